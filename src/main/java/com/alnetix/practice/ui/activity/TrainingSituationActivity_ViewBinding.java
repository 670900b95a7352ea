/*
 * Binds three views of the training-situation screen to fields of TrainingSituationActivity and
 * clears them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root view. The target field is the only state: it is set once at
 * construction and cleared by the first unbind.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainingSituationActivity_ViewBinding implements Unbinder {
  private TrainingSituationActivity target;

  /**
   * Default entry point: the activity's own window supplies the root that every lookup searches.
   */
  public TrainingSituationActivity_ViewBinding(TrainingSituationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingSituationActivity_ViewBinding(TrainingSituationActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is absent under the source view or the
    // view is of another class, so the layout and the field types must agree.
    target.activitySelectProvinceBack = Utils.findRequiredViewAsType(source, R.id.activity_select_province_back, "field 'activitySelectProvinceBack'", ImageView.class);
    target.activityTrainingSituationWrap = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_wrap, "field 'activityTrainingSituationWrap'", HeaderRecyclerView.class);
    target.activityTrainingSituationSmart = Utils.findRequiredViewAsType(source, R.id.activity_training_situation_smart, "field 'activityTrainingSituationSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrainingSituationActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySelectProvinceBack = null;
    target.activityTrainingSituationWrap = null;
    target.activityTrainingSituationSmart = null;
  }
}
