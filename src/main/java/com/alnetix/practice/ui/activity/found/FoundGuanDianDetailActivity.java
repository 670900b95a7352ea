/*
 * Shows one viewpoint with its book, like count, QR code and share icons in a list header, above a
 * paged comment list sorted by the Recent or Hot tab, plus an overlay panel that slides up with
 * one comment and its paged replies. Requests go through the presenter, and their answers return
 * through the FindGuanDianView callbacks below, which update fields and views. pageNum, type and
 * totalPageComment drive comment paging; commentId, pageNumReply and replayTotalPage drive the
 * panel. Detail loads set detailRes, bookId, isLike and isCollect, which the header buttons and
 * the Back result read, and most successful writes reload lists from page 1.
 */
package com.alnetix.practice.ui.activity.found;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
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
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.find.ViewCollectListRes;
import com.alnetix.practice.service.entity.find.ViewCommentListRes;
import com.alnetix.practice.service.entity.find.ViewPointCommentDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointListRes;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;
import com.alnetix.practice.service.presenter.find.FindGuanDianPresenter;
import com.alnetix.practice.service.presenter.find.FindGuanDianView;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.found.FoundViewPointRecentAdapter;
import com.alnetix.practice.ui.adapter.found.FoundViewPointReplyAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.JustifyTextViewFinally;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.ui.view.popup.DymicCommPopup;
import com.alnetix.practice.ui.view.popup.GuanDianSharePopup;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ResourceManager;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.alnetix.practice.util.music.Music;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one viewpoint, with its comment list and a slide-up panel for the replies to
 * one comment. It reads the "viewPointId" and "position" extras and returns "position", and once
 * the viewpoint has loaded "isLike" and "likeCount", to the caller on Back.
 */
