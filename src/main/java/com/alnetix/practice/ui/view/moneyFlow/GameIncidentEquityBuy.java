/*
 * Lets the player choose how much of one equity offer to buy, in steps of 10 percent, and reports
 * the choice through OnClickOnClickListener. showEquityBuy sets the cap from the offer's maxEach,
 * minus any count already held in an EquityDto of the same type. The plus and minus buttons move
 * selectNum between 0 and that cap. Confirm reports code 1 with selectNum divided by 10, and back
 * reports code 2 with 0 units.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.EquityDto;

import java.util.List;

public class GameIncidentEquityBuy extends Dialog implements View.OnClickListener {
    public GameIncidentEquityBuy(Context context) {
        super(context);
    }

    public GameIncidentEquityBuy(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentEquityBuy(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @BindView(R.id.game_incident_futures_buy_jia_text)
    TextView gameIncidentFuturesBuyJiaText;
    @BindView(R.id.game_incident_futures_buy_jia)
    LinearLayout gameIncidentFuturesBuyJia;
    @BindView(R.id.game_incident_futures_buy_edit)
    TextView gameIncidentFuturesBuyEdit;
    @BindView(R.id.game_incident_futures_buy_jian_text)
    TextView gameIncidentFuturesBuyJianText;
    @BindView(R.id.game_incident_futures_buy_jian)
    LinearLayout gameIncidentFuturesBuyJian;
    @BindView(R.id.game_incident_equity_buy_max)
    TextView gameIncidentEquityBuyMax;
    @BindView(R.id.game_incident_equity_buy_title)
    TextView gameIncidentEquityBuyTitle;
    @BindView(R.id.game_incident_equity_buy_queren)
    ImageView gameIncidentEquityBuyQueren;
    @BindView(R.id.game_incident_equity_buy_fanhui)
    ImageView gameIncidentEquityBuyFanhui;
    @BindView(R.id.game_incident_equity_buy)
    RelativeLayout gameIncidentEquityBuy;
    private OnClickOnClickListener onClickOnClickListener;
    //选择的数量
    private int selectNum = 0;
    //可买的最大数量
    private int maxNum = 0;
    private EquityDto equityDto;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_equity_buy);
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
        // Both step buttons share this class's onClick, which tells them apart by view id.
        gameIncidentFuturesBuyJian.setOnClickListener(this);
        gameIncidentFuturesBuyJia.setOnClickListener(this);
        gameIncidentEquityBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts the percentage back into units: a selectNum of 30 gives 3.
                onClickOnClickListener.onClickClick(1,selectNum/10);
            }
        });
        gameIncidentEquityBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2,0);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.game_incident_futures_buy_jia:
                //加按钮
                if (selectNum  < maxNum ){
                    // Both values stay multiples of 10, so checking before the add keeps selectNum
                    // at or below the cap. With a cap of 30, 20 becomes 30 and a further tap does
                    // nothing.
                    selectNum+=10;
                    gameIncidentFuturesBuyEdit.setText(""+selectNum);
                }
                break;
            case R.id.game_incident_futures_buy_jian:
                //减按钮
                if (selectNum  > 0 ){
                    // Checking before the subtract, on a multiple of 10, stops the count at 0 and
                    // never below it.
                    selectNum-=10;
                    gameIncidentFuturesBuyEdit.setText(""+selectNum);
                }
                break;
        }
    }
    public void setOnClickClickListener(OnClickOnClickListener mOnClickModeListener){this.onClickOnClickListener=mOnClickModeListener;
    }
    /**
     * Call after onCreate. The cap is recomputed; selectNum keeps its value from any earlier
     * call, clamped to the new cap.
     */
    public void showEquityBuy(EquityDto equityDto, List<EquityDto> myEquityDtos){
        this.equityDto = equityDto;
        boolean isHaveEquity = false;
        int selectIndex = -1;
        // Matches held equity by type and uses only the first match.
        for (int i =0;i<myEquityDtos.size();i++){
            if (equityDto.getType() == myEquityDtos.get(i).getType()){
                isHaveEquity = true;
                selectIndex = i;
                break;
            }
        }
        // Worked case: maxEach 5 with 2 already held gives (5 − 2) × 10 = 30. With none held it
        // gives 50.
        if (isHaveEquity){
            //拥有这个股权
            maxNum = (equityDto.getMaxEach() - myEquityDtos.get(selectIndex).getCount())*10;
        }else {
            //不拥有
            maxNum = equityDto.getMaxEach()*10;
        }
        gameIncidentEquityBuyMax.setText("最高可入"+maxNum+"%");
        // When the holding already reaches or passes maxEach, the cap is 0 or negative, and
        // Math.max keeps selectNum from going below 0.
        if (selectNum > maxNum){
            selectNum = Math.max(maxNum, 0);
        }
        gameIncidentFuturesBuyEdit.setText(""+selectNum);
    }


    public interface  OnClickOnClickListener{
        /**
         * value is 1 for confirm and 2 for back. units is the number of 10 percent shares.
         */
        void onClickClick(int value,int units);
    }
}
