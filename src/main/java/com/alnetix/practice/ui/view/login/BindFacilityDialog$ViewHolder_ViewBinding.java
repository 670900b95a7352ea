/*
 * Assigns the dialog view holder's three text views from an inflated layout and clears them again
 * on unbind. Each lookup in the constructor goes by id and required class, and ButterKnife's Utils
 * throws if the view is absent or of another class.
 */
package com.alnetix.practice.ui.view.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class BindFacilityDialog$ViewHolder_ViewBinding implements Unbinder {
  private BindFacilityDialog.ViewHolder target;

  public BindFacilityDialog$ViewHolder_ViewBinding(BindFacilityDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogBingFacilityName = Utils.findRequiredViewAsType(source, R.id.dialog_bing_facility_name, "field 'dialogBingFacilityName'", TextView.class);
    target.dialogBingFacilityCancel = Utils.findRequiredViewAsType(source, R.id.dialog_bing_facility_cancel, "field 'dialogBingFacilityCancel'", TextView.class);
    target.dialogBingFacilityNext = Utils.findRequiredViewAsType(source, R.id.dialog_bing_facility_next, "field 'dialogBingFacilityNext'", TextView.class);
  }

  @Override
  public void unbind() {
    BindFacilityDialog.ViewHolder target = this.target;
    // The target field is nulled just below, so a second unbind finds null here and throws instead
    // of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBingFacilityName = null;
    target.dialogBingFacilityCancel = null;
    target.dialogBingFacilityNext = null;
  }
}
