/*
 * Shows whether a purchase succeeded, based on a status code passed in the intent, and lets the
 * user retry a failed purchase of a single book. initView and the BookBuy callback apply the same
 * rule: status 200 shows the success panel and sets isBuy to 1; any other value shows the failure
 * panel. A retry calls the presenter's BookBuy, whose response lands in the BookBuy callback and
 * redraws the panels. The back icon, the back key and "view order" finish with result code 103,
 * carrying isBuy. Of the BookDetailsView callbacks, only BookBuy does anything here.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.alnetix.practice.service.entity.home.BookAudioRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.home.BookUnilistRes;
import com.alnetix.practice.service.entity.home.BookViderPlayResponse;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.alnetix.practice.service.entity.home.FristUnitRes;
import com.alnetix.practice.service.entity.home.ThoughtListRes;
import com.alnetix.practice.service.entity.home.UniDetailsRes;
import com.alnetix.practice.service.entity.record.UserAsset;
import com.alnetix.practice.service.presenter.home.BookDetailsPresenter;
import com.alnetix.practice.service.presenter.home.BookDetailsView;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.view.StatusBarHeightView;

import java.util.List;

public class VIPPayResultActivity extends MyBaseActivity<BookDetailsPresenter> implements BookDetailsView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_succ)
    ImageView ivSucc;
    @BindView(R.id.tv_pay_succ)
    TextView tvPaySucc;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.con_pay_succ)
    ConstraintLayout conPaySucc;

    @BindView(R.id.con_pay_fail)
    ConstraintLayout conPayFail;
    @BindView(R.id.iv_fail)
    ImageView ivFail;
    @BindView(R.id.tv_pay_fail)
    TextView tvPayFail;
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.tv_back_vip)
    TextView tvBackVip;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.pay_result)
    ConstraintLayout payResult;
    /**
     * 200 counts as success; any other value, including the default 0, counts as failure.
     */
    private int status;//状态
    private String bookId;
    /**
     * Sent back to the caller as the "isBuy" extra with result code 103: 1 after a successful
     * status, otherwise 0.
     */
    private int isBuy = 0;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing "status" extra reads as 0, so the failure panel is shown.
        status = intent.getIntExtra("status", 0);
        bookId = intent.getStringExtra("bookId");
        if (status == 200) {
            isBuy = 1;
            conPaySucc.setVisibility(View.VISIBLE);
            conPayFail.setVisibility(View.GONE);
        } else {
            isBuy = 0;
            conPaySucc.setVisibility(View.GONE);
            conPayFail.setVisibility(View.VISIBLE);
            // With a non-empty bookId the failure text is hidden; both lines set the same view to
            // GONE.
            if (!TextUtils.isEmpty(bookId)) {
                //如果是单本，则显示为空
                tvPayFail.setVisibility(View.GONE);
                tvPayFail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_pay_result;
    }


    @Override
    protected int getRootId() {
        return R.id.pay_result;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * tv_repay has no bound field in this class; it is listed here only to receive clicks.
     */
    @OnClick({R.id.tv_back, R.id.tv_go_order, R.id.tv_back_vip, R.id.iv_back, R.id.tv_repay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // With an empty bookId, tapping tv_back does nothing and the screen stays open.
            case R.id.tv_back:
                //返回
                if (!TextUtils.isEmpty(bookId)) {
                    // Hands MainActivity to the base class's finishisJustHave; no result code is
                    // set on this path.
                    finishisJustHave(MainActivity.class);
                }


                break;
            // Returns result 103 with isBuy only when bookId is present; otherwise the tap is
            // ignored.
            case R.id.tv_go_order:
                //查看订单
                if (!TextUtils.isEmpty(bookId)) {
                    Intent intent = new Intent();
                    intent.putExtra("isBuy", isBuy);
                    setResult(103,intent);
                    finishActivity();
                }
                break;
            case R.id.tv_back_vip:
                //返回
                if (!TextUtils.isEmpty(bookId)) {
                    finishisJustHave(MainActivity.class);
                }


                break;
            // Unlike the text buttons, the back icon returns the result whatever bookId holds.
            case R.id.iv_back:
                Intent intent = new Intent();
                intent.putExtra("isBuy", isBuy);
                setResult(103,intent);
                finishActivity();

                break;

            case R.id.tv_repay:

                //重新请求购买
                if (!TextUtils.isEmpty(bookId)) {
                    // The purchase result arrives later in the BookBuy callback below, which
                    // updates status and the panels.
                    presenter.BookBuy(user.getToken(), bookId);
                }
                break;


        }
    }

    /**
     * These BookDetailsView callbacks are required by the interface but left empty, because this
     * screen issues no request that reaches them.
     */
    @Override
    public void bookCollectAdd(BaseResponse baseResponse) {

    }

    @Override
    public void bookCollectDelete(BaseResponse baseResponse) {

    }

    @Override
    public void thoughtList(BaseResponse<ThoughtListRes> baseResponse) {

    }

    @Override
    public void bookDetail(BaseResponse<BookDetailsRes> baseResponse) {

    }

    @Override
    public void bookFirstUnit(BaseResponse<FristUnitRes> baseResponse) {

    }

    @Override
    public void bookUnitDetail(BaseResponse<UniDetailsRes> baseResponse) {

    }

    @Override
    public void bookunitLrecordPlayist(BaseResponse baseResponse) {

    }

    @Override
    public void bookUnitList(BaseResponse<BookUnilistRes> baseResponse) {

    }

    @Override
    public void questionList(BaseResponse<List<DetailsWenDaListRes>> listBaseResponse) {

    }

    @Override
    public void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> login) {

    }

    @Override
    public void learnBookRecordVideoPlay(BaseResponse baseResponse) {

    }

    @Override
    public void fqAsset(BaseResponse<FaqAsset> assetResBaseResponse) {

    }

    @Override
    public void bookGetAudio(BaseResponse<BookAudioRes> audioResBaseResponse, boolean isNet, int type) {

    }

    @Override
    public void userasset(BaseResponse<UserAsset> baseResponse) {

    }

    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> baseResponse) {

    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {

    }

    //提交答案
    @Override
    public void questionSubmit(BaseResponse<List<AlreadyAnswerRes>> baseResponse) {

    }

    @Override
    public void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> baseResponse) {

    }

    @Override
    public void learnBookCutunit(BaseResponse<FristUnitRes> entity, int position) {

    }

    @Override
    public void thoughtLikeLike(BaseResponse baseResponse, int position, int isLiked, int likeCount) {

    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse baseResponse, int position, int isLiked, int likeCount) {

    }

    /**
     * Applies the same rule as initView to the server's status. For example, status 200 gives
     * isBuy 1 and shows the success panel; status 500 gives isBuy 0 and shows the failure panel.
     */
    @Override
    public void BookBuy(BaseResponse baseResponse) {
        int orderStatus = baseResponse.getStatus();
        // Overwriting status keeps the field matching the panel that is shown after a retry.
        status=orderStatus;

        if (status == 200) {
            isBuy = 1;
            conPaySucc.setVisibility(View.VISIBLE);
            conPayFail.setVisibility(View.GONE);
        } else {
            isBuy = 0;
            conPaySucc.setVisibility(View.GONE);
            conPayFail.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bookId)) {
                //如果是单本，则显示为空
                tvPayFail.setVisibility(View.GONE);
                tvPayFail.setVisibility(View.GONE);
            }
        }

    }

    //手机返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen with the same result as the back icon. Returning true
        // for every key code also consumes all other keys, not only back.
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK://监控/拦截/屏蔽返回键
                Intent intent = new Intent();
                intent.putExtra("isBuy", isBuy);
                setResult(103,intent);
                finishActivity();
                break;
            default:
                break;

        }
        return true;
    }
}
