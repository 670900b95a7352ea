/*
 * A smaller promotion dialog holding only a title, a description and
 * gameIncidentPromotionHighQueren, whose taps go to a listener set by the caller. Its window setup
 * matches the other event dialogs. The layout is bound in onCreate, outside touches pass to the
 * window behind, nothing is dimmed, and an outside touch does not cancel it.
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

public class GameIncidentPromotionHigh extends Dialog {

    @BindView(R.id.game_incident_promotion_high_title)
    TextView gameIncidentPromotionHighTitle;
    @BindView(R.id.game_incident_promotion_high_remake)
    TextView gameIncidentPromotionHighRemake;
    @BindView(R.id.game_incident_promotion_high_queren)
    ImageView gameIncidentPromotionHighQueren;
    @BindView(R.id.game_incident_promotion_high)
    RelativeLayout gameIncidentPromotionHigh;
    /**
     * Invoked directly on each tap, so it must be set before the dialog is tapped.
     */
    private GameIncidentPromotionHigh.OnClickOnClickListener onClickOnClickListener;

    public interface OnClickOnClickListener {
        void onClickClick();
    }

    public void setOnClickClickListener(GameIncidentPromotionHigh.OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentPromotionHigh(Context context) {
        super(context);
    }

    public GameIncidentPromotionHigh(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentPromotionHigh(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView, bind and init depend on each other in this order. bind searches the set
        // layout, and init uses the view that bind assigned.
        setContentView(R.layout.game_incident_promotion_high);
        ButterKnife.bind(this);
        Window mWindow = GameIncidentPromotionHigh.this.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Replaces the whole flag set rather than adding to it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mWindow.setAttributes(lp);
        mWindow.setDimAmount(0f);

        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentPromotionHighQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick();
            }
        });
    }
}
