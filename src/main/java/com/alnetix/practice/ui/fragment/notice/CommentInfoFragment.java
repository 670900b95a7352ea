/*
 * Shows the signed-in user's interaction messages as a paged, pull-to-refresh list and lets the
 * user open, reply to, delete or report each one. Requests go out through MessagePresenter and
 * come back through the MessageView callbacks below, which fill the message list, the reply panel
 * header and the reply lists. Tapping a comment message opens a detail activity, and tapping a
 * discussion reply opens TaoLunDialog. Tapping any other reply message sets commentType and
 * commentId, loads the parent comment into the header and slides up a panel listing its replies.
 * Panel refresh, panel load more and the bottom reply bar all read commentType and commentId to
 * choose their presenter call, so these two fields must be set before the panel is used. initView
 * must run first, because it creates the adapters, binds the header views and sends the first list
 * request.
 */
package com.alnetix.practice.ui.fragment.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.alnetix.practice.service.entity.msg.BodyCommonComment;
import com.alnetix.practice.service.entity.msg.BodyCommonReply;
import com.alnetix.practice.service.entity.msg.BodyCommonReplyReply;
import com.alnetix.practice.service.entity.msg.MessageVo;
import com.alnetix.practice.service.entity.msg.MsgTypeEnum;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.presenter.message.MessagePresenter;
import com.alnetix.practice.service.presenter.message.MessageView;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;
import com.alnetix.practice.ui.activity.course.CourseThoughtDetailsActivity;
import com.alnetix.practice.ui.activity.home.ThinkCommemtActivityActivity;
import com.alnetix.practice.ui.activity.moneyFlow.DiscussionDetailsActivity;
import com.alnetix.practice.ui.adapter.found.FoundRecentReplyAdapter;
import com.alnetix.practice.ui.adapter.found.FoundViewPointReplyAdapter;
import com.alnetix.practice.ui.adapter.home.CommentInfoAdapter;
import com.alnetix.practice.ui.adapter.think.ReplayItemAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.TaoLunDialog;
import com.alnetix.practice.ui.view.popup.DymicCommPopup;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.ui.view.popup.TaolunPop;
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
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is built with this fragment as its MessageView, so the results of the presenter
 * calls made here come back through the callback methods this class overrides.
 */
public class CommentInfoFragment extends BaseFragment<MessagePresenter> implements MessageView {


    /**
     * Request body for top-level replies sent from the panel's bottom bar when commentType is 1, 5
     * or 6; a new instance is assigned on each send.
     */
    private LearnBookCommentReplyParams params;


    /**
     * Last message type resolved by a child-view tap; both the report branch and the open branch
     * overwrite it before reading it.
     */
    private MsgTypeEnum msgTypeEnum;

    /**
     * One-based page of the message list that was last requested; refresh and initData reset it to
     * 1, and load more advances it.
     */
    private int pageNum = 1;
    /**
     * Rows per request, used for the message list and for all five reply lists; the reply
     * callbacks divide their totals by it to get page counts.
     */
    private int pageSize = 10;
    /**
     * Page count of the message list, recomputed on each successful interactList response; until
     * the first response arrives it is 1, so load more steps back to page 1 and requests nothing.
     */
    private int totalPage = 1;

    private boolean isClean = true;

    /**
     * Passed as the last argument of each interactList request; nothing in this class changes it
     * from 1.
     */
    private int type = 1;

    /**
     * Message list adapter, built with the user's id; its row-click and child-click listeners both
     * route on the message's content type.
     */
    private CommentInfoAdapter commentInfoAdapter;
    /**
     * Page count for book-thought replies (commentType 1); replyList recomputes it and panel load
     * more compares pageNumReply with it.
     */
    private int replayTotalPage = 1;
    /**
     * Report code sent with a message-level report; the iv_jubao branch sets it together with
     * targetId just before the report popup opens.
     */
    private int reportType;
    /**
     * Id of the comment or reply to report from the message list; it starts empty and keeps its
     * last value when a content type matches no branch.
     */
    private String targetId = "";
    /**
     * Selects the comment family the reply panel works with, as set by the tap handlers: 1 for
     * BOOK_THOUGHT replies, 2 for BK, 3 for VIEWPOINT, 4 for DISCUSS, 5 for COURSE_THOUGHT and 6
     * for VIDEO_PLAY. Panel refresh, panel load more and the bottom-bar send all switch on it, and
     * none of them has a case for 4.
     */
    private int commentType = 1;
    private TaoLunDialog taoLunDialog;
    /**
     * Adapter for BK replies; bkCommentReplyList installs a new one on each successful response.
     */
    private FoundRecentReplyAdapter replayBkItemAdapter;
    /**
     * Adapter for viewpoint replies; viewPointCommentReplyList installs a new one on each
     * successful response.
     */
    private FoundViewPointReplyAdapter replayGdItemAdapter;
    /**
     * Page of viewpoint replies (commentType 3) last requested.
     */
    private int pageNumGd = 1;
    /**
     * Page of book-thought replies last requested; it has no initializer, so it is 0 until a reply
     * panel is opened or refreshed.
     */
    private int pageNumReply;
    /**
     * Page count for BK replies, set by bkCommentReplyList.
     */
    private int replayTotalPageBk = 1;
    /**
     * Page of BK replies last requested; like pageNumReply it starts at 0.
     */
    private int pageNumBkReply;
    /**
     * Page count for viewpoint replies, set by viewPointCommentReplyList.
     */
    private int replayTotalPageGd = 1;
    private int pageNumReplyGd = 1;
    /**
     * Adapter for book-thought replies; replyList installs a new one on each successful response.
     */
    private ReplayItemAdapter replayItemAdapter;
    /**
     * Id of the parent comment shown in the panel; each reply tap sets it, and panel refresh, load
     * more, bottom-bar send and the reload-after-reply callbacks all read it.
     */
    private String commentId;
    /**
     * Page of course-thought replies last requested.
     */
    private int pageNumCourseReply =1;
    /**
     * Page of video-play replies last requested; it starts at 0 until a panel is opened.
     */
    private int pageNumVideoReply;
    /**
     * Page count for video-play replies, set by videoPlayCommentReplyList.
     */
    private int replayTotalPageVideo = 1;
    /**
     * Both the course-thought and the video-play delete callbacks remove rows from this adapter by
     * index, so it must be the adapter that produced that index.
     */
    private ReplayItemAdapter replayCourseItemAdapter;
    /**
     * Page count for course-thought replies, set by courseThoughtCommentReplyList.
     */
    private int replayTotalPageCourse =1;

