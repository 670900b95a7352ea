/*
 * Shows another user's profile page. initView reads the profile id from the launching intent, and
 * initData asks the presenter for that profile using user's token. The friendOtherUserInfo
 * callback fills the header and sets up the follow button. Half a second later it builds four
 * tabbed pages through initFms. A tap on the follow button sends a follow or unfollow request
 * depending on the isAttention flag, and the matching callbacks flip that flag and restyle the
 * button only when the response status is 200. EventThoughtBase events arriving on the main thread
 * are passed to the course-notes page, which is kept in a field.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventThoughtBase;
import com.alnetix.practice.service.entity.find.OtherUserInfoRes;
import com.alnetix.practice.service.presenter.my.UserInfoPresenter;
import com.alnetix.practice.service.presenter.my.UserInfoView;
import com.alnetix.practice.ui.fragment.mine.AchievementFragment;
import com.alnetix.practice.ui.fragment.mine.UserInfoBookThoughtFragment;
import com.alnetix.practice.ui.fragment.mine.UserInfoStudyFragment;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherUserInfoNewActivity extends MyBaseActivity<UserInfoPresenter> implements UserInfoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.activity_other_user_info_new_name)
    TextView activityOtherUserInfoNewName;
    @BindView(R.id.activity_other_user_info_new_vip)
    ImageView activityOtherUserInfoNewVip;
    @BindView(R.id.activity_other_user_info_new_signature)
    TextView activityOtherUserInfoNewSignature;
    @BindView(R.id.activity_other_user_info_new_fans)
    TextView activityOtherUserInfoNewFans;
    @BindView(R.id.activity_other_user_info_new_attention)
    TextView activityOtherUserInfoNewAttention;
    @BindView(R.id.activity_other_user_info_new_attention_add)
    TextView activityOtherUserInfoNewAttentionAdd;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_home_sub)
    ViewPager vpHomeSub;
    @BindView(R.id.activity_other_user_info_new)
    LinearLayout activityOtherUserInfoNew;
    /**
     * Id of the profile being shown. It is read in initView, sent with every profile and follow
     * request, and handed to each tab page's newInstance.
     */
    private String userId;

    /**
     * Pages and titles are parallel lists: index i of fmTitles labels the page at index i of
     * fragmentList, and both lists are passed to the pager adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentPagerAdapter;

    /**
     * The course-notes page (third tab, index 2), kept so onSetThought can reach it. It stays null
     * until the delayed tab setup runs.
     */
    private UserInfoCourseThoughtFragment userInfoCourseThoughtFragment;

    private OtherUserInfoRes otherUserInfoRes;
    /**
     * True when the viewed user is followed, and decides whether a tap on the follow button
     * unfollows or follows. It is set from the profile response and flipped by the follow
     * callbacks on success.
     */
    private boolean isAttention = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_user_info_new;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_other_user_info_new;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * userId is assigned in initView, so this request carries the id only if initView has already
     * run.
     */
    @Override
    public void initData() {
        presenter.friendOtherUserInfo(user.getToken(), userId);
    }

    @Override
    public void initView() {
        // A launch without this extra leaves userId null, and null is then sent as the id in every
        // request.
        userId = getIntent().getStringExtra("userId");


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.activity_other_user_info_new_attention_add})
    public void onViewClicked(View view) {
        // A tap that the double-click helper reports as a repeat is dropped before any request is
        // sent.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.activity_other_user_info_new_attention_add:
                // Example: with isAttention true the tap sends an unfollow request. The flag
                // itself changes only later, in attentionCancel on status 200, so the button keeps
                // its state if the request fails.
                if (isAttention){
                    presenter.attentionCancel(user.getToken(),userId);
                }else {
                    presenter.attention(user.getToken(),userId);
                }
                break;
        }
    }

    /**
     * 加载tab标签
     */
    private void initFms() {
        // Builds a new adapter over the shared fragment and title lists and attaches the tab strip
        // to the pager, so both lists must be filled before this runs.
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(vpHomeSub);
        // ViewPager raises a limit below 1 to 1, so the pages next to the current one stay loaded.
        vpHomeSub.setOffscreenPageLimit(0);

        // The tab selected at setup is bolded here; the listener below moves the bold text with
        // later page changes.
        int currentTab = tabLayout.getCurrentTab();
        TextView titleView = tabLayout.getTitleView(currentTab);
        TextPaint paint = titleView.getPaint();
        paint.setFakeBoldText(true);
        vpHomeSub.setCurrentItem(0);
        vpHomeSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Bolds only the selected title and clears the rest. For example, selecting
                // position 2 bolds the third title and unbolds titles 0, 1 and 3. invalidate makes
                // each title redraw with its changed paint.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventThoughtBase eventThoughtBase) {
        // The type code routes the event to the course-notes page: 0 reloads it, 1 deletes the
        // item at the event's position, 2 updates that item's like state, and 3 updates its
        // comment count, like state and like count. Other types are ignored, as are events that
        // arrive before the tabs exist.
        if (eventThoughtBase != null) {
            if (eventThoughtBase.getType() == 0) {
                if (userInfoCourseThoughtFragment != null) {
                    userInfoCourseThoughtFragment.initData();
                }
            } else if (eventThoughtBase.getType() == 1) {
                if (userInfoCourseThoughtFragment != null) {
                    userInfoCourseThoughtFragment.delete(eventThoughtBase.getPosition());
                }
            } else if (eventThoughtBase.getType() == 2) {
                if (userInfoCourseThoughtFragment != null) {
                    userInfoCourseThoughtFragment.setLike(eventThoughtBase.getPosition(), eventThoughtBase.getIsLike());
                }
            } else if (eventThoughtBase.getType() == 3) {
                if (userInfoCourseThoughtFragment != null) {
                    userInfoCourseThoughtFragment.setLikeAndComment(eventThoughtBase.getPosition(),
                            eventThoughtBase.getCommentCount(), eventThoughtBase.getIsLike(), eventThoughtBase.getLikeCount());
                }
            }
        }

    }

    @Override
    public void friendOtherUserInfo(BaseResponse<OtherUserInfoRes> baseResponse) {
        // Any status other than 200 shows the server message and leaves the header and tabs
        // untouched. A 200 with a null body does nothing.
        if (baseResponse.getStatus() == 200) {
            otherUserInfoRes = baseResponse.getObj();
            if (otherUserInfoRes != null) {
                // An empty face URL skips loading, so the avatar view keeps whatever it already
                // shows.
                if (!TextUtils.isEmpty(otherUserInfoRes.getFaceUrl())) {
                    Glide.with(this).load(otherUserInfoRes.getFaceUrl()).into(ivUser);
                }
                // The badge is made visible first so that one hidden by an earlier response comes
                // back. vipType 1 and 2 pick their icons, and any other value hides the badge.
                activityOtherUserInfoNewVip.setVisibility(View.VISIBLE);
                if (otherUserInfoRes.getVipType() == 1) {
                    activityOtherUserInfoNewVip.setImageResource(R.mipmap.mine_vip_01);
                } else if (otherUserInfoRes.getVipType() == 2) {
                    activityOtherUserInfoNewVip.setImageResource(R.mipmap.mine_svip);
                } else {
                    activityOtherUserInfoNewVip.setVisibility(View.GONE);
                }
                activityOtherUserInfoNewName.setText(otherUserInfoRes.getNickname());
                activityOtherUserInfoNewSignature.setText(otherUserInfoRes.getSignature());
                activityOtherUserInfoNewFans.setText("粉丝：" + otherUserInfoRes.getFansCount());
                activityOtherUserInfoNewAttention.setText("关注：" + otherUserInfoRes.getAttentionCount());
                // When user's id equals the viewed id, the follow button is hidden and isAttention
                // keeps its last value. A null userId never matches, so the button is shown.
                if (user.getId().equals(userId)) {
                    activityOtherUserInfoNewAttentionAdd.setVisibility(View.GONE);
                } else {
                    activityOtherUserInfoNewAttentionAdd.setVisibility(View.VISIBLE);
                    // An isAttention value of 1 sets the flag true and gives the button the
                    // unfollow text and style. Any other value sets it false and shows the follow
                    // text and style.
                    if (otherUserInfoRes.getIsAttention() == 1) {
                        isAttention = true;
                        activityOtherUserInfoNewAttentionAdd.setText("取消关注");
                        activityOtherUserInfoNewAttentionAdd.setBackground(getDrawable(R.drawable.shape_f8f8f8_100));
                        activityOtherUserInfoNewAttentionAdd.setTextColor(getColor(R.color.col_999));
                    } else {
                        isAttention = false;
                        activityOtherUserInfoNewAttentionAdd.setText("+ 关注");
                        activityOtherUserInfoNewAttentionAdd.setBackground(getDrawable(R.drawable.shape_ffd503_100));
                        activityOtherUserInfoNewAttentionAdd.setTextColor(getColor(R.color.black_3));
                    }
                }


                // Posts the tab setup 500 ms later on the calling thread's looper. Both lists are
                // cleared first, so a repeated response still yields exactly four titles matched
                // to four pages.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fmTitles.clear();
                        fragmentList.clear();
                        fmTitles.add("学习");
                        fmTitles.add("书籍笔记");
                        fmTitles.add("课程笔记");
                        fmTitles.add("成就");
                        // The same instance goes into both the field and the page list, so events
                        // routed through the field reach the page the pager shows.
                        userInfoCourseThoughtFragment = UserInfoCourseThoughtFragment.newInstance(userId);
                        fragmentList.add(UserInfoStudyFragment.newInstance(userId));
                        fragmentList.add(UserInfoBookThoughtFragment.newInstance(userId));
                        fragmentList.add(userInfoCourseThoughtFragment);
                        fragmentList.add(AchievementFragment.newInstance(userId));
                        initFms();
                    }
                }, 500);
            }
        }else {
            ToastUtils.showShortToast(this,baseResponse.getMsg());
        }
    }

    @Override
    public void attention(BaseResponse baseResponse) {
        // On success the flag and button switch to the followed state without reloading the
        // profile, so the fans and follow counts in the header keep their old text.
        if (baseResponse.getStatus() == 200){
            ToastUtils.showShortToast(this,"关注成功");
            isAttention = true;
            activityOtherUserInfoNewAttentionAdd.setText("取消关注");
            activityOtherUserInfoNewAttentionAdd.setBackground(getDrawable(R.drawable.shape_f8f8f8_100));
            activityOtherUserInfoNewAttentionAdd.setTextColor(getColor(R.color.col_999));
        }else {
            ToastUtils.showShortToast(this,baseResponse.getMsg());
        }
    }

    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        // Mirrors attention: success sets the flag false and restores the follow text and style,
        // while failure shows the server message and changes nothing.
        if (baseResponse.getStatus() == 200){
            ToastUtils.showShortToast(this,"取消关注成功");
            isAttention = false;
            activityOtherUserInfoNewAttentionAdd.setText("+ 关注");
            activityOtherUserInfoNewAttentionAdd.setBackground(getDrawable(R.drawable.shape_ffd503_100));
            activityOtherUserInfoNewAttentionAdd.setTextColor(getColor(R.color.black_3));
        }else {
            ToastUtils.showShortToast(this,baseResponse.getMsg());
        }
    }
}
