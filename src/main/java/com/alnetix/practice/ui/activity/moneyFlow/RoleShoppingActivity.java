/*
 * Loads the role shop through RoleShoppingPresenter and shows it in one RecyclerView. initData and
 * pull-to-refresh both call gameRleShopping, and its answer arrives in gameRoleShopping, which
 * rebuilds both cached lists, redraws the selected tab and updates the two tab counts. A purchase
 * runs as adapter buy click, then confirm dialog, then progress dialog, then gameRoleBuy. The
 * answer arrives in the gameRoleBuy callback: on success it reloads the shop, and on status 504 it
 * offers a recharge. The type field, both lists and refreshDialog are shared by these paths, so
 * each response redraws whichever tab is selected at that moment.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.moneyFlow.RoleShoppingListResponse;
import com.alnetix.practice.service.presenter.moneyFlow.RoleShoppingPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.RoleShoppingView;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.adapter.moneyFlow.RoleShoppingAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Role shop with two tabs: owned (type 1, ownedRoles) and not owned (type 2, notOwnedRoles). One
 * gameRleShopping response fills both lists. Switching tabs only changes which cached list the
 * shared adapter shows and sends no request.
 */
public class RoleShoppingActivity extends MyBaseActivity<RoleShoppingPresenter> implements View.OnClickListener, RoleShoppingView {
    @BindView(R.id.activity_role_shopping_back)
    LinearLayout activityRoleShoppingBack;
    @BindView(R.id.activity_achievement_add)
    LinearLayout activityAchievementAdd;
    @BindView(R.id.activity_role_shopping_already_owned_text)
    TextView activityRoleShoppingAlreadyOwnedText;
    @BindView(R.id.activity_role_shopping_already_owned_view)
    View activityRoleShoppingAlreadyOwnedView;
    @BindView(R.id.activity_role_shopping_already_owned)
    LinearLayout activityRoleShoppingAlreadyOwned;
    @BindView(R.id.activity_role_shopping_did_not_have_text)
    TextView activityRoleShoppingDidNotHaveText;
    @BindView(R.id.activity_role_shopping_did_not_have_view)
    View activityRoleShoppingDidNotHaveView;
    @BindView(R.id.activity_role_shopping_did_not_have)
    LinearLayout activityRoleShoppingDidNotHave;
    @BindView(R.id.activity_role_shopping_wrap)
    RecyclerView activityRoleShoppingWrap;
    @BindView(R.id.activity_role_shopping_smart)
    SmartRefreshLayout activityRoleShoppingSmart;
    @BindView(R.id.activity_role_shopping)
    RelativeLayout activityRoleShopping;
    /**
     * ownedRoles stays the same instance and is refilled in place. notOwnedRoles is replaced by the list from
     * each response.
     */
    private List<RoleShoppingListResponse.NoneListBean> ownedRoles = new ArrayList<>();
    private List<RoleShoppingListResponse.NoneListBean> notOwnedRoles = new ArrayList<>();
    /**
     * Selected tab: 1 is owned and 2 is not owned. It starts at 1 to match the adapter, which is
     * created with ownedRoles.
     */
    private int type = 1;
    /**
     * Created once in initView and reused for both tabs. Each add(list, true, type) call swaps in
     * the given list and tab type.
     */
    private RoleShoppingAdapter roleShoppingAdapter;
    /**
     * Replaced by a new dialog on every confirmed purchase. gameRoleBuy dismisses whichever
     * instance the field holds when the response arrives.
     */
    private RefreshDialog refreshDialog;

    @Override
    protected RoleShoppingPresenter createPresenter() {
        // The presenter gets this activity as its view, so results come back through
        // gameRoleShopping and gameRoleBuy.
        return new RoleShoppingPresenter(this);
    }

    @Override
    public void initData() {
        presenter.gameRleShopping(user.getToken());
    }

