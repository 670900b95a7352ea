/*
 * Shows a three-tab notice screen whose tabs are fixed local fragments, so nothing is fetched at
 * activity level. initView fills the title and fragment lists in matching order and then calls
 * initFms, which attaches an adapter over those lists to the pager and the tab strip. The class
 * implements the full MessageView callback set, but every callback body here is empty, so
 * presenter results delivered to this activity have no effect. Only the back button is handled,
 * and it closes the screen.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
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
import com.alnetix.practice.service.entity.find.BkCommentDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.service.entity.find.ViewPointCommentDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.message.InteractListRes;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.message.MessageListNewRes;
import com.alnetix.practice.service.entity.message.MessageListResponse;
import com.alnetix.practice.service.entity.message.UnreadTypeRes;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.presenter.message.MessagePresenter;
import com.alnetix.practice.service.presenter.message.MessageView;
import com.alnetix.practice.ui.fragment.notice.CommentInfoFragment;
import com.alnetix.practice.ui.fragment.notice.OtherNoticeFragment;
import com.alnetix.practice.ui.fragment.notice.ZanNoticeFragment;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HuDongNoticeActivity extends MyBaseActivity<MessagePresenter> implements MessageView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_notice)
    ViewPager vpNotice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.hudong)
    LinearLayout hudong;

    /**
     * Each fragment is also stored in fragmentList, which is what the adapter reads.
     */
    private CommentInfoFragment commentInfoFragment;
    private ZanNoticeFragment zanNoticeFragment;
    private OtherNoticeFragment otherNoticeFragment;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * These two lists run in parallel: title i labels fragment i in the adapter.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    private List<String> fmTitles=new ArrayList<>();

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("互动通知");
        // Clears both lists first, so the three tabs are not appended a second time if initView
        // runs again.
        fragmentList.clear();
        fmTitles.clear();
        // The tab order comes from these add calls and must match the fragment adds below.
        fmTitles.add("评论信息");
        fmTitles.add("点赞通知");
        fmTitles.add("其他通知");
        commentInfoFragment = CommentInfoFragment.newInstance();
        zanNoticeFragment = ZanNoticeFragment.newInstance();
        otherNoticeFragment = OtherNoticeFragment.newInstance();
        fragmentList.add(commentInfoFragment);
        fragmentList.add(zanNoticeFragment);
        fragmentList.add(otherNoticeFragment);

        // Must come after both lists are filled, because the adapter is built over them at this
        // point.
        initFms();
    }

    @Override
    public void initData() {

    }

    private void initFms() {
        // A new adapter is created over the current lists. Changes made to the lists later are not
        // announced to it by any code here.
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),fragmentList,fmTitles);
        vpNotice.setAdapter(fragmentPagerAdapter);
        // The tab strip reads its titles from the pager's adapter, so the adapter has to be set
        // before this call.
        tabLayout.setViewPager(vpNotice);

        // Opens on the first tab.
        vpNotice.setCurrentItem(0);

        // All three callbacks are empty, so changing pages triggers no extra behaviour here.
        vpNotice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hu_dong_notice;
    }

    @Override
    protected int getRootId() {
        // The layout's root view id, given to the base class.
        return R.id.hudong;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is wired through OnClick, so this is the only case that can arrive.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;


        }
    }

    /**
     * This and every later MessageView callback in the class has an empty body. A response passed
     * to any of them is ignored by this activity.
     */
    @Override
    public void messageList(BaseResponse<MessageListResponse> baseResponse) {

    }

    @Override
    public void messageListNew(BaseResponse<MessageListNewRes> response) {

    }

    @Override
    public void messageDelete(BaseResponse response) {

    }

    @Override
    public void messageDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {

    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> baseResponse) {

    }

    @Override
    public void messageReadAll(BaseResponse baseResponse) {

    }

    @Override
    public void replyList(BaseResponse<ReplayListRes> response) {

    }

    @Override
    public void deleteReply(BaseResponse response) {

    }

    @Override
    public void thoughtCommentReply(BaseResponse response) {

    }

    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> response) {

    }

    @Override
    public void thoughtCommentDeleteReply(BaseResponse response) {

    }

    @Override
    public void unreadCount(BaseResponse<MessageCountRes> response) {

    }

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> response) {

    }

    @Override
    public void interactList(BaseResponse<InteractListRes> o) {

    }

    @Override
    public void messageDel(BaseResponse baseResponse) {

    }

    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> response) {

    }

    @Override
    public void bkCommentReply(BaseResponse response) {

    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> response) {

    }

    @Override
    public void videoPlayCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {

    }

    /**
     * The pos argument, like the response, goes unused here.
     */
    @Override
    public void videoPlayCommentReply(BaseResponse baseResponse, int pos) {

    }

    @Override
    public void videoPlayCommentReplyDelete(BaseResponse response, int pos) {

    }

    @Override
    public void videoPlayCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {

    }

    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> response) {

    }

    @Override
    public void viewpointCommentReply(BaseResponse response) {

    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> response) {

    }

    @Override
    public void viewpointCommentDelReply(BaseResponse response) {

    }

    @Override
    public void courseThoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {

    }

    @Override
    public void courseThoughtCommentReplyDelete(BaseResponse response, int pos) {

    }

    @Override
    public void courseThoughtCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {

    }

    @Override
    public void courseThoughtCommentReply(BaseResponse baseResponse, int pos) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }
}
