/*
 * Runs a centered popup that lets the player choose how much of one equity to buy, in steps of 10
 * percent, and reports the choice as whole units. showEquityBuy must be called before showing: it
 * resets the selection to 0 and computes the ceiling from the equity's per-buyer limit minus the
 * matching holding already owned. The minus and plus areas then move selectNum by 10 through
 * onClick. The confirm button sends status 1 with selectNum/10 units and the back button sends
 * status 2 with 0, both to the registered listener without a null check.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.EquityDto;
import com.alnetix.practice.ui.view.popup.MyPop;

import java.util.List;

public class GameIncidentEquityBuyPop extends MyPop implements View.OnClickListener{
    private Context context;
    private View contentView;
    private TextView gameIncidentEquityBuyTitle;
    private TextView gameIncidentFuturesBuyJianText;
    //当选择的数量
    private int selectNum = 0;
    //最大数量
    private int maxNum = 0;
    //要购买的股权
    private EquityDto equityDto;


    private LinearLayout gameIncidentFuturesBuyJian;
    private TextView gameIncidentFuturesBuyEdit;
    private TextView gameIncidentFuturesBuyJiaText;
    private LinearLayout gameIncidentFuturesBuyJia;
    private TextView gameIncidentEquityBuyMax;
    private ImageView gameIncidentEquityBuyQueren;
    private ImageView gameIncidentEquityBuyFanhui;
    private RelativeLayout gameIncidentEquityBuy;

    /**
     * Handles only the minus and plus areas registered in init; other ids do nothing. Because
     * maxNum is built as a multiple of 10 and selectNum starts at 0, each step keeps the value a
     * multiple of 10 between 0 and maxNum when maxNum is not negative. For example, with maxNum 30
     * three plus taps reach 30 and a fourth is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.game_incident_futures_buy_jian:
                if(selectNum>0){
                    selectNum =selectNum-10;
                    gameIncidentFuturesBuyEdit.setText(selectNum+"");
                }
                break;
            case R.id.game_incident_futures_buy_jia:
                if(selectNum<maxNum){
                    selectNum =selectNum+10;
                    gameIncidentFuturesBuyEdit.setText(selectNum+"");
                }
                break;

        }
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    private OnClickOnClickListener onClickOnClickListener;

    public interface OnClickOnClickListener{
        /**
         * 按钮返回
         * @param status
         * @param units
         */
        void onClickClick(int status,int units);

    }

    public GameIncidentEquityBuyPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        this.contentView = View.inflate(context, R.layout.game_incident_equity_buy, null);
        setContentView(contentView);
        gameIncidentEquityBuyTitle = (TextView) contentView.findViewById(R.id.game_incident_equity_buy_title);
        gameIncidentFuturesBuyJianText = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_jian_text);
        gameIncidentFuturesBuyJian = (LinearLayout) contentView.findViewById(R.id.game_incident_futures_buy_jian);
        gameIncidentFuturesBuyEdit = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_edit);
        gameIncidentFuturesBuyJiaText = (TextView) contentView.findViewById(R.id.game_incident_futures_buy_jia_text);
        gameIncidentFuturesBuyJia = (LinearLayout) contentView.findViewById(R.id.game_incident_futures_buy_jia);
        gameIncidentEquityBuyMax = (TextView) contentView.findViewById(R.id.game_incident_equity_buy_max);
        gameIncidentEquityBuyQueren = (ImageView) contentView.findViewById(R.id.game_incident_equity_buy_queren);
        gameIncidentEquityBuyFanhui = (ImageView) contentView.findViewById(R.id.game_incident_equity_buy_fanhui);
        gameIncidentEquityBuy = (RelativeLayout) contentView.findViewById(R.id.game_incident_equity_buy);
        gameIncidentFuturesBuyJian.setOnClickListener(this);
        gameIncidentFuturesBuyJia.setOnClickListener(this);
        //点击了确认购买股权
        gameIncidentEquityBuyQueren.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The shown value is a percentage, so dividing by 10 turns it into units: a
                // selection of 30 sends 3.
                onClickOnClickListener.onClickClick(1,selectNum/10);
            }
        });
        gameIncidentEquityBuyFanhui.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2,0);
            }
        });


    }

    /**
     * equityDtos holds what the player already owns; the selection and its label are reset here so
     * a value from an earlier purchase never carries over.
     */
    public void showEquityBuy(EquityDto equityDto, List<EquityDto> equityDtos){
        selectNum = 0;
        gameIncidentFuturesBuyEdit.setText(selectNum+"");
        this.equityDto = equityDto;
        //查询是否有匹配的参数
        boolean isHaveEquity = false;
        int i=0;
        // The loop index is declared outside the loop so that after break it still points at the
        // matching holding used below.
        for(i=0;i<equityDtos.size();i++){
            if(equityDto.getType()==equityDtos.get(i).getType()){
                isHaveEquity = true;
                break;
            }
        }
        // With a per-buyer limit of 5 and 2 already owned, maxNum becomes (5 - 2) * 10 = 30, while
        // no matching holding gives 5 * 10 = 50.
        if(isHaveEquity){
            //求 买入股权 - 已有股权
            maxNum = (equityDto.getMaxEach() - equityDtos.get(i).getCount())*10;
        }else{
            maxNum = equityDto.getMaxEach()*10;
        }
        // The label shows the ceiling in percent, so a maxNum of 30 reads as 最高可入30%.
        gameIncidentEquityBuyMax.setText("最高可入"+maxNum+"%");
    }
    /**
     * Unlike the dock popup, this shows the window without checking whether the context is a
     * finishing Activity.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(this.context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

}
