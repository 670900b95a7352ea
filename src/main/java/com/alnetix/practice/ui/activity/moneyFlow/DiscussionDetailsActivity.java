/*
 * Shows one discussion post with its comment list and, in a slide-up sheet, the replies to a
 * chosen comment, and sends likes, comments, replies, deletions and reports through the presenter.
 * initView reads the post id and list position from the Intent and wires the adapters, paging and
 * click listeners; initData then asks for the post and the first comment page. Each request's
 * result comes back through a DiscussView callback that fills the views. Positions, the open
 * comment and the reply target are stored in fields before a request, so its callback knows which
 * row or target it belongs to. A layout listener lifts a floating input bar above the soft
 * keyboard, and leaving hands the caller the list position plus a source code through setResult.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussListResponse;
import com.alnetix.practice.service.presenter.moneyFlow.DiscussPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.DiscussView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.adapter.moneyFlow.DiscussionDetailsAdapter;
import com.alnetix.practice.ui.adapter.moneyFlow.DiscussionDetailsCommentDetailsAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.EditUtils;
import com.alnetix.practice.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DiscussionDetailsActivity extends MyBaseActivity<DiscussPresenter> implements View.OnClickListener, DiscussView {

    @BindView(R.id.activity_discussion_details)
    RelativeLayout activityDiscussionDetails;
    @BindView(R.id.activity_achievement_add)
    LinearLayout activityAchievementAdd;
    @BindView(R.id.activity_discussion_details_back)
    LinearLayout activityDiscussionDetailsBack;
    @BindView(R.id.activity_discussion_details_name)
    TextView activityDiscussionDetailsName;
    @BindView(R.id.activity_discussion_details_time)
    TextView activityDiscussionDetailsTime;
    @BindView(R.id.activity_discussion_details_content)
    TextView activityDiscussionDetailsContent;
    @BindView(R.id.activity_discussion_details_comment_like)
    ImageView activityDiscussionDetailsCommentLike;
    @BindView(R.id.activity_discussion_details_comment_like_count)
    TextView activityDiscussionDetailsCommentLikeCount;
    @BindView(R.id.activity_discussion_details_comment_comment)
    ImageView activityDiscussionDetailsCommentComment;
    @BindView(R.id.activity_discussion_details_comment_comment_count)
    TextView activityDiscussionDetailsCommentCommentCount;
    @BindView(R.id.activity_discussion_details_wrap)
    RecyclerView activityDiscussionDetailsWrap;
    @BindView(R.id.activity_discussion_details_smart)
    SmartRefreshLayout activityDiscussionDetailsSmart;
    @BindView(R.id.activity_discussion_details_comment)
    LinearLayout activityDiscussionDetailsComment;
    @BindView(R.id.activity_discussion_details_comment_edit)
    TextView activityDiscussionDetailsCommentEdit;
    @BindView(R.id.activity_discussion_details_comment_send)
    TextView activityDiscussionDetailsCommentSend;
    @BindView(R.id.activity_discussion_details_icon)
    AvatarImageView activityDiscussionDetailsIcon;
    @BindView(R.id.activity_discussion_details_comment_details_show_wrap)
    RecyclerView activityDiscussionDetailsCommentDetailsShowWrap;
    @BindView(R.id.activity_discussion_details_comment_details_show_smart)
    SmartRefreshLayout activityDiscussionDetailsCommentDetailsShowSmart;
    @BindView(R.id.activity_discussion_details_comment_details_show_comment_edit)
    EditText activityDiscussionDetailsCommentDetailsShowCommentEdit;
    @BindView(R.id.activity_discussion_details_comment_details_show_comment_send)
    TextView activityDiscussionDetailsCommentDetailsShowCommentSend;
    @BindView(R.id.activity_discussion_details_comment_details_show_comment)
    LinearLayout activityDiscussionDetailsCommentDetailsShowComment;
    @BindView(R.id.activity_discussion_details_comment_details)
    RelativeLayout activityDiscussionDetailsCommentDetails;
    @BindView(R.id.activity_discussion_details_report)
    ImageView activityDiscussionDetailsReport;
    @BindView(R.id.activity_discussion_details_comment_show)
    LinearLayout activityDiscussionDetailsCommentShow;
    @BindView(R.id.activity_discussion_details_comment_show_edit)
    EditText activityDiscussionDetailsCommentShowEdit;
    @BindView(R.id.activity_discussion_details_comment_show_send)
    TextView activityDiscussionDetailsCommentShowSend;
    @BindView(R.id.activity_discussion_details_comment_details_show_comment_show)
    LinearLayout activityDiscussionDetailsCommentDetailsShowCommentShow;
    @BindView(R.id.activity_discussion_details_comment_details_show)
    RelativeLayout activityDiscussionDetailsCommentDetailsShow;
    @BindView(R.id.activity_discussion_details_comment_details_show_back)
    LinearLayout activityDiscussionDetailsCommentDetailsShowBack;
    @BindView(R.id.activity_discussion_details_comment_details_show_edit)
    TextView activityDiscussionDetailsCommentDetailsShowEdit;
    @BindView(R.id.activity_discussion_details_comment_details_show_send)
    TextView activityDiscussionDetailsCommentDetailsShowSend;
    @BindView(R.id.activity_discussion_details_comment_details_show_icon)
    AvatarImageView activityDiscussionDetailsCommentDetailsShowIcon;
    @BindView(R.id.activity_discussion_details_comment_details_show_name)
    TextView activityDiscussionDetailsCommentDetailsShowName;
    @BindView(R.id.activity_discussion_details_comment_details_show_time)
    TextView activityDiscussionDetailsCommentDetailsShowTime;
    @BindView(R.id.activity_discussion_details_comment_details_show_content)
    TextView activityDiscussionDetailsCommentDetailsShowContent;
    @BindView(R.id.activity_discussion_details_comment_details_show_like)
    ImageView activityDiscussionDetailsCommentDetailsShowLike;
    @BindView(R.id.activity_discussion_details_comment_details_show_like_count)
    TextView activityDiscussionDetailsCommentDetailsShowLikeCount;
    /**
     * Starts as an empty object so the back handlers can read isLike and likeCount before the
     * details request returns; gameDiscussDetails replaces it with the server object.
     */
    private GameDiscussDetailsResponse gameDiscussDetailsResponse = new GameDiscussDetailsResponse();
    /**
     * Starts empty so initView can build the comment adapter from its rows before any page
     * arrives; later pages replace this field but reach the adapter only through add.
     */
    private GameDiscussCommentListResponse gameDiscussCommentListResponse = new GameDiscussCommentListResponse();
    /**
     * Same role for the reply adapter: an empty starting object whose rows seed
     * DiscussionDetailsCommentDetailsAdapter in initView.
     */
    private GameDiscussCommentReplyListResponse gameDiscussCommentReplyListResponse = new GameDiscussCommentReplyListResponse();
    /**
     * Post id from the "id" Intent extra; every post-level request and the report for the post use
     * it.
     */
    private String id;
    /**
     * Adapter row of the last comment whose like was tapped or whose reply sheet was opened; the
     * comment like callbacks pass it to the adapter's setLike.
     */
    private Integer likePosition;
    /**
     * Row of this post in the calling list, from the "position" extra (-1 if absent); it is echoed
     * back in every result Intent.
     */
    private Integer position;
    /**
     * Result code sent back on exit: 0 if nothing changed, set to 1 once a post like or unlike
     * succeeds; the delete path sends 2 instead.
     */
    private int source = 0;

    private DiscussionDetailsCommentDetailsAdapter discussionDetailsCommentDetailsAdapter;
    /**
     * Target of the next reply: null means reply to the open comment itself, otherwise the id of
     * the tapped reply. It is cleared after a successful send and when the keyboard closes.
     */
    private String replyId = null;
    /**
     * Row captured when a comment delete is confirmed, so gameDiscussCommentDetele can remove that
     * row once the server agrees.
     */
    private int commentDeletePosition;
    /**
     * Row captured when a reply delete is confirmed, used the same way by
     * gameDiscussCommentReplyDetele.
     */
    private int replyDeletePosition;
    private DiscussionDetailsAdapter discussionDetailsAdapter;
    /**
     * The comment whose reply sheet is open, or null when the sheet is closed; the comment like
     * callbacks refresh the sheet's like views only while it is set.
     */
    private GameDiscussCommentListResponse.RowsBean replyBean = null;

    // 评论分页
    private int pageNum = 1;
    /**
     * Passed to the adapter's add: true for the first page after a load or refresh, false for
     * load-more pages.
     */
    private boolean isClean = true;
    private int pageSize = 10;
    /**
     * Id of the comment whose replies are shown; reply paging and new replies are sent against it.
     */
    private String commentId;
    // 回复分页
    private int replyPageNum = 1;
    private boolean replyIsClean = true;
    private int replyPageSize = 10;

    /**
     * Loading dialog made fresh for each send; a 2000 ms timer and the add callbacks both dismiss
     * it, whichever comes first.
     */
    private RefreshDialog refreshDialog;
    private JuBaoDialogPopup juBaoDialogPopup;

    @Override
    protected DiscussPresenter createPresenter() {
        // The presenter gets this activity as its DiscussView, so all server results come back to
        // the callbacks below.
        return new DiscussPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isBlack() {
        // Returns a fixed true to the base class.
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        // Layout for the whole screen, including the hidden reply sheet and both floating input
        // bars.
        return R.layout.activity_discussion_details;
    }

    @Override
    protected int getRootId() {
        // Root view id handed to the base class; setEditHeight also measures the keyboard from
        // this view.
        return R.id.activity_discussion_details;
    }

    @Override
    public void initData() {
        // 获取讨论详情
        presenter.gameDiscussDetails(user.getToken(), id);
        // 获取评论列表
        pageNum = 1;
        isClean = true;
        presenter.gameDiscussCommentList(user.getToken(), pageNum, pageSize, id);
    }

    @Override
    public void initView() {
        // id and position must be read before any listener that uses them can fire.
        id = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", -1);
        activityDiscussionDetailsBack.setOnClickListener(this);
        activityDiscussionDetailsCommentDetailsShowBack.setOnClickListener(this);
        // Setting even a null listener makes the view clickable, so taps on the dim backdrop
        // behind the reply sheet are consumed instead of reaching the post below.
        activityDiscussionDetailsCommentDetails.setOnClickListener(null);
        activityDiscussionDetailsCommentLike.setOnClickListener(this);
        activityDiscussionDetailsCommentShowSend.setOnClickListener(this);
        activityDiscussionDetailsCommentDetailsShowCommentSend.setOnClickListener(this);
        activityDiscussionDetailsReport.setOnClickListener(this);
        activityDiscussionDetailsCommentEdit.setOnClickListener(this);
        activityDiscussionDetailsCommentDetailsShowEdit.setOnClickListener(this);
        // setFilters replaces any filters already on the two EditTexts with this single one.
        if (MyApp.isOpenExpression) {
            // 软件有屏蔽表情标识符
            activityDiscussionDetailsCommentShowEdit.setFilters(new InputFilter[]{EditUtils.setInputFilter()});
            activityDiscussionDetailsCommentDetailsShowCommentEdit.setFilters(new InputFilter[]{EditUtils.setInputFilter()});
        }
        activityDiscussionDetailsCommentShowEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the comment at 125 characters: pasting 130 keeps the first 125 and moves
                // the cursor to the end. The setText call runs this watcher again, but the text is
                // then exactly 125 long, so it stops.
                String string = editable.toString();
                if (string != null && string.length() > 125) {
                    activityDiscussionDetailsCommentShowEdit.setText(string.substring(0, 125));
                    activityDiscussionDetailsCommentShowEdit.setSelection(125);
                }
            }
        });
        activityDiscussionDetailsCommentDetailsShowCommentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same 125-character cap for the reply box; the cursor is not moved here after the
                // cut.
                String string = editable.toString();
                if (string != null && string.length() > 125) {
                    activityDiscussionDetailsCommentDetailsShowCommentEdit.setText(string.substring(0, 125));
                }
            }
        });

        // Registers the keyboard listener once; it runs on every layout pass for the life of the
        // screen.
        setEditHeight();

        // 评论列表
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        activityDiscussionDetailsWrap.setLayoutManager(manager);
        activityDiscussionDetailsWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter receives the user id, and comment rows are later split into delete or report
        // by comparing author ids with it.
        discussionDetailsAdapter = new DiscussionDetailsAdapter(getActivity(), gameDiscussCommentListResponse.getRows(), user.getId());
        activityDiscussionDetailsWrap.setAdapter(discussionDetailsAdapter);
        activityDiscussionDetailsWrap.scrollToPosition(0);
        activityDiscussionDetailsSmart.setEnableRefresh(true);   //是否启用下拉刷新功能
        activityDiscussionDetailsSmart.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        activityDiscussionDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down resets to page 1 and tells the adapter to start a fresh list.
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussCommentList(user.getToken(), pageNum, pageSize, id);
                // The spinner is closed right after the request is sent, not when the page
                // arrives.
                refreshlayout.finishRefresh();
            }
        });
        activityDiscussionDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum moves ahead before the request; gameDiscussCommentList steps it back if
                // the page comes back empty.
                pageNum++;
                isClean = false;
                presenter.gameDiscussCommentList(user.getToken(), pageNum, pageSize, id);
                refreshlayout.finishLoadMore();
            }
        });
        discussionDetailsAdapter.setOnLikeClickListener(new DiscussionDetailsAdapter.OnLikeOnClickListener() {
            @Override
            public void onLikeClick(int position, Integer isLike, String id) {
                // likePosition is stored before the request because the like callbacks carry no
                // row of their own.
                likePosition = position;
                // isLike is compared as an Integer; the 1 branch cancels, any other value likes.
                if (isLike == 1) {
                    // 取消点赞
                    presenter.gameDiscussCommentLikeCancel(user.getToken(), id);
                } else {
                    // 点赞
                    presenter.gameDiscussCommentLike(user.getToken(), id);
                }
            }
        });
        discussionDetailsAdapter.setOnReplyClickListener(new DiscussionDetailsAdapter.OnReplyOnClickListener() {
            @Override
            public void onCheckClick(int position, GameDiscussCommentListResponse.RowsBean bean) {
                // Stores the comment, its row and its id, so the like callbacks, reply paging and
                // sending all target this comment.
                replyBean = bean;
                likePosition = position;
                commentId = bean.getId();
                // The backdrop is shown first; the sheet follows 100 ms later and slides up from
                // one full sheet height below its place to its place over 400 ms.
                activityDiscussionDetailsCommentDetails.setVisibility(View.VISIBLE);
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                ctrlAnimation.setDuration(400);
                activityDiscussionDetailsCommentDetailsShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityDiscussionDetailsCommentDetailsShow.setVisibility(View.VISIBLE);
                        activityDiscussionDetailsCommentDetailsShow.startAnimation(ctrlAnimation);
                    }
                }, 100);
                if (!TextUtils.isEmpty(bean.getFaceUrl())) {
                    Glide.with(DiscussionDetailsActivity.this).load(bean.getFaceUrl()).into(activityDiscussionDetailsCommentDetailsShowIcon);
                }
                activityDiscussionDetailsCommentDetailsShowName.setText(bean.getNickname());
                activityDiscussionDetailsCommentDetailsShowTime.setText(bean.getAddTime());
                activityDiscussionDetailsCommentDetailsShowContent.setText(bean.getContent());
                if (bean.getIsLike() == 1) {
                    activityDiscussionDetailsCommentDetailsShowLike.setImageResource(R.mipmap.adapter_discussion_item_like_have);
                } else {
                    activityDiscussionDetailsCommentDetailsShowLike.setImageResource(R.mipmap.adapter_discussion_item_like_no);
                }
                activityDiscussionDetailsCommentDetailsShowLikeCount.setText(String.valueOf(bean.getLikeCount()));

                // A new listener is set each time the sheet opens. It reads bean.getIsLike() at
                // tap time, so it picks like or cancel from the current state of that row object.
                activityDiscussionDetailsCommentDetailsShowLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getIsLike() == 1) {
                            // 取消点赞
                            presenter.gameDiscussCommentLikeCancel(user.getToken(), bean.getId());
                        } else {
                            // 点赞
                            presenter.gameDiscussCommentLike(user.getToken(), bean.getId());
                        }
                    }
                });

                // 回复分页
                replyPageNum = 1;
                replyIsClean = true;
                presenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, replyPageSize, bean.getId());
            }
        });
        discussionDetailsAdapter.setOnReportClickListener(new DiscussionDetailsAdapter.OnReportOnClickListener() {
            @Override
            public void onReportClick(GameDiscussCommentListResponse.RowsBean bean, int position) {
                // Comment authors see a delete confirmation; everyone else gets the report popup.
                if (bean.getUserId().equals(user.getId())) {
                    // 自己的评论 --> 删除
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tvTitle = allDialogConFirm.findViewById(R.id.tv_title);
                    tvTitle.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialogConFirm.dismiss();
                            // The row is captured only when the user confirms, so cancelling
                            // leaves the earlier delete position untouched.
                            commentDeletePosition = position;
                            ArrayList<String> objects = new ArrayList<>();
                            // The delete call takes a list of ids; here it always holds the single
                            // comment id.
                            objects.add(bean.getId());
                            presenter.gameDiscussCommentDetele(user.getToken(), objects);
                        }
                    });

                } else {
                    // 别人的评论 --> 举报
                    juBaoDialogPopup = new JuBaoDialogPopup(DiscussionDetailsActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                        @Override
                        public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                        }
                    }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int position, List<JuBaoData> datas) {
                            juBaoDialogPopup.dismiss();
                            // The popup returns the picked index and its list; that entry's type
                            // is sent as the reason, with 9 as the target kind and the comment id
                            // as the target.
                            JuBaoData juBaoData = datas.get(position);
                            presenter.reportCreate(user.getToken(), juBaoData.getType(), 9, bean.getId());
                        }
                    });
                    juBaoDialogPopup.showReveal();
                }
            }
        });

        // 评论详情列表
        activityDiscussionDetailsCommentDetailsShowWrap.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityDiscussionDetailsCommentDetailsShowWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Built like the comment list but fed from gameDiscussCommentReplyListResponse rows and
        // paged by replyPageNum.
        discussionDetailsCommentDetailsAdapter = new DiscussionDetailsCommentDetailsAdapter(getActivity(), gameDiscussCommentReplyListResponse.getRows(), user.getId());
        activityDiscussionDetailsCommentDetailsShowWrap.setAdapter(discussionDetailsCommentDetailsAdapter);
        activityDiscussionDetailsCommentDetailsShowWrap.scrollToPosition(0);
        activityDiscussionDetailsCommentDetailsShowSmart.setEnableRefresh(true);   //是否启用下拉刷新功能
        activityDiscussionDetailsCommentDetailsShowSmart.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        activityDiscussionDetailsCommentDetailsShowSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reply paging mirrors comment paging but always requests replies of commentId,
                // the comment whose sheet is open.
                replyPageNum = 1;
                replyIsClean = true;
                presenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, replyPageSize, commentId);
                refreshlayout.finishRefresh();
            }
        });
        activityDiscussionDetailsCommentDetailsShowSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                replyPageNum++;
                replyIsClean = false;
                presenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, replyPageSize, commentId);
                refreshlayout.finishLoadMore();
            }
        });
        discussionDetailsCommentDetailsAdapter.setOnReplyClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReplyOnClickListener() {
            @Override
            public void onCheckClick(GameDiscussCommentReplyListResponse.RowsBean bean) {
                // Tapping a reply makes it the target of the next send; the keyboard listener
                // clears this when the keyboard closes.
                replyId = bean.getId();
                // 弹出软键盘
                EditUtils.showInput(activityDiscussionDetailsCommentDetailsShowCommentEdit);
            }
        });
        discussionDetailsCommentDetailsAdapter.setOnReportClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReportOnClickListener() {
            @Override
            public void onReportClick(GameDiscussCommentReplyListResponse.RowsBean bean, int position) {
                // Reply ownership is checked against the reply's from-user id rather than a userId
                // field.
                if (user.getId().equals(bean.getFromUserId())) {
                    // 自己的回复 --> 删除
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tvTitle = allDialogConFirm.findViewById(R.id.tv_title);
                    tvTitle.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialogConFirm.dismiss();
                            // Captured on confirm so the callback removes the right row once the
                            // server confirms.
                            replyDeletePosition = position;
                            presenter.gameDiscussCommentReplyDetele(user.getToken(), bean.getId());
                        }
                    });

                } else {
                    // 别人的回复 --> 举报
                    juBaoDialogPopup = new JuBaoDialogPopup(DiscussionDetailsActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                        @Override
                        public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                        }
                    }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int position, List<JuBaoData> datas) {
                            juBaoDialogPopup.dismiss();
                            JuBaoData juBaoData = datas.get(position);
                            // Reports on a reply use 10 as the target kind, beside 9 for comments
                            // and 8 for the post.
                            presenter.reportCreate(user.getToken(), juBaoData.getType(), 10, bean.getId());
                        }
                    });
                    juBaoDialogPopup.showReveal();
                }
            }
        });
    }

    private void setEditHeight() {
        // Keeps whichever input bar is in use just above the soft keyboard by turning the hidden
        // part of the window into a bottom margin.
        activityDiscussionDetails.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // Kept across layout passes; it holds the value from the last successful lookup, which
            // the catch below leaves unchanged.
            private int statusBarHeight;
            // Remembers whether the last pass saw the keyboard open, so replyId is cleared only on
            // the open-to-closed change and not on every closed pass.
            private boolean keyboardOpen;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                activityDiscussionDetails.getWindowVisibleDisplayFrame(r);
                // The hidden height is the root view height minus the visible frame. Example: root
                // 2340, frame 80 to 1400 gives 1320 visible and a difference of 1020.
                int screenHeight = activityDiscussionDetails.getRootView().getHeight();
                int heightDifference = screenHeight - (r.bottom - r.top);
                if (heightDifference > 100) {
                    statusBarHeight = 0;
                }
                try {
                    // 这里通过反射拿到statusbar的高度
                    Class<?> rClass = Class.forName("com.android.internal.R$dimen");
                    Object obj = rClass.newInstance();
                    Field field = rClass.getField("status_bar_height");
                    int statusBarHeightResId = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightResId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 键盘的高度
                int h = heightDifference - statusBarHeight;

                // The sheet's visibility picks the bar: the reply bar while the sheet is shown,
                // otherwise the comment bar.
                if (activityDiscussionDetailsCommentDetailsShow.getVisibility() == View.VISIBLE) {
                    // h dropping to 50 or below after being above it means the keyboard has closed. Clearing replyId makes the next
                    // reply go to the parent comment again, not to the last tapped reply.
                    if (h > 50) {
                        keyboardOpen = true;
                    } else if (keyboardOpen) {
                        // 收起键盘
                        keyboardOpen = false;
                        replyId = null;
                    }

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDiscussionDetailsCommentDetailsShowCommentShow.getLayoutParams();
                    // A bottom margin of h lifts the bar to sit on the keyboard; with h of 0 it
                    // returns to the bottom edge.
                    layoutParams.setMargins(0, 0, 0, h);

                    activityDiscussionDetailsCommentDetailsShowCommentShow.setLayoutParams(layoutParams);
                    Log.i("TAG", "onGlobalLayout: " + h);
                    // The bars appear only while the keyboard is open (h over 50); otherwise only
                    // the tappable placeholders below them are visible.
                    if (h > 50) {
                        activityDiscussionDetailsCommentDetailsShowCommentShow.setVisibility(View.VISIBLE);

                    } else {
                        activityDiscussionDetailsCommentDetailsShowCommentShow.setVisibility(View.GONE);
                    }

                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDiscussionDetailsCommentShow.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, h);

                    activityDiscussionDetailsCommentShow.setLayoutParams(layoutParams);
                    if (h > 50) {
                        activityDiscussionDetailsCommentShow.setVisibility(View.VISIBLE);

                    } else {
                        activityDiscussionDetailsCommentShow.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void adCount(BaseResponse response) {

    }

    @Override
    public void reportCreate(BaseResponse response) {
        // The report result is null-checked before its status is read; any non-200 status is
        // ignored without a message.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }

    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussLike(BaseResponse baseResponse) {
        // A successful like does not change the icon here; it sets source to 1 and refetches the
        // post, and gameDiscussDetails then redraws the icon and count.
        if (baseResponse.getStatus() == 200) {
            source = 1;
            // 获取讨论详情
            presenter.gameDiscussDetails(user.getToken(), id);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussLikeCancel(BaseResponse baseResponse) {
        // Same refetch path as liking, so the server's state decides the icon.
        if (baseResponse.getStatus() == 200) {
            source = 1;
            // 获取讨论详情
            presenter.gameDiscussDetails(user.getToken(), id);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            gameDiscussDetailsResponse = baseResponse.getObj();
            if (!TextUtils.isEmpty(gameDiscussDetailsResponse.getFaceUrl())) {
                Glide.with(this).load(gameDiscussDetailsResponse.getFaceUrl()).into(activityDiscussionDetailsIcon);
            }
            activityDiscussionDetailsName.setText(gameDiscussDetailsResponse.getNickname());
            activityDiscussionDetailsTime.setText(gameDiscussDetailsResponse.getAddTime());
            // 讨论信息加入颜色图标
            if (gameDiscussDetailsResponse.getContent().indexOf("$风控思维$") != -1) {
                String[] split = gameDiscussDetailsResponse.getContent().split("\\$风控思维\\$");
                // Text before the marker and after a second one is not shown; with fewer than two
                // pieces the content view keeps whatever it showed before.
                if (split.length > 1) {
                    String html = "<font color=\"#2986FF\">$风控思维$</font>" + split[1];
                    activityDiscussionDetailsContent.setText(Html.fromHtml(html));
                }
            } else if (gameDiscussDetailsResponse.getContent().indexOf("$财务自由之路$") != -1) {
                String[] split = gameDiscussDetailsResponse.getContent().split("\\$财务自由之路\\$");
                if (split.length > 1) {
                    String html = "<font color=\"#2986FF\">$财务自由之路$</font>" + split[1];
                    activityDiscussionDetailsContent.setText(Html.fromHtml(html));
                }
            } else {
                activityDiscussionDetailsContent.setText(gameDiscussDetailsResponse.getContent());
            }
            if (gameDiscussDetailsResponse.getIsLike() == 1) {
                activityDiscussionDetailsCommentLike.setImageResource(R.mipmap.adapter_discussion_item_like_have);
            } else {
                activityDiscussionDetailsCommentLike.setImageResource(R.mipmap.adapter_discussion_item_like_no);
            }
            activityDiscussionDetailsCommentLikeCount.setText(String.valueOf(gameDiscussDetailsResponse.getLikeCount()));
            activityDiscussionDetailsCommentCommentCount.setText(String.valueOf(gameDiscussDetailsResponse.getCommentCount()));
            // The post author sees a delete icon, others a report icon; the report click in
            // onClick makes the same check to choose its dialog.
            if (user.getId().equals(gameDiscussDetailsResponse.getUserId())) {
                activityDiscussionDetailsReport.setImageResource(R.mipmap.ic_delete);
            } else {
                activityDiscussionDetailsReport.setImageResource(R.mipmap.adapter_discussion_item_report);
            }
        }
    }

    @Override
    public void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            gameDiscussCommentListResponse = baseResponse.getObj();
            // Empty, missing or row-less pages undo the pageNum step. Example: if page 3 comes
            // back empty, pageNum goes back to 2, so the next load-more asks for page 3 again.
            if (gameDiscussCommentListResponse == null
                    || gameDiscussCommentListResponse.getRows() == null
                    || gameDiscussCommentListResponse.getRows().size() == 0) {
                pageNum--;
            }
            // A page with a null row list is still passed on to add, together with the current
            // isClean flag.
            if (gameDiscussCommentListResponse != null) {
                discussionDetailsAdapter.add(gameDiscussCommentListResponse.getRows(), isClean);
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Updates the stored row through the adapter, then, only while the reply sheet is
            // open, sets the sheet's icon and reads the count back from replyBean.
            discussionDetailsAdapter.setLike(likePosition);

            if (replyBean != null) {
                activityDiscussionDetailsCommentDetailsShowLike.setImageResource(R.mipmap.adapter_discussion_item_like_have);
                activityDiscussionDetailsCommentDetailsShowLikeCount.setText(String.valueOf(replyBean.getLikeCount()));
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Mirrors the like callback with the unliked icon.
            discussionDetailsAdapter.setLike(likePosition);
            if (replyBean != null) {
                activityDiscussionDetailsCommentDetailsShowLike.setImageResource(R.mipmap.adapter_discussion_item_like_no);
                activityDiscussionDetailsCommentDetailsShowLikeCount.setText(String.valueOf(replyBean.getLikeCount()));
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            gameDiscussCommentReplyListResponse = baseResponse.getObj();
            if (gameDiscussCommentReplyListResponse == null
                    || gameDiscussCommentReplyListResponse.getRows() == null
                    || gameDiscussCommentReplyListResponse.getRows().size() == 0) {
                // Reply paging uses the same roll-back on an empty page as the comment list.
                replyPageNum--;
            }
            if (gameDiscussCommentReplyListResponse != null) {
                discussionDetailsCommentDetailsAdapter.add(gameDiscussCommentReplyListResponse.getRows(), replyIsClean);
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse baseResponse) {
        // The loading dialog may already be gone through its 2000 ms timer; isShowing avoids
        // dismissing twice.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "回复成功");
            activityDiscussionDetailsCommentDetailsShowCommentEdit.setText("");
            // After a send the reply target goes back to the open comment, and the reply list is
            // reloaded from page 1 so the new reply shows.
            replyId = null;
            // 刷新回复列表
            replyPageNum = 1;
            replyIsClean = true;
            presenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, replyPageSize, commentId);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentAdd(BaseResponse baseResponse) {
        // Same dismiss guard as for replies; the dialog was made by the send-comment click.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "评论成功");
            activityDiscussionDetailsCommentShowEdit.setText("");
            // 获取讨论详情
            presenter.gameDiscussDetails(user.getToken(), id);
            // 获取评论列表
            pageNum = 1;
            isClean = true;
            presenter.gameDiscussCommentList(user.getToken(), pageNum, pageSize, id);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentDetele(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
            // Only the stored row is removed locally; the comment list is not reloaded.
            discussionDetailsAdapter.delete(commentDeletePosition);
        } else {
            ToastUtils.showShortToast(this, "删除失败");
        }
    }

    @Override
    public void gameDiscussDetele(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("source", 2);
            // Deletion returns source 2 and the list position, without
            // the like fields the back paths add.
            setResult(RESULT_OK, intent);
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, "删除失败");
        }
    }

    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
            // Removes the stored reply row locally without reloading the reply list.
            discussionDetailsCommentDetailsAdapter.delete(replyDeletePosition);
        } else {
            ToastUtils.showShortToast(this, "删除失败");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the same result as the on-screen back arrow: position,
        // source and the post's current like state, so the caller can update its row.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("source", source);
            intent.putExtra("isLike", gameDiscussDetailsResponse.getIsLike());
            intent.putExtra("likeCount", gameDiscussDetailsResponse.getLikeCount());
            setResult(RESULT_OK, intent);
            finishActivity();
        }
        // super.onKeyDown still runs after finishActivity for every key, the back key included.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_discussion_details_back:
                // 返回上一个界面
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("source", source);
                intent.putExtra("isLike", gameDiscussDetailsResponse.getIsLike());
                intent.putExtra("likeCount", gameDiscussDetailsResponse.getLikeCount());
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
            // The sheet is hidden at once while its slide-down animation runs over 400 ms; the
            // backdrop is hidden after 500 ms so it stays until the slide is over.
            case R.id.activity_discussion_details_comment_details_show_back:
                // 关闭回复
                activityDiscussionDetailsCommentDetailsShow.clearAnimation();
                TranslateAnimation dismissAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f);
                dismissAnimation.setDuration(400);
                activityDiscussionDetailsCommentDetailsShow.setVisibility(View.GONE);
                activityDiscussionDetailsCommentDetailsShow.startAnimation(dismissAnimation);
                activityDiscussionDetailsCommentDetailsShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityDiscussionDetailsCommentDetails.setVisibility(View.GONE);
                    }
                }, 500);
                // Clearing replyBean stops the comment like callbacks from touching the closed
                // sheet.
                replyBean = null;

                break;
            case R.id.activity_discussion_details_comment_details_show_comment_send:
                // 回复
                String replyString = activityDiscussionDetailsCommentDetailsShowCommentEdit.getText().toString();
                // An empty reply is rejected with a toast before any dialog or request.
                if (TextUtils.isEmpty(replyString)) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入回复内容");
                    return;
                }
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                // Type 1 targets the open comment itself; type 2 targets the reply stored in
                // replyId. Both carry commentId as the parent.
                if (replyId == null) {
                    // 回复父评论
                    presenter.gameDiscussCommentReplyAdd(user.getToken(), commentId, 1, commentId, replyString);
                } else {
                    // 回复子评论
                    presenter.gameDiscussCommentReplyAdd(user.getToken(), commentId, 2, replyId, replyString);
                }
                break;
            // The reply placeholder opens the keyboard on the real reply box; the layout listener
            // then shows the floating reply bar.
            case R.id.activity_discussion_details_comment_details_show_edit:
                // 弹出软键盘
                KeyboardUtils.showKeyboard(activityDiscussionDetailsCommentDetailsShowCommentEdit);
                break;
            case R.id.activity_discussion_details_comment_edit:
                // 弹出软键盘
                KeyboardUtils.showKeyboard(activityDiscussionDetailsCommentShowEdit);
                break;
            case R.id.activity_discussion_details_comment_like:
                // 点赞 / 取消点赞
                activityDiscussionDetailsCommentLike.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityDiscussionDetailsCommentLike.setOnClickListener(DiscussionDetailsActivity.this);
                    }
                }, 1000);
                // The choice uses the last loaded details, which are refreshed after each
                // successful like or unlike.
                if (gameDiscussDetailsResponse.getIsLike() == 1) {
                    // 取消点赞
                    presenter.gameDiscussLikeCancel(user.getToken(), id);
                } else {
                    // 点赞
                    presenter.gameDiscussLike(user.getToken(), id);
                }
                break;
            case R.id.activity_discussion_details_comment_show_send:
                // 发送评论
                String charSequence = activityDiscussionDetailsCommentShowEdit.getText().toString();
                if (TextUtils.isEmpty(charSequence)) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入评论内容");
                    return;
                }
                // A new dialog is made for each send; the 2000 ms timer closes it even if no
                // response arrives.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.gameDiscussCommentAdd(user.getToken(), id, charSequence);
                break;
            case R.id.activity_discussion_details_report:
                // Delete for the post author after a confirmation, otherwise the report popup with
                // target kind 8 and the post id.
                if (user.getId().equals(gameDiscussDetailsResponse.getUserId())) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tvTitle = allDialogConFirm.findViewById(R.id.tv_title);
                    tvTitle.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialogConFirm.dismiss();
                            // 删除讨论
                            ArrayList<String> objects = new ArrayList<>();
                            // Uses the id from the loaded details rather than the Intent id, so
                            // this needs gameDiscussDetails to have succeeded.
                            objects.add(gameDiscussDetailsResponse.getId());
                            presenter.gameDiscussDetele(user.getToken(), objects);
                        }
                    });
                } else {
                    juBaoDialogPopup = new JuBaoDialogPopup(DiscussionDetailsActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                        @Override
                        public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                        }
                    }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int position, List<JuBaoData> datas) {
                            juBaoDialogPopup.dismiss();
                            JuBaoData juBaoData = datas.get(position);
                            presenter.reportCreate(user.getToken(), juBaoData.getType(), 8, id);
                        }
                    });
                    juBaoDialogPopup.showReveal();
                }
                break;
            default:
                break;
        }
    }
}
