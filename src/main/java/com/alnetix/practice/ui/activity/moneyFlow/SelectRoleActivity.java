/*
 * Shows a list of roles in one of two modes, chosen by the intent extra "type". Mode 0 loads
 * selectRoleList to pick a role and start a game, and mode 1 loads gameRoleShoppingNew only to
 * browse, with a different title image. Both responses feed the same adapter through setNewData.
 * Tapping a role opens SelectRoleDialog, and its confirm button starts GameStartActivity with the
 * role id only in mode 0. The rule button opens MoneyFlowRoleAndAnswersActivity when logged in and
 * shows a login dialog otherwise.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.moneyFlow.RoleListResponse;
import com.alnetix.practice.service.entity.moneyFlow.RoleShoppingListResponse;
import com.alnetix.practice.service.entity.moneyFlow.SelectRoleResponse;
import com.alnetix.practice.service.presenter.moneyFlow.SelectRolePresenter;
import com.alnetix.practice.service.presenter.moneyFlow.SelectRoleView;
import com.alnetix.practice.ui.adapter.moneyFlow.SelectRoleAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.SelectRoleDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.TextUtil;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.List;

public class SelectRoleActivity extends MyBaseActivity<SelectRolePresenter> implements SelectRoleView {
    @BindView(R.id.activity_select_role_back)
    ImageView activitySelectRoleBack;
    @BindView(R.id.activity_select_role_rule)
    LinearLayout activitySelectRoleRule;
    @BindView(R.id.select_role_title)
    ImageView selectRoleTitle;
    @BindView(R.id.activity_select_role_recycle)
    RecyclerView activitySelectRoleRecycle;
    @BindView(R.id.activity_select_role)
    RelativeLayout activitySelectRole;
    private SelectRoleAdapter selectRoleAdapter;
    /**
     * Holds 0 or 1 from the intent. Any other value sends no request and leaves the title image
     * unchanged.
     */
    private int type;
    private AllDialog allDialog;
    private SelectRoleDialog selectRoleDialog;

    @Override
    protected SelectRolePresenter createPresenter() {
        return new SelectRolePresenter(this);
    }

    @Override
    public void initData() {
        // type is set only in initView, so this branch depends on initView having run first. With
        // the default of 0, the selectRoleList request is sent.
        if (type == 0) {
            presenter.selectRoleList(user.getToken());
        } else if (type == 1) {
            presenter.gameRoleShoppingNew(user.getToken());
        }
    }

    @Override
    public void initView() {
        // A missing extra gives 0, the game-start mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            selectRoleTitle.setImageResource(R.mipmap.select_role_title_02);
        } else if (type == 1) {
            selectRoleTitle.setImageResource(R.mipmap.select_role_title);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activitySelectRoleRecycle.setLayoutManager(layoutManager);
        // The 40 dp spacing is converted to pixels for the current screen density.
        activitySelectRoleRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, TextUtil.dip2px(this, 40), false));
        // The adapter starts with no data. The list arrives through setNewData in selectRoleList
        // or gameRoleShoppingNew.
        selectRoleAdapter = new SelectRoleAdapter(null);
        activitySelectRoleRecycle.setAdapter(selectRoleAdapter);
        selectRoleAdapter.setOnLikeClickListener(new SelectRoleAdapter.OnLikeOnClickListener() {
            @Override
            public void onLikeClick(SelectRoleResponse.RoleListDTO roleListDTO, Integer level) {
                selectRoleDialog = new SelectRoleDialog(SelectRoleActivity.this);
                // A level of -2 shows the VIP-only message, and any other level shows the message
                // about unlocking by levelling up. A nonzero isUnlock is passed as true, and the
                // last argument is true only in mode 1.
                if (level == -2) {
                    selectRoleDialog.show(roleListDTO.getFaceUrl3(), roleListDTO.getIsUnlock() != 0, "VIP专享", type == 1);
                } else {
                    selectRoleDialog.show(roleListDTO.getFaceUrl3(), roleListDTO.getIsUnlock() != 0, "尚未拥有该职业\n可通过升级解锁", type == 1);
                }
                selectRoleDialog.setOnCheckClickListener(new SelectRoleDialog.OnAddOnClickListener() {
                    @Override
                    public void onAddClick() {
                        selectRoleDialog.dismiss();
                        // In mode 1 the confirm button only closes the dialog. In mode 0 it passes
                        // the role id to GameStartActivity and closes this screen.
                        if (type != 1) {
                            Intent intent = new Intent(getActivity(), GameStartActivity.class);
                            intent.putExtra("id", roleListDTO.getId());
                            startActivity(intent);
                            finishActivity();
                        }
                    }
                });
            }
        });
    }


    @Override
    public void selectRoleList(BaseResponse<List<SelectRoleResponse>> data) {
        if (data.getStatus() == 200) {
            // On success the adapter's data is replaced with the returned roles. Any other status
            // shows the server's message as a toast and leaves the list unchanged.
            selectRoleAdapter.setNewData(data.getObj());
        } else {
            ToastUtils.showShortToast(this, data.getMsg());
        }
    }

    @Override
    public void roleList(BaseResponse<RoleListResponse> data) {

    }

    @Override
    public void gameRoleShopping(BaseResponse<RoleShoppingListResponse> data) {

    }

    @Override
    public void gameRoleBuy(BaseResponse data) {

    }

    @Override
    public void gameRoleShoppingNew(BaseResponse<List<SelectRoleResponse>> data) {
        if (data.getStatus() == 200) {
            selectRoleAdapter.setNewData(data.getObj());
        } else {
            ToastUtils.showShortToast(this, data.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_select_role;
    }


    @OnClick({R.id.activity_select_role_back, R.id.activity_select_role_rule})
    public void onViewClicked(View view) {
        // Taps that NoDoubleClickUtils reports as repeats are ignored, so a fast double tap cannot
        // open two screens or two dialogs.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_select_role_back:
                finishActivity();
                break;
            case R.id.activity_select_role_rule:
                // The login state comes from spUtil. When logged out, a login dialog that the back
                // key cannot close is shown instead of the rules.
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(this, MoneyFlowRoleAndAnswersActivity.class);
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(SelectRoleActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the OneKeyUtlis login flow is started
                            // with this activity.
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());

                        }
                    });
                }
                break;
        }
    }
}
