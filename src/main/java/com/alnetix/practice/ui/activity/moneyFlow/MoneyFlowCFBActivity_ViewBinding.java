/*
 * Binds MoneyFlowCFBActivity's views for Butter Knife. The constructor finds each view by id in a
 * root view and writes it straight into the activity's package-visible fields, and unbind sets
 * them all back to null. All lookups run inside the constructor, so the layout must already be
 * inflated when it is built. unbind may be called only once.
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

/**
 * Implements Unbinder so the holder can keep this object and release the views later through
 * unbind.
 */
public class MoneyFlowCFBActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and uses that null as its already-cleared marker.
   */
  private MoneyFlowCFBActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public MoneyFlowCFBActivity_ViewBinding(MoneyFlowCFBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view searched for every id, and target is the activity whose fields receive the
   * results.
   */
  public MoneyFlowCFBActivity_ViewBinding(MoneyFlowCFBActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, if the id is missing. It then casts the view to the given class. Each lookup stands
    // alone, so their order does not matter.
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
    // The id and field name must match the activity's @BindView declaration exactly, because this
    // code writes the field by name. Renaming either side means changing this line too.
    target.activityMoneyFlowZhouBangOenCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_oen_count, "field 'activityMoneyFlowZhouBangOenCount'", TextView.class);
    target.activityMoneyFlowZhouBangOneHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_have, "field 'activityMoneyFlowZhouBangOneHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOneNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_no, "field 'activityMoneyFlowZhouBangOneNo'", LinearLayout.class);
    target.activityMoneyFlowZhouBangWrap = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_wrap, "field 'activityMoneyFlowZhouBangWrap'", RecyclerView.class);
    target.activityMoneyFlowZhouBangSmart = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_smart, "field 'activityMoneyFlowZhouBangSmart'", SmartRefreshLayout.class);
    target.activityMoneyFlowZhouBangThree = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo'", LinearLayout.class);
    // The class passed must match the field's declared type. This slot is a RelativeLayout, while
    // the other two slots are LinearLayouts, and a layout whose view is a different type fails the
    // cast at bind time.
    target.activityMoneyFlowZhouBangOne = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released.
    // Because of this, a second unbind hits the null check and throws instead of running again.
    MoneyFlowCFBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views. After unbind, any code
    // that reads these fields gets null.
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
    target.activityMoneyFlowZhouBangThree = null;
    target.activityMoneyFlowZhouBangTwo = null;
    target.activityMoneyFlowZhouBangOne = null;
  }
}
