/*
 * Shows a course catalogue screen with a mini-player bar. initData asks the presenter for the
 * category list using the user's token. The courseCategoryList callback builds one
 * CourseListFragment per category, plus a leading all-courses tab, then hands them to the pager
 * and tab strip, preselecting the tab that matches the "categoryId" extra. The mini-player mirrors
 * playback held in the shared MainActivity.myServiceBinder: initView registers courseListenr,
 * onDestroy unregisters it, and its callbacks update the cover, name, seek bar and time text.
 * voiceNowMillis is written by the progress callback and read by the play/pause click, which
 * reports the position to the presenter.
 */
package com.alnetix.practice.ui.activity.course;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.course.CourseCategoryResponse;
import com.alnetix.practice.service.presenter.course.CourseHomePresenter;
import com.alnetix.practice.service.presenter.course.CourseHomeView;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.home.MyStudyActivity;
import com.alnetix.practice.ui.fragment.course.CourseListFragment;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.music.MyMusicService;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseHomeActivity extends MyBaseActivity<CourseHomePresenter> implements CourseHomeView {

    @BindView(R.id.activity_course_home_back)
    ImageView activityCourseHomeBack;
    @BindView(R.id.activity_course_home_find)
    ImageView activityCourseHomeFind;
    @BindView(R.id.activity_course_home_my_study)
    ImageView activityCourseHomeMyStudy;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_home_sub)
    ViewPager vpHomeSub;
    @BindView(R.id.activity_course_home)
    RelativeLayout activityCourseHome;
    @BindView(R.id.course_book_bg)
    ImageView courseBookBg;
    @BindView(R.id.course_text_name)
    TextView courseTextName;
    @BindView(R.id.course_text_time)
    TextView courseTextTime;
    @BindView(R.id.course_music_state)
    ImageView courseMusicState;
    @BindView(R.id.course_music_delete)
    ImageView courseMusicDelete;
    @BindView(R.id.course_pb)
    SeekBar coursePb;
    @BindView(R.id.course_music_layout)
    LinearLayout courseMusicLayout;

    /**
     * Created once per successful category response. It shares fragmentList and fmTitles, so both
     * lists must be filled before initFms runs.
     */
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Kept in step with fmTitles: index i of each list describes the same tab, and index 0 is the
     * all-courses tab.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    /**
     * Tab to open first. It is set in courseCategoryList before initFms reads it, and stays 0 when
     * no category matches.
     */
    private int currentItem = 0;
    /**
     * Category id from the launching intent, or null when none was passed. It is compared against
     * each category id to choose the starting tab.
     */
    private String categoryId = null;

    @Override
    protected CourseHomePresenter createPresenter() {
        return new CourseHomePresenter(this);
    }

    @Override
    public void initData() {
        // The result arrives in courseCategoryList, which builds the tabs. No pager adapter exists
        // until then.
        presenter.courseCategoryList(user.getToken());
    }

    /**
     * Must run only after fragmentList and fmTitles are filled, because setViewPager builds one
     * title view per adapter page. Calling getTitleView on an empty strip would have no tab to
     * bold.
     */
    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(vpHomeSub);
        // Applied after setViewPager so the tab strip follows the jump to the preselected page.
        vpHomeSub.setCurrentItem(currentItem);
        //给当前选中tab的title添加粗体
        int currentTab = vpHomeSub.getCurrentItem();
        tabLayout.getTitleView(currentTab).getPaint().setFakeBoldText(true);
        // Registered after the initial bolding, so that first state is set by hand rather than by
        // a page-selected event.
        vpHomeSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Walks every tab so that exactly one title, the selected one, stays bold.
                // invalidate forces a redraw because changing the paint alone does not repaint the
                // view.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    tabLayout.getTitleView(i).getPaint().setFakeBoldText(i == position);
                    tabLayout.getTitleView(i).invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        // Read before the category response arrives, so courseCategoryList can match against it.
        categoryId = getIntent().getStringExtra("categoryId");
        // The binder may not exist yet. In that case no listener is registered, and the
        // mini-player stays in its layout default until onPlay shows it.
        if (MainActivity.myServiceBinder != null) {
            MainActivity.myServiceBinder.registerOnStateChangeListener(courseListenr);
            // Restores the bar when audio is already playing on entry, because the listener only
            // reacts to later events.
            if (MainActivity.myServiceBinder.isPlaying()) {
                courseMusicLayout.setVisibility(View.VISIBLE);
                courseTextName.setText(MainActivity.myServiceBinder.getCourseNameBinder());
                if (!TextUtils.isEmpty(MainActivity.myServiceBinder.getCourseImgBinder())) {
                    Glide.with(this).load(MainActivity.myServiceBinder.getCourseImgBinder()).into(courseBookBg);
                }
            }
        }

    }


    @OnClick({R.id.activity_course_home_back, R.id.activity_course_home_my_study, R.id.activity_course_home_find, R.id.course_music_state, R.id.course_music_delete, R.id.course_music_layout})
    public void onViewClicked(View view) {
        // Drops a click that follows the previous one too quickly, on top of the debouncing done
        // by the binding class.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_course_home_back:
                finishActivity();
                break;
            case R.id.activity_course_home_find:
                startActivity(new Intent(this, SearchCourseActivity.class));
                break;
            case R.id.activity_course_home_my_study:
                // A logged-in user opens MyStudyActivity with position 1. Anyone else gets a
                // non-cancelable login dialog whose button starts the one-key login flow.
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), MyStudyActivity.class);
                    intent.putExtra("position", 1);
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());
                        }
                    });
                }
                break;
            case R.id.course_music_delete:
                // Pauses only if something is playing, because playPause toggles the state and
                // would otherwise start playback.
                if (MainActivity.myServiceBinder.isPlaying()) {
                    MainActivity.myServiceBinder.playPause();
                }
                courseMusicLayout.setVisibility(View.GONE);
                // Type 3 is the event that onSetThought handles by hiding the bar, so other
                // subscribers hide their own mini-player too.
                EventBus.getDefault().post(new EventBase(3));
                break;
            case R.id.course_music_layout:
                Intent courseDetail = new Intent(getActivity(), CourseDetailsActivity.class);
                // Opens the details of the course now loaded in the player, not of a course from
                // the list.
                courseDetail.putExtra("id", MainActivity.myServiceBinder.getCourseIdBinder());
                startActivity(courseDetail);
                break;
            case R.id.course_music_state:
                if (MainActivity.myServiceBinder.isPlaying()) {
                    // The position is reported only when this click pauses playback.
                    // 65400 ms in voiceNowMillis is sent as 65 seconds.
                    presenter.courseRecordPlay(user.getToken(), MainActivity.myServiceBinder.getCourseIdBinder(), MainActivity.myServiceBinder.getKnobbleIdBinder(), MainActivity.myServiceBinder.getUnitIdBinder(), voiceNowMillis / 1000);
                }
                // Called after the report, so the reported position is the one taken before
                // playback toggles.
                MainActivity.myServiceBinder.playVoice();
                break;
            default:
                break;
        }
    }

    @Override
    public void courseCategoryList(BaseResponse<List<CourseCategoryResponse>> response) {
        // Tabs are built only for status 200 with a non-null body. Any other status shows the
        // server message and leaves the pager without an adapter.
        if (response.getStatus() == 200) {
            if (response.getObj() != null) {
                fmTitles.add("全部");
                fragmentList.add(CourseListFragment.newInstance("-1", ""));
                // Example: with categoryId "7" and categories with ids "3", "7", "9", index 1
                // matches, so currentItem becomes 2 because tab 0 is the all-courses tab. If
                // several ids match, the last one wins.
                currentItem = 0;
                for (int i = 0; i < response.getObj().size(); i++) {
                    fmTitles.add(response.getObj().get(i).getTitle());
                    fragmentList.add(CourseListFragment.newInstance(response.getObj().get(i).getId(), ""));
                    if (!TextUtils.isEmpty(categoryId)) {
                        if (response.getObj().get(i).getId().equals(categoryId)) {
                            currentItem = i + 1;
                        }
                    }
                }
                // The lists are appended to, not replaced, so a second successful response would
                // add tabs after the existing ones.
                initFms();
            }
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_home;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_course_home;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initView, so the service stops calling back into
        // this finished activity.
        if (MainActivity.myServiceBinder != null) {
            MainActivity.myServiceBinder.unregisterOnStateChangeListener(courseListenr);
        }
    }

    /**
     * Last played position in milliseconds, as reported by onPlayProgressChange. It stays 0 until
     * the first progress callback.
     */
    private long voiceNowMillis;
    /**
     * Cached total-time text. It is set by haveDuration or by the first progress callback, and
     * once set is not recomputed.
     */
    private String allTime;

    /**
     * Every callback here acts only when the binder reports type 1. Other playback types leave
     * this bar untouched.
     */
    MyMusicService.OnStateChangeListenr courseListenr = new MyMusicService.OnStateChangeListenr() {
        @Override
        public void onPlayProgressChange(long played, long duration) {
            if (MainActivity.myServiceBinder.getTypeBinder() == 1) {
                BigDecimal progress = new BigDecimal(played).divide(new BigDecimal(duration), 2, RoundingMode.HALF_UP).multiply(new BigDecimal("100"));
                // The seek bar works in milliseconds, matching the max set from duration.
                coursePb.setProgress((int) played);
                voiceNowMillis = played;
                // Example: played 125400 ms gives 125 s, which shows as "02:05". Minutes are taken
                // modulo 60 and hours are not shown, so 3725 s also shows as "02:05".
                int nowPlaySeg = (int) (played / 1000);
                int nowMinute = nowPlaySeg / 60 % 60;
                int nowSeg = nowPlaySeg % 60;
                String nowTime = String.format("%02d:%02d", nowMinute, nowSeg);
                // Covers the case where progress arrives before haveDuration. The total is then
                // formatted once, and the max is set both on the seek bar and in
                // Constant.Max_Progress.
                if (null == allTime) {
                    long thisPlaySeg = duration / 1000;
                    long thisMinute = thisPlaySeg / 60 % 60;
                    long thisSeg = thisPlaySeg % 60;
                    allTime = String.format("%02d:%02d", thisMinute, thisSeg);
                    Constant.Max_Progress = (int) duration;
                    coursePb.setMax(Constant.Max_Progress);
                }
                courseTextTime.setText(nowTime + "/" + allTime);
            }
        }

        @Override
        public void onPlay() {
            if (MainActivity.myServiceBinder.getTypeBinder() == 1) {
                courseMusicLayout.setVisibility(View.VISIBLE);
                // The icon shown while playing. onPause and endComplete switch back to
                // main_music_stop.
                courseMusicState.setImageResource(R.mipmap.main_music_start);
            }
        }

        @Override
        public void onPause() {
            if (MainActivity.myServiceBinder.getTypeBinder() == 1) {
                courseMusicState.setImageResource(R.mipmap.main_music_stop);
            }
        }

        @Override
        public void resettMusic() {

        }

        @Override
        public void endComplete() {
            if (MainActivity.myServiceBinder.getTypeBinder() == 1) {
                courseMusicState.setImageResource(R.mipmap.main_music_stop);
            }
        }

        @Override
        public void haveDuration(long milionSecone) {
            if (MainActivity.myServiceBinder.getTypeBinder() == 1) {
                // The duration is narrowed to int for the seek bar max. It also resets the time
                // text to "00:00/total" and refreshes the name and cover for the newly loaded
                // course.
                int duration = (int) milionSecone;
                coursePb.setMax(duration);
                int nowPlaySeg = duration / 1000;
                int nowMinute = nowPlaySeg / 60 % 60;
                int nowSeg = nowPlaySeg % 60;
                allTime = String.format("%02d:%02d", nowMinute, nowSeg);
                courseTextTime.setText("00:00" + "/" + allTime);
                courseTextName.setText(MainActivity.myServiceBinder.getCourseNameBinder());
                if (!TextUtils.isEmpty(MainActivity.myServiceBinder.getCourseImgBinder())) {
                    Glide.with(CourseHomeActivity.this).load(MainActivity.myServiceBinder.getCourseImgBinder()).into(courseBookBg);
                }
            }
        }
    };


    @Override
    public void courseRecordPlay(BaseResponse response) {

    }

    private AllDialog allDialog;

    /**
     * Delivered on the main thread, so the view can be changed directly. Type 3 is the same event
     * posted by the delete button, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventBase event) {
        if (event == null)
            return;
        if (event.getType() == 3) {
            courseMusicLayout.setVisibility(View.GONE);
        }

    }
}
