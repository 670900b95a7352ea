/*
 * Lets the user confirm a refund for one event. initView reads the event id and amount from the
 * intent and shows the amount. The next button sends a refund request through
 * EventsMyDetailsPresent, and the presenter's eventsRefund callback either opens the refund result
 * screen or shows the server message. The activity also finishes itself when an EventQuestionsBase
 * event reaches finishDaTi.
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
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.EventQuestionsBase;
import com.alnetix.practice.service.entity.EventsLimitInfoResponse;
import com.alnetix.practice.service.entity.events.MyEventsDeatisResponse;
import com.alnetix.practice.service.presenter.events.EventsMyDetailsPresent;
import com.alnetix.practice.service.presenter.events.EventsMyDetaislView;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动退款
 */
public class EventsRefundActivity extends MyBaseActivity<EventsMyDetailsPresent> implements EventsMyDetaislView {
    @BindView(R.id.activity_events_refund_back)
    ImageView activityEventsRefundBack;
    @BindView(R.id.activity_events_refund_price)
    TextView activityEventsRefundPrice;
    @BindView(R.id.activity_events_refund_next)
    TextView activityEventsRefundNext;
    @BindView(R.id.activity_events_refund)
    LinearLayout activityEventsRefund;
    /**
     * price is only displayed, and the refund request uses id alone.
     */
    private String id, price;//当前活动id
    @Override
    protected EventsMyDetailsPresent createPresenter() {
        // The presenter gets this activity as its EventsMyDetaislView and calls back into the view
        // methods below.
        return new EventsMyDetailsPresent(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        price = getIntent().getStringExtra("price");
        // Shown as passed, prefixed with the yuan sign, so a missing extra appears as "￥null"
        // through string concatenation.
        activityEventsRefundPrice.setText("￥" + price);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_events_refund;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_events_refund;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    @OnClick({R.id.activity_events_refund_back, R.id.activity_events_refund_next})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true))
            return;
        switch (view.getId()) {
            case R.id.activity_events_refund_back:
                finishActivity();
                break;
            case R.id.activity_events_refund_next:
                // Sends the user's token with the event id, and the outcome arrives later through
                // eventsRefund.
                presenter.eventsRefund(user.getToken(), id);
                break;
        }
    }

    @Override
    public void eventsRefund(BaseResponse baseResponse) {
        // Only status 200 counts as success. Any other status shows the server's message and keeps
        // this screen open for another try.
        if (baseResponse.getStatus() == 200) {
            Intent intent = new Intent(this, EventsPayResultActivity.class);
            // Type 2 selects the refund-complete layout in EventsPayResultActivity.
            intent.putExtra("type", 2);
            startActivity(intent);
            // Posts EventBase with 2 to the default bus, then finishes after the result screen has
            // been started, so going back skips this screen.
            EventBus.getDefault().post(new EventBase(2));
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Because the subscription is sticky, an EventQuestionsBase the bus already holds as sticky is
     * also delivered when the subscriber registers. Delivery happens on the main thread, where
     * finishing is allowed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finishDaTi(EventQuestionsBase eventQuestions) {
        if (eventQuestions == null) return;
        finishActivity();
    }

    @Override
    public void eventsLimitInfo(BaseResponse<EventsLimitInfoResponse> baseResponse) {

    }

    @Override
    public void getMyEventsDetails(BaseResponse<MyEventsDeatisResponse> baseResponse) {

    }
}
