/*
 * Shows a centered offer popup for one equity, with its name, 10% share price, maximum stake,
 * monthly cash flow and yearly rate, plus buy and give-up buttons. showEquity fills the fields
 * and, when audio is on, plays one of two sounds from the caller's SoundPool. It also decides
 * whether the buy button appears: equities with skill type 0 are always buyable, and others only
 * when the player's skill list holds a skill of the same type. The buy button sends status 1 and
 * the give-up button status 2 to the listener set through setOnClickClickListener, which must be
 * registered before either is tapped.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.EquityDto;
import com.alnetix.practice.service.entity.moneyFlow.SkillDto;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

import java.util.List;
import java.util.Map;

public class GameIncidentEquityPop extends PopupWindow {

    private Context context;
    private View contentView;
    private RoundImageView gameIncidentEquityImg;
    private TextView gameIncidentEquityTitleSkin;
    private TextView gameIncidentEquityName;
    private TextView gameIncidentEquityPrice;
    private TextView gameIncidentEquityMaxNum;
    private TextView gameIncidentEquity10Price;
    private TextView gameIncidentEquityYearRate;

    private ImageView gameIncidentEquityGoumai;
    private ImageView gameIncidentEquityFangqi;
    private RelativeLayout gameIncidentEquity;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    private OnClickOnClickListener onClickOnClickListener;

    public interface OnClickOnClickListener{
        /**
         * 按钮返回
         * @param status
         */
        void onClickClick(int status);

    }


    public GameIncidentEquityPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        this.contentView = View.inflate(context, R.layout.game_incident_equity, null);
        setContentView(contentView);
        gameIncidentEquityImg = (RoundImageView) contentView.findViewById(R.id.game_incident_equity_img);
        gameIncidentEquityTitleSkin = (TextView) contentView.findViewById(R.id.game_incident_equity_title_skin);
        gameIncidentEquityName = (TextView) contentView.findViewById(R.id.game_incident_equity_name);
        gameIncidentEquityPrice = (TextView) contentView.findViewById(R.id.game_incident_equity_price);
        gameIncidentEquityMaxNum = (TextView) contentView.findViewById(R.id.game_incident_equity_max_num);
        gameIncidentEquity10Price = (TextView) contentView.findViewById(R.id.game_incident_equity_10_price);
        gameIncidentEquityYearRate = (TextView) contentView.findViewById(R.id.game_incident_equity_year_rate);
        gameIncidentEquityGoumai = (ImageView) contentView.findViewById(R.id.game_incident_equity_goumai);
        gameIncidentEquityFangqi = (ImageView) contentView.findViewById(R.id.game_incident_equity_fangqi);
        gameIncidentEquity = (RelativeLayout) contentView.findViewById(R.id.game_incident_equity);

        gameIncidentEquityGoumai.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });

        gameIncidentEquityFangqi.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });


    }

    public void showEquity(EquityDto equityDto, List<SkillDto> skillList, SoundPool mSoundPoll,  Map<Integer, Integer> soundmap,boolean isAudioPlay){
        gameIncidentEquityName.setText(equityDto.getName());
        // The price is turned into a string and passed through GameDataUtils.addComma before the
        // currency sign is prefixed.
        gameIncidentEquityPrice.setText("10%股权价" +"  ￥"+GameDataUtils.addComma(equityDto.getEachPrice()+""));
        // The per-buyer limit is multiplied by 10 and shown with a percent sign, so a limit of 3
        // reads as 30%.
        gameIncidentEquityMaxNum.setText(equityDto.getMaxEach()*10+"%");
        gameIncidentEquity10Price.setText("￥"+equityDto.getEachMonthCashFlow());
        gameIncidentEquityYearRate.setText(equityDto.getYearIncomeRate());

        boolean isHasSkill = false;
        // A non-zero skill type marks an equity that needs a skill: the warning line is shown and
        // the skill list is searched for a matching type. When audio is on, soundmap must hold key
        // 15 here, or key 5 in the other branch, since the looked-up value is unboxed for play.
        if(equityDto.getSkillType()!=0){
            if(isAudioPlay){
                // Plays the sound once at full left and right volume and normal rate, with
                // priority 0 and no loop.
                mSoundPoll.play(soundmap.get(15), 1f, 1f, 0, 0, 1.0f);
            }
            gameIncidentEquityTitleSkin.setVisibility(View.VISIBLE);
            gameIncidentEquityTitleSkin.setText("学习企业经营技能才可购买");
            //判断是否有这个技能
            for(int i=0;i<skillList.size();i++){
                if(skillList.get(i).getType()==equityDto.getSkillType()){
                    isHasSkill = true;
                    break;
                }
            }
        }else{
            if(isAudioPlay){
                mSoundPoll.play(soundmap.get(5), 1f, 1f, 0, 0, 1.0f);
            }

            gameIncidentEquityTitleSkin.setVisibility(View.GONE);
        }

        //是否可以购买股权
        if(isHasSkill || equityDto.getSkillType()==0){
            gameIncidentEquityGoumai.setVisibility(View.VISIBLE);
        }else{
            gameIncidentEquityGoumai.setVisibility(View.GONE);
        }


        //显示不同图标的数据
        if(equityDto.getType()==1){
            gameIncidentEquityImg.setImageResource(R.mipmap.incidet_equity_01);
        }else if(equityDto.getType()==2){
            gameIncidentEquityImg.setImageResource(R.mipmap.incidet_equity_02);
        }
    }

    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(this.context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }


}
