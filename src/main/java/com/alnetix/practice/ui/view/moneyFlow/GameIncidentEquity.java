/*
 * Shows an offer dialog for one EquityDto and reports buy (1) or give up (2) through
 * OnClickOnClickListener. onCreate sets the layout, binds the views and changes the window, then
 * init wires the two buttons. showEquity, called after that, fills in the texts, plays a sound and
 * decides whether the buy button is shown. An offer with a non-zero skill type can be bought only
 * when the supplied skill list holds a SkillDto of that same type. Skill type 0 needs no skill.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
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
import com.alnetix.practice.service.entity.moneyFlow.EquityDto;
import com.alnetix.practice.service.entity.moneyFlow.SkillDto;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

import java.util.List;
import java.util.Map;

public class GameIncidentEquity extends Dialog {
    @BindView(R.id.game_incident_equity_img)
    RoundImageView gameIncidentEquityImg;
    @BindView(R.id.game_incident_equity_name)
    TextView gameIncidentEquityName;
    @BindView(R.id.game_incident_equity_price)
    TextView gameIncidentEquityPrice;
    @BindView(R.id.game_incident_equity_year_rate)
    TextView gameIncidentEquityYearRate;
    @BindView(R.id.game_incident_equity_max_num)
    TextView gameIncidentEquityMaxNum;
    @BindView(R.id.game_incident_equity_goumai)
    ImageView gameIncidentEquityGoumai;
    @BindView(R.id.game_incident_equity_fangqi)
    ImageView gameIncidentEquityFangqi;
    @BindView(R.id.game_incident_equity)
    RelativeLayout gameIncidentEquity;
    @BindView(R.id.game_incident_equity_10_price)
    TextView gameIncidentEquity10Price;
    @BindView(R.id.game_incident_equity_title_skin)
    TextView gameIncidentEquityTitleSkin;
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Must be set before either button is pressed, because both handlers call it without a check.
     */
    public void setOnClickClickListener(OnClickOnClickListener mOnClickModeListener){this.onClickOnClickListener=mOnClickModeListener;
    }
    public GameIncidentEquity(Context context) {
        super(context);
    }

    public GameIncidentEquity(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentEquity(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_equity);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //外面可以点击
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentEquityGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentEquityFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }
    public void showEquity(EquityDto equityDto, List<SkillDto> skillDtoList, SoundPool mSoundPoll, Map<Integer,Integer> soundmap, boolean isAudioPlay){
        gameIncidentEquityName.setText(equityDto.getName());
        // The price goes through GameDataUtils.addComma as a string. The maximum share is shown in
        // percent as maxEach times 10, so a maxEach of 3 reads as 30%.
        gameIncidentEquityPrice.setText("10%股权价  ￥"+ GameDataUtils.addComma(equityDto.getEachPrice()+""));
        gameIncidentEquityMaxNum.setText((equityDto.getMaxEach()*10)+"%");
        gameIncidentEquity10Price.setText("￥"+equityDto.getEachMonthCashFlow());
        gameIncidentEquityYearRate.setText(equityDto.getYearIncomeRate());
        boolean isGoumai = false;
        // Keys 15 and 5 are looked up in the caller's sound map. play uses full volume on both
        // channels, priority 0, no loop and normal rate, and runs only when isAudioPlay is true.
        if (equityDto.getSkillType() != 0){
            if (isAudioPlay){
                mSoundPoll.play(soundmap.get(15), 1, 1, 0, 0,1);
            }
            gameIncidentEquityTitleSkin.setVisibility(View.VISIBLE);
            gameIncidentEquityTitleSkin.setText("学习股权投资技能才可购买");
            // Stops at the first skill whose type equals the offer's skill type. An empty list
            // leaves isGoumai false.
            for (int j= 0;j<skillDtoList.size();j++){
                if (skillDtoList.get(j).getType() == equityDto.getSkillType()){
                    isGoumai = true;
                    break;
                }
            }
        }else {
            if (isAudioPlay){
                mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0,1);
            }
            gameIncidentEquityTitleSkin.setVisibility(View.GONE);
        }
        // Trace: skill type 2 with no matching skill hides buy. Skill type 2 with a match, or
        // skill type 0, shows it. Visibility is set in both branches, so a reused dialog never
        // keeps the state from an earlier offer.
        if (!isGoumai && equityDto.getSkillType() != 0){
            gameIncidentEquityGoumai.setVisibility(View.GONE);
        }else {
            gameIncidentEquityGoumai.setVisibility(View.VISIBLE);
        }
        // Any type other than 1 or 2 leaves the image that was already set.
        if (equityDto.getType() == 1){
            gameIncidentEquityImg.setImageResource(R.mipmap.incidet_equity_01);
        }else if (equityDto.getType() == 2){
            gameIncidentEquityImg.setImageResource(R.mipmap.incidet_equity_02);
        }
    }

    /**
     * value is 1 for the buy button and 2 for the give-up button.
     */
    public interface  OnClickOnClickListener{
        void onClickClick(int value);
    }
}
