/*
 * A non-dimming dialog for a promotion event that binds its title, name, description and image
 * views. Taps on gameIncidentPromotionQueren go to a listener set by the caller. onCreate sets the
 * layout, binds the views, and lets outside touches through with no dim and no cancel on an
 * outside touch, then wires the tap. The dialog itself puts no text or image into the views, which
 * are package-private fields.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.RoundImageView;

public class GameIncidentPromotion extends Dialog {


    @BindView(R.id.game_incident_promotion_head_bj)
    ImageView gameIncidentPromotionHeadBj;
    @BindView(R.id.game_incident_promotion_title)
    TextView gameIncidentPromotionTitle;
    @BindView(R.id.game_incident_promotion_name)
    TextView gameIncidentPromotionName;
    @BindView(R.id.game_incident_promotion_name_relative)
    RelativeLayout gameIncidentPromotionNameRelative;
    @BindView(R.id.game_incident_promotion_remake)
    TextView gameIncidentPromotionRemake;
    @BindView(R.id.game_incident_promotion_queren)
    ImageView gameIncidentPromotionQueren;
    @BindView(R.id.game_incident_promotion_img)
    RoundImageView gameIncidentPromotionImg;
    @BindView(R.id.game_incident_promotion)
    RelativeLayout gameIncidentPromotion;

    /**
     * Called on each tap with no null check, so set it before the dialog can be tapped.
     */
    private GameIncidentPromotion.OnClickOnClickListener onClickOnClickListener;

    public interface OnClickOnClickListener {
        void onClickClick();
    }

    public void setOnClickClickListener(GameIncidentPromotion.OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentPromotion(Context context) {
        super(context);
    }

    public GameIncidentPromotion(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentPromotion(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout in place, and init needs the bound view, so setContentView,
        // bind and init must stay in this order.
        setContentView(R.layout.game_incident_promotion);
        ButterKnife.bind(this);
        Window mWindow = GameIncidentPromotion.this.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Assignment replaces all existing flags with FLAG_NOT_TOUCH_MODAL alone, so touches
        // outside the dialog reach the window behind it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mWindow.setAttributes(lp);
        mWindow.setDimAmount(0f);

        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentPromotionQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick();
            }
        });
    }
}
