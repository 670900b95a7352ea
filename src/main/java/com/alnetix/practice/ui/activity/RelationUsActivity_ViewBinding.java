/*
 * Fills RelationUsActivity's back image, layout and web view fields from a view tree, and clears
 * them again in a single unbind.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Binds the 3 views of RelationUsActivity by id; every lookup throws if the layout lacks the id or
 * holds another type.
 */
public class RelationUsActivity_ViewBinding implements Unbinder {
  private RelationUsActivity target;

  public RelationUsActivity_ViewBinding(RelationUsActivity target) {
    // The one-argument form searches the whole window decor view, so it only works once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RelationUsActivity_ViewBinding(RelationUsActivity target, View source) {
    this.target = target;

    target.activityRichBack = Utils.findRequiredViewAsType(source, R.id.activity_rich_back, "field 'activityRichBack'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin, "field 'linearLayout'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    RelationUsActivity target = this.target;
    // target is nulled below before the fields are cleared, so a second unbind stops here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRichBack = null;
    target.linearLayout = null;
    target.webView = null;
  }
}
