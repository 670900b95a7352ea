/*
 * Does the same for WriteOffActivity: it binds the four fields, sends clicks on Back and Next to
 * onViewClicked through debouncing listeners, and unbind clears the fields and both listeners,
 * failing if called twice.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class WriteOffActivity_ViewBinding implements Unbinder {
  private WriteOffActivity target;

  /**
   * The back and Next views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View activityWriteOffBackView;

  private View activityWriteOffNextView;

  public WriteOffActivity_ViewBinding(WriteOffActivity target) {
    // Uses the decor view as the root, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOffActivity_ViewBinding(final WriteOffActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.activity_write_off_back, "field 'activityWriteOffBack' and method 'onViewClicked'");
    target.activityWriteOffBack = Utils.castView(view, R.id.activity_write_off_back, "field 'activityWriteOffBack'", ImageView.class);
    activityWriteOffBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text and the root layout are only found and cast; they get no listener.
    target.activityWriteOffEdit = Utils.findRequiredViewAsType(source, R.id.activity_write_off_edit, "field 'activityWriteOffEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_write_off_next, "field 'activityWriteOffNext' and method 'onViewClicked'");
    target.activityWriteOffNext = Utils.castView(view, R.id.activity_write_off_next, "field 'activityWriteOffNext'", TextView.class);
    activityWriteOffNextView = view;
    // Next uses the same handler as back, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityWriteOff = Utils.findRequiredViewAsType(source, R.id.activity_write_off, "field 'activityWriteOff'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WriteOffActivity target = this.target;
    // A second unbind throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityWriteOffBack = null;
    target.activityWriteOffEdit = null;
    target.activityWriteOffNext = null;
    target.activityWriteOff = null;

    // Removing both listeners drops their anonymous classes' references to the activity.
    activityWriteOffBackView.setOnClickListener(null);
    activityWriteOffBackView = null;
    activityWriteOffNextView.setOnClickListener(null);
    activityWriteOffNextView = null;
  }
}
