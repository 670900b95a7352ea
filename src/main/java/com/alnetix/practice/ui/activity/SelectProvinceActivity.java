/*
 * Shows the province list fetched by ProvincePresenter and hands the tapped province back to the
 * caller. initView sets up a vertical RecyclerView over an empty list, and initData requests the
 * list. provice receives the response, filling the adapter on status 200 or showing the server
 * message otherwise. The chosen province is returned as Gson JSON under "data" with RESULT_OK,
 * while the back button finishes without a result.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.ProvinceResponse;
import com.alnetix.practice.service.presenter.province.ProvincePresenter;
import com.alnetix.practice.service.presenter.province.ProvinceView;
import com.alnetix.practice.ui.adapter.ProvinceAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 省
 */
public class SelectProvinceActivity extends MyBaseActivity<ProvincePresenter> implements View.OnClickListener, ProvinceView {
    @BindView(R.id.activity_select_province_back)
    ImageView activitySelectProvinceBack;
    @BindView(R.id.activity_city_recycle)
    RecyclerView activityCityRecycle;
    private ProvinceAdapter provinceAdapter;
    private List<ProvinceResponse> provinceResponseList =new ArrayList<>();

    @Override
    protected ProvincePresenter createPresenter() {
        return new ProvincePresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityCityRecycle.setLayoutManager(linearLayoutManager);
        activityCityRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 2, false));
        provinceAdapter =new ProvinceAdapter(getActivity(), provinceResponseList);
        activityCityRecycle.setAdapter(provinceAdapter);
        provinceAdapter.setOnCheckClickListener(new ProvinceAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(ProvinceResponse cityResponse) {
                Intent intent = new Intent();
                Gson gson = new Gson();
                // The whole ProvinceResponse is serialised, so the caller must parse "data" back
                // with Gson into a matching type.
                intent.putExtra("data", gson.toJson(cityResponse));
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });
        activitySelectProvinceBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
         // Sends no token, unlike the other list requests here. The answer arrives in provice,
         // which needs provinceAdapter from initView.
         presenter.provinceList();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_select_province_back:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no "data"
                // extra.
                finishActivity();
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_province;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_select_province;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void provice(BaseResponse<List<ProvinceResponse>> baseResponse) {
        // Status 200 is the only success case. Otherwise the list stays as it was and the message
        // is shown as a toast.
        if(baseResponse.getStatus()==200){
            provinceResponseList=baseResponse.getObj();
            provinceAdapter.add(provinceResponseList,true);
        }else {
            ToastMessage(R.mipmap.toast_x,1,baseResponse.getMsg());
        }
    }
}
