/*
 * Binds the views of a ranking layout to fields of a MoneyFlowRankingFragment and releases them
 * again. The constructor looks up each required view by resource id under the source view, casts
 * it to the field's declared type and stores it on the target. Three container views also get a
 * debouncing click listener that forwards to target.onViewClicked. The three holder fields keep
 * those containers so that unbind can detach their listeners. The order is one construction, then
 * one unbind; a second unbind throws IllegalStateException.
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

/**
 * Implements ButterKnife's Unbinder, so the fragment can drop every view reference and click
 * listener set up here through a single unbind call.
 */
public class MoneyFlowRankingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. A non-null value marks the bindings as live, and
   * unbind clears it first.
   */
  private MoneyFlowRankingFragment target;

  /**
   * Kept as a plain View because a listener was set on it. It must still be reachable to remove
   * that listener after the fragment's own field for the same view has been nulled.
   */
  private View threeBangViewHolder;

  private View twoBangViewHolder;

  private View oneBangViewHolder;

  /**
   * Every lookup is required: if an id is missing from source, or the view has another type,
   * ButterKnife throws at bind time instead of leaving a null field. The quoted string is used
   * only in that error message.
   */
  public MoneyFlowRankingFragment_ViewBinding(final MoneyFlowRankingFragment target, View source) {
    this.target = target;

    // Each line follows the same pattern: find the view by id, cast it to the given class, and
    // assign it to the matching fragment field. The class argument must agree with the field's
    // declared type.
    target.activityMoneyFlowZhouBangThreeIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_icon, "field 'activityMoneyFlowZhouBangThreeIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangThreeName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_name, "field 'activityMoneyFlowZhouBangThreeName'", TextView.class);
    target.activityMoneyFlowZhouBangThreeGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_grade, "field 'activityMoneyFlowZhouBangThreeGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangThreeCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_count, "field 'activityMoneyFlowZhouBangThreeCount'", TextView.class);
    target.activityMoneyFlowZhouBangThreeHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_have, "field 'activityMoneyFlowZhouBangThreeHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangThreeNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_no, "field 'activityMoneyFlowZhouBangThreeNo'", LinearLayout.class);
    // Reused local for the three clickable containers. Each one is fetched untyped first, so the
    // same reference can be cast for the field, stored as a holder, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree' and method 'onViewClicked'");
    target.activityMoneyFlowZhouBangThree = Utils.castView(view, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree'", LinearLayout.class);
    // The holder is stored before the listener is attached, so unbind has a reference for removing
    // that listener.
    threeBangViewHolder = view;
    // A debouncing listener ignores a second tap that arrives before clicks are re-enabled on the
    // main thread. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three containers call the same method with the clicked view, so onViewClicked has to
        // tell them apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.activityMoneyFlowZhouBangTwoIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_icon, "field 'activityMoneyFlowZhouBangTwoIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangTwoName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_name, "field 'activityMoneyFlowZhouBangTwoName'", TextView.class);
    target.activityMoneyFlowZhouBangTwoGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_grade, "field 'activityMoneyFlowZhouBangTwoGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangTwoCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_count, "field 'activityMoneyFlowZhouBangTwoCount'", TextView.class);
    target.activityMoneyFlowZhouBangTwoHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_have, "field 'activityMoneyFlowZhouBangTwoHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwoNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_no, "field 'activityMoneyFlowZhouBangTwoNo'", LinearLayout.class);
    // The second container follows the same find, cast, hold and listen steps as the first.
    view = Utils.findRequiredView(source, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo' and method 'onViewClicked'");
    target.activityMoneyFlowZhouBangTwo = Utils.castView(view, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo'", LinearLayout.class);
    twoBangViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMoneyFlowZhouBangOneIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_icon, "field 'activityMoneyFlowZhouBangOneIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangOneName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_name, "field 'activityMoneyFlowZhouBangOneName'", TextView.class);
    target.activityMoneyFlowZhouBangOneGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_grade, "field 'activityMoneyFlowZhouBangOneGrade'", ImageView.class);
    // The id and the field both use the Oen spelling. Searching for the One pattern of the
    // neighbouring lines will miss this pair.
    target.activityMoneyFlowZhouBangOenCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_oen_count, "field 'activityMoneyFlowZhouBangOenCount'", TextView.class);
    target.activityMoneyFlowZhouBangOneHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_have, "field 'activityMoneyFlowZhouBangOneHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOneNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_no, "field 'activityMoneyFlowZhouBangOneNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne' and method 'onViewClicked'");
    // This container is cast to RelativeLayout while the other two are LinearLayout. The layout
    // must declare it with a matching type, or binding fails at this cast.
    target.activityMoneyFlowZhouBangOne = Utils.castView(view, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne'", RelativeLayout.class);
    oneBangViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentMoneyFlowRankingRemark = Utils.findRequiredViewAsType(source, R.id.fragment_money_flow_ranking_remark, "field 'fragmentMoneyFlowRankingRemark'", TextView.class);
    // Only the view reference is bound here. No adapter or layout manager is attached in this
    // class.
    target.activityMoneyFlowZhouBangWrap = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_wrap, "field 'activityMoneyFlowZhouBangWrap'", RecyclerView.class);
    // The rate and year text views of the three entries are bound after the containers. Assignment
    // order does not matter, because no lookup depends on another.
    target.activityMoneyFlowZhouBangThreeRate = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_rate, "field 'activityMoneyFlowZhouBangThreeRate'", TextView.class);
    target.activityMoneyFlowZhouBangTwoRate = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_rate, "field 'activityMoneyFlowZhouBangTwoRate'", TextView.class);
    target.activityMoneyFlowZhouBangOneRate = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_rate, "field 'activityMoneyFlowZhouBangOneRate'", TextView.class);
    target.activityMoneyFlowZhouBangThreeYear = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_year, "field 'activityMoneyFlowZhouBangThreeYear'", TextView.class);
    target.activityMoneyFlowZhouBangTwoYear = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_year, "field 'activityMoneyFlowZhouBangTwoYear'", TextView.class);
    target.activityMoneyFlowZhouBangOneYear = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_year, "field 'activityMoneyFlowZhouBangOneYear'", TextView.class);
    target.ivMoneyFlowRankingHead = Utils.findRequiredViewAsType(source, R.id.iv_money_flow_ranking_head, "field 'ivMoneyFlowRankingHead'", ImageView.class);
    target.moneyFlowRankingOneselfImg = Utils.findRequiredViewAsType(source, R.id.money_flow_ranking_oneself_img, "field 'moneyFlowRankingOneselfImg'", ImageView.class);
    // These item views are looked up directly in source like every other field. The fragment's own
    // layout must therefore contain these ids; having them only in a list row layout is not
    // enough.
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
    // A local copy lets this.target be cleared right away while the fields are still reachable
    // through the copy.
    MoneyFlowRankingFragment target = this.target;
    // A second call throws instead of silently doing nothing, so a doubled unbind in the
    // fragment's teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the view hierarchy. Code that reads
    // these fields after unbind gets null.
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

    // Listeners are removed through the holders because the fragment's fields for the same views
    // are already null. Each anonymous listener captures target, so detaching it ends that
    // reference from the views.
    threeBangViewHolder.setOnClickListener(null);
    threeBangViewHolder = null;
    twoBangViewHolder.setOnClickListener(null);
    twoBangViewHolder = null;
    oneBangViewHolder.setOnClickListener(null);
    oneBangViewHolder = null;
  }
}