    /**
     * Creates the fragment with an empty argument bundle; no argument values are read anywhere in
     * this class.
     */
    public static CommentInfoFragment newInstance() {
        CommentInfoFragment fragment = new CommentInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_info;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void initView(View view) {
        // The stored login user is a JSON string; if Gson returns null, a new empty User is used,
        // so the later getToken and getId calls have an object to run on.
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
        if (user == null) {
            user = new User();
        }

        rvNotice.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no rows; interactList fills it when the first page arrives.
        commentInfoAdapter = new CommentInfoAdapter(null, user.getId());
        rvNotice.setAdapter(commentInfoAdapter);

        // A grid with a single vertical span lays the replies out as one column.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(layoutManager);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        // Initial reply adapter; every successful reply-list response installs a fresh adapter in
        // its place.
        replayItemAdapter = new ReplayItemAdapter(null);

        // The header is inflated against the panel list for its layout parameters but not
        // attached; addHeaderView attaches it, and initReplyHead later looks up its child views so
        // the detail callbacks can fill them.
        replyHead = LayoutInflater.from(getActivity()).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        dymicCommentDetailsRv.addHeaderView(replyHead);

        dymicCommentDetailsRv.setAdapter(replayItemAdapter);

        replayBkItemAdapter = new FoundRecentReplyAdapter(null);
        replayGdItemAdapter = new FoundViewPointReplyAdapter(null);


        // Pull-to-refresh and load more are both on; the content is disabled while refreshing, and
        // load more does not fire while the rows are too few to fill the list.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // A refresh restarts at page 1, so interactList sees pageNum 1 and replaces the rows
        // instead of appending.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                presenter.interactList(user.getToken(), pageNum, pageSize, type);
                // The spinner is closed right after the request is sent, not when the response
                // comes back.
                refreshlayout.finishRefresh();
            }
        });
        // Load more advances the page first and steps back if that passes the total. Example:
        // totalPage 3 and pageNum 3 give 4, which is over 3, so pageNum returns to 3 and a
        // no-more-data toast shows without any request.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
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

        // Panel refresh puts all five reply counters back to page 1 and asks for the first page of
        // the family in commentType; the list callback then clears its accumulated rows because
        // its counter is 1.
        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageNumReply = 1;
                pageNumBkReply = 1;
                pageNumGd = 1;
                pageNumCourseReply = 1;
                pageNumVideoReply =1;
                // commentType 4 has no case here, so for discussion replies a refresh only closes
                // the spinner.
                switch (commentType) {
                    case 1:
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    case 2:
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        break;
                    case 3:
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        break;
                    case 5:
                        presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumCourseReply, pageSize);
                        break;
                    case 6:
                        presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumVideoReply, pageSize);
                        break;
                }
                refreshLayout.finishRefresh();
            }
        });

        // Each load more advances all five reply counters, but only the counter matching
        // commentType is compared with its page total. Example: commentType 2, pageNumBkReply 2
        // and replayTotalPageBk 3 give page 3, which is requested; one more pull gives 4, which is
        // over 3, so nothing is requested.
        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumReply++;
                pageNumBkReply++;
                pageNumGd++;
                pageNumCourseReply++;
                pageNumVideoReply++;


                if (commentType == 1) {
                    if (pageNumReply <= replayTotalPage) {
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                    }
                }
                if (commentType == 2) {
                    if (pageNumBkReply <= replayTotalPageBk) {
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                    }
                }

                if (commentType == 3) {
                    if (pageNumGd <= replayTotalPageGd) {
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                    }
                }
                if (commentType == 5) {
                    if (pageNumCourseReply <= replayTotalPageCourse) {
                        presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumCourseReply, pageSize);
                    }
                }
                if (commentType == 6) {
                    if (pageNumVideoReply <= replayTotalPageVideo) {
                        presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumVideoReply, pageSize);
                    }
                }

                // The spinner closes whether or not a request was sent.
                refreshLayout.finishLoadMore();
            }
        });

        // A row tap routes on the message's content type: comment types open their detail activity
        // with request code 1, discussion replies open TaoLunDialog, and the other reply types
        // load their parent comment into the panel. A content type that matches no branch does
        // nothing.
        commentInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageVo  o = (MessageVo) adapter.getData().get(position);
                MsgTypeEnum messageEnum = MsgTypeEnum.getMessageEnum(o.getContentType());
                // The three comment branches pass the commented subject's id and the row position
                // as extras; the book-thought screen also gets isShare 1 and the course-thought
                // screen gets type 1.
                if (messageEnum == MsgTypeEnum.BOOK_THOUGHT_COMMENT) {
                    Intent intent = new Intent(getActivity(),
                            ThinkCommemtActivityActivity.class);
                    BodyCommonComment bodyCommonComment = o.getBodyCommonComment();
                    intent.putExtra("id", bodyCommonComment.getSubjectId());
                    intent.putExtra("position", position);
                    intent.putExtra("isShare", 1);
                    startActivityForResult(intent, 1);
                } else if (messageEnum == MsgTypeEnum.COURSE_THOUGHT_COMMENT) {
                    BodyCommonComment bodyCommonComment = o.getBodyCommonComment();
                    Intent intent = new Intent(getActivity(),
                            CourseThoughtDetailsActivity.class);
                    intent.putExtra("id", bodyCommonComment.getSubjectId());
                    intent.putExtra("type", 1);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1);
                } else if (messageEnum == MsgTypeEnum.DISCUSS_COMMENT) {
                    BodyCommonComment bodyCommonComment = o.getBodyCommonComment();
                    Intent intent = new Intent(getActivity(), DiscussionDetailsActivity.class);
                    intent.putExtra("id", bodyCommonComment.getSubjectId());
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1);
                } else if (messageEnum == MsgTypeEnum.BOOK_THOUGHT_REPLY) {
                    // Reply and reply-of-reply messages both open the parent comment. commentType
                    // and commentId are set before the presenter calls because the panel's
                    // refresh, load more and send read them later; the counter is reset before the
                    // list request so replyList treats the answer as a first page.
                    commentType = 1;
                    BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                    commentId = bodyCommonReply.getCommentId();
                    presenter.thoughtCommentDetail(user.getToken(), commentId);
                    openCommentDialog();
                    pageNumReply = 1;
                    presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                } else if (messageEnum == MsgTypeEnum.BOOK_THOUGHT_REPLY_REPLY) {
                    // Same steps for a reply-of-reply; only the source of commentId differs.
                    commentType = 1;
                    BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                    commentId = bodyCommonReplyReply.getCommentId();
                    presenter.thoughtCommentDetail(user.getToken(), commentId);
                    openCommentDialog();
                    pageNumReply = 1;
                    presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                } else if (messageEnum == MsgTypeEnum.DISCUSS_COMMENT_REPLY) {
                    // Discussion replies use commentType 4 and their own dialog instead of the
                    // sliding panel, so no detail or reply-list request is sent.
                    commentType = 4;
                    BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                    // The dialog is built on each discussion-reply tap from the tapped reply.
                    taoLunDialog = new TaoLunDialog(getActivity(), user, bodyCommonReply);
                    taoLunDialog.setCancelable(false);
                    taoLunDialog.setCanceledOnTouchOutside(false);
                    taoLunDialog.show();
                    taoLunDialog.setEditHeight();
                } else if (messageEnum == MsgTypeEnum.DISCUSS_COMMENT_REPLY_REPLY) {
                    commentType = 4;
                    BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                    // The reply-of-reply fields, with getFromReplyId passed second, are repacked
                    // into a BodyCommonReply so the same TaoLunDialog constructor serves both
                    // discussion message types.
                    BodyCommonReply bodyCommonReply = new BodyCommonReply(bodyCommonReplyReply.getCommentId(), bodyCommonReplyReply.getFromReplyId(), bodyCommonReplyReply.getReplyContent(), bodyCommonReplyReply.getContent(), bodyCommonReplyReply.getUserId(), bodyCommonReplyReply.getVipType(), bodyCommonReplyReply.getNickname(), bodyCommonReplyReply.getFaceUrl());
                    taoLunDialog = new TaoLunDialog(getActivity(), user, bodyCommonReply);
                    taoLunDialog.setCancelable(false);
                    taoLunDialog.setCanceledOnTouchOutside(false);
                    taoLunDialog.show();
                    taoLunDialog.setEditHeight();
                } else if (messageEnum == MsgTypeEnum.BK_REPLY) {
                    // BK replies take the same steps with commentType 2 and the BK detail and list
                    // calls.
                    commentType = 2;
                    BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                    commentId = bodyCommonReply.getCommentId();
                    presenter.bkCommentDetail(user.getToken(), commentId);
                    openCommentDialog();
                    pageNumBkReply = 1;
                    presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                } else if (messageEnum == MsgTypeEnum.BK_REPLY_REPLY) {
                    commentType = 2;
                    BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                    commentId = bodyCommonReplyReply.getCommentId();
                    presenter.bkCommentDetail(user.getToken(), commentId);
                    openCommentDialog();
                    pageNumBkReply = 1;
                    presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                } else if (messageEnum == MsgTypeEnum.VIEWPOINT_REPLY) {
                    // Viewpoint replies reset pageNumGd before opening the panel rather than
                    // after; either way the reset happens before the list request.
                    commentType = 3;
                    BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                    commentId = bodyCommonReply.getCommentId();
                    presenter.viewpointCommentDetail(user.getToken(), commentId);
                    pageNumGd = 1;
                    openCommentDialog();
                    presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                } else if (messageEnum == MsgTypeEnum.VIEWPOINT_REPLY_REPLY) {
                    commentType = 3;
                    BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                    commentId = bodyCommonReplyReply.getCommentId();
                    presenter.viewpointCommentDetail(user.getToken(), commentId);
                    pageNumGd = 1;
                    openCommentDialog();
                    presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                } else if (messageEnum == MsgTypeEnum.COURSE_THOUGHT_REPLY) {
                    // Course-thought replies take the same steps with commentType 5 and the
                    // course-thought detail and list calls.
                    commentType = 5;
                    BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                    commentId = bodyCommonReply.getCommentId();
                    presenter.courseThoughtCommentDetail(user.getToken(), commentId);
                    openCommentDialog();
                    pageNumCourseReply = 1;
                    presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumCourseReply, pageSize);
                } else if (messageEnum == MsgTypeEnum.COURSE_THOUGHT_REPLY_REPLY) {
                    commentType = 5;
                    BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                    commentId = bodyCommonReplyReply.getCommentId();
                    presenter.courseThoughtCommentDetail(user.getToken(), commentId);
                    openCommentDialog();
                    pageNumCourseReply = 1;
                    presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumCourseReply, pageSize);
                } else if (messageEnum == MsgTypeEnum.VIDEO_PLAY_REPLY) {
                    // Video-play replies use commentType 6 and the video-play detail and list
                    // calls.
                    commentType = 6;
                    BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                    commentId = bodyCommonReply.getCommentId();
                    presenter.videoPlayCommentDetail(user.getToken(), commentId);
                    openCommentDialog();
                    pageNumVideoReply = 1;
                    presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumVideoReply, pageSize);
                } else if (messageEnum == MsgTypeEnum.VIDEO_PLAY_REPLY_REPLY) {
                    commentType = 6;
                    BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                    commentId = bodyCommonReplyReply.getCommentId();
                    presenter.videoPlayCommentDetail(user.getToken(), commentId);
                    openCommentDialog();
                    pageNumVideoReply = 1;
                    presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumVideoReply, pageSize);
                }
            }
        });

        // Child-view taps on a message row: the two delete views ask for confirmation, iv_jubao
        // opens the report popup, and the body and reply views repeat the routing of a row tap.
        commentInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MessageVo o = (MessageVo) adapter.getData().get(position);
                int id = view.getId();
                switch (id) {
                    case R.id.tv_delete:
                    case R.id.iv_delete:
                            // The message id is captured for the confirm listener; nothing is sent
                            // unless the user confirms, and the messageDelete callback then
                            // reloads page 1.
                            String newsId = o.getId();
                            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            TextView viewById = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                            viewById.setText("确定要删除该条消息吗？");
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.messageDelete(user.getToken(), newsId);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        break;
                    case R.id.iv_jubao:
                        // Comment messages report their comment id, reply messages their reply id,
                        // and reply-of-reply messages their fromReplyId. Reply and reply-of-reply
                        // types of one family share a report code, while each comment type has its
                        // own.
                        msgTypeEnum = MsgTypeEnum.getMessageEnum(o.getContentType());
                        if (msgTypeEnum == MsgTypeEnum.BOOK_THOUGHT_COMMENT) {
                            BodyCommonComment bodyCommonComment = o.getBodyCommonComment();
                            targetId = bodyCommonComment.getCommentId();
                            reportType = 2;
                        } else if (msgTypeEnum == MsgTypeEnum.COURSE_THOUGHT_COMMENT) {
                            BodyCommonComment bodyCommonComment = o.getBodyCommonComment();
                            targetId = bodyCommonComment.getCommentId();
                            reportType = 12;
                        } else if (msgTypeEnum == MsgTypeEnum.DISCUSS_COMMENT) {
                            BodyCommonComment bodyCommonComment = o.getBodyCommonComment();
                            targetId = bodyCommonComment.getCommentId();
                            reportType = 9;
                        } else if (msgTypeEnum == MsgTypeEnum.BOOK_THOUGHT_REPLY) {
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            targetId = bodyCommonReply.getReplyId();
                            reportType = 3;
                        } else if (msgTypeEnum == MsgTypeEnum.BOOK_THOUGHT_REPLY_REPLY) {
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            targetId = bodyCommonReplyReply.getFromReplyId();
                            reportType = 3;
                        } else if (msgTypeEnum == MsgTypeEnum.DISCUSS_COMMENT_REPLY) {
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            targetId = bodyCommonReply.getReplyId();
                            reportType = 10;
                        } else if (msgTypeEnum == MsgTypeEnum.DISCUSS_COMMENT_REPLY_REPLY) {
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            targetId = bodyCommonReplyReply.getFromReplyId();
                            reportType = 10;
                        } else if (msgTypeEnum == MsgTypeEnum.BK_REPLY) {
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            targetId = bodyCommonReply.getReplyId();
                            reportType = 5;
                        } else if (msgTypeEnum == MsgTypeEnum.BK_REPLY_REPLY) {
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            targetId = bodyCommonReplyReply.getFromReplyId();
                            reportType = 5;
                        } else if (msgTypeEnum == MsgTypeEnum.VIEWPOINT_REPLY) {
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            targetId = bodyCommonReply.getReplyId();
                            reportType = 7;
                        } else if (msgTypeEnum == MsgTypeEnum.VIEWPOINT_REPLY_REPLY) {
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            targetId = bodyCommonReplyReply.getFromReplyId();
                            reportType = 7;
                        } else if (msgTypeEnum == MsgTypeEnum.COURSE_THOUGHT_REPLY) {
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            targetId = bodyCommonReply.getReplyId();
                            reportType = 13;
                        } else if (msgTypeEnum == MsgTypeEnum.COURSE_THOUGHT_REPLY_REPLY) {
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            targetId = bodyCommonReplyReply.getFromReplyId();
                            reportType = 13;
                        } else if (msgTypeEnum == MsgTypeEnum.VIDEO_PLAY_REPLY) {
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            targetId = bodyCommonReply.getReplyId();
                            reportType = 15;
                        } else if (msgTypeEnum == MsgTypeEnum.VIDEO_PLAY_REPLY_REPLY) {
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            targetId = bodyCommonReplyReply.getFromReplyId();
                            reportType = 15;
                        }
                        // The popup opens even when no branch matched; the fields then still hold
                        // the previous report's code and target.
                        new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(JuBaoDialogPopup juBaoDialog) {

                            }
                        }, new JuBaoDialogPopup.ComitClick() {
                            @Override
                            public void onJuBaoClick(JuBaoDialogPopup juBaoDialog, int position, List<JuBaoData> datas) {
                                juBaoDialog.dismiss();
                                JuBaoData juBaoData = datas.get(position);
                                presenter.reportCreate(user.getToken(), juBaoData.getType(), reportType, targetId);
                            }
                        }).showReveal();
                        break;
                    // The row body and both reply views do the same as a row tap, for the same
                    // content types.
                    case R.id.con_body:
                    case R.id.iv_reply:
                    case R.id.tv_replay2:
                        msgTypeEnum = MsgTypeEnum.getMessageEnum(o.getContentType());
                        if (msgTypeEnum == MsgTypeEnum.BOOK_THOUGHT_COMMENT) {
                            Intent intent = new Intent(getActivity(),
                                    ThinkCommemtActivityActivity.class);
                            BodyCommonComment bodyCommonComment = o.getBodyCommonComment();
                            intent.putExtra("id", bodyCommonComment.getSubjectId());
                            intent.putExtra("position", position);
                            intent.putExtra("isShare", 1);
                            startActivityForResult(intent, 1);
                        } else if (msgTypeEnum == MsgTypeEnum.COURSE_THOUGHT_COMMENT) {
                            BodyCommonComment bodyCommonComment = o.getBodyCommonComment();
                            Intent intent = new Intent(getActivity(),
                                    CourseThoughtDetailsActivity.class);
                            intent.putExtra("id", bodyCommonComment.getSubjectId());
                            intent.putExtra("type", 1);
                            intent.putExtra("position", position);
                            startActivityForResult(intent, 1);
                        } else if (msgTypeEnum == MsgTypeEnum.DISCUSS_COMMENT) {
                            BodyCommonComment bodyCommonComment = o.getBodyCommonComment();
                            Intent intent = new Intent(getActivity(), DiscussionDetailsActivity.class);
                            intent.putExtra("id", bodyCommonComment.getSubjectId());
                            intent.putExtra("position", position);
                            startActivityForResult(intent, 1);
                        } else if (msgTypeEnum == MsgTypeEnum.BOOK_THOUGHT_REPLY) {
                            // Same as the book-thought reply branch of the row tap: fields first,
                            // then detail request, panel, counter reset and first-page request.
                            commentType = 1;
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            commentId = bodyCommonReply.getCommentId();
                            presenter.thoughtCommentDetail(user.getToken(), commentId);
                            openCommentDialog();
                            pageNumReply = 1;
                            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        } else if (msgTypeEnum == MsgTypeEnum.BOOK_THOUGHT_REPLY_REPLY) {
                            commentType = 1;
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            commentId = bodyCommonReplyReply.getCommentId();
                            presenter.thoughtCommentDetail(user.getToken(), commentId);
                            openCommentDialog();
                            pageNumReply = 1;
                            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        } else if (msgTypeEnum == MsgTypeEnum.DISCUSS_COMMENT_REPLY) {
                            // Discussion replies again bypass the panel and open TaoLunDialog with
                            // commentType 4.
                            commentType = 4;
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            // As in the item-click path, the dialog is built from the tapped reply.
                            taoLunDialog = new TaoLunDialog(getActivity(), user, bodyCommonReply);
                            taoLunDialog.setCancelable(false);
                            taoLunDialog.setCanceledOnTouchOutside(false);
                            taoLunDialog.show();
                            taoLunDialog.setEditHeight();
                        } else if (msgTypeEnum == MsgTypeEnum.DISCUSS_COMMENT_REPLY_REPLY) {
                            commentType = 4;
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            // Same repacking as in the row-tap path, so both discussion types
                            // reach TaoLunDialog as a BodyCommonReply.
                            BodyCommonReply bodyCommonReply = new BodyCommonReply(bodyCommonReplyReply.getCommentId(), bodyCommonReplyReply.getFromReplyId(), bodyCommonReplyReply.getReplyContent(), bodyCommonReplyReply.getContent(), bodyCommonReplyReply.getUserId(), bodyCommonReplyReply.getVipType(), bodyCommonReplyReply.getNickname(), bodyCommonReplyReply.getFaceUrl());
                            taoLunDialog = new TaoLunDialog(getActivity(), user, bodyCommonReply);
                            taoLunDialog.setCancelable(false);
                            taoLunDialog.setCanceledOnTouchOutside(false);
                            taoLunDialog.show();
                            taoLunDialog.setEditHeight();
                        } else if (msgTypeEnum == MsgTypeEnum.BK_REPLY) {
                            // BK, viewpoint, course-thought and video-play branches below match
                            // their row-tap counterparts call for call.
                            commentType = 2;
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            commentId = bodyCommonReply.getCommentId();
                            presenter.bkCommentDetail(user.getToken(), commentId);
                            openCommentDialog();
                            pageNumBkReply = 1;
                            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        } else if (msgTypeEnum == MsgTypeEnum.BK_REPLY_REPLY) {
                            commentType = 2;
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            commentId = bodyCommonReplyReply.getCommentId();
                            presenter.bkCommentDetail(user.getToken(), commentId);
                            openCommentDialog();
                            pageNumBkReply = 1;
                            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        } else if (msgTypeEnum == MsgTypeEnum.VIEWPOINT_REPLY) {
                            commentType = 3;
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            commentId = bodyCommonReply.getCommentId();
                            presenter.viewpointCommentDetail(user.getToken(), commentId);
                            pageNumGd = 1;
                            openCommentDialog();
                            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        } else if (msgTypeEnum == MsgTypeEnum.VIEWPOINT_REPLY_REPLY) {
                            commentType = 3;
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            commentId = bodyCommonReplyReply.getCommentId();
                            presenter.viewpointCommentDetail(user.getToken(), commentId);
                            pageNumGd = 1;
                            openCommentDialog();
                            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        } else if (msgTypeEnum == MsgTypeEnum.COURSE_THOUGHT_REPLY) {
                            commentType = 5;
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            commentId = bodyCommonReply.getCommentId();
                            presenter.courseThoughtCommentDetail(user.getToken(), commentId);
                            openCommentDialog();
                            pageNumCourseReply = 1;
                            presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumCourseReply, pageSize);
                        } else if (msgTypeEnum == MsgTypeEnum.COURSE_THOUGHT_REPLY_REPLY) {
                            commentType = 5;
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            commentId = bodyCommonReplyReply.getCommentId();
                            presenter.courseThoughtCommentDetail(user.getToken(), commentId);
                            openCommentDialog();
                            pageNumCourseReply = 1;
                            presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumCourseReply, pageSize);
                        } else if (msgTypeEnum == MsgTypeEnum.VIDEO_PLAY_REPLY) {
                            commentType = 6;
                            BodyCommonReply bodyCommonReply = o.getBodyCommonReply();
                            commentId = bodyCommonReply.getCommentId();
                            presenter.videoPlayCommentDetail(user.getToken(), commentId);
                            openCommentDialog();
                            pageNumVideoReply = 1;
                            presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumVideoReply, pageSize);
                        } else if (msgTypeEnum == MsgTypeEnum.VIDEO_PLAY_REPLY_REPLY) {
                            commentType = 6;
                            BodyCommonReplyReply bodyCommonReplyReply = o.getBodyCommonReplyReply();
                            commentId = bodyCommonReplyReply.getCommentId();
                            presenter.videoPlayCommentDetail(user.getToken(), commentId);
                            openCommentDialog();
                            pageNumVideoReply = 1;
                            presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumVideoReply, pageSize);
                        }
                        break;
                }
            }
        });
        // initReplyHead needs replyHead, which is inflated above; initData then requests the first
        // message page.
        initReplyHead();
        initData();
    }


    /**
     * Views inside the panel header; the five detail callbacks write the parent comment's avatar,
     * name, date and text into them.
     */
    private AvatarImageView ivUserReply;
    private TextView tvUserNameReply;
    private TextView tvDate;
    private TextView tvContent;
    private View replyHead;
    /**
     * Runs once from initView and requires replyHead to be inflated and attached first.
     */
    private void initReplyHead() {
        ivUserReply = replyHead.findViewById(R.id.iv_user);
        tvUserNameReply = replyHead.findViewById(R.id.tv_user_name);
        tvDate = replyHead.findViewById(R.id.tv_date);
        tvContent = replyHead.findViewById(R.id.tv_content);
    }

    /**
     * Used for the first load and after a message is deleted; with pageNum 1 the response replaces
     * the list rather than appending to it.
     */
    private void initData() {
        pageNum = 1;
        presenter.interactList(user.getToken(), pageNum, pageSize, type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This and the other empty MessageView callbacks below ignore their responses.
     */
    @Override
    public void messageList(BaseResponse<MessageListResponse> baseResponse) {

    }

    @Override
    public void messageListNew(BaseResponse<MessageListNewRes> response) {

    }

    @Override
    public void messageDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {

    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> response) {

    }

    /**
     * A null response is ignored; status 200 reloads page 1 so the deleted message drops out of
     * the list.
     */
    @Override
    public void messageDelete(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            initData();
        }
    }

    @Override
    public void messageDel(BaseResponse response) {

    }

    @Override
    public void messageReadAll(BaseResponse response) {

    }

    @Override
    public void unreadCount(BaseResponse<MessageCountRes> response) {

    }

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> response) {

    }

    /**
     * The empty view is hidden first and shown again only when there is nothing to display.
     */
    @Override
    public void interactList(BaseResponse<InteractListRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            llDefault.setVisibility(View.GONE);
            InteractListRes obj = response.getObj();
            int total = obj.getTotal();
            // Integer division runs before the BigDecimal is built, so the fraction is already
            // gone and the scale and ceil steps leave the value unchanged. The page count is total
            // / 10 rounded up; for example, total 25 gives 3 and total 20 gives 2. The divisor is
            // a literal 10, not pageSize, so the two must change together.
            BigDecimal bigDecimal = new BigDecimal((total + 9) / 10);//获取的主分页
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            int i = bigDecimal.intValue();
            i = (int) Math.ceil(i);
            totalPage = i;
            List<MessageVo> rows = obj.getRows();
            // The pageNum field is read when the response arrives. On page 1 the rows replace the
            // adapter's data; later pages are appended.
            if (pageNum == 1) {
                if (rows.size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                commentInfoAdapter.setNewData(rows);
            } else {
                // On later pages the empty view depends on the rows already shown, so an empty
                // later page after earlier rows leaves it hidden.
                if (commentInfoAdapter.getData().size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                commentInfoAdapter.addData(rows);
            }
        }
    }

    /**
     * Fills the panel header with the parent book-thought comment; an empty name, date or content
     * becomes an empty string in the header.
     */
    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ThinkCommentDetailRes obj = response.getObj();
            String faceUrl = obj.getFaceUrl();
            // Glide loads the avatar URL into the header image, tied to the host activity.
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickName()) ? "" : obj.getNickName());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(TextUtils.isEmpty(obj.getContent()) == false ? obj.getContent() : "");
        }
    }

    /**
     * Same header fill for a BK comment; its detail type spells the name getter getNickname.
     */
    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            BkCommentDetailRes obj = response.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickname()) ? "" : obj.getNickname());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(TextUtils.isEmpty(obj.getContent()) == false ? obj.getContent() : "");
        }
    }

    /**
     * Same header fill for a viewpoint comment.
     */
    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ViewPointCommentDetailRes obj = response.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickname()) ? "" : obj.getNickname());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(TextUtils.isEmpty(obj.getContent()) == false ? obj.getContent() : "");
        }
    }

    /**
     * After a book-thought reply is posted, the list is reloaded from page 1 so the new reply
     * shows.
     */
    @Override
    public void thoughtCommentReply(BaseResponse response) {
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Empty body, so posting a BK reply triggers no list reload here.
     */
    @Override
    public void bkCommentReply(BaseResponse response) {

    }

    /**
     * After a viewpoint reply is posted, page 1 is requested again, and the list callback clears
     * viewPointRows because pageNumGd is 1.
     */
    @Override
    public void viewpointCommentReply(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNumGd = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
        }
    }

    /**
     * Deleting a viewpoint reply reloads page 1 the same way, so the removed row no longer
     * appears.
     */
    @Override
    public void viewpointCommentDelReply(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNumGd = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
        }
    }

    /**
     * Deleting a book-thought reply reloads page 1 through replyList.
     */
    @Override
    public void thoughtCommentDeleteReply(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Empty body, so deleting a BK reply leaves the shown list unchanged until the next refresh.
     */
    @Override
    public void deleteReply(BaseResponse response) {

    }

    /**
     * Only status 200 shows the success toast; other statuses show nothing.
     */
    @Override
    public void reportCreate(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }

    /**
     * Builds the BK reply list in the panel and wires taps on its rows.
     */
    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            BkCommentReplayList obj = response.getObj();
            int total = obj.getTotal();
            // Same page-count rule as the message list: total / pageSize in integer arithmetic,
            // rounded up. For example, 25 replies at pageSize 10 give replayTotalPageBk 3.
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);//获取的主分页
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            int i = bigDecimal.intValue();
            i = (int) Math.ceil(i);
            replayTotalPageBk = i;
            // A new adapter is installed on each successful response and given the whole
            // bkRowsBean list, so the panel shows every page fetched since the last page-1
            // response.
            replayBkItemAdapter = new FoundRecentReplyAdapter(null);
            dymicCommentDetailsRv.setAdapter(replayBkItemAdapter);
            List<BkCommentReplayList.RowsBean> rows = obj.getRows();
            // Page 1 clears earlier rows first; later pages append. Example: page 1 with 10 rows,
            // then page 2 with 4 rows, leaves 14 rows shown.
            if (pageNumBkReply == 1) {
                bkRowsBean.clear();
                bkRowsBean.addAll(rows);
            } else {
                bkRowsBean.addAll(rows);
            }
            replayBkItemAdapter.setNewData(bkRowsBean);
        }
        // The listener is attached outside the status check, so after a non-200 response it goes
        // onto the current BK adapter, which is the one from initView if no list has loaded yet.
        replayBkItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<BkCommentReplayList.RowsBean> data = adapter.getData();
                // Positions are shifted down by one: tapped position 3 reads data index 2, and
                // positions 0 and 1 both read index 0.
                int index = 0;
                if (position >= 1) {
                    position = position - 1;
                    index = position;
                }
                int id = view.getId();
                switch (id) {
                    // Replying to a reply: when the user sends, the row at the saved index
                    // supplies replyId, and the post uses type 2 under the current commentId.
                    case R.id.tv_content_replay:
                        int finalPosition2 = index;
                        DymicCommPopup dymicCommPopup2 = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View mRootView, boolean canSendGift, String sendText) {
                                String replyId = data.get(finalPosition2).getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setType(2);
                                params.setReplyId(replyId);
                                params.setCommentId(commentId);
                                params.setContent(sendText);
                                presenter.bkCommentReply(user.getToken(), commentId, 2, replyId, sendText);
                            }
                        });
                        dymicCommPopup2.showReveal();
                        break;
                    case R.id.iv_jubao:
                        // A tap that NoDoubleClickUtils reports as a repeat is dropped before any
                        // dialog opens.
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            return;
                        }
                        BkCommentReplayList.RowsBean rowsBean2 = data.get(index);
                        int optionDelete2 = data.get(index).getOptionDelete();
                        String _id2 = rowsBean2.getId();
                        // When optionDelete is 1 the icon deletes the reply after confirmation;
                        // any other value opens the report popup with code 5 and the reply's id.
                        if (optionDelete2 == 1) {
                            AllDialog allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm2.setCancelable(false);
                            allDialogConFirm2.show();
                            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.deleteReply(user.getToken(), _id2);
                                    allDialogConFirm2.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup juBaoDialog) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup juBaoDialog, int position, List<JuBaoData> datas) {
                                    juBaoDialog.dismiss();
                                    JuBaoData juBaoData = datas.get(position);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 5, _id2);
                                }
                            }).showReveal();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds the viewpoint reply list; like the BK list it installs a new adapter per response and
     * shows the accumulated viewPointRows.
     */
    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> response) {

        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ViewPointReplyListRes obj = response.getObj();
            int total = obj.getTotal();
            // Same page-count rule: for example, 7 replies give 1 page.
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP); //获取的主分页
            int i = bigDecimal.intValue();
            i = (int) Math.ceil(i);
            replayTotalPageGd = i;//总分页数
            replayGdItemAdapter = new FoundViewPointReplyAdapter(null);
            dymicCommentDetailsRv.setAdapter(replayGdItemAdapter);
            List<ViewPointReplyListRes.RowsBean> rows = obj.getRows();
            // Page 1 clears earlier rows; later pages append. Example: two pages of 10 and 3 rows
            // leave 13 rows.
            if (pageNumGd == 1) {
                viewPointRows.clear();
                viewPointRows.addAll(rows);
            } else {
                viewPointRows.addAll(rows);
            }
            replayGdItemAdapter.setNewData(viewPointRows);
            // Here the listener is attached inside the status check, to the adapter just created.
            replayGdItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<ViewPointReplyListRes.RowsBean> data = adapter.getData();
                    // Same one-down position shift as the BK list.
                    int i = 0;
                    if (position >= 1) {
                        position = position - 1;
                        i = position;
                    }
                    int id = view.getId();
                    switch (id) {
                        // Replies to the tapped reply with type 2 and that reply's id; the
                        // viewpointCommentReply callback then reloads page 1.
                        case R.id.tv_content_replay:
                            int finalPosition2 = i;
                            DymicCommPopup dymicCommPopup2 = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(View mRootView, boolean canSendGift, String sendText) {
                                    String replyId = data.get(finalPosition2).getId();
                                    presenter.viewpointCommentReply(user.getToken(), commentId, 2, replyId, sendText);
                                }
                            });
                            dymicCommPopup2.showReveal();
                            break;
                        case R.id.iv_jubao:
                            ViewPointReplyListRes.RowsBean rowsBean2 = data.get(i);
                            int optionDelete2 = data.get(i).getOptionDelete();
                            String _id2 = rowsBean2.getId();
                            // optionDelete 1 confirms and then calls viewpointCommentDelReply,
                            // whose callback reloads page 1; other values report the reply with
                            // code 7.
                            if (optionDelete2 == 1) {
                                AllDialog allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                                allDialogConFirm2.setCancelable(false);
                                allDialogConFirm2.show();
                                allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.viewpointCommentDelReply(user.getToken(), _id2);
                                        allDialogConFirm2.dismiss();
                                    }
                                });
                            } else {
                                new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(JuBaoDialogPopup juBaoDialog) {

                                    }
                                }, new JuBaoDialogPopup.ComitClick() {
                                    @Override
                                    public void onJuBaoClick(JuBaoDialogPopup juBaoDialog, int position, List<JuBaoData> datas) {
                                        juBaoDialog.dismiss();
                                        JuBaoData juBaoData = datas.get(position);
                                        presenter.reportCreate(user.getToken(), juBaoData.getType(), 7, _id2);
                                    }
                                }).showReveal();
                            }
                            break;
                    }
                }
            });
        }
    }

    private TaolunPop taolunPop;

    /**
     * After a video-play reply is posted, page 1 is reloaded; a non-200 status shows the server's
     * message. The type argument is not read.
     */
    @Override
    public void videoPlayCommentReply(BaseResponse baseResponse, int type) {
        if (baseResponse.getStatus() == 200) {
            pageNumVideoReply = 1;
            presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumVideoReply, pageSize);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }



    /**
     * ButterKnife wires these two ids: the bottom bar opens the reply input, and iv_x closes the
     * panel.
     */
    @OnClick({R.id.con_bottom2, R.id.iv_x})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.con_bottom2:
                // commentType and commentId are read when the user sends, not when the popup
                // opens. Each case posts a top-level reply with type 1 and the comment's own id as
                // replyId; commentType 4 or any other value sends nothing.
                DymicCommPopup dymicCommPopup = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View mRootView, boolean canSendGift, String sendText) {
                        switch (commentType) {
                            case 1:
                                params = new LearnBookCommentReplyParams();
                                params.setCommentId(commentId);
                                params.setContent(sendText);
                                params.setReplyId(commentId);
                                params.setType(1);
                                presenter.thoughtCommentReply(user.getToken(), params);
                                break;
                            case 2:
                                // BK and viewpoint replies take the same values as separate
                                // arguments instead of a params object.
                                presenter.bkCommentReply(user.getToken(), commentId, 1, commentId, sendText);
                                break;
                            case 3:
                                presenter.viewpointCommentReply(user.getToken(), commentId, 1, commentId, sendText);
                                break;
                            case 5:
                                params = new LearnBookCommentReplyParams();
                                params.setCommentId(commentId);
                                params.setContent(sendText);
                                params.setReplyId(commentId);
                                params.setType(1);
                                presenter.courseThoughtCommentReply(user.getToken(), params);
                                break;
                            case 6:
                                params = new LearnBookCommentReplyParams();
                                params.setCommentId(commentId);
                                params.setContent(sendText);
                                params.setReplyId(commentId);
                                params.setType(1);
                                presenter.videoPlayCommentReply(user.getToken(), params);
                                break;
                        }
                    }
                });
                dymicCommPopup.showReveal();
                break;
            case R.id.iv_x:
                // Slides the panel away; commentType and commentId keep their values until the
                // next reply tap.
                closeDialog();
                break;
        }
    }

    /**
     * Accumulated reply rows per family: a page-1 response clears its list and later pages append,
     * and the adapters receive the whole list through setNewData.
     */
    private List<ReplayListRes.RowsBean> rowsBeans = new ArrayList<>();
    private List<BkCommentReplayList.RowsBean> bkRowsBean = new ArrayList<>();
    private List<ViewPointReplyListRes.RowsBean> viewPointRows = new ArrayList<>();

    /**
     * Whichever of the course-thought and video-play list callbacks ran last decides what these
     * rows hold.
     */
    private List<ReplayListRes.RowsBean> courseRows = new ArrayList<>();

    /**
     * Builds the book-thought reply list and wires taps on its rows.
     */
    @Override
    public void replyList(BaseResponse<ReplayListRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }

        if (baseResponse.getStatus() == 200) {
            ReplayListRes obj = baseResponse.getObj();

            int total = obj.getTotal();
            List<ReplayListRes.RowsBean> rows = obj.getRows();

            //数据处理
            replayItemAdapter = new ReplayItemAdapter(null);
            // The new adapter replaces the one from initView or from the previous response.
            dymicCommentDetailsRv.setAdapter(replayItemAdapter);
            // Same page-count rule: total / pageSize rounded up.
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);//获取的主分页
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            int i = bigDecimal.intValue();
            i = (int) Math.ceil(i);
            replayTotalPage = i;
            // Page 1 clears earlier rows; later pages append. Example: pageNumReply 2 with 5 new
            // rows after a full first page leaves 15 rows.
            if (pageNumReply == 1) {
                rowsBeans.clear();
                rowsBeans.addAll(rows);
            } else {
                rowsBeans.addAll(rows);
            }
            replayItemAdapter.setNewData(rowsBeans);

        }
        // Attached outside the status check, so after a non-200 response it goes onto the current
        // replayItemAdapter.
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same one-down position shift as the other reply lists.
                List<ReplayListRes.RowsBean> data = adapter.getData();
                int index = 0;
                if (position >= 1) {
                    position = position - 1;
                    index = position;
                }
                int id = view.getId();
                switch (id) {
                    // Replying to a reply posts with type 2, the tapped reply's id and the current
                    // commentId; thoughtCommentReply then reloads page 1.
                    case R.id.tv_content_replay:
                        int finalPosition2 = index;
                        DymicCommPopup dymicCommPopup2 = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View mRootView, boolean canSendGift, String sendText) {
                                String replyId = data.get(finalPosition2).getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setType(2);
                                params.setReplyId(replyId);
                                params.setCommentId(commentId);
                                params.setContent(sendText);
                                presenter.thoughtCommentReply(user.getToken(), params);
                            }
                        });
                        dymicCommPopup2.showReveal();
                        break;
                    // This list uses iv_del rather than iv_jubao; optionDelete 1 deletes through
                    // thoughtCommentDeleteReply after confirmation, and any other value reports
                    // the reply with code 3.
                    case R.id.iv_del:
                        ReplayListRes.RowsBean rowsBean = data.get(index);
                        int optionDelete = rowsBean.getOptionDelete();
                        String id2 = rowsBean.getId();
                        if (optionDelete == 1) {
                            AllDialog allDialog3 = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialog3.setCancelable(false);
                            allDialog3.show();
                            allDialog3.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.thoughtCommentDeleteReply(user.getToken(), id2);
                                    allDialog3.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup juBaoDialog) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup juBaoDialog, int position, List<JuBaoData> datas) {
                                    juBaoDialog.dismiss();
                                    JuBaoData juBaoData = datas.get(position);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 3, id2);
                                }
                            }).showReveal();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds the video-play reply list and wires taps on its rows.
     */
    @Override
    public void videoPlayCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }

        if (baseResponse.getStatus() == 200) {
            ReplayListRes obj = baseResponse.getObj();
            int total = obj.getTotal();
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP); //获取的主分页
            int i = bigDecimal.intValue();
            i = (int) Math.ceil(i);
            replayTotalPageVideo = i;//总分页数
            // Video-play replies reuse replayCourseItemAdapter and courseRows, sharing both
            // with course-thought replies.
            replayCourseItemAdapter = new ReplayItemAdapter(null);
            dymicCommentDetailsRv.setAdapter(replayCourseItemAdapter);
            List<ReplayListRes.RowsBean> rows = obj.getRows();
            // Page 1 clears courseRows; later pages append to it.
            if (pageNumVideoReply == 1) {
                courseRows.clear();
                courseRows.addAll(rows);
            } else {
                courseRows.addAll(rows);
            }
            replayCourseItemAdapter.setNewData(courseRows);
            replayCourseItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same one-down shift; the row is read once at tap time and captured by the
                    // popup and dialog listeners.
                    int index = 0;
                    if (position >= 1) {
                        position = position - 1;
                        index = position;
                    }
                    ReplayListRes.RowsBean data = (ReplayListRes.RowsBean) adapter.getData().get(index);
                    int id = view.getId();
                    switch (id) {
                        case R.id.tv_content_replay:
                            // Replies to the captured row with type 2 through
                            // videoPlayCommentReply, whose callback reloads page 1.
                            DymicCommPopup dymicCommPopup2 = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(View mRootView, boolean canSendGift, String sendText) {
                                    String replyId = data.getId();
                                    LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                    params.setType(2);
                                    params.setReplyId(replyId);
                                    params.setCommentId(commentId);
                                    params.setContent(sendText);
                                    presenter.videoPlayCommentReply(user.getToken(), params);
                                }
                            });
                            dymicCommPopup2.showReveal();
                            break;
                        case R.id.iv_del:
                            int optionDelete = data.getOptionDelete();
                            String id2 = data.getId();
                            if (optionDelete == 1) {
                                AllDialog allDialog3 = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                                allDialog3.setCancelable(false);
                                allDialog3.show();
                                // The shifted index goes with the delete request so
                                // videoPlayCommentReplyDelete can remove that same row locally;
                                // tapped position 4 removes index 3.
                                int finalIndex = index;
                                allDialog3.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.videoPlayCommentReplyDelete(user.getToken(), id2,finalIndex);
                                        allDialog3.dismiss();
                                    }
                                });
                            } else {
                                // Any optionDelete other than 1 reports the reply with code 15.
                                new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(JuBaoDialogPopup juBaoDialog) {

                                    }
                                }, new JuBaoDialogPopup.ComitClick() {
                                    @Override
                                    public void onJuBaoClick(JuBaoDialogPopup juBaoDialog, int position, List<JuBaoData> datas) {
                                        juBaoDialog.dismiss();
                                        JuBaoData juBaoData = datas.get(position);
                                        presenter.reportCreate(user.getToken(), juBaoData.getType(), 15, id2);
                                    }
                                }).showReveal();
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Success removes the row at the given index from replayCourseItemAdapter without reloading;
     * other statuses show the server's message.
     */
    @Override
    public void videoPlayCommentReplyDelete(BaseResponse response,int position) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(), "删除成功");
            replayCourseItemAdapter.delete(position);
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Fills the panel header for a video-play comment, using the same detail type and getters as
     * book thoughts.
     */
    @Override
    public void videoPlayCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ThinkCommentDetailRes obj = baseResponse.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickName()) ? "" : obj.getNickName());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(TextUtils.isEmpty(obj.getContent()) == false ? obj.getContent() : "");
        }
    }

    /**
     * Same header fill for a course-thought comment.
     */
    @Override
    public void courseThoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ThinkCommentDetailRes obj = baseResponse.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickName()) ? "" : obj.getNickName());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(TextUtils.isEmpty(obj.getContent()) == false ? obj.getContent() : "");
        }
    }

    /**
     * Builds the course-thought reply list and wires taps on its rows.
     */
    @Override
    public void courseThoughtCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }

        if (baseResponse.getStatus() == 200) {
            ReplayListRes obj = baseResponse.getObj();
            int total = obj.getTotal();
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP); //获取的主分页
            int i = bigDecimal.intValue();
            i = (int) Math.ceil(i);
            replayTotalPageCourse = i;//总分页数
            // Installing this adapter also replaces one left by a video-play list.
            replayCourseItemAdapter = new ReplayItemAdapter(null);
            dymicCommentDetailsRv.setAdapter(replayCourseItemAdapter);
            List<ReplayListRes.RowsBean> rows = obj.getRows();
            // Page 1 clears courseRows; later pages append to it.
            if (pageNumCourseReply == 1) {
                courseRows.clear();
                courseRows.addAll(rows);
            } else {
                courseRows.addAll(rows);
            }
            replayCourseItemAdapter.setNewData(courseRows);
            // Attached inside the status check, to the adapter just created.
            replayCourseItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int index = 0;
                    if (position >= 1) {
                        position = position - 1;
                        index = position;
                    }
                    // The row is read once, after the same one-down shift, and captured for the
                    // reply and delete listeners.
                    ReplayListRes.RowsBean data = (ReplayListRes.RowsBean) adapter.getData().get(index);
                    int id = view.getId();
                    switch (id) {
                        case R.id.tv_content_replay:
                            DymicCommPopup dymicCommPopup2 = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(View mRootView, boolean canSendGift, String sendText) {
                                    String replyId = data.getId();
                                    LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                    params.setType(2);
                                    params.setReplyId(replyId);
                                    params.setCommentId(commentId);
                                    params.setContent(sendText);
                                    // Posts with type 2 and the tapped reply's id;
                                    // courseThoughtCommentReply then reloads page 1.
                                    presenter.courseThoughtCommentReply(user.getToken(), params);
                                }
                            });
                            dymicCommPopup2.showReveal();
                            break;
                        case R.id.iv_del:
                            int optionDelete = data.getOptionDelete();
                            String id2 = data.getId();
                            if (optionDelete == 1) {
                                AllDialog allDialog3 = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                                allDialog3.setCancelable(false);
                                allDialog3.show();
                                // The shifted index travels with the delete so
                                // courseThoughtCommentReplyDelete can remove that row locally.
                                int finalIndex = index;
                                allDialog3.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.courseThoughtCommentReplyDelete(user.getToken(), id2,finalIndex);
                                        allDialog3.dismiss();
                                    }
                                });
                            } else {
                                new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(JuBaoDialogPopup juBaoDialog) {

                                    }
                                }, new JuBaoDialogPopup.ComitClick() {
                                    @Override
                                    public void onJuBaoClick(JuBaoDialogPopup juBaoDialog, int position, List<JuBaoData> datas) {
                                        juBaoDialog.dismiss();
                                        JuBaoData juBaoData = datas.get(position);
                                        // Any optionDelete other than 1 reports the reply with
                                        // code 13.
                                        presenter.reportCreate(user.getToken(), juBaoData.getType(), 13, id2);
                                    }
                                }).showReveal();
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Success removes the row at the given index from the shared adapter without reloading; other
     * statuses show the server's message.
     */
    @Override
    public void courseThoughtCommentReplyDelete(BaseResponse response,int position) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(), "删除成功");
            replayCourseItemAdapter.delete(position);
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * After a course-thought reply is posted, page 1 is reloaded; a non-200 status shows the
     * server's message.
     */
    @Override
    public void courseThoughtCommentReply(BaseResponse baseResponse, int type) {
        if (baseResponse.getStatus() == 200) {
            pageNumCourseReply = 1;
            presenter.courseThoughtCommentReplyList(user.getToken(), commentId, pageNumCourseReply, pageSize);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Slides the panel content down by its own height over 400 ms and hides the outer container
     * 500 ms later, once the slide has ended.
     */
    private void closeDialog() {
        // Stops any slide still running from openCommentDialog before starting the closing one.
        conShow.clearAnimation();
        conBottom2.setVisibility(View.GONE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        ctrlAnimation.setDuration(400);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(ctrlAnimation);
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Shows the outer container and bottom bar at once; after 200 ms the content becomes visible
     * and slides up from one own-height below into place over 400 ms.
     */
    private void openCommentDialog() {
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.VISIBLE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        ctrlAnimation.setDuration(400);
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation);

            }
        }, 200);
    }

    /**
     * ButterKnife fields bound from the fragment layout; activityDymicDetailsPop is the panel's
     * outer container and conShow its sliding content.
     */
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Empty-state view that interactList hides and shows.
     */
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    /**
     * Panel reply list; its header is replyHead, and each reply-list callback sets a new adapter
     * on it.
     */
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.tv_title)
    TextView tvTitle;

}
