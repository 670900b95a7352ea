/*
 * Connects a MoneyFlowRanking2Fragment to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each view by resource id under the given root, casts it to the
 * field's type and stores it on the fragment. It fails at once if any id is missing or has the
 * wrong type. Three of the views, one per top-three slot, also get a click listener that forwards
 * to the fragment's onViewClicked. unbind must run once, after construction, to null every stored
 * view and remove those three listeners; a second call throws.
 */
package com.alnetix.practice.ui.fragment.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;

public class MoneyFlowRanking2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound and is the only state unbind checks. It becomes null after the
   * first unbind, so the bindings cannot be cleared twice.
   */
  private MoneyFlowRanking2Fragment target;

  /**
   * Kept so unbind can detach the listener from the third-slot container; the fragment's own field
   * for that view is cleared separately.
   */
  private View threeClickView;

  /**
   * Same role as threeClickView, for the second-slot container.
   */
  private View twoClickView;

  /**
   * Same role, for the first-slot container, which is a RelativeLayout rather than a LinearLayout.
   */
  private View oneClickView;

  /**
   * Every lookup searches under source, so source must be the root that contains all the ids
   * below. The first missing id or type mismatch throws an IllegalStateException whose message
   * names the field, and the fields after it are left unset.
   */
  public MoneyFlowRanking2Fragment_ViewBinding(final MoneyFlowRanking2Fragment target,
      View source) {
    this.target = target;

    // Reused for each of the three clickable containers, since each needs both the raw View for
    // its listener and the cast value for its field.
    View view;
    // The third-slot views are the avatar, name, grade image and count, plus two LinearLayouts
    // named for the have and no cases.
    target.activityMoneyFlowZhouBangThreeIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_icon, "field 'activityMoneyFlowZhouBangThreeIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangThreeName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_name, "field 'activityMoneyFlowZhouBangThreeName'", TextView.class);
    target.activityMoneyFlowZhouBangThreeGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_grade, "field 'activityMoneyFlowZhouBangThreeGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangThreeCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_count, "field 'activityMoneyFlowZhouBangThreeCount'", TextView.class);
    target.activityMoneyFlowZhouBangThreeHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_have, "field 'activityMoneyFlowZhouBangThreeHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangThreeNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_no, "field 'activityMoneyFlowZhouBangThreeNo'", LinearLayout.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree' and method 'onViewClicked'");
    target.activityMoneyFlowZhouBangThree = Utils.castView(view, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree'", LinearLayout.class);
    // Stored before the listener is set, so unbind can later remove the listener without looking
    // the view up again.
    threeClickView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls onViewClicked once. The anonymous class captures
    // target, so the view holds a reference to the fragment until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three containers call this one method with the tapped view, so the fragment must
        // tell the slots apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.activityMoneyFlowZhouBangTwoIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_icon, "field 'activityMoneyFlowZhouBangTwoIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangTwoName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_name, "field 'activityMoneyFlowZhouBangTwoName'", TextView.class);
    target.activityMoneyFlowZhouBangTwoGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_grade, "field 'activityMoneyFlowZhouBangTwoGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangTwoCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_count, "field 'activityMoneyFlowZhouBangTwoCount'", TextView.class);
    target.activityMoneyFlowZhouBangTwoHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_have, "field 'activityMoneyFlowZhouBangTwoHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwoNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_no, "field 'activityMoneyFlowZhouBangTwoNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo' and method 'onViewClicked'");
    target.activityMoneyFlowZhouBangTwo = Utils.castView(view, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo'", LinearLayout.class);
    twoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMoneyFlowZhouBangOneIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_icon, "field 'activityMoneyFlowZhouBangOneIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangOneName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_name, "field 'activityMoneyFlowZhouBangOneName'", TextView.class);
    target.activityMoneyFlowZhouBangOneGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_grade, "field 'activityMoneyFlowZhouBangOneGrade'", ImageView.class);
    // The field and the id both use the spelling Oen here. A rename must change the layout id,
    // this line, the fragment field and the matching unbind line together.
    target.activityMoneyFlowZhouBangOenCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_oen_count, "field 'activityMoneyFlowZhouBangOenCount'", TextView.class);
    target.activityMoneyFlowZhouBangOneHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_have, "field 'activityMoneyFlowZhouBangOneHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOneNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_no, "field 'activityMoneyFlowZhouBangOneNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne' and method 'onViewClicked'");
    // Unlike the second and third slots, this container is cast to RelativeLayout, so the layout
    // must declare it as one or castView throws.
    target.activityMoneyFlowZhouBangOne = Utils.castView(view, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne'", RelativeLayout.class);
    oneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are not tied to the click handling: a remark label, the RecyclerView,
    // and the rate and year labels for each of the three slots.
    target.fragmentMoneyFlowRankingRemark = Utils.findRequiredViewAsType(source, R.id.fragment_money_flow_ranking_remark, "field 'fragmentMoneyFlowRankingRemark'", TextView.class);
    target.activityMoneyFlowZhouBangWrap = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_wrap, "field 'activityMoneyFlowZhouBangWrap'", RecyclerView.class);
    target.activityMoneyFlowZhouBangThreeRate = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_rate, "field 'activityMoneyFlowZhouBangThreeRate'", TextView.class);
    target.activityMoneyFlowZhouBangTwoRate = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_rate, "field 'activityMoneyFlowZhouBangTwoRate'", TextView.class);
    target.activityMoneyFlowZhouBangOneRate = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_rate, "field 'activityMoneyFlowZhouBangOneRate'", TextView.class);
    target.activityMoneyFlowZhouBangThreeYear = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_year, "field 'activityMoneyFlowZhouBangThreeYear'", TextView.class);
    target.activityMoneyFlowZhouBangTwoYear = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_year, "field 'activityMoneyFlowZhouBangTwoYear'", TextView.class);
    target.activityMoneyFlowZhouBangOneYear = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_year, "field 'activityMoneyFlowZhouBangOneYear'", TextView.class);
    // These ids are also looked up under source, so this layout must itself contain one item row
    // with them. They are bound as plain fields with no listeners.
    target.ivMoneyFlowRankingHead = Utils.findRequiredViewAsType(source, R.id.iv_money_flow_ranking_head, "field 'ivMoneyFlowRankingHead'", ImageView.class);
    target.moneyFlowRankingOneselfImg = Utils.findRequiredViewAsType(source, R.id.money_flow_ranking_oneself_img, "field 'moneyFlowRankingOneselfImg'", ImageView.class);
    target.adapterMoneyFlowZhouBangItemPosition = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_position, "field 'adapterMoneyFlowZhouBangItemPosition'", TextView.class);
    target.adapterMoneyFlowZhouBangItemIcon = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_icon, "field 'adapterMoneyFlowZhouBangItemIcon'", AvatarImageView.class);
    target.adapterMoneyFlowZhouBangItemName = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_name, "field 'adapterMoneyFlowZhouBangItemName'", TextView.class);
    target.adapterMoneyFlowZhouBangItemGrade = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_grade, "field 'adapterMoneyFlowZhouBangItemGrade'", ImageView.class);
    target.adapterMoneyFlowZhouBangItemCount = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_count, "field 'adapterMoneyFlowZhouBangItemCount'", TextView.class);
    target.adapterMoneyFlowZhouBangItemRate = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_rate, "field 'adapterMoneyFlowZhouBangItemRate'", TextView.class);
    target.adapterMoneyFlowZhouBangItemYear = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_year, "field 'adapterMoneyFlowZhouBangItemYear'", TextView.class);
    target.adapterMoneyFlowZhouBangItemYearText = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_year_text, "field 'adapterMoneyFlowZhouBangItemYearText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the fragment's fields can still be cleared after this.target
    // is nulled.
    MoneyFlowRanking2Fragment target = this.target;
    // Guards against a second unbind. Without it the fragment's fields would be cleared again, and
    // the click views, already null, would throw a NullPointerException at their
    // setOnClickListener calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that if anything below throws, the binding still counts as
    // cleared.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the fragment keeps no views
    // once its layout is gone.
    target.activityMoneyFlowZhouBangThreeIcon = null;
    target.activityMoneyFlowZhouBangThreeName = null;
    target.activityMoneyFlowZhouBangThreeGrade = null;
    target.activityMoneyFlowZhouBangThreeCount = null;
    target.activityMoneyFlowZhouBangThreeHave = null;
    target.activityMoneyFlowZhouBangThreeNo = null;
    target.activityMoneyFlowZhouBangThree = null;
    target.activityMoneyFlowZhouBangTwoIcon = null;
    target.activityMoneyFlowZhouBangTwoName = null;
    target.activityMoneyFlowZhouBangTwoGrade = null;
    target.activityMoneyFlowZhouBangTwoCount = null;
    target.activityMoneyFlowZhouBangTwoHave = null;
    target.activityMoneyFlowZhouBangTwoNo = null;
    target.activityMoneyFlowZhouBangTwo = null;
    target.activityMoneyFlowZhouBangOneIcon = null;
    target.activityMoneyFlowZhouBangOneName = null;
    target.activityMoneyFlowZhouBangOneGrade = null;
    target.activityMoneyFlowZhouBangOenCount = null;
    target.activityMoneyFlowZhouBangOneHave = null;
    target.activityMoneyFlowZhouBangOneNo = null;
    target.activityMoneyFlowZhouBangOne = null;
    target.fragmentMoneyFlowRankingRemark = null;
    target.activityMoneyFlowZhouBangWrap = null;
    target.activityMoneyFlowZhouBangThreeRate = null;
    target.activityMoneyFlowZhouBangTwoRate = null;
    target.activityMoneyFlowZhouBangOneRate = null;
    target.activityMoneyFlowZhouBangThreeYear = null;
    target.activityMoneyFlowZhouBangTwoYear = null;
    target.activityMoneyFlowZhouBangOneYear = null;
    target.ivMoneyFlowRankingHead = null;
    target.moneyFlowRankingOneselfImg = null;
    target.adapterMoneyFlowZhouBangItemPosition = null;
    target.adapterMoneyFlowZhouBangItemIcon = null;
    target.adapterMoneyFlowZhouBangItemName = null;
    target.adapterMoneyFlowZhouBangItemGrade = null;
    target.adapterMoneyFlowZhouBangItemCount = null;
    target.adapterMoneyFlowZhouBangItemRate = null;
    target.adapterMoneyFlowZhouBangItemYear = null;
    target.adapterMoneyFlowZhouBangItemYearText = null;

    // Removing each listener breaks the view's reference to the anonymous listener and, through
    // it, to the fragment. The fields are then nulled, so this binding holds no views either.
    threeClickView.setOnClickListener(null);
    threeClickView = null;
    twoClickView.setOnClickListener(null);
    twoClickView = null;
    oneClickView.setOnClickListener(null);
    oneClickView = null;
  }
}
