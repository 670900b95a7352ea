/*
 * Fills the ButterKnife-bound view fields of a FeedBackActivity by looking each one up by id under
 * a root view, and clears them again on unbind. The one-argument constructor picks the window's
 * decor view as that root and hands off to the two-argument one, which does every lookup at once.
 * unbind then nulls the same sixteen fields. An instance is single-use: after unbind it cannot be
 * unbound again.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private FeedBackActivity target;

  /**
   * Searches the whole window, so any view in the activity's content is found as long as the
   * layout has already been set on the window.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent under source or the view is not
   * of the stated class, and the quoted field text only feeds that error message. A failure
   * partway leaves the earlier fields already assigned.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.activityFeedBackBack = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_back, "field 'activityFeedBackBack'", ImageView.class);
    target.activityFeedBackContent = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_content, "field 'activityFeedBackContent'", EditText.class);
    target.activityFeedBackNum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_num, "field 'activityFeedBackNum'", TextView.class);
    target.activityFeedBackContact = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_contact, "field 'activityFeedBackContact'", EditText.class);
    target.activityFeedBackImgRecycler = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_recycler, "field 'activityFeedBackImgRecycler'", RecyclerView.class);
    target.activityFeedBackSubmit = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_submit, "field 'activityFeedBackSubmit'", TextView.class);
    target.activityFeedBackDeliveryShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_show, "field 'activityFeedBackDeliveryShow'", LinearLayout.class);
    target.activityFeedBackDeliverySelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_select, "field 'activityFeedBackDeliverySelect'", RelativeLayout.class);
    target.activityFeedBackImgPhoto = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_photo, "field 'activityFeedBackImgPhoto'", TextView.class);
    target.activityFeedBackImgAlbum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_album, "field 'activityFeedBackImgAlbum'", TextView.class);
    target.activityFeedBackImgCancel = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_cancel, "field 'activityFeedBackImgCancel'", TextView.class);
    target.activityFeedBackImgSelectShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select_show, "field 'activityFeedBackImgSelectShow'", LinearLayout.class);
    target.activityFeedBackImgSelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select, "field 'activityFeedBackImgSelect'", RelativeLayout.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.applyInvoice = Utils.findRequiredViewAsType(source, R.id.apply_invoice, "field 'applyInvoice'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer keeps the views alive through these
    // references once bindings are cleared.
    target.activityFeedBackBack = null;
    target.activityFeedBackContent = null;
    target.activityFeedBackNum = null;
    target.activityFeedBackContact = null;
    target.activityFeedBackImgRecycler = null;
    target.activityFeedBackSubmit = null;
    target.activityFeedBackDeliveryShow = null;
    target.activityFeedBackDeliverySelect = null;
    target.activityFeedBackImgPhoto = null;
    target.activityFeedBackImgAlbum = null;
    target.activityFeedBackImgCancel = null;
    target.activityFeedBackImgSelectShow = null;
    target.activityFeedBackImgSelect = null;
    target.rv_type = null;
    target.tv_submit = null;
    target.applyInvoice = null;
  }
}
