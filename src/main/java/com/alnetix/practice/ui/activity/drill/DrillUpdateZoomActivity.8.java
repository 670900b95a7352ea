package com.alnetix.practice.ui.activity.drill;

import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;
import com.alnetix.practice.service.presenter.drill.DrillPresenter;
import com.alnetix.practice.service.presenter.drill.DrillView;
import com.alnetix.practice.ui.view.MyHorizontalScrollView;
import com.alnetix.practice.ui.view.MyScrollView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.drill.MyAnimationView;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.TextUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {

    @BindView(R.id.activity_drill_head_info_grade)
    ImageView activityDrillHeadInfoGrade;//等级
    @BindView(R.id.activity_drill_head_game_info_net_worth)
    TextView activityDrillHeadGameInfoNetWorth;//净值
    @BindView(R.id.activity_drill_head_info_all_net_worth)
    TextView activityDrillHeadInfoAllNetWorth;//总净值
    @BindView(R.id.activity_drill_head_game_info_peas_num)
    TextView activityDrillHeadGameInfoPeasNum;//总资产
    @BindView(R.id.activity_drill_head_game_info_lose_num)
    TextView activityDrillHeadGameInfoLoseNum;//亏损局数
    @BindView(R.id.activity_drill_head_game_info_max_retracement)
    TextView activityDrillHeadGameInfoMaxRetracement;//最大回撤
    @BindView(R.id.activity_drill_head_game_info_win_num)
    TextView activityDrillHeadGameInfoWinNum;        //成功局数
    @BindView(R.id.activity_drill_head_game_info_principal_max_retracement)
    TextView activityDrillHeadGameInfoPrincipalMaxRetracement;//本金最大回撤
    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll)
    MyScrollView activityDrillGamePlatformBjHorOneScroll;
    @BindView(R.id.activity_drill_game_img_bj)
    View activityDrillGameImgBj;
    @BindView(R.id.drill_game_account_end_win)
    RelativeLayout drillGameAccountEndWin;//账户盈利跳出
    @BindView(R.id.drill_game_account_end_win_growth)
    TextView drillGameAccountEndWinGrowth;//账户盈利跳出-经验
    @BindView(R.id.drill_game_account_end_win_remark)
    TextView drillGameAccountEndWinRemark;//账户盈利跳出-评论
    @BindView(R.id.drill_game_account_end_flat)
    RelativeLayout drillGameAccountEndFlat;//账户持平跳出
    @BindView(R.id.drill_game_account_end_lose_growth)
    TextView drillGameAccountEndLoseGrowth;//账户持平跳出-经验
    @BindView(R.id.drill_game_account_end_flat_remark)
    TextView drillGameAccountEndFlatRemark;//账户持平跳出-评论
    @BindView(R.id.drill_game_account_end_blasting)
    RelativeLayout drillGameAccountEndBlasting;//账户爆仓结束跳出
    @BindView(R.id.drill_game_account_end_blasting_remark)
    TextView drillGameAccountEndBlastingRemark;//账户爆仓结束跳出-评论
    @BindView(R.id.drill_game_bureau_end_win)
    RelativeLayout drillGameBureauEndWin;//本局盈利跳出
    @BindView(R.id.drill_game_bureau_end_win_rate)
    TextView drillGameBureauEndWinRate;//本局盈利跳出-幅度
    @BindView(R.id.drill_game_bureau_end_win_remark)
    TextView drillGameBureauEndWinRemark;//本局盈利跳出-评论
    @BindView(R.id.drill_game_bureau_end_loss)
    RelativeLayout drillGameBureauEndLoss;//本局亏损跳出
    @BindView(R.id.drill_game_bureau_end_loss_rate)
    TextView drillGameBureauEndLossRate;//本局亏损跳出-幅度
    @BindView(R.id.drill_game_bureau_end_loss_remark)
    TextView drillGameBureauEndLossRemark;//本局亏损跳出-评论
    @BindView(R.id.activity_drill_game_img)
    ImageView activityDrillGameImg;//走势图
    @BindView(R.id.drill_game_grade)
    RelativeLayout drillGameGrade;//等级跳出
    @BindView(R.id.drill_game_grade_name_img)
    ImageView drillGameGradeNameImg;//等级名称
    @BindView(R.id.drill_game_grade_name)
    TextView drillGameGradeName;//等级名称
    @BindView(R.id.drill_select_pattern_show)
    RelativeLayout drillSelectPatternShow;//选择模式
    @BindView(R.id.drill_game_grade_show)
    RelativeLayout drillGameGradeShow;//等级跳出-显示
    @BindView(R.id.drill_game_grade_gif)
    GifImageView drillGameGradeGif;
    @BindView(R.id.drill_game_up_platform_item_person)
    ImageView drillPerson;//小人
    @BindView(R.id.activity_drill_game_animation)
    MyAnimationView activityDrillGamAnimation;
    @BindView(R.id.activity_game_cash_gif)
    GifImageView drillGameAccountEndWinGif;


    private int gameStatus; //游戏状态:0为默认，1为一局结束，2为账号结束
    private int upOrDown;   //方向
    private int winNum = 0; //胜利
    private int loseNum = 0;//失败
    private View platform;  //走势
    private boolean isSoundOpen = true;//音效
    /**
     * Sound ids by key, going by the calls below: 1 normal step, 2 round end, 3 five losses in a
     * row, 4 five wins in a row, 5 grade popup, 6 account blow-up, 7 single loss over 10%, 8
     * single win over 10%, 9 account profit end. A missing key makes get() return null, and play()
     * then fails on unboxing.
     */
    private Map<Integer, Integer> soundmap = new HashMap<>();
    private SoundPool mSoundPoll;

    private int startW = 0;     //横向
    private int h = 0;          //纵向

    private int width;          //宽度
    private int hight;          //高度
    /**
     * Every round starts from 100, so allPeasNum - 100 reads directly as the round's percent
     * change, and allPeasNum / 100 as the net value (120 gives 1.20).
     */
    private int allPeasNum = 100;   //获取总资产-游戏开始前意思一百游戏开始
    private int putPeas = 0;        //投注的产品
    /**
     * Indexed by selectPoistion, which must stay within 0..4.
     */
    private int personColors[] = {R.mipmap.tiankong, R.mipmap.guidao, R.mipmap.yinghua, R.mipmap.xingkong, R.mipmap.shatan};
    private int selectPoistion = 0; //选择的是哪一个图标
    private int number = 0;
    private DrillBettingResponse drillBettingResponse;
    private RefreshDialog refreshDialog;
    /**
     * 1 means unzoomed. Any other value makes the next betting response reset the board's zoom
     * first.
     */
    private float scale = 1;


    @Override
    public void drillBetting(BaseResponse<DrillBettingResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            drillBettingResponse = baseResponse.getObj();
            // Incremented before the comparison below, so it counts the step that this response
            // describes.
            number++;
            if (scale != 1) {
                // The pivot is the horizontal centre of the visible part. Scrolled content has a
                // negative translationX, so -translationX + width / 2 points at the screen centre,
                // and resetting the scale keeps the visible area in place.
                activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX()+width/2);
                activityDrillGamePlatformBj.setScaleX(1);
                activityDrillGamePlatformBj.setScaleY(1);

                activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX()+width/2);
                activityDrillGameImgBj.setScaleX(1);
                activityDrillGameImgBj.setScaleY(1);

                activityDrillGameImg.setScaleX(1);
                activityDrillGameImg.setScaleY(1);
                drillPerson.setScaleX(1);
                drillPerson.setScaleY(1);
                scale = 1;
            }
            // A mismatch means the local board is out of step with the server, for example after a
            // missed response. Everything is cleared and rebuilt from drillSnapshot instead of
            // drawing a step.
            if (number != drillBettingResponse.getCount()) {
                activityDrillGamAnimation.setVisibility(View.INVISIBLE);
                //头部数据
                maxAsset = new BigDecimal("1");
                // Net value starts at 1 (100 / 100), and both drawdowns start at 0 because no loss
                // has been recorded yet.
                maxRetract = new BigDecimal("0");
                maxAssetsRetreat = new BigDecimal("0");
                afterY = 0;
                //选择模式跳转
                drillSelectPatternShow.setVisibility(View.GONE);
                // Only the start piece stays; every earlier platform is discarded.
                activityDrillGamePlatformBj.removeAllViews();
                platform = LayoutInflater.from(this).inflate(R.layout.drill_game_start, null);
                activityDrillGamePlatformBj.addView(platform);

                //设置绘画大小
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                // 400dp is the same width the step code gives at number 0 (400 + 0 * 40), so a
                // rebuilt board starts at the step-zero width.
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                activityDrillGameImgBj.setLayoutParams(layoutParams);


                startW = 0;
                //游戏状态
                gameStatus = 0;
                h = 0;
                winNum = 0;//成功
                loseNum = 0;//失败
                // Set after the increment above, so the next response counts from 1 again.
                number = 0;
                continuousWin = 0;
                continuousLose = 0;
                // scrollBy with minus the current offset returns the horizontal scroll to x = 0.
                activityDrillGamePlatformBjHor.scrollBy(-activityDrillGamePlatformBjHor.getScrollX(), 0);
                // The board starts at this fixed vertical scroll offset, converted from dp.
                activityDrillGamePlatformBjHorOneScroll.scrollTo(0, TextUtil.dip2px(this, 7070));
                changeH = 0;


                //填充数据(头部数据,跳转的数据)
                activityDrillHeadGameInfoLoseNum.setText("0");
                activityDrillHeadGameInfoWinNum.setText("0");
                drillPerson.setVisibility(View.VISIBLE);

                // The dialog cannot be dismissed by the user. It closes after 2 s, and only if it
                // is still showing.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                presenter.drillSnapshot(user.getToken());

            } else {
                //隐藏小人
                drillPerson.setVisibility(View.INVISIBLE);
                if(number == 2){
                    int[] location = new int[2];
                    activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(location);
                }
                //清楚上次增长，亏损的百分比
                onceLose = 0;
                onceWin = 0;
                if (drillBettingResponse.getResult() == 0) {
                    //亏损
                    onceLose = new BigDecimal("" + putPeas).divide(new BigDecimal("" + allPeasNum), 2, BigDecimal.ROUND_HALF_UP).floatValue();
                    allPeasNum = allPeasNum - putPeas;
                    loseNum++;

                } else if (drillBettingResponse.getResult() == 1) {
                    //赢
                    onceWin = new BigDecimal("" + putPeas).divide(new BigDecimal("" + allPeasNum), 2, BigDecimal.ROUND_HALF_UP).floatValue();
                    allPeasNum = allPeasNum + putPeas;
                    winNum++;

                }

                //进行计算倍数
                BigDecimal bigDecimal = new BigDecimal("" + allPeasNum).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
                // maxAsset only ever grows and starts at 1, so it is never zero when used as a
                // divisor below.
                if (maxAsset.compareTo(bigDecimal) == -1) {     //等于-1
                    maxAsset = bigDecimal;
                }

                // The drop from the peak as a fraction of the peak, always 0 or negative. For
                // example, a peak of 1.20 and a current value of 0.96 give -0.24 / 1.20 = -0.20.
                BigDecimal reform = (bigDecimal.subtract(maxAsset).divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP));    //当前净值减去净值除以净值
                // The label is updated only when a new low is reached. -0.20 times -100, rounded
                // to a whole number, shows "最大回撤: 20%".
                if (reform.compareTo(maxRetract) == -1) {       //最大回撤
                    maxRetract = reform;
                    activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                }
                //设置头部数据
                activityDrillHeadGameInfoLoseNum.setText("" + loseNum);
                activityDrillHeadGameInfoWinNum.setText("" + winNum);
                activityDrillHeadGameInfoPeasNum.setText("" + allPeasNum);

                activityDrillHeadGameInfoNetWorth.setText("净值: " + bigDecimal);
                // Cumulative value times this round's net value at 4 places, then rounded to 2.
                // For example, 1.50 × 1.2000 gives "累计净值 1.80".
                activityDrillHeadInfoAllNetWorth.setText("累计净值 " + (LaterCumulativeNetValue.multiply(new BigDecimal("" + allPeasNum).divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP))).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP));
                // A grade change takes priority. This response then draws no platform, plays no
                // step animation, and skips the account-end and round-end checks.
                if (drillBettingResponse.getGrade() != null) { //进行等级跳出
                    drillGameGrade.setVisibility(View.VISIBLE);
                    drillGameGradeGif.setVisibility(View.VISIBLE);

                    // Hides the grade gif after 7 s if it is still visible. The null check guards
                    // against the callback running later than the view's lifetime.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (drillGameGradeGif != null){
                                if(drillGameGradeGif.getVisibility() == View.VISIBLE){
                                    drillGameGradeGif.setVisibility(View.GONE);
                                }

                            }

                        }
                    }, 7000);

                    drillGameGradeName.setText(GradeUtil.getGradeName(drillBettingResponse.getGrade()));
                    drillGameGradeNameImg.setImageResource(GradeUtil.getDrillGradeImg(drillBettingResponse.getGrade()));
                    drillGameGradeShow.setOnClickListener(this);

                    if (isSoundOpen) {
                        mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                    }
                    activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(drillBettingResponse.getGrade()));
                    //修改本地等级
                    user.setGrade(drillBettingResponse.getGrade());
                    spUtil.setLoginUser(user);
                    // Returning here means number has advanced but no platform was added for this
                    // step.
                    return;
                } else {
                    drillGameGrade.setVisibility(View.GONE);
                    drillGameGradeGif.setVisibility(View.GONE);

                    //不跳等级
                    if (drillGameGradeGif != null){
                        if(drillGameGradeGif.getVisibility() == View.VISIBLE){
                            drillGameGradeGif.setVisibility(View.GONE);
                        }

                    }
                    //进行账户盈利跳出
                    if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 1) {
                        //设置游戏状态
                        gameStatus = 2;
                        //账户盈利跳出-经验
                        drillGameAccountEndWinGrowth.setText("经验值+" + drillBettingResponse.getGrowth());
                        //账户盈利跳出-评论
                        drillGameAccountEndWinRemark.setText("    " + drillBettingResponse.getAccountCommon());
                        //显示
                        drillGameAccountEndWin.setVisibility(View.VISIBLE);
                        drillGameAccountEndWinGif.setVisibility(View.VISIBLE);

                        // The profit gif hides itself after 7 s. The popup itself stays visible.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (drillGameAccountEndWinGif != null){
                                    if(drillGameAccountEndWinGif.getVisibility() == View.VISIBLE){
                                        drillGameAccountEndWinGif.setVisibility(View.GONE);
                                    }

                                }

                            }
                        }, 7000);


                        //音效
                        if (isSoundOpen) {
                            mSoundPoll.play(soundmap.get(9), 1, 1, 0, 0, 1);
                        }
                        // Every account-end branch sets bureauCount back to 1 and returns before
                        // any platform is drawn.
                        bureauCount = 1;
                        return;
                    }else if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 2){
                        //设置游戏状态
                        gameStatus = 2;
                        //账户持平-经验
                        drillGameAccountEndLoseGrowth.setText("经验值+" + drillBettingResponse.getGrowth());
                        //账户持平-评论
                        drillGameAccountEndFlatRemark.setText("    " + drillBettingResponse.getAccountCommon());
                        //显示
                        drillGameAccountEndFlat.setVisibility(View.VISIBLE);
                        bureauCount = 1;
                        return;
                    } else if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 3) {
                        //报仓结束-游戏状态
                        //账户爆仓结束跳出-评论
                        drillGameAccountEndBlastingRemark.setText("    " + drillBettingResponse.getAccountCommon());
                        //显示
                        drillGameAccountEndBlasting.setVisibility(View.VISIBLE);

                        //设置游戏状态
                        gameStatus = 2;
                        //音效
                        if (isSoundOpen) {
                            mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                        }
                        bureauCount = 1;
                        return;
                    } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                        // Round end: the sign of allPeasNum - 100 picks the popup. For example, 85
                        // shows "本局亏损15%", and exactly 100 shows as "本局盈利0%".
                        gameStatus = 1;
                        //本局结束-游戏状态
                        if ((allPeasNum - 100) < 0) {
                            //亏损
                            //本局亏损跳出-幅度
                            drillGameBureauEndLossRate.setText("本局亏损" + (100 - allPeasNum) + "%");
                            //本局亏损跳出-评论
                            drillGameBureauEndLossRemark.setText("    " + drillBettingResponse.getGameCommon());
                            //显示
                            drillGameBureauEndLoss.setVisibility(View.VISIBLE);
                            //音效
                            if (isSoundOpen) {
                                mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                            }
                            // Round-end branches count up bureauCount, while the account-end
                            // branches set it back to 1.
                            bureauCount++;
                        } else {
                            //盈利
                            //本局盈利跳出-幅度
                            drillGameBureauEndWinRate.setText("本局盈利" + (allPeasNum - 100) + "%");
                            //本局盈利跳出-评论
                            drillGameBureauEndWinRemark.setText("    " + drillBettingResponse.getGameCommon());
                            drillGameBureauEndWin.setVisibility(View.VISIBLE);
                            //音效
                            if (isSoundOpen) {
                                mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                            }
                            bureauCount++;
                        }
                        return;
                    }


                    //本金最大回撤
                    BigDecimal maxPrincipalRollback = new BigDecimal("" + allPeasNum).subtract(new BigDecimal("100")).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    if (maxPrincipalRollback.compareTo(maxAssetsRetreat) == -1) {   //等于-1
                        maxAssetsRetreat = maxPrincipalRollback;
                        activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                    }
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                // The drawing area widens by 40dp per step, matching the 40dp that startW
                // advances.
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400 + (number * 40), getResources().getDisplayMetrics());
                activityDrillGameImgBj.setLayoutParams(layoutParams);
                startW = startW + TextUtil.dip2px(this, 40);
                // 1 and 2 are the two bet directions. The platform layout follows the market move,
                // not the outcome: up-bet loss and down-bet win both draw the down platform, and
                // the cushion image variant carries win or loss.
                if (upOrDown == 1) {
                    if (drillBettingResponse.getResult() == 0) {
                        //输
                        platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01)).setImageResource(R.mipmap.drill_err_down);
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02)).setImageResource(R.mipmap.drill_cushion_green_lose);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("-" + putPeas);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.INVISIBLE);
                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);


                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                        // h is the running bottom offset of the path in px, used as this
                        // platform's bottom margin. A down step lowers it by 38dp, or by 35dp on
                        // the first step. afterY tracks the same moves in dp units.
                        if (number > 1) {
                            params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                            h = h - TextUtil.dip2px(this, 38); //中间竖板 高度
                            afterY = afterY - 38;
                        } else {
                            params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                            h = h - TextUtil.dip2px(this, 35);   //中间竖板 高度
                            afterY = afterY - 35;
                        }

                        // Only the newest platform keeps its figure and amount label, so both are
                        // hidden on the previous child before the new one is added.
                        if (number > 1) {
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                        }
                        platform.setLayoutParams(params);
                    } else if (drillBettingResponse.getResult() == 1) {
                        //赢
                        platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01)).setImageResource(R.mipmap.drill_win_up);
                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02)).setImageResource(R.mipmap.drill_cushion_red_win);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("+" + putPeas);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.VISIBLE);
                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);


                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (number > 1) {
                            // An up step raises h by 38dp, or by 42dp on the first step. The
                            // margin is offset by 50dp or 57dp above h, unlike the down case,
                            // which sits below h.
                            params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                            h = h + TextUtil.dip2px(this, 38);//中间竖板 高度
                            afterY = afterY + 38;
                        } else {
                            params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 57));
                            h = h + TextUtil.dip2px(this, 42);//中间竖板 高度
                            afterY = afterY + 30;
                        }

                        if (number > 1) {
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                        }
                        platform.setLayoutParams(params);
                    }
                    activityDrillGamePlatformBj.addView(platform);

                } else if (upOrDown == 2) {
                    if (drillBettingResponse.getResult() == 1) {
                        //赢
                        platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01)).setImageResource(R.mipmap.drill_err_down);
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02)).setImageResource(R.mipmap.drill_cushion_green_win);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("+" + putPeas);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.VISIBLE);
                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);


                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (number >= 1) {
                            params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                            h = h - TextUtil.dip2px(this, 38);//中间竖板 高度
                            afterY = afterY - 38;
                        } else {
                            params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                            h = h - TextUtil.dip2px(this, 35);//中间竖板 高度
                            afterY = afterY - 35;
                        }

                        if (number > 1) {
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                        }
                        platform.setLayoutParams(params);
                    } else if (drillBettingResponse.getResult() == 0) {
                        //输
                        platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_01)).setImageResource(R.mipmap.drill_win_up);
                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_02)).setImageResource(R.mipmap.drill_cushion_red_lose);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("-" + putPeas);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.INVISIBLE);
                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);


                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (number >= 1) {
                            params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                            h = h + TextUtil.dip2px(this, 38);//中间竖板 高度
                            afterY = afterY + 38;
                        } else {
                            params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 57));
                            h = h + TextUtil.dip2px(this, 42);//中间竖板 高度
                            afterY = afterY + 30;
                        }
                        platform.setLayoutParams(params);
                    }
                    if (number > 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                    }
                    activityDrillGamePlatformBj.addView(platform);


                }

                int[] location = new int[2];

                if (number > 1) {
                    // Read after addView, so getChildCount() - 2 is the previous platform. That is
                    // where the jump starts.
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 2).getLocationOnScreen(location);

                    activityDrillGamAnimation.setVisibility(View.VISIBLE);
                    Log.i("location", "location[0]: " + location[0] + "location[1]: " + location[1]);
                    // The offset sets depend only on whether the move went down (up-bet loss or
                    // down-bet win) or up. Each call passes three screen points relative to the
                    // start, plus the figure image.
                    if (drillBettingResponse.getResult() == 0) {
                        if (upOrDown == 1) {
                            activityDrillGamAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 73),
                                    location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 33),
                                    location[0] + TextUtil.dip2px(this, 35), location[1] - TextUtil.dip2px(this, 110), personColors[selectPoistion]);
                        }else if (upOrDown == 2){
                            activityDrillGamAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 73),
                                    location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 111),
                                    location[0] + TextUtil.dip2px(this, 45), location[1] - TextUtil.dip2px(this, 148), personColors[selectPoistion]);
                        }
                        // Streak counters: a result resets the opposite streak, and only steps
                        // that reach this point are counted.
                        continuousLose = continuousLose + 1;
                        continuousWin = 0;
                    }else if (drillBettingResponse.getResult() == 1){
                        if (upOrDown == 1) {
                            activityDrillGamAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 73),
                                    location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 111),
                                    location[0] + TextUtil.dip2px(this, 45), location[1] - TextUtil.dip2px(this, 148), personColors[selectPoistion]);
                        }else if (upOrDown == 2){
                            activityDrillGamAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 73),
                                    location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 33),
                                    location[0] + TextUtil.dip2px(this, 35), location[1] - TextUtil.dip2px(this, 110), personColors[selectPoistion]);
                        }
                        continuousLose = 0;
                        continuousWin = continuousWin + 1;
                    }

                } else {
                    // On the first drawn step there is no previous platform, so the jump starts
                    // from the standing figure.
                    drillPerson.getLocationOnScreen(location);
                    activityDrillGamAnimation.setVisibility(View.VISIBLE);
                    Log.i("location", "location[1]:" + location[1]);

                    if (drillBettingResponse.getResult() == 0) {
                        if (upOrDown == 1) {
                            activityDrillGamAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 94),
                                    location[0] + TextUtil.dip2px(this, 40), location[1] - TextUtil.dip2px(this, 64),
                                    location[0] + TextUtil.dip2px(this, 15), location[1] - TextUtil.dip2px(this, 110), personColors[selectPoistion]);
                        }else if (upOrDown == 2){
                            activityDrillGamAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 94),
                                    location[0] + TextUtil.dip2px(this, 40), location[1] - TextUtil.dip2px(this, 132),
                                    location[0] + TextUtil.dip2px(this, 25), location[1] - TextUtil.dip2px(this, 148), personColors[selectPoistion]);
                        }
                        continuousLose = continuousLose + 1;
                        continuousWin = 0;
                    }else if(drillBettingResponse.getResult() == 1){
                        if (upOrDown == 1) {
                            activityDrillGamAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 94),
                                    location[0] + TextUtil.dip2px(this, 40), location[1] - TextUtil.dip2px(this, 132),
                                    location[0] + TextUtil.dip2px(this, 25), location[1] - TextUtil.dip2px(this, 148), personColors[selectPoistion]);
                        }else if (upOrDown == 2){
                            activityDrillGamAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 94),
                                    location[0] + TextUtil.dip2px(this, 40), location[1] - TextUtil.dip2px(this, 64),
                                    location[0] + TextUtil.dip2px(this, 15), location[1] - TextUtil.dip2px(this, 110), personColors[selectPoistion]);
                        }
                        continuousLose = 0;
                        continuousWin = continuousWin + 1;
                    }
                }

                //音效
                if (isSoundOpen) {
                    // Only one sound plays per step, in priority order: a streak of five, then a
                    // single move over 10%, then the normal sound.
                    if (continuousWin >= 5) {
                        //连续五盈
                        mSoundPoll.play(soundmap.get(4), 1, 1, 0, 0, 1);
                    } else if (continuousLose >= 5) {
                        //连续五亏
                        mSoundPoll.play(soundmap.get(3), 1, 1, 0, 0, 1);
                    } else if (onceLose > 0.1) {
                        //亏损超过10%
                        mSoundPoll.play(soundmap.get(7), 1, 1, 0, 0, 1);
                    } else if (onceWin > 0.1) {
                        //盈利超过10%
                        mSoundPoll.play(soundmap.get(8), 1, 1, 0, 0, 1);
                    } else {
                        //普通
                        mSoundPoll.play(soundmap.get(1), 1, 1, 0, 0, 1);
                    }
                }

                // Waits 300 ms so the jump animation can run before the new platform's label and
                // figure appear.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //动画
                        Animation animation = new ScaleAnimation(0f, 1f, 0f ,1f, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setDuration(800);
                        // Scales the new amount label up from 0 to full size around its centre
                        // over 800 ms.
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).startAnimation(animation);
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                        activityDrillGamAnimation.setVisibility(View.INVISIBLE);
                        // Scrolling starts another 800 ms later, after the label animation.
                        // location is shared with the outer code and still holds the jump start
                        // point at this moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //进行横向滚动
                                if (location[0] >= (width - TextUtil.dip2px(DrillUpdateZoomActivity.this, 80 + 16))) {
                                    // Horizontal scroll starts when the start point lies within
                                    // 96dp (80 + 16) of the right edge. A negative skewing moves
                                    // the content left by three quarters of the width plus the
                                    // overshoot.
                                    timeNum = 0;
                                    skewing = -((width * 3) / 4 + (location[0] - (width - TextUtil.dip2px(DrillUpdateZoomActivity.this, 80 + 16))));
                                    // Removing pending callbacks before posting keeps a single
                                    // horizontal scroll runnable running.
                                    handler.removeCallbacks(subtract_thread);
                                    handler.postDelayed(subtract_thread, 1);
                                    Log.i("askdghaskjh", "drillBetting: --------------1");
                                } else if (location[0] < 0) {

                                    timeNum = 0;
                                    // When the start point is off the left edge, this brings it
                                    // back to a quarter of the width.
                                    skewing = (-location[0]) + (width / 4);
                                    handler.removeCallbacks(subtract_thread);
                                    handler.postDelayed(subtract_thread, 1);
                                }


                                //进行纵向滚动
                                Log.i("getChildCount", afterY + "");
                                if (number > 1) {
                                    // location is overwritten here with the newest platform's
                                    // position, for the vertical check.
                                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);
                                    Log.i("location[y]", location[1] + "");
                                    if (location[1] < TextUtil.dip2px(DrillUpdateZoomActivity.this, 100)) {
                                        timeNumyY = 0;
                                        // Math.abs(location[1]) 负数转正数
                                        skewingY = Math.abs(location[1]) + TextUtil.dip2px(DrillUpdateZoomActivity.this,150);
                                        handlerY.removeCallbacks(subtract_threadY);
                                        // timeNum is 0 here whenever the horizontal scroll was
                                        // just started above. In that case the vertical scroll
                                        // starts at once; otherwise it waits 50 ms.
                                        if (timeNum != 0) {
                                            handlerY.postDelayed(subtract_threadY, 50);
                                        } else {
                                            handlerY.postDelayed(subtract_threadY, 1);
                                        }

                                        Log.i("askdghaskjh", "drillBetting: --------------2");
                                        // afterY is set back to 0 each time a vertical scroll is
                                        // started.
                                        afterY = 0;
                                    } else if (location[1] > (hight - TextUtil.dip2px(DrillUpdateZoomActivity.this, 250))) {
                                        timeNumyY = 0;
                                        // Below the bottom band: the overshoot past hight - 250dp
                                        // plus another 250dp. With 250dp at 750px, hight 2000 and
                                        // y 1400, this gives -(1400 - 1250 + 750) = -900.
                                        skewingY = -(location[1] - (hight - TextUtil.dip2px(DrillUpdateZoomActivity.this, 250)) + TextUtil.dip2px(DrillUpdateZoomActivity.this, 250));
                                        handlerY.removeCallbacks(subtract_threadY);
                                        if (timeNum != 0) {
                                            handlerY.postDelayed(subtract_threadY, 50);
                                        } else {
                                            handlerY.postDelayed(subtract_threadY, 1);
                                        }

                                        Log.i("askdghaskjh", "drillBetting: --------------3");
                                        afterY = 0;
                                    }
                                }


                            }
                        }, 800);
                    }
                }, 300);


            }


        } else {
            // Any status other than 200 only shows the server message. Board and counters stay
            // unchanged, and number is not incremented.
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }
}
