/*
 * Ties a BookDetailsNewActivity to its inflated layout by looking up each id under one root view,
 * assigning the typed matches to the activity's fields, and attaching debounced listeners that
 * forward 23 views' clicks to the same onViewClicked method. Each clickable view is also held in a
 * private View field, which is the only link unbind uses to detach listeners. The binding has to
 * be created once the layout exists, and unbind can run once. After that the activity fields are
 * null and none of the listened views call back into the activity.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.MyProgressBar;
import com.alnetix.practice.ui.view.SharpView;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 63 views of BookDetailsNewActivity by id and sends the clicks of
 * activity_book_details_new_back, activity_book_details_new_share,
 * activity_book_details_new_video_show_book_buy, activity_book_details_new_video_show_chapter,
 * activity_book_details_new_voice_show_book_buy,
 * activity_book_details_new_voice_show_book_collect, close, course_details_voice_before,
 * course_details_voice_next, course_details_voice_play, ll_activity_book_details_new_video,
 * ll_activity_book_details_new_voice, ll_mine_vip, one, three, tv_media_list, tv_speed, two,
 * video_speed_show_close, video_speed_show_four, video_speed_show_one, video_speed_show_three,
 * video_speed_show_two to onViewClicked; every lookup throws if the layout lacks the id or holds
 * another type.
 */
