/*
 * Connects MyStudyNoFragment's five view fields to the views found by id in its layout, and clears
 * them again on unbind. Binding happens once in the constructor. unbind may run only once and
 * drops every field it set.
 */
package com.alnetix.practice.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyStudyNoFragment_ViewBinding implements Unbinder {
  private MyStudyNoFragment target;

  /**
   * findRequiredViewAsType fails at once if any id is absent or its view has an unexpected type,
   * instead of leaving a null field.
   */
  @UiThread
  public MyStudyNoFragment_ViewBinding(MyStudyNoFragment target, View source) {
    this.target = target;

    target.myStudyNoRecycle = Utils.findRequiredViewAsType(source, R.id.my_study_no_recycle, "field 'myStudyNoRecycle'", RecyclerView.class);
    target.myStudyNoSmart = Utils.findRequiredViewAsType(source, R.id.my_study_no_smart, "field 'myStudyNoSmart'", SmartRefreshLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyNoFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind hits this check and throws instead
    // of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myStudyNoRecycle = null;
    target.myStudyNoSmart = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
  }
}
