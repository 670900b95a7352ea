/*
 * Connects a BoolsShareDialog.ViewHolder to the inflated share layout through ButterKnife's
 * Unbinder. The constructor looks up each of the twelve views by id inside source and stores it in
 * the matching holder field. unbind sets those same twelve fields back to null and drops the
 * holder reference.
 */
package com.alnetix.practice.ui.view.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class BoolsShareDialog$ViewHolder_ViewBinding implements Unbinder {
  private BoolsShareDialog.ViewHolder target;

  public BoolsShareDialog$ViewHolder_ViewBinding(BoolsShareDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or its view is not the
    // requested class, and the quoted field name appears in that error. A layout change that drops
    // or retypes one of these views therefore fails here, at bind time.
    target.dialogBookShareBj = Utils.findRequiredViewAsType(source, R.id.dialog_book_share_bj, "field 'dialogBookShareBj'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.dialogBookShareUserName = Utils.findRequiredViewAsType(source, R.id.dialog_book_share_user_name, "field 'dialogBookShareUserName'", TextView.class);
    // dialogBookShareContent is bound as a LinearLayout; the dialog draws this container into the
    // bitmap it shares.
    target.dialogBookShareContent = Utils.findRequiredViewAsType(source, R.id.dialog_book_share_content, "field 'dialogBookShareContent'", LinearLayout.class);
    target.dialogCourseShareWx = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_wx, "field 'dialogCourseShareWx'", LinearLayout.class);
    target.dialogCourseShareWxFriend = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_wx_friend, "field 'dialogCourseShareWxFriend'", LinearLayout.class);
    target.dialogCourseShareQq = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_qq, "field 'dialogCourseShareQq'", LinearLayout.class);
    target.dialogCourseShareXl = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_xl, "field 'dialogCourseShareXl'", LinearLayout.class);
    target.dialogCourseShareCancel = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_cancel, "field 'dialogCourseShareCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BoolsShareDialog.ViewHolder target = this.target;
    // Clearing target first makes unbind one-shot: a repeated call throws instead of nulling the
    // fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBookShareBj = null;
    target.ivCover = null;
    target.tvBook = null;
    target.tvAuth = null;
    target.ivCode = null;
    target.dialogBookShareUserName = null;
    target.dialogBookShareContent = null;
    target.dialogCourseShareWx = null;
    target.dialogCourseShareWxFriend = null;
    target.dialogCourseShareQq = null;
    target.dialogCourseShareXl = null;
    target.dialogCourseShareCancel = null;
  }
}
