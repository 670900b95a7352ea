/*
 * Looks up the views of a MyCommentActivity layout by id and assigns each one to the matching
 * activity field, then sends clicks on the cancel and delete views to the activity's
 * onViewClicked. The ids and field names use the activity_my_collect prefix, the same ids the
 * MyCollectActivity binding reads, plus tab groups of its own. All lookups happen in the
 * constructor and throw at once on a missing id or wrong view class. unbind clears each field and
 * both listeners, and it throws if called a second time.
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

public class MyCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and that null is how a repeated unbind is detected.
   */
  private MyCommentActivity target;

  /**
   * Held only so unbind can detach the cancel listener, which captures the activity and would
   * otherwise keep it reachable through the view.
   */
  private View tvCancelClickView;

  /**
   * Same purpose as tvCancelClickView, for the delete view.
   */
  private View tvDeleteClickView;

  /**
   * Uses the decor view as the search root, so ids are found anywhere in the window; the content
   * view must already be set or the required lookups fail.
   */
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // absent, so removing an id from the layout breaks binding immediately.
    target.activityMyCollectBack = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_back, "field 'activityMyCollectBack'", ImageView.class);
    target.activityMyCollectCompile = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_compile, "field 'activityMyCollectCompile'", TextView.class);
    target.activityMyCollectCommodityName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity_name, "field 'activityMyCollectCommodityName'", TextView.class);
    // Bound as a plain View, so any view class is accepted at this id.
    target.activityMyCollectCommodityView = Utils.findRequiredView(source, R.id.activity_my_collect_commodity_view, "field 'activityMyCollectCommodityView'");
    target.activityMyCollectStoreName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store_name, "field 'activityMyCollectStoreName'", TextView.class);
    target.activityMyCollectStoreView = Utils.findRequiredView(source, R.id.activity_my_collect_store_view, "field 'activityMyCollectStoreView'");
    target.activityMyCollectStore = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store, "field 'activityMyCollectStore'", LinearLayout.class);
    target.activityMyCollectCommodity = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity, "field 'activityMyCollectCommodity'", LinearLayout.class);
    // The field mRv maps to the id activity_my_collect_wrap; the names differ, so search by the
    // id.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_wrap, "field 'mRv'", RecyclerView.class);
    target.activityMyCollectSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_smart, "field 'activityMyCollectSmart'", SmartRefreshLayout.class);
    View view;
    // Looked up once as a plain View and cast afterwards, so the field and the listener use the
    // same instance; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    // The debouncing listener drops extra clicks until the next main-thread frame, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel and delete share this handler; it distinguishes them by the view passed as p0.
        target.onViewClicked(p0);
      }
    });
    // The local view is reused; the cancel view is already kept in tvCancelClickView.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining groups each bind a name TextView, a plain View and a LinearLayout container;
    // the names are used as they stand.
    target.activityMyCollectTaolunName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_taolun_name, "field 'activityMyCollectTaolunName'", TextView.class);
    target.activityMyCollectTaolunView = Utils.findRequiredView(source, R.id.activity_my_collect_taolun_view, "field 'activityMyCollectTaolunView'");
    target.activityMyCollectTaolun = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_taolun, "field 'activityMyCollectTaolun'", LinearLayout.class);
    target.activityMyCollectXiangfaName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_xiangfa_name, "field 'activityMyCollectXiangfaName'", TextView.class);
    target.activityMyCollectXiangfaView = Utils.findRequiredView(source, R.id.activity_my_collect_xiangfa_view, "field 'activityMyCollectXiangfaView'");
    target.activityMyCollectXiangfa = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_xiangfa, "field 'activityMyCollectXiangfa'", LinearLayout.class);
    target.activityMyCollectThoughtName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_thought_name, "field 'activityMyCollectThoughtName'", TextView.class);
    target.activityMyCollectThoughtView = Utils.findRequiredView(source, R.id.activity_my_collect_thought_view, "field 'activityMyCollectThoughtView'");
    target.activityMyCollectThought = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_thought, "field 'activityMyCollectThought'", LinearLayout.class);
    target.activityMyCollectVideoName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_video_name, "field 'activityMyCollectVideoName'", TextView.class);
    target.activityMyCollectVideoView = Utils.findRequiredView(source, R.id.activity_my_collect_video_view, "field 'activityMyCollectVideoView'");
    target.activityMyCollectVideo = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_video, "field 'activityMyCollectVideo'", LinearLayout.class);
    // The default image, text and container are bound like the others and are required in the
    // layout.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are reset.
    MyCommentActivity target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops referencing its views.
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
    target.activityMyCollectTaolunName = null;
    target.activityMyCollectTaolunView = null;
    target.activityMyCollectTaolun = null;
    target.activityMyCollectXiangfaName = null;
    target.activityMyCollectXiangfaView = null;
    target.activityMyCollectXiangfa = null;
    target.activityMyCollectThoughtName = null;
    target.activityMyCollectThoughtView = null;
    target.activityMyCollectThought = null;
    target.activityMyCollectVideoName = null;
    target.activityMyCollectVideoView = null;
    target.activityMyCollectVideo = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    // The stored click views are still available here and lose their listeners last.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
  }
}
