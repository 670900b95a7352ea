/*
 * Binds the five views of the team record screen to TeamRecordActivity's fields by id and clears
 * them on unbind. Each lookup is required, so a missing id or a wrong view class fails in the
 * constructor, and a second unbind throws.
 */
package com.alnetix.practice.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamRecordActivity_ViewBinding implements Unbinder {
  private TeamRecordActivity target;

  public TeamRecordActivity_ViewBinding(TeamRecordActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TeamRecordActivity_ViewBinding(TeamRecordActivity target, View source) {
    this.target = target;

    target.activityTeamStarteBack = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_back, "field 'activityTeamStarteBack'", ImageView.class);
    target.activityTeamStarteWrap = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_wrap, "field 'activityTeamStarteWrap'", RecyclerView.class);
    target.activityTeamStarteSmart = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_smart, "field 'activityTeamStarteSmart'", SmartRefreshLayout.class);
    target.activityTeamRecord = Utils.findRequiredViewAsType(source, R.id.activity_team_record, "field 'activityTeamRecord'", RelativeLayout.class);
    target.activityTeamStarteNoTeam = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_no_team, "field 'activityTeamStarteNoTeam'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below, while target is cleared
    // first so that any repeated call throws.
    TeamRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTeamStarteBack = null;
    target.activityTeamStarteWrap = null;
    target.activityTeamStarteSmart = null;
    target.activityTeamRecord = null;
    target.activityTeamStarteNoTeam = null;
  }
}
