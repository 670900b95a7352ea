/*
 * Finds the views of a MyCollectActivity layout by id and stores each one in the matching field of
 * the activity, then routes clicks on the cancel and delete views to the activity's onViewClicked.
 * The constructor does every lookup at once and fails fast: a missing id or a view of the wrong
 * class throws, and the quoted field description goes into the error message. unbind undoes this
 * by nulling each field the constructor set and removing the two click listeners, and it may run
 * only once per binding.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private MyCollectActivity target;

  /**
   * Kept only so unbind can remove the listener on the cancel view; the listener captures the
   * activity, so leaving it attached keeps the activity reachable from the view.
   */
  private View tvCancelClickView;

  /**
   * Same role as tvCancelClickView, for the delete view.
   */
  private View tvDeleteClickView;

  /**
   * Searches the window's decor view, so every id is looked up across the whole window content;
   * the activity's content must already be set or the required lookups throw.
   */
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it; source is the root whose subtree
   * is searched.
   */
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent under source, so a
    // layout that drops one of these ids fails here rather than at first use.
    target.activityMyCollectBack = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_back, "field 'activityMyCollectBack'", ImageView.class);
    target.activityMyCollectCompile = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_compile, "field 'activityMyCollectCompile'", TextView.class);
    target.activityMyCollectCommodityName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity_name, "field 'activityMyCollectCommodityName'", TextView.class);
    // Without a type argument the field stays a plain View, so any view class is accepted for this
    // id.
    target.activityMyCollectCommodityView = Utils.findRequiredView(source, R.id.activity_my_collect_commodity_view, "field 'activityMyCollectCommodityView'");
    target.activityMyCollectStoreName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store_name, "field 'activityMyCollectStoreName'", TextView.class);
    target.activityMyCollectStoreView = Utils.findRequiredView(source, R.id.activity_my_collect_store_view, "field 'activityMyCollectStoreView'");
    target.activityMyCollectStore = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store, "field 'activityMyCollectStore'", LinearLayout.class);
    target.activityMyCollectCommodity = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity, "field 'activityMyCollectCommodity'", LinearLayout.class);
    // mRv is bound to the id activity_my_collect_wrap; the field and id names differ, so search by
    // the id when changing the layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_wrap, "field 'mRv'", RecyclerView.class);
    target.activityMyCollectSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_smart, "field 'activityMyCollectSmart'", SmartRefreshLayout.class);
    View view;
    // The view is looked up once as a plain View and then cast, so the field and the listener get
    // the same instance; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    // The debouncing listener ignores further clicks until the next main-thread frame, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel and delete share one handler, which tells them apart by the clicked view p0.
        target.onViewClicked(p0);
      }
    });
    // Reusing the local is fine because tvCancelClickView already holds the previous view.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMyCollectBkName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_bk_name, "field 'activityMyCollectBkName'", TextView.class);
    target.activityMyCollectBkView = Utils.findRequiredView(source, R.id.activity_my_collect_bk_view, "field 'activityMyCollectBkView'");
    target.activityMyCollectBk = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_bk, "field 'activityMyCollectBk'", LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.activityMyCollectCourseName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_course_name, "field 'activityMyCollectCourseName'", TextView.class);
    target.activityMyCollectCourseView = Utils.findRequiredView(source, R.id.activity_my_collect_course_view, "field 'activityMyCollectCourseView'");
    target.activityMyCollectCourse = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_course, "field 'activityMyCollectCourse'", LinearLayout.class);
    target.activityMyCollectVideoName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_video_name, "field 'activityMyCollectVideoName'", TextView.class);
    target.activityMyCollectVideoView = Utils.findRequiredView(source, R.id.activity_my_collect_video_view, "field 'activityMyCollectVideoView'");
    target.activityMyCollectVideo = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_video, "field 'activityMyCollectVideo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    MyCollectActivity target = this.target;
    // A second call throws instead of passing silently, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds these views
    // once unbound.
    target.activityMyCollectBack = null;
    target.activityMyCollectCompile = null;
    target.activityMyCollectCommodityName = null;
    target.activityMyCollectCommodityView = null;
    target.activityMyCollectStoreName = null;
    target.activityMyCollectStoreView = null;
    target.activityMyCollectStore = null;
    target.activityMyCollectCommodity = null;
    target.mRv = null;
    target.activityMyCollectSmart = null;
    target.tvCancel = null;
    target.tvDelete = null;
    target.activityMyCollectBkName = null;
    target.activityMyCollectBkView = null;
    target.activityMyCollectBk = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.activityMyCollectCourseName = null;
    target.activityMyCollectCourseView = null;
    target.activityMyCollectCourse = null;
    target.activityMyCollectVideoName = null;
    target.activityMyCollectVideoView = null;
    target.activityMyCollectVideo = null;

    // The stored click views are separate from the activity fields just cleared, so they can still
    // be reached here to drop their listeners.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
  }
}
