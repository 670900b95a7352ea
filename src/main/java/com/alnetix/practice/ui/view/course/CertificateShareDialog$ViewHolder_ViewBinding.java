/*
 * Wires a CertificateShareDialog.ViewHolder to the views of an inflated layout and later releases
 * them. The constructor finds each of the ten views in source by id and stores it in the holder's
 * matching field. unbind clears those fields and can run only once per binding.
 */
package com.alnetix.practice.ui.view.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class CertificateShareDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CertificateShareDialog.ViewHolder target;

  public CertificateShareDialog$ViewHolder_ViewBinding(CertificateShareDialog.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or its view is not of the given class. The inflated layout must therefore contain all
    // ten ids with matching view types.
    target.dialogCertificateItemImg = Utils.findRequiredViewAsType(source, R.id.dialog_certificate_item_img, "field 'dialogCertificateItemImg'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.dialogCertificateItemNae = Utils.findRequiredViewAsType(source, R.id.dialog_certificate_item_nae, "field 'dialogCertificateItemNae'", TextView.class);
    target.dialogCertificateItemCourseName = Utils.findRequiredViewAsType(source, R.id.dialog_certificate_item_course_name, "field 'dialogCertificateItemCourseName'", TextView.class);
    target.dialogCourseShareContent = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_content, "field 'dialogCourseShareContent'", LinearLayout.class);
    target.dialogCertificateItemFurl = Utils.findRequiredViewAsType(source, R.id.dialog_certificate_item_furl, "field 'dialogCertificateItemFurl'", TextView.class);
    target.dialogCourseShareWx = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_wx, "field 'dialogCourseShareWx'", LinearLayout.class);
    target.dialogCourseShareWxFriend = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_wx_friend, "field 'dialogCourseShareWxFriend'", LinearLayout.class);
    target.dialogCourseShareQq = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_qq, "field 'dialogCourseShareQq'", LinearLayout.class);
    target.dialogCourseShareXl = Utils.findRequiredViewAsType(source, R.id.dialog_course_share_xl, "field 'dialogCourseShareXl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CertificateShareDialog.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps the inflated views reachable after the
    // dialog is gone.
    target.dialogCertificateItemImg = null;
    target.ivCode = null;
    target.dialogCertificateItemNae = null;
    target.dialogCertificateItemCourseName = null;
    target.dialogCourseShareContent = null;
    target.dialogCertificateItemFurl = null;
    target.dialogCourseShareWx = null;
    target.dialogCourseShareWxFriend = null;
    target.dialogCourseShareQq = null;
    target.dialogCourseShareXl = null;
  }
}
