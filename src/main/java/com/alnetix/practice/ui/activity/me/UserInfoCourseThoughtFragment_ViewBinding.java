/*
 * Binds the fragment's annotated view fields: the constructor finds each view by id in the given
 * root view and assigns it to the matching field, and unbind sets those fields back to null.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or of another type, naming the
 * field in its message.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserInfoCourseThoughtFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private UserInfoCourseThoughtFragment target;

  public UserInfoCourseThoughtFragment_ViewBinding(UserInfoCourseThoughtFragment target,
      View source) {
    this.target = target;

    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.fragmentCourseFeelingsRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_course_feelings_recycle, "field 'fragmentCourseFeelingsRecycle'", RecyclerView.class);
    target.fragmentCourseFeelingsSmart = Utils.findRequiredViewAsType(source, R.id.fragment_course_feelings_smart, "field 'fragmentCourseFeelingsSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoCourseThoughtFragment target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.fragmentCourseFeelingsRecycle = null;
    target.fragmentCourseFeelingsSmart = null;
  }
}
