/*
 * Binds twenty views of the course thought details screen from a given root into the activity's
 * fields. Clicks on four of them (ivBack, conBottom, ivX and conBottom2) go to the single
 * onViewClicked method, which tells them apart by view id. The bindings include two
 * HeaderRecyclerView and SmartRefreshLayout pairs, dymicDetailsRv with dymicDetailsSmart and
 * dymicCommentDetailsRv with dymicCommetDetailsSmart. Every lookup is required, so construction
 * fails if the layout lacks any of these ids. unbind nulls all twenty fields, detaches the four
 * listeners and can run only once.
 */
package com.alnetix.practice.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseThoughtDetailsActivity_ViewBinding implements Unbinder {
  private CourseThoughtDetailsActivity target;

  /**
   * The clickable views are kept apart from the activity fields, so unbind can remove their
   * listeners after those fields are cleared.
   */
  private View ivBackView;

  private View conBottomView;

  private View ivXView;

  private View conBottom2View;

  public CourseThoughtDetailsActivity_ViewBinding(CourseThoughtDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CourseThoughtDetailsActivity_ViewBinding(final CourseThoughtDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // statusView gets no click handler. It is only looked up and checked to be a
    // StatusBarHeightView.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // Looked up, cast, stored, remembered for unbind and given a listener. The same steps repeat
    // for conBottom, ivX and conBottom2.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.dymicDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_details_rv, "field 'dymicDetailsRv'", HeaderRecyclerView.class);
    target.dymicDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_details_smart, "field 'dymicDetailsSmart'", SmartRefreshLayout.class);
    // conBottom is a ConstraintLayout, so the listener is set on the whole layout rather than on
    // one of its children.
    view = Utils.findRequiredView(source, R.id.con_bottom, "field 'conBottom' and method 'onViewClicked'");
    target.conBottom = Utils.castView(view, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    conBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conDymicDetailsMain = Utils.findRequiredViewAsType(source, R.id.con_dymic_details_main, "field 'conDymicDetailsMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onViewClicked'");
    target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
    ivXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field and id names here, including dymicCommetDetailsSmart, must match the activity and
    // layout exactly as written, or the lookup and the field write fail.
    target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
    target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
    // conBottom2 shares the same onViewClicked handler as the other three clickable views.
    view = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onViewClicked'");
    target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
    conBottom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
    target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
    target.conDetails = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'conDetails'", ConstraintLayout.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.activityCourseThoughtDetails = Utils.findRequiredViewAsType(source, R.id.activity_course_thought_details, "field 'activityCourseThoughtDetails'", ConstraintLayout.class);
    // ivDefault, tvDefault and llDefault are required like the rest, so the layout must contain
    // them whether or not they are currently shown.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseThoughtDetailsActivity target = this.target;
    // Nulling target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty activity fields, so any use of them after unbind reads null.
    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.dymicDetailsRv = null;
    target.dymicDetailsSmart = null;
    target.conBottom = null;
    target.conDymicDetailsMain = null;
    target.ivX = null;
    target.tvTitle = null;
    target.dymicCommentDetailsRv = null;
    target.dymicCommetDetailsSmart = null;
    target.conBottom2 = null;
    target.activityDymicDetailsPop = null;
    target.conShow = null;
    target.conDetails = null;
    target.headTitle = null;
    target.activityCourseThoughtDetails = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    // Each of the four anonymous listeners captures the activity. Removing them keeps the views
    // from holding the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    conBottomView.setOnClickListener(null);
    conBottomView = null;
    ivXView.setOnClickListener(null);
    ivXView = null;
    conBottom2View.setOnClickListener(null);
    conBottom2View = null;
  }
}
