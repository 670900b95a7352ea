/*
 * Binds the nine views of an AchievementFragment to its fields and releases them on unbind. The
 * constructor fills the grade texts and images, the certificate RecyclerView and the empty-state
 * image, text and container from the source view by id. ButterKnife's required lookups throw if an
 * id is absent or the view has another class, so the layout must define every id with its stated
 * class. The fragment depends on these fields being set before its initView configures the grid.
 */
package com.alnetix.practice.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class AchievementFragment_ViewBinding implements Unbinder {
  private AchievementFragment target;

  @UiThread
  public AchievementFragment_ViewBinding(AchievementFragment target, View source) {
    this.target = target;

    // The quoted field names only describe the field in a failed lookup's exception; they do not
    // affect which view is found.
    target.moneyFlowGradeText = Utils.findRequiredViewAsType(source, R.id.money_flow_grade_text, "field 'moneyFlowGradeText'", TextView.class);
    target.moneyFlowGrade = Utils.findRequiredViewAsType(source, R.id.money_flow_grade, "field 'moneyFlowGrade'", ImageView.class);
    target.fkxjGradeText = Utils.findRequiredViewAsType(source, R.id.fkxj_grade_text, "field 'fkxjGradeText'", TextView.class);
    target.fkxjGradeImg = Utils.findRequiredViewAsType(source, R.id.fkxj_grade_img, "field 'fkxjGradeImg'", ImageView.class);
    target.fkxjGradeName = Utils.findRequiredViewAsType(source, R.id.fkxj_grade_name, "field 'fkxjGradeName'", TextView.class);
    target.achievementRecycle = Utils.findRequiredViewAsType(source, R.id.achievement_recycle, "field 'achievementRecycle'", RecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementFragment target = this.target;
    // Because target is cleared before the fields are nulled, a repeated unbind throws rather than
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyFlowGradeText = null;
    target.moneyFlowGrade = null;
    target.fkxjGradeText = null;
    target.fkxjGradeImg = null;
    target.fkxjGradeName = null;
    target.achievementRecycle = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
  }
}
