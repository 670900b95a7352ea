/*
 * Shows one futures item in an undimmed dialog that does not block touches outside it, and reports
 * button taps to a listener as action codes. The two position buttons send 1 and 2, the close-out
 * button sends 3, and the give-up button sends 4. init attaches the 1, 2 and 4 handlers once
 * during onCreate. futuresShow fills the name and three prices on each call, and enables or
 * disables the close-out button depending on whether the held list is empty. futuresShow writes to
 * bound views, so onCreate must run first, and the listener must be set before any tap.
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
import com.alnetix.practice.service.entity.moneyFlow.FuturesDto;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

import java.util.List;

public class GameIncidentFutures extends Dialog {
    @BindView(R.id.game_incident_futures_img)
    RoundImageView gameIncidentFuturesImg;
    @BindView(R.id.game_incident_futures_name)
    TextView gameIncidentFuturesName;
    @BindView(R.id.game_incident_futures_price)
    TextView gameIncidentFuturesPrice;
    @BindView(R.id.game_incident_futures_pledge_price)
    TextView gameIncidentFuturesPledgePrice;
    @BindView(R.id.game_incident_futures_float_price)
    TextView gameIncidentFuturesFloatPrice;
    @BindView(R.id.game_incident_futures_zuoduo)
    ImageView gameIncidentFuturesZuoduo;
    @BindView(R.id.game_incident_futures_zuokong)
    ImageView gameIncidentFuturesZuokong;
    @BindView(R.id.game_incident_futures_pingcang)
    ImageView gameIncidentFuturesPingcang;
    @BindView(R.id.game_incident_futures_fangqi)
    ImageView gameIncidentFuturesFangqi;
    /**
     * Receives every action code. Taps before it is set have no receiver.
     */
    private OnClickOnClickListener onClickOnClickListener;
    @BindView(R.id.game_incident_futures)
    RelativeLayout gameIncidentFutures;
    protected GameIncidentFutures(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }
    public GameIncidentFutures(Context context) {
        super(context);
    }

    public GameIncidentFutures(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.game_incident_futures);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Replaces all existing window flags. With this flag, touches outside the dialog go to the
        // windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        // Zero dim keeps the screen behind undarkened.
        window.setDimAmount(0.0f);
        // Touches outside neither dismiss the dialog nor are consumed by it.
        setCanceledOnTouchOutside(false);

        init();
    }

    private void init() {
        gameIncidentFuturesZuoduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action 1 comes from the first position button, which is always active.
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentFuturesZuokong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action 2 comes from the second position button, which is also always active.
                onClickOnClickListener.onClickClick(2);
            }
        });
        gameIncidentFuturesFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action 4 comes from the give-up button. The close-out button's action 3 is wired
                // only in futuresShow.
                onClickOnClickListener.onClickClick(4);
            }
        });

    }
    public void futuresShow(FuturesDto futuresDto, List<FuturesDto> futuresDtos){
        // Splits the name on a fixed marker. "X<marker>Y" gives ["X", "Y"], so the label becomes
        // the marker, a space, and "Y". A name without the marker, or ending with it, gives a
        // one-element array because trailing empty strings are dropped, so the raw name is shown.
        String[] split = futuresDto.getName().split("股指期货");
        if (split.length>1){

            gameIncidentFuturesName.setText("股指期货 "+split[1]);
        }else {
            gameIncidentFuturesName.setText(futuresDto.getName());
        }
         // Each number is turned into a string by concatenation before addComma formats it. The
         // price and floating price lines end in a per-lot suffix.
         gameIncidentFuturesPrice.setText("今日点数 ￥"+ GameDataUtils.addComma((futuresDto.getTodayPrice()+""))) ;
        gameIncidentFuturesPledgePrice.setText("￥"+GameDataUtils.addComma(futuresDto.getPrice()+"")+"/手");
        gameIncidentFuturesFloatPrice.setText("￥"+GameDataUtils.addComma((futuresDto.getFloatPrice()+""))+"/手");
        // A non-empty held list enables close-out with the active image. Each call replaces the
        // previous click handler instead of stacking handlers.
        if (futuresDtos.size()>0){
            gameIncidentFuturesPingcang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickOnClickListener.onClickClick(3);
                }
            });
            gameIncidentFuturesPingcang.setImageResource(R.mipmap.game_incident_button_pingcang);
        }else {
            // An empty list removes the handler and shows the disabled image, so taps send no
            // action 3.
            gameIncidentFuturesPingcang.setOnClickListener(null);
            gameIncidentFuturesPingcang.setImageResource(R.mipmap.game_incident_button_pingcang_no);
        }

    }
    /**
     * The action code values are 1 and 2 for the position buttons, 3 for close-out and 4 for
     * give-up.
     */
    public interface OnClickOnClickListener {
      void onClickClick(int action);
    }
}
