/*
 * Shows one video with a player, a header of its details, a paged list of comments, and a slide-up
 * panel that lists one comment's replies. The video id comes from the launching intent, and
 * `initData` uses it, so it depends on `initView` having already stored it. Each user action calls
 * the presenter, and the matching callback updates the views. `pageNum`/`isClean` page the comment
 * list, while `pageNumReply`/`isCleanReply` page the reply panel for `commentId`. Playback begins
 * only after the play button asks for a play URL and `videoPlayUrl` builds the player model from
 * the reply. Like and collect results are also posted on EventBus with the list `position` taken
 * from the intent.
 */
package com.alnetix.practice.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.EventThoughtBase;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;
import com.alnetix.practice.service.entity.video.VideoPlayDetailsResponse;
import com.alnetix.practice.service.entity.video.VideoPlayUrlResponse;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;
import com.alnetix.practice.service.presenter.video.VideoPlayDetailsPresenter;
import com.alnetix.practice.service.presenter.video.VideoPlayDetailsView;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.adapter.think.CommentItemAdapter;
import com.alnetix.practice.ui.adapter.think.ReplayItemAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.popup.DymicCommPopup;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.model.SuperPlayerObserver2;
import com.video.player.lib.base.IMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that hosts the player and the comment UI, and also acts as the presenter's view, so all
 * network results come back through the overridden callbacks below.
 */
public class VideoListDetailsNewActivity extends MyBaseActivity<VideoPlayDetailsPresenter> implements VideoPlayDetailsView {


