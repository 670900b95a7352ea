/*
 * Connects the team list screen's views to the fields of a TeamStarteActivity and releases them
 * again, as a ButterKnife Unbinder. The constructors look up ten views by resource id under a root
 * view and assign them. unbind nulls the same ten fields once, after which the activity holds no
 * references to those views. Binding has to follow setting the content layout, since every lookup
 * is required.
 */
package com.alnetix.practice.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamStarteActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and so rejects a second call with an
   * IllegalStateException.
   */
  private TeamStarteActivity target;

  public TeamStarteActivity_ViewBinding(TeamStarteActivity target) {
    // Searches from the window's decor view, so all ten ids must be present in the activity's
    // current layout.
    this(target, target.getWindow().getDecorView());
  }

  public TeamStarteActivity_ViewBinding(TeamStarteActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails here with an exception naming the field,
    // instead of leaving a null for initView to hit.
    target.activityTeamStarteBack = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_back, "field 'activityTeamStarteBack'", ImageView.class);
    target.activityTeamStarteRecord = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_record, "field 'activityTeamStarteRecord'", LinearLayout.class);
    target.activityTeamStarteWrap = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_wrap, "field 'activityTeamStarteWrap'", RecyclerView.class);
    target.activityTeamStarteSmart = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_smart, "field 'activityTeamStarteSmart'", SmartRefreshLayout.class);
    target.activityTeamStarte = Utils.findRequiredViewAsType(source, R.id.activity_team_starte, "field 'activityTeamStarte'", RelativeLayout.class);
    target.activityTeamStarteCreate = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_create, "field 'activityTeamStarteCreate'", TextView.class);
    target.activityTeamStarteNoTeam = Utils.findRequiredViewAsType(source, R.id.activity_team_starte_no_team, "field 'activityTeamStarteNoTeam'", ImageView.class);
    target.activityTeamDetailsRuleRelativeShow = Utils.findRequiredViewAsType(source, R.id.activity_team_details_rule_relative_show, "field 'activityTeamDetailsRuleRelativeShow'", LinearLayout.class);
    target.activityTeamDetailsRuleRelative = Utils.findRequiredViewAsType(source, R.id.activity_team_details_rule_relative, "field 'activityTeamDetailsRuleRelative'", RelativeLayout.class);
    target.activityTeamDetailsRuleRelativeBack = Utils.findRequiredViewAsType(source, R.id.activity_team_details_rule_relative_back, "field 'activityTeamDetailsRuleRelativeBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the null check and the clearing
    // of the fields act on the same reference.
    TeamStarteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTeamStarteBack = null;
    target.activityTeamStarteRecord = null;
    target.activityTeamStarteWrap = null;
    target.activityTeamStarteSmart = null;
    target.activityTeamStarte = null;
    target.activityTeamStarteCreate = null;
    target.activityTeamStarteNoTeam = null;
    target.activityTeamDetailsRuleRelativeShow = null;
    target.activityTeamDetailsRuleRelative = null;
    target.activityTeamDetailsRuleRelativeBack = null;
  }
}