public class BookDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value means the bindings are already released and a
   * further unbind throws.
   */
  private BookDetailsNewActivity target;

  /**
   * Twenty-three holders, one per click-bound view, kept untyped apart from the activity's fields
   * so unbind can remove each listener after the activity fields are nulled.
   */
  private View viewActivityBookDetailsNewShare;
  private View viewActivityBookDetailsNewBack;
  private View viewActivityBookDetailsNewVideoShowBookBuy;
  private View viewActivityBookDetailsNewVideoShowChapter;
  private View viewActivityBookDetailsNewVoiceShowBookCollect;
  private View viewLlActivityBookDetailsNewVideo;
  private View viewLlActivityBookDetailsNewVoice;
  private View viewActivityBookDetailsNewVoiceShowBookBuy;
  private View viewTvMediaList;
  private View viewTvSpeed;
  private View viewCourseDetailsVoiceBefore;
  private View viewCourseDetailsVoicePlay;
  private View viewCourseDetailsVoiceNext;
  private View viewLlMineVip;
  private View viewOne;
  private View viewTwo;
  private View viewThree;
  private View viewClose;
  private View viewVideoSpeedShowOne;
  private View viewVideoSpeedShowTwo;
  private View viewVideoSpeedShowThree;
  private View viewVideoSpeedShowFour;
  private View viewVideoSpeedShowClose;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public BookDetailsNewActivity_ViewBinding(BookDetailsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids are resolved under source rather than the activity, so any root containing them works;
   * with duplicate ids the first view reached by the search wins. Work is strictly in source order
   * and nothing is rolled back on failure: e.g. a layout lacking tv_speed throws at the very last
   * lookup, after 62 activity fields and 22 listeners are already set.
   */
  public BookDetailsNewActivity_ViewBinding(final BookDetailsNewActivity target, View source) {
    this.target = target;

    // Scratch holder for each clickable view, reused so one lookup can fill both the typed
    // activity field and its listener holder.
    View view;
    // The first lookup; if this id is missing, the constructor throws before any other field or
    // listener is set.
    target.activityBookDetailsNew = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new, "field 'activityBookDetailsNew'", RelativeLayout.class);
    // Clickable views are found and cast in two separate calls so the untyped View can also be
    // stored for unbind; a view under this id that is not an ImageView makes castView throw an
    // IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.activity_book_details_new_share, "field 'activityBookDetailsNewShare' and method 'onViewClicked'");
    target.activityBookDetailsNewShare = Utils.castView(view, R.id.activity_book_details_new_share, "field 'activityBookDetailsNewShare'", ImageView.class);
    viewActivityBookDetailsNewShare = view;
    // The debouncing listener drops clicks on any debounced view until a re-enable step posted to
    // the main thread has run, so a rapid double tap calls onViewClicked once. All 23 listeners
    // pass the clicked view, so the activity distinguishes them by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_book_details_new_back, "field 'activityBookDetailsNewBack' and method 'onViewClicked'");
    target.activityBookDetailsNewBack = Utils.castView(view, R.id.activity_book_details_new_back, "field 'activityBookDetailsNewBack'", ImageView.class);
    viewActivityBookDetailsNewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one bind a field with no listener, so no View holder is kept for
    // them and unbind only nulls the activity field.
    target.activityBookDetailsNewTitle = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_title, "field 'activityBookDetailsNewTitle'", TextView.class);
    target.activityBookDetailsNewHead01 = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_head_01, "field 'activityBookDetailsNewHead01'", LinearLayout.class);
    target.activityBookDetailsNewVideoShowBookPrice = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_video_show_book_price, "field 'activityBookDetailsNewVideoShowBookPrice'", TextView.class);
    // The buy and chapter targets are TextViews here, so the cast is to TextView, not ImageView;
    // changing the view's type in the layout means changing the class passed here as well.
    view = Utils.findRequiredView(source, R.id.activity_book_details_new_video_show_book_buy, "field 'activityBookDetailsNewVideoShowBookBuy' and method 'onViewClicked'");
    target.activityBookDetailsNewVideoShowBookBuy = Utils.castView(view, R.id.activity_book_details_new_video_show_book_buy, "field 'activityBookDetailsNewVideoShowBookBuy'", TextView.class);
    viewActivityBookDetailsNewVideoShowBookBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityBookDetailsNewHead02 = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_head_02, "field 'activityBookDetailsNewHead02'", LinearLayout.class);
    target.activityBookDetailsNewHead = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_head, "field 'activityBookDetailsNewHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_book_details_new_video_show_chapter, "field 'activityBookDetailsNewVideoShowChapter' and method 'onViewClicked'");
    target.activityBookDetailsNewVideoShowChapter = Utils.castView(view, R.id.activity_book_details_new_video_show_chapter, "field 'activityBookDetailsNewVideoShowChapter'", TextView.class);
    viewActivityBookDetailsNewVideoShowChapter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityBookDetailsNewVoiceShowName = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_voice_show_name, "field 'activityBookDetailsNewVoiceShowName'", TextView.class);
    target.activityBookDetailsNewVoiceShowBookPrice = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_voice_show_book_price, "field 'activityBookDetailsNewVoiceShowBookPrice'", TextView.class);
    target.activityBookDetailsNewVoiceShowAuthor = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_voice_show_author, "field 'activityBookDetailsNewVoiceShowAuthor'", TextView.class);
    target.activityBookDetailsNewVoiceShowIntroduce = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_voice_show_introduce, "field 'activityBookDetailsNewVoiceShowIntroduce'", TextView.class);
    // The two controls in this group differ in type: buy is cast to TextView and collect just
    // below to ImageView, each with its own listener and holder.
    view = Utils.findRequiredView(source, R.id.activity_book_details_new_voice_show_book_buy, "field 'activityBookDetailsNewVoiceShowBookBuy' and method 'onViewClicked'");
    target.activityBookDetailsNewVoiceShowBookBuy = Utils.castView(view, R.id.activity_book_details_new_voice_show_book_buy, "field 'activityBookDetailsNewVoiceShowBookBuy'", TextView.class);
    viewActivityBookDetailsNewVoiceShowBookBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_book_details_new_voice_show_book_collect, "field 'activityBookDetailsNewVoiceShowBookCollect' and method 'onViewClicked'");
    target.activityBookDetailsNewVoiceShowBookCollect = Utils.castView(view, R.id.activity_book_details_new_voice_show_book_collect, "field 'activityBookDetailsNewVoiceShowBookCollect'", ImageView.class);
    viewActivityBookDetailsNewVoiceShowBookCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityBookDetailsNewVoiceShow = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_voice_show, "field 'activityBookDetailsNewVoiceShow'", RelativeLayout.class);
    target.activityBookDetailsNewShow = Utils.findRequiredViewAsType(source, R.id.activity_book_details_new_show, "field 'activityBookDetailsNewShow'", LinearLayout.class);
    target.tvActivityBookDetailsNewVideo = Utils.findRequiredViewAsType(source, R.id.tv_activity_book_details_new_video, "field 'tvActivityBookDetailsNewVideo'", TextView.class);
    // A custom view type is checked the same way as a framework one, so the layout must hold a
    // SharpView or a subclass of it under this id.
    target.svActivityBookDetailsNewVideo = Utils.findRequiredViewAsType(source, R.id.sv_activity_book_details_new_video, "field 'svActivityBookDetailsNewVideo'", SharpView.class);
    // The listener sits on the LinearLayout container, so onViewClicked receives the container,
    // not the TextView or SharpView inside it; taps on those children reach it unless a child is
    // itself made clickable.
    view = Utils.findRequiredView(source, R.id.ll_activity_book_details_new_video, "field 'llActivityBookDetailsNewVideo' and method 'onViewClicked'");
    target.llActivityBookDetailsNewVideo = Utils.castView(view, R.id.ll_activity_book_details_new_video, "field 'llActivityBookDetailsNewVideo'", LinearLayout.class);
    viewLlActivityBookDetailsNewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityBookDetailsNewVoice = Utils.findRequiredViewAsType(source, R.id.tv_activity_book_details_new_voice, "field 'tvActivityBookDetailsNewVoice'", TextView.class);
    target.svActivityBookDetailsNewVoice = Utils.findRequiredViewAsType(source, R.id.sv_activity_book_details_new_voice, "field 'svActivityBookDetailsNewVoice'", SharpView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_book_details_new_voice, "field 'llActivityBookDetailsNewVoice' and method 'onViewClicked'");
    target.llActivityBookDetailsNewVoice = Utils.castView(view, R.id.ll_activity_book_details_new_voice, "field 'llActivityBookDetailsNewVoice'", LinearLayout.class);
    viewLlActivityBookDetailsNewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only assigns the tab layout and the pager; nothing here connects the two to each other.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    target.llVpHomeSub = Utils.findRequiredViewAsType(source, R.id.ll_vp_home_sub, "field 'llVpHomeSub'", LinearLayout.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tabLayout, "field 'llTabLayout'", LinearLayout.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // Cast to CoordinatorLayout, which is what the layout must hold under ll_02 whatever the
    // field's prefix suggests.
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", CoordinatorLayout.class);
    target.activityCourseListSmart = Utils.findRequiredViewAsType(source, R.id.activity_course_list_smart, "field 'activityCourseListSmart'", SmartRefreshLayout.class);
    target.mineVipPrice = Utils.findRequiredViewAsType(source, R.id.mine_vip_price, "field 'mineVipPrice'", TextView.class);
    target.mineVipPriceText = Utils.findRequiredViewAsType(source, R.id.mine_vip_price_text, "field 'mineVipPriceText'", TextView.class);
    // A container click target, like the video and voice rows above, so the clicked view passed on
    // is the LinearLayout itself.
    view = Utils.findRequiredView(source, R.id.ll_mine_vip, "field 'llMineVip' and method 'onViewClicked'");
    target.llMineVip = Utils.castView(view, R.id.ll_mine_vip, "field 'llMineVip'", LinearLayout.class);
    viewLlMineVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the custom ZQImageViewRoundOval, while the similarly named voice image below is
    // only required to be an ImageView.
    target.zqivActivityBookDetailsNewVoiceShow = Utils.findRequiredViewAsType(source, R.id.zqiv_activity_book_details_new_voice_show, "field 'zqivActivityBookDetailsNewVoiceShow'", ZQImageViewRoundOval.class);
    // No type is passed, so any View under this id is accepted and the activity field must be
    // typed to hold a plain View.
    target.llActivityBookDetailsNewVideoShowView = Utils.findRequiredView(source, R.id.ll_activity_book_details_new_video_show_view, "field 'llActivityBookDetailsNewVideoShowView'");
    target.llActivityBookDetailsNewVideoShow = Utils.findRequiredViewAsType(source, R.id.ll_activity_book_details_new_video_show, "field 'llActivityBookDetailsNewVideoShow'", LinearLayout.class);
    target.zqivActivityBookDetailsNewVoiceShowImg = Utils.findRequiredViewAsType(source, R.id.zqiv_activity_book_details_new_voice_show_img, "field 'zqivActivityBookDetailsNewVoiceShowImg'", ImageView.class);
    target.llActivityBookDetailsNewVoiceShow = Utils.findRequiredViewAsType(source, R.id.ll_activity_book_details_new_voice_show, "field 'llActivityBookDetailsNewVoiceShow'", LinearLayout.class);
    target.multipleShowSelect = Utils.findRequiredViewAsType(source, R.id.multiple_show_select, "field 'multipleShowSelect'", QMUIRoundLinearLayout.class);
    target.multipleShow = Utils.findRequiredViewAsType(source, R.id.multiple_show, "field 'multipleShow'", RelativeLayout.class);
    target.videoShow = Utils.findRequiredViewAsType(source, R.id.video_show, "field 'videoShow'", LinearLayout.class);
    // Short ids such as close, one, two and three are matched by the first view the search reaches
    // under source, so another view with the same id placed earlier in the tree would be bound and
    // listened to instead.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", TextView.class);
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", TextView.class);
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'onViewClicked'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", TextView.class);
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the four video_speed_show items gets its own listener and holder, so all four clicks
    // reach the same onViewClicked and are told apart by the view's id.
    view = Utils.findRequiredView(source, R.id.video_speed_show_one, "field 'videoSpeedShowOne' and method 'onViewClicked'");
    target.videoSpeedShowOne = Utils.castView(view, R.id.video_speed_show_one, "field 'videoSpeedShowOne'", TextView.class);
    viewVideoSpeedShowOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_speed_show_two, "field 'videoSpeedShowTwo' and method 'onViewClicked'");
    target.videoSpeedShowTwo = Utils.castView(view, R.id.video_speed_show_two, "field 'videoSpeedShowTwo'", TextView.class);
    viewVideoSpeedShowTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_speed_show_three, "field 'videoSpeedShowThree' and method 'onViewClicked'");
    target.videoSpeedShowThree = Utils.castView(view, R.id.video_speed_show_three, "field 'videoSpeedShowThree'", TextView.class);
    viewVideoSpeedShowThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_speed_show_four, "field 'videoSpeedShowFour' and method 'onViewClicked'");
    target.videoSpeedShowFour = Utils.castView(view, R.id.video_speed_show_four, "field 'videoSpeedShowFour'", TextView.class);
    viewVideoSpeedShowFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Sits between the speed items and their close control but has no listener, so clicks on it
    // are not forwarded.
    target.videoSpeedShowSelect = Utils.findRequiredViewAsType(source, R.id.video_speed_show_select, "field 'videoSpeedShowSelect'", QMUIRoundLinearLayout.class);
    // The close control for the video_speed_show group, cast to TextView and forwarded like the
    // others.
    view = Utils.findRequiredView(source, R.id.video_speed_show_close, "field 'videoSpeedShowClose' and method 'onViewClicked'");
    target.videoSpeedShowClose = Utils.castView(view, R.id.video_speed_show_close, "field 'videoSpeedShowClose'", TextView.class);
    viewVideoSpeedShowClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoSpeedShow = Utils.findRequiredViewAsType(source, R.id.video_speed_show, "field 'videoSpeedShow'", RelativeLayout.class);
    // The field appBarVideo is filled from the id appbar_video; renaming either side in the layout
    // or the activity has to keep this pair in step.
    target.appBarVideo = Utils.findRequiredViewAsType(source, R.id.appbar_video, "field 'appBarVideo'", LinearLayout.class);
    target.courseDetailsVoiceAccomplish = Utils.findRequiredViewAsType(source, R.id.course_details_voice_accomplish, "field 'courseDetailsVoiceAccomplish'", TextView.class);
    // Cast to the custom MyProgressBar, so a plain framework progress bar under this id would fail
    // the type check.
    target.courseDetailsVoiceSeek = Utils.findRequiredViewAsType(source, R.id.course_details_voice_seek, "field 'courseDetailsVoiceSeek'", MyProgressBar.class);
    target.courseDetailsVoiceTime = Utils.findRequiredViewAsType(source, R.id.course_details_voice_time, "field 'courseDetailsVoiceTime'", TextView.class);
    // The before, play and next controls are ImageViews, each with its own debounced listener
    // forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.course_details_voice_before, "field 'courseDetailsVoiceBefore' and method 'onViewClicked'");
    target.courseDetailsVoiceBefore = Utils.castView(view, R.id.course_details_voice_before, "field 'courseDetailsVoiceBefore'", ImageView.class);
    viewCourseDetailsVoiceBefore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_voice_play, "field 'courseDetailsVoicePlay' and method 'onViewClicked'");
    target.courseDetailsVoicePlay = Utils.castView(view, R.id.course_details_voice_play, "field 'courseDetailsVoicePlay'", ImageView.class);
    viewCourseDetailsVoicePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_voice_next, "field 'courseDetailsVoiceNext' and method 'onViewClicked'");
    target.courseDetailsVoiceNext = Utils.castView(view, R.id.course_details_voice_next, "field 'courseDetailsVoiceNext'", ImageView.class);
    viewCourseDetailsVoiceNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two click targets; a missing tv_media_list or tv_speed throws only after all
    // earlier fields and listeners are already set on the activity.
    view = Utils.findRequiredView(source, R.id.tv_media_list, "field 'tvMediaList' and method 'onViewClicked'");
    target.tvMediaList = Utils.castView(view, R.id.tv_media_list, "field 'tvMediaList'", TextView.class);
    viewTvMediaList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed' and method 'onViewClicked'");
    target.tvSpeed = Utils.castView(view, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    viewTvSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run once, after which the activity's views are no longer referenced through its fields or
   * reachable through these listeners.
   */
  @Override
  public void unbind() {
    BookDetailsNewActivity target = this.target;
    // A repeat call throws here because this.target is nulled on the next line, before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 63 activity fields set by the constructor are nulled, so activity code running
    // afterwards must check them before use.
    target.activityBookDetailsNew = null;
    target.activityBookDetailsNewShare = null;
    target.activityBookDetailsNewBack = null;
    target.activityBookDetailsNewTitle = null;
    target.activityBookDetailsNewHead01 = null;
    target.activityBookDetailsNewVideoShowBookPrice = null;
    target.activityBookDetailsNewVideoShowBookBuy = null;
    target.activityBookDetailsNewHead02 = null;
    target.activityBookDetailsNewHead = null;
    target.activityBookDetailsNewVideoShowChapter = null;
    target.activityBookDetailsNewVoiceShowName = null;
    target.activityBookDetailsNewVoiceShowBookPrice = null;
    target.activityBookDetailsNewVoiceShowAuthor = null;
    target.activityBookDetailsNewVoiceShowIntroduce = null;
    target.activityBookDetailsNewVoiceShowBookBuy = null;
    target.activityBookDetailsNewVoiceShowBookCollect = null;
    target.activityBookDetailsNewVoiceShow = null;
    target.activityBookDetailsNewShow = null;
    target.tvActivityBookDetailsNewVideo = null;
    target.svActivityBookDetailsNewVideo = null;
    target.llActivityBookDetailsNewVideo = null;
    target.tvActivityBookDetailsNewVoice = null;
    target.svActivityBookDetailsNewVoice = null;
    target.llActivityBookDetailsNewVoice = null;
    target.tabLayout = null;
    target.vpHomeSub = null;
    target.llVpHomeSub = null;
    target.llTabLayout = null;
    target.ll01 = null;
    target.appBar = null;
    target.ll02 = null;
    target.activityCourseListSmart = null;
    target.mineVipPrice = null;
    target.mineVipPriceText = null;
    target.llMineVip = null;
    target.zqivActivityBookDetailsNewVoiceShow = null;
    target.llActivityBookDetailsNewVideoShowView = null;
    target.llActivityBookDetailsNewVideoShow = null;
    target.zqivActivityBookDetailsNewVoiceShowImg = null;
    target.llActivityBookDetailsNewVoiceShow = null;
    target.multipleShowSelect = null;
    target.multipleShow = null;
    target.videoShow = null;
    target.close = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.videoSpeedShowOne = null;
    target.videoSpeedShowTwo = null;
    target.videoSpeedShowThree = null;
    target.videoSpeedShowFour = null;
    target.videoSpeedShowSelect = null;
    target.videoSpeedShowClose = null;
    target.videoSpeedShow = null;
    target.appBarVideo = null;
    target.courseDetailsVoiceAccomplish = null;
    target.courseDetailsVoiceSeek = null;
    target.courseDetailsVoiceTime = null;
    target.courseDetailsVoiceBefore = null;
    target.courseDetailsVoicePlay = null;
    target.courseDetailsVoiceNext = null;
    target.tvMediaList = null;
    target.tvSpeed = null;

    // Each listener captured the activity directly, so clearing it is what stops clicks from
    // calling onViewClicked after unbind; the 23 removals run in a different order than the
    // bindings, which has no effect since each view is handled once.
    viewActivityBookDetailsNewShare.setOnClickListener(null);
    viewActivityBookDetailsNewShare = null;
    viewActivityBookDetailsNewBack.setOnClickListener(null);
    viewActivityBookDetailsNewBack = null;
    viewActivityBookDetailsNewVideoShowBookBuy.setOnClickListener(null);
    viewActivityBookDetailsNewVideoShowBookBuy = null;
    viewActivityBookDetailsNewVideoShowChapter.setOnClickListener(null);
    viewActivityBookDetailsNewVideoShowChapter = null;
    viewActivityBookDetailsNewVoiceShowBookCollect.setOnClickListener(null);
    viewActivityBookDetailsNewVoiceShowBookCollect = null;
    viewLlActivityBookDetailsNewVideo.setOnClickListener(null);
    viewLlActivityBookDetailsNewVideo = null;
    viewLlActivityBookDetailsNewVoice.setOnClickListener(null);
    viewLlActivityBookDetailsNewVoice = null;
    viewActivityBookDetailsNewVoiceShowBookBuy.setOnClickListener(null);
    viewActivityBookDetailsNewVoiceShowBookBuy = null;
    viewTvMediaList.setOnClickListener(null);
    viewTvMediaList = null;
    viewTvSpeed.setOnClickListener(null);
    viewTvSpeed = null;
    viewCourseDetailsVoiceBefore.setOnClickListener(null);
    viewCourseDetailsVoiceBefore = null;
    viewCourseDetailsVoicePlay.setOnClickListener(null);
    viewCourseDetailsVoicePlay = null;
    viewCourseDetailsVoiceNext.setOnClickListener(null);
    viewCourseDetailsVoiceNext = null;
    viewLlMineVip.setOnClickListener(null);
    viewLlMineVip = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewVideoSpeedShowOne.setOnClickListener(null);
    viewVideoSpeedShowOne = null;
    viewVideoSpeedShowTwo.setOnClickListener(null);
    viewVideoSpeedShowTwo = null;
    viewVideoSpeedShowThree.setOnClickListener(null);
    viewVideoSpeedShowThree = null;
    viewVideoSpeedShowFour.setOnClickListener(null);
    viewVideoSpeedShowFour = null;
    // The last holder released; after this line, no view reference remains in this binding.
    viewVideoSpeedShowClose.setOnClickListener(null);
    viewVideoSpeedShowClose = null;
  }
}
