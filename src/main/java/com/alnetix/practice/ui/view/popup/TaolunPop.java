/*
 * Shows one discussion comment taken from a MessageBody38 in a full-screen popup, with a paged
 * list of its replies, and lets the user post a reply, delete their own replies or report other
 * people's. The popup acts as the DiscussView for the DiscussPresenter built in initView: requests
 * go out through the presenter and results come back through the callbacks at the end of the
 * class, most of which are left empty. Several fields carry state between a request and its
 * callback. replyPageNum and replyIsClean are set before each reply-list request and read when the
 * page arrives. replyId chooses whether a send replies to the comment or to one reply, and
 * replyDeletePosition names the row to remove once a delete succeeds. Only the User/MessageBody38
 * constructor builds the view.
 */
package com.alnetix.practice.ui.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussListResponse;
import com.alnetix.practice.service.entity.msg.MessageBody38;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.moneyFlow.DiscussPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.DiscussView;
import com.alnetix.practice.ui.adapter.moneyFlow.DiscussionDetailsCommentDetailsAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.EditUtils;
import com.alnetix.practice.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Works as a PopupWindow for display and as the presenter's view, so this instance receives every
 * discussion callback, including those for operations it never starts.
 */
public class TaolunPop extends PopupWindow implements View.OnClickListener, DiscussView {

    private Context mContext;
    private View contentView;
    private DiscussPresenter discussPresenter;

    private LinearLayout back;
    private AvatarImageView icon;
    private TextView name;
    private TextView time;
    private TextView content;
    private SmartRefreshLayout smare;
    private RecyclerView wrap;
    /**
     * One-based page number for the reply list, requested ten rows at a time; stepped back when a
     * page comes back empty so the next load-more asks for the same page again.
     */
    private int replyPageNum;
    /**
     * True makes the next reply-list response replace the adapter's rows, false makes it append
     * them.
     */
    private boolean replyIsClean;
    /**
     * An empty response whose rows seed the adapter; each successful reply-list callback replaces
     * it with the returned object.
     */
    private GameDiscussCommentReplyListResponse gameDiscussCommentReplyListResponse = new GameDiscussCommentReplyListResponse();
    private DiscussionDetailsCommentDetailsAdapter discussionDetailsCommentDetailsAdapter;
    private TextView showEditText;
    private ImageView like;
    private TextView likeCount;
    /**
     * Null means the next send answers the comment itself; set when a reply row is tapped and
     * cleared after a successful send.
     */
    private String replyId = null;
    private LinearLayout comment_show;
    private EditText comment_show_edit;
    private TextView comment_show_send;
    private RefreshDialog refreshDialog;
    /**
     * Adapter position saved when a delete is confirmed, read back in the delete callback to
     * remove that row.
     */
    private int replyDeletePosition;
    private JuBaoDialogPopup juBaoDialogPopup;
    /**
     * Supplies the token for every request and the id used to recognise the user's own replies.
     */
    private User user;
    /**
     * Source of the comment id, nickname, content and avatar URL shown at the top.
     */
    private MessageBody38 messageBody38;

    /**
     * These AttributeSet constructors only store the context and never call initView, so
     * contentView stays null and showReveal shows its failure toast instead.
     */
    public TaolunPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TaolunPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public TaolunPop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * The only constructor that builds the UI; user and messageBody38 must be non-null because
     * initView reads both right away.
     */
    public TaolunPop(Context context, User user, MessageBody38 messageBody38) {
        super(context);
        this.mContext = context;
        this.user = user;
        this.messageBody38 = messageBody38;
        initView();
    }

