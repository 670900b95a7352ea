/*
 * Binds the fifteen views of the team details screen to fields of TeamDetailsActivity by resource
 * id, and clears those fields again on unbind. The constructor looks each view up once in the
 * given root view, and unbind nulls the same fields in the same order. The two calls must come in
 * that order. A second unbind throws, because target is already null by then.
 */
package com.alnetix.practice.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null afterwards is how unbind knows
   * the bindings are already cleared.
   */
  private TeamDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found;
   * the layout must already be set on the window or the required lookups fail.
   */
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class raises an exception whose
   * message names the field given in the string argument, so the layout and the field types must
   * stay in step.
   */
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target, View source) {
    this.target = target;

    target.activityTeamDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_team_details_back, "field 'activityTeamDetailsBack'", ImageView.class);
    target.activityTeamDetailsInvite = Utils.findRequiredViewAsType(source, R.id.activity_team_details_invite, "field 'activityTeamDetailsInvite'", LinearLayout.class);
    target.activityTeamDetails = Utils.findRequiredViewAsType(source, R.id.activity_team_details, "field 'activityTeamDetails'", RelativeLayout.class);
    target.activityTeamDetailsShapeWx = Utils.findRequiredViewAsType(source, R.id.activity_team_details_shape_wx, "field 'activityTeamDetailsShapeWx'", LinearLayout.class);
    target.activityTeamDetailsShape = Utils.findRequiredViewAsType(source, R.id.activity_team_details_shape, "field 'activityTeamDetailsShape'", RelativeLayout.class);
    target.activityTeamDetailsShapeShow = Utils.findRequiredViewAsType(source, R.id.activity_team_details_shape_show, "field 'activityTeamDetailsShapeShow'", LinearLayout.class);
    target.activityTeamDetailsRuleRelativeShow = Utils.findRequiredViewAsType(source, R.id.activity_team_details_rule_relative_show, "field 'activityTeamDetailsRuleRelativeShow'", LinearLayout.class);
    target.activityTeamDetailsRuleRelative = Utils.findRequiredViewAsType(source, R.id.activity_team_details_rule_relative, "field 'activityTeamDetailsRuleRelative'", RelativeLayout.class);
    target.activityTeamDetailsShapeShowText = Utils.findRequiredViewAsType(source, R.id.activity_team_details_shape_show_text, "field 'activityTeamDetailsShapeShowText'", TextView.class);
    target.activityTeamDetailsWrap = Utils.findRequiredViewAsType(source, R.id.activity_team_details_wrap, "field 'activityTeamDetailsWrap'", HeaderRecyclerView.class);
    target.activityTeamDetailsSmart = Utils.findRequiredViewAsType(source, R.id.activity_team_details_smart, "field 'activityTeamDetailsSmart'", SmartRefreshLayout.class);
    target.fkxlFriendShowQuxiao = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_quxiao, "field 'fkxlFriendShowQuxiao'", ImageView.class);
    target.fkxlFriendShowYaoqing = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_yaoqing, "field 'fkxlFriendShowYaoqing'", ImageView.class);
    target.activityTeamDetailsNewShapeShow = Utils.findRequiredViewAsType(source, R.id.activity_team_details_new_shape_show, "field 'activityTeamDetailsNewShapeShow'", LinearLayout.class);
    target.activityTeamDetailsNewShape = Utils.findRequiredViewAsType(source, R.id.activity_team_details_new_shape, "field 'activityTeamDetailsNewShape'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local before being cleared, so the nulling below still reaches
    // the activity while any later call sees null and throws.
    TeamDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released with the layout; this list must match
    // the constructor's assignments one for one, or a view stays referenced after unbind.
    target.activityTeamDetailsBack = null;
    target.activityTeamDetailsInvite = null;
    target.activityTeamDetails = null;
    target.activityTeamDetailsShapeWx = null;
    target.activityTeamDetailsShape = null;
    target.activityTeamDetailsShapeShow = null;
    target.activityTeamDetailsRuleRelativeShow = null;
    target.activityTeamDetailsRuleRelative = null;
    target.activityTeamDetailsShapeShowText = null;
    target.activityTeamDetailsWrap = null;
    target.activityTeamDetailsSmart = null;
    target.fkxlFriendShowQuxiao = null;
    target.fkxlFriendShowYaoqing = null;
    target.activityTeamDetailsNewShapeShow = null;
    target.activityTeamDetailsNewShape = null;
  }
}
