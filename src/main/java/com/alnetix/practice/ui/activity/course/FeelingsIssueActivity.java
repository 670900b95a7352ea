/*
 * Lets the user write a reflection on a course and publish it. Each edit updates a live "n/500"
 * counter. A tap on submit checks that the text is 10 to 500 characters, then hands it to
 * CourseThoughtAddPresenter with the session token, the course id from the launching intent and a
 * visibility flag. The presenter answers through courseThoughtAdd, which on success posts an
 * EventBus event and closes the screen. The visibility toggle only flips isOpen and its icon, so
 * the latest state is what the next submit sends.
 */
package com.alnetix.practice.ui.activity.course;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventThoughtBase;
import com.alnetix.practice.service.presenter.course.CourseThoughtAddPresenter;
import com.alnetix.practice.service.presenter.course.CourseThoughtAddView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.EditUtils;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class FeelingsIssueActivity extends MyBaseActivity<CourseThoughtAddPresenter> implements CourseThoughtAddView {
    @BindView(R.id.activity_feelings_issue_back)
    ImageView activityFeelingsIssueBack;
    @BindView(R.id.et_activity_feelings_issue)
    EditText etActivityFeelingsIssue;
    @BindView(R.id.tv_activity_feelings_issue)
    TextView tvActivityFeelingsIssue;
    @BindView(R.id.tv_activity_feelings_open)
    ImageView tvActivityFeelingsOpen;
    @BindView(R.id.bt_activity_feelings_issue)
    TextView btActivityFeelingsIssue;
    @BindView(R.id.activity_feelings_issue)
    RelativeLayout activityFeelingsIssue;
    /**
     * Visibility flag for the reflection; it starts true and is sent as 1 when true and 0 when
     * false.
     */
    private boolean isOpen = true;
    /**
     * Read once in initView from the intent extra "courseId" and passed to the presenter
     * unchanged, so it is null if the caller never set that extra.
     */
    private String courseId;
    private String issueContent;

    @Override
    protected CourseThoughtAddPresenter createPresenter() {
        return new CourseThoughtAddPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feelings_issue;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_feelings_issue;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        courseId = getIntent().getStringExtra("courseId");
        // When MyApp.isOpenExpression is set, the field gets EditUtils' filter; setFilters swaps
        // the whole filter array rather than adding to it.
        if (MyApp.isOpenExpression) {
            etActivityFeelingsIssue.setFilters(new InputFilter[]{EditUtils.setInputFilter()});
        }
        etActivityFeelingsIssue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes the counter from the full text after each edit, so typing "hello" shows
            // 5/500. The count is Java string length, so a character outside the Basic
            // Multilingual Plane counts as two.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    tvActivityFeelingsIssue.setText(content.length() + "/500");
                } else {
                    tvActivityFeelingsIssue.setText("0/500");
                }

            }
        });
    }


    @OnClick({R.id.activity_feelings_issue_back, R.id.bt_activity_feelings_issue, R.id.tv_activity_feelings_open})
    public void onViewClicked(View view) {
        // Whenever NoDoubleClickUtils.isDoubleClick(true) reports true, the tap is ignored for
        // every button here, submit included.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_feelings_issue_back:
                finishActivity();
                break;
            case R.id.bt_activity_feelings_issue:
                issueContent = etActivityFeelingsIssue.getText().toString();
                // The bounds are inclusive: empty text and 9 characters get the "at least 10"
                // toast, 10 and 500 pass, and 501 is caught by the next check.
                if (TextUtils.isEmpty(issueContent) || issueContent.length() < 10) {
                    ToastMessage(R.mipmap.toast_x, 0, "最少输⼊10个字");
                    return;
                }
                if (issueContent.length() > 500) {
                    ToastMessage(R.mipmap.toast_x, 0, "最多输⼊500个字");
                    return;
                }
                // isOpen becomes 1 or 0 for the request. The screen stays open until the presenter
                // reports back through courseThoughtAdd.
                presenter.courseThoughtAdd(user.getToken(),courseId,isOpen?1:0,issueContent);
                break;
            case R.id.tv_activity_feelings_open:
                // Icon and flag change together so the picture matches what the next submit sends:
                // issue_close goes with isOpen false, sent as 0.
                if (isOpen) {
                    tvActivityFeelingsOpen.setImageResource(R.mipmap.issue_close);
                    isOpen = false;
                } else {
                    tvActivityFeelingsOpen.setImageResource(R.mipmap.issue_open);
                    isOpen = true;
                }
                break;
        }
    }

    @Override
    public void courseThoughtAdd(BaseResponse baseResponse) {
        // Status 200 is the only success case. The EventThoughtBase(0) post lets subscribers
        // elsewhere react before this screen finishes. Any other status shows the server's message
        // and leaves the typed text in place for another try.
        if (baseResponse.getStatus()==200){
            EventBus.getDefault().post(new EventThoughtBase(0));
            ToastUtils.showShortToast(this,"发布心得成功");
            finishActivity();
        }else {
            ToastUtils.showShortToast(this,baseResponse.getMsg());
        }
    }
}
