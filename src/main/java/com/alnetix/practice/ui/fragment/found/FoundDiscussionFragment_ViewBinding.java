/*
 * Binds FoundDiscussionFragment to its layout: it assigns sixteen view fields by id and sends
 * clicks on the hot, new and career-screen views to the fragment's onViewClicked. The three
 * clickable views are also kept in this binding, so unbind can detach their listeners after
 * clearing the fragment's fields. The binding holds the fragment until unbind runs, and unbind may
 * run only once.
 */
package com.alnetix.practice.ui.fragment.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FoundDiscussionFragment_ViewBinding implements Unbinder {
  private FoundDiscussionFragment target;

  /**
   * Each of these three views is kept only so unbind can remove its click listener after the
   * fragment's matching field is cleared.
   */
  private View discussionHotView;

  private View discussionNewView;

  private View activityCareerScreenView;

  @UiThread
  public FoundDiscussionFragment_ViewBinding(final FoundDiscussionFragment target, View source) {
    this.target = target;

    View view;
    target.fragmentFoundDiscussionRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_found_discussion_recycle, "field 'fragmentFoundDiscussionRecycle'", RecyclerView.class);
    target.fragmentFoundDiscussionSmart = Utils.findRequiredViewAsType(source, R.id.fragment_found_discussion_smart, "field 'fragmentFoundDiscussionSmart'", SmartRefreshLayout.class);
    target.discussionHotImg = Utils.findRequiredViewAsType(source, R.id.discussion_hot_img, "field 'discussionHotImg'", ImageView.class);
    target.discussionHotText = Utils.findRequiredViewAsType(source, R.id.discussion_hot_text, "field 'discussionHotText'", TextView.class);
    // Views that also get a listener are found untyped first, because the plain View is needed
    // both for setOnClickListener and for the stored reference; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.discussion_hot, "field 'discussionHot' and method 'onViewClicked'");
    target.discussionHot = Utils.castView(view, R.id.discussion_hot, "field 'discussionHot'", LinearLayout.class);
    discussionHotView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then passes the view on, so onViewClicked can tell the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discussionNewImg = Utils.findRequiredViewAsType(source, R.id.discussion_new_img, "field 'discussionNewImg'", ImageView.class);
    target.discussionNewText = Utils.findRequiredViewAsType(source, R.id.discussion_new_text, "field 'discussionNewText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discussion_new, "field 'discussionNew' and method 'onViewClicked'");
    target.discussionNew = Utils.castView(view, R.id.discussion_new, "field 'discussionNew'", LinearLayout.class);
    discussionNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // The career-screen container is clickable too and shares the same handler.
    view = Utils.findRequiredView(source, R.id.activity_career_screen, "field 'activityCareerScreen' and method 'onViewClicked'");
    target.activityCareerScreen = Utils.castView(view, R.id.activity_career_screen, "field 'activityCareerScreen'", LinearLayout.class);
    activityCareerScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityCareerScreenShowDryx = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_dryx, "field 'activityCareerScreenShowDryx'", TextView.class);
    target.activityCareerScreenShowSrjj = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_srjj, "field 'activityCareerScreenShowSrjj'", TextView.class);
    target.activityCareerScreenShowHydz = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show_hydz, "field 'activityCareerScreenShowHydz'", TextView.class);
    target.activityCareerScreenShow = Utils.findRequiredViewAsType(source, R.id.activity_career_screen_show, "field 'activityCareerScreenShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundDiscussionFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentFoundDiscussionRecycle = null;
    target.fragmentFoundDiscussionSmart = null;
    target.discussionHotImg = null;
    target.discussionHotText = null;
    target.discussionHot = null;
    target.discussionNewImg = null;
    target.discussionNewText = null;
    target.discussionNew = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.activityCareerScreen = null;
    target.activityCareerScreenShowDryx = null;
    target.activityCareerScreenShowSrjj = null;
    target.activityCareerScreenShowHydz = null;
    target.activityCareerScreenShow = null;

    // Listeners are removed through the references kept here, because the fragment's fields are
    // already null; left in place, each listener would keep holding the fragment.
    discussionHotView.setOnClickListener(null);
    discussionHotView = null;
    discussionNewView.setOnClickListener(null);
    discussionNewView = null;
    activityCareerScreenView.setOnClickListener(null);
    activityCareerScreenView = null;
  }
}
