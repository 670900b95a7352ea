/*
 * Shows a centred popup describing one skill and lets the player take it, decline it, or just
 * acknowledge it when it is already owned. skillShow fills the title, price, description and
 * picture from a SkillResponse. It then compares the skill type with the owned SkillDto list to
 * choose which buttons appear. Each button calls the single OnClickOnClickListener with a code: 1
 * for gameIncidentSkillXuexi, 2 for gameIncidentSkillBuxuexi and 3 for gameIncidentSkillQueren.
 * The listener must be set through setOnClickClickListener before the popup is shown.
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
import com.alnetix.practice.service.entity.moneyFlow.SkillDto;
import com.alnetix.practice.service.entity.moneyFlow.SkillResponse;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

import java.util.List;

public class GameIncidentSkillPop extends PopupWindow {
    private Context context;
    private View contentView;
    private RelativeLayout gameIncidentSkill;
    private ImageView gameIncidentSkillXuexi;
    private ImageView gameIncidentSkillBuxuexi;
    private OnClickOnClickListener onClickOnClickListener;
    private ImageView gameIncidentSkillQueren;
    private RoundImageView gameIncidentSkillImg;
    private TextView gameIncidentSkillRemake;
    private TextView gameIncidentSkillName;
    private RelativeLayout gameIncidentSkillNameRelative;
    private ImageView gameIncidentSkillHeadBj;
    private TextView gameIncidentSkillTitle;

    /**
     * 设置监听
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentSkillPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Runs once from the constructor. It inflates the layout without a parent and binds every view
     * before skillShow writes to them.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_skill, null);
        setContentView(contentView);
        gameIncidentSkillHeadBj = contentView.findViewById(R.id.game_incident_skill_head_bj);
        gameIncidentSkillTitle = contentView.findViewById(R.id.game_incident_skill_title);
        gameIncidentSkillName = contentView.findViewById(R.id.game_incident_skill_name);
        gameIncidentSkillNameRelative = contentView.findViewById(R.id.game_incident_skill_name_relative);
        gameIncidentSkillRemake = contentView.findViewById(R.id.game_incident_skill_remake);
        gameIncidentSkillQueren = contentView.findViewById(R.id.game_incident_skill_queren);
        gameIncidentSkillXuexi = contentView.findViewById(R.id.game_incident_skill_xuexi);
        gameIncidentSkillBuxuexi = contentView.findViewById(R.id.game_incident_skill_buxuexi);
        gameIncidentSkillImg = contentView.findViewById(R.id.game_incident_skill_img);
        gameIncidentSkill = contentView.findViewById(R.id.game_incident_skill);
        gameIncidentSkillXuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });

        gameIncidentSkillBuxuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });

        gameIncidentSkillQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 3 can come only from the confirm button, which skillShow makes visible only
                // for a skill the player already owns.
                onClickOnClickListener.onClickClick(3);

            }
        });
    }


    /**
     * Fields are overwritten in place, so the popup can be refilled for another skill before each
     * showReveal.
     */
    public void skillShow(SkillResponse skillResponse, List<SkillDto> list) {
        gameIncidentSkillTitle.setText(skillResponse.getSkill().getName());
        // The price is turned into a string and passed through GameDataUtils.addComma, then placed
        // after a price label and yuan sign.
        gameIncidentSkillName.setText("价格" + "  ￥" + GameDataUtils.addComma(skillResponse.getSkill().getPrice() + ""));
        gameIncidentSkillRemake.setText(skillResponse.getSkill().getDepict());
        // Types 1 to 6 each choose a picture. Any other type leaves the image the view already
        // showed.
        if (skillResponse.getSkill().getType() == 1) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_invest);
        } else if (skillResponse.getSkill().getType() == 2) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_house);
        } else if (skillResponse.getSkill().getType() == 3) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_company);
        } else if (skillResponse.getSkill().getType() == 4) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_stock);
        } else if (skillResponse.getSkill().getType() == 5) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_reits);
        } else if (skillResponse.getSkill().getType() == 6) {
            gameIncidentSkillImg.setImageResource(R.mipmap.incident_skill_open);
        }

        // The loop scans the whole list and keeps isSkill true once any entry matches. An empty
        // list means the skill is not owned. Example: skill type 3 with owned types [1, 3, 5]
        // gives true.
        boolean isSkill = false;
        for (int i = 0; i < list.size(); i++) {
            if (skillResponse.getSkill().getType() == list.get(i).getType()) {
                isSkill = true;
            }
        }
        if (isSkill) {
            // This replaces the description set above, so the owned message has to be written
            // after the depict text.
            gameIncidentSkillRemake.setText("您已拥有该技能");
            gameIncidentSkillXuexi.setVisibility(View.GONE);
            gameIncidentSkillBuxuexi.setVisibility(View.GONE);
            gameIncidentSkillQueren.setVisibility(View.VISIBLE);
        } else {
            // An unowned skill offers the two choice buttons and hides the confirm button, so only
            // codes 1 and 2 can arrive.
            gameIncidentSkillXuexi.setVisibility(View.VISIBLE);
            gameIncidentSkillBuxuexi.setVisibility(View.VISIBLE);
            gameIncidentSkillQueren.setVisibility(View.GONE);
        }
    }

    /**
     * Centres the popup with no offset, or shows a short toast if no content view exists.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(this.contentView, Gravity.CENTER, 0, 0);

        }

    }


    /**
     * 一个自定义的接口 用于点击回调
     */
    public interface OnClickOnClickListener {
        public void onClickClick(int choice);
    }
}
