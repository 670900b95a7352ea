/*
 * Shows the user's interaction notices in a paged list with pull-to-refresh, and runs a slide-up
 * panel that shows one comment with its paged replies for three comment kinds. The kind is chosen
 * by commentType: 1 uses the thought calls, 2 the bk calls and 3 the viewpoint calls. Every
 * request goes through MessagePresenter, which answers through the MessageView callbacks here.
 * Each callback acts only on a non-null, status-200 response, then fills an adapter or asks for
 * page one again. The page counters are shared: a scroll listener or an action sets a counter and
 * sends it, and the callback reads the same counter to decide between replacing and appending
 * rows. initView must run before any callback, since it builds the user, the adapters and the
 * header views those callbacks use.
 */
package com.alnetix.practice.ui.fragment.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.localdata.JuBaoData;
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
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.presenter.message.MessagePresenter;
import com.alnetix.practice.service.presenter.message.MessageView;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;
import com.alnetix.practice.ui.adapter.found.FoundRecentReplyAdapter;
import com.alnetix.practice.ui.adapter.found.FoundViewPointReplyAdapter;
import com.alnetix.practice.ui.adapter.home.ZanNoticeAdapter;
import com.alnetix.practice.ui.adapter.think.ReplayItemAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.TaoLunDialog;
import com.alnetix.practice.ui.view.popup.DymicCommPopup;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * Implements MessageView so presenter results come back here. Only the notice, comment detail,
 * reply, delete and report callbacks have bodies.
 */
public class ZanNoticeFragment extends BaseFragment<MessagePresenter> implements MessageView {

    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    private ZanNoticeAdapter zanNoticeAdapter;
    /**
     * Current page of the notice list. The refresh and load-more listeners and initData set it,
     * and interactList reads it to choose between replacing and appending rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Page count taken from the last notice response. It starts at 1, so a load-more before any
     * answer moves pageNum to 2, fails the check and sends nothing.
     */
    private int totalPage = 1;
    private boolean isClean = true;
    /**
     * Sent as the list type with every interactList request, and never changed in this class.
     */
    private int type = 2;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;

    /**
     * Page counter for the thought reply list. A refresh, a successful reply or a delete puts it
     * back to 1.
     */
    private int pageNumReply = 1;
    private ReplayItemAdapter replayItemAdapter;
    private int replayTotalPage = 1;
    /**
     * Selects the comment kind the panel works on. With any value other than 1, 2 or 3, the
     * refresh switch, the load-more checks and the send switch request nothing.
     */
    private int commentType = 1;
    private View replyHead; // 评论详情顶部发布者
    private AvatarImageView ivUserReply;
    private TextView tvUserNameReply;
    private TextView tvDate;
    private TextView tvContent;
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    private FoundRecentReplyAdapter replayBkItemAdapter; // 百科
    private FoundViewPointReplyAdapter replayGdItemAdapter; // 观点回复
    private int pageNumBkReply = 1;
    private int pageNumGd = 1;
    /**
     * Page totals of the bk and viewpoint reply lists, each filled only from its own list's
     * response.
     */
    private int replayTotalPageBk = 1;
    private int replayTotalPageGd = 1;


    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;

    /**
     * Id of the comment shown in the panel. Every detail, reply-list and reply request sends it,
     * and it is the parent id for replies to a reply as well.
     */
    private String commentId;
    private long commentIdGd;
    private TaoLunDialog taoLunDialog;
    int reportType = 0;
    private String targetId = "";

    public ZanNoticeFragment() {
    }

