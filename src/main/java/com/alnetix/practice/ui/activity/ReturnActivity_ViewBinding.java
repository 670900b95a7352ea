/*
 * Binds twenty view fields of ReturnActivity by resource id and clears them again, through
 * Butterknife's Unbinder interface. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any given root. Each field is filled with
 * Utils.findRequiredViewAsType, which checks the view's class and fails, naming the field, when an
 * id is absent. unbind nulls exactly the same twenty fields and may be called only once.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class ReturnActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; cleared by unbind so a second call can be detected.
   */
  private ReturnActivity target;

  public ReturnActivity_ViewBinding(ReturnActivity target) {
    // The decor view is the root of the whole window, so it contains every view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnActivity_ViewBinding(ReturnActivity target, View source) {
    // Fields are written directly, so ReturnActivity must declare them non-private.
    this.target = target;

    // The quoted field name appears only in the exception text when the id is missing or the view
    // has another class.
    target.activityReturnBack = Utils.findRequiredViewAsType(source, R.id.activity_return_back, "field 'activityReturnBack'", ImageView.class);
    target.activityReturnCauseText = Utils.findRequiredViewAsType(source, R.id.activity_return_cause_text, "field 'activityReturnCauseText'", TextView.class);
    target.activityReturnCause = Utils.findRequiredViewAsType(source, R.id.activity_return_cause, "field 'activityReturnCause'", LinearLayout.class);
    target.activityReturnDescribe = Utils.findRequiredViewAsType(source, R.id.activity_return_describe, "field 'activityReturnDescribe'", EditText.class);
    // Both image and delivery lists are androidx RecyclerViews; the type check here fails if the
    // layout uses any other view class for these ids.
    target.activityFeedBackImgRecycler = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_recycler, "field 'activityFeedBackImgRecycler'", RecyclerView.class);
    target.activityFeedBackDeliveryShowRecycle = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_show_recycle, "field 'activityFeedBackDeliveryShowRecycle'", RecyclerView.class);
    target.activityFeedBackDeliveryShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_show, "field 'activityFeedBackDeliveryShow'", LinearLayout.class);
    target.activityFeedBackDeliverySelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_select, "field 'activityFeedBackDeliverySelect'", RelativeLayout.class);
    target.activityFeedBackImgPhoto = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_photo, "field 'activityFeedBackImgPhoto'", TextView.class);
    target.activityFeedBackImgAlbum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_album, "field 'activityFeedBackImgAlbum'", TextView.class);
    target.activityFeedBackImgCancel = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_cancel, "field 'activityFeedBackImgCancel'", TextView.class);
    target.activityFeedBackImgSelectShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select_show, "field 'activityFeedBackImgSelectShow'", LinearLayout.class);
    target.activityFeedBackImgSelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select, "field 'activityFeedBackImgSelect'", RelativeLayout.class);
    target.activityReturnDescribeNum = Utils.findRequiredViewAsType(source, R.id.activity_return_describe_num, "field 'activityReturnDescribeNum'", TextView.class);
    target.activityReturnCommodity = Utils.findRequiredViewAsType(source, R.id.activity_return_commodity, "field 'activityReturnCommodity'", LinearLayout.class);
    // The screen root and its ScrollView are bound like the other views, so they are nulled too on
    // unbind.
    target.activityReturn = Utils.findRequiredViewAsType(source, R.id.activity_return, "field 'activityReturn'", RelativeLayout.class);
    target.activityReturnScroll = Utils.findRequiredViewAsType(source, R.id.activity_return_scroll, "field 'activityReturnScroll'", ScrollView.class);
    target.activityReturnAllPrice = Utils.findRequiredViewAsType(source, R.id.activity_return_all_price, "field 'activityReturnAllPrice'", TextView.class);
    target.activityReturnConfirm = Utils.findRequiredViewAsType(source, R.id.activity_return_confirm, "field 'activityReturnConfirm'", TextView.class);
    target.activityReturnTitle = Utils.findRequiredViewAsType(source, R.id.activity_return_title, "field 'activityReturnTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnActivity target = this.target;
    // Calling unbind twice throws IllegalStateException; the target is nulled before the fields so
    // the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every reference lets the activity drop its views after unbinding; each field bound
    // in the constructor is nulled here.
    target.activityReturnBack = null;
    target.activityReturnCauseText = null;
    target.activityReturnCause = null;
    target.activityReturnDescribe = null;
    target.activityFeedBackImgRecycler = null;
    target.activityFeedBackDeliveryShowRecycle = null;
    target.activityFeedBackDeliveryShow = null;
    target.activityFeedBackDeliverySelect = null;
    target.activityFeedBackImgPhoto = null;
    target.activityFeedBackImgAlbum = null;
    target.activityFeedBackImgCancel = null;
    target.activityFeedBackImgSelectShow = null;
    target.activityFeedBackImgSelect = null;
    target.activityReturnDescribeNum = null;
    target.activityReturnCommodity = null;
    target.activityReturn = null;
    target.activityReturnScroll = null;
    target.activityReturnAllPrice = null;
    target.activityReturnConfirm = null;
    target.activityReturnTitle = null;
  }
}
