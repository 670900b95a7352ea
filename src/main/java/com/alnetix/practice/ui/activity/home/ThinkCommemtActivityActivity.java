/*
 * Shows one thought together with its paged comments. A second panel that slides up shows one
 * comment and its paged replies. The intent extra "type" picks the source: 1 loads through
 * thoughtDetail into the dymic_details_recycle_head header, and 2 loads through
 * recommendThoughtDetail into the share_jingxuan_rv_head header. User actions call ThinkPresenter,
 * and its results come back into the ThinkView callbacks of the same names, which fill views or
 * re-request a list. The comment page, the reply page and commentId are shared between the
 * listeners and those callbacks. Leaving with the back key or iv_back returns result 1001 and
 * posts EventBase(1).
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.find.ThoughTuiJianRes;
import com.alnetix.practice.service.entity.find.TuiJianHeadRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.me.MyThinkListRes;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;
import com.alnetix.practice.service.entity.think.ThinkDetailRes;
import com.alnetix.practice.service.presenter.think.ThinkPresenter;
import com.alnetix.practice.service.presenter.think.ThinkView;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;
import com.alnetix.practice.ui.activity.found.ShareJxActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.adapter.think.CommentItemAdapter;
import com.alnetix.practice.ui.adapter.think.ReplayItemAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.DymicCommDymicComm;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.music.Music;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThinkCommemtActivityActivity extends MyBaseActivity<ThinkPresenter> implements ThinkView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    @BindView(R.id.con_details)
    ConstraintLayout conDetails;
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.con_dymic_details)
    ConstraintLayout conDymicDetails;

    private ConstraintLayout con_zan;
    private ConstraintLayout con_share;
    private ConstraintLayout con_img;
    private RecyclerView rv_img;
    private TextView tvContent;
    private TextView tvUserName;
    private TextView tvDate;
    private TextView tvZanCount;
    private ImageView ivZan;
    private ImageView ivShareWx;
    private ImageView ivShareWxFriend;
    private ImageView ivShareQqKj;
    private ImageView ivShareSina;
    private AvatarImageView ivUser;
    private ImageView iv_more;
    private ImageView iv_jing;
    private ImageView iv_next;
    private ImageView ivStart;
    private String videoUrl;
    private int isShare;
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;

    private View listHeaderIcons;
    /**
     * Read from the intent extra "position" with a default of -1. It is never changed here and is
     * handed back unchanged in the result intent on exit.
     */
    private int position;
    private FragmentManager manager;
    private CommentItemAdapter commentItemAdapter;
    /**
     * Like state of the type 1 thought. It is copied from detailRes in thoughtDetail, and con_zan
     * reads it at click time to choose between cancelling and adding the like.
     */
    private int isLike = 0;
    /**
     * The thought id from the intent. It keys the detail request, every comment list request, new
     * comments, thought likes, thought deletion and thought reports (report kind 1).
     */
    private String id;

    /**
     * 1-based page of the comment list. The thoughtCommentList callback compares it with 1 to
     * decide whether to replace the adapter data or append to it. Every action that changes
     * comments or their likes resets it to 1 before reloading.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isClean = true;

    private View replyHead;
    private ReplayItemAdapter replayItemAdapter;
    /**
     * 1-based page of the reply list for commentId. It works like pageNum, and replyList compares
     * it with 1 to replace or append.
     */
    private int pageNumReply = 1;
    private boolean isCleanReply = true;
    private int COMMENT_TYPE = 1;
    /**
     * Id of the comment whose reply panel is in use. It is null until tv_content_num or a reply to
     * a comment sets it. The reply refresh, reply load-more, con_bottom2 replies, replyList
     * reloads and thoughtCommentDetail all read it.
     */
    private String commentId;
    private String faceUrl;

    /**
     * Reply page count. It starts at 1 and is recomputed from each successful reply response, and
     * reply load-more stops once pageNumReply would pass it.
     */
    private int replayTotalPage = 1;
    /**
     * Comment page count used by comment load-more. It is copied from totalPage on each successful
     * comment response.
     */
    private int totalPageComment = 1;
    /**
     * Comment total from the last successful comment list response. It is returned as "count" in
     * the result intent on exit.
     */
    private int total;
    public int deletType = 1;
    private int totalPage;
    /**
     * Only the values 1 and 2 are handled. Any other value inflates no list header and requests no
     * detail, but the comment list is still loaded.
     */
    private int type = 1;//判断从首页进来的还是从精选进来的

    @BindView(R.id.dymic_details_rv)
    HeaderRecyclerView dymicDetailsRv;//评论列表
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;//回复列表
    @BindView(R.id.dymic_details_smart)
    SmartRefreshLayout dymicDetailsSmart;//评论刷新列表
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;//回复刷新列表
    private AvatarImageView ivUserReply;
    private TextView tvUserNameReply;
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    @BindView(R.id.con_dymic_details_main)
    ConstraintLayout conDymicDetailsMain;
    /**
     * Serializable extra "mythinklistres". It is forwarded to the share screen by con_share only
     * when bookDetail is null.
     */
    private MyThinkListRes.RowsBean myBean;

    private AvatarImageView ivUserJingXuan;
    private TextView tvUserNameJingXuan;
    private TextView tvDateJX;
    private TextView tvContentJX;

    private ConstraintLayout conBook;
    private ImageView ivBook2;
    private TextView tvBookName2;
    private TextView tvBrief;
    private TextView tvAuth;
    private TextView tvShare;

    private View listHeaderIcons2;
    /**
     * Set by a successful recommendThoughtDetail and null before that. The four share buttons, the
     * type 2 user click and the exit result read it.
     */
    private TuiJianHeadRes detailHeadRes;
    private ImageView ivDelete;
    /**
     * Copied from detailRes.getOptionDelete(). A value of 1 makes iv_handle show the delete icon
     * and open the delete dialog; any other value shows the report icon and opens the report
     * popup.
     */
    private int optionDelete;
    /**
     * Like state of the type 2 thought. The ivZan listener reads it at click time, and each
     * recommendThoughtDetail response refreshes it.
     */
    private int isLikeJx;

    private String addTime;
    /**
     * Set by a successful thoughtDetail and null before that. Exit and the type 1 user click check
     * it for null before reading it.
     */
    private ThinkDetailRes detailRes;
    private String nickName;
    private String content;

    private ImageView iv_cover;
    private TextView mTvUserName;
    private TextView mTvDate;
    private TextView mTvContent;
    private ImageView iv_handle;
    private ImageView mIvUser;

    private ConstraintLayout mConComments;
    private ImageView mIvMsg;
    private TextView mTvMsgCount;
    private ImageView mIvZhuan;
    private TextView mTvZhuanCount;
    private TextView mTvZanCount;
    private ImageView mIvZan;
    private AvatarImageView mIvZanUser1;
    private AvatarImageView mIvZanUser2;
    private AvatarImageView mIvZanUser3;
    private AvatarImageView mIvZanUser4;
    private AvatarImageView mIvZanUser5;
    private View mViewLine;
    private BookDetailsRes bookDetail;
    /**
     * Assigned by whichever header init runs. Both detail callbacks hide it when recommendStatus
     * is 0 and show it for any other value.
     */
    private View recommend;
    private View line;
    /**
     * Filled from the recommended thought's book. conBook clicks do nothing while it is still
     * null.
     */
    private String bookId;
    private String title;
    private View viewLine;

    @Override
    protected ThinkPresenter createPresenter() {
        return new ThinkPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.think_comment_activity;
    }

    @Override
    protected int getRootId() {
        return R.id.con_dymic_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        manager = getSupportFragmentManager();
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        position = getIntent().getIntExtra("position", -1);
        isShare = getIntent().getIntExtra("isShare", -1);
        String headTitleText = getIntent().getStringExtra("headTitle");
        // An empty or missing extra leaves the title text that the layout already holds.
        if (!TextUtils.isEmpty(headTitleText)) {
            headTitle.setText(headTitleText);
        }
        faceUrl = getIntent().getStringExtra("faceUrl");
        bookDetail = (BookDetailsRes) getIntent().getSerializableExtra("bookDetail");
        myBean = (MyThinkListRes.RowsBean) getIntent().getSerializableExtra("mythinklistres");
        addTime = getIntent().getStringExtra("addTime");
        nickName = getIntent().getStringExtra("nickName");
        content = getIntent().getStringExtra("content");
        // The main content starts visible and the reply panel hidden. openCommentDialog and
        // closeDialog switch the panel later.
        conDymicDetailsMain.setVisibility(View.VISIBLE);
        activityDymicDetailsPop.setVisibility(View.GONE);


        // A GridLayoutManager with a span of 1 lays items out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        dymicDetailsRv.setLayoutManager(layoutManager);
        dymicDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false
        ));
        // Starts with no data. The thoughtCommentList callback fills it.
        commentItemAdapter = new CommentItemAdapter(null);
        dymicDetailsRv.setAdapter(commentItemAdapter);

        // Only one of the two list headers is created. The fields bound by the other header's init
        // method stay null for the life of this screen.
        if (type == 1) {
            listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.dymic_details_recycle_head, dymicDetailsRv, false);
            dymicDetailsRv.addHeaderView(listHeaderIcons);
            initHeadView();
        } else if (type == 2) {
            listHeaderIcons2 = LayoutInflater.from(this).inflate(R.layout.share_jingxuan_rv_head, dymicDetailsRv, false);
            dymicDetailsRv.addHeaderView(listHeaderIcons2);
            initHeadViewJingXuan();
        }


        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(manager1);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false
        ));
        replayItemAdapter = new ReplayItemAdapter(null);
        // The reply panel header is inflated into the reply list here, and initReplyHead at the
        // end of this method binds its views.
        replyHead = LayoutInflater.from(this).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        dymicCommentDetailsRv.addHeaderView(replyHead);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);


        dymicDetailsSmart.setEnableRefresh(true); //允许刷新
        dymicDetailsSmart.setEnableLoadMore(true);//允许加载更多
        // While a refresh runs, the list content is disabled. Load-more does not trigger when the
        // items do not fill the screen.
        dymicDetailsSmart.setDisableContentWhenRefresh(true);
        dymicDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);


        dymicCommetDetailsSmart.setEnableRefresh(true); //允许刷新
        dymicCommetDetailsSmart.setEnableLoadMore(true);//允许加载更多
        dymicCommetDetailsSmart.setDisableContentWhenRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);

        // A pull to refresh asks for page 1 again. finishRefresh is called right away instead of
        // when the response arrives, so the spinner never waits for the network.
        dymicDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
                refreshlayout.finishRefresh();
            }
        });

        dymicDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the check and decremented again when past the last page. A
                // refresh resets it to 1.
                pageNum++;
                // Example: with totalPageComment 3 and pageNum 3, the page becomes 4, fails the
                // check, steps back to 3 and shows the no-more-data toast without a request.
                isClean = false;
                if (pageNum > totalPageComment) {
                    pageNum--;
                    ToastUtils.showShortToast(ThinkCommemtActivityActivity.this, getString(R.string.no_more_data));
                } else {
                    presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
                }
                refreshlayout.finishLoadMore();
            }
        });


        // Refreshes the replies of whichever comment commentId last named. It resets to page 1
        // just as the comment refresh does.
        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumReply = 1;
                isCleanReply = true;
                presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                refreshlayout.finishRefresh();
            }
        });

        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Same guard as comment load-more, but against replayTotalPage. With 2 reply pages
                // and pageNumReply 2, the page steps to 3, goes back to 2, and the toast shows.
                pageNumReply++;
                isCleanReply = false;
                if (pageNumReply > replayTotalPage) {
                    pageNumReply--;
                    ToastUtils.showShortToast(ThinkCommemtActivityActivity.this, getString(R.string.no_more_data));
                } else {
                    presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                }
                refreshlayout.finishLoadMore();
            }
        });


        // Child clicks inside comment rows. Each case reads the row from the adapter data at the
        // shifted index below.
        commentItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ThinkCommentListRes.RowsBean> data = adapter.getData();
                // The reported position is reduced by one before indexing the data, and 0 stays 0.
                // A click reported at position 3 reads row 2, and positions 0 and 1 both read row
                // 0.
                int Position = position >= 1 ? position - 1 : 0;
                switch (view.getId()) {
                    case R.id.tv_content_replay://回复评论
                        // With no rows loaded, this click and the reply-count click do nothing.
                        if (data.size() == 0) {
                            return;
                        }
                        // Opens the text input. The send callback below runs later and uses the
                        // data list and index captured at click time.
                        DymicCommDymicComm comm = new DymicCommDymicComm(ThinkCommemtActivityActivity.this);
                        comm.show(ThinkCommemtActivityActivity.this.manager, "custom");
                        comm.setLiveCommentSendClick(new DymicCommDymicComm.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean isBull, String content) {
                                // For a reply to a comment, both commentId and replyId are the
                                // comment's own id and the type is 1. The field commentId is also
                                // set, so the reply reload in the thoughtCommentReply callback
                                // targets this comment.
                                String commentId = data.get(Position).getId();
                                ThinkCommemtActivityActivity.this.commentId = commentId;
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setCommentId(ThinkCommemtActivityActivity.this.commentId);
                                params.setContent(content);
                                params.setReplyId(commentId);
                                params.setType(1);
                                presenter.thoughtCommentReply(user.getToken(), params);

                            }
                        });
                        break;
                    // Opens the reply panel for this comment. openCommentDialog requests the
                    // comment detail, and the reply list is then loaded from page 1 for the same
                    // commentId.
                    case R.id.tv_content_num://跳转回复详情
                        if (data.size() == 0) {
                            return;
                        }
                        ThinkCommentListRes.RowsBean rowsBean = data.get(Position);
                        commentId = rowsBean.getId();
                        openCommentDialog();
                        pageNumReply = 1;
                        isCleanReply = true;
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    // The current row's getIsLike() picks the request: 1 cancels the like, and any
                    // other value adds one. On success, both callbacks reload comment page 1, so
                    // the row reflects the new state.
                    case R.id.iv_zan://点赞
                    case R.id.tv_zan_num://点赞
                        ThinkCommentListRes.RowsBean rows = data.get(Position);
                        int isLike = rows.getIsLike();
                        if (isLike == 1) {
                            presenter.thoughtCommentLikeLikeCancel(user.getToken(), rows.getId());
                        } else {
                            presenter.thoughtCommentLikeLike(user.getToken(), rows.getId());
                        }
                        break;
                    // getOptionDelete() of 1 leads to a delete confirmation. Any other value opens
                    // the report popup, which reports this comment with kind 2.
                    case R.id.iv_del://删除或者举报
                        ThinkCommentListRes.RowsBean rowsBean1 = data.get(Position);
                        int optionDelete = rowsBean1.getOptionDelete();
                        String id = rowsBean1.getId();
                        if (optionDelete == 1) {
                            //删除评论
                            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    List<String> list = new ArrayList<>();
                                    list.clear();
                                    list.add(id);
                                    presenter.thoughtCommentDelete(user.getToken(), list);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(
                                    ThinkCommemtActivityActivity.this, "",
                                    new JuBaoDialogPopup.CancelClick() {
                                        @Override
                                        public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                                        }
                                    },
                                    new JuBaoDialogPopup.ComitClick() {
                                        @Override
                                        public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int position, List<JuBaoData> mJubaoList) {
                                            juBaoDialogPopup.dismiss();
                                            JuBaoData bean = mJubaoList.get(position);
                                            // The report reason is the type of the entry picked in
                                            // the popup's list. The target is the comment id
                                            // captured when the row was clicked.
                                            presenter.reportCreate(user.getToken(), bean.getType(), 2, id);
                                        }
                                    }
                            ).showReveal();
                        }

                        break;
                    case R.id.iv_user://跳转用户个人主页
                        // Opens the profile screen with the row's user id as the "userId" extra.
                        Intent intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                        ThinkCommentListRes.RowsBean rows1 = data.get(Position);
                        intent.putExtra("userId", rows1.getUserId());
                        startActivity(intent);
                        break;
                }
            }
        });

        // Child clicks inside reply rows. The data index is shifted the same way as for comments.
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ReplayListRes.RowsBean> data = adapter.getData();
                int Position = position >= 1 ? position - 1 : 0;
                switch (view.getId()) {
                    // For a reply to a reply, the type is 2, replyId is the clicked reply's id and
                    // commentId is the comment whose panel is open. Success reloads both lists
                    // from page 1.
                    case R.id.tv_content_replay://点击回复内容
                        DymicCommDymicComm comm = new DymicCommDymicComm(ThinkCommemtActivityActivity.this);
                        comm.show(ThinkCommemtActivityActivity.this.manager, "custom");
                        comm.setLiveCommentSendClick(new DymicCommDymicComm.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean isBull, String content) {
                                String replyId = data.get(Position).getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setType(2);
                                params.setReplyId(replyId);
                                params.setCommentId(commentId);
                                params.setContent(content);
                                presenter.thoughtCommentReply(user.getToken(), params);
                            }
                        });
                        break;
                    // Same delete-or-report choice as for comments. Deletion sends a single id to
                    // thoughtCommentDeleteReply, and a report uses kind 3 with the reply id.
                    case R.id.iv_del://删除或者举报
                        ReplayListRes.RowsBean rowsBean = data.get(Position);
                        int optionDelete = rowsBean.getOptionDelete();
                        String id = rowsBean.getId();

                        if (optionDelete == 1) {
                            //删除回复
                            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.thoughtCommentDeleteReply(user.getToken(), id);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(
                                    ThinkCommemtActivityActivity.this, "",
                                    new JuBaoDialogPopup.CancelClick() {
                                        @Override
                                        public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                                        }
                                    },
                                    new JuBaoDialogPopup.ComitClick() {
                                        @Override
                                        public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int position, List<JuBaoData> mJubaoList) {
                                            juBaoDialogPopup.dismiss();
                                            JuBaoData bean = mJubaoList.get(position);
                                            presenter.reportCreate(user.getToken(), bean.getType(), 3, id);
                                        }
                                    }
                            ).showReveal();
                        }
                        break;
                }
            }
        });

        // Must run after replyHead has been inflated above, because it looks up views inside it.
        initReplyHead();
    }


    /**
     * Binds the views of the type 2 header and wires the user, book and share clicks. initView
     * calls it only when type is 2, and recommendThoughtDetail fills these views later.
     */
    private void initHeadViewJingXuan() {
        ivUserJingXuan = (AvatarImageView) listHeaderIcons2.findViewById(R.id.iv_user);
        tvUserNameJingXuan = (TextView) listHeaderIcons2.findViewById(R.id.tv_user_name);
        tvDateJX = (TextView) listHeaderIcons2.findViewById(R.id.tv_date);
        tvContentJX = (TextView) listHeaderIcons2.findViewById(R.id.tv_content);
        ivDelete = (ImageView) listHeaderIcons2.findViewById(R.id.iv_delete);

        conBook = (ConstraintLayout) listHeaderIcons2.findViewById(R.id.con_book);
        ivBook2 = (ImageView) listHeaderIcons2.findViewById(R.id.iv_book2);
        tvBookName2 = (TextView) listHeaderIcons2.findViewById(R.id.tv_book_name2);
        tvBrief = (TextView) listHeaderIcons2.findViewById(R.id.tv_brief);
        tvAuth = (TextView) listHeaderIcons2.findViewById(R.id.tv_auth);
        viewLine = listHeaderIcons2.findViewById(R.id.view_line);
        tvShare = (TextView) listHeaderIcons2.findViewById(R.id.tv_share);
        ivShareWx = (ImageView) listHeaderIcons2.findViewById(R.id.iv_share_wx);
        ivShareWxFriend = (ImageView) listHeaderIcons2.findViewById(R.id.iv_share_wx_friend);
        ivShareQqKj = (ImageView) listHeaderIcons2.findViewById(R.id.iv_share_qq_kj);
        ivShareSina = (ImageView) listHeaderIcons2.findViewById(R.id.iv_share_sina);
        ivZan = (ImageView) listHeaderIcons2.findViewById(R.id.iv_zan);
        tvZanCount = (TextView) listHeaderIcons2.findViewById(R.id.tv_zan_count);
        line = listHeaderIcons2.findViewById(R.id.line);
        recommend = listHeaderIcons2.findViewById(R.id.tv_user_name_recommend);


        // The type branch decides which detail supplies the user id. Because this header exists
        // only for type 2, clicks here take the detailHeadRes branch.
        ivUserJingXuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                if (type == 1) {
                    // 首页
                    intent.putExtra("userId", detailRes.getUserId());
                } else if (type == 2) {
                    // 精选详情
                    intent.putExtra("userId", detailHeadRes.getUserId());
                }
                startActivity(intent);
            }
        });
        //跳转书籍详情
        conBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bookId stays null until recommendThoughtDetail succeeds, so an early tap is
                // ignored.
                if (bookId == null) {
                    return;
                }
                Intent intent = new Intent(ThinkCommemtActivityActivity.this, BookDetailsNewActivity.class);
                intent.putExtra("bookId", bookId);
                intent.putExtra("title", title);
                // For the book whose id equals Constant.musicId, the extras also carry the "Music"
                // object cached in ACache inside a bundle, plus "flage" 1 and Constant.Progress.
                if (bookId.equals(Constant.musicId)) {
                    Music music = (Music) ACache.get(ThinkCommemtActivityActivity.this).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        });

        // Copies the thought and its book from detailHeadRes into a ThoughTuiJianRes.RowsBean and
        // opens ShareJxActivity with it as "bean". It reads detailHeadRes, which
        // recommendThoughtDetail sets.
        ivShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThoughTuiJianRes.RowsBean jingXuanBook0 = new ThoughTuiJianRes.RowsBean();
                jingXuanBook0.setId(detailHeadRes.getId());
                jingXuanBook0.setUserId(detailHeadRes.getUserId());
                jingXuanBook0.setNickname(detailHeadRes.getNickname());
                jingXuanBook0.setFaceUrl(detailHeadRes.getFaceUrl());
                jingXuanBook0.setContent(detailHeadRes.getContent());
                jingXuanBook0.setAddTime(detailHeadRes.getAddTime());
                jingXuanBook0.setRecommendStatus(detailHeadRes.getRecommendStatus());
                jingXuanBook0.setLikeCount(detailHeadRes.getLikeCount());
                jingXuanBook0.setIsLike(detailHeadRes.getIsLike());
                jingXuanBook0.setOptionDelete(detailHeadRes.getOptionDelete());

                ThoughTuiJianRes.RowsBean.BookBean jingXuanBook2 = new ThoughTuiJianRes.RowsBean.BookBean();

                jingXuanBook2.setId(detailHeadRes.getBook().getId());
                jingXuanBook2.setTitle(detailHeadRes.getBook().getTitle());
                jingXuanBook2.setAuthor(detailHeadRes.getBook().getAuthor());
                jingXuanBook2.setBrief(detailHeadRes.getBook().getBrief());
                jingXuanBook2.setCoverUrl(detailHeadRes.getBook().getCoverUrl());
                jingXuanBook0.setBook(jingXuanBook2);

                Intent intent = new Intent(getActivity(), ShareJxActivity.class);
                intent.putExtra("bean", jingXuanBook0);
                startActivity(intent);
            }
        });

        // Sends the same payload as the handler above, and no extra marks which button was
        // pressed.
        ivShareWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThoughTuiJianRes.RowsBean jingXuanBook0 = new ThoughTuiJianRes.RowsBean();
                jingXuanBook0.setId(detailHeadRes.getId());
                jingXuanBook0.setUserId(detailHeadRes.getUserId());
                jingXuanBook0.setNickname(detailHeadRes.getNickname());
                jingXuanBook0.setFaceUrl(detailHeadRes.getFaceUrl());
                jingXuanBook0.setContent(detailHeadRes.getContent());
                jingXuanBook0.setAddTime(detailHeadRes.getAddTime());
                jingXuanBook0.setRecommendStatus(detailHeadRes.getRecommendStatus());
                jingXuanBook0.setLikeCount(detailHeadRes.getLikeCount());
                jingXuanBook0.setIsLike(detailHeadRes.getIsLike());
                jingXuanBook0.setOptionDelete(detailHeadRes.getOptionDelete());

                ThoughTuiJianRes.RowsBean.BookBean jingXuanBook2 = new ThoughTuiJianRes.RowsBean.BookBean();

                jingXuanBook2.setId(detailHeadRes.getBook().getId());
                jingXuanBook2.setTitle(detailHeadRes.getBook().getTitle());
                jingXuanBook2.setAuthor(detailHeadRes.getBook().getAuthor());
                jingXuanBook2.setBrief(detailHeadRes.getBook().getBrief());
                jingXuanBook2.setCoverUrl(detailHeadRes.getBook().getCoverUrl());
                jingXuanBook0.setBook(jingXuanBook2);

                Intent intent = new Intent(getActivity(), ShareJxActivity.class);
                intent.putExtra("bean", jingXuanBook0);
                startActivity(intent);
            }
        });

        // Same payload and target screen as the two handlers above.
        ivShareQqKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThoughTuiJianRes.RowsBean jingXuanBook0 = new ThoughTuiJianRes.RowsBean();
                jingXuanBook0.setId(detailHeadRes.getId());
                jingXuanBook0.setUserId(detailHeadRes.getUserId());
                jingXuanBook0.setNickname(detailHeadRes.getNickname());
                jingXuanBook0.setFaceUrl(detailHeadRes.getFaceUrl());
                jingXuanBook0.setContent(detailHeadRes.getContent());
                jingXuanBook0.setAddTime(detailHeadRes.getAddTime());
                jingXuanBook0.setRecommendStatus(detailHeadRes.getRecommendStatus());
                jingXuanBook0.setLikeCount(detailHeadRes.getLikeCount());
                jingXuanBook0.setIsLike(detailHeadRes.getIsLike());
                jingXuanBook0.setOptionDelete(detailHeadRes.getOptionDelete());

                ThoughTuiJianRes.RowsBean.BookBean jingXuanBook2 = new ThoughTuiJianRes.RowsBean.BookBean();

                jingXuanBook2.setId(detailHeadRes.getBook().getId());
                jingXuanBook2.setTitle(detailHeadRes.getBook().getTitle());
                jingXuanBook2.setAuthor(detailHeadRes.getBook().getAuthor());
                jingXuanBook2.setBrief(detailHeadRes.getBook().getBrief());
                jingXuanBook2.setCoverUrl(detailHeadRes.getBook().getCoverUrl());
                jingXuanBook0.setBook(jingXuanBook2);

                Intent intent = new Intent(getActivity(), ShareJxActivity.class);
                intent.putExtra("bean", jingXuanBook0);
                startActivity(intent);
            }
        });

        // Same payload and target screen as the handlers above.
        ivShareSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThoughTuiJianRes.RowsBean jingXuanBook0 = new ThoughTuiJianRes.RowsBean();
                jingXuanBook0.setId(detailHeadRes.getId());
                jingXuanBook0.setUserId(detailHeadRes.getUserId());
                jingXuanBook0.setNickname(detailHeadRes.getNickname());
                jingXuanBook0.setFaceUrl(detailHeadRes.getFaceUrl());
                jingXuanBook0.setContent(detailHeadRes.getContent());
                jingXuanBook0.setAddTime(detailHeadRes.getAddTime());
                jingXuanBook0.setRecommendStatus(detailHeadRes.getRecommendStatus());
                jingXuanBook0.setLikeCount(detailHeadRes.getLikeCount());
                jingXuanBook0.setIsLike(detailHeadRes.getIsLike());
                jingXuanBook0.setOptionDelete(detailHeadRes.getOptionDelete());

                ThoughTuiJianRes.RowsBean.BookBean jingXuanBook2 = new ThoughTuiJianRes.RowsBean.BookBean();

                jingXuanBook2.setId(detailHeadRes.getBook().getId());
                jingXuanBook2.setTitle(detailHeadRes.getBook().getTitle());
                jingXuanBook2.setAuthor(detailHeadRes.getBook().getAuthor());
                jingXuanBook2.setBrief(detailHeadRes.getBook().getBrief());
                jingXuanBook2.setCoverUrl(detailHeadRes.getBook().getCoverUrl());
                jingXuanBook0.setBook(jingXuanBook2);

                Intent intent = new Intent(getActivity(), ShareJxActivity.class);
                intent.putExtra("bean", jingXuanBook0);
                startActivity(intent);
            }
        });


    }

    /**
     * tvDate and tvContent point into the reply panel header, not the thought header, whose views
     * are mTvDate and mTvContent. thoughtCommentDetail writes into these.
     */
    private void initReplyHead() {
        ivUserReply = (AvatarImageView) replyHead.findViewById(R.id.iv_user);
        tvUserNameReply = (TextView) replyHead.findViewById(R.id.tv_user_name);
        tvDate = (TextView) replyHead.findViewById(R.id.tv_date);
        tvContent = (TextView) replyHead.findViewById(R.id.tv_content);
    }

    /**
     * Binds the type 1 header, hides its vip image, and wires the user, share and con_zan clicks.
     * thoughtDetail fills these views.
     */
    private void initHeadView() {
        iv_handle = (ImageView) listHeaderIcons.findViewById(R.id.iv_handle);
        mIvUser = (ImageView) listHeaderIcons.findViewById(R.id.iv_user);
        mTvUserName = (TextView) listHeaderIcons.findViewById(R.id.tv_user_name);
        mTvDate = (TextView) listHeaderIcons.findViewById(R.id.tv_date);
        mTvContent = (TextView) listHeaderIcons.findViewById(R.id.tv_content);
        ImageView adapterCourseFeelingsItemVip = (ImageView) listHeaderIcons.findViewById(R.id.adapter_course_feelings_item_vip);
        adapterCourseFeelingsItemVip.setVisibility(View.GONE);
        iv_cover = (ImageView) listHeaderIcons.findViewById(R.id.iv_cover);
        recommend = listHeaderIcons.findViewById(R.id.tv_user_name_recommend);

        mConComments = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_comments);
        mIvMsg = (ImageView) listHeaderIcons.findViewById(R.id.iv_msg);
        mTvMsgCount = (TextView) listHeaderIcons.findViewById(R.id.tv_msg_count);
        mIvZhuan = (ImageView) listHeaderIcons.findViewById(R.id.iv_zhuan);
        mTvZhuanCount = (TextView) listHeaderIcons.findViewById(R.id.tv_zhuan_count);
        mIvZan = (ImageView) listHeaderIcons.findViewById(R.id.iv_zan);
        mTvZanCount = (TextView) listHeaderIcons.findViewById(R.id.tv_zan_count);
        mIvZanUser1 = (AvatarImageView) listHeaderIcons.findViewById(R.id.iv_zan_user1);
        mIvZanUser2 = (AvatarImageView) listHeaderIcons.findViewById(R.id.iv_zan_user2);
        mIvZanUser3 = (AvatarImageView) listHeaderIcons.findViewById(R.id.iv_zan_user3);
        mIvZanUser4 = (AvatarImageView) listHeaderIcons.findViewById(R.id.iv_zan_user4);
        mIvZanUser5 = (AvatarImageView) listHeaderIcons.findViewById(R.id.iv_zan_user5);
        mViewLine = listHeaderIcons.findViewById(R.id.view_line);

        con_zan = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_zan);
        con_share = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_share);
        // isShare 1 hides the share area with INVISIBLE, so its space stays in the layout. The
        // default of -1 and any other value leave it visible.
        if (isShare == 1) {
            con_share.setVisibility(View.INVISIBLE);
        } else {
            con_share.setVisibility(View.VISIBLE);
        }
        mIvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                // For type 1, a tap before thoughtDetail succeeds does nothing because detailRes
                // is still null.
                if (type == 1) {
                    // 首页
                    if (detailRes == null) {
                        return;
                    }
                    intent.putExtra("userId", detailRes.getUserId());
                } else if (type == 2) {
                    // 精选详情
                    intent.putExtra("userId", detailHeadRes.getUserId());
                }
                startActivity(intent);
            }
        });

        // Forwards the extras this screen received: bookDetail when present, otherwise the myBean
        // row, along with faceUrl, addTime, nickName and content.
        con_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThinkCommemtActivityActivity.this, ShareJxActivity.class);
                intent.putExtra("faceUrl", faceUrl);
                if (bookDetail == null) {
                    intent.putExtra("mythinklistres", myBean);
                } else {
                    intent.putExtra("bookDetail", bookDetail);
                }
                intent.putExtra("addTime", addTime);
                intent.putExtra("nickName", nickName);
                intent.putExtra("content", content);
                startActivity(intent);
            }
        });

        con_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both like callbacks re-request the detail, which updates isLike and the icon.
                // Until that response arrives, a second tap sends the same request again.
                if (isLike == 1) {
                    presenter.thoughtLikeLikeCancel(user.getToken(), id);

                } else {
                    presenter.thoughtLikeLike(user.getToken(), id);
                }
            }
        });
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            presenter.thoughtDetail(user.getToken(), id);
        } else if (type == 2) {
            presenter.recommendThoughtDetail(user.getToken(), id);
        }
        presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            if (type == 1) {
                // 首页
                if (detailRes != null) {
                    intent.putExtra("likeCount", detailRes.getLikeCount());
                    intent.putExtra("isLike", detailRes.getIsLike());
                }
            } else if (type == 2) {
                // 精选详情
                if (detailHeadRes != null) {
                    intent.putExtra("likeCount", detailHeadRes.getLikeCount());
                    intent.putExtra("isLike", detailHeadRes.getIsLike());
                }
            }
            intent.putExtra("count", total);
            setResult(1001, intent);
            EventBus.getDefault().post(new EventBase(1));
            finishActivity();
        }
        // super.onKeyDown runs for every key, including the back key after the result has been
        // set.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.con_bottom, R.id.iv_back, R.id.iv_x, R.id.con_bottom2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.con_bottom://我要评论
                // Posts a new comment on the thought. The thoughtCommentCreate callback then
                // reloads comment page 1.
                DymicCommDymicComm comm = new DymicCommDymicComm(this);
                comm.show(manager, "custom");
                comm.setLiveCommentSendClick(new DymicCommDymicComm.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isBull, String content) {
                        presenter.thoughtCommentCreate(user.getToken(), id, content);
                    }
                });
                break;
            case R.id.con_bottom2://回复评论
                // Shown only while the reply panel is open. It replies to the open comment with
                // the same parameters as a row's reply click: commentId and replyId both equal
                // commentId, and the type is 1.
                DymicCommDymicComm comm1 = new DymicCommDymicComm(this);
                comm1.show(manager, "custom");
                comm1.setLiveCommentSendClick(new DymicCommDymicComm.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isBull, String content) {
                        LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                        params.setCommentId(commentId);
                        params.setContent(content);
                        params.setReplyId(commentId);
                        params.setType(1);
                        presenter.thoughtCommentReply(user.getToken(), params);
                    }
                });

                break;
            case R.id.iv_back://返回
                Intent intent = new Intent();
                intent.putExtra("position", position);
                if (type == 1) {
                    // 首页
                    if (detailRes != null) {
                        intent.putExtra("likeCount", detailRes.getLikeCount());
                        intent.putExtra("isLike", detailRes.getIsLike());
                    }
                } else if (type == 2) {
                    // 精选详情
                    if (detailHeadRes != null) {
                        intent.putExtra("likeCount", detailHeadRes.getLikeCount());
                        intent.putExtra("isLike", detailHeadRes.getIsLike());
                    }
                }
                intent.putExtra("count", total);
                setResult(1001, intent);
                EventBus.getDefault().post(new EventBase(1));
                finishActivity();
                break;
            // Only closes the reply panel. The reply list keeps its data until the next
            // openCommentDialog reload.
            case R.id.iv_x:
                closeDialog();
                break;

        }
    }


    /**
     * Reverses openCommentDialog. It swaps the bottom bars back, re-enables refresh on the comment
     * list, and slides conShow from its place down by its own full height over 400 ms.
     */
    private void closeDialog() {
        conShow.clearAnimation();
        dymicDetailsSmart.setEnableRefresh(true);
        conBottom.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.GONE);

        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        ctrlAnimation.setDuration(400);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(ctrlAnimation);
        // The 500 ms delay is longer than the 400 ms slide, so the panel is hidden only after the
        // animation has had time to finish.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Requests the comment detail first, then shows the panel, swaps the bottom bars and disables
     * refresh on the comment list behind it. After 200 ms, conShow becomes visible and slides up
     * from one own height below to its place over 400 ms.
     */
    private void openCommentDialog() {
        presenter.thoughtCommentDetail(user.getToken(), commentId);
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom.setVisibility(View.GONE);
        conBottom2.setVisibility(View.VISIBLE);
        dymicDetailsSmart.setEnableRefresh(false);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        ctrlAnimation.setDuration(400);
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation);
            }
        }, 200);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void thoughtDetail(BaseResponse<ThinkDetailRes> thinkDetailResBaseResponse) {
        if (thinkDetailResBaseResponse == null) {
            return;
        }
        if (thinkDetailResBaseResponse.getStatus() == 200) {
            detailRes = thinkDetailResBaseResponse.getObj();
            Glide.with(this).load(detailRes.getFaceUrl()).into(mIvUser);
            mTvUserName.setText(TextUtils.isEmpty(detailRes.getNickname()) ? "" : detailRes.getNickname());
            mTvContent.setText(TextUtils.isEmpty(detailRes.getContent()) ? "" : detailRes.getContent());
            mTvDate.setText(TextUtils.isEmpty(detailRes.getAddTime()) ? "" : detailRes.getAddTime());
            isLike = detailRes.getIsLike();
            // Values go where the code places them: commentCount into mTvZhuanCount, likeCount
            // into mTvMsgCount, and the like state into mIvMsg's image.
            mTvZhuanCount.setText(String.valueOf(detailRes.getCommentCount()));
            mTvMsgCount.setText("" + detailRes.getLikeCount());
            optionDelete = detailRes.getOptionDelete();
            recommend.setVisibility(detailRes.getRecommendStatus() == 0 ? View.GONE : View.VISIBLE);

            if (optionDelete == 1) {
                iv_handle.setImageResource(R.mipmap.ic_delete);
            } else {
                iv_handle.setImageResource(R.mipmap.ic_jubao);
            }
            if (isLike == 1) {
                mIvMsg.setImageResource(R.mipmap.give_like_sele);
            } else {
                mIvMsg.setImageResource(R.mipmap.give_like_nor);
            }

            // The listener is attached again on every successful detail load. It reads the
            // optionDelete field at click time, so it follows the latest response.
            iv_handle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionDelete == 1) {
                        //删除想法
                        AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the thought id as a one-item list. On success, the
                                // thoughtDelete callback shows a toast and finishes the screen.
                                List<String> list = new ArrayList<>();
                                list.clear();
                                list.add(id);
                                presenter.thoughtDelete(user.getToken(), list);
                                allDialogConFirm.dismiss();
                            }
                        });
                    } else {
                        new JuBaoDialogPopup(
                                ThinkCommemtActivityActivity.this, "",
                                new JuBaoDialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                                    }
                                },
                                new JuBaoDialogPopup.ComitClick() {
                                    @Override
                                    public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int position, List<JuBaoData> mJubaoList) {
                                        juBaoDialogPopup.dismiss();
                                        JuBaoData bean = mJubaoList.get(position);
                                        // Reports the thought with kind 1. Comments use kind 2 and
                                        // replies kind 3.
                                        presenter.reportCreate(user.getToken(), bean.getType(), 1, id);
                                    }
                                }
                        ).showReveal();
                    }

                }
            });
        } else {
            ToastUtils.showShortToast(ThinkCommemtActivityActivity.this, thinkDetailResBaseResponse.getMsg());
        }
    }

    @Override
    public void thoughtCommentList(BaseResponse<ThinkCommentListRes> thinkCommentListResBaseResponse) {
        if (thinkCommentListResBaseResponse == null) {
            return;
        }
        if (thinkCommentListResBaseResponse.getStatus() == 200) {
            ThinkCommentListRes obj = thinkCommentListResBaseResponse.getObj();
            total = obj.getTotal();
            // total / pageSize is integer division, so the value is already whole before the
            // BigDecimal, and one is added for a part page. With pageSize 10: total 0 gives 0, 25
            // gives 3, 30 gives 3.
            totalPage = (int) (Math.ceil(new BigDecimal(total / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + (total % pageSize == 0 ? 0 : 1));
            totalPageComment = totalPage;
            List<ThinkCommentListRes.RowsBean> rows = obj.getRows();
            if (pageNum == 1) {
                commentItemAdapter.setNewData(rows);
            } else if (rows != null) {
                commentItemAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageNum--;
        }
    }

    @Override
    public void thoughtCommentCreate(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void thoughtCommentReply(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);

            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void replyList(BaseResponse<ReplayListRes> replayListResBaseResponse) {
        if (replayListResBaseResponse == null) {
            return;
        }
        if (replayListResBaseResponse.getStatus() == 200) {
            ReplayListRes obj = replayListResBaseResponse.getObj();
            // A separate local, so the comment total sent on exit is not overwritten.
            int replyTotal = obj.getTotal();
            List<ReplayListRes.RowsBean> rows = obj.getRows();
            replayTotalPage = (int) (Math.ceil(new BigDecimal(replyTotal / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + (replyTotal % pageSize == 0 ? 0 : 1));

            if (pageNumReply == 1) {
                replayItemAdapter.setNewData(rows);
            } else if (rows != null) {
                replayItemAdapter.addData(rows);
            }
        } else if (pageNumReply > 1) {
            pageNumReply--;
        }
    }

    @Override
    public void thoughtCommentLikeLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void thoughtCommentLikeLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void thoughtLikeLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (type == 1) {
                presenter.thoughtDetail(user.getToken(), id);
            } else {
                presenter.recommendThoughtDetail(user.getToken(), id);
            }
        }
    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (type == 1) {
                presenter.thoughtDetail(user.getToken(), id);
            } else {
                presenter.recommendThoughtDetail(user.getToken(), id);
            }
        }
    }

    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> thinkCommentDetailResBaseResponse) {
        if (thinkCommentDetailResBaseResponse == null) {
            return;
        }
        if (thinkCommentDetailResBaseResponse.getStatus() == 200) {
            ThinkCommentDetailRes obj = thinkCommentDetailResBaseResponse.getObj();
            // The faceUrl field, which is kept for sharing, is left unchanged.
            Glide.with(this).load(obj.getFaceUrl()).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickName()) ? "" : obj.getNickName());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(TextUtils.isEmpty(obj.getContent()) ? "" : obj.getContent());

        }
    }

    @Override
    public void recommendThoughtDetail(BaseResponse<TuiJianHeadRes> recommendThought) {
        if (recommendThought == null) {
            return;
        }
        if (recommendThought.getStatus() == 200) {
            detailHeadRes = recommendThought.getObj();

            TuiJianHeadRes.BookBean book = detailHeadRes.getBook();
            bookId = book.getId();
            title = book.getTitle();

            String id = detailHeadRes.getId();

            Glide.with(this).load(detailHeadRes.getFaceUrl()).into(ivUserJingXuan);
            tvUserNameJingXuan.setText(TextUtils.isEmpty(detailHeadRes.getNickname()) ? "" : detailHeadRes.getNickname());
            tvContentJX.setText(TextUtils.isEmpty(detailHeadRes.getContent()) ? "" : detailHeadRes.getContent());
            tvDateJX.setText(TextUtils.isEmpty(detailHeadRes.getAddTime()) ? "" : detailHeadRes.getAddTime());
            isLikeJx = detailHeadRes.getIsLike();
            recommend.setVisibility(detailHeadRes.getRecommendStatus() == 0 ? View.GONE : View.VISIBLE);
            tvZanCount.setText("" + detailHeadRes.getLikeCount());
            Glide.with(this).load(book.getCoverUrl()).into(ivBook2);
            tvBookName2.setText(TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle());
            tvBrief.setText(TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief());
            // With no author, only the label is shown. Otherwise, the label is followed by a
            // full-width colon and the author name.
            tvAuth.setText(TextUtils.isEmpty(book.getAuthor()) ? "作者: " : "作者： " + book.getAuthor());
            if (isLikeJx == 1) {
                ivZan.setImageResource(R.mipmap.give_like_sele);
            } else {
                ivZan.setImageResource(R.mipmap.give_like_nor);
            }

            // The listener uses the thought id read from this response, and it reads isLikeJx at
            // click time. The like callbacks re-request this detail, which refreshes both.
            ivZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLikeJx == 1) {
                        presenter.thoughtLikeLikeCancel(user.getToken(), id);

                    } else {
                        presenter.thoughtLikeLike(user.getToken(), id);
                    }
                }
            });
            int optionDelete = detailHeadRes.getOptionDelete();
            // The delete icon in this header stays hidden whatever getOptionDelete() returns.
            ivDelete.setVisibility(View.GONE);


        } else {
            ToastUtils.showShortToast(ThinkCommemtActivityActivity.this, recommendThought.getMsg());
        }
    }

    @Override
    public void thoughtDelete(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(ThinkCommemtActivityActivity.this, "删除成功");
            finishActivity();
        }
    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }

    @Override
    public void thoughtCommentDelete(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void thoughtCommentDeleteReply(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);

            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }
}
