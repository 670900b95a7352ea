/*
 * Connects WenDaResultActivity's annotated fields and click handler to views from its layout using
 * Butter Knife. The constructor looks up each view id under a root view, casts it, and stores it
 * in the matching field; a required view that is missing makes the lookup throw. The back and
 * replay views both get debounced listeners that forward to onClickedView. unbind clears every
 * field and both listeners, and it throws if bindings have already been cleared.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.StatusBarHeightView;

public class WenDaResultActivity_ViewBinding implements Unbinder {
  private WenDaResultActivity target;

  /**
   * These references are kept only so that unbind can detach the click listeners added in the
   * constructor.
   */
  private View ivBackView;

  private View tvReplayView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public WenDaResultActivity_ViewBinding(WenDaResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WenDaResultActivity_ViewBinding(final WenDaResultActivity target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // One lookup serves both the ivBack field and the onClickedView binding, which is why the
    // error description names both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click
    // has finished being dispatched, which prevents double handling on rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivDui = Utils.findRequiredViewAsType(source, R.id.iv_dui, "field 'ivDui'", ImageView.class);
    target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
    target.ivCuo = Utils.findRequiredViewAsType(source, R.id.iv_cuo, "field 'ivCuo'", ImageView.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_replay, "field 'tvReplay' and method 'onClickedView'");
    target.tvReplay = Utils.castView(view, R.id.tv_replay, "field 'tvReplay'", TextView.class);
    tvReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Found with no cast because the field is declared as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tit2 = Utils.findRequiredViewAsType(source, R.id.tit2, "field 'tit2'", TextView.class);
    target.rvReplay = Utils.findRequiredViewAsType(source, R.id.rv_replay, "field 'rvReplay'", RecyclerView.class);
    target.wenda = Utils.findRequiredViewAsType(source, R.id.wenda, "field 'wenda'", ConstraintLayout.class);
    target.conResult = Utils.findRequiredViewAsType(source, R.id.con_result, "field 'conResult'", ConstraintLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvTimu = Utils.findRequiredViewAsType(source, R.id.rv_timu, "field 'rvTimu'", RecyclerView.class);
    target.tvSubmitAnswer = Utils.findRequiredViewAsType(source, R.id.tv_submit_answer, "field 'tvSubmitAnswer'", TextView.class);
    target.conDati = Utils.findRequiredViewAsType(source, R.id.con_dati, "field 'conDati'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WenDaResultActivity target = this.target;
    // Nulling target right after this check makes a second unbind call fail instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headView = null;
    target.title = null;
    target.ivDui = null;
    target.tvCorrectNum = null;
    target.ivCuo = null;
    target.tvErrorNum = null;
    target.tvReplay = null;
    target.line = null;
    target.tit2 = null;
    target.rvReplay = null;
    target.wenda = null;
    target.conResult = null;
    target.title2 = null;
    target.tvTips = null;
    target.rvTimu = null;
    target.tvSubmitAnswer = null;
    target.conDati = null;

    // Clearing the listeners drops the anonymous listeners that capture the activity, so the views
    // no longer reference it after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReplayView.setOnClickListener(null);
    tvReplayView = null;
  }
}
