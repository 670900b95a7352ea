/*
 * Binds the activity's @BindView fields for Butter Knife: the constructor finds each view by its
 * id under a root view, checks its type and stores it in the matching field. unbind sets every
 * field back to null. Binding must happen after the layout is in place, and unbind works once; a
 * second call throws.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyFlowFriendBangActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set while bound, and unbind nulls it to mark
   * the binding as cleared.
   */
  private MoneyFlowFriendBangActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set or the lookups fail.
   */
  public MoneyFlowFriendBangActivity_ViewBinding(MoneyFlowFriendBangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Butter Knife throws if the id is not found under source or the view
   * is not of the given class. The quoted field text is used in that error message.
   */
  public MoneyFlowFriendBangActivity_ViewBinding(MoneyFlowFriendBangActivity target, View source) {
    this.target = target;

    // Assignments match the @BindView annotations in the activity one to one. Adding or renaming a
    // view there needs a matching line here and in unbind.
    target.activityMoneyFlowZhouBangBack = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_back, "field 'activityMoneyFlowZhouBangBack'", LinearLayout.class);
    target.activityMoneyFlowZhouBangThreeIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_icon, "field 'activityMoneyFlowZhouBangThreeIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangThreeName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_name, "field 'activityMoneyFlowZhouBangThreeName'", TextView.class);
    target.activityMoneyFlowZhouBangThreeGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_grade, "field 'activityMoneyFlowZhouBangThreeGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangThreeCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_count, "field 'activityMoneyFlowZhouBangThreeCount'", TextView.class);
    target.activityMoneyFlowZhouBangThreeHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_have, "field 'activityMoneyFlowZhouBangThreeHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangThreeNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_no, "field 'activityMoneyFlowZhouBangThreeNo'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwoIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_icon, "field 'activityMoneyFlowZhouBangTwoIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangTwoName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_name, "field 'activityMoneyFlowZhouBangTwoName'", TextView.class);
    target.activityMoneyFlowZhouBangTwoGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_grade, "field 'activityMoneyFlowZhouBangTwoGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangTwoCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_count, "field 'activityMoneyFlowZhouBangTwoCount'", TextView.class);
    target.activityMoneyFlowZhouBangTwoHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_have, "field 'activityMoneyFlowZhouBangTwoHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwoNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_no, "field 'activityMoneyFlowZhouBangTwoNo'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOneIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_icon, "field 'activityMoneyFlowZhouBangOneIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangOneName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_name, "field 'activityMoneyFlowZhouBangOneName'", TextView.class);
    target.activityMoneyFlowZhouBangOneGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_grade, "field 'activityMoneyFlowZhouBangOneGrade'", ImageView.class);
    // The id and the field both use the oen spelling, unlike the other slot-one names, and the
    // layout and the activity must keep the same spelling.
    target.activityMoneyFlowZhouBangOenCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_oen_count, "field 'activityMoneyFlowZhouBangOenCount'", TextView.class);
    target.activityMoneyFlowZhouBangOneHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_have, "field 'activityMoneyFlowZhouBangOneHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOneNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_no, "field 'activityMoneyFlowZhouBangOneNo'", LinearLayout.class);
    // The list must be a RecyclerView and the refresh container a SmartRefreshLayout, since
    // initView calls their layout manager, adapter and listener methods.
    target.activityMoneyFlowZhouBangWrap = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_wrap, "field 'activityMoneyFlowZhouBangWrap'", RecyclerView.class);
    target.activityMoneyFlowZhouBangSmart = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_smart, "field 'activityMoneyFlowZhouBangSmart'", SmartRefreshLayout.class);
    target.activityMoneyFlowFriendBang = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_friend_bang, "field 'activityMoneyFlowFriendBang'", LinearLayout.class);
    target.activityMoneyFlowZhouBangThree = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo'", LinearLayout.class);
    // Slot one is bound as a RelativeLayout while slots two and three are LinearLayouts. The class
    // given here must match the layout or the binding throws.
    target.activityMoneyFlowZhouBangOne = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    MoneyFlowFriendBangActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields read null, so code that runs after unbind cannot use
    // them.
    target.activityMoneyFlowZhouBangBack = null;
    target.activityMoneyFlowZhouBangThreeIcon = null;
    target.activityMoneyFlowZhouBangThreeName = null;
    target.activityMoneyFlowZhouBangThreeGrade = null;
    target.activityMoneyFlowZhouBangThreeCount = null;
    target.activityMoneyFlowZhouBangThreeHave = null;
    target.activityMoneyFlowZhouBangThreeNo = null;
    target.activityMoneyFlowZhouBangTwoIcon = null;
    target.activityMoneyFlowZhouBangTwoName = null;
    target.activityMoneyFlowZhouBangTwoGrade = null;
    target.activityMoneyFlowZhouBangTwoCount = null;
    target.activityMoneyFlowZhouBangTwoHave = null;
    target.activityMoneyFlowZhouBangTwoNo = null;
    target.activityMoneyFlowZhouBangOneIcon = null;
    target.activityMoneyFlowZhouBangOneName = null;
    target.activityMoneyFlowZhouBangOneGrade = null;
    target.activityMoneyFlowZhouBangOenCount = null;
    target.activityMoneyFlowZhouBangOneHave = null;
    target.activityMoneyFlowZhouBangOneNo = null;
    target.activityMoneyFlowZhouBangWrap = null;
    target.activityMoneyFlowZhouBangSmart = null;
    target.activityMoneyFlowFriendBang = null;
    target.activityMoneyFlowZhouBangThree = null;
    target.activityMoneyFlowZhouBangTwo = null;
    target.activityMoneyFlowZhouBangOne = null;
  }
}
