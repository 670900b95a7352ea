/*
 * Shows one of the user's event orders and lets them open a refund screen for it. initView reads
 * the order id from the launching intent, and each onResume asks the presenter for the order
 * details and for refund-limit text. The presenter answers through getMyEventsDetails and
 * eventsLimitInfo. getMyEventsDetails stores the order, fills the views and sets the refund
 * button's look, and onViewClicked checks that stored order again before starting
 * EventsRefundActivity. Both callbacks can write the refund explanation, so the text left on
 * screen depends on which response is handled last.
 */
package com.alnetix.practice.ui.activity.events;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventsLimitInfoResponse;
import com.alnetix.practice.service.entity.events.MyEventsDeatisResponse;
import com.alnetix.practice.service.presenter.events.EventsMyDetailsPresent;
import com.alnetix.practice.service.presenter.events.EventsMyDetaislView;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.lany.banner.ZQImageViewRoundOval;
import com.lljjcoder.citylist.Toast.ToastUtils;

public class MyEventsDetailsActivity extends MyBaseActivity<EventsMyDetailsPresent> implements EventsMyDetaislView {

    @BindView(R.id.activity_my_events_details_back)
    ImageView activityMyEventsDetailsBack;
    @BindView(R.id.adapter_events_my_item_img)
    ZQImageViewRoundOval adapterEventsMyItemImg;
    @BindView(R.id.adapter_events_my_item_name)
    TextView adapterEventsMyItemName;
    @BindView(R.id.adapter_events_my_item_time)
    TextView adapterEventsMyItemTime;
    @BindView(R.id.adapter_events_my_item_city)
    TextView adapterEventsMyItemCity;
    @BindView(R.id.activity_my_events_details_price)
    TextView activityMyEventsDetailsPrice;
    @BindView(R.id.activity_my_events_details_code)
    TextView activityMyEventsDetailsCode;
    @BindView(R.id.activity_my_events_details_time)
    TextView activityMyEventsDetailsTime;
    @BindView(R.id.activity_my_events_details_user_name)
    TextView activityMyEventsDetailsUserName;
    @BindView(R.id.activity_my_events_details_participant)
    TextView activityMyEventsDetailsParticipant;
    @BindView(R.id.activity_my_events_details_phone)
    TextView activityMyEventsDetailsPhone;
    @BindView(R.id.activity_my_events_details_refund)
    TextView activityMyEventsDetailsRefund;
    @BindView(R.id.activity_my_events_details)
    RelativeLayout activityMyEventsDetails;
    @BindView(R.id.activity_my_events_details_refund_explain)
    TextView activityMyEventsDetailsRefundExplain;
    /**
     * Last order returned with status 200; it stays null until the first successful response, so a
     * refund tap before then does nothing.
     */
    private MyEventsDeatisResponse myEventsDeatisResponse;
    /**
     * Order id from the intent extra "id", sent with every details request.
     */
    private String id;


