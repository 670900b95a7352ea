/*
 * Connects FeelingsIssueActivity's annotated fields to the views of its layout and routes clicks
 * on the back, visibility and submit views to its onViewClicked. The constructor looks each view
 * up by id under the source view and assigns it, keeping the three clickable views in its own
 * fields. unbind later clears both the activity's fields and those listeners, and may run only
 * once.
 */
package com.alnetix.practice.ui.activity.course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class FeelingsIssueActivity_ViewBinding implements Unbinder {
  private FeelingsIssueActivity target;

  private View backView;

  private View openView;

  private View submitView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or the
   * required-view lookups fail.
   */
  public FeelingsIssueActivity_ViewBinding(FeelingsIssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeelingsIssueActivity_ViewBinding(final FeelingsIssueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so a
    // removed or renamed view breaks at binding time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.activity_feelings_issue_back, "field 'activityFeelingsIssueBack' and method 'onViewClicked'");
    target.activityFeelingsIssueBack = Utils.castView(view, R.id.activity_feelings_issue_back, "field 'activityFeelingsIssueBack'", ImageView.class);
    backView = view;
    // The same onViewClicked serves all three clickable views and tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etActivityFeelingsIssue = Utils.findRequiredViewAsType(source, R.id.et_activity_feelings_issue, "field 'etActivityFeelingsIssue'", EditText.class);
    target.tvActivityFeelingsIssue = Utils.findRequiredViewAsType(source, R.id.tv_activity_feelings_issue, "field 'tvActivityFeelingsIssue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_feelings_open, "field 'tvActivityFeelingsOpen' and method 'onViewClicked'");
    target.tvActivityFeelingsOpen = Utils.castView(view, R.id.tv_activity_feelings_open, "field 'tvActivityFeelingsOpen'", ImageView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_activity_feelings_issue, "field 'btActivityFeelingsIssue' and method 'onViewClicked'");
    target.btActivityFeelingsIssue = Utils.castView(view, R.id.bt_activity_feelings_issue, "field 'btActivityFeelingsIssue'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityFeelingsIssue = Utils.findRequiredViewAsType(source, R.id.activity_feelings_issue, "field 'activityFeelingsIssue'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeelingsIssueActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityFeelingsIssueBack = null;
    target.etActivityFeelingsIssue = null;
    target.tvActivityFeelingsIssue = null;
    target.tvActivityFeelingsOpen = null;
    target.btActivityFeelingsIssue = null;
    target.activityFeelingsIssue = null;

    // Listeners are detached through the saved references, because the activity's fields were just
    // set to null.
    backView.setOnClickListener(null);
    backView = null;
    openView.setOnClickListener(null);
    openView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
