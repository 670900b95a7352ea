/*
 * Runs a competition betting screen: the player picks up or down and an amount,
 * CompeteGamePresenter sends the bet, and competeBetting turns the reply into a new platform view,
 * a jump animation, counts, net value, drawdowns, sounds and end overlays. initView reads intent
 * extras, starts the countdown, applies the saved skin and, through isShowGuide, requests a
 * snapshot that competeSnapshot replays into the same row. Both callbacks share number, h, startW,
 * allPeasNum, the streaks and the BigDecimal peaks, so a count mismatch resets them before the
 * snapshot is requested again. Drag and pinch gestures move and scale the row.
 */
package com.alnetix.practice.ui.activity.drill;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.compete.CompeteSnapshotResponse;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;
import com.alnetix.practice.service.entity.sp.Skin;
import com.alnetix.practice.service.presenter.compete.CompeteGamePresenter;
import com.alnetix.practice.service.presenter.compete.CompeteGameView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.CompetitionResultActivity;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.adapter.drill.MyPagerAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.MyHorizontalScrollView;
import com.alnetix.practice.ui.view.MyScrollView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.drill.MyAnimationView;
import com.alnetix.practice.util.DateUtil;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.ShareUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class CompeteUpdateZoomActivity extends MyBaseActivity<CompeteGamePresenter> implements CompeteGameView, View.OnClickListener {

    @BindView(R.id.activity_compete_update)
    RelativeLayout activityCompeteUpdate;
    @BindView(R.id.activity_compete_back)
    ImageView activityCompeteBack;
    @BindView(R.id.activity_drill_head_info_icon)
    AvatarImageView activityDrillHeadInfoIcon;
    @BindView(R.id.activity_drill_head_info_name)
    TextView activityDrillHeadInfoName;
    @BindView(R.id.activity_drill_head_info_grade)
    ImageView activityDrillHeadInfoGrade;
    @BindView(R.id.activity_drill_head_info_name_view)
    LinearLayout activityDrillHeadInfoNameView;
    @BindView(R.id.activity_drill_head_info_time)
    TextView activityDrillHeadInfoTime;
    @BindView(R.id.activity_drill_head_info)
    RelativeLayout activityDrillHeadInfo;
    @BindView(R.id.activity_drill_head_game_info)
    RelativeLayout activityDrillHeadGameInfo;
    /**
     * LinearLayout that holds the platform row. competeSnapshot and competeBetting append one
     * inflated platform per entry or bet. Code throughout treats getChildAt(getChildCount() - 1)
     * as the newest platform and getChildCount() - 2 as the one before it, so the order of
     * children matters.
     */
    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;
    /**
     * The container whose translationX carries the whole row sideways. Drag moves,
     * subtract_thread, the snapshot replay and the reset path all write it through the
     * translationX field. The pinch pivot is worked out from its current translation.
     */
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one)
    LinearLayout activityDrillGamePlatformBjHorOne;
    /**
     * Scroll view that carries the row vertically. Its translationY is driven from the
     * translationY field by drag, subtract_threadY and the delayed snapshot adjustment. The reset
     * path also calls scrollTo on it.
     */
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll)
    MyScrollView activityDrillGamePlatformBjHorOneScroll;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf)
    LinearLayout activityDrillGamePlatformBjHorOneSf;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf_bj)
    RelativeLayout activityDrillGamePlatformBjHorOneSfBj;
    /**
     * Free-entry amount. The TextWatcher in initView clears preset highlights when text is typed
     * and caps the value at allPeasNum. Its text is read only when numSelect is 0.
     */
    @BindView(R.id.activity_drill_num_edit)
    EditText activityDrillNumEdit;
    @BindView(R.id.activity_drill_num_down_img)
    ImageView activityDrillNumDownImg;
    @BindView(R.id.activity_drill_num_down_text)
    TextView activityDrillNumDownText;
    @BindView(R.id.activity_drill_num_down)
    LinearLayout activityDrillNumDown;
    @BindView(R.id.activity_drill_num_up_img)
    ImageView activityDrillNumUpImg;
    @BindView(R.id.activity_drill_num_up_text)
    TextView activityDrillNumUpText;
    @BindView(R.id.activity_drill_num_up)
    LinearLayout activityDrillNumUp;
    /**
     * Preset amount buttons. Each one sets numSelect to its own number: 1, 2, 4, 6, 8, 10, 15 or
     * 20. The "all" button sets 100, which the confirm handler turns into allPeasNum.
     */
    @BindView(R.id.activity_drill_select_num_1)
    TextView activityDrillSelectNum1;
    @BindView(R.id.activity_drill_select_num_2)
    TextView activityDrillSelectNum2;
    @BindView(R.id.activity_drill_select_num_4)
    TextView activityDrillSelectNum4;
    @BindView(R.id.activity_drill_select_num_6)
    TextView activityDrillSelectNum6;
    @BindView(R.id.activity_drill_select_num_8)
    TextView activityDrillSelectNum8;
    @BindView(R.id.activity_drill_select_num_10)
    TextView activityDrillSelectNum10;
    @BindView(R.id.activity_drill_select_num_15)
    TextView activityDrillSelectNum15;
    @BindView(R.id.activity_drill_select_num_20)
    TextView activityDrillSelectNum20;
    @BindView(R.id.activity_drill_select_num_all)
    TextView activityDrillSelectNumAll;
    /**
     * Confirm button. onClick removes its listener while a bet is being sent and restores it,
     * either at once on a validation failure or 500 ms later.
     */
    @BindView(R.id.activity_drill_num_affirm)
    TextView activityDrillNumAffirm;
    @BindView(R.id.activity_drill_num)
    RelativeLayout activityDrillNum;
    @BindView(R.id.activity_drill_head_game_info_win_num)
    TextView activityDrillHeadGameInfoWinNum;
    @BindView(R.id.activity_drill_head_game_info_lose_num)
    TextView activityDrillHeadGameInfoLoseNum;
    @BindView(R.id.activity_drill_head_game_info_net_worth)
    TextView activityDrillHeadGameInfoNetWorth;
    @BindView(R.id.activity_drill_head_game_info_peas_num)
    TextView activityDrillHeadGameInfoPeasNum;
    @BindView(R.id.activity_drill_head_game_info_max_retracement)
    TextView activityDrillHeadGameInfoMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_principal_max_retracement)
    TextView activityDrillHeadGameInfoPrincipalMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_sound)
    ImageView activityDrillHeadGameInfoSound;
    @BindView(R.id.activity_drill_head_info_more)
    ImageView activityDrillHeadInfoMore;
    @BindView(R.id.activity_drill_head_show)
    RelativeLayout activityDrillHeadShow;
    @BindView(R.id.activity_drill_head_info_up_or_down)
    ImageView activityDrillHeadInfoUpOrDown;
    @BindView(R.id.activity_drill_head_info_show)
    LinearLayout activityDrillHeadInfoShow;
    @BindView(R.id.drill_more_stop)
    LinearLayout drillMoreStop;
    @BindView(R.id.drill_more_skin)
    LinearLayout drillMoreSkin;
    @BindView(R.id.drill_more_rule)
    LinearLayout drillMoreRule;
    @BindView(R.id.drill_more_show)
    LinearLayout drillMoreShow;
    /**
     * Overlay shown by the back icon, by the stop menu item and by the first back key press. Its
     * "again" button hides it and its "look" button finishes the activity.
     */
    @BindView(R.id.drill_game_back)
    RelativeLayout drillGameBack;
    @BindView(R.id.drill_game_back_again)
    Button drillGameBackAgain;
    @BindView(R.id.drill_game_back_look)
    Button drillGameBackLook;
    @BindView(R.id.drill_game_up_platform_item_person)
    ImageView drillGameUpPlatformItemPerson;
    @BindView(R.id.drill_game_account_end_blasting_back)
    LinearLayout drillGameAccountEndBlastingBack;
    @BindView(R.id.drill_game_account_end_blasting_remark)
    TextView drillGameAccountEndBlastingRemark;
    @BindView(R.id.drill_game_account_end_blasting_text)
    TextView drillGameAccountEndBlastingText;
    @BindView(R.id.drill_game_account_end_blasting_img)
    LinearLayout drillGameAccountEndBlastingImg;
    /**
     * Overlay shown when a reply has gameFinish equal to 2, either straight from competeBetting or
     * after the grade overlay is tapped. It sets gameStatus to 2.
     */
    @BindView(R.id.drill_game_account_end_blasting)
    RelativeLayout drillGameAccountEndBlasting;
    @BindView(R.id.activity_compete_game_end_back)
    Button activityCompeteGameEndBack;
    /**
     * End overlay shown only from the grade-overlay tap when gameFinish is 1. Its back button
     * finishes the activity.
     */
    @BindView(R.id.activity_compete_game_end)
    RelativeLayout activityCompeteGameEnd;
    @BindView(R.id.drill_game_bureau_end_win_again)
    Button drillGameBureauEndWinAgain;
    @BindView(R.id.drill_game_bureau_end_win_look)
    Button drillGameBureauEndWinLook;
    @BindView(R.id.drill_game_bureau_end_win_img)
    LinearLayout drillGameBureauEndWinImg;
    @BindView(R.id.drill_game_bureau_end_win_user_name)
    TextView drillGameBureauEndWinUserName;
    @BindView(R.id.drill_game_bureau_end_win_text)
    TextView drillGameBureauEndWinText;
    @BindView(R.id.drill_game_bureau_end_win_rate)
    TextView drillGameBureauEndWinRate;
    /**
     * Win and loss end cards. competeBetting picks between them by comparing allPeasNum with
     * initAsset when gameFinish is 1. Each card's image layout is captured as a bitmap for
     * sharing.
     */
    @BindView(R.id.drill_game_bureau_end_win)
    RelativeLayout drillGameBureauEndWin;
    @BindView(R.id.drill_game_bureau_end_loss_again)
    Button drillGameBureauEndLossAgain;
    @BindView(R.id.drill_game_bureau_end_loss_look)
    Button drillGameBureauEndLossLook;
    @BindView(R.id.drill_game_bureau_end_loss_img)
    LinearLayout drillGameBureauEndLossImg;
    @BindView(R.id.drill_game_bureau_end_loss_user_name)
    TextView drillGameBureauEndLossUserName;
    @BindView(R.id.drill_game_bureau_end_loss_text)
    TextView drillGameBureauEndLossText;
    @BindView(R.id.drill_game_bureau_end_loss_rate)
    TextView drillGameBureauEndLossRate;
    @BindView(R.id.drill_game_bureau_end_loss)
    RelativeLayout drillGameBureauEndLoss;
    /**
     * Jump animation view. It is made visible and given three coordinate pairs by competeBetting,
     * then hidden 300 ms later once the new platform shows its figure.
     */
    @BindView(R.id.activity_drill_game_animation)
    MyAnimationView activityDrillGameAnimation;
    /**
     * Background strip behind the row. Its width is set to 400 + number * 40 dp, so it grows by 40
     * dp per platform, and it is reset to 400 dp on reload. Pinch scaling uses the same pivot as
     * the row so the two stay aligned.
     */
    @BindView(R.id.activity_drill_game_img_bj)
    View activityDrillGameImgBj;
    @BindView(R.id.drill_game_grade_name)
    TextView drillGameGradeName;
    @BindView(R.id.drill_game_grade_name_img)
    ImageView drillGameGradeNameImg;
    @BindView(R.id.drill_game_grade_show)
    RelativeLayout drillGameGradeShow;
    /**
     * Grade overlay. competeBetting shows it when the reply carries a grade. Tapping
     * drillGameGradeShow hides it and then shows any end state that the grade branch left unshown.
     */
    @BindView(R.id.drill_game_grade)
    RelativeLayout drillGameGrade;
    @BindView(R.id.drill_game_bureau_end_loss_back)
    LinearLayout drillGameBureauEndLossBack;
    @BindView(R.id.drill_game_bureau_end_win_back)
    LinearLayout drillGameBureauEndWinBack;
    @BindView(R.id.activity_drill_game_img)
    ImageView activityDrillGameImg;
    @BindView(R.id.activity_drill_bj)
    ImageView activityDrillBj;
    @BindView(R.id.activity_drill_game_hor)
    RelativeLayout activityDrillGameHor;
    @BindView(R.id.select_drill_bj_layout)
    LinearLayout selectDrillBjLayout;
    @BindView(R.id.select_drill_bj_button)
    TextView selectDrillBjButton;
    @BindView(R.id.select_drill_bj_name)
    TextView selectDrillBjName;
    @BindView(R.id.select_drill_bj_banner)
    ViewPager selectDrillBjBanner;
    /**
     * Skin picker. It holds a ViewPager of five previews plus dots built in setSelectBj. The
     * button applies and saves the skin, and tapping the backdrop reverts the preview.
     */
    @BindView(R.id.select_drill_bj)
    RelativeLayout selectDrillBj;
    @BindView(R.id.drill_game_account_end_blasting_user_name)
    TextView drillGameAccountEndBlastingUserName;
    @BindView(R.id.drill_game_account_end_blasting_rate)
    TextView drillGameAccountEndBlastingRate;
    @BindView(R.id.drill_game_account_end_blasting_wx_quan)
    TextView drillGameAccountEndBlastingWxQuan;
    @BindView(R.id.drill_game_account_end_blasting_wx_friend)
    TextView drillGameAccountEndBlastingWxFriend;
    @BindView(R.id.drill_game_account_end_blasting_rate_grade)
    TextView drillGameAccountEndBlastingRateGrade;
    @BindView(R.id.drill_game_bureau_end_loss_wx_quan)
    TextView drillGameBureauEndLossWxQuan;
    @BindView(R.id.drill_game_bureau_end_loss_wx_friend)
    TextView drillGameBureauEndLossWxFriend;
    @BindView(R.id.drill_game_bureau_end_win_wx_quan)
    TextView drillGameBureauEndWinWxQuan;
    @BindView(R.id.drill_game_bureau_end_win_wx_friend)
    TextView drillGameBureauEndWinWxFriend;
    @BindView(R.id.drill_game_account_end_blasting_code)
    ImageView drillGameAccountEndBlastingCode;
    @BindView(R.id.drill_game_bureau_end_loss_code)
    ImageView drillGameBureauEndLossCode;
    @BindView(R.id.drill_game_bureau_end_win_code)
    ImageView drillGameBureauEndWinCode;
    @BindView(R.id.activity_drill_update_zoom_slide)
    LinearLayout activityDrillUpdateZoomSlide;
    @BindView(R.id.activity_compete_title)
    TextView activityCompeteTitle;

    /**
     * Bet direction. 0 means nothing chosen yet and blocks confirming. 1 is sent to competeBetting
     * as 1, and 2 is sent as 0. selectUpOrDown paints the buttons from this value.
     */
    private int upOrDown = 0;
    /**
     * Amount choice. 0 means use the edit text, 100 means bet allPeasNum, and any other value is
     * the preset amount itself, so numSelect 15 bets 15.
     */
    private int numSelect = 0;
    private boolean isHeadShow = true;
    private boolean isMoreShow = false;
    private boolean isSoundOpen = true;
    /**
     * Accumulated row width in pixels. It grows by dip2px(40) per platform and is compared with
     * the screen width to decide the starting horizontal shift after a snapshot.
     */
    private int startW = 0;
    private int drillType = -1;
    /**
     * Current assets used for local arithmetic. It starts at 100 and is replaced by the snapshot's
     * residual assets, truncated to int. Each bet reply adds or subtracts putPeas. It also caps
     * the edit text and is the amount sent for "all".
     */
    private int allPeasNum = 100;
    private String peasNum;
    private Intent intent;
    private String id;
    /**
     * Stake of the last bet sent. The reply handler applies it to allPeasNum and prints it as the
     * "+" or "-" label on the new platform.
     */
    private int putPeas = 0;
    /**
     * End state marker. Only 0 and 2 are written here: the snapshot sets 0 and the blasting
     * overlay sets 2. drill_game_back_again checks 0, 1 and 2.
     */
    private int gameStatus = 0;
    private int winNum = 0;
    private int loseNum = 0;
    /**
     * Both replies start as empty instances, so the grade-overlay tap can call getGameFinish()
     * before any bet has returned.
     */
    private CompeteSnapshotResponse competeSnapshotResponse = new CompeteSnapshotResponse();
    private DrillBettingResponse drillBettingResponse = new DrillBettingResponse();
    private String countdownText;
    private String endTime;
    private NumberFormat nf;
    private WechatShareManager mShareManager;
    private Integer type;

    private int bettingCount;
    private Skin skin;
    /**
     * Five display names indexed by selectPoistion and shown under the pager on page change. Every
     * skin array below has the same five-entry order, so an index valid here is valid in all of
     * them.
     */
    private String[] gameBjName = {"\u6e5b\u84dd\u5929\u7a7a", "\u7070\u8272\u8f68\u8ff9", "\u843d\u6a31\u7f24\u7eb7",
            "\u95ea\u8000\u661f\u7a7a", "\u9633\u5149\u6c99\u6ee9"};
    /**
     * Index of the skin being shown or previewed, 0 to 4. It is loaded from the saved Skin and
     * changed by pager swipes. It is written back to the saved skin only by
     * select_drill_bj_button.
     */
    private int selectPoistion = 0;
    /**
     * Running vertical offset of the row in pixels. Up platforms raise it by dip2px(42) for the
     * first and dip2px(38) after, and down platforms lower it by dip2px(35) then dip2px(38). Each
     * platform's bottom margin is derived from h before it changes.
     */
    private int h = 0;
    /**
     * Number of platforms placed. competeSnapshot counts the entries, and competeBetting
     * increments it before comparing with the server's getCount(). Any mismatch triggers a full
     * reload.
     */
    private int number = 0;
    /**
     * Step counters for the two glide runnables, each capped at 50 steps. The code that starts a
     * glide resets them to 0. subtract_thread also resets timeNum when it finishes, and
     * competeBetting reads that value to tell whether a horizontal glide is still running.
     */
    private int timeNum = 0;
    private int timeNumyY = 0;
    /**
     * Total pixel distance of the horizontal and vertical glides. Each step adds one fiftieth of
     * it, truncated toward zero.
     */
    private int skewing = 0;
    private int skewingY = 0;
    private int changeH = 1;
    /**
     * Three separate handlers, so removeCallbacks for one glide or for the countdown never cancels
     * another. onDestroy removes time_thread from handlerTime.
     */
    Handler handler = new Handler();
    Handler handlerY = new Handler();
    Handler handlerTime = new Handler();
    // Moves the platform horizontally in small steps
    Runnable subtract_thread = new Runnable() {
        @Override
        public void run() {
            // Reads the newest platform's screen x before this step's translation is applied, so
            // the stop check below sees the position from the previous step.
            timeNum++;
            int[] location = new int[2];
            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);

            // BigDecimal.divide without a scale throws on non-terminating quotients, but dividing
            // by 50 always terminates, and intValue truncates toward zero. For skewing -918 the
            // step is -18.36, which becomes -18, so 50 steps move -900 pixels.
            BigDecimal bigDecimal = new BigDecimal(skewing + "");
            translationX += bigDecimal.divide(new BigDecimal("50")).intValue();
            Log.i("subtract_thread", translationX + "");
            activityDrillGamePlatformBjHor.setTranslationX(translationX);
            // The glide continues while it has taken fewer than 50 steps and the newest platform
            // is still more than 96 dp from the left or off-screen to the left. A delay of 1 ms
            // reposts it on the next message-loop turn.
            if (timeNum < 50 && (location[0] > TextUtil.dip2px(CompeteUpdateZoomActivity.this, 96) || location[0] < 0)) {
                handler.postDelayed(this, 1);
            } else {
                // Resetting timeNum to 0 marks the horizontal glide as idle. The vertical
                // scheduling in competeBetting uses that value to choose its start delay.
                timeNum = 0;
            }
        }
    };
    // Moves the platform vertically in small steps
    Runnable subtract_threadY = new Runnable() {
        @Override
        public void run() {
            // Unlike the horizontal glide, this one has no position check: it always runs 50 steps
            // of skewingY / 50 and does not reset its counter. The starter sets timeNumyY to 0
            // before posting.
            timeNumyY++;
            BigDecimal bigDecimal = new BigDecimal(skewingY + "");
            translationY += bigDecimal.divide(new BigDecimal("50")).intValue();
            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
            if (timeNumyY < 50) {
                handlerY.postDelayed(this, 1);
            }

        }
    };
    /**
     * Seconds left in the competition. time_thread splits this value into days, hours, minutes and
     * seconds on each tick.
     */
    private long s = 0;
    private long min = 0;
    private long hour = 0;
    private long day = 0;
    // Countdown until the competition ends
    Runnable time_thread = new Runnable() {
        @Override
        public void run() {
            // Worked example: s = 3725 gives day 0, hour 3725 / 3600 = 1, min (3725 % 3600) / 60 =
            // 2 and second 125 % 60 = 5. The text therefore uses the hour-and-minute form.
            day = s / (24 * 60 * 60);
            min = (s % (24 * 60 * 60)) % (60 * 60) / 60;
            hour = (s % (24 * 60 * 60)) / (60 * 60);
            long second = (s % (24 * 60 * 60)) % (60 * 60) % 60;
            // Once s is 0 or less, this branch runs. It does not repost, so the countdown stops.
            // The dialog cannot be cancelled, and its only button finishes the activity.
            if (s <= 0) {
                // The dialog is created on the first tick where s has reached 0 or below. The
                // runnable is not reposted after this, so the dialog appears only once.
                dailog = new CommonDialog(CompeteUpdateZoomActivity.this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("\u8be5\u7ade\u8d5b\u5df2\u7ed3\u675f\uff1f", "\u786e\u5b9a", "", true);
                dailog.setShowCancel(false);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finishActivity();
                        dailog.dismiss();
                    }
                });

            } else {
                // With an hour or more left, the text uses hour and min; under an hour it uses min
                // and second. Whole days are counted into the hours, so 90061 seconds shows 25
                // hours and 1 minute. Values under 10 get a leading "0".
                hour += day * 24;
                // Each branch adds a leading "0" to any unit under 10. For example, 9 hours and 5
                // minutes gives "09", the hour unit, "05" and the minute unit, joined by the
                // unicode unit literals.
                if (hour > 0) {
                    if (hour < 10 && min < 10) {
                        countdownText = "0" + hour + "\u5c0f\u65f60" + min + "\u5206";
                    } else if (hour >= 10 && min < 10) {
                        countdownText = hour + "\u5c0f\u65f60" + min + "\u5206";
                    } else if (hour < 10 && min >= 10) {
                        countdownText = "0" + hour + "\u5c0f\u65f6" + min + "\u5206";
                    } else if (hour >= 10 && min >= 10) {
                        countdownText = hour + "\u5c0f\u65f6" + min + "\u5206";
                    }
                } else {

                    if (min < 10 && second < 10) {
                        countdownText = "0" + min + "\u52060" + second + "\u79d2";
                    } else if (min >= 10 && second < 10) {
                        countdownText = min + "\u52060" + second + "\u79d2";
                    } else if (min < 10 && second >= 10) {
                        countdownText = "0" + min + "\u5206" + second + "\u79d2";
                    } else if (min >= 10 && second >= 10) {
                        countdownText = min + "\u5206" + second + "\u79d2";
                    }
                }

                if (TextUtils.isEmpty(countdownText)) {
                    s = DateUtil.getDateS(new Date(), DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss"));
                }
                // The countdown moves by decrementing s once per posted second instead of
                // re-reading the clock. The next tick shows the value one second lower.
                s--;
                activityDrillHeadInfoTime.setText(countdownText);
                // The runnable reposts itself every second until s reaches 0. onDestroy removes it
                // so it stops with the activity.
                handlerTime.postDelayed(this, 1000L);
            }
        }
    };
    /**
     * Highest net value seen so far, starting at 1.00, where net value is assets / 100. Each
     * snapshot entry and each bet reply raise it when the new net value is higher. It is the
     * denominator of the drawdown ratio.
     */
    private BigDecimal maxAsset = new BigDecimal("1.00");
    /**
     * Most negative (net value − peak) / peak seen so far. The header shows it negated as a whole
     * percent: -0.25 becomes "25%".
     */
    private BigDecimal maxRetract = new BigDecimal("0.00");
    /**
     * Most negative (assets − 100) / 100, which is the loss against the starting principal of 100.
     * It is shown negated as a whole percent, so 90 assets give -0.10, shown as "10%".
     */
    private BigDecimal maxAssetsRetreat = new BigDecimal("0.00");
    private BigDecimal LaterCumulativeNetValue = new BigDecimal("1.00");
    /**
     * Running sum of vertical step units per placed platform: ±30 for the first and ±38 after. It
     * is reset to 0 whenever a vertical glide is started.
     */
    private int afterY = 0;
    /**
     * Win and loss streaks. Each increment of one streak zeroes the other. A streak of 5 or more
     * picks the streak sounds ahead of the single-bet sounds.
     */
    private int continuousWin = 0;
    private int continuousLose = 0;
    /**
     * Non-cancelable loading dialog. Each time, a new dialog is created before a snapshot request.
     * It is dismissed either by the competeSnapshot reply or by a 2000 ms timer, whichever comes
     * first, and each checks isShowing first.
     */
    private RefreshDialog refreshDialog;
    private CommonDialog dailog;
    /**
     * Sound pool, plus a map from keys 1 to 9 to the sample ids returned by load. Every play call
     * looks its sample up through soundmap.
     */
    private SoundPool mSoundPoll;
    private HashMap<Integer, Integer> soundmap = new HashMap<>();
    /**
     * Current pinch zoom factor, kept between minScale 0.1 and maxScale 1.5. A successful bet
     * reply resets it to 1.0 before placing the next platform.
     */
    private float scale = 1.0f;
    private float maxScale = 1.5f;
    private float minScale = 0.1f;
    /**
     * Single source for both container offsets. Every writer adds to or replaces these fields and
     * then calls setTranslationX or setTranslationY with them, so drags, glides and resets build
     * on one another.
     */
    private float translationX;
    private float translationY;
    /**
     * Finger distance from the previous pinch event. It is stored on ACTION_POINTER_DOWN and after
     * each pinch move.
     */
    private float spacing;
    /**
     * Raw screen coordinates of the last drag event. Raw values keep the deltas independent of the
     * container's own translation.
     */
    private float actionX;
    private float actionY;
    private float movePivot;
    /**
     * Most recently inflated platform view. It is reused across branches and added to the row
     * after its branch finishes.
     */
    private View platform;
    /**
     * Stake as a fraction of pre-bet assets, rounded to 2 decimals. Only the one matching the
     * result is set. For example, 15 of 100 gives 0.15, and a value above 0.10 picks the single
     * large-loss or large-win sound. Both are zeroed at the start of each reply.
     */
    private float onceWin = 0.0f;
    private float onceLose = 0.0f;
    // 0: none, 1: drag, 2: pinch zoom
    private int moveType = 0;
    /**
     * Starting assets from the intent extra "initAsset", or -1 when absent. The game-end cards
     * measure the gain or loss percentage against it.
     */
    private int initAsset = 0;
    /**
     * Display size in pixels from initView. It is used for the pinch pivot, the startW comparison
     * and the keep-in-view thresholds after each jump.
     */
    private int width;
    private int hight;

    /**
     * Pager pages and their dots. Both have one entry per imageIds item, and onPageSelected moves
     * the focused dot between them.
     */
    private ArrayList<ImageView> imageViews;
    private ArrayList<TextView> textViews;
    /**
     * Preview images shown in the skin pager. The order matches gameBjName and the other skin
     * arrays.
     */
    private int[] imageIds = {
            R.mipmap.drill_bj_sky_bj,
            R.mipmap.drill_bj_gray_bj,
            R.mipmap.drill_bj_sakura_bj,
            R.mipmap.drill_bj_starry_sky_bj,
            R.mipmap.drill_bj_sun_sandbeach_bj
    };
    /**
     * Full-screen background per skin, applied to activityDrillBj at load and when the skin is
     * confirmed.
     */
    private int[] bjs = {
            R.mipmap.drill_bj_sky,
            R.mipmap.drill_bj_gray,
            R.mipmap.drill_bj_sakura,
            R.mipmap.drill_bj_starry_sky,
            R.mipmap.drill_bj_sun_sandbeach,
    };
    /**
     * Header info background colors per skin, applied with getResources().getColor.
     */
    private int[] infoColors = {
            R.color.drill_bj_1,
            R.color.drill_bj_2,
            R.color.drill_bj_3,
            R.color.drill_bj_4,
            R.color.drill_bj_5,
    };
    /**
     * Game-info header backgrounds. gameColors is used while the info row is collapsed, and
     * gameColorsBottom is used while it is shown, as chosen by isHeadShow.
     */
    private int[] gameColors = {
            R.drawable.shape_39649f_24,
            R.drawable.shape_828282_24,
            R.drawable.shape_fb9b93_24,
            R.drawable.shape_4e5771_24,
            R.drawable.shape_39649f_24,
    };
    private int[] gameColorsBottom = {
            R.drawable.shape_39649f_24_bottom,
            R.drawable.shape_828282_24_bottom,
            R.drawable.shape_fb9b93_24_bottom,
            R.drawable.shape_4e5771_24_bottom,
            R.drawable.shape_39649f_24_bottom,
    };
    /**
     * Figure image per skin. It is set on the standalone figure, on each new platform's
     * drill_game_up_platform_item_03 and on the jump animation.
     */
    private int[] personColors = {
            R.mipmap.tiankong,
            R.mipmap.guidao,
            R.mipmap.yinghua,
            R.mipmap.xingkong,
            R.mipmap.shatan,
    };
    /**
     * Background color of the strip behind the row, per skin.
     */
    private int[] gameWireColors = {
            R.color.drill_bj_1,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.shatan,
    };
    /**
     * Color of the "+N" or "-N" stake label on new platforms, per skin.
     */
    private int[] gameTextColors = {
            R.color.black_3,
            R.color.black_3,
            R.color.black_3,
            R.color.white,
            R.color.black_3,
    };
    /**
     * Index of the dot currently drawn as focused. It starts at 0 to match the dot that
     * setSelectBj focuses first.
     */
    private int oldItem = 0;

    /**
     * The presenter gets this activity as its view, which is how competeSnapshot and
     * competeBetting are called back.
     */
    @Override
    protected CompeteGamePresenter createPresenter() {
        return new CompeteGamePresenter(this);
    }

    /**
     * Reads the launch extras and sets up the countdown, screen size, amount input, skin, sound
     * pool and click wiring. setSelectBj ends by calling isShowGuide, so the first snapshot
     * request goes out from within this method.
     */
    @Override
    public void initView() {
        // The default -1 is kept when the extra is missing. The game-end percentage in
        // competeBetting divides by this value.
        initAsset = getIntent().getIntExtra("initAsset", -1);
        mShareManager = WechatShareManager.getInstance(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", -1);
        bettingCount = intent.getIntExtra("bettingCount", -1);
        String title = intent.getStringExtra("title");
        endTime = intent.getStringExtra("time");

        Log.i("time", DateUtil.getDateDifference(new Date(), DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss")));

        // The countdown starts only when an end time was passed. s is set here and the first tick
        // runs after one second.
        if (!TextUtils.isEmpty(endTime)) {
            s = DateUtil.getDateS(new Date(), DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss"));
            handlerTime.postDelayed(time_thread, 1000L);
        }
        // Uses the passed title when present and otherwise a fixed unicode literal.
        if (!TextUtils.isEmpty(title)) {
            activityCompeteTitle.setText(title);
        } else {
            activityCompeteTitle.setText("\u7ade\u8d5b");
        }
        // The "#" pattern prints no fraction digits and uses DecimalFormat's default HALF_EVEN
        // rounding. For example, 99.5 prints "100" and 98.5 prints "98". competeSnapshot uses it
        // for the assets text.
        nf = new DecimalFormat("#");

        // Display.getSize fills the Point with the display width and height in pixels. These are
        // stored in width and hight for later position checks.
        Display display;
        display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        this.width = width;
        this.hight = height;

        // The listener returns false, so it consumes nothing and the scroll view keeps its own
        // touch handling.
        activityDrillGamePlatformBjHorOneScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // Runs once, 500 ms after initView. It scrolls by the pixel value of 214.20 × 100 = 21420
        // dp. The reset path in competeBetting uses scrollTo with 214.70 × 100 = 21470 dp instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDrillGamePlatformBjHorOneScroll.scrollBy(0, TextUtil.dip2px(CompeteUpdateZoomActivity.this, 214.20f * 100));
            }
        }, 500);

        // With upOrDown still 0, both direction buttons are painted in their unselected state.
        selectUpOrDown();
        activityDrillNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing any text sets numSelect to 0 and repaints every preset as unselected.
                // selectNum with 0 leaves the edit text alone, so this does not loop. The other
                // selectNum branches call setText(""), which comes back here with empty text and
                // changes nothing.
                String change = s.toString();
                if (!TextUtils.isEmpty(change)) {
                    numSelect = 0;
                    selectNum();
                }
                // Caps typed values at current assets. With allPeasNum 80, typing 95 replaces the
                // text with "80". That setText fires this watcher again with "80", which passes
                // the check.
                if (!TextUtils.isEmpty(change) && Integer.parseInt(change) > allPeasNum) {
                    activityDrillNumEdit.setText(allPeasNum + "");
                }
                // Keeps the cursor at the end after every change, including the text replaced by
                // the cap above.
                activityDrillNumEdit.setSelection(activityDrillNumEdit.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setSelectBj();
        setSound();

        setClickListener();

    }

    /**
     * Returns the length of (x0 − x1, y0 − y1). For example, pointers at (300, 0) and (100, 0)
     * give 200. It needs two pointers, which holds on ACTION_POINTER_DOWN and on moves while
     * moveType is 2.
     */
    private float getSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Handles dragging and pinch zoom of the row through moveType: 1 after the first finger goes
     * down and 2 after a second one. Both finger-up events return to 0. The event is always passed
     * on to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // ACTION_MASK removes the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // match whichever finger caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                moveType = 1;
                actionX = event.getRawX();
                actionY = event.getRawY();

                break;
            // Lifting any finger sets moveType to 0. A remaining finger does not drag until a new
            // ACTION_DOWN.
            case MotionEvent.ACTION_UP:
                moveType = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                spacing = getSpacing(event);
                Log.i("dxtasdasa", spacing + "");
                break;
            case MotionEvent.ACTION_POINTER_UP:
                moveType = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveType == 1) {

                    // Adds the raw movement since the last event to both offsets, then stores the
                    // new raw position. For example, actionX 200 and rawX 230 add 30 pixels to
                    // translationX.
                    translationX = translationX + event.getRawX() - actionX;
                    translationY = translationY + event.getRawY() - actionY;
                    Log.i("translationX", translationX + "");
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);
                    activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                    actionX = event.getRawX();
                    actionY = event.getRawY();
                } else if (moveType == 2) {
                    // The new scale is the old scale times the ratio of the current spacing to the
                    // spacing stored at ACTION_POINTER_DOWN or at the previous move. The result is
                    // then clamped to minScale..maxScale, 0.1..1.5.
                    float newSpacing = getSpacing(event);
                    if (spacing > 0) {
                        scale = scale * newSpacing / spacing;
                    }
                    // Storing the new spacing makes each move step relative to the last one. 200 →
                    // 260 turns scale 1.0 into 1.3, and a further move to 400 gives 1.3 × 400 /
                    // 260 = 2.0, which is clamped to 1.5.
                    spacing = newSpacing;
                    Log.i("scaleaaa", scale + "");
                    if (scale > maxScale) {
                        scale = maxScale;
                    }
                    if (scale < minScale) {
                        scale = minScale;
                    }

                    // Sets pivot x to width/2 minus the container's translationX. With
                    // translationX -600 and width 1080 that is 1140, the row-local x under the
                    // middle of the screen when the container's left edge is at screen x 0. Pivot
                    // y is not set here.
                    activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX()+width/2);
                    activityDrillGamePlatformBj.setScaleX(scale);
                    activityDrillGamePlatformBj.setScaleY(scale);
                    activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX()+width/2);
                    activityDrillGameImgBj.setScaleX(scale);
                    activityDrillGameImgBj.setScaleY(scale);
                    // The standalone figure is scaled about its own pivot. activityDrillGameImg is
                    // not scaled during a pinch, but competeBetting resets its scale as well.
                    drillGameUpPlatformItemPerson.setScaleX(scale);
                    drillGameUpPlatformItemPerson.setScaleY(scale);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Routes the listed views to onClick. drillGameGradeShow gets its listener later, in
     * competeBetting, when a grade overlay is shown.
     */
    private void setClickListener() {
        activityCompeteBack.setOnClickListener(this);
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
        drillMoreSkin.setOnClickListener(this);
        selectDrillBj.setOnClickListener(this);
        selectDrillBjButton.setOnClickListener(this);
        // Setting a null listener still makes a View clickable. These full-screen overlays
        // therefore take taps themselves instead of passing them to the views beneath.
        drillGameAccountEndBlasting.setOnClickListener(null);
        drillGameAccountEndBlastingBack.setOnClickListener(this);
        drillGameBackLook.setOnClickListener(this);
        drillGameBack.setOnClickListener(null);
        drillGameBackAgain.setOnClickListener(this);
        activityCompeteGameEnd.setOnClickListener(null);
        activityCompeteGameEndBack.setOnClickListener(this);
        drillMoreRule.setOnClickListener(this);
        // The grade-rate text on the blasting card shares the "again" buttons' case and opens the
        // result screen.
        drillGameAccountEndBlastingRateGrade.setOnClickListener(this);
        drillGameBureauEndLossLook.setOnClickListener(this);
        drillGameBureauEndLoss.setOnClickListener(null);
        drillGameBureauEndWin.setOnClickListener(null);
        drillGameBureauEndWinLook.setOnClickListener(this);
        drillGameBureauEndWinBack.setOnClickListener(this);
        drillGameBureauEndLossBack.setOnClickListener(this);
        drillGameBureauEndWinAgain.setOnClickListener(this);
        drillGameBureauEndLossAgain.setOnClickListener(this);
        drillGameBureauEndWinWxQuan.setOnClickListener(this);
        drillGameBureauEndWinWxFriend.setOnClickListener(this);
        drillGameBureauEndLossWxFriend.setOnClickListener(this);
        drillGameBureauEndLossWxQuan.setOnClickListener(this);
        drillGameAccountEndBlastingWxFriend.setOnClickListener(this);
        drillGameAccountEndBlastingWxQuan.setOnClickListener(this);
    }

    /**
     * Builds the pool for media playback with up to 100 simultaneous streams and loads nine raw
     * samples under keys 1 to 9. SoundPool.load is asynchronous, so a play call made before a
     * sample finishes loading may make no sound.
     */
    private void setSound() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mSoundPoll = new SoundPool.Builder()
                .setMaxStreams(100)
                .setAudioAttributes(audioAttributes)
                .build();
        // Key meaning is set only by these lines. The play calls use 1 for a normal jump, 2 for
        // game end, 3 and 4 for streaks, 5 for a grade change, 6 for blasting, and 7 and 8 for
        // large single losses and wins. Key 9 is loaded here but not played by any code in this
        // class.
        soundmap.put(1, mSoundPoll.load(this, R.raw.jump, 1));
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
     * Stops the countdown and frees the sound pool before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        handlerTime.removeCallbacks(time_thread);
        mSoundPoll.release();
        super.onDestroy();

    }

    /**
     * Applies the saved skin to every skin-dependent view, builds the five-page skin pager with
     * its dots, then calls isShowGuide to show the loading dialog and request the snapshot.
     */
    private void setSelectBj() {
        // Gson.fromJson returns null for null or empty input, so a missing saved skin falls back
        // to a new Skin. Its getCompeteSkin value is then used as an index into the five-entry
        // arrays.
        String skinS = spUtil.getSkin();
        skin = new Gson().fromJson(skinS, Skin.class);
        if (skin == null) {
            skin = new Skin();
        }
        selectPoistion = skin.getCompeteSkin();

        activityDrillBj.setImageResource(bjs[selectPoistion]);
        activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
        // The header background depends on whether the info row is currently expanded, as in
        // onClick's collapse and expand handlers.
        if (isHeadShow) {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
        } else {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
        }
        drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
        activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));

        // Marks the more menu as closed. This line does not change drillMoreShow's visibility.
        isMoreShow = false;

        imageViews = new ArrayList<>();
        textViews = new ArrayList<>();
        // Creates one page and one dot per preview image. Dot 0 starts focused even when the saved
        // skin is another index, because the pager itself starts on page 0.
        for (int i = 0; i < imageIds.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setBackgroundResource(imageIds[i]);
            iv.setOnClickListener(this);
            imageViews.add(iv);

            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.dot_normal);
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.dot_focused);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These sizes and margins are raw pixel values on LayoutParams, not dp, so the dots
            // are 20 × 20 pixels with 5-pixel side margins.
            layoutParams.height = 20;
            layoutParams.width = 20;
            layoutParams.setMargins(5, 0, 5, 0);
            textView.setLayoutParams(layoutParams);
            textViews.add(textView);
            selectDrillBjLayout.addView(textView);
        }

        // MyPagerAdapter gets the five page views. Each page's click listener is this activity.
        MyPagerAdapter adapter = new MyPagerAdapter(this,imageViews);
        selectDrillBjBanner.setAdapter(adapter);

        selectDrillBjBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The modulo maps any page index onto the five dots, so page 7 would focus dot 2.
                // The old dot is cleared from oldItem before oldItem is updated.
                TextView where = textViews.get(i % textViews.size());
                TextView del = textViews.get(oldItem);
                where.setBackgroundResource(R.drawable.dot_focused);
                del.setBackgroundResource(R.drawable.dot_normal);
                oldItem = i % textViews.size();

                // A swipe updates selectPoistion and previews only the name and figure. The
                // backgrounds change only when select_drill_bj_button confirms, and tapping the
                // backdrop restores the saved index.
                selectPoistion = selectDrillBjBanner.getCurrentItem() % imageIds.length;
                selectDrillBjName.setText(gameBjName[selectPoistion]);
                drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Called last, so the snapshot reply, which uses selectPoistion for the figure on the last
        // platform, sees the skin loaded above.
        isShowGuide();
    }

    /**
     * Shows the blocking loading dialog and sends the snapshot request with the user token and
     * competition id. The reply arrives in competeSnapshot, which dismisses the dialog if the 2000
     * ms timer has not already done so.
     */
    public void isShowGuide() {
        refreshDialog = new RefreshDialog(this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();

        // Closes the dialog after 2000 ms even if no reply has arrived. The isShowing check avoids
        // dismissing a dialog that competeSnapshot already closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        presenter.competeSnapshot(user.getToken(), id);
    }

    /**
     * Fills user identity into the header and the three share cards, then draws an invite QR image
     * for each card.
     */
    @Override
    public void initData() {
        // Glide loads the avatar only when the URL string is non-empty. Otherwise the icon keeps
        // its layout default.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityDrillHeadInfoIcon);
        }
        activityDrillHeadInfoName.setText(user.getNickName());
        activityDrillHeadInfoName.setText(user.getNickName());
        drillGameBureauEndLossUserName.setText(user.getNickName());
        drillGameBureauEndWinUserName.setText(user.getNickName());
        drillGameAccountEndBlastingUserName.setText(user.getNickName());
        activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(user.getGrade()));

        // Each card gets its own QR bitmap encoding Constant.H5_REGISTER plus "?inviteId=" and the
        // user id. The bitmap is 68 dp square, with the share_logo resource passed in as the logo.
        drillGameBureauEndLossCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        drillGameBureauEndWinCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        drillGameAccountEndBlastingCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

    }

    /**
     * Paints the up and down buttons from upOrDown. 0 leaves both outlined, 1 fills the up button
     * and 2 fills the down button. Any other value leaves the buttons unchanged.
     */
    public void selectUpOrDown() {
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
     * Paints the preset buttons from numSelect. 0 clears every highlight. Each preset value
     * highlights only its own button and clears the edit text, and 100 highlights "all". Any other
     * value leaves the buttons as they were.
     */
    public void selectNum() {
        if (numSelect == 0) {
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
        } else if (numSelect == 1) {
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
            // Clearing the edit text fires the TextWatcher with empty text, which leaves numSelect
            // unchanged. Choosing a preset therefore discards any typed amount.
            activityDrillNumEdit.setText("");
        } else if (numSelect == 2) {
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
        } else if (numSelect == 4) {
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
        } else if (numSelect == 6) {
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
        } else if (numSelect == 8) {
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
        } else if (numSelect == 10) {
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
        } else if (numSelect == 15) {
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
        } else if (numSelect == 20) {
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
        } else if (numSelect == 100) {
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
        }

    }

    /**
     * Dispatches all clicks wired in setClickListener by view id. It covers the exit paths, the
     * sound and menu toggles, the header collapse, the bet choices and confirm, skin selection,
     * the end-card buttons and the grade-overlay tap.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Both the back icon and the stop menu item only show the exit overlay. Leaving
            // happens from that overlay's "look" button.
            case R.id.activity_compete_back:
            case R.id.drill_more_stop:
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_compete_game_end_back:
                finishActivity();
                break;
            // Toggles the flag that every play call checks first. The icon swaps between the open
            // and closed resources.
            case R.id.activity_drill_head_game_info_sound:
                if (isSoundOpen) {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_close);
                    isSoundOpen = false;
                } else {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_open);
                    isSoundOpen = true;
                }
                break;
            case R.id.activity_drill_head_info_more:
                if (isMoreShow) {
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;
                } else {
                    drillMoreShow.setVisibility(View.VISIBLE);
                    isMoreShow = true;
                }
                break;
            // Slides the info row up by 64 dp over 400 ms. At the end it hides the row, switches
            // the header background and arrow icon, and also closes the more menu. isHeadShow
            // flips at once, so a second tap mid-animation takes the other branch, and
            // clearAnimation there cancels this one.
            case R.id.activity_drill_head_info_up_or_down:
                if (isHeadShow) {
                    activityDrillHeadInfoShow.clearAnimation();
                    TranslateAnimation shopAnimation = new TranslateAnimation(0,
                            0, 0, -TextUtil.dip2px(this, 64));
                    shopAnimation.setDuration(400);
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;
                    activityDrillHeadInfoShow.startAnimation(shopAnimation);
                    shopAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {


                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            activityDrillHeadInfo.setVisibility(View.GONE);
                            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
                            activityDrillHeadInfoUpOrDown.setImageResource(R.mipmap.drill_up);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    isHeadShow = false;
                } else {
                    activityDrillHeadInfoShow.clearAnimation();
                    TranslateAnimation shopAnimation = new TranslateAnimation(0,
                            0, -TextUtil.dip2px(this, 64), 0);
                    shopAnimation.setDuration(400);
                    // The row is made visible before sliding it back from -64 dp to 0, so it is
                    // drawn throughout the slide. The bottom-rounded background is applied at
                    // once.
                    activityDrillHeadInfo.setVisibility(View.VISIBLE);
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                    activityDrillHeadInfoShow.startAnimation(shopAnimation);
                    shopAnimation.setAnimationListener(new Animation.AnimationListener() {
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
            // A direction stays chosen once set. No click returns upOrDown to 0.
            case R.id.activity_drill_num_up:
                upOrDown = 1;
                selectUpOrDown();
                break;
            case R.id.activity_drill_num_down:
                upOrDown = 2;
                selectUpOrDown();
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
            case R.id.activity_drill_select_num_all:
                numSelect = 100;
                selectNum();
                break;
            // Reveals the row container, validates the choice, sends the bet and records putPeas.
            // The listener is removed first, so repeated taps cannot send a second bet before the
            // 500 ms re-enable or an early validation return.
            case R.id.activity_drill_num_affirm:
                activityDrillGamePlatformBjHor.setVisibility(View.VISIBLE);
                activityDrillNumAffirm.setOnClickListener(null);

                peasNum = activityDrillNumEdit.getText().toString();
                // A direction is required, and so is either a typed amount or a preset. For
                // example, upOrDown 1 with numSelect 0 and an empty edit shows the toast and
                // re-enables the button.
                if (upOrDown == 0 || (TextUtils.isEmpty(peasNum) && numSelect == 0)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "\u9009\u62e9\u4e0a\u4e0b\u548c\u6295\u5165\u98ce\u63a7\u8c46\u6570\u91cf");
                    activityDrillNumAffirm.setOnClickListener(this);
                    return;
                } else {
                    // Up is sent as 1 and down as 0. The amount is allPeasNum for 100, the parsed
                    // edit text for 0, or the preset itself. For example, "all" with 73 assets
                    // sends 73 and sets putPeas to 73.
                    if (upOrDown == 1) {
                        if (numSelect == 100) {
                            presenter.competeBetting(user.getToken(), 1, allPeasNum, id);
                            putPeas = allPeasNum;
                        } else if (numSelect == 0) {
                            if (TextUtils.isEmpty(peasNum)) {
                                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "\u8bf7\u8f93\u5165\u6295\u5165\u8c46\u6570\u91cf");
                                activityDrillNumAffirm.setOnClickListener(this);
                                return;
                            }
                            presenter.competeBetting(user.getToken(), 1, Integer.parseInt(peasNum), id);
                            putPeas = Integer.parseInt(peasNum);
                        } else {
                            presenter.competeBetting(user.getToken(), 1, numSelect, id);
                            putPeas = numSelect;
                        }
                    } else if (upOrDown == 2) {
                        if (numSelect == 100) {
                            presenter.competeBetting(user.getToken(), 0, allPeasNum, id);
                            putPeas = allPeasNum;
                        } else if (numSelect == 0) {
                            if (TextUtils.isEmpty(peasNum)) {
                                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "\u8bf7\u8f93\u5165\u6295\u5165\u8c46\u6570\u91cf");
                                activityDrillNumAffirm.setOnClickListener(this);
                                return;
                            }
                            presenter.competeBetting(user.getToken(), 0, Integer.parseInt(peasNum), id);
                            putPeas = Integer.parseInt(peasNum);
                        } else {
                            presenter.competeBetting(user.getToken(), 0, numSelect, id);
                            putPeas = numSelect;
                        }
                    }
                }
                // Re-enables confirm 500 ms after sending. This timer is independent of when
                // competeBetting receives the reply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityDrillNumAffirm.setOnClickListener(CompeteUpdateZoomActivity.this);
                    }
                }, 500);
                break;
            case R.id.drill_more_skin:
                selectDrillBj.setVisibility(View.VISIBLE);
                break;
            // Applies the previewed index to every skin-dependent view, closes the menu and
            // picker, and saves the index through spUtil.setSkin, which setSelectBj reads on the
            // next launch.
            case R.id.select_drill_bj_button:
                activityDrillBj.setImageResource(bjs[selectPoistion]);
                activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
                if (isHeadShow) {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                } else {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
                }
                activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));
                drillMoreShow.setVisibility(View.GONE);
                isMoreShow = false;
                selectDrillBj.setVisibility(View.GONE);
                skin.setCompeteSkin(selectPoistion);
                spUtil.setSkin(skin);
                break;
            // Tapping the picker backdrop drops the preview. It restores selectPoistion and the
            // figure from the saved skin and closes the picker without saving.
            case R.id.select_drill_bj:
                selectPoistion = skin.getCompeteSkin();
                drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
                selectDrillBj.setVisibility(View.GONE);
                break;
            // Opens the rules page in H5Activity, passing Constant.GAME_RULE as the "url" extra.
            case R.id.drill_more_rule:
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.GAME_RULE);
                startActivity(intent);
                break;
            // Hides the exit overlay for gameStatus 0, 1 or 2. Any other value leaves it showing.
            case R.id.drill_game_back_again:
                if (gameStatus == 0) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 1) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 2) {
                    drillGameBack.setVisibility(View.GONE);
                }
                break;
            // The blasting card's grade text and both "again" buttons open
            // CompetitionResultActivity with the user id and competition id.
            case R.id.drill_game_account_end_blasting_rate_grade:
            case R.id.drill_game_bureau_end_loss_again:
            case R.id.drill_game_bureau_end_win_again:
                intent = new Intent(this, CompetitionResultActivity.class);
                intent.putExtra("userId", user.getId());
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            // Every "back" and "look" button on the end cards and on the exit overlay finishes the
            // activity.
            case R.id.drill_game_bureau_end_loss_back:
            case R.id.drill_game_bureau_end_loss_look:
            case R.id.drill_game_bureau_end_win_back:
            case R.id.drill_game_bureau_end_win_look:
            case R.id.drill_game_account_end_blasting_back:
            case R.id.drill_game_back_look:
                finishActivity();
                break;
            // Each share button renders its card's image layout to a bitmap with
            // ImageUtil.createBitmap, compresses it and passes it to the matching ShareUtils
            // method for that card.
            case R.id.drill_game_bureau_end_loss_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.drill_game_bureau_end_loss_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.drill_game_bureau_end_win_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.drill_game_bureau_end_win_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                break;
            case R.id.drill_game_account_end_blasting_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            case R.id.drill_game_account_end_blasting_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                break;
            // Hides the grade overlay and then shows the end state the grade branch of
            // competeBetting skipped. gameFinish 2 shows the blasting overlay with getComment and
            // sets gameStatus 2, and gameFinish 1 shows activityCompeteGameEnd. Each plays its
            // sound when sound is on.
            case R.id.drill_game_grade_show:
                drillGameGrade.setVisibility(View.GONE);
                if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                    if (!TextUtils.isEmpty(drillBettingResponse.getComment())) {
                        drillGameAccountEndBlastingRemark.setText("  " + drillBettingResponse.getComment());
                    }
                    drillGameAccountEndBlasting.setVisibility(View.VISIBLE);
                    gameStatus = 2;
                    if (isSoundOpen) {
                        mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                    }

                } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                    activityCompeteGameEnd.setVisibility(View.VISIBLE);
                    if (isSoundOpen) {
                        mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);

                    }
                }
                break;
        }
    }

    /**
     * ButterKnife binds these ids to this method. Each case picks one of three card layouts
     * (blasting, loss or win) and one share target, then passes a bitmap of that layout.
     */
    @OnClick({R.id.ll_share_wx, R.id.ll_share_wxfriend, R.id.ll_share_qqkj,
            R.id.ll_share_sina,
            R.id.ll_share_wx_loss, R.id.ll_share_wxfriend_loss,
            R.id.ll_share_sina_loss,
            R.id.ll_share_wx_win, R.id.ll_share_wxfriend_win,
            R.id.ll_share_sina_win
            , R.id.ll_share_qqkj_loss,
            R.id.ll_share_qqkj_win

    })
    public void OnclickedView(View view) {
        switch (view.getId()) {
            case R.id.ll_share_wx:

                // The shareByWebchat path runs only when WechatShareManager.isWeixinAvilible
                // returns true and otherwise shows a toast. Cases pass 0 or 1 as the second
                // argument, and the image is compressed with a limit of 1024.
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));

                } else {
                    Toast.makeText(this, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:

                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));

                } else {
                    Toast.makeText(this, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqkj:
                // These share paths run only when MyApp.initPremissions returns true. The bitmap
                // goes through compressBitmapSave before it is passed to ShareFileUtils.
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                }
                break;
            case R.id.ll_share_sina:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                }
                break;
            case R.id.ll_share_wx_loss:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));

                } else {
                    Toast.makeText(this, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend_loss:

                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));

                } else {
                    Toast.makeText(this, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqkj_loss:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                }
                break;
            case R.id.ll_share_sina_loss:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                }
                break;
            case R.id.ll_share_wx_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));

                } else {
                    Toast.makeText(this, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend_win:

                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(
                            mShareManager.getShareContentPicture(1),
                            1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));

                } else {
                    Toast.makeText(this, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqkj_win:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                }
                break;
            case R.id.ll_share_sina_win:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                }
                break;

        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_compete_update;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compete_update_zoom;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * The first back press shows the exit overlay and returns false without calling super, so the
     * default back handling does not run for that press. While the overlay is showing, back
     * presses go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && drillGameBack.getVisibility() != View.VISIBLE) {
            drillGameBack.setVisibility(View.VISIBLE);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replays the server history into the platform row and statistics. For each log entry it
     * counts wins and losses, widens the strip, adds an up or down platform, updates the streaks
     * and peaks, then places the figure, offsets and asset texts. It adds onto current field
     * values, so reload callers must reset them first.
     */
    @Override
    public void competeSnapshot(BaseResponse<CompeteSnapshotResponse> response) {
        // Dismisses the loading dialog on any reply, success or not, so it never waits the full
        // 2000 ms once a reply arrives.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            competeSnapshotResponse = response.getObj();
            // A replay always starts from the playing state with the jump animation hidden.
            gameStatus = 0;
            activityDrillGameAnimation.setVisibility(View.GONE);
            // winNum, loseNum, h, startW, the streaks and the peaks are not reset here. They start
            // from their field values on the first call, and the reload path in competeBetting
            // zeroes them before requesting again.
            if (competeSnapshotResponse.getUmsEverydayLogList().size() > 0) {
                number = 0;
                // number ends equal to the entry count. competeBetting expects its incremented
                // value to match the server's count on the next bet.
                for (int i = 0; i < competeSnapshotResponse.getUmsEverydayLogList().size(); i++) {
                    number++;
                    if (i == 1) {
                        int[] location = new int[2];
                        activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(location);
                    }
                    // Result 0 counts as a loss and 1 as a win. Any other result changes neither
                    // count.
                    if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                        loseNum++;
                    } else if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                        winNum++;
                    }
                    // Widens the strip to 400 + number × 40 dp and adds dip2px(40) to startW for
                    // every entry. Five entries end at 600 dp and five steps of 40 dp.
                    RelativeLayout.LayoutParams layoutParamsThis = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                    layoutParamsThis.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400 + number * 40, getResources().getDisplayMetrics());
                    activityDrillGameImgBj.setLayoutParams(layoutParamsThis);
                    startW += TextUtil.dip2px(this, 40);
                    // Answer 0 adds a down platform and answer 1 adds an up one. The cushion image
                    // and streak update follow the result. Any other answer adds no view but is
                    // still counted in number.
                    if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getAnswer() == 0) {
                        if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                            ImageView imageView = platform.findViewById(R.id.drill_game_down_platform_item_01);
                            imageView.setImageResource(R.mipmap.drill_err_down);
                            ImageView imageView1 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                            imageView1.setImageResource(R.mipmap.drill_cushion_green_win);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // A down platform's bottom margin is h − 35 dp for the first entry and
                            // h − 40 dp after, and h then drops by 35 dp or 38 dp. Two downs give
                            // margins −35 and −75 dp and leave h at −73 dp.
                            if (number > 1) {
                                params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                                h -= TextUtil.dip2px(this, 38);
                            } else {
                                params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                                h -= TextUtil.dip2px(this, 35);
                            }
                            platform.setLayoutParams(params);

                            // On a down platform, result 1 counts as a win streak step and result
                            // 0 as a loss step.
                            continuousLose = 0;
                            continuousWin++;
                        } else if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                            ImageView imageView = platform.findViewById(R.id.drill_game_down_platform_item_01);
                            imageView.setImageResource(R.mipmap.drill_err_down);
                            ImageView imageView1 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                            imageView1.setImageResource(R.mipmap.drill_cushion_green_lose);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (number > 1) {
                                params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                                h -= TextUtil.dip2px(this, 38);
                            } else {
                                params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                                h -= TextUtil.dip2px(this, 35);
                            }
                            platform.setLayoutParams(params);

                            continuousLose++;
                            continuousWin = 0;
                        }
                        activityDrillGamePlatformBj.addView(platform);
                    } else if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getAnswer() == 1) {
                        if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 0) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                            ImageView imageView = platform.findViewById(R.id.drill_game_up_platform_item_01);
                            imageView.setImageResource(R.mipmap.drill_win_up);
                            ImageView imageView1 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                            imageView1.setImageResource(R.mipmap.drill_cushion_red_lose);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // An up platform's bottom margin is h + 55 dp for the first entry and
                            // h + 50 dp after, and h then rises by 42 dp or 38 dp. Two ups give
                            // margins 55 and 92 dp and leave h at 80 dp.
                            if (number > 1) {
                                params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                                h += TextUtil.dip2px(this, 38);
                            } else {
                                params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55));
                                h += TextUtil.dip2px(this, 42);
                            }
                            platform.setLayoutParams(params);

                            continuousLose++;
                            continuousWin = 0;
                        } else if (competeSnapshotResponse.getUmsEverydayLogList().get(i).getResult() == 1) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                            ImageView imageView = platform.findViewById(R.id.drill_game_up_platform_item_01);
                            imageView.setImageResource(R.mipmap.drill_win_up);
                            ImageView imageView1 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                            imageView1.setImageResource(R.mipmap.drill_cushion_red_win);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (number > 1) {
                                params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                                h += TextUtil.dip2px(this, 38);
                            } else {
                                params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55));
                                h += TextUtil.dip2px(this, 42);
                            }
                            platform.setLayoutParams(params);
                            continuousLose = 0;
                            continuousWin++;
                        }
                        activityDrillGamePlatformBj.addView(platform);
                        drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
                    } else {
                        // For an entry with neither answer, the standalone figure is shown. The
                        // check after the loop hides it again when any entry was replayed.
                        drillGameUpPlatformItemPerson.setVisibility(View.VISIBLE);
                    }


                    // Net value is assets / 100 at 2 decimals, rounded half up, so 87 gives 0.87.
                    BigDecimal divide = new BigDecimal(competeSnapshotResponse.getUmsEverydayLogList().get(i).getResidualAssets() + "").divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);

                    // Raises the running peak whenever this entry's net value is higher.
                    // BigDecimal.compareTo returns -1, 0 or 1.
                    int compare = maxAsset.compareTo(divide);
                    if (compare == -1) {
                        maxAsset = divide;
                    }

                    // Drawdown relative to the highest asset reached so far
                    BigDecimal subtract = divide.subtract(maxAsset);
                    BigDecimal divideNar = subtract.divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP);

                    // Example: assets 100, 120, 90 give a peak of 1.20, then (0.90 − 1.20) / 1.20
                    // = −0.25, which becomes the new minimum and shows as "25%".
                    int compareTo = divideNar.compareTo(maxRetract);
                    if (compareTo == -1) {
                        maxRetract = divideNar;
                        activityDrillHeadGameInfoMaxRetracement.setText("\u6700\u5927\u56de\u64a4: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                    }

                    // Drawdown relative to the initial principal of 100
                    BigDecimal divideSub = new BigDecimal(competeSnapshotResponse.getUmsEverydayLogList().get(i).getResidualAssets()).subtract(new BigDecimal(100)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                    // Example: assets 90 give (90 − 100) / 100 = −0.10. That is below 0.00, so it
                    // is stored and shown as "10%".
                    int compareTo1 = divideSub.compareTo(maxAssetsRetreat);
                    if (compareTo1 == -1) {
                        maxAssetsRetreat = divideSub;
                        activityDrillHeadGameInfoPrincipalMaxRetracement.setText("\u672c\u91d1\u6700\u5927\u56de\u64a4: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                    }

                }

                // After replaying one or more entries, the person is placed on the last platform
                // in the current skin.
                if (number > 0) {
                    // After replay, the figure appears only on the newest child's
                    // drill_game_up_platform_item_03 in the current skin, and the standalone
                    // figure is hidden.
                    drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                    ImageView imageView = activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03);
                    imageView.setImageResource(personColors[selectPoistion]);
                }

                // When the row is wider than the screen, it shifts left by startW − 40 dp. With 40
                // dp = 120 px, 12 entries give startW 1440 > 1080, so translationX becomes −1320.
                if (startW > width) {
                    timeNum = 0;
                    skewing = startW - TextUtil.dip2px(this, 40);
                    Log.i("skewing", skewing + "");

                    translationX = -skewing;
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);
                }

                Log.i("scrollBy", h + "");
                changeH = 1;
                // When h is more than 130 dp from 0 in either direction, translationY is set to h
                // 500 ms later. A smaller h leaves the vertical offset unchanged.
                if (h > TextUtil.dip2px(this, 130) || h < -TextUtil.dip2px(this, 130))
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            translationY = h;
                            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);

                        }
                    }, 500);
                activityDrillHeadGameInfoLoseNum.setText(loseNum + "");
                activityDrillHeadGameInfoWinNum.setText(winNum + "");
            }

            LaterCumulativeNetValue = new BigDecimal("1");

            // Shows net value as residual assets / 100, rounded half up to 2 places, so 87.5 shows
            // 0.88.
            activityDrillHeadGameInfoNetWorth.setText("\u51c0\u503c: " + new BigDecimal(competeSnapshotResponse.getResidualAssets() + "").divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
            activityDrillHeadGameInfoPeasNum.setText(nf.format(competeSnapshotResponse.getResidualAssets()) + "");
            // The cast truncates, so 87.9 becomes 87. allPeasNum is then the cap on typed amounts
            // and the base for each bet reply's arithmetic.
            allPeasNum = (int) competeSnapshotResponse.getResidualAssets();

        } else {
            // On a non-200 status the server message is shown and no local state changes.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    /**
     * Applies one bet reply. If number no longer matches the server count, it resets everything
     * and reloads the snapshot. Otherwise it updates assets, counts and peaks, then either shows
     * the grade overlay, shows an end card, or adds the new platform, animates the jump and
     * scrolls it into view.
     */
    @Override
    public void competeBetting(BaseResponse<DrillBettingResponse> response) {

        if (response.getStatus() == 200) {
            drillBettingResponse = response.getObj();
            // number goes up before the count check. After N platforms, a good reply must report N
            // + 1 to take the normal path.
            number++;
            onceLose = 0.0f;
            onceWin = 0.0f;

            // Undoes any pinch zoom before placing anything, so the screen locations read later
            // for the jump and the scroll checks are taken at scale 1.
            if (scale != 1.0f) {
                activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX()+width/2);
                activityDrillGamePlatformBj.setScaleX(1.0f);
                activityDrillGamePlatformBj.setScaleY(1.0f);
                activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX()+width/2);
                activityDrillGameImgBj.setScaleX(1.0f);
                activityDrillGameImgBj.setScaleY(1.0f);
                activityDrillGameImg.setScaleX(1.0f);
                activityDrillGameImg.setScaleY(1.0f);
                drillGameUpPlatformItemPerson.setScaleX(1.0f);
                drillGameUpPlatformItemPerson.setScaleY(1.0f);
                scale = 1.0f;
            }

            // On a mismatch the bet outcome is not applied locally. The reload's snapshot rebuilds
            // the row and statistics from the server, including allPeasNum from its residual
            // assets.
            if (number != drillBettingResponse.getCount()) {
                // Local state is out of sync with the server: reset and reload the snapshot
                activityDrillGameAnimation.setVisibility(View.GONE);
                // Every field that competeSnapshot adds to goes back to its starting value here,
                // before the new request is sent.
                maxAsset = new BigDecimal("1");
                maxRetract = new BigDecimal("0");
                maxAssetsRetreat = new BigDecimal("0");
                afterY = 0;
                // After clearing, a drill_game_start view becomes child 0. Platforms from the
                // reload follow it, so the newest platform is still the last child.
                activityDrillGamePlatformBj.removeAllViews();
                platform = LayoutInflater.from(this).inflate(R.layout.drill_game_start, null);
                activityDrillGamePlatformBj.addView(platform);
                RelativeLayout.LayoutParams layoutParamsThis = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                // Width 400 dp equals 400 + number × 40 dp with number 0, matching what the replay
                // grows from.
                layoutParamsThis.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                activityDrillGameImgBj.setLayoutParams(layoutParamsThis);
                startW = 0;
                gameStatus = 0;
                h = 0;
                winNum = 0;
                loseNum = 0;
                number = 0;
                continuousWin = 0;
                continuousLose = 0;
                // scrollBy with the negated scroll x returns the horizontal scroll position to 0.
                // Vertical scroll is set absolutely to the pixel value of 21470 dp.
                activityDrillGamePlatformBjHor.scrollBy(-activityDrillGamePlatformBjHor.getScrollX(), 0);
                activityDrillGamePlatformBjHorOneScroll.scrollTo(0, TextUtil.dip2px(CompeteUpdateZoomActivity.this, 214.70f * 100));
                translationX = 0;
                translationY = 0;
                activityDrillGamePlatformBjHor.setTranslationX(translationX);
                activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                changeH = 0;
                activityDrillHeadGameInfoLoseNum.setText(0 + "");
                activityDrillHeadGameInfoWinNum.setText(0 + "");
                drillGameUpPlatformItemPerson.setVisibility(View.VISIBLE);
                // Same loading dialog, 2000 ms fallback dismissal and snapshot request as
                // isShowGuide.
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
                presenter.competeSnapshot(user.getToken(), id);
            } else {
                // The standalone figure is hidden for every counted bet. Placed platforms show
                // their own item_03 figure instead.
                drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
                if (number == 2) {
                    int[] location = new int[2];
                    activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(location);
                }

                // The stake fraction uses assets before the change. For example, 15 lost from 100
                // gives onceLose 0.15 and 85 assets. BigDecimal.divide throws ArithmeticException
                // when allPeasNum is 0, so this relies on it being positive when a reply arrives.
                if (drillBettingResponse.getResult() == 0) {
                    onceLose = new BigDecimal(putPeas + "").divide(new BigDecimal(allPeasNum + ""), 2, BigDecimal.ROUND_HALF_UP).floatValue();
                    allPeasNum -= putPeas;
                    loseNum++;

                } else if (drillBettingResponse.getResult() == 1) {
                    onceWin = new BigDecimal(putPeas + "").divide(new BigDecimal(allPeasNum + ""), 2, BigDecimal.ROUND_HALF_UP).floatValue();
                    allPeasNum += putPeas;
                    winNum++;
                }
                // New net value from the updated assets: 85 becomes 0.85. The peak and drawdown
                // updates below follow the same rules as the replay.
                BigDecimal divide = new BigDecimal(allPeasNum + "").divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);

                int compare = maxAsset.compareTo(divide);
                if (compare == -1) {
                    maxAsset = divide;
                }

                // Drawdown relative to the highest asset reached so far
                BigDecimal subtract = divide.subtract(maxAsset);
                BigDecimal divideNar = subtract.divide(maxAsset, 2, BigDecimal.ROUND_HALF_UP);

                // Example: a peak of 1.15, then 0.85, gives −0.30 / 1.15 = −0.26087, rounded to
                // −0.26. If that is the new minimum it shows as "26%".
                int compareTo = divideNar.compareTo(maxRetract);
                if (compareTo == -1) {
                    maxRetract = divideNar;
                    activityDrillHeadGameInfoMaxRetracement.setText("\u6700\u5927\u56de\u64a4: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                }

                activityDrillHeadGameInfoLoseNum.setText(loseNum + "");
                activityDrillHeadGameInfoWinNum.setText(winNum + "");
                activityDrillHeadGameInfoPeasNum.setText(allPeasNum + "");
                activityDrillHeadGameInfoNetWorth.setText("\u51c0\u503c: " + divide);
                // When the reply carries a grade, no platform or jump is added for this bet. The
                // overlay is shown with its sound, and the new grade is written to the header icon
                // and saved into the stored user. Any end state waits for the tap on
                // drillGameGradeShow.
                if (drillBettingResponse.getGrade() != null) {
                    drillGameGrade.setVisibility(View.VISIBLE);
                    drillGameGradeName.setText(GradeUtil.getGradeName(drillBettingResponse.getGrade()));
                    drillGameGradeNameImg.setImageResource(GradeUtil.getDrillGradeImg(drillBettingResponse.getGrade()));
                    drillGameGradeShow.setOnClickListener(this);
                    if (isSoundOpen) {
                        mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                    }

                    activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(drillBettingResponse.getGrade()));
                    user.setGrade(drillBettingResponse.getGrade());
                    spUtil.setLoginUser(user);
                } else {
                    drillGameGrade.setVisibility(View.GONE);
                    // gameFinish 2 shows the blasting overlay with getGameCommon text, sets
                    // gameStatus 2 and plays the blasting sound. It adds no platform.
                    if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                        if (!TextUtils.isEmpty(drillBettingResponse.getGameCommon())) {
                            drillGameAccountEndBlastingText.setText("    " + drillBettingResponse.getGameCommon());
                        }
                        drillGameAccountEndBlasting.setVisibility(View.VISIBLE);
                        gameStatus = 2;
                        if (isSoundOpen) {
                            mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                        }
                    } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                        // Loss percentage is (initAsset − allPeasNum) / initAsset at 2 places,
                        // times 100, rounded to 0 places. initAsset 100 with 73 assets gives 0.27,
                        // shown as 27. Equal assets take the win branch with 0%.
                        if (allPeasNum - initAsset < 0) {
                            drillGameBureauEndLossRate.setText("\u672c\u5c40\u4e8f\u635f" + new BigDecimal(initAsset - allPeasNum +"").divide(new BigDecimal(initAsset +""),2,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).divide(new BigDecimal("1"),0,BigDecimal.ROUND_HALF_UP) + "%");
                            drillGameBureauEndLoss.setVisibility(View.VISIBLE);
                            drillGameBureauEndLossText.setText("    " + drillBettingResponse.getGameCommon());
                            if (isSoundOpen) {
                                mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                            }
                        } else {
                            // Win percentage uses the same steps: 130 assets against 100 give
                            // 0.30, shown as 30.
                            drillGameBureauEndWinRate.setText("\u672c\u5c40\u76c8\u5229" + new BigDecimal(allPeasNum- initAsset +"").divide(new BigDecimal(initAsset +""),2,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).divide(new BigDecimal("1"),0,BigDecimal.ROUND_HALF_UP) + "%");
                            drillGameBureauEndWinText.setText("    " + drillBettingResponse.getGameCommon());
                            drillGameBureauEndWin.setVisibility(View.VISIBLE);
                            if (isSoundOpen) {
                                mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                            }
                        }
                    } else {

                        // Drawdown relative to the initial principal of 100
                        BigDecimal divideSub = new BigDecimal(allPeasNum + "").subtract(new BigDecimal(100)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                        // The principal drawdown is updated only on this branch, where the game
                        // continues. Grade and end-of-game replies skip it.
                        int compareTo1 = divideSub.compareTo(maxAssetsRetreat);
                        if (compareTo1 == -1) {
                            maxAssetsRetreat = divideSub;
                            activityDrillHeadGameInfoPrincipalMaxRetracement.setText("\u672c\u91d1\u6700\u5927\u56de\u64a4: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                        }

                        // Grows the strip and startW by one step, as the replay does, using the
                        // already incremented number.
                        RelativeLayout.LayoutParams layoutParamsThis = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                        layoutParamsThis.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400 + number * 40, getResources().getDisplayMetrics());
                        activityDrillGameImgBj.setLayoutParams(layoutParamsThis);
                        startW += TextUtil.dip2px(this, 40);
                        // The new platform goes up when an up bet wins or a down bet loses, and
                        // goes down otherwise. The cushion image says whether the bet was a win or
                        // a loss.
                        if (upOrDown == 1) {
                            if (drillBettingResponse.getResult() == 0) {
                                platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                                ImageView imageView = platform.findViewById(R.id.drill_game_down_platform_item_01);
                                imageView.setImageResource(R.mipmap.drill_err_down);
                                ImageView imageView1 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                                imageView1.setImageResource(R.mipmap.drill_cushion_green_lose);
                                TextView view = platform.findViewById(R.id.drill_game_down_platform_item_rela_text);
                                // The label shows the stake with "-" on a loss and "+" on a win.
                                // The tag image next to it is visible only on wins.
                                view.setText("-" + putPeas);

                                view.setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                                ImageView imageTag = platform.findViewById(R.id.drill_game_down_platform_item_rela_img);
                                imageTag.setVisibility(View.INVISIBLE);

                                ImageView imageView3 = platform.findViewById(R.id.drill_game_up_platform_item_03);
                                imageView3.setImageResource(personColors[selectPoistion]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Margin and h steps match the replay's down-platform rule: −35 dp
                                // and −35 dp for the first, −40 dp and −38 dp after. afterY moves
                                // by −30 or −38.
                                if (number > 1) {
                                    params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                                    h -= TextUtil.dip2px(this, 38);
                                    afterY -= 38;
                                } else {
                                    params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                                    h -= TextUtil.dip2px(this, 35);
                                    afterY -= 30;
                                }

                                // From the second platform on, the previous last child's figure
                                // and stake label are hidden before the new child is added, so
                                // only the newest platform shows them.
                                if (number > 1) {
                                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);

                                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);

                                }


                                platform.setLayoutParams(params);


                            } else if (drillBettingResponse.getResult() == 1) {
                                platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                                ImageView imageView = platform.findViewById(R.id.drill_game_up_platform_item_01);
                                imageView.setImageResource(R.mipmap.drill_win_up);
                                ImageView imageView1 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                                imageView1.setImageResource(R.mipmap.drill_cushion_red_win);
                                TextView view = platform.findViewById(R.id.drill_game_down_platform_item_rela_text);
                                view.setText("+" + putPeas);

                                view.setTextColor(getResources().getColor(gameTextColors[selectPoistion]));

                                ImageView imageTag = platform.findViewById(R.id.drill_game_down_platform_item_rela_img);
                                imageTag.setVisibility(View.VISIBLE);

                                ImageView imageView3 = platform.findViewById(R.id.drill_game_up_platform_item_03);
                                imageView3.setImageResource(personColors[selectPoistion]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Margin and h steps match the replay's up-platform rule: +55 dp
                                // and +42 dp for the first, +50 dp and +38 dp after. afterY moves
                                // by +30 or +38.
                                if (number > 1) {
                                    params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                                    h += TextUtil.dip2px(this, 38);
                                    afterY += 38;
                                } else {
                                    params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55));
                                    h += TextUtil.dip2px(this, 42);
                                    afterY += 30;
                                }
                                if (number > 1) {
                                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);

                                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);

                                }

                                platform.setLayoutParams(params);

                            }
                            activityDrillGamePlatformBj.addView(platform);

                        } else if (upOrDown == 2) {
                            // Down bets mirror the up-bet mapping: a win is drawn as a down
                            // platform and a loss as an up platform, with the same labels and
                            // margin steps.
                            if (drillBettingResponse.getResult() == 1) {
                                platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                                ImageView imageView = platform.findViewById(R.id.drill_game_down_platform_item_01);
                                imageView.setImageResource(R.mipmap.drill_err_down);
                                ImageView imageView1 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                                imageView1.setImageResource(R.mipmap.drill_cushion_green_win);
                                TextView view = platform.findViewById(R.id.drill_game_down_platform_item_rela_text);

                                ImageView imageTag = platform.findViewById(R.id.drill_game_down_platform_item_rela_img);
                                imageTag.setVisibility(View.VISIBLE);

                                view.setText("+" + putPeas);
                                view.setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                                ImageView imageView3 = platform.findViewById(R.id.drill_game_up_platform_item_03);
                                imageView3.setImageResource(personColors[selectPoistion]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                if (number > 1) {
                                    params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40));
                                    h -= TextUtil.dip2px(this, 38);
                                    afterY -= 38;
                                } else {
                                    params.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35));
                                    h -= TextUtil.dip2px(this, 35);
                                    afterY -= 30;
                                }
                                if (number > 1) {
                                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);

                                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);

                                }

                                platform.setLayoutParams(params);

                            } else if (drillBettingResponse.getResult() == 0) {
                                platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                                ImageView imageView = platform.findViewById(R.id.drill_game_up_platform_item_01);
                                imageView.setImageResource(R.mipmap.drill_win_up);
                                ImageView imageView1 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                                imageView1.setImageResource(R.mipmap.drill_cushion_red_lose);
                                TextView view = platform.findViewById(R.id.drill_game_down_platform_item_rela_text);
                                view.setText("-" + putPeas);
                                view.setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                                ImageView imageTag = platform.findViewById(R.id.drill_game_down_platform_item_rela_img);
                                imageTag.setVisibility(View.INVISIBLE);

                                ImageView imageView3 = platform.findViewById(R.id.drill_game_up_platform_item_03);
                                imageView3.setImageResource(personColors[selectPoistion]);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                if (number > 1) {
                                    params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50));
                                    h += TextUtil.dip2px(this, 38);
                                    afterY += 38;
                                } else {
                                    params.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55));
                                    h += TextUtil.dip2px(this, 42);
                                    afterY += 30;
                                }

                                platform.setLayoutParams(params);

                            }
                            // Hides the previous platform's figure and label before adding the new
                            // child, as the up-bet branch does.
                            if (number > 1) {
                                activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                                activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);

                            }
                            activityDrillGamePlatformBj.addView(platform);

                        }

                        // Because the new child is already added, index count − 2 is the previous
                        // platform. Its screen position is the start point for the jump.
                        int[] location = new int[2];
                        if (number > 1) {
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 2).getLocationOnScreen(location);
                            activityDrillGameAnimation.setVisibility(View.VISIBLE);
                            // Jump animation from the previous platform to the new one
                            if (drillBettingResponse.getResult() == 0) {
                                // Each setCoord call passes three (x, y) pairs offset from the
                                // start point, plus the skin's figure image. A down platform uses
                                // middle and end y offsets of 63 dp and 140 dp; an up platform
                                // uses 141 dp and 178 dp.
                                if (upOrDown == 1) {
                                    activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103)
                                            , location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 63)
                                            , location[0] + TextUtil.dip2px(this, 35), location[1] - TextUtil.dip2px(this, 140)
                                            , personColors[selectPoistion]);
                                } else if (upOrDown == 2) {
                                    activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103)
                                            , location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 141)
                                            , location[0] + TextUtil.dip2px(this, 45), location[1] - TextUtil.dip2px(this, 178)
                                            , personColors[selectPoistion]);

                                }
                                continuousLose++;
                                continuousWin = 0;
                            } else if (drillBettingResponse.getResult() == 1) {
                                if (upOrDown == 1) {
                                    activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103)
                                            , location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 141)
                                            , location[0] + TextUtil.dip2px(this, 45), location[1] - TextUtil.dip2px(this, 178)
                                            , personColors[selectPoistion]);
                                } else if (upOrDown == 2) {
                                    activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22), location[1] - TextUtil.dip2px(this, 103)
                                            , location[0] + TextUtil.dip2px(this, 63), location[1] - TextUtil.dip2px(this, 63)
                                            , location[0] + TextUtil.dip2px(this, 35), location[1] - TextUtil.dip2px(this, 140)
                                            , personColors[selectPoistion]);

                                }
                                continuousLose = 0;
                                continuousWin++;
                            }
                        } else {

                            // For the first platform there is no previous one, so the jump starts
                            // from the standalone figure's screen position. INVISIBLE views still
                            // report their location.
                            drillGameUpPlatformItemPerson.getLocationOnScreen(location);
                            activityDrillGameAnimation.setVisibility(View.VISIBLE);
                            // Jump animation from the start position to the first platform
                            if (drillBettingResponse.getResult() == 0) {
                                // From the start position, a down platform uses y offsets 94 dp
                                // and 140 dp, and an up platform uses 164 dp and 178 dp. The first
                                // pair starts 124 dp above the figure.
                                if (upOrDown == 1) {
                                    activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124)
                                            , location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 94)
                                            , location[0] + TextUtil.dip2px(this, 15), location[1] - TextUtil.dip2px(this, 140)
                                            , personColors[selectPoistion]);
                                } else if (upOrDown == 2) {
                                    activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124)
                                            , location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 164)
                                            , location[0] + TextUtil.dip2px(this, 25), location[1] - TextUtil.dip2px(this, 178)
                                            , personColors[selectPoistion]);

                                }
                                continuousLose++;
                                continuousWin = 0;
                            } else if (drillBettingResponse.getResult() == 1) {
                                if (upOrDown == 1) {
                                    activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124)
                                            , location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 164)
                                            , location[0] + TextUtil.dip2px(this, 25), location[1] - TextUtil.dip2px(this, 178)
                                            , personColors[selectPoistion]);
                                } else if (upOrDown == 2) {
                                    activityDrillGameAnimation.setCoord(location[0], location[1] - TextUtil.dip2px(this, 124)
                                            , location[0] + TextUtil.dip2px(this, 42), location[1] - TextUtil.dip2px(this, 94)
                                            , location[0] + TextUtil.dip2px(this, 15), location[1] - TextUtil.dip2px(this, 140)
                                            , personColors[selectPoistion]);

                                }
                                continuousLose = 0;
                                continuousWin++;
                            }

                        }
                        // Only one sound plays per bet. The order is a 5-win streak, then a 5-loss
                        // streak, then a single loss above 10%, then a single win above 10%, then
                        // the plain jump. For example, onceLose 0.15 with a loss streak of 2 plays
                        // key 7.
                        if (isSoundOpen) {
                            if (continuousWin >= 5) {
                                mSoundPoll.play(soundmap.get(4), 1, 1, 0, 0, 1);
                            } else if (continuousLose >= 5) {
                                mSoundPoll.play(soundmap.get(3), 1, 1, 0, 0, 1);
                            } else if (onceLose > 0.10) {
                                mSoundPoll.play(soundmap.get(7), 1, 1, 0, 0, 1);
                            } else if (onceWin > 0.10) {
                                mSoundPoll.play(soundmap.get(8), 1, 1, 0, 0, 1);
                            } else {
                                mSoundPoll.play(soundmap.get(1), 1, 1, 0, 0, 1);
                            }

                            if (drillBettingResponse.getGrade() != null) {
                                drillGameGrade.setVisibility(View.VISIBLE);
                                drillGameGradeName.setText(GradeUtil.getGradeName(drillBettingResponse.getGrade()));
                                drillGameGradeNameImg.setImageResource(GradeUtil.getDrillGradeImg(drillBettingResponse.getGrade()));
                                drillGameGradeShow.setOnClickListener(this);
                                mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                                activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(drillBettingResponse.getGrade()));
                                user.setGrade(drillBettingResponse.getGrade());
                                spUtil.setLoginUser(user);
                            } else {
                                drillGameGrade.setVisibility(View.GONE);
                            }

                        }
                        // 300 ms after the jump starts, the new platform's label grows in from
                        // zero over 400 ms around its centre. The new platform shows its figure
                        // and the jump view is hidden. A second timer 400 ms later scrolls the
                        // row.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ScaleAnimation scaleAnim = new ScaleAnimation(0, 1.0f, 0, 1.0f,
                                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                                        0.5f);

                                scaleAnim.setDuration(400);
                                activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).startAnimation(scaleAnim);

                                activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                                activityDrillGameAnimation.setVisibility(View.GONE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Keep the newest platform on screen horizontally
                                        if (location[0] >= width - TextUtil.dip2px(CompeteUpdateZoomActivity.this, 96)) {
                                            timeNum = 0;
                                            skewing = -(width * 3 / 4 + (location[0] - (width - TextUtil.dip2px(CompeteUpdateZoomActivity.this, 96))));
                                            // Removing pending callbacks first means only one
                                            // horizontal glide runs at a time.
                                            handler.removeCallbacks(subtract_thread);
                                            handler.postDelayed(subtract_thread, 1);
                                        } else if (location[0] < 0) {
                                            timeNum = 0;
                                            skewing = -location[0] + width * 1 / 4;
                                            handler.removeCallbacks(subtract_thread);
                                            handler.postDelayed(subtract_thread, 1);
                                        }

                                        Log.i("getChildCount", afterY + "");
                                        // The vertical check reads the newest platform's position
                                        // fresh and runs only from the second platform on. Above
                                        // 100 dp from the top, the row glides down by |y| + 150
                                        // dp.
                                        if (number > 1) {
                                            int[] location = new int[2];
                                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);
                                            Log.i("location[y]", location[1] + "");
                                            if (location[1] < TextUtil.dip2px(CompeteUpdateZoomActivity.this, 100)) {
                                                timeNumyY = 0;
                                                skewingY = Math.abs(location[1]) + TextUtil.dip2px(CompeteUpdateZoomActivity.this, 150);
                                                handlerY.removeCallbacks(subtract_threadY);
                                                // timeNum is non-zero only while a horizontal glide
                                                // has taken steps and not finished. In that case the
                                                // vertical glide starts after 50 ms instead of 1 ms.
                                                if (timeNum != 0) {
                                                    handlerY.postDelayed(subtract_threadY, 50);

                                                } else {
                                                    handlerY.postDelayed(subtract_threadY, 1);
                                                }
                                                afterY = 0;

                                            } else if (location[1] > hight - TextUtil.dip2px(CompeteUpdateZoomActivity.this, 250)) {
                                                timeNumyY = 0;
                                                skewingY = -(location[1] - (hight - TextUtil.dip2px(CompeteUpdateZoomActivity.this, 250)) + TextUtil.dip2px(CompeteUpdateZoomActivity.this, 250));
                                                handlerY.removeCallbacks(subtract_threadY);
                                                if (timeNum != 0) {
                                                    handlerY.postDelayed(subtract_threadY, 50);

                                                } else {
                                                    handlerY.postDelayed(subtract_threadY, 1);
                                                }
                                                afterY = 0;
                                            }
                                        }
                                    }
                                }, 400);

                            }
                        }, 300);
                    }
                }
            }
        } else {
            // A failed bet changes no state and only shows the server message. The confirm button
            // comes back through its 500 ms timer.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

}
