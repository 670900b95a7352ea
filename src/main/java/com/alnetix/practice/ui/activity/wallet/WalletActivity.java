/*
 * Shows the user's two wallet balances and two grids of conversion options, and runs a conversion
 * once the user confirms it. initData asks the presenter for the conversion settings, and onResume
 * asks for the balances each time the screen comes back to the foreground. The presenter answers
 * through the WalletView callbacks wallet, walletConvertSetting and convert. The adapters created
 * in initView must exist before walletConvertSetting arrives, since that callback fills them. A
 * confirmed conversion shows a loading dialog and calls presenter.convert, and a successful reply
 * asks for the balances again so both totals refresh.
 */
package com.alnetix.practice.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.wallet.RechargeRecordListResponse;
import com.alnetix.practice.service.entity.wallet.WalletConvertRecordResponse;
import com.alnetix.practice.service.entity.wallet.WalletConvertSettingResponse;
import com.alnetix.practice.service.entity.wallet.WalletResponse;
import com.alnetix.practice.service.presenter.wallet.WalletPresenter;
import com.alnetix.practice.service.presenter.wallet.WalletView;
import com.alnetix.practice.ui.adapter.wallet.AssetToFqAssetAdapter;
import com.alnetix.practice.ui.adapter.wallet.FqAssetToAssetAdapter;
import com.alnetix.practice.ui.view.CommonDialog3;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;

public class WalletActivity extends MyBaseActivity<WalletPresenter> implements WalletView, View.OnClickListener {
    @BindView(R.id.activity_wallet_back)
    ImageView activityWalletBack;
    @BindView(R.id.activity_wallet_asset)
    TextView activityWalletAsset;
    @BindView(R.id.activity_wallet_fqAsset)
    TextView activityWalletFqAsset;
    @BindView(R.id.activity_wallet_fqAsset_recharge)
    TextView activityWalletFqAssetRecharge;
    @BindView(R.id.activity_wallet_fqAsset_to_asset)
    RecyclerView activityWalletFqAssetToAsset;
    @BindView(R.id.activity_wallet_asset_to_fqAsset)
    RecyclerView activityWalletAssetToFqAsset;
    @BindView(R.id.activity_wallet_conversion_record)
    TextView activityWalletConversionRecord;

    /**
     * Starts as an empty object and is replaced by each successful wallet reply; only its asset
     * and fqAsset values reach the screen.
     */
    private WalletResponse walletResponse = new WalletResponse();
    /**
     * Empty placeholder whose lists seed both adapters in initView; later data reaches the
     * adapters through add in walletConvertSetting, not through this reference.
     */
    private WalletConvertSettingResponse walletConvertSettingResponse =new WalletConvertSettingResponse();
    private FqAssetToAssetAdapter fqAssetToAssetAdapter;
    private AssetToFqAssetAdapter assetToFqAssetAdapter;
    /**
     * Recreated on every tap of a conversion option, so it always holds the most recently opened
     * confirmation dialog.
     */
    private CommonDialog3 commonDialog3;
    /**
     * Recreated on every confirmed conversion; convert dismisses whichever loading dialog this
     * field holds at that moment.
     */
    private RefreshDialog refreshDialog;

