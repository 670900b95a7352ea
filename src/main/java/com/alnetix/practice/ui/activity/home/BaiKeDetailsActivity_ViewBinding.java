/*
 * Connects BaiKeDetailsActivity's fields to its layout views and sends back-button clicks to
 * onClickedView. unbind clears the fields and detaches that listener, and it may be called only
 * once.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.OptionWebView;
import com.alnetix.practice.ui.view.StatusBarHeightView;

public class BaiKeDetailsActivity_ViewBinding implements Unbinder {
  private BaiKeDetailsActivity target;

  /**
   * The back button view, kept so unbind can remove its listener.
   */
  private View view7f090af0;

  /**
   * Looks up views from the window's decor view, so the content view must already be set.
   */
  public BaiKeDetailsActivity_ViewBinding(BaiKeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaiKeDetailsActivity_ViewBinding(final BaiKeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", OptionWebView.class);
    target.baikeDetail = Utils.findRequiredViewAsType(source, R.id.baike_detail, "field 'baikeDetail'", LinearLayout.class);
    // The back button is the only view here that gets a listener, and it goes through the
    // debouncing listener, which drops rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090af0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaiKeDetailsActivity target = this.target;
    // Nulling target before the fields are cleared makes any repeat call throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.conHead = null;
    target.tvTitle = null;
    target.webHtml = null;
    target.baikeDetail = null;
    target.ivBack = null;

    // Detaching the listener breaks the link from the button back to the activity held by the
    // anonymous class.
    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
  }
}