    /**
     * Builds the fragment with an empty argument bundle, so it carries no values.
     */
    public static ZanNoticeFragment newInstance() {
        ZanNoticeFragment fragment = new ZanNoticeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected MessagePresenter createPresenter() {
        // The presenter is given this fragment as its MessageView, and its results come back to
        // the callbacks below.
        return new MessagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zan_notice;
    }

    @Override
    public void initView(View view) {
        // The saved login JSON is parsed into a User. When parsing gives null, an empty User is
        // used, so the later getToken and getId calls have an object to work on.
        String loginUser = spUtil.getLoginUser();
        this.user = new Gson().fromJson(loginUser, User.class);
        if (user == null) {
            user = new User();
        }
        rvNotice.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The notice adapter starts with no rows and is given the user's id. Rows arrive in
        // interactList.
        zanNoticeAdapter = new ZanNoticeAdapter(null, user.getId());
        rvNotice.setAdapter(zanNoticeAdapter);

        // A one-column vertical grid, so the replies stack one per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1,
                GridLayoutManager.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(manager);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        replayItemAdapter = new ReplayItemAdapter(null);
        // The header is inflated with the reply list as parent but not attached. addHeaderView
        // places it above the rows, and initReplyHead later finds its child views.
        replyHead = LayoutInflater.from(getActivity()).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        dymicCommentDetailsRv.addHeaderView(replyHead);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is blocked while a refresh runs, and load-more stays off while the rows do not
        // fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                presenter.interactList(user.getToken(), pageNum, pageSize, type);
                // finishRefresh runs right after the request is sent, so the spinner stops before
                // the response arrives. The rows change later, in interactList.
                refreshlayout.finishRefresh();
            }
        });
        // A load-more sends the next page only while that page is within totalPage. For example,
        // with totalPage 3 and pageNum 3, pageNum becomes 4, fails the check, drops back to 3 and
        // the no-more-data toast shows.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isClean = false;
                // The page advances before the check and steps back when nothing is sent.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.interactList(user.getToken(), pageNum, pageSize, type);
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore();
            }
        });

        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // All three reply counters go back to 1, not just the open one. Only the first
                // page of the matching list is requested, and its callback then builds a new
                // adapter for page 1.
                pageNumReply = 1;
                pageNumBkReply = 1;
                pageNumGd = 1;
                switch (commentType) {
                    case 1:
                        // 想法
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    case 2:
                        // 百科
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        break;
                    case 3:
                        // 观点
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        break;
                }
                refreshlayout.finishRefresh();
            }
        });
        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The three counters advance together, whichever list is open. Each request below
                // goes out only while its own list's counter is within that list's page total, and
                // it sends that counter as the page.
                pageNumReply++;
                pageNumBkReply++;
                pageNumGd++;

                // For example, with commentType 2, replayTotalPageBk 2 and pageNumBkReply 2 before
                // the pull, the counter becomes 3 and no bk request is sent. The other two
                // counters also move, but their checks are skipped because commentType does not
                // match.
                if (commentType == 1 && pageNumReply <= replayTotalPage) {
                    presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                }
                if (commentType == 2 && pageNumBkReply <= replayTotalPageBk) {
                    presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                }
                if (commentType == 3 && pageNumGd <= replayTotalPageGd) {
                    presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                }

                // finishLoadMore runs whether or not a request went out, so the footer never waits
                // for a response.
                refreshlayout.finishLoadMore();
            }
        });

        // A tap on the delete icon or text of a notice reads that row's id first and then opens a
        // confirm dialog. Confirming sends messageDelete with the id and closes the dialog.
        zanNoticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<MessageVo> data = adapter.getData();
                // 删除某个消息
                switch (view.getId()) {
                    case R.id.iv_delete:
                    case R.id.tv_delete:
                        String id = data.get(position).getId();
                        AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                        // With cancelable off, the back key and taps outside do not close the
                        // dialog, so only its own buttons end it.
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        // 确定提交
                        TextView tv_cancel = allDialogConFirm.findViewById(R.id.tv_title);
                        tv_cancel.setText("确定要删除该条消息吗？");
                        allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.messageDelete(user.getToken(), id);
                                allDialogConFirm.dismiss();
                            }
                        });
                        break;
                }
            }
        });

        // initReplyHead must follow the header inflation above, and initData sends the first
        // notice request once all listeners are set.
        initReplyHead(); // 顶部提问部分
        initData();
    }

    /**
     * Looks up the header's avatar, name, date and content views once, so the three detail
     * callbacks can fill them.
     */
    private void initReplyHead() {
        ivUserReply = replyHead.findViewById(R.id.iv_user);
        tvUserNameReply = replyHead.findViewById(R.id.tv_user_name);
        tvDate = replyHead.findViewById(R.id.tv_date);
        tvContent = replyHead.findViewById(R.id.tv_content);
    }

    /**
     * The bottom bar opens the input popup for a reply to the shown comment itself, and the close
     * icon runs closeDialog.
     */
    @OnClick({R.id.con_bottom2, R.id.iv_x})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.con_bottom2:
                DymicCommPopup dymicCommPopup = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isBull, String string) {
                        switch (commentType) {
                            case 1:
                                // 想法回复
                                LearnBookCommentReplyParams replyParams = new LearnBookCommentReplyParams();
                                replyParams.setCommentId(commentId);
                                replyParams.setContent(string);
                                replyParams.setReplyId(commentId);
                                replyParams.setType(1);
                                presenter.thoughtCommentReply(user.getToken(), replyParams);
                                break;
                            case 2:
                                // 百科回复
                                presenter.bkCommentReply(user.getToken(), commentId, 1, commentId, string);
                                break;
                            case 3:
                                // 观点回复
                                presenter.viewpointCommentReply(user.getToken(), commentId, 1, commentId, string);
                                break;
                        }
                    }
                });
                dymicCommPopup.showReveal();
                break;
            case R.id.iv_x:
                closeDialog();
                break;
        }
    }

    // 动画效果收起
    private void closeDialog() {
        // Stops any slide-up still running from openCommentDialog before the slide-down starts.
        conShow.clearAnimation();
        conBottom2.setVisibility(View.GONE);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(400);
        conShow.setVisibility(View.GONE);//开启动画前要先让之隐藏
        conShow.startAnimation(animation);
        //动画延迟隐藏root
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Asks for the header comment of the current kind, then shows the overlay and the bottom bar
     * at once. After 200 ms it shows conShow and slides it up from one full own height below to
     * its place over 400 ms. The detail request runs alongside, and the header is filled when its
     * callback arrives.
     */
    private void openCommentDialog() {
        // 打开评论框前先进行顶部帖子的请求
        switch (commentType) {
            case 1:
                // 想法
                presenter.thoughtCommentDetail(user.getToken(), commentId);
                break;
            case 2:
                // 百科
                presenter.bkCommentDetail(user.getToken(), commentId);
                break;
            case 3:
                // 观点
                presenter.viewpointCommentDetail(user.getToken(), commentId);
                break;
        }
        // Clears any click handler on the overlay, so tapping the backdrop runs nothing from this
        // class.
        activityDymicDetailsPop.setOnClickListener(null);
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.VISIBLE);
        //底部弹起动画
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        ctrlAnimation.setDuration(400);
        //动画延迟显示底部评论框，造成由弹出背景在弹出评论框的效果
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);//显示评论输入框
                conShow.startAnimation(ctrlAnimation);
            }
        }, 200);


    }

    /**
     * Always asks for page 1, so interactList replaces the rows instead of appending. It is used
     * at start and after a notice is deleted.
     */
    private void initData() {
        pageNum = 1;
        presenter.interactList(user.getToken(), pageNum, pageSize, type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void messageDelete(BaseResponse response) {
        // A null or non-200 response leaves the list as it is. Success reloads from page 1 instead
        // of removing the row on the device.
        if (response == null) return;
        if (response.getStatus() == 200) {
            // 删除列表某个数据成功
            initData();
        }
    }

    @Override
    public void interactList(BaseResponse<InteractListRes> response) {
        // A non-200 response changes nothing, and totalPage keeps its earlier value.
        if (response == null) return;
        if (response.getStatus() == 200) {
            // The empty view is hidden first and shown again only when nothing is on screen: on
            // page 1 when the response has no rows, and on later pages when the adapter was
            // already empty before the append.
            llDefault.setVisibility(View.GONE);
            InteractListRes obj = response.getObj();
            int total = obj.getTotal();
            BigDecimal bigDecimal = new BigDecimal((total + 9) / 10);
            // Integer division happens before BigDecimal, so the scale and ceil change nothing and
            // this works out to total / 10 rounded up. With total 25 that is 3 pages, with total
            // 20 it is 2, and with total 0 it is 0. The divisor 10 matches pageSize.
            totalPage = (int) Math.ceil(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            List<MessageVo> rows = obj.getRows();
            // Page 1 replaces every row, for a refresh or a reload. Later pages are appended, so
            // rows stay in page order.
            if (pageNum == 1) {
                if (rows.size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                zanNoticeAdapter.setNewData(rows);
            } else {
                if (zanNoticeAdapter.getData().size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                zanNoticeAdapter.addData(rows);
            }
        }
    }

    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            ThinkCommentDetailRes obj = response.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickName()) ? "" : obj.getNickName());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(!TextUtils.isEmpty(obj.getContent()) ? obj.getContent() : "");
        }
    }

    @Override
    public void thoughtCommentReply(BaseResponse response) {
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    @Override
    public void replyList(BaseResponse<ReplayListRes> baseResponse) {
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            ReplayListRes obj = baseResponse.getObj();
            int total = obj.getTotal();
            List<ReplayListRes.RowsBean> rows = obj.getRows();
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);
            // This is the same sum as the notice list: replayTotalPage = total / pageSize rounded
            // up. For example, 7 replies give 1 page, 23 give 3 and 20 give 2.
            replayTotalPage = (int) Math.ceil(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue());

            // 刷新评论列表
            if (pageNumReply == 1) {
                // Page 1 makes a new adapter and sets it on the list. This drops the old rows and
                // also replaces a bk or viewpoint adapter that was showing.
                replayItemAdapter = new ReplayItemAdapter(null);
                dymicCommentDetailsRv.setAdapter(replayItemAdapter);
                replayItemAdapter.setNewData(rows);
            } else {
                replayItemAdapter.addData(rows);
            }

            // 评论列表点击事件
            replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int index) {
                    List<ReplayListRes.RowsBean> data = adapter.getData();

                    // The clicked index is moved down by one for 1 and above, while 0 stays 0. For
                    // example, index 3 reads data[2], and both 0 and 1 read data[0].
                    int position = 0;
                    if (index >= 1) {
                        position = index - 1;
                    }

                    switch (view.getId()) {
                        case R.id.iv_del:
                            ReplayListRes.RowsBean rowsBean = data.get(position);
                            int optionDelete = rowsBean.getOptionDelete();
                            String id = rowsBean.getId();
                            // An optionDelete of 1 allows deleting the reply, and any other value
                            // offers a report instead.
                            if (optionDelete == 1) {
                                // 可删除
                                AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                                allDialogConFirm.setCancelable(false);
                                allDialogConFirm.show();
                                // 确定提交
                                allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.thoughtCommentDeleteReply(user.getToken(), id);
                                        allDialogConFirm.dismiss();
                                    }
                                });
                            } else {
                                // 举报
                                JuBaoDialogPopup juBaoDialogPopup = new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(JuBaoDialogPopup dialog) {
                                    }
                                }, new JuBaoDialogPopup.ComitClick() {
                                    @Override
                                    public void onJuBaoClick(JuBaoDialogPopup dialog, int position, List<JuBaoData> data) {
                                        dialog.dismiss();
                                        JuBaoData juBaoData = data.get(position);
                                        // Reports the reply with the reason type the user picked
                                        // and the fixed code 3. The bk list sends 5 and the
                                        // viewpoint list sends 7 in that place.
                                        presenter.reportCreate(user.getToken(), juBaoData.getType(), 3, id);
                                    }
                                });
                                juBaoDialogPopup.showReveal();
                            }
                            break;
                        case R.id.tv_content_replay:
                            // 回复
                            int replyIndex = position;
                            DymicCommPopup dymicCommPopup = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(View view, boolean isBull, String string) {
                                    // The row id is read when Send is pressed, from the data list
                                    // captured at the tap. Type 2 marks a reply to this reply,
                                    // while commentId stays the top comment.
                                    String replayTo = data.get(replyIndex).getId();
                                    LearnBookCommentReplyParams replyParams = new LearnBookCommentReplyParams();
                                    replyParams.setType(2);
                                    replyParams.setReplyId(replayTo);
                                    replyParams.setCommentId(commentId);
                                    replyParams.setContent(string);
                                    presenter.thoughtCommentReply(user.getToken(), replyParams);
                                }
                            });
                            dymicCommPopup.showReveal();
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void thoughtCommentDeleteReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            // 删除成功，刷新评论
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        // Only a successful report gives feedback, a success toast. A null or non-200 response
        // shows nothing.
        if (response == null) return;
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }

    @Override
    public void bkCommentReply(BaseResponse response) {
        // 回复成功，刷新评论列表
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNumBkReply = 1;
            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
        }
    }

    @Override
    public void deleteReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNumBkReply = 1;
            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
        }
    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            BkCommentReplayList obj = response.getObj();
            int total = obj.getTotal();
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);
            // This is total / pageSize rounded up, as in the other reply lists. It is kept in
            // replayTotalPageBk, apart from replayTotalPage.
            replayTotalPageBk = (int) Math.ceil(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            List<BkCommentReplayList.RowsBean> rows = obj.getRows();
            if (pageNumBkReply == 1) {
                replayBkItemAdapter = new FoundRecentReplyAdapter(null);
                dymicCommentDetailsRv.setAdapter(replayBkItemAdapter);
                replayBkItemAdapter.setNewData(rows);
            } else {
                replayBkItemAdapter.addData(rows);
            }
        }

        // Stops here when no bk page 1 has arrived yet, because there is no adapter to attach the
        // listener to.
        if (replayBkItemAdapter == null) return;
        // 百科评论回复列表点击事件
        replayBkItemAdapter.setListener(new FoundRecentReplyAdapter.OnCheckListener() {
            @Override
            public void onItemClick(int viewId, final List<BkCommentReplayList.RowsBean> datas, int p) {
                // type 1 是回复一级评论
                // type 2 是对回复的回复

                int position = 0;

                // Same index shift as the thought list: p 1 and above read datas[p - 1], and p 0
                // reads datas[0].
                if (p >= 1) {
                    position = p - 1;
                }

                switch (viewId) {
                    case R.id.iv_jubao:
                        // 删除或举报回复
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            // 防止连续点击
                            return;
                        }
                        BkCommentReplayList.RowsBean rowsBean = datas.get(position);
                        int optionDelete = datas.get(position).getOptionDelete();
                        String id = rowsBean.getId();
                        if (optionDelete == 1) {
                            // 1:可删除 其他:可举报
                            // 删除
                            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            // 确定提交
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 删除
                                    presenter.deleteReply(user.getToken(), id);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            // 举报
                            JuBaoDialogPopup juBaoDialogPopup = new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup dialog) {
                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup dialog, int position, List<JuBaoData> data) {
                                    dialog.dismiss();
                                    JuBaoData juBaoData = data.get(position);
                                    // Reports the bk reply with the picked reason type and the
                                    // fixed code 5.
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 5, id);
                                }
                            });
                            juBaoDialogPopup.showReveal();
                        }
                        break;
                    case R.id.tv_content_replay:
                        // 对回复评论
                        int replyIndex = position;
                        DymicCommPopup dymicCommPopup = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean isBull, String string) {
                                // The reply id is read at send time. bkCommentReply gets commentId
                                // as the parent, level 2 and this row's id as the target.
                                String replyId = datas.get(replyIndex).getId();
                                LearnBookCommentReplyParams replyParams = new LearnBookCommentReplyParams();
                                replyParams.setType(2);
                                replyParams.setReplyId(replyId);
                                replyParams.setCommentId(commentId);
                                replyParams.setContent(string);
                                presenter.bkCommentReply(user.getToken(), commentId, 2, replyId, string);
                            }
                        });
                        dymicCommPopup.showReveal();
                        break;
                }
            }
        });
    }

    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            BkCommentDetailRes obj = response.getObj();

            String faceUrl = obj.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickname()) ? "" : obj.getNickname());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(!TextUtils.isEmpty(obj.getContent()) ? obj.getContent() : "");
        }
    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            ViewPointCommentDetailRes obj = response.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickname()) ? "" : obj.getNickname());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(!TextUtils.isEmpty(obj.getContent()) ? obj.getContent() : "");
        }
    }

    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            ViewPointReplyListRes obj = response.getObj();
            int total = obj.getTotal();
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);
            // This is total / pageSize rounded up, kept in replayTotalPageGd.
            replayTotalPageGd = (int) Math.ceil(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            List<ViewPointReplyListRes.RowsBean> rows = obj.getRows();
            if (pageNumGd == 1) {
                replayGdItemAdapter = new FoundViewPointReplyAdapter(null);
                dymicCommentDetailsRv.setAdapter(replayGdItemAdapter);
                replayGdItemAdapter.setNewData(rows);
            } else {
                replayGdItemAdapter.addData(rows);
            }

            replayGdItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter,
                                             @NonNull View view, int p) {
                    List<ViewPointReplyListRes.RowsBean> data = adapter.getData();
                    // Same index shift as the other reply lists: p 1 and above read data[p - 1],
                    // and p 0 reads data[0].
                    int position = 0;
                    if (p >= 1) {
                        position = p - 1;
                    }
                    switch (view.getId()) {
                        case R.id.iv_jubao:
                            // 删除或举报一条二级评论
                            ViewPointReplyListRes.RowsBean rowsBean = data.get(position);
                            int optionDelete = data.get(position).getOptionDelete();
                            String id = rowsBean.getId();

                            if (optionDelete == 1) {
                                // 1:可删除 其他:可举报
                                AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                                allDialogConFirm.setCancelable(false);
                                allDialogConFirm.show();
                                allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.viewpointCommentDelReply(user.getToken(), id);
                                        allDialogConFirm.dismiss();
                                    }
                                });
                            } else {
                                // 举报
                                JuBaoDialogPopup juBaoDialogPopup = new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(JuBaoDialogPopup dialog) {
                                    }
                                }, new JuBaoDialogPopup.ComitClick() {
                                    @Override
                                    public void onJuBaoClick(JuBaoDialogPopup dialog, int position, List<JuBaoData> data) {
                                        dialog.dismiss();
                                        JuBaoData juBaoData = data.get(position);
                                        // Reports the viewpoint reply with the picked reason type
                                        // and the fixed code 7.
                                        presenter.reportCreate(user.getToken(), juBaoData.getType(), 7, id);
                                    }
                                });
                                juBaoDialogPopup.showReveal();
                            }
                            break;
                        case R.id.tv_content_replay:
                            // 对观点二级评论进行回复
                            int replyIndex = position;
                            DymicCommPopup dymicCommPopup2 = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(View view, boolean isBull, String string) {
                                    // The reply id is read when Send is pressed, and level 2 with
                                    // commentId as parent marks a reply to this reply.
                                    String replyId = data.get(replyIndex).getId();
                                    presenter.viewpointCommentReply(user.getToken(), commentId, 2, replyId, string);
                                }
                            });
                            dymicCommPopup2.showReveal();
                            break;
                    }

                }
            });
        }
    }

    @Override
    public void viewpointCommentReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNumGd = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
        }
    }

    @Override
    public void viewpointCommentDelReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNumGd = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
        }
    }

    /**
     * The MessageView callbacks from here on have empty bodies, so answers of these kinds change
     * nothing on this screen.
     */
    @Override
    public void messageList(BaseResponse<MessageListResponse> baseResponse) {

    }

    @Override
    public void messageReadAll(BaseResponse baseResponse) {
    }

    @Override
    public void messageDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {
    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> baseResponse) {

    }

    @Override
    public void messageDel(BaseResponse baseResponse) {

    }

    @Override
    public void messageListNew(BaseResponse<MessageListNewRes> response) {

    }

    /**
     * The course-comment callbacks ignore their responses, along with their type and position
     * arguments.
     */
    @Override
    public void courseThoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {

    }

    @Override
    public void courseThoughtCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {

    }

    @Override
    public void courseThoughtCommentReply(BaseResponse baseResponse, int type) {

    }

    @Override
    public void courseThoughtCommentReplyDelete(BaseResponse response, int position) {

    }

    /**
     * The video-comment callbacks are empty as well, so their responses are dropped.
     */
    @Override
    public void videoPlayCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {

    }

    @Override
    public void videoPlayCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {

    }

    @Override
    public void videoPlayCommentReply(BaseResponse baseResponse, int type) {

    }

    @Override
    public void videoPlayCommentReplyDelete(BaseResponse response, int position) {

    }

    /**
     * The unread-count callbacks do nothing here, whether the count is for all messages or by
     * type.
     */
    @Override
    public void unreadCount(BaseResponse<MessageCountRes> response) {

    }

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> response) {

    }
}
