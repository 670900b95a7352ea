/*
 * Binds LogisticsActivity's six view fields by id, by default searching the window's decor view.
 * Each view's class is checked, and the field is named in the error when a view is missing or of
 * another type. unbind drops the target reference first and then nulls all six fields, so a
 * repeated call throws IllegalStateException.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is the signal the guard in unbind checks.
   */
  private LogisticsActivity target;

  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    // Construction fails here if any of these ids is absent from the searched tree or has a
    // different class.
    target.activityLogisticsBack = Utils.findRequiredViewAsType(source, R.id.activity_logistics_back, "field 'activityLogisticsBack'", LinearLayout.class);
    target.activityLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.activity_logistics_title, "field 'activityLogisticsTitle'", TextView.class);
    target.activityLogisticsNameText = Utils.findRequiredViewAsType(source, R.id.activity_logistics_name_text, "field 'activityLogisticsNameText'", TextView.class);
    target.activityLogisticsName = Utils.findRequiredViewAsType(source, R.id.activity_logistics_name, "field 'activityLogisticsName'", LinearLayout.class);
    target.activityLogisticsCard = Utils.findRequiredViewAsType(source, R.id.activity_logistics_card, "field 'activityLogisticsCard'", EditText.class);
    target.activityLogisticsSubmit = Utils.findRequiredViewAsType(source, R.id.activity_logistics_submit, "field 'activityLogisticsSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's hold on its views.
    target.activityLogisticsBack = null;
    target.activityLogisticsTitle = null;
    target.activityLogisticsNameText = null;
    target.activityLogisticsName = null;
    target.activityLogisticsCard = null;
    target.activityLogisticsSubmit = null;
  }
}
