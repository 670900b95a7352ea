/*
 * Shows a one-button message dialog whose text depends on a Child value. onCreate sets the layout,
 * binds the views, and then sets up the window as GameIncidentAskHouse does: touches outside reach
 * the screen behind, nothing is dimmed, and tapping outside does not dismiss it. The only button
 * calls a listener that takes no arguments. Call childShow only after onCreate, and set the
 * listener before the user can tap.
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
import com.alnetix.practice.service.entity.moneyFlow.Child;
import com.alnetix.practice.ui.view.RoundImageView;

public class GameIncidentChild extends Dialog {
    @BindView(R.id.game_incident_skill_head_bj)
    ImageView gameIncidentSkillHeadBj;
    @BindView(R.id.game_incident_skill_title)
    TextView gameIncidentSkillTitle;
    @BindView(R.id.game_incident_skill_remake)
    TextView gameIncidentSkillRemake;
    @BindView(R.id.game_incident_skill_queren)
    ImageView gameIncidentSkillQueren;
    @BindView(R.id.game_incident_skill_img)
    RoundImageView gameIncidentSkillImg;
    @BindView(R.id.game_incident_child)
    RelativeLayout gameIncidentChild;

    /**
     * Null until setOnClickClickListener runs; the button handler calls it without a check.
     */
    private OnClickOnClickListener onClickOnClickListener;


    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener{
        void onClickClick();
    }

    public GameIncidentChild(Context context) {
        super(context);
    }

    public GameIncidentChild(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentChild(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_child);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assignment replaces every existing window flag with FLAG_NOT_TOUCH_MODAL alone, so
        // outside touches pass to the windows behind.
        lp.flags=WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(lp);
        // A dim amount of 0 keeps the screen behind the dialog at full brightness.
        window.setDimAmount(0);
        setCanceledOnTouchOutside(false);
        init();

    }

    private void init(){
        // gameIncidentSkillQueren is the only view wired here, so the listener cannot tell what
        // was tapped.
        gameIncidentSkillQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick();
            }
        });
    }
    /**
     * child must be non-null. A getIsChildren() of 0 selects the first fixed message, and any
     * other value, e.g. 1 or -1, selects the second. Only gameIncidentSkillRemake changes, and the
     * title and image keep whatever the layout set.
     */
    public void childShow(Child child){
        if(child.getIsChildren()==0){
            gameIncidentSkillRemake.setText("孩最多只能生3个孩子");
        }else{
            gameIncidentSkillRemake.setText("恭喜你！家庭多了一个小宝贝，需要增加孩子的月支出");
        }

    }
}