    private void initView() {
        // The presenter is created first because the list listeners and the first request at the
        // end of this method all go through it.
        discussPresenter = new DiscussPresenter(this);

        contentView = View.inflate(mContext, R.layout.taolun_pop, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup can take input focus, which the reply EditText needs in order to
        // receive typing.
        setFocusable(true);

        back = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_back);
        icon = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_icon);
        name = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_name);
        time = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_time);
        content = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_content);
        smare = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_smart);
        wrap = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_wrap);
        showEditText = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_edit);
        like = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_like);
        likeCount = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_like_count);
        comment_show = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_comment_show);
        comment_show_edit = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_comment_edit);
        comment_show_send = contentView.findViewById(R.id.activity_discussion_details_comment_details_show_comment_send);

        back.setOnClickListener(this);
        showEditText.setOnClickListener(this);
        comment_show_send.setOnClickListener(this);

        wrap.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        wrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter starts from the rows of the empty seed response; later pages reach it only
        // through its add method.
        discussionDetailsCommentDetailsAdapter = new DiscussionDetailsCommentDetailsAdapter(mContext, gameDiscussCommentReplyListResponse.getRows(), user.getId());
        wrap.setAdapter(discussionDetailsCommentDetailsAdapter);
        wrap.scrollToPosition(0);

        smare.setEnableRefresh(true);
        smare.setEnableAutoLoadMore(true);

        // 回复列表刷新
        smare.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 in replace mode, so the response overwrites the list
                // instead of adding to it.
                replyPageNum = 1;
                replyIsClean = true;
                // 获取回复列表
                discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
                // The spinner stops as soon as the request is sent, not when the response arrives.
                refreshlayout.finishRefresh();
            }
        });
        // 回复列表加载更多
        smare.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshlayout) {
                // The page is advanced before the request, so page 2 becomes 3; if page 3 returns
                // no rows, the callback moves it back to 2.
                replyPageNum++;
                replyIsClean = false;
                // 获取回复列表
                discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
                refreshlayout.finishLoadMore();
            }
        });

        // 回复的点击事件
        discussionDetailsCommentDetailsAdapter.setOnReplyClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReplyOnClickListener() {
            @Override
            public void onCheckClick(GameDiscussCommentReplyListResponse.RowsBean bean) {
                // Remembering the tapped reply's id makes the next send a type-2 reply addressed
                // to that reply rather than to the comment.
                replyId = bean.getId();
                EditUtils.showInput(comment_show_edit);
            }
        });

        // 举报/删除的回调事件
        discussionDetailsCommentDetailsAdapter.setOnReportClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReportOnClickListener() {
            @Override
            public void onReportClick(GameDiscussCommentReplyListResponse.RowsBean bean, int position) {
                String id = user.getId();
                // 判断是否为自己发送的回复
                if(id.equals(bean.getFromUserId())) {
                    // 提示询问是否删除
                    AllDialog allDialogConFirm = new AllDialog(mContext, R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tv_title = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialogConFirm.dismiss();
                            // The position is stored only once the user confirms, right before the
                            // delete request whose callback reads it.
                            replyDeletePosition = position;
                            discussPresenter.gameDiscussCommentReplyDetele(user.getToken(), bean.getId());
                        }
                    });
                } else {
                    // 显示举报弹窗
                    juBaoDialogPopup = new JuBaoDialogPopup(mContext, "", new JuBaoDialogPopup.CancelClick() {
                        @Override
                        public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                        }
                    }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int i, List<JuBaoData> juBaoDatas) {
                            juBaoDialogPopup.dismiss();
                            // The report uses the type of the entry picked at index i, the
                            // constant 10 and the reply's id.
                            JuBaoData juBaoData = juBaoDatas.get(i);
                            // 调用举报接口
                            discussPresenter.reportCreate(user.getToken(), juBaoData.getType(), 10, bean.getId());
                        }
                    });
                    juBaoDialogPopup.showReveal();
                }
            }
        });

        // 设置数据
        name.setText(messageBody38.getNickname());
        // No time is shown for the comment, and the like icon and count are hidden in this popup.
        time.setText("");
        content.setText(messageBody38.getContent());
        like.setVisibility(View.GONE);
        likeCount.setVisibility(View.GONE);
        // The avatar is loaded only when a URL is present; otherwise the image view keeps whatever
        // its layout gives it.
        if(!TextUtils.isEmpty(messageBody38.getFaceUrl())) {
            Glide.with(mContext)
                    .load(messageBody38.getFaceUrl())
                    .into(icon);
        }


        // First load: page 1 in replace mode, the same state a pull-to-refresh sets.
        replyPageNum = 1;
        replyIsClean = true;
        // 获取回复列表
        discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
    }

    /**
     * 在屏幕中间显示弹窗
     *
     */
    public void showReveal() {
        // contentView is null only when the popup came from one of the AttributeSet constructors.
        if (contentView == null) {
            Toast.makeText(mContext, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // 显示窗口
            // 设置显示在屏幕中间
            showAtLocation(contentView, Gravity.CENTER, 0,0);
        }
    }

    /**
     * 设置键盘高度监听
     *
     */
    private void setEditHeight() {
        // Registers a layout listener that treats the gap between the root view's height and the
        // visible window frame as keyboard height, then moves the comment bar up by that amount
        // minus the status bar. For example, a root of 2000 px with a visible frame 1100 px tall
        // gives 900, and a 60 px status bar leaves an 840 px bottom margin, so the bar is shown.
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    private int statusBarHeight;

                    public void onGlobalLayout() {
                        // 获取当前界面可视部分
                        Rect r = new Rect();
                        contentView.getWindowVisibleDisplayFrame(r);
                        // 获取屏幕的高度
                        int screenHeight = contentView.getRootView().getHeight();
                        // 此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                        int heightDifference = screenHeight - (r.bottom - r.top);
                        // If the reflective lookup below fails, statusBarHeight keeps this 0, or
                        // the value stored on an earlier pass.
                        if(heightDifference > 100) {
                            statusBarHeight = 0;
                        }
                        try {
                            // Reads the status bar height resource id from the platform's internal
                            // dimen class by reflection and converts it to pixels; any exception
                            // is only printed.
                            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                            Object object = clazz.newInstance();
                            int statusBarHeightResId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                            statusBarHeight = mContext.getResources().getDimensionPixelSize(statusBarHeightResId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        int realHeightDiff = heightDifference - statusBarHeight;
                        // 动态设置发送评论布局的底部
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) comment_show.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, realHeightDiff);
                        comment_show.setLayoutParams(layoutParams);
                        Log.i("TAG", "onGlobalLayout: " + realHeightDiff);
                        // A margin over 50 px counts as the keyboard being open, so the comment
                        // bar is shown only then; for example, a 2000 px root with a 1940 px
                        // visible frame and a 60 px status bar gives 0 and hides it.
                        if(realHeightDiff > 50) {
                            comment_show.setVisibility(View.VISIBLE);
                        } else {
                            comment_show.setVisibility(View.GONE);
                        }

                    }
                });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_discussion_details_comment_details_show_back: // 返回按钮
                dismiss();
                break;
            case R.id.activity_discussion_details_comment_details_show_edit: // 点击编辑按钮
                // The edit label only opens the keyboard on the reply field; the text itself is
                // sent from the send button.
                KeyboardUtils.showKeyboard(comment_show_edit);
                break;
            case R.id.activity_discussion_details_comment_details_show_comment_send: // 点击发送回复
                String replyEdit = comment_show_edit.getText().toString();
                // Blank input stops here with a toast, before any dialog or request.
                if(TextUtils.isEmpty(replyEdit)) {
                    ToastUtils.showShortToast(mContext, "请输入回复内容");
                    return;
                }

                // 打开通讯弹窗
                refreshDialog = new RefreshDialog(mContext);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);

                // With no reply selected, the request uses type 1 with the comment id as its
                // target; otherwise it uses type 2 with the stored reply id.
                if(replyId == null) {
                    discussPresenter.gameDiscussCommentReplyAdd(user.getToken(), messageBody38.getCommentId(), 1, messageBody38.getCommentId(), replyEdit);
                } else {
                    discussPresenter.gameDiscussCommentReplyAdd(user.getToken(), messageBody38.getCommentId(), 2, replyId, replyEdit);
                }

                break;
        }
    }

    /**
     * These loading and error callbacks show nothing in this popup.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onErrorCode(BaseResponse model) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void adCount(BaseResponse baseResponse) {

    }

    /**
     * Callbacks for discussion and comment operations are empty here; this popup starts only
     * reply-list, reply-add, reply-delete and report requests.
     */
    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> baseResponse) {

    }

    @Override
    public void gameDiscussDetele(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussLike(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussLikeCancel(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussCommentAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentDetele(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentLike(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> baseResponse) {
        // Status 200 counts as success; any other status shows the server's message and leaves the
        // list and page number as they were.
        if(baseResponse.getStatus() == 200) {
            gameDiscussCommentReplyListResponse = baseResponse.getObj();
            // An empty or missing page steps the page number back, so a load-more that found
            // nothing asks for the same page next time; on a refresh, page 1 becomes 0.
            if(gameDiscussCommentReplyListResponse == null || gameDiscussCommentReplyListResponse.getRows() == null || gameDiscussCommentReplyListResponse.getRows().size() == 0) {
                replyPageNum--;
            }
            if(gameDiscussCommentReplyListResponse != null) {
                // The rows are handed over even when empty, and replyIsClean decides whether they
                // replace or extend the current list.
                discussionDetailsCommentDetailsAdapter.add(gameDiscussCommentReplyListResponse.getRows(), replyIsClean);
            }
        } else {
            ToastUtils.showShortToast(mContext, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse baseResponse) {
        // The two-second timer may already have closed the dialog, so it is dismissed only if
        // still showing.
        if(refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        // On success the input and the reply target are cleared, so the next send goes to the
        // comment again, and page 1 is reloaded in replace mode so the new reply shows up.
        if(baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "回复成功");
            comment_show_edit.setText("");
            replyId = null;
            replyPageNum = 1;
            replyIsClean = true;
            discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
        } else {
            ToastUtils.showShortToast(mContext, baseResponse.getMsg());
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        // A null response is ignored, and a non-200 status shows nothing.
        if(response == null) return;
        if(response.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "举报成功");
        }
    }

    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse response) {
        // On success the row is removed from the adapter at the saved position without reloading
        // the list.
        if(response.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "删除成功");
            discussionDetailsCommentDetailsAdapter.delete(replyDeletePosition);
        } else {
            ToastUtils.showShortToast(mContext, "删除失败");
        }
    }
}
