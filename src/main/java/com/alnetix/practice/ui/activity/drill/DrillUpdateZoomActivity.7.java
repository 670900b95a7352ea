package com.alnetix.practice.ui.activity.drill;

import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.drill.DrillStartResponse;
import com.alnetix.practice.service.presenter.drill.DrillPresenter;
import com.alnetix.practice.service.presenter.drill.DrillView;
import com.alnetix.practice.ui.activity.wallet.WalletActivity;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.MyHorizontalScrollView;
import com.alnetix.practice.ui.view.MyScrollView;
import com.alnetix.practice.ui.view.drill.MyAnimationView;
import com.alnetix.practice.util.TextUtil;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {

    /**********************************************平台**********************************************/
    // 走势图，上下层滚动
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll)
    MyScrollView activityDrillGamePlatformBjHorOneScroll;
    // 走势图，背景，下落框层
    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    // 开局的人
    @BindView(R.id.drill_game_up_platform_item_person)
    ImageView drillPerson;
    // 走势动画
    @BindView(R.id.activity_drill_game_animation)
    MyAnimationView activityDrillGamAnimation;
    @BindView(R.id.activity_drill_game_img_bj)
    View activityDrillGameImgBj;

    @BindView(R.id.drill_select_pattern_show_gg)
    TextView drillSelectPatternShowGg;
    @BindView(R.id.drill_select_pattern_show_sj)
    TextView drillSelectPatternShowSj;
    @BindView(R.id.drill_select_pattern_show_qh)
    TextView drillSelectPatternShowQh;
    @BindView(R.id.drill_select_pattern_show_ag)
    TextView drillSelectPatternShowAg;
    @BindView(R.id.drill_select_pattern_show)
    RelativeLayout drillSelectPatternShow;

    private DrillStartResponse drillStartResponse;

    // 宽度
    private int width;
    private View platform;
    // 横向变化
    private float translationX;
    // 纵向变化
    private float translationY;

    private int startW = 0;

    private int drillType = -1;
    private int drillTypeSelect = -1;

    /**********************************************通用数据**********************************************/
    // 自身豆子数量
    private int allPeasNum = 100;
    // 游戏状态
    private int gameStatus = 0;
    // 胜局数量
    private int winNum = 0;
    // 败局数量
    private int loseNum = 0;
    // 总平台高度
    private int h = 0;
    // 步数
    private int number = 0;
    // 改变高度，是否可以变化
    private int changeH = 1;

    // 最高资产
    private BigDecimal maxAsset = new BigDecimal("1.00");
    private BigDecimal maxRetract = new BigDecimal("0.00");
    // 最高回撤
    private BigDecimal maxAssetsRetreat = new BigDecimal("0.00");
    // 最终累计净值
    private BigDecimal LaterCumulativeNetValue = new BigDecimal("1.00");

    private int afterY = 0;

    // 连续胜局
    private int continuousWin = 0;
    // 连续败局
    private int continuousLose = 0;

    private int bureauCount = 1;

    @BindView(R.id.activity_drill_head_game_info_name)
    TextView activityDrillHeadGameInfoName;
    // 豆子，净值
    @BindView(R.id.activity_drill_head_game_info_peas_num)
    TextView activityDrillHeadGameInfoPeasNum;
    @BindView(R.id.activity_drill_head_game_info_max_retracement)
    TextView activityDrillHeadGameInfoMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_lose_num)
    TextView activityDrillHeadGameInfoLoseNum;
    @BindView(R.id.activity_drill_head_game_info_win_num)
    TextView activityDrillHeadGameInfoWinNum;

    @BindView(R.id.activity_drill_head_game_info_net_worth)
    TextView activityDrillHeadGameInfoNetWorth;
    @BindView(R.id.activity_drill_head_info_all_net_worth)
    TextView activityDrillHeadInfoAllNetWorth;
    // 历练值
    @BindView(R.id.activity_drill_head_info_empirical_view)
    RelativeLayout activityDrillHeadInfoEmpiricalView;
    @BindView(R.id.activity_drill_head_info_empirical_text)
    TextView activityDrillHeadInfoEmpiricalText;

    @BindView(R.id.activity_drill_head_game_info_principal_max_retracement)
    TextView activityDrillHeadGameInfoPrincipalMaxRetracement;

    private NumberFormat nf;

    /**
     * Handles the start-round reply. Status 200 resets every per-round counter, tracker and view
     * offset. 503 asks the user to exchange beans. Any other status only shows the server message
     * and leaves the current state untouched.
     */
    @Override
    public void drillStart(BaseResponse<DrillStartResponse> drillStartResponseBaseResponse) {
        if (drillStartResponseBaseResponse.getStatus() == 200) {
            drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            // -1 means no mode is selected, which matches the four buttons being set back to the
            // plain background above.
            drillTypeSelect = -1;

            drillStartResponse = drillStartResponseBaseResponse.getObj();

            activityDrillGamAnimation.setVisibility(View.INVISIBLE);

            // Drawdown tracking restarts from a net value of 1 with zero retracement.
            maxAsset = new BigDecimal("1");
            maxRetract = new BigDecimal("0");
            maxAssetsRetreat = new BigDecimal("0");
            afterY = 0;

            activityDrillHeadGameInfoPeasNum.setText("" + nf.format(drillStartResponse.getInitAsset()));
            activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: 0%");
            activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: 0%");
            LaterCumulativeNetValue = new BigDecimal("" + drillStartResponse.getLaterCumulativeNetValue());
            // Works only while nf formats the initial asset as a bare integer string; a decimal
            // point or a grouping separator in its output makes parseInt throw
            // NumberFormatException.
            allPeasNum = Integer.parseInt(nf.format(drillStartResponse.getInitAsset()));

            // Net value is beans / 100, rounded half-up to two decimals. For example, 100 gives
            // 1.00 and 12345 gives 123.45.
            activityDrillHeadGameInfoNetWorth.setText("净值: " +
                    new BigDecimal("" + allPeasNum).
                            divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
            // The bean count is turned into a net value rounded half-up to one decimal before it
            // is multiplied, and the product is then rounded to two decimals. For example, 155
            // beans gives 1.6, and 1.6 × 1.20 gives 1.92.
            activityDrillHeadInfoAllNetWorth.setText("累计净值 " +
                    LaterCumulativeNetValue.multiply(
                            new BigDecimal("" + allPeasNum).
                                    divide(BigDecimal.valueOf(100), 1, BigDecimal.ROUND_HALF_UP))
                            .divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP));

            drillSelectPatternShow.setVisibility(View.GONE);

            // Clear the previous platform first; otherwise each new round would stack another
            // inflated layout in this container.
            activityDrillGamePlatformBj.removeAllViews();
            // With a null parent, the root layout_ attributes in the XML are ignored, and addView
            // applies the container's default params.
            platform = LayoutInflater.from(this).inflate(R.layout.drill_game_start, null);
            activityDrillGamePlatformBj.addView(platform);

            RelativeLayout.LayoutParams imgBjParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
            imgBjParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, this.getResources().getDisplayMetrics());
            activityDrillGameImgBj.setLayoutParams(imgBjParams);

            startW = 0;
            gameStatus = 0;
            h = 0;
            winNum = 0;
            loseNum = 0;
            number = 0;
            continuousWin = 0;
            continuousLose = 0;

            // Translation and scroll are both reset, so the trend view starts from the same
            // position every round. Horizontal scroll goes back to 0 by scrolling back by its
            // current offset.
            translationX = 0;
            activityDrillGamePlatformBjHor.setTranslationX(translationX);
            translationY = 0;
            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
            activityDrillGamePlatformBjHor.scrollBy(-activityDrillGamePlatformBjHor.getScrollX(), 0);
            activityDrillGamePlatformBjHorOneScroll.scrollTo(0, TextUtil.dip2px(this, 6970));
            changeH = 0;

            activityDrillHeadGameInfoLoseNum.setText("0");
            activityDrillHeadGameInfoWinNum.setText("0");

            drillPerson.setVisibility(View.VISIBLE);

            // Only values 1 to 4 set the market name. Any other drillType leaves the previous
            // header text in place.
            if (drillType == 1) {
                activityDrillHeadGameInfoName.setText("A股");
                drillType = 1;
            } else if (drillType == 2) {
                activityDrillHeadGameInfoName.setText("港股");
                drillType = 2;
            } else if (drillType == 3) {
                activityDrillHeadGameInfoName.setText("期货");
                drillType = 3;
            } else if (drillType == 4) {
                activityDrillHeadGameInfoName.setText("随机");
                drillType = 4;
            }


            RelativeLayout.LayoutParams empiricalViewParams = (RelativeLayout.LayoutParams) activityDrillHeadInfoEmpiricalView.getLayoutParams();
            // Ten rounds fill 72dp. Integer division happens before the dip conversion, so 3
            // rounds give 216 / 10 = 21dp.
            empiricalViewParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((bureauCount * 72) / 10), this.getResources().getDisplayMetrics());
            activityDrillHeadInfoEmpiricalView.setLayoutParams(empiricalViewParams);
            activityDrillHeadInfoEmpiricalText.setText(bureauCount + "/10");

        } else if (drillStartResponseBaseResponse.getStatus() == 503) {
            // The dialog cannot be dismissed by back or by an outside touch, so the user has to
            // choose one of its buttons.
            CommonDialog dailog = new CommonDialog(DrillUpdateZoomActivity.this);
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("风控豆不足，请兑换!", "去兑换", "取消", true);
            dailog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(DrillUpdateZoomActivity.this, WalletActivity.class));
                    dailog.dismiss();
                }
            });
        } else {
            // Shown as a long toast, using the server's message text as it is.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, drillStartResponseBaseResponse.getMsg());
        }
    }

}
