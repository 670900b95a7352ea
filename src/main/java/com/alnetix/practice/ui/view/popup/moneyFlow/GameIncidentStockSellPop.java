/*
 * Lets the player sell a fraction of one stock they hold, chosen from three preset options.
 * stockSellShow stores the three fractions, labels them, and finds the held entry with the same
 * stockType. Tapping an option, handled by onClick, copies one fraction into selectRatio. The sell
 * button multiplies the held count by that fraction, and the back button reports 0 shares. The
 * listener must be set before either button is tapped.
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

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.StockDto;

import java.util.List;

/**
 * @Description: 事件卡牌股票弹出框
 */
public class GameIncidentStockSellPop extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private Context context;
    private TextView gameIncidentStockSellTitle;
    private RecyclerView gameIncidentStockSellRecycle;
    private TextView gameIncidentStockSellStockNum;
    private TextView gameIncidentStockSellStockPrice;
    private ImageView gameIncidentStockSellCombo01Img;
    private TextView gameIncidentStockSellCombo01Text;
    private RelativeLayout gameIncidentStockSellCombo01;
    private ImageView gameIncidentStockSellCombo02Img;
    private TextView gameIncidentStockSellCombo02Text;
    private RelativeLayout gameIncidentStockSellCombo02;
    private ImageView gameIncidentStockSellCombo03Img;
    private TextView gameIncidentStockSellCombo03Text;
    private RelativeLayout gameIncidentStockSellCombo03;
    private ImageView gameIncidentStockSellChushou;
    private ImageView gameIncidentStockSellFanhui;
    private RelativeLayout gameIncidentStockSell;

    /**
     * Held entry found by stockSellShow; null until then or when no holding matches. The sell
     * handler reads its count.
     */
    private StockDto stockDto;
    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Fraction chosen by the last option tap. It stays 0 until an option is tapped, so selling
     * first reports 0 shares.
     */
    private double selectRatio = 0;

    /**
     * Fractions for the three options, stored by stockSellShow and read by onClick at tap time.
     */
    private double combo01 = 0;
    private double combo02 = 0;
    private double combo03 = 0;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }
    /**
     * status is 1 for sell and 2 for back; stockNum is the share count to sell, and 0 on back.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int status ,int stockNum);
    }

    public GameIncidentStockSellPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        this.contentView = View.inflate(context, R.layout.game_incident_stock_sell, null);
        setContentView(contentView);
        gameIncidentStockSellTitle = contentView.findViewById(R.id.game_incident_stock_sell_title);
        gameIncidentStockSellRecycle = contentView.findViewById(R.id.game_incident_stock_sell_recycle);
        gameIncidentStockSellStockNum = contentView.findViewById(R.id.game_incident_stock_sell_stock_num);
        gameIncidentStockSellStockPrice = contentView.findViewById(R.id.game_incident_stock_sell_stock_price);
        gameIncidentStockSellCombo01Img = contentView.findViewById(R.id.game_incident_stock_sell_combo_01_img);
        gameIncidentStockSellCombo01Text = contentView.findViewById(R.id.game_incident_stock_sell_combo_01_text);
        gameIncidentStockSellCombo01 = contentView.findViewById(R.id.game_incident_stock_sell_combo_01);
        gameIncidentStockSellCombo02Img = contentView.findViewById(R.id.game_incident_stock_sell_combo_02_img);
        gameIncidentStockSellCombo02Text = contentView.findViewById(R.id.game_incident_stock_sell_combo_02_text);
        gameIncidentStockSellCombo02 = contentView.findViewById(R.id.game_incident_stock_sell_combo_02);
        gameIncidentStockSellCombo03Img = contentView.findViewById(R.id.game_incident_stock_sell_combo_03_img);
        gameIncidentStockSellCombo03Text = contentView.findViewById(R.id.game_incident_stock_sell_combo_03_text);
        gameIncidentStockSellCombo03 = contentView.findViewById(R.id.game_incident_stock_sell_combo_03);
        gameIncidentStockSellChushou = contentView.findViewById(R.id.game_incident_stock_sell_chushou);
        gameIncidentStockSellFanhui = contentView.findViewById(R.id.game_incident_stock_sell_fanhui);
        gameIncidentStockSell = contentView.findViewById(R.id.game_incident_stock_sell);
        //选项一
        gameIncidentStockSellCombo01.setOnClickListener(this);
        //选项二
        gameIncidentStockSellCombo02.setOnClickListener(this);
        //选项三
        gameIncidentStockSellCombo03.setOnClickListener(this);
        //出售
        gameIncidentStockSellChushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares to sell are the held count times the chosen fraction, truncated. For
                // example, 130 shares at 0.5 gives 65, and at 0.25 gives 32. With no held entry
                // found by stockSellShow, 0 shares are reported.
                onClickOnClickListener.onClickClick(1,stockDto==null?0:new Double(stockDto.getCount()*selectRatio).intValue());
            }
        });
        //返回
        gameIncidentStockSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back carries no share count, so it always reports 0.
                onClickOnClickListener.onClickClick(2,0);
            }
        });
    }

    /**
     * Must run before the sell button is used, because it sets stockDto and the option fractions
     * read by the handlers.
     */
    public void stockSellShow(StockDto stockItem,List<StockDto> stockDtoList,double combo01,double combo02,double combo03){
        this.combo01 = combo01;
        this.combo02 = combo02;
        this.combo03 = combo03;
        // Labels truncate to whole percents: 0.25 shows "25%" and 0.333 shows "33%".
        gameIncidentStockSellCombo01Text.setText(new Double((combo01*100)).intValue()+"%");
        gameIncidentStockSellCombo02Text.setText(new Double((combo02*100)).intValue()+"%");
        gameIncidentStockSellCombo03Text.setText(new Double((combo03*100)).intValue()+"%");
        gameIncidentStockSellTitle.setText(stockItem.getName());
        // The first entry with a matching stockType wins. If none matches, stockDto is null.
        stockDto = null;
        for(int i =0;i<stockDtoList.size();i++){
            if(stockDtoList.get(i).getStockType()==stockItem.getStockType()){
                stockDto = stockDtoList.get(i);
                break;
            }
        }
        // When nothing matches, the count and price labels keep the text from an earlier call.
        if(stockDto!=null){
            gameIncidentStockSellStockNum.setText(stockDto.getCount()+"股");
            // The purchase price is shown in its own string form, not truncated as on the event
            // card.
            gameIncidentStockSellStockPrice.setText("￥"+stockDto.getPrice()+"每股购入");
        }
    }

    /**
     * Reads the combo fields when tapped, so calling stockSellShow with new fractions leaves
     * selectRatio unchanged until the next tap.
     */
    @Override
    public void onClick(View v) {
        // Tapping an option shows only its check image and replaces selectRatio. The selection and
        // check images are not reset by stockSellShow, so they carry over to the next show.
        switch (v.getId()){
            case R.id.game_incident_stock_sell_combo_01:
                gameIncidentStockSellCombo01Img.setVisibility(View.VISIBLE);
                gameIncidentStockSellCombo02Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo03Img.setVisibility(View.GONE);
                selectRatio  = combo01;
                break;
            case R.id.game_incident_stock_sell_combo_02:
                gameIncidentStockSellCombo01Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo02Img.setVisibility(View.VISIBLE);
                gameIncidentStockSellCombo03Img.setVisibility(View.GONE);
                selectRatio  = combo02;
                break;
            case R.id.game_incident_stock_sell_combo_03:
                gameIncidentStockSellCombo01Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo02Img.setVisibility(View.GONE);
                gameIncidentStockSellCombo03Img.setVisibility(View.VISIBLE);
                selectRatio  = combo03;
                break;
        }
    }

    /**
     * Centers the popup with no offset, the same way the event card is shown.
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
