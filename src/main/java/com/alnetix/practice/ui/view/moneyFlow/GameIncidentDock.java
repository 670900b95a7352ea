/*
 * Shows a non-dimmed, non-modal dialog whose only handled interaction is one image button, which
 * calls OnClickOnClickListener.onClickClick with no arguments. onCreate sets the layout, binds the
 * views and changes the window before init attaches the click handler. The listener must be set
 * before the button is pressed, because the handler calls it directly. This class sets no text or
 * images on the other bound views.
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

public class GameIncidentDock extends Dialog {
    public GameIncidentDock(Context context) {
        super(context);
    }

    public GameIncidentDock(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentDock(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @BindView(R.id.game_incident_skill_head_bj)
    ImageView gameIncidentSkillHeadBj;
    @BindView(R.id.game_incident_skill_title)
    TextView gameIncidentSkillTitle;
    @BindView(R.id.game_incident_skill_img)
    RoundImageView gameIncidentSkillImg;
    @BindView(R.id.game_incident_skill_name)
    TextView gameIncidentSkillName;
    @BindView(R.id.game_incident_skill_name_relative)
    RelativeLayout gameIncidentSkillNameRelative;
    @BindView(R.id.game_incident_skill_remake)
    TextView gameIncidentSkillRemake;
    @BindView(R.id.game_incident_skill_buxuexi)
    ImageView gameIncidentSkillBuxuexi;
    @BindView(R.id.game_incident_dock)
    RelativeLayout gameIncidentDock;
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Stores the single callback. Setting it again redirects any later clicks to the new listener.
     */
    public void setOnClickClickListener(OnClickOnClickListener mOnClickModeListener){this.onClickOnClickListener=mOnClickModeListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_dock);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //外面可以点击
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        // Runs after ButterKnife.bind because init uses the bound button.
        init();
    }

    private void init() {
        gameIncidentSkillBuxuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick();
            }
        });
    }
    /**
     * Carries no data: the callback only learns that the button was pressed.
     */
    public interface  OnClickOnClickListener{
        void onClickClick();
    }
}
