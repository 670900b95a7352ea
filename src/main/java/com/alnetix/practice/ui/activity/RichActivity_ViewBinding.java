/*
 * Connects RichActivity's four annotated view fields to views in its layout and clears them again.
 * Each lookup throws if the ID is missing or the view has a different type. unbind nulls the
 * fields and its own target, so a second call throws IllegalStateException.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class RichActivity_ViewBinding implements Unbinder {
  private RichActivity target;

  @UiThread
  public RichActivity_ViewBinding(RichActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichActivity_ViewBinding(RichActivity target, View source) {
    this.target = target;

    target.activityRichBack = Utils.findRequiredViewAsType(source, R.id.activity_rich_back, "field 'activityRichBack'", ImageView.class);
    target.activityRichMedia = Utils.findRequiredViewAsType(source, R.id.activity_rich_media, "field 'activityRichMedia'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin, "field 'linearLayout'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRichBack = null;
    target.activityRichMedia = null;
    target.linearLayout = null;
    target.webView = null;
  }
}
