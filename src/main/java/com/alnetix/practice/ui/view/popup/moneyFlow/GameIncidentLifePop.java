/*
 * Shows a centered event card for one Episode, styled by its color code, and offers two payment
 * buttons. lifeShow fills the card: a color of 1 to 4 picks the header image, title color,
 * name-row backgrounds and picture frame; the first name row shows the description with a
 * formatted price, the second row is hidden, and imgType 1 to 56 picks the picture. Each button
 * reports 1 or 2 through the listener, and the second button appears only when the episode allows
 * credit. Callers set the listener, call lifeShow, then showReveal; this class never dismisses the
 * popup itself.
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
import com.alnetix.practice.service.entity.moneyFlow.Episode;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentLifePop extends PopupWindow {
    private Context context;

    private View contentView;
    /**
     * Header background image, swapped for each color code in lifeShow.
     */
    private ImageView gameIncidentPromotionHeadBj;
    /**
     * Only this title's color is set in this class, so its wording comes from the layout.
     */
    private TextView gameIncidentPromotionTitle;
    /**
     * First name row text: the description followed by the price.
     */
    private TextView gameIncidentPromotionName01;
    private TextView gameIncidentPromotionName02;
    /**
     * Body text, filled from depict2.
     */
    private TextView gameIncidentPromotionRemake;
    /**
     * Button that reports 1; it is visible in every state set here.
     */
    private ImageView gameIncidentPromotionXjzf;
    /**
     * Button that reports 2; lifeShow shows it only when isCredit is 1.
     */
    private ImageView gameIncidentPromotionXykzf;
    private RelativeLayout gameIncidentLife;
    /**
     * Picture chosen from imgType in lifeShow.
     */
    private RoundImageView gameIncidentPromotionImg;
    /**
     * Both name rows take the same per-color background image.
     */
    private RelativeLayout gameIncidentPromotionNameRelative01;
    private RelativeLayout gameIncidentPromotionNameRelative02;
    /**
     * Frame behind the picture, given a per-color drawable.
     */
    private View gameIncidentPromotionImgBj;


    private OnClickOnClickListener onClickOnClickListener;

    //设置点击回调
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        // The listener receives 1 from gameIncidentPromotionXjzf and 2 from
        // gameIncidentPromotionXykzf, and must be set before either is tapped, since neither
        // handler checks for null.
        this.onClickOnClickListener = onClickOnClickListener;
    }

    //创建点击回调方法
    public interface OnClickOnClickListener {
        //点击方法
        void onClickClick(int i);
    }

    public GameIncidentLifePop(Context context) {
        super(context);
        // init runs inside the constructor, so every view field exists before lifeShow can be
        // called; until then the card shows only the layout's own content.
        this.context = context;
        init();
    }

    private void init() {
        // Each view is looked up once here, and lifeShow writes straight into these fields without
        // looking them up again.
        contentView = View.inflate(context, R.layout.game_incident_life, null);
        setContentView(contentView);

        gameIncidentPromotionHeadBj = contentView.findViewById(R.id.game_incident_promotion_head_bj);
        gameIncidentPromotionTitle = contentView.findViewById(R.id.game_incident_promotion_title);
        gameIncidentPromotionName01 = contentView.findViewById(R.id.game_incident_promotion_name_01);
        gameIncidentPromotionNameRelative01 = contentView.findViewById(R.id.game_incident_promotion_name_relative_01);
        gameIncidentPromotionName02 = contentView.findViewById(R.id.game_incident_promotion_name_02);
        gameIncidentPromotionNameRelative02 = contentView.findViewById(R.id.game_incident_promotion_name_relative_02);
        gameIncidentPromotionRemake = contentView.findViewById(R.id.game_incident_promotion_remake);
        gameIncidentPromotionXjzf = contentView.findViewById(R.id.game_incident_promotion_xjzf);
        gameIncidentPromotionXykzf = contentView.findViewById(R.id.game_incident_promotion_xykzf);
        gameIncidentPromotionImg = contentView.findViewById(R.id.game_incident_promotion_img);
        gameIncidentPromotionImgBj = contentView.findViewById(R.id.game_incident_promotion_img_bj);

        gameIncidentLife = contentView.findViewById(R.id.game_incident_life);


        gameIncidentPromotionXjzf.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup stays open after reporting; closing it is up to the listener.
                onClickOnClickListener.onClickClick(1);

            }
        });

        gameIncidentPromotionXykzf.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A GONE view gets no taps, so 2 only arrives when the last lifeShow had isCredit
                // equal to 1.
                onClickOnClickListener.onClickClick(2);

            }
        });
    }

    public void lifeShow(Episode episode){
        //1  红色  2 粉色 3 黄色 4 蓝色
        if (episode.getColor() == 1) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_08);
            // getResources().getColor resolves the color resource to the int that setTextColor
            // takes; the later branches do the same with their own colors.
            gameIncidentPromotionTitle.setTextColor(context.getResources().getColor(R.color.ff9a2727));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_06);
            // Row 2 is styled in every branch even though it is hidden a few lines below, so
            // showing it again later would need no extra styling.
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_06);
            gameIncidentPromotionImgBj.setBackground(context.getDrawable(R.drawable.shape_ffff7575_10_no));
        }else if (episode.getColor() == 2){
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_06);
            gameIncidentPromotionTitle.setTextColor(context.getResources().getColor(R.color.ffa7395e));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_08);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_08);
            gameIncidentPromotionImgBj.setBackground(context.getDrawable(R.drawable.shape_ffff9dbe_10_no));
        }else if (episode.getColor() == 3){
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_10);
            gameIncidentPromotionTitle.setTextColor(context.getResources().getColor(R.color.black_3));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_07);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_07);
            gameIncidentPromotionImgBj.setBackground(context.getDrawable(R.drawable.shape_ffffd503_10_no));
        }else if (episode.getColor() == 4){
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_07);
            gameIncidentPromotionTitle.setTextColor(context.getResources().getColor(R.color.ff1d2527));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_05);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_05);
            gameIncidentPromotionImgBj.setBackground(context.getDrawable(R.drawable.shape_ffa6b2b5_10_no));
        }

        // Builds depict1, two spaces, the yuan sign, then the price: the number is first made into
        // a decimal string and passed through GameDataUtils.addComma, so a price of 300 hands
        // "300" to addComma.
        gameIncidentPromotionName01.setText(episode.getDepict1() + "  ￥" + GameDataUtils.addComma(episode.getPrice() + ""));
        // Hidden on every call, so only the first name row ever shows, whatever the layout sets.
        gameIncidentPromotionNameRelative02.setVisibility(View.GONE);
        gameIncidentPromotionRemake.setText(episode.getDepict2());

        //等于1时可以用信用卡支付
        if (episode.getIsCredit() == 1) {
            gameIncidentPromotionXykzf.setVisibility(View.VISIBLE);
        } else {
            gameIncidentPromotionXykzf.setVisibility(View.GONE);
        }

        // Each imgType from 1 to 56 selects one incident_life image; with no default branch, a
        // value outside that range matches no case and leaves the earlier picture, or the
        // layout's, in place.
        switch (episode.getImgType()) {
            case 1:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_01);
                break;
            case 2:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_02);
                break;
            case 3:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_03);
                break;
            case 4:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_04);
                break;
            case 5:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_05);
                break;
            case 6:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_06);
                break;
            case 7:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_07);
                break;
            case 8:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_08);
                break;
            case 9:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_09);
                break;
            case 10:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_10);
                break;
            case 11:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_11);
                break;
            case 12:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_12);
                break;
            case 13:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_13);
                break;
            case 14:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_14);
                break;
            case 15:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_15);
                break;
            case 16:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_16);
                break;
            case 17:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_17);
                break;
            case 18:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_18);
                break;
            case 19:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_19);
                break;
            case 20:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_20);
                break;
            case 21:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_21);
                break;
            case 22:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_22);
                break;
            case 23:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_23);
                break;
            case 24:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_24);
                break;
            case 25:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_25);
                break;
            case 26:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_26);
                break;
            case 27:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_27);
                break;
            case 28:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_20);
                break;
            case 29:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_29);
                break;
            case 30:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_30);
                break;
            case 31:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_31);
                break;
            case 32:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_32);
                break;
            case 33:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_33);
                break;
            case 34:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_34);
                break;
            case 35:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_35);
                break;
            case 36:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_36);
                break;
            case 37:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_37);
                break;
            case 38:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_38);
                break;
            case 39:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_39);
                break;
            case 40:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_13);
                break;
            case 41:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_41);
                break;
            case 42:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_42);
                break;
            case 43:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_43);
                break;
            case 44:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_44);
                break;
            case 45:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_45);
                break;
            case 46:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_46);
                break;
            case 47:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_47);
                break;
            case 48:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_48);
                break;
            case 49:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_49);
                break;
            case 50:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_50);
                break;
            case 51:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_51);
                break;
            case 52:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_52);
                break;
            case 53:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_53);
                break;
            case 54:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_54);
                break;
            case 55:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_55);
                break;
            case 56:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_56);
                // Highest handled value; 57 and above leave the picture unchanged.
                break;

        }
    }


    /**
     * 居中显示
     */
    public void showReveal() {
        // Centers the popup with no offset, or only shows a short failure toast when there is no
        // content view.
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }


}
