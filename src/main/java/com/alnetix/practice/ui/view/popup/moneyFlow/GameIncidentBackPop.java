/*
 * Shows a centered confirmation popup with cancel and exit buttons, which report the choice as an
 * int through a callback. backShow decides whether cancel is offered, and showReveal opens the
 * window. The listener must be set before either button is tapped, because the handlers call it
 * directly.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alnetix.practice.R;

public class GameIncidentBackPop extends PopupWindow {

    private View contentView;
    private RelativeLayout gameIncidentBack;
    private ImageView gameIncidentBackQuxiao;
    private ImageView gameIncidentBackTuichu;
    private Context context;
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        this.onClickOnClickListener = onClickClickListener;
    }

    public GameIncidentBackPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Inflated without a parent, so the layout root becomes the popup's content view.
        contentView = View.inflate(context, R.layout.game_incident_back, null);

        setContentView(contentView);

        gameIncidentBackQuxiao = (ImageView) contentView.findViewById(R.id.game_incident_back_quxiao);
        gameIncidentBackTuichu = (ImageView) contentView.findViewById(R.id.game_incident_back_tuichu);
        gameIncidentBack = (RelativeLayout) contentView.findViewById(R.id.game_incident_back);

        // Passing null still marks the root view clickable on Android. Taps on the background are
        // therefore consumed instead of reaching anything beneath, and no action runs.
        gameIncidentBack.setOnClickListener(null);

        gameIncidentBackQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentBackTuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * Only toggles the cancel button and does not open the popup, so call showReveal afterwards.
     * GONE removes the button from the layout, leaving exit as the only choice when the flag is
     * false.
     */
    public void backShow(boolean backQuxiao){
        if(backQuxiao){
            gameIncidentBackQuxiao.setVisibility(View.VISIBLE);
        }else{
            gameIncidentBackQuxiao.setVisibility(View.GONE);
        }
    }

    /**
     * Centers the window, or shows a failure toast when no content view exists.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        }else{
            showAtLocation(contentView, Gravity.CENTER,0,0);
        }
    }

    public interface OnClickOnClickListener{
        public void onClickClick(int state);//1取消 2退出
    }
}