    @Override
    public void initView() {
        activityRoleShoppingBack.setOnClickListener(this);
        activityRoleShoppingAlreadyOwned.setOnClickListener(this);
        activityRoleShoppingDidNotHave.setOnClickListener(this);

        // Created here so that refreshDialog is not null before the first purchase, because
        // gameRoleBuy calls isShowing on it.
        refreshDialog = new RefreshDialog(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityRoleShoppingWrap.setLayoutManager(layoutManager);
        activityRoleShoppingWrap.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 20, false));
        // The adapter first receives the ownedRoles instance itself. This matches the starting
        // type of 1.
        roleShoppingAdapter = new RoleShoppingAdapter(getActivity(), ownedRoles, type);
        activityRoleShoppingWrap.setAdapter(roleShoppingAdapter);
        activityRoleShoppingWrap.scrollToPosition(0);
        // Refresh is on and auto load-more is off, because each request returns both complete
        // lists rather than pages.
        activityRoleShoppingSmart.setEnableRefresh(true);
        activityRoleShoppingSmart.setEnableAutoLoadMore(false);
        activityRoleShoppingSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.gameRleShopping(user.getToken());
                // The pull indicator closes as soon as the request is sent, without waiting. The
                // data arrives later through gameRoleShopping.
                refreshlayout.finishRefresh();
            }
        });

        roleShoppingAdapter.setOnBuyClickListener(new RoleShoppingAdapter.OnBuyOnClickListener() {
            @Override
            public void onBuyClick(String id) {
                // Back and outside touches are disabled, so the dialog closes only through its
                // buttons.
                CommonDialog dailog = new CommonDialog(RoleShoppingActivity.this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                // The message asks the user to confirm the exchange. The OK and cancel button
                // labels follow it.
                dailog.setCancel("是否确认兑换？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new progress dialog is shown for each confirmation. It closes either
                        // after 2000 ms or when gameRoleBuy receives the response, whichever comes
                        // first.
                        refreshDialog = new RefreshDialog(RoleShoppingActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshDialog.dismiss();
                            }
                        }, 2000);

                        // The id comes from the adapter item whose buy button was tapped.
                        presenter.gameRoleBuy(user.getToken(), id);
                        dailog.dismiss();
                    }
                });
            }
        });
        roleShoppingAdapter.setOnClickClickListener(new RoleShoppingAdapter.OnClickOnClickListener() {
            @Override
            public void onClickClick(RoleShoppingListResponse.NoneListBean noneListBean) {
            }
        });


    }

    @Override
    public void onClick(View v) {
        // The selected tab gets a visible underline and dark text, and the other tab gets
        // INVISIBLE, which keeps its space so the tabs do not shift. Then type is updated and the
        // adapter is reloaded from the cached list, with no network call.
        switch (v.getId()) {
            case R.id.activity_role_shopping_back:
                finishActivity();
                break;
            case R.id.activity_role_shopping_already_owned:
                activityRoleShoppingAlreadyOwnedView.setVisibility(View.VISIBLE);
                activityRoleShoppingAlreadyOwnedText.setTextColor(getResources().getColor(R.color.black_3));
                activityRoleShoppingDidNotHaveView.setVisibility(View.INVISIBLE);
                activityRoleShoppingDidNotHaveText.setTextColor(getResources().getColor(R.color.col_999));
                type = 1;
                roleShoppingAdapter.add(ownedRoles, true, 1);
                break;
            case R.id.activity_role_shopping_did_not_have:
                activityRoleShoppingAlreadyOwnedView.setVisibility(View.INVISIBLE);
                activityRoleShoppingAlreadyOwnedText.setTextColor(getResources().getColor(R.color.col_999));
                activityRoleShoppingDidNotHaveView.setVisibility(View.VISIBLE);
                activityRoleShoppingDidNotHaveText.setTextColor(getResources().getColor(R.color.black_3));
                type = 2;
                roleShoppingAdapter.add(notOwnedRoles, true, 2);
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_role_shopping;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_role_shopping;
    }

    @Override
    public void gameRoleShopping(BaseResponse<RoleShoppingListResponse> data) {
        // Only status 200 updates the lists. Any other status shows the server's message as a
        // toast and leaves the cached lists unchanged.
        if (data.getStatus() == 200) {
            // The field now points to a new list. The adapter keeps showing the old one until the
            // add call below passes the new reference.
            notOwnedRoles = data.getObj().getNoneList();
            ownedRoles.clear();
            // Each have-list entry goes through getNoneBean to produce a NoneListBean, the element
            // type the adapter takes. Filling in place keeps the instance the adapter was created
            // with.
            for (int i = 0; i < data.getObj().getHaveList().size(); i++) {
                ownedRoles.add(new RoleShoppingListResponse.NoneListBean().getNoneBean(data.getObj().getHaveList().get(i)));
            }
            // Redraws the tab that is currently selected, so a refresh or a purchase does not
            // switch tabs.
            if (type == 1) {
                roleShoppingAdapter.add(ownedRoles, true, 1);
            } else {
                roleShoppingAdapter.add(notOwnedRoles, true, 2);
            }
            // For example, with 3 owned and 5 not owned roles the labels read "已拥有(3)" and
            // "未拥有(5)".
            activityRoleShoppingAlreadyOwnedText.setText("已拥有(" + ownedRoles.size() + ")");
            activityRoleShoppingDidNotHaveText.setText("未拥有(" + notOwnedRoles.size() + ")");

        } else {
            ToastUtils.showShortToast(this, data.getMsg());
        }
    }

    @Override
    public void gameRoleBuy(BaseResponse data) {
        // Closes the progress dialog as soon as the response arrives, instead of waiting for the
        // 2-second timer.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (data.getStatus() == 200) {
            ToastUtils.showShortToast(this, "兑换成功，在“已拥有”中查看");
            // Refetches the shop so that both lists and both tab counts reflect the purchase.
            presenter.gameRleShopping(user.getToken());

        } else if (data.getStatus() == 504) {
            // The back key cannot close this dialog. The text says knowledge points are
            // insufficient, and its confirm button closes the dialog and opens
            // RechargeNewActivity.
            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView titleDialog = allDialogConFirm.findViewById(R.id.tv_content_fkd);
            titleDialog.setText("知识点不足\n请充值");
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            ToastUtils.showShortToast(this, data.getMsg());
        }
    }
}
