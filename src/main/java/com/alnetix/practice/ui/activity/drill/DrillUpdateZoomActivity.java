/*
 * Drives a bet-by-bet drill game. The user picks a direction and a bean amount, DrillPresenter
 * sends the bet, and each reply adds an up or down platform to a growing strip that one finger
 * pans and two fingers zoom. initView builds the skin pager and, through setSelectBj and
 * isShowGuide, sends the first guide or snapshot request; replies arrive in drillSnapshot,
 * drillStart, drillBetting, everyDayFinishLearn and getFkSoleTodayCount. These callbacks and
 * onClick share the balance, stake, platform count, pan and zoom values, drawdown figures and
 * gameStatus, which later decides what the again and finish buttons do. Skins are indexes into
 * parallel resource arrays saved through spUtil.
 */
package com.alnetix.practice.ui.activity.drill;
import android.media.SoundPool;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;
import com.alnetix.practice.service.entity.drill.DrillSnapshotResponse;
import com.alnetix.practice.service.entity.drill.DrillStartResponse;
import com.alnetix.practice.service.entity.sp.Skin;
import com.alnetix.practice.service.presenter.drill.DrillPresenter;
import com.alnetix.practice.service.presenter.drill.DrillView;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.MyHorizontalScrollView;
import com.alnetix.practice.ui.view.MyScrollView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.drill.MyAnimationView;
import com.alnetix.practice.util.WechatShareManager;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import com.alnetix.practice.util.TextUtil;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.ui.adapter.drill.MyPagerAdapter;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;
import com.alnetix.practice.ui.activity.EvaluationResultActivity;
import com.alnetix.practice.ui.activity.fkxj.FkxlRoleAndAnswersActivity;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.activity.wallet.WalletActivity;
import android.view.animation.ScaleAnimation;
import android.app.Activity;
import butterknife.OnClick;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.ShareFileUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * This activity is both the view that DrillPresenter is built with and the click listener for
 * every control bound below.
 *
 * Screen that lets the user pick a count, either with one of the fixed number buttons or by typing
 * into the number field. It works through a DrillPresenter and receives presenter callbacks as a
 * DrillView. The fixed buttons and the typed field are kept exclusive: choosing a button empties
 * the field.
 *
 * Screen for the drill game. It handles the collapsible head bar, choosing a bet direction and
 * amount, the round and account result panels, the guide pages and skins. Network results come
 * back through DrillView.
 *
 * Rebuilds the drill game screen from a server snapshot: platforms per logged day, win and lose
 * counts, drawdowns, net values and games played out of 10.
 *
 * Drill result screen. It shows the win, loss and account end panels, shares their snapshots, and
 * starts new drills through DrillPresenter.
 */
