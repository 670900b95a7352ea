/*
 * Loads one entry by the id in the bkId extra and shows its title, text, cover, like count and
 * collect state in a header above a paged comment list. A bottom panel shows one comment with its
 * replies. Taps send requests through the presenter, and the presenter answers on the
 * FindBaiKeView callbacks here, which update fields and adapters and often start the next request.
 * Listeners and callbacks share the paging state (pageNum, type and totalPageComment for comments;
 * pageNumReply and replayTotalPage for replies) and commentId. Each successful comment or reply
 * write, like or delete restarts the affected list at page 1. commentId must be set before the
 * panel or a reply is requested, since each reply call reads it.
 */
package com.alnetix.practice.ui.activity.found;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.find.BaiKeCollectListRes;
import com.alnetix.practice.service.entity.find.BaikeDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentListRes;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.service.entity.find.BkListBean;
import com.alnetix.practice.service.presenter.find.FindBaiKePrescent;
import com.alnetix.practice.service.presenter.find.FindBaiKeView;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.adapter.found.FoundRecentAdapter;
import com.alnetix.practice.ui.adapter.found.FoundRecentReplyAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.alnetix.practice.ui.view.popup.BaiKeSharePopup;
import com.alnetix.practice.ui.view.popup.DymicCommPopup;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.DialogUtil;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.ResourceManager;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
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

/**
 * Detail screen for the entry given by the "bkId" extra. It shows the entry as a list header, then
 * its comments under Latest/Hot tabs. A panel slides up from the bottom to show one comment with
 * its replies. Leaving returns position to the caller, with isLike and likeCount once the entry
 * has loaded.
 */
public class FoundBaiKeDetailsActivity extends MyBaseActivity<FindBaiKePrescent> implements FindBaiKeView, View.OnClickListener {

