/*
 * Binds four views by resource id onto MoneyFlowRoleAndAnswersActivity fields and nulls them on
 * unbind. No click listener is attached here, because the activity sets the back button's listener
 * itself.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MoneyFlowRoleAndAnswersActivity_ViewBinding implements Unbinder {
  private MoneyFlowRoleAndAnswersActivity target;

  public MoneyFlowRoleAndAnswersActivity_ViewBinding(MoneyFlowRoleAndAnswersActivity target) {
    // Uses the window's decor view, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyFlowRoleAndAnswersActivity_ViewBinding(MoneyFlowRoleAndAnswersActivity target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.activityFkxlRoleAndAnswersTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_role_and_answers_tabLayout, "field 'activityFkxlRoleAndAnswersTabLayout'", SlidingTabLayout.class);
    target.activityFkxlRoleAndAnswersSub = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_role_and_answers_sub, "field 'activityFkxlRoleAndAnswersSub'", ViewPager.class);
    // The field name and the id differ; the lookup uses the id alone.
    target.activityFkxlRoleAndAnswers = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_role_and_answers, "field 'activityFkxlRoleAndAnswers'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoneyFlowRoleAndAnswersActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.activityFkxlRoleAndAnswersTabLayout = null;
    target.activityFkxlRoleAndAnswersSub = null;
    target.activityFkxlRoleAndAnswers = null;
  }
}