public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {
    //菜单
    @BindView(R.id.activity_drill_head_show)
    RelativeLayout activityDrillHeadShow;
    /**
     * Outer head block. Collapsing the head hides it only when the slide-up animation ends, and
     * expanding makes it visible again before the slide-down starts; its background colour comes
     * from infoColors at the current skin index.
     */
    @BindView(R.id.activity_drill_head_info)
    RelativeLayout activityDrillHeadInfo;
    /**
     * Inner block that the collapse and expand TranslateAnimations move by 64 dp. A view animation
     * only shifts where it is drawn, so the real layout change comes from the visibility of
     * activityDrillHeadInfo.
     */
    @BindView(R.id.activity_drill_head_info_show)
    LinearLayout activityDrillHeadInfoShow;
    /**
     * Toggles the drillMoreShow menu through isMoreShow; collapsing the head, applying a skin or
     * rebuilding the skin pager also closes that menu.
     */
    @BindView(R.id.activity_drill_head_info_more)
    ImageView activityDrillHeadInfoMore;
    @BindView(R.id.activity_drill_update_zoom_slide)
    LinearLayout activityDrillUpdateZoomSlide;
    @BindView(R.id.drill_more_show)
    LinearLayout drillMoreShow;
    @BindView(R.id.drill_more_rule)
    LinearLayout drillMoreRule;
    @BindView(R.id.drill_more_stop)
    LinearLayout drillMoreStop;
    @BindView(R.id.drill_more_skin)
    LinearLayout drillMoreSkin;
    @BindView(R.id.activity_drill_head_info_icon)
    AvatarImageView activityDrillHeadInfoIcon;
    @BindView(R.id.activity_drill_head_info_name)
    TextView activityDrillHeadInfoName;
    @BindView(R.id.activity_drill_head_info_empirical)
    RelativeLayout activityDrillHeadInfoEmpirical;
    // 历练值
    @BindView(R.id.activity_drill_head_info_empirical_view)
    RelativeLayout activityDrillHeadInfoEmpiricalView;
    /**
     * Shows "n/10", where n is the round count taken from the snapshot or from bureauCount. Its
     * sibling view activityDrillHeadInfoEmpiricalView is sized to n*72/10 dp, so 5 rounds give 36
     * dp.
     */
    @BindView(R.id.activity_drill_head_info_empirical_text)
    TextView activityDrillHeadInfoEmpiricalText;
    /**
     * Cumulative net value: LaterCumulativeNetValue from the server multiplied by the current
     * balance divided by 100. For example, 1.20 times 0.8500 prints 1.02.
     */
    @BindView(R.id.activity_drill_head_info_all_net_worth)
    TextView activityDrillHeadInfoAllNetWorth;//总净值
    @BindView(R.id.activity_drill_head_info_grade)
    ImageView activityDrillHeadInfoGrade;//等级
    /**
     * Collapse and expand toggle for the head. Its icon switches to drill_up when the collapse
     * animation ends and to drill_down when the expand animation ends.
     */
    @BindView(R.id.activity_drill_head_info_up_or_down)
    ImageView activityDrillHeadInfoUpOrDown;
    @BindView(R.id.activity_drill_head_info_name_view)
    LinearLayout activityDrillHeadInfoNameView;
    //模拟
    @BindView(R.id.activity_drill_head_game_info)
    RelativeLayout activityDrillHeadGameInfo;
    @BindView(R.id.activity_drill_head_game_info_name)
    TextView activityDrillHeadGameInfoName;
    /**
     * Sound toggle. It flips isSoundOpen and its icon, and every mSoundPoll.play call in this
     * class checks that flag first.
     */
    @BindView(R.id.activity_drill_head_game_info_sound)
    ImageView activityDrillHeadGameInfoSound;
    /**
     * Round net value, the balance divided by 100 to two places, so 85 beans prints 0.85.
     */
    @BindView(R.id.activity_drill_head_game_info_net_worth)
    TextView activityDrillHeadGameInfoNetWorth;//净值
    @BindView(R.id.activity_drill_head_game_info_win_num)
    TextView activityDrillHeadGameInfoWinNum;        //成功局数
    @BindView(R.id.activity_drill_head_game_info_lose_num)
    TextView activityDrillHeadGameInfoLoseNum;//亏损局数
    /**
     * Worst fall from the running peak, shown in whole percent. It is written only when a new low
     * is reached, and drillStart resets it to 0%.
     */
    @BindView(R.id.activity_drill_head_game_info_max_retracement)
    TextView activityDrillHeadGameInfoMaxRetracement;//最大回撤
    /**
     * Worst fall of the balance below 100 beans, shown in whole percent. It is updated only when a
     * new low is reached.
     */
    @BindView(R.id.activity_drill_head_game_info_principal_max_retracement)
    TextView activityDrillHeadGameInfoPrincipalMaxRetracement;//本金最大回撤
    // 豆子，净值
    @BindView(R.id.activity_drill_head_game_info_peas_num)
    TextView activityDrillHeadGameInfoPeasNum;//总资产

    // 走势动画
    @BindView(R.id.activity_drill_game_animation)
    MyAnimationView activityDrillGamAnimation;
    @BindView(R.id.activity_drill_game_hor)
    RelativeLayout activityDrillGameHor;

    //以下是移动视图
    @BindView(R.id.activity_drill_game_platform_bj_hor_one)
    LinearLayout activityDrillGamePlatformBjHorOne;
    /**********************************************平台**********************************************/
    // 走势图，上下层滚动
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll)
    MyScrollView activityDrillGamePlatformBjHorOneScroll;

    /**
     * Background line behind the strip. It is widened to 400 dp plus 40 dp per platform,
     * recoloured from gameWireColors for the skin, and scaled with the strip during a pinch.
     */
    @BindView(R.id.activity_drill_game_img_bj)
    View activityDrillGameImgBj;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf_bj)
    RelativeLayout activityDrillGamePlatformBjHorOneSfBj;


    /**
     * Grade-up overlay shown by drillBetting. Tapping drillGameGradeShow hides it and then shows
     * whichever end panel the bet reply calls for.
     */
    @BindView(R.id.drill_game_grade)
    RelativeLayout drillGameGrade;//等级跳出
    /**
     * drillBetting attaches this panel's click listener only when a reply carries a grade, so the
     * onClick branch for it is reached only after a grade change.
     */
    @BindView(R.id.drill_game_grade_show)
    RelativeLayout drillGameGradeShow;//等级跳出-显示

    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf)
    LinearLayout activityDrillGamePlatformBjHorOneSf;
    /**
     * Skin picker overlay. Tapping the overlay outside the apply button reverts the preview to the
     * saved skin.
     */
    @BindView(R.id.select_drill_bj)
    RelativeLayout selectDrillBj;
    @BindView(R.id.activity_drill_game_img)
    ImageView activityDrillGameImg;//走势图
    @BindView(R.id.activity_drill_game_animation_up)
    View activityDrillGameAnimationUp;
    /**
     * Horizontal pan target. Its translationX is written by one-finger drags, by subtract_thread
     * and by drillSnapshot, and the pinch pivot is computed from it.
     */
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    // 走势图，背景，下落框层
    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;
    @BindView(R.id.activity_drill_bj)
    ImageView activityDrillBj;
    // 开局的人
    @BindView(R.id.drill_game_up_platform_item_person)
    ImageView drillPerson;//小人

    /**
     * True while the info block above the game bar is expanded. It chooses between
     * gameColorsBottom (expanded) and gameColors (collapsed) wherever the game bar background is
     * set, and it flips as soon as the toggle is tapped, before the animation finishes.
     */
    private boolean isHeadShow = true;
    /**
     * Visibility flag for the more menu. It is reset to false whenever that menu is hidden by code
     * rather than by its own button.
     */
    private boolean isMoreShow = false;

    //八个随机位置
    private ArrayList<ImageView> imageViews;
    /**
     * One dot indicator per skin, parallel to imageViews. The dot at oldItem carries the focused
     * drawable, and onPageSelected moves that focus.
     */
    private ArrayList<TextView> textViews;

    /**
     * Starts at 0.
     *
     * 0 means no direction, 1 means up and 2 means down.
     */
    private int upOrDown = 0;   //方向

    /**
     * Applies the skin being previewed: it writes every themed view from the arrays at
     * selectPoistion and saves the index into skin through spUtil.
     */
    @BindView(R.id.select_drill_bj_button)
    TextView selectDrillBjButton;
    @BindView(R.id.select_drill_bj_name)
    TextView selectDrillBjName;
    /**
     * Skin pager whose pages are imageViews. selectPoistion is its current item modulo
     * imageIds.length, so the adapter may report more pages than there are skins.
     */
    @BindView(R.id.select_drill_bj_banner)
    ViewPager selectDrillBjBanner;
    @BindView(R.id.select_drill_bj_layout)
    LinearLayout selectDrillBjLayout;
    @BindView(R.id.activity_drill_num)
    RelativeLayout activityDrillNum;
    //筹码输入框
    @BindView(R.id.activity_drill_num_edit)
    EditText activityDrillNumEdit;
    //筹码确认
    @BindView(R.id.activity_drill_num_affirm)
    TextView activityDrillNumAffirm;

    /**
     * Sets upOrDown to 1. The bet reply is then sent with direction "1" and drawn with the up-bet
     * platform rules.
     */
    @BindView(R.id.activity_drill_num_up)
    LinearLayout activityDrillNumUp;
    @BindView(R.id.activity_drill_num_up_img)
    ImageView activityDrillNumUpImg;
    @BindView(R.id.activity_drill_num_up_text)
    TextView activityDrillNumUpText;


    /**
     * Sets upOrDown to 2. Bets then go out with direction "0", and drillBetting uses the down-bet
     * platform rules.
     */
    @BindView(R.id.activity_drill_num_down)
    LinearLayout activityDrillNumDown;
    @BindView(R.id.activity_drill_num_down_img)
    ImageView activityDrillNumDownImg;
    @BindView(R.id.activity_drill_num_down_text)
    TextView activityDrillNumDownText;

    //数量选择
    @BindView(R.id.activity_drill_select_num_one)
    LinearLayout activityDrillSelectNumOne;
    /**
     * Maps to numSelect 0. A zero stake passes the confirm check because only -1 counts as no
     * selection, so "0" is sent and putPeas becomes 0.
     */
    @BindView(R.id.activity_drill_select_num_0)
    TextView activityDrillSelectNum0;
    @BindView(R.id.activity_drill_select_num_2)
    TextView activityDrillSelectNum2;
    @BindView(R.id.activity_drill_select_num_4)
    TextView activityDrillSelectNum4;
    @BindView(R.id.activity_drill_select_num_6)
    TextView activityDrillSelectNum6;
    @BindView(R.id.activity_drill_select_num_8)
    TextView activityDrillSelectNum8;
    @BindView(R.id.activity_drill_select_num_two)
    LinearLayout activityDrillSelectNumTwo;
    @BindView(R.id.activity_drill_select_num_1)
    TextView activityDrillSelectNum1;
    @BindView(R.id.activity_drill_select_num_10)
    TextView activityDrillSelectNum10;
    @BindView(R.id.activity_drill_select_num_15)
    TextView activityDrillSelectNum15;
    @BindView(R.id.activity_drill_select_num_20)
    TextView activityDrillSelectNum20;
    /**
     * Maps to numSelect 100. Confirm sends the current allPeasNum instead of 100, so with 73 beans
     * the stake is 73.
     */
    @BindView(R.id.activity_drill_select_num_all)
    TextView activityDrillSelectNumAll;

    /**
     * Skin settings read from spUtil as JSON in setSelectBj. A fresh Skin is used when parsing
     * yields null, and its drillSkin is written back and saved when the apply button is tapped.
     */
    private Skin skin;

    /**
     * Round-loss panel. It appears when a round ends with the balance below 100, either straight
     * from drillBetting or after the grade overlay is dismissed. Its image block
     * drillGameBureauEndLossImg is captured as the bitmap for sharing.
     */
    @BindView(R.id.drill_game_bureau_end_loss)
    RelativeLayout drillGameBureauEndLoss;//本局亏损跳出
    @BindView(R.id.drill_game_bureau_end_loss_back)
    LinearLayout drillGameBureauEndLossBack;
    @BindView(R.id.drill_game_bureau_end_loss_user_name)
    TextView drillGameBureauEndLossUserName;
    @BindView(R.id.drill_game_bureau_end_loss_wx_quan)
    TextView drillGameBureauEndLossWxQuan;
    @BindView(R.id.drill_game_bureau_end_loss_img)
    LinearLayout drillGameBureauEndLossImg;
    @BindView(R.id.drill_game_bureau_end_loss_rate)
    TextView drillGameBureauEndLossRate;//本局亏损跳出-幅度
    @BindView(R.id.drill_game_bureau_end_loss_remark)
    TextView drillGameBureauEndLossRemark;//本局亏损跳出-评论
    @BindView(R.id.drill_game_bureau_end_loss_code)
    ImageView drillGameBureauEndLossCode;
    @BindView(R.id.drill_game_bureau_end_loss_wx_friend)
    TextView drillGameBureauEndLossWxFriend;

    /**
     * Round-win panel. It appears when a round ends with the balance at 100 or more, and
     * drillGameBureauEndWinImg is the area captured when it is shared.
     */
    @BindView(R.id.drill_game_bureau_end_win)
    RelativeLayout drillGameBureauEndWin;//本局盈利跳出
    @BindView(R.id.drill_game_bureau_end_win_back)
    LinearLayout drillGameBureauEndWinBack;
    @BindView(R.id.drill_game_bureau_end_win_user_name)
    TextView drillGameBureauEndWinUserName;
    //微信群
    @BindView(R.id.drill_game_bureau_end_win_wx_quan)
    TextView drillGameBureauEndWinWxQuan;
    @BindView(R.id.drill_game_bureau_end_win_img)
    LinearLayout drillGameBureauEndWinImg;
    @BindView(R.id.drill_game_bureau_end_win_rate)
    TextView drillGameBureauEndWinRate;//本局盈利跳出-幅度
    @BindView(R.id.drill_game_bureau_end_win_remark)
    TextView drillGameBureauEndWinRemark;//本局盈利跳出-评论
    @BindView(R.id.drill_game_bureau_end_win_code)
    ImageView drillGameBureauEndWinCode;
    //微信好友下面这个
    @BindView(R.id.drill_game_bureau_end_win_wx_friend)
    TextView drillGameBureauEndWinWxFriend;

    //立即完成
    @BindView(R.id.drill_game_bureau_end_loss_finish)
    Button drillGameBureauEndLossFinish;
    //查看战果
    @BindView(R.id.drill_game_bureau_end_loss_look)
    Button drillGameBureauEndLossLook;
    //立即完成
    @BindView(R.id.drill_game_bureau_end_win_finish)
    Button drillGameBureauEndWinFinish;
    //查看战果
    @BindView(R.id.drill_game_bureau_end_win_look)
    Button drillGameBureauEndWinLook;


    /**
     * Account-blasting panel. drillBetting shows it when accountFinish is 3; the grade-dismiss
     * path shows it when gameFinish is 2 or accountFinish is 3. Its image block is also what the
     * unsuffixed share buttons capture.
     */
    @BindView(R.id.drill_game_account_end_blasting)
    RelativeLayout drillGameAccountEndBlasting;//账户爆仓结束跳出
    @BindView(R.id.drill_game_account_end_blasting_back)
    LinearLayout drillGameAccountEndBlastingBack;
    @BindView(R.id.drill_game_account_end_blasting_user_name)
    TextView drillGameAccountEndBlastingUserName;
    //微信群
    @BindView(R.id.drill_game_account_end_blasting_wx_quan)
    TextView drillGameAccountEndBlastingWxQuan;
    @BindView(R.id.drill_game_account_end_blasting_img)
    LinearLayout drillGameAccountEndBlastingImg;
    @BindView(R.id.drill_game_account_end_blasting_rate)
    TextView drillGameAccountEndBlastingRate;
    @BindView(R.id.drill_game_account_end_blasting_remark)
    TextView drillGameAccountEndBlastingRemark;//账户爆仓结束跳出-评论
    @BindView(R.id.drill_game_account_end_blasting_code)
    ImageView drillGameAccountEndBlastingCode;
    //微信群下面这个
    @BindView(R.id.drill_game_account_end_blasting_wx_friend)
    TextView drillGameAccountEndBlastingWxFriend;
    //查看战果
    @BindView(R.id.drill_game_account_end_blasting_look)
    Button drillGameAccountEndBlastingLook;


    /**
     * Account-win panel, shown when accountFinish is 1. Its again button opens the mode chooser,
     * and its back and look buttons reveal the exit panel.
     */
    @BindView(R.id.drill_game_account_end_win)
    RelativeLayout drillGameAccountEndWin;//账户盈利跳出
    @BindView(R.id.drill_game_account_end_win_back)
    LinearLayout drillGameAccountEndWinBack;
    @BindView(R.id.drill_game_account_end_win_user_name)
    TextView drillGameAccountEndWinUserName;
    @BindView(R.id.drill_game_account_end_win_code)
    ImageView drillGameAccountEndWinCode;
    @BindView(R.id.drill_game_account_end_win_img)
    LinearLayout drillGameAccountEndWinImg;
    @BindView(R.id.drill_game_account_end_win_growth)
    TextView drillGameAccountEndWinGrowth;//账户盈利跳出-经验
    @BindView(R.id.drill_game_account_end_win_remark)
    TextView drillGameAccountEndWinRemark;//账户盈利跳出-评论


    //再来一局
    @BindView(R.id.drill_game_account_end_win_again)
    Button drillGameAccountEndWinAgain;
    //查看战果
    @BindView(R.id.drill_game_account_end_win_look)
    Button drillGameAccountEndWinLook;


    /**
     * Account-flat panel, shown when accountFinish is 2. No sound is played for it, unlike the win
     * and blasting panels.
     */
    @BindView(R.id.drill_game_account_end_flat)
    RelativeLayout drillGameAccountEndFlat;//账户持平跳出
    @BindView(R.id.drill_game_account_end_flat_back)
    LinearLayout drillGameAccountEndFlatBack;
    @BindView(R.id.drill_game_account_end_flat_user_name)
    TextView drillGameAccountEndFlatUserName;
    @BindView(R.id.drill_game_account_end_flat_code)
    ImageView drillGameAccountEndFlatCode;
    @BindView(R.id.drill_game_account_end_flat_remark)
    TextView drillGameAccountEndFlatRemark;//账户持平跳出-评论


    //再来一局
    @BindView(R.id.drill_game_account_end_flat_again)
    Button drillGameAccountEndFlatAgain;
    //查看战果
    @BindView(R.id.drill_game_account_end_flat_look)
    Button drillGameAccountEndFlatLook;


    /**
     * Image block of the flat panel. The flat-panel share cases capture this layout, and its
     * growth text is filled wherever the flat panel is shown.
     */
    @BindView(R.id.drill_game_account_end_lose_img)
    LinearLayout drillGameAccountEndLoseImg;
    @BindView(R.id.drill_game_account_end_lose_growth)
    TextView drillGameAccountEndLoseGrowth;//账户持平跳出-经验

    /**
     * Finish button on the blasting panel, handled in OnclickedView: it hides that panel and opens
     * the mode chooser.
     */
    @BindView(R.id.drill_game_account_finish)
    Button drillGameAccountFinish;


    /**
     * Animation shown with the account-win panel. A posted task hides it 7000 ms later if it is
     * still visible.
     */
    @BindView(R.id.activity_game_cash_gif)
    GifImageView drillGameAccountEndWinGif;


    //模拟退出
    @BindView(R.id.drill_game_back)
    RelativeLayout drillGameBack;
    /**
     * Look button on the exit panel; it closes this screen through finishActivity.
     */
    @BindView(R.id.drill_game_back_look)
    Button drillGameBackLook;
    /**
     * Again button on the exit panel. By gameStatus it only closes the panel (0), starts a new
     * round with the last drillType (1), or opens the mode chooser (2).
     */
    @BindView(R.id.drill_game_back_again)
    Button drillGameBackAgain;

    //模式
    @BindView(R.id.drill_select_pattern_show)
    RelativeLayout drillSelectPatternShow;//选择模式
    //简单
    @BindView(R.id.drill_select_pattern_show_qd)
    TextView drillSelectPatternShowQd;
    //经典
    @BindView(R.id.drill_select_pattern_show_sj)
    TextView drillSelectPatternShowSj;
    //高阶
    @BindView(R.id.drill_select_pattern_show_gg)
    TextView drillSelectPatternShowGg;
    //取消
    @BindView(R.id.drill_select_pattern_show_qh)
    TextView drillSelectPatternShowQh;
    //模式点击关闭
    @BindView(R.id.drill_select_pattern_show_bj)
    LinearLayout drillSelectPatternShowBj;
    //返回
    @BindView(R.id.drill_select_pattern_show_back)
    LinearLayout drillSelectPatternShowBack;
    /**
     * The four mode options are Ag, Gg, Qh and Sj, mapping to drillType 1, 2, 3 and 4 in onClick;
     * Qd confirms the choice and Qh's click handler is the type-3 option.
     */
    @BindView(R.id.drill_select_pattern_show_ag)
    TextView drillSelectPatternShowAg;

    //动画
    @BindView(R.id.drill_game_grade_gif)
    GifImageView drillGameGradeGif;
    /**
     * Grade name image and text, filled from GradeUtil with the grade in the bet reply.
     */
    @BindView(R.id.drill_game_grade_name_img)
    ImageView drillGameGradeNameImg;//等级名称
    @BindView(R.id.drill_game_grade_name)
    TextView drillGameGradeName;//等级名称

    //微信分享
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_wx_win)
    LinearLayout llShareWxWin;
    @BindView(R.id.ll_share_wx_loss)
    LinearLayout llShareWxLoss;

    //微信好友分享
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_wxfriend_win)
    LinearLayout llShareWxfriendWin;
    @BindView(R.id.ll_share_wxfriend_loss)
    LinearLayout llShareWxfriendLoss;
    //QQ分享
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_qqkj_win)
    LinearLayout llShareQqkjWin;
    @BindView(R.id.ll_share_qqkj_loss)
    LinearLayout llShareQqkjLoss;
    //微博分享
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.ll_share_sina_win)
    LinearLayout llShareSinaWin;
    @BindView(R.id.ll_share_sina_loss)
    LinearLayout llShareSinaLoss;

    //引导
    @BindView(R.id.drill_game_guide_01)
    RelativeLayout drillGameGuide01;
    @BindView(R.id.drill_game_guide_01_img)
    ImageView drillGameGuide01Img;
    @BindView(R.id.drill_game_guide_01_text)
    TextView drillGameGuide01Text;
    @BindView(R.id.drill_game_guide_01_end)
    TextView drillGameGuide01End;
    @BindView(R.id.drill_game_guide_01_start)
    TextView drillGameGuide01Start;
    /**
     * Whole guide overlay. Its null click listener makes it consume touches, and each guide-ending
     * button hides it and then requests a snapshot.
     */
    @BindView(R.id.drill_game_guide)
    RelativeLayout drillGameGuide;
    @BindView(R.id.drill_game_guide_end)
    TextView drillGameGuideEnd;

    /**
     * Guide pages 02 to 05. Tapping each one reveals the next, and tapping page 05 closes the
     * guide and requests a snapshot.
     */
    @BindView(R.id.drill_game_guide_02)
    View drillGameGuide02;
    @BindView(R.id.drill_game_guide_03)
    View drillGameGuide03;
    @BindView(R.id.drill_game_guide_04)
    View drillGameGuide04;
    @BindView(R.id.drill_game_guide_05)
    View drillGameGuide05;


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * Share helper obtained in initView. OnclickedView calls it with getShareContentPicture(1), a
     * target flag of 0 or 1, and a compressed bitmap of a result panel.
     */
    private WechatShareManager mShareManager;


    /**
     * Most recently inflated strip item. It is reassigned before each addView, so it refers to the
     * newest platform only until the next one is inflated.
     */
    private View platform;  //走势

    //动画长宽
    // 宽度
    private int width;          //宽度
    /**
     * Screen height in pixels from the display size. drillBetting uses it to decide when the
     * newest platform sits too low and the strip must scroll vertically.
     */
    private int hight;          //高度
    /**
     * Loading dialog, recreated before every snapshot request in this class. drillSnapshot reads
     * isShowing on it without a null check, so any new call path to presenter.drillSnapshot has to
     * create it first.
     */
    private RefreshDialog refreshDialog;

    /**
     * Starts at -1, unlike the 0 that the other unset int fields get by default.
     *
     * Current fixed choice. -1 means no button is chosen. Otherwise it holds the count shown on a
     * button: 0, 1, 2, 4, 6, 8, 10, 15 or 20, with 100 standing for the "all" button. Any other
     * value falls into the default branch of selectNum, which changes nothing on screen.
     *
     * -1 means no preset amount and 100 means all beans.
     */
    private int numSelect = -1;

    // 横向变化
    private float translationX = 0; //平移的距离
    // 纵向变化
    private float translationY = 0;
    /**
     * Finger spacing from getSpacing at the second finger's touch-down, refreshed on every pinch
     * move. Only the ratio of the new spacing to this one changes the scale.
     */
    private float spacing;//缩放时两指的间距
    /**
     * Raw screen coordinates of the previous touch. Each pan move adds the difference to
     * translationX and translationY and then stores the new position here.
     */
    private float actionX; //上一次触摸的x坐标
    private float actionY; //上一次触摸的y坐标
    private float movePivot;

    /**
     * 0 means no gesture, 1 means a one-finger pan and 2 means a pinch. Lifting any pointer sets
     * it to 0, so after a pinch the remaining finger does not pan until a new touch-down.
     */
    private int moveType;//要执行的是移动还是缩放

    //声音是否开启
    private boolean isSoundOpen = true;//音效

    //申请训练成功之后保存的所有数据
    private DrillStartResponse drillStartResponse;

    //上次结束模拟保存的数据
    private DrillSnapshotResponse drillSnapshotResponse;

    //下注比起大小
    private DrillBettingResponse drillBettingResponse;

    /**
     * Pixel width of the platforms drawn so far, growing by 40 dp per platform. drillSnapshot
     * compares it with the screen width to decide whether to shift the strip left.
     */
    private int startW = 0;     //横向

    /**
     * Both drillType and drillTypeSelect start at -1. They are separate fields, so setting one
     * leaves the other unchanged.
     *
     * -1 means no mode has been chosen yet.
     *
     * Stays -1 until assigned; drillStart receives whatever value it holds at call time.
     */
    private int drillType = -1;
    /**
     * Set only by the four mode buttons and cleared to -1 after a successful drillStart, so the Qd
     * confirm needs a fresh pick each time the chooser opens, while drillType keeps the last mode
     * for the again buttons.
     */
    private int drillTypeSelect = -1;

    /**
     * Formats with no fraction digits. drillStart parses nf.format(initAsset) back into an int, so
     * an initAsset of 100.4 becomes 100 beans.
     */
    private NumberFormat nf;   //计量


    /**********************************************通用数据**********************************************/
    // 自身豆子数量
    //用户总豆子
    private int allPeasNum = 100;   //获取总资产-游戏开始前意思一百游戏开始
    //用户台面豆子
    private int putPeas = 0;        //投注的产品
    /**
     * Raw text of the amount field read at confirm. It is parsed into putPeas only when no fixed
     * button is selected.
     */
    private String peasNum;
    //游戏状态
    private int gameStatus = 0; //游戏状态:0为默认，1为一局结束，2为账号结束
    //游戏赢得局数
    // 胜局数量
    private int winNum = 0; //胜利
    //游戏输得局数
    // 败局数量
    private int loseNum = 0;//失败

    //声音播放
    private SoundPool mSoundPoll;
    //音频id集合
    private Map<Integer, Integer> soundmap = new HashMap<Integer, Integer>();
    /**
     * imageIds, bjs, infoColors, gameColors, gameColorsBottom, gameBjName, personColors,
     * gameWireColors and gameTextColors are parallel arrays indexed by the same skin index, 0 to
     * 4. Adding or reordering a skin means changing every one of them in the same order, or
     * lookups mismatch or go out of bounds.
     *
     * These eight arrays run in parallel and are all indexed by the same skin position. Adding or
     * reordering a skin means changing every one of them in the same order.
     */
    private int[] imageIds = { R.mipmap.drill_bj_sky_bj, R.mipmap.drill_bj_gray_bj, R.mipmap.drill_bj_sakura_bj, R.mipmap.drill_bj_starry_sky_bj, R.mipmap.drill_bj_sun_sandbeach_bj };

    /**
     * Full-screen background per skin, shown in activityDrillBj. imageIds holds the pager
     * thumbnails for the same skins.
     */
    private int[] bjs = { R.mipmap.drill_bj_sky, R.mipmap.drill_bj_gray, R.mipmap.drill_bj_sakura, R.mipmap.drill_bj_starry_sky, R.mipmap.drill_bj_sun_sandbeach };
    // 背景颜色
    private int[] infoColors = { R.color.drill_bj_1, R.color.drill_bj_2, R.color.drill_bj_3, R.color.drill_bj_4, R.color.drill_bj_5 };
    // 按钮颜色
    private int[] gameColors = { R.drawable.shape_39649f_24, R.drawable.shape_828282_24, R.drawable.shape_fb9b93_24 ,R.drawable.shape_4e5771_24,R.drawable.shape_39649f_24};

    /**
     * Game bar shape used while the info block above it is expanded; gameColors is used while it
     * is collapsed.
     */
    private int[] gameColorsBottom = { R.drawable.shape_39649f_24_bottom, R.drawable.shape_828282_24_bottom, R.drawable.shape_fb9b93_24_bottom ,R.drawable.shape_4e5771_24_bottom,R.drawable.shape_39649f_24_bottom};
    // 背景名字
    private String[] gameBjName = { "湛蓝天空", "灰色轨迹", "落樱缤纷", "闪耀星空", "阳光沙滩" };
    // 游戏人图片
    /**
     * Indexed by selectPoistion to colour the person marker on the newest platform.
     *
     * Indexed by selectPoistion, which must stay within 0..4.
     */
    private int[] personColors = { R.mipmap.tiankong, R.mipmap.guidao, R.mipmap.yinghua ,R.mipmap.xingkong,R.mipmap.shatan};

    // 游戏壁纸颜色
    private int[] gameWireColors = { R.color.drill_bj_1, R.color.white, R.color.white ,R.color.white,R.color.shatan};

    /**
     * Text colour of the +n or -n stake label on each platform that drillBetting draws; platforms
     * rebuilt by drillSnapshot do not set this colour.
     */
    private int[] gameTextColors = { R.color.black_3,R.color.black_3,R.color.black_3,R.color.white,R.color.black_3};

    /**
     * Index of the dot that currently has the focused drawable. It starts at 0 to match the first
     * dot, which setSelectBj creates focused.
     */
    private int oldItem=0;
    /**
     * Skin index in use. Browsing the pager changes it, the apply button commits it to skin, and
     * tapping the overlay restores skin.getDrillSkin().
     */
    private int selectPoistion = 0; //选择的是哪一个图标


    /**
     * Current pinch zoom, shared by the strip, its background line and the person view.
     * drillBetting puts all of them back to 1 before drawing a new platform.
     */
    private float scale = 1f;
    /**
     * The pinch result is clamped after each move, so a computed 1.6 becomes 1.5 and 0.05 becomes
     * 0.1.
     */
    private float maxScale = 1.5f;
    private float minScale = 0.1f;

    // 总平台高度
    private int h = 0;          //纵向
    // 步数
    private int number = 0;
    /**
     * Step counter for subtract_thread. It is reset to 0 when the pan finishes, and the vertical
     * follow checks it to tell whether a horizontal pan is still running.
     */
    private int timeNum = 0;
    /**
     * Step counter for subtract_threadY. It is reset to 0 before each vertical follow starts and
     * is not reset when the run finishes.
     */
    private int timeNumyY = 0;
    /**
     * Total horizontal shift in pixels for one subtract_thread run. Negative values move the strip
     * left.
     */
    private int skewing = 0;  //偏移
    /**
     * Total vertical shift in pixels for one subtract_threadY run. Positive values move the strip
     * down.
     */
    private int skewingY = 0;
    // 改变高度，是否可以变化
    private int changeH = 1;

    /**
     * Main-thread handlers. removeCallbacks before each post keeps a single pan runnable queued on
     * each handler.
     */
    Handler handler = new Handler();
    Handler handlerY = new Handler();

    // 分步平移横向布局，最多50次，最后一个子视图进入左侧区域时停止
    Runnable subtract_thread = new Runnable() {
        @Override
        public void run() {
            timeNum++;
            int[] location = new int[2];
            // Reads the on-screen x of the newest platform before this step's shift. The stop test
            // below therefore sees the position from the previous step.
            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);
            // Each step adds skewing/50, truncated toward zero. Dividing by 50 always terminates,
            // so BigDecimal.divide without a scale cannot throw. For example, skewing -730 gives
            // -14 per step, -700 after 50 steps.
            translationX = translationX + new BigDecimal("" + skewing).divide(new BigDecimal("50")).intValue();
            Log.i("subtract_thread", "" + translationX);
            activityDrillGamePlatformBjHor.setTranslationX(translationX);
            // Runs again 1 ms later while fewer than 50 steps have run and the newest platform is
            // still left of 0 or right of 96 dp. Once it lands between 0 and 96 dp, the loop stops
            // early.
            if (timeNum < 50 && (location[0] > TextUtil.dip2px(DrillUpdateZoomActivity.this, 96.0f) || location[0] < 0)) {
                handler.postDelayed(this, 1);
            } else {
                // Clearing the counter here lets the vertical follow, which checks timeNum != 0,
                // start with 1 ms delay instead of 50.
                timeNum = 0;
            }
        }
    };

    // 分步平移纵向布局，最多50次
    Runnable subtract_threadY = new Runnable() {
        @Override
        public void run() {
            timeNumyY++;
            // Same truncated split as the horizontal pan: a skewingY of 570 adds 11 per step, 550
            // in total.
            translationY = translationY + new BigDecimal("" + skewingY).divide(new BigDecimal("50")).intValue();
            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
            // Unlike the horizontal pan, this loop has no position test and runs the full 50
            // steps.
            if (timeNumyY < 50) {
                handlerY.postDelayed(this, 1);
            }
        }
    };

    // 最高资产
    /**
     * maxAsset and LaterCumulativeNetValue start at 1.00 and the other two at 0.00. The string
     * constructor keeps scale 2, so they print as "1.00" and "0.00" until arithmetic changes the
     * scale.
     *
     * Peak net value seen so far, starting at 1.00, which is 100 residual assets.
     */
    private BigDecimal maxAsset = new BigDecimal("1.00");   //最大马克资产
    /**
     * Most negative relative fall from maxAsset seen so far, for example -0.25. It is replaced
     * only by a lower value, and a new round resets it to 0.
     */
    private BigDecimal maxRetract = new BigDecimal("0.00"); //最大马克回撤
    // 最高回撤
    private BigDecimal maxAssetsRetreat = new BigDecimal("0.00"); //最大资产回撤
    // 最终累计净值
    private BigDecimal LaterCumulativeNetValue = new BigDecimal("1.00"); //累计净值
    private int afterY = 0;
    // 连续胜局
    private int continuousWin = 0;  //连赢次数
    // 连续败局
    private int continuousLose = 0; //连负次数
    /**
     * Fraction of the balance before the bet that was won, rounded to two places. With 100 beans
     * and a stake of 15 it is 0.15, above the 0.1 threshold for the big-win sound.
     */
    private float onceWin = 0.0f;
    private float onceLose = 0.0f;
    /**
     * Round number shown as n/10 in drillStart. It is set from the snapshot, reset to 1 when an
     * account ends, and incremented when a round ends in drillBetting.
     */
    private int bureauCount = 1;


    /**
     * Builds the presenter with this activity, so its replies come back to the DrillView methods
     * below.
     */
    @Override
    protected DrillPresenter createPresenter() {
        return new DrillPresenter(this);
    }

    /**
     * Reads the screen size, hooks the amount field and every click target, and then calls
     * setSelectBj, which builds the skin pager and sends the first guide or snapshot request,
     * followed by setSound.
     */
    @Override
    public void initView() {
        // 初始化分享
        mShareManager=WechatShareManager.getInstance(this);
        // 格式化类
        nf = new DecimalFormat("#");
        // Pixel size of the default display. The pinch pivot and both follow-scroll tests use
        // width and hight.
        Display display = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
         width = p.x;
         hight= p.y;
        // 默认定位到最下面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scrolls the vertical container down by a fixed 6970 dp. It is posted 500 ms
                // after initView instead of running directly.
                activityDrillGamePlatformBjHorOneScroll.scrollBy(0, TextUtil.dip2px(DrillUpdateZoomActivity.this, 6970.0f));
            }
        }, 500);

        // Both scroll listeners only write to the log.
        activityDrillGamePlatformBjHorOneScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("onScrollChange", scrollX + "");
            }
        });

        activityDrillGamePlatformBjHor.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("onScrollChangeX", scrollX + "");
            }
        });

        // upOrDown is still 0 here, so both direction buttons start dimmed.
        selectUpOrDown();
        activityDrillNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = s.toString();
                if (!TextUtils.isEmpty(num)) {
                    // Any non-empty typed value clears the fixed-button choice. With numSelect at
                    // -1, selectNum only dims the buttons and leaves the text.
                    numSelect = -1;
                    selectNum();
                }
                if (!TextUtils.isEmpty(num)) {
                    // Clamps the typed amount to the balance: with 80 beans, typing 95 rewrites
                    // the field to "80". That setText fires this watcher again with 80, which
                    // passes.
                    if (Integer.parseInt(num) > allPeasNum) {
                        activityDrillNumEdit.setText("" + allPeasNum);
                    }
                }
                // Moves the caret to the end, since the setText calls above and in selectNum reset
                // it.
                activityDrillNumEdit.setSelection(activityDrillNumEdit.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        activityDrillNumUp.setOnClickListener(this);
        activityDrillNumDown.setOnClickListener(this);
        activityDrillSelectNum1.setOnClickListener(this);
        activityDrillSelectNum2.setOnClickListener(this);
        activityDrillSelectNum4.setOnClickListener(this);
        activityDrillSelectNum6.setOnClickListener(this);
        activityDrillSelectNum8.setOnClickListener(this);
        activityDrillSelectNum10.setOnClickListener(this);
        activityDrillSelectNum15.setOnClickListener(this);
        activityDrillSelectNum20.setOnClickListener(this);
        activityDrillSelectNumAll.setOnClickListener(this);
        activityDrillHeadInfoUpOrDown.setOnClickListener(this);
        activityDrillHeadInfoMore.setOnClickListener(this);
        drillMoreStop.setOnClickListener(this);
        activityDrillHeadGameInfoSound.setOnClickListener(this);
        activityDrillNumAffirm.setOnClickListener(this);
        drillSelectPatternShowBack.setOnClickListener(this);
        drillSelectPatternShowAg.setOnClickListener(this);
        drillSelectPatternShowGg.setOnClickListener(this);
        drillSelectPatternShowQh.setOnClickListener(this);
        drillSelectPatternShowSj.setOnClickListener(this);
        drillSelectPatternShowQd.setOnClickListener(this);
        // A null listener still marks a view clickable in Android, so this overlay consumes taps
        // instead of passing them to the controls beneath.
        drillSelectPatternShow.setOnClickListener(null);
        drillMoreSkin.setOnClickListener(this);
        selectDrillBj.setOnClickListener(this);
        selectDrillBjButton.setOnClickListener(this);

        // The same null-listener pattern is used for the guide, result panels and exit panel
        // below: each overlay swallows background taps while its own buttons keep working.
        drillGameGuide.setOnClickListener(null);
        drillGameGuide01End.setOnClickListener(this);
        drillGameGuide02.setOnClickListener(this);
        drillGameGuide03.setOnClickListener(this);
        drillGameGuide04.setOnClickListener(this);
        drillGameGuide05.setOnClickListener(this);
        drillGameGuide01Start.setOnClickListener(this);
        drillGameGuideEnd.setOnClickListener(this);

        drillGameAccountEndBlasting.setOnClickListener(null);
        drillGameAccountEndBlastingBack.setOnClickListener(this);
        drillGameAccountEndBlastingLook.setOnClickListener(this);
        drillGameAccountEndBlastingWxFriend.setOnClickListener(this);
        drillGameAccountEndBlastingWxQuan.setOnClickListener(this);

        drillGameBureauEndWin.setOnClickListener(null);
        drillGameBureauEndWinBack.setOnClickListener(this);
        drillGameBureauEndWinLook.setOnClickListener(this);

        drillGameBackLook.setOnClickListener(this);
        drillGameBack.setOnClickListener(null);
        drillGameBackAgain.setOnClickListener(this);

        drillGameBureauEndLoss.setOnClickListener(null);
        drillGameBureauEndLossBack.setOnClickListener(this);
        drillGameBureauEndLossLook.setOnClickListener(this);

        drillGameAccountEndWin.setOnClickListener(null);
        drillGameAccountEndWinBack.setOnClickListener(this);
        drillGameAccountEndWinAgain.setOnClickListener(this);
        drillGameAccountEndWinLook.setOnClickListener(this);

        drillGameAccountEndFlat.setOnClickListener(null);
        drillGameAccountEndFlatBack.setOnClickListener(this);
        drillGameAccountEndFlatAgain.setOnClickListener(this);
        drillGameAccountEndFlatLook.setOnClickListener(this);

        activityDrillSelectNum0.setOnClickListener(this);

        drillMoreRule.setOnClickListener(this);

        drillGameBureauEndLossWxFriend.setOnClickListener(this);
        drillGameBureauEndLossWxQuan.setOnClickListener(this);

        drillGameBureauEndWinWxFriend.setOnClickListener(this);
        drillGameBureauEndWinWxQuan.setOnClickListener(this);

        // setSelectBj ends in isShowGuide, which sends the first request. The sound pool is built
        // only after that call returns.
        setSelectBj();
        setSound();
    }

    /**
     * Builds a SoundPool with up to 100 streams and loads nine clips under keys 1 to 9. Key 1 is
     * the ordinary step, 2 round end, 3 a five-loss streak, 4 a five-win streak, 5 grade up, 6
     * blasting, 7 a single loss over 10%, 8 a single win over 10% and 9 account win.
     */
    private void setSound() {

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        mSoundPoll = new SoundPool.Builder()
                .setMaxStreams(100)   //允许同时播放多少个音频
                .setAudioAttributes(audioAttributes)
                .build();


        //加载音频文件
        soundmap.put(1, mSoundPoll.load(this, R.raw.jump, 1));
        // Each load returns a sample id stored under a small key, and every play call looks the id
        // up with soundmap.get(key).
        soundmap.put(2, mSoundPoll.load(this, R.raw.finish, 1));
        soundmap.put(3, mSoundPoll.load(this, R.raw.continuous_lose, 1));
        soundmap.put(4, mSoundPoll.load(this, R.raw.continuous_win, 1));
        soundmap.put(5, mSoundPoll.load(this, R.raw.grade_promote, 1));
        soundmap.put(6, mSoundPoll.load(this, R.raw.blasting, 1));

        soundmap.put(7, mSoundPoll.load(this, R.raw.once_lose_10, 1));
        soundmap.put(8, mSoundPoll.load(this, R.raw.once_win_10, 1));
        soundmap.put(9, mSoundPoll.load(this, R.raw.win_account, 1));
    }

    /**
     * Frees the sound pool. Delayed tasks that play sounds check isSoundOpen, not whether the pool
     * still exists.
     */
    @Override
    protected void onDestroy() {
        // 释放资源
        mSoundPoll.release();
        super.onDestroy();
    }

    /**
     * Applies the saved skin to every themed view, builds one pager page and one dot per skin, and
     * then calls isShowGuide.
     */
    private void setSelectBj() {

        String skinString = spUtil.getSkin();
        // Gson returns null for a null or empty string, and the check below then falls back to a
        // new Skin.
        skin = new Gson().fromJson(skinString, Skin.class);
        if (skin == null) {
            skin = new Skin();
        }
        // The saved index is used directly into every skin array, so it must be between 0 and 4.
        selectPoistion = skin.getDrillSkin();
        activityDrillBj.setImageResource(bjs[selectPoistion]);
        Log.i("selectPoistion", "" + selectPoistion);
        activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));

        // Picks the game bar shape that matches whether the info block above it is expanded.
        if (isHeadShow) {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
        } else {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
        }

        // The standalone person view gets the skin colour. Platform markers get theirs when they
        // are drawn.
        drillPerson.setImageResource(personColors[selectPoistion]);
        activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));

        // Closes the more menu.
        isMoreShow = false;

        // Builds fresh lists and appends dots to selectDrillBjLayout; initView is the only caller
        // here, so the dots are added once.
        imageViews = new ArrayList<>();
        textViews = new ArrayList<>();
        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(imageIds[i]);
            imageView.setOnClickListener(this);
            imageViews.add(imageView);

            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.dot_normal);
            // The first dot starts focused to match oldItem being 0.
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.dot_focused);
            }
            LinearLayout.LayoutParams textparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dot size and margins are raw pixels, not dp, so dots look smaller on denser screens.
            textparams.height = 20;
            textparams.width = 20;
            textparams.setMargins(5, 0, 5, 0);
            textView.setLayoutParams(textparams);
            textViews.add(textView);
            selectDrillBjLayout.addView(textView);
        }

        // Each ImageView listens for clicks with this activity, but onClick has no case for their
        // ids.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this, imageViews);
        selectDrillBjBanner.setAdapter(myPagerAdapter);

        selectDrillBjBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Moves the focus dot. The modulo keeps the index in range, so page 7 with five
                // skins focuses dot 2.
                TextView textView = textViews.get(position % textViews.size());
                TextView textViewOld = textViews.get(oldItem);
                textView.setBackgroundResource(R.drawable.dot_focused);
                textViewOld.setBackgroundResource(R.drawable.dot_normal);
                oldItem = position % textViews.size();

                // Only the line colour previews at once. The background, head colours and person
                // image wait for the apply button.
                selectPoistion = selectDrillBjBanner.getCurrentItem() % imageIds.length;
                selectDrillBjName.setText(gameBjName[selectPoistion]);
                activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs the guide-or-snapshot decision, so it happens once the skin views are ready.
        isShowGuide();

    }


    /**
     * If the guide flag is set, shows the guide and reports it through everyDayFinishLearn; the
     * snapshot is requested later from a guide-ending button. Otherwise it shows the loading
     * dialog and requests the snapshot now.
     */
    public void isShowGuide() {
        // everyDayFinishLearn clears this flag only on a 200 reply, so a failed report shows the
        // guide again next time.
        if (spUtil.getIsDrillGameGuide()) {
            drillGameGuide.setVisibility(View.VISIBLE);
            presenter.everyDayFinishLearn(user.getToken());
        } else {
            refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);//此处可以设置dialog点返回键不消失
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            // Fallback that closes the loading dialog after 2000 ms if the reply has not already
            // done so.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (refreshDialog.isShowing()) {
                        refreshDialog.dismiss();
                    }

                }
            }, 2000);
            presenter.drillSnapshot(user.getToken());
        }
    }


    /**
     * Fills the avatar, nickname and grade, and gives each of the five result panels a 68 dp QR
     * image of the registration link with the user's id appended as inviteId. A shared panel
     * bitmap therefore carries that code.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(user.getAvatar())) {
            // The avatar is loaded only when a value is present; otherwise the view keeps whatever
            // the layout gives it.
            Glide.with(this).load(user.getAvatar()).into(activityDrillHeadInfoIcon);
        }
        activityDrillHeadInfoName.setText(user.getNickName());
        drillGameBureauEndLossUserName.setText(user.getNickName());
        drillGameBureauEndWinUserName.setText(user.getNickName());
        drillGameAccountEndWinUserName.setText(user.getNickName());
        drillGameAccountEndFlatUserName.setText(user.getNickName());
        drillGameAccountEndBlastingUserName.setText(user.getNickName());
        // GradeUtil maps the stored grade to its badge. drillBetting updates both this image and
        // the saved user when a new grade arrives.
        activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(user.getGrade()));

        //局中失败
        drillGameBureauEndLossCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        //局中胜利
        drillGameBureauEndWinCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        //引爆
        drillGameAccountEndBlastingCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        //胜利
        drillGameAccountEndWinCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        //平局
        drillGameAccountEndFlatCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

    }


    /**
     * 根据两指坐标计算缩放用的间距
     */
    private float getSpacing(MotionEvent event) {
        // Uses pointer indexes 0 and 1, so only the first two fingers count.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Returns twice the distance. For pointers at (0,0) and (30,40), the result is 100. The
        // factor cancels in the ratio onTouchEvent uses.
        return (float) Math.sqrt(x * x + y * y) * 2;
    }

    /**
     * Pans or zooms the strip from touches that reach the activity. One finger moves the
     * horizontal and vertical containers; two fingers scale the strip, its line and the person
     * view around the screen centre.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断多点触摸
        switch (event.getAction() & event.ACTION_MASK) {

            // A first finger starts a pan and records where it touched.
            case MotionEvent.ACTION_DOWN:

                moveType = 1;
                actionX = event.getRawX();
                actionY = event.getRawY();

                break;
            // Lifting the last finger ends the gesture.
            case MotionEvent.ACTION_UP:
                moveType = 0;
                break;

            // A second finger switches to pinch and stores the starting spacing.
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                spacing = getSpacing(event);

                Log.i("dxtasdasa", spacing + "");
                break;
            case MotionEvent.ACTION_MOVE:

                // The horizontal container takes the x delta and the vertical container takes the
                // y delta. Dragging right by 30 px from translationX -600 gives -570.
                if (moveType == 1) {
                    translationX = translationX + event.getRawX() - actionX;
                    translationY = translationY + event.getRawY() - actionY;

                    Log.i("translationX", "" + translationX);
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);
                    activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);

                    actionX = event.getRawX();
                    actionY = event.getRawY();
                } else if (moveType == 2) {
                    // The scale grows by the ratio of the current spacing to the spacing measured
                    // at the second finger's touch-down or at the previous move. For example, 200
                    // then and 300 now multiplies the scale by 1.5. The result is then clamped
                    // between minScale and maxScale.
                    float newSpacing = getSpacing(event);
                    // Two pointers on the same spot give a spacing of 0, and this guard then
                    // leaves the scale unchanged for that move.
                    if (spacing > 0) {
                        scale = scale * newSpacing / spacing;
                    }
                    // Storing the new spacing makes each move scale from the last one rather than
                    // from the touch-down.
                    spacing = newSpacing;
                    Log.i("scaleaaa", scale + "");
                    if (scale > maxScale) {
                        scale = maxScale;
                    }
                    if (scale < minScale) {
                        scale = minScale;
                    }

                    Log.i("activityDrillG", movePivot + "");
                    // The pivot is the screen centre in strip coordinates, minus translationX plus
                    // half the width. With translationX -600 on a 1080 px screen, it is 1140.
                    activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                    activityDrillGamePlatformBj.setScaleX(scale);
                    activityDrillGamePlatformBj.setScaleY(scale);


                    activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                    activityDrillGameImgBj.setScaleX(scale);
                    activityDrillGameImgBj.setScaleY(scale);

                    // The person view is scaled about its own default pivot, not the strip's
                    // centre.
                    drillPerson.setScaleX(scale);
                    drillPerson.setScaleY(scale);

                }

                break;
            // Any pointer going up ends the pinch, and the remaining finger does not pan until a
            // new touch-down.
            case MotionEvent.ACTION_POINTER_UP:
                moveType = 0;
                break;
        }

        // The event is always passed on to the default handling after this processing.
        return super.onTouchEvent(event);
    }

    /**
     * 选择玩法只能点亮
     */
    public void selectUpOrDown() {
        // 0 dims both buttons. 1 lights up, shows the first amount row and hides the second. 2
        // lights down and leaves the amount rows as they were.
        if (upOrDown == 0) {
            activityDrillNumUp.setBackground(getDrawable(R.drawable.shape_ff5a3e_20_no));
            activityDrillNumUpImg.setImageResource(R.mipmap.drill_num_up_no);
            activityDrillNumUpText.setTextColor(getResources().getColor(R.color.drill_up));

            activityDrillNumDown.setBackground(getDrawable(R.drawable.shape_7ed321_20_no));
            activityDrillNumDownImg.setImageResource(R.mipmap.drill_num_down_no);
            activityDrillNumDownText.setTextColor(getResources().getColor(R.color.drill_down));
        } else if (upOrDown == 1) {
            activityDrillNumUp.setBackground(getDrawable(R.drawable.shape_ff5a3e_20));
            activityDrillNumUpImg.setImageResource(R.mipmap.drill_num_up);
            activityDrillNumUpText.setTextColor(getResources().getColor(R.color.white));

            activityDrillNumDown.setBackground(getDrawable(R.drawable.shape_7ed321_20_no));
            activityDrillNumDownImg.setImageResource(R.mipmap.drill_num_down_no);
            activityDrillNumDownText.setTextColor(getResources().getColor(R.color.drill_down));

            activityDrillSelectNumOne.setVisibility(View.VISIBLE);
            activityDrillSelectNumTwo.setVisibility(View.GONE);

        } else if (upOrDown == 2) {
            activityDrillNumUp.setBackground(getDrawable(R.drawable.shape_ff5a3e_20_no));
            activityDrillNumUpImg.setImageResource(R.mipmap.drill_num_up_no);
            activityDrillNumUpText.setTextColor(getResources().getColor(R.color.drill_up));

            activityDrillNumDown.setBackground(getDrawable(R.drawable.shape_7ed321_20));
            activityDrillNumDownImg.setImageResource(R.mipmap.drill_num_down);
            activityDrillNumDownText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Restyles the number buttons to match the currently chosen count; -1 means nothing is chosen.
     */
    public void selectNum() {
        if (numSelect != -1) {
            // Each case lights one button, dims the other nine and clears the typed field. The
            // TextWatcher ignores empty text, so clearing keeps numSelect, while typing any digit
            // resets it to -1.
            switch (numSelect) {
                case 0:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 1:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 2:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 4:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 6:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 8:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 10:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 15:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 20:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                case 100:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.white));

                    activityDrillNumEdit.setText("");
                    break;
                // A value with no matching button leaves the styles and the field untouched.
                default:
                    break;
            }
        } else {
            // Nothing chosen: show every number button as unselected, keeping the typed number
            activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
        }
    }

    /**
     * Dispatches taps on the head controls, direction and amount buttons, confirm, result and exit
     * panels, the mode chooser, guide pages and skin picker. Most cases only switch panel
     * visibility; confirm, mode confirm and the guide endings call the presenter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles the more menu and keeps isMoreShow in step with its visibility.
            case R.id.activity_drill_head_info_more:
                if (isMoreShow) {
                    isMoreShow = false;
                    drillMoreShow.setVisibility(View.GONE);
                } else {
                    isMoreShow = true;
                    drillMoreShow.setVisibility(View.VISIBLE);
                }
                break;
            // Only changes the flag and icon. Sounds that are already playing are not stopped.
            case R.id.activity_drill_head_game_info_sound:
                if (isSoundOpen) {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_close);
                    isSoundOpen = false;
                } else {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_open);
                    isSoundOpen = true;
                }
                break;
            // Collapse slides the inner block up 64 dp over 400 ms. When it ends, the outer block
            // is hidden, the game bar gets the collapsed shape and the toggle icon changes.
            case R.id.activity_drill_head_info_up_or_down:
                if (isHeadShow) {
                    activityDrillHeadInfoShow.clearAnimation();
                    TranslateAnimation mHiddenAction = new TranslateAnimation(
                            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                            0.0f, Animation.ABSOLUTE, 0.0f,
                            Animation.ABSOLUTE, -TextUtil.dip2px(this, 64));
                    mHiddenAction.setDuration(400);
                    // Collapsing also closes the more menu.
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;
                    activityDrillHeadInfoShow.startAnimation(mHiddenAction);
                    mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hiding the outer block only after the slide lets the motion be seen
                            // first.
                            activityDrillHeadInfo.setVisibility(View.GONE);
                            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
                            activityDrillHeadInfoUpOrDown.setImageResource(R.mipmap.drill_up);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // The flag flips now, so a second tap during the animation runs the expand
                    // branch, whose clearAnimation stops this slide before its end callback fires.
                    isHeadShow = false;
                } else {
                    // Expand shows the outer block and the expanded-shape game bar first, then
                    // slides the inner block from -64 dp back to 0.
                    activityDrillHeadInfoShow.clearAnimation();
                    TranslateAnimation mShowAction = new TranslateAnimation(
                            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                            0.0f, Animation.ABSOLUTE, -TextUtil.dip2px(this, 64),
                            Animation.ABSOLUTE, 0.0f);
                    mShowAction.setDuration(400);
                    activityDrillHeadInfo.setVisibility(View.VISIBLE);
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));

                    activityDrillHeadInfoShow.startAnimation(mShowAction);

                    mShowAction.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            activityDrillHeadInfoUpOrDown.setImageResource(R.mipmap.drill_down);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    isHeadShow = true;
                }
                break;
            // Direction changes only restyle the buttons; the bet is sent on confirm.
            case R.id.activity_drill_num_up:
                upOrDown = 1;
                selectUpOrDown();
                break;
            case R.id.activity_drill_num_down:
                upOrDown = 2;
                selectUpOrDown();
                break;
            // 100 is a marker for all beans, not a stake of 100.
            case R.id.activity_drill_select_num_all:
                numSelect = 100;
                selectNum();
                break;
            // Each amount button stores its own count and restyles the row, which also clears the
            // typed field.
            case R.id.activity_drill_select_num_0:
                numSelect = 0;
                selectNum();
                break;
            case R.id.activity_drill_select_num_1:
                numSelect = 1;
                selectNum();
                break;
            case R.id.activity_drill_select_num_2:
                numSelect = 2;
                selectNum();
                break;
            case R.id.activity_drill_select_num_4:
                numSelect = 4;
                selectNum();
                break;
            case R.id.activity_drill_select_num_6:
                numSelect = 6;
                selectNum();
                break;
            case R.id.activity_drill_select_num_8:
                numSelect = 8;
                selectNum();
                break;
            case R.id.activity_drill_select_num_10:
                numSelect = 10;
                selectNum();
                break;
            case R.id.activity_drill_select_num_15:
                numSelect = 15;
                selectNum();
                break;
            case R.id.activity_drill_select_num_20:
                numSelect = 20;
                selectNum();
                break;
            // Sends the bet. The stake comes from the all button (the current balance), a fixed
            // button, or the typed field, and the direction is "1" for up or "0" for down. putPeas
            // is stored now because drillBetting needs it when the reply arrives.
            case R.id.activity_drill_num_affirm:
                activityDrillGamePlatformBjHor.setVisibility(View.VISIBLE);
                // Removing the listener blocks repeat taps. Each early return restores it, and the
                // posted task at the end restores it after 500 ms.
                activityDrillNumAffirm.setOnClickListener(null);
                peasNum = activityDrillNumEdit.getText().toString();
                // Requires a direction and some amount. An empty field with no button selected, or
                // no direction, shows a toast and stops.
                if (upOrDown == 0 || (TextUtils.isEmpty(peasNum) && numSelect == -1)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "选择上下和投入风控豆数量");
                    activityDrillNumAffirm.setOnClickListener(this);
                    return;
                }
                // The up bet is sent as "1", and the down branch below sends "0".
                if (upOrDown == 1) {
                    // The all button stakes the balance as it is now, so with 73 beans both the
                    // request and putPeas use 73.
                    if (numSelect == 100) {
                        presenter.drillBetting(user.getToken(), "1", allPeasNum + "");
                        putPeas = allPeasNum;
                    } else if (numSelect == -1) {
                        if (TextUtils.isEmpty(peasNum)) {
                            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入投入豆数量");
                            activityDrillNumAffirm.setOnClickListener(this);
                            return;
                        }
                        presenter.drillBetting(user.getToken(), "1", peasNum);
                        putPeas = Integer.parseInt(peasNum);
                    } else {
                        // A fixed button sends its own count, which may exceed the balance, for
                        // example 20 when only 15 beans remain.
                        presenter.drillBetting(user.getToken(), "1", numSelect + "");
                        putPeas = numSelect;
                    }
                } else if (upOrDown == 2) {
                    if (numSelect == 100) {
                        presenter.drillBetting(user.getToken(), "0", allPeasNum + "");
                        putPeas = allPeasNum;
                    } else if (numSelect == -1) {
                        if (TextUtils.isEmpty(peasNum)) {
                            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入投入豆数量");
                            activityDrillNumAffirm.setOnClickListener(this);
                            return;
                        }
                        presenter.drillBetting(user.getToken(), "0", peasNum);
                        putPeas = Integer.parseInt(peasNum);
                    } else {
                        presenter.drillBetting(user.getToken(), "0", numSelect + "");

                        putPeas = numSelect;
                    }
                }
                // re-enable the confirm button after a short delay to avoid double submits
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityDrillNumAffirm.setOnClickListener(DrillUpdateZoomActivity.this);
                    }
                }, 500);
                break;
            // The again buttons on the account win and flat panels lead to the mode chooser, since
            // an account end needs a new mode pick.
            case R.id.drill_game_account_end_win_again:
                drillGameAccountEndWin.setVisibility(View.GONE);
                drillSelectPatternShow.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_account_end_flat_again:
                drillGameAccountEndFlat.setVisibility(View.GONE);
                drillSelectPatternShow.setVisibility(View.VISIBLE);
                break;
            // Back buttons on result panels swap the panel for the exit panel; gameStatus, set
            // when the panel appeared, decides what that panel's again button does.
            case R.id.drill_game_bureau_end_loss_back:
                drillGameBureauEndLoss.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            // Captures the panel's image block as a bitmap, compresses it and hands it to
            // ShareUtils.
            case R.id.drill_game_bureau_end_loss_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.drill_game_bureau_end_loss_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            // Opens EvaluationResultActivity with the id from the last bet reply. These panels
            // appear only after drillBettingResponse has been assigned, so it holds a value here.
            case R.id.drill_game_bureau_end_loss_look:
            case R.id.drill_game_bureau_end_win_look:
            case R.id.drill_game_account_end_blasting_look:
                Intent intent_lose = new Intent(DrillUpdateZoomActivity.this, EvaluationResultActivity.class);
                intent_lose.putExtra("id", drillBettingResponse.getId());
                startActivity(intent_lose);
                break;
            case R.id.drill_game_bureau_end_win_back:
                drillGameBureauEndWin.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_bureau_end_win_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.drill_game_bureau_end_win_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.drill_game_account_end_win_back:
                drillGameAccountEndWin.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_account_end_blasting_back:
                drillGameAccountEndBlasting.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_account_end_blasting_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            case R.id.drill_game_account_end_blasting_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            // The look button on the exit panel leaves this screen.
            case R.id.drill_game_back_look:
                finishActivity();
                break;
            // Round over (1) starts the next round with the remembered drillType; account over (2)
            // needs a new mode, so the chooser opens; in play (0) the panel just closes.
            case R.id.drill_game_back_again:
                if (gameStatus == 0) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 1) {
                    drillGameBack.setVisibility(View.GONE);
                    presenter.drillStart(user.getToken(), drillType);
                } else if (gameStatus == 2) {
                    drillGameBack.setVisibility(View.GONE);
                    drillSelectPatternShow.setVisibility(View.VISIBLE);
                }
                break;
            // These three buttons hide both account panels and show the exit panel instead.
            case R.id.drill_game_account_end_flat_back:
            case R.id.drill_game_account_end_flat_look:
            case R.id.drill_game_account_end_win_look:
                drillGameAccountEndFlat.setVisibility(View.GONE);
                drillGameAccountEndWin.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            // Each mode option lights itself, dims the other three and sets both drillType and
            // drillTypeSelect to its number.
            case R.id.drill_select_pattern_show_ag:
                drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.fade_orange_left));
                drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillType = 1;
                drillTypeSelect = 1;
                break;
            case R.id.drill_select_pattern_show_gg:
                drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.fade_orange_left));
                drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillType = 2;
                drillTypeSelect = 2;
                break;
            case R.id.drill_select_pattern_show_qh:
                drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.fade_orange_left));
                drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillType = 3;
                drillTypeSelect = 3;
                break;
            case R.id.drill_select_pattern_show_sj:
                drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.shape_ffffff_18));
                drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.fade_orange_left));
                drillType = 4;
                drillTypeSelect = 4;
                break;
            // Confirms the mode. With none picked it shows a toast; otherwise it asks for today's
            // play count, and getFkSoleTodayCount decides whether drillStart is sent.
            case R.id.drill_select_pattern_show_qd:
                if (drillTypeSelect == -1) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择类型");
                    return;
                }
                // The round is started only from the count reply, not here.
                presenter.getFkSoleTodayCount(user.getToken());
                break;
            // Shows the exit panel on top while the chooser stays visible beneath it.
            case R.id.drill_select_pattern_show_back:
                drillGameBack.setVisibility(View.VISIBLE);

                break;
            // Guide pages advance 01 to 05 one per tap. The shared end button becomes visible from
            // page 02 on.
            case R.id.drill_game_guide_01_start:
                drillGameGuide01.setVisibility(View.GONE);
                drillGameGuide02.setVisibility(View.VISIBLE);
                drillGameGuideEnd.setVisibility(View.VISIBLE);
                break;
            // Each middle guide page hides itself and shows the next.
            case R.id.drill_game_guide_02:
                drillGameGuide02.setVisibility(View.GONE);
                drillGameGuide03.setVisibility(View.VISIBLE);
                drillGameGuideEnd.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_guide_03:
                drillGameGuide03.setVisibility(View.GONE);
                drillGameGuide04.setVisibility(View.VISIBLE);
                drillGameGuideEnd.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_guide_04:
                drillGameGuide04.setVisibility(View.GONE);
                drillGameGuide05.setVisibility(View.VISIBLE);
                drillGameGuideEnd.setVisibility(View.VISIBLE);
                break;
            // Skipping from the end button closes the guide, shows the loading dialog with its
            // 2000 ms fallback and requests the snapshot, the same as the other two guide exits.
            case R.id.drill_game_guide_end:
                drillGameGuide.setVisibility(View.GONE);
                refreshDialog = new RefreshDialog(DrillUpdateZoomActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing())
                            refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.drillSnapshot(user.getToken());
                break;
            // Tapping the last page ends the guide the same way.
            case R.id.drill_game_guide_05:
                drillGameGuide.setVisibility(View.GONE);
                refreshDialog = new RefreshDialog(DrillUpdateZoomActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing())
                            refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.drillSnapshot(user.getToken());
                break;
            // The end button on the first page also ends the guide.
            case R.id.drill_game_guide_01_end:
                drillGameGuide.setVisibility(View.GONE);
                refreshDialog = new RefreshDialog(DrillUpdateZoomActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing())
                            refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.drillSnapshot(user.getToken());
                break;
            // Dismisses the grade overlay and shows the end panel that drillBetting skipped when
            // it returned early for the grade. gameFinish 2 goes straight to blasting; gameFinish
            // 1 checks accountFinish 1, 2 and 3, and otherwise shows a round panel.
            case R.id.drill_game_grade_show:
                drillGameGrade.setVisibility(View.GONE);
                // The order differs from drillBetting's non-grade path, which tests accountFinish
                // first and does not look at gameFinish 2.
                if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                    drillGameAccountEndBlastingRemark.setText("    " + drillBettingResponse.getAccountCommon());
                    drillGameAccountEndBlasting.setVisibility(View.VISIBLE);
                    gameStatus = 2;
                    if (isSoundOpen)
                        mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                    // accountFinish 1 shows the win panel, 2 the flat panel and 3 the blasting
                    // panel, each setting gameStatus to 2.
                    if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 1) {
                        gameStatus = 2;
                        drillGameAccountEndWinGrowth.setText("经验值+" + drillBettingResponse.getGrowth());
                        drillGameAccountEndWinRemark.setText("    " + drillBettingResponse.getGameCommon());
                        drillGameAccountEndWin.setVisibility(View.VISIBLE);
                        if (isSoundOpen)
                            mSoundPoll.play(soundmap.get(9), 1, 1, 0, 0, 1);
                    } else if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 2) {
                        gameStatus = 2;
                        drillGameAccountEndLoseGrowth.setText("经验值+" + drillBettingResponse.getGrowth());
                        drillGameAccountEndFlatRemark.setText("    " + drillBettingResponse.getGameCommon());
                        drillGameAccountEndFlat.setVisibility(View.VISIBLE);
                    } else if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 3) {
                        gameStatus = 2;
                        drillGameAccountEndBlastingRemark.setText("    " + drillBettingResponse.getAccountCommon());
                        drillGameAccountEndBlasting.setVisibility(View.VISIBLE);
                        if (isSoundOpen)
                            mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                    } else {
                        // A plain round end: the balance against 100 picks the panel. With 112
                        // beans it shows the win text with 12%; with 87 it shows the loss text
                        // with 13%.
                        gameStatus = 1;
                        // Exactly 100 counts as a win with 0%.
                        if (allPeasNum >= 100) {
                            drillGameBureauEndWinRate.setText("本局盈利" + (allPeasNum - 100) + "%");
                            drillGameBureauEndWinRemark.setText("    " + drillBettingResponse.getGameCommon());
                            drillGameBureauEndWin.setVisibility(View.VISIBLE);
                        } else {
                            drillGameBureauEndLossRate.setText("本局亏损" + (100 - allPeasNum) + "%");
                            drillGameBureauEndLossRemark.setText("    " + drillBettingResponse.getGameCommon());
                            drillGameBureauEndLoss.setVisibility(View.VISIBLE);
                        }
                        if (isSoundOpen)
                            mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                    }
                }
                break;
            // Opens the skin picker over the game.
            case R.id.drill_more_skin:
                selectDrillBj.setVisibility(View.VISIBLE);
                break;
            // Commits the previewed skin to the background, head colours and standalone person
            // view, closes the menus and saves the index. Platforms already on the strip keep the
            // colours they were drawn with.
            case R.id.select_drill_bj_button:
                activityDrillBj.setImageResource(bjs[selectPoistion]);
                activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
                if (isHeadShow) {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                } else {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
                }
                // Only the standalone person view is repainted here; each platform's marker got
                // its colour when drawn.
                drillPerson.setImageResource(personColors[selectPoistion]);
                drillMoreShow.setVisibility(View.GONE);
                isMoreShow = false;
                selectDrillBj.setVisibility(View.GONE);
                Log.i("selectPoistion", selectPoistion + "");
                // Saving through spUtil makes setSelectBj restore this skin the next time the
                // screen opens.
                skin.setDrillSkin(selectPoistion);
                spUtil.setSkin(skin);
                break;
            // The rules entry opens FkxlRoleAndAnswersActivity at position 1; the questions entry
            // in OnclickedView uses position 0.
            case R.id.drill_more_rule:
                Intent intent = new Intent(this, FkxlRoleAndAnswersActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            // The stop item shows the exit panel, whose again button then acts on gameStatus.
            case R.id.drill_more_stop:
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            // Tapping the skin overlay itself closes it without applying a skin; the saved skin
            // and its line colour come back.
            case R.id.select_drill_bj:
                selectPoistion = skin.getDrillSkin();
                activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));
                selectDrillBj.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press only reveals drillGameBack; default back
        // handling runs only when that panel is already visible.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drillGameBack.getVisibility() != View.VISIBLE) {
                drillGameBack.setVisibility(View.VISIBLE);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds the screen from the server snapshot. start 3 opens the mode chooser, 1 replays the
     * logged bets of a round in progress, and 2 offers to start the next round. A non-200 status
     * only shows the message.
     */
    @Override
    public void drillSnapshot(BaseResponse<DrillSnapshotResponse> response) {
        // Closes the loading dialog that every snapshot request in this class opens first.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // On success the game returns to the in-play state, and the jump animation view is hidden.
        if (response.getStatus() == 200) {
            gameStatus = 0;
            drillSnapshotResponse = response.getObj();
            activityDrillGamAnimation.setVisibility(View.INVISIBLE);
            // start 3 only shows the chooser; the counters, platforms and head texts are left as
            // they are.
            if (drillSnapshotResponse.getStart() == 3) {
                drillSelectPatternShow.setVisibility(View.VISIBLE);
            } else if (drillSnapshotResponse.getStart() == 1) {
                // Each logged entry adds one platform with the same spacing rules as live bets,
                // but without stake labels or animation. Platforms are appended after whatever the
                // strip already holds.
                if (drillSnapshotResponse.getUmsEverydayLogList().size() > 0) {
                    // Only number is reset. winNum, loseNum, h, startW and the streaks keep their
                    // values, which are zero from the field defaults or from the reset
                    // drillBetting runs before it requests a snapshot.
                    number = 0;
                    for (int i = 0; i < drillSnapshotResponse.getUmsEverydayLogList().size(); i++) {
                        number++;
                        if (i == 1) {
                            int[] mAnimationLocation = new int[2];
                            activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(mAnimationLocation);
                        }
                        // result 0 counts a loss and 1 a win; any other value changes neither
                        // count.
                        if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                            loseNum++;
                        } else if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                            winNum++;
                        }
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                        // Line width is 400 dp plus 40 dp per entry so far: three entries give 520
                        // dp.
                        int num = 400;
                        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, num + number * 40, getResources().getDisplayMetrics());
                        activityDrillGameImgBj.setLayoutParams(layoutParams);
                        // Adds one platform's 40 dp to the running strip width.
                        startW += TextUtil.dip2px(DrillUpdateZoomActivity.this, 40);
                        // answer 0 draws a down platform and answer 1 an up platform. The result
                        // picks the win or lose cushion and updates the streaks.
                        if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getAnswer() == 0) {
                            if (drillSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                                platform = LayoutInflater.from(DrillUpdateZoomActivity.this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                                ImageView imageView1 = (ImageView) platform.findViewById(R.id.drill_game_down_platform_item_01);
                                imageView1.setImageResource(R.mipmap.drill_err_down);
                                ImageView imageTmp = (ImageView) platform.findViewById(R.id.drill_game_down_platform_item_02);
                                imageTmp.setImageResource(R.mipmap.drill_cushion_green_win);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // The first down platform uses margin h-35 and lowers h by 35 dp;
                                // later ones use h-40 and lower by 38. At density 1, two downs
                                // give margins -35 and -75, leaving h at -73.
                                if (number > 1) {
                                    params.setMargins(0, 0, 0, h - TextUtil.dip2px(DrillUpdateZoomActivity.this, 40));
                                    h -= TextUtil.dip2px(DrillUpdateZoomActivity.this, 38);
                                } else {
                                    params.setMargins(0, 0, 0, h - TextUtil.dip2px(DrillUpdateZoomActivity.this, 35));
                                    h -= TextUtil.dip2px(DrillUpdateZoomActivity.this, 35);
                                }
                                platform.setLayoutParams(params);
                                // A win clears the loss streak and extends the win streak; the
                                // lose branch does the reverse.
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
                        // Residual assets over 100 to two places give this entry's net value: 90
                        // becomes 0.90.
                        BigDecimal asset = new BigDecimal("" + drillSnapshotResponse.getUmsEverydayLogList().get(i).getResidualAssets());
                        asset = asset.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
                        //如果该马克资产大于最大值，进行替换
                        if (maxAsset.compareTo(asset) == -1) {
                            maxAsset = asset;
                        }
                        // Relative fall from the peak. Peak 1.20 and value 0.90 give -0.25.
                        BigDecimal MaxRet = asset.subtract(maxAsset);
                        MaxRet = MaxRet.divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP);
                        // Only a new low rewrites the text. -0.25 times -100, rounded to whole
                        // numbers, shows 25%.
                        if ((MaxRet.compareTo(maxRetract)) == -1) {
                            maxRetract = MaxRet;
                            activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                        }
                        // Fall below 100 beans as a fraction: residual 85 gives -0.15, shown as
                        // 15% if it is a new low.
                        BigDecimal pomp = new BigDecimal(drillSnapshotResponse.getUmsEverydayLogList().get(i).getResidualAssets()).subtract(new BigDecimal("100")).
                                divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                        if (pomp.compareTo(maxAssetsRetreat) == -1) {
                            maxAssetsRetreat = pomp;
                            activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                        }

                    }
                    // With one entry or more, the person marker goes on the newest platform in
                    // the selected colour, and the standalone person view is hidden below.
                    if (number > 0) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                        ImageView imageTmp = (ImageView) activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03);
                        imageTmp.setImageResource(personColors[selectPoistion]);
                    }
                    // When the platforms are wider than the screen, the strip shifts left by their
                    // width minus 40 dp at once. For example, 3600 px on a 1080 px screen sets
                    // translationX to -(3600 - 40 dp).
                    if (startW > width) {
                        timeNum = 0;
                        skewing = startW - TextUtil.dip2px(DrillUpdateZoomActivity.this, 40);
                        Log.i("skewing", skewing + "");
                        translationX = -skewing;
                        activityDrillGamePlatformBjHor.setTranslationX(translationX);
                    }
                    Log.i("scrollBy", h + "");
                    changeH = 1;
                    // The vertical container follows h only when h is beyond ±130 dp; smaller
                    // offsets leave translationY unchanged.
                    if (h > TextUtil.dip2px(DrillUpdateZoomActivity.this, 130)) {
                        translationY = h;
                        activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                    } else if (h < -TextUtil.dip2px(DrillUpdateZoomActivity.this, 130)) {
                        translationY = h;
                        activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                    }
                    // Shows the win and loss totals counted while replaying.
                    activityDrillHeadGameInfoLoseNum.setText(loseNum + "");
                    activityDrillHeadGameInfoWinNum.setText(winNum + "");
                    // With platforms on the strip, the person is shown on the newest one, so the
                    // standalone view is hidden.
                    drillPerson.setVisibility(View.INVISIBLE);
                } else {
                    // An empty log leaves only the standalone person view to mark the start.
                    drillPerson.setVisibility(View.VISIBLE);
                }
                // Keeps the server's round count so drillStart can show it later.
                bureauCount = drillSnapshotResponse.getGameCount();

                RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) activityDrillHeadInfoEmpiricalView.getLayoutParams();
                // Integer division: 3 rounds give 21 dp and 10 rounds give 72 dp.
                layoutParams10.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, drillSnapshotResponse.getGameCount() * 72 / 10, getResources().getDisplayMetrics());
                activityDrillHeadInfoEmpiricalView.setLayoutParams(layoutParams10);
                activityDrillHeadInfoEmpiricalText.setText(drillSnapshotResponse.getGameCount() + "/10");
                // Type 1 to 4 picks the mode label and becomes drillType, so a later again button
                // restarts in the same mode.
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
                // The server's earlier cumulative value, multiplied by the current net value for
                // the head text below.
                LaterCumulativeNetValue = new BigDecimal("" + drillSnapshotResponse.getLaterCumulativeNetValue());
                // The net value is residual assets over 100 to two places.
                activityDrillHeadGameInfoNetWorth.setText("净值: " + new BigDecimal(drillSnapshotResponse.getResidualAssets() + "").divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
                // The ratio is kept to four places before the product is rounded to two: 1.20
                // times 0.8500 gives 1.02.
                activityDrillHeadInfoAllNetWorth.setText("累计净值 " + LaterCumulativeNetValue.multiply(new BigDecimal(drillSnapshotResponse.getResidualAssets() + "").divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP)).
                        divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP));
                // The balance text and allPeasNum both come from the residual assets, so the next
                // bet starts from the server's figure.
                activityDrillHeadGameInfoPeasNum.setText(nf.format(drillSnapshotResponse.getResidualAssets()) + "");
                allPeasNum = drillSnapshotResponse.getResidualAssets();
            } else if (drillSnapshotResponse.getStart() == 2) {
                // start 2: the dialog asks whether to begin the next round. Confirm sets
                // drillType, bumps bureauCount past the finished count and calls drillStart;
                // cancel closes the screen.
                CommonDialog dailog = new CommonDialog(this);
                dailog.setCancelable(false);//点击其他区域不让取消
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("是否开启下一局？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting drillType here lets drillStart pick the right label when its
                        // reply arrives.
                        drillType = drillSnapshotResponse.getType();
                        // The next round is one past the server's count: after round 4 it shows
                        // 5/10.
                        bureauCount = drillSnapshotResponse.getGameCount() + 1;
                        presenter.drillStart(user.getToken(), drillSnapshotResponse.getType());
                        dailog.dismiss();
                    }
                });
                // Declining the next round closes this screen.
                dailog.setCancelOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dailog.dismiss();
                        finishActivity();
                    }
                });
                // The head still shows the finished round's progress and mode while the dialog is
                // open.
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
                // Recreates the formatter with the same pattern before printing the balance.
                nf = new DecimalFormat("#");
                activityDrillHeadGameInfoPeasNum.setText(nf.format(drillSnapshotResponse.getResidualAssets()) + "");
                afterY = 0;
            }
        } else {
            // A failed snapshot shows the server message and leaves the screen as it was.
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    /**
     * A successful start resets the strip, counters, pan, drawdown figures and head texts for a
     * fresh round at the server's initial asset. 503 offers a jump to the wallet, and other
     * failures show the message.
     */
    @Override
    public void drillStart(BaseResponse<DrillStartResponse> drillStartResponseBaseResponse) {
        // Only a 200 reply changes game state.
        if (drillStartResponseBaseResponse.getStatus() == 200) {
            // Dims the four mode options and clears drillTypeSelect, so the next chooser visit
            // needs a new pick.
            drillSelectPatternShowAg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            drillSelectPatternShowGg.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            drillSelectPatternShowQh.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            drillSelectPatternShowSj.setBackground(getDrawable(R.drawable.shape_ffffff_18));
            drillTypeSelect = -1;

            // The reply is stored in a field so later code can read it.
            drillStartResponse = drillStartResponseBaseResponse.getObj();

            activityDrillGamAnimation.setVisibility(View.INVISIBLE);

            // Peak and drawdowns start over from a net value of 1 for the new round.
            maxAsset = new BigDecimal("1");
            maxRetract = new BigDecimal("0");
            maxAssetsRetreat = new BigDecimal("0");
            afterY = 0;

            // The initial asset is shown without fraction digits.
            activityDrillHeadGameInfoPeasNum.setText("" + nf.format(drillStartResponse.getInitAsset()));
            activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: 0%");
            activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: 0%");
            LaterCumulativeNetValue = new BigDecimal("" + drillStartResponse.getLaterCumulativeNetValue());
            // The balance is the formatted initial asset parsed back: 100.0 becomes 100.
            allPeasNum = Integer.parseInt(nf.format(drillStartResponse.getInitAsset()));

            // With 100 beans the net value prints as 1.00.
            activityDrillHeadGameInfoNetWorth.setText("净值: " +
                    new BigDecimal("" + allPeasNum).
                            divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
            activityDrillHeadInfoAllNetWorth.setText("累计净值 " +
                    LaterCumulativeNetValue.multiply(
                            new BigDecimal("" + allPeasNum).
                                    divide(BigDecimal.valueOf(100), 1, BigDecimal.ROUND_HALF_UP))
                            .divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP));

            drillSelectPatternShow.setVisibility(View.GONE);

            // Clears all platforms and adds the start item, which becomes child 0 for the location
            // lookups in drillBetting.
            activityDrillGamePlatformBj.removeAllViews();
            platform = LayoutInflater.from(this).inflate(R.layout.drill_game_start, null);
            activityDrillGamePlatformBj.addView(platform);

            // The line returns to its base 400 dp width.
            RelativeLayout.LayoutParams imgBjParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
            imgBjParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, this.getResources().getDisplayMetrics());
            activityDrillGameImgBj.setLayoutParams(imgBjParams);

            // Counters, vertical offset and streaks start from zero, matching the empty strip.
            startW = 0;
            gameStatus = 0;
            h = 0;
            winNum = 0;
            loseNum = 0;
            number = 0;
            continuousWin = 0;
            continuousLose = 0;

            translationX = 0;
            activityDrillGamePlatformBjHor.setTranslationX(translationX);
            translationY = 0;
            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
            // scrollBy with minus the current scrollX returns the horizontal container to x 0.
            activityDrillGamePlatformBjHor.scrollBy(-activityDrillGamePlatformBjHor.getScrollX(), 0);
            // The vertical container is set to a fixed 6970 dp offset, and both translations are
            // cleared just before this.
            activityDrillGamePlatformBjHorOneScroll.scrollTo(0, TextUtil.dip2px(this, 6970));
            changeH = 0;

            activityDrillHeadGameInfoLoseNum.setText("0");
            activityDrillHeadGameInfoWinNum.setText("0");

            drillPerson.setVisibility(View.VISIBLE);

            // The label follows drillType, set by the chooser or the start-2 dialog.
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


            // bureauCount drives the progress bar: 4 gives 28 dp and "4/10".
            RelativeLayout.LayoutParams empiricalViewParams = (RelativeLayout.LayoutParams) activityDrillHeadInfoEmpiricalView.getLayoutParams();
            empiricalViewParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((bureauCount * 72) / 10), this.getResources().getDisplayMetrics());
            activityDrillHeadInfoEmpiricalView.setLayoutParams(empiricalViewParams);
            activityDrillHeadInfoEmpiricalText.setText(bureauCount + "/10");

        } else if (drillStartResponseBaseResponse.getStatus() == 503) {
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
            // Other failures show the server message for a long toast.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, drillStartResponseBaseResponse.getMsg());
        }
    }


    /**
     * Applies one bet reply. It resets zoom, checks the local bet count against the server's and
     * reloads on a mismatch, then updates balance, peak and drawdowns. It either shows a grade or
     * end panel and returns, or draws the new platform, plays a sound and schedules the label
     * animation and follow-scrolls.
     */
    @Override
    public void drillBetting(BaseResponse<DrillBettingResponse> baseResponse) {
        // Only 200 changes anything; other statuses show the message.
        if (baseResponse.getStatus() == 200) {
            drillBettingResponse = baseResponse.getObj();
            // number now counts this bet and is compared with the server's count next.
            number++;
            // Zoom returns to 1 around the screen centre before drawing, so the new platform's
            // on-screen location is measured unscaled.
            if (scale != 1) {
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
            // A mismatch means the local strip does not match the server, for example local 4
            // against server 5. Everything is reset, and the round is rebuilt from a snapshot.
            if (number != drillBettingResponse.getCount()) {
                activityDrillGamAnimation.setVisibility(View.INVISIBLE);
                //头部数据
                maxAsset = new BigDecimal("1");
                maxRetract = new BigDecimal("0");
                maxAssetsRetreat = new BigDecimal("0");
                afterY = 0;
                //选择模式跳转
                drillSelectPatternShow.setVisibility(View.GONE);
                // Clears the strip and adds the start item again, as drillStart does.
                activityDrillGamePlatformBj.removeAllViews();
                platform = LayoutInflater.from(this).inflate(R.layout.drill_game_start, null);
                activityDrillGamePlatformBj.addView(platform);

                //设置绘画大小
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                activityDrillGameImgBj.setLayoutParams(layoutParams);


                startW = 0;
                //游戏状态
                gameStatus = 0;
                h = 0;
                winNum = 0;//成功
                loseNum = 0;//失败
                // These resets run before the snapshot request because drillSnapshot adds its
                // counts on top of the current values.
                number = 0;
                continuousWin = 0;
                continuousLose = 0;
                activityDrillGamePlatformBjHor.scrollBy(-activityDrillGamePlatformBjHor.getScrollX(), 0);
                // Here the reset scrolls to 7070 dp, while drillStart uses 6970 dp.
                activityDrillGamePlatformBjHorOneScroll.scrollTo(0, TextUtil.dip2px(this, 7070));
                translationX = 0;
                activityDrillGamePlatformBjHor.setTranslationX(translationX);
                translationY = 0;
                activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                changeH = 0;


                //填充数据(头部数据,跳转的数据)
                activityDrillHeadGameInfoLoseNum.setText("0");
                activityDrillHeadGameInfoWinNum.setText("0");
                drillPerson.setVisibility(View.VISIBLE);

                // drillSnapshot dismisses this dialog, so it must exist before the request goes
                // out.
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
                // The snapshot reply rebuilds the platforms and head figures from the server log.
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
                // Both fractions are cleared so only this bet's gain or loss can trigger the
                // big-move sounds.
                onceWin = 0;
                // The fraction uses the balance before this bet: 100 beans with a stake of 15
                // gives 0.15, and the balance then drops to 85.
                if (drillBettingResponse.getResult() == 0) {
                    //亏损
                    onceLose = new BigDecimal("" + putPeas).divide(new BigDecimal("" + allPeasNum), 2, BigDecimal.ROUND_HALF_UP).floatValue();
                    // The stake comes from putPeas as stored at confirm, not from the reply.
                    allPeasNum = allPeasNum - putPeas;
                    loseNum++;

                } else if (drillBettingResponse.getResult() == 1) {
                    //赢
                    onceWin = new BigDecimal("" + putPeas).divide(new BigDecimal("" + allPeasNum), 2, BigDecimal.ROUND_HALF_UP).floatValue();
                    // A win adds the stake, so 85 beans plus a stake of 10 gives 95.
                    allPeasNum = allPeasNum + putPeas;
                    winNum++;

                }

                //进行计算倍数
                BigDecimal bigDecimal = new BigDecimal("" + allPeasNum).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
                // A balance above the previous peak becomes the new peak, for example 112 beans
                // after a peak of 1.05.
                if (maxAsset.compareTo(bigDecimal) == -1) {     //等于-1
                    maxAsset = bigDecimal;
                }

                // Relative fall from the peak to two places: 0.90 against 1.20 gives -0.25.
                BigDecimal reform = (bigDecimal.subtract(maxAsset).divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP));    //当前净值减去净值除以净值
                // Only a new low updates the maximum drawdown text.
                if (reform.compareTo(maxRetract) == -1) {       //最大回撤
                    maxRetract = reform;
                    activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                }
                //设置头部数据
                activityDrillHeadGameInfoLoseNum.setText("" + loseNum);
                activityDrillHeadGameInfoWinNum.setText("" + winNum);
                // The balance is shown as a plain integer.
                activityDrillHeadGameInfoPeasNum.setText("" + allPeasNum);

                activityDrillHeadGameInfoNetWorth.setText("净值: " + bigDecimal);
                // Cumulative net value uses the new balance: 1.20 times 0.9500 gives 1.14.
                activityDrillHeadInfoAllNetWorth.setText("累计净值 " + (LaterCumulativeNetValue.multiply(new BigDecimal("" + allPeasNum).divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP))).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP));
                // A new grade shows the grade overlay, plays the grade sound, saves the grade to
                // the stored user and returns before any end panel or platform is drawn. Tapping
                // the overlay then shows the end panel.
                if (drillBettingResponse.getGrade() != null) { //进行等级跳出
                    drillGameGrade.setVisibility(View.VISIBLE);
                    drillGameGradeGif.setVisibility(View.VISIBLE);

                    // Hides the grade animation 7000 ms later if it is still visible; the null
                    // check covers the view field being cleared by then.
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
                    // The listener is attached only on this path, so the grade-show branch in
                    // onClick runs only after a grade change.
                    drillGameGradeShow.setOnClickListener(this);

                    if (isSoundOpen) {
                        mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                    }
                    activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(drillBettingResponse.getGrade()));
                    //修改本地等级
                    user.setGrade(drillBettingResponse.getGrade());
                    // Saving the user keeps the new grade for initData the next time the screen
                    // opens.
                    spUtil.setLoginUser(user);
                    // Returning here skips the platform drawing for this bet; number has already
                    // counted it.
                    return;
                } else {
                    // Without a grade, any overlay left from an earlier bet is hidden.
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
                        // The account-win animation is hidden after 7000 ms if it is still
                        // visible.
                        drillGameAccountEndWinGif.setVisibility(View.VISIBLE);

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
                        // Every account end resets bureauCount to 1, so the next round shows 1/10.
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
                        // The flat ending sets gameStatus 2 and plays no sound.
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
                            // Blasting plays sound 6, the same clip the grade-dismiss path uses.
                            mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                        }
                        // Returning here means the final bet gets no platform on the strip.
                        bureauCount = 1;
                        return;
                    } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                        // A round end compares the balance with 100. At 100 or above the win panel
                        // shows allPeasNum - 100 percent; below 100 the loss panel shows 100 -
                        // allPeasNum. bureauCount moves on to the next round.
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
                            // Both round outcomes play sound 2.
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
                        // Returns before drawing, as the account endings do.
                        return;
                    }


                    //本金最大回撤
                    BigDecimal maxPrincipalRollback = new BigDecimal("" + allPeasNum).subtract(new BigDecimal("100")).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                    if (maxPrincipalRollback.compareTo(maxAssetsRetreat) == -1) {   //等于-1
                        maxAssetsRetreat = maxPrincipalRollback;
                        activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                    }
                }

                // Line width grows with this bet's count: the 5th bet gives 600 dp.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400 + (number * 40), getResources().getDisplayMetrics());
                activityDrillGameImgBj.setLayoutParams(layoutParams);
                // Running platform width, used below only through the on-screen location checks.
                startW = startW + TextUtil.dip2px(this, 40);
                // The platform shows where the price went: a lost up bet or a won down bet draws a
                // down platform, and a won up bet or a lost down bet draws an up platform. The
                // label shows the signed stake, and its arrow image is visible only on a win.
                if (upOrDown == 1) {
                    // A lost up bet draws a down platform with the green lose cushion and a
                    // "-stake" label.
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
                        // Margins follow the snapshot rules: the first down platform uses h-35 and
                        // lowers h by 35 dp, later ones h-40 and 38 dp. afterY tracks the same
                        // steps in plain numbers.
                        if (number > 1) {
                            params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                            h = h - TextUtil.dip2px(this, 38); //中间竖板 高度
                            afterY = afterY - 38;
                        } else {
                            params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                            h = h - TextUtil.dip2px(this, 35);   //中间竖板 高度
                            afterY = afterY - 35;
                        }

                        // From the second bet on, the previous platform's marker and label are
                        // hidden before the new one is added, so only the newest shows them.
                        if (number > 1) {
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                        }
                        // Layout params go on before addView below.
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
                        // A later up platform uses margin h+50 and raises h by 38 dp.
                        if (number > 1) {
                            params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                            h = h + TextUtil.dip2px(this, 38);//中间竖板 高度
                            afterY = afterY + 38;
                        } else {
                            // The first up platform here uses a 57 dp margin, while drillSnapshot
                            // uses 55 for its first.
                            params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 57));
                            h = h + TextUtil.dip2px(this, 42);//中间竖板 高度
                            afterY = afterY + 30;
                        }

                        // The previous platform's marker and label are hidden before the new
                        // platform is added.
                        if (number > 1) {
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                        }
                        platform.setLayoutParams(params);
                    }
                    // The new platform becomes the last child, which the delayed tasks below
                    // animate and measure.
                    activityDrillGamePlatformBj.addView(platform);

                } else if (upOrDown == 2) {
                    // For a down bet a win draws the down platform and a loss the up platform.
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
                        // Same spacing as the up-bet loss branch: later down platforms use h-40
                        // and lower h by 38 dp.
                        if (number > 1) {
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
                        // Same spacing as the up-bet win branch: later up platforms use h+50 and
                        // raise h by 38 dp.
                        if (number > 1) {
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
                    // Hides the previous platform's marker and label for both down-bet outcomes
                    // before the add.
                    if (number > 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                    }
                    // Appends the new platform for a down bet.
                    activityDrillGamePlatformBj.addView(platform);


                }

                // This array is shared with the delayed tasks: the horizontal check reads the x
                // stored now, and the vertical check overwrites it with the newest platform's
                // position.
                int[] location = new int[2];

                // From the second bet, the jump animation starts at the previous platform, child
                // count minus 2 since the new one is already added. The first bet starts from the
                // standalone person view.
                if (number > 1) {
                    // The previous platform's screen position anchors all the animation points
                    // below.
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 2).getLocationOnScreen(location);

                    activityDrillGamAnimation.setVisibility(View.VISIBLE);
                    Log.i("location", "location[0]: " + location[0] + "location[1]: " + location[1]);
                    // One set of points is used when the new platform is lower (lost up bet or won
                    // down bet), and the other when it is higher; the offsets are fixed dp values.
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
                        // Streaks are updated here, after drawing, and feed the sound choice
                        // below.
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
                    // For the first bet the standalone person view is the anchor, with its own set
                    // of dp offsets.
                    drillPerson.getLocationOnScreen(location);
                    activityDrillGamAnimation.setVisibility(View.VISIBLE);
                    Log.i("location", "location[1]:" + location[1]);

                    // The same lower-or-higher pairing as above selects the point set.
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
                    // Priority order: win streak of 5, loss streak of 5, single loss over 10%,
                    // single win over 10%, then the ordinary step. Four wins followed by a 12% win
                    // play the streak clip, not the big-win clip.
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

                // After 300 ms the newest platform's label scales in over 800 ms, its marker
                // appears and the jump animation is hidden. The follow-scroll check runs 800 ms
                // after that.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //动画
                        Animation animation = new ScaleAnimation(0f, 1f, 0f ,1f, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        // The label grows from nothing about its own centre.
                        animation.setDuration(800);
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).startAnimation(animation);
                        // The newest platform's marker appears as the jump animation is hidden.
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                        activityDrillGamAnimation.setVisibility(View.INVISIBLE);
                        // This nested task runs 800 ms after the label animation starts.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //进行横向滚动
                                if (location[0] >= (width - TextUtil.dip2px(DrillUpdateZoomActivity.this, 80 + 16))) {
                                    timeNum = 0;
                                    // The shift is three quarters of the screen plus the overshoot
                                    // past the limit, negative to move left.
                                    skewing = -((width * 3) / 4 + (location[0] - (width - TextUtil.dip2px(DrillUpdateZoomActivity.this, 80 + 16))));
                                    handler.removeCallbacks(subtract_thread);
                                    handler.postDelayed(subtract_thread, 1);
                                    Log.i("askdghaskjh", "drillBetting: --------------1");
                                } else if (location[0] < 0) {

                                    // An anchor left of the screen pans right by its distance plus
                                    // a quarter screen: x -200 on 1080 px gives 470.
                                    timeNum = 0;
                                    // skewing is positive here, so subtract_thread moves the strip
                                    // right.
                                    skewing = (-location[0]) + (width / 4);
                                    handler.removeCallbacks(subtract_thread);
                                    handler.postDelayed(subtract_thread, 1);
                                }


                                //进行纵向滚动
                                Log.i("getChildCount", afterY + "");
                                // Vertical follow applies from the second bet and measures the
                                // newest platform after the horizontal check.
                                if (number > 1) {
                                    // This overwrites the shared array with the newest platform's
                                    // position.
                                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);
                                    Log.i("location[y]", location[1] + "");
                                    // Too high: the strip moves down by |y| + 150 dp. At density
                                    // 3, y of 120 gives 570 px, applied as 11 px over 50 steps.
                                    if (location[1] < TextUtil.dip2px(DrillUpdateZoomActivity.this, 100)) {
                                        // Clearing the step count lets subtract_threadY run its
                                        // full 50 steps.
                                        timeNumyY = 0;
                                        // Math.abs(location[1]) 负数转正数
                                        skewingY = Math.abs(location[1]) + TextUtil.dip2px(DrillUpdateZoomActivity.this,150);
                                        handlerY.removeCallbacks(subtract_threadY);
                                        // A horizontal pan still running makes the vertical one
                                        // start 50 ms later; otherwise it starts after 1 ms.
                                        if (timeNum != 0) {
                                            handlerY.postDelayed(subtract_threadY, 50);
                                        } else {
                                            handlerY.postDelayed(subtract_threadY, 1);
                                        }

                                        Log.i("askdghaskjh", "drillBetting: --------------2");
                                        // afterY restarts from 0 after each vertical follow.
                                        afterY = 0;
                                    } else if (location[1] > (hight - TextUtil.dip2px(DrillUpdateZoomActivity.this, 250))) {
                                        timeNumyY = 0;
                                        // The shift is -(y - height + 2×250 dp): with height 2340,
                                        // density 3 and y 1800, it is -960 px.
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
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }


    @Override
    public void everyDayFinishLearn(BaseResponse baseResponse) {
        // Only a 200 reply clears the guide flag, so isShowGuide skips the guide from then on.
        if (baseResponse.getStatus() == 200) {
            spUtil.isDrillGameGuide(false);
        }
    }

    @Override
    public void getFkSoleTodayCount(BaseResponse<SoleTodayCountResponse> response) {
        // A non-200 reply does nothing, and the mode chooser stays open.
        if (response.getStatus() == 200) {
            // vipType above 1 starts the round with no count check.
            if (user.getVipType() > 1) {//开通会员的朋友进入免费模式不需要验证限制,不开通会员用户的验证
                presenter.drillStart(user.getToken(), drillType);
            } else {
                // Other users start only while the count is under the limit: with a limit of 3 and
                // 2 played, it starts; with 3 played it does not.
                if (response.getObj() != null && response.getObj().getAlreadyCount() < response.getObj().getLimitCount()) {
                    presenter.drillStart(user.getToken(), drillType);
                } else {
                    // Over the limit, an EventBase(1) is posted on EventBus and the screen closes.
                    EventBus.getDefault().post(new EventBase(1));
                    finishActivity();
                }
            }
        }
    }


    /**
     * Butter Knife routes every listed id here. The unsuffixed share ids capture the blasting
     * panel, the _loss and _win ids the round panels, the account_end_win ids the account-win
     * panel, and the account_end_flat ids the flat panel's image block.
     */
    @OnClick({R.id.ll_share_wx_win, R.id.ll_share_wxfriend_win, R.id.ll_share_sina_win,
            R.id.ll_share_qqkj_win, R.id.ll_share_wx_loss, R.id.ll_share_wxfriend_loss,
            R.id.ll_share_sina_loss, R.id.ll_share_qqkj_loss, R.id.ll_share_wx,
            R.id.ll_share_wxfriend, R.id.ll_share_sina, R.id.ll_share_qqkj,
            R.id.drill_game_account_end_win_share_wx_win, R.id.drill_game_account_end_win_share_wxfriend_win,
            R.id.drill_game_account_end_win_share_sina_win, R.id.drill_game_account_end_win_share_qqkj_win,
            R.id.drill_game_account_end_flat_share_wx_win,
            R.id.drill_game_account_end_flat_share_sina_win, R.id.drill_game_account_end_flat_win_share_qqkj_win,
            R.id.drill_more_questions, R.id.drill_game_account_finish,
            R.id.drill_game_bureau_end_win_finish, R.id.drill_game_bureau_end_loss_finish})
    public void OnclickedView(View view) {
        switch (view.getId()) {
            case R.id.ll_share_wx://微信
                // Chat shares first check that the client is installed; the second argument to
                // shareByWebchat is 0 or 1 depending on the button.
                if (WechatShareManager.isWeixinAvilible(this)) {
                    // The panel is drawn to a bitmap, compressed through ImageUtil.compressImage
                    // with the value 1024 and passed with getShareContentPicture(1).
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend://微信朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_sina://新浪微博
                // Image shares to the other two services run only when MyApp.initPremissions
                // returns true; otherwise nothing happens.
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                }
                break;
            case R.id.ll_share_qqkj://QQ空间
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                }
                break;
            // The round-loss share buttons capture drillGameBureauEndLossImg.
            case R.id.ll_share_wx_loss://微信
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend_loss://微信朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_sina_loss://新浪微博
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                }
                break;
            case R.id.ll_share_qqkj_loss://QQ空间
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                }
                break;
            case R.id.ll_share_wx_win://微信
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend_win://微信朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_sina_win://新浪微博
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                }
                break;
            case R.id.ll_share_qqkj_win://QQ空间
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                }
                break;
            // The account-win share buttons capture drillGameAccountEndWinImg.
            case R.id.drill_game_account_end_win_share_wx_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.drill_game_account_end_win_share_wxfriend_win://微信朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.drill_game_account_end_win_share_sina_win://新浪微博
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndWinImg)));
                }
                break;
            case R.id.drill_game_account_end_win_share_qqkj_win://QQ空间
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndWinImg)));
                }
                break;
            // The flat-panel share buttons capture drillGameAccountEndLoseImg.
            case R.id.drill_game_account_end_flat_share_wx_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndLoseImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.drill_game_account_end_flat_share_wxfriend_win://微信朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndLoseImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.drill_game_account_end_flat_share_sina_win://新浪微博
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndLoseImg)));
                }
                break;
            case R.id.drill_game_account_end_flat_win_share_qqkj_win://QQ空间
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndLoseImg)));
                }
                break;
            // The questions entry opens FkxlRoleAndAnswersActivity at position 0.
            case R.id.drill_more_questions:
                Intent intent = new Intent(this, FkxlRoleAndAnswersActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            // After blasting, finishing leads to the mode chooser.
            case R.id.drill_game_account_finish:
                drillGameAccountEndBlasting.setVisibility(View.GONE);
                drillSelectPatternShow.setVisibility(View.VISIBLE);
                break;
            // Finishing either round panel hides both round panels and then follows the same
            // gameStatus rules as the exit panel's again button.
            case R.id.drill_game_bureau_end_win_finish:
            case R.id.drill_game_bureau_end_loss_finish:
                drillGameBureauEndLoss.setVisibility(View.GONE);
                drillGameBureauEndWin.setVisibility(View.GONE);
                // gameStatus 1 starts the next round in the remembered drillType, and 2 opens the
                // chooser.
                if (gameStatus == 0) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 1) {
                    drillGameBack.setVisibility(View.GONE);
                    presenter.drillStart(user.getToken(), drillType);
                } else if (gameStatus == 2) {
                    drillGameBack.setVisibility(View.GONE);
                    drillSelectPatternShow.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * Returns this activity for the permission and file-share helpers called in OnclickedView.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Layout inflated for this screen; the bound view ids above must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_drill_update_zoom;
    }

    /**
     * Returns false for the base class's isBlack setting.
     */
    @Override
    protected boolean isBlack() {
        return false;
    }

    /**
     * Id of the root view within that layout, reported to the base class.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_drill;
    }

}
