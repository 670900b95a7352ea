/*
 * Lets the user pick one entry from a list fetched from the server and returns it to the calling
 * screen. initView builds the RecyclerView over an empty adapter, and initData asks
 * ExpressPresenter for the list with the user's token. The presenter reports back through
 * expressList, which fills the adapter or shows the server's message. Tapping an entry sets
 * RESULT_OK with the entry's name under "data" and its id under "returnId", then finishes.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.ExpressListResponse;
import com.alnetix.practice.service.presenter.express.ExpressPresenter;
import com.alnetix.practice.service.presenter.express.ExpressView;
import com.alnetix.practice.ui.adapter.LogisticsAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class SelectLogisticsActivity extends MyBaseActivity<ExpressPresenter> implements ExpressView, View.OnClickListener {
    @BindView(R.id.activity_logistics_back)
    LinearLayout activityLogisticsBack;
    @BindView(R.id.activity_logistics_title)
    TextView activityLogisticsTitle;
    @BindView(R.id.activity_select_logistics_recycle)
    RecyclerView activitySelectLogisticsRecycle;
    private LogisticsAdapter logisticsAdapter;
    /**
     * Starts empty so the adapter can be built before any data arrives. expressList later replaces
     * this reference with the response list.
     */
    private List<ExpressListResponse> list = new ArrayList<>();

    @Override
    protected ExpressPresenter createPresenter() {
        return new ExpressPresenter(this);
    }
    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activitySelectLogisticsRecycle.setLayoutManager(linearLayoutManager);
        activitySelectLogisticsRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 0, false));
        logisticsAdapter = new LogisticsAdapter(this, list);
        activitySelectLogisticsRecycle.setAdapter(logisticsAdapter);
        logisticsAdapter.setOnCheckClickListener(new LogisticsAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(ExpressListResponse bean) {
                Intent intent = new Intent();
                intent.putExtra("data", bean.getName());
                intent.putExtra("returnId",bean.getId());
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
        activityLogisticsBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Relies on initView having created logisticsAdapter, since the expressList callback adds
        // to it.
        presenter.expressList(user.getToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Finishing without setResult gives the caller RESULT_CANCELED, so no selection is
            // returned.
            case R.id.activity_logistics_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_logistics;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_select_logistics;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void expressAdd(BaseResponse baseResponse) {

    }

    @Override
    public void expressList(BaseResponse<List<ExpressListResponse>> baseResponse) {
        // Only status 200 counts as success. Any other status shows the server's message and
        // leaves the list as it was.
        if (baseResponse.getStatus() == 200) {
            list = baseResponse.getObj();
            logisticsAdapter.add(list, true);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }
}
