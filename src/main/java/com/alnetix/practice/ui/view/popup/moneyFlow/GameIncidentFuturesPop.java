/*
 * Shows one futures item's name, current points, per-lot margin and floating price, and reports
 * which action button the player pressed as an int code to a listener. init wires the two trade
 * buttons and the give-up button once. futuresShow fills the text for an item and, on every call,
 * enables the close-position button only when the given list is non-empty. The listener must be
 * set before any button is pressed, since the handlers call it without a check.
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
import com.alnetix.practice.service.entity.moneyFlow.FuturesDto;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

import java.util.List;

public class GameIncidentFuturesPop extends PopupWindow {

    private View contentView;
    private Context context;
    private RelativeLayout game_incident_futures;
    private ImageView game_incident_futures_zuoduo;
    private ImageView game_incident_futures_zuokong;
    private ImageView game_incident_futures_pingcang;
    private ImageView game_incident_futures_fangqi;
    private RoundImageView game_incident_futures_img;
    private TextView game_incident_futures_name;
    private TextView game_incident_futures_price;
    private TextView game_incident_futures_pledge_price;
    private TextView game_incident_futures_float_price;

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }//接口对象

    /**
     * action is one of the codes listed on the class.
     */
    public interface OnClickOnClickListener {//接口
        /**
         * Codes sent: 1 and 2 from the two trade buttons, 3 from the close-position button while
         * it is enabled, and 4 from the give-up button.
         */
        void onClickClick(int action);
    }


    public GameIncidentFuturesPop(Context context) {
        super(context);
        this.context = context;
        init();
    }


    /**
     * Runs once from the constructor; only the close-position button is left unwired here, because
     * its handler depends on the list passed to futuresShow.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_futures, null);
        setContentView(contentView);
        game_incident_futures_img = contentView.findViewById(R.id.game_incident_futures_img);
        game_incident_futures_name = contentView.findViewById(R.id.game_incident_futures_name);
        game_incident_futures_price = contentView.findViewById(R.id.game_incident_futures_price);
        game_incident_futures_pledge_price = contentView.findViewById(R.id.game_incident_futures_pledge_price);
        game_incident_futures_float_price = contentView.findViewById(R.id.game_incident_futures_float_price);
        game_incident_futures_zuoduo = contentView.findViewById(R.id.game_incident_futures_zuoduo);
        game_incident_futures_zuokong = contentView.findViewById(R.id.game_incident_futures_zuokong);
        game_incident_futures_pingcang = contentView.findViewById(R.id.game_incident_futures_pingcang);
        game_incident_futures_fangqi = contentView.findViewById(R.id.game_incident_futures_fangqi);
        game_incident_futures = contentView.findViewById(R.id.game_incident_futures);

        //给做多添加点击事件
        game_incident_futures_zuoduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //caozuoType:1做多
                onClickOnClickListener.onClickClick(1);
            }
        });
        //给做空添加点击事件
        game_incident_futures_zuokong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //caozuoType:2做空
                onClickOnClickListener.onClickClick(2);
            }
        });

        //给放弃添加点击事件
        game_incident_futures_fangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //caozuoType:4退出
                onClickOnClickListener.onClickClick(4);
            }
        });

    }

    /**
     * @param futuresDto 当前期货
     * @param plList    当前是否有手数
     */
    public void futuresShow(FuturesDto futuresDto, List<FuturesDto> plList) {
        // split takes a regex, but the marker has no special characters, so it matches literally.
        // A name that starts with the marker followed by A splits into an empty string and A, and
        // the view shows the marker, a space and A. A name without the marker yields one element
        // and is shown whole; text after a second occurrence is dropped.
        String[] split = futuresDto.getName().split("股指期货");
        if (split.length>1){
            game_incident_futures_name.setText("股指期货 " + split[1]);//名称
        }else {
            game_incident_futures_name.setText(futuresDto.getName());//名称
        }
        game_incident_futures_price.setText("今日点数 ￥" + GameDataUtils.addComma(futuresDto.getTodayPrice() + ""));//点数
        game_incident_futures_pledge_price.setText("￥" + GameDataUtils.addComma(futuresDto.getPrice() + "") + "/手");//保证金
        game_incident_futures_float_price.setText("￥" + GameDataUtils.addComma(futuresDto.getFloatPrice() + "") + "/手");//浮动价格


        // Checked again on every call, so passing an empty list after a non-empty one removes the
        // earlier handler and swaps in the inactive image.
        if (plList.size() > 0) {
            //caozuoType:3平仓
            game_incident_futures_pingcang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickOnClickListener.onClickClick(3);
                }
            });
            game_incident_futures_pingcang.setImageResource(R.mipmap.game_incident_button_pingcang);
        } else {
            game_incident_futures_pingcang.setOnClickListener(null);
            game_incident_futures_pingcang.setImageResource(R.mipmap.game_incident_button_pingcang_no);
        }

    }

    /**
     * Shows the popup centred; if the layout was not inflated, a short message is shown instead.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
