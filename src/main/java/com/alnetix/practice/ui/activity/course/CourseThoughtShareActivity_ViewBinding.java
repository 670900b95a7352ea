/*
 * Connects CourseThoughtShareActivity's annotated fields to views found under a root view and
 * routes five clicks to onViewClicked. The constructor looks up every view by id and casts it to
 * the field's type. It installs debouncing listeners on the back button and the four share rows
 * and keeps those five views in its own fields. unbind reverses this once: it nulls each target
 * field, then detaches and forgets the five listeners; a second call throws.
 */
package com.alnetix.practice.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.RadiusImageView;

public class CourseThoughtShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CourseThoughtShareActivity target;

  /**
   * Clickable views are held here as well as in the target, so their listeners can still be
   * removed after the target fields are cleared.
   */
  private View backView;

  private View wxView;

  private View wxFriendView;

  private View qqkjView;

  private View sinaView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public CourseThoughtShareActivity_ViewBinding(CourseThoughtShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes Utils throw an
   * IllegalStateException instead of leaving the field null.
   */
  public CourseThoughtShareActivity_ViewBinding(final CourseThoughtShareActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.activity_course_thought_share_back, "field 'activityCourseThoughtShareBack' and method 'onViewClicked'");
    target.activityCourseThoughtShareBack = Utils.castView(view, R.id.activity_course_thought_share_back, "field 'activityCourseThoughtShareBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast.
    target.shareHead = Utils.findRequiredViewAsType(source, R.id.share_head, "field 'shareHead'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // line is bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", RadiusImageView.class);
    target.tvTitleBook = Utils.findRequiredViewAsType(source, R.id.tv_title_book, "field 'tvTitleBook'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    target.tvAuthHonor = Utils.findRequiredViewAsType(source, R.id.tv_auth_honor, "field 'tvAuthHonor'", TextView.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.conBody = Utils.findRequiredViewAsType(source, R.id.con_body, "field 'conBody'", CardView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Each share row gets the same handler; onViewClicked tells the rows apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend' and method 'onViewClicked'");
    target.llShareWxfriend = Utils.castView(view, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    wxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "field 'llShareQqkj' and method 'onViewClicked'");
    target.llShareQqkj = Utils.castView(view, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    qqkjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'llShareSina' and method 'onViewClicked'");
    target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareJx = Utils.findRequiredViewAsType(source, R.id.share_jx, "field 'shareJx'", ConstraintLayout.class);
    target.activityCourseThoughtShare = Utils.findRequiredViewAsType(source, R.id.activity_course_thought_share, "field 'activityCourseThoughtShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared first; if it is already null, the
    // bindings were cleared and the call throws.
    CourseThoughtShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be collected; any later use of these
    // fields in the activity sees null.
    target.activityCourseThoughtShareBack = null;
    target.shareHead = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.iv1 = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.line = null;
    target.ivBook = null;
    target.tvTitleBook = null;
    target.tvAuth = null;
    target.llAuth = null;
    target.tvAuthHonor = null;
    target.conContent = null;
    target.ivCode = null;
    target.tv1 = null;
    target.conBody = null;
    target.tvShare = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.shareJx = null;
    target.activityCourseThoughtShare = null;

    // Listeners are removed through the saved views because the matching target fields are already
    // null at this point; each saved view is then dropped too.
    backView.setOnClickListener(null);
    backView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    wxFriendView.setOnClickListener(null);
    wxFriendView = null;
    qqkjView.setOnClickListener(null);
    qqkjView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
  }
}
