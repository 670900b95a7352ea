/*
 * Binds the four views of MyHaveBuy, routes back-button clicks to onClickedView, and undoes both
 * the bindings and the listener on unbind.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** 我已购买的书籍 */
public class MyHaveBuy_ViewBinding implements Unbinder {
  private MyHaveBuy target;

  /**
   * Holds the back button so that unbind can detach the click listener it attached.
   */
  private View view7f090426;

  public MyHaveBuy_ViewBinding(MyHaveBuy target) {
    // Searches for the views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyHaveBuy_ViewBinding(final MyHaveBuy target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once as a plain view so that it can both fill the field and
    // take a listener.
    view =
        Utils.findRequiredView(
            source, R.id.activity_new_competition_back, "field 'activityNewCompetitionBack' and method 'onClickedView'");
    target.activityNewCompetitionBack =
        Utils.castView(view, R.id.activity_new_competition_back, "field 'activityNewCompetitionBack'", ImageView.class);
    view7f090426 = view;
    // The debouncing listener ignores a repeated click until the first one has been handled, then
    // calls the activity's onClickedView.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickedView(p0);
          }
        });
    // Each lookup throws if its id is missing or the view has a different type.
    target.rvNewInvide =
        Utils.findRequiredViewAsType(source, R.id.rv_new_invide, "field 'rvNewInvide'", RecyclerView.class);
    target.fragmentTuijianSmart =
        Utils.findRequiredViewAsType(
            source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
    target.activityMyHaveBuy =
        Utils.findRequiredViewAsType(source, R.id.activity_my_have_buy, "field 'activityMyHaveBuy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyHaveBuy target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityNewCompetitionBack = null;
    target.rvNewInvide = null;
    target.fragmentTuijianSmart = null;
    target.activityMyHaveBuy = null;

    // Detaching the listener drops its reference to the activity.
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
  }
}
