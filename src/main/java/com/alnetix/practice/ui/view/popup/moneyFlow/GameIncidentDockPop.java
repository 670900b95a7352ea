/*
 * Shows a centered popup, built from the game_incident_dock layout, that displays a loss cause's
 * description and reports taps on one image through a single callback. The constructor inflates
 * the layout and binds its views, dockShow fills the name text from a LoseCauseVo, and showReveal
 * then places the window in the middle of the screen. A listener must be registered with
 * setOnClickClickListener before the image can be tapped, because the click handler calls it
 * without checking for null.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.LoseCauseVo;
import com.alnetix.practice.ui.view.RoundImageView;

public class GameIncidentDockPop extends PopupWindow {
    private Context context;
    private View contentView;

    private ImageView gameIncidentSkillHeadBj;
    private TextView gameIncidentSkillTitle;
    private TextView gameIncidentSkillName;
    private RelativeLayout gameIncidentSkillNameRelative;
    private TextView gameIncidentSkillRemake;
    private ImageView gameIncidentSkillBuxuexi;
    private RoundImageView gameIncidentSkillImg;
    private RelativeLayout gameIncidentDock;

    /**
     * Stores the one callback that receives taps; a later call replaces the earlier listener.
     */
    public void setOnClickClickListener(GameIncidentDockPop.OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    private GameIncidentDockPop.OnClickOnClickListener onClickOnClickListener;

    public interface OnClickOnClickListener{
        /**
         * 按钮返回
         */
        void onClickClick();

    }

    /**
     * Inflation and view lookup happen here, so dockShow can be called on a fresh instance before
     * the window is shown.
     */
    public GameIncidentDockPop(Context context) {
        super(context);
        this.context = context;
        init();
    }


    private void init() {
        this.contentView = View.inflate(context, R.layout.game_incident_dock, null);
        setContentView(contentView);
        gameIncidentSkillHeadBj = (ImageView) contentView.findViewById(R.id.game_incident_skill_head_bj);
        gameIncidentSkillTitle = (TextView) contentView.findViewById(R.id.game_incident_skill_title);
        gameIncidentSkillName = (TextView) contentView.findViewById(R.id.game_incident_skill_name);
        gameIncidentSkillNameRelative = (RelativeLayout) contentView.findViewById(R.id.game_incident_skill_name_relative);
        gameIncidentSkillRemake = (TextView) contentView.findViewById(R.id.game_incident_skill_remake);
        gameIncidentSkillBuxuexi = (ImageView) contentView.findViewById(R.id.game_incident_skill_buxuexi);
        gameIncidentSkillImg = (RoundImageView) contentView.findViewById(R.id.game_incident_skill_img);
        gameIncidentDock = (RelativeLayout) contentView.findViewById(R.id.game_incident_dock);
        // Only this image forwards taps; none of the other bound views gets a click handler in
        // this class.
        gameIncidentSkillBuxuexi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick();
            }
        });
    }

    /**
     * Only the name text changes; the title, remark and images keep whatever the layout or earlier
     * calls gave them.
     */
    public void dockShow(LoseCauseVo loseCauseVo){
        gameIncidentSkillName.setText(loseCauseVo.getDepict());
    }



    /**
     * contentView is assigned in init, so the Toast branch runs only if it is still null;
     * otherwise the window is shown only for an Activity context that is not finishing, and any
     * other context shows nothing.
     */
    public void showReveal() {
        if (contentView == null) {
            // 进行异常处理
            Toast.makeText(this.context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // 显示View
            // 注意:show的时候，需要判断当前的context，如果当前的context是Activity且已销毁时，会抛异常。
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                // 显示View
                showAtLocation(contentView, Gravity.CENTER, 0, 0);
            }

        }
    }
}
