/*
 * Shows a vertical list of prizes fetched for the current user. initView sets up the RecyclerView
 * with PrizeListAdapter and the back button. initData asks InvitePresenter for the prize list
 * using the user's token, and the presenter delivers the result through prizeList. InvitePresenter
 * reports through the whole InviteView interface, so the activity implements every callback, but
 * only prizeList acts and the rest are empty.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.AgencyVipCountResponse;
import com.alnetix.practice.service.entity.InviteVipCountResponse;
import com.alnetix.practice.service.entity.InviteVipListResponse;
import com.alnetix.practice.service.entity.PayAccountResponse;
import com.alnetix.practice.service.entity.invite.InviteCountBean;
import com.alnetix.practice.service.entity.invite.InviteListBean;
import com.alnetix.practice.service.entity.invite.InviteListResponse;
import com.alnetix.practice.service.entity.invite.InviteRuleResponse;
import com.alnetix.practice.service.entity.invite.PrizeListResponse;
import com.alnetix.practice.service.presenter.invite.InvitePresenter;
import com.alnetix.practice.service.presenter.invite.InviteView;
import com.alnetix.practice.ui.adapter.PrizeListAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PrizeListActivity extends MyBaseActivity<InvitePresenter> implements View.OnClickListener, InviteView {


    @BindView(R.id.activity_prize_list_back)
    ImageView activityPrizeListBack;
    @BindView(R.id.activity_prize_list_recycle)
    RecyclerView activityPrizeListRecycle;
    @BindView(R.id.activity_prize_list)
    LinearLayout activityPrizeList;

    private PrizeListAdapter prizeListAdapter;
    /**
     * Starts empty for the adapter built in initView; prizeList replaces it with the response list
     * before passing that list to the adapter.
     */
    private List<PrizeListResponse> listResponses = new ArrayList<>();

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_prize_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(PrizeListActivity.this);
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        activityPrizeListRecycle.setLayoutManager(manager);
        activityPrizeListRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        prizeListAdapter = new PrizeListAdapter(this, listResponses);
        activityPrizeListRecycle.setAdapter(prizeListAdapter);

        // The back button is the only view routed to onClick.
        activityPrizeListBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The list stays empty until the presenter calls prizeList, and prizeListAdapter must
        // already exist from initView by then.
        presenter.prizeList(user.getToken());
    }

    @Override
    public void onClick(View v) {
        // Only the back button ID is handled; it closes the screen through the base class's
        // finishActivity.
        switch (v.getId()) {
            case R.id.activity_prize_list_back://返回

                finishActivity();
                break;
        }
    }

    /**
     * This and the other callbacks below, apart from prizeList, are required by InviteView but do
     * nothing on this screen.
     */
    @Override
    public void inviteCountBean(BaseResponse<InviteCountBean> baseResponse) {

    }

    @Override
    public void newInviteList(BaseResponse<InviteListBean> baseResponse) {
    }

    @Override
    public void inviteRule(BaseResponse<InviteRuleResponse> baseResponse) {
    }

    @Override
    public void prizeList(BaseResponse<List<PrizeListResponse>> baseResponse) {
        // Status 200 counts as success. Otherwise the server's message is shown in a toast and the
        // list keeps its previous contents.
        if (baseResponse.getStatus() == 200) {
            listResponses = baseResponse.getObj();
            prizeListAdapter.add(listResponses, true);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }


    @Override
    public void InternetError404() {
    }

    @Override
    public void inviteVipCount(BaseResponse<InviteVipCountResponse> baseResponse) {
    }

    @Override
    public void getPayAccount(BaseResponse<PayAccountResponse> baseResponse) {
    }

    @Override
    public void inviteVipList(BaseResponse<InviteVipListResponse> baseResponse) {
    }

    @Override
    public void inviteList(BaseResponse<InviteListResponse> baseResponse) {
    }

    @Override
    public void agencyVipCount(BaseResponse<AgencyVipCountResponse> baseResponse) {
    }
}
