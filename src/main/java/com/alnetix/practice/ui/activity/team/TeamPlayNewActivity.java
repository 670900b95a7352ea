package com.alnetix.practice.ui.activity.team;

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
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;
import com.alnetix.practice.service.entity.sp.Skin;
import com.alnetix.practice.service.entity.team.TeamSnapshotResponse;
import com.alnetix.practice.service.presenter.team.TeamDrillPresenter;
import com.alnetix.practice.service.presenter.team.TeamDrillView;
import com.alnetix.practice.ui.MyApp;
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
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts both as the click listener for nearly every control and as the TeamDrillView that receives
 * the presenter's teamSnapshot and teamBetting replies, so UI state and server state meet in the
 * fields of this one class.
 */
public class TeamPlayNewActivity extends MyBaseActivity<TeamDrillPresenter> implements View.OnClickListener, TeamDrillView {

    @BindView(R.id.activity_team_play)
    RelativeLayout activityTeamPlay;
    @BindView(R.id.activity_compete_back)
    ImageView activityCompeteBack;
    @BindView(R.id.activity_compete_title)
    TextView activityCompeteTitle;
    /**
     * Contest-end overlay. It is shown when the grade overlay is dismissed and the pending reply
     * says the game finished with code 1; its back button finishes the activity.
     */
    @BindView(R.id.activity_compete_game_end)
    RelativeLayout activityCompeteGameEnd;
    @BindView(R.id.activity_compete_game_end_back)
    Button activityCompeteGameEndBack;
    @BindView(R.id.activity_drill_bj)
    ImageView activityDrillBj;
    @BindView(R.id.activity_drill_head_info_grade)
    ImageView activityDrillHeadInfoGrade;
    @BindView(R.id.activity_drill_head_info_icon)
    AvatarImageView activityDrillHeadInfoIcon;
    @BindView(R.id.activity_drill_head_info_name)
    TextView activityDrillHeadInfoName;
    @BindView(R.id.activity_drill_head_info_time)
    TextView activityDrillHeadInfoTime;
    @BindView(R.id.activity_drill_head_info_up_or_down)
    ImageView activityDrillHeadInfoUpOrDown;
    @BindView(R.id.activity_drill_head_info_name_view)
    LinearLayout activityDrillHeadInfoNameView;
    @BindView(R.id.activity_drill_head_info_more)
    ImageView activityDrillHeadInfoMore;
    @BindView(R.id.activity_drill_head_info_show)
    LinearLayout activityDrillHeadInfoShow;
    @BindView(R.id.activity_drill_head_info)
    RelativeLayout activityDrillHeadInfo;
    @BindView(R.id.activity_drill_head_game_info_sound)
    ImageView activityDrillHeadGameInfoSound;
    @BindView(R.id.activity_drill_head_game_info_peas_num)
    TextView activityDrillHeadGameInfoPeasNum;
    @BindView(R.id.activity_drill_head_game_info_lose_num)
    TextView activityDrillHeadGameInfoLoseNum;
    @BindView(R.id.activity_drill_head_game_info_win_num)
    TextView activityDrillHeadGameInfoWinNum;
    @BindView(R.id.activity_drill_head_game_info_net_worth)
    TextView activityDrillHeadGameInfoNetWorth;
    @BindView(R.id.activity_drill_head_game_info_max_retracement)
    TextView activityDrillHeadGameInfoMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_principal_max_retracement)
    TextView activityDrillHeadGameInfoPrincipalMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info)
    RelativeLayout activityDrillHeadGameInfo;
    @BindView(R.id.activity_drill_head_show)
    RelativeLayout activityDrillHeadShow;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one)
    LinearLayout activityDrillGamePlatformBjHorOne;
    /**
     * Vertical scroller around the path. It gets a fixed scroll at start and on reset, and is then
     * moved only through setTranslationY, by the pan gesture, subtract_threadY and teamSnapshot.
     */
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll)
    MyScrollView activityDrillGamePlatformBjHorOneScroll;
    /**
     * Row that holds the path. After a reset its first child is the drill_game_start view, and
     * each drawn record appends one platform view, so the last child is the newest drawn platform
     * and the one before it is the jump origin.
     */
    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;
    /**
     * Horizontal scroller around the path. Its translationX is the horizontal pan, written by
     * touch, subtract_thread and teamSnapshot, and read back to place the pinch pivot.
     */
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf_bj)
    RelativeLayout activityDrillGamePlatformBjHorOneSfBj;
    @BindView(R.id.activity_drill_game_img)
    ImageView activityDrillGameImg;
    /**
     * Wire background behind the platforms. Its width is set to 400 dp plus 40 dp per record so it
     * keeps pace with the path, and its colour follows the skin.
     */
    @BindView(R.id.activity_drill_game_img_bj)
    View activityDrillGameImgBj;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf)
    LinearLayout activityDrillGamePlatformBjHorOneSf;
    @BindView(R.id.activity_drill_game_hor)
    RelativeLayout activityDrillGameHor;
    /**
     * Typed stake. Any non-empty text clears the preset choice, and the watcher in initView
     * rewrites values above the balance to the balance.
     */
    @BindView(R.id.activity_drill_num_edit)
    EditText activityDrillNumEdit;
    @BindView(R.id.activity_drill_num_affirm)
    TextView activityDrillNumAffirm;
    @BindView(R.id.activity_drill_num_down_img)
    ImageView activityDrillNumDownImg;
    @BindView(R.id.activity_drill_num_down_text)
    TextView activityDrillNumDownText;
    @BindView(R.id.activity_drill_num_up_img)
    ImageView activityDrillNumUpImg;
    @BindView(R.id.activity_drill_num_up_text)
    TextView activityDrillNumUpText;
    @BindView(R.id.activity_drill_num_down)
    LinearLayout activityDrillNumDown;
    @BindView(R.id.activity_drill_num_up)
    LinearLayout activityDrillNumUp;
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
    /**
     * The "all" preset. Selecting it sets numSelect to 100, and the confirm branch then stakes the
     * whole current balance rather than 100.
     */
    @BindView(R.id.activity_drill_select_num_all)
    TextView activityDrillSelectNumAll;
    @BindView(R.id.activity_drill_num)
    RelativeLayout activityDrillNum;
    /**
     * Overlay view that draws the jump between screen points. It is made visible for each drawn
     * bet and hidden again 300 ms later.
     */
    @BindView(R.id.activity_drill_game_animation)
    MyAnimationView activityDrillGameAnimation;
    @BindView(R.id.activity_drill_update_zoom_slide)
    LinearLayout activityDrillUpdateZoomSlide;
    @BindView(R.id.drill_more_rule)
    LinearLayout drillMoreRule;
    @BindView(R.id.drill_more_skin)
    LinearLayout drillMoreSkin;
    @BindView(R.id.drill_more_stop)
    LinearLayout drillMoreStop;
    @BindView(R.id.drill_more_show)
    LinearLayout drillMoreShow;
    /**
     * Skin picker overlay with a pager of previews. Tapping outside the pager reverts the preview;
     * the button commits it.
     */
    @BindView(R.id.select_drill_bj)
    RelativeLayout selectDrillBj;
    @BindView(R.id.select_drill_bj_banner)
    ViewPager selectDrillBjBanner;
    @BindView(R.id.select_drill_bj_name)
    TextView selectDrillBjName;
    @BindView(R.id.select_drill_bj_button)
    TextView selectDrillBjButton;
    @BindView(R.id.select_drill_bj_layout)
    LinearLayout selectDrillBjLayout;
    /**
     * Character shown at the start of the path. It is hidden once a platform carries the
     * character, is scaled by the pinch, and is the jump origin for the first bet.
     */
    @BindView(R.id.drill_game_up_platform_item_person)
    ImageView drillGameUpPlatformItemPerson;
    /**
     * Blow-up overlay for a game that ended with code 2. Like the other end overlays, it is given
     * a null click listener so that it swallows taps.
     */
    @BindView(R.id.drill_game_account_end_blasting)
    RelativeLayout drillGameAccountEndBlasting;
    @BindView(R.id.drill_game_account_end_blasting_back)
    LinearLayout drillGameAccountEndBlastingBack;
    @BindView(R.id.drill_game_account_end_blasting_code)
    ImageView drillGameAccountEndBlastingCode;
    @BindView(R.id.drill_game_account_end_blasting_img)
    LinearLayout drillGameAccountEndBlastingImg;
    @BindView(R.id.drill_game_account_end_blasting_rate)
    TextView drillGameAccountEndBlastingRate;
    @BindView(R.id.drill_game_account_end_blasting_rate_grade)
    TextView drillGameAccountEndBlastingRateGrade;
    @BindView(R.id.drill_game_account_end_blasting_remark)
    TextView drillGameAccountEndBlastingRemark;
    @BindView(R.id.drill_game_account_end_blasting_text)
    TextView drillGameAccountEndBlastingText;
    @BindView(R.id.drill_game_account_end_blasting_wx_friend)
    TextView drillGameAccountEndBlastingWxFriend;
    @BindView(R.id.drill_game_account_end_blasting_wx_quan)
    TextView drillGameAccountEndBlastingWxQuan;
    @BindView(R.id.drill_game_account_end_blasting_user_name)
    TextView drillGameAccountEndBlastingUserName;
    /**
     * Exit confirmation overlay, raised by the back arrow, by the stop item in the more menu and
     * by the Back key.
     */
    @BindView(R.id.drill_game_back)
    RelativeLayout drillGameBack;
    @BindView(R.id.drill_game_back_again)
    Button drillGameBackAgain;
    @BindView(R.id.drill_game_back_look)
    Button drillGameBackLook;
    /**
     * Loss overlay for a game ending with code 1 while the balance is under 100. It carries a
     * rate, a comment, an invite QR code and share buttons.
     */
    @BindView(R.id.drill_game_bureau_end_loss)
    RelativeLayout drillGameBureauEndLoss;
    @BindView(R.id.drill_game_bureau_end_loss_again)
    Button drillGameBureauEndLossAgain;
    @BindView(R.id.drill_game_bureau_end_loss_back)
    LinearLayout drillGameBureauEndLossBack;
    @BindView(R.id.drill_game_bureau_end_loss_code)
    ImageView drillGameBureauEndLossCode;
    @BindView(R.id.drill_game_bureau_end_loss_img)
    LinearLayout drillGameBureauEndLossImg;
    @BindView(R.id.drill_game_bureau_end_loss_look)
    Button drillGameBureauEndLossLook;
    @BindView(R.id.drill_game_bureau_end_loss_rate)
    TextView drillGameBureauEndLossRate;
    @BindView(R.id.drill_game_bureau_end_loss_text)
    TextView drillGameBureauEndLossText;
    @BindView(R.id.drill_game_bureau_end_loss_user_name)
    TextView drillGameBureauEndLossUserName;
    @BindView(R.id.drill_game_bureau_end_loss_wx_friend)
    TextView drillGameBureauEndLossWxFriend;
    @BindView(R.id.drill_game_bureau_end_loss_wx_quan)
    TextView drillGameBureauEndLossWxQuan;
    /**
     * Win overlay for a game ending with code 1 while the balance is 100 or more. It has the same
     * parts as the loss overlay.
     */
    @BindView(R.id.drill_game_bureau_end_win)
    RelativeLayout drillGameBureauEndWin;
    @BindView(R.id.drill_game_bureau_end_win_again)
    Button drillGameBureauEndWinAgain;
    @BindView(R.id.drill_game_bureau_end_win_back)
    LinearLayout drillGameBureauEndWinBack;
    @BindView(R.id.drill_game_bureau_end_win_code)
    ImageView drillGameBureauEndWinCode;
    @BindView(R.id.drill_game_bureau_end_win_img)
    LinearLayout drillGameBureauEndWinImg;
    @BindView(R.id.drill_game_bureau_end_win_look)
    Button drillGameBureauEndWinLook;
    @BindView(R.id.drill_game_bureau_end_win_rate)
    TextView drillGameBureauEndWinRate;
    @BindView(R.id.drill_game_bureau_end_win_text)
    TextView drillGameBureauEndWinText;
    @BindView(R.id.drill_game_bureau_end_win_user_name)
    TextView drillGameBureauEndWinUserName;
    @BindView(R.id.drill_game_bureau_end_win_wx_friend)
    TextView drillGameBureauEndWinWxFriend;
    @BindView(R.id.drill_game_bureau_end_win_wx_quan)
    TextView drillGameBureauEndWinWxQuan;
    /**
     * Contest id from the intent, passed with every snapshot and bet request.
     */
    private String id;
    private Integer type;
    private String endTime;
    /**
     * Text of the stake box, captured at confirm time. It is parsed only when no preset is chosen.
     */
    private String peasNum;
    /**
     * Id of the finished game. It is copied from a bet reply when a game ends and sent to
     * TeamResultActivity.
     */
    private String resultId;
    /**
     * Screen size in pixels from the default display, read once in initView. It is used for the
     * pinch pivot, the right-edge check and the lower-edge check.
     */
    private int width;
    private int hight;
    private String countdownText;
    /**
     * Reused for launching both the rules page and the result page.
     */
    private Intent intent;
    private int upOrDown = 0;   // 0 未选择  1 上  2 下
    private int numSelect = 0;  // 0 未选择，否则为所选豆数，100 为全部
    /**
     * Pager pages and their indicator dots. setSelectBj builds one of each per element of
     * imageIds, so the two lists share indexes.
     */
    private ArrayList<ImageView> imageViews;
    private ArrayList<TextView> textViews;
    /**
     * True while the head info bar is shown. It decides whether the game info strip gets its
     * gameColorsBottom background or its gameColors one.
     */
    private boolean isHeadShow = true;
    private boolean isMoreShow = false;
    /**
     * Each sound play is gated on this flag. The sound icon toggles it, and it is not saved.
     */
    private boolean isSoundOpen = true;
    /**
     * Horizontal length of the path in pixels, growing by 40 dp per drawn record. teamSnapshot
     * compares it with the screen width to decide how far to shift the path left.
     */
    private int startW = 0;
    private WechatShareManager mShareManager;
    private int drillType = -1;
    /**
     * Current balance. It starts at 100, is replaced by the int cast of the snapshot's residual
     * assets, and then moves locally with each settled bet. It caps the typed stake, is the stake
     * for the all preset, and is compared with 100 for the end-of-round rates.
     */
    private int allPeasNum = 100;
    /**
     * Stake of the bet in flight. It is set when the bet is sent, and teamBetting reads it to move
     * the balance and to label the new platform.
     */
    private int putPeas = 0;
    /**
     * 0 while playing and 2 after a blow-up. Both teamSnapshot and the reset path set it back to
     * 0.
     */
    private int gameStatus = 0;
    /**
     * Settled wins and losses. teamSnapshot counts them from the log and teamBetting increments
     * them per reply; they are zeroed only in the reset path, before a fresh snapshot.
     */
    private int winNum = 0;
    private int loseNum = 0;
    /**
     * The pattern "#" prints the balance with no fraction digits.
     */
    private NumberFormat nf;
    /**
     * Both start as empty objects so their fields can be read before the first reply. Each is
     * replaced by the body of a successful reply.
     */
    private TeamSnapshotResponse teamSnapshotResponse = new TeamSnapshotResponse();
    private DrillBettingResponse drillBettingResponse = new DrillBettingResponse();
    private RefreshDialog refreshDialog;
    /**
     * Most recently inflated platform view, reassigned for each record.
     */
    private View platform;
    private int moveType;// 1 移动状态  2 缩放状态
    /**
     * Raw screen position of the previous touch event, so that each move adds only the delta since
     * the last event.
     */
    private float actionX;
    private float actionY;
    /**
     * Offsets applied to the two scrollers. The touch pan, both stepping runnables, teamSnapshot
     * and the reset path all write them, and each writes the whole value to the view rather than a
     * delta.
     */
    private float translationX;
    private float translationY;
    private float scale = 1f;//开始不放大不缩小
    private float maxScale = 1.5f;// 最大放大1.5
    private float minScale = 0.5f;// 最大缩小0.5
    /**
     * One pool for all effects, released in onDestroy.
     */
    private SoundPool mSoundPoll;
    /**
     * Maps a fixed key from 1 to 9 to the id that SoundPool returns from load. Play calls look
     * sounds up by these keys.
     */
    private Map<Integer, Integer> soundmap = new HashMap<>();
    /**
     * gameColors, gameColorsBottom, gameBjName, personColors, gameWireColors, gameTextColors,
     * infoColors, imageIds and bjs each have five entries indexed by the skin position. A skin is
     * added by appending to every one of them in the same order.
     */
    private int[] gameColors = {R.drawable.shape_39649f_24, R.drawable.shape_828282_24,
            R.drawable.shape_fb9b93_24, R.drawable.shape_4e5771_24, R.drawable.shape_39649f_24};
    private int[] gameColorsBottom = {R.drawable.shape_39649f_24_bottom, R.drawable.shape_828282_24_bottom,
            R.drawable.shape_fb9b93_24_bottom, R.drawable.shape_4e5771_24_bottom, R.drawable.shape_39649f_24_bottom};
    private String[] gameBjName = {"湛蓝天空", "灰色轨迹", "落樱缤纷", "闪耀星空", "阳光沙滩"};
    private int[] personColors = {R.mipmap.tiankong, R.mipmap.guidao, R.mipmap.yinghua, R.mipmap.xingkong, R.mipmap.shatan};
    private int[] gameWireColors = {R.color.drill_bj_1, R.color.white, R.color.white, R.color.white, R.color.shatan};
    private int[] gameTextColors = {R.color.black_3, R.color.black_3, R.color.black_3, R.color.white, R.color.black_3};
    /**
     * Index of the dot currently drawn as focused, so that the next page change can clear it.
     */
    private int oldItem = 0;
    /**
     * Skin position used for drawing. The pager changes it as a preview, the select button saves
     * it, and tapping the picker's backdrop restores the saved one.
     */
    private int selectPoistion = 0;
    private int[] infoColors = {R.color.drill_bj_1, R.color.drill_bj_2, R.color.drill_bj_3, R.color.drill_bj_4, R.color.drill_bj_5};
    @BindView(R.id.drill_game_grade)
    RelativeLayout drillGameGrade;
    @BindView(R.id.drill_game_grade_name)
    TextView drillGameGradeName;
    @BindView(R.id.drill_game_grade_name_img)
    ImageView drillGameGradeNameImg;
    @BindView(R.id.drill_game_grade_show)
    RelativeLayout drillGameGradeShow;
    /**
     * Persisted skin choice. It is read from JSON at startup and written back when a skin is
     * committed.
     */
    private Skin skin;
    /**
     * Running vertical offset, in pixels, of the newest platform from the start. Each down
     * platform lowers it by 35 or 38 dp and each up platform raises it by 42 or 38 dp, and it
     * feeds the next platform's bottom margin.
     */
    private int h = 0;
    private int number = 0;    //  记录条数
    /**
     * Step counters of the two stepping runnables, reset to 0 before each run starts.
     */
    private int timeNum = 0;
    private int timeNumyY = 0;
    /**
     * Total pixels for one horizontal or one vertical run, spread over 50 steps.
     */
    private int skewing = 0;
    private int skewingY = 0;
    private int changeH = 1;
    /**
     * Separate handlers let each runnable be cancelled by its own removeCallbacks, including in
     * onDestroy.
     */
    Handler handler = new Handler();
    Handler handlerY = new Handler();
    Handler handlerTime = new Handler();
    /**
     * Slides the path horizontally in up to 50 steps, reposting itself with a 1 ms delay. It stops
     * early once the newest platform's left edge is 96 dp or less from the left of the screen.
     */
    Runnable subtract_thread = new Runnable() {
        @Override
        public void run() {
            timeNum++;
            int[] location = new int[2];
            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);

            // 分 50 步横向平移 skewing
            translationX = translationX + new BigDecimal(skewing + "").divide(new BigDecimal("50")).intValue();
            Log.i("subtract_thread", translationX + "");
            // Each step adds skewing/50, computed with BigDecimal, whose intValue drops the
            // fraction toward zero. For skewing -810 that is -16.2, so -16 per step and at most
            // -800 over a full run.
            activityDrillGamePlatformBjHor.setTranslationX(translationX);
            // The newest platform is re-read on every step because it moves with the translation.
            if (timeNum < 50 && location[0] > TextUtil.dip2px(TeamPlayNewActivity.this, 96)) {
                handler.postDelayed(this, 1);
            } else {
                // Resetting here also tells the vertical scheduling in teamBetting that no
                // horizontal run is still stepping.
                timeNum = 0;
            }
        }
    };
    /**
     * True between onResume and onPause. It keeps the end dialog from being built while the
     * activity is in the background.
     */
    private boolean isResume = true;
    /**
     * Vertical counterpart of subtract_thread, with no edge stop: unless cancelled it runs all 50
     * steps of skewingY/50 pixels. For 450 pixels that is 9 per step.
     */
    Runnable subtract_threadY = new Runnable() {
        @Override
        public void run() {
            timeNumyY++;
            translationY = translationY + new BigDecimal(skewingY + "").divide(new BigDecimal("50")).intValue();
            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
            if (timeNumyY < 50) {
                handlerY.postDelayed(this, 1);
            }
        }
    };
    /**
     * Contest-ended dialog. time_thread builds it, or onResume does if the time ran out while
     * paused.
     */
    private CommonDialog dailog;
    /**
     * imageIds are the picker previews and bjs the full backgrounds, both in skin order.
     */
    private int[] imageIds = new int[]{R.mipmap.drill_bj_sky_bj, R.mipmap.drill_bj_gray_bj,
            R.mipmap.drill_bj_sakura_bj, R.mipmap.drill_bj_starry_sky_bj,
            R.mipmap.drill_bj_sun_sandbeach_bj};
    private int[] bjs = new int[]{R.mipmap.drill_bj_sky, R.mipmap.drill_bj_gray,
            R.mipmap.drill_bj_sakura, R.mipmap.drill_bj_starry_sky,
            R.mipmap.drill_bj_sun_sandbeach};
    /**
     * Remaining contest seconds, plus the day, hour and minute parts that time_thread derives from
     * it on each tick.
     */
    private long s = 0;
    private long min = 0;
    private long hour = 0;
    private long day = 0;
    /**
     * Set when the countdown ends while the activity is paused, so that onResume shows the dialog
     * instead.
     */
    private boolean isShow = false;
    /**
     * Splits the remaining seconds s into days, hours, minutes and seconds. For example, s = 90061
     * gives 1 day, 1 hour, 1 minute and 1 second, and shows "01天01小时". Minutes and seconds are
     * shown only when day and hour are both 0. The runnable reposts itself every second and stops
     * once s is 0 or less, or in onDestroy.
     */
    Runnable time_thread = new Runnable() {
        @Override
        public void run() {
            day = s / (24 * 60 * 60);
            // Minutes and hours are each taken from the remainder independently, so their order
            // does not matter. s = 3725 gives hour 1, min 2 and secon 5; since hour is 1, the text
            // is "00天01小时" and minutes and seconds are hidden.
            min = s % (24 * 60 * 60) % (60 * 60) / 60;
            hour = s % (24 * 60 * 60) / (60 * 60);
            long secon = s % (24 * 60 * 60) % (60 * 60) % 60;

            /**
             * 结束判断
             */
            if (s <= 0) {
                // This path does not repost, so the countdown stops for good once it reaches zero.
                if (isResume) {
                    dailog = new CommonDialog(TeamPlayNewActivity.this);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    // The dialog offers only an OK button, and OK finishes the activity.
                    dailog.setCancel("该竞赛已结束？", "确定", "", true);
                    dailog.setShowCancel(false);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishActivity();
                            dailog.dismiss();
                        }
                    });
                } else {
                    isShow = true;
                }
            } else {
                // 有天或小时时显示天和小时，否则显示分和秒
                if (day > 0 || hour > 0) {
                    // Each part under 10 gets a leading zero. The four branches cover every mix of
                    // one-digit and two-digit day and hour.
                    if (hour < 10 && day < 10) {
                        countdownText = "0" + day + "天" + "0" + hour + "小时";
                    } else if (hour >= 10 && day < 10) {
                        countdownText = "0" + day + "天" + hour + "小时";
                    } else if (hour < 10 && day >= 10) {
                        countdownText = day + "天" + "0" + hour + "小时";
                    } else if (hour >= 10 && day >= 10) {
                        countdownText = day + "天" + hour + "小时";
                    }
                } else if (min > 0 || secon > 0) {
                    // Example: s = 125 gives min 2 and secon 5, so the text is "02分05秒".
                    if (min < 10 && secon < 10) {
                        countdownText = "0" + min + "分" + "0" + secon + "秒";
                    } else if (min >= 10 && secon < 10) {
                        countdownText = min + "分" + "0" + secon + "秒";
                    } else if (min < 10 && secon >= 10) {
                        countdownText = "0" + min + "分" + secon + "秒";
                    } else if (min >= 10 && secon >= 10) {
                        countdownText = min + "分" + secon + "秒";
                    }
                }
                // The text is built before the decrement, so each tick shows the value s had when
                // it ran.
                s--;
                activityDrillHeadInfoTime.setText(countdownText);
                handlerTime.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_play_new;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_team_play;
    }

    /**
     * The presenter is given this activity as its TeamDrillView, which is how teamSnapshot and
     * teamBetting below get called.
     */
    @Override
    protected TeamDrillPresenter createPresenter() {
        return new TeamDrillPresenter(this);
    }

    /**
     * Order matters. The countdown and title come first, then the screen size (needed by touch and
     * scrolling), then the stake controls, then setSelectBj (which also starts the snapshot
     * request), then the sounds and click wiring.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", -1);
        String title = intent.getStringExtra("title");
        endTime = intent.getStringExtra("time");
        mShareManager = WechatShareManager.getInstance(this);
        Log.i("time", DateUtil.getDateDifference(new Date(), DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss")));
        if (!TextUtils.isEmpty(endTime)) {
            // time_thread treats s as seconds. The first tick is posted one second later, so the
            // header time keeps its layout text until then.
            s = DateUtil.getDateS(new Date(), DateUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss"));
            handlerTime.postDelayed(time_thread, 1000);
        }
        //获得标题
        if (!TextUtils.isEmpty(title)) {
            // Falls back to a fixed title when the extra is missing or empty.
            activityCompeteTitle.setText(title);
        } else {
            activityCompeteTitle.setText("竞赛");
        }
        nf = new DecimalFormat("#");
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        // Size of the default display, in pixels.
        display.getSize(outSize);
        // 获取屏幕宽高
        width = outSize.x;
        hight = outSize.y;

        // Returning false leaves the scroll view's own touch handling in place.
        activityDrillGamePlatformBjHorOneScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms later on a fresh Handler and scrolls the vertical scroller by a
                // fixed distance. The reset path in teamBetting instead uses scrollTo with a
                // nearby fixed value.
                activityDrillGamePlatformBjHorOneScroll.scrollBy(0, TextUtil.dip2px(TeamPlayNewActivity.this, 21420));
            }
        }, 500);

        // Paints both direction buttons in their unselected look, since upOrDown starts at 0.
        selectUpOrDown();

        activityDrillNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With numSelect at 0, selectNum repaints the presets as unselected and leaves the
                // box alone, so this does not re-enter the watcher. Presets clear the box to empty
                // text, which this branch ignores.
                String peasNumi = s.toString();
                if (!TextUtils.isEmpty(peasNumi)) {
                    numSelect = 0;
                    selectNum();
                }
                // Rewriting to the balance fires the watcher once more with an equal value, and it
                // stops there. Example: with a balance of 80, typing 95 replaces the text with 80.
                if (!TextUtils.isEmpty(peasNumi) && Integer.parseInt(peasNumi) > allPeasNum) {
                    activityDrillNumEdit.setText(allPeasNum + "");
                }
                // setText puts the cursor at the start, so after each change it is moved back to
                // the end.
                activityDrillNumEdit.setSelection(activityDrillNumEdit.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // setSelectBj ends by calling isShowGuide, which shows the loading dialog and requests the
        // snapshot.
        setSelectBj();
        setSound();
        setClickListener();

        // The three end overlays show the nickname so that the shared image carries it.
        drillGameBureauEndLossUserName.setText(user.getNickName());
        drillGameBureauEndWinUserName.setText(user.getNickName());
        drillGameAccountEndBlastingUserName.setText(user.getNickName());
    }

    /**
     * Distance in pixels between the two pointers at the previous pinch event. A value of 0 means
     * there is no valid baseline.
     */
    private float spacing; // 双指按下时的间距
    /**
     * Euclidean distance between pointers 0 and 1. It is only called while a second pointer is
     * down. Example: dx 3 and dy 4 give 5.
     */
    private float getSpacing(MotionEvent event) {

        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Receives only touches that no child view consumed. One finger pans both scrollers by
     * translation; two fingers scale the path, the wire and the character between minScale and
     * maxScale.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index, so second-finger events match the POINTER cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:// 设置为移动状态
                moveType = 1;
                actionX = event.getRawX();
                actionY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP: //  设置为正常状态
                moveType = 0;
                break;
            case MotionEvent.ACTION_MOVE://  单指移动或双指缩放
                if(moveType == 1){//移动的情况
                    // Raw coordinates are used so that the delta is not distorted by the views
                    // moving under the finger.
                    translationX += (event.getRawX() - actionX);
                    translationY += (event.getRawY() - actionY);
                    Log.i("translationX",translationX+"");
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);
                    activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                    actionX = event.getRawX();
                    actionY = event.getRawY();
                }else if(moveType == 2){// 缩放的情况
                    // The ratio is taken against the spacing of the previous move, so moves do not
                    // compound.
                    float newSpacing = getSpacing(event);
                    if (spacing > 0) {
                        // Example: a spacing going from 200 to 300 at scale 1 gives 1.5. A later
                        // step to 330 gives 1.65, which is clamped to 1.5 below.
                        scale = scale*newSpacing/spacing;//当前缩放倍数*缩放比例
                    }
                    spacing = newSpacing;
                    Log.i("scaleaaa",scale+"");
                    if (scale > maxScale) {// 不能大于最大倍数
                        scale = maxScale;
                    }
                    if (scale < minScale) {// 不能小于最小倍数
                        scale = minScale;
                    }

                    // The pivot is the screen's horizontal centre in the path's own coordinates.
                    // translationX -600 on a 1080-pixel screen gives 600 + 540 = 1140, so zooming
                    // stays centred on what is visible.
                    activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX()+width/2);
                    activityDrillGamePlatformBj.setScaleX(scale);
                    activityDrillGamePlatformBj.setScaleY(scale);
                    activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX()+width/2);
                    activityDrillGameImgBj.setScaleX(scale);
                    activityDrillGameImgBj.setScaleY(scale);
                    // The character is scaled around its own centre, not around the shared pivot.
                    drillGameUpPlatformItemPerson.setScaleX(scale);
                    drillGameUpPlatformItemPerson.setScaleY(scale);
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN: //有2个手指触摸屏幕
                // Any second finger switches to pinch mode and records the starting spacing.
                moveType = 2;
                spacing = getSpacing(event);
                Log.i("dxtasdasa",spacing+"");

                break;

            // 有多个手指离开了触摸区域，但还有手指在屏幕上
            case MotionEvent.ACTION_POINTER_UP:
                // Ending a pinch does not return to pan mode; the remaining finger does nothing
                // until the next ACTION_DOWN.
                moveType = 0;
                break;
        }
        // The returned value comes from super; nothing here marks the event as consumed.
        return super.onTouchEvent(event);
    }

    /**
     * Buttons get this activity as their listener.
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
        // Overlays get a null listener, which still makes a view clickable, so taps on an overlay
        // stop there instead of reaching the game below.
        drillGameAccountEndBlasting.setOnClickListener(null);
        drillGameAccountEndBlastingBack.setOnClickListener(this);

        drillGameBureauEndLoss.setOnClickListener(null);
        drillGameBureauEndWin.setOnClickListener(null);
        drillGameBackLook.setOnClickListener(this);
        drillGameBack.setOnClickListener(null);
        drillGameBackAgain.setOnClickListener(this);
        activityCompeteGameEnd.setOnClickListener(null);
        activityCompeteGameEndBack.setOnClickListener(this);
        drillMoreRule.setOnClickListener(this);
        drillGameAccountEndBlastingRateGrade.setOnClickListener(this);
        drillGameBureauEndLossLook.setOnClickListener(this);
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
     * Loads nine effects into one pool, keyed 1 to 9 in the order jump, finish, losing streak,
     * winning streak, grade up, blow-up, big single loss, big single win and win account.
     * SoundPool.load is asynchronous, and the first play comes only after a reply arrives.
     */
    private void setSound() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();


        mSoundPoll = new SoundPool.Builder()
                .setMaxStreams(100)// 同时播放多个音频流
                .setAudioAttributes(attributes)
                .build();
        // 加载音频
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
     * Releases the pool and removes pending steps of the three runnables, so that none of them
     * touches views after destruction.
     */
    @Override
    protected void onDestroy() {

        mSoundPoll.release();
        handlerTime.removeCallbacks(time_thread);
        handler.removeCallbacks(subtract_thread);
        handlerY.removeCallbacks(subtract_threadY);
        super.onDestroy();
    }

    /**
     * Loads the saved skin, paints the game with it, builds the picker pages and dots, and then
     * starts loading.
     */
    private void setSelectBj() {
        String skinStr = spUtil.getSkin();
        skin = new Gson().fromJson(skinStr, Skin.class);
        // A null result, which Gson returns for empty input, falls back to a default Skin.
        if (skin == null) {
            skin = new Skin();
        }
        // teamSkin indexes all the skin arrays, so it must be between 0 and 4.
        selectPoistion = skin.getTeamSkin();


        activityDrillBj.setImageResource(bjs[selectPoistion]);
        activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
        if (isHeadShow) {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
        } else {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
        }

        drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
        activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));
        isMoreShow = false;
        imageViews = new ArrayList<>();
        textViews = new ArrayList<>();
        // One page and one dot per preview. Dot 0 starts focused, to match oldItem 0.
        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(imageIds[i]);
            imageView.setOnClickListener(this);
            imageViews.add(imageView);

            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.dot_normal);
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.dot_focused);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dot size and margins are raw pixels, not dp.
            layoutParams.height = 20;
            layoutParams.width = 20;
            layoutParams.setMargins(5, 0, 5, 0);
            textView.setLayoutParams(layoutParams);
            textViews.add(textView);
            selectDrillBjLayout.addView(textView);
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this, imageViews);
        selectDrillBjBanner.setAdapter(myPagerAdapter);
        selectDrillBjBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are reduced modulo the number of dots, so an adapter position beyond
                // five still maps to a dot. Example: position 7 gives dot 2.
                TextView select = textViews.get(position % textViews.size());
                TextView old = textViews.get(oldItem);
                select.setBackgroundResource(R.drawable.dot_focused);
                old.setBackgroundResource(R.drawable.dot_normal);
                oldItem = position % textViews.size();

                // This is only a preview: the name and the character change, while the backgrounds
                // change only when the button is pressed.
                selectPoistion = selectDrillBjBanner.getCurrentItem() % imageIds.length;
                selectDrillBjName.setText(gameBjName[selectPoistion]);
                drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        isShowGuide();
    }
    /**
     * Shows a non-cancellable loading dialog and requests the snapshot. The dialog closes when
     * teamSnapshot arrives or after 2 seconds, whichever comes first.
     */
    public void isShowGuide() {
        refreshDialog = new RefreshDialog(TeamPlayNewActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reply may already have closed it.
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        presenter.teamSnapshot(user.getToken(), id);
    }

    /**
     * Fills the header from the logged-in user. It also draws one invite QR code, 68 dp square
     * with the share logo, into each of the three end overlays.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityDrillHeadInfoIcon);
        }
        activityDrillHeadInfoName.setText(user.getNickName());
        activityDrillHeadInfoGrade.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        drillGameBureauEndLossCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(),
                TextUtil.dip2px(TeamPlayNewActivity.this, 68), TextUtil.dip2px(TeamPlayNewActivity.this, 68),
                BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        drillGameBureauEndWinCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(),
                TextUtil.dip2px(TeamPlayNewActivity.this, 68), TextUtil.dip2px(TeamPlayNewActivity.this, 68),
                BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        drillGameAccountEndBlastingCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(),
                TextUtil.dip2px(TeamPlayNewActivity.this, 68), TextUtil.dip2px(TeamPlayNewActivity.this, 68),
                BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
    }

    /**
     * Repaints both direction buttons from upOrDown: 0 shows both unselected, 1 highlights up and
     * 2 highlights down. Other values leave them as they are.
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
     * Repaints all nine preset chips so that at most one looks selected. For a preset value it
     * also clears the typed stake, so a preset and a typed amount never apply together. Values
     * other than 0, 1, 2, 4, 6, 8, 10, 15, 20 and 100 change nothing.
     */
    public void selectNum() {


        // This branch leaves the stake box alone, which lets the text watcher call it without
        // clearing what was typed.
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
     * Shows the contest-ended dialog that time_thread deferred while the activity was paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        if (isShow) {
            dailog = new CommonDialog(TeamPlayNewActivity.this);
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("该竞赛已结束？", "确定", "", true);
            dailog.setShowCancel(false);
            dailog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishActivity();
                    dailog.dismiss();
                }
            });
            isShow = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * Dispatches by view id. Views with no matching case, such as the pager pages, fall to
     * default.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both open the exit confirmation instead of leaving directly.
            case R.id.activity_compete_back:
            case R.id.drill_more_stop:
                drillGameBack.setVisibility(View.VISIBLE);
                break;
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
            // Slides the head 64 dp up or down over 400 ms. The flag flips at once, so a second
            // tap during the slide reverses from the new state; clearAnimation cancels the running
            // slide first.
            case R.id.activity_drill_head_info_up_or_down:
                if (isHeadShow) {
                    activityDrillHeadInfoShow.clearAnimation();
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -
                            TextUtil.dip2px(this, 64));
                    translateAnimation.setDuration(400);
                    // Hiding the head also closes the more menu.
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;
                    activityDrillHeadInfoShow.startAnimation(translateAnimation);
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hiding waits for the end of the animation, so the bar stays visible
                            // while it slides.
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
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -
                            TextUtil.dip2px(this, 64), 0);
                    translateAnimation.setDuration(400);
                    // The bar is made visible before the slide so that it can slide in.
                    activityDrillHeadInfo.setVisibility(View.VISIBLE);
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                    activityDrillHeadInfoShow.startAnimation(translateAnimation);
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
            // Toggles the more menu.
            case R.id.activity_drill_head_info_more:
                if (isMoreShow) {
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;
                } else {
                    drillMoreShow.setVisibility(View.VISIBLE);
                    isMoreShow = true;
                }
                break;
            case R.id.activity_drill_head_game_info_sound:
                if (isSoundOpen) {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_close);
                    isSoundOpen = false;
                } else {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_open);
                    isSoundOpen = true;
                }
                break;

            // Sends one bet. The direction goes to the presenter as 1 for up and 0 for down. The
            // stake is the whole balance for the all preset, the typed amount when no preset is
            // chosen, or otherwise the preset value.
            case R.id.activity_drill_num_affirm:
                activityDrillGamePlatformBjHor.setVisibility(View.VISIBLE);
                // 防止重复提交，500ms 后恢复点击
                activityDrillNumAffirm.setOnClickListener(null);
                peasNum = activityDrillNumEdit.getText().toString();
                // A direction is required, plus either a preset or typed text. The listener is
                // restored before returning so that the user can retry.
                if (upOrDown == 0 || (TextUtils.isEmpty(peasNum) && numSelect == 0)) {
                    ToastMessage(R.mipmap.toast_x, 0, "选择上下和投入风控豆数量");
                    activityDrillNumAffirm.setOnClickListener(this);
                    return;
                }
                if (upOrDown == 1) {
                    if (numSelect == 100) {
                        presenter.teamBetting(user.getToken(), 1, allPeasNum, id);
                        // putPeas is set along with each request because teamBetting reads it when
                        // the reply arrives.
                        putPeas = allPeasNum;
                    } else if (numSelect == 0) {
                        if (!TextUtils.isEmpty(peasNum)) {
                            presenter.teamBetting(user.getToken(), 1, Integer.parseInt(peasNum), id);
                            putPeas = Integer.parseInt(peasNum);
                        } else {
                            ToastMessage(R.mipmap.toast_x, 0, "请输入投入豆数量");
                            activityDrillNumAffirm.setOnClickListener(this);
                            return;
                        }
                    } else {
                        presenter.teamBetting(user.getToken(), 1, numSelect, id);
                        putPeas = numSelect;
                    }

                } else if (upOrDown == 2) {
                    if (numSelect == 100) {
                        presenter.teamBetting(user.getToken(), 0, allPeasNum, id);
                        putPeas = allPeasNum;
                    } else if (numSelect == 0) {
                        if (!TextUtils.isEmpty(peasNum)) {
                            presenter.teamBetting(user.getToken(), 0, Integer.parseInt(peasNum), id);
                            putPeas = Integer.parseInt(peasNum);
                        } else {
                            ToastMessage(R.mipmap.toast_x, 0, "请输入投入豆数量");
                            activityDrillNumAffirm.setOnClickListener(this);
                            return;
                        }
                    } else {
                        presenter.teamBetting(user.getToken(), 0, numSelect, id);
                        putPeas = numSelect;
                    }
                }
                // Re-enables the button 500 ms after a send, whatever the reply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityDrillNumAffirm.setOnClickListener(TeamPlayNewActivity.this);
                    }
                }, 500);
                break;
            case R.id.drill_more_skin:
                selectDrillBj.setVisibility(View.VISIBLE);
                break;
            // Tapping the picker's backdrop discards the preview and brings back the saved skin
            // index and its character.
            case R.id.select_drill_bj:
                selectPoistion = skin.getTeamSkin();
                drillGameUpPlatformItemPerson.setImageResource(personColors[selectPoistion]);
                selectDrillBj.setVisibility(View.GONE);
                break;
            // Commits the previewed skin: it paints the background, head, info strip and wire,
            // closes the picker and the more menu, and saves the skin.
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
                skin.setTeamSkin(selectPoistion);
                spUtil.setSkin(skin);
                break;
            case R.id.drill_more_rule:
                // The rules page opens in H5Activity with a fixed URL from Constant.
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.TEAM_RULE);
                startActivity(intent);
                break;
            case R.id.activity_compete_game_end_back:
                finishActivity();
                break;
            case R.id.drill_game_bureau_end_win_back:
            case R.id.drill_game_bureau_end_loss_back:
            case R.id.drill_game_account_end_blasting_back:
                finishActivity();
                break;
            // resultId is set only when a finished game is shown.
            case R.id.drill_game_account_end_blasting_rate_grade:
            case R.id.drill_game_bureau_end_win_again:
            case R.id.drill_game_bureau_end_loss_again:
                // Opens the result page for the current user and resultId.
                intent = new Intent(TeamPlayNewActivity.this, TeamResultActivity.class);
                intent.putExtra("userId", user.getId());
                intent.putExtra("id", resultId);
                startActivity(intent);
                break;
            // Every gameStatus value simply hides the exit confirmation.
            case R.id.drill_game_back_again:
                if (gameStatus == 0) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 1) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 2) {
                    drillGameBack.setVisibility(View.GONE);
                }
                break;
            case R.id.drill_game_bureau_end_loss_look:
            case R.id.drill_game_bureau_end_win_look:
                finishActivity();
                break;
            case R.id.drill_game_back_look:
                finishActivity();
                break;
            // Reached after a bet that raised the grade. teamBetting returned before checking for
            // the end of the game, so that check runs here once the grade overlay is dismissed.
            // Code 2 shows the blow-up overlay with the reply's comment; code 1 shows the
            // contest-end overlay.
            case R.id.drill_game_grade_show:
                drillGameGrade.setVisibility(View.GONE);
                if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                    resultId = drillBettingResponse.getId();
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
            // Each WeChat share takes a compressed bitmap drawn from the matching overlay's
            // content view, so what is shared is what the overlay shows.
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
            default:
                break;
        }
    }

    /**
     * The first Back press raises the exit confirmation and skips the default handling. A Back
     * press while the confirmation is shown goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (drillGameBack.getVisibility() == View.VISIBLE) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    drillGameBack.setVisibility(View.VISIBLE);
                    return false;
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * ButterKnife routes these share buttons here. QZone and Weibo shares run only when
     * MyApp.initPremissions returns true, and pass a saved compressed image. WeChat shares first
     * check that the app is installed, then pass 0 or 1 as the share target together with the
     * image compressed with a limit of 1024.
     */
    @OnClick({R.id.ll_share_wx, R.id.ll_share_wxfriend, R.id.ll_share_qqkj, R.id.ll_share_sina,
            R.id.ll_share_wx_loss, R.id.ll_share_wxfriend_loss, R.id.ll_share_qqkj_loss, R.id.ll_share_sina_loss,
            R.id.ll_share_wx_win, R.id.ll_share_wxfriend_win, R.id.ll_share_qqkj_win, R.id.ll_share_sina_win})
    public void OnclickedView(View view) {
        switch (view.getId()) {
            case R.id.ll_share_qqkj:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(),
                            ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                }
                break;
            case R.id.ll_share_qqkj_loss:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(),
                            ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                }
                break;
            case R.id.ll_share_qqkj_win:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(),
                            ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                }
                break;
            case R.id.ll_share_sina:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(),
                            ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                }
                break;
            case R.id.ll_share_sina_loss:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(),
                            ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                }
                break;
            case R.id.ll_share_sina_win:
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(),
                            ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                }
                break;
            case R.id.ll_share_wx:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wx_loss:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wx_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend_loss:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1,
                            ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Rebuilds the statistics and the path from the server's log. Each record counts a win or a
     * loss, widens the wire, lengthens the path, appends an up or down platform and feeds the
     * drawdown trackers. Afterwards the path is shifted so that its end is on screen, and the
     * balance is loaded.
     */
    @Override
    public void teamSnapshot(BaseResponse<TeamSnapshotResponse> baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            teamSnapshotResponse = baseResponse.getObj();
            gameStatus = 0;
            // A jump animation left from an earlier bet is hidden because the path is being
            // redrawn.
            activityDrillGameAnimation.setVisibility(View.GONE);
            // Views added here are appended to whatever the row already holds; on the reset path
            // the row was cleared first.
            if (teamSnapshotResponse.getUmsTeamLogList().size() > 0) {
                number = 0;
                int[] location = new int[2];
                for (int i = 0; i < teamSnapshotResponse.getUmsTeamLogList().size(); i++) {
                    number++;
                    if (i == 1) {
                        activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(location);
                    }
                    // Result 0 counts a loss and result 1 a win; other values count neither.
                    if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 0) {
                        loseNum++;
                    } else if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 1) {
                        winNum++;
                    }
                    // 按记录条数加宽连线背景
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                    // Example: with 3 records the wire is 400 + 3 × 40 = 520 dp wide.
                    linearParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400 + number * 40, getResources().getDisplayMetrics());

                    activityDrillGameImgBj.setLayoutParams(linearParams);
                    startW += TextUtil.dip2px(this, 40);

                    // Answer 0 draws a down platform and answer 1 an up platform, the same shapes
                    // that teamBetting picks from the guess and the result. The cushion shows the
                    // win or loss in the platform's colour.
                    if (teamSnapshotResponse.getUmsTeamLogList().get(i).getAnswer() == 0) {
                        if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 1) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                            ImageView down01 = platform.findViewById(R.id.drill_game_down_platform_item_01);
                            down01.setImageResource(R.mipmap.drill_err_down);
                            ImageView down02 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                            down02.setImageResource(R.mipmap.drill_cushion_green_win);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The bottom margin sets the height: a down platform sits 40 dp below
                            // h, or 35 dp for the first record. Example with records up, up, down:
                            // the first up gets margin 55 dp and h becomes 42; the second up gets
                            // 92 dp and h becomes 80; the down gets 40 dp and h becomes 42.
                            if (number>1) {
                                layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40)); //4个参数按顺序分别是左上右下
                                h -= TextUtil.dip2px(this, 38);
                            }else {
                                layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35)); //4个参数按顺序分别是左上右下
                                h -= TextUtil.dip2px(this, 35);
                            }
                            platform.setLayoutParams(layoutParams);
                            // A win zeroes the losing streak and a loss zeroes the winning streak,
                            // so at most one of them is nonzero.
                            continuousLose = 0;
                            continuousWin++;
                        } else if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 0) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                            ImageView down01 = platform.findViewById(R.id.drill_game_down_platform_item_01);
                            down01.setImageResource(R.mipmap.drill_err_down);
                            ImageView down02 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                            down02.setImageResource(R.mipmap.drill_cushion_green_lose);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (number>1) {
                                layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40)); //4个参数按顺序分别是左上右下
                                h -= TextUtil.dip2px(this, 38);
                            }else {
                                layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35)); //4个参数按顺序分别是左上右下
                                h -= TextUtil.dip2px(this, 35);
                            }
                            platform.setLayoutParams(layoutParams);
                            continuousLose++;
                            continuousWin = 0;
                        }
                        activityDrillGamePlatformBj.addView(platform);
                    } else if (teamSnapshotResponse.getUmsTeamLogList().get(i).getAnswer() == 1) {

                        if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 0) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                            ImageView up01 = platform.findViewById(R.id.drill_game_up_platform_item_01);
                            up01.setImageResource(R.mipmap.drill_win_up);
                            ImageView up02 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                            up02.setImageResource(R.mipmap.drill_cushion_red_lose);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (number>1) {
                                // Up platforms sit 50 dp above h, or 55 dp for the first record.
                                // They raise h by 38 dp, or 42 dp for the first.
                                layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50)); //4个参数按顺序分别是左上右下
                                h += TextUtil.dip2px(this, 38);
                            }else {
                                layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55)); //4个参数按顺序分别是左上右下
                                h += TextUtil.dip2px(this, 42);
                            }
                            platform.setLayoutParams(layoutParams);
                            continuousLose++;
                            continuousWin = 0;

                        } else if (teamSnapshotResponse.getUmsTeamLogList().get(i).getResult() == 1) {
                            platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                            ImageView up01 = platform.findViewById(R.id.drill_game_up_platform_item_01);
                            up01.setImageResource(R.mipmap.drill_win_up);
                            ImageView up02 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                            up02.setImageResource(R.mipmap.drill_cushion_red_win);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (number>1) {
                                layoutParams.setMargins(0, 0,0, h + TextUtil.dip2px(this, 50)); //4个参数按顺序分别是左上右下
                                h += TextUtil.dip2px(this, 38);
                            }else {
                                layoutParams.setMargins(0, 0,0, h + TextUtil.dip2px(this, 55)); //4个参数按顺序分别是左上右下
                                h += TextUtil.dip2px(this, 42);
                            }
                            platform.setLayoutParams(layoutParams);
                            continuousLose = 0;
                            continuousWin++;
                        }
                        activityDrillGamePlatformBj.addView(platform);
                        // An up platform hides the start character. Answer values other than 0 or
                        // 1 draw nothing and show the character again.
                        drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
                    } else {
                        drillGameUpPlatformItemPerson.setVisibility(View.VISIBLE);
                    }
                    // The balance as a net value to 2 places: 137 gives 1.37. maxAsset keeps the
                    // peak, starting at 1.00.
                    BigDecimal residualAssets = new BigDecimal(teamSnapshotResponse.getUmsTeamLogList().get(i).getResidualAssets() + "").divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                    if (maxAsset.compareTo(residualAssets) == -1) {
                        maxAsset = residualAssets;
                    }
                    // Drawdown from the peak to 2 places, which is zero or negative. Example: a
                    // peak of 1.20 followed by 0.90 gives -0.25, shown as "最大回撤: 25%". Only a
                    // deeper value replaces maxRetract, so the shown figure never shrinks until a
                    // reset.
                    BigDecimal maxd = residualAssets.subtract(maxAsset).divide(maxAsset, 2, RoundingMode.HALF_UP);
                    if (maxd.compareTo(maxRetract) == -1) {
                        maxRetract = maxd;
                        activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                    }
                    // Loss relative to the starting 100: 85 gives -0.15, shown as 15%. Values at
                    // or above 100 never replace the starting 0.
                    BigDecimal residualAssetsd = new BigDecimal(teamSnapshotResponse.getUmsTeamLogList().get(i).getResidualAssets()).subtract(new BigDecimal("100")).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                    if (residualAssetsd.compareTo(maxAssetsRetreat) == -1) {
                        maxAssetsRetreat = residualAssetsd;
                        activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                    }

                }
                // After a rebuild, only the last platform shows the person image, and only when
                // there is at least one record.
                if (number>0) {
                    drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                    ((ImageView) activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);
                }
                // Shifts the path left so that its end stays on screen. With 30 records startW is
                // 30 × 40 dp, and translationX becomes minus 29 × 40 dp. A shorter path keeps its
                // current offset.
                if (startW > width) {
                    timeNum = 0;
                    skewing = startW - TextUtil.dip2px(this, 40);
                    Log.i("skewing", skewing + "");
                    translationX = -skewing;
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);
                }
                Log.i("scrollBy", h + "");
                changeH = 1;
                // When the end of the path sits more than 130 dp above or below the start, the
                // vertical offset is set to h after 500 ms. Smaller drifts keep translationY as it
                // was.
                if (h > TextUtil.dip2px(this, 130) || h < -TextUtil.dip2px(this, 130)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            translationY = h;
                            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                        }
                    }, 500);
                }
                activityDrillHeadGameInfoLoseNum.setText(loseNum + "");
                activityDrillHeadGameInfoWinNum.setText(winNum + "");

            }
            LaterCumulativeNetValue = new BigDecimal("1");
            // The header's net value is the residual assets over 100, to 2 places.
            activityDrillHeadGameInfoNetWorth.setText("净值: " + new BigDecimal(teamSnapshotResponse.getResidualAssets() + "").divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));

            // The header shows the residual assets with no fraction digits, and allPeasNum takes
            // their int cast as the balance for staking.
            activityDrillHeadGameInfoPeasNum.setText(nf.format(teamSnapshotResponse.getResidualAssets()));
            allPeasNum = (int) teamSnapshotResponse.getResidualAssets();
        } else {
            // A non-200 status only shows the server's message; earlier state stays as it was.
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }


    }

    /**
     * Peak net value and the two drawdown trackers. The reset path sets them back to their
     * starting values before a fresh snapshot.
     */
    private BigDecimal maxAsset = new BigDecimal("1.00");// 最大资产,从1开始
    private BigDecimal maxRetract = new BigDecimal("0.00");// 最大回撤
    private BigDecimal maxAssetsRetreat = new BigDecimal("0.00");// 本金最大回撤
    private BigDecimal LaterCumulativeNetValue = new BigDecimal("1.00");// 最近累计净值,从1开始
    private int afterY = 0;
    /**
     * Current winning and losing streak lengths; at most one of them is nonzero.
     */
    private int continuousWin = 0;
    private int continuousLose = 0;
    /**
     * Set to 1 when the last settled stake was over a tenth of the balance before it, separately
     * for a win and for a loss.
     */
    private int onceWin = 0;
    private int onceLose = 0;

    /**
     * Handles a bet reply. When the counts match, it updates the balance and statistics, may stop
     * for a grade or game-end overlay, and then draws the new platform, plays the jump and a
     * sound, and adjusts scrolling. On a mismatch it clears the path and reloads the snapshot.
     */
    @Override
    public void teamBetting(BaseResponse<DrillBettingResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            drillBettingResponse = baseResponse.getObj();
            // number now counts this bet, so it should equal the server's count.
            number++;
            // The scale goes back to 1 before drawing, so the later getLocationOnScreen reads for
            // the animation and the edge checks see the unscaled layout.
            if (scale != 1f) {
                activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX()+width/2);
                activityDrillGamePlatformBj.setScaleX(1);
                activityDrillGamePlatformBj.setScaleY(1);
                activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX()+width/2);
                activityDrillGameImgBj.setScaleX(1);
                activityDrillGameImgBj.setScaleY(1);
                activityDrillGameImg.setScaleX(1);
                activityDrillGameImg.setScaleY(1);
                drillGameUpPlatformItemPerson.setScaleX(1);
                drillGameUpPlatformItemPerson.setScaleY(1);
                scale = 1;

            }
            // 本地条数与服务端不一致时清空并重新拉取快照
            if (number != drillBettingResponse.getCount()) {
                // The reset path clears all drawn and computed state and leaves the redrawing to
                // teamSnapshot, so this reply's result is not drawn here.
                activityDrillGameAnimation.setVisibility(View.GONE);
                maxAsset = new BigDecimal("1");// 最大资产,从1开始
                maxRetract = new BigDecimal("0");// 最大回撤
                maxAssetsRetreat = new BigDecimal("0");// 本金最大回撤
                afterY = 0;
                activityDrillGamePlatformBj.removeAllViews();
                // The start view becomes the row's first child, and later platform indexes count
                // from it.
                platform = LayoutInflater.from(this).inflate(R.layout.drill_game_start, null);
                activityDrillGamePlatformBj.addView(platform);

                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                linearParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                activityDrillGameImgBj.setLayoutParams(linearParams);
                startW = 0;
                gameStatus = 0;
                h = 0;
                winNum = 0;
                loseNum = 0;
                number = 0;
                continuousWin = 0;
                continuousLose = 0;
                // Scrolling by minus the current scroll returns the horizontal scroller to 0.
                activityDrillGamePlatformBjHor.scrollBy(-activityDrillGamePlatformBjHor.getScrollX(), 0);
                activityDrillGamePlatformBjHorOneScroll.scrollTo(0, TextUtil.dip2px(TeamPlayNewActivity.this, 21470));
                translationX = 0;
                translationY = 0;
                activityDrillGamePlatformBjHor.setTranslationX(translationX);
                activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
                changeH = 0;


                activityDrillHeadGameInfoLoseNum.setText(0 + "");
                activityDrillHeadGameInfoWinNum.setText(0 + "");
                drillGameUpPlatformItemPerson.setVisibility(View.VISIBLE);

                // The same loading dialog as in isShowGuide, closed by the reply or after 2
                // seconds.
                refreshDialog = new RefreshDialog(TeamPlayNewActivity.this);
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
                presenter.teamSnapshot(user.getToken(), id);
            } else {
                // From here on, the last platform of the path carries the character, so the start
                // character is hidden.
                drillGameUpPlatformItemPerson.setVisibility(View.INVISIBLE);
                if (number == 2) {
                    int[] firstLocation = new int[2];
                    activityDrillGamePlatformBj.getChildAt(0).getLocationOnScreen(firstLocation);
                }
                if (drillBettingResponse.getResult() == 0) {
                    // 1 when the stake is more than a tenth of the balance before this round,
                    // else 0: 20 of 100 gives 1, and 10 of 100 gives 0. It is computed
                    // before allPeasNum is updated, so the order of these lines matters.
                    onceLose = putPeas * 10 > allPeasNum ? 1 : 0;
                    onceWin = 0;
                    // allPeasNum moves only after the onceLose test. Example: with a balance of
                    // 100 and a stake of 20 lost, onceLose becomes 1 and the balance 80.
                    allPeasNum = allPeasNum - putPeas;
                    loseNum++;
                } else if (drillBettingResponse.getResult() == 1) {
                    // The same test for a win: a stake of 10 from 100 gives 0, since 100 is not
                    // more than 100. The balance then becomes 110.
                    onceWin = putPeas * 10 > allPeasNum ? 1 : 0;
                    onceLose = 0;
                    allPeasNum = allPeasNum + putPeas;
                    winNum++;
                }
                // The same peak and drawdown steps as in teamSnapshot, fed with the local balance.
                BigDecimal residualAssets = new BigDecimal(allPeasNum + "").divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                if (maxAsset.compareTo(residualAssets) == -1) {
                    maxAsset = residualAssets;
                }
                BigDecimal maxd = residualAssets.subtract(maxAsset).divide(maxAsset, 2, RoundingMode.HALF_UP);
                if (maxd.compareTo(maxRetract) == -1) {
                    maxRetract = maxd;
                    activityDrillHeadGameInfoMaxRetracement.setText("最大回撤: " + maxRetract.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                }

                activityDrillHeadGameInfoLoseNum.setText(loseNum + "");
                activityDrillHeadGameInfoWinNum.setText(winNum + "");
                activityDrillHeadGameInfoPeasNum.setText(allPeasNum + "");
                activityDrillHeadGameInfoNetWorth.setText("净值: " + residualAssets);

                // 是否升级
                if (drillBettingResponse.getGrade() != null) {
                    // Returns after showing the grade overlay, without drawing a platform,
                    // animating, playing the jump sound or checking for the end of the game. The
                    // end check runs later from the overlay's click in onClick, and number has
                    // already counted this bet.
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
                    return;
                } else {
                    drillGameGrade.setVisibility(View.GONE);
                }

                // 爆仓/本局结束
                if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                    // Code 2 shows the blow-up overlay with the reply's game comment and plays the
                    // blow-up sound; nothing is drawn.
                    resultId = drillBettingResponse.getId();
                    if (!TextUtils.isEmpty(drillBettingResponse.getGameCommon())) {
                        drillGameAccountEndBlastingText.setText("    " + drillBettingResponse.getGameCommon());
                    }
                    drillGameAccountEndBlasting.setVisibility(View.VISIBLE);
                    gameStatus = 2;
                    if (isSoundOpen) {
                        mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                    }

                    return;


                } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                    // Code 1 ends the round with a win or a loss overlay, decided by whether the
                    // balance is below 100.
                    resultId = drillBettingResponse.getId();
                    if (allPeasNum - 100 < 0) {
                        // Example: a balance of 63 gives (100 - 63) / 100 = 0.37, times 100, shown
                        // as "本局亏损37%".
                        drillGameBureauEndLossRate.setText("本局亏损" + new BigDecimal((100 - allPeasNum) + "").divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                        drillGameBureauEndLoss.setVisibility(View.VISIBLE);
                        drillGameBureauEndLossText.setText("    " + drillBettingResponse.getGameCommon());
                        if (isSoundOpen) {
                            mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                        }
                    } else {
                        // Example: a balance of 130 gives 0.30, shown as "本局盈利30%". A balance of
                        // exactly 100 lands here and shows 0%.
                        drillGameBureauEndWinRate.setText("本局盈利" + new BigDecimal((allPeasNum - 100) + "").divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                        drillGameBureauEndWinText.setText("    " + drillBettingResponse.getGameCommon());
                        drillGameBureauEndWin.setVisibility(View.VISIBLE);
                        if (isSoundOpen) {
                            mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                        }
                    }
                    return;
                }
                // The principal drawdown is updated only for bets that did not end the game.
                BigDecimal residualAssetsd = new BigDecimal(allPeasNum + "").subtract(new BigDecimal("100")).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                if (residualAssetsd.compareTo(maxAssetsRetreat) == -1) {
                    maxAssetsRetreat = residualAssetsd;
                    activityDrillHeadGameInfoPrincipalMaxRetracement.setText("本金最大回撤: " + maxAssetsRetreat.multiply(new BigDecimal("-100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
                }

                // The platform's shape follows the actual move. An up guess that wins, or a down
                // guess that loses, draws an up platform; an up guess that loses, or a down guess
                // that wins, draws a down platform. The label shows "+" or "-" with the stake, in
                // the skin's text colour.
                if (upOrDown == 1) {
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                    // The width uses the count including this bet, so the fifth bet gives 600 dp.
                    linearParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400 + number * 40, getResources().getDisplayMetrics());
                    activityDrillGameImgBj.setLayoutParams(linearParams);
                    startW += TextUtil.dip2px(this, 40);
                    if (drillBettingResponse.getResult() == 0) {
                        platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                        ImageView down01 = platform.findViewById(R.id.drill_game_down_platform_item_01);
                        down01.setImageResource(R.mipmap.drill_err_down);
                        ImageView down02 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                        down02.setImageResource(R.mipmap.drill_cushion_green_lose);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("-" + putPeas);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.INVISIBLE);

                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The margin and the h steps match those in teamSnapshot for the same
                        // shape, so live and rebuilt paths line up.
                        if (number>1) {
                            layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40)); //4个参数按顺序分别是左上右下
                            h -= TextUtil.dip2px(this, 38);
                            afterY -= 38;
                        }else {
                            layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35)); //4个参数按顺序分别是左上右下
                            h -= TextUtil.dip2px(this, 35);
                            afterY -= 30;
                        }
                        // When an earlier platform exists, its character and label are hidden so
                        // that only the newest platform shows them. This must run before addView,
                        // since it targets the current last child.
                        if (number > 1) {
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                        }
                        platform.setLayoutParams(layoutParams);
                    } else if (drillBettingResponse.getResult() == 1) {
                        platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                        ImageView up01 = platform.findViewById(R.id.drill_game_up_platform_item_01);
                        up01.setImageResource(R.mipmap.drill_win_up);
                        ImageView up02 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                        up02.setImageResource(R.mipmap.drill_cushion_red_win);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("+" + putPeas);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.VISIBLE);

                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (number>1) {
                            layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50)); //4个参数按顺序分别是左上右下
                            h += TextUtil.dip2px(this, 38);
                            afterY += 38;
                        }else {
                            layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55)); //4个参数按顺序分别是左上右下
                            h += TextUtil.dip2px(this, 42);
                            afterY += 30;
                        }
                        if (number > 1) {
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                        }
                        platform.setLayoutParams(layoutParams);
                    }
                    activityDrillGamePlatformBj.addView(platform);
                } else if (upOrDown == 2) {
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) activityDrillGameImgBj.getLayoutParams();
                    linearParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400 + number * 40, getResources().getDisplayMetrics());
                    activityDrillGameImgBj.setLayoutParams(linearParams);
                    startW += TextUtil.dip2px(this, 40);

                    // For a down guess, a win draws a down platform labelled with the added stake,
                    // and a loss draws an up platform labelled with the lost stake.
                    if (drillBettingResponse.getResult() == 1) {
                        platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_down_platform_item, null);
                        ImageView down01 = platform.findViewById(R.id.drill_game_down_platform_item_01);
                        down01.setImageResource(R.mipmap.drill_err_down);
                        ImageView down02 = platform.findViewById(R.id.drill_game_down_platform_item_02);
                        down02.setImageResource(R.mipmap.drill_cushion_green_win);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("+" + putPeas);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.VISIBLE);
                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (number>1) {
                            layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 40)); //4个参数按顺序分别是左上右下
                            h -= TextUtil.dip2px(this, 38);
                            afterY -= 38;
                        }else {
                            layoutParams.setMargins(0, 0, 0, h - TextUtil.dip2px(this, 35)); //4个参数按顺序分别是左上右下
                            h -= TextUtil.dip2px(this, 35);
                            afterY -= 30;
                        }
                        if (number > 1) {
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                        }
                        platform.setLayoutParams(layoutParams);
                    } else if (drillBettingResponse.getResult() == 0) {
                        platform = LayoutInflater.from(this).inflate(R.layout.activity_drill_game_up_platform_item, null);
                        ImageView up01 = platform.findViewById(R.id.drill_game_up_platform_item_01);
                        up01.setImageResource(R.mipmap.drill_win_up);
                        ImageView up02 = platform.findViewById(R.id.drill_game_up_platform_item_02);
                        up02.setImageResource(R.mipmap.drill_cushion_red_lose);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setText("-" + putPeas);
                        ((TextView) platform.findViewById(R.id.drill_game_down_platform_item_rela_text)).setTextColor(getResources().getColor(gameTextColors[selectPoistion]));
                        ((ImageView) platform.findViewById(R.id.drill_game_down_platform_item_rela_img)).setVisibility(View.INVISIBLE);
                        ((ImageView) platform.findViewById(R.id.drill_game_up_platform_item_03)).setImageResource(personColors[selectPoistion]);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (number>1) {
                            layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 50)); //4个参数按顺序分别是左上右下
                            h += TextUtil.dip2px(this, 38);
                            afterY += 38;
                        }else {
                            layoutParams.setMargins(0, 0, 0, h + TextUtil.dip2px(this, 55)); //4个参数按顺序分别是左上右下
                            h += TextUtil.dip2px(this, 42);
                            afterY += 30;
                        }
                        platform.setLayoutParams(layoutParams);
                    }
                    // The same hiding of the previous platform, applied after either result of a
                    // down guess.
                    if (number > 1) {
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.INVISIBLE);
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).setVisibility(View.INVISIBLE);
                    }
                    activityDrillGamePlatformBj.addView(platform);

                }
                // 从上一个平台（或起点人物）的位置开始播放跳跃动画
                int[] location = new int[2];
                // The jump origin is the platform before the new one for later bets, or the start
                // character for the first bet. The coordinates are three screen points offset from
                // that origin and chosen by the actual move.
                if (number > 1) {
                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 2).getLocationOnScreen(location);
                    activityDrillGameAnimation.setVisibility(View.VISIBLE);
                    // A loss on an up guess and a win on a down guess share the down-move points;
                    // the other two cases share the up-move points.
                    if (drillBettingResponse.getResult() == 0) {
                        if (upOrDown == 1) {
                            activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22),
                                    location[1] - TextUtil.dip2px(this, 103),
                                    location[0] + TextUtil.dip2px(this, 63),
                                    location[1] - TextUtil.dip2px(this, 63),
                                    location[0] + TextUtil.dip2px(this, 35),
                                    location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                        } else if (upOrDown == 2) {
                            activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22),
                                    location[1] - TextUtil.dip2px(this, 103),
                                    location[0] + TextUtil.dip2px(this, 63),
                                    location[1] - TextUtil.dip2px(this, 141),
                                    location[0] + TextUtil.dip2px(this, 45),
                                    location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                        }
                        // Streaks are updated here, after drawing, for both kinds of origin.
                        continuousLose++;
                        continuousWin = 0;
                    } else if (drillBettingResponse.getResult() == 1) {
                        if (upOrDown == 1) {
                            activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22),
                                    location[1] - TextUtil.dip2px(this, 103),
                                    location[0] + TextUtil.dip2px(this, 63),
                                    location[1] - TextUtil.dip2px(this, 141),
                                    location[0] + TextUtil.dip2px(this, 45),
                                    location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                        } else if (upOrDown == 2) {
                            activityDrillGameAnimation.setCoord(location[0] + TextUtil.dip2px(this, 22),
                                    location[1] - TextUtil.dip2px(this, 103),
                                    location[0] + TextUtil.dip2px(this, 63),
                                    location[1] - TextUtil.dip2px(this, 63),
                                    location[0] + TextUtil.dip2px(this, 35),
                                    location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                        }
                        continuousLose = 0;
                        continuousWin++;
                    }
                } else {
                    drillGameUpPlatformItemPerson.getLocationOnScreen(location);
                    activityDrillGameAnimation.setVisibility(View.VISIBLE);
                    if (drillBettingResponse.getResult() == 0) {
                        if (upOrDown == 1) {
                            activityDrillGameAnimation.setCoord(location[0],
                                    location[1] - TextUtil.dip2px(this, 124),
                                    location[0] + TextUtil.dip2px(this, 42),
                                    location[1] - TextUtil.dip2px(this, 94),
                                    location[0] + TextUtil.dip2px(this, 15),
                                    location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                        } else if (upOrDown == 2) {
                            activityDrillGameAnimation.setCoord(location[0],
                                    location[1] - TextUtil.dip2px(this, 124),
                                    location[0] + TextUtil.dip2px(this, 42),
                                    location[1] - TextUtil.dip2px(this, 164),
                                    location[0] + TextUtil.dip2px(this, 25),
                                    location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                        }
                        continuousLose++;
                        continuousWin = 0;
                    } else if (drillBettingResponse.getResult() == 1) {
                        if (upOrDown == 1) {
                            activityDrillGameAnimation.setCoord(location[0],
                                    location[1] - TextUtil.dip2px(this, 124),
                                    location[0] + TextUtil.dip2px(this, 42),
                                    location[1] - TextUtil.dip2px(this, 164),
                                    location[0] + TextUtil.dip2px(this, 25),
                                    location[1] - TextUtil.dip2px(this, 178), personColors[selectPoistion]);
                        } else if (upOrDown == 2) {
                            activityDrillGameAnimation.setCoord(location[0],
                                    location[1] - TextUtil.dip2px(this, 124),
                                    location[0] + TextUtil.dip2px(this, 42),
                                    location[1] - TextUtil.dip2px(this, 94),
                                    location[0] + TextUtil.dip2px(this, 15),
                                    location[1] - TextUtil.dip2px(this, 140), personColors[selectPoistion]);
                        }
                        continuousLose = 0;
                        continuousWin++;
                    }

                }

                // Sound priority runs: a winning streak of 5 or more, a losing streak of 5 or
                // more, a big single loss, a big single win, then the plain jump. onceLose and
                // onceWin are 0 or 1, so comparing them with 0.1 tests for 1. Example: a fifth
                // straight win plays the streak sound even if the stake was big.
                if (isSoundOpen) {
                    if (continuousWin >= 5) {
                        mSoundPoll.play(soundmap.get(4), 1, 1, 0, 0, 1);
                    } else if (continuousLose >= 5) {
                        mSoundPoll.play(soundmap.get(3), 1, 1, 0, 0, 1);
                    } else if (onceLose > 0.1) {
                        mSoundPoll.play(soundmap.get(7), 1, 1, 0, 0, 1);
                    } else if (onceWin > 0.1) {
                        mSoundPoll.play(soundmap.get(8), 1, 1, 0, 0, 1);
                    } else {
                        mSoundPoll.play(soundmap.get(1), 1, 1, 0, 0, 1);
                    }

                    // 是否升级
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
                // After 300 ms, once the jump has played, the new platform's label scales in from
                // its centre, its character appears and the animation view is hidden.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation scaleAnim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnim.setDuration(400);
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_down_platform_item_rela).startAnimation(scaleAnim);
                        activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).findViewById(R.id.drill_game_up_platform_item_03).setVisibility(View.VISIBLE);
                        activityDrillGameAnimation.setVisibility(View.GONE);
                        // After a further 400 ms, the scrolling is adjusted.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // 靠近右边缘时向左平移
                                if (location[0] >= width - TextUtil.dip2px(TeamPlayNewActivity.this, 96)) {
                                    // Reached when the x of the jump origin, captured before the
                                    // jump, is within 96 dp of the right edge. A horizontal run of
                                    // 50 steps then shifts the path left by three quarters of the
                                    // screen width: 810 of 1080 pixels, less the truncation in
                                    // each step.
                                    timeNum = 0;
                                    skewing = -3 * width / 4;
                                    handler.removeCallbacks(subtract_thread);
                                    handler.postDelayed(subtract_thread, 1);
                                }
                                Log.i("getChildCount", afterY + "");
                                // 最新平台超出上下边界时纵向平移
                                if (number > 1) {
                                    // The array is reused to read the newest platform's position
                                    // after the jump.
                                    activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);
                                    Log.i("location[y]", location[1] + "");
                                    // A platform less than 100 dp from the top shifts the path
                                    // down by 150 dp; one lower than the bottom 250 dp shifts it
                                    // up by 200 dp. Each run is spread over 50 steps.
                                    if (location[1] < TextUtil.dip2px(TeamPlayNewActivity.this, 100)) {

                                        timeNumyY = 0;
                                        skewingY = TextUtil.dip2px(TeamPlayNewActivity.this, 150);
                                        handlerY.removeCallbacks(subtract_threadY);
                                        // timeNum is nonzero only while an earlier horizontal run
                                        // is still stepping, since a run posted just above has not
                                        // executed yet. In that case the vertical run starts after
                                        // 50 ms instead of 1 ms.
                                        if (timeNum != 0) {
                                            handlerY.postDelayed(subtract_threadY, 50);
                                        }else {
                                            handlerY.postDelayed(subtract_threadY, 1);

                                        }
                                        afterY = 0;
                                    } else if (location[1] > hight - TextUtil.dip2px(TeamPlayNewActivity.this, 250)) {
                                        timeNumyY = 0;
                                        skewingY = -TextUtil.dip2px(TeamPlayNewActivity.this, 200);

                                        handlerY.removeCallbacks(subtract_threadY);
                                        if (timeNum != 0) {
                                            handlerY.postDelayed(subtract_threadY, 50);
                                        }else {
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

        } else {
            // A failed bet only shows the message. The balance, counters and path are unchanged,
            // and the confirm button comes back through its 500 ms timer.
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

}
