/*
 * Shows an event card for a stock, fund or REITs offer and reports which of its three buttons the
 * player taps. The constructor inflates the layout and wires each button to the listener with a
 * fixed code. stockShow fills the card and decides which buttons appear, based on the player's
 * learned skills and current holdings. The listener should be set, and stockShow called, before
 * showReveal puts the popup on screen.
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
import com.alnetix.practice.service.entity.moneyFlow.SkillDto;
import com.alnetix.practice.service.entity.moneyFlow.StockDto;
import com.alnetix.practice.ui.view.RoundImageView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * @Description: 事件卡牌股票弹出框
 */
public class GameIncidentStockPop extends PopupWindow {
    /**
     * Inflated layout root; every view field below is looked up inside it by init.
     */
    private View contentView;
    private Context context;
    private TextView gameIncidentStockTitle;
    private RoundImageView gameIncidentStockImg;
    private TextView gameIncidentStockTitleSkin;
    private TextView gameIncidentStockName;
    private TextView gameIncidentStockPrice;
    private TextView gameIncidentStockHistoryPrice;
    private TextView gameIncidentStockDividendRate;
    private ImageView gameIncidentMairu;
    private ImageView gameIncidentChushou;
    private ImageView gameIncidentFangqi;
    private RelativeLayout gameIncidentStock;
    /**
     * Receives button taps; the handlers call it without a null check, so it must be set before
     * the popup is shown.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }
    /**
     * Buy, sell and give up report 1, 2 and 3 respectively.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int num);
    }

    public GameIncidentStockPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        this.contentView = View.inflate(context, R.layout.game_incident_stock, null);
        setContentView(contentView);
        gameIncidentStockTitle = contentView.findViewById(R.id.game_incident_stock_title);
        gameIncidentStockImg = contentView.findViewById(R.id.game_incident_stock_img);
        gameIncidentStockTitleSkin = contentView.findViewById(R.id.game_incident_stock_title_skin);
        gameIncidentStockName = contentView.findViewById(R.id.game_incident_stock_name);
        gameIncidentStockPrice = contentView.findViewById(R.id.game_incident_stock_price);
        gameIncidentStockHistoryPrice = contentView.findViewById(R.id.game_incident_stock_history_price);
        gameIncidentStockDividendRate = contentView.findViewById(R.id.game_incident_stock_dividend_rate);
        gameIncidentMairu = contentView.findViewById(R.id.game_incident_mairu);
        gameIncidentChushou = contentView.findViewById(R.id.game_incident_chushou);
        gameIncidentFangqi = contentView.findViewById(R.id.game_incident_fangqi);
        gameIncidentStock = contentView.findViewById(R.id.game_incident_stock);
        //买入
        gameIncidentMairu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        //出售
        gameIncidentChushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
        //放弃
        gameIncidentFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(3);
            }
        });
    }

    /**
     * Fills the card from stockDto, plays a sound when isAudioPlay is true, and sets button
     * visibility; skilList holds learned skills and stockDtoList holds current holdings.
     */
    public void stockShow(StockDto stockDto, List<SkillDto> skilList,List<StockDto> stockDtoList,
                          SoundPool mSoundPoll, Map<Integer, Integer> soundmap, boolean isAudioPlay){
        //判断是否需要技能打开购买权限
        boolean skillFlag = false;
        // A non-zero skill type means buying is gated behind a learned skill.
        if(stockDto.getSkillType()!=0){
            // Plays the sound stored under key 15 of soundmap for a gated card; an ungated card
            // uses key 5 below.
            if(isAudioPlay)
                mSoundPoll.play(soundmap.get(15), 1, 1, 0, 0, 1);
            // Only types 1 to 3 set a hint; any other type leaves the previous hint text but still
            // shows it.
            if(stockDto.getType()==1) {
                gameIncidentStockTitleSkin.setText("学习股票投资技能才可购买");
            }else if(stockDto.getType()==2){
                gameIncidentStockTitleSkin.setText("学习基金投资技能才可购买");
            }else if(stockDto.getType()==3){
                gameIncidentStockTitleSkin.setText("学习Reits投资技能才可购买");
            }
            gameIncidentStockTitleSkin.setVisibility(View.VISIBLE);
            // Stops at the first learned skill whose type equals the card's required skill type.
            for(int i = 0;i<skilList.size();i++){
                if(skilList.get(i).getType()==stockDto.getSkillType()){
                    skillFlag = true;
                    break;
                }
            }
        }else{
            if(isAudioPlay)
                mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
            gameIncidentStockTitleSkin.setVisibility(View.GONE);
        }

        // Buy is hidden only when a skill is required and none matched. For example, required type
        // 2 with learned types [1, 3] hides it, while [2] shows it.
        if(!skillFlag && stockDto.getSkillType()!=0){
            gameIncidentMairu.setVisibility(View.GONE);
        }else{
            gameIncidentMairu.setVisibility(View.VISIBLE);
        }
        //出售按钮
        boolean flag = false;
        // Sell appears when any holding has the same stockType; an empty holdings list hides it.
        for(int i=0;i<stockDtoList.size();i++){
            if(stockDto.getStockType()==stockDtoList.get(i).getStockType()){
                flag = true;
                break;
            }
        }
        if(flag){
            gameIncidentChushou.setVisibility(View.VISIBLE);
        }else{
            gameIncidentChushou.setVisibility(View.GONE);
        }
        gameIncidentFangqi.setVisibility(View.VISIBLE);
        gameIncidentStockName.setText(stockDto.getName());
        // intValue drops the fraction, so a price of 12.8 shows as "￥12/每股".
        gameIncidentStockPrice.setText("￥"+stockDto.getPrice().intValue()+"/每股");
        gameIncidentStockHistoryPrice.setText("￥"+stockDto.getMinPrice().intValue()+"~￥"+stockDto.getMaxPrice().intValue()+"/每股");
        // The rate is scaled by 100 without rounding and keeps its scale, so 0.05 shows as
        // "5.00%".
        gameIncidentStockDividendRate.setText(stockDto.getDividendRate().multiply(new BigDecimal("100")).toString()+"%");
        // The mapping from stock type to image is not in order (4 uses image 08). Types outside 1
        // to 7 keep whatever image was shown before.
        if(stockDto.getStockType()==1) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_01);
        }else if(stockDto.getStockType()==2) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_02);
        }else if(stockDto.getStockType()==3) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_03);
        }else if(stockDto.getStockType()==4) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_08);
        }else if(stockDto.getStockType()==5) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_04);
        }else if(stockDto.getStockType()==6) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_05);
        }else if(stockDto.getStockType()==7) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_06);
        }
    }

    /**
     * Centers the popup with no offset.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        //显示PopupWindow
        this.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
