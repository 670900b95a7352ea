/*
 * Wires QuWeiTestActivity's header, pager, index labels and three tappable views into its fields;
 * unbind undoes all of it. The constructor resolves each id under the given root and assigns
 * directly into the activity, so the activity's fields must be visible to this class. Taps on
 * iv_back, tv_back and tv_next all go to the one method onViewClicked, with the tapped view as the
 * argument, so that method has to tell them apart by view id. The three tapped views are also kept
 * here so unbind can remove their listeners.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.CustomViewPager;

/**
 * Binds the 9 views of QuWeiTestActivity by id and sends the clicks of iv_back, tv_back, tv_next
 * to onViewClicked; every lookup throws if the layout lacks the id or holds another type.
 */
public class QuWeiTestActivity_ViewBinding implements Unbinder {
  private QuWeiTestActivity target;

  /**
   * The three View fields exist only for unbind; the activity's own fields are nulled separately.
   */
  private View viewIvBack;
  private View viewTvBack;
  private View viewTvNext;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public QuWeiTestActivity_ViewBinding(QuWeiTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuWeiTestActivity_ViewBinding(final QuWeiTestActivity target, View source) {
    this.target = target;

    View view;
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    // The tapped view is fetched untyped, stored for unbind, then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced: a second tap before the posted re-enable runs on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCeshi = Utils.findRequiredViewAsType(source, R.id.tv_ceshi, "field 'tvCeshi'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    // The cast checks for CustomViewPager, so a plain ViewPager at view_pager makes the
    // constructor throw.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    // tv_back goes through the same find, store, cast and listen steps as iv_back, reaching the
    // same handler.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_next is the third and last tapped view.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qwTest = Utils.findRequiredViewAsType(source, R.id.qw_test, "field 'qwTest'", ConstraintLayout.class);
    target.tvIndexPosition = Utils.findRequiredViewAsType(source, R.id.tv_index_position, "field 'tvIndexPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    QuWeiTestActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conHead = null;
    target.ivBack = null;
    target.tvCeshi = null;
    target.tvIndex = null;
    target.viewPager = null;
    target.tvBack = null;
    target.tvNext = null;
    target.qwTest = null;
    target.tvIndexPosition = null;

    // Each listener is cleared and then the reference dropped; all three were set in the
    // constructor.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
