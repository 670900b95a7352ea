/*
 * Asks the user to choose between two image buttons in a dialog and reports the choice as 1 or 2
 * to one listener. onCreate sets the layout, binds the views, and then wires the buttons. Unlike
 * the other dialogs here, its window settings stay unchanged. backShow decides whether the first
 * button appears, and it needs the views that onCreate binds. The handlers call the listener with
 * no null check, so set one first.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;

public class GameIncidentBack extends Dialog {
    @BindView(R.id.game_incident_back_quxiao)
    ImageView gameIncidentBackQuxiao;
    @BindView(R.id.game_incident_back_tuichu)
    ImageView gameIncidentBackTuichu;
    @BindView(R.id.game_incident_back)
    RelativeLayout gameIncidentBack;

    private OnClickOnClickListener onClickOnClickListener;


    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * The int argument is 1 for gameIncidentBackQuxiao and 2 for gameIncidentBackTuichu.
     */
    public interface OnClickOnClickListener{
        void onClickClick(int i);
    }
    public GameIncidentBack(Context context) {
        super(context);
    }

    public GameIncidentBack(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentBack(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_back);
        ButterKnife.bind(this);
        init();

    }

    private void init(){
        // Setting even a null listener makes the root layout clickable, so taps on its background
        // are consumed and do nothing.
        gameIncidentBack.setOnClickListener(null);
        gameIncidentBackQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentBackTuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * Must run after onCreate. true shows gameIncidentBackQuxiao; false uses GONE, which also
     * frees its space in the layout, so only the other button can report a choice.
     */
    public void backShow(boolean isQuxiao){
        if(isQuxiao==true) {
            gameIncidentBackQuxiao.setVisibility(View.VISIBLE);
        }else {
            gameIncidentBackQuxiao.setVisibility(View.GONE);
        }
    }
}
