/*
 * Shows a centered popup in which a buyer asks for one of the player's assets, offering sell and
 * give-up buttons. init inflates the layout and binds both buttons to the callback. askHouseShow
 * then fills the price, description, name, button label and picture from a RequestBuy and stores
 * the asset count. Both buttons pass that stored count back with state 1 or 2, so askHouseShow
 * should run before the user can tap. showReveal opens the window, and setOnClickClickListener
 * must be called first because the handlers use the listener directly.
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
import com.alnetix.practice.service.entity.moneyFlow.RequestBuy;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentAskHousePop extends PopupWindow {

    private View contentView;
    private ImageView gameIncidentAskHouseHeadBj;
    private TextView gameIncidentAskHouseName;
    private RelativeLayout gameIncidentAskHouseNameRelative;
    private TextView gameIncidentAskHousePrice;
    private TextView gameIncidentAskHouseRemake;
    private ImageView gameIncidentAskHouseChushou;
    private TextView gameIncidentAskHouseChushouText;
    private ImageView gameIncidentAskHouseFangqi;
    private RoundImageView gameIncidentAskHouseImg;
    private RelativeLayout gameIncidentAskHouse;
    private Context context;
    private OnClickOnClickListener onClickOnClickListener;

    public GameIncidentAskHousePop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        this.onClickOnClickListener = onClickClickListener;
    }

    /**
     * Holds the count from the latest askHouseShow. It starts at 0, so a tap before any
     * askHouseShow reports zero.
     */
    private int assetNum=0;
    private void init() {
        // Inflated without a parent, so the layout root becomes the popup's content view.
        contentView = View.inflate(context, R.layout.game_incident_ask_house, null);

        setContentView(contentView);

        gameIncidentAskHouseHeadBj = (ImageView) contentView.findViewById(R.id.game_incident_ask_house_head_bj);
        gameIncidentAskHouseName = (TextView) contentView.findViewById(R.id.game_incident_ask_house_name);
        gameIncidentAskHouseNameRelative = (RelativeLayout) contentView.findViewById(R.id.game_incident_ask_house_name_relative);
        gameIncidentAskHousePrice = (TextView) contentView.findViewById(R.id.game_incident_ask_house_price);
        gameIncidentAskHouseRemake = (TextView) contentView.findViewById(R.id.game_incident_ask_house_remake);
        gameIncidentAskHouseChushou = (ImageView) contentView.findViewById(R.id.game_incident_ask_house_chushou);
        gameIncidentAskHouseChushouText = (TextView) contentView.findViewById(R.id.game_incident_ask_house_chushou_text);
        gameIncidentAskHouseFangqi = (ImageView) contentView.findViewById(R.id.game_incident_ask_house_fangqi);
        gameIncidentAskHouseImg = (RoundImageView) contentView.findViewById(R.id.game_incident_ask_house_img);
        gameIncidentAskHouse = (RelativeLayout) contentView.findViewById(R.id.game_incident_ask_house);

        gameIncidentAskHouseChushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sell reports state 1 with the stored count rather than reading the label. The
                // label and the callback agree only because askHouseShow sets both.
                onClickOnClickListener.onClickClick(1,assetNum);
            }
        });
        gameIncidentAskHouseFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Give-up also returns the count, so the receiver gets the same data in both
                // states.
                onClickOnClickListener.onClickClick(2,assetNum);
            }
        });
    }
    /**
     * Overwrites every text field and the picture in place, so calling it again on the same popup
     * replaces the previous request. requestBuy and its name must be non-null.
     */
    public void askHouseShow(RequestBuy requestBuy,int assetNum){
        this.assetNum=assetNum;
        // Builds the price from the yuan sign, then the total price (made a String by
        // concatenation) passed through GameDataUtils.addComma, then the price unit, or nothing
        // when the unit is null.
        gameIncidentAskHousePrice.setText("￥"+GameDataUtils.addComma(requestBuy.getTotalPrice()+"")+(requestBuy.getPriceUnit()==null?"":requestBuy.getPriceUnit()));
        gameIncidentAskHouseRemake.setText(requestBuy.getDepict());
        // Every dash in the name becomes a slash, e.g. "A-B-C" shows as "A/B/C".
        gameIncidentAskHouseName.setText(requestBuy.getName().replace("-","/"));
        // The sell label shows the count in parentheses, e.g. a count of 3 gives 出售(3).
        gameIncidentAskHouseChushouText.setText("出售("+assetNum+")");
        // imgType values 1 to 22 each select one picture, where type n picks incident_request_
        // with n as two digits (7 gives incident_request_07). Any other value leaves whatever
        // image the view already had, which may be a previous request's picture.
        if(requestBuy.getImgType()==1){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_01);
        }else if(requestBuy.getImgType()==2){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_02);
        }else if(requestBuy.getImgType()==3){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_03);
        }else if(requestBuy.getImgType()==4){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_04);
        }else if(requestBuy.getImgType()==5){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_05);
        }else if(requestBuy.getImgType()==6){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_06);
        }else if(requestBuy.getImgType()==7){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_07);
        }else if(requestBuy.getImgType()==8){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_08);
        }else if(requestBuy.getImgType()==9){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_09);
        }else if(requestBuy.getImgType()==10){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_10);
        }else if(requestBuy.getImgType()==11){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_11);
        }else if(requestBuy.getImgType()==12){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_12);
        }else if(requestBuy.getImgType()==13){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_13);
        }else if(requestBuy.getImgType()==14){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_14);
        }else if(requestBuy.getImgType()==15){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_15);
        }else if(requestBuy.getImgType()==16){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_16);
        }else if(requestBuy.getImgType()==17){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_17);
        }else if(requestBuy.getImgType()==18){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_18);
        }else if(requestBuy.getImgType()==19){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_19);
        }else if(requestBuy.getImgType()==20){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_20);
        }else if(requestBuy.getImgType()==21){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_21);
        }else if(requestBuy.getImgType()==22){
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_22);
        }
    }

    /**
     * Centers the window with zero offset, or shows a failure toast if no content view was
     * inflated.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        }else{
            showAtLocation(contentView, Gravity.CENTER,0,0);
        }
    }

    /**
     * In both states assetNum is the value stored by the latest askHouseShow.
     */
    public interface OnClickOnClickListener{
        public void onClickClick(int state,int assetNum);//1出售 2放弃
    }
}
