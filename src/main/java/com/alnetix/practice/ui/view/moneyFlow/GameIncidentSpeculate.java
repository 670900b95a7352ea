/*
 * Shows a speculation offer as a dialog that leaves the screen behind it touchable and undimmed,
 * and reports which of two buttons was tapped through OnClickOnClickListener. onCreate inflates
 * and binds the layout and then wires the buttons, so showSpeculate and any tap have to wait until
 * the dialog has been created and the listener set. showSpeculate copies only a SpeculateDto's
 * name and depict into two text views.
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
import com.alnetix.practice.service.entity.moneyFlow.SpeculateDto;
import com.alnetix.practice.ui.view.RoundImageView;

public class GameIncidentSpeculate extends Dialog {

    @BindView(R.id.game_incident_speculate_img)
    RoundImageView gameIncidentSpeculateImg;
    @BindView(R.id.game_incident_speculate_title)
    TextView gameIncidentSpeculateTitle;
    @BindView(R.id.game_incident_speculate_name)
    TextView gameIncidentSpeculateName;
    @BindView(R.id.game_incident_speculate_remark)
    TextView gameIncidentSpeculateRemark;
    @BindView(R.id.game_incident_speculate_goumai)
    ImageView gameIncidentSpeculateGoumai;
    @BindView(R.id.game_incident_speculate_fangqi)
    ImageView gameIncidentSpeculateFangqi;
    @BindView(R.id.game_incident_speculate)
    RelativeLayout gameIncidentSpeculate;
    /**
     * Gets 1 from gameIncidentSpeculateGoumai and 2 from gameIncidentSpeculateFangqi, and is null
     * until set.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentSpeculate(Context context) {
        super(context);
    }

    public GameIncidentSpeculate(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentSpeculate(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_speculate);
        // Runs after setContentView because the lookups need the inflated ids; init then relies on
        // the bound fields.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Overwrites all window flags with FLAG_NOT_TOUCH_MODAL, letting touches outside the
        // dialog pass to the windows beneath it.
        p.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(p);
        // 去除背景变暗
        window.setDimAmount(0);
        // Outside taps do not dismiss the dialog.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentSpeculateGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentSpeculateFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * The title and image views keep whatever the layout gives them.
     */
    public void showSpeculate(SpeculateDto speculateDto) {
        gameIncidentSpeculateName.setText(speculateDto.getName());
        gameIncidentSpeculateRemark.setText(speculateDto.getDepict());
    }

    public interface OnClickOnClickListener {
        void onClickClick(int choice);
    }
}
