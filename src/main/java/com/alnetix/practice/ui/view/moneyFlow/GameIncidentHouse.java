/*
 * Shows a dialog offering a house or a company for purchase, fills its views from a HouseDto or
 * CompanyDto, and reports taps on the buy or give-up button to a caller-supplied listener as 1 or
 * 2. onCreate sets the layout, binds the annotated fields and then wires the two buttons, so
 * houseShow can only fill views after the dialog has been created. houseShow decides whether the
 * buy button appears from the item's required skill, the player's learned skills and, for
 * companies, the companies already owned, and can play a sound from the supplied pool.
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

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.CompanyDto;
import com.alnetix.practice.service.entity.moneyFlow.HouseDto;
import com.alnetix.practice.service.entity.moneyFlow.SkillDto;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

import java.util.List;
import java.util.Map;

public class GameIncidentHouse extends Dialog {
    /**
     * Every annotated field below is filled by ButterKnife.bind in onCreate and stays null until
     * then.
     */
    @BindView(R.id.game_incident_house)
    RelativeLayout gameIncidentHouse;
    @BindView(R.id.game_incident_house_head_bj)
    ImageView gameIncidentHouseHeadBj;
    @BindView(R.id.game_incident_house_name)
    TextView gameIncidentHouseName;
    @BindView(R.id.game_incident_house_title_skin)
    TextView gameIncidentHouseTitleSkin;
    @BindView(R.id.game_incident_house_title)
    TextView gameIncidentHouseTitle;
    @BindView(R.id.game_incident_house_total_money)
    TextView gameIncidentHouseTotalMoney;
    @BindView(R.id.game_incident_house_history_money)
    TextView gameIncidentHouseHistoryMoney;
    @BindView(R.id.game_incident_house_first_money)
    TextView gameIncidentHouseFirstMoney;
    @BindView(R.id.game_incident_house_loans_money)
    TextView gameIncidentHouseLoansMoney;
    @BindView(R.id.game_incident_house_month_money)
    TextView gameIncidentHouseMonthMoney;
    @BindView(R.id.game_incident_house_month_rent_money)
    TextView gameIncidentHouseMonthRentMoney;
    @BindView(R.id.game_incident_house_month_cash_flow)
    TextView gameIncidentHouseMonthCashFlow;
    @BindView(R.id.game_incident_house_year_rate)
    TextView gameIncidentHouseYearRate;
    @BindView(R.id.game_incident_house_goumai)
    ImageView gameIncidentHouseGoumai;
    @BindView(R.id.game_incident_house_fangqi)
    ImageView gameIncidentHouseFangqi;
    @BindView(R.id.game_incident_house_img)
    RoundImageView gameIncidentHouseImg;
    @BindView(R.id.game_incident_house_month_price_text)
    TextView gameIncidentHouseMonthPriceText;
    @BindView(R.id.game_incident_house_name_relative)
    RelativeLayout gameIncidentHouseNameRelative;

    /**
     * Receives 1 from the buy button and 2 from the give-up button; it must be set before either
     * button is tapped, since both handlers call it directly.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener clickOnClickListener) {
        this.onClickOnClickListener = clickOnClickListener;
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }

    public GameIncidentHouse(Context context) {
        super(context);
    }

    public GameIncidentHouse(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentHouse(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind can find the annotated views in
        // it, and init needs the bound buttons, hence this order.
        setContentView(R.layout.game_incident_house);

        ButterKnife.bind(this);
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Assigning rather than OR-ing replaces the window's existing flags with
        // FLAG_NOT_TOUCH_MODAL alone, so touches outside the dialog go to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        win.setAttributes(params);
        // A dim amount of 0 leaves whatever is behind the dialog undarkened, and the next line
        // keeps outside taps from closing it.
        win.setDimAmount(0.0f);
        this.setCanceledOnTouchOutside(false);

        init();
    }

    private void init() {
        gameIncidentHouseGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });

        gameIncidentHouseFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * Must be called after onCreate, because it writes to the bound views. object is cast
     * according to type: 1 expects a HouseDto, 2 a CompanyDto, and any other value sets only the
     * header images. When isAudioPlay is true, soundmap needs keys 15 and 5, because the chosen
     * value is unboxed straight into play. skilList is read only when the item needs a skill, and
     * companyDtoList only for type 2.
     */
    public void houseShow(Object object, List<SkillDto> skilList, int type, int isMinOrMax, SoundPool mSoundPoll, Map<Integer, Integer> soundmap, boolean isAudioPlay,List<CompanyDto> companyDtoList) {
        // isMinOrMax == 1 picks the _01 header, buy button and name background, and every other
        // value picks the _02 set. This runs before the type check, so it applies even when type
        // is neither 1 nor 2.
        if (isMinOrMax == 1) {
            gameIncidentHouseHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_01);
            gameIncidentHouseGoumai.setImageResource(R.mipmap.game_incident_button_goumai);
            gameIncidentHouseNameRelative.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_01);
        } else {
            gameIncidentHouseHeadBj.setImageResource(R.mipmap.game_incident_chance_head_bj_02);
            gameIncidentHouseGoumai.setImageResource(R.mipmap.game_incident_button_goumai_01);
            gameIncidentHouseNameRelative.setBackgroundResource(R.mipmap.game_incident_chance_name_bj_02);
        }
        //1房产;2企业
        if (type == 1) {
            HouseDto houseDto = (HouseDto) object;
            // The label is reset on every call because the company branch overwrites it with the
            // monthly-income text.
            gameIncidentHouseMonthPriceText.setText("月租金");
            boolean isLearn = false;
            // A non-zero skill type means a learned skill is required: sound 15 plays, the hint is
            // shown and skilList is scanned for an entry of that type. For example, skill type 3
            // with learned types [1, 3] sets isLearn at the second entry and stops, while with [1,
            // 2] isLearn stays false.
            if (houseDto.getSkillType() != 0) {
                if (isAudioPlay)
                    mSoundPoll.play(soundmap.get(15), 1f, 1f, 0, 0, 1f);
                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("学习房产投资技能才可购买");
                for (int i = 0; i < skilList.size(); i++) {
                    if (skilList.get(i).getType() == houseDto.getSkillType()) {
                        isLearn = true;
                        break;
                    }
                }
            } else {
                // Skill type 0 needs nothing, so sound 5 plays and the hint is hidden, which also
                // clears a hint left by an earlier call on the same dialog.
                if (isAudioPlay)
                    mSoundPoll.play(soundmap.get(5), 1f, 1f, 0, 0, 1f);
                gameIncidentHouseTitleSkin.setVisibility(View.GONE);
            }

            // The buy button shows when the skill is learned or none is required; skill type 0
            // shows it even with an empty skilList.
            if (isLearn == true || houseDto.getSkillType() == 0) {
                gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
            } else {
                gameIncidentHouseGoumai.setVisibility(View.GONE);
            }

            gameIncidentHouseName.setText(houseDto.getName());
            // Only the total price carries a label and the currency sign; the figures below are
            // bare values passed as strings to addComma.
            gameIncidentHouseTotalMoney.setText("总价  ￥" + GameDataUtils.addComma("" + houseDto.getTotalPrice()));
            // The range is the min and max price, each passed through addComma and joined by "~".
            gameIncidentHouseHistoryMoney.setText("历史价格  ￥" + GameDataUtils.addComma("" + houseDto.getMinPrice()) + "~" + GameDataUtils.addComma("" + houseDto.getMaxPrice()));
            // Set visible explicitly because the company branch hides this row; without it, a
            // house shown after a company would lose its price range.
            gameIncidentHouseHistoryMoney.setVisibility(View.VISIBLE);
            gameIncidentHouseFirstMoney.setText(GameDataUtils.addComma("" + houseDto.getFirstPrice()));
            gameIncidentHouseLoansMoney.setText(GameDataUtils.addComma("" + houseDto.getLoan()));
            gameIncidentHouseMonthMoney.setText(GameDataUtils.addComma("" + houseDto.getMonthRepay()));
            gameIncidentHouseMonthRentMoney.setText(GameDataUtils.addComma("" + houseDto.getMonthIncome()));
            gameIncidentHouseMonthCashFlow.setText(GameDataUtils.addComma("" + houseDto.getMonthCashFlow()));
            gameIncidentHouseYearRate.setText(houseDto.getYearIncomeRate());
            // House types 1 to 8 each map to one picture, and any other value leaves the image the
            // view already held.
            if (houseDto.getType() == 1) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_01);
            } else if (houseDto.getType() == 2) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_02);
            } else if (houseDto.getType() == 3) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_03);
            } else if (houseDto.getType() == 4) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_04);
            } else if (houseDto.getType() == 5) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_05);
            } else if (houseDto.getType() == 6) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_06);
            } else if (houseDto.getType() == 7) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_07);
            } else if (houseDto.getType() == 8) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_house_08);
            }
        } else if (type == 2) {
            CompanyDto companyDto = (CompanyDto) object;
            // Apart from this label, the figures come from getters on CompanyDto with the same
            // names as those used for houses.
            gameIncidentHouseMonthPriceText.setText("月收入");
            boolean isLearn = false;
            if (companyDto.getSkillType() != 0) {
                if (isAudioPlay)
                    mSoundPoll.play(soundmap.get(15), 1f, 1f, 0, 0, 1f);
                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("学习企业经营技能才可购买");
                for (int i = 0; i < skilList.size(); i++) {
                    if (skilList.get(i).getType() == companyDto.getSkillType()) {
                        isLearn = true;
                        break;
                    }
                }
            } else {
                if (isAudioPlay)
                    mSoundPoll.play(soundmap.get(5), 1f, 1f, 0, 0, 1f);
                gameIncidentHouseTitleSkin.setVisibility(View.GONE);
            }

            if (isLearn == true || companyDto.getSkillType() == 0) {
                gameIncidentHouseGoumai.setVisibility(View.VISIBLE);
            } else {
                gameIncidentHouseGoumai.setVisibility(View.GONE);
            }
            // Ownership is checked after the skill logic, so it overrides it: if any owned company
            // has this smallType, the buy button is hidden and the hint says the company is
            // already owned, even when the skill is learned. A match anywhere in the list is
            // enough, because later entries cannot reset the flag.
            boolean isCompanyTrue=false;
            for (int i = 0; i < companyDtoList.size(); i++){
                if(companyDtoList.get(i).getSmallType()==companyDto.getSmallType()){
                    isCompanyTrue=true;
                }
            }
            if(isCompanyTrue){
                gameIncidentHouseGoumai.setVisibility(View.GONE);
                gameIncidentHouseTitleSkin.setVisibility(View.VISIBLE);
                gameIncidentHouseTitleSkin.setText("你已拥有该企业");
            }

            gameIncidentHouseName.setText(companyDto.getName());
            gameIncidentHouseTotalMoney.setText("总价  ￥" + GameDataUtils.addComma("" + companyDto.getTotalPrice()));
            // Companies have no historical price range, so that row is hidden.
            gameIncidentHouseHistoryMoney.setVisibility(View.GONE);
            gameIncidentHouseFirstMoney.setText(GameDataUtils.addComma("" + companyDto.getFirstPrice()));
            gameIncidentHouseLoansMoney.setText(GameDataUtils.addComma("" + companyDto.getLoan()));
            gameIncidentHouseMonthMoney.setText(GameDataUtils.addComma("" + companyDto.getMonthRepay()));
            gameIncidentHouseMonthRentMoney.setText(GameDataUtils.addComma("" + companyDto.getMonthIncome()));
            gameIncidentHouseMonthCashFlow.setText(GameDataUtils.addComma("" + companyDto.getMonthCashFlow()));
            gameIncidentHouseYearRate.setText(companyDto.getYearIncomeRate());
            // The picture is chosen by smallType 1 to 15, the same key the ownership check uses,
            // and other values keep the previous image.
            if (companyDto.getSmallType() == 1) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_01);
            } else if (companyDto.getSmallType() == 2) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_02);
            } else if (companyDto.getSmallType() == 3) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_03);
            } else if (companyDto.getSmallType() == 4) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_04);
            } else if (companyDto.getSmallType() == 5) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_05);
            } else if (companyDto.getSmallType() == 6) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_06);
            } else if (companyDto.getSmallType() == 7) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_07);
            } else if (companyDto.getSmallType() == 8) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_08);
            } else if (companyDto.getSmallType() == 9) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_09);
            } else if (companyDto.getSmallType() == 10) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_10);
            } else if (companyDto.getSmallType() == 11) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_11);
            } else if (companyDto.getSmallType() == 12) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_12);
            } else if (companyDto.getSmallType() == 13) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_13);
            } else if (companyDto.getSmallType() == 14) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_14);
            } else if (companyDto.getSmallType() == 15) {
                gameIncidentHouseImg.setImageResource(R.mipmap.incident_company_15);
            }
        }
    }
}
