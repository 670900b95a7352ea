/*
 * Wires ZengShuActivity's header, poster, book details, background list and share rows into its
 * fields, and routes taps on six views to onViewClicked. Each lookup runs under the given root and
 * writes directly into the activity's fields. Five of the tapped views also fill a field. The
 * sixth, activity_zeng_shu_next, is only given a listener and has no field in the activity. A
 * private View reference is kept for each tapped view so unbind can clear its listener after
 * nulling the activity's fields. unbind works once; a second call throws.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Binds the 21 views of ZengShuActivity by id and sends the clicks of activity_zeng_shu_next,
 * iv_back, ll_share_qqkj, ll_share_sina, ll_share_wx, ll_share_wxfriend to onViewClicked; every
 * lookup throws if the layout lacks the id or holds another type.
 */
public class ZengShuActivity_ViewBinding implements Unbinder {
  private ZengShuActivity target;

  /**
   * These six references are the only hold this class keeps on the tapped views; the activity
   * fields are separate and are nulled in unbind.
   */
  private View viewIvBack;
  private View viewLlShareWx;
  private View viewLlShareWxfriend;
  private View viewLlShareQqkj;
  private View viewLlShareSina;
  private View viewActivityZengShuNext;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public ZengShuActivity_ViewBinding(ZengShuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZengShuActivity_ViewBinding(final ZengShuActivity target, View source) {
    this.target = target;

    View view;
    // iv_right is bound first and gets no listener; only the views with "method" in their
    // description get one.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Fetched untyped, kept for unbind, then cast to ImageView; a view of another type at iv_back
    // throws here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores taps until its posted re-enable runs, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // conHb and conHaibao are two separate ConstraintLayouts at different ids, and both are bound
    // without listeners.
    target.conHb = Utils.findRequiredViewAsType(source, R.id.con_hb, "field 'conHb'", ConstraintLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.conHaibao = Utils.findRequiredViewAsType(source, R.id.con_haibao, "field 'conHaibao'", ConstraintLayout.class);
    // ivCode, ivBg and tips are display-only bindings.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // These two fields keep underscore names, and their description strings match those names
    // exactly.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_desc_book = Utils.findRequiredViewAsType(source, R.id.tv_desc_book, "field 'tv_desc_book'", TextView.class);
    // The background list is bound as a RecyclerView; its adapter is left to the activity.
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // The first of four share rows, each cast to LinearLayout and sent to the same handler, which
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    viewLlShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second share row follows the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend' and method 'onViewClicked'");
    target.llShareWxfriend = Utils.castView(view, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    viewLlShareWxfriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third share row follows the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "field 'llShareQqkj' and method 'onViewClicked'");
    target.llShareQqkj = Utils.castView(view, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    viewLlShareQqkj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fourth share row follows the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'llShareSina' and method 'onViewClicked'");
    target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    viewLlShareSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only existence is checked here, with no cast, because no field receives this view; its
    // description therefore names just the method.
    view = Utils.findRequiredView(source, R.id.activity_zeng_shu_next, "method 'onViewClicked'");
    // Kept so unbind can clear its listener; this is the only record of the view in the binding.
    viewActivityZengShuNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZengShuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw before any field is touched.
    this.target = null;

    target.ivRight = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHb = null;
    target.headView = null;
    target.ivLogo = null;
    target.ivCover = null;
    target.tvBook = null;
    target.tvAuth = null;
    target.conHaibao = null;
    target.ivCode = null;
    target.ivBg = null;
    target.tips = null;
    target.tv_desc = null;
    target.tv_desc_book = null;
    target.rvBg = null;
    target.tvShare = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    // 21 activity fields are cleared; activity_zeng_shu_next has none, so its only cleanup is the
    // listener below.
    target.llShareSina = null;

    // Listeners are removed in the order the views were bound, so no view keeps a reference to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlShareWx.setOnClickListener(null);
    viewLlShareWx = null;
    viewLlShareWxfriend.setOnClickListener(null);
    viewLlShareWxfriend = null;
    viewLlShareQqkj.setOnClickListener(null);
    viewLlShareQqkj = null;
    viewLlShareSina.setOnClickListener(null);
    viewLlShareSina = null;
    viewActivityZengShuNext.setOnClickListener(null);
    viewActivityZengShuNext = null;
  }
}
