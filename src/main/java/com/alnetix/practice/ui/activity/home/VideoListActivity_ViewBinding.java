/*
 * Binds the video list screen. It finds each required view under a root, assigns it to the
 * activity's fields, and forwards clicks on the back view, the find view and the two category
 * containers to the activity's onViewClicked. The clickable views are also kept in this binding so
 * unbind can remove their listeners after the activity's fields are cleared. The constructor does
 * every lookup up front, and unbind may run only once.
 */
package com.alnetix.practice.ui.activity.home;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here signals that the bindings were
   * already cleared.
   */
  private VideoListActivity target;

  /**
   * One field per clickable view. These outlive the nulling of the activity's fields in unbind,
   * which is when their listeners are detached.
   */
  private View activityVideoListBackView;

  private View activityVideoListFindView;

  private View llActivityVideoListCategoryView;

  private View llActivityVideoListCategoryRecycleView;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Searches the decor view, so it has to run after the activity has set its content view,
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the field and method names when the id
    // is missing, so every id here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.activity_video_list_back, "field 'activityVideoListBack' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView, which catches a
    // change of the view's type in the layout at bind time.
    target.activityVideoListBack = Utils.castView(view, R.id.activity_video_list_back, "field 'activityVideoListBack'", ImageView.class);
    activityVideoListBackView = view;
    // Shared handler: onViewClicked receives the clicked view and must branch on its id to
    // distinguish back, find and the two category containers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_video_list_find, "field 'activityVideoListFind' and method 'onViewClicked'");
    target.activityVideoListFind = Utils.castView(view, R.id.activity_video_list_find, "field 'activityVideoListFind'", TextView.class);
    activityVideoListFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The category label takes no clicks, so only the activity field holds it and unbind needs no
    // listener cleanup for it.
    target.tvActivityVideoListCategory = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_list_category, "field 'tvActivityVideoListCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_video_list_category, "field 'llActivityVideoListCategory' and method 'onViewClicked'");
    target.llActivityVideoListCategory = Utils.castView(view, R.id.ll_activity_video_list_category, "field 'llActivityVideoListCategory'", LinearLayout.class);
    llActivityVideoListCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityVideoListRecycle = Utils.findRequiredViewAsType(source, R.id.activity_video_list_recycle, "field 'activityVideoListRecycle'", RecyclerView.class);
    target.activityVideoListSmart = Utils.findRequiredViewAsType(source, R.id.activity_video_list_smart, "field 'activityVideoListSmart'", SmartRefreshLayout.class);
    target.activityVideoList = Utils.findRequiredViewAsType(source, R.id.activity_video_list, "field 'activityVideoList'", RelativeLayout.class);
    target.activityVideoListCategoryRecycle = Utils.findRequiredViewAsType(source, R.id.activity_video_list_category_recycle, "field 'activityVideoListCategoryRecycle'", RecyclerView.class);
    // The category RecyclerView and the container around it are bound separately; only the
    // container forwards clicks.
    view = Utils.findRequiredView(source, R.id.ll_activity_video_list_category_recycle, "field 'llActivityVideoListCategoryRecycle' and method 'onViewClicked'");
    target.llActivityVideoListCategoryRecycle = Utils.castView(view, R.id.ll_activity_video_list_category_recycle, "field 'llActivityVideoListCategoryRecycle'", LinearLayout.class);
    llActivityVideoListCategoryRecycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three default-state views are required like the rest, so the layout must contain
    // iv_default, tv_default and ll_default even when they stay hidden.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    // Calling unbind twice reaches this throw, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local target, since this.target was set to null just above.
    target.activityVideoListBack = null;
    target.activityVideoListFind = null;
    target.tvActivityVideoListCategory = null;
    target.llActivityVideoListCategory = null;
    target.activityVideoListRecycle = null;
    target.activityVideoListSmart = null;
    target.activityVideoList = null;
    target.activityVideoListCategoryRecycle = null;
    target.llActivityVideoListCategoryRecycle = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    // Every listener captures the activity through the final target parameter. Removing them
    // breaks the link from each view back to the activity.
    activityVideoListBackView.setOnClickListener(null);
    activityVideoListBackView = null;
    activityVideoListFindView.setOnClickListener(null);
    activityVideoListFindView = null;
    llActivityVideoListCategoryView.setOnClickListener(null);
    llActivityVideoListCategoryView = null;
    llActivityVideoListCategoryRecycleView.setOnClickListener(null);
    llActivityVideoListCategoryRecycleView = null;
  }
}
