/*
 * Looks up the four ButterKnife-bound views of CompetitionGradeActivity by id, either in the
 * window's decor view or in a given root, and assigns them to the activity's fields; unbind clears
 * them again. Each lookup fails if the id is missing or the view has another type.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompetitionGradeActivity_ViewBinding implements Unbinder {
  private CompetitionGradeActivity target;

  public CompetitionGradeActivity_ViewBinding(CompetitionGradeActivity target) {
    // Uses the whole window as the search root, which is what ButterKnife.bind(activity) relies
    // on.
    this(target, target.getWindow().getDecorView());
  }

  public CompetitionGradeActivity_ViewBinding(CompetitionGradeActivity target, View source) {
    this.target = target;

    target.activityDrillRankingListBack = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_back, "field 'activityDrillRankingListBack'", ImageView.class);
    target.activityCompetitionGradeWrap = Utils.findRequiredViewAsType(source, R.id.activity_competition_grade_wrap, "field 'activityCompetitionGradeWrap'", HeaderRecyclerView.class);
    target.activityCompetitionGradeSmart = Utils.findRequiredViewAsType(source, R.id.activity_competition_grade_smart, "field 'activityCompetitionGradeSmart'", SmartRefreshLayout.class);
    target.activityDrillRankingListTitle = Utils.findRequiredViewAsType(source, R.id.activity_drill_ranking_list_title, "field 'activityDrillRankingListTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionGradeActivity target = this.target;
    // A binding can be cleared only once; the target is dropped first, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDrillRankingListBack = null;
    target.activityCompetitionGradeWrap = null;
    target.activityCompetitionGradeSmart = null;
    target.activityDrillRankingListTitle = null;
  }
}
