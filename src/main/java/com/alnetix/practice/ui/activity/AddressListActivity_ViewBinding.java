/*
 * Binds the views of the address-list screen to fields of AddressListActivity and releases them.
 * The one-argument constructor starts the lookup from the window's decor view. The two-argument
 * constructor resolves each id under the given root and casts it to the field's widget type,
 * throwing when one is missing. unbind nulls the same seven fields and refuses a second call.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Requires the content view to be set already, since every lookup below is mandatory.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    target.activityAddressListBack = Utils.findRequiredViewAsType(source, R.id.activity_address_list_back, "field 'activityAddressListBack'", ImageView.class);
    target.activityAddressListAdd = Utils.findRequiredViewAsType(source, R.id.activity_address_list_add, "field 'activityAddressListAdd'", TextView.class);
    target.activityAddressListNoAdd = Utils.findRequiredViewAsType(source, R.id.activity_address_list_no_add, "field 'activityAddressListNoAdd'", Button.class);
    target.activityAddressListNo = Utils.findRequiredViewAsType(source, R.id.activity_address_list_no, "field 'activityAddressListNo'", LinearLayout.class);
    target.activityAddressListWrap = Utils.findRequiredViewAsType(source, R.id.activity_address_list_wrap, "field 'activityAddressListWrap'", RecyclerView.class);
    target.activityAddressListSmart = Utils.findRequiredViewAsType(source, R.id.activity_address_list_smart, "field 'activityAddressListSmart'", SmartRefreshLayout.class);
    // The confirm id is a short shared name, so a layout that reuses it elsewhere in the same
    // window could bind whichever view the lookup finds first.
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is taken before the field is cleared, so the nulling below still reaches the
    // activity.
    AddressListActivity target = this.target;
    // Throws on a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAddressListBack = null;
    target.activityAddressListAdd = null;
    target.activityAddressListNoAdd = null;
    target.activityAddressListNo = null;
    target.activityAddressListWrap = null;
    target.activityAddressListSmart = null;
    target.confirm = null;
  }
}