    private WalletConvertSettingResponse.List1Bean list1Bean = null;
    private WalletConvertSettingResponse.List2Bean list2Bean= null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_wallet;
    }

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(this);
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
    protected void onResume() {
        super.onResume();
        // Balances are fetched on every resume, so changes made on other screens, such as the
        // recharge screen, show when the user returns.
        presenter.wallet(user.getToken());
    }

    @Override
    public void initData() {
        // Conversion options are loaded once, here, unlike the balances, which reload on each
        // resume.
        presenter.walletConvertSetting(user.getToken());
    }

    @Override
    public void initView() {
        // Both grids use two columns that scroll vertically.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        activityWalletFqAssetToAsset.setLayoutManager(manager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(2, 20, false, false);
        activityWalletFqAssetToAsset.addItemDecoration(decoration);
        // The adapter starts with the placeholder's list; the real items arrive later through add
        // in walletConvertSetting.
        fqAssetToAssetAdapter = new FqAssetToAssetAdapter(this, walletConvertSettingResponse.getList1());
        activityWalletFqAssetToAsset.setAdapter(fqAssetToAssetAdapter);
        fqAssetToAssetAdapter.setOnCheckClickListener(new FqAssetToAssetAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(WalletConvertSettingResponse.List1Bean bean, int position) {
                // Drops a tap that NoDoubleClickUtils reports as a repeat, so one quick double tap
                // opens only one confirmation dialog.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }

                commonDialog3 = new CommonDialog3(WalletActivity.this);
                // Back and outside touches cannot close the dialog, so the user has to pick one of
                // its two buttons.
                commonDialog3.setCancelable(false);
                commonDialog3.setCanceledOnTouchOutside(false);
                commonDialog3.show();
                commonDialog3.setCancel("是否确认兑换", "确认", "取消",true);
                commonDialog3.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshDialog = new RefreshDialog(WalletActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        // The local copy pins this dialog instance, so the delayed dismiss closes
                        // the dialog made here even if a later conversion has since put a new one
                        // in refreshDialog.
                        final RefreshDialog shownDialog = refreshDialog;
                        // Hide the loading dialog after 5 seconds even if no response has arrived
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shownDialog.dismiss();
                            }
                        }, 5000);
                        // Sends the chosen option's id with the user's token; the outcome arrives
                        // in convert.
                        presenter.convert(user.getToken(), bean.getId());
                        // The confirmation dialog closes right after the request is sent, leaving
                        // only the loading dialog on screen.
                        commonDialog3.dismiss();
                    }
                });
            }
        });


        // The second grid repeats the first one's setup and confirm-then-convert flow for the
        // options from getList2; only the bean type differs.
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        activityWalletAssetToFqAsset.setLayoutManager(manager1);
        SpaceItemDecoration decoration1 = new SpaceItemDecoration(2, 20, false, false);
        activityWalletAssetToFqAsset.addItemDecoration(decoration1);
        assetToFqAssetAdapter = new AssetToFqAssetAdapter(this, walletConvertSettingResponse.getList2());
        activityWalletAssetToFqAsset.setAdapter(assetToFqAssetAdapter);
        assetToFqAssetAdapter.setOnCheckClickListener(new AssetToFqAssetAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(WalletConvertSettingResponse.List2Bean bean, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }

                commonDialog3 = new CommonDialog3(WalletActivity.this);
                commonDialog3.setCancelable(false);
                commonDialog3.setCanceledOnTouchOutside(false);
                commonDialog3.show();
                commonDialog3.setCancel("是否确认兑换", "确认", "取消",true);
                commonDialog3.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshDialog = new RefreshDialog(WalletActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        // Same pinning as in the first grid, so each delayed dismiss targets its
                        // own dialog.
                        final RefreshDialog shownDialog = refreshDialog;
                        // Hide the loading dialog after 5 seconds even if no response has arrived
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shownDialog.dismiss();
                            }
                        }, 5000);
                        // Both grids send the request through the same presenter.convert call, so
                        // one convert callback handles replies from either grid.
                        presenter.convert(user.getToken(), bean.getId());
                        commonDialog3.dismiss();
                    }
                });
            }
        });

        // All three views send their taps to onClick below, which chooses an action by view id.
        activityWalletBack.setOnClickListener(this);
        activityWalletConversionRecord.setOnClickListener(this);
        activityWalletFqAssetRecharge.setOnClickListener(this);

    }

    @Override
    public void recordList(BaseResponse<RechargeRecordListResponse> response) {

    }

    @Override
    public void wallet(BaseResponse<WalletResponse> response) {
        // Only status 200 counts as success; any other status shows the server message and leaves
        // the balances already on screen unchanged.
        if (response.getStatus() == 200) {
            walletResponse = response.getObj();
            // Each value is shown through its toString, with no formatting applied.
            activityWalletAsset.setText(walletResponse.getAsset().toString());
            activityWalletFqAsset.setText(walletResponse.getFqAsset().toString());
        } else {
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void walletConvertSetting(BaseResponse<WalletConvertSettingResponse> response) {
        if (response.getStatus() == 200) {
            walletConvertSettingResponse= response.getObj();
            // Both adapters are filled from the same reply, so the two grids change together.
            fqAssetToAssetAdapter.add(walletConvertSettingResponse.getList1(), true);
            assetToFqAssetAdapter.add(walletConvertSettingResponse.getList2(), true);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void walletConvertRecord(BaseResponse<WalletConvertRecordResponse> response) {

    }

    @Override
    public void convert(BaseResponse response) {
        // Closes the loading dialog as soon as a reply arrives, which can be before the 5000 ms
        // timer runs; the timer still calls dismiss on it later.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "兑换成功");
            // A successful conversion asks for the balances again, and the wallet callback then
            // updates both totals.
            presenter.wallet(user.getToken());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }


    @Override
    public void onClick(View v) {
        // Any id not listed here does nothing.
        switch (v.getId()) {
            case R.id.activity_wallet_back:
                finishActivity();
                break;
            case R.id.activity_wallet_fqAsset_recharge:
                Intent intent = new Intent(this, RechargeNewActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_wallet_conversion_record:
                Intent forRecord = new Intent(this, ForRecordActivity.class);
                startActivity(forRecord);
                break;

        }
    }
}
