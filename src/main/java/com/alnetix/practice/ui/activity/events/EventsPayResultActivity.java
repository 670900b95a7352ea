/*
 * Shows the outcome screen after an event payment, refund or exchange, driven by the integer
 * "type" extra. initView picks the icon, title and hint, and decides which of the two action texts
 * (text_03, text_04) are visible and what they say. onViewClicked then branches on the same type
 * to decide where each action leads. The type field is the state the two methods share, so
 * initView must run before any click is handled.
 */
package com.alnetix.practice.ui.activity.events;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventQuestionsBase;
import com.alnetix.practice.ui.activity.me.MyConversionActivity;
import com.alnetix.practice.util.NoDoubleClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付状态
 */
public class EventsPayResultActivity extends MyBaseActivity {
    @BindView(R.id.activity_events_pay_result_back)
    ImageView activityEventsPayResultBack;
    @BindView(R.id.activity_events_pay_result_img)
    ImageView activityEventsPayResultImg;
    @BindView(R.id.activity_events_pay_result_text_01)
    TextView activityEventsPayResultText01;
    @BindView(R.id.activity_events_pay_result_text_02)
    TextView activityEventsPayResultText02;
    @BindView(R.id.activity_events_pay_result_text_03)
    TextView activityEventsPayResultText03;
    @BindView(R.id.activity_events_pay_result_text_04)
    TextView activityEventsPayResultText04;
    @BindView(R.id.activity_events_pay_result)
    LinearLayout activityEventsPayResult;
    /**
     * Reused by onViewClicked for whichever screen it opens next, and holds nothing between
     * clicks.
     */
    private Intent intent;
    private int type; // 0  支付失败    1  支付成功  2 退款成功 4兑换成功
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // A missing extra falls back to 0, so the screen shows the payment-failed layout. Values
        // other than 0, 1, 2 and 4 match no branch and leave the layout's own defaults in place.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            activityEventsPayResultImg.setImageResource(R.mipmap.events_pay_result_img_02);
            activityEventsPayResultText01.setText("支付失败");
            activityEventsPayResultText02.setText("请重新完成支付");
            // On failure only text_04 (buy again) is offered, and hiding text_03 means its click
            // case cannot be reached for type 0.
            activityEventsPayResultText03.setVisibility(View.GONE);
            activityEventsPayResultText04.setVisibility(View.VISIBLE);
            activityEventsPayResultText04.setText("重新购买");
        } else if (type == 1) {
            activityEventsPayResultImg.setImageResource(R.mipmap.events_pay_result_img_01);
            activityEventsPayResultText01.setText("支付成功");
            activityEventsPayResultText02.setText("请前往我的活动查看");
            activityEventsPayResultText03.setVisibility(View.VISIBLE);
            activityEventsPayResultText04.setVisibility(View.VISIBLE);
            activityEventsPayResultText03.setText("回到活动首页");
            activityEventsPayResultText04.setText("查看报名详情");
        } else if (type == 2) {
            activityEventsPayResultImg.setImageResource(R.mipmap.events_pay_result_img_01);
            activityEventsPayResultText01.setText("退款完成");
            activityEventsPayResultText02.setText("退款预计五个工作日内到账");
            // Refund keeps one action, text_03, which onViewClicked handles by posting
            // EventQuestionsBase and closing.
            activityEventsPayResultText04.setVisibility(View.GONE);
            activityEventsPayResultText03.setVisibility(View.VISIBLE);
            activityEventsPayResultText03.setText("返回首页");
        } else if (type == 4) {
            // Type 4 reuses the success title but points to the exchange record, and both of its
            // actions are rerouted by the type 4 checks in onViewClicked.
            activityEventsPayResultImg.setImageResource(R.mipmap.events_pay_result_img_01);
            activityEventsPayResultText01.setText("支付成功");
            activityEventsPayResultText02.setText("请在兑换记录中查看");
            activityEventsPayResultText03.setVisibility(View.VISIBLE);
            activityEventsPayResultText04.setVisibility(View.VISIBLE);
            activityEventsPayResultText03.setText("查看兑换记录");
            activityEventsPayResultText04.setText("返回详情");
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_events_pay_result;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_events_pay_result;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @OnClick({R.id.activity_events_pay_result_back, R.id.activity_events_pay_result_text_03, R.id.activity_events_pay_result_text_04})
    public void onViewClicked(View view) {
        // Drops the click when NoDoubleClickUtils reports it as a repeat, so one tap cannot open
        // the next screen twice.
        if (NoDoubleClickUtils.isDoubleClick(true))
            return;
        switch (view.getId()) {
            case R.id.activity_events_pay_result_back:
                finishActivity();
                break;
            case R.id.activity_events_pay_result_text_04:// 支付失败  重新购买
                // For an exchange, text_04 (back to details) just closes this screen.
                if(type == 4){//兑换
                    finishActivity();
                    return;
                }
                // Type 2 hides text_04, so only 0 and 1 get here. Failure just closes this screen,
                // while success opens EventsHomeActivity with position 1 and then closes.
                if (type == 0) {
                    finishActivity();
                } else if (type == 1) {//支付
                    intent = new Intent(getActivity(), EventsHomeActivity.class);
                    intent.putExtra("position",1);
                    startActivity(intent);
                    finishActivity();
                }

                break;
            case R.id.activity_events_pay_result_text_03:// 返回首页
                // For an exchange, text_03 opens MyConversionActivity at item 0 and returns before
                // the event post below.
                if(type == 4){//兑换
                    intent = new Intent(getActivity(), MyConversionActivity.class);
                    intent.putExtra("currentItem",0);
                    startActivity(intent);
                    finishActivity();
                    return;
                }
                // For types 1 and 2, posts EventQuestionsBase on the default bus before closing.
                // Subscribers to that event, such as finishDaTi in EventsRefundActivity, respond
                // by finishing their own activity.
                EventBus.getDefault().post(new EventQuestionsBase());
                finishActivity();
                break;
        }
    }
}
