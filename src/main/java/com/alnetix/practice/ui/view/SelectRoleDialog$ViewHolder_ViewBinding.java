/*
 * Wires the four views of the role-selection dialog layout into a SelectRoleDialog.ViewHolder and
 * later clears them. The constructor fills the holder's fields from the inflated view. unbind
 * nulls them once, and a second unbind throws because target is already null.
 */
package com.alnetix.practice.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.forward.androids.views.RatioImageView;

import com.alnetix.practice.R;

public class SelectRoleDialog$ViewHolder_ViewBinding implements Unbinder {
  private SelectRoleDialog.ViewHolder target;

  public SelectRoleDialog$ViewHolder_ViewBinding(SelectRoleDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type, so
    // no holder field is left null after construction.
    target.dialogSelectRoleShowImg = Utils.findRequiredViewAsType(source, R.id.dialog_select_role_show_img, "field 'dialogSelectRoleShowImg'", RatioImageView.class);
    target.selectRoleNewClose = Utils.findRequiredViewAsType(source, R.id.select_role_new_close, "field 'selectRoleNewClose'", ImageView.class);
    target.selectRoleNewAffirm = Utils.findRequiredViewAsType(source, R.id.select_role_new_affirm, "field 'selectRoleNewAffirm'", ImageView.class);
    target.selectRoleNewToast = Utils.findRequiredViewAsType(source, R.id.select_role_new_toast, "field 'selectRoleNewToast'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectRoleDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogSelectRoleShowImg = null;
    target.selectRoleNewClose = null;
    target.selectRoleNewAffirm = null;
    target.selectRoleNewToast = null;
  }
}
