/*
 * Confirms the purchase of one course, paid from the user's balance. initView reads the id, image
 * URL, title and price strings from the intent and decides the price to charge. onResume reloads
 * the stored user and asks the presenter for the current balance, and the pay button compares the
 * two. nowPrice uses the vip price when both the user's vipType and the course's vipDiscount are
 * positive, and the plain price otherwise; havePrice is set by the fgAsset callback. If the price
 * is above the balance, a dialog offers RechargeNewActivity; otherwise a confirm dialog calls
 * courseBuy, whose success callback opens EventsPayResultActivity and closes this screen.
 */
package com.alnetix.practice.ui.activity.course;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.entity.wallet.FgAssetResponse;
import com.alnetix.practice.service.presenter.course.CoursePayPresenter;
import com.alnetix.practice.service.presenter.course.CoursePayView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.events.EventsPayResultActivity;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.CommonDialogNew2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.SPUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lany.banner.ZQImageViewRoundOval;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class CoursePayActivity extends MyBaseActivity<CoursePayPresenter> implements CoursePayView {
    @BindView(R.id.activity_course_pay_back)
    ImageView activityCoursePayBack;
    @BindView(R.id.activity_course_pay_title)
    TextView activityCoursePayTitle;
    @BindView(R.id.activity_course_pay_img)
    ZQImageViewRoundOval activityCoursePayImg;
    @BindView(R.id.activity_course_pay_name)
    TextView activityCoursePayName;
    @BindView(R.id.activity_course_pay_new_price)
    TextView activityCoursePayNewPrice;
    @BindView(R.id.tv_activity_course_pay_real_price)
    TextView tvActivityCoursePayRealPrice;
    @BindView(R.id.tv_activity_course_pay_have_price)
    TextView tvActivityCoursePayHavePrice;
    @BindView(R.id.tv_activity_course_pay_recharge)
    TextView tvActivityCoursePayDiscount;
    @BindView(R.id.tv_activity_course_pay_pay)
    TextView tvActivityCoursePayPay;
    @BindView(R.id.activity_course_pay)
    RelativeLayout activityCoursePay;
    private Intent intent;
    private CommonDialog dailog;
    @BindView(R.id.activity_course_pay_old_price)
    TextView activityCoursePayOldPrice;
    private String id;
    private String imgUrl;
    private String title;
    private String price;
    private String vipPrice;
    /**
     * The default of 0 means no vip discount, so the plain price is charged even for a vip user.
     */
    private int vipDiscount;
    @BindView(R.id.ll_activity_course_pay_discount)
    LinearLayout llActivityCoursePayDiscount;
    private CommonDialogNew2 commonDialogNew2;
    /**
     * Both start at zero. Until fgAsset succeeds, havePrice stays 0, so any positive price opens
     * the low-balance dialog.
     */
    BigDecimal nowPrice = new BigDecimal("0");
    BigDecimal havePrice = new BigDecimal("0");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_pay;
    }

    @Override
    protected CoursePayPresenter createPresenter() {
        return new CoursePayPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_course_pay;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Left empty: the balance is loaded in onResume instead, so it is fetched again every time the
     * screen returns.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        imgUrl = getIntent().getStringExtra("imgUrl");
        title = getIntent().getStringExtra("title");
        price = getIntent().getStringExtra("price");
        vipPrice = getIntent().getStringExtra("vipPrice");
        vipDiscount = getIntent().getIntExtra("vipDiscount", 0);
        if (!TextUtils.isEmpty(imgUrl)) {
            // Without an image URL the image view keeps whatever the layout gives it.
            Glide.with(this).load(imgUrl).into(activityCoursePayImg);
        }
        activityCoursePayName.setText(title);
        // The vip branch needs vipPrice to be a numeric string, and the other branch needs price
        // to be one; BigDecimal's constructor does not accept null or non-numeric text.
        if (user.getVipType() > 0 && vipDiscount > 0) {
            //会员且课程有会员折扣时按会员价显示，原价划线
            nowPrice = new BigDecimal(vipPrice);
            activityCoursePayOldPrice.setVisibility(View.VISIBLE);
            // Strikes through the original price, which is only visible when the vip price is
            // charged.
            activityCoursePayOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            activityCoursePayOldPrice.setText("原价:" + price + "知识点");
            activityCoursePayNewPrice.setText(nowPrice + "知识点");
            tvActivityCoursePayRealPrice.setText(nowPrice + "知识点");
        } else {
            nowPrice = new BigDecimal(price);
            activityCoursePayOldPrice.setVisibility(View.GONE);
            // The original-price text is set even here, but the view stays hidden.
            activityCoursePayOldPrice.setText("原价:" + price + "知识点");
            activityCoursePayNewPrice.setText(nowPrice + "知识点");
            tvActivityCoursePayRealPrice.setText(nowPrice + "知识点");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is read again on every resume, so the token used for the balance and for buying
        // reflects the latest stored login.
        spUtil = new SPUtil(MyApp.getMyApplication());
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
        // Gson yields null when nothing is stored. An empty User is used then, so the token calls
        // still get an object.
        if (user == null) {
            user = new User();
        }
        presenter.fgAsset(user.getToken());
    }

    @OnClick({R.id.activity_course_pay_back, R.id.tv_activity_course_pay_recharge, R.id.tv_activity_course_pay_pay})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_course_pay_back:
                finishActivity();
                break;
            case R.id.tv_activity_course_pay_recharge:
                intent = new Intent(getActivity(), RechargeNewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_activity_course_pay_pay:
                // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale. Example: price 30 and
                // balance 20 give 1, which opens the low-balance dialog. Price 30.0 and balance 30
                // give 0, so buying is allowed.
                BigDecimal bigDecimal = nowPrice;
                //判断是否余额不足
                if (bigDecimal.compareTo(havePrice) == 1) {
                    dailog = new CommonDialog(this);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("知识点余额不足？", "前去充值", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dailog.dismiss();
                            // After recharging and coming back, onResume loads the balance again
                            // before the next tap.
                            intent = new Intent(getActivity(), RechargeNewActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    commonDialogNew2 = new CommonDialogNew2(this);
                    commonDialogNew2.show("是否购买该内容", "取消", "确认兑换", false, "1");
                    commonDialogNew2.setSureListener(new CommonDialogNew2.Sure() {
                        @Override
                        public void onSure() {
                            //确认购买
                            presenter.courseBuy(user.getToken(), id);
                            commonDialogNew2.dismiss();
                        }
                    });
                    commonDialogNew2.setCancelListener(new CommonDialogNew2.MCancel() {
                        @Override
                        public void onCancel() {
                            commonDialogNew2.dismiss();
                        }
                    });
                }

                break;
        }
    }

    @Override
    public void fgAsset(BaseResponse<FgAssetResponse> baseResponse) {
        // A non-200 reply leaves havePrice at its previous value, 0 on the first load.
        if (baseResponse.getStatus() == 200) {
            // On status 200 the reply is expected to carry an asset object.
            havePrice = baseResponse.getObj().getFqAsset();
            tvActivityCoursePayHavePrice.setText(havePrice.toString() + "知识点");
        }
    }

    @Override
    public void courseBuy(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Posts EventBase(1) on the default EventBus for any subscribers, then shows the
            // result screen with type 4.
            EventBus.getDefault().post(new EventBase(1));
            Intent intent1 = new Intent(this, EventsPayResultActivity.class);
            intent1.putExtra("type", 4);
            startActivity(intent1);
            finishActivity();
            finish();
        } else {
            // On failure the server message is shown and the screen stays open, so the purchase
            // can be tried again.
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }
}
