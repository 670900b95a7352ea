/*
 * Fills the three @BindView fields of PastCompetitionActivity from views found by id under a root
 * view, and nulls them in unbind(), which may run only once.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PastCompetitionActivity_ViewBinding implements Unbinder {
  private PastCompetitionActivity target;

  public PastCompetitionActivity_ViewBinding(PastCompetitionActivity target) {
    // Looks up under the window decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PastCompetitionActivity_ViewBinding(PastCompetitionActivity target, View source) {
    this.target = target;

    target.activityPastCompetitionBack = Utils.findRequiredViewAsType(source, R.id.activity_past_competition_back, "field 'activityPastCompetitionBack'", ImageView.class);
    target.activityPastCompetitionWrap = Utils.findRequiredViewAsType(source, R.id.activity_past_competition_wrap, "field 'activityPastCompetitionWrap'", RecyclerView.class);
    // Throws IllegalStateException if the id is missing or the view is not a SmartRefreshLayout.
    target.activityPastCompetitionSmart = Utils.findRequiredViewAsType(source, R.id.activity_past_competition_smart, "field 'activityPastCompetitionSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PastCompetitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind() fails at the check above.
    this.target = null;

    target.activityPastCompetitionBack = null;
    target.activityPastCompetitionWrap = null;
    target.activityPastCompetitionSmart = null;
  }
}
