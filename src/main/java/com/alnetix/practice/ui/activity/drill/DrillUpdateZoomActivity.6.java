package com.alnetix.practice.ui.activity.drill;

import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.drill.DrillSnapshotResponse;
import com.alnetix.practice.service.presenter.drill.DrillPresenter;
import com.alnetix.practice.service.presenter.drill.DrillView;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.MyHorizontalScrollView;
import com.alnetix.practice.ui.view.MyScrollView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.drill.MyAnimationView;
import com.alnetix.practice.util.TextUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Rebuilds the drill game screen from a server snapshot: platforms per logged day, win and lose
 * counts, drawdowns, net values and games played out of 10.
 */
public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {
    @BindView(R.id.activity_drill_game_animation)
    MyAnimationView activityDrillGamAnimation;
    @BindView(R.id.drill_game_up_platform_item_person)
    ImageView drillPerson;
    @BindView(R.id.activity_drill_game_img_bj)
    View activityDrillGameImgBj;
    @BindView(R.id.drill_game_back)
    RelativeLayout drillGameBack;
    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll)
    MyScrollView activityDrillGamePlatformBjHorOneScroll;
    @BindView(R.id.drill_select_pattern_show)
    RelativeLayout drillSelectPatternShow;
    @BindView(R.id.activity_drill_head_game_info_name)
    TextView activityDrillHeadGameInfoName;
    @BindView(R.id.activity_drill_head_game_info_win_num)
    TextView activityDrillHeadGameInfoWinNum;
    @BindView(R.id.activity_drill_head_game_info_lose_num)
    TextView activityDrillHeadGameInfoLoseNum;
    @BindView(R.id.activity_drill_head_game_info_max_retracement)
    TextView activityDrillHeadGameInfoMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_peas_num)
    TextView activityDrillHeadGameInfoPeasNum;
    @BindView(R.id.activity_drill_head_game_info_principal_max_retracement)
    TextView activityDrillHeadGameInfoPrincipalMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_net_worth)
    TextView activityDrillHeadGameInfoNetWorth;
    @BindView(R.id.activity_drill_head_info_all_net_worth)
    TextView activityDrillHeadInfoAllNetWorth;
    @BindView(R.id.activity_drill_head_info_empirical_view)
    RelativeLayout activityDrillHeadInfoEmpiricalView;
    @BindView(R.id.activity_drill_head_info_empirical_text)
    TextView activityDrillHeadInfoEmpiricalText;
    private View platform;
    private int startW = 0;
    private int drillType = -1;
    private int width;
    private int allPeasNum = 100;
    private int gameStatus = 0;
    private int winNum = 0;
    private int loseNum = 0;
    private float translationX;
    private float translationY;
    private RefreshDialog refreshDialog;
    private NumberFormat nf;   //计量
    /**
     * Indexed by selectPoistion to colour the person marker on the newest platform.
     */
    private int[] personColors = {R.mipmap.tiankong, R.mipmap.guidao, R.mipmap.yinghua, R.mipmap.xingkong, R.mipmap.shatan};
    private int selectPoistion = 0;
    private int h = 0;
    private int number = 0;
    private DrillSnapshotResponse drillSnapshotResponse;
    private int timeNum = 0;
    /**
     * Horizontal offset in px applied once the platform row grows wider than the screen.
     */
    private int skewing = 0;  //偏移
    private int changeH = 1;
    /**
     * Peak net value seen so far, starting at 1.00, which is 100 residual assets.
     */
    private BigDecimal maxAsset = new BigDecimal("1.00");   //最大马克资产
    /**
     * Largest drop from the peak as a non-positive fraction, for example -0.25 for 25%.
     */
    private BigDecimal maxRetract = new BigDecimal("0.00"); //最大马克回撤
    /**
     * Largest drop below the starting principal as a non-positive fraction.
     */
    private BigDecimal maxAssetsRetreat = new BigDecimal("0.00"); //最大资产回撤
    private BigDecimal LaterCumulativeNetValue = new BigDecimal("1.00"); //累计净值
    private int afterY = 0;
    private int continuousWin = 0;  //连赢次数
    private int continuousLose = 0; //连负次数
    /**
     * Games played so far, taken from gameCount.
     */
    private int bureauCount = 1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. The first press only reveals drillGameBack; default back
        // handling runs only when that panel is already visible.
        if (keyCode == 4) {
            if (drillGameBack.getVisibility() != View.VISIBLE) {
                drillGameBack.setVisibility(View.VISIBLE);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void drillSnapshot(BaseResponse<DrillSnapshotResponse> response) {
        // The loading dialog closes whether or not the request succeeded.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            gameStatus = 0;
            drillSnapshotResponse = response.getObj();
            activityDrillGamAnimation.setVisibility(View.INVISIBLE);
            // Start 3 shows pattern selection, 1 rebuilds a game in progress from its daily log,
            // and 2 offers to start the next game.
            if (drillSnapshotResponse.getStart() == 3) {
                drillSelectPatternShow.setVisibility(View.VISIBLE);
            } else if (drillSnapshotResponse.getStart() == 1) {
                if (drillSnapshotResponse.getUmsEverydayLogList().size() > 0) {
                    // The count restarts for each snapshot and drives the first-entry spacing and
                    // the widths.
                    number = 0;
                    for (int i = 0; i < drillSnapshotResponse.getUmsEverydayLogList().size(); i++) {
                        number++;
                        if (i == 1) {
                            int[] mAnimationLocation = new int[2];
                            activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(mAnimationLocation);
                        }
                        // Results other than 0 and 1 count toward neither total.
                        if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                            loseNum++;
                        } else if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                            winNum++;
                        }
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                        int num = 400;
                        // The background widens to 400dp plus 40dp per entry, set again on every
                        // pass so the last pass wins; three entries give 520dp.
                        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, num + number * 40, getResources().getDisplayMetrics());
                        activityDrillGameImgBj.setLayoutParams(layoutParams);
                        startW += TextUtil.dip2px(DrillUpdateZoomActivity.this, 40);
                        // Answer 0 uses the down platform layout and answer 1 the up layout; the
                        // result picks the win or lose cushion. Any other answer adds no platform
                        // but still extends the widths and drawdowns below.
                        if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getAnswer() == 0) {
                            if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                                platform = LayoutInflater.from(DrillUpdateZoomActivity.this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                                ImageView imageView1 = (ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01);
                                imageView1.setImageResource(R.mipmap.drill_err_down);
                                ImageView imageTmp = (ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02);
                                imageTmp.setImageResource(R.mipmap.drill_cushion_green_win);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (number > 1) {
                                    // A down platform sits 40dp below the running height h, and h
                                    // then drops by 38dp, so each down step lowers the next
                                    // platform.
                                    params.setMargins(0, 0, 0, h - TextUtil.dip2px(DrillUpdateZoomActivity.this, 40));
                                    h -= TextUtil.dip2px(DrillUpdateZoomActivity.this, 38);
                                } else {
                                    // The first entry uses 35dp for both the margin and the step.
                                    // Starting at h = 0, a first down entry gets margin -35dp and
                                    // leaves h at -35dp.
                                    params.setMargins(0, 0, 0, h - TextUtil.dip2px(DrillUpdateZoomActivity.this, 35));
                                    h -= TextUtil.dip2px(DrillUpdateZoomActivity.this, 35);
                                }
                                platform.setLayoutParams(params);
                                // Result 1 extends the win streak and clears the losing streak;
                                // result 0 does the opposite, whatever the answer was.
                                continuousLose = 0;
                                continuousWin++;
                            } else if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                                platform = LayoutInflater.from(DrillUpdateZoomActivity.this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                                ImageView imageView1 = (ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01);
                                imageView1.setImageResource(R.mipmap.drill_err_down);
                                ImageView imageTmp = (ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02);
                                imageTmp.setImageResource(R.mipmap.drill_cushion_green_lose);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (number > 1) {
                                    params.setMargins(0, 0, 0, h - TextUtil.dip2px(DrillUpdateZoomActivity.this, 40));
                                    h -= TextUtil.dip2px(DrillUpdateZoomActivity.this, 38);
                                } else {
                                    params.setMargins(0, 0, 0, h - TextUtil.dip2px(DrillUpdateZoomActivity.this, 35));
                                    h -= TextUtil.dip2px(DrillUpdateZoomActivity.this, 35);
                                }
                                platform.setLayoutParams(params);
                                continuousLose++;
                                continuousWin = 0;
                            }
                            activityDrillGamePlatformBj.addView(platform);
                        } else if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getAnswer() == 1) {
                            if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                                platform = LayoutInflater.from(DrillUpdateZoomActivity.this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                                ImageView imageView1 = (ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01);
                                imageView1.setImageResource(R.mipmap.drill_win_up);
                                ImageView imageTmp = (ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02);
                                imageTmp.setImageResource(R.mipmap.drill_cushion_red_lose);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (number > 1) {
                                    // An up platform sits 50dp above h, and h then rises by 38dp.
                                    // A first up entry uses 55dp and 42dp, so h = 0 gives margin
                                    // 55dp and h = 42dp; a down entry after that gets margin 2dp
                                    // and leaves h = 4dp.
                                    params.setMargins(0, 0, 0, h + TextUtil.dip2px(DrillUpdateZoomActivity.this, 50));
                                    h += TextUtil.dip2px(DrillUpdateZoomActivity.this, 38);
                                } else {
                                    params.setMargins(0, 0, 0, h + TextUtil.dip2px(DrillUpdateZoomActivity.this, 55));
                                    h += TextUtil.dip2px(DrillUpdateZoomActivity.this, 42);
                                }
                                platform.setLayoutParams(params);
                                continuousLose++;
                                continuousWin = 0;
                            } else if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                                platform = LayoutInflater.from(DrillUpdateZoomActivity.this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                                ImageView imageView1 = (ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01);
                                imageView1.setImageResource(R.mipmap.drill_win_up);
                                ImageView imageTmp = (ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02);
                                imageTmp.setImageResource(R.mipmap.drill_cushion_red_win);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (number > 1) {
                                    params.setMargins(0, 0, 0, h + TextUtil.dip2px(DrillUpdateZoomActivity.this, 50));
                                    h += TextUtil.dip2px(DrillUpdateZoomActivity.this, 38);
                                } else {
                                    params.setMargins(0, 0, 0, h + TextUtil.dip2px(DrillUpdateZoomActivity.this, 55));
                                    h += TextUtil.dip2px(DrillUpdateZoomActivity.this, 42);
                                }
                                platform.setLayoutParams(params);
                                continuousLose = 0;
                                continuousWin++;
                            }
                            activityDrillGamePlatformBj.addView(platform);
                        }
                        // Residual assets are counted against a base of 100, so 85 becomes 0.85 at
                        // 2 places, matching maxAsset's starting 1.00.
                        BigDecimal asset = new BigDecimal("" + drillSnapshotResponse.getUmsEverydayLogList().get(i).getResidualAssets());
                        asset = asset.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
                        //如果该马克资产大于最大值，进行替换
                        if (maxAsset.compareTo(asset) == -1) {
                            maxAsset = asset;
                        }
                        // Drawdown from the peak is never positive because maxAsset was just
                        // raised to at least asset. With peak 1.20 and asset 0.90, (0.90 - 1.20) /
                        // 1.20 rounds to -0.25, shown as "25%".
                        BigDecimal MaxRet = asset.subtract(maxAsset);
                        MaxRet = MaxRet.divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP);
                        if ((MaxRet.compareTo(maxRetract)) == -1) {
                            maxRetract = MaxRet;
                            // Multiplying by -100 and rounding to 0 places turns -0.25 into "25".
                            activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                        }
                        // This drawdown is against the starting principal of 100, not against the
                        // peak. A residual of 85 gives (85 - 100) / 100 = -0.15, shown as "15%";
                        // values above 100 never replace the 0.00 start.
                        BigDecimal pomp = new BigDecimal(drillSnapshotResponse.getUmsEverydayLogList().get(i).getResidualAssets()).subtract(new BigDecimal("100")).
                                divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                        if (pomp.compareTo(maxAssetsRetreat) == -1) {
                            maxAssetsRetreat = pomp;
                            activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                        }

                    }
                    // With more than one entry, the person marker goes on the newest platform in
                    // the selected colour, and the standalone person view is hidden below.
                    if (number > 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                        ImageView imageTmp = (ImageView) activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03);
                        imageTmp.setImageResource(personColors[selectPoistion]);
                    }
                    // Once the platforms run wider than width, the row shifts left by the total
                    // width minus one 40dp step so the newest platform stays on screen.
                    if (startW > width) {
                        timeNum = 0;
                        skewing = startW - TextUtil.dip2px(DrillUpdateZoomActivity.this, 40);
                        Log.i("skewing", skewing + "");
                        translationX = -skewing;
                        activityDrillGamePlatformBjHor.setTranslationX(translationX);
                    }
                    Log.i("scrollBy", h + "");
                    changeH = 1;
                    // Vertical translation is applied only when h drifts more than 130dp up or
                    // down; within that band the scroll view keeps its current translation.
                    if (h > TextUtil.dip2px(DrillUpdateZoomActivity.this, 130)) {
                        translationY = h;
                        activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                    } else if (h < -TextUtil.dip2px(DrillUpdateZoomActivity.this, 130)) {
                        translationY = h;
                        activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                    }
                    activityDrillHeadGameInfoLoseNum.setText(loseNum + "");
                    activityDrillHeadGameInfoWinNum.setText(winNum + "");
                    drillPerson.setVisibility(View.INVISIBLE);
                } else {
                    drillPerson.setVisibility(View.VISIBLE);
                }
                bureauCount = drillSnapshotResponse.getGameCount();

                RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) activityDrillHeadInfoEmpiricalView.getLayoutParams();
                // Integer division maps 0..10 games onto a 72dp bar: 10 games give 72dp and 3
                // games give 21dp (216 / 10).
                layoutParams10.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, drillSnapshotResponse.getGameCount() * 72 / 10, getResources().getDisplayMetrics());
                activityDrillHeadInfoEmpiricalView.setLayoutParams(layoutParams10);
                activityDrillHeadInfoEmpiricalText.setText(drillSnapshotResponse.getGameCount() + "/10");
                if (drillSnapshotResponse.getType() == 1) {
                    activityDrillHeadGameInfoName.setText("A股");
                    drillType = 1;
                } else if (drillSnapshotResponse.getType() == 2) {
                    activityDrillHeadGameInfoName.setText("港股");
                    drillType = 2;
                } else if (drillSnapshotResponse.getType() == 3) {
                    activityDrillHeadGameInfoName.setText("期货");
                    drillType = 3;
                } else if (drillSnapshotResponse.getType() == 4) {
                    activityDrillHeadGameInfoName.setText("随机");
                    drillType = 4;
                }
                LaterCumulativeNetValue = new BigDecimal("" + drillSnapshotResponse.getLaterCumulativeNetValue());
                activityDrillHeadGameInfoNetWorth.setText("净值: " + new BigDecimal(drillSnapshotResponse.getResidualAssets() + "").divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
                // Cumulative net value is the stored multiplier times the current net value at 4
                // places, rounded to 2. For example, 1.10 × 0.8500 = 0.935, which becomes 0.94
                // with HALF_UP.
                activityDrillHeadInfoAllNetWorth.setText("累计净值 " + LaterCumulativeNetValue.multiply(new BigDecimal(drillSnapshotResponse.getResidualAssets() + "").divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP)).
                        divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP));
                activityDrillHeadGameInfoPeasNum.setText(nf.format(drillSnapshotResponse.getResidualAssets()) + "");
                // The cast drops any fractional part of the residual assets.
                allPeasNum = (int) drillSnapshotResponse.getResidualAssets();
            } else if (drillSnapshotResponse.getStart() == 2) {
                CommonDialog dailog = new CommonDialog(this);
                dailog.setCancelable(false);//点击其他区域不让取消
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("是否开启下一局？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        drillType = drillSnapshotResponse.getType();
                        // Set before drillStart so the next game is counted one past the finished
                        // one.
                        bureauCount = drillSnapshotResponse.getGameCount() + 1;
                        presenter.drillStart(user.getToken(), drillSnapshotResponse.getType());
                        dailog.dismiss();
                    }
                });
                dailog.setCancelOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dailog.dismiss();
                        // Declining the next game closes this screen.
                        finishActivity();
                    }
                });
                RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) activityDrillHeadInfoEmpiricalView.getLayoutParams();
                layoutParams10.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, drillSnapshotResponse.getGameCount() * 72 / 10, getResources().getDisplayMetrics());
                activityDrillHeadInfoEmpiricalView.setLayoutParams(layoutParams10);
                activityDrillHeadInfoEmpiricalText.setText(drillSnapshotResponse.getGameCount() + "/10");
                if (drillSnapshotResponse.getType() == 1) {
                    activityDrillHeadGameInfoName.setText("A股");
                } else if (drillSnapshotResponse.getType() == 2) {
                    activityDrillHeadGameInfoName.setText("港股");
                } else if (drillSnapshotResponse.getType() == 3) {
                    activityDrillHeadGameInfoName.setText("期货");
                } else if (drillSnapshotResponse.getType() == 4) {
                    activityDrillHeadGameInfoName.setText("随机");
                }
                // "#" prints whole numbers only; DecimalFormat rounds half-even by default, so
                // 84.5 shows as 84.
                nf = new DecimalFormat("#");
                activityDrillHeadGameInfoPeasNum.setText(nf.format(drillSnapshotResponse.getResidualAssets()) + "");
                afterY = 0;
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

}
