/*
 * Binds the video details screen. It looks up a SuperPlayerView, two HeaderRecyclerView lists each
 * with a SmartRefreshLayout, several text views, the layout containers and a default-state group
 * under one root, and stores them in the activity. Clicks on the show container, the ivX image,
 * the bottom container and the back image all go to the activity's onViewClicked. Those four
 * clickable views are also held in this binding so unbind can detach their listeners after nulling
 * the activity's fields. unbind is allowed only once.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class VideoListDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null value to reject a repeated
   * call.
   */
  private VideoListDetailsNewActivity target;

  /**
   * These four fields mirror the clickable views so their listeners can still be removed once the
   * activity's own fields are null.
   */
  private View activityVideoListDetailsShowView;

  private View ivXView;

  private View conBottom2View;

  private View activityVideoListDetailsBackNewView;

  public VideoListDetailsNewActivity_ViewBinding(VideoListDetailsNewActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoListDetailsNewActivity_ViewBinding(final VideoListDetailsNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws IllegalStateException naming the field. A type
    // mismatch fails the same way, for example a view at the video id that is not a
    // SuperPlayerView.
    target.activityVideoListDetailsNew = Utils.findRequiredViewAsType(source, R.id.activity_video_list_details_new, "field 'activityVideoListDetailsNew'", RelativeLayout.class);
    target.activityVideoListDetailsVideo = Utils.findRequiredViewAsType(source, R.id.activity_video_list_details_video, "field 'activityVideoListDetailsVideo'", SuperPlayerView.class);
    // Both the activityVideoListDetails fields and the dymic fields get a HeaderRecyclerView and a
    // SmartRefreshLayout. The activity can tell the two lists apart only through these distinct
    // fields.
    target.activityVideoListDetailsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_video_list_details_recycle, "field 'activityVideoListDetailsRecycle'", HeaderRecyclerView.class);
    target.activityVideoListDetailsSmart = Utils.findRequiredViewAsType(source, R.id.activity_video_list_details_smart, "field 'activityVideoListDetailsSmart'", SmartRefreshLayout.class);
    // The edit and send views are bound as plain TextView with no click listener attached here.
    target.activityVideoListDetailsEdit = Utils.findRequiredViewAsType(source, R.id.activity_video_list_details_edit, "field 'activityVideoListDetailsEdit'", TextView.class);
    target.activityVideoListDetailsSend = Utils.findRequiredViewAsType(source, R.id.activity_video_list_details_send, "field 'activityVideoListDetailsSend'", TextView.class);
    // Like every clickable view in this class, the show container forwards to onViewClicked, which
    // must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.activity_video_list_details_show, "field 'activityVideoListDetailsShow' and method 'onViewClicked'");
    target.activityVideoListDetailsShow = Utils.castView(view, R.id.activity_video_list_details_show, "field 'activityVideoListDetailsShow'", LinearLayout.class);
    activityVideoListDetailsShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onViewClicked'");
    target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
    ivXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
    target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
    // The bottom container is both stored in the activity and listened to, so it needs the
    // activity field and the binding-side copy for unbind.
    view = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onViewClicked'");
    target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
    conBottom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
    target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
    // The default-state trio uses the same ids as the video list screen's binding, so this layout
    // must define its own iv_default, tv_default and ll_default or binding throws.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_video_list_details_back_new, "field 'activityVideoListDetailsBackNew' and method 'onViewClicked'");
    target.activityVideoListDetailsBackNew = Utils.castView(view, R.id.activity_video_list_details_back_new, "field 'activityVideoListDetailsBackNew'", ImageView.class);
    activityVideoListDetailsBackNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head and smart containers are the last required lookups. If either is missing, the
    // constructor throws after the earlier fields and listeners have already been set.
    target.activityVideoListDetailsNewHead = Utils.findRequiredViewAsType(source, R.id.activity_video_list_details_new_head, "field 'activityVideoListDetailsNewHead'", RelativeLayout.class);
    target.rlActivityVideoListDetailsSmart = Utils.findRequiredViewAsType(source, R.id.rl_activity_video_list_details_smart, "field 'rlActivityVideoListDetailsSmart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoListDetailsNewActivity target = this.target;
    // A second call throws here, because the first already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls are written through the local target, since this.target was cleared just above.
    target.activityVideoListDetailsNew = null;
    target.activityVideoListDetailsVideo = null;
    target.activityVideoListDetailsRecycle = null;
    target.activityVideoListDetailsSmart = null;
    target.activityVideoListDetailsEdit = null;
    target.activityVideoListDetailsSend = null;
    target.activityVideoListDetailsShow = null;
    target.ivX = null;
    target.tvTitle = null;
    target.dymicCommentDetailsRv = null;
    target.dymicCommetDetailsSmart = null;
    target.conBottom2 = null;
    target.conShow = null;
    target.activityDymicDetailsPop = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.activityVideoListDetailsBackNew = null;
    target.activityVideoListDetailsNewHead = null;
    target.rlActivityVideoListDetailsSmart = null;

    // Each anonymous listener captures the activity. Removing them before dropping the binding's
    // copies keeps the views from holding the activity after unbind.
    activityVideoListDetailsShowView.setOnClickListener(null);
    activityVideoListDetailsShowView = null;
    ivXView.setOnClickListener(null);
    ivXView = null;
    conBottom2View.setOnClickListener(null);
    conBottom2View = null;
    activityVideoListDetailsBackNewView.setOnClickListener(null);
    activityVideoListDetailsBackNewView = null;
  }
}
