/*
 * Binds the six views that AddDiscussActivity declares with @BindView from a source view and
 * releases them on unbind, following ButterKnife's Unbinder contract. The listeners for the back
 * and send views are attached by the activity itself, not here.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class AddDiscussActivity_ViewBinding implements Unbinder {
  private AddDiscussActivity target;

  public AddDiscussActivity_ViewBinding(AddDiscussActivity target) {
    // Searches the activity's window decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddDiscussActivity_ViewBinding(AddDiscussActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type stops binding with an
    // exception.
    target.activityDiscussionBack = Utils.findRequiredViewAsType(source, R.id.activity_discussion_back, "field 'activityDiscussionBack'", LinearLayout.class);
    target.activityAchievementAdd = Utils.findRequiredViewAsType(source, R.id.activity_achievement_add, "field 'activityAchievementAdd'", LinearLayout.class);
    target.activityAddDiscussContent = Utils.findRequiredViewAsType(source, R.id.activity_add_discuss_content, "field 'activityAddDiscussContent'", EditText.class);
    target.activityAddDiscussContentNum = Utils.findRequiredViewAsType(source, R.id.activity_add_discuss_content_num, "field 'activityAddDiscussContentNum'", TextView.class);
    target.activityAddDiscussIssue = Utils.findRequiredViewAsType(source, R.id.activity_add_discuss_issue, "field 'activityAddDiscussIssue'", TextView.class);
    target.activityAddDiscuss = Utils.findRequiredViewAsType(source, R.id.activity_add_discuss, "field 'activityAddDiscuss'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddDiscussActivity target = this.target;
    // Calling unbind twice throws, because the target reference is dropped before the fields are
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDiscussionBack = null;
    target.activityAchievementAdd = null;
    target.activityAddDiscussContent = null;
    target.activityAddDiscussContentNum = null;
    target.activityAddDiscussIssue = null;
    target.activityAddDiscuss = null;
  }
}
