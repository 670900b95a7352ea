/*
 * Lets the user write a discussion post of 10 to 500 characters and send it through
 * DiscussPresenter.gameDiscussAdd. initView reads an optional prefilled text and a status value
 * from the intent, attaches a live length counter, then prefills the editor. The send button
 * checks the length, shows a loading dialog the user cannot cancel and calls the presenter. The
 * result arrives in gameDiscussAdd, which closes the dialog and then either finishes on status 200
 * or shows the server's message. The other DiscussView callbacks are empty because this screen
 * only adds posts.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussListResponse;
import com.alnetix.practice.service.presenter.moneyFlow.DiscussPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.DiscussView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.util.EditUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

public class AddDiscussActivity extends MyBaseActivity<DiscussPresenter> implements View.OnClickListener, DiscussView {
    @BindView(R.id.activity_discussion_back)
    LinearLayout activityDiscussionBack;
    @BindView(R.id.activity_achievement_add)
    LinearLayout activityAchievementAdd;
    @BindView(R.id.activity_add_discuss_content)
    EditText activityAddDiscussContent;
    @BindView(R.id.activity_add_discuss_content_num)
    TextView activityAddDiscussContentNum;
    @BindView(R.id.activity_add_discuss_issue)
    TextView activityAddDiscussIssue;
    @BindView(R.id.activity_add_discuss)
    LinearLayout activityAddDiscuss;
    /**
     * Holds the text captured at the most recent tap on the send button.
     */
    private String content = null;
    /**
     * Sent unchanged with the post; it defaults to 1 when the intent has no "status" extra.
     */
    private int status;
    private String defaultStr;
    /**
     * Created on each accepted send tap. gameDiscussAdd reads it, so it must be set before the
     * request goes out.
     */
    private RefreshDialog refreshDialog;

    @Override
    protected DiscussPresenter createPresenter() {
        return new DiscussPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        defaultStr = getIntent().getStringExtra("default");
        status = getIntent().getIntExtra("status", 1);
        activityDiscussionBack.setOnClickListener(this);
        activityAddDiscussIssue.setOnClickListener(this);
        if (MyApp.isOpenExpression) {
            // setFilters replaces the EditText's whole filter array, so this filter is the only
            // one in place when the app flag is on.
            activityAddDiscussContent.setFilters(new InputFilter[]{EditUtils.setInputFilter()});
        }
        activityAddDiscussContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str != null) {
                    // Text over 500 characters is cut back to its first 500, so pasting up to 520
                    // characters leaves 500. That setText runs this watcher again with 500
                    // characters, and the counter ends at 500/500.
                    if (str.length() > 500) {
                        activityAddDiscussContent.setText(str.substring(0, 500));
                        activityAddDiscussContentNum.setText("500/500");
                    } else {
                        if (str.length() <= 0) {
                            activityAddDiscussContentNum.setText("0/500");
                        } else {
                            // Shows the current length against the 500 limit; for example, 37
                            // characters gives "37/500".
                            activityAddDiscussContentNum.setText(str.length() + "/500");
                        }
                    }
                } else {
                    activityAddDiscussContentNum.setText("0/500");
                }
            }
        });
        // Runs after the watcher is attached so the counter reflects the prefilled text. The
        // selection call then puts the cursor at the end of that text.
        activityAddDiscussContent.setText(defaultStr);
        activityAddDiscussContent.setSelection(activityAddDiscussContent.getText().length());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_discuss;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_add_discuss;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_discussion_back:
                finishActivity();
                break;
            case R.id.activity_add_discuss_issue:
                content = activityAddDiscussContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "其输入发布内容");
                } else if (content.length() < 10) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "至少输入10个字！");
                } else {
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);//点后退不生效
                    refreshDialog.setCanceledOnTouchOutside(false);//加载时点别的地方不生效
                    refreshDialog.show();//显示
                    // The dialog closes after 2 seconds even if no response has arrived.
                    // gameDiscussAdd also closes it if the response comes first.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                        }
                    }, 2000);
                    // Sends the token of the base class's user, the entered text and the status
                    // taken from the intent.
                    presenter.gameDiscussAdd(user.getToken(), content,status);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussAdd(BaseResponse baseResponse) {
        // The delayed runnable may already have closed the dialog, so its state is checked before
        // dismissing.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // Only status 200 counts as success. Any other status leaves the screen open and shows the
        // server's message so the user can try again.
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "发布成功");
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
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
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse baseResponse) {

    }

    @Override
    public void adCount(BaseResponse baseResponse) {

    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {

    }
}
