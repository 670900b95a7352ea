/*
 * Binds the layout views of a TuiJianFragment to the fragment's fields when constructed, and
 * clears them again on unbind. The constructor looks up the content layout, the refresh layout and
 * the constraint layout by id in the source view; ButterKnife's required lookup throws if an id is
 * missing or the view has another type. unbind clears the fields and may run only once per
 * binding.
 */
package com.alnetix.practice.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TuiJianFragment_ViewBinding implements Unbinder {
  private TuiJianFragment target;

  @UiThread
  public TuiJianFragment_ViewBinding(TuiJianFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'layout'", LinearLayout.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
    target.con_tuijian_fm = Utils.findRequiredViewAsType(source, R.id.con_tuijian_fm, "field 'con_tuijian_fm'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TuiJianFragment target = this.target;
    // A second unbind finds target already null and throws here, because this.target is cleared
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.fragmentTuijianSmart = null;
    target.con_tuijian_fm = null;
  }
}
