/*
 * Wires MainActivity's views to its fields with ButterKnife. The constructor looks up each
 * required view by id under a source view, checks its type and assigns it to the activity. It also
 * gives three of those views a debounced click listener that forwards to the activity's
 * onViewClicked. unbind reverses this by nulling every field and removing those three listeners,
 * and it can run only once per binding.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that a second unbind can be detected; binding again needs a new instance.
   */
  private MainActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on this view.
   */
  private View boundMusicStateView;
  private View boundMusicDeleteView;
  private View boundMusicLayoutView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, using the quoted
   * description to name the field. The layout must therefore contain every one of these views, and
   * binding stops at the first failure, leaving earlier fields already assigned.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    target.footerMainHomeImg = Utils.findRequiredViewAsType(source, R.id.footer_main_home_img, "field 'footerMainHomeImg'", ImageView.class);
    target.footerMainHome = Utils.findRequiredViewAsType(source, R.id.footer_main_home, "field 'footerMainHome'", LinearLayout.class);
    target.footerMainBookImg = Utils.findRequiredViewAsType(source, R.id.footer_main_book_img, "field 'footerMainBookImg'", ImageView.class);
    target.footerMainBook = Utils.findRequiredViewAsType(source, R.id.footer_main_listen_book, "field 'footerMainBook'", LinearLayout.class);
    target.footer_main_found = Utils.findRequiredViewAsType(source, R.id.footer_main_found, "field 'footer_main_found'", LinearLayout.class);
    target.footer_main_found_img = Utils.findRequiredViewAsType(source, R.id.footer_main_found_img, "field 'footer_main_found_img'", ImageView.class);
    target.courseBookBg = Utils.findRequiredViewAsType(source, R.id.course_book_bg, "field 'courseBookBg'", ImageView.class);
    target.courseBookBg02 = Utils.findRequiredViewAsType(source, R.id.course_book_bg_02, "field 'courseBookBg02'", ImageView.class);
    target.courseTextName = Utils.findRequiredViewAsType(source, R.id.course_text_name, "field 'courseTextName'", TextView.class);
    target.courseTextTime = Utils.findRequiredViewAsType(source, R.id.course_text_time, "field 'courseTextTime'", TextView.class);
    // The view is fetched untyped first so the same View can be stored for unbinding and given a
    // listener; castView then checks that it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.course_music_state, "field 'courseMusicState' and method 'onViewClicked'");
    target.courseMusicState = Utils.castView(view, R.id.course_music_state, "field 'courseMusicState'", ImageView.class);
    boundMusicStateView = view;
    // All three listeners call the same onViewClicked, so the activity must tell the sources apart
    // by the clicked view's id. The debouncing base drops a rapid repeat click instead of
    // forwarding it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_music_delete, "field 'courseMusicDelete' and method 'onViewClicked'");
    target.courseMusicDelete = Utils.castView(view, R.id.course_music_delete, "field 'courseMusicDelete'", ImageView.class);
    boundMusicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coursePb = Utils.findRequiredViewAsType(source, R.id.course_pb, "field 'coursePb'", SeekBar.class);
    // Same pattern as above, but here the whole LinearLayout is the click target.
    view = Utils.findRequiredView(source, R.id.course_music_layout, "field 'courseMusicLayout' and method 'onViewClicked'");
    target.courseMusicLayout = Utils.castView(view, R.id.course_music_layout, "field 'courseMusicLayout'", LinearLayout.class);
    boundMusicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.footerMainFkxjImg = Utils.findRequiredViewAsType(source, R.id.footer_main_fkxj_img, "field 'footerMainFkxjImg'", ImageView.class);
    target.footerMainFkxj = Utils.findRequiredViewAsType(source, R.id.footer_main_fkxj, "field 'footerMainFkxj'", RelativeLayout.class);
    target.footerMainMyImg = Utils.findRequiredViewAsType(source, R.id.footer_main_my_img, "field 'footerMainMyImg'", ImageView.class);
    target.footerMainMy = Utils.findRequiredViewAsType(source, R.id.footer_main_my, "field 'footerMainMy'", LinearLayout.class);
    target.fragmentHomeNewPersonShowNum = Utils.findRequiredViewAsType(source, R.id.fragment_home_new_person_show_num, "field 'fragmentHomeNewPersonShowNum'", TextView.class);
    target.fragmentHomeNewPersonShowBack = Utils.findRequiredViewAsType(source, R.id.fragment_home_new_person_show_back, "field 'fragmentHomeNewPersonShowBack'", RelativeLayout.class);
    target.fragmentHomeNewPersonShow = Utils.findRequiredViewAsType(source, R.id.fragment_home_new_person_show, "field 'fragmentHomeNewPersonShow'", RelativeLayout.class);
    target.fragmentHomeNewFgShowNum = Utils.findRequiredViewAsType(source, R.id.fragment_home_new_fq_show_num, "field 'fragmentHomeNewFgShowNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before any field is touched.
    this.target = null;

    // Nulling the fields drops the activity's references to its views so they are not kept alive
    // after teardown.
    target.mainFrame = null;
    target.footerMainHomeImg = null;
    target.footerMainHome = null;
    target.footerMainBookImg = null;
    target.footerMainBook = null;
    target.footer_main_found = null;
    target.footer_main_found_img = null;
    target.courseBookBg = null;
    target.courseBookBg02 = null;
    target.courseTextName = null;
    target.courseTextTime = null;
    target.courseMusicState = null;
    target.courseMusicDelete = null;
    target.coursePb = null;
    target.courseMusicLayout = null;
    target.footerMainFkxjImg = null;
    target.footerMainFkxj = null;
    target.footerMainMyImg = null;
    target.footerMainMy = null;
    target.fragmentHomeNewPersonShowNum = null;
    target.fragmentHomeNewPersonShowBack = null;
    target.fragmentHomeNewPersonShow = null;
    target.fragmentHomeNewFgShowNum = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the activity.
    boundMusicStateView.setOnClickListener(null);
    boundMusicStateView = null;
    boundMusicDeleteView.setOnClickListener(null);
    boundMusicDeleteView = null;
    boundMusicLayoutView.setOnClickListener(null);
    boundMusicLayoutView = null;
  }
}
