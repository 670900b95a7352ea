/*
 * Attaches a FoundGuanDianDetailActivity to its layout by resolving each id under a root view,
 * assigning the matches to the activity's fields, and routing five of them to the one
 * onViewClicked method. The clickable views are also held here without their type, so unbind can
 * take their listeners off after clearing the activity's fields. The constructor has to run once
 * the views exist, and unbind can succeed only once; a second call throws.
 */
package com.alnetix.practice.ui.activity.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 22 views of FoundGuanDianDetailActivity by id and sends the clicks of con_bottom,
 * con_bottom2, iv_back, iv_right, iv_x to onViewClicked; every lookup throws if the layout lacks
 * the id or holds another type.
 */
public class FoundGuanDianDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to refuse a repeat call.
   */
  private FoundGuanDianDetailActivity target;

  /**
   * Untyped copies of the five click-bound views, kept only so unbind can set their listeners back
   * to null.
   */
  private View viewIvBack;
  private View viewConBottom;
  private View viewConBottom2;
  private View viewIvX;
  private View viewIvRight;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public FoundGuanDianDetailActivity_ViewBinding(FoundGuanDianDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is looked up under source, and when ids repeat, the first view the search meets is
   * bound. Lookups run in source order, so the first missing id decides how much is already set: a
   * layout without tv_title throws before any field or listener is touched, while one without
   * con_head throws after 21 fields and all 5 listeners are in place.
   */
  public FoundGuanDianDetailActivity_ViewBinding(final FoundGuanDianDetailActivity target, View source) {
    this.target = target;

    // Shared scratch slot for the five clickable views; it lets one lookup serve both the typed
    // activity field and the listener holder.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    // A missing iv_back or a view of another type under that id throws an IllegalStateException
    // naming both the field and onViewClicked, because this description string goes into the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced: once a click is accepted, later clicks on any debounced view are dropped until
    // the main thread runs a posted re-enable step. The handler gets the clicked view, and the
    // activity tells sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.dymicDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_details_rv, "field 'dymicDetailsRv'", HeaderRecyclerView.class);
    target.dymicDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_details_smart, "field 'dymicDetailsSmart'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.conDymicDetailsMain = Utils.findRequiredViewAsType(source, R.id.con_dymic_details_main, "field 'conDymicDetailsMain'", ConstraintLayout.class);
    target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onViewClicked'");
    target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
    viewIvX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
    target.conDetails = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'conDetails'", ConstraintLayout.class);
    target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
    target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.con_bottom, "field 'conBottom' and method 'onViewClicked'");
    target.conBottom = Utils.castView(view, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    viewConBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onViewClicked'");
    target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
    viewConBottom2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups like this one carry no listener, so unbind only has to null the activity
    // field for them.
    target.guanDianDetail = Utils.findRequiredViewAsType(source, R.id.guan_dian_detail, "field 'guanDianDetail'", ConstraintLayout.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FoundGuanDianDetailActivity target = this.target;
    // this.target is cleared right after this check, which is what makes a second unbind throw
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any activity code reached after unbind finds these fields null.
    target.tvTitle = null;
    target.statusView = null;
    target.tvTitleHead = null;
    target.ivBack = null;
    target.ivRight = null;
    target.tvRight = null;
    target.dymicDetailsRv = null;
    target.dymicDetailsSmart = null;
    target.ivEmpty = null;
    target.tvEmptyTitle = null;
    target.llNoData = null;
    target.conDymicDetailsMain = null;
    target.dymicCommentDetailsRv = null;
    target.ivX = null;
    target.conShow = null;
    target.conDetails = null;
    target.dymicCommetDetailsSmart = null;
    target.activityDymicDetailsPop = null;
    target.conBottom = null;
    target.conBottom2 = null;
    target.guanDianDetail = null;
    target.conHead = null;

    // Each listener captured the activity directly, so removing it is the only way to stop clicks
    // reaching onViewClicked once unbound; the order of removal does not matter since each view is
    // handled once.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewConBottom.setOnClickListener(null);
    viewConBottom = null;
    viewConBottom2.setOnClickListener(null);
    viewConBottom2 = null;
    viewIvX.setOnClickListener(null);
    viewIvX = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
