/*
 * Shows a fixed, centred notice popup whose title and text come straight from the
 * game_incident_promotion_high layout, since nothing here sets them. The constructor inflates the
 * layout and wires the confirm image, and showReveal displays it. A tap goes to the
 * OnClickOnClickListener registered through setOnClickClickListener, which must be set before the
 * popup is shown.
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

public class GameIncidentPromotionHighPop extends PopupWindow {
    private Context context;
    private View contentView;
    private RelativeLayout gameIncidentPromotionHigh;
    private TextView gameIncidentPromotionHighTitle;
    private TextView gameIncidentPromotionHighRemake;
    private OnClickOnClickListener onClickOnClickListener;
    private ImageView gameIncidentPromotionHighQueren;

    /**
     * 设置监听
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentPromotionHighPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Inflates the layout without a parent and caches its views. Only the confirm image gets a
     * click handler.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_promotion_high, null);
        setContentView(contentView);
        gameIncidentPromotionHighTitle = contentView.findViewById(R.id.game_incident_promotion_high_title);
        gameIncidentPromotionHighRemake = contentView.findViewById(R.id.game_incident_promotion_high_remake);
        gameIncidentPromotionHighQueren = contentView.findViewById(R.id.game_incident_promotion_high_queren);
        gameIncidentPromotionHigh = contentView.findViewById(R.id.game_incident_promotion_high);

        gameIncidentPromotionHighQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open after the tap, so the listener decides whether to dismiss
                // it.
                onClickOnClickListener.onClickClick();
            }
        });
    }


    /**
     * Centres the popup on the screen with zero offset, or shows a short toast if no content view
     * exists.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(this.contentView, Gravity.CENTER, 0, 0);

        }

    }


    /**
     * 一个自定义的接口 用于点击回调
     */
    public interface OnClickOnClickListener {
        public void onClickClick();
    }
}
