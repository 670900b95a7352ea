package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Binds the 11 views of EditThinkActivity by id and sends the clicks of con_kg, iv_back, tv_fabu
 * to onViewClicked; every lookup throws if the layout lacks the id or holds another type.
 */
public class EditThinkActivity_ViewBinding implements Unbinder {
  private EditThinkActivity target;

  private View viewConKg;
  private View viewIvBack;
  private View viewTvFabu;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public EditThinkActivity_ViewBinding(EditThinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditThinkActivity_ViewBinding(final EditThinkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.etExp = Utils.findRequiredViewAsType(source, R.id.et_exp, "field 'etExp'", EditText.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.ivKg = Utils.findRequiredViewAsType(source, R.id.iv_kg, "field 'ivKg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_kg, "field 'conKg' and method 'onViewClicked'");
    target.conKg = Utils.castView(view, R.id.con_kg, "field 'conKg'", ConstraintLayout.class);
    viewConKg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.conFk = Utils.findRequiredViewAsType(source, R.id.con_fk, "field 'conFk'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    viewTvFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditThinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headView = null;
    target.etExp = null;
    target.tvLimit = null;
    target.ivKg = null;
    target.conKg = null;
    target.line = null;
    target.conFk = null;
    target.tvFabu = null;

    viewConKg.setOnClickListener(null);
    viewConKg = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvFabu.setOnClickListener(null);
    viewTvFabu = null;
  }
}
