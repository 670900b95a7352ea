/*
 * Shows the user's game roles in two tabs, owned and not owned, and lets the user exchange a role
 * or open a role to start a game. initData asks SelectRolePresenter for the role list. The
 * presenter answers through the SelectRoleView callbacks roleList and gameRoleBuy, which refill
 * the two lists, update the tab counts and repopulate the RecyclerView adapter. The type field
 * records the selected tab, so a reload shows the list of whichever tab is active. A confirmed
 * exchange shows a loading dialog and calls gameRoleBuy; on success it requests the list again, so
 * both tabs are rebuilt from fresh server data.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.moneyFlow.RoleListResponse;
import com.alnetix.practice.service.entity.moneyFlow.RoleShoppingListResponse;
import com.alnetix.practice.service.entity.moneyFlow.SelectRoleResponse;
import com.alnetix.practice.service.presenter.moneyFlow.SelectRolePresenter;
import com.alnetix.practice.service.presenter.moneyFlow.SelectRoleView;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.adapter.moneyFlow.RoleListAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.ui.view.moneyFlow.SelectRoleShow;
import com.alnetix.practice.util.NoDoubleClickNewUtils;
import com.alnetix.practice.util.TextUtil;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.sonnyjack.widget.dragview.SonnyJackDragView;

import java.util.ArrayList;
import java.util.List;

public class SelectRoleNewActivity extends MyBaseActivity<SelectRolePresenter> implements SelectRoleView, View.OnClickListener {


    /**
     * Each field name must match the one SelectRoleNewActivity_ViewBinding assigns, where the view
     * is looked up by the id in the annotation.
     */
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
    @BindView(R.id.activity_select_role_new)
    RelativeLayout activitySelectRoleNew;

    /**
     * ownedRoles holds owned roles converted to NoneListBean so both tabs use one item type. notOwnedRoles
     * holds the not-owned roles as the server sent them.
     */
    private List<RoleListResponse.NoneListBean> ownedRoles = new ArrayList<>();
    private List<RoleListResponse.NoneListBean> notOwnedRoles = new ArrayList<>();
    private RoleListAdapter roleListAdapter;
    /**
     * Starts at 1 to match the owned list the adapter is created with in initView. onClick changes
     * it, and roleList reads it to pick which list to show after a reload.
     */
    private int type = 1;//1 已拥有，2 未拥有
    /**
     * Created in initView and replaced by a new dialog on each confirmed exchange; gameRoleBuy and
     * the delayed task both act on whichever instance is current.
     */
    private RefreshDialog refreshDialog;
    private SelectRoleShow selectRoleShow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role_new;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_select_role_new;
    }

    @Override
    protected SelectRolePresenter createPresenter() {
        return new SelectRolePresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initData() {
        // The response arrives in roleList, which uses roleListAdapter, so the adapter created in
        // initView must exist by then.
        presenter.roleList(user.getToken());
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityRoleShoppingWrap.setLayoutManager(linearLayoutManager);
        activityRoleShoppingWrap.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 20, false));
        // The adapter starts on ownedRoles in mode 1, matching the default type, and receives this
        // list instance; roleList refills that same instance in place.
        roleListAdapter = new RoleListAdapter(getActivity(), ownedRoles, 1);
        activityRoleShoppingWrap.setAdapter(roleListAdapter);
        activityRoleShoppingWrap.scrollToPosition(0);

        //兑换角色
        roleListAdapter.setOnBuyClickListener(new RoleListAdapter.OnBuyOnClickListener() {
            @Override
            public void onBuyClick(String id) {
                final CommonDialog dailog = new CommonDialog(SelectRoleNewActivity.this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("是否确认兑换？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshDialog = new RefreshDialog(SelectRoleNewActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();

                        // Closes the loading dialog after 2000 ms even if no reply has come, so
                        // the screen cannot stay blocked. If the reply comes first, gameRoleBuy
                        // has already dismissed it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshDialog.dismiss();
                            }
                        }, 2000);

                        // The request is sent only after the user confirms, and the confirm dialog
                        // closes right after.
                        presenter.gameRoleBuy(user.getToken(), id);
                        dailog.dismiss();
                    }
                });
            }
        });

        roleListAdapter.setOnClickClickListener(new RoleListAdapter.OnClickOnClickListener() {
            @Override
            public void onClickClick(RoleListResponse.NoneListBean bean) {
                show(bean);
            }
        });

        activityRoleShoppingBack.setOnClickListener(this);
        activityRoleShoppingAlreadyOwned.setOnClickListener(this);
        activityRoleShoppingDidNotHave.setOnClickListener(this);
        refreshDialog = new RefreshDialog(this);
        ImageView draggableViewIcon = new ImageView(this);
        draggableViewIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        draggableViewIcon.setImageResource(R.mipmap.money_flow_community);

        // Tapping the floating icon opens the discussion screen through myStartActivity.
        draggableViewIcon.setOnClickListener(view -> {
            myStartActivity();
        });

        // The icon is placed 300 dp from the left and 650 dp from the top, with a size of 71 dp,
        // each converted to pixels by TextUtil.dip2px, and with setNeedNearEdge(false).
        SonnyJackDragView.Builder builder = new SonnyJackDragView.Builder().setActivity(this)
                .setDefaultLeft(TextUtil.dip2px(this, 300))
                .setDefaultTop(TextUtil.dip2px(this, 650))
                .setNeedNearEdge(false)
                .setSize(TextUtil.dip2px(this, 71))
                .setView(draggableViewIcon);
        builder.build();
    }

    /**
     * Opens DiscussionActivity with a "default" text extra and a "status" extra of 2; what these
     * select is decided by DiscussionActivity.
     */
    public void myStartActivity() {
        Intent intent = new Intent(this, DiscussionActivity.class);
        intent.putExtra("default", "$现金流$");
        intent.putExtra("status", 2);
        startActivity(intent);
    }

    @Override
    public void roleList(BaseResponse<RoleListResponse> baseResponse) {
        // Any other status leaves both lists and the counts unchanged and only shows the server's
        // message.
        if (baseResponse.getStatus() == 200) {
            // notOwnedRoles is replaced by the server's list. ownedRoles is cleared and refilled in place, so
            // it stays the instance passed to the adapter at creation.
            notOwnedRoles = baseResponse.getObj().getNoneList();
            ownedRoles.clear();
            // Each owned entry goes through getNoneBean so both tabs hold the same bean type. For
            // example, a response with 3 owned and 5 not-owned roles yields ownedRoles of size 3.
            for (int i = 0; i < baseResponse.getObj().getHaveList().size(); i++) {
                ownedRoles.add(new RoleListResponse.NoneListBean().getNoneBean(baseResponse.getObj().getHaveList().get(i)));
            }
            // A reload shows the tab the user last chose, not always the owned one.
            if (type == 1) {
                roleListAdapter.add(ownedRoles, true, 1);
            } else {
                roleListAdapter.add(notOwnedRoles, true, 2);
            }
            // With the example above, the labels read 已拥有(3) and 未拥有(5); both counts update
            // whichever tab is shown.
            activityRoleShoppingAlreadyOwnedText.setText("已拥有(" + ownedRoles.size() + ")");
            activityRoleShoppingDidNotHaveText.setText("未拥有(" + notOwnedRoles.size() + ")");
        } else {
            ToastUtils.showShortToast(SelectRoleNewActivity.this, baseResponse.getMsg());
        }
    }

    /**
     * This screen does nothing with these three responses; it acts only on roleList and
     * gameRoleBuy.
     */
    @Override
    public void selectRoleList(BaseResponse<List<SelectRoleResponse>> baseResponse) {

    }

    @Override
    public void gameRoleShopping(BaseResponse<RoleShoppingListResponse> baseResponse) {

    }

    @Override
    public void gameRoleShoppingNew(BaseResponse<List<SelectRoleResponse>> baseResponse) {

    }

    @Override
    public void gameRoleBuy(BaseResponse baseResponse) {
        // The check skips dismissing a dialog that is no longer showing, since the 2000 ms timer
        // may have closed it first.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // 200 means the exchange worked. The list is requested again so that both tabs and their
        // counts reflect the server's new state.
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(SelectRoleNewActivity.this, "兑换成功，在“已拥有”中查看");
            presenter.roleList(user.getToken());
        } else if (baseResponse.getStatus() == 504) {
            //余额不足;
            AllDialog allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm2.setCancelable(false);
            allDialogConFirm2.show();
            TextView tv = allDialogConFirm2.findViewById(R.id.tv_content_fkd);
            tv.setText("知识点不足\n请充值");
            // For status 504 the dialog's confirm button closes it and opens RechargeNewActivity.
            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allDialogConFirm2.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            ToastUtils.showShortToast(SelectRoleNewActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // The three ids are the back button and the two tab headers, all wired to this listener in
        // initView.
        switch (v.getId()) {
            case R.id.activity_role_shopping_back:
                finishActivity();
                break;
            case R.id.activity_role_shopping_already_owned: //已拥有
                // Selecting a tab shows its indicator view and darkens its label, while the other
                // tab's indicator becomes INVISIBLE. INVISIBLE keeps the indicator's space, so the
                // header layout does not shift.
                activityRoleShoppingAlreadyOwnedView.setVisibility(View.VISIBLE);
                activityRoleShoppingAlreadyOwnedText.setTextColor(getResources().getColor(R.color.black_3));
                activityRoleShoppingDidNotHaveView.setVisibility(View.INVISIBLE);
                activityRoleShoppingDidNotHaveText.setTextColor(getResources().getColor(R.color.col_999));
                // type is set before the adapter call so that a later roleList reload shows this
                // same tab.
                type = 1;
                roleListAdapter.add(ownedRoles, true, 1);
                break;
            case R.id.activity_role_shopping_did_not_have: //未拥有
                activityRoleShoppingAlreadyOwnedView.setVisibility(View.INVISIBLE);
                activityRoleShoppingAlreadyOwnedText.setTextColor(getResources().getColor(R.color.col_999));
                activityRoleShoppingDidNotHaveView.setVisibility(View.VISIBLE);
                activityRoleShoppingDidNotHaveText.setTextColor(getResources().getColor(R.color.black_3));
                type = 2;
                roleListAdapter.add(notOwnedRoles, true, 2);
                break;
            default:
                break;
        }
    }

    public void show(RoleListResponse.NoneListBean bean) {
        // A new dialog is created on each call; its callback passes 1 to close it or 2 to start a
        // game with this role.
        selectRoleShow = new SelectRoleShow(this, R.style.dialog2);
        selectRoleShow.setCancelable(false);
        selectRoleShow.setCanceledOnTouchOutside(false);
        selectRoleShow.show();
        selectRoleShow.showRole(bean);

        selectRoleShow.setOnClickClickListener(new SelectRoleShow.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                // This type is the callback's parameter and shadows the tab field of the same
                // name.
                if (type == 1) {
                    selectRoleShow.dismiss();
                } else if (type == 2) {
                    // A true result from isDoubleClick skips the launch, so a repeated tap does
                    // not start a second GameStartActivity.
                    if (NoDoubleClickNewUtils.isDoubleClick(true)) {
                        return;
                    }
                    selectRoleShow.dismiss();
                    Intent intent = new Intent(getActivity(), GameStartActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                    // This screen finishes after starting the game, so it is removed from the back
                    // stack.
                    finishActivity();
                }
            }
        });
    }

}
