/*
 * Connects MyStudyIngFragment's five view fields to the views in its layout and disconnects them
 * again. The constructor looks up each id in source and assigns the result. unbind nulls the same
 * fields and may run only once per binding.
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

public class MyStudyIngFragment_ViewBinding implements Unbinder {
  private MyStudyIngFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or the view has another type,
   * so a layout without any of these ids fails at binding time.
   */
  @UiThread
  public MyStudyIngFragment_ViewBinding(MyStudyIngFragment target, View source) {
    this.target = target;

    target.myStudyIngRecycle = Utils.findRequiredViewAsType(source, R.id.my_study_ing_recycle, "field 'myStudyIngRecycle'", RecyclerView.class);
    target.myStudyIngSmart = Utils.findRequiredViewAsType(source, R.id.my_study_ing_smart, "field 'myStudyIngSmart'", SmartRefreshLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyIngFragment target = this.target;
    // A second unbind throws, because the first one cleared target. Nulling the fields drops the
    // fragment's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myStudyIngRecycle = null;
    target.myStudyIngSmart = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
  }
}
