/*
 * Shows a single order. The order id from the launching Intent is sent to the presenter, and
 * orderdetail fills a separately inflated header (order number, cover image, type, goods name,
 * date, consignee and address) and a logistics list below it. When tracking entries exist, the
 * list holds a shipping summary row followed by those entries in reverse of the order the server
 * sent. Pull-to-refresh requests the same order again; load-more is turned off.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.order.OraderDetailsBean;
import com.alnetix.practice.service.presenter.order.OraderDetailPrescent;
import com.alnetix.practice.service.presenter.order.OraderDetailsView;
import com.alnetix.practice.ui.adapter.me.OraderDetailsAdapter;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OraderDetailActiivty extends MyBaseActivity< OraderDetailPrescent>  implements  OraderDetailsView{
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Order id from the "id" Intent extra, passed unchanged to every orderdetail request; it is
     * null if the extra is absent.
     */
    private String id;
    /**
     * These header views live in the top layout inflated in initView and added as the adapter's
     * header, so they are looked up there rather than bound.
     */
    private TextView orader_sn;
    private QMUIRadiusImageView book_bg;
    private QMUIRoundButton orader_type;
    private TextView pay_price;
    private TextView time;
    private TextView user_name_and_phone;
    private TextView address_details;
    @BindView(R.id.iv_back)
    ImageView back;
    private OraderDetailsAdapter oraderDetailsAdapter;
    @BindView(R.id.activity_dingdan_smart)
    SmartRefreshLayout activityDingdanSmart;
    @BindView(R.id.activity_orade_details)
    RelativeLayout activityOradeDetails;
    /**
     * normale parses the server's addTime with date and time, and formatter prints it as a
     * slash-separated date only, dropping the time.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat normale = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    /**
     * Rows shown under the header; cleared and rebuilt on every successful response.
     */
    private List<OraderDetailsBean.LogisticsListBean> list = new ArrayList<>();

    @Override
    protected OraderDetailPrescent createPresenter() {
        return new OraderDetailPrescent(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orader_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_orade_details;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        View view = View.inflate(this,R.layout.activity_orader_details_top,null);
        orader_sn = (TextView) view.findViewById(R.id.orader_sn);
        book_bg = (QMUIRadiusImageView) view.findViewById(R.id.book_bg);
        orader_type = (QMUIRoundButton) view.findViewById(R.id.orader_type);
        pay_price = (TextView) view.findViewById(R.id.pay_price);
        time = (TextView) view.findViewById(R.id.time);
        user_name_and_phone = (TextView) view.findViewById(R.id.user_name_and_phone);
        address_details = (TextView) view.findViewById(R.id.address_details);
        oraderDetailsAdapter = new OraderDetailsAdapter(list);
        // The header is attached once here, before the adapter is set on the RecyclerView.
        oraderDetailsAdapter.addHeaderView(view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(oraderDetailsAdapter);
        activityDingdanSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after a fixed 600 ms, whether or not a response has arrived.
                activityDingdanSmart.finishRefresh(600);
                presenter.orderdetail(user.getToken(),id);
            }});
        activityDingdanSmart.setEnableLoadMore(false);
        // The first load is requested straight from initView; refresh repeats the same call.
        presenter.orderdetail(user.getToken(),id);

    }

    @Override
    public void orderdetail(BaseResponse<OraderDetailsBean> oraderDetailsBeanBaseResponse) {
        // A non-200 response changes nothing on screen, including the existing rows.
        if (oraderDetailsBeanBaseResponse.getStatus() == 200) {
            // The list is emptied before it is refilled, so a refresh does not duplicate rows.
            list.clear();
            orader_sn.setText("订单号: " + oraderDetailsBeanBaseResponse.getObj().getOrderSn());
            Glide.with(this).load(oraderDetailsBeanBaseResponse.getObj().getPicUrl()).into(book_bg);
            orader_type.setText(oraderDetailsBeanBaseResponse.getObj().getTypeText());
            pay_price.setText(oraderDetailsBeanBaseResponse.getObj().getGoodsName());
            user_name_and_phone.setText(oraderDetailsBeanBaseResponse.getObj().getConsignee() + "  " + oraderDetailsBeanBaseResponse.getObj().getTel());
            address_details.setText(oraderDetailsBeanBaseResponse.getObj().getAddress());
            // If addTime fails to parse, the stack trace is printed and the time view keeps its
            // previous text.
            try {
                Date date = normale.parse(oraderDetailsBeanBaseResponse.getObj().getAddTime());
                String s = formatter.format(date);
                time.setText(s);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            List<OraderDetailsBean.LogisticsListBean> logisticsList = oraderDetailsBeanBaseResponse.getObj().getLogisticsList();
            // With a null or empty logistics list, the rows stay empty and only the header is
            // shown. Otherwise a summary row comes first, carrying the ship channel as its context
            // and the shipment number as its time.
            if (logisticsList != null && logisticsList.size() > 0 ) {
                OraderDetailsBean.LogisticsListBean logisticsListBean = new OraderDetailsBean.LogisticsListBean();
                logisticsListBean.setContext(oraderDetailsBeanBaseResponse.getObj().getShipChannel());
                logisticsListBean.setTime(oraderDetailsBeanBaseResponse.getObj().getShipSn());
                this.list.add(logisticsListBean);
                if (logisticsList != null){
                    // Entries are appended in reverse of server order. Example: server entries [a,
                    // b, c] become rows [summary, c, b, a].
                    for (int i = (logisticsList.size() - 1) ; i >= 0 ; i--){
                        list.add(logisticsList.get(i));
                    }
                }
            }
            // The same list instance is handed to the adapter as its data.
            oraderDetailsAdapter.setNewData(list);
        }
    }

    /**
     * Only the back icon is handled; it closes the screen through finishActivity.
     */
    @OnClick(R.id.iv_back)
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;

        }
    }
}
