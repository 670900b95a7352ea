/*
 * Shows one Episode in a dialog that does not dim or block the screen behind it. `lifeShow` picks
 * the styling from the episode's color code, writes its descriptions and its comma-grouped price,
 * and decides whether the second action image appears. It also picks a picture from the image
 * type. The view fields come from the game_incident_life layout and are bound in `onCreate`, so
 * `lifeShow` only works after the dialog has been created, for example by `show()`. The two action
 * images send 1 or 2 to the listener registered with `setOnClickClickListener`, and that listener
 * must be set before the user can tap either image.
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
import com.alnetix.practice.service.entity.moneyFlow.Episode;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentLife extends Dialog {
    /**
     * Each annotated field is filled by `ButterKnife.bind` in `onCreate`, using the id in its
     * annotation; until then every view field is null.
     */
    @BindView(R.id.game_incident_life)
    RelativeLayout gameIncidentLife;
    @BindView(R.id.game_incident_promotion_head_bj)
    ImageView gameIncidentPromotionHeadBj;
    @BindView(R.id.game_incident_promotion_title)
    TextView gameIncidentPromotionTitle;
    @BindView(R.id.game_incident_promotion_name_01)
    TextView gameIncidentPromotionName01;
    @BindView(R.id.game_incident_promotion_name_relative_01)
    RelativeLayout gameIncidentPromotionNameRelative01;
    @BindView(R.id.game_incident_promotion_name_02)
    TextView gameIncidentPromotionName02;
    @BindView(R.id.game_incident_promotion_name_relative_02)
    RelativeLayout gameIncidentPromotionNameRelative02;
    @BindView(R.id.game_incident_promotion_remake)
    TextView gameIncidentPromotionRemake;
    @BindView(R.id.game_incident_promotion_xjzf)
    ImageView gameIncidentPromotionXjzf;
    @BindView(R.id.game_incident_promotion_xykzf)
    ImageView gameIncidentPromotionXykzf;
    @BindView(R.id.game_incident_promotion_img)
    RoundImageView gameIncidentPromotionImg;

    /**
     * Receives the code of the tapped action image. The click handlers wired in `init` call it
     * directly, so it has to be registered before the dialog can receive a tap.
     */
    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Can be called before or after the dialog is shown, because the handlers read this field only
     * at tap time.
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Kept only so that `lifeShow` can resolve title colors through the context's Resources.
     */
    private Context mContext;

    /**
     * Each constructor only records the context; the layout, binding and window setup all wait
     * until `onCreate`.
     */
    public GameIncidentLife(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * `themeResId` is handed to `Dialog` to style the window.
     */
    public GameIncidentLife(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * `cancelable` and `cancelListener` go straight to the superclass, which decides whether the
     * back key or a cancel call closes the dialog.
     */
    protected GameIncidentLife(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, because the binding looks views up in the
        // window's decor view; binding first would make the required-view lookups fail.
        setContentView(R.layout.game_incident_life);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The flags are replaced rather than combined, so FLAG_NOT_TOUCH_MODAL becomes the only
        // flag in these params. Touches outside the dialog's bounds then reach the window behind,
        // while touches inside stay with the dialog.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        // A dim amount of 0 keeps the screen behind at full brightness, which fits the
        // pass-through touches allowed above.
        window.setDimAmount(0f);
        // Outside touches never close this dialog; it is dismissed only by code or by cancelling,
        // as the constructor's settings allow.
        setCanceledOnTouchOutside(false);
        // `init` has to run after `ButterKnife.bind`, since the image views it wires are null
        // before binding.
        init();
    }

    /**
     * Gives each action image a fixed code: `gameIncidentPromotionXjzf` sends 1 and
     * `gameIncidentPromotionXykzf` sends 2. The listener tells the two apart only by this number.
     */
    private void init() {
        gameIncidentPromotionXjzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentPromotionXykzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * Call this only after `onCreate`. A dialog can be refilled by calling it again, but styling
     * and picture are not reset when the color or image type falls outside the handled values. In
     * that case the views keep what an earlier call or the layout set.
     */
    public void lifeShow(Episode episode) {
        // Color codes 1 to 4 each choose a header image, a title text color and one background
        // shared by both name rows. For example, code 3 gives header bj_10, the black_3 title
        // color and name background bj_07. Any other code changes none of these.
        if (episode.getColor() == 1) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_08);
            gameIncidentPromotionTitle.setTextColor(mContext.getResources().getColor(R.color.ff9a2727));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_06);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_06);
        } else if (episode.getColor() == 2) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_06);
            gameIncidentPromotionTitle.setTextColor(mContext.getResources().getColor(R.color.ffa7395e));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_08);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_08);
        } else if (episode.getColor() == 3) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_10);
            gameIncidentPromotionTitle.setTextColor(mContext.getResources().getColor(R.color.black_3));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_07);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_07);
        } else if (episode.getColor() == 4) {
            gameIncidentPromotionHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_07);
            gameIncidentPromotionTitle.setTextColor(mContext.getResources().getColor(R.color.ff1d2527));
            gameIncidentPromotionNameRelative01.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_05);
            gameIncidentPromotionNameRelative02.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_05);
        }
        // The price is turned into a string by concatenating it with an empty string before
        // `addComma`. For example, depict1 "Rent" and price 12000 produce "Rent  ￥" followed by
        // `addComma("12000")`.
        gameIncidentPromotionName01.setText(episode.getDepict1() + "  ￥" + GameDataUtils.addComma(episode.getPrice() + ""));
        // Only the first name row is used. The second row is hidden on every call, so this method
        // never fills `gameIncidentPromotionName02`.
        gameIncidentPromotionNameRelative02.setVisibility(View.GONE);
        gameIncidentPromotionRemake.setText(episode.getDepict2());
        // The image that reports code 2 appears only when `getIsCredit()` is exactly 1, and any
        // other value hides it. The image that reports code 1 keeps whatever visibility the layout
        // gave it.
        if (episode.getIsCredit() == 1) {
            gameIncidentPromotionXykzf.setVisibility(View.VISIBLE);
        } else {
            gameIncidentPromotionXykzf.setVisibility(View.GONE);
        }
        // Each image type from 1 to 56 has its own case that sets an incident_life picture; for
        // example, type 7 shows incident_life_07. There is no default branch, so a type outside 1
        // to 56 leaves the picture unchanged.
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
            // Type 56 is the highest handled value; a higher type falls through the switch and the
            // picture from before this call stays on screen.
            case 56:
                gameIncidentPromotionImg.setImageResource(R.mipmap.incident_life_56);
                break;
        }
    }

    /**
     * The callback for the two action images. `pass` is 1 for `gameIncidentPromotionXjzf` and 2
     * for `gameIncidentPromotionXykzf`, as wired in `init`.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int pass);
    }
}
