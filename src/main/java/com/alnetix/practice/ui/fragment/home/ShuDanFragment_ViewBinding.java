/*
 * Links ShuDanFragment's two bound fields to views: the constructor looks up ll_content and
 * fragment_tuijian_smart inside source and assigns them to the target. unbind sets both fields and
 * its own target reference to null, and a second unbind throws IllegalStateException.
 */
package com.alnetix.practice.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShuDanFragment_ViewBinding implements Unbinder {
  private ShuDanFragment target;

  public ShuDanFragment_ViewBinding(ShuDanFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'layout'", LinearLayout.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShuDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.fragmentTuijianSmart = null;
  }
}
