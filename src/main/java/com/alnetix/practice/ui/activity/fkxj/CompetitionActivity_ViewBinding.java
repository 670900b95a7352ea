/*
 * Looks up each view that CompetitionActivity marks with @BindView inside a root view, assigns it
 * to the matching field, and clears those fields on unbind. The one-argument constructor uses the
 * activity window's decor view as the root, so it needs the content view to be set already.
 * Utils.findRequiredViewAsType fails when an id is missing or has another type; the quoted field
 * name identifies the field in that error.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompetitionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the binding as cleared.
   */
  private CompetitionActivity target;

  public CompetitionActivity_ViewBinding(CompetitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompetitionActivity_ViewBinding(CompetitionActivity target, View source) {
    this.target = target;

    target.fragmentCompetitionMy = Utils.findRequiredViewAsType(source, R.id.fragment_competition_my, "field 'fragmentCompetitionMy'", LinearLayout.class);
    target.fragmentCompetitionPast = Utils.findRequiredViewAsType(source, R.id.fragment_competition_past, "field 'fragmentCompetitionPast'", LinearLayout.class);
    target.fragmentCompetitionBj = Utils.findRequiredViewAsType(source, R.id.fragment_competition_bj, "field 'fragmentCompetitionBj'", ImageView.class);
    target.fragmentCompetitionWrap = Utils.findRequiredViewAsType(source, R.id.fragment_competition_wrap, "field 'fragmentCompetitionWrap'", RecyclerView.class);
    target.fragmentCompetitionSmart = Utils.findRequiredViewAsType(source, R.id.fragment_competition_smart, "field 'fragmentCompetitionSmart'", SmartRefreshLayout.class);
    target.activityCompetitionBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_back, "field 'activityCompetitionBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompetitionActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.fragmentCompetitionMy = null;
    target.fragmentCompetitionPast = null;
    target.fragmentCompetitionBj = null;
    target.fragmentCompetitionWrap = null;
    target.fragmentCompetitionSmart = null;
    target.activityCompetitionBack = null;
  }
}
