/*
 * Binds views from an already inflated layout onto fields of a fragment, then releases them again.
 * The constructor looks up each required view in `source` by resource id, casts it to the field's
 * type and assigns it to `target`. Four of those views also get a debouncing click listener that
 * forwards to `target.onViewClicked`, and the raw views are kept in this object's fields. `unbind`
 * clears every assigned field, detaches those four listeners and may be called only once per
 * binding, after construction.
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

public class MoneyFlowRankingMoreFragmentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is set in the constructor and set to null by
   * `unbind`, and null is the only signal that the bindings are already cleared.
   */
  private MoneyFlowRankingMoreFragmentFragment target;

  /**
   * Raw view of the third clickable container, kept only so `unbind` can remove its click
   * listener. The next two fields do the same for the second and first containers.
   */
  private View activityMoneyFlowZhouBangThreeView;

  private View activityMoneyFlowZhouBangTwoView;

  private View activityMoneyFlowZhouBangOneView;

  /**
   * Raw view of the item avatar, kept for the same reason: its click listener must be removed in
   * `unbind`.
   */
  private View adapterMoneyFlowZhouBangItemIconView;

  /**
   * `source` must be the root that contains every id looked up below, because each lookup is a
   * required one. If an id is missing, or its view is not of the requested class, ButterKnife
   * throws, and the fields assigned before that point stay set.
   */
  public MoneyFlowRankingMoreFragmentFragment_ViewBinding(
      final MoneyFlowRankingMoreFragmentFragment target, View source) {
    this.target = target;

    // Scratch variable for the four views that need both a typed field on the target and a click
    // listener. It is reassigned before each use.
    View view;
    target.activityMoneyFlowZhouBangThreeIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_icon, "field 'activityMoneyFlowZhouBangThreeIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangThreeName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_name, "field 'activityMoneyFlowZhouBangThreeName'", TextView.class);
    target.activityMoneyFlowZhouBangThreeGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_grade, "field 'activityMoneyFlowZhouBangThreeGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangThreeYear = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_year, "field 'activityMoneyFlowZhouBangThreeYear'", TextView.class);
    target.activityMoneyFlowZhouBangThreeCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_count, "field 'activityMoneyFlowZhouBangThreeCount'", TextView.class);
    target.activityMoneyFlowZhouBangThreeRate = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_rate, "field 'activityMoneyFlowZhouBangThreeRate'", TextView.class);
    target.activityMoneyFlowZhouBangThreeHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_have, "field 'activityMoneyFlowZhouBangThreeHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangThreeNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_three_no, "field 'activityMoneyFlowZhouBangThreeNo'", LinearLayout.class);
    // Two steps instead of `findRequiredViewAsType`: the untyped `View` is needed both for the
    // listener and for the field kept for `unbind`, and `castView` then checks the type for the
    // target's field.
    view = Utils.findRequiredView(source, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree' and method 'onViewClicked'");
    target.activityMoneyFlowZhouBangThree = Utils.castView(view, R.id.activity_money_flow_zhou_bang_three, "field 'activityMoneyFlowZhouBangThree'", LinearLayout.class);
    activityMoneyFlowZhouBangThreeView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after an earlier one,
    // then calls `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler with the clicked view, so `onViewClicked` must
        // tell them apart by the view's id. The anonymous class captures `target`, which is why
        // the listener is detached in `unbind`.
        target.onViewClicked(p0);
      }
    });
    // Same sequence for the second block: seven typed child views, then the clickable container.
    target.activityMoneyFlowZhouBangTwoIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_icon, "field 'activityMoneyFlowZhouBangTwoIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangTwoName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_name, "field 'activityMoneyFlowZhouBangTwoName'", TextView.class);
    target.activityMoneyFlowZhouBangTwoGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_grade, "field 'activityMoneyFlowZhouBangTwoGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangTwoYear = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_year, "field 'activityMoneyFlowZhouBangTwoYear'", TextView.class);
    target.activityMoneyFlowZhouBangTwoCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_count, "field 'activityMoneyFlowZhouBangTwoCount'", TextView.class);
    target.activityMoneyFlowZhouBangTwoRate = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_rate, "field 'activityMoneyFlowZhouBangTwoRate'", TextView.class);
    target.activityMoneyFlowZhouBangTwoHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_have, "field 'activityMoneyFlowZhouBangTwoHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangTwoNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_two_no, "field 'activityMoneyFlowZhouBangTwoNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo' and method 'onViewClicked'");
    target.activityMoneyFlowZhouBangTwo = Utils.castView(view, R.id.activity_money_flow_zhou_bang_two, "field 'activityMoneyFlowZhouBangTwo'", LinearLayout.class);
    activityMoneyFlowZhouBangTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same sequence for the first block.
    target.activityMoneyFlowZhouBangOneIcon = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_icon, "field 'activityMoneyFlowZhouBangOneIcon'", AvatarImageView.class);
    target.activityMoneyFlowZhouBangOneName = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_name, "field 'activityMoneyFlowZhouBangOneName'", TextView.class);
    target.activityMoneyFlowZhouBangOneGrade = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_grade, "field 'activityMoneyFlowZhouBangOneGrade'", ImageView.class);
    target.activityMoneyFlowZhouBangOneYear = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_year, "field 'activityMoneyFlowZhouBangOneYear'", TextView.class);
    // The field name and the id both read `Oen` rather than `One`. They must match the fragment
    // field and the layout id exactly as written, so renaming one side alone breaks compilation or
    // the lookup.
    target.activityMoneyFlowZhouBangOenCount = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_oen_count, "field 'activityMoneyFlowZhouBangOenCount'", TextView.class);
    target.activityMoneyFlowZhouBangOneRate = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_rate, "field 'activityMoneyFlowZhouBangOneRate'", TextView.class);
    target.activityMoneyFlowZhouBangOneHave = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_have, "field 'activityMoneyFlowZhouBangOneHave'", LinearLayout.class);
    target.activityMoneyFlowZhouBangOneNo = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_one_no, "field 'activityMoneyFlowZhouBangOneNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne' and method 'onViewClicked'");
    // Unlike the second and third containers, which are cast to `LinearLayout`, this container is
    // cast to `RelativeLayout`. Changing the layout's root element type requires changing this
    // class as well.
    target.activityMoneyFlowZhouBangOne = Utils.castView(view, R.id.activity_money_flow_zhou_bang_one, "field 'activityMoneyFlowZhouBangOne'", RelativeLayout.class);
    activityMoneyFlowZhouBangOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only assigned to fields on the target, with no listeners, until the
    // item avatar below.
    target.fragmentMoneyFlowRankingRemark = Utils.findRequiredViewAsType(source, R.id.fragment_money_flow_ranking_remark, "field 'fragmentMoneyFlowRankingRemark'", TextView.class);
    target.activityMoneyFlowZhouBangWrap = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_wrap, "field 'activityMoneyFlowZhouBangWrap'", RecyclerView.class);
    target.ivMoneyFlowRankingHead = Utils.findRequiredViewAsType(source, R.id.iv_money_flow_ranking_head, "field 'ivMoneyFlowRankingHead'", ImageView.class);
    target.moneyFlowRankingOneselfImg = Utils.findRequiredViewAsType(source, R.id.money_flow_ranking_oneself_img, "field 'moneyFlowRankingOneselfImg'", ImageView.class);
    target.adapterMoneyFlowZhouBangItemPosition = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_position, "field 'adapterMoneyFlowZhouBangItemPosition'", TextView.class);
    // The item avatar is bound like the containers: its raw view is kept and its clicks go to the
    // same `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.adapter_money_flow_zhou_bang_item_icon, "field 'adapterMoneyFlowZhouBangItemIcon' and method 'onViewClicked'");
    target.adapterMoneyFlowZhouBangItemIcon = Utils.castView(view, R.id.adapter_money_flow_zhou_bang_item_icon, "field 'adapterMoneyFlowZhouBangItemIcon'", AvatarImageView.class);
    adapterMoneyFlowZhouBangItemIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of the item row's views are plain typed lookups with no click handling.
    target.adapterMoneyFlowZhouBangItemName = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_name, "field 'adapterMoneyFlowZhouBangItemName'", TextView.class);
    target.adapterMoneyFlowZhouBangItemGrade = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_grade, "field 'adapterMoneyFlowZhouBangItemGrade'", ImageView.class);
    target.adapterMoneyFlowZhouBangItemCount = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_count, "field 'adapterMoneyFlowZhouBangItemCount'", TextView.class);
    target.adapterMoneyFlowZhouBangItemRate = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_rate, "field 'adapterMoneyFlowZhouBangItemRate'", TextView.class);
    target.adapterMoneyFlowZhouBangItemYear = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_year, "field 'adapterMoneyFlowZhouBangItemYear'", TextView.class);
    target.adapterMoneyFlowZhouBangItemYearText = Utils.findRequiredViewAsType(source, R.id.adapter_money_flow_zhou_bang_item_year_text, "field 'adapterMoneyFlowZhouBangItemYearText'", TextView.class);
  }

  /**
   * Releases everything the constructor set up, so afterwards the fragment no longer references
   * the bound views.
   */
  @Override
  public void unbind() {
    MoneyFlowRankingMoreFragmentFragment target = this.target;
    // A second call finds `this.target` already null and throws. Calling `unbind` twice on one
    // binding is therefore an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's field is cleared first, and the local copy is used for the rest of the method,
    // so the cleared state holds even if a later step throws.
    this.target = null;

    // Every field assigned in the constructor is reset to null here, including the four that also
    // received listeners. A field added to the constructor needs a matching line in this block.
    target.activityMoneyFlowZhouBangThreeIcon = null;
    target.activityMoneyFlowZhouBangThreeName = null;
    target.activityMoneyFlowZhouBangThreeGrade = null;
    target.activityMoneyFlowZhouBangThreeYear = null;
    target.activityMoneyFlowZhouBangThreeCount = null;
    target.activityMoneyFlowZhouBangThreeRate = null;
    target.activityMoneyFlowZhouBangThreeHave = null;
    target.activityMoneyFlowZhouBangThreeNo = null;
    target.activityMoneyFlowZhouBangThree = null;
    target.activityMoneyFlowZhouBangTwoIcon = null;
    target.activityMoneyFlowZhouBangTwoName = null;
    target.activityMoneyFlowZhouBangTwoGrade = null;
    target.activityMoneyFlowZhouBangTwoYear = null;
    target.activityMoneyFlowZhouBangTwoCount = null;
    target.activityMoneyFlowZhouBangTwoRate = null;
    target.activityMoneyFlowZhouBangTwoHave = null;
    target.activityMoneyFlowZhouBangTwoNo = null;
    target.activityMoneyFlowZhouBangTwo = null;
    target.activityMoneyFlowZhouBangOneIcon = null;
    target.activityMoneyFlowZhouBangOneName = null;
    target.activityMoneyFlowZhouBangOneGrade = null;
    target.activityMoneyFlowZhouBangOneYear = null;
    target.activityMoneyFlowZhouBangOenCount = null;
    target.activityMoneyFlowZhouBangOneRate = null;
    target.activityMoneyFlowZhouBangOneHave = null;
    target.activityMoneyFlowZhouBangOneNo = null;
    target.activityMoneyFlowZhouBangOne = null;
    target.fragmentMoneyFlowRankingRemark = null;
    target.activityMoneyFlowZhouBangWrap = null;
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

    // Detaching each listener breaks the reference from the view to the anonymous listener and on
    // to the fragment. Nulling the field then drops this binding's own reference to the view. The
    // four pairs mirror the four `setOnClickListener` calls in the constructor.
    activityMoneyFlowZhouBangThreeView.setOnClickListener(null);
    activityMoneyFlowZhouBangThreeView = null;
    activityMoneyFlowZhouBangTwoView.setOnClickListener(null);
    activityMoneyFlowZhouBangTwoView = null;
    activityMoneyFlowZhouBangOneView.setOnClickListener(null);
    activityMoneyFlowZhouBangOneView = null;
    // This is the last of the four listeners set in the constructor, on the item avatar, and it is
    // removed the same way.
    adapterMoneyFlowZhouBangItemIconView.setOnClickListener(null);
    adapterMoneyFlowZhouBangItemIconView = null;
  }
}
