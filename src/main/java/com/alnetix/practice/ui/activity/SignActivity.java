/*
 * Runs a monthly check-in calendar: it loads one month's check-in records, shows them in the
 * SignDate view, and lets the user check in for today. initView fixes year, month and day to
 * today, and initData requests that month through SignPresenter; the month arrows shift year and
 * month and request again. Responses arrive in signList, which builds the calendar adapter on the
 * first success and updates it afterwards. A check-in tap sends signIn, and its answer updates the
 * button and today's cell.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.sign.SignListResponse;
import com.alnetix.practice.service.presenter.sign.SignPresenter;
import com.alnetix.practice.service.presenter.sign.SignView;
import com.alnetix.practice.ui.adapter.sign.AdapterDate;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.sign.SignDate;
import com.alnetix.practice.util.DateUtil;
import com.bumptech.glide.Glide;

import java.util.Date;

public class SignActivity extends MyBaseActivity<SignPresenter> implements SignView, View.OnClickListener {
    @BindView(R.id.activity_add_address_back)
    ImageView activityAddAddressBack;
    @BindView(R.id.my_sign_have_num)
    TextView mySignHaveNum;
    @BindView(R.id.my_sign_get_peas)
    TextView mySignGetPeas;
    @BindView(R.id.my_sign_data_select_left)
    LinearLayout mySignDataSelectLeft;
    @BindView(R.id.my_sign_data_select_text)
    TextView mySignDataSelectText;
    @BindView(R.id.my_sign_data_select_right)
    LinearLayout mySignDataSelectRight;
    @BindView(R.id.my_sign_in)
    Button mySignIn;
    @BindView(R.id.signDate)
    SignDate signDate;
    @BindView(R.id.sign_rule_img)
    ImageView signRuleImg;
    /**
     * Set only by the month arrows, to the day count DateUtil.getMonthOfDay gives for the shown
     * month, and passed to the adapter on each later update.
     */
    private int maxDate;
    private SignListResponse signListResponse; //签到信息
    private AdapterDate adapterDate; //日期适配器
    private int year; //选择的年
    private int month; //选择月份
    /**
     * Today's day of the month, fixed in initView. It does not follow the month arrows.
     */
    private int day;
    private String data;  //选择的时间
    /**
     * Stays true after a failed response, so the first successful one, whatever month it is for,
     * still builds the adapter.
     */
    private boolean isRefresh = true; //是否是第一次获取数据 第一次需要初始化控件
    private RefreshDialog refreshDialog;

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter(this);
    }

    @Override
    public void initView() {
        year = Integer.parseInt(DateUtil.getYear(new Date()));
        month = Integer.parseInt(DateUtil.getMonth(new Date()));
        day = Integer.parseInt(DateUtil.getDay(new Date()));
        mySignDataSelectText.setText(DateUtil.getCurrentYearAndMonth());
        activityAddAddressBack.setOnClickListener(this);
        mySignDataSelectLeft.setOnClickListener(this);
        mySignDataSelectRight.setOnClickListener(this);
    }
    /**
     * 初始化日历控件
     */
    public void refresh() {
        // Needs signListResponse from a successful signList. The day count comes from the
        // currently selected year and month.
        adapterDate = new AdapterDate(this, signListResponse.getSignInList(), DateUtil.getMonthOfDay(year, month), year, month, day);
        signDate.setAdapter(adapterDate);
    }

    @Override
    public void initData() {
        presenter.signList(user.getToken(), year, month);
    }

    @Override
    public void signList(BaseResponse<SignListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            signListResponse = baseResponse.getObj();
            if (isRefresh) {
                refresh();
                isRefresh = false;
            } else {
                // In this class only the month arrows request a list after the first one, and they
                // set maxDate and data beforehand, so both describe the shown month here.
                adapterDate.addList(signListResponse.getSignInList(), maxDate, DateUtil.getFirstDayOfMonth(data), year, month, day);
            }
            // A getSignIn value of 1 disables the button by removing its listener. Any other value
            // makes it clickable.
            if (signListResponse.getSignIn() == 1) {
                mySignIn.setBackground(getDrawable(R.drawable.shape_f5f5f5_17));
                mySignIn.setOnClickListener(null);
            } else {
                mySignIn.setBackground(getDrawable(R.drawable.fade_orange_left));
                mySignIn.setOnClickListener(this);
            }
            mySignHaveNum.setText(signListResponse.getSignInList().size() + "天");
            mySignGetPeas.setText(Html.fromHtml(signListResponse.getGiveMessage()));
            if (!TextUtils.isEmpty(signListResponse.getRuleImageUrl())) {
                Glide.with(this).load(signListResponse.getRuleImageUrl()).into(signRuleImg);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void signIn(BaseResponse baseResponse) {
        if(refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 1, baseResponse.getMsg());
            mySignIn.setBackground(getDrawable(R.drawable.shape_f5f5f5_17));
            mySignIn.setOnClickListener(null);
            // Today's cell is marked only when the shown month is the current one. Its index is
            // the day minus one, so the 15th is position 14. The count adds one locally because
            // signListResponse is not fetched again.
            if (year == Integer.parseInt(DateUtil.getYear(new Date())) && month == Integer.parseInt(DateUtil.getMonth(new Date()))) {
                adapterDate.signDate(Integer.parseInt(DateUtil.getDay(new Date())) - 1);
                mySignHaveNum.setText(signListResponse.getSignInList().size() + 1 + "天");
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
            // On failure, the listener removed by the click is restored so the user can try again.
            mySignIn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_add_address_back:
                finishActivity();
                break;
            case R.id.my_sign_data_select_left:
                // Year is computed from the old month before month changes; swapping these two
                // lines would pass the already moved month.
                year = DateUtil.getYear(year, month, false);
                month = DateUtil.getMonth(month, false);
                data = year + "年" + month + "月";
                maxDate = DateUtil.getMonthOfDay(year, month);
                mySignDataSelectText.setText(data);
                presenter.signList(user.getToken(), year, month);
                break;
            case R.id.my_sign_data_select_right:
                year = DateUtil.getYear(year, month, true);
                month = DateUtil.getMonth(month, true);
                data = year + "年" + month + "月";
                maxDate = DateUtil.getMonthOfDay(year, month);
                mySignDataSelectText.setText(data);
                presenter.signList(user.getToken(), year, month);
                break;
            case R.id.my_sign_in:
                // The listener is removed before the request so repeated taps cannot send a second
                // check-in. signIn restores it only on failure.
                mySignIn.setOnClickListener(null);
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // Created on the UI thread, so the delayed task runs there. It dismisses the
                // dialog after 2000 ms even if no answer has come, and signIn skips its own
                // dismiss once the dialog is no longer showing.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(refreshDialog.isShowing()){
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                presenter.signIn(user.getToken());
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_sign;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }
}
