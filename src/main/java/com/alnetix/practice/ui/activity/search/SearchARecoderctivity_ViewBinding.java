/*
 * Connects the activity's fields to the views of its content layout and routes two clickable views
 * to one click handler. The constructor looks up each id under the source view, casts it to the
 * field's type and stores it directly in the target's fields, so those fields cannot be private.
 * unbind undoes the binding and may run only once. After it, the fields are null and clicks no
 * longer reach the activity.
 */
package com.alnetix.practice.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 14 views of SearchARecoderctivity by id and sends the clicks of iv_search_del,
 * tv_cancel to onViewClicked; every lookup throws if the layout lacks the id or holds another
 * type.
 */
public class SearchARecoderctivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it as its guard against running twice.
   */
  private SearchARecoderctivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewTvCancel;
  private View viewIvSearchDel;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public SearchARecoderctivity_ViewBinding(SearchARecoderctivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches under source, so any root that contains these ids will do. The first id
   * that is missing or has the wrong type throws and stops the remaining lookups.
   */
  public SearchARecoderctivity_ViewBinding(final SearchARecoderctivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view is looked up untyped first because the same object is used three times: cast into
    // the field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_search_del, "field 'ivSearchDel' and method 'onViewClicked'");
    target.ivSearchDel = Utils.castView(view, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
    viewIvSearchDel = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // reset has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method with the clicked view, so onViewClicked has to
        // tell them apart, for example by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvSear = Utils.findRequiredViewAsType(source, R.id.tv_sear, "field 'tvSear'", TextView.class);
    // The id must resolve to a FlowLayout, or castView throws.
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.fl_keyword, "field 'flKeyword'", FlowLayout.class);
    target.conSearch = Utils.findRequiredViewAsType(source, R.id.con_search, "field 'conSearch'", ConstraintLayout.class);
    target.rvAlreadyCourseList = Utils.findRequiredViewAsType(source, R.id.rv_already_course_list, "field 'rvAlreadyCourseList'", RecyclerView.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
    target.conSearchHead = Utils.findRequiredViewAsType(source, R.id.con_search_head, "field 'conSearchHead'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchActivity = Utils.findRequiredViewAsType(source, R.id.search_activity, "field 'searchActivity'", ConstraintLayout.class);
    target.searchDymicSmart = Utils.findRequiredViewAsType(source, R.id.search_dymic_smart, "field 'searchDymicSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchARecoderctivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the views be collected even while the activity object is
    // still alive.
    target.etSearch = null;
    target.ivSearchDel = null;
    target.tvSear = null;
    target.flKeyword = null;
    target.conSearch = null;
    target.rvAlreadyCourseList = null;
    target.conContent = null;
    target.ivNoData = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.conSearchHead = null;
    target.tvCancel = null;
    target.searchActivity = null;
    target.searchDymicSmart = null;

    // Each anonymous listener holds target, so removing the listeners keeps a late click from
    // calling onViewClicked after unbind.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvSearchDel.setOnClickListener(null);
    viewIvSearchDel = null;
  }
}
