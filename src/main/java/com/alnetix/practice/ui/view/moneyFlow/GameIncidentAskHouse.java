/*
 * Shows an offer for an asset in a popup dialog and reports which of two image buttons the user
 * taps. onCreate sets the layout, binds the annotated view fields through ButterKnife, changes the
 * window so touches outside it reach the screen behind, and then wires the buttons. askHouseShow
 * fills the price, description, name, sell count and picture from a RequestBuy. The bound views
 * exist only after onCreate has run, so call askHouseShow after the dialog is shown. The click
 * handlers call the listener with no null check, so register one with setOnClickClickListener
 * before the user can tap.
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
import com.alnetix.practice.service.entity.moneyFlow.RequestBuy;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentAskHouse extends Dialog {
    @BindView(R.id.game_incident_ask_house_head_bj)
    ImageView gameIncidentAskHouseHeadBj;
    @BindView(R.id.game_incident_ask_house_name)
    TextView gameIncidentAskHouseName;
    @BindView(R.id.game_incident_ask_house_name_relative)
    RelativeLayout gameIncidentAskHouseNameRelative;
    @BindView(R.id.game_incident_ask_house_price)
    TextView gameIncidentAskHousePrice;
    @BindView(R.id.game_incident_ask_house_remake)
    TextView gameIncidentAskHouseRemake;
    @BindView(R.id.game_incident_ask_house_chushou)
    ImageView gameIncidentAskHouseChushou;
    @BindView(R.id.game_incident_ask_house_chushou_text)
    TextView gameIncidentAskHouseChushouText;
    @BindView(R.id.game_incident_ask_house_fangqi)
    ImageView gameIncidentAskHouseFangqi;
    @BindView(R.id.game_incident_ask_house_img)
    RoundImageView gameIncidentAskHouseImg;
    @BindView(R.id.game_incident_ask_house)
    RelativeLayout gameIncidentAskHouse;
    /**
     * Set only through setOnClickClickListener and null until then; both click handlers call it
     * directly.
     */
    private OnClickOnClickListener onClickOnClickListener;


    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }
    /**
     * The int argument is 1 for a tap on gameIncidentAskHouseChushou and 2 for a tap on
     * gameIncidentAskHouseFangqi.
     */
    public interface OnClickOnClickListener{
        void onClickClick(int i);
    }

    public GameIncidentAskHouse(Context context) {
        super(context);
    }

    /**
     * themeResId passes straight to Dialog; the other constructors also just forward to the
     * matching Dialog constructor.
     */
    public GameIncidentAskHouse(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentAskHouse(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_ask_house);
        // Binding must follow setContentView, because the generated binding searches the window's
        // decor view and throws if a required id is missing.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Plain assignment replaces every flag already on the window with FLAG_NOT_TOUCH_MODAL
        // alone, so touches outside the dialog reach the windows behind it.
        lp.flags=WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(lp);
        // A dim amount of 0 leaves the screen behind the dialog fully visible.
        window.setDimAmount(0);
        // Touches outside neither dismiss the dialog nor are consumed by it, so it closes only
        // when the caller dismisses it.
        setCanceledOnTouchOutside(false);
        init();
    }
    private void init(){
        gameIncidentAskHouseChushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentAskHouseFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * requestBuy and requestBuy.getName() must be non-null, or this throws before all fields are
     * filled.
     */
    public void askHouseShow(RequestBuy requestBuy,int sellNumber){
        // Builds the text from a currency sign, the total price turned into a string and passed
        // through GameDataUtils.addComma, and the unit; a null unit adds nothing.
        gameIncidentAskHousePrice.setText("￥"+ GameDataUtils.addComma(""+requestBuy.getTotalPrice())+(requestBuy.getPriceUnit()!=null?requestBuy.getPriceUnit():""));
        gameIncidentAskHouseRemake.setText(requestBuy.getDepict());
        // Every hyphen in the name becomes a slash, so "A-B-C" shows as "A/B/C".
        gameIncidentAskHouseName.setText(requestBuy.getName().replace("-", "/"));
        // The sell count appears in parentheses after a fixed label, e.g. sellNumber 3 gives the
        // label followed by "(3)".
        gameIncidentAskHouseChushouText.setText("出售("+sellNumber+")");
        // Image types 1 to 22 map in order to incident_request_01 through incident_request_22; for
        // example type 7 picks incident_request_07. Any other value leaves whatever image the view
        // already had.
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
}
