/*
 * Wires TestResultAnalysisActivity's three annotated view fields to views found by id, and routes
 * clicks on the back icon to the activity's onViewClicked through a debouncing listener. The
 * clicked view is also kept in its own field so that unbind can detach the listener later. Binding
 * must happen after the activity's content view exists. unbind nulls every bound field and may run
 * only once.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class TestResultAnalysisActivity_ViewBinding implements Unbinder {
  private TestResultAnalysisActivity target;

  private View view2131297590;

  @UiThread
  public TestResultAnalysisActivity_ViewBinding(TestResultAnalysisActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestResultAnalysisActivity_ViewBinding(final TestResultAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the message names both the field
    // and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.activity_test_result_analysis_back, "field 'activityTestResultAnalysisBack' and method 'onViewClicked'");
    target.activityTestResultAnalysisBack = Utils.castView(view, R.id.activity_test_result_analysis_back, "field 'activityTestResultAnalysisBack'", ImageView.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTestResultAnalysisRecycle = Utils.findRequiredViewAsType(source, R.id.activity_test_result_analysis_recycle, "field 'activityTestResultAnalysisRecycle'", RecyclerView.class);
    target.activityTestResultAnalysis = Utils.findRequiredViewAsType(source, R.id.activity_test_result_analysis, "field 'activityTestResultAnalysis'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultAnalysisActivity target = this.target;
    // A second unbind throws, because target has already been cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTestResultAnalysisBack = null;
    target.activityTestResultAnalysisRecycle = null;
    target.activityTestResultAnalysis = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable from the view.
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
  }
}
