/*
 * Binds the discussion screen's views, including a RecyclerView list and a SmartRefreshLayout
 * container, to fields of a DiscussionActivity, and clears them on unbind. The constructor
 * resolves each id under a root view and writes the cast result into the activity. unbind nulls
 * the same fields and throws if it is called a second time.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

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

/**
 * The target field is non-null only between construction and the first unbind call.
 */
public class DiscussionActivity_ViewBinding implements Unbinder {
  private DiscussionActivity target;

  public DiscussionActivity_ViewBinding(DiscussionActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. A missing id or a view of the wrong class throws, and the
   * message names the quoted field.
   */
  public DiscussionActivity_ViewBinding(DiscussionActivity target, View source) {
    this.target = target;

    target.activityDiscussionBack = Utils.findRequiredViewAsType(source, R.id.activity_discussion_back, "field 'activityDiscussionBack'", LinearLayout.class);
    target.activityAchievementAdd = Utils.findRequiredViewAsType(source, R.id.activity_achievement_add, "field 'activityAchievementAdd'", LinearLayout.class);
    target.discussionHotImg = Utils.findRequiredViewAsType(source, R.id.discussion_hot_img, "field 'discussionHotImg'", ImageView.class);
    target.discussionHotText = Utils.findRequiredViewAsType(source, R.id.discussion_hot_text, "field 'discussionHotText'", TextView.class);
    target.discussionHot = Utils.findRequiredViewAsType(source, R.id.discussion_hot, "field 'discussionHot'", LinearLayout.class);
    target.discussionNewImg = Utils.findRequiredViewAsType(source, R.id.discussion_new_img, "field 'discussionNewImg'", ImageView.class);
    target.discussionNewText = Utils.findRequiredViewAsType(source, R.id.discussion_new_text, "field 'discussionNewText'", TextView.class);
    target.discussionNew = Utils.findRequiredViewAsType(source, R.id.discussion_new, "field 'discussionNew'", LinearLayout.class);
    // Cast to the androidx RecyclerView, so the layout must use that class at this id or the
    // lookup throws.
    target.activityDiscussionWrap = Utils.findRequiredViewAsType(source, R.id.activity_discussion_wrap, "field 'activityDiscussionWrap'", RecyclerView.class);
    // The refresh container is typed as SmartRefreshLayout from the scwang library, and the view
    // at this id must be that class.
    target.activityDiscussionSmart = Utils.findRequiredViewAsType(source, R.id.activity_discussion_smart, "field 'activityDiscussionSmart'", SmartRefreshLayout.class);
    target.activityDiscussion = Utils.findRequiredViewAsType(source, R.id.activity_discussion, "field 'activityDiscussion'", RelativeLayout.class);
    target.activityCareerScreen = Utils.findRequiredViewAsType(source, R.id.activity_career_screen, "field 'activityCareerScreen'", LinearLayout.class);
    target.activityCareerScreenShowDryx = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_dryx, "field 'activityCareerScreenShowDryx'", TextView.class);
    target.activityCareerScreenShowSrjj = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_srjj, "field 'activityCareerScreenShowSrjj'", TextView.class);
    target.activityCareerScreenShowHydz = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_hydz, "field 'activityCareerScreenShowHydz'", TextView.class);
    target.activityCareerScreenShow = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show, "field 'activityCareerScreenShow'", LinearLayout.class);
  }

  /**
   * Detaches the activity from its views; valid once per binding object.
   */
  @Override
  public void unbind() {
    DiscussionActivity target = this.target;
    // A second call finds the target already null and throws rather than repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as spent before the fields are released, using the local copy to reach the
    // activity.
    this.target = null;

    // Each field the constructor set is nulled here in the same order, so no bound view stays
    // referenced from the activity.
    target.activityDiscussionBack = null;
    target.activityAchievementAdd = null;
    target.discussionHotImg = null;
    target.discussionHotText = null;
    target.discussionHot = null;
    target.discussionNewImg = null;
    target.discussionNewText = null;
    target.discussionNew = null;
    target.activityDiscussionWrap = null;
    target.activityDiscussionSmart = null;
    target.activityDiscussion = null;
    target.activityCareerScreen = null;
    target.activityCareerScreenShowDryx = null;
    target.activityCareerScreenShowSrjj = null;
    target.activityCareerScreenShowHydz = null;
    target.activityCareerScreenShow = null;
  }
}
