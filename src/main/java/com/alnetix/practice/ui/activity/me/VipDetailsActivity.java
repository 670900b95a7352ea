/*
 * Shows the membership details page and sends the user on to payment. On every resume it reloads
 * the stored login user from shared preferences as JSON. It then sets the bottom buy bar's labels
 * and visibility from the user's VIP tier (0, 1 or 2) and asks the presenter for the details. The
 * presenter answers through vipDetail, which fills in the image, background colour and prices. The
 * click handler and back key use the same user and the last details response, so the prices sent
 * to VipPayActivity come from that response. If the tier is 0, leaving the screen first shows a
 * confirmation dialog.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.vip.VipDetailsPrenter;
import com.alnetix.practice.service.presenter.vip.VipDetailsView;
import com.alnetix.practice.ui.activity.home.VipPayActivity;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialogNew;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

/**
 * Implements VipDetailsView so the presenter built in createPresenter can call vipDetail, vipBuy
 * and vipPayResult back on this screen.
 */
public class VipDetailsActivity extends MyBaseActivity<VipDetailsPrenter> implements VipDetailsView  {


    @BindView(R.id.activity_vip_details_back)
    ImageView activityVipDetailsBack;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.activity_vip_details_price)
    TextView activityVipDetailsPrice ;
    @BindView(R.id.ll_activity_vip_details_pay)
    LinearLayout llActivityVipDetailsPay;
    @BindView(R.id.ll_activity_vip_details_next)
    LinearLayout llActivityVipDetailsNext;
    @BindView(R.id.activity_vip_details)
    RelativeLayout activityVipDetails;
    @BindView(R.id.activity_vip_details_bj)
    NestedScrollView activityVipDetailsBj;
    @BindView(R.id.tv_activity_vip_details_bottom_buy_01_01)
    TextView tvActivityVipDetailsBottomBuy0101;
    @BindView(R.id.tv_activity_vip_details_bottom_buy_01_02)
    TextView tvActivityVipDetailsBottomBuy0102;
    @BindView(R.id.ll_activity_vip_details_bottom_buy_01)
    LinearLayout llActivityVipDetailsBottomBuy01;
    @BindView(R.id.tv_activity_vip_details_bottom_buy_02_01)
    TextView tvActivityVipDetailsBottomBuy0201;
    @BindView(R.id.tv_activity_vip_details_bottom_buy_02_02)
    TextView tvActivityVipDetailsBottomBuy0202;
    @BindView(R.id.tv_activity_vip_details_bottom_buy_02_02_old)
    TextView tvActivityVipDetailsBottomBuy0202Old;
    @BindView(R.id.ll_activity_vip_details_bottom_buy_02)
    LinearLayout llActivityVipDetailsBottomBuy02;
    /**
     * Leave-confirmation dialog, rebuilt each time a tier 0 user presses back; both listeners
     * null-check this field before dismissing it.
     */
    private CommonDialogNew commonDialogNew;




    /**
     * Last successful details payload; it stays null until vipDetail receives status 200, and the
     * pay and buy clicks read their prices from it.
     */
    private VipDetailsResponse vipDetailsResponse;
    private String vipImg ;
    /**
     * Login prompt shown when a purchase is tapped without a logged-in session; its tv_login
     * button starts the one-key login flow.
     */
    private AllDialog allDialog;
    /**
     * Container for both buy buttons; onResume shows it for tiers 0 and 1 and hides it for tier 2.
     */
    @BindView(R.id.ll_activity_vip_details_bottom_buy)
    LinearLayout llActivityVipDetailsBottomBuy;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_vip_details;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {
    }
    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected VipDetailsPrenter createPresenter() {
        return new VipDetailsPrenter(this);
    }

    @Override
    public void initView() {
        // Strikes through the old-price text so it reads as a former price beside the current SVIP
        // price.
        tvActivityVipDetailsBottomBuy0202Old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is re-read on every resume, not once in initView, so changes to the stored user
        // made while this screen was paused show up on return.
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
        // A null or empty stored string makes Gson return null; an empty User is used instead so
        // the tier checks here and in the click handlers have an object to read.
        if(user == null){
            user = new User();
        }
        // Tier 0 gets the open-VIP and open-SVIP labels, tier 1 gets the renew-VIP and
        // upgrade-to-SVIP labels, and tier 2 hides the whole bar; any other value leaves the bar
        // as it was.
        if(user.getVipType()==0) {
            llActivityVipDetailsBottomBuy.setVisibility(View.VISIBLE);
            tvActivityVipDetailsBottomBuy0101.setText("开通VIP");
            tvActivityVipDetailsBottomBuy0201.setText("开通SVIP");
        }else if(user.getVipType()==1){
            llActivityVipDetailsBottomBuy.setVisibility(View.VISIBLE);
            tvActivityVipDetailsBottomBuy0101.setText("续费VIP");
            tvActivityVipDetailsBottomBuy0201.setText("升级至SVIP");
        }else if(user.getVipType()==2){
            llActivityVipDetailsBottomBuy.setVisibility(View.GONE);
        }


        // Fetched after the labels are set; vipDetail reads the same user's tier to decide which
        // prices to write.
        presenter.vipDetails(user.getToken());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here without calling super, so the default back handling does not also
        // run; every other key falls through to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (user.getVipType() == 0) {
                    // The sure listener only dismisses, so the user stays on the page; the cancel
                    // listener finishes the screen. The back arrow in onViewClicked shows the same
                    // dialog.
                    commonDialogNew = new CommonDialogNew(VipDetailsActivity.this);
                    commonDialogNew.setSureListener(() -> {
                        if (commonDialogNew != null) {
                            commonDialogNew.dismiss();
                        }
                    });
                    commonDialogNew.setCancelListener(() -> {
                        if (commonDialogNew != null) {
                            finishActivity();
                            commonDialogNew.dismiss();
                        }
                    });
                    commonDialogNew.show("真的要放弃吗？", "为自己种下一颗财富的种子", "再想想", "继续支付", false, "1");
                } else {
                    finishActivity();
                }
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.activity_vip_details_back, R.id.ll_activity_vip_details_pay, R.id.ll_activity_vip_details_bottom_buy_01, R.id.ll_activity_vip_details_bottom_buy_02})
    public void onViewClicked(View view) {
        // Drops a tap that NoDoubleClickUtils counts as a repeat, so one quick double press cannot
        // open two payment screens or two dialogs.
        if(NoDoubleClickUtils.isDoubleClick(true)){
            return;
        }
        switch (view.getId()) {
            case R.id.activity_vip_details_back:
                if(user.getVipType()==0){
                    commonDialogNew = new CommonDialogNew(VipDetailsActivity.this);
                    commonDialogNew.setSureListener(() -> {
                        if (commonDialogNew != null) {
                            commonDialogNew.dismiss();
                        }
                    });
                    commonDialogNew.setCancelListener(() -> {
                        if (commonDialogNew != null) {
                            finishActivity();
                            commonDialogNew.dismiss();
                        }
                    });
                    commonDialogNew.show("真的要放弃吗？", "为自己种下一颗财富的种子", "再想想", "继续支付", false, "1");
                }else{
                    finishActivity();
                }


                break;
            case R.id.ll_activity_vip_details_pay:
                if(spUtil.getIsLogin()) {
                    Intent intent = new Intent(this, VipPayActivity.class);
                    // The plain VIP price from the last details response is sent as its string
                    // form under the key "price".
                    intent.putExtra("price",vipDetailsResponse.getAndroidPrice().toString());
                    startActivity(intent);
                }else
                {
                    // When not logged in, a dialog that cannot be cancelled is shown instead of
                    // the payment screen; its login button closes it and starts OneKeyUtlis login
                    // with this activity.
                    allDialog = new AllDialog(getActivity(),R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());
                        }
                    });
                }
                break;
            case R.id.ll_activity_vip_details_bottom_buy_01:
                if(spUtil.getIsLogin()) {
                    Intent intent = new Intent(this, VipPayActivity.class);
                    // Button 1 sends the VIP price with type 1 for both tier 0 and tier 1, so
                    // opening and renewing go through the same payment path; any other tier starts
                    // VipPayActivity with no extras.
                    if(user.getVipType()==0){
                        intent.putExtra("price",vipDetailsResponse.getAndroidPrice().toString());
                        intent.putExtra("type",1);
                    }else if(user.getVipType()==1){
                        intent.putExtra("price",vipDetailsResponse.getAndroidPrice().toString());
                        intent.putExtra("type",1);
                    }
                    startActivity(intent);
                }else
                {
                    allDialog = new AllDialog(getActivity(),R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());
                        }
                    });
                }
                break;
            case R.id.ll_activity_vip_details_bottom_buy_02:
                if(spUtil.getIsLogin()) {
                    Intent intent = new Intent(this, VipPayActivity.class);
                    // Button 2 sends type 2 with the full SVIP price for tier 0 and the upgrade
                    // price for tier 1, matching what vipDetail prints on this button.
                    if(user.getVipType()==0){
                        intent.putExtra("price",vipDetailsResponse.getSuperAndroidPrice().toString());
                        intent.putExtra("type",2);
                    }else if(user.getVipType()==1){
                        intent.putExtra("price",vipDetailsResponse.getUpSuperAndroidPrice().toString());
                        intent.putExtra("type",2);
                    }
                    startActivity(intent);
                }else
                {
                    allDialog = new AllDialog(getActivity(),R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void vipDetail(BaseResponse<VipDetailsResponse> vipDetailsResponseBaseResponse) {
        // Only status 200 updates the page; any other status leaves the fields and views as they
        // were.
        if(vipDetailsResponseBaseResponse.getStatus()==200){
            vipDetailsResponse = vipDetailsResponseBaseResponse.getObj();
            vipImg = vipDetailsResponse.getVipImgUrl();
            // An empty image URL skips Glide, so ivDetail keeps whatever it already shows.
            if(!TextUtils.isEmpty(vipImg)){
                Glide.with(this).load(vipImg).into(ivDetail);
            }
            if(!TextUtils.isEmpty(vipDetailsResponse.getColorNumber())){
                // Color.parseColor expects forms such as #RRGGBB or #AARRGGBB, for example
                // "#FF8800".
                activityVipDetailsBj.setBackgroundColor(Color.parseColor(vipDetailsResponse.getColorNumber()));
            }
            // Button 1 shows the VIP price per year. Button 2 shows the full SVIP price for tier 0
            // and a '+' upgrade price for tier 1; for example, an upgrade price whose string is 30
            // shows as +￥30. Tier 2 gets no price text because its bar is hidden.
            if(user.getVipType()==0) {
                tvActivityVipDetailsBottomBuy0102.setText("￥"+vipDetailsResponse.getAndroidPrice().toString()+"/年");
                tvActivityVipDetailsBottomBuy0202.setText("￥"+vipDetailsResponse.getSuperAndroidPrice().toString());
            }else if(user.getVipType()==1){
                tvActivityVipDetailsBottomBuy0102.setText("￥"+vipDetailsResponse.getAndroidPrice().toString()+"/年");
                tvActivityVipDetailsBottomBuy0202.setText("+￥"+vipDetailsResponse.getUpSuperAndroidPrice().toString());
            }
        }
    }

    /**
     * Left empty: this screen hands purchases to VipPayActivity, so the buy and pay-result
     * callbacks do nothing here.
     */
    @Override
    public void vipBuy(BaseResponse<PayResponse> payResponseBaseResponse, int payType) {

    }

    @Override
    public void vipPayResult(BaseResponse baseResponse) {

    }



}
