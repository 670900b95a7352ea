/*
 * Shows a full-screen dialog for one discussion comment, taken from messageBody38, along with the
 * paged list of replies to it. From the dialog the user can reply to the comment, reply to a
 * chosen reply, delete their own reply or report someone else's. The dialog is the DiscussView for
 * its DiscussPresenter: clicks and list gestures call presenter methods with the user's token, and
 * results come back through the view callbacks. Of those callbacks, only the reply-list,
 * reply-add, reply-delete and report ones do anything. The fields replyPageNum, replyIsClean,
 * replyId and replyDeletePosition carry state from a request to its callback, so each is set
 * before the presenter call. initView reads user and messageBody38, which only the three-argument
 * constructor sets; setEditHeight is a separate call that lifts the input bar above the soft
 * keyboard.
 */
package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussListResponse;
import com.alnetix.practice.service.entity.msg.BodyCommonReply;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.moneyFlow.DiscussPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.DiscussView;
import com.alnetix.practice.ui.adapter.moneyFlow.DiscussionDetailsCommentDetailsAdapter;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.EditUtils;
import com.alnetix.practice.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TaoLunDialog extends Dialog implements View.OnClickListener, DiscussView {

    private Context mContext;
    private User user;
    /**
     * Supplies the header's nickname, content and avatar URL, and the commentId used as the parent
     * of every reply list and reply-add request.
     */
    private BodyCommonReply messageBody38;

    /**
     * These two constructors leave mContext, user and messageBody38 null, so onCreate would fail
     * in initView when it reads user and messageBody38.
     */
    public TaoLunDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TaoLunDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public TaoLunDialog(Context mContext, User user, BodyCommonReply messageBody38) {
        super(mContext);
        this.mContext = mContext;
        this.user = user;
        this.messageBody38 = messageBody38;
    }

    private DiscussPresenter discussPresenter;
    private LinearLayout back;
    private AvatarImageView icon;
    private TextView name, time, content, showEditText, likeCount;
    private ImageView like;
    private LinearLayout comment_show;
    private EditText comment_show_edit;
    private TextView comment_show_send;
    private SmartRefreshLayout smare;
    private RecyclerView wrap;
    /**
     * Starts empty so the adapter can be built from its rows before the first page arrives; each
     * successful reply-list callback reassigns it.
     */
    private GameDiscussCommentReplyListResponse gameDiscussCommentReplyListResponse = new GameDiscussCommentReplyListResponse();
    /*被回复的回复id*/
    private String replyId = null;
    /*回复列表页码*/
    private int replyPageNum;
    /*加载时是否清空列表*/
    private boolean replyIsClean;
    private DiscussionDetailsCommentDetailsAdapter discussionDetailsCommentDetailsAdapter;
    private JuBaoDialogPopup juBaoDialogPopup;
    /**
     * Holds the adapter position of the reply whose deletion was last confirmed;
     * gameDiscussCommentReplyDetele removes that position, so a second confirmation before the
     * first response overwrites it.
     */
    private int replyDeletePosition;
    private RelativeLayout taolun;
    private RefreshDialog refreshDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taolun_pop);
        //设置成全屏的大小
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setLayout(params.width, params.height);

        taolun = findViewById(R.id.taolun_dialog);

        back = findViewById(R.id.activity_discussion_details_comment_details_show_back);
        icon = findViewById(R.id.activity_discussion_details_comment_details_show_icon);
        name = findViewById(R.id.activity_discussion_details_comment_details_show_name);
        time = findViewById(R.id.activity_discussion_details_comment_details_show_time);
        content = findViewById(R.id.activity_discussion_details_comment_details_show_content);
        smare = findViewById(R.id.activity_discussion_details_comment_details_show_smart);
        wrap = findViewById(R.id.activity_discussion_details_comment_details_show_wrap);
        showEditText = findViewById(R.id.activity_discussion_details_comment_details_show_edit);
        like = findViewById(R.id.activity_discussion_details_comment_details_show_like);
        likeCount = findViewById(R.id.activity_discussion_details_comment_details_show_like_count);
        comment_show = findViewById(R.id.activity_discussion_details_comment_details_show_comment_show);
        comment_show_edit = findViewById(R.id.activity_discussion_details_comment_details_show_comment_edit);
        comment_show_send = findViewById(R.id.activity_discussion_details_comment_details_show_comment_send);

        // The dialog passes itself as the view, so every presenter response lands in the
        // DiscussView callbacks below.
        discussPresenter = new DiscussPresenter(this);

        initView();
    }

    private void initView(){
        back.setOnClickListener(this);
        showEditText.setOnClickListener(this);
        comment_show_send.setOnClickListener(this);
        wrap.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));
        wrap.addItemDecoration(new SpaceItemDecoration(1, 0, false,false));
        // The adapter is built over the rows of the initial empty response; later pages reach it
        // through add() rather than through this reference.
        discussionDetailsCommentDetailsAdapter = new DiscussionDetailsCommentDetailsAdapter(mContext,
                gameDiscussCommentReplyListResponse.getRows(),
                user.getId());
        discussionDetailsCommentDetailsAdapter.setFlag(false);
        wrap.setAdapter(discussionDetailsCommentDetailsAdapter);
        wrap.scrollToPosition(0);

        smare.setEnableRefresh(true);
        smare.setEnableAutoLoadMore(true);
        smare.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 with replyIsClean set, so the callback replaces the
                // list instead of appending; pages are requested 10 at a time.
                replyPageNum = 1;
                replyIsClean = true;
                discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
                // The spinner is stopped as soon as the request is sent, not when the data
                // returns.
                refreshlayout.finishRefresh();
            }
        });
        smare.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If that page comes back empty, the
                // callback steps it back: with page 3 empty, replyPageNum returns to 2, and the
                // next load-more asks for 3 again.
                replyPageNum++;
                replyIsClean = false;
                discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
                refreshlayout.finishLoadMore();
            }
        });
        discussionDetailsCommentDetailsAdapter.setOnReplyClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReplyOnClickListener() {
            @Override
            public void onCheckClick(GameDiscussCommentReplyListResponse.RowsBean bean) {
                // Remembering the tapped reply makes the next send a type-2 reply to it; replyId
                // is cleared only after a successful add.
                replyId = bean.getId();
                EditUtils.showInput(comment_show_edit);
            }
        });
        discussionDetailsCommentDetailsAdapter.setOnReportClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReportOnClickListener() {

            @Override
            public void onReportClick(GameDiscussCommentReplyListResponse.RowsBean bean, int position) {
                // Compares the logged-in user with the reply's author, so users can delete only
                // their own replies and can only report other people's.
                if (user.getId().equals(bean.getFromUserId())) {
                    //自己的回复 确认后删除
                    AllDialog allDialogConFirm = new AllDialog(mContext, R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tvTitle = allDialogConFirm.findViewById(R.id.tv_title);
                    tvTitle.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialogConFirm.dismiss();
                            // The position is stored only once deletion is confirmed, just before
                            // the delete request, so a cancelled dialog leaves the previous value
                            // untouched.
                            replyDeletePosition = position;
                            discussPresenter.gameDiscussCommentReplyDetele(user.getToken(), bean.getId());
                        }
                    });
                } else {
                    //别人的评论 举报评论
                    juBaoDialogPopup = new JuBaoDialogPopup(mContext, "", new JuBaoDialogPopup.CancelClick() {
                        @Override
                        public void onCancelClick(JuBaoDialogPopup popup) {

                        }
                    }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> list) {
                            popup.dismiss();
                            JuBaoData juBaoData=list.get(position);
                            // The report uses the type of the entry picked in the popup, the
                            // constant 10 and the reply's id.
                            discussPresenter.reportCreate(user.getToken(),juBaoData.getType(),10,bean.getId());
                        }
                    });
                    juBaoDialogPopup.showReveal();
                }
            }
        });

        // The header shows the parent comment; the time is left blank and the like controls are
        // hidden.
        name.setText(this.messageBody38.getNickname());
        time.setText("");
        content.setText(this.messageBody38.getContent());
        like.setVisibility(View.GONE);
        likeCount.setVisibility(View.GONE);
        // The avatar is loaded only when a URL is present; otherwise the icon keeps whatever the
        // layout gives it.
        if(!TextUtils.isEmpty(this.messageBody38.getFaceUrl())){
            Glide.with(mContext).load(this.messageBody38.getFaceUrl()).into(icon);
        }

        // Loads page 1 when the dialog opens, replacing the empty initial list.
        replyPageNum = 1;
        replyIsClean = true;
        discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
    }

    /**
     * Every call adds another global-layout listener, and the listener runs on each layout pass.
     * heightDifference is the root height minus the visible frame height. For example, with a root
     * of 2000 px, a visible frame of 1200 px and a 60 px status bar, the difference is 800, the
     * bottom margin becomes 740 and the bar is shown. With the keyboard closed, the difference is
     * about the status bar height, so the result is near 0 and the bar is hidden.
     */
    public void setEditHeight(){
        taolun.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int statusBarHeight;

            @Override
            public void onGlobalLayout() {
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                taolun.getWindowVisibleDisplayFrame(r);
                int height = taolun.getRootView().getHeight();

                // 根视图高度与可见区域高度之差
                int heightDifference = height - (r.bottom - r.top);
                if (heightDifference > 100) {
                    statusBarHeight = 0;
                }

                //通过反射 com.android.internal.R.dimen 的 status_bar_height 获取状态栏高度
                try {
                    // The status bar height is read by reflection from an internal dimension
                    // resource; if any step throws, statusBarHeight keeps its previous value,
                    // which starts at 0.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object object = c.newInstance();
                    int statusBarHeightResId = Integer.parseInt(c.getField("status_bar_height").get(object).toString());
                    statusBarHeight = mContext.getResources().getDimensionPixelSize(statusBarHeightResId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int statuHeight = heightDifference - statusBarHeight;

                // 输入栏底边距随被遮挡的高度调整
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) comment_show.getLayoutParams();
                 linearParams.setMargins(0,0,0,statuHeight);
                comment_show.setLayoutParams(linearParams);

                Log.i("TAG", "onGlobalLayout: "+statuHeight);
                // The 50 px threshold ties the bar's visibility to the keyboard: it shows only
                // while something taller than 50 px covers the bottom of the window.
                if(statuHeight>50){
                    comment_show.setVisibility(View.VISIBLE);
                }else{
                    comment_show.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void onErrorCode(BaseResponse model) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_discussion_details_comment_details_show_back:
                dismiss();
                break;
            case R.id.activity_discussion_details_comment_details_show_edit:
                // The header's edit text only opens the keyboard on the real input field, which
                // makes the layout listener reveal the input bar when it is registered.
                KeyboardUtils.showKeyboard(comment_show_edit);
                break;
            case R.id.activity_discussion_details_comment_details_show_comment_send:
                String replyContent = comment_show_edit.getText().toString();
                // Empty input gives a toast and sends nothing, so no loading dialog appears.
                if (TextUtils.isEmpty(replyContent)) {
                    ToastUtils.showShortToast(mContext, "请输入回复内容");
                    return;
                }

                // The loading dialog cannot be cancelled by the user; the 2-second timer or the
                // reply-add callback closes it, whichever comes first.
                refreshDialog = new RefreshDialog(mContext);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                // Handler() with no arguments binds to the looper of the current thread, which is
                // the main thread inside a click handler, so the dismissal runs on the UI thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);

                // With no reply chosen, the reply goes to the comment as type 1 with the commentId
                // as its target; otherwise it is type 2 aimed at replyId.
                if (replyId == null) {
                    discussPresenter.gameDiscussCommentReplyAdd(user.getToken(), messageBody38.getCommentId(), 1, messageBody38.getCommentId(), replyContent);
                } else {
                    discussPresenter.gameDiscussCommentReplyAdd(user.getToken(), messageBody38.getCommentId(), 2, replyId, replyContent);
                }
                break;
        }
    }

    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> response) {

    }

    @Override
    public void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> response) {

    }

    @Override
    public void gameDiscussAdd(BaseResponse response) {

    }

    @Override
    public void gameDiscussDetele(BaseResponse response) {

    }

    @Override
    public void gameDiscussLike(BaseResponse response) {

    }

    @Override
    public void gameDiscussLikeCancel(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> response) {

    }

    @Override
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> response) {
        // Only status 200 counts as success; any other status shows the server's message and
        // leaves the list and page number unchanged.
        if (response.getStatus() == 200) {
            gameDiscussCommentReplyListResponse = response.getObj();
            // A null response object, null rows or zero rows means the requested page had nothing,
            // so the page number is stepped back to the last page that did.
            if (gameDiscussCommentReplyListResponse == null || gameDiscussCommentReplyListResponse.getRows() == null || gameDiscussCommentReplyListResponse.getRows().size() == 0) {
                replyPageNum--;
            }
            if (gameDiscussCommentReplyListResponse != null) {
                // replyIsClean decides whether these rows replace the list (refresh, first load,
                // after a reply) or are appended (load-more); a null object skips the adapter
                // entirely.
                discussionDetailsCommentDetailsAdapter.add(gameDiscussCommentReplyListResponse.getRows(), replyIsClean);
            }
        } else {
            ToastUtils.showShortToast(mContext, response.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentAdd(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentLike(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse response) {
        // The loading dialog may already be closed by the 2-second timer, so it is dismissed only
        // if still showing.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "回复成功");
            // A successful reply clears the input, resets replyId so the next send targets the
            // comment again, and reloads page 1 with replacement so the new reply appears.
            comment_show_edit.setText("");
            replyId = null;
            replyPageNum = 1;
            replyIsClean = true;
            discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
        } else {
            ToastUtils.showShortToast(mContext, response.getMsg());
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        // A null response is ignored, and a non-200 status is also silent here: only success gives
        // feedback.
        if(response==null){
            return;
        }
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "举报成功");
        }
    }

    @Override
    public void adCount(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentDetele(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "删除成功");
            // The deleted row is removed locally at the stored position without reloading the
            // list; on failure the list is left untouched.
            discussionDetailsCommentDetailsAdapter.delete(replyDeletePosition);
        } else {
            ToastUtils.showShortToast(mContext, "删除失败");
        }
    }
}
