/*
 * Shows the share-reward and agency application screen. Each onResume reloads the logged-in user
 * from spUtil's JSON and requests the details; the sharePriceDetails callback stores the response,
 * loads its image, and sets each button's style and label from its switch and status fields. A
 * button click does nothing until a response is stored, or when that button's switch is not 1.
 * Otherwise it opens ApplySharePriceActivity if the user's vipType qualifies, or shows a prompt
 * leading to VipDetailsActivity. Button 01 accepts any vipType above 0, while button 02 accepts
 * only vipType 2.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.sharePrice.SharePriceDetailsResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.sharePrice.SharePriceDetailsPresenter;
import com.alnetix.practice.service.presenter.sharePrice.SharePriceDetailsView;
import com.alnetix.practice.ui.view.CommonDialogNew3;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;

public class SharePriceDetailsActivity extends MyBaseActivity<SharePriceDetailsPresenter> implements SharePriceDetailsView {


    @BindView(R.id.activity_vip_details_back)
    ImageView activityVipDetailsBack;
    @BindView(R.id.activity_vip_details_bj)
    NestedScrollView activityVipDetailsBj;
    @BindView(R.id.activity_share_price_details)
    ConstraintLayout activitySharePriceDetails;
    @BindView(R.id.share_price_details_button_01)
    TextView sharePriceDetailsButton01;
    @BindView(R.id.share_price_details_button_02)
    TextView sharePriceDetailsButton02;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    /**
     * Latest response with status 200; it stays null until the first such reply, and both button
     * cases read it.
     */
    private SharePriceDetailsResponse sharePriceDetailsResponse;
    /**
     * Holds whichever prompt was shown last; each prompt's listeners dismiss the dialog through
     * this field.
     */
    private CommonDialogNew3 commonDialogNew;
    private Intent intent;

    @Override
    protected SharePriceDetailsPresenter createPresenter() {
        return new SharePriceDetailsPresenter(this);
    }

    @Override
    protected boolean isBlack() {

        return true;
    }

    @Override
    protected Activity getActivity() {
        return SharePriceDetailsActivity.this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_share_price_details;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_price_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is rebuilt from spUtil on every resume, so a login record saved while another
        // screen was on top is picked up here.
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
        // When Gson yields null, an empty User takes its place, so user is never null in the code
        // below.
        if(user==null) user=new User();
        presenter.sharePriceDetails(user.getToken());
    }

    @OnClick({R.id.activity_vip_details_back, R.id.share_price_details_button_01, R.id.share_price_details_button_02})
    public void onViewClicked(View view) {
        //禁止重复点击
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_vip_details_back:
                finishActivity();
                break;
            case R.id.share_price_details_button_01://分享有奖计划
                if (sharePriceDetailsResponse == null) {
                    break;
                }
                // Only a switch value of 1 acts. For example, with switch 1 and vipType 0 the
                // prompt appears; with vipType 1 the form opens with type 0 and the promoter tips
                // as its hint.
                if(sharePriceDetailsResponse.getPromoterApplySwitch()==1) {
                    if (user.getVipType() > 0) {
                        intent = new Intent(SharePriceDetailsActivity.this, ApplySharePriceActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("hint",sharePriceDetailsResponse.getPromoterApplyTips());
                        startActivity(intent);
                    } else {
                        commonDialogNew = new CommonDialogNew3(SharePriceDetailsActivity.this);
                        commonDialogNew.show("成为VIP或SVIP\n即可申请分享有奖计划", "取消", "前去开通", false, "1");
                        commonDialogNew.setSureListener(new CommonDialogNew3.Sure() {
                            @Override
                            public void onSure() {
                                // Opens VipDetailsActivity and then closes the prompt; cancel only
                                // closes it.
                                startActivity(new Intent(SharePriceDetailsActivity.this, VipDetailsActivity.class));
                                commonDialogNew.dismiss();
                            }
                        });
                        commonDialogNew.setCancelListener(new CommonDialogNew3.MCancel() {
                            @Override
                            public void onCancel() {
                                commonDialogNew.dismiss();
                            }
                        });
                    }
                }
                break;
            case R.id.share_price_details_button_02://申请代理
                if (sharePriceDetailsResponse == null) {
                    break;
                }
                if(sharePriceDetailsResponse.getAgencyApplySwitch()==1) {
                    // Only vipType 2 qualifies here, so a user with vipType 1, who can apply
                    // through button 01, sees the SVIP prompt instead.
                    if (user.getVipType() == 2) {
                        intent = new Intent(SharePriceDetailsActivity.this, ApplySharePriceActivity.class);
                        // Type 1 marks the agency application, and the hint comes from the agency
                        // tips rather than the promoter tips.
                        intent.putExtra("type", 1);
                        intent.putExtra("hint",sharePriceDetailsResponse.getAgencyApplyTips());
                        startActivity(intent);
                    } else {
                        commonDialogNew = new CommonDialogNew3(SharePriceDetailsActivity.this);
                        commonDialogNew.show("SVIP即可申请合作伙伴", "取消", "前去开通", false, "1");
                        commonDialogNew.setSureListener(new CommonDialogNew3.Sure() {
                            @Override
                            public void onSure() {
                                startActivity(new Intent(SharePriceDetailsActivity.this, VipDetailsActivity.class));
                                commonDialogNew.dismiss();
                            }
                        });
                        commonDialogNew.setCancelListener(new CommonDialogNew3.MCancel() {
                            @Override
                            public void onCancel() {
                                commonDialogNew.dismiss();
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sharePriceDetails(BaseResponse<SharePriceDetailsResponse> sharePriceDetailsResponseBaseResponse) {
        // Only status 200 updates the screen. Any other status shows the server's msg as a toast
        // and keeps the previous response and button states.
        if(sharePriceDetailsResponseBaseResponse.getStatus()==200){
            sharePriceDetailsResponse=sharePriceDetailsResponseBaseResponse.getObj();
            if(sharePriceDetailsResponse!=null){
                // An empty or null image URL leaves ivDetail as it was.
                if(!TextUtils.isEmpty(sharePriceDetailsResponse.getImgUrl())){
                    Glide.with(this).load(sharePriceDetailsResponse.getImgUrl()).into(ivDetail);
                }

                // Switch 0 gives the grey background and grey text; any other value gives the
                // active yellow style.
                if(sharePriceDetailsResponse.getPromoterApplySwitch()==0){
                    sharePriceDetailsButton01.setBackground(getDrawable(R.drawable.shape_eeeeee_8));

                    sharePriceDetailsButton01.setTextColor(getColor(R.color.col_999));
                }else {
                    sharePriceDetailsButton01.setBackground(getDrawable(R.drawable.shape_ffd503_10));

                    sharePriceDetailsButton01.setTextColor(getColor(R.color.black_3));
                }
                // Statuses -1, 0 and 1 each set a label. Any other status leaves the text from the
                // layout or from an earlier response.
                if(sharePriceDetailsResponse.getPromoterApplyStatus()==-1){
                    sharePriceDetailsButton01.setText("申请分享有奖计划");
                }else if(sharePriceDetailsResponse.getPromoterApplyStatus()==0){
                    sharePriceDetailsButton01.setText("已申请分享有奖计划");
                }else if(sharePriceDetailsResponse.getPromoterApplyStatus()==1){
                    sharePriceDetailsButton01.setText("已加入分享有奖计划");
                }

                // Styled the same way as button 01, except that the active style uses its own dark
                // background with white text.
                if(sharePriceDetailsResponse.getAgencyApplySwitch()==0){
                    sharePriceDetailsButton02.setBackground(getDrawable(R.drawable.shape_eeeeee_8));
                    sharePriceDetailsButton02.setTextColor(getColor(R.color.col_999));
                }else {
                    sharePriceDetailsButton02.setBackground(getDrawable(R.drawable.shape_303a4d_8));
                    sharePriceDetailsButton02.setTextColor(getColor(R.color.white));
                }
                if(sharePriceDetailsResponse.getAgencyApplyStatus()==-1){
                    sharePriceDetailsButton02.setText("申请加入");
                }else if(sharePriceDetailsResponse.getAgencyApplyStatus()==0){
                    sharePriceDetailsButton02.setText("已申请");
                }else if(sharePriceDetailsResponse.getAgencyApplyStatus()==1){
                    sharePriceDetailsButton02.setText("已加入");
                }
            }
        }else {
            ToastUtils.showShortToast(SharePriceDetailsActivity.this, sharePriceDetailsResponseBaseResponse.getMsg());
        }
    }
}
