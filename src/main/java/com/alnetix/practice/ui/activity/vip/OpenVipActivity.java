/*
 * Shows a VIP purchase screen with a price area, a choice between two payment rows and a pay
 * button, and asks the user to confirm before leaving. The hardware back key and the on-screen
 * back icon both open the same non-cancelable CommonDialog, and only its cancel listener finishes
 * the activity. Tapping either payment row swaps the two selection icons and records the choice in
 * isWx. Layout and root id come from the MyBaseActivity hooks, and no presenter is created.
 */
package com.alnetix.practice.ui.activity.vip;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.util.NoDoubleClickUtils;

public class OpenVipActivity extends MyBaseActivity {
    @BindView(R.id.activity_course_list_back)
    ImageView activityCourseListBack;
    @BindView(R.id.activity_course_list_title)
    TextView activityCourseListTitle;
    @BindView(R.id.tv_activity_open_vip_price)
    TextView tvActivityOpenVipPrice;
    @BindView(R.id.tv_activity_open_vip_discount)
    TextView tvActivityOpenVipDiscount;
    @BindView(R.id.ll_activity_open_vip_discount)
    LinearLayout llActivityOpenVipDiscount;
    @BindView(R.id.iv_activity_open_vip_vx)
    ImageView ivActivityOpenVipVx;
    @BindView(R.id.ll_activity_open_vip_vx)
    LinearLayout llActivityOpenVipVx;
    @BindView(R.id.iv_activity_open_vip_zfb)
    ImageView ivActivityOpenVipZfb;
    @BindView(R.id.ll_activity_open_vip_zfb)
    LinearLayout llActivityOpenVipZfb;
    @BindView(R.id.tv_activity_open_vip_real_price)
    TextView tvActivityOpenVipRealPrice;
    @BindView(R.id.tv_activity_open_vip_pay)
    TextView tvActivityOpenVipPay;
    @BindView(R.id.activity_open_vip)
    LinearLayout activityOpenVip;

    /**
     * Starts true, so the first payment row counts as chosen until the second one is tapped; it is
     * written only in onViewClicked.
     */
    private boolean isWx = true;

    /**
     * Only the back key is intercepted: each press builds a fresh confirm dialog and returns false
     * instead of leaving, while every other key goes to the base handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                dailog = new CommonDialog(this);
                // Both flags are off, so the dialog closes only through one of its two buttons,
                // not by the back key or a tap outside it.
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("只需要一顿火锅的钱\n就可能开启你的财富之门！", "继续购买", "狠心离开", true);
                // This listener only dismisses the dialog, so the user stays on the purchase
                // screen.
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dailog.dismiss();
                    }
                });
                // The dialog is dismissed after finishActivity(), so it does not stay open while
                // the activity closes.
                dailog.setCancelOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishActivity();
                        dailog.dismiss();
                    }
                });
                return false;
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Holds the most recent dialog, and each back press or back tap replaces it. The listeners
     * read this field when clicked, so dismiss() acts on whatever dialog the field holds at that
     * moment.
     */
    private CommonDialog dailog;

    /**
     * No presenter is needed because this screen sends no requests, so the base class receives
     * null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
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
    protected int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_open_vip;
    }

    /**
     * If NoDoubleClickUtils.isDoubleClick(true) returns true, the tap is dropped before any branch
     * runs.
     */
    @OnClick({R.id.activity_course_list_back, R.id.ll_activity_open_vip_vx, R.id.ll_activity_open_vip_zfb})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            // Builds the same confirm dialog as the back key in onKeyDown, with the same two
            // listeners.
            case R.id.activity_course_list_back:
                dailog = new CommonDialog(this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("只需要一顿火锅的钱\n就可能开启你的财富之门！", "继续购买", "狠心离开", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dailog.dismiss();
                    }
                });
                dailog.setCancelOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishActivity();
                        dailog.dismiss();
                    }
                });
                break;
            case R.id.ll_activity_open_vip_vx:
                // The two icons are always set as a pair, so exactly one row shows the selected
                // image.
                ivActivityOpenVipVx.setImageResource(R.mipmap.select_pay_type_yes);
                ivActivityOpenVipZfb.setImageResource(R.mipmap.select_pay_type_no);
                isWx = true;
                break;
            case R.id.ll_activity_open_vip_zfb:
                ivActivityOpenVipVx.setImageResource(R.mipmap.select_pay_type_no);
                ivActivityOpenVipZfb.setImageResource(R.mipmap.select_pay_type_yes);
                isWx = false;
                break;
        }
    }
}
