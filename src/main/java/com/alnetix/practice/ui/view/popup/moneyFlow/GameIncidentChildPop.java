/*
 * Shows a centered notice about the family gaining a child, with one confirm button that fires a
 * no-argument callback. childShow sets the message text from a Child, and showReveal opens the
 * window. The listener must be set before confirm is tapped, because the handler calls it
 * directly.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.Child;
import com.alnetix.practice.ui.view.RoundImageView;

public class GameIncidentChildPop extends PopupWindow {

    private View contentView;
    private ImageView gameIncidentSkillHeadBj;
    private TextView gameIncidentSkillTitle;
    private TextView gameIncidentSkillRemake;
    private ImageView gameIncidentSkillQueren;
    private RoundImageView gameIncidentSkillImg;
    private RelativeLayout gameIncidentChild;
    private Context context;
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        this.onClickOnClickListener = onClickClickListener;
    }

    public GameIncidentChildPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Inflated without a parent, so the layout root becomes the popup's content view.
        contentView = View.inflate(context, R.layout.game_incident_child, null);

        setContentView(contentView);

        gameIncidentSkillHeadBj = (ImageView) contentView.findViewById(R.id.game_incident_skill_head_bj);
        gameIncidentSkillTitle = (TextView) contentView.findViewById(R.id.game_incident_skill_title);
        gameIncidentSkillRemake = (TextView) contentView.findViewById(R.id.game_incident_skill_remake);
        gameIncidentSkillQueren = (ImageView) contentView.findViewById(R.id.game_incident_skill_queren);
        gameIncidentSkillImg = (RoundImageView) contentView.findViewById(R.id.game_incident_skill_img);
        gameIncidentChild = (RelativeLayout) contentView.findViewById(R.id.game_incident_child);

        gameIncidentSkillQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No state or data is passed; the receiver only learns that the notice was
                // acknowledged.
                onClickOnClickListener.onClickClick();
            }
        });
    }

    /**
     * Only the message text changes; the title and picture keep what the layout set. child must be
     * non-null.
     */
    public void childShow(Child child){
        // An isChildren of 0 shows the over-limit message. Every other value, including negatives,
        // shows the congratulation saying a monthly child expense is added.
        if(child.getIsChildren()==0){
            gameIncidentSkillRemake.setText("亲，再生就超标喽～");
        }else{
            gameIncidentSkillRemake.setText("恭喜你！家庭多了一个小宝贝，需要增加孩子的月支出");
        }
    }

    /**
     * Centers the window, or shows a failure toast when there is no content view.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        }else{
            showAtLocation(contentView, Gravity.CENTER,0,0);
        }
    }

    public interface OnClickOnClickListener{
        public void onClickClick();
    }
}
