/*
 * Shows a centred popup announcing a promotion, whose only data-driven text is the description of
 * a RaisesVo. The constructor inflates game_incident_promotion and caches its views, promotionShow
 * fills the text, and showReveal displays the window. The fill can happen before or after showing,
 * because it writes directly into the live view. A tap on the confirm image goes to the
 * OnClickOnClickListener set through setOnClickClickListener, which needs to be registered first.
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
import com.alnetix.practice.service.entity.moneyFlow.RaisesVo;
import com.alnetix.practice.ui.view.RoundImageView;

public class GameIncidentPromotionPop extends PopupWindow {
    private Context context;
    private View contentView;
    private RelativeLayout gameIncidentPromotion;
    private OnClickOnClickListener onClickOnClickListener;
    private ImageView gameIncidentPromotionQueren;
    private RoundImageView gameIncidentPromotionImg;
    private TextView gameIncidentPromotionRemake;
    private TextView gameIncidentPromotionName;
    private RelativeLayout gameIncidentPromotionNameRelative;
    private ImageView gameIncidentPromotionHeadBj;
    private TextView gameIncidentPromotionTitle;

    /**
     * 设置监听
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentPromotionPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Runs once from the constructor, so every field is bound before promotionShow writes to it.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_promotion, null);
        setContentView(contentView);
        gameIncidentPromotionHeadBj = contentView.findViewById(R.id.game_incident_promotion_head_bj);
        gameIncidentPromotionTitle = contentView.findViewById(R.id.game_incident_promotion_title);
        gameIncidentPromotionName = contentView.findViewById(R.id.game_incident_promotion_name);
        gameIncidentPromotionNameRelative = contentView.findViewById(R.id.game_incident_promotion_name_relative);
        gameIncidentPromotionRemake = contentView.findViewById(R.id.game_incident_promotion_remake);
        gameIncidentPromotionQueren = contentView.findViewById(R.id.game_incident_promotion_queren);
        gameIncidentPromotionImg = contentView.findViewById(R.id.game_incident_promotion_img);
        gameIncidentPromotion = contentView.findViewById(R.id.game_incident_promotion);

        gameIncidentPromotionQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the tap without closing the popup, so dismissal is up to the listener.
                onClickOnClickListener.onClickClick();
            }
        });

    }


    /**
     * Puts the RaisesVo description into the name text view. The title, remark and image keep
     * their layout values.
     */
    public void promotionShow(RaisesVo raisesVo) {
        gameIncidentPromotionName.setText(raisesVo.getDepict());
    }


    /**
     * Centres the popup with no offset, or shows a short toast when no content view was set.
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
