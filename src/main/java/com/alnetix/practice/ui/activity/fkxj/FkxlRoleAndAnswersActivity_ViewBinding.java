/*
 * Binds the activity's annotated view fields to views found by id, and clears them again on
 * unbind.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FkxlRoleAndAnswersActivity_ViewBinding implements Unbinder {
  private FkxlRoleAndAnswersActivity target;

  public FkxlRoleAndAnswersActivity_ViewBinding(FkxlRoleAndAnswersActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public FkxlRoleAndAnswersActivity_ViewBinding(FkxlRoleAndAnswersActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or the view is not of the given
    // class, so a layout that drops one of these views fails here.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.activityFkxlRoleAndAnswersTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_role_and_answers_tabLayout, "field 'activityFkxlRoleAndAnswersTabLayout'", SlidingTabLayout.class);
    target.activityFkxlRoleAndAnswersSub = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_role_and_answers_sub, "field 'activityFkxlRoleAndAnswersSub'", ViewPager.class);
    target.activityFkxlRoleAndAnswers = Utils.findRequiredViewAsType(source, R.id.activity_fkxl_role_and_answers, "field 'activityFkxlRoleAndAnswers'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FkxlRoleAndAnswersActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.back = null;
    target.activityFkxlRoleAndAnswersTabLayout = null;
    target.activityFkxlRoleAndAnswersSub = null;
    target.activityFkxlRoleAndAnswers = null;
  }
}