    /**
     * The views below are annotated for ButterKnife binding. The upper HeaderRecyclerView and
     * SmartRefreshLayout pair holds the entry and its comments; the lower pair holds the reply
     * panel.
     */
    @BindView(R.id.dymic_details_rv)
    HeaderRecyclerView dymicDetailsRv;
    @BindView(R.id.dymic_details_smart)
    SmartRefreshLayout dymicDetailsSmart;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Close icon of the reply panel; onViewClicked maps it to closeDialog.
     */
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    /**
     * Overlay that holds the reply panel. openCommentDialog shows it at once, and closeDialog
     * hides it 500 ms after a close starts. conShow inside it is the part that slides.
     */
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    /**
     * Bottom bars: conBottom posts a new comment on the entry and conBottom2 replies to the open
     * comment. openCommentDialog and closeDialog always leave exactly one of the two visible.
     */
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.con_dymic_details_main)
    ConstraintLayout conDymicDetailsMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Collect toggle in the title bar; its icon follows isCollect.
     */
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.found_baike_detail)
    ConstraintLayout foundBaikeDetail;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.con_details)
    ConstraintLayout conDetails;
    /**
     * Page of the comment list last requested. bkCommentList uses it to choose between replacing
     * the adapter's rows and appending to them.
     */
    private int pageNum = 1;
    /**
     * One page size for both lists. It is also the divisor in both page-count formulas, so
     * changing it changes both.
     */
    private int pageSize = 10;
    private int type = 1;//1：最新(按发表时间排序)2:最热（按点赞数)
    private int totalPage = 1;
    /**
     * Page of the reply panel last requested, with the same rule in bkCommentReplyList: replace on
     * page 1, append otherwise.
     */
    private int pageNumReply = 1;
    /**
     * Number of reply pages from the last good reply response; load-more in the panel stops above
     * it.
     */
    private int replayTotalPage = 1;
    private WechatShareManager mShareManager;
    private FoundRecentAdapter recentAdapter;
    private FoundRecentReplyAdapter replayItemAdapter;
    private View listHeaderIcons;
    private AvatarImageView mIvUser;
    private TextView mTvUserName, mTvContent, mTvDate;
    private View replyHead;
    private String detailId;
    private DialogUtil dialogUtil;
    /**
     * Holds only the rows of the last comment page received. bkCommentList clears it before each
     * fill, so it never holds the whole list.
     */
    private List<BkCommentListRes.RowsBean> data = new ArrayList<>();
    /**
     * Id of the comment whose panel was last opened or last replied to. The reply list, the panel
     * header and reply sends all use it.
     */
    private String commentId;
    /**
     * Row index in the calling screen, from the position extra (-1 when absent), handed back
     * unchanged in the result.
     */
    private int position;
    /**
     * Entry id from the bkId extra, used by every entry request and every comment-list request.
     */
    private String bkId;
    /**
     * Entry flags, where 1 means set; bkDetail fills both. The collect callbacks then flip
     * isCollect locally, and isLike changes only through a detail reload.
     */
    private int isCollect;
    private int isLike;
    private ConstraintLayout mConBody;
    private TextView mTitle;
    private TextView mTvSubTitle;
    private TextView mTvShare;
    private ImageView mIvShareWx;
    private ImageView mIvShareWxFriend;
    private ImageView mIvShareQqKj;
    private ImageView mIvShareSina;
    private ImageView mIvZan;
    private TextView mTvZanCount;
    private View mLine;
    private TextView mTvRecent;
    private View mViewRecent;
    private TextView mTvHot;
    private View mViewHot;
    /**
     * Last successful detail response. It stays null until one arrives, which the back path and
     * the share icons check.
     */
    private BaikeDetailRes detailRes;
    ZQImageViewRoundOval iv_cover;
    private AllDialog allDialogConFirm, allDialogConFirm2;
    /**
     * Share images: bitmap3 and bitmap4 are built once and reused on later QZone or Weibo shares,
     * while bitmap1 and bitmap2 are rebuilt on each WeChat share.
     */
    private Bitmap bitmap1, bitmap2, bitmap3, bitmap4;


    /**
     * The presenter is built with this view, and its results come back on the FindBaiKeView
     * methods below.
     */
    @Override
    protected FindBaiKePrescent createPresenter() {
        return new FindBaiKePrescent(this);
    }

    /**
     * Reads the extras, builds both lists with their inflated headers and wires every list
     * listener. No request is sent here; the first ones go out in initData.
     */
    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(getActivity());
        position = getIntent().getIntExtra("position", -1);
        bkId = getIntent().getStringExtra("bkId");

        // The detail starts visible and the reply overlay hidden; only openCommentDialog reveals
        // the overlay.
        conDymicDetailsMain.setVisibility(View.VISIBLE);
        activityDymicDetailsPop.setVisibility(View.GONE);

        dialogUtil = new DialogUtil(this);

        // A one-column vertical grid acts as a plain list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        dymicDetailsRv.setLayoutManager(manager);
        dymicDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        recentAdapter = new FoundRecentAdapter(null);
        // The entry header is inflated with the list as parent but not attached, then added as a
        // header view. initHeadView must run after this, because it looks up views inside this
        // header.
        listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.found_bk_rv_head, dymicDetailsRv, false);
        dymicDetailsRv.addHeaderView(listHeaderIcons);
        dymicDetailsRv.setAdapter(recentAdapter);
        // setClick reads the tab colors as the header layout draws them, so whichever tab starts
        // in black_3 starts disabled.
        initHeadView();
        setClick();

        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(manager1);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        replayItemAdapter = new FoundRecentReplyAdapter(null);
        // Same pattern for the reply panel: initReplyHead finds the comment's author, date and
        // text views inside this header.
        replyHead = LayoutInflater.from(this).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        dymicCommentDetailsRv.addHeaderView(replyHead);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);
        initReplyHead();

        // Both layouts allow refresh and load-more, block their content while refreshing, and skip
        // load-more when a page doesn't fill the screen.
        dymicDetailsSmart.setEnableRefresh(true);
        dymicDetailsSmart.setEnableLoadMore(true);
        dymicDetailsSmart.setDisableContentWhenRefresh(true);
        dymicDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);
        dymicCommetDetailsSmart.setEnableRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMore(true);
        dymicCommetDetailsSmart.setDisableContentWhenRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);

        // Pull to refresh reloads page 1 of the current tab. finishRefresh runs at once, not when
        // the response arrives.
        dymicDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
                refreshlayout.finishRefresh();
            }
        });
        dymicDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is advanced before the check. Once past the last page, each further pull
                // steps it back and only shows the toast. A refresh, a tab switch or a
                // successful write resets it to 1.
                pageNum += 1;
                // For example, with totalPageComment 3 and pageNum 3, the pull makes pageNum 4,
                // which fails the test, so it goes back to 3.
                if (pageNum <= totalPageComment) {
                    presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
                } else {
                    pageNum -= 1;
                    ToastUtils.showShortToast(FoundBaiKeDetailsActivity.this, getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore();
            }
        });


        // Panel refresh reloads page 1 of the replies to commentId.
        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumReply = 1;
                presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                refreshlayout.finishRefresh();
            }
        });
        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Same step-then-check rule as the comment list, bounded by replayTotalPage. For
                // example, with one reply page, a pull makes pageNumReply 2, which steps back to 1
                // with the toast.
                pageNumReply += 1;
                if (pageNumReply <= replayTotalPage) {
                    presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                } else {
                    pageNumReply -= 1;
                    ToastUtils.showShortToast(FoundBaiKeDetailsActivity.this, getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore();
            }
        });

        // Taps inside a reply row: the report/delete icon and the reply text.
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local list shadows the field and is the adapter's own reply rows.
                List<BkCommentReplayList.RowsBean> data = adapter.getData();
                int index = 0;
                // The click position is moved down by one to index the rows. Positions 0 and 1
                // both map to row 0, and position 4 maps to row 3.
                if (position >= 1) {
                    index = position - 1;
                }
                switch (view.getId()) {
                    case R.id.iv_jubao:
                        if (NoDoubleClickUtils.isDoubleClick(true)) { //设置监听间隔，防止点击过快
                            return;
                        }
                        BkCommentReplayList.RowsBean bean = data.get(index);
                        int optionDelete = data.get(index).getOptionDelete();
                        String id = bean.getId();
                        // optionDelete 1 offers deletion; any other value offers a report instead.
                        if (optionDelete == 1) {
                            allDialogConFirm2 = new AllDialog(FoundBaiKeDetailsActivity.this.getActivity(), R.layout.dialog_del_comment);
                            // setCancelable(false) keeps back presses and outside taps from
                            // closing the confirm dialog. Its confirm view deletes the reply by id
                            // and then dismisses it.
                            allDialogConFirm2.setCancelable(false);
                            allDialogConFirm2.show();
                            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.deleteReply(user.getToken(), id);
                                    allDialogConFirm2.dismiss();
                                }
                            });
                        } else {
                            JuBaoDialogPopup popup = new JuBaoDialogPopup(FoundBaiKeDetailsActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int pos, List<JuBaoData> jubaoList) {
                                    juBaoDialogPopup.dismiss();
                                    // The chosen reason's type goes to reportCreate with the reply
                                    // id and target 5; comment reports further down pass 4
                                    // instead.
                                    JuBaoData juBaoData = jubaoList.get(pos);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 5, id);
                                }
                            });
                            popup.showReveal();
                        }
                        break;
                    case R.id.tv_content_replay:
                        // index is reassigned above, so it isn't effectively final; this copy lets
                        // the anonymous listener read it.
                        int index1 = index;
                        DymicCommPopup popup = new DymicCommPopup(FoundBaiKeDetailsActivity.this.getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean isBull, String etContent) {
                                String id = data.get(index1).getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setType(2);
                                params.setReplyId(id);
                                params.setCommentId(commentId);
                                params.setContent(etContent);
                                // The reply is sent as type 2 under the open commentId, with the
                                // tapped reply's id as replyId. On success, bkCommentReply reloads
                                // both lists from page 1.
                                presenter.bkCommentReply(user.getToken(), commentId, 2, id, etContent);
                            }
                        });
                        popup.showReveal();
                        break;
                }

            }
        });
        // Taps inside a comment row: reply count, like, delete/report and reply.
        recentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<BkCommentListRes.RowsBean> data = adapter.getData();
                int index = 0;
                if (position >= 1) {
                    index = position - 1;
                }
                switch (view.getId()) {
                    case R.id.tv_content_num:
                        // An empty list has no row to open, so the tap is ignored.
                        if (data.size() == 0) {
                            return;
                        }
                        BkCommentListRes.RowsBean bean = data.get(index);
                        // commentId is set first because openCommentDialog requests the comment's
                        // details with it, and the reply-list request below uses it too.
                        commentId = bean.getId();

                        openCommentDialog();
                        pageNumReply = 1;
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    case R.id.tv_zan_num:
                    case R.id.iv_zan:
                        BkCommentListRes.RowsBean bean1 = data.get(index);
                        // Each row's own isLike picks between like and cancel. Either success
                        // reloads page 1, which redraws the row.
                        if (bean1.getIsLike() == 1) {
                            presenter.bkCommentLikeLikeCancel(user.getToken(), bean1.getId());
                        } else {
                            presenter.bkCommentLikeLike(user.getToken(), bean1.getId());
                        }
                        break;
                    case R.id.iv_del:
                        BkCommentListRes.RowsBean bean2 = data.get(index);
                        // Same delete-or-report choice as for replies. The delete call takes a
                        // list of ids, which here holds one.
                        int optionDelete = data.get(index).getOptionDelete();
                        String id = bean2.getId();
                        if (optionDelete == 1) {
                            allDialogConFirm = new AllDialog(FoundBaiKeDetailsActivity.this.getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    List<String> list = new ArrayList<>();
                                    list.clear();
                                    list.add(id);
                                    presenter.bkCommentDelete(user.getToken(), list);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            JuBaoDialogPopup popup = new JuBaoDialogPopup(FoundBaiKeDetailsActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int pos, List<JuBaoData> jubaoList) {
                                    juBaoDialogPopup.dismiss();
                                    JuBaoData juBaoData = jubaoList.get(pos);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 4, id);
                                }
                            });
                            popup.showReveal();
                        }
                        break;
                    case R.id.tv_content_replay:
                        if (data.size() == 0) {
                            return;
                        }
                        // Copied for the listener, as in the reply case.
                        int index1 = index;
                        DymicCommPopup popup = new DymicCommPopup(FoundBaiKeDetailsActivity.this.getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean isBull, String etContent) {
                                // The row is read again at send time and commentId is switched to
                                // it. The reply-list reload in bkCommentReply then follows this
                                // comment.
                                BkCommentListRes.RowsBean bean = data.get(index1);
                                commentId = bean.getId();

                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setCommentId(commentId);
                                params.setContent(etContent);
                                params.setReplyId(commentId);
                                params.setType(1);
                                // A direct reply to a comment is type 1, with the comment's own id
                                // as replyId.
                                presenter.bkCommentReply(user.getToken(), commentId, 1, commentId, etContent);
                            }
                        });
                        popup.showReveal();
                        break;
                }

            }
        });


    }


    /**
     * Caches the panel header views that bkCommentDetail fills; it must run after replyHead is
     * inflated.
     */
    private void initReplyHead() {
        mIvUser = (AvatarImageView) replyHead.findViewById(R.id.iv_user);
        mTvUserName = (TextView) replyHead.findViewById(R.id.tv_user_name);
        mTvDate = (TextView) replyHead.findViewById(R.id.tv_date);
        mTvContent = (TextView) replyHead.findViewById(R.id.tv_content);
    }

    /**
     * Closes the reply panel. The main list's refresh comes back, the entry's comment bar replaces
     * the reply bar, and conShow slides down by its own height over 400 ms.
     */
    private void closeDialog() {
        conShow.clearAnimation();
        dymicDetailsSmart.setEnableRefresh(true);
        conBottom.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.GONE);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        //设置动画持续时间
        animation.setDuration(400);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(animation);
        // The outer overlay is hidden only after 500 ms, 100 ms after the 400 ms slide would end.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Opens the panel for commentId. It requests the comment's details, shows the overlay and
     * swaps to the reply bar. It also turns off the main list's refresh until closeDialog turns it
     * back on.
     */
    private void openCommentDialog() {
        /**布局内容从下到上滑入*/
        presenter.bkCommentDetail(user.getToken(), commentId);
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom.setVisibility(View.GONE);
        conBottom2.setVisibility(View.VISIBLE);
        dymicDetailsSmart.setEnableRefresh(false);

        // The slide starts one own-height below (1) and ends in place (0) over 400 ms. It begins
        // after a 200 ms delay, when conShow is also made visible.
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        //设置动画持续时间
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and the title-bar arrow return the same result. detailRes is set only by a
        // successful bkDetail response; until then isLike and likeCount are left out, and the
        // caller keeps its row as it was.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result always carries position, so the caller knows which of its rows to update.
            Intent intent = new Intent();
            intent.putExtra("position", position);
            if (detailRes != null) {
                intent.putExtra("isLike", detailRes.getIsLike());
                intent.putExtra("likeCount", detailRes.getLikeCount());
            }
            setResult(RESULT_OK, intent);
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Handles the panel close, both bottom bars, the back arrow and the collect toggle.
     */
    @OnClick({R.id.iv_x, R.id.con_bottom, R.id.iv_back, R.id.iv_right, R.id.con_bottom2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_x:
                closeDialog();
                break;
            case R.id.con_bottom:
                // Posts a new top-level comment on the entry; success reloads the comment list
                // from page 1.
                DymicCommPopup popup = new DymicCommPopup(FoundBaiKeDetailsActivity.this, new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isBull, String etContent) {
                        presenter.bkCommentCreate(user.getToken(), bkId, etContent);
                    }
                });
                popup.showReveal();
                break;
            case R.id.con_bottom2:
                // Replies to the open comment as type 1, the same as a direct reply from a row.
                DymicCommPopup popup2 = new DymicCommPopup(FoundBaiKeDetailsActivity.this, new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isBull, String etContent) {
                        LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                        params.setCommentId(commentId);
                        params.setContent(etContent);
                        params.setReplyId(commentId);
                        params.setType(1);
                        presenter.bkCommentReply(user.getToken(), commentId, 1, commentId, etContent);
                    }
                });
                popup2.showReveal();
                break;
            case R.id.iv_back:
                // Same result as the back key, built here because this path doesn't pass through
                // onKeyDown.
                Intent intent = new Intent();
                intent.putExtra("position", position);
                if (detailRes != null) {
                    intent.putExtra("isLike", detailRes.getIsLike());
                    intent.putExtra("likeCount", detailRes.getLikeCount());
                }
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
            case R.id.iv_right:
                // isCollect picks removal or addition. Removal takes a list of ids, which here
                // holds only bkId.
                if (isCollect == 1) {
                    List<String> list = new ArrayList<>();
                    list.clear();
                    list.add(bkId);
                    presenter.bkCollectDel(user.getToken(), list);
                } else {
                    presenter.bkCollectAdd(user.getToken(), bkId);
                }
                break;
        }
    }

    /**
     * Finds the entry header's views and wires the like icon, the two tabs and the four share
     * icons.
     */
    private void initHeadView() {
        mConBody = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_body);
        mTitle = (TextView) listHeaderIcons.findViewById(R.id.title);
        mTvSubTitle = (TextView) listHeaderIcons.findViewById(R.id.tv_sub_title);
        mTvShare = (TextView) listHeaderIcons.findViewById(R.id.tv_share);
        mIvShareWx = (ImageView) listHeaderIcons.findViewById(R.id.iv_share_wx);
        mIvShareWxFriend = (ImageView) listHeaderIcons.findViewById(R.id.iv_share_wx_friend);
        mIvShareQqKj = (ImageView) listHeaderIcons.findViewById(R.id.iv_share_qq_kj);
        mIvShareSina = (ImageView) listHeaderIcons.findViewById(R.id.iv_share_sina);
        mIvZan = (ImageView) listHeaderIcons.findViewById(R.id.iv_zan);
        mTvZanCount = (TextView) listHeaderIcons.findViewById(R.id.tv_zan_count);
        mLine = listHeaderIcons.findViewById(R.id.line);
        mTvRecent = (TextView) listHeaderIcons.findViewById(R.id.tv_recent);
        mViewRecent = listHeaderIcons.findViewById(R.id.view_recent);
        mTvHot = (TextView) listHeaderIcons.findViewById(R.id.tv_hot);
        mViewHot = listHeaderIcons.findViewById(R.id.view_hot);
        iv_cover = (ZQImageViewRoundOval) listHeaderIcons.findViewById(R.id.iv_cover);
        iv_cover.setType(1);


        // Entry like: isLike picks like or cancel. The current isLike, position and 0 are passed
        // along, but either success only reloads the whole detail, which resets isLike, the count
        // and the icon.
        mIvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLike == 1) {
                    presenter.bkLikeLikeCancel(user.getToken(), bkId, isLike, position, 0);
                } else {
                    presenter.bkLikeLike(user.getToken(), bkId, isLike, position, 0);

                }
            }
        });
        // Latest tab: sets type 1 and page 1, draws this tab bold in black_3 at 16 and the other
        // in grey at 13, then reloads.
        mTvRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                pageNum = 1;
                mTvRecent.setTextColor(ResourceManager.getColResource(R.color.black_3));
                mTvRecent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvRecent.setTextSize(16);
                mViewRecent.setVisibility(View.VISIBLE);
                mTvHot.setTextColor(ResourceManager.getColResource(R.color.col_999));
                mTvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvHot.setTextSize(13);
                mViewHot.setVisibility(View.GONE);
                // setClick must follow the color changes, because it reads them back to decide
                // which tab to disable.
                setClick();
                presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
            }
        });

        // Hot tab: the mirror of the Latest tab, with type 2.
        mTvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                pageNum = 1;
                mTvRecent.setTextColor(ResourceManager.getColResource(R.color.col_999));
                mTvRecent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvRecent.setTextSize(13);
                mViewRecent.setVisibility(View.GONE);
                mTvHot.setTextColor(ResourceManager.getColResource(R.color.black_3));
                mTvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvHot.setTextSize(16);
                mViewHot.setVisibility(View.VISIBLE);
                setClick();

                presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);

            }
        });

        // All four share icons go to this activity's onClick below.
        mIvShareWx.setOnClickListener(this);
        mIvShareWxFriend.setOnClickListener(this);
        mIvShareQqKj.setOnClickListener(this);
        mIvShareSina.setOnClickListener(this);

    }

    /**
     * Disables whichever tab is drawn in black_3 and enables any other, so tapping the selected
     * tab sends no reload. It decides from text color, not from type.
     */
    private void setClick() {
        int currentTextColor1 = mTvRecent.getCurrentTextColor();
        int currentTextColor2 = mTvHot.getCurrentTextColor();
        if (currentTextColor1 == ResourceManager.getColResource(R.color.black_3)) {
            mTvRecent.setEnabled(false);
        } else {
            mTvRecent.setEnabled(true);
        }
        if (currentTextColor2 == ResourceManager.getColResource(R.color.black_3)) {
            mTvHot.setEnabled(false);
        } else {
            mTvHot.setEnabled(true);
        }

    }

    /**
     * Requests the entry and page 1 of the Latest comments. type is forced to 1 here to match the
     * tab the layout starts on.
     */
    @Override
    public void initData() {
        presenter.bkDetail(user.getToken(), bkId);
        pageNum = 1;
        type = 1;
        presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Status 200 fills the header and both flags; any other status only shows the server's
     * message.
     */
    @Override
    public void bkDetail(BaseResponse<BaikeDetailRes> res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            detailRes = res.getObj();
            detailId = detailRes.getId();
            mTitle.setText(TextUtils.isEmpty(detailRes.getTitle()) ? "" : detailRes.getTitle());
            mTvSubTitle.setText(TextUtils.isEmpty(detailRes.getContent()) ? "" : detailRes.getContent());
            mTvZanCount.setText(String.format("%s", detailRes.getLikeCount()));
            isCollect = detailRes.getIsCollect();
            isLike = detailRes.getIsLike();
            // The collect icon, the like icon and the count color all follow the two flags.
            ivRight.setImageResource(isCollect == 1 ? R.mipmap.ic_book_collect_sel : R.mipmap.ic_book_collect);

            mIvZan.setImageResource(isLike == 1 ? R.mipmap.give_like_sele : R.mipmap.give_like_nor);
            mTvZanCount.setTextColor(isLike == 1 ? getResources().getColor(R.color.text_show2) : getResources().getColor(R.color.col_2222));
            // 封面宽度撑满内容区，高度自适应
            iv_cover.setType(1);
            // The cover takes mConBody's current width with wrap-content height, capped at ten
            // times that width. For a 1000 px body the cap is 10000 px.
            ViewGroup.LayoutParams layoutP = iv_cover.getLayoutParams();
            layoutP.width = mConBody.getWidth();
            layoutP.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            iv_cover.setLayoutParams(layoutP);
            iv_cover.setMaxWidth(mConBody.getWidth());
            iv_cover.setMaxHeight(mConBody.getWidth() * 10);
            Glide.with(this).load(detailRes.getImgUrl()).into(iv_cover);

        } else {
            ToastUtils.showShortToast(this, res.getMsg());
        }
    }

    /**
     * Collect lists aren't shown on this screen, so this callback does nothing.
     */
    @Override
    public void bkCollectList(BaseResponse<BaiKeCollectListRes> res) {

    }

    /**
     * Success flips isCollect and the icon locally, with no detail reload. A failure leaves both
     * as they were and shows nothing.
     */
    @Override
    public void bkCollectAdd(BaseResponse res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            isCollect = 1;
            ivRight.setImageResource(R.mipmap.ic_book_collect_sel);
            ToastUtils.showShortToast(this, res.getMsg());
        }
    }

    /**
     * Mirror of bkCollectAdd: success clears the flag and restores the plain icon.
     */
    @Override
    public void bkCollectDel(BaseResponse res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            isCollect = 0;
            ivRight.setImageResource(R.mipmap.ic_book_collect);
            ToastUtils.showShortToast(this, res.getMsg());
        }
    }

    /**
     * The isLike, position and likeCount arguments aren't read here. The fresh detail response
     * redraws the like state and becomes the value returned on leaving.
     */
    @Override
    public void bkLikeLike(BaseResponse res, int isLike, int position, int likeCount) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            presenter.bkDetail(user.getToken(), bkId);
        }
    }

    /**
     * Same as bkLikeLike: a successful cancel reloads the detail so the count and icon come from
     * the server.
     */
    @Override
    public void bkLikeLikeCancel(BaseResponse res, int isLike, int position, int likeCount) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            presenter.bkDetail(user.getToken(), bkId);
        }

    }

    /**
     * The entry list isn't shown on this screen, so this callback does nothing.
     */
    @Override
    public void bkList(BaseResponse<BkListBean> res) {

    }


    /**
     * A new comment resets both lists to page 1. The reply list is requested for commentId, the
     * comment last opened or replied to.
     */
    @Override
    public void bkCommentCreate(BaseResponse res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
            pageNumReply = 1;
            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * After a comment is deleted, only the comment list is reloaded.
     */
    @Override
    public void bkCommentDelete(BaseResponse res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
        }
    }

    /**
     * Comment page count from the last good list response; load-more stops above it.
     */
    private int totalPageComment = 1;

    @Override
    public void bkCommentList(BaseResponse<BkCommentListRes> res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            BkCommentListRes obj = res.getObj();
            int total = obj.getTotal();
            // Integer division runs before BigDecimal sees the value, so the rounding has nothing
            // left to round; adding pageSize - 1 first rounds the page count up. For example,
            // total 25 with pageSize 10 gives 3 pages, total 20 gives 2 and total 0 gives 0.
            totalPageComment = new BigDecimal((total + pageSize - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            // data is cleared first so it holds only this response's rows; a null rows list leaves
            // it empty.
            data.clear();
            List<BkCommentListRes.RowsBean> rows = obj.getRows();
            if (rows != null) {
                data.addAll(rows);
            }
            if (pageNum == 1) {
                // Page 1 gets its own copy, so the next clear of data doesn't empty the adapter's
                // list.
                recentAdapter.setNewData(new ArrayList<>(data));
            } else {
                // Any later page is appended after the rows already shown.
                recentAdapter.addData(data);
            }
        } else if (pageNum > 1) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageNum -= 1;
        }

    }

    /**
     * Fills the panel header with the comment's avatar, author, date and text. A failed response
     * leaves the previous comment's values in place.
     */
    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            BkCommentDetailRes obj = res.getObj();

            String faceUrl = obj.getFaceUrl();
            Glide.with(this).load(faceUrl).into(mIvUser);
            mTvUserName.setText(TextUtils.isEmpty(obj.getNickname()) ? "" : obj.getNickname());
            mTvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            mTvContent.setText(TextUtils.isEmpty(obj.getContent()) ? "" : obj.getContent());

        }
    }

    /**
     * Either like result restarts the comment list at page 1 so the row's like state is redrawn.
     */
    @Override
    public void bkCommentLikeLikeCancel(BaseResponse res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
        }
    }

    @Override
    public void bkCommentLikeLike(BaseResponse res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            // A like restarts the list at page 1, as a cancel does; reloading a later page would
            // append it a second time.
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
        }

    }

    /**
     * Both lists restart at page 1, so the new reply appears in the panel from the server's data.
     */
    @Override
    public void bkCommentReply(BaseResponse res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
            pageNumReply = 1;
            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Deleting a reply reloads both lists from page 1, as a new reply does.
     */
    @Override
    public void deleteReply(BaseResponse res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
            pageNumReply = 1;
            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Status 200 replaces the panel's rows on page 1 and appends on later pages. Null rows on a
     * later page add nothing.
     */
    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            BkCommentReplayList obj = res.getObj();
            int total = obj.getTotal();
            // Same page count rule as the comment list, sharing the same pageSize. For example, 7
            // replies give 1 page.
            replayTotalPage = new BigDecimal((total + pageSize - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            List<BkCommentReplayList.RowsBean> rows = obj.getRows();
            if (pageNumReply == 1) {
                replayItemAdapter.setNewData(rows);
            } else if (rows != null) {
                replayItemAdapter.addData(rows);
            }
        } else if (pageNumReply > 1) {
            pageNumReply -= 1;
        }
    }

    /**
     * Only a successful report gives feedback, through the base ToastMessage with a success icon.
     */
    @Override
    public void reportCreate(BaseResponse res) {
        if (res == null) return;
        if (res.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }

    /**
     * The base class's activity accessor returns this screen itself.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Layout for this screen; getRootId below names found_baike_detail as its root view id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_found_bai_ke_details;
    }

    @Override
    protected int getRootId() {
        return R.id.found_baike_detail;
    }

    /**
     * All four share icons fall through to the same popup. The popup's own index chooses the
     * target. Until the entry has loaded, a tap does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share_wx://微信分享

            case R.id.iv_share_wx_friend://朋友圈分享
            case R.id.iv_share_qq_kj://空间
            case R.id.iv_share_sina://新浪
                if (detailRes == null) return;
                // A list-row bean carries the entry's image, title and text into the share popup.
                BkListBean.RowsBean rowsBean = new BkListBean.RowsBean();
                rowsBean.setImgUrl(detailRes.getImgUrl());
                rowsBean.setTitle(detailRes.getTitle());
                rowsBean.setContent(detailRes.getContent());

                BaiKeSharePopup popup1 = new BaiKeSharePopup(getActivity(), rowsBean, user, new BaiKeSharePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(BaiKeSharePopup popup, int index, ConstraintLayout conBody) {
                        // Indexes 1 and 2 capture conBody afresh, compress it with 1024 as the
                        // limit, and share to WeChat once an install check passes. They differ
                        // only in the second share argument, 0 or 1.
                        if (index == 1) {
                            bitmap1 = Tools.createBitmap2(conBody);
                            boolean isInstall = mShareManager.isWeixinAvilible(getActivity());
                            if (isInstall) {
                                //分享图片
                                mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 1024));

                            } else {
                                Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                            }
                        } else if (index == 2) {
                            bitmap2 = Tools.createBitmap2(conBody);
                            boolean isInstall = mShareManager.isWeixinAvilible(getActivity());
                            if (isInstall) {
                                //分享图片
                                mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 1024));
                            } else {
                                Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                            }
                        } else if (index == 3) {
                            // QZone and Weibo reuse the first capture from then on. They share
                            // only when MyApp.initPremissions returns true.
                            if (bitmap3 == null) {
                                bitmap3 = Tools.createBitmap2(conBody);
                            }
                            if (MyApp.initPremissions(getActivity())) {
                                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                            }
                        } else if (index == 4) {
                            if (bitmap4 == null) {
                                bitmap4 = Tools.createBitmap2(conBody);
                            }
                            if (MyApp.initPremissions(getActivity())) {
                                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                            }
                        }
                    }
                });
                // The popup calls onSendClick with the chosen index; closing it without a choice
                // shares nothing.
                popup1.showReveal();
                break;
        }
    }
}
