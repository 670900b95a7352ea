/*
 * Runs a two-tab investment calculator with four cards, each taking three numbers and writing up
 * to two results. Tab 1 asks when investment income can cover monthly spending, and tab 2 asks
 * when capital reaches a wealth target. setTargetType stores the tab in type, clears every card
 * and relabels tabs, titles, input labels and examples. initView routes every button to onClick,
 * which finds the card from the view id and picks the formula by type. A scroll listener shows or
 * hides a sticky copy of the tab bar, and both copies of each tab call the same handler.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.view.JustifyTextViewFinally;
import com.alnetix.practice.ui.view.moneyFlow.MyScrollView;
import com.alnetix.practice.util.DataUtils;
import com.alnetix.practice.util.TextUtil;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Keeps no state of its own beyond type. Every input and result lives in the bound views, so
 * reading, writing and clearing those views is all the state handling there is.
 */
public class TargetActivity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_target_back)
    LinearLayout activityTargetBack;
    /**
     * The cwzy and cfmb rows are the inline tabs for type 1 and type 2. Their _view fields are
     * underline indicators that setTargetType shows or hides.
     */
    @BindView(R.id.activity_target_cwzy)
    LinearLayout activityTargetCwzy;
    @BindView(R.id.activity_target_cfmb)
    LinearLayout activityTargetCfmb;
    @BindView(R.id.activity_target_cwzy_view)
    View activityTargetCwzyView;
    @BindView(R.id.activity_target_cfmb_view)
    View activityTargetCfmbView;
    /**
     * Title line of each of the four cards. setTargetType rewrites it whenever the tab changes.
     */
    @BindView(R.id.activity_target_compute_01)
    TextView activityTargetCompute01;
    @BindView(R.id.activity_target_compute_02)
    TextView activityTargetCompute02;
    @BindView(R.id.activity_target_compute_03)
    TextView activityTargetCompute03;
    @BindView(R.id.activity_target_compute_04)
    TextView activityTargetCompute04;
    /**
     * Card containers. Only card 04 changes visibility: it is shown in tab 1 and gone in tab 2.
     */
    @BindView(R.id.activity_target_linear_01)
    LinearLayout activityTargetLinear01;
    @BindView(R.id.activity_target_linear_02)
    LinearLayout activityTargetLinear02;
    @BindView(R.id.activity_target_linear_03)
    LinearLayout activityTargetLinear03;
    @BindView(R.id.activity_target_linear_04)
    LinearLayout activityTargetLinear04;
    /**
     * Scroll container whose vertical offset decides whether the sticky head bar is visible.
     */
    @BindView(R.id.activity_target_scroll)
    MyScrollView activityTargetScroll;
    /**
     * Sticky tab bar that mirrors the inline tabs. Its cwzy and cfmb rows go to the same onClick
     * cases as the inline ones, and setTargetType swaps its image per tab.
     */
    @BindView(R.id.activity_target_head)
    LinearLayout activityTargetHead;
    @BindView(R.id.activity_target_head_img)
    ImageView activityTargetHeadImg;
    @BindView(R.id.activity_target_head_cwzy_text)
    TextView activityTargetHeadCwzyText;
    @BindView(R.id.activity_target_head_cwzy_view)
    View activityTargetHeadCwzyView;
    @BindView(R.id.activity_target_head_cwzy)
    LinearLayout activityTargetHeadCwzy;
    @BindView(R.id.activity_target_head_cfmb_text)
    TextView activityTargetHeadCfmbText;
    @BindView(R.id.activity_target_head_cfmb_view)
    View activityTargetHeadCfmbView;
    @BindView(R.id.activity_target_head_cfmb)
    LinearLayout activityTargetHeadCfmb;
    @BindView(R.id.activity_target_cfmb_text)
    TextView activityTargetCfmbText;
    @BindView(R.id.activity_target_cwzy_text)
    TextView activityTargetCwzyText;
    @BindView(R.id.activity_target)
    RelativeLayout activityTarget;
    /**
     * Fields follow one scheme per card number: edit_01 to edit_03 are the three inputs, and text_
     * and unit_ views are their labels. Of these labels, code only rewrites text_01.
     */
    @BindView(R.id.activity_target_compute_01_text_02)
    TextView activityTargetCompute01Text02;
    @BindView(R.id.activity_target_compute_01_edit_02)
    EditText activityTargetCompute01Edit02;
    @BindView(R.id.activity_target_compute_02_text_02)
    TextView activityTargetCompute02Text02;
    @BindView(R.id.activity_target_compute_02_edit_02)
    EditText activityTargetCompute02Edit02;
    @BindView(R.id.activity_target_compute_03_text_02)
    TextView activityTargetCompute03Text02;
    @BindView(R.id.activity_target_compute_03_edit_02)
    EditText activityTargetCompute03Edit02;
    @BindView(R.id.activity_target_compute_04_text_02)
    TextView activityTargetCompute04Text02;
    @BindView(R.id.activity_target_compute_04_edit_02)
    EditText activityTargetCompute04Edit02;
    @BindView(R.id.activity_target_compute_01_text_01)
    TextView activityTargetCompute01Text01;
    @BindView(R.id.activity_target_compute_01_text_03)
    TextView activityTargetCompute01Text03;
    @BindView(R.id.activity_target_compute_02_text_01)
    TextView activityTargetCompute02Text01;
    @BindView(R.id.activity_target_compute_02_text_03)
    TextView activityTargetCompute02Text03;
    @BindView(R.id.activity_target_compute_03_text_01)
    TextView activityTargetCompute03Text01;
    @BindView(R.id.activity_target_compute_03_text_03)
    TextView activityTargetCompute03Text03;
    @BindView(R.id.activity_target_compute_04_text_01)
    TextView activityTargetCompute04Text01;
    @BindView(R.id.activity_target_compute_04_text_03)
    TextView activityTargetCompute04Text03;
    /**
     * Example paragraph under each card. setTargetType replaces it per tab with numbers that can
     * be run through that card's formula.
     */
    @BindView(R.id.activity_target_linear_01_text)
    JustifyTextViewFinally activityTargetLinear01Text;
    @BindView(R.id.activity_target_linear_02_text)
    JustifyTextViewFinally activityTargetLinear02Text;
    @BindView(R.id.activity_target_linear_03_text)
    JustifyTextViewFinally activityTargetLinear03Text;
    @BindView(R.id.activity_target_linear_04_text)
    JustifyTextViewFinally activityTargetLinear04Text;
    @BindView(R.id.activity_target_compute_01_unit_02)
    TextView activityTargetCompute01Unit02;
    @BindView(R.id.activity_target_compute_01_unit_03)
    TextView activityTargetCompute01Unit03;
    @BindView(R.id.activity_target_compute_02_unit_02)
    TextView activityTargetCompute02Unit02;
    @BindView(R.id.activity_target_compute_02_unit_03)
    TextView activityTargetCompute02Unit03;
    @BindView(R.id.activity_target_compute_03_unit_02)
    TextView activityTargetCompute03Unit02;
    @BindView(R.id.activity_target_compute_03_unit_03)
    TextView activityTargetCompute03Unit03;
    @BindView(R.id.activity_target_compute_04_unit_02)
    TextView activityTargetCompute04Unit02;
    @BindView(R.id.activity_target_compute_04_unit_03)
    TextView activityTargetCompute04Unit03;
    @BindView(R.id.activity_target_compute_01_edit_03)
    EditText activityTargetCompute01Edit03;
    @BindView(R.id.activity_target_compute_02_edit_03)
    EditText activityTargetCompute02Edit03;
    @BindView(R.id.activity_target_compute_03_edit_03)
    EditText activityTargetCompute03Edit03;
    @BindView(R.id.activity_target_compute_04_edit_03)
    EditText activityTargetCompute04Edit03;
    @BindView(R.id.activity_target_compute_01_unit_01)
    TextView activityTargetCompute01Unit01;
    @BindView(R.id.activity_target_compute_02_unit_01)
    TextView activityTargetCompute02Unit01;
    @BindView(R.id.activity_target_compute_03_unit_01)
    TextView activityTargetCompute03Unit01;
    @BindView(R.id.activity_target_compute_04_unit_01)
    TextView activityTargetCompute04Unit01;
    /**
     * Compute and clean buttons for each card, all handled in onClick.
     */
    @BindView(R.id.activity_target_compute_01_compute)
    TextView activityTargetCompute01Compute;
    @BindView(R.id.activity_target_compute_02_compute)
    TextView activityTargetCompute02Compute;
    @BindView(R.id.activity_target_compute_03_compute)
    TextView activityTargetCompute03Compute;
    @BindView(R.id.activity_target_compute_04_compute)
    TextView activityTargetCompute04Compute;
    @BindView(R.id.activity_target_compute_01_clean)
    TextView activityTargetCompute01Clean;
    @BindView(R.id.activity_target_compute_02_clean)
    TextView activityTargetCompute02Clean;
    @BindView(R.id.activity_target_compute_03_clean)
    TextView activityTargetCompute03Clean;
    @BindView(R.id.activity_target_compute_04_clean)
    TextView activityTargetCompute04Clean;
    /**
     * Result views. _01_edit holds a monthly income figure and _02_edit the card's main answer,
     * which is years, a rate or a principal. Both are emptied on a tab switch and by the card's
     * clean button.
     */
    @BindView(R.id.activity_target_result_01_01_edit)
    TextView activityTargetResult0101Edit;
    @BindView(R.id.activity_target_result_01_02_edit)
    TextView activityTargetResult0102Edit;
    @BindView(R.id.activity_target_result_02_01_edit)
    TextView activityTargetResult0201Edit;
    @BindView(R.id.activity_target_result_02_02_edit)
    TextView activityTargetResult0202Edit;
    @BindView(R.id.activity_target_result_03_01_edit)
    TextView activityTargetResult0301Edit;
    @BindView(R.id.activity_target_result_03_02_edit)
    TextView activityTargetResult0302Edit;
    @BindView(R.id.activity_target_result_04_01_edit)
    TextView activityTargetResult0401Edit;
    @BindView(R.id.activity_target_result_04_02_edit)
    TextView activityTargetResult0402Edit;
    /**
     * Rows holding the _01 results. In tab 2 setTargetType hides the first three, where no monthly
     * figure is computed, and card 04 is gone as a whole.
     */
    @BindView(R.id.activity_target_result_01_01)
    RelativeLayout activityTargetResult0101;
    @BindView(R.id.activity_target_result_01_02)
    RelativeLayout activityTargetResult0102;
    @BindView(R.id.activity_target_result_02_01)
    RelativeLayout activityTargetResult0201;
    @BindView(R.id.activity_target_result_02_02)
    RelativeLayout activityTargetResult0202;
    @BindView(R.id.activity_target_result_03_01)
    RelativeLayout activityTargetResult0301;
    @BindView(R.id.activity_target_result_03_02)
    RelativeLayout activityTargetResult0302;
    @BindView(R.id.activity_target_result_04_01)
    RelativeLayout activityTargetResult0401;
    @BindView(R.id.activity_target_result_04_02)
    RelativeLayout activityTargetResult0402;
    @BindView(R.id.activity_target_compute_01_edit_01)
    EditText activityTargetCompute01Edit01;
    @BindView(R.id.activity_target_compute_02_edit_01)
    EditText activityTargetCompute02Edit01;
    @BindView(R.id.activity_target_compute_03_edit_01)
    EditText activityTargetCompute03Edit01;
    @BindView(R.id.activity_target_compute_04_edit_01)
    EditText activityTargetCompute04Edit01;
    /**
     * Selected tab, 1 or 2, which the compute cases read to pick a formula. It is set only by
     * setTargetType.
     */
    private int type = 1;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {

        // Attaches the scroll listener before the tab is first drawn, so the sticky bar follows
        // the scroll from the start.
        setScrollChange();

        // Both copies of each tab, the inline row and the sticky head row, share one handler, so
        // switching from either gives the same result.
        activityTargetBack.setOnClickListener(this);
        activityTargetCwzy.setOnClickListener(this);
        activityTargetHeadCwzy.setOnClickListener(this);
        activityTargetCfmb.setOnClickListener(this);
        activityTargetHeadCfmb.setOnClickListener(this);

        activityTargetCompute01Clean.setOnClickListener(this);
        activityTargetCompute02Clean.setOnClickListener(this);
        activityTargetCompute03Clean.setOnClickListener(this);
        activityTargetCompute04Clean.setOnClickListener(this);

        activityTargetCompute01Compute.setOnClickListener(this);
        activityTargetCompute02Compute.setOnClickListener(this);
        activityTargetCompute03Compute.setOnClickListener(this);
        activityTargetCompute04Compute.setOnClickListener(this);

        // Fills every label and example for tab 1 and clears all fields. The titles, labels and
        // examples for each tab are set here in code rather than taken as they stand.
        setTargetType(1);
    }

    private void setScrollChange() {

        // t is the new vertical offset. Each scroll event compares it with 145 passed through
        // TextUtil.dip2px, then makes the head visible or gone.
        activityTargetScroll.setOnScrollChanged(new MyScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {

                Log.i("TAG", "onScrollChange: " + l + "---" + t);
                // show the sticky tab header once the original tabs have scrolled away
                if (t > TextUtil.dip2px(TargetActivity.this, 145.0F)) {
                    activityTargetHead.setVisibility(View.VISIBLE);
                } else {
                    activityTargetHead.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Switches the screen to tab i. It records type first so the compute cases use the matching
     * formula, then clears all inputs and results, and then repaints the tab indicators in both
     * bars, the header image, the card titles, the input labels and the examples.
     */
    public void setTargetType(int i) {

        type = i;

        // Clearing matters because tab 1 and tab 2 read the same inputs with different meanings. A
        // result left from one tab would otherwise sit under the other tab's labels.
        setTextClean();

        // For any value other than 1 or 2, type is stored and the fields are cleared, but no label
        // or visibility changes.
        switch (i) {
            case 1:
                activityTargetCwzyView.setVisibility(View.VISIBLE);
                activityTargetCwzyText.setTextColor(getResources().getColor(R.color.ffff3a69));
                activityTargetHeadCwzyView.setVisibility(View.VISIBLE);
                activityTargetHeadCwzyText.setTextColor(getResources().getColor(R.color.ffff3a69));
                activityTargetCfmbView.setVisibility(View.INVISIBLE);
                activityTargetCfmbText.setTextColor(getResources().getColor(R.color.black_3));
                activityTargetHeadCfmbView.setVisibility(View.INVISIBLE);
                activityTargetHeadCfmbText.setTextColor(getResources().getColor(R.color.black_3));
                // The header image in the sticky bar is swapped per tab, along with the colours of
                // the selected and unselected tab text.
                activityTargetHeadImg.setImageResource(R.mipmap.target_head_01);

                // Restores card 04, which case 2 hides. Only tab 1 has a formula for it.
                activityTargetLinear04.setVisibility(View.VISIBLE);

                activityTargetCompute01.setText("才能实现财务自由？");
                activityTargetCompute02.setText("才能实现财务自由？");
                activityTargetCompute03.setText("才能实现财务自由？");
                activityTargetCompute04.setText("才能实现财务自由？");

                // In tab 1 the first input of every card is monthly spending, and the monthly
                // income result row is shown.
                activityTargetCompute01Text01.setText("月生活总支出");
                activityTargetResult0101.setVisibility(View.VISIBLE);
                // Example for card 01, tab 1. 6000, 15 and 200000 give ln(72000 / 30000) / ln 1.15
                // ≈ 6.26 years.
                activityTargetLinear01Text.setText("举例：小铛同学想实现财务自由（投资收入≥总支出），准备用20万去做投资，预期可达到15%的年化收益率，他预估自己的月总支出是6000元。 \n\n那么小铛在几年后可以实现财务自由呢？在上框中依次输入6000，15，200000，计算得出小铛需要6.27年。");

                activityTargetCompute02Text01.setText("月生活总支出");
                activityTargetResult0201.setVisibility(View.VISIBLE);
                activityTargetLinear02Text.setText("举例：小铛同学想实现财务自由（投资收入≥总支出），准备用100万去做投资，计划5年实现财务自由，他预估自己的月总支出是10000元。\n\n那么小铛需要达到多少年化收益率才能实现财务自由呢？在上框中依次输入10000，5，1000000，计算得出小铛需要8.13%的年化收益率。");

                activityTargetCompute03Text01.setText("月生活总支出");
                activityTargetResult0301.setVisibility(View.VISIBLE);
                activityTargetLinear03Text.setText("举例：小铛同学想实现财务自由（投资收入≥总支出），准备用一笔钱去做投资，预期可达到15%的年化收益率。他预估自己的月总支出是15000元，计划5年后实现财务自由。\n\n这样的话，他需要准备多少本金呢？在上框中依次输入15000，15，5，计算得出小铛需要准备596613元的本金。");

                activityTargetCompute04Text01.setText("月生活总支出");
                activityTargetResult0401.setVisibility(View.VISIBLE);
                activityTargetLinear04Text.setText("举例：小铛同学想通过定投的方法实现财务自由（投资收入≥总支出），打算每个月从工资中拿出2000元，策略定投指数基金，预期目标年化收益率15%，他预估自己的月生活总支出10000元。\n\n这样的话，他需要定投多少年呢？在上框中依次输入10000，15，2000，计算得出小铛需要12.42年可以实现财务自由。");
                break;

            case 2:
                activityTargetCwzyView.setVisibility(View.INVISIBLE);
                activityTargetCwzyText.setTextColor(getResources().getColor(R.color.black_3));
                activityTargetHeadCwzyView.setVisibility(View.INVISIBLE);
                activityTargetHeadCwzyText.setTextColor(getResources().getColor(R.color.black_3));
                activityTargetCfmbView.setVisibility(View.VISIBLE);
                activityTargetCfmbText.setTextColor(getResources().getColor(R.color.ffff3a69));
                activityTargetHeadCfmbView.setVisibility(View.VISIBLE);
                activityTargetHeadCfmbText.setTextColor(getResources().getColor(R.color.ffff3a69));
                activityTargetHeadImg.setImageResource(R.mipmap.target_head_02);

                // Card 04 is hidden in tab 2, which is why this case sets only three card titles.
                activityTargetLinear04.setVisibility(View.GONE);

                activityTargetCompute01.setText("才能实现财富小目标？");
                activityTargetCompute02.setText("才能实现财富小目标？");
                activityTargetCompute03.setText("才能实现财富小目标？");

                // In tab 2 the first input is the wealth target. The monthly income rows are
                // hidden because tab 2's branches do not fill them.
                activityTargetCompute01Text01.setText("财富小目标");
                activityTargetResult0101.setVisibility(View.GONE);
                // Example for card 01, tab 2. ln(1000000 / 200000) / ln 1.2 = 1.6094 / 0.1823 ≈
                // 8.83 years.
                activityTargetLinear01Text.setText("举例：小铛同学想实现100万的财富小目标，他预估自己可以达到20%的年化收益率，计划投入20万初始资金。\n\n那他需要多少年才能实现这个小目标呢？依次输入1000000， 20，200000，计算得出小铛8.83年就可以实现。");

                activityTargetCompute02Text01.setText("财富小目标");
                activityTargetResult0201.setVisibility(View.GONE);
                activityTargetLinear02Text.setText("举例：小铛同学想实现500万的财富小目标，他打算10年实现，计划投入100万初始资金。\n\n那他需要达到多少的年化收益率才能实现呢？依次输入5000000，10，1000000，计算得出小铛需要17.47%的年化收益率。");

                activityTargetCompute03Text01.setText("财富小目标");
                activityTargetResult0301.setVisibility(View.GONE);
                activityTargetLinear03Text.setText("举例：小铛同学想实现1000万的财富小目标，他预估自己可以达到30%的年化收益率，计划5年实现。\n\n那他需要准备多少本金呢？在上框中依次输入10000000，30，5，计算得出小铛需要2693291元本金。");
                break;

        }
    }

    /**
     * Empties all three inputs and both results of each of the four cards. It does the same as
     * pressing all four clean buttons, and setTargetType calls it on every tab switch.
     */
    public void setTextClean() {
        activityTargetCompute01Edit01.setText("");
        activityTargetCompute01Edit02.setText("");
        activityTargetCompute01Edit03.setText("");
        activityTargetResult0101Edit.setText("");
        activityTargetResult0102Edit.setText("");

        activityTargetCompute02Edit01.setText("");
        activityTargetCompute02Edit02.setText("");
        activityTargetCompute02Edit03.setText("");
        activityTargetResult0201Edit.setText("");
        activityTargetResult0202Edit.setText("");

        activityTargetCompute03Edit01.setText("");
        activityTargetCompute03Edit02.setText("");
        activityTargetCompute03Edit03.setText("");
        activityTargetResult0301Edit.setText("");
        activityTargetResult0302Edit.setText("");

        activityTargetCompute04Edit01.setText("");
        activityTargetCompute04Edit02.setText("");
        activityTargetCompute04Edit03.setText("");
        activityTargetResult0401Edit.setText("");
        activityTargetResult0402Edit.setText("");
    }

    /**
     * Dispatches by view id. Each compute case reads its card's three inputs and shows a short
     * prompt if any is empty. Otherwise it parses them as doubles and branches on type.
     * Double.parseDouble throws NumberFormatException for text that is not a number.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_target_back:
                // finishActivity comes from the base class and closes this screen.
                finishActivity();
                break;
            case R.id.activity_target_cwzy:
            case R.id.activity_target_head_cwzy:
                setTargetType(1);
                break;
            case R.id.activity_target_cfmb:
            case R.id.activity_target_head_cfmb:
                setTargetType(2);
                break;

            // Clears only card 01, leaving the other cards and the selected tab as they are.
            case R.id.activity_target_compute_01_clean:
                activityTargetCompute01Edit01.setText("");
                activityTargetCompute01Edit02.setText("");
                activityTargetCompute01Edit03.setText("");
                activityTargetResult0101Edit.setText("");
                activityTargetResult0102Edit.setText("");
                break;
            case R.id.activity_target_compute_01_compute:

                String text01 = activityTargetCompute01Edit01.getText().toString();
                String text02 = activityTargetCompute01Edit02.getText().toString();
                String text03 = activityTargetCompute01Edit03.getText().toString();
                // The check looks only for empty text. Zero, negative or out-of-range numbers
                // reach the formulas as they are.
                if (!TextUtils.isEmpty(text01) && !TextUtils.isEmpty(text02)
                        && !TextUtils.isEmpty(text03)) {
                    double count01 = Double.parseDouble(text01);
                    double count02 = Double.parseDouble(text02);
                    double count03 = Double.parseDouble(text03);
                    // In tab 1 the inputs are monthly spending, annual rate in percent and
                    // principal.
                    if (type == 1) {
                        // years until the yearly return of the principal covers the yearly expenses
                        double rate = count02 / 100;
                        double income = count03 * rate;
                        double rateFactor = rate + 1;
                        // Solves income × (1 + rate)^n = 12 × spending for n, where income is one
                        // year's return on the principal. Example: 6000, 15, 200000 gives income
                        // 30000 and n = ln 2.4 / ln 1.15 ≈ 6.264. If income already covers yearly
                        // spending, the log ratio is 0 or less, so n is 0 or below.
                        double count05 = Math.log(count01 * 12 / income) / Math.log(rateFactor);
                        activityTargetResult0102Edit.setText("" + DataUtils.priceFormat(count05));
                        // Rounds the years up to two decimals through a string-built BigDecimal,
                        // so the monthly income below is figured at the year count the user sees,
                        // or later. 6.264 becomes 6.27.
                        double roundedYears = new BigDecimal(count05 + "").setScale(2, BigDecimal.ROUND_CEILING).doubleValue();
                        Log.d("TAG", "onClick: asda" + roundedYears + "--------" + count05);
                        // Monthly income after the rounded years, rounded up to a whole number.
                        // With the numbers above, 30000 × 1.15^6.27 / 12 ≈ 6005.03, which is shown
                        // as 6006, just at or above the monthly spending.
                        BigDecimal s = new BigDecimal(income * Math.pow(rateFactor, roundedYears) / 12).setScale(0, BigDecimal.ROUND_CEILING);
                        activityTargetResult0101Edit.setText(s.toString());
                    } else if (type == 2) {
                        // years for the initial capital to grow to the target
                        double count04 = Math.log(count01 / count03) / Math.log(count02 / 100 + 1);
                        // Inputs are target, rate in percent and initial capital. Example:
                        // 1000000, 20, 200000 gives ln 5 / ln 1.2 ≈ 8.83 years. A capital already
                        // above the target gives a negative number of years.
                        activityTargetResult0102Edit.setText("" + DataUtils.priceFormat(count04));
                    }
                } else {
                    // An empty input stops the card with a short prompt. Nothing is computed or
                    // cleared.
                    ToastUtils.showShortToast(this, "请输入");
                }
                break;

            case R.id.activity_target_compute_02_clean:
                activityTargetCompute02Edit01.setText("");
                activityTargetCompute02Edit02.setText("");
                activityTargetCompute02Edit03.setText("");
                activityTargetResult0201Edit.setText("");
                activityTargetResult0202Edit.setText("");
                break;
            // Card 02 searches for the rate instead of solving for it. Its inputs are spending or
            // target, years, and principal or capital, in that order, held in count02 to count04.
            case R.id.activity_target_compute_02_compute:
                String text011 = activityTargetCompute02Edit01.getText().toString();
                String text022 = activityTargetCompute02Edit02.getText().toString();
                String text033 = activityTargetCompute02Edit03.getText().toString();

                if (!TextUtils.isEmpty(text011) && !TextUtils.isEmpty(text022)
                        && !TextUtils.isEmpty(text033)) {

                    double count02 = Double.parseDouble(text011);
                    double count03 = Double.parseDouble(text022);
                    double count04 = Double.parseDouble(text033);

                    if (type == 1) {

                        // step the rate up until the grown yearly return covers the yearly expenses
                        double s = 1e-5;
                        // Inputs are monthly expense, years and principal, and the rate r is a
                        // fraction. The search walks r up in steps of 0.001 percentage points
                        // until r × principal × (1+r)^years ≥ 12 × expense. Example: 10000, 5,
                        // 1000000 stops near r = 0.0813, because 0.0813 × 1.0813^5 ≈ 0.1202 ≥
                        // 0.12. That takes about 8130 passes. A principal of 0 never meets the
                        // test, so such input is turned away before the loop.
                        if (count04 <= 0) {
                            ToastUtils.showShortToast(this, "请输入正确的数值");
                            break;
                        }
                        while (true) {
                            if (Math.pow(s + 1, count03) * (s * count04) < count02 * 12) {
                                s += 1e-5;
                            } else {
                                break;
                            }
                        }
                        // s is a fraction, so it is multiplied by 100 to show a percentage.
                        activityTargetResult0202Edit.setText("" + DataUtils.priceFormat(s * 100));
                        // Monthly income at the found rate after the given years, rounded up. For
                        // 10000, 5, 1000000 it lands just above the 10000 monthly spending, since
                        // the loop stopped at the first rate meeting 12 × spending.
                        BigDecimal s1 = new BigDecimal(s * count04 * Math.pow((1 + s), count03) / 12).setScale(0, BigDecimal.ROUND_CEILING);
                        activityTargetResult0201Edit.setText(s1.toString());
                    } else if (type == 2) {

                        // step the rate (in percent) up until the capital reaches the target
                        double s = 1;
                        // Unlike card 01's rate search, s here is already in percent. It starts at
                        // 1%, so 1 is the smallest rate ever shown, even when the capital already
                        // meets the target. Steps are 0.01 points. Example: 5000000, 10, 1000000
                        // needs 1.1747^10 ≥ 5, which gives 17.47%. A capital of 0, or no years with
                        // capital below the target, never meets the test and is turned away first.
                        if (count04 < count02 && (count04 <= 0 || count03 <= 0)) {
                            ToastUtils.showShortToast(this, "请输入正确的数值");
                            break;
                        }
                        while (true) {
                            if (Math.pow(1 + s / 100, count03) * count04 >= count02) {
                                break;
                            }
                            s += 1e-2;
                        }
                        // Shown without scaling, since this s already counts in percent.
                        activityTargetResult0202Edit.setText(DataUtils.priceFormat(s));
                    }
                } else {
                    ToastUtils.showShortToast(this, "请输入");
                }
                break;

            case R.id.activity_target_compute_03_clean:
                activityTargetCompute03Edit01.setText("");
                activityTargetCompute03Edit02.setText("");
                activityTargetCompute03Edit03.setText("");
                activityTargetResult0301Edit.setText("");
                activityTargetResult0302Edit.setText("");
                break;

            // Card 03 solves for the principal. Its inputs are spending or target, rate in percent
            // and years, held in count02 to count04.
            case R.id.activity_target_compute_03_compute:
                String text0111 = activityTargetCompute03Edit01.getText().toString();
                String text0222 = activityTargetCompute03Edit02.getText().toString();
                String text0333 = activityTargetCompute03Edit03.getText().toString();

                if (!TextUtils.isEmpty(text0111) && !TextUtils.isEmpty(text0222)
                        && !TextUtils.isEmpty(text0333)) {

                    double count02 = Double.parseDouble(text0111);
                    double count03 = Double.parseDouble(text0222);
                    double count04 = Double.parseDouble(text0333);
                    if (type == 1) {

                        // Principal whose yearly return after the given years equals yearly
                        // spending: 12 × spending / ((1 + r)^years × r). Example: 15000, 15, 5
                        // gives 180000 / (2.01136 × 0.15) ≈ 596612.
                        double count05 = (count02 * 12) / (Math.pow((count03 / 100 + 1), count04) * (count03 / 100));
                        activityTargetResult0302Edit.setText("" + DataUtils.priceFormat1(count05));
                        // Monthly income from that principal. Algebraically it gives back the
                        // spending, 15000 in the example. Rounding up can lift a tiny floating
                        // excess to the next whole number.
                        BigDecimal s1 = new BigDecimal((count03 / 100) * count05 * Math.pow(1 + count03 / 100, count04) / 12).setScale(0, BigDecimal.ROUND_CEILING);
                        activityTargetResult0301Edit.setText(s1.toString());

                    } else if (type == 2) {

                        // Discounts the target back over the given years: target / (1 + r)^years.
                        // Example: 10000000, 30, 5 gives 10000000 / 3.71293 ≈ 2693290.8, which
                        // rounds up to 2693291.
                        double count05 = count02 / Math.pow(1 + count03 / 100, count04);
                        BigDecimal s = new BigDecimal(count05).setScale(0, BigDecimal.ROUND_CEILING);
                        activityTargetResult0302Edit.setText(s.toString());
                    }

                } else {
                    ToastUtils.showShortToast(this, "请输入");
                }
                break;

            case R.id.activity_target_compute_04_clean:
                activityTargetCompute04Edit01.setText("");
                activityTargetCompute04Edit02.setText("");
                activityTargetCompute04Edit03.setText("");
                activityTargetResult0401Edit.setText("");
                activityTargetResult0402Edit.setText("");
                break;
            // Card 04 computes only in tab 1. In tab 2 the card is gone, and a compute press with
            // all three inputs filled writes nothing.
            case R.id.activity_target_compute_04_compute:
                String text01111 = activityTargetCompute04Edit01.getText().toString();
                String text02222 = activityTargetCompute04Edit02.getText().toString();
                String text03333 = activityTargetCompute04Edit03.getText().toString();

                if (!TextUtils.isEmpty(text01111) && !TextUtils.isEmpty(text02222)
                        && !TextUtils.isEmpty(text03333)) {

                    double count02 = Double.parseDouble(text01111);
                    double count03 = Double.parseDouble(text02222);
                    double count04 = Double.parseDouble(text03333);
                    if (type == 1) {

                        // x is the annual rate as a fraction. The needed capital is 12 × spending
                        // / x, the amount whose yearly return at x equals yearly spending. (1 +
                        // x)^(1/12) − 1 turns x into the monthly rate with the same yearly growth,
                        // and count04 is the monthly deposit passed to DataUtils.monthCount.
                        // Example: 10000, 15, 2000 gives a needed capital of 800000 and a monthly
                        // rate of about 1.17%.
                        double x = count03 / 100;
                        double s = 12;
                        // months of monthly investing at the equivalent monthly rate until the needed capital is reached
                        HashMap<String, Double> map = DataUtils.monthCount(count02 * 12 / x, count04, Math.pow((1 + x), (1 / s)) - 1);
                        // monthCount's "count" entry is a number of months. Dividing by 12 shows
                        // it in years.
                        activityTargetResult0402Edit.setText("" + DataUtils.priceFormat(map.get("count") / 12));
                        // "money" is the amount monthCount returns. Its yearly return at x, split
                        // over 12 months and rounded up, is the monthly income shown.
                        activityTargetResult0401Edit.setText(new BigDecimal(map.get("money") * x / 12).setScale(0, BigDecimal.ROUND_CEILING).toString());
                    }

                } else {
                    ToastUtils.showShortToast(this, "请输入");
                }
                break;
        }
    }

    /**
     * Layout inflated for this screen. Its root view has the id that getRootId returns.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_target;
    }

    /**
     * No presenter: every calculation runs right here in onClick.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_target;
    }
}