public class FoundGuanDianDetailActivity extends MyBaseActivity<FindGuanDianPresenter> implements FindGuanDianView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Main comment list. Its header is listHeaderIcons and its adapter is recentAdapter, so
     * adapter positions handed to child-click listeners are shifted by the header as handled in
     * initView.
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
    @BindView(R.id.con_dymic_details_main)
    ConstraintLayout conDymicDetailsMain;

    /**
     * Reply list inside the overlay panel, with replyHead as its header showing the comment being
     * replied to, and replayItemAdapter as its adapter.
     */
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.iv_x)
    ImageView ivX;
    /**
     * The sliding part of the overlay. openCommentDialog and closeDialog animate it vertically by
     * its own height, while activityDymicDetailsPop is the full overlay that is shown or hidden
     * around it.
     */
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    @BindView(R.id.con_details)
    ConstraintLayout conDetails;
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    /**
     * conBottom posts a new comment on the viewpoint and conBottom2 replies to the open comment;
     * openCommentDialog and closeDialog keep exactly one of them visible.
     */
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;

    @BindView(R.id.guan_dian_detail)
    ConstraintLayout guanDianDetail;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    /**
     * Header view inflated from found_guandian_rv_head and added to dymicDetailsRv; the m-prefixed
     * header fields below are looked up inside it by initHeadView, so they are null until that
     * method runs.
     */
    private View listHeaderIcons;
    private JustifyTextViewFinally tv_brief_head;
    private TextView mTvBookName;
    private ConstraintLayout mConBookHead;
    private ImageView mIvBook;
    private ConstraintLayout mConBook;
    private ImageView mIvBook2;
    private TextView mTvBookName2;
    private TextView mTvBrief;
    private TextView mTvAuth;

    private TextView mTvShare;
    private ImageView mIvShareWx;
    private ImageView mIvShareWxFriend;
    private ImageView mIvShareQqKj;

    private ImageView mIvShareSina;
    private ConstraintLayout mConBody;
    private ImageView mIvZan;
    private TextView mTvZanCount;

    private View mLine;
    private TextView mTvRecent;
    private View mViewRecent;
    private ImageView mTvChakan;

    private TextView mTvHot;
    private View mViewHot;

    /**
     * These four views belong to replyHead, not to the main header; initReplyHead finds them and
     * viewpointCommentDetail fills them.
     */
    private AvatarImageView mIvUser;
    private TextView mTvUserName;
    private TextView mTvDate;
    private TextView mTvContent;
    /**
     * Sort mode sent with every comment-list request: the Recent tab and initData set 1, the Hot
     * tab sets 2. Refresh, load-more and the write callbacks reuse whichever value is current.
     */
    private int type = 1;
    private FoundViewPointRecentAdapter recentAdapter;
    /**
     * 1-based page of the comment list last requested; together with totalPageComment it bounds
     * load-more.
     */
    private int pageNum = 1;
    /**
     * 1-based page of the reply list in the overlay panel, reset to 1 whenever a different comment
     * is opened or a write succeeds.
     */
    private int pageNumReply = 1;

    /**
     * Shared page size for comments and replies; it is also the divisor in both page-count
     * calculations, so changing it changes how many pages load-more allows.
     */
    private int pageSize = 10;
    /**
     * Starts at 1 so that, before any comment response, a load-more advances pageNum to 2, fails
     * the bound check and just shows the no-more-data toast.
     */
    private int totalPageComment = 1;
    private int replayTotalPage = 1;
    /**
     * Read once from the "viewPointId" extra in initView and sent with every detail, comment, like
     * and collect request.
     */
    private String viewPointId;
    private View replyHead;
    private FoundViewPointReplyAdapter replayItemAdapter;
    /**
     * Id of the comment whose replies the panel shows. It is set when a row's reply count is
     * tapped and again when a reply is sent from a row, and it is read by the reply-list requests
     * and the conBottom2 reply bar.
     */
    private String commentId;
    /**
     * Book id taken from the loaded detail; stays null until viewpointDetail succeeds, which the
     * book tap handler checks.
     */
    private String bookId;
    /**
     * 1 when the viewpoint is in the user's collection. The detail load and the two collect
     * callbacks set it, and iv_right uses it to choose add or delete.
     */
    private int isCollect;
    /**
     * Like state copied from the detail response. Like callbacks do not change it directly; they
     * reload the detail, which assigns it again.
     */
    private int isLike;
    private ViewPointDetailRes detailRes;
    private WechatShareManager mShareManager;
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    /**
     * bitmap3 and bitmap4 hold the first poster snapshot taken for the QZone and Weibo share
     * types; later shares of those types reuse that snapshot instead of drawing the poster again.
     */
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private boolean isBack = false;
    /**
     * List row index passed in by the caller through the "position" extra, -1 when absent, and
     * echoed back unchanged in the result on Back.
     */
    private int position;
    /**
     * Besides feeding the adapter, this list is the empty-check used by the reply-count and reply
     * taps in initView; because it holds only the last fetched page, those taps are ignored
     * whenever that page came back with no rows.
     */
    private List<ViewCommentListRes.RowsBean> data = new ArrayList<>();
    /**
     * Confirm dialogs for deleting a comment and a reply. Each tap builds a new dialog and
     * overwrites the field, so the confirm listener dismisses whichever dialog was built last.
     */
    private AllDialog allDialogConFirm;
    private AllDialog allDialogConFirm2;

    /**
     * The presenter gets this activity as its view, which is how the response callbacks further
     * down are reached.
     */
    @Override
    protected FindGuanDianPresenter createPresenter() {
        return new FindGuanDianPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_found_guan_dian_detail;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.guan_dian_detail;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Order matters here: extras are read first, the comment list and its header are built, then
     * initHeadView finds the header views and setClick reads their colors, so neither may move
     * above the header inflation.
     */
    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(getActivity());

        viewPointId = getIntent().getStringExtra("viewPointId");
        position = getIntent().getIntExtra("position", -1);

        // The overlay panel always starts hidden; only openCommentDialog makes it visible.
        conDymicDetailsMain.setVisibility(View.VISIBLE);
        activityDymicDetailsPop.setVisibility(View.GONE);
        // A one-column grid behaves as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        dymicDetailsRv.setLayoutManager(layoutManager);
        dymicDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 0, false, false, false));
        recentAdapter = new FoundViewPointRecentAdapter(null);
        dymicDetailsRv.setAdapter(recentAdapter);
        // Inflated with attachToRoot false because addHeaderView attaches it to the list.
        listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.found_guandian_rv_head, dymicDetailsRv, false);

        dymicDetailsRv.addHeaderView(listHeaderIcons);
        initHeadView();
        setClick();
        // Child clicks on comment rows: like or unlike, delete or report, open replies, and reply
        // to the comment.
        recentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local data is the adapter's full list, shadowing the field of the same name
                // that holds only the last fetched page.
                List<ViewCommentListRes.RowsBean> data = adapter.getData();
                // Maps the click position to a list index by subtracting one for the header:
                // position 3 gives row 2, and both 0 and 1 give row 0.
                int index = 0;
                if (position >= 1) {
                    index = position - 1;
                }
                switch (view.getId()) {
                    case R.id.iv_zan:
                    case R.id.tv_zan_num:
                        ViewCommentListRes.RowsBean rowsBean = data.get(index);
                        // isLike 1 means the user already liked this comment, so the tap cancels
                        // the like. Either way, success reloads the comment list from page 1.
                        if (rowsBean.getIsLike() == 1) {
                            String id = rowsBean.getId();
                            List<String> list = new ArrayList<>();
                            list.clear();
                            list.add(id);
                            presenter.viewpointCommentLikeCancel(user.getToken(), id);
                        } else {
                            presenter.viewpointCommentLikeLike(user.getToken(), rowsBean.getId());
                        }
                        break;
                    // optionDelete 1 offers delete behind a confirm dialog; any other value opens
                    // the report popup for the comment.
                    case R.id.iv_del:
                        ViewCommentListRes.RowsBean rowsBean1 = data.get(index);
                        int optionDelete = data.get(index).getOptionDelete();
                        String id = rowsBean1.getId();
                        if (optionDelete == 1) {
                            // The dialog is not cancelable, so only buttons in dialog_del_comment
                            // close it; only the confirm button gets a listener here.
                            allDialogConFirm = new AllDialog(FoundGuanDianDetailActivity.this.getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    List<String> list = new ArrayList<>();
                                    list.clear();
                                    list.add(id);
                                    // The delete request takes a list of ids, here holding only
                                    // this comment's id; success reloads the comment list from
                                    // page 1.
                                    presenter.viewpointCommentDel(user.getToken(), list);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            // Report popup with an empty cancel handler, so cancelling only closes
                            // the popup.
                            new JuBaoDialogPopup(FoundGuanDianDetailActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int postion, List<JuBaoData> data) {
                                    popup.dismiss();
                                    JuBaoData bean = data.get(postion);
                                    // Sends the report type chosen in the popup, the kind code 6
                                    // used for comments (replies use 7 below), and the comment id.
                                    presenter.reportCreate(user.getToken(), bean.getType(), 6, id);
                                }
                            }).showReveal();
                        }
                        break;
                    // Tapping a row's reply count opens the overlay panel for that comment.
                    case R.id.tv_content_num:
                        if (FoundGuanDianDetailActivity.this.data.size() == 0) {
                            return;
                        }
                        ViewCommentListRes.RowsBean rowsBean2 = data.get(index);
                        commentId = rowsBean2.getId();
                        // openCommentDialog needs commentId already set, because it requests the
                        // comment detail for that id before sliding the panel in.
                        openCommentDialog();
                        // Page is reset before the request so viewPointCommentReplyList replaces
                        // the adapter data instead of appending to another comment's replies.
                        pageNumReply = 1;
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    // Replying to a comment straight from its row, without opening the panel.
                    case R.id.tv_content_replay:
                        if (FoundGuanDianDetailActivity.this.data.size() == 0) {
                            return;
                        }
                        // Copied into an effectively final local because the anonymous send
                        // listener below captures it.
                        int finalIndex = index;
                        new DymicCommPopup(FoundGuanDianDetailActivity.this.getActivity(), new DymicCommPopup.LiveCommentSendClick() {

                            @Override
                            public void onSendClick(View view, boolean isBull, String comment) {
                                // The row is looked up in the adapter's list when Send is pressed,
                                // not when the popup opens.
                                ViewCommentListRes.RowsBean row = data.get(finalIndex);
                                commentId = row.getId();
                                LearnBookCommentReplyParams replyParams = new LearnBookCommentReplyParams();
                                replyParams.setCommentId(commentId);
                                replyParams.setContent(comment);
                                replyParams.setReplyId(commentId);
                                replyParams.setType(1);
                                // A reply to a comment uses type 1 with the comment id as both
                                // comment id and reply id; success reloads the comment list and
                                // the reply list.
                                presenter.viewpointCommentReply(user.getToken(), commentId, 1, commentId, comment);
                            }
                        }).showReveal();
                        break;
                }
            }
        });
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(layoutManager2);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));

        // Reply header added before the adapter is set, then initReplyHead finds the user, date
        // and content views inside it.
        replyHead = LayoutInflater.from(this).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        dymicCommentDetailsRv.addHeaderView(replyHead);
        replayItemAdapter = new FoundViewPointReplyAdapter(null);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);
        initReplyHead();
        // Both refresh layouts share the same settings: pull-to-refresh and load-more on, content
        // blocked during a refresh, and no load-more while the content does not fill the screen.
        dymicDetailsSmart.setEnableRefresh(true);
        dymicDetailsSmart.setEnableLoadMore(true);
        dymicDetailsSmart.setDisableContentWhenRefresh(true);
        dymicDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);
        dymicCommetDetailsSmart.setEnableRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMore(true);
        dymicCommetDetailsSmart.setDisableContentWhenRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);
        // Pull-to-refresh on the comment list restarts at page 1 with the current sort type, and
        // the response then replaces the adapter data.
        dymicDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
                // finishRefresh is called right after the request is issued, not in the response
                // callback.
                refreshlayout.finishRefresh();
            }
        });
        dymicDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the bound check and stepped back when the
                // check fails. A refresh, a tab switch or a successful write resets it to 1.
                pageNum++;
                if (pageNum <= totalPageComment) {
                    presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(FoundGuanDianDetailActivity.this, getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore();
            }
        });
        // Pull-to-refresh in the panel reloads page 1 of the replies for the current commentId.
        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumReply = 1;
                presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                refreshlayout.finishRefresh();
            }
        });
        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Mirrors comment load-more: with replayTotalPage 2 and pageNumReply 2, the
                // counter goes to 3, fails the check, returns to 2 and shows the no-more-data
                // toast.
                pageNumReply++;
                if (pageNumReply <= replayTotalPage) {
                    presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                } else {
                    pageNumReply--;
                    ToastUtils.showShortToast(FoundGuanDianDetailActivity.this, getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore();
            }
        });
        // Child clicks on reply rows use the same header offset as the comment rows: position 0
        // and 1 both map to reply 0.
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ViewPointReplyListRes.RowsBean> data = adapter.getData();
                int index = 0;
                if (position >= 1) {
                    index = position - 1;
                }
                switch (view.getId()) {
                    // A reply to a reply uses type 2 with the tapped reply's id and the open
                    // panel's commentId.
                    case R.id.tv_content_replay:
                        int finalIndex = index;
                        new DymicCommPopup(FoundGuanDianDetailActivity.this.getActivity(), new DymicCommPopup.LiveCommentSendClick() {

                            @Override
                            public void onSendClick(View view, boolean isBull, String comment) {
                                String replyId = data.get(finalIndex).getId();
                                presenter.viewpointCommentReply(user.getToken(), commentId, 2, replyId, comment);
                            }
                        }).showReveal();
                        break;
                    // Same split as for comments: optionDelete 1 offers delete behind a confirm
                    // dialog, any other value reports the reply with kind code 7.
                    case R.id.iv_jubao:
                        ViewPointReplyListRes.RowsBean rowsBean1 = data.get(index);
                        int optionDelete = data.get(index).getOptionDelete();
                        String id = rowsBean1.getId();
                        if (optionDelete == 1) {
                            allDialogConFirm2 = new AllDialog(FoundGuanDianDetailActivity.this.getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm2.setCancelable(false);
                            allDialogConFirm2.show();
                            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reply deletion sends a single id rather than a list; success
                                    // reloads both the comment list and the reply list from page
                                    // 1.
                                    presenter.viewpointCommentDelReply(user.getToken(), id);
                                    allDialogConFirm2.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(FoundGuanDianDetailActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int postion, List<JuBaoData> data) {
                                    popup.dismiss();
                                    JuBaoData bean = data.get(postion);
                                    presenter.reportCreate(user.getToken(), bean.getType(), 7, id);
                                }
                            }).showReveal();
                        }
                        break;
                }

            }
        });
    }


    /**
     * Disables whichever tab label is drawn in black_3, which the tab handlers use for the
     * selected tab, so tapping the active tab does not reload it; the tab in col_999 stays
     * enabled. The first call uses the colors from the layout.
     */
    private void setClick() {
        int color1 = mTvRecent.getCurrentTextColor();
        int color2 = mTvHot.getCurrentTextColor();
        if (color1 == ResourceManager.getColResource(R.color.black_3)) {
            mTvRecent.setEnabled(false);
        } else {
            mTvRecent.setEnabled(true);
        }
        if (color2 == ResourceManager.getColResource(R.color.black_3)) {
            mTvHot.setEnabled(false);
        } else {
            mTvHot.setEnabled(true);
        }
    }


    /**
     * Back sets the same result as iv_back, so the caller gets the position, and once the detail
     * has loaded the like state and count, however the screen is left.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // detailRes is assigned only by a status-200 viewpointDetail response. Until then
                // isLike and likeCount are left out, and the caller keeps its row as it was.
                if (detailRes != null) {
                    intent.putExtra("isLike", detailRes.getIsLike());
                    intent.putExtra("likeCount", detailRes.getLikeCount());
                }
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
        }
        // super.onKeyDown still runs for every key, including Back after the result has been set.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ButterKnife routes these five views here; each case below handles one id.
     */
    @OnClick({R.id.iv_back, R.id.con_bottom, R.id.con_bottom2, R.id.iv_x, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intent = new Intent();
                intent.putExtra("position", position);
                if (detailRes != null) {
                    intent.putExtra("isLike", detailRes.getIsLike());
                    intent.putExtra("likeCount", detailRes.getLikeCount());
                }
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
            // Posts a new top-level comment on the viewpoint; success reloads the comment list
            // from page 1.
            case R.id.con_bottom:
                new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {

                    @Override
                    public void onSendClick(View view, boolean isBull, String comment) {
                        presenter.viewpointCommentCreate(user.getToken(), viewPointId, comment);
                    }
                }).showReveal();
                break;
            // conBottom2 is only visible while the panel is open, so this reply goes to the
            // comment shown there, with type 1 and commentId as the reply id.
            case R.id.con_bottom2:
                new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isBull, String comment) {
                        LearnBookCommentReplyParams replyParams = new LearnBookCommentReplyParams();
                        replyParams.setCommentId(commentId);
                        replyParams.setContent(comment);
                        replyParams.setReplyId(commentId);
                        replyParams.setType(1);
                        presenter.viewpointCommentReply(user.getToken(), commentId, 1, commentId, comment);
                    }
                }).showReveal();
                break;
            case R.id.iv_x:
                closeDialog();
                break;
            // Toggles the collection using isCollect from the last detail or collect response;
            // delete takes a list holding only this viewpoint's id.
            case R.id.iv_right:
                if (isCollect == 1) {
                    List<String> list = new ArrayList<>();
                    list.clear();
                    list.add(viewPointId);
                    presenter.viewpointCollectDelete(user.getToken(), list);
                } else {
                    presenter.viewpointCollectAdd(user.getToken(), viewPointId);
                }
                break;
        }
    }

    private void initReplyHead() {
        mIvUser = replyHead.findViewById(R.id.iv_user);
        mTvUserName = replyHead.findViewById(R.id.tv_user_name);
        mTvDate = replyHead.findViewById(R.id.tv_date);
        mTvContent = replyHead.findViewById(R.id.tv_content);
    }

    /**
     * Must run after listHeaderIcons is inflated: it finds every header view and then attaches the
     * book, like, tab and share listeners.
     */
    private void initHeadView() {
        mConBody = listHeaderIcons.findViewById(R.id.con_body);
        mConBookHead = listHeaderIcons.findViewById(R.id.con_book_head);
        mIvBook = listHeaderIcons.findViewById(R.id.iv_book);
        tv_brief_head = listHeaderIcons.findViewById(R.id.tv_brief_head);
        mTvBookName = listHeaderIcons.findViewById(R.id.tv_book_name);
        mTvChakan = listHeaderIcons.findViewById(R.id.tv_chakan);
        mConBook = listHeaderIcons.findViewById(R.id.con_book);
        mIvBook2 = listHeaderIcons.findViewById(R.id.iv_book2);
        mTvBookName2 = listHeaderIcons.findViewById(R.id.tv_book_name2);
        mTvBrief = listHeaderIcons.findViewById(R.id.tv_brief);
        mTvAuth = listHeaderIcons.findViewById(R.id.tv_auth);

        mTvShare = listHeaderIcons.findViewById(R.id.tv_share);
        mIvShareWx = listHeaderIcons.findViewById(R.id.iv_share_wx);
        mIvShareWxFriend = listHeaderIcons.findViewById(R.id.iv_share_wx_friend);
        mIvShareQqKj = listHeaderIcons.findViewById(R.id.iv_share_qq_kj);

        mIvShareSina = listHeaderIcons.findViewById(R.id.iv_share_sina);
        mIvZan = listHeaderIcons.findViewById(R.id.iv_zan);
        mTvZanCount = listHeaderIcons.findViewById(R.id.tv_zan_count);

        mLine = listHeaderIcons.findViewById(R.id.line);
        mTvRecent = listHeaderIcons.findViewById(R.id.tv_recent);
        mViewRecent = listHeaderIcons.findViewById(R.id.view_recent);
        mTvHot = listHeaderIcons.findViewById(R.id.tv_hot);
        mViewHot = listHeaderIcons.findViewById(R.id.view_hot);
        // Draws an 80dp square QR code for Constant.H5_REGISTER with an inviteId query parameter
        // set to the user's id, passing the share_logo bitmap as the logo; user must already be
        // set when this runs.
        mTvChakan.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId" + "=" + user.getId(), TextUtil.dip2px(this, 80), TextUtil.dip2px(this, 80), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

        mConBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bookId is set in viewpointDetail; until the detail has loaded, a tap does
                // nothing.
                if (bookId == null) {
                    return;
                }
                Intent intent = new Intent(FoundGuanDianDetailActivity.this, BookDetailsNewActivity.class);
                intent.putExtra("bookId", bookId);
                // When the book is the one matching Constant.musicId, the cached "Music" object
                // and the current progress are forwarded along with flag 1.
                if (bookId.equals(Constant.musicId)){
                    Music music = (Music) ACache.get(FoundGuanDianDetailActivity.this).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage",1);
                    intent.putExtra("progress",Constant.Progress);
                }
                startActivity(intent);
            }
        });
        // Chooses cancel or like from isLike, which comes from the last loaded detail; both
        // callbacks reload the detail to refresh the icon, count and the Back result.
        mIvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLike == 1) {
                    presenter.viewpointLikeCancel(user.getToken(), viewPointId, isLike, position, 0);
                } else {
                    presenter.viewpointLikeLike(user.getToken(), viewPointId, isLike, position, 0);

                }
            }
        });
        // Switches to sort type 1: restarts at page 1, styles Recent as selected and Hot as not,
        // calls setClick to disable the now-selected tab, then reloads.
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
                setClick();
                presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
            }
        });
        // Same as the Recent tab but with sort type 2 and the styles swapped.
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
                presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
            }
        });
        // The four share icons all build the same poster bean from detailRes and open the same
        // popup. Until the detail has loaded, a tap does nothing.
        mIvShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailRes == null) {
                    return;
                }
                // Copies the loaded detail and its book into a list-row bean for the share poster;
                // detailRes.getBook() must be non-null here.
                ViewPointListRes.RowsBean bean = new ViewPointListRes.RowsBean();
                ViewPointListRes.RowsBean.BookBean bookBean = new ViewPointListRes.RowsBean.BookBean();
                bookBean.setAuthor(detailRes.getBook().getAuthor());
                bookBean.setBrief(detailRes.getBook().getBrief());
                bookBean.setCoverUrl(detailRes.getBook().getCoverUrl());
                bookBean.setId(detailRes.getBook().getId());
                bookBean.setTitle(detailRes.getBook().getTitle());
                bean.setLikeCount(detailRes.getLikeCount());
                bean.setIsLike(detailRes.getIsLike());
                bean.setAddTime(detailRes.getAddTime());
                bean.setContent(detailRes.getContent());
                bean.setId(detailRes.getId());
                bean.setImgUrl(detailRes.getImgUrl());
                bean.setBook(bookBean);
                new GuanDianSharePopup(getActivity(), bean, new GuanDianSharePopup.LiveCommentSendClick() {

                    @Override
                    public void onSendClick(GuanDianSharePopup popup, int shareType, ConstraintLayout conHb) {
                        // Share types 1 and 2 both go to WeChat and differ only in the second
                        // argument, 0 or 1; each snapshots conHb again and passes it through
                        // ImageUtil.compressImage with 1024. Without WeChat installed a toast is
                        // shown instead.
                        switch (shareType) {
                            case 1:
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2:
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            // Types 3 and 4 share to QZone and Weibo from the cached snapshot, and
                            // only when MyApp.initPremissions returns true; when it returns false
                            // nothing is shared, though the snapshot stays cached.
                            case 3:
                                if (bitmap3 == null) {
                                    bitmap3 = Tools.createBitmap2(conHb);
                                }
                                if (MyApp.initPremissions(getActivity())) {
                                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                                }
                                break;
                            case 4:
                                if (bitmap4 == null) {
                                    bitmap4 = Tools.createBitmap2(conHb);
                                }
                                if (MyApp.initPremissions(getActivity())) {
                                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                                }
                                break;
                        }

                    }
                }).showReveal();
            }
        });
        mIvShareWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailRes == null) {
                    return;
                }
                ViewPointListRes.RowsBean bean = new ViewPointListRes.RowsBean();
                ViewPointListRes.RowsBean.BookBean bookBean = new ViewPointListRes.RowsBean.BookBean();
                bookBean.setAuthor(detailRes.getBook().getAuthor());
                bookBean.setBrief(detailRes.getBook().getBrief());
                bookBean.setCoverUrl(detailRes.getBook().getCoverUrl());
                bookBean.setId(detailRes.getBook().getId());
                bookBean.setTitle(detailRes.getBook().getTitle());
                bean.setLikeCount(detailRes.getLikeCount());
                bean.setIsLike(detailRes.getIsLike());
                bean.setAddTime(detailRes.getAddTime());
                bean.setContent(detailRes.getContent());
                bean.setId(detailRes.getId());
                bean.setImgUrl(detailRes.getImgUrl());
                bean.setBook(bookBean);
                new GuanDianSharePopup(getActivity(), bean, new GuanDianSharePopup.LiveCommentSendClick() {

                    @Override
                    public void onSendClick(GuanDianSharePopup popup, int shareType, ConstraintLayout conHb) {
                        switch (shareType) {
                            case 1:
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2:
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 3:
                                if (bitmap3 == null) {
                                    bitmap3 = Tools.createBitmap2(conHb);
                                }
                                if (MyApp.initPremissions(getActivity())) {
                                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                                }
                                break;
                            case 4:
                                if (bitmap4 == null) {
                                    bitmap4 = Tools.createBitmap2(conHb);
                                }
                                if (MyApp.initPremissions(getActivity())) {
                                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                                }
                                break;
                        }

                    }
                }).showReveal();
            }
        });
        mIvShareQqKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailRes == null) {
                    return;
                }
                ViewPointListRes.RowsBean bean = new ViewPointListRes.RowsBean();
                ViewPointListRes.RowsBean.BookBean bookBean = new ViewPointListRes.RowsBean.BookBean();
                bookBean.setAuthor(detailRes.getBook().getAuthor());
                bookBean.setBrief(detailRes.getBook().getBrief());
                bookBean.setCoverUrl(detailRes.getBook().getCoverUrl());
                bookBean.setId(detailRes.getBook().getId());
                bookBean.setTitle(detailRes.getBook().getTitle());
                bean.setLikeCount(detailRes.getLikeCount());
                bean.setIsLike(detailRes.getIsLike());
                bean.setAddTime(detailRes.getAddTime());
                bean.setContent(detailRes.getContent());
                bean.setId(detailRes.getId());
                bean.setImgUrl(detailRes.getImgUrl());
                bean.setBook(bookBean);
                new GuanDianSharePopup(getActivity(), bean, new GuanDianSharePopup.LiveCommentSendClick() {

                    @Override
                    public void onSendClick(GuanDianSharePopup popup, int shareType, ConstraintLayout conHb) {
                        switch (shareType) {
                            case 1:
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2:
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 3:
                                if (bitmap3 == null) {
                                    bitmap3 = Tools.createBitmap2(conHb);
                                }
                                if (MyApp.initPremissions(getActivity())) {
                                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                                }
                                break;
                            case 4:
                                if (bitmap4 == null) {
                                    bitmap4 = Tools.createBitmap2(conHb);
                                }
                                if (MyApp.initPremissions(getActivity())) {
                                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                                }
                                break;
                        }

                    }
                }).showReveal();
            }
        });
        mIvShareSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailRes == null) {
                    return;
                }
                ViewPointListRes.RowsBean bean = new ViewPointListRes.RowsBean();
                ViewPointListRes.RowsBean.BookBean bookBean = new ViewPointListRes.RowsBean.BookBean();
                bookBean.setAuthor(detailRes.getBook().getAuthor());
                bookBean.setBrief(detailRes.getBook().getBrief());
                bookBean.setCoverUrl(detailRes.getBook().getCoverUrl());
                bookBean.setId(detailRes.getBook().getId());
                bookBean.setTitle(detailRes.getBook().getTitle());
                bean.setLikeCount(detailRes.getLikeCount());
                bean.setIsLike(detailRes.getIsLike());
                bean.setAddTime(detailRes.getAddTime());
                bean.setContent(detailRes.getContent());
                bean.setId(detailRes.getId());
                bean.setImgUrl(detailRes.getImgUrl());
                bean.setBook(bookBean);
                new GuanDianSharePopup(getActivity(), bean, new GuanDianSharePopup.LiveCommentSendClick() {

                    @Override
                    public void onSendClick(GuanDianSharePopup popup, int shareType, ConstraintLayout conHb) {
                        switch (shareType) {
                            case 1:
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2:
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 3:
                                if (bitmap3 == null) {
                                    bitmap3 = Tools.createBitmap2(conHb);
                                }
                                if (MyApp.initPremissions(getActivity())) {
                                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                                }
                                break;
                            case 4:
                                if (bitmap4 == null) {
                                    bitmap4 = Tools.createBitmap2(conHb);
                                }
                                if (MyApp.initPremissions(getActivity())) {
                                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                                }
                                break;
                        }

                    }
                }).showReveal();
            }
        });
    }

    /**
     * Slides conShow down by its own height over 400 ms, re-enables the main list's refresh and
     * swaps the bottom bars back; clearAnimation first stops any slide still running.
     */
    private void closeDialog() {
        conShow.clearAnimation();
        dymicDetailsSmart.setEnableRefresh(true);
        conBottom.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.GONE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,      // 水平移动开始点X轴。
                Animation.RELATIVE_TO_SELF, 0f,                 // 水平移动结束点X轴。
                Animation.RELATIVE_TO_SELF, 0f,          // 垂直移动开始点Y轴。
                Animation.RELATIVE_TO_SELF, 1f            // 垂直移动结束点Y轴。
        );
        ctrlAnimation.setDuration(400);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(ctrlAnimation);
        // The overlay is hidden after 500 ms, once the 400 ms slide-down has finished, so the
        // panel does not vanish mid-animation.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Requests the comment detail for commentId, shows the overlay and the reply bar, and blocks
     * refresh on the main list behind it; conShow then slides up from one own height below to its
     * place.
     */
    private void openCommentDialog() {
        presenter.viewpointCommentDetail(user.getToken(), commentId);
        conShow.clearAnimation();

        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom.setVisibility(View.GONE);
        conBottom2.setVisibility(View.VISIBLE);
        dymicDetailsSmart.setEnableRefresh(false);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,      // 水平移动开始点X轴。
                Animation.RELATIVE_TO_SELF, 0f,                 // 水平移动结束点X轴。
                Animation.RELATIVE_TO_SELF, 1f,          // 垂直移动开始点Y轴。
                Animation.RELATIVE_TO_SELF, 0f            // 垂直移动结束点Y轴。
        );
        ctrlAnimation.setDuration(400);
        // The slide-up starts 200 ms after the overlay becomes visible, and conShow is made
        // visible only then.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation);
            }
        }, 200);
    }


    /**
     * Starts the detail request and page 1 of the Recent comments; type is set to 1 to match the
     * Recent tab.
     */
    @Override
    public void initData() {
        presenter.viewpointDetail(user.getToken(), viewPointId);
        pageNum = 1;
        type = 1;
        presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);

    }


    /**
     * Left empty; this screen never issues the list request behind this callback.
     */
    @Override
    public void viewpointList(BaseResponse<ViewPointListRes> response) {

    }

    /**
     * Left empty; this screen never issues the collect-list request behind this callback.
     */
    @Override
    public void viewpointCollectList(BaseResponse<ViewCollectListRes> response) {

    }

    /**
     * A null response is ignored and a non-200 response only shows its message. On 200 the detail
     * becomes detailRes and bookId, isCollect and isLike are taken from it before the header,
     * collect icon and like views are filled.
     */
    @Override
    public void viewpointDetail(BaseResponse<ViewPointDetailRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            detailRes = response.getObj();
            ViewPointDetailRes.BookBean book = detailRes.getBook();
            bookId = book.getId();
            // A non-empty title is wrapped in 《》 marks; an empty or null title shows nothing.
            mTvBookName.setText(TextUtils.isEmpty(book.getTitle()) ? "" : "《" + book.getTitle() + "》");
            tv_brief_head.setText(TextUtils.isEmpty(detailRes.getContent()) ? "" : detailRes.getContent());
            Glide.with(this).load(detailRes.getImgUrl()).into(mIvBook);
            Glide.with(this).load(book.getCoverUrl()).into(mIvBook2);
            mTvBookName2.setText(TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle());
            mTvBrief.setText(TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief());
            String authorName = book.getAuthor();
            // The author label keeps its prefix even when the author is empty, so the field never
            // goes fully blank.
            mTvAuth.setText(TextUtils.isEmpty(authorName) ? "作者: " : "作者: " + book.getAuthor());
            mTvZanCount.setText(String.format("%s", detailRes.getLikeCount()));
            isCollect = detailRes.getIsCollect();
            isLike = detailRes.getIsLike();
            ivRight.setImageResource(isCollect == 1 ? R.mipmap.ic_book_collect_sel : R.mipmap.ic_book_collect);
            // isLike 1 draws the count in text_show2 and the selected like icon; any other value
            // uses col_2222 and the plain icon.
            mTvZanCount.setTextColor(isLike == 1 ? getResources().getColor(R.color.text_show2) : getResources().getColor(R.color.col_2222));
            mIvZan.setImageResource(isLike == 1 ? R.mipmap.give_like_sele : R.mipmap.give_like_nor);

        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }
    /**
     * On 200 marks the viewpoint collected and shows the server message; a failure leaves
     * isCollect and the icon unchanged without a toast.
     */
    @Override
    public void viewpointCollectAdd(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            isCollect = 1;
            ivRight.setImageResource(R.mipmap.ic_book_collect_sel);
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Mirror of the add callback: on 200 clears isCollect and restores the plain icon.
     */
    @Override
    public void viewpointCollectDelete(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            isCollect = 0;
            ivRight.setImageResource(R.mipmap.ic_book_collect);
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * The isLike, position and likeCount echoed back are not used; a successful like reloads the
     * detail, which updates isLike, the count, the icon and detailRes.
     */
    @Override
    public void viewpointLikeLike(BaseResponse response, int isLike, int position, int likeCount) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            presenter.viewpointDetail(user.getToken(), viewPointId);
        }
    }

    @Override
    public void viewpointLikeCancel(BaseResponse response, int isLike, int position, int likeCount) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            presenter.viewpointDetail(user.getToken(), viewPointId);

        }
    }

    /**
     * A new comment reloads page 1 of the comments and also page 1 of the replies for the current
     * commentId.
     */
    @Override
    public void viewpointCommentCreate(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
            pageNumReply = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * A deleted comment reloads the comment list from page 1; the reply panel is not reloaded
     * here.
     */
    @Override
    public void viewpointCommentDel(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
        }
    }

    /**
     * On 200 replaces or extends the adapter data depending on pageNum; null rows count as an
     * empty page, so page 1 with no rows clears the list.
     */
    @Override
    public void viewpointCommentList(BaseResponse<ViewCommentListRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ViewCommentListRes commentListRes = response.getObj();
            // total is the server's overall comment count, not the size of this page.
            int total = commentListRes.getTotal();
            // Page count is total / pageSize rounded up, so for pageSize 10 a total of 25 gives 3,
            // a total of 20 gives 2, and a total of 0 gives 0. The BigDecimal and Math.ceil steps
            // leave the whole quotient unchanged.
            totalPageComment = (int) (Math.ceil(new BigDecimal((total + pageSize - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()));
            // The data field is emptied and refilled with only the rows of the page just fetched,
            // so it never holds more than one page. The adapter keeps the full list, by replacing
            // it with a copy on page 1 and appending on later pages.
            data.clear();
            List<ViewCommentListRes.RowsBean> rows = commentListRes.getRows();
            if (rows != null) {
                data.addAll(rows);
            }
            if (pageNum == 1) {
                recentAdapter.setNewData(new ArrayList<>(data));
            } else {
                recentAdapter.addData(data);
            }
        } else if (pageNum > 1) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageNum--;
        }
    }

    /**
     * Fills replyHead with the commented user's avatar, nickname, date and text; empty strings
     * stand in for missing values, and a failure leaves the previous comment's values in place.
     */
    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ViewPointCommentDetailRes replyRes = response.getObj();
            String faceUrl = replyRes.getFaceUrl();
            Glide.with(this).load(faceUrl).into(mIvUser);
            mTvUserName.setText(TextUtils.isEmpty(replyRes.getNickname()) ? "" : replyRes.getNickname());
            mTvDate.setText(TextUtils.isEmpty(replyRes.getAddTime()) ? "" : replyRes.getAddTime());
            mTvContent.setText(!TextUtils.isEmpty(replyRes.getContent()) ? replyRes.getContent() : "");
        }
    }

    @Override
    public void viewpointCommentLikeLike(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            // A successful comment like or unlike restarts the list at page 1; reloading a later
            // page would append it a second time.
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
        }
    }

    @Override
    public void viewpointCommentLikeCancel(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
        }
    }

    /**
     * A successful reply reloads page 1 of both lists, so the reply count on the comment row and
     * the reply panel both update.
     */
    @Override
    public void viewpointCommentReply(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
            pageNumReply = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * A deleted reply reloads page 1 of both lists, like a new reply.
     */
    @Override
    public void viewpointCommentDelReply(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
            pageNumReply = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Reply paging mirrors the comment list; on failure a load-more page is stepped back so the
     * next pull asks for it again.
     */
    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ViewPointReplyListRes obj = response.getObj();
            int total = obj.getTotal();
            // Same page-count rule as the comment list: for pageSize 10, a total of 7 replies
            // gives 1 page and a total of 31 gives 4.
            replayTotalPage = (int) (Math.ceil(new BigDecimal((total + pageSize - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()));

            List<ViewPointReplyListRes.RowsBean> rows = obj.getRows();
            if (pageNumReply == 1) {
                // Page 1 passes rows straight to setNewData even when null, so an empty response
                // clears the previous comment's replies.
                replayItemAdapter.setNewData(rows);
            } else if (rows != null) {
                replayItemAdapter.addData(rows);
            }
        } else if (pageNumReply > 1) {
            pageNumReply--;
        }
    }

    /**
     * Shows the success toast only on status 200; any other response is dropped without a message.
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

}
