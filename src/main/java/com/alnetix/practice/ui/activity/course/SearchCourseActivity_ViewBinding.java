/*
 * Binds SearchCourseActivity's annotated fields to its layout views and routes clicks on the back
 * and delete-history views to its onViewClicked. The constructor looks every view up by id under
 * the source view and remembers the two clickable ones. unbind uses those to remove the listeners
 * after nulling the activity's fields. unbind may be called only once, and afterwards the
 * activity's view fields are null, so any of its methods that touch views must not run.
 */
package com.alnetix.practice.ui.activity.course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SearchCourseActivity_ViewBinding implements Unbinder {
  private SearchCourseActivity target;

  private View backView;

  private View delView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public SearchCourseActivity_ViewBinding(SearchCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCourseActivity_ViewBinding(final SearchCourseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with the description naming the field and method, instead of leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.activity_search_course_back, "field 'activitySearchCourseBack' and method 'onViewClicked'");
    target.activitySearchCourseBack = Utils.castView(view, R.id.activity_search_course_back, "field 'activitySearchCourseBack'", ImageView.class);
    backView = view;
    // Both click listeners call the same onViewClicked, which switches on the view id to pick back
    // or delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSear = Utils.findRequiredViewAsType(source, R.id.tv_sear, "field 'tvSear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_del, "field 'ivSearchDel' and method 'onViewClicked'");
    target.ivSearchDel = Utils.castView(view, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast to the field's type; a view of
    // another type is reported with the same description text.
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.fl_keyword, "field 'flKeyword'", RecyclerView.class);
    target.conSearch = Utils.findRequiredViewAsType(source, R.id.con_search, "field 'conSearch'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    target.llCourseSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_course_search_content, "field 'llCourseSearchContent'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
    target.activitySearchCourse = Utils.findRequiredViewAsType(source, R.id.activity_search_course, "field 'activitySearchCourse'", RelativeLayout.class);
    target.activitySearchCourseEdit = Utils.findRequiredViewAsType(source, R.id.activity_search_course_edit, "field 'activitySearchCourseEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchCourseActivity target = this.target;
    // target is cleared before the fields, so a repeated call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySearchCourseBack = null;
    target.tvSear = null;
    target.ivSearchDel = null;
    target.flKeyword = null;
    target.conSearch = null;
    target.tabLayout = null;
    target.vpHomeSub = null;
    target.llCourseSearchContent = null;
    target.ivNoData = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.activitySearchCourse = null;
    target.activitySearchCourseEdit = null;

    // Listeners are removed via the stored references, since the activity's fields are already
    // null by now.
    backView.setOnClickListener(null);
    backView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
