/*
 * Binds the four views of MyFansListActivity by resource id and clears those fields again on
 * unbind.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** 粉丝列表页面 */
public class MyFansListActivity_ViewBinding implements Unbinder {
  private MyFansListActivity target;

  public MyFansListActivity_ViewBinding(MyFansListActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has a different type, so a layout mismatch
   * fails as soon as the binding is built.
   */
  public MyFansListActivity_ViewBinding(MyFansListActivity target, View source) {
    this.target = target;

    target.activityMyFansListBack =
        Utils.findRequiredViewAsType(
            source, R.id.activity_my_fans_list_back, "field 'activityMyFansListBack'", ImageView.class);
    target.activityMyFansListWrap =
        Utils.findRequiredViewAsType(
            source, R.id.activity_my_fans_list_wrap, "field 'activityMyFansListWrap'", RecyclerView.class);
    target.activityMyFansListSmart =
        Utils.findRequiredViewAsType(
            source, R.id.activity_my_fans_list_smart, "field 'activityMyFansListSmart'", SmartRefreshLayout.class);
    target.fragmentFansBj =
        Utils.findRequiredViewAsType(source, R.id.fragment_fans_bj, "field 'fragmentFansBj'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyFansListActivity target = this.target;
    // unbind works only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMyFansListBack = null;
    target.activityMyFansListWrap = null;
    target.activityMyFansListSmart = null;
    target.fragmentFansBj = null;
  }
}
