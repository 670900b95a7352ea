/*
 * Connects WalletActivity's seven @BindView fields to their views and clears them again under
 * Butterknife's Unbinder contract. The one-argument constructor searches the window's decor view,
 * while the two-argument form searches whatever root it is given. Each findRequiredViewAsType
 * lookup throws if the id is missing or the view has the wrong type, so no field is left silently
 * null. unbind can run only once, because it clears target before touching the fields.
 */
package com.alnetix.practice.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view is the top view of the window, so every id in the activity's layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.activityWalletBack = Utils.findRequiredViewAsType(source, R.id.activity_wallet_back, "field 'activityWalletBack'", ImageView.class);
    target.activityWalletAsset = Utils.findRequiredViewAsType(source, R.id.activity_wallet_asset, "field 'activityWalletAsset'", TextView.class);
    target.activityWalletFqAsset = Utils.findRequiredViewAsType(source, R.id.activity_wallet_fqAsset, "field 'activityWalletFqAsset'", TextView.class);
    target.activityWalletFqAssetRecharge = Utils.findRequiredViewAsType(source, R.id.activity_wallet_fqAsset_recharge, "field 'activityWalletFqAssetRecharge'", TextView.class);
    target.activityWalletFqAssetToAsset = Utils.findRequiredViewAsType(source, R.id.activity_wallet_fqAsset_to_asset, "field 'activityWalletFqAssetToAsset'", RecyclerView.class);
    target.activityWalletAssetToFqAsset = Utils.findRequiredViewAsType(source, R.id.activity_wallet_asset_to_fqAsset, "field 'activityWalletAssetToFqAsset'", RecyclerView.class);
    target.activityWalletConversionRecord = Utils.findRequiredViewAsType(source, R.id.activity_wallet_conversion_record, "field 'activityWalletConversionRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second call finds target already null from the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null drops the activity's references to its views once the bindings are
    // released.
    target.activityWalletBack = null;
    target.activityWalletAsset = null;
    target.activityWalletFqAsset = null;
    target.activityWalletFqAssetRecharge = null;
    target.activityWalletFqAssetToAsset = null;
    target.activityWalletAssetToFqAsset = null;
    target.activityWalletConversionRecord = null;
  }
}
