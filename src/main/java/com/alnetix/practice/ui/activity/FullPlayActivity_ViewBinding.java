/*
 * Finds FullPlayActivity's six bound views in a source view and wires iv_back to onViewClicked
 * through a debouncing listener. On unbind it clears the fields and detaches that listener. The
 * iv_back view is kept in its own field so unbind can still reach it after the activity's
 * references are nulled.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.StatusBarHeightView;

public class FullPlayActivity_ViewBinding implements Unbinder {
  private FullPlayActivity target;

  /**
   * Kept separately so unbind can remove the click listener from this view.
   */
  private View ivBackView;

  public FullPlayActivity_ViewBinding(FullPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullPlayActivity_ViewBinding(final FullPlayActivity target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // Looked up once and used both for the field and for the click listener; the description names
    // the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", JzvdStd.class);
    target.fullPlay = Utils.findRequiredViewAsType(source, R.id.full_play, "field 'fullPlay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FullPlayActivity target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.ivBack = null;
    target.tvTitleHead = null;
    target.conHead = null;
    target.videoView = null;
    target.fullPlay = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
