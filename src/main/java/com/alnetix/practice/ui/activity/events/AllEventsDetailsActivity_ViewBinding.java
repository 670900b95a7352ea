/*
 * Finds the nine views that AllEventsDetailsActivity needs under a given root view, stores each
 * one in that activity's field, and clears the same fields again on unbind. Each lookup uses
 * findRequiredViewAsType, so if the layout lacks one of these ids, or holds a view of another
 * class under it, construction throws instead of leaving a field null. The binding keeps a
 * reference to the activity only until unbind, which may be called once.
 */
package com.alnetix.practice.ui.activity.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllEventsDetailsActivity_ViewBinding implements Unbinder {
  private AllEventsDetailsActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs; otherwise the required lookups throw.
   */
  public AllEventsDetailsActivity_ViewBinding(AllEventsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllEventsDetailsActivity_ViewBinding(AllEventsDetailsActivity target, View source) {
    this.target = target;

    // The quoted strings name the field only in the exception ButterKnife raises when a view is
    // missing or has the wrong type.
    target.activityAllEventsDetailsWrap = Utils.findRequiredViewAsType(source, R.id.activity_all_events_details_wrap, "field 'activityAllEventsDetailsWrap'", HeaderRecyclerView.class);
    target.activityAllEventsDetailsSmart = Utils.findRequiredViewAsType(source, R.id.activity_all_events_details_smart, "field 'activityAllEventsDetailsSmart'", SmartRefreshLayout.class);
    target.llActivityAllEventsDetailsShare = Utils.findRequiredViewAsType(source, R.id.ll_activity_all_events_details_share, "field 'llActivityAllEventsDetailsShare'", LinearLayout.class);
    target.ivActivityAllEventsDetailsCollect = Utils.findRequiredViewAsType(source, R.id.iv_activity_all_events_details_collect, "field 'ivActivityAllEventsDetailsCollect'", ImageView.class);
    target.tvActivityAllEventsDetailsCollect = Utils.findRequiredViewAsType(source, R.id.tv_activity_all_events_details_collect, "field 'tvActivityAllEventsDetailsCollect'", TextView.class);
    target.llActivityAllEventsDetailsCollect = Utils.findRequiredViewAsType(source, R.id.ll_activity_all_events_details_collect, "field 'llActivityAllEventsDetailsCollect'", LinearLayout.class);
    target.activityAllEventsDetailsNext = Utils.findRequiredViewAsType(source, R.id.activity_all_events_details_next, "field 'activityAllEventsDetailsNext'", TextView.class);
    target.activityAllEventsDetails = Utils.findRequiredViewAsType(source, R.id.activity_all_events_details, "field 'activityAllEventsDetails'", RelativeLayout.class);
    target.allEventsDetailsItemBack = Utils.findRequiredViewAsType(source, R.id.all_events_details_item_back, "field 'allEventsDetailsItemBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllEventsDetailsActivity target = this.target;
    // A second unbind throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null means the activity no longer holds the old view tree through
    // these references.
    target.activityAllEventsDetailsWrap = null;
    target.activityAllEventsDetailsSmart = null;
    target.llActivityAllEventsDetailsShare = null;
    target.ivActivityAllEventsDetailsCollect = null;
    target.tvActivityAllEventsDetailsCollect = null;
    target.llActivityAllEventsDetailsCollect = null;
    target.activityAllEventsDetailsNext = null;
    target.activityAllEventsDetails = null;
    target.allEventsDetailsItemBack = null;
  }
}
