/*
 * Looks up the fragment's five views in the inflated layout and writes them into its fields, and
 * unbind sets those fields back to null. The fragment's fields are usable only after the
 * constructor has run, and unbind may be called only once per binding.
 */
package com.alnetix.practice.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyConversionCourseFragment_ViewBinding implements Unbinder {
  private MyConversionCourseFragment target;

  public MyConversionCourseFragment_ViewBinding(MyConversionCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in the layout or the view has another type;
    // the quoted text names the field in that error.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.fragmentMyConversionCourseRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_my_conversion_course_recycle, "field 'fragmentMyConversionCourseRecycle'", RecyclerView.class);
    target.fragmentMyConversionCourseSmart = Utils.findRequiredViewAsType(source, R.id.fragment_my_conversion_course_smart, "field 'fragmentMyConversionCourseSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyConversionCourseFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.fragmentMyConversionCourseRecycle = null;
    target.fragmentMyConversionCourseSmart = null;
  }
}
