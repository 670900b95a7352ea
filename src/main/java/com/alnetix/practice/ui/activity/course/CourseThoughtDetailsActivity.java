/*
 * Shows one course study reflection with its comments and lets the user like, share, delete or
 * report it and add, like, reply to, delete or report comments. initView reads the intent extras,
 * builds both lists and binds the header views; initData then depends on those views to request
 * the reflection, the optional course card and the first comment page. The presenter sends each
 * result back through one of the CourseThoughtDetailsView callbacks below, which fill the header
 * or adapters and often start follow-up loads. Tapping a comment's count opens a sliding panel
 * with that comment's replies, keyed by the shared commentId field. Like, delete and refresh
 * results are also posted on EventBus with the position this screen was opened with.
 */
package com.alnetix.practice.ui.activity.course;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.EventThoughtBase;
import com.alnetix.practice.service.entity.course.CourseShareResponse;
import com.alnetix.practice.service.entity.course.CourseThoughtDetailsResponse;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;
import com.alnetix.practice.service.presenter.course.CourseThoughtDetailsPresenter;
import com.alnetix.practice.service.presenter.course.CourseThoughtDetailsView;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;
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
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.ZQImageViewRoundOval;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程 课程详情 研习感受评论详细信息
 */
public class CourseThoughtDetailsActivity extends MyBaseActivity<CourseThoughtDetailsPresenter> implements CourseThoughtDetailsView {
    /**
     * Header container of the screen, distinct from the list header inflated in initView.
     */
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    /**
     * Main list: the reflection header view followed by one row per comment from
     * commentItemAdapter.
     */
    @BindView(R.id.dymic_details_rv)
    HeaderRecyclerView dymicDetailsRv;
    @BindView(R.id.dymic_details_smart)
    SmartRefreshLayout dymicDetailsSmart;
    @BindView(R.id.con_details)
    ConstraintLayout conDetails;
    /**
     * Bottom bar that opens the dialog for a new comment on the reflection; it swaps with
     * conBottom2 when the reply panel opens or closes.
     */
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    /**
     * Empty-state block shown by courseThoughtCommentList when a refresh returns no comments, or
     * when a later page is empty and the adapter holds no rows.
     */
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.con_dymic_details_main)
    ConstraintLayout conDymicDetailsMain;
    /**
     * Reply list inside the sliding panel: a header for the opened comment, then its replies from
     * replayItemAdapter.
     */
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Bottom bar shown only while the reply panel is open; its dialog replies to the comment held
     * in commentId.
     */
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    /**
     * Panel that slides up in openCommentDialog and down in closeDialog.
     */
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    @BindView(R.id.activity_course_thought_details)
    ConstraintLayout activityCourseThoughtDetails;
    /**
     * Overlay that holds the reply panel; its visibility brackets the panel's slide animations.
     */
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    /**
     * Latest reflection loaded by courseThoughtDetails; the share, avatar and delete/report
     * handlers read it at click time and do nothing while it is null.
     */
    private CourseThoughtDetailsResponse courseThoughtDetailsResponse;

    private CommentItemAdapter commentItemAdapter;
    private ReplayItemAdapter replayItemAdapter;

    /**
     * Inflated list header for the reflection; the m-prefixed views and the course card below are
     * found inside it by initHeadView.
     */
    private View listHeaderIcons;
    /**
     * Inflated header of the reply list; initReplyHead binds the last four view fields from it.
     */
    private View replyHead;
    private ConstraintLayout mConComments;
    private View mTvCourse;
    private ImageView mIvUser;
    private TextView mTvUserName;
    private TextView mTvDate;
    private TextView mTvContent;
    private ImageView mIvMsg;
    /**
     * Shows the like count, not the message count; courseThoughtDetails sets its text and colour.
     */
    private TextView mTvMsgCount;
    private ImageView mIvZhuan;
    /**
     * Shows the comment total from courseThoughtCommentList, lowered by one on each successful
     * comment delete.
     */
    private TextView mTvZhuanCount;
    private ImageView mIvZan;
    private TextView mTvZanCount;
    private ImageView isVip;
    private ImageView iv_cover;
    private View recommend;
    private View con_zan;
    private View con_share;
    private AvatarImageView ivUserReply;
    private TextView tvUserNameReply;
    private TextView tvDate;
    private TextView tvContent;

    private FragmentManager manager;

    /**
     * Comment page counter. Load-more raises it, a reset sets it to 1, and an empty page lowers it
     * again so the same page is requested next time.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True when the next comment page should replace the list, false when it should be appended.
     */
    private boolean isClean = true;

    /**
     * Read from the intent with default 1; used only when choosing the user id extra for the
     * avatar click.
     */
    private int type = 1;
    /**
     * Reflection id from the intent, sent with every reflection and comment-list request.
     */
    private String id;// 学习心得id
    /**
     * Comment whose replies the panel shows; set when the panel opens and again when a comment's
     * reply dialog sends.
     */
    private String commentId;// 评论id
    private String content;// 文本
    /**
     * Reply paging, kept separate from the comment paging and following the same replace-or-append
     * rules.
     */
    private int pageNumReply;
    private boolean isCleanReply;
    private List<ReplayListRes.RowsBean> replayList;
    /**
     * Position from the intent, -1 when absent, echoed in every EventThoughtBase this screen
     * posts.
     */
    private int position;
    private int source = 0;//0 心得 1 发现推荐
    /**
     * Decides whether a tap on con_zan likes or cancels; reset from the server whenever the
     * reflection reloads.
     */
    private int isLike = 0;//0 默认无点赞 1 已点赞

    /**
     * Read once in initHeadView; 1 makes the share button invisible while keeping its space.
     */
    private int isShare;//0 可以分享 1不可分享
    private ImageView iv_handle;
    private ImageView ivStart;
    private TextView courseTitle;
    private TextView courseTeacher;
    private ZQImageViewRoundOval courseImg;
    private Intent intent;
    /**
     * Course id from the intent, used for the course card request, its click and the share extras.
     */
    private String courseId;
    private CourseShareResponse courseShareResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_thought_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_course_thought_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected CourseThoughtDetailsPresenter createPresenter() {
        return new CourseThoughtDetailsPresenter(this);
    }

    /**
     * Runs after initView, because it uses mTvCourse, which initHeadView binds.
     */
    @Override
    public void initData() {
        // Source 0 loads the thought from the details endpoint and hides the course card. Any
        // other source loads it from the found endpoint, fetches the course share info and shows
        // the card. mTvCourse is bound by initHeadView, which initView runs for every type.
        if (source == 0) {
            presenter.courseThoughtDetails(user.getToken(), id);
            mTvCourse.setVisibility(View.GONE);
        } else {
            presenter.courseThoughtFoundDetails(user.getToken(), id);
            presenter.courseShare(user.getToken(), courseId);
            mTvCourse.setVisibility(View.VISIBLE);
        }
        // The first comment page replaces whatever the adapter holds.
        pageNum = 1;
        isClean = true;
        presenter.courseThoughtCommentList(user.getToken(), id, pageNum, pageSize);
    }

    @Override
    public void initView() {

        manager = getSupportFragmentManager();

        // All extras are read before initHeadView runs, because it reads isShare when it sets up
        // the share button.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        position = getIntent().getIntExtra("position", -1);
        source = getIntent().getIntExtra("source", 0);
        content = getIntent().getStringExtra("content");
        isShare = getIntent().getIntExtra("isShare", 0);
        courseId = getIntent().getStringExtra("courseId");

        // Main comment list: vertical layout, spacing decoration and an adapter that starts with
        // no data.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dymicDetailsRv.setLayoutManager(layoutManager);
        dymicDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        commentItemAdapter = new CommentItemAdapter(null);
        dymicDetailsRv.setAdapter(commentItemAdapter);

        // The header with the thought is added for every type. Its views, and every method that
        // touches them, depend on initHeadView having run.
        listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.dymic_details_recycle_head, dymicDetailsRv, false);
        dymicDetailsRv.addHeaderView(listHeaderIcons);
        initHeadView();


        // Handles taps on views inside a comment row. Each branch works on the tapped comment and
        // hands the row index to the presenter so the callback can update that row.
        commentItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The list header takes adapter position 0, so one is subtracted to reach the data
                // index; for example position 3 reads comment 2, and position 0 is clamped to
                // comment 0.
                final int i = position >= 1 ? position - 1 : 0;
                final ThinkCommentListRes.RowsBean data = (ThinkCommentListRes.RowsBean) adapter.getData().get(i);

                boolean isDoubleClick = NoDoubleClickUtils.isDoubleClick(true);
                if (isDoubleClick) {
                    return;
                }
                switch (view.getId()) {
                    // Opens the reply panel for this comment and loads its first reply page;
                    // commentId must be set first because openCommentDialog and the reply list
                    // both read it.
                    case R.id.tv_content_num:
                        commentId = data.getId();
                        openCommentDialog();
                        pageNumReply = 1;
                        isCleanReply = true;
                        presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    // The icon and the count share one toggle, chosen from the row's current
                    // isLike value.
                    case R.id.iv_zan:
                    case R.id.tv_zan_num:
                        if (data.getIsLike() == 1) {
                            presenter.courseThoughtCommentLikeCancel(user.getToken(), data.getId(), i);
                        } else {
                            presenter.courseThoughtCommentLike(user.getToken(), data.getId(), i);
                        }
                        break;
                    // Type 1 with replyId equal to commentId replies to the comment itself.
                    // commentId is set only when Send is pressed, so courseThoughtCommentReply
                    // reloads replies for this comment.
                    case R.id.tv_content_replay:
                        DymicCommDymicComm comm = new DymicCommDymicComm(CourseThoughtDetailsActivity.this);
                        comm.show(CourseThoughtDetailsActivity.this.manager, "custom");
                        comm.setLiveCommentSendClick(new DymicCommDymicComm.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean isSpecial, String sendContent1) {
                                commentId = data.getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setCommentId(commentId);
                                params.setContent(sendContent1);
                                params.setReplyId(commentId);
                                params.setType(1);
                                presenter.courseThoughtCommentReply(user.getToken(), params);
                            }
                        });
                        break;
                    // The local id shadows the reflection id field, so both delete and report act
                    // on this comment.
                    case R.id.iv_del:
                        int optionDelete = data.getOptionDelete();
                        final String id = data.getId();
                        // An optionDelete of 1 offers a confirmed delete; any other value offers a
                        // report with code 12.
                        if (optionDelete == 1) {
                            final AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            final int index = i;
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> list = new ArrayList<>();
                                    list.add(id);
                                    // The row index goes with the request so
                                    // courseThoughtCommentDelete can remove that row and lower the
                                    // total.
                                    presenter.courseThoughtCommentDelete(user.getToken(), list, index);
                                    allDialogConFirm.dismiss();
                                }
                            });

                        } else {

                            new JuBaoDialogPopup(CourseThoughtDetailsActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {
                                }
                            }, new JuBaoDialogPopup.ComitClick() {

                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> juBaoList) {
                                    popup.dismiss();
                                    JuBaoData juBaoData = juBaoList.get(position);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 12, id);
                                }
                            }).showReveal();

                        }
                        break;
                    case R.id.iv_user:
                        Intent intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                        intent.putExtra("userId", data.getUserId());
                        startActivity(intent);
                        break;
                }
            }
        });

        // Pull to refresh reloads the reflection and page 1; load-more reloads the reflection too,
        // then asks for the next page. Load-more is disabled while the content does not fill the
        // list.
        dymicDetailsSmart.setEnableRefresh(true);
        dymicDetailsSmart.setEnableLoadMore(true);
        dymicDetailsSmart.setDisableContentWhenRefresh(true);
        dymicDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);
        dymicDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (source == 0) {
                    presenter.courseThoughtDetails(user.getToken(), id);
                } else {
                    presenter.courseThoughtFoundDetails(user.getToken(), id);
                }
                pageNum = 1;
                isClean = true;
                presenter.courseThoughtCommentList(user.getToken(), id, pageNum, pageSize);
                // The indicator is dismissed right after the requests are sent, not when their
                // results arrive.
                refreshlayout.finishRefresh();
            }
        });
        dymicDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (source == 0) {
                    presenter.courseThoughtDetails(user.getToken(), id);
                } else {
                    presenter.courseThoughtFoundDetails(user.getToken(), id);
                }
                pageNum += 1;
                isClean = false;
                presenter.courseThoughtCommentList(user.getToken(), id, pageNum, pageSize);
                refreshlayout.finishLoadMore();
            }
        });

        // Reply list in the panel. Its header is inflated and bound before the adapter is
        // attached, and courseThoughtCommentDetail fills it.
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(manager1);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        replayItemAdapter = new ReplayItemAdapter(null);
        replyHead = LayoutInflater.from(this).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        initReplyHead();
        dymicCommentDetailsRv.addHeaderView(replyHead);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);


        dymicCommetDetailsSmart.setEnableRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMore(true);
        dymicCommetDetailsSmart.setDisableContentWhenRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);
        // Reply paging follows the comment list rules, using commentId from the last opened or
        // replied comment.
        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNumReply = 1;
                isCleanReply = true;
                presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                refreshlayout.finishRefresh();
            }
        });
        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNumReply += 1;
                isCleanReply = false;
                presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                refreshlayout.finishLoadMore();
            }
        });

        // Handles taps inside a reply row, with the same header offset as the comment list.
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final int i = position >= 1 ? position - 1 : 0;
                final ReplayListRes.RowsBean data = (ReplayListRes.RowsBean) adapter.getData().get(i);
                switch (view.getId()) {
                    // Type 2 replies to a reply: replyId is the reply's id and commentId is the
                    // comment that owns it.
                    case R.id.tv_content_replay:
                        DymicCommDymicComm comm = new DymicCommDymicComm(CourseThoughtDetailsActivity.this);
                        comm.show(CourseThoughtDetailsActivity.this.manager, "custom");
                        comm.setLiveCommentSendClick(new DymicCommDymicComm.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean isSpecial, String sendContent1) {
                                String replyId = data.getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setType(2);
                                params.setReplyId(replyId);
                                params.setCommentId(commentId);
                                params.setContent(sendContent1);
                                presenter.courseThoughtCommentReply(user.getToken(), params);
                            }
                        });
                        break;
                    case R.id.iv_del:

                        // The local id is the reply's id. Delete goes to
                        // courseThoughtCommentReplyDelete, and report uses code 13.
                        int optionDelete = data.getOptionDelete();
                        final String id = data.getId();

                        if (optionDelete == 1) {
                            final AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            final int index = i;
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.courseThoughtCommentReplyDelete(user.getToken(), id, index);
                                    allDialogConFirm.dismiss();
                                }
                            });

                        } else {
                            new JuBaoDialogPopup(CourseThoughtDetailsActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {
                                }
                            }, new JuBaoDialogPopup.ComitClick() {

                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> juBaoList) {
                                    popup.dismiss();
                                    JuBaoData juBaoData = juBaoList.get(position);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 13, id);
                                }
                            }).showReveal();

                        }
                        break;
                }
            }
        });
    }


    /**
     * Click handler for the two bottom bars, the panel's close icon and the back arrow, with
     * repeat taps dropped by the double-click guard.
     */
    @OnClick({R.id.con_bottom, R.id.con_bottom2, R.id.iv_x, R.id.iv_back})
    public void onViewClicked(View view) {

        boolean isDoubleClick = NoDoubleClickUtils.isDoubleClick(true);
        if (isDoubleClick) {
            return;
        }

        switch (view.getId()) {
            case R.id.con_bottom:
                // Sends a new top-level comment on the reflection; courseThoughtCommentAdd reloads
                // the reflection and the comment list.
                DymicCommDymicComm comm = new DymicCommDymicComm(CourseThoughtDetailsActivity.this);
                comm.show(manager, "custom");
                comm.setLiveCommentSendClick(new DymicCommDymicComm.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isSpecial, String sendContent1) {
                        presenter.courseThoughtCommentAdd(user.getToken(), id, sendContent1);
                    }
                });
                break;
            case R.id.con_bottom2:
                // Replies to the comment open in the panel, with type 1 and replyId equal to
                // commentId, as in the row reply button.
                DymicCommDymicComm comm2 = new DymicCommDymicComm(CourseThoughtDetailsActivity.this);
                comm2.show(manager, "custom");
                comm2.setLiveCommentSendClick(new DymicCommDymicComm.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isSpecial, String sendContent1) {
                        LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                        params.setCommentId(commentId);
                        params.setContent(sendContent1);
                        params.setReplyId(commentId);
                        params.setType(1);
                        presenter.courseThoughtCommentReply(user.getToken(), params);
                    }
                });
                break;
            case R.id.iv_x:
                closeDialog();
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            default:
                break;
        }
    }


    /**
     * Sets isLike at once so a quick second tap cancels, then reloads the reflection to update the
     * count and icon and posts the new like state.
     */
    @Override
    public void courseThoughtLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isLike = 1;
            ToastUtils.showShortToast(this, "点赞成功");
            if (source == 0) {
                presenter.courseThoughtDetails(user.getToken(), id);
            } else {
                presenter.courseThoughtFoundDetails(user.getToken(), id);
            }
            EventBus.getDefault().post(new EventThoughtBase(2, position, 1));
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Mirror of courseThoughtLike: clears isLike, reloads the reflection and posts 0 as the like
     * state.
     */
    @Override
    public void courseThoughtLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            isLike = 0;
            ToastUtils.showShortToast(this, "取消成功");
            if (source == 0) {
                presenter.courseThoughtDetails(user.getToken(), id);
            } else {
                presenter.courseThoughtFoundDetails(user.getToken(), id);
            }
            EventBus.getDefault().post(new EventThoughtBase(2, position, 0));
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Fills the list header from the loaded reflection and rebinds the delete/report button. A
     * non-200 status only shows the server message; a null body changes nothing.
     */
    @Override
    public void courseThoughtDetails(BaseResponse<CourseThoughtDetailsResponse> baseResponse) {

        if (baseResponse.getStatus() == 200) {
            courseThoughtDetailsResponse = baseResponse.getObj();
            if (courseThoughtDetailsResponse != null) {
                // An optionDelete of 1 shows the delete icon, and any other value shows the report
                // icon; the click listener below makes the same choice.
                iv_handle.setImageResource(courseThoughtDetailsResponse.getOptionDelete() == 1 ? R.mipmap.ic_delete : R.mipmap.ic_jubao);
                if (!TextUtils.isEmpty(courseThoughtDetailsResponse.getFaceUrl())) {
                    Glide.with(this).load(courseThoughtDetailsResponse.getFaceUrl()).into(mIvUser);
                }

                mTvUserName.setText(TextUtils.isEmpty(courseThoughtDetailsResponse.getNickname()) ? "" : courseThoughtDetailsResponse.getNickname());

                // The content is split on dollar signs. Exactly three parts, such as "x$Unit 2$
                // good", render as a blue "$Unit 2$" followed by " good", and the part before the
                // first sign is not included. Other counts show the raw text; for example "$Unit
                // 2$" alone splits into two parts because trailing empty strings are dropped.
                String[] splitContent = courseThoughtDetailsResponse.getContent().split("\\$");
                if (splitContent.length == 3) {
                    // Both parts are HTML-escaped before Html.fromHtml, so tags in the content
                    // appear as text.
                    String s = "<font color='#2986FF'>$" + TextUtils.htmlEncode(splitContent[1]) + "$</font>" + TextUtils.htmlEncode(splitContent[2]);
                    mTvContent.setText(Html.fromHtml(s));
                } else {
                    mTvContent.setText(courseThoughtDetailsResponse.getContent());
                }
                mTvDate.setText(TextUtils.isEmpty(courseThoughtDetailsResponse.getAddTime()) ? "" : courseThoughtDetailsResponse.getAddTime());
                // The server value replaces any local isLike set by the like callbacks.
                isLike = courseThoughtDetailsResponse.getIsLike();
                if (isLike == 1) {// 1是  0否
                    mIvMsg.setImageResource(R.mipmap.give_like_sele);
                    mTvMsgCount.setTextColor(getColor(R.color.d503));
                } else {
                    mIvMsg.setImageResource(R.mipmap.give_like_nor);
                    mTvMsgCount.setTextColor(getColor(R.color.col_222));
                }

                // vipType 1 and 2 pick a badge, and any other value hides it.
                isVip.setVisibility(View.VISIBLE);
                if (courseThoughtDetailsResponse.getVipType() == 1) {// 1普通会员 2vip
                    isVip.setImageResource(R.mipmap.mine_vip_01);
                } else if (courseThoughtDetailsResponse.getVipType() == 2) {
                    isVip.setImageResource(R.mipmap.mine_svip);
                } else {
                    isVip.setVisibility(View.GONE);
                }
                mTvMsgCount.setText("" + courseThoughtDetailsResponse.getLikeCount());
                // Passes the fresh like state and counts back to listeners, using the position
                // this screen was opened with.
                EventBus.getDefault().post(new EventThoughtBase(3, position, isLike, courseThoughtDetailsResponse.getLikeCount(), courseThoughtDetailsResponse.getCommentCount()));


                // A recommendStatus of 0 hides the recommend label, and any other value shows it.
                recommend.setVisibility(courseThoughtDetailsResponse.getRecommendStatus() == 0 ? View.GONE : View.VISIBLE);

                //1是可删除的2是可举报的
                iv_handle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads optionDelete when tapped, so a later reload changes the action.
                        if (courseThoughtDetailsResponse.getOptionDelete() == 1) {
                            final AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> list = new ArrayList<>();
                                    list.clear();
                                    list.add(id);
                                    // Deletes this reflection (the id field, not a comment);
                                    // courseThoughtDelete closes the screen on success.
                                    presenter.courseThoughtDelete(user.getToken(), list);
                                    allDialogConFirm.dismiss();
                                }
                            });

                        } else {
                            //举报

                            new JuBaoDialogPopup(CourseThoughtDetailsActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {
                                }
                            }, new JuBaoDialogPopup.ComitClick() {

                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> juBaoList) {
                                    popup.dismiss();
                                    JuBaoData juBaoData = juBaoList.get(position);
                                    // Report for the reflection itself uses code 11 with the
                                    // reflection id.
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 11, id);
                                }
                            }).showReveal();
                        }
                    }
                });
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * On success it tells listeners which position was removed, then closes, since there is
     * nothing left to show; a null response is ignored.
     */
    @Override
    public void courseThoughtDelete(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
            EventBus.getDefault().post(new EventThoughtBase(1, position));
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Comment total from the last page response, shown in mTvZhuanCount and lowered locally on
     * delete.
     */
    private int total = 0;

    /**
     * Applies a comment page: replace on refresh, append on load-more. An empty result rolls
     * pageNum back by one and shows the empty state or a no-more-data message.
     */
    @Override
    public void courseThoughtCommentList(BaseResponse<ThinkCommentListRes> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            rowsDTOList = baseResponse.getObj().getRows();

            llDefault.setVisibility(View.GONE);

            if (rowsDTOList == null || rowsDTOList.size() == 0) {
                // Example: load-more asks for page 3, it comes back empty, pageNum returns to 2,
                // and the next load-more asks for page 3 again.
                pageNum -= 1;
                if (isClean) {
                    llDefault.setVisibility(View.VISIBLE);
                } else {
                    // On load-more the empty state appears only when the adapter also has no rows.
                    if (commentItemAdapter.getData().size() <= 0) {
                        llDefault.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.showShortToast(this, getString(R.string.no_more_data));
                }
            }

            if (isClean) {
                commentItemAdapter.setNewData(rowsDTOList);
            } else {
                commentItemAdapter.addData(rowsDTOList);
            }
            // The server total is used instead of the adapter size, because the adapter holds only
            // the pages loaded so far.
            total = baseResponse.getObj().getTotal();
            mTvZhuanCount.setText(String.valueOf(baseResponse.getObj().getTotal()));
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Holds the most recent comment page, which is also what the adapter receives.
     */
    private List<ThinkCommentListRes.RowsBean> rowsDTOList = new ArrayList<>();

    /**
     * After a new comment, the reflection reloads for its counts and the list restarts at page 1
     * so the comment appears.
     */
    @Override
    public void courseThoughtCommentAdd(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "创建成功");
            if (source == 0) {
                presenter.courseThoughtDetails(user.getToken(), id);
            } else {
                presenter.courseThoughtFoundDetails(user.getToken(), id);
            }
            pageNum = 1;
            isClean = true;
            presenter.courseThoughtCommentList(user.getToken(), id, pageNum, pageSize);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * The position is the data index sent with the like request; only that row's like state is
     * updated, with no reload.
     */
    @Override
    public void courseThoughtCommentLike(BaseResponse baseResponse, int position) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "点赞成功");
            commentItemAdapter.setLike(position, 1);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void courseThoughtCommentLikeCancel(BaseResponse baseResponse, int position) {

        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "取消成功");
            commentItemAdapter.setLike(position, 0);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Removes the row locally and lowers the total by one instead of reloading the list.
     */
    @Override
    public void courseThoughtCommentDelete(BaseResponse baseResponse, int position) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
            commentItemAdapter.delete(position);
            total -= 1;
            mTvZhuanCount.setText("" + total);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * After any reply, both lists restart at page 1: the comment list for its reply counts and the
     * panel for the reply itself. The reply list uses the current commentId.
     */
    @Override
    public void courseThoughtCommentReply(BaseResponse baseResponse, int type) {
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.courseThoughtCommentList(user.getToken(), id, pageNum, pageSize);
            pageNumReply = 1;
            isCleanReply = true;
            presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);

        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Same paging rules as the comment list, but an empty refresh shows no empty state and only
     * load-more shows the no-more-data message.
     */
    @Override
    public void courseThoughtCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            replayList = baseResponse.getObj().getRows();

            if (replayList == null || replayList.size() == 0) {
                pageNumReply -= 1;
                if (!isCleanReply) {
                    ToastUtils.showShortToast(this, getString(R.string.no_more_data));
                }
            }

            if (isCleanReply) {
                replayItemAdapter.setNewData(replayList);
            } else {
                replayItemAdapter.addData(replayList);
            }

        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Fills the reply panel header with the comment requested in openCommentDialog; empty fields
     * become empty text.
     */
    @Override
    public void courseThoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ThinkCommentDetailRes detail = baseResponse.getObj();
            if (detail != null) {
                if (!TextUtils.isEmpty(detail.getFaceUrl())) {
                    Glide.with(this).load(detail.getFaceUrl()).into(ivUserReply);
                }
                tvUserNameReply.setText(TextUtils.isEmpty(detail.getNickName()) ? "" : detail.getNickName());
                tvDate.setText(TextUtils.isEmpty(detail.getAddTime()) ? "" : detail.getAddTime());
                tvContent.setText(TextUtils.isEmpty(detail.getContent()) ? "" : detail.getContent());

            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Removes the reply row, then reloads comment page 1 so the parent comment's counts refresh.
     */
    @Override
    public void courseThoughtCommentReplyDelete(BaseResponse response, int position) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
            replayItemAdapter.delete(position);
            pageNum = 1;
            isClean = true;
            presenter.courseThoughtCommentList(user.getToken(), id, pageNum, pageSize);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Fills the course card, which is requested only when source is not 0. The avatar is loaded
     * only when a cover URL is present.
     */
    @Override
    public void courseShareInfo(BaseResponse<CourseShareResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            courseShareResponse = baseResponse.getObj();
            if (!TextUtils.isEmpty(courseShareResponse.getCoverUrl())) {
                Glide.with(this).load(courseShareResponse.getCoverUrl()).into(courseImg);
            }
            courseTitle.setText(courseShareResponse.getTitle());
            courseTeacher.setText(courseShareResponse.getSubtitle());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Context for dialogs and intents; always this activity.
     */
    @Override
    protected Activity getActivity() {
        return CourseThoughtDetailsActivity.this;
    }

    /**
     * Binds the list header views and their click handlers. It must run before initData and before
     * any header callback, since those use these fields without null checks.
     */
    private void initHeadView() {
        iv_handle = (ImageView) listHeaderIcons.findViewById(R.id.iv_handle);
        mIvUser = (ImageView) listHeaderIcons.findViewById(R.id.iv_user);
        mTvUserName = (TextView) listHeaderIcons.findViewById(R.id.tv_user_name);
        mTvDate = (TextView) listHeaderIcons.findViewById(R.id.tv_date);
        mTvContent = (TextView) listHeaderIcons.findViewById(R.id.tv_content);
        iv_cover = (ImageView) listHeaderIcons.findViewById(R.id.iv_cover);
        recommend = listHeaderIcons.findViewById(R.id.tv_user_name_recommend);
        mConComments = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_comments);
        mIvMsg = (ImageView) listHeaderIcons.findViewById(R.id.iv_msg);
        mTvMsgCount = (TextView) listHeaderIcons.findViewById(R.id.tv_msg_count);
        mIvZhuan = (ImageView) listHeaderIcons.findViewById(R.id.iv_zhuan);
        mTvZhuanCount = (TextView) listHeaderIcons.findViewById(R.id.tv_zhuan_count);
        mIvZan = (ImageView) listHeaderIcons.findViewById(R.id.iv_zan);
        mTvZanCount = (TextView) listHeaderIcons.findViewById(R.id.tv_zan_count);
        isVip = (ImageView) listHeaderIcons.findViewById(R.id.adapter_course_feelings_item_vip);
        mTvCourse = listHeaderIcons.findViewById(R.id.adapter_course_feelings_item_course);
        courseImg = (ZQImageViewRoundOval) listHeaderIcons.findViewById(R.id.adapter_course_feelings_item_course_img);
        courseTitle = (TextView) listHeaderIcons.findViewById(R.id.adapter_course_feelings_item_course_title);
        courseTeacher = (TextView) listHeaderIcons.findViewById(R.id.adapter_course_feelings_item_course_teacher);

        con_zan = listHeaderIcons.findViewById(R.id.con_zan);

        con_share = listHeaderIcons.findViewById(R.id.con_share);
        if (isShare == 1) {
            con_share.setVisibility(View.INVISIBLE);
        } else {
            con_share.setVisibility(View.VISIBLE);
        }

        con_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing waits for the reflection to load, because its time, avatar and nickname
                // go into the extras; the text comes from the content extra this screen received.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                if (courseThoughtDetailsResponse == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CourseThoughtShareActivity.class);
                intent.putExtra("content", content);
                intent.putExtra("addTime", courseThoughtDetailsResponse.getAddTime());
                intent.putExtra("avatar", courseThoughtDetailsResponse.getFaceUrl());
                intent.putExtra("nickName", courseThoughtDetailsResponse.getNickname());
                intent.putExtra("courseId", courseId);
                startActivity(intent);
            }
        });

        mIvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                if (courseThoughtDetailsResponse == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                // Types 1 and 2 both send the reflection author's id; any other type opens the
                // profile with no userId extra.
                if (type == 1) {
                    intent.putExtra("userId", courseThoughtDetailsResponse.getUserId());
                } else if (type == 2) {
                    intent.putExtra("userId", courseThoughtDetailsResponse.getUserId());
                }
                startActivity(intent);
            }
        });

        con_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // The choice follows the local isLike, which the like callbacks and each
                // reflection reload update.
                if (isLike == 1) {
                    presenter.courseThoughtLikeCancel(user.getToken(), id);
                } else {
                    presenter.courseThoughtLike(user.getToken(), id);
                }
            }
        });
        mTvCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // Opens the course from the card, which initData shows only when source is not 0.
                intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id", courseId);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds the reply panel header views that courseThoughtCommentDetail fills.
     */
    private void initReplyHead() {
        ivUserReply = (AvatarImageView) replyHead.findViewById(R.id.iv_user);
        tvUserNameReply = (TextView) replyHead.findViewById(R.id.tv_user_name);
        tvDate = (TextView) replyHead.findViewById(R.id.tv_date);
        tvContent = (TextView) replyHead.findViewById(R.id.tv_content);
    }

    /**
     * Requests the comment detail for the panel header, shows the overlay, swaps the bottom bars
     * and turns off refresh on the list underneath. After 200 ms the panel slides up from one
     * panel height below over 400 ms.
     */
    private void openCommentDialog() {

        presenter.courseThoughtCommentDetail(user.getToken(), commentId);
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom.setVisibility(View.GONE);
        conBottom2.setVisibility(View.VISIBLE);
        dymicDetailsSmart.setEnableRefresh(false);
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        ctrlAnimation.setDuration(400);
        conShow.postDelayed(new Runnable() {
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation);
            }
        }, 200);
    }

    /**
     * Reverses openCommentDialog: refresh and the first bottom bar come back, and the panel slides
     * down over 400 ms. The overlay is hidden after 500 ms so the slide finishes first.
     */
    private void closeDialog() {
        conShow.clearAnimation();
        dymicDetailsSmart.setEnableRefresh(true);
        conBottom.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.GONE);
        TranslateAnimation animation1 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1);
        animation1.setDuration(400);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(animation1);

        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }
}
