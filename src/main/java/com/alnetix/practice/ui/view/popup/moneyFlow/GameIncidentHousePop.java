/*
 * Shows a centred buy-or-pass popup for a chance card, which is either a property (type 1) or a
 * company (type 2). The constructor inflates the layout, finds the views and wires buy to callback
 * code 1 and pass to code 2. houseShow fills the same set of views from a HouseDto or a
 * CompanyDto. It picks header art by its min/max flag, plays a sound, and decides whether the buy
 * button shows based on the player's skills and, for companies, whether the player already owns
 * one of that kind. showReveal then displays the window at the centre. The instance can be filled
 * again and shown again, so each branch sets visibility explicitly instead of relying on layout
 * defaults.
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

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.CompanyDto;
import com.alnetix.practice.service.entity.moneyFlow.HouseDto;
import com.alnetix.practice.service.entity.moneyFlow.SkillDto;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

import java.util.List;
import java.util.Map;

//房产、企业购买弹框
public class GameIncidentHousePop extends PopupWindow {
    private View contentView;
    private Context context;
    /**
     * Holds the buy/pass callback. It is called with no null check, so it must be set before the
     * buttons can be tapped.
     */
    private OnClickOnClickListener onClickOnClickListener;

    private RelativeLayout gameIncidentHouse;
    private ImageView gameIncidentHouseHeadBj;
    private TextView gameIncidentHouseTitle;
    private RoundImageView gameIncidentHouseImg;
    private TextView gameIncidentHouseTitleSkin;
    private TextView gameIncidentHouseName;
    private RelativeLayout gameIncidentHouseNameRelative;
    private TextView gameIncidentHouseTotalMoney;
    private TextView gameIncidentHouseHistoryMoney;
    private TextView gameIncidentHouseFirstMoney;
    private TextView gameIncidentHouseLoansMoney;
    private TextView gameIncidentHouseMonthMoney;
    private TextView gameIncidentHouseMonthPriceText;
    private TextView gameIncidentHouseMonthRentMoney;
    private TextView gameIncidentHouseMonthCashFlow;
    private TextView gameIncidentHouseYearRate;
    private ImageView gameIncidentHouseGoumai;
    private ImageView gameIncidentHouseFangqi;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentHousePop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_house, null);
        //为弹窗设置布局
        setContentView(contentView);

        gameIncidentHouseHeadBj = (ImageView) contentView.findViewById(R.id.game_incident_house_head_bj);
        gameIncidentHouseTitle = (TextView) contentView.findViewById(R.id.game_incident_house_title);
        gameIncidentHouseImg = (RoundImageView) contentView.findViewById(R.id.game_incident_house_img);
        gameIncidentHouseTitleSkin = (TextView) contentView.findViewById(R.id.game_incident_house_title_skin);
        gameIncidentHouseName = (TextView) contentView.findViewById(R.id.game_incident_house_name);
        gameIncidentHouseNameRelative = (RelativeLayout) contentView.findViewById(R.id.game_incident_house_name_relative);
        gameIncidentHouseTotalMoney = (TextView) contentView.findViewById(R.id.game_incident_house_total_money);
        gameIncidentHouseHistoryMoney = (TextView) contentView.findViewById(R.id.game_incident_house_history_money);
        gameIncidentHouseFirstMoney = (TextView) contentView.findViewById(R.id.game_incident_house_first_money);
        gameIncidentHouseLoansMoney = (TextView) contentView.findViewById(R.id.game_incident_house_loans_money);
        gameIncidentHouseMonthMoney = (TextView) contentView.findViewById(R.id.game_incident_house_month_money);
        gameIncidentHouseMonthPriceText = (TextView) contentView.findViewById(R.id.game_incident_house_month_price_text);
        gameIncidentHouseMonthRentMoney = (TextView) contentView.findViewById(R.id.game_incident_house_month_rent_money);
        gameIncidentHouseMonthCashFlow = (TextView) contentView.findViewById(R.id.game_incident_house_month_cash_flow);
        gameIncidentHouseYearRate = (TextView) contentView.findViewById(R.id.game_incident_house_year_rate);
        gameIncidentHouseGoumai = (ImageView) contentView.findViewById(R.id.game_incident_house_goumai);
        gameIncidentHouseFangqi = (ImageView) contentView.findViewById(R.id.game_incident_house_fangqi);
        gameIncidentHouse = (RelativeLayout) contentView.findViewById(R.id.game_incident_house);

        // Buy reports code 1. While the button is GONE it cannot be tapped, so code 1 only arrives
        // for an item the rules below allowed.
        gameIncidentHouseGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });

        // Pass reports code 2 whether or not buying was allowed.
        gameIncidentHouseFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    //机会
    public void houseShow(Object object, List<SkillDto> skilList, int type, int isMinOrMax, SoundPool mSoundPoll, Map<Integer, Integer> soundmap, boolean isAudioPlay, List<CompanyDto> companyDtoList) {
        // An isMinOrMax of 1 selects the _01 header, buy button and name background; any other
        // value selects the _02 set. This runs before the type check, so even a type other than 1
        // or 2 changes these images.
        if (isMinOrMax == 1) {
            gameIncidentHouseHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_01);
            gameIncidentHouseGoumai.setImageResource(R.mipmap.game_incident_button_goumai);
            gameIncidentHouseNameRelative.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_01);
        } else {
            gameIncidentHouseHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_02);
            gameIncidentHouseGoumai.setImageResource(R.mipmap.game_incident_button_goumai_01);
            gameIncidentHouseNameRelative.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_02);
        }
        // Type 1 casts object to HouseDto and type 2 to CompanyDto. Other type values leave every
        // text field as it was from the previous call.
        if (type == 1) {
            HouseDto item = (HouseDto) object;
            // The same row holds rent for a property ("monthly rent") and income for a company
            // ("monthly income"), so only the label changes.
            gameIncidentHouseMonthPriceText.setText("月租金");

            boolean isSkill = false;
            // A non-zero skill type means a skill is needed. When audio is on, soundmap key 15
            // plays and the hint "learn property investing to buy" appears. Otherwise key 5 plays
            // and the hint is hidden.
            if (item.getSkillType() != 0) {
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(15), 1, 1, 0, 0, 1);
                }
                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("学习房产投资技能才可购买");
                // The scan stops at the first learned skill whose type equals the item's skill
                // type.
                for (int i = 0; i < skilList.size(); i++) {
                    if (skilList.get(i).getType() == item.getSkillType()) {
                        isSkill = true;
                        break;
                    }
                }
            } else {
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                }
                gameIncidentHouseTitleSkin.setVisibility(View.GONE);
            }

            // For example, skill type 3 with learned types [1, 3] leaves buy visible; with [1]
            // alone buy becomes GONE; skill type 0 always leaves it visible.
            if (isSkill) {
                gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
            } else if (item.getSkillType() != 0) {
                gameIncidentHouseGoumai.setVisibility(View.GONE);
            } else {
                gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
            }

            gameIncidentHouseName.setText(item.getName());
            gameIncidentHouseTotalMoney.setText("总价  ￥" + GameDataUtils.addComma(item.getTotalPrice() + ""));
            // Only properties show the historical min~max price row, so it is made visible here
            // because the company branch hides it.
            gameIncidentHouseHistoryMoney.setVisibility(View.VISIBLE);
            gameIncidentHouseHistoryMoney.setText("历史价格  ￥" + GameDataUtils.addComma(item.getMinPrice() + "") + "~" + GameDataUtils.addComma(item.getMaxPrice() + ""));
            gameIncidentHouseFirstMoney.setText(GameDataUtils.addComma(item.getFirstPrice() + ""));
            gameIncidentHouseLoansMoney.setText(GameDataUtils.addComma(item.getLoan() + ""));
            gameIncidentHouseMonthMoney.setText(GameDataUtils.addComma(item.getMonthRepay() + ""));
            gameIncidentHouseMonthRentMoney.setText(GameDataUtils.addComma(item.getMonthIncome() + ""));
            gameIncidentHouseMonthCashFlow.setText(GameDataUtils.addComma(item.getMonthCashFlow() + ""));
            gameIncidentHouseYearRate.setText(item.getYearIncomeRate());
            // Property types 1 to 8 map to incident_house_01 to 08. Any other value leaves the
            // image from the previous call or the layout.
            if (item.getType() == 1) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_01);
            } else if (item.getType() == 2) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_02);
            } else if (item.getType() == 3) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_03);
            } else if (item.getType() == 4) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_04);
            } else if (item.getType() == 5) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_05);
            } else if (item.getType() == 6) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_06);
            } else if (item.getType() == 7) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_07);
            } else if (item.getType() == 8) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_08);
            }
        } else if (type == 2) {
            // The company branch repeats the skill gate, this time with the "learn business
            // management to buy" hint, and then adds an ownership check.
            CompanyDto item = (CompanyDto) object;
            gameIncidentHouseMonthPriceText.setText("月收入");

            boolean isSkill = false;
            if (item.getSkillType() != 0) {
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(15), 1, 1, 0, 0, 1);
                }
                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("学习企业经营技能才可购买");
                for (int i = 0; i < skilList.size(); i++) {
                    if (skilList.get(i).getType() == item.getSkillType()) {
                        isSkill = true;
                        break;
                    }
                }
            } else {
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                }
                gameIncidentHouseTitleSkin.setVisibility(View.GONE);
            }

            if (isSkill) {
                gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
            } else if (item.getSkillType() != 0) {
                gameIncidentHouseGoumai.setVisibility(View.GONE);
            } else {
                gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
            }

            // Ownership is matched on smallType alone. The loop runs over the whole list, and one
            // match is enough to set the flag.
            boolean isYouHave = false;
            for (int i = 0; i < companyDtoList.size(); i++) {
                if (companyDtoList.get(i).getSmallType() == item.getSmallType()) {
                    isYouHave=true;
                }
            }
            // This runs after the skill gate, so owning the company hides buy and replaces any
            // skill hint with "you already own this company", even when the skill is present.
            if (isYouHave) {
                gameIncidentHouseGoumai.setVisibility(View.GONE);
                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("你已拥有该企业");
            }

            gameIncidentHouseName.setText(item.getName());
            gameIncidentHouseTotalMoney.setText("总价  ￥" + GameDataUtils.addComma(item.getTotalPrice() + ""));
            // Hidden for companies, so a property shown earlier doesn't leave its history row on
            // screen.
            gameIncidentHouseHistoryMoney.setVisibility(View.GONE);
            gameIncidentHouseFirstMoney.setText(GameDataUtils.addComma(item.getFirstPrice() + ""));
            gameIncidentHouseLoansMoney.setText(GameDataUtils.addComma(item.getLoan() + ""));
            gameIncidentHouseMonthMoney.setText(GameDataUtils.addComma(item.getMonthRepay() + ""));
            gameIncidentHouseMonthRentMoney.setText(GameDataUtils.addComma(item.getMonthIncome() + ""));
            gameIncidentHouseMonthCashFlow.setText(GameDataUtils.addComma(item.getMonthCashFlow() + ""));
            gameIncidentHouseYearRate.setText(item.getYearIncomeRate());
            // Company smallType 1 to 15 maps to incident_company_01 to 15. Other values leave the
            // previous image unchanged.
            if (item.getSmallType() == 1) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_01);
            } else if (item.getSmallType() == 2) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_02);
            } else if (item.getSmallType() == 3) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_03);
            } else if (item.getSmallType() == 4) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_04);
            } else if (item.getSmallType() == 5) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_05);
            } else if (item.getSmallType() == 6) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_06);
            } else if (item.getSmallType() == 7) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_07);
            } else if (item.getSmallType() == 8) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_08);
            } else if (item.getSmallType() == 9) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_09);
            } else if (item.getSmallType() == 10) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_10);
            } else if (item.getSmallType() == 11) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_11);
            } else if (item.getSmallType() == 12) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_12);
            } else if (item.getSmallType() == 13) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_13);
            } else if (item.getSmallType() == 14) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_14);
            } else if (item.getSmallType() == 15) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_15);
            }
        }
    }

    //居中显示弹窗
    public void showReveal() {
        // If no layout was inflated, a toast reports "creation failed" and the popup is not shown.
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }


    /**
     * Receives 1 for buy and 2 for pass.
     */
    public interface OnClickOnClickListener {
        public void onClickClick(int type);
    }

}
