/*
 * Connects FindEventsActivity to its layout. Each annotated field is looked up by id in a root
 * view and cast to its declared type. The back button, the city header and the
 * v_event_home_my_select_city view get click listeners that forward to onViewClicked. Those three
 * clickable views are also kept here so that unbind can detach their listeners after nulling every
 * field on the target. Construction must happen after the activity's content view is set, and
 * unbind may be called only once.
 */
package com.alnetix.practice.ui.activity.events;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindEventsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind relies on this to refuse a second call.
   */
  private FindEventsActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  private View activityFindEventsBackView;

  private View llActivityEventsHomeAllCityView;

  private View vEventHomeMySelectCityView;

  @UiThread
  public FindEventsActivity_ViewBinding(FindEventsActivity target) {
    // Uses the window's decor view as the lookup root, so it finds the views of whatever layout
    // the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindEventsActivity_ViewBinding(final FindEventsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and this description puts the field and method names in
    // the error message.
    view = Utils.findRequiredView(source, R.id.activity_find_events_back, "field 'activityFindEventsBack' and method 'onViewClicked'");
    target.activityFindEventsBack = Utils.castView(view, R.id.activity_find_events_back, "field 'activityFindEventsBack'", ImageView.class);
    activityFindEventsBackView = view;
    // The debouncing listener ignores further clicks on any such listener until the main thread
    // has handled the current one. This is on top of the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityFindEventsEdit = Utils.findRequiredViewAsType(source, R.id.activity_find_events_edit, "field 'activityFindEventsEdit'", EditText.class);
    target.tvActivityEventsHomeAllCity = Utils.findRequiredViewAsType(source, R.id.tv_activity_events_home_all_city, "field 'tvActivityEventsHomeAllCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_events_home_all_city, "field 'llActivityEventsHomeAllCity' and method 'onViewClicked'");
    target.llActivityEventsHomeAllCity = Utils.castView(view, R.id.ll_activity_events_home_all_city, "field 'llActivityEventsHomeAllCity'", LinearLayout.class);
    llActivityEventsHomeAllCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and vEventHomeMySelectCity are kept as plain View, so they need no cast.
    target.vActivityEventsHomeAllCity = Utils.findRequiredView(source, R.id.v_activity_events_home_all_city, "field 'vActivityEventsHomeAllCity'");
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvActivityEventsHomeAllRecycle = Utils.findRequiredViewAsType(source, R.id.tv_activity_events_home_all_recycle, "field 'tvActivityEventsHomeAllRecycle'", RecyclerView.class);
    target.fragmentShareHandpickSmart = Utils.findRequiredViewAsType(source, R.id.fragment_share_handpick_smart, "field 'fragmentShareHandpickSmart'", SmartRefreshLayout.class);
    target.activityEventsHomeAll = Utils.findRequiredViewAsType(source, R.id.activity_events_home_all, "field 'activityEventsHomeAll'", LinearLayout.class);
    target.activityFindEvents = Utils.findRequiredViewAsType(source, R.id.activity_find_events, "field 'activityFindEvents'", RelativeLayout.class);
    target.eventHomeMySelectCity = Utils.findRequiredViewAsType(source, R.id.event_home_my_select_city, "field 'eventHomeMySelectCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_event_home_my_select_city, "field 'vEventHomeMySelectCity' and method 'onViewClicked'");
    target.vEventHomeMySelectCity = view;
    vEventHomeMySelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEventHomeMySelectCity = Utils.findRequiredViewAsType(source, R.id.ll_event_home_my_select_city, "field 'llEventHomeMySelectCity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindEventsActivity target = this.target;
    // A second call fails here instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binding counts as unbound even if a later step throws.
    this.target = null;

    target.activityFindEventsBack = null;
    target.activityFindEventsEdit = null;
    target.tvActivityEventsHomeAllCity = null;
    target.llActivityEventsHomeAllCity = null;
    target.vActivityEventsHomeAllCity = null;
    target.appBar = null;
    target.tvActivityEventsHomeAllRecycle = null;
    target.fragmentShareHandpickSmart = null;
    target.activityEventsHomeAll = null;
    target.activityFindEvents = null;
    target.eventHomeMySelectCity = null;
    target.vEventHomeMySelectCity = null;
    target.llEventHomeMySelectCity = null;

    // Removing the listeners stops these views from calling onViewClicked on the released
    // activity.
    activityFindEventsBackView.setOnClickListener(null);
    activityFindEventsBackView = null;
    llActivityEventsHomeAllCityView.setOnClickListener(null);
    llActivityEventsHomeAllCityView = null;
    vEventHomeMySelectCityView.setOnClickListener(null);
    vEventHomeMySelectCityView = null;
  }
}
