/*
 * Binds the view fields of BookDetailsDraftImageActivity to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root. Each lookup goes through Butter Knife's
 * Utils.findRequiredViewAsType, which throws with the quoted field name if the id is absent or the
 * view has another type. unbind works once; a second call throws.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.liyi.viewer.widget.ImageViewer;

public class BookDetailsDraftImageActivity_ViewBinding implements Unbinder {
  private BookDetailsDraftImageActivity target;

  public BookDetailsDraftImageActivity_ViewBinding(BookDetailsDraftImageActivity target) {
    // Searches the window's decor view, so the activity's content must already be in place when
    // this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailsDraftImageActivity_ViewBinding(BookDetailsDraftImageActivity target,
      View source) {
    // Keeping the target lets unbind reach the same fields later, and a non-null value marks the
    // binding as live.
    this.target = target;

    // The quoted string only feeds the error message, while the class argument decides the cast,
    // so each field's declared type must match the layout's view type; for example, imageViewer2
    // must be an ImageView.
    target.imageViewer2 = Utils.findRequiredViewAsType(source, R.id.imageViewer2, "field 'imageViewer2'", ImageView.class);
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.imageViewer, "field 'imageViewer'", ImageViewer.class);
    target.activityBookDetailsDraftImageBack = Utils.findRequiredViewAsType(source, R.id.activity_book_details_draft_image_back, "field 'activityBookDetailsDraftImageBack'", ImageView.class);
    target.activityBookDetailsDraftImageShare = Utils.findRequiredViewAsType(source, R.id.activity_book_details_draft_image_share, "field 'activityBookDetailsDraftImageShare'", LinearLayout.class);
    target.activityBookDetailsDraftImageDownload = Utils.findRequiredViewAsType(source, R.id.activity_book_details_draft_image_download, "field 'activityBookDetailsDraftImageDownload'", LinearLayout.class);
    target.activityBookDetailsDraftImageOperation = Utils.findRequiredViewAsType(source, R.id.activity_book_details_draft_image_operation, "field 'activityBookDetailsDraftImageOperation'", LinearLayout.class);

    // The share panel views are found under the same root, so they must sit in the activity's own
    // view tree.
    target.conSharePopLin = Utils.findRequiredViewAsType(source, R.id.con_share_pop_lin, "field 'conSharePopLin'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.llShareWx = Utils.findRequiredViewAsType(source, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    target.llShareWxfriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    target.llShareQqkj = Utils.findRequiredViewAsType(source, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    target.llShareSina = Utils.findRequiredViewAsType(source, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);

    target.conHb = Utils.findRequiredViewAsType(source, R.id.con_hb, "field 'conHb'", ConstraintLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.conHaibao = Utils.findRequiredViewAsType(source, R.id.con_haibao, "field 'conHaibao'", ConstraintLayout.class);
    // linearLayoutBack is cast to TextView despite its name, so the view with this id must be a
    // TextView or binding fails.
    target.linearLayoutBack = Utils.findRequiredViewAsType(source, R.id.linearLayout_back, "field 'linearLayoutBack'", TextView.class);

  }

  @Override
  public void unbind() {
    BookDetailsDraftImageActivity target = this.target;
    // Reading the field into a local first lets the method clear it and still null the activity's
    // views through the local.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared before the fields, so any repeat call hits the exception above instead of
    // nulling twice.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code in the activity that
    // touches these fields afterwards gets null.
    target.imageViewer2 = null;
    target.imageViewer = null;
    target.activityBookDetailsDraftImageBack = null;
    target.activityBookDetailsDraftImageShare = null;
    target.activityBookDetailsDraftImageDownload = null;
    target.activityBookDetailsDraftImageOperation = null;

    target.conSharePopLin = null;
    target.tv2 = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;

    target.conHb = null;
    target.ivCover = null;
    target.ivCode = null;
    target.conHaibao = null;
    target.linearLayoutBack = null;
  }
}
