/*
 * Shows the tracking history of one shipment: the starting intent supplies a record id, a numeric
 * type, and the carrier name and tracking code to display. initView reads those extras, fills the
 * two header labels and wires an ExpressAdapter into a vertical RecyclerView. initData then sends
 * the user's token, type and id to ExpressPresenter. The presenter answers through expressQuery,
 * which either hands the returned entries to the adapter or shows an error toast, and the back row
 * closes the screen.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.order.ExpressResponse;
import com.alnetix.practice.service.presenter.order.ExpressPresenter;
import com.alnetix.practice.service.presenter.order.ExpressView;
import com.alnetix.practice.ui.adapter.ExpressAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class ExpressShowActivity extends MyBaseActivity<ExpressPresenter> implements ExpressView, View.OnClickListener {

    @BindView(R.id.activity_show_logistics_back)
    LinearLayout activityShowLogisticsBack;
    @BindView(R.id.activity_show_logistics_title)
    TextView activityShowLogisticsTitle;
    @BindView(R.id.activity_show_logistics_name)
    TextView activityShowLogisticsName;
    @BindView(R.id.activity_show_logistics_code)
    TextView activityShowLogisticsCode;
    @BindView(R.id.activity_show_logistics_recycle)
    RecyclerView activityShowLogisticsRecycle;

    /**
     * Created in initView over the initial empty list and filled later in expressQuery.
     */
    private ExpressAdapter addressAdapter;
    private List<ExpressResponse> list = new ArrayList<>();
    /**
     * Parsed from the "id" string extra in initView and sent with the query in initData.
     */
    private Integer id;
    private int type;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_show;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_express_show;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected ExpressPresenter createPresenter() {
        return new ExpressPresenter(this);
    }

    @Override
    public void initData() {
        // Depends on initView having run first, because type and id are only set there.
        presenter.expressQuery(user.getToken(), type, id);
    }
    @Override
    public void initView() {
        Intent intent = getIntent();
        // The id arrives as a string, so a missing or non-numeric extra makes Integer.valueOf
        // throw NumberFormatException.
        id = Integer.valueOf(intent.getStringExtra("id"));
        // Falls back to -1 when the caller passes no type.
        type = intent.getIntExtra("type", -1);
        String name = intent.getStringExtra("name");
        String code = intent.getStringExtra("code");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityShowLogisticsRecycle.setLayoutManager(manager);
        activityShowLogisticsRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 0, false));
        addressAdapter = new ExpressAdapter(this, list);
        activityShowLogisticsRecycle.setAdapter(addressAdapter);
        activityShowLogisticsName.setText(name);
        activityShowLogisticsCode.setText(code);
        activityShowLogisticsBack.setOnClickListener(this);

    }



    @Override
    public void expressQuery(BaseResponse<List<ExpressResponse>> response) {
        // Status 200 counts as success: the body's list replaces the field and is passed to the
        // adapter; any other status shows the server's message in a short toast.
        if (response.getStatus() == 200){
            list = response.getObj();
            addressAdapter.add(list,true);
        }else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }
    @Override
    public void onClick(View view) {
        // Only the back row is registered with this listener, so any other id falls through with
        // no effect.
        switch (view.getId()) {
            case R.id.activity_show_logistics_back:
                finishActivity();
                break;
        }
    }
}
