/*
 * Lets the user write a text entry for a book and publish it with an open/closed switch. initView
 * reads the book id from the "bookId" intent extra and sets up the input field. The switch row
 * flips isOpen and its icon, and the publish button rejects empty text, then sends CoilTalkParams
 * through CreateThinkPresenter with the user's token. The presenter answers through talkCreate: on
 * status 200 it posts EventBase(1) on the default EventBus and closes the screen, otherwise it
 * shows the server's message.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.presenter.think.CreateThinkPresenter;
import com.alnetix.practice.service.presenter.think.CreateThinkView;
import com.alnetix.practice.service.presenter.think.paramters.CoilTalkParams;
import com.alnetix.practice.util.EditUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class EditThinkActivity extends MyBaseActivity<CreateThinkPresenter> implements CreateThinkView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.et_exp)
    EditText etExp;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.iv_kg)
    ImageView ivKg;
    @BindView(R.id.con_kg)
    ConstraintLayout conKg;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.con_fk)
    ConstraintLayout conFk;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    /**
     * Starts true, so an entry is sent with isOpen 1 unless the switch is tapped an odd number of
     * times.
     */
    private boolean isOpen = true;
    /**
     * Null when the launching intent has no "bookId" extra; it is passed on unchanged in the
     * request.
     */
    private String bookId;

    @Override
    protected CreateThinkPresenter createPresenter() {
        return new CreateThinkPresenter(this);
    }

    @Override
    public void initView() {
        bookId = getIntent().getStringExtra("bookId");
        tvTitle.setText("发布");
        new EditUtils().setEdit(etExp, tvLimit, "500");

    }

    @Override
    public void initData() {
    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_think;
    }

    @Override
    protected int getRootId() {
        return R.id.edit_think;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    @OnClick({R.id.con_kg, R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.con_kg:
                // Flips the flag; the icon is set after the flip so it shows the new state, ic_kai
                // for open and ic_guan for closed.
                if (isOpen) {
                    isOpen = false;
                } else {
                    isOpen = true;
                }
                ivKg.setImageResource(isOpen ? R.mipmap.ic_kai : R.mipmap.ic_guan);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_fabu:
                // Trimming first means text made only of spaces counts as empty and is rejected
                // before any request is made.
                String content = etExp.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast(this, "请输入想法");
                    return;
                }
                CoilTalkParams params = new CoilTalkParams();
                params.setContent(content);
                params.setBookId(bookId);
                // The server receives the switch as an int: 1 for open, 0 for closed.
                params.setIsOpen(isOpen ? 1 : 0);
                // The screen stays open here; it closes only when talkCreate reports success.
                presenter.thoughtCommentCreate(user.getToken(), params);
                break;
        }
    }

    @Override
    public void talkCreate(BaseResponse baseResponse) {
        // Only status 200 counts as success; any other status keeps the screen open and shows
        // getMsg() as a toast.
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "发布成功");
            // The event is posted before finishActivity() so subscribers hear about the new entry
            // even though this screen is closing.
            EventBus.getDefault().post(new EventBase(1));
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }
}
