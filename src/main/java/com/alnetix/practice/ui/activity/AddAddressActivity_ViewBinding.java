/*
 * Binds the views of the add-address screen to fields of AddAddressActivity and clears them again.
 * The one-argument constructor finds the window's root view and passes it to the two-argument
 * constructor. That constructor looks up each id under the root and casts it to the field's widget
 * type. unbind sets the same eight fields back to null and can run only once per binding.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The decor view is the root of the whole window, so lookups only succeed after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted string names the field in that error.
    target.activityAddAddressBack = Utils.findRequiredViewAsType(source, R.id.activity_add_address_back, "field 'activityAddAddressBack'", ImageView.class);
    target.activityAddAddressDel = Utils.findRequiredViewAsType(source, R.id.activity_add_address_del, "field 'activityAddAddressDel'", TextView.class);
    target.activityAddAddressName = Utils.findRequiredViewAsType(source, R.id.activity_add_address_name, "field 'activityAddAddressName'", EditText.class);
    target.activityAddAddressPhone = Utils.findRequiredViewAsType(source, R.id.activity_add_address_phone, "field 'activityAddAddressPhone'", EditText.class);
    target.activityAddAddressCity = Utils.findRequiredViewAsType(source, R.id.activity_add_address_city, "field 'activityAddAddressCity'", TextView.class);
    target.activityAddAddressAddress = Utils.findRequiredViewAsType(source, R.id.activity_add_address_address, "field 'activityAddAddressAddress'", EditText.class);
    target.activityAddAddressAdd = Utils.findRequiredViewAsType(source, R.id.activity_add_address_add, "field 'activityAddAddressAdd'", Button.class);
    target.activityAddAddressDefault = Utils.findRequiredViewAsType(source, R.id.activity_add_address_default, "field 'activityAddAddressDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    AddAddressActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAddAddressBack = null;
    target.activityAddAddressDel = null;
    target.activityAddAddressName = null;
    target.activityAddAddressPhone = null;
    target.activityAddAddressCity = null;
    target.activityAddAddressAddress = null;
    target.activityAddAddressAdd = null;
    target.activityAddAddressDefault = null;
  }
}
