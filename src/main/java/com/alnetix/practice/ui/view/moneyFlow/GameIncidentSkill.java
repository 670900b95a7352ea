/*
 * Shows a skill offer as a dialog that leaves the screen behind it touchable and undimmed, and
 * reports a choice number from one of three buttons to a single listener. onCreate inflates the
 * layout, binds the annotated fields and then wires the buttons. skillShow fills the title, price,
 * description and icon from a SkillResponse. It compares the offered skill's type with the types
 * in a SkillDto list to decide which buttons appear. Both skillShow and any tap read the bound
 * fields, so they have to wait until the dialog has been created.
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
import com.alnetix.practice.service.entity.moneyFlow.SkillDto;
import com.alnetix.practice.service.entity.moneyFlow.SkillResponse;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

import java.util.List;

public class GameIncidentSkill extends Dialog {

    @BindView(R.id.game_incident_skill_head_bj)
    ImageView gameIncidentSkillHeadBj;
    @BindView(R.id.game_incident_skill_title)
    TextView gameIncidentSkillTitle;
    @BindView(R.id.game_incident_skill_name)
    TextView gameIncidentSkillName;
    @BindView(R.id.game_incident_skill_name_relative)
    RelativeLayout gameIncidentSkillNameRelative;
    @BindView(R.id.game_incident_skill_remake)
    TextView gameIncidentSkillRemake;
    @BindView(R.id.game_incident_skill_queren)
    ImageView gameIncidentSkillQueren;
    @BindView(R.id.game_incident_skill_xuexi)
    ImageView gameIncidentSkillXuexi;
    @BindView(R.id.game_incident_skill_buxuexi)
    ImageView gameIncidentSkillBuxuexi;
    @BindView(R.id.game_incident_skill_img)
    RoundImageView gameIncidentSkillImg;
    @BindView(R.id.game_incident_skill)
    RelativeLayout gameIncidentSkill;
    /**
     * Receives 1, 2 or 3 from the handlers in init, and stays null until setOnClickClickListener
     * is called.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentSkill(Context context) {
        super(context);
    }

    public GameIncidentSkill(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentSkill(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_skill);
        // Runs after setContentView because the ids must already be inflated; it fills the
        // @BindView fields that init and skillShow read.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Assigning replaces every existing flag rather than adding one. With
        // FLAG_NOT_TOUCH_MODAL, touches outside the dialog reach the windows behind it.
        p.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(p);
        // 去除背景变暗
        window.setDimAmount(0);
        // Outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);
        init();
    }

    /**
     * gameIncidentSkillXuexi sends 1, gameIncidentSkillBuxuexi sends 2 and gameIncidentSkillQueren
     * sends 3. Each handler calls the listener directly, so it has to be set before the dialog is
     * tapped.
     */
    private void init() {
        gameIncidentSkillXuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentSkillBuxuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
        gameIncidentSkillQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(3);
            }
        });
    }

    public void skillShow(SkillResponse skillResponse, List<SkillDto> skillDtoList) {
        gameIncidentSkillTitle.setText(skillResponse.getSkill().getName());
        // A fixed escaped prefix is followed by the price, which is turned into a String by
        // appending "" and then passed through GameDataUtils.addComma.
        gameIncidentSkillName.setText("\u4ef7\u683c  \uffe5" + GameDataUtils.addComma(skillResponse.getSkill().getPrice() + ""));
        gameIncidentSkillRemake.setText(skillResponse.getSkill().getDepict());
        // Types 1 to 6 each pick an icon. Any other type leaves whatever image the view already
        // shows, for example from the layout or from an earlier call.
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
        // Becomes true when any SkillDto in the list has the offered type. The loop keeps scanning
        // after a match, an empty list leaves it false, and the list must not be null.
        boolean isSkill = false;
        for (int i = 0; i <skillDtoList.size() ; i++) {
            if (skillResponse.getSkill().getType() == skillDtoList.get(i).getType()){
                isSkill = true;
            }
        }
        // When the skill is owned, the description set above is overwritten with a fixed message
        // and only gameIncidentSkillQueren (choice 3) stays visible. Otherwise
        // gameIncidentSkillXuexi (1) and gameIncidentSkillBuxuexi (2) show.
        if (isSkill){
            gameIncidentSkillRemake.setText("\u60a8\u5df2\u62e5\u6709\u8be5\u6280\u80fd");
            gameIncidentSkillXuexi.setVisibility(View.GONE);
            gameIncidentSkillBuxuexi.setVisibility(View.GONE);
            gameIncidentSkillQueren.setVisibility(View.VISIBLE);
        }else {
            gameIncidentSkillXuexi.setVisibility(View.VISIBLE);
            gameIncidentSkillBuxuexi.setVisibility(View.VISIBLE);
            gameIncidentSkillQueren.setVisibility(View.GONE);
        }
    }

    public interface OnClickOnClickListener {
        void onClickClick(int choice);
    }
}
