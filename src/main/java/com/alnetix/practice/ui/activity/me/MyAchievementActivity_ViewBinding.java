/*
 * Finds the back button, the fragment container and the root layout of MyAchievementActivity under
 * a source view and assigns them. Clicks on the back button are forwarded through a debouncing
 * listener to onViewClicked. unbind nulls the fields and removes that listener, and may run only
 * once.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class MyAchievementActivity_ViewBinding implements Unbinder {
  private MyAchievementActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field has been nulled.
   */
  private View backView;

  public MyAchievementActivity_ViewBinding(MyAchievementActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAchievementActivity_ViewBinding(final MyAchievementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the back button id is not under source.
    view = Utils.findRequiredView(source, R.id.activity_dingdan_list2_back, "field 'activityDingdanList2Back' and method 'onViewClicked'");
    target.activityDingdanList2Back = Utils.castView(view, R.id.activity_dingdan_list2_back, "field 'activityDingdanList2Back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container that initView fills with the achievement fragment.
    target.activityFragment = Utils.findRequiredViewAsType(source, R.id.activity_fragment, "field 'activityFragment'", FrameLayout.class);
    target.activityMyAchievement = Utils.findRequiredViewAsType(source, R.id.activity_my_achievement, "field 'activityMyAchievement'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAchievementActivity target = this.target;
    // Clearing the target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDingdanList2Back = null;
    target.activityFragment = null;
    target.activityMyAchievement = null;

    // Uses the stored view because target.activityDingdanList2Back is already null.
    backView.setOnClickListener(null);
    backView = null;
  }
}