    @Override
    protected EventsMyDetailsPresent createPresenter() {
        return new EventsMyDetailsPresent(this);
    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, not only on first show, so coming back from
        // EventsRefundActivity reloads the order and redraws the refund state.
        super.onResume();
        presenter.getMyEventsDetails(user.getToken(), id);
        presenter.eventsLimitInfo(user.getToken());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_events_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_events_details;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick({R.id.activity_my_events_details_back, R.id.activity_my_events_details_refund})
    public void onViewClicked(View view) {
        // Drops a tap that NoDoubleClickUtils reports as a repeat, so one tap cannot start the
        // refund screen twice.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_my_events_details_back:
                finishActivity();
                break;
            case R.id.activity_my_events_details_refund:
                // This is the condition under which getMyEventsDetails styles the button as a
                // refund request: refund status 0 and isRefund 1. With status 1, a null status or
                // isRefund 0, the tap does nothing.
                if (myEventsDeatisResponse != null &&
                        myEventsDeatisResponse.getRefundStatus() != null && myEventsDeatisResponse.getRefundStatus() == 0 &&
                        myEventsDeatisResponse.getIsRefund() == 1) {
                    Intent intent = new Intent(this, EventsRefundActivity.class);
                    intent.putExtra("id", myEventsDeatisResponse.getId());
                    // The price is passed as the string from toString, so the receiving screen
                    // must read a String extra.
                    intent.putExtra("price", myEventsDeatisResponse.getPrice().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Empty, so any refund result the presenter reports here changes nothing on this screen.
     */
    @Override
    public void eventsRefund(BaseResponse baseResponse) {

    }

    @Override
    public void getMyEventsDetails(BaseResponse<MyEventsDeatisResponse> baseResponse) {
        // Any status other than 200 leaves the stored order and the shown views as they were and
        // only shows the server message.
        if (baseResponse.getStatus() == 200) {
            myEventsDeatisResponse = baseResponse.getObj();
            // The cover is loaded only when a URL is present; otherwise the image view keeps what
            // it had.
            if (!TextUtils.isEmpty(myEventsDeatisResponse.getCoverUrl())) {
                Glide.with(this).load(myEventsDeatisResponse.getCoverUrl()).into(adapterEventsMyItemImg);
            }
            adapterEventsMyItemName.setText(myEventsDeatisResponse.getTitle());
            adapterEventsMyItemTime.setText(myEventsDeatisResponse.getActivityTime());
            // City and region are joined with no separator, and Java string concatenation writes a
            // null part as "null".
            adapterEventsMyItemCity.setText(myEventsDeatisResponse.getCity() + myEventsDeatisResponse.getRegion());
            // For example, a price whose toString is 50.0 and a count of 2 give "合计：￥50.0/共2张".
            activityMyEventsDetailsPrice.setText("合计：￥" + myEventsDeatisResponse.getPrice().toString() + "/共" + myEventsDeatisResponse.getCount() + "张");
            activityMyEventsDetailsCode.setText(myEventsDeatisResponse.getOrderSn());
            activityMyEventsDetailsTime.setText(myEventsDeatisResponse.getAddTime());
            activityMyEventsDetailsUserName.setText(user.getNickName());
            activityMyEventsDetailsParticipant.setText(myEventsDeatisResponse.getName());
            activityMyEventsDetailsPhone.setText(myEventsDeatisResponse.getTel());
            // Both refund views are made visible first because an earlier response may have hidden
            // them, and the branches below only hide them.
            activityMyEventsDetailsRefund.setVisibility(View.VISIBLE);
            activityMyEventsDetailsRefundExplain.setVisibility(View.VISIBLE);
            // Status 0 with isRefund 0 hides both views, and status 0 with any other isRefund
            // shows the grey "我要退款" request. Status 1 shows "已退款" with no background, plus the
            // refund condition. A null or other status keeps both views visible with their current
            // text.
            if (myEventsDeatisResponse.getRefundStatus() != null && myEventsDeatisResponse.getRefundStatus() == 0) {
                if (myEventsDeatisResponse.getIsRefund() == 0) {
                    activityMyEventsDetailsRefund.setVisibility(View.GONE);
                    activityMyEventsDetailsRefundExplain.setVisibility(View.GONE);
                } else {
                    activityMyEventsDetailsRefund.setText("我要退款");
                    activityMyEventsDetailsRefund.setBackground(getDrawable(R.drawable.shape_f8f8_10));
                    activityMyEventsDetailsRefund.setTextColor(getColor(R.color.col_999));
                }
            } else if (myEventsDeatisResponse.getRefundStatus() != null && myEventsDeatisResponse.getRefundStatus() == 1) {
                activityMyEventsDetailsRefund.setText("已退款");
                activityMyEventsDetailsRefund.setBackground(null);
                activityMyEventsDetailsRefund.setTextColor(getColor(R.color.black_3));
                activityMyEventsDetailsRefundExplain.setText(myEventsDeatisResponse.getRefundCondition());
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }


    }

    @Override
    public void eventsLimitInfo(BaseResponse<EventsLimitInfoResponse> baseResponse) {
        // Only a 200 response changes the text; unlike the details request, a failure shows no
        // message.
        if (baseResponse.getStatus() == 200) {
            activityMyEventsDetailsRefundExplain.setText(baseResponse.getObj().getRefundDepict2());
        }
    }
}
