/*
 * Binds SearchVideoActivity's views from a root view into the activity's fields and wires three of
 * them to the activity's onViewClicked. The constructor does all lookups and casts at once, and
 * unbind reverses them. The three clickable views are also kept in this object's own fields so
 * unbind can detach their listeners after the activity's fields have been nulled. An instance
 * binds once and can be unbound once.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchVideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as spent and is what the
   * guard in unbind checks.
   */
  private SearchVideoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the matching activity field is nulled
   * before that step runs.
   */
  private View backView;

  private View categoryView;

  private View categoryRecycleView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or every required lookup fails.
   */
  public SearchVideoActivity_ViewBinding(SearchVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchVideoActivity_ViewBinding(final SearchVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root; the description string names both
    // the field and the method so the error says what was being bound.
    view = Utils.findRequiredView(source, R.id.activity_video_list_back, "field 'activityVideoListBack' and method 'onViewClicked'");
    target.activityVideoListBack = Utils.castView(view, R.id.activity_video_list_back, "field 'activityVideoListBack'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked,
    // which receives the clicked view and can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and throws on a missing view
    // or a view of another class.
    target.activityVideoListFind = Utils.findRequiredViewAsType(source, R.id.activity_video_list_find, "field 'activityVideoListFind'", EditText.class);
    target.tvActivityVideoListCategory = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_list_category, "field 'tvActivityVideoListCategory'", TextView.class);
    // Second of the three click sources; it shares onViewClicked with the back button and the
    // category list container.
    view = Utils.findRequiredView(source, R.id.ll_activity_video_list_category, "field 'llActivityVideoListCategory' and method 'onViewClicked'");
    target.llActivityVideoListCategory = Utils.castView(view, R.id.ll_activity_video_list_category, "field 'llActivityVideoListCategory'", LinearLayout.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two RecyclerViews are bound here, the result list and the category list, each under its own
    // id.
    target.activityVideoListRecycle = Utils.findRequiredViewAsType(source, R.id.activity_video_list_recycle, "field 'activityVideoListRecycle'", RecyclerView.class);
    target.activityVideoListSmart = Utils.findRequiredViewAsType(source, R.id.activity_video_list_smart, "field 'activityVideoListSmart'", SmartRefreshLayout.class);
    target.activityVideoListCategoryRecycle = Utils.findRequiredViewAsType(source, R.id.activity_video_list_category_recycle, "field 'activityVideoListCategoryRecycle'", RecyclerView.class);
    // Third click source; the container around the category list is bound and wired like the other
    // two.
    view = Utils.findRequiredView(source, R.id.ll_activity_video_list_category_recycle, "field 'llActivityVideoListCategoryRecycle' and method 'onViewClicked'");
    target.llActivityVideoListCategoryRecycle = Utils.castView(view, R.id.ll_activity_video_list_category_recycle, "field 'llActivityVideoListCategoryRecycle'", LinearLayout.class);
    categoryRecycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.tvSear = Utils.findRequiredViewAsType(source, R.id.tv_sear, "field 'tvSear'", TextView.class);
    target.ivSearchDel = Utils.findRequiredViewAsType(source, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
    // flKeyword is bound as a RecyclerView, so the layout must declare that class at this id or
    // the cast throws.
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.fl_keyword, "field 'flKeyword'", RecyclerView.class);
    target.conSearch = Utils.findRequiredViewAsType(source, R.id.con_search, "field 'conSearch'", ConstraintLayout.class);
    target.activitySearchVideo = Utils.findRequiredViewAsType(source, R.id.activity_search_video, "field 'activitySearchVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchVideoActivity target = this.target;
    // A second unbind call fails here instead of silently running again against a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding cannot be reused even if a later step
    // throws.
    this.target = null;

    target.activityVideoListBack = null;
    target.activityVideoListFind = null;
    target.tvActivityVideoListCategory = null;
    target.llActivityVideoListCategory = null;
    target.activityVideoListRecycle = null;
    target.activityVideoListSmart = null;
    target.activityVideoListCategoryRecycle = null;
    target.llActivityVideoListCategoryRecycle = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.tvSear = null;
    target.ivSearchDel = null;
    target.flKeyword = null;
    target.conSearch = null;
    target.activitySearchVideo = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which in turn
    // holds the activity.
    backView.setOnClickListener(null);
    backView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    categoryRecycleView.setOnClickListener(null);
    categoryRecycleView = null;
  }
}
