/*
 * Binds six views of a TuijianNewFragment's layout to its fields, and nulls them on unbind. The
 * constructor fills four ImageView fields, a HeaderRecyclerView and a SmartRefreshLayout from the
 * source view by id. Each lookup is required, so layout inflation must have produced every id with
 * the stated class or construction throws. The unbind call marks the binding spent by clearing
 * target first, so the fragment's fields can be released exactly once.
 */
package com.alnetix.practice.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TuijianNewFragment_ViewBinding implements Unbinder {
  private TuijianNewFragment target;

  @UiThread
  public TuijianNewFragment_ViewBinding(TuijianNewFragment target, View source) {
    this.target = target;

    target.tuijianNewSign = Utils.findRequiredViewAsType(source, R.id.tuijian_new_sign, "field 'tuijianNewSign'", ImageView.class);
    target.tuijianNewMyStudy = Utils.findRequiredViewAsType(source, R.id.tuijian_new_my_study, "field 'tuijianNewMyStudy'", ImageView.class);
    target.tuijianNewMyInfo = Utils.findRequiredViewAsType(source, R.id.tuijian_new_my_info, "field 'tuijianNewMyInfo'", ImageView.class);
    target.tuijianNewMyInfoHint = Utils.findRequiredViewAsType(source, R.id.tuijian_new_my_info_hint, "field 'tuijianNewMyInfoHint'", ImageView.class);
    // The field name and its description string keep the spelling tuijainNewRecycle, which must
    // match the fragment's field for this assignment to compile.
    target.tuijainNewRecycle = Utils.findRequiredViewAsType(source, R.id.tuijain_new_recycle, "field 'tuijainNewRecycle'", HeaderRecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuijianNewFragment target = this.target;
    // A null target means unbind already ran; throwing here stops the fields from being cleared
    // twice through a stale binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuijianNewSign = null;
    target.tuijianNewMyStudy = null;
    target.tuijianNewMyInfo = null;
    target.tuijianNewMyInfoHint = null;
    target.tuijainNewRecycle = null;
    target.fragmentTuijianSmart = null;
  }
}