    @BindView(R.id.activity_video_list_details_back_new)
    ImageView activityVideoListDetailsBackNew;
    @BindView(R.id.activity_video_list_details_edit)
    TextView activityVideoListDetailsEdit;
    @BindView(R.id.activity_video_list_details_send)
    TextView activityVideoListDetailsSend;
    @BindView(R.id.activity_video_list_details_show)
    LinearLayout activityVideoListDetailsShow;
    @BindView(R.id.activity_video_list_details_video)
    SuperPlayerView activityVideoListDetailsVideo;
    @BindView(R.id.activity_video_list_details_recycle)
    HeaderRecyclerView activityVideoListDetailsRecycle;
    @BindView(R.id.rl_activity_video_list_details_smart)
    RelativeLayout rlActivityVideoListDetailsSmart;
    @BindView(R.id.activity_video_list_details_smart)
    SmartRefreshLayout activityVideoListDetailsSmart;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.activity_video_list_details_new)
    RelativeLayout activityVideoListDetailsNew;
    @BindView(R.id.activity_video_list_details_new_head)
    RelativeLayout activityVideoListDetailsNewHead;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    /**
     * Latest successful details result. It stays null until the first `videoPlayDetails` callback
     * with status 200, so the play, like and collect handlers check it before use.
     */
    private VideoPlayDetailsResponse videoPlayDetailsResponse;
    private ImageView ivVideoPlayLike, ivVideoPlayCollect;
    private TextView videoPlayName, tvVideoPlayLike, tvVideoPlayComment, videoPlayLabel, videoPlayPeople;
    /**
     * Copies of the like and collect flags from the last details result. The header click handlers
     * read the flags from `videoPlayDetailsResponse` directly instead.
     */
    private int isLike = 0;
    private int isCollect = 0;
    private View listHeaderIcons;
    /**
     * Start offset passed in by the caller. `onPlayBegin` seeks to it once and then sets it back
     * to 1, so values of 1 or less mean no seek.
     */
    private long videoSecond = 1;
    /**
     * True until the first details result has shown the cover image and start button. Clearing it
     * keeps later detail reloads from redrawing the cover.
     */
    private boolean isVideo = true;

    /**
     * Current comment page, starting at 1. `isClean` true means the next comment-list result
     * replaces the adapter's data; false means it appends.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isClean = true;
    private CommentItemAdapter commentItemAdapter;
    /**
     * Comment count shown in the header. It is set from the details result and decremented locally
     * when a delete succeeds.
     */
    private int total = 0;
    /**
     * Video id from the intent extra "id". Every detail, comment-list and comment-add request is
     * keyed by it.
     */
    private String id;
    /**
     * Layout params of the head spacer, reused to give it the status-bar height.
     */
    private ViewGroup.LayoutParams params;
    /**
     * Paging state for the reply panel, with the same meaning as `isClean` and `pageNum`, but for
     * replies to `commentId`.
     */
    private boolean isCleanReply;
    private int pageNumReply;
    private ReplayItemAdapter replayItemAdapter;
    private List<ReplayListRes.RowsBean> replayList;
    private AvatarImageView ivUserReply;
    private TextView tvUserNameReply;
    private TextView tvDate;
    private TextView tvContent;
    /**
     * Id of the top-level comment whose replies are open, or were last replied to. The reply-panel
     * refresh, the reply bar and `videoPlayCommentReply` all read it.
     */
    private String commentId;
    /**
     * Index of this video in the caller's list, from the intent extra "position" (default 0). It
     * is sent back in the EventBus events after like and collect changes.
     */
    private int position;
    private List<ThinkCommentListRes.RowsBean> rowsDTOList;
    /**
     * Header view of the reply list that shows the parent comment. `initReplyHead` caches its
     * child views.
     */
    private View replyHead;

    @Override
    protected VideoPlayDetailsPresenter createPresenter() {
        // Passes this activity as the view, so presenter results arrive in the callbacks of this
        // class.
        return new VideoPlayDetailsPresenter(this);
    }


    @Override
    public void initData() {
        // Loads the video details and the first page of comments, resetting paging so the result
        // replaces any existing rows.
        presenter.videoPlayDetails(user.getToken(), id);
        pageNum = 1;
        isClean = true;
        presenter.videoPlayCommentList(user.getToken(), id, pageNum, pageSize);
    }


    /**
     * Asks for storage read and write permission at startup. Denial only shows a long toast saying
     * caching is not possible, and the screen still works.
     */
    public void initPremissions() {
        RxPermissions rxPermissions = RxPermissions.getInstance(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (!aBoolean) {
                Toast.makeText(VideoListDetailsNewActivity.this, "未打开文件读取写入权限，无法进行缓存", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void initView() {
        // Sizes the top spacer to the value returned by `getStateBar`, so the content below is
        // pushed down by that amount.
        int stateBar = getStateBar(this);
        // Keeps the screen awake while this activity is in front, so playback is not interrupted
        // by the display timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        params = activityVideoListDetailsNewHead.getLayoutParams();
        params.height = stateBar;
        activityVideoListDetailsNewHead.setLayoutParams(params);
        initPremissions();
        // Reads the launch extras. A missing "videoSecond" gives 1 (no seek) and a missing
        // "position" gives 0.
        id = getIntent().getStringExtra("id");
        videoSecond = getIntent().getLongExtra("videoSecond", 1);
        position = getIntent().getIntExtra("position", 0);
        initVideo();
        // Inflated against the root for layout params but not attached; the recycler adds it as
        // its header view below.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.video_list_details_head, activityVideoListDetailsNew, false);
        setHeaderIcons();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityVideoListDetailsRecycle.setLayoutManager(linearLayoutManager);
        activityVideoListDetailsRecycle.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 0, false, false));
        activityVideoListDetailsRecycle.addHeaderView(listHeaderIcons);
        // Starts empty. `videoPlayCommentList` fills it with the first page when the result
        // arrives.
        commentItemAdapter = new CommentItemAdapter(null);
        activityVideoListDetailsRecycle.setAdapter(commentItemAdapter);
        //点击事件
        commentItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The reported position is moved down by one and clamped at 0 before indexing the
                // data. For example, 3 becomes index 2, and both 0 and 1 become index 0.
                if (position >= 1) {
                    position = position - 1;
                } else {
                    position = 0;
                }
                ThinkCommentListRes.RowsBean rowsBean = (ThinkCommentListRes.RowsBean) adapter.getData().get(position);
                // Taps that come too quickly after the previous one are ignored, which keeps a
                // double tap from sending two like or delete requests.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                switch (view.getId()) {
                    //点赞
                    case R.id.tv_zan_num:
                    case R.id.iv_zan:
                        // Toggles on the row's current like flag and passes the data index, so the
                        // callback can update just that row.
                        if (rowsBean.getIsLike() == 1) {
                            presenter.videoPlayCommentLikeCancel(user.getToken(), rowsBean.getId(), position);
                        } else {
                            presenter.videoPlayCommentLike(user.getToken(), rowsBean.getId(), position);
                        }
                        break;
                    //删除
                    case R.id.iv_del:
                        // When `optionDelete` is 1 the user may delete the comment; otherwise the
                        // same button opens the report popup instead.
                        int optionDelete = rowsBean.getOptionDelete();
                        String id = rowsBean.getId();
                        if (optionDelete == 1) {
                            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            // Not cancelable, so a back press or an outside tap does not close the
                            // dialog; it is dismissed in the confirm handler.
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            // Copied into a final local because `position` is reassigned above and
                            // so cannot be captured by the listener.
                            int finalPosition = position;
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The delete call takes a list of ids, so the single comment
                                    // id is wrapped in one.
                                    ArrayList<String> integers = new ArrayList<>();
                                    integers.add(id);
                                    presenter.videoPlayCommentDelete(user.getToken(), integers, finalPosition);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(VideoListDetailsNewActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int juBao
                                        , List<JuBaoData> mList) {
                                    popup.dismiss();
                                    // `juBao` is the index of the chosen reason in `mList`, and
                                    // that entry's type is sent with the report.
                                    JuBaoData bean = mList.get(juBao);
                                    // Reports on top-level comments are sent with type 14, while
                                    // reports on replies in the panel use 15.
                                    presenter.reportCreate(user.getToken(), bean.getType(),
                                            14, id);
                                }
                            }).showReveal();
                        }
                        break;
                    //查看个人主页
                    case R.id.iv_user:
                        Intent intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                        intent.putExtra("userId", rowsBean.getUserId());
                        startActivity(intent);
                        break;
                    //回复
                    case R.id.tv_content_replay:
                        new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean bullFlag, String text) {
                                // Stores the comment id so that, after the reply succeeds,
                                // `videoPlayCommentReply` reloads replies for this same comment.
                                commentId = rowsBean.getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setCommentId(commentId);
                                params.setContent(text);
                                // Replying to a top-level comment uses type 1 with `replyId` equal
                                // to `commentId`. Replies to a reply use type 2 with the reply's
                                // own id.
                                params.setReplyId(commentId);
                                params.setType(1);
                                presenter.videoPlayCommentReply(user.getToken(), params);
                            }
                        }).showReveal();
                        break;
                    //所有回复
                    case R.id.tv_content_num:
                        // `commentId` must be set before `openCommentDialog`, which requests the
                        // detail of that comment for the panel header.
                        commentId = rowsBean.getId();
                        openCommentDialog();
                        pageNumReply = 1;
                        isCleanReply = true;
                        presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    default:
                        break;
                }
            }
        });


        // Main list: pull to refresh and load more are on, the content is locked during refresh,
        // and load-more is off while the list does not fill the screen.
        activityVideoListDetailsSmart.setEnableRefresh(true);
        activityVideoListDetailsSmart.setEnableLoadMore(true);
        activityVideoListDetailsSmart.setDisableContentWhenRefresh(true);
        activityVideoListDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);
        activityVideoListDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh reloads the details too, so the counts in the header stay current,
                // then asks for page 1 to replace the list.
                presenter.videoPlayDetails(user.getToken(), id);
                pageNum = 1;
                isClean = true;
                presenter.videoPlayCommentList(user.getToken(), id, pageNum, pageSize);
                // Finishes the refresh indicator right away; the data arrives later in the
                // callbacks.
                refreshlayout.finishRefresh();
            }
        });
        activityVideoListDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                presenter.videoPlayDetails(user.getToken(), id);
                // Moves to the next page before asking. `videoPlayCommentList` steps `pageNum`
                // back if that page turns out empty or fails.
                pageNum++;
                isClean = false;
                presenter.videoPlayCommentList(user.getToken(), id, pageNum, pageSize);
                refreshlayout.finishLoadMore();
            }
        });


        //评论列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(linearLayoutManager1);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(LinearLayoutManager.VERTICAL, 5, false, false, false));
        replayItemAdapter = new ReplayItemAdapter(null);
        //头部
        replyHead = LayoutInflater.from(this).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        // Caches the header's child views before the header is added, so `videoPlayCommentDetail`
        // can fill them.
        initReplyHead();
        dymicCommentDetailsRv.addHeaderView(replyHead);
        // The header is added before the adapter is set, the same order used for the main list.
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);
        dymicCommetDetailsSmart.setEnableRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMore(true);
        dymicCommetDetailsSmart.setDisableContentWhenRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);
        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNumReply = 1;
                isCleanReply = true;
                // Reloads the first page of replies for the comment currently open in the panel.
                presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                refreshlayout.finishRefresh();
            }
        });

        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Same step-forward paging as the main list; the reply callback undoes the step
                // when the page is empty or the request fails.
                pageNumReply++;
                isCleanReply = false;
                presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                refreshlayout.finishLoadMore();
            }
        });
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reply rows use the same one-down shift and clamp at 0 as the main list.
                if (position >= 1) {
                    position = position - 1;
                } else {
                    position = 0;
                }

                ReplayListRes.RowsBean rowsBean = (ReplayListRes.RowsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    //回复
                    case R.id.tv_content_replay:
                        new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean bullFlag, String text) {
                                String replyId = rowsBean.getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                // Type 2 marks a reply to a reply. `replyId` is this reply, and
                                // `commentId` stays the top-level comment the panel shows.
                                params.setType(2);
                                params.setReplyId(replyId);
                                params.setCommentId(commentId);
                                params.setContent(text);
                                presenter.videoPlayCommentReply(user.getToken(), params);
                            }
                        }).showReveal();
                        break;
                    // 删除
                    case R.id.iv_del:
                        int optionDelete = rowsBean.getOptionDelete();
                        String id = rowsBean.getId();
                        // Same split as the main list: 1 allows delete with a confirmation, and
                        // any other value opens the report popup.
                        if (optionDelete == 1) {
                            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            int finalPosition = position;
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reply deletion takes a single id rather than a list, and the
                                    // data index is passed so the callback can remove that row.
                                    presenter.videoPlayCommentReplyDelete(user.getToken(), id, finalPosition);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(VideoListDetailsNewActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int juBao
                                        , List<JuBaoData> mList) {
                                    popup.dismiss();
                                    JuBaoData bean = mList.get(juBao);
                                    //举报type
                                    presenter.reportCreate(user.getToken(), bean.getType(),
                                            15, id);

                                }
                            }).showReveal();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Finds the avatar, name, date and content views in the reply header, so they can be updated
     * without further lookups.
     */
    private void initReplyHead() {
        ivUserReply = replyHead.findViewById(R.id.iv_user);
        tvUserNameReply = replyHead.findViewById(R.id.tv_user_name);
        tvDate = replyHead.findViewById(R.id.tv_date);
        tvContent = replyHead.findViewById(R.id.tv_content);
    }

    //显示回复列表
    private void openCommentDialog() {
        // Asks for the parent comment's detail, which fills the panel header when
        // `videoPlayCommentDetail` runs.
        presenter.videoPlayCommentDetail(user.getToken(), commentId);
        // Stops any slide still running from `closeDialog`, so the two animations do not overlap.
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        // While the panel is open, the comment bar is hidden and the bottom reply bar is shown in
        // its place.
        activityVideoListDetailsShow.setVisibility(View.GONE);
        conBottom2.setVisibility(View.VISIBLE);
        // Turns off pull to refresh on the main list, so drags inside the panel do not refresh the
        // list behind it.
        activityVideoListDetailsSmart.setEnableRefresh(false);
        // Moves from one full height of the panel below its place (Y 1f of self) up to its place
        // (0f), which reads as a slide up.
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        // 设置动画执行时间
        ctrlAnimation.setDuration(400L);
        // Waits 200 ms after the overlay becomes visible, then shows the panel and starts the 400
        // ms slide.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation);
            }
        }, 200);
    }

    private void initVideo() {
        // Enables player caching with the size value 50 in the directory from `Utils.getDirVideo`.
        // Caching relies on the storage permission requested at startup.
        activityVideoListDetailsVideo.setCache(50, Utils.getDirVideo(this));
        activityVideoListDetailsVideo.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // In full screen, the list, top spacer, back button and comment bar are hidden so
                // only the player shows. `onStopFullScreenPlay` shows them again.
                rlActivityVideoListDetailsSmart.setVisibility(View.GONE);
                activityVideoListDetailsNewHead.setVisibility(View.GONE);
                activityVideoListDetailsBackNew.setVisibility(View.GONE);
                activityVideoListDetailsShow.setVisibility(View.GONE);
            }

            @Override
            public void onStopFullScreenPlay() {
                //取消全屏回来的时候
                rlActivityVideoListDetailsSmart.setVisibility(View.VISIBLE);
                activityVideoListDetailsNewHead.setVisibility(View.VISIBLE);
                activityVideoListDetailsBackNew.setVisibility(View.VISIBLE);
                activityVideoListDetailsShow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }
        });
        //点击播放按钮
        activityVideoListDetailsVideo.getmWindowPlayer().getmLayoutStart().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                //判断是否需要充值
                if (videoPlayDetailsResponse == null || videoPlayDetailsResponse != null && videoPlayDetailsResponse.getVipType() > 0 && user.getVipType() == 0) {
                    ToastUtils.showShortToast(VideoListDetailsNewActivity.this, "需购买vip可观看");
                    return;
                }
                // Only asks for the play URL here; `videoPlayUrl` later hides this button and
                // starts the player.
                presenter.videoPlayUrl(user.getToken(), videoPlayDetailsResponse.getId());
            }
        });
        activityVideoListDetailsVideo.setSuperPlayerObserver2(new SuperPlayerObserver2() {
            @Override
            public void onPlayBegin(String videoUrl) {
                // Seeks once to the offset from the intent, then resets it. For example, 75 gives
                // `seekTo(75)` on the first begin, and later begins start from the start.
                if (videoSecond > 1) {
                    activityVideoListDetailsVideo.seekTo((int) videoSecond);
                    videoSecond = 1;
                }
            }

            @Override
            public void onPlayPause() {

            }

            @Override
            public void onPlayStop() {

            }

            @Override
            public void onPlayProgress(long current, long duration) {

            }
        });
    }

    /**
     * Must run before any details result is handled, because `videoPlayDetails` writes into the
     * views cached here.
     */
    public void setHeaderIcons() {
        videoPlayName = listHeaderIcons.findViewById(R.id.adapter_video_list_item_name);
        videoPlayLabel = listHeaderIcons.findViewById(R.id.adapter_video_list_item_label);
        videoPlayPeople = listHeaderIcons.findViewById(R.id.adapter_video_list_item_people);
        ivVideoPlayLike = listHeaderIcons.findViewById(R.id.iv_adapter_video_list_item_zan);
        tvVideoPlayLike = listHeaderIcons.findViewById(R.id.tv_adapter_video_list_item_zan);
        tvVideoPlayComment = listHeaderIcons.findViewById(R.id.tv_adapter_video_list_item_comment);
        ivVideoPlayCollect = listHeaderIcons.findViewById(R.id.iv_adapter_video_list_item_collect);
        listHeaderIcons.findViewById(R.id.ll_adapter_video_list_item_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // 详情尚未加载
                if (videoPlayDetailsResponse == null) {
                    return;
                }
                // Chooses like or cancel from the server's flag. Both result callbacks reload the
                // details, which redraws the icon and count.
                if (videoPlayDetailsResponse.getIsLike() == 1) {
                    presenter.videoPlayLikeCancel(user.getToken(), videoPlayDetailsResponse.getId());
                } else {
                    presenter.videoPlayLike(user.getToken(), videoPlayDetailsResponse.getId());
                }
            }
        });
        listHeaderIcons.findViewById(R.id.ll_adapter_video_list_item_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // 详情尚未加载
                if (videoPlayDetailsResponse == null) {
                    return;
                }
                // Same toggle for collecting. Removing a collect takes a list of ids, so the
                // single video id is wrapped in one.
                if (videoPlayDetailsResponse.getIsCollect() == 1) {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(videoPlayDetailsResponse.getId());
                    presenter.videoPlayCollectDelete(user.getToken(), strings);
                } else {
                    presenter.videoPlayCollectAdd(user.getToken(), videoPlayDetailsResponse.getId());
                }
            }
        });
    }


    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here by `finishActivity`, since `onBackPressed` is overridden to do
        // nothing. The event is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * One handler for the back arrow, panel close, reply bar and comment bar, all behind the same
     * double-click guard.
     */
    @OnClick({R.id.activity_video_list_details_back_new, R.id.iv_x, R.id.con_bottom2,
            R.id.activity_video_list_details_show})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_x:
                closeDialog();
                break;
            case R.id.activity_video_list_details_back_new:
                // Pauses the shared `IMediaPlayer` instance before leaving the screen.
                IMediaPlayer.getInstance().pause();
                finishActivity();
                break;
            // The bottom reply bar replies to the comment open in the panel, using the same type 1
            // form as replying from a comment row.
            case R.id.con_bottom2:
                new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean bullFlag, String text) {
                        LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                        params.setCommentId(commentId);
                        params.setContent(text);
                        params.setReplyId(commentId);
                        params.setType(1);
                        presenter.videoPlayCommentReply(user.getToken(), params);
                    }
                }).showReveal();
                break;
            //评论
            case R.id.activity_video_list_details_show:
                DymicCommPopup dymicCommPopup = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean bullFlag, String text) {
                        presenter.videoPlayCommentAdd(user.getToken(), id, text);
                    }
                });
                dymicCommPopup.showReveal();

                activityVideoListDetailsShow.setVisibility(View.GONE);
                dymicCommPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        activityVideoListDetailsShow.setVisibility(View.VISIBLE);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Undoes `openCommentDialog`: it turns refresh back on, shows the comment bar, hides the reply
     * bar and slides the panel from 0f down to 1f of its height.
     */
    private void closeDialog() {
        conShow.clearAnimation();
        activityVideoListDetailsSmart.setEnableRefresh(true);
        activityVideoListDetailsShow.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.GONE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        ctrlAnimation.setDuration(400L);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(ctrlAnimation);
        // Hides the whole overlay after 500 ms, which is after the 400 ms slide has finished.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //继续播放
        if ((activityVideoListDetailsVideo.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) || (activityVideoListDetailsVideo.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE)) {
            if (!activityVideoListDetailsVideo.isShowingVipView()) {
                activityVideoListDetailsVideo.onResume();
            }
            if (activityVideoListDetailsVideo.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                activityVideoListDetailsVideo.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }
        //全屏显示的代码
        if (activityVideoListDetailsVideo.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            View decorView = getWindow().getDecorView();
            if (decorView == null)
                return;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
                decorView.setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //for new api versions.
                int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停视频
        if (activityVideoListDetailsVideo.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            activityVideoListDetailsVideo.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both listeners before release, so no callbacks reach this destroyed activity.
        activityVideoListDetailsVideo.setSuperPlayerObserver2(null);
        activityVideoListDetailsVideo.setPlayerViewCallback(null);
        activityVideoListDetailsVideo.release();
        //非悬浮窗模式时重置播放器
        if (activityVideoListDetailsVideo.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            activityVideoListDetailsVideo.resetPlayer();
        }
    }


    @Override
    public void videoPlayLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(VideoListDetailsNewActivity.this, "点赞成功");
            presenter.videoPlayDetails(user.getToken(), id);
            // The event carries 2, the stored `position`, and the new like state (1 after a like,
            // 0 after a cancel).
            EventBus.getDefault().post(new EventThoughtBase(2, position, 1));
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(VideoListDetailsNewActivity.this, "取消点赞成功");
            presenter.videoPlayDetails(user.getToken(), id);
            EventBus.getDefault().post(new EventThoughtBase(2, position, 0));
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCollectAdd(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(VideoListDetailsNewActivity.this, "收藏成功");
            presenter.videoPlayDetails(user.getToken(), id);
            // Collect events start with 4, and their last argument is the new state: 1 after
            // adding, 0 after removal.
            EventBus.getDefault().post(new EventThoughtBase(4, position, 1, 1, 1, 1));
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCollectDelete(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(VideoListDetailsNewActivity.this, "取消收藏成功");
            presenter.videoPlayDetails(user.getToken(), id);
            EventBus.getDefault().post(new EventThoughtBase(4, position, 1, 1, 1, 0));
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayDetails(BaseResponse<VideoPlayDetailsResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Kept even when the payload is null, in which case the play and like handlers treat
            // the details as not loaded.
            videoPlayDetailsResponse = baseResponse.getObj();
            if (videoPlayDetailsResponse != null) {
                videoPlayName.setText(videoPlayDetailsResponse.getTitle());
                videoPlayLabel.setText(videoPlayDetailsResponse.getCategoryName());
                // Watch count followed by a fixed Chinese "people have watched" suffix.
                videoPlayPeople.setText(videoPlayDetailsResponse.getWatchCount() + "人看过");
                if (videoPlayDetailsResponse.getIsLike() == 1) {
                    ivVideoPlayLike.setImageResource(R.mipmap.ic_zan_yellow);
                    tvVideoPlayLike.setTextColor(getColor(R.color.d503));
                } else {
                    ivVideoPlayLike.setImageResource(R.mipmap.ic_zan_black);
                    tvVideoPlayLike.setTextColor(getColor(R.color.col_222));
                }
                isLike = videoPlayDetailsResponse.getIsLike();
                tvVideoPlayLike.setText(videoPlayDetailsResponse.getLikeCount() + "");
                tvVideoPlayComment.setText(videoPlayDetailsResponse.getCommentCount() + "");
                // The comment count is copied into `total`, so a later local delete can count down
                // from it.
                total = videoPlayDetailsResponse.getCommentCount();
                if (videoPlayDetailsResponse.getIsCollect() == 1) {
                    ivVideoPlayCollect.setImageResource(R.mipmap.ic_book_collect_sel);
                } else {
                    ivVideoPlayCollect.setImageResource(R.mipmap.ic_book_collect);
                }
                isCollect = videoPlayDetailsResponse.getIsCollect();
                // The cover and start button are shown only on the first successful load;
                // `isVideo` stays false after that.
                if (isVideo) {
                    activityVideoListDetailsVideo.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                    activityVideoListDetailsVideo.getmWindowPlayer().getmLayoutStart().setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(videoPlayDetailsResponse.getCoverUrl())) {
                        Glide.with(this).load(videoPlayDetailsResponse.getCoverUrl()).into(activityVideoListDetailsVideo.getmWindowPlayer().getmLayoutBj());
                    }
                    isVideo = false;
                }
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCommentList(BaseResponse<ThinkCommentListRes> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Reads the rows of the payload, which must not be null for a 200 result.
            rowsDTOList = baseResponse.getObj().getRows();
            llDefault.setVisibility(View.GONE);
            // An empty page steps `pageNum` back so the next load-more asks for the same page. For
            // example, an empty page 3 leaves `pageNum` at 2, and the next load-more asks for 3
            // again.
            if (rowsDTOList == null || rowsDTOList.size() == 0) {
                pageNum--;
                // An empty first page shows the placeholder. On load-more, the placeholder shows
                // only when the list is still empty, and a no-more-data toast appears.
                if (isClean) {
                    llDefault.setVisibility(View.VISIBLE);
                } else {
                    if (commentItemAdapter.getData().size() <= 0) {
                        llDefault.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.showShortToast(VideoListDetailsNewActivity.this, getString(R.string.no_more_data));
                }
            }
            // A clean load replaces the data with this page, while a load-more appends only a
            // non-null page.
            if (isClean) {
                commentItemAdapter.setNewData(rowsDTOList);
            } else if (rowsDTOList != null) {
                commentItemAdapter.addData(rowsDTOList);
            }
        } else {
            // A failed load-more steps the page back so the next load-more asks for it again.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCommentAdd(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(VideoListDetailsNewActivity.this, "创建成功");
            // After posting, reloads the details for the new count and page 1 so the new comment
            // appears in the list.
            presenter.videoPlayDetails(user.getToken(), id);
            pageNum = 1;
            isClean = true;
            presenter.videoPlayCommentList(user.getToken(), id, pageNum, pageSize);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCommentLike(BaseResponse baseResponse, int position) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(VideoListDetailsNewActivity.this, "点赞成功");
            // Updates the one row in place rather than reloading the list.
            commentItemAdapter.setLike(position, 1);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCommentLikeCancel(BaseResponse baseResponse, int position) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "取消成功");
            commentItemAdapter.setLike(position, 0);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCommentDelete(BaseResponse baseResponse, int position) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
            commentItemAdapter.delete(position);
            // Lowers the shown count by one locally instead of asking for the details again.
            total--;
            tvVideoPlayComment.setText(total + "");
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCommentReply(BaseResponse baseResponse, int type) {
        if (baseResponse.getStatus() == 200) {
            // After any reply, both the comment list (for reply counts) and the open reply list
            // for `commentId` are reloaded from page 1.
            pageNum = 1;
            isClean = true;
            presenter.videoPlayCommentList(user.getToken(), id, pageNum, pageSize);
            pageNumReply = 1;
            isCleanReply = true;
            presenter.videoPlayCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            replayList = baseResponse.getObj().getRows();
            // Same empty-page rule as the comment list. Only a load-more shows the no-more-data
            // toast, and a clean load of an empty page clears the panel.
            if (replayList == null || replayList.size() == 0) {
                pageNumReply--;
                if (!isCleanReply) {
                    ToastUtils.showShortToast(this, getString(R.string.no_more_data));
                }
            }
            if (isCleanReply) {
                replayItemAdapter.setNewData(replayList);
            } else if (replayList != null) {
                replayItemAdapter.addData(replayList);
            }
        } else {
            // A failed load-more steps the reply page back so it is retried next time.
            if (!isCleanReply) {
                pageNumReply--;
            }
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ThinkCommentDetailRes obj = baseResponse.getObj();
            if (obj != null) {
                // The avatar is loaded only when a face URL is present. Otherwise the header's
                // previous image is cleared.
                if (!TextUtils.isEmpty(obj.getFaceUrl())) {
                    Glide.with(this).load(obj.getFaceUrl()).into(ivUserReply);
                } else {
                    Glide.with(this).clear(ivUserReply);
                    ivUserReply.setImageDrawable(null);
                }
                // Empty or null fields are shown as empty text rather than leaving the previous
                // comment's values in place.
                tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickName()) ? "" : obj.getNickName());
                tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
                tvContent.setText(TextUtils.isEmpty(obj.getContent()) ? "" : obj.getContent());
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        if (response.getStatus() == 200) {
            // Success uses the base class's `ToastMessage` with an icon, while failures use a
            // plain toast with the server's message.
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void videoPlayCommentReplyDelete(BaseResponse response, int position) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
            // Removes the reply row at the data index captured when the delete was confirmed.
            replayItemAdapter.delete(position);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void videoPlayUrl(BaseResponse<VideoPlayUrlResponse> response) {
        if (response.getStatus() == 200) {
            // Hides the start button before playback begins. A non-200 result leaves it visible
            // and shows no message.
            activityVideoListDetailsVideo.getmWindowPlayer().getmLayoutStart().setVisibility(View.GONE);
            SuperPlayerModel model = new SuperPlayerModel();
            // The app id arrives as a string and is parsed to int, so a value that is not a number
            // throws `NumberFormatException` here.
            model.appId = Integer.parseInt(response.getObj().getAppId());
            model.videoId = new SuperPlayerVideoId();
            model.videoId.fileId = response.getObj().getVideoId();
            // The player model takes the file id and the signature from the response;
            // `playWithModel` then starts playback.
            model.videoId.pSign = response.getObj().getVideoToken();
            activityVideoListDetailsVideo.playWithModel(model);
        }
    }

    /**
     * Left empty so back presses do nothing here; leaving the screen goes through `onKeyDown` or
     * the back arrow instead.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base class; the `@BindView` fields refer to views in it.
        return R.layout.activity_video_list_details_new;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_video_list_details_new;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

}
