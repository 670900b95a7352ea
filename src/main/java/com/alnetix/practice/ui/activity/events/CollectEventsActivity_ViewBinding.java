/*
 * Wires CollectEventsActivity to its layout. It finds eight views under the root, stores them in
 * the activity's fields, and routes clicks on the back image and the delete text to the activity's
 * onViewClicked. The two clickable views are also kept in this object's own fields, because unbind
 * needs them to remove the listeners after the activity's fields are set to null. Lookups throw if
 * an id is absent or the view has a different class, so construction fails rather than leaving a
 * null field.
 */
package com.alnetix.practice.ui.activity.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectEventsActivity_ViewBinding implements Unbinder {
  private CollectEventsActivity target;

  private View view7f090155;

  private View view7f090156;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public CollectEventsActivity_ViewBinding(CollectEventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectEventsActivity_ViewBinding(final CollectEventsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the untyped view is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.activity_collect_events_back, "field 'activityCollectEventsBack' and method 'onViewClicked'");
    target.activityCollectEventsBack = Utils.castView(view, R.id.activity_collect_events_back, "field 'activityCollectEventsBack'", ImageView.class);
    view7f090155 = view;
    // The listener calls onViewClicked on the final target captured by this constructor, so clicks
    // still reach the activity after this.target is cleared; only removing the listener in unbind
    // stops them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityEventsHomeAllRecycle = Utils.findRequiredViewAsType(source, R.id.tv_activity_events_home_all_recycle, "field 'tvActivityEventsHomeAllRecycle'", RecyclerView.class);
    target.fragmentShareHandpickSmart = Utils.findRequiredViewAsType(source, R.id.fragment_share_handpick_smart, "field 'fragmentShareHandpickSmart'", SmartRefreshLayout.class);
    target.activityCollectEvents = Utils.findRequiredViewAsType(source, R.id.activity_collect_events, "field 'activityCollectEvents'", LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_collect_events_delete, "field 'activityCollectEventsDelete' and method 'onViewClicked'");
    target.activityCollectEventsDelete = Utils.castView(view, R.id.activity_collect_events_delete, "field 'activityCollectEventsDelete'", TextView.class);
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectEventsActivity target = this.target;
    // Calling unbind a second time throws, since the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCollectEventsBack = null;
    target.tvActivityEventsHomeAllRecycle = null;
    target.fragmentShareHandpickSmart = null;
    target.activityCollectEvents = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.activityCollectEventsDelete = null;

    // The listeners still reference the activity, so they are detached before the stored view
    // fields are cleared.
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
  }
}
