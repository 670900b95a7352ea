/*
 * A non-dimming dialog that shows one market event card and reports taps on its
 * gameIncidentMarketQueding image to a listener set by the caller. onCreate sets the layout, binds
 * the views through ButterKnife, lets touches outside the window reach whatever is behind it, and
 * wires the tap. After that, the caller fills the card with showMarket. It turns the event payload
 * into GoodNews or BadNews and picks the name, description and picture from it. For bad news it
 * also decides whether the skill text shows and which sound plays. The bound views stay null until
 * onCreate has run, so showMarket and the tap handler both depend on that order.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.BadNews;
import com.alnetix.practice.service.entity.moneyFlow.GoodNews;
import com.alnetix.practice.service.entity.moneyFlow.MarketVo;
import com.alnetix.practice.service.entity.moneyFlow.SkillDto;
import com.alnetix.practice.ui.view.RoundImageView;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class GameIncidentMarket extends Dialog {

    @BindView(R.id.game_incident_market_head_bj)
    ImageView gameIncidentMarketHeadBj;
    @BindView(R.id.game_incident_market_name)
    TextView gameIncidentMarketName;
    @BindView(R.id.game_incident_market_name_relative)
    RelativeLayout gameIncidentMarketNameRelative;
    @BindView(R.id.game_incident_market_remake)
    TextView gameIncidentMarketRemake;
    @BindView(R.id.game_incident_market_queding)
    ImageView gameIncidentMarketQueding;
    @BindView(R.id.game_incident_market_img)
    RoundImageView gameIncidentMarketImg;
    @BindView(R.id.game_incident_market_img_01)
    ImageView gameIncidentMarketImg01;
    @BindView(R.id.game_incident_market)
    RelativeLayout gameIncidentMarket;
    @BindView(R.id.game_incident_market_skill)
    TextView gameIncidentMarketSkill;


    /**
     * Receives taps on gameIncidentMarketQueding. It is called without a null check, so it has to
     * be set before the user can tap.
     */
    private GameIncidentMarket.OnClickOnClickListener onClickOnClickListener;

    public interface OnClickOnClickListener {
        void onClickClick();
    }

    public void setOnClickClickListener(GameIncidentMarket.OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentMarket(Context context) {
        super(context);
    }

    public GameIncidentMarket(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentMarket(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because bind looks the views up in
        // the window's view tree. init must come after bind because it uses
        // gameIncidentMarketQueding.
        setContentView(R.layout.game_incident_market);
        ButterKnife.bind(this);
        Window mWindow = GameIncidentMarket.this.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Plain assignment replaces every flag already in the attributes and leaves
        // FLAG_NOT_TOUCH_MODAL alone. Touches outside the dialog then go to the window behind
        // instead of being swallowed.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mWindow.setAttributes(lp);
        // A dim amount of 0 means the window behind is not darkened while the dialog is up.
        mWindow.setDimAmount(0f);

        // A touch outside the dialog does not cancel it.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentMarketQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick();
            }
        });
    }

    /**
     * Fills the already-created dialog for one event. Market type 2 is read as good news and type
     * 3 as bad news; any other type changes nothing. The payload from getObject is written to a
     * JSON string with fastjson and parsed back into the target class, which turns whatever object
     * it holds into a typed GoodNews or BadNews when the JSON fields match. skillDtoList,
     * mSoundPoll and soundmap are read only on the type-3 path, and sound plays only when
     * isAudioPlay is true.
     */
    public void showMarket(MarketVo marketVo, List<SkillDto> skillDtoList, SoundPool mSoundPoll, Map<Integer, Integer> soundmap, boolean isAudioPlay) {
        Gson gson = new Gson();
        if (marketVo.getMarketType() == 2) {
            GoodNews goodNews = JSONObject.parseObject(JSON.toJSONString(marketVo.getObject()), GoodNews.class);
            // Good news always hides the skill text and plays no sound.
            gameIncidentMarketSkill.setVisibility(View.GONE);
            gameIncidentMarketImg01.setImageResource(R.mipmap.game_incident_button_ask_img_hao);
            gameIncidentMarketNameRelative.setVisibility(View.VISIBLE);
            gameIncidentMarketName.setText(goodNews.getName());
            gameIncidentMarketRemake.setText(goodNews.getDepict());
            // Picture types 1 to 3 each get their own image. Any other value leaves whatever image
            // the view kept from an earlier call.
            if (goodNews.getType() == 1) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_good_small);
            } else if (goodNews.getType() == 2) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_good_big);
            } else if (goodNews.getType() == 3) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_good_house);
            }
        } else if (marketVo.getMarketType() == 3) {
            BadNews badNews = JSONObject.parseObject(JSON.toJSONString(marketVo.getObject()), BadNews.class);
            gameIncidentMarketImg01.setImageResource(R.mipmap.game_incident_button_ask_img_kong);
            // INVISIBLE rather than GONE keeps the name row's space, so the layout does not shift.
            // The name text itself is not cleared.
            gameIncidentMarketNameRelative.setVisibility(View.INVISIBLE);
            gameIncidentMarketRemake.setText(badNews.getDepict());
            // Types 1 to 10 map one-to-one to incident_market_bad_01 through
            // incident_market_bad_10. Other values keep the previous image.
            if (badNews.getType() == 1) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_01);
            } else if (badNews.getType() == 2) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_02);
            } else if (badNews.getType() == 3) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_03);
            } else if (badNews.getType() == 4) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_04);
            } else if (badNews.getType() == 5) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_05);
            } else if (badNews.getType() == 6) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_06);
            } else if (badNews.getType() == 7) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_07);
            } else if (badNews.getType() == 8) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_08);
            } else if (badNews.getType() == 9) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_09);
            } else if (badNews.getType() == 10) {
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_10);
            }

            // A skill type of 0 or less means no skill applies. Otherwise the list is scanned for
            // any SkillDto with the same type. For example, skillType 3 against list types [1, 3]
            // matches at index 1 and stops there, while an empty list leaves isUse false.
            if (badNews.getSkillType() > 0) {
                boolean isUse = false;
                for (int i = 0; i < skillDtoList.size(); i++) {
                    if (skillDtoList.get(i).getType() == badNews.getSkillType()) {
                        isUse = true;
                        break;
                    }
                }
                if (isUse) {
                    if (isAudioPlay) {
                        // Plays the sound stored under key 14 at full volume on both channels,
                        // with priority 0, no loop and normal rate.
                        mSoundPoll.play(soundmap.get(14), 1, 1, 0,
                                0, 1);
                    }
                    gameIncidentMarketSkill.setVisibility(View.VISIBLE);
                } else {
                    // With no matching skill, the sound under key 11 plays and the skill text is
                    // hidden, the same as when no skill applies.
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(11), 1, 1, 0,
                                0, 1);
                    }
                    gameIncidentMarketSkill.setVisibility(View.GONE);
                }
            } else {
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(11), 1, 1, 0,
                            0, 1);
                }
                gameIncidentMarketSkill.setVisibility(View.GONE);
            }
        }
    }
}
