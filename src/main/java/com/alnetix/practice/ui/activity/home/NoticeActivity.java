/*
 * Shows a paged list of notices of one kind, chosen by the integer "type" extra (1 or 2, which
 * also picks the title), loaded through MessagePresenter.messageListNew and rendered by a
 * NoticeAdapter inside a SmartRefreshLayout. initData asks for page 1, pull-to-refresh asks for
 * page 1 again and load-more asks for the next page. Each response arrives in
 * messageListNew(BaseResponse), which recomputes totalPage, switches between the list and the
 * empty-state views, and replaces or appends rows. pageNum and totalPage are shared by the two
 * listeners and that callback, so load-more relies on an earlier response having set totalPage.
 * The other MessageView callbacks have empty bodies here.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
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
import com.alnetix.practice.service.entity.msg.MessageVo;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.presenter.message.MessagePresenter;
import com.alnetix.practice.service.presenter.message.MessageView;
import com.alnetix.practice.ui.adapter.home.NoticeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/***
 * 小秘书通知/关注通知
 */
public class NoticeActivity extends MyBaseActivity<MessagePresenter> implements MessageView {

    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    /**
     * Holds the list and its pull gestures; setEmpty hides this whole layout in the empty state,
     * so refresh and load-more can't be pulled while it is hidden.
     */
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * tvEmpty and ivNoData together form the empty state and are always shown or hidden as a pair
     * by setEmpty.
     */
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    //    1：小秘书通知2：关注通知
    private int type;
    /**
     * Starts with null data; messageListNew fills it with setNewData for page 1 and addData for
     * later pages.
     */
    private NoticeAdapter noticeAdaper;
    /**
     * One-based page most recently requested; load-more and a failed response both step it back so
     * it stays on the last page actually shown.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 1, so a load-more before any response has arrived moves pageNum to 2, finds 2 > 1
     * and is refused with the no-more-data toast.
     */
    private int totalPage = 1;
    private boolean isClean = true;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which matches no case, so the title stays as laid out and type
        // 0 is still sent with every request.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                tvTitle.setText("小秘书通知");
                break;
            case 2:
                tvTitle.setText("关注通知");
                break;

        }
        rvNotice.setLayoutManager(new LinearLayoutManager(this));
        noticeAdaper = new NoticeAdapter(null);
        rvNotice.setAdapter(noticeAdaper);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is blocked while refreshing, and load-more is not offered when the rows don't
        // fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                pageNum = 1;
                presenter.messageListNew(user.getToken(), pageNum, pageSize, type);
                // The spinner is closed as soon as the request is sent, without waiting for the
                // response.
                refreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                isClean = false;
                // pageNum is advanced before the bound check, and a request goes out only while it
                // is within totalPage; otherwise it is stepped back and the user gets a
                // no-more-data toast.
                pageNum++;

                if (pageNum <= totalPage) {
                    presenter.messageListNew(user.getToken(), pageNum, pageSize, type);
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(NoticeActivity.this, getString(R.string.no_more_data));
                }
                // Closed right away in both branches, just as the refresh spinner is.
                refreshLayout.finishLoadMore();

            }
        });
        noticeAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void initData() {
        // pageNum is still at its initial value of 1 here, so this is the first page.
        presenter.messageListNew(user.getToken(), pageNum, pageSize, type);
    }

    @OnClick({R.id.iv_back})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }

    }

    @Override
    public void messageDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {

    }

    @Override
    public void messageList(BaseResponse<MessageListResponse> baseResponse) {

    }

    @Override
    public void messageListNew(BaseResponse<MessageListNewRes> response) {
        // A null response only shows the empty state; pageNum is not stepped back, unlike the
        // non-200 branch.
        if (response == null) {
            setEmpty(View.VISIBLE, View.GONE);
            return;
        }
        if (response.getStatus() == 200) {
            MessageListNewRes obj = response.getObj();
            // The body is read without a null check whenever the status is 200.
            int total = obj.getTotal();
            // total / pageSize is rounded up, so a partial last page counts as a page: total 25,
            // pageSize 10 gives 3, and total 20 gives 2.
            totalPage = (int) Math.ceil((double) total / pageSize);
            List<MessageVo> rows = obj.getRows();
            // With no rows at all the empty state is shown and the adapter is left untouched, so
            // any older rows stay in it behind the hidden list.
            if (total == 0) {
                setEmpty(View.VISIBLE, View.GONE);
                return;
            }
            setEmpty(View.GONE, View.VISIBLE);
            // Page 1 (first load or refresh) replaces the rows, even with a null list, while later
            // pages are appended and a null list is skipped. For example, pageNum 3 with 10 rows
            // adds them after the 20 already shown.
            if (pageNum == 1) {
                noticeAdaper.setNewData(rows);
            } else if (rows != null) {
                noticeAdaper.addData(rows);
            }
        } else {
            // Any non-200 status shows the empty state and the server's message. A failed
            // load-more steps the page back so the next load-more asks for it again.
            if (pageNum > 1) {
                pageNum--;
            }
            setEmpty(View.VISIBLE, View.GONE);
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }

    }

    /**
     * Called as (VISIBLE, GONE) to show the empty state and hide the list, and as (GONE, VISIBLE)
     * for the reverse.
     */
    private void setEmpty(int visible, int gone) {
        ivNoData.setVisibility(visible);
        tvEmpty.setVisibility(visible);
        smartRefreshLayout.setVisibility(gone);
    }

    @Override
    public void messageDel(BaseResponse baseResponse) {

    }

    @Override
    public void messageReadAll(BaseResponse baseResponse) {

    }

    @Override
    public void interactList(BaseResponse<InteractListRes> baseResponse) {

    }

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> response) {

    }

    @Override
    public void videoPlayCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {

    }

    @Override
    public void videoPlayCommentReply(BaseResponse baseResponse, int pagenum) {

    }

    @Override
    public void videoPlayCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {

    }

    @Override
    public void videoPlayCommentReplyDelete(BaseResponse baseResponse, int position) {

    }

    @Override
    public void courseThoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {

    }

    @Override
    public void courseThoughtCommentReply(BaseResponse baseResponse, int pagenum) {

    }

    @Override
    public void courseThoughtCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {

    }

    @Override
    public void courseThoughtCommentReplyDelete(BaseResponse baseResponse, int position) {

    }

    @Override
    public void deleteReply(BaseResponse baseResponse) {

    }

    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> baseResponse) {

    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> baseResponse) {

    }

    @Override
    public void bkCommentReply(BaseResponse baseResponse) {

    }

    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {

    }

    @Override
    public void thoughtCommentReply(BaseResponse baseResponse) {

    }

    @Override
    public void replyList(BaseResponse<ReplayListRes> baseResponse) {

    }

    @Override
    public void thoughtCommentDeleteReply(BaseResponse baseResponse) {

    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> baseResponse) {

    }

    @Override
    public void viewpointCommentReply(BaseResponse baseResponse) {

    }

    @Override
    public void viewpointCommentDelReply(BaseResponse baseResponse) {

    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {

    }

    @Override
    public void messageDelete(BaseResponse baseResponse) {

    }

    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> baseResponse) {

    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> baseResponse) {

    }

    @Override
    public void unreadCount(BaseResponse<MessageCountRes> baseResponse) {

    }

    /**
     * getActivity, getLayoutId, isBlack and getRootId are hooks for MyBaseActivity: this screen,
     * its layout and the root view id R.id.notice.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.notice;
    }
}
