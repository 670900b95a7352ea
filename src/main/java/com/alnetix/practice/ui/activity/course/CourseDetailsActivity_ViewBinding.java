/*
 * Connects the views of the course details screen to fields on a CourseDetailsActivity and routes
 * their clicks back to it, using the ButterKnife Unbinder contract. The constructor looks up each
 * view by resource id under one root view, checks its type, stores it on the activity, and for
 * clickable views also keeps the view in a local field and attaches a debouncing listener. Every
 * one of these listeners calls the same activity method, onViewClicked, with the clicked view, so
 * the activity tells the views apart by their ids. unbind reverses this: it nulls the activity's
 * view fields, detaches each stored listener, and may run only once per binding.
 */
package com.alnetix.practice.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in by the constructor; unbind sets this to null, and that
   * null is how a second unbind call is detected.
   */
  private CourseDetailsActivity target;

  /**
   * This field and the other ...ClickView fields hold the views that got a click listener. They
   * are kept here, not read back from the activity, because unbind nulls the activity's fields
   * before it detaches the listeners.
   */
  private View videoBackClickView;

  private View presentationOpenClickView;

  private View shareClickView;

  private View collectClickView;

  private View certificateClickView;

  private View teacherClickView;

  private View circleButtonClickView;

  private View realPriceClickView;

  private View vipPriceClickView;

  private View backClickView;

  private View mediaListClickView;

  private View voiceBeforeClickView;

  private View voicePlayClickView;

  private View voiceNextClickView;

  private View speedClickView;

  private View oneClickView;

  private View twoClickView;

  private View threeClickView;

  private View closeClickView;

  private View speedShowOneClickView;

  private View speedShowTwoClickView;

  private View speedShowThreeClickView;

  private View speedShowFourClickView;

  private View speedShowCloseClickView;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set
   * when this runs. Otherwise the ids below are not under the decor view and the first required
   * lookup throws.
   */
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted field description appears in that message. A failure
   * partway leaves the fields bound so far set on the activity, with no way to unbind them through
   * this object.
   */
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    // Views with no click handler are found and type-checked in one call and stored straight on
    // the activity.
    target.activityCourseDetails = Utils.findRequiredViewAsType(source, R.id.activity_course_details, "field 'activityCourseDetails'", RelativeLayout.class);
    // Reused holder for clickable views: the untyped view is looked up once, then cast for the
    // typed activity field, and the same instance is kept for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.course_details_video_back, "field 'courseDetailsVideoBack' and method 'onViewClicked'");
    target.courseDetailsVideoBack = Utils.castView(view, R.id.course_details_video_back, "field 'courseDetailsVideoBack'", ImageView.class);
    videoBackClickView = view;
    // DebouncingOnClickListener only passes a click to doClick while its shared enabled flag is
    // set, then re-enables after posting to the main thread. Quick repeat taps on any of these
    // views can therefore be dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity receives the clicked view itself, not a field name, so its handler must
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // Name and presentation text views are display-only here; the presentation toggle that follows
    // is the clickable part.
    target.courseDetailsName = Utils.findRequiredViewAsType(source, R.id.course_details_name, "field 'courseDetailsName'", TextView.class);
    target.courseDetailsPresentation = Utils.findRequiredViewAsType(source, R.id.course_details_presentation, "field 'courseDetailsPresentation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_details_presentation_open, "field 'courseDetailsPresentationOpen' and method 'onViewClicked'");
    target.courseDetailsPresentationOpen = Utils.castView(view, R.id.course_details_presentation_open, "field 'courseDetailsPresentationOpen'", LinearLayout.class);
    presentationOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Category, detail count and view count are plain text targets with no listeners.
    target.courseDetailsCategory = Utils.findRequiredViewAsType(source, R.id.course_details_category, "field 'courseDetailsCategory'", TextView.class);
    target.courseDetailsMinutiaNum = Utils.findRequiredViewAsType(source, R.id.course_details_minutia_num, "field 'courseDetailsMinutiaNum'", TextView.class);
    target.courseDetailsLookNum = Utils.findRequiredViewAsType(source, R.id.course_details_look_num, "field 'courseDetailsLookNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_details_share, "field 'courseDetailsShare' and method 'onViewClicked'");
    target.courseDetailsShare = Utils.castView(view, R.id.course_details_share, "field 'courseDetailsShare'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect icon and label are bound separately from their clickable container below, so the
    // activity can update them while clicks arrive on the container.
    target.ivCourseDetailsCollect = Utils.findRequiredViewAsType(source, R.id.iv_course_details_collect, "field 'ivCourseDetailsCollect'", ImageView.class);
    target.tvCourseDetailsCollect = Utils.findRequiredViewAsType(source, R.id.tv_course_details_collect, "field 'tvCourseDetailsCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_details_collect, "field 'courseDetailsCollect' and method 'onViewClicked'");
    target.courseDetailsCollect = Utils.castView(view, R.id.course_details_collect, "field 'courseDetailsCollect'", LinearLayout.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab strip, pager, refresh layout and app bar are bound for the activity's own setup; none of
    // them gets a listener here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    target.activityCourseListSmart = Utils.findRequiredViewAsType(source, R.id.activity_course_list_smart, "field 'activityCourseListSmart'", SmartRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_course_details_certificate, "field 'tvCourseDetailsCertificate' and method 'onViewClicked'");
    target.tvCourseDetailsCertificate = Utils.castView(view, R.id.tv_course_details_certificate, "field 'tvCourseDetailsCertificate'", TextView.class);
    certificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the first certificate text view is clickable; this second one and its container are
    // display targets.
    target.tvCourseDetailsCertificate02 = Utils.findRequiredViewAsType(source, R.id.tv_course_details_certificate_02, "field 'tvCourseDetailsCertificate02'", TextView.class);
    target.llCourseDetailsCertificate = Utils.findRequiredViewAsType(source, R.id.ll_course_details_certificate, "field 'llCourseDetailsCertificate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_course_details_teacher, "field 'llCourseDetailsTeacher' and method 'onViewClicked'");
    target.llCourseDetailsTeacher = Utils.castView(view, R.id.ll_course_details_teacher, "field 'llCourseDetailsTeacher'", LinearLayout.class);
    teacherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The floating button's class comes from an external library; castView fails at bind time if
    // the layout holds a different class under this id.
    view = Utils.findRequiredView(source, R.id.circle_button, "field 'circleButton' and method 'onViewClicked'");
    target.circleButton = Utils.castView(view, R.id.circle_button, "field 'circleButton'", DragFloatActionButton.class);
    circleButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price text views are bound apart from their clickable containers, so taps on the
    // container, not the label, reach onViewClicked.
    target.tvActivityCourseDetailsRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_course_details_real_price, "field 'tvActivityCourseDetailsRealPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_course_details_real_price, "field 'llActivityCourseDetailsRealPrice' and method 'onViewClicked'");
    target.llActivityCourseDetailsRealPrice = Utils.castView(view, R.id.ll_activity_course_details_real_price, "field 'llActivityCourseDetailsRealPrice'", LinearLayout.class);
    realPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityCourseDetailsVipPrice01 = Utils.findRequiredViewAsType(source, R.id.tv_activity_course_details_vip_price_01, "field 'tvActivityCourseDetailsVipPrice01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_course_details_vip_price, "field 'llActivityCourseDetailsVipPrice' and method 'onViewClicked'");
    target.llActivityCourseDetailsVipPrice = Utils.castView(view, R.id.ll_activity_course_details_vip_price, "field 'llActivityCourseDetailsVipPrice'", LinearLayout.class);
    vipPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, so any view class under this id is accepted.
    target.vActivityCourseDetailsVip = Utils.findRequiredView(source, R.id.v_activity_course_details_vip, "field 'vActivityCourseDetailsVip'");
    target.llActivityCourseDetailsPay = Utils.findRequiredViewAsType(source, R.id.ll_activity_course_details_pay, "field 'llActivityCourseDetailsPay'", LinearLayout.class);
    target.ivActivityCourseDetailsVipPrice01 = Utils.findRequiredViewAsType(source, R.id.iv_activity_course_details_vip_price_01, "field 'ivActivityCourseDetailsVipPrice01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_course_details_back, "field 'activityCourseDetailsBack' and method 'onViewClicked'");
    target.activityCourseDetailsBack = Utils.castView(view, R.id.activity_course_details_back, "field 'activityCourseDetailsBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityCourseDetailsTitle = Utils.findRequiredViewAsType(source, R.id.activity_course_details_title, "field 'activityCourseDetailsTitle'", TextView.class);
    // Seek bar, progress and time views of the audio controls are display targets; this binding
    // does not attach seek listeners to them.
    target.courseDetailsVoiceSeek = Utils.findRequiredViewAsType(source, R.id.course_details_voice_seek, "field 'courseDetailsVoiceSeek'", SeekBar.class);
    target.courseDetailsVoiceAccomplish = Utils.findRequiredViewAsType(source, R.id.course_details_voice_accomplish, "field 'courseDetailsVoiceAccomplish'", TextView.class);
    target.courseDetailsVoiceTime = Utils.findRequiredViewAsType(source, R.id.course_details_voice_time, "field 'courseDetailsVoiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_media_list, "field 'tvMediaList' and method 'onViewClicked'");
    target.tvMediaList = Utils.castView(view, R.id.tv_media_list, "field 'tvMediaList'", TextView.class);
    mediaListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Previous, play and next controls each get their own listener, and they all end up in the
    // same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.course_details_voice_before, "field 'courseDetailsVoiceBefore' and method 'onViewClicked'");
    target.courseDetailsVoiceBefore = Utils.castView(view, R.id.course_details_voice_before, "field 'courseDetailsVoiceBefore'", ImageView.class);
    voiceBeforeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_voice_play, "field 'courseDetailsVoicePlay' and method 'onViewClicked'");
    target.courseDetailsVoicePlay = Utils.castView(view, R.id.course_details_voice_play, "field 'courseDetailsVoicePlay'", ImageView.class);
    voicePlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_details_voice_next, "field 'courseDetailsVoiceNext' and method 'onViewClicked'");
    target.courseDetailsVoiceNext = Utils.castView(view, R.id.course_details_voice_next, "field 'courseDetailsVoiceNext'", ImageView.class);
    voiceNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The speed label gets a listener; the option views it is paired with are bound further down.
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed' and method 'onViewClicked'");
    target.tvSpeed = Utils.castView(view, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    speedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseDetailsVoice = Utils.findRequiredViewAsType(source, R.id.course_details_voice, "field 'courseDetailsVoice'", LinearLayout.class);
    target.courseDetailsPresentationOpenText = Utils.findRequiredViewAsType(source, R.id.course_details_presentation_open_text, "field 'courseDetailsPresentationOpenText'", TextView.class);
    // The one, two, three and close views are bound the same way as the other clickable views;
    // their meaning is resolved only by the activity's id checks.
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", TextView.class);
    oneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", TextView.class);
    twoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'onViewClicked'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", TextView.class);
    threeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rounded container and its relative layout parent for the one/two/three choices are bound
    // without listeners, leaving show and hide to the activity.
    target.multipleShowSelect = Utils.findRequiredViewAsType(source, R.id.multiple_show_select, "field 'multipleShowSelect'", QMUIRoundLinearLayout.class);
    target.multipleShow = Utils.findRequiredViewAsType(source, R.id.multiple_show, "field 'multipleShow'", RelativeLayout.class);
    // The field name keeps its leading capital letters, so activity code must refer to it exactly
    // as LlsuperVodPlayerView.
    target.LlsuperVodPlayerView = Utils.findRequiredViewAsType(source, R.id.ll_superVodPlayerView, "field 'LlsuperVodPlayerView'", LinearLayout.class);
    target.appBarVideo = Utils.findRequiredViewAsType(source, R.id.appbar_video, "field 'appBarVideo'", LinearLayout.class);
    target.videoShow = Utils.findRequiredViewAsType(source, R.id.video_show, "field 'videoShow'", LinearLayout.class);
    // Teacher avatar uses the app's own AvatarImageView class, which the type check enforces.
    target.courseTeacherDetailsHeadIcon = Utils.findRequiredViewAsType(source, R.id.course_teacher_details_head_icon, "field 'courseTeacherDetailsHeadIcon'", AvatarImageView.class);
    target.courseTeacherDetailsHeadName = Utils.findRequiredViewAsType(source, R.id.course_teacher_details_head_name, "field 'courseTeacherDetailsHeadName'", TextView.class);
    target.courseTeacherDetailsHeadIntroduce = Utils.findRequiredViewAsType(source, R.id.course_teacher_details_head_introduce, "field 'courseTeacherDetailsHeadIntroduce'", TextView.class);
    // The four speed options and the close entry each store their view, so unbind can later detach
    // these listeners.
    view = Utils.findRequiredView(source, R.id.video_speed_show_one, "field 'videoSpeedShowOne' and method 'onViewClicked'");
    target.videoSpeedShowOne = Utils.castView(view, R.id.video_speed_show_one, "field 'videoSpeedShowOne'", TextView.class);
    speedShowOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_speed_show_two, "field 'videoSpeedShowTwo' and method 'onViewClicked'");
    target.videoSpeedShowTwo = Utils.castView(view, R.id.video_speed_show_two, "field 'videoSpeedShowTwo'", TextView.class);
    speedShowTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_speed_show_three, "field 'videoSpeedShowThree' and method 'onViewClicked'");
    target.videoSpeedShowThree = Utils.castView(view, R.id.video_speed_show_three, "field 'videoSpeedShowThree'", TextView.class);
    speedShowThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_speed_show_four, "field 'videoSpeedShowFour' and method 'onViewClicked'");
    target.videoSpeedShowFour = Utils.castView(view, R.id.video_speed_show_four, "field 'videoSpeedShowFour'", TextView.class);
    speedShowFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_speed_show_close, "field 'videoSpeedShowClose' and method 'onViewClicked'");
    target.videoSpeedShowClose = Utils.castView(view, R.id.video_speed_show_close, "field 'videoSpeedShowClose'", TextView.class);
    speedShowCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookups: the option panel and its container, display-only like the earlier option
    // panel.
    target.videoSpeedShowSelect = Utils.findRequiredViewAsType(source, R.id.video_speed_show_select, "field 'videoSpeedShowSelect'", QMUIRoundLinearLayout.class);
    target.videoSpeedShow = Utils.findRequiredViewAsType(source, R.id.video_speed_show, "field 'videoSpeedShow'", RelativeLayout.class);
  }

  /**
   * Must be called at most once per binding. A second call throws before any field is touched.
   */
  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared at once while the activity's fields
    // are still reachable.
    CourseDetailsActivity target = this.target;
    // The message matches the state: this.target is set to null only by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a later call fails the check above even though the
    // click-view fields below are already null.
    this.target = null;

    // Nulling the activity's view fields drops its references to this view tree; code in the
    // activity that uses them after unbind will see null.
    target.activityCourseDetails = null;
    target.courseDetailsVideoBack = null;
    target.courseDetailsName = null;
    target.courseDetailsPresentation = null;
    target.courseDetailsPresentationOpen = null;
    target.courseDetailsCategory = null;
    target.courseDetailsMinutiaNum = null;
    target.courseDetailsLookNum = null;
    target.courseDetailsShare = null;
    target.ivCourseDetailsCollect = null;
    target.tvCourseDetailsCollect = null;
    target.courseDetailsCollect = null;
    target.tabLayout = null;
    target.vpHomeSub = null;
    target.activityCourseListSmart = null;
    target.appBar = null;
    target.tvCourseDetailsCertificate = null;
    target.tvCourseDetailsCertificate02 = null;
    target.llCourseDetailsCertificate = null;
    target.llCourseDetailsTeacher = null;
    target.circleButton = null;
    target.tvActivityCourseDetailsRealPrice = null;
    target.llActivityCourseDetailsRealPrice = null;
    target.tvActivityCourseDetailsVipPrice01 = null;
    target.llActivityCourseDetailsVipPrice = null;
    target.vActivityCourseDetailsVip = null;
    target.llActivityCourseDetailsPay = null;
    target.ivActivityCourseDetailsVipPrice01 = null;
    target.activityCourseDetailsBack = null;
    target.activityCourseDetailsTitle = null;
    target.courseDetailsVoiceSeek = null;
    target.courseDetailsVoiceAccomplish = null;
    target.courseDetailsVoiceTime = null;
    target.tvMediaList = null;
    target.courseDetailsVoiceBefore = null;
    target.courseDetailsVoicePlay = null;
    target.courseDetailsVoiceNext = null;
    target.tvSpeed = null;
    target.courseDetailsVoice = null;
    target.courseDetailsPresentationOpenText = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.close = null;
    target.multipleShowSelect = null;
    target.multipleShow = null;
    target.LlsuperVodPlayerView = null;
    target.appBarVideo = null;
    target.videoShow = null;
    target.courseTeacherDetailsHeadIcon = null;
    target.courseTeacherDetailsHeadName = null;
    target.courseTeacherDetailsHeadIntroduce = null;
    target.videoSpeedShowOne = null;
    target.videoSpeedShowTwo = null;
    target.videoSpeedShowThree = null;
    target.videoSpeedShowFour = null;
    target.videoSpeedShowClose = null;
    target.videoSpeedShowSelect = null;
    target.videoSpeedShow = null;

    // Each listener holds the activity through target, so it is detached from its view before the
    // view reference is dropped. Each pair keeps that order because setting the field to null
    // first would leave nothing to call setOnClickListener on.
    videoBackClickView.setOnClickListener(null);
    videoBackClickView = null;
    presentationOpenClickView.setOnClickListener(null);
    presentationOpenClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    certificateClickView.setOnClickListener(null);
    certificateClickView = null;
    teacherClickView.setOnClickListener(null);
    teacherClickView = null;
    circleButtonClickView.setOnClickListener(null);
    circleButtonClickView = null;
    realPriceClickView.setOnClickListener(null);
    realPriceClickView = null;
    vipPriceClickView.setOnClickListener(null);
    vipPriceClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    mediaListClickView.setOnClickListener(null);
    mediaListClickView = null;
    voiceBeforeClickView.setOnClickListener(null);
    voiceBeforeClickView = null;
    voicePlayClickView.setOnClickListener(null);
    voicePlayClickView = null;
    voiceNextClickView.setOnClickListener(null);
    voiceNextClickView = null;
    speedClickView.setOnClickListener(null);
    speedClickView = null;
    oneClickView.setOnClickListener(null);
    oneClickView = null;
    twoClickView.setOnClickListener(null);
    twoClickView = null;
    threeClickView.setOnClickListener(null);
    threeClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    // The speed option views are detached last, in the same order they were bound; none depends on
    // another being detached first.
    speedShowOneClickView.setOnClickListener(null);
    speedShowOneClickView = null;
    speedShowTwoClickView.setOnClickListener(null);
    speedShowTwoClickView = null;
    speedShowThreeClickView.setOnClickListener(null);
    speedShowThreeClickView = null;
    speedShowFourClickView.setOnClickListener(null);
    speedShowFourClickView = null;
    speedShowCloseClickView.setOnClickListener(null);
    speedShowCloseClickView = null;
  }
}
