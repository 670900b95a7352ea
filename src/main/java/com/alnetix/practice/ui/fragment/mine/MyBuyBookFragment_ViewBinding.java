/*
 * Binds the empty-state views, the purchase RecyclerView and its SmartRefreshLayout of a
 * MyBuyBookFragment to its fields, and nulls them on unbind. All five lookups are required, so a
 * missing id or wrong class throws during construction. The fragment's initView uses these fields,
 * so this binding must be made first.
 */
package com.alnetix.practice.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBuyBookFragment_ViewBinding implements Unbinder {
  private MyBuyBookFragment target;

  @UiThread
  public MyBuyBookFragment_ViewBinding(MyBuyBookFragment target, View source) {
    this.target = target;

    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.fragmentMyConversionCourseRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_my_conversion_course_recycle, "field 'fragmentMyConversionCourseRecycle'", RecyclerView.class);
    target.fragmentMyConversionCourseSmart = Utils.findRequiredViewAsType(source, R.id.fragment_my_conversion_course_smart, "field 'fragmentMyConversionCourseSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyBuyBookFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.fragmentMyConversionCourseRecycle = null;
    target.fragmentMyConversionCourseSmart = null;
  }
}
