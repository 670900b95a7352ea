/*
 * Builds a centred popup that shows one market incident from a MarketVo, choosing its picture,
 * text and sound from the incident's market type and sub-type. The constructor inflates
 * game_incident_market and caches its views. showMarket then rewrites those views in place, so the
 * same popup can be refilled, and showReveal displays it. A tap on the confirm image goes to the
 * OnClickOnClickListener given through setOnClickClickListener, which has to be registered before
 * the popup is shown. The visibility of the skill label and the name row is reset on every fill,
 * because the views keep their state between calls.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class GameIncidentMarketPop extends PopupWindow {
    private Context context;
    private View contentView;
    private TextView gameIncidentMarketSkill;
    private RelativeLayout gameIncidentMarket;
    /**
     * Receives the confirm tap. It stays null until setOnClickClickListener is called.
     */
    private OnClickOnClickListener onClickOnClickListener;
    private ImageView gameIncidentMarketImg01;
    private RoundImageView gameIncidentMarketImg;
    private ImageView gameIncidentMarketQueding;
    private TextView gameIncidentMarketRemake;
    private TextView gameIncidentMarketName;
    private RelativeLayout gameIncidentMarketNameRelative;
    private ImageView gameIncidentMarketHeadBj;

    /**
     * 设置监听
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentMarketPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Runs once from the constructor. It inflates the layout with no parent, installs it as the
     * popup content and looks up each child view by id, so the fields are bound before showMarket
     * touches them.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_market, null);
        setContentView(contentView);
        gameIncidentMarketHeadBj = contentView.findViewById(R.id.game_incident_market_head_bj);
        gameIncidentMarketName = contentView.findViewById(R.id.game_incident_market_name);
        gameIncidentMarketNameRelative = contentView.findViewById(R.id.game_incident_market_name_relative);
        gameIncidentMarketRemake = contentView.findViewById(R.id.game_incident_market_remake);
        gameIncidentMarketQueding = contentView.findViewById(R.id.game_incident_market_queding);
        gameIncidentMarketImg = contentView.findViewById(R.id.game_incident_market_img);
        gameIncidentMarketImg01 = contentView.findViewById(R.id.game_incident_market_img_01);
        gameIncidentMarketSkill = contentView.findViewById(R.id.game_incident_market_skill);
        gameIncidentMarket = contentView.findViewById(R.id.game_incident_market);

        gameIncidentMarketQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the tap but does not dismiss the popup here, so closing it is left to
                // the listener.
                onClickOnClickListener.onClickClick();
            }
        });
    }


    /**
     * Fills the views for one incident: market type 2 is read as GoodNews, type 3 as BadNews, and
     * any other type changes nothing. The skill list, sound pool, sound map and audio flag are
     * consulted only for type 3.
     */
    public void showMarket(final MarketVo marketVo, List<SkillDto> list, final SoundPool mSoundPoll, final Map<Integer, Integer> soundmap, boolean isAudioPlay) {
        Gson g = new Gson();

        if (marketVo.getMarketType() == 2) {
            // Round-trips the untyped payload through a fastjson string, so whatever object
            // getObject returns is rebuilt as a GoodNews. The BadNews branch below uses the same
            // conversion.
            GoodNews goodNews = JSONObject.parseObject(JSON.toJSONString(marketVo.getObject()), GoodNews.class);
            // Good news never shows the skill label and plays no sound.
            gameIncidentMarketSkill.setVisibility(View.GONE);
            gameIncidentMarketImg01.setImageResource(R.mipmap.game_incident_button_ask_img_hao);
            gameIncidentMarketNameRelative.setVisibility(View.VISIBLE);
            gameIncidentMarketName.setText(goodNews.getName());
            gameIncidentMarketRemake.setText(goodNews.getDepict());
            // Sub-types 1 to 3 each pick a picture. Any other value leaves whatever image the view
            // already held.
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
            // INVISIBLE rather than GONE keeps the name row's space, so the layout does not shift
            // when the name is hidden.
            gameIncidentMarketNameRelative.setVisibility(View.INVISIBLE);
            gameIncidentMarketRemake.setText(badNews.getDepict());
            // Sub-types 1 to 10 map one-to-one onto the bad_01 to bad_10 pictures. Any other value
            // keeps the previous image.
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


            // A positive skillType starts a search of list that stops at the first SkillDto with
            // the same type. Example: skillType 4 with owned types [1, 4] sets isSkill on the
            // second entry, plays sound key 14 and shows the skill label. With owned types [1, 2]
            // it plays key 11 and hides the label.
            if (badNews.getSkillType() > 0) {
                boolean isSkill = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == badNews.getSkillType()) {
                        isSkill = true;
                        break;
                    }
                }
                if (isSkill) {
                    if (isAudioPlay) {
                        // The map turns the key into a sound id. SoundPool.play then uses full
                        // volume on both channels, priority 0, no looping and normal rate.
                        mSoundPoll.play(soundmap.get(14), 1, 1, 0, 0, 1);
                    }
                    gameIncidentMarketSkill.setVisibility(View.VISIBLE);
                } else {
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(11), 1, 1, 0, 0, 1);
                    }
                    gameIncidentMarketSkill.setVisibility(View.GONE);
                }
            } else {
                // A skillType of zero or below skips the list search and is handled the same way
                // as an unowned skill.
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(11), 1, 1, 0, 0, 1);
                }
                gameIncidentMarketSkill.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Shows the popup centred on the screen with no offset. The toast branch runs only if no
     * content view was inflated.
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
