/*
 * Runs one single-player round of a board-style money game. It asks the presenter to start the
 * room and load its state, then lets the player hold a dice button and release it to roll. The
 * rolled number sets how many tiles the vertical event list scrolls, one 650 ms step at a time.
 * When the walk ends, sifter picks a popup from the map type the player landed on, and that
 * popup's buttons send buy, sell, abandon or loan requests. Most SingleGameView callbacks store
 * the returned room and redraw the panels through updateData, whose delayed gameResult sets
 * isTouch to unlock the dice for the next roll or shows the end-of-round result.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.moneyFlow.ArticleDto;
import com.alnetix.practice.service.entity.moneyFlow.Child;
import com.alnetix.practice.service.entity.moneyFlow.CompanyDto;
import com.alnetix.practice.service.entity.moneyFlow.DiceResponse;
import com.alnetix.practice.service.entity.moneyFlow.EpisodeVo;
import com.alnetix.practice.service.entity.moneyFlow.EquityDto;
import com.alnetix.practice.service.entity.moneyFlow.FuturesDto;
import com.alnetix.practice.service.entity.moneyFlow.GameResponse;
import com.alnetix.practice.service.entity.moneyFlow.HouseDto;
import com.alnetix.practice.service.entity.moneyFlow.IdCountParams;
import com.alnetix.practice.service.entity.moneyFlow.LoseCauseVo;
import com.alnetix.practice.service.entity.moneyFlow.MarketVo;
import com.alnetix.practice.service.entity.moneyFlow.RaisesVo;
import com.alnetix.practice.service.entity.moneyFlow.RequestBuy;
import com.alnetix.practice.service.entity.moneyFlow.RoomInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.SelectChancelResponse;
import com.alnetix.practice.service.entity.moneyFlow.SkillResponse;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;
import com.alnetix.practice.service.entity.moneyFlow.SpeculateDto;
import com.alnetix.practice.service.entity.moneyFlow.StockDto;
import com.alnetix.practice.service.presenter.moneyFlow.SingleGamePresenter;
import com.alnetix.practice.service.presenter.moneyFlow.SingleGameView;
import com.alnetix.practice.ui.adapter.gson.GsonTypeAdapter;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncident2Adapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.NumberFlipView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.moneyFlow.GameBank;
import com.alnetix.practice.ui.view.moneyFlow.GameStatement;
import com.alnetix.practice.ui.view.moneyFlow.MyFlowAnimationView;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameAudioPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentArticleBuyPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentArticlePop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentArticleSellPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentAskHousePop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentBackPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentChildPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentCompanySellPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentDockPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentEquityBuyPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentEquityPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentEquitySellPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentFuturesBuyPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentFuturesPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentFuturesSellPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentHousePop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentHouseSellPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentLifePop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentLoansPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentMarketPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentPromotionHighPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentPromotionPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentSelectPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentSkillPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentSpeculateBuyPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentSpeculatePop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentStockBuyPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentStockPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameIncidentStockSellPop;
import com.alnetix.practice.ui.view.popup.moneyFlow.GameResultFreedomPop;
import com.alnetix.practice.util.GameDataUtils;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view. User actions call SingleGamePresenter methods, and server answers
 * come back through the SingleGameView methods near the end of the class. Most of those proceed
 * only when the response status is 200 and otherwise show the response message as a toast.
 */
public class GameNewActivity extends MyBaseActivity<SingleGamePresenter> implements View.OnClickListener, SingleGameView {
    /**
     * intent is reused for the rules, questions and new-round screens; intent1 is used only for
     * the career details screen opened from the result popup.
     */
    private Intent intent, intent1;
    @BindView(R.id.activity_game)
    RelativeLayout activityGame;
    @BindView(R.id.activity_game_set)
    ImageView activityGameSet;
    @BindView(R.id.activity_game_icon)
    AvatarImageView activityGameIcon;
    @BindView(R.id.activity_game_name)
    TextView activityGameName;
    @BindView(R.id.activity_game_part)
    TextView activityGamePart;
    @BindView(R.id.activity_game_bout)
    TextView activityGameBout;
    @BindView(R.id.activity_game_bank)
    ImageView activityGameBank;
    @BindView(R.id.activity_game_statement)
    ImageView activityGameStatement;
    @BindView(R.id.activity_game_cash_person)
    ImageView activityGameCashPerson;
    @BindView(R.id.activity_game_dof_text)
    TextView activityGameDofText;
    @BindView(R.id.activity_game_dof)
    RelativeLayout activityGameDof;
    @BindView(R.id.activity_game_invest)
    LinearLayout activityGameInvest;
    @BindView(R.id.activity_game_dof_view)
    View activityGameDofView;
    @BindView(R.id.activity_game_incident_recycle)
    RecyclerView activityGameIncidentRecycle;
    @BindView(R.id.game_incident_jump)
    ImageView gameIncidentJump;
    @BindView(R.id.game_left_bj)
    RelativeLayout gameLeftBj;
    @BindView(R.id.game_right_bj)
    RelativeLayout gameRightBj;
    @BindView(R.id.activity_game_incident_view)
    View activityGameIncidentView;
    @BindView(R.id.game_incident_jump_num_01)
    NumberFlipView gameIncidentJumpNum01;
    @BindView(R.id.game_incident_jump_num_02)
    NumberFlipView gameIncidentJumpNum02;
    @BindView(R.id.game_incident_jump_num_03)
    NumberFlipView gameIncidentJumpNum03;
    @BindView(R.id.activity_game_cash_person_animation)
    MyFlowAnimationView activityGameCashPersonAnimation;
    @BindView(R.id.game_bottom)
    LinearLayout gameBottom;
    @BindView(R.id.activity_game_set_show)
    LinearLayout activityGameSetShow;
    @BindView(R.id.activity_game_set_show_huanfu)
    LinearLayout activityGameSetShowHuanfu;
    @BindView(R.id.activity_game_skin_show_quxiao)
    ImageView activityGameSkinShowQuxiao;
    @BindView(R.id.activity_game_skin_show_queding)
    ImageView activityGameSkinShowQueding;

    @BindView(R.id.activity_game_skin_show_01)
    RelativeLayout activityGameSkinShow01;
    @BindView(R.id.activity_game_skin_show_02)
    RelativeLayout activityGameSkinShow02;
    @BindView(R.id.activity_game_skin_show_03)
    RelativeLayout activityGameSkinShow03;
    @BindView(R.id.activity_game_skin_show_04)
    RelativeLayout activityGameSkinShow04;
    @BindView(R.id.activity_game_skin_show)
    RelativeLayout activityGameSkinShow;
    @BindView(R.id.activity_game_skin_show_01_img)
    ImageView activityGameSkinShow01Img;
    @BindView(R.id.activity_game_skin_show_02_img)
    ImageView activityGameSkinShow02Img;
    @BindView(R.id.activity_game_skin_show_03_img)
    ImageView activityGameSkinShow03Img;
    @BindView(R.id.activity_game_skin_show_04_img)
    ImageView activityGameSkinShow04Img;
    @BindView(R.id.activity_game_skin_show_01_view)
    View activityGameSkinShow01View;
    @BindView(R.id.activity_game_skin_show_02_view)
    View activityGameSkinShow02View;
    @BindView(R.id.activity_game_skin_show_03_view)
    View activityGameSkinShow03View;
    @BindView(R.id.activity_game_skin_show_04_view)
    View activityGameSkinShow04View;
    @BindView(R.id.activity_game_set_show_shenyin)
    LinearLayout activityGameSetShowShenyin;
    @BindView(R.id.activity_game_set_show_wenda)
    LinearLayout activityGameSetShowWenda;
    @BindView(R.id.activity_game_set_show_guize)
    LinearLayout activityGameSetShowGuize;
    @BindView(R.id.activity_game_set_show_tuichu)
    LinearLayout activityGameSetShowTuichu;
    @BindView(R.id.game_left_frame_1)
    LinearLayout gameLeftFrame1;
    @BindView(R.id.game_left_frame_2)
    LinearLayout gameLeftFrame2;
    @BindView(R.id.game_left_frame_3)
    LinearLayout gameLeftFrame3;
    @BindView(R.id.game_incident_jump_lin)
    LinearLayout gameIncidentJumpLin;
    /**
     * Built in initView with GsonTypeAdapter registered for Map<String, Object>. It is used only
     * to turn the chance event's object text into typed DTOs, in stockShow, houseShow,
     * companyShow, futuresShow, equityShow, articleShow and speclateShow.
     */
    private Gson gson;

    /**
     * Bound by gameBottomShow and filled by setBottomData. getDice also writes a month-end preview
     * into activityGameCash, which the next setBottomData overwrites.
     */
    private TextView activityGameMonthPassivityMoney,
            activityGameMonthInitiativeMoney,
            activityGameMonthAllExpendMoney,
            activityGameDebtOfHonor,
            activityGameMonthlyCashFlow,
            activityGameCash; ///底部数据显示
    private TextView gameLeftFrame1Text, gameLeftFrame2Text, gameLeftFrame3Text; ///左侧3个区域的标题
    /**
     * Divider views that setSkin recolours from leftFrameViewSkin. They exist only after
     * gameLiftShow has inflated the left panels, so setSkin must not run before it.
     */
    private View gameLeftFrame1View, gameLeftFrame31Left, gameLeftFrame32Left, gameLeftFrame33Left, gameLeftFrame34Left, gameLeftFrame35Left,
            gameLeftFrame36Left, gameLeftFrame37Left, gameLeftFrame31Right, gameLeftFrame32Right, gameLeftFrame33Right, gameLeftFrame34Right,
            gameLeftFrame35Right, gameLeftFrame36Right, gameLeftFrame37Right, gameLeftFrame3View; ///处理分割线的颜色
    private TextView gameLeftFrame31, gameLeftFrame32, gameLeftFrame33, gameLeftFrame34, gameLeftFrame35, gameLeftFrame36, gameLeftFrame37; ///投资模块里各分类的标题
    private ImageView activityGameChildImg01, activityGameChildImg02, activityGameChildImg03; //子女 的三个
    private LinearLayout activityGameSkill, activityGameFundLin, activityGameFundStockLin, activityGameReitsLin,
            activityGameRealEstateLin, activityGameEnterpriseLin, activityGameStockRightsLin, activityGameOtherLin; ///技能列表 和投资列表
    /**
     * audioPlayId holds the stream id of the looping dice sound so that it can be stopped later;
     * null means no dice stream is being tracked.
     */
    private Integer audioPlayId, gameAudioPlayId;
    /**
     * Room id from the launching intent. It is sent with the start request and passed on to
     * GameStartActivity when a new round is started from the result popup.
     */
    private String id;

    /**
     * Base age for the round label; getAge adds half the bout count to it.
     */
    private int age = 22;

    private GameBank gameBank;
    private GameStatement gameStatement;
    private RefreshDialog refreshDialog;
    /**
     * Set to true only when a turn has finished: a non-terminal gameResult, a null room in
     * updateData, the child popup being dismissed, or a failed or rejected roll. getDice and every
     * walking step set it back to false, so the dice cannot be rolled mid-turn.
     */
    private boolean isTouch = false; //是否可以摇了
    /**
     * Index 0 to 3 into every skin array below. It is loaded from spUtil in setSet and saved only
     * when the skin picker is confirmed.
     */
    private int skinPosition = 0; //皮肤位置

    private Handler handler;
    /**
     * Chance type chosen in the select popup. It is sent with selectChancel and later handed to
     * the shared house/company popup by houseShow and companyShow.
     */
    private int isMinOrMax = 1; ///筛选里 选择的类型

    private SoundPool mSoundPoll; //音效
    /**
     * Maps the small keys 1 to 16 filled in setSound to SoundPool sample ids, so play calls look
     * samples up by key rather than holding sample ids.
     */
    private Map<Integer, Integer> soundmap = new HashMap<Integer, Integer>();
    private boolean isGameAudioPlay = true; //是否播放背景音乐
    private boolean isAudioPlay = true; //是否播放音效
    private MediaPlayer mediaPlayer;
    private GameIncidentSelectPop gameIncidentSelectPop;
    private GameIncidentStockPop gameIncidentStockPop;
    private GameIncidentHousePop gameIncidentHousePop;
    private GameIncidentFuturesPop gameIncidentFuturesPop;
    private GameIncidentStockBuyPop gameIncidentStockBuyPop;
    private GameIncidentStockSellPop gameIncidentStockSellPop;
    private GameIncidentFuturesBuyPop gameIncidentFuturesBuyPop;
    private GameIncidentFuturesSellPop gameIncidentFuturesSellPop;
    private GameIncidentEquityPop gameIncidentEquityPop;
    private GameIncidentEquityBuyPop gameIncidentEquityBuyPop;
    private GameIncidentArticlePop gameIncidentArticlePop;
    private GameIncidentArticleBuyPop gameIncidentArticleBuyPop;
    private GameIncidentSpeculatePop gameIncidentSpeculatePop;
    private GameIncidentSpeculateBuyPop gameIncidentSpeculateBuyPop;
    private GameIncidentChildPop gameIncidentChildPop;
    private GameIncidentDockPop gameIncidentDockPop;
    private GameIncidentPromotionPop gameIncidentPromotionPop;
    private GameIncidentPromotionHighPop gameIncidentPromotionHighPop;
    private GameIncidentLifePop gameIncidentLifePop;
    private GameIncidentMarketPop gameIncidentMarketPop;
    private GameIncidentSkillPop gameIncidentSkillPop;
    private GameIncidentAskHousePop gameIncidentAskHousePop;
    private GameIncidentHouseSellPop gameIncidentHouseSellPop;
    private GameIncidentCompanySellPop gameIncidentCompanySellPop;
    private GameIncidentArticleSellPop gameIncidentArticleSellPop;
    private GameIncidentEquitySellPop gameIncidentEquitySellPop;
    private GameIncidentLoansPop gameIncidentLoansPop;
    private GameIncidentBackPop gameIncidentBackPop;
    private GameAudioPop gameAudioPop;
    private int futuresType;
    private GameResultFreedomPop gameResultFreedomPop;
    private GameIncident2Adapter gameIncidentAdapter; ///事件滚动列表

    ///扔骰子人物的图片
    private int[] personSkin = {R.mipmap.cash_game_person_01, R.mipmap.cash_game_person_02, R.mipmap.cash_game_person_03, R.mipmap.cash_game_person_04};
    ///设置按钮的图片
    private int[] setSkin = {R.mipmap.game_set, R.mipmap.game_set_02, R.mipmap.game_set_03, R.mipmap.game_set_04};
    ///左部分背景图片
    private int[] leftBjSkin = {R.mipmap.game_bj_left, R.mipmap.game_bj_left_2, R.mipmap.game_bj_left_3, R.mipmap.game_bj_left_4};
    ///右部分背景图片
    private int[] rightBjSkin = {R.mipmap.game_bj_right, R.mipmap.game_bj_right_2, R.mipmap.game_bj_right_3, R.mipmap.game_bj_right_4};
    ///左 /3部分背景图片
    private int[] leftFrameSkin = {R.drawable.shape_302365_4_no, R.drawable.shape_d3d9e1_4_no, R.drawable.shape_4f565d_4_no, R.drawable.shape_ffe8f3_4_no};
    ///左 /3部分背景图片下面的分割线
    private int[] leftFrameViewSkin = {R.color.ff754cf6, R.color.ff6e798a, R.color.ff69727a, R.color.fff859a3};
    ///左 /3部分文字颜色
    private int[] leftFrameTextLiftSkin = {R.color.white, R.color.ff385b92, R.color.white, R.color.fff859a3};
    ///左 /3部分文字 数据颜色
    private int[] leftFrameTextRightSkin = {R.color.d503, R.color.ffff7003, R.color.d503, R.color.ff0368ff};


    /**
     * Latest roll result. sifter and the dismiss handlers of the market, liquidation and raise
     * popups read its room after the walk, so it has to stay set until the popup for this roll is
     * closed.
     */
    private DiceResponse diceResponse = null;
    /**
     * roomInfoResponse is the current room state that popups and click handlers read.
     * roomInfoResponseStatement is set to the previous state when a roll or speculation replaces
     * it, and to the drawn state inside updateData.
     */
    private RoomInfoResponse roomInfoResponse = null, roomInfoResponseStatement = null;
    /**
     * Stored by the selectChancel callback before changeShow runs, so every chance popup method
     * can parse its object from here.
     */
    private SelectChancelResponse selectChancelResponse = null;

    @Override
    protected SingleGamePresenter createPresenter() {
        return new SingleGamePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pre-creates the buy popups and the bank dialog every time the screen resumes; the null
        // checks inside make repeat calls do nothing.
        onInvitePop();

        // An empty avatar leaves the icon as it is; the nickname is written on every resume.
        if (!TextUtils.isEmpty(user.getAvatar()))
            Glide.with(this).load(user.getAvatar()).into(activityGameIcon);
        activityGameName.setText(user.getNickName());


        // Background music is created on first need and set to loop. onStop pauses it and
        // onDestroy stops and releases it.
        if (isGameAudioPlay) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(this, R.raw.game_ing);
                mediaPlayer.setLooping(true);
            }
            mediaPlayer.start();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    public void initData() {
        // Starts the chain gameSoleStart, then gameSoleRoomInfo, then updateData, which loads the
        // first room. Until that arrives roomInfoResponse is null and the dice stay locked,
        // because isTouch starts as false.
        presenter.gameSoleStart(user.getToken(), id);
    }

    @Override
    public void initView() {
        // The room id read here is the one initData later sends with the start request.
        id = getIntent().getStringExtra("id");
        handler = new Handler();
        // The TypeToken captures Map<String, Object>, so GsonTypeAdapter is used whenever a value
        // of that type is parsed.
        gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        }.getType(), new GsonTypeAdapter()).create();


        // Touch listeners are used rather than click listeners. The event area swallows every
        // touch, and the dice button needs separate handling for press and release.
        activityGameIncidentView.setOnTouchListener(onViewTouch);
        gameIncidentJump.setOnTouchListener(onTouch);

        activityGameBank.setOnClickListener(this);
        activityGameStatement.setOnClickListener(this);
        // Shows the base age before any room data arrives; getAge only changes it on odd bout
        // counts.
        activityGameBout.setText(age + "岁");

        // The left and bottom panels are inflated first because setSet calls setSkin, which
        // colours views that gameLiftShow binds, and setBottomData writes to views that
        // gameBottomShow binds.
        gameLiftShow();

        gameBottomShow();

        setIncident();
        setSet();
        setSound();

    }

    /**
     * Replaces the bottom strip with a fresh inflate of game_bottom_show and rebinds the six value
     * views. removeAllViews keeps repeated calls from stacking copies.
     */
    private void gameBottomShow() {
        gameBottom.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.game_bottom_show, null);
        activityGameMonthPassivityMoney = view.findViewById(R.id.activity_game_month_passivity_money);
        activityGameMonthInitiativeMoney = view.findViewById(R.id.activity_game_month_initiative_money);
        activityGameMonthAllExpendMoney = view.findViewById(R.id.activity_game_month_all_expend_money);
        activityGameDebtOfHonor = view.findViewById(R.id.activity_game_debt_of_honor);
        activityGameMonthlyCashFlow = view.findViewById(R.id.activity_game_monthly_cash_flow);
        activityGameCash = view.findViewById(R.id.activity_game_cash);

        gameBottom.addView(view);
    }

    /**
     * Inflates the three left panels into their frames and rebinds every skill, child, investment,
     * title and divider view. setSkin, setSkill, setChild and setInvest all depend on these fields
     * being bound first.
     */
    private void gameLiftShow() {

        ///1部分数据修改
        gameLeftFrame1.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.game_lift_show_1, null);
        activityGameSkill = view.findViewById(R.id.activity_game_skill);

        gameLeftFrame1View = view.findViewById(R.id.game_left_frame_1_view);
        gameLeftFrame1Text = view.findViewById(R.id.game_left_frame_1_text);

        gameLeftFrame1.addView(view);

        ///2部分数据修改
        gameLeftFrame2.removeAllViews();
        view = LayoutInflater.from(this).inflate(R.layout.game_lift_show_2, null);
        activityGameChildImg01 = view.findViewById(R.id.activity_game_child_img_01);
        activityGameChildImg02 = view.findViewById(R.id.activity_game_child_img_02);
        activityGameChildImg03 = view.findViewById(R.id.activity_game_child_img_03);
        gameLeftFrame2Text = view.findViewById(R.id.game_left_frame_2_text);

        gameLeftFrame2.addView(view);

        ///3部分数据修改
        gameLeftFrame3.removeAllViews();
        view = LayoutInflater.from(this).inflate(R.layout.game_lift_show_3, null);
        activityGameFundLin = view.findViewById(R.id.activity_game_fund_lin);
        activityGameFundStockLin = view.findViewById(R.id.activity_game_fund_stock_lin);
        activityGameReitsLin = view.findViewById(R.id.activity_game_reits_lin);
        activityGameRealEstateLin = view.findViewById(R.id.activity_game_real_estate_lin);
        activityGameEnterpriseLin = view.findViewById(R.id.activity_game_enterprise_lin);
        activityGameStockRightsLin = view.findViewById(R.id.activity_game_stock_rights_lin);
        activityGameOtherLin = view.findViewById(R.id.activity_game_other_lin);

        gameLeftFrame31Left = view.findViewById(R.id.game_left_frame_3_1_left);
        gameLeftFrame31 = view.findViewById(R.id.game_left_frame_3_1);
        gameLeftFrame31Right = view.findViewById(R.id.game_left_frame_3_1_right);
        gameLeftFrame32Left = view.findViewById(R.id.game_left_frame_3_2_left);
        gameLeftFrame32 = view.findViewById(R.id.game_left_frame_3_2);
        gameLeftFrame32Right = view.findViewById(R.id.game_left_frame_3_2_right);
        gameLeftFrame33Left = view.findViewById(R.id.game_left_frame_3_3_left);
        gameLeftFrame33 = view.findViewById(R.id.game_left_frame_3_3);
        gameLeftFrame33Right = view.findViewById(R.id.game_left_frame_3_3_right);
        gameLeftFrame34Left = view.findViewById(R.id.game_left_frame_3_4_left);
        gameLeftFrame34 = view.findViewById(R.id.game_left_frame_3_4);
        gameLeftFrame34Right = view.findViewById(R.id.game_left_frame_3_4_right);
        gameLeftFrame35Left = view.findViewById(R.id.game_left_frame_3_5_left);
        gameLeftFrame35 = view.findViewById(R.id.game_left_frame_3_5);
        gameLeftFrame35Right = view.findViewById(R.id.game_left_frame_3_5_right);
        gameLeftFrame36Left = view.findViewById(R.id.game_left_frame_3_6_left);
        gameLeftFrame36 = view.findViewById(R.id.game_left_frame_3_6);
        gameLeftFrame36Right = view.findViewById(R.id.game_left_frame_3_6_right);
        gameLeftFrame37Left = view.findViewById(R.id.game_left_frame_3_7_left);
        gameLeftFrame37 = view.findViewById(R.id.game_left_frame_3_7);
        gameLeftFrame37Right = view.findViewById(R.id.game_left_frame_3_7_right);
        gameLeftFrame3View = view.findViewById(R.id.game_left_frame_3_view);
        gameLeftFrame3Text = view.findViewById(R.id.game_left_frame_3_text);

        gameLeftFrame3.addView(view);

    }

    /**
     * Builds one SoundPool for all effects and preloads every sample under a fixed key. load
     * returns a sample id, not a stream id; play later returns the stream id that stop needs.
     */
    private void setSound() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
        mSoundPoll = new SoundPool.Builder().setMaxStreams(100).setAudioAttributes(audioAttributes).build(); ///最多同时播放100个音效
        soundmap.put(1, mSoundPoll.load(this, R.raw.jump, 1)); ///走步
        soundmap.put(2, mSoundPoll.load(this, R.raw.close_an_account, 1)); ///结算 清账
        soundmap.put(3, mSoundPoll.load(this, R.raw.child, 1)); ///领养小孩
        soundmap.put(4, mSoundPoll.load(this, R.raw.raises, 1)); ///加薪
        soundmap.put(5, mSoundPoll.load(this, R.raw.incident, 1)); ///事件
        soundmap.put(6, mSoundPoll.load(this, R.raw.game_broke, 1)); ///破产
        soundmap.put(7, mSoundPoll.load(this, R.raw.game_result, 1)); ///结算结果
        soundmap.put(8, mSoundPoll.load(this, R.raw.blasting, 1)); ///爆仓
        soundmap.put(9, mSoundPoll.load(this, R.raw.market_good, 1)); ///市场 -利好
        soundmap.put(10, mSoundPoll.load(this, R.raw.win_account, 1)); ///胜利
        soundmap.put(11, mSoundPoll.load(this, R.raw.once_lose_10, 1));
        soundmap.put(12, mSoundPoll.load(this, R.raw.sifter, 1)); ///摇骰子
        soundmap.put(13, mSoundPoll.load(this, R.raw.game_ing, 1)); ///游戏中
        soundmap.put(14, mSoundPoll.load(this, R.raw.skill_avoid, 1)); ///技能回避
        soundmap.put(15, mSoundPoll.load(this, R.raw.have_skill_to_buy, 1)); ///有技能可购买
        soundmap.put(16, mSoundPoll.load(this, R.raw.small_max, 1));

    }

    /**
     * Makes child images visible by count: 1 shows the first, 2 the first two, and 3 all three.
     * Counts of 0 or above 3 leave the images as they are, and no image is hidden here.
     */
    private void setChild(RoomInfoResponse roomInfoResponse) {
        if (roomInfoResponse != null) {
            if (roomInfoResponse.getExpendChildrenCount() == 1) {
                activityGameChildImg01.setVisibility(View.VISIBLE);
            } else if (roomInfoResponse.getExpendChildrenCount() == 2) {
                activityGameChildImg01.setVisibility(View.VISIBLE);
                activityGameChildImg02.setVisibility(View.VISIBLE);
            } else if (roomInfoResponse.getExpendChildrenCount() == 3) {
                activityGameChildImg01.setVisibility(View.VISIBLE);
                activityGameChildImg02.setVisibility(View.VISIBLE);
                activityGameChildImg03.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the skill list from scratch, with one inflated row per skill coloured in the
     * current skin's text colour. A null room leaves the list empty.
     */
    private void setSkill(RoomInfoResponse roomInfoResponse) {
        activityGameSkill.removeAllViews();
        if (roomInfoResponse != null) {
            for (int i = 0; i < roomInfoResponse.getSkillList().size(); i++) {
                View view0 = LayoutInflater.from(this).inflate(R.layout.activity_game_skill_item, null);
                TextView textView = view0.findViewById(R.id.activity_game_skill_item_content);
                textView.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                textView.setText(roomInfoResponse.getSkillList().get(i).getName());
                activityGameSkill.addView(view0);
            }
        }
    }

    /**
     * Applies the skin at skinPosition to the dice figure, settings icon, backgrounds, frames,
     * dividers and titles. It then redraws the investment and skill rows, because those rows only
     * take their colours when they are inflated.
     */
    public void setSkin() {
        activityGameCashPerson.setImageResource(personSkin[skinPosition]); ///扔骰子的 人物
        activityGameSet.setImageResource(setSkin[skinPosition]); ///设置按钮的 图片修改
        gameLeftBj.setBackgroundResource(leftBjSkin[skinPosition]); ///左边界面背景 图
        gameRightBj.setBackgroundResource(rightBjSkin[skinPosition]); ///右边界面背景 图

        gameLeftFrame1.setBackground(getDrawable(leftFrameSkin[skinPosition]));
        gameLeftFrame2.setBackground(getDrawable(leftFrameSkin[skinPosition]));
        gameLeftFrame3.setBackground(getDrawable(leftFrameSkin[skinPosition]));

        gameLeftFrame1View.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame31Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame32Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame33Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame34Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame35Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame36Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame37Left.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame31Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame32Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame33Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame34Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame35Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame36Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame37Right.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame3View.setBackgroundColor(getResources().getColor(leftFrameViewSkin[skinPosition]));

        gameLeftFrame31.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame32.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame33.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame34.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame35.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame36.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame37.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));

        gameLeftFrame1Text.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame2Text.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));
        gameLeftFrame3Text.setTextColor(getResources().getColor(leftFrameViewSkin[skinPosition]));

        // At startup roomInfoResponse is still null, so these two calls only clear the rows.
        setInvest(roomInfoResponse);
        setSkill(roomInfoResponse);

    }

    private void setSet() {
        // The saved skin is restored before any listener is set, so the first draw already uses
        // it.
        skinPosition = spUtil.getGameSingleSkin();
        setSkin();

        activityGameSet.setOnClickListener(this);
        activityGameSetShowHuanfu.setOnClickListener(this);
        activityGameSkinShowQuxiao.setOnClickListener(this);
        activityGameSkinShowQueding.setOnClickListener(this);
        activityGameSkinShow01.setOnClickListener(this);
        activityGameSkinShow02.setOnClickListener(this);
        activityGameSkinShow03.setOnClickListener(this);
        activityGameSkinShow04.setOnClickListener(this);
        // Registering a null listener still marks the skin panel clickable. Taps on its background
        // are consumed and do not reach the game views beneath.
        activityGameSkinShow.setOnClickListener(null);
        activityGameSetShowTuichu.setOnClickListener(this);
        activityGameSetShowShenyin.setOnClickListener(this);
        activityGameSetShowWenda.setOnClickListener(this);
        activityGameSetShowGuize.setOnClickListener(this);

    }

    /**
     * Shows the image and view pair only on the preview at the given index and hides the other
     * three. A value outside 0 to 3 changes nothing.
     */
    private void setSkin(int value) {
        switch (value) {
            case 0:
                activityGameSkinShow01Img.setVisibility(View.VISIBLE);
                activityGameSkinShow01View.setVisibility(View.VISIBLE);
                activityGameSkinShow02Img.setVisibility(View.GONE);
                activityGameSkinShow02View.setVisibility(View.GONE);
                activityGameSkinShow03Img.setVisibility(View.GONE);
                activityGameSkinShow03View.setVisibility(View.GONE);
                activityGameSkinShow04Img.setVisibility(View.GONE);
                activityGameSkinShow04View.setVisibility(View.GONE);
                break;
            case 1:
                activityGameSkinShow01Img.setVisibility(View.GONE);
                activityGameSkinShow01View.setVisibility(View.GONE);
                activityGameSkinShow02Img.setVisibility(View.VISIBLE);
                activityGameSkinShow02View.setVisibility(View.VISIBLE);
                activityGameSkinShow03Img.setVisibility(View.GONE);
                activityGameSkinShow03View.setVisibility(View.GONE);
                activityGameSkinShow04Img.setVisibility(View.GONE);
                activityGameSkinShow04View.setVisibility(View.GONE);
                break;
            case 2:
                activityGameSkinShow01Img.setVisibility(View.GONE);
                activityGameSkinShow01View.setVisibility(View.GONE);
                activityGameSkinShow02Img.setVisibility(View.GONE);
                activityGameSkinShow02View.setVisibility(View.GONE);
                activityGameSkinShow03Img.setVisibility(View.VISIBLE);
                activityGameSkinShow03View.setVisibility(View.VISIBLE);
                activityGameSkinShow04Img.setVisibility(View.GONE);
                activityGameSkinShow04View.setVisibility(View.GONE);
                break;
            case 3:
                activityGameSkinShow01Img.setVisibility(View.GONE);
                activityGameSkinShow01View.setVisibility(View.GONE);
                activityGameSkinShow02Img.setVisibility(View.GONE);
                activityGameSkinShow02View.setVisibility(View.GONE);
                activityGameSkinShow03Img.setVisibility(View.GONE);
                activityGameSkinShow03View.setVisibility(View.GONE);
                activityGameSkinShow04Img.setVisibility(View.VISIBLE);
                activityGameSkinShow04View.setVisibility(View.VISIBLE);
                break;
        }
    }


    ///拦截事件区域的触摸
    public View.OnTouchListener onViewTouch = new View.OnTouchListener() {
        // Returns true for every event, so touches on the event area are consumed there and cannot
        // drag the list. The list moves only through smoothScrollBy in recycle_thread.
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            return true;
        }
    };
    ///摇骰子按钮的触摸事件
    public View.OnTouchListener onTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Holding the button starts the number flicker and the looping dice sound, and lifting
            // it sends the roll request. Returning true for every action keeps the following UP
            // event coming to this listener.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.d("TAG", "onTouch11111111111111111: " + isTouch);
                    // isTouch is not cleared on DOWN, so the matching UP still sends the request.
                    // getDice clears it when the answer arrives.
                    if (isTouch) {
                        if (NoDoubleClickUtils.isDoubleClick2(true)) {
                            return true;
                        }
                        // The flag must be true before the runnable is posted, or subtract_thread
                        // would stop at its first check.
                        subtract_thread_start = true;
                        if (isAudioPlay) {
                            // Stops a dice stream left from an earlier press so that two loops
                            // never overlap.
                            if (audioPlayId != null) {
                                mSoundPoll.stop(audioPlayId);
                                audioPlayId = null;
                            }
                            // A loop count of -1 repeats the sound until stop is called with this
                            // stream id, which getDice, getDiceErr, gameResult or the speculation
                            // path do.
                            audioPlayId = mSoundPoll.play(soundmap.get(12), 1, 1, 1, -1, 1);
                        }
                        handler.postDelayed(subtract_thread, 1);
                    }
                    break;
                ///手指离开屏幕
                case MotionEvent.ACTION_UP:
                    Log.d("TAG", "onTouch222222222222222222222: " + isTouch);
                    if (isTouch) {
                        // Each UP while isTouch is true sends one roll request, and getDice
                        // handles the reply.
                        presenter.getDice(user.getToken());
                    }
                    break;
            }
            return true;
        }
    };
    /**
     * Tiles still to walk. getDice sets it from the rolled number and recycle_thread counts it
     * down.
     */
    int recycleStepsLeft = 0;              //余下的步数
    /**
     * Steps walked since tiles were last added to the top of the list. After a turn, a value above
     * 45 triggers a refill.
     */
    int recycle_num = 0; ///图片步数 的变量
    /**
     * Steps walked since an item was last removed from the end of the list. After a turn, a value
     * above 5 removes one item.
     */
    int recycle_delete_num = 0; ///图片步数 的变量

    /**
     * 滚动涉及到的Handler对象
     */
    Handler recycleHandler = new Handler();
    /**
     * Walks one tile per run and re-posts itself every 650 ms until no steps are left, then passes
     * the landed map type to sifter. With a roll of 3 posted 800 ms after getDice, steps run at
     * 800, 1450 and 2100 ms and sifter runs at 2750 ms.
     */
    Runnable recycle_thread = new Runnable() {

        @Override
        public void run() {
            ///先判断是否继续滚动
            if (recycleStepsLeft > 0) {
                // Repeated on every step so that the dice stay locked for the whole walk.
                isTouch = false;
                // The list then scrolls by a negative 130 dp, which moves it toward position 0.
                // That is the end where new tiles are inserted.
                recycleStepsLeft--;
                ///每次向上滚动固定距离
                activityGameIncidentRecycle.smoothScrollBy(0, -TextUtil.dip2px(GameNewActivity.this, 130));

                // The figure's screen position is taken before it is hidden, and the animation
                // starts from that point.
                int[] location = new int[2];
                activityGameCashPerson.getLocationOnScreen(location);

                if (activityGameCashPerson.getVisibility() == View.VISIBLE) {
                    activityGameCashPerson.setVisibility(View.INVISIBLE);
                }

                if (activityGameCashPersonAnimation.getVisibility() == View.INVISIBLE) {
                    activityGameCashPersonAnimation.setVisibility(View.VISIBLE);
                }
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(1), 1, 1, 0, 0, 1);
                }
                // Start and end points share the same x, and the end is 200 px higher. The image
                // comes from the current skin.
                activityGameCashPersonAnimation.setCoord(location[0], location[1], location[0], location[1], location[0], location[1] - 200, personSkin[skinPosition]);
                recycleHandler.postDelayed(recycle_thread, 650);

                ///每走一步 图片数量变量自增
                recycle_num++;
                recycle_delete_num++;
            } else {
                ///等于0表示滚到头了
                ///这里对事件区域进行筛选
                sifter(diceResponse.getMapType());
            }
        }
    };

    private boolean subtract_thread_start = false;
    /**
     * Flickers the three number views with random faces every millisecond while the flag is set.
     * Stopping it needs both the flag cleared and removeCallbacks, and the callers do both
     * together.
     */
    Runnable subtract_thread = new Runnable() {
        @Override
        public void run() {
            if (subtract_thread_start) {
                gameIncidentJumpNum01.jumpNumber(GameDataUtils.getRandom(1, 6), 50);
                gameIncidentJumpNum02.jumpNumber(GameDataUtils.getRandom(1, 6), 50);
                gameIncidentJumpNum03.jumpNumber(GameDataUtils.getRandom(1, 6), 50);
                handler.postDelayed(subtract_thread, 1);

            }

        }
    };

    /**
     * Chooses the popup for the landed tile from the roll's map type. The event object in
     * diceResponse is re-serialised with fastjson and parsed into the class for that case. Parse
     * errors in cases 2 to 6 are logged and no popup appears, and map types with no case show
     * nothing. Apart from the early return in case 4, a delayed step one second later tops up or
     * trims the event list.
     */
    public void sifter(int mapType) {
        switch (mapType) {
            case 1: ///机会 或游戏结束
                // Statuses 1, 2 and 3 end the round instead of offering a chance. Status 1 maps to
                // result type 2, status 2 to type 1, and status 3 to type 3, each with its own
                // sound.
                if (roomInfoResponse.getStatus() == 1) {
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(10), 1, 1, 0, 0, 1);
                    }
                    gameResultShow(2);
                } else if (roomInfoResponse.getStatus() == 2) {
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(7), 1, 1, 0, 0, 1);
                    }
                    gameResultShow(1);
                } else if (roomInfoResponse.getStatus() == 3) {
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                    }
                    gameResultShow(3);
                } else {
                    // A new select popup is built each time, sized to the full display, and is
                    // handed the SoundPool, the sound map and the current sound flag.
                    gameIncidentSelectPop = new GameIncidentSelectPop(activityGame,
                            getWindowManager().getDefaultDisplay().getWidth(),
                            getWindowManager().getDefaultDisplay().getHeight(), this, mSoundPoll, soundmap, isAudioPlay);
                    gameIncidentSelectPop.setBackgroundDrawable(null);
                    gameIncidentSelectPop.setOnSelectClickListener(new GameIncidentSelectPop.OnSelectOnClickListener() {
                        @Override
                        public void onSelectClick(int type) {
                            // The type is stored before the double-click guard, so even a tap the
                            // guard swallows updates isMinOrMax, which houseShow and companyShow
                            // pass on later.
                            isMinOrMax = type;
                            if (NoDoubleClickUtils.isDoubleClick(true)) return;
                            presenter.selectChancel(user.getToken(), type);
                        }
                    });
                    gameIncidentSelectPop.showReveal();
                }
                break;
            case 2: ///市场
                try {
                    // The round trip through a JSON string turns whatever object the dice response
                    // holds into a MarketVo.
                    MarketVo marketVo = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), MarketVo.class);
                    if (marketVo.getMarketType() == 1) { ///询盘
                        if (isAudioPlay) {
                            mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                        }
                        askHouseShow(marketVo);
                        // An inquiry redraws the room at once. Good and bad news redraw only when
                        // the market popup is dismissed.
                        updateData(diceResponse.getSoleRoom());
                    } else if (marketVo.getMarketType() == 2) { ///利好
                        if (isAudioPlay) {
                            mSoundPoll.play(soundmap.get(9), 1, 1, 0, 0, 1);
                        }
                        marketShow(marketVo);
                    } else if (marketVo.getMarketType() == 3) { ///利空
                        marketShow(marketVo);
                    }
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 3: ///生活事件
                try {
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                    }
                    EpisodeVo episodeVo = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), EpisodeVo.class);
                    lifeShow(episodeVo);
                    updateData(diceResponse.getSoleRoom());
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 4: ///领养小孩
                try {
                    // With more than three children the room is redrawn without a popup. The
                    // return also leaves sifter before the delayed list step below is scheduled.
                    if (roomInfoResponse.getExpendChildrenCount() > 3) {
                        updateData(diceResponse.getSoleRoom());
                        return; ///超过3个就不弹事件
                    }
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(3), 1, 1, 0, 0, 1);
                    }
                    Child child = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), Child.class);
                    childShow(child);
                    updateData(diceResponse.getSoleRoom());
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 5: ///加薪
                try {
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(4), 1, 1, 0, 0, 1);
                    }
                    RaisesVo raisesVo = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), RaisesVo.class);
                    // A null result or any flag other than 1 shows the high-promotion popup, which
                    // takes no data.
                    if (raisesVo != null && raisesVo.getIsRaises() == 1) {
                        promotionShow(raisesVo);
                    } else {
                        promotionShowHigh();
                    }
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 6: ///技能事件
                try {
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                    }
                    Log.d("TAG", "sifter: " + JSON.toJSONString(diceResponse.getObject()));
                    SkillResponse skillResponse = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), SkillResponse.class);
                    skillShow(skillResponse);
                    updateData(diceResponse.getSoleRoom());
                } catch (Exception e) {
                    Log.d("TAG", "sifter: " + e.toString());
                }
                break;
            case 8: ///爆仓
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(8), 1, 1, 0, 0, 1);
                }
                // This case sits outside a try block, so a parse failure here propagates out of
                // sifter.
                LoseCauseVo loseCauseVo = JSONObject.parseObject(JSON.toJSONString(diceResponse.getObject()), LoseCauseVo.class);
                dockShow(loseCauseVo);
                break;
        }
        // One second later the step counters decide whether the list changes. For example, six
        // steps since the last trim make recycle_delete_num 6, which is above 5, so one item is
        // removed from the end and the counter restarts at 0. A new batch from GameDataUtils is
        // added at position 0 only after more than 45 steps.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ///每次骰子结束后 判断是否加入新图
                if (recycle_num > 45) {
                    recycle_num = 0;
                    gameIncidentAdapter.addData(0, GameDataUtils.getGameIncidentSoloList2());
                }

                ///每次骰子结束后 判断是否删除图
                if (recycle_delete_num > 5) {
                    recycle_delete_num = 0;
                    gameIncidentAdapter.remove(gameIncidentAdapter.getData().size() - 1);
                }
            }
        }, 1000);
    }

    ///股票出售
    public void stockSellShow(StockDto stockDto) {
        // The sell popup is created once and reused. Its listener is replaced on every call
        // because it closes over the stockDto passed in.
        if (gameIncidentStockSellPop == null) {
            gameIncidentStockSellPop = new GameIncidentStockSellPop(this);
            gameIncidentStockSellPop.setBackgroundDrawable(null);
            gameIncidentStockSellPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentStockSellPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentStockSellPop.setOnClickClickListener(new GameIncidentStockSellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, int sellNumber) {
                // Type 1 confirms the sale; type 2 goes back to the stock choice popup.
                if (type == 1) {
                    if (sellNumber == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的数量");
                    } else {
                        // Counts below 100 are refused. Other counts are rounded down to whole
                        // lots of 100 before sending, so 250 sells 200.
                        if (sellNumber < 100) {
                            ToastUtils.showShortToast(GameNewActivity.this, "最多出售100股");
                        } else {
                            gameIncidentStockSellPop.dismiss();
                            if (NoDoubleClickUtils.isDoubleClick(true)) {
                                return;
                            }
                            // Deal type 2 is a sale; the buy path sends 1.
                            presenter.stockDeal(user.getToken(), 2, sellNumber / 100 * 100);

                        }
                    }
                } else if (type == 2) {
                    gameIncidentStockSellPop.dismiss();
                    stockShow();
                }
            }
        });
        // The three fractions are passed through to the popup unchanged.
        gameIncidentStockSellPop.stockSellShow(stockDto, roomInfoResponse.getAssetStockList(), 0.3d, 0.5d, 1d);
        gameIncidentStockSellPop.showReveal();
    }

    ///股票购买
    public void stockBuyShow(StockDto stockDto) {
        // Buy popups are focusable so that their number input can take the keyboard.
        if (gameIncidentStockBuyPop == null) {
            gameIncidentStockBuyPop = new GameIncidentStockBuyPop(this);
            gameIncidentStockBuyPop.setFocusable(true);
            gameIncidentStockBuyPop.setBackgroundDrawable(null);
            gameIncidentStockBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentStockBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentStockBuyPop.setOnClickClickListener(new GameIncidentStockBuyPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, long buyNumber) {
                if (type == 1) {  ///买
                    // buyNumber2 is the amount rounded down to whole hundreds. Once the two checks
                    // below pass, it equals buyNumber.
                    long buyNumber2 = buyNumber / 100 * 100;
                    if (buyNumber < 100) {
                        ToastUtils.showShortToast(GameNewActivity.this, "股票100股起购");
                    } else {
                        if (buyNumber % 100 != 0) {
                            ToastUtils.showShortToast(GameNewActivity.this, "必须输入100或100的整数倍");
                        } else {
                            // Cost is price times shares, compared with cash truncated to an int.
                            // At a price of 12.5, 300 shares cost 3750; holding 3000 opens the
                            // loan popup with a shortfall of 750.
                            if (stockDto.getPrice().multiply(new BigDecimal(buyNumber2 + "")).compareTo(new BigDecimal(roomInfoResponse.getAssetCash().intValue())) > 0) {
                                loansShow(stockDto, stockDto.getPrice().multiply(new BigDecimal(buyNumber2 + "")).subtract(new BigDecimal(roomInfoResponse.getAssetCash().intValue())).longValue(), 1);
                            } else {
                                // The popup closes before the double-click guard, so it closes
                                // even when the guard suppresses the request.
                                gameIncidentStockBuyPop.close();
                                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                                presenter.stockDeal(user.getToken(), 1, buyNumber2);
                            }
                        }
                    }
                } else if (type == 2) {  ///放弃
                    gameIncidentStockBuyPop.close();
                    stockShow();
                }
            }
        });
        // Cash and three fixed numbers are handed to the popup along with the stock.
        gameIncidentStockBuyPop.stockBuyShow(stockDto, roomInfoResponse.getAssetCash(), 30, 50, 100);
        gameIncidentStockBuyPop.showReveal();
    }

    /**
     * Reads the chance object held in selectChancelResponse, so it can only run after
     * selectChancel has stored one. Back buttons in the buy and sell popups call it again to
     * reopen this choice.
     */
    public void stockShow() {
        // Every space is stripped from the object's text before Gson parses it into the DTO.
        StockDto stockDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), StockDto.class);
        if (gameIncidentStockPop == null) {
            gameIncidentStockPop = new GameIncidentStockPop(this);
            gameIncidentStockPop.setBackgroundDrawable(null);
        }
        gameIncidentStockPop.setOnClickClickListener(new GameIncidentStockPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                if (type == 1) {   ///买入股票
                    gameIncidentStockPop.dismiss();
                    stockBuyShow(stockDto);
                } else if (type == 2) {///出售股票
                    gameIncidentStockPop.dismiss();
                    stockSellShow(stockDto);
                } else if (type == 3) {  ///放弃
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    presenter.abandon(user.getToken(), 3);
                }
            }
        });
        // The popup receives the skill list, held stocks and sound settings.
        gameIncidentStockPop.stockShow(stockDto, roomInfoResponse.getSkillList(), roomInfoResponse.getAssetStockList(), mSoundPoll, soundmap, isAudioPlay);
        gameIncidentStockPop.showReveal();
    }

    /**
     * Unlike the stock path, this method plays the event sound itself, so changeShow does not play
     * it for houses.
     */
    public void houseShow() {
        if (isAudioPlay) {
            mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
        }
        HouseDto houseDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), HouseDto.class);
        if (gameIncidentHousePop == null) {
            gameIncidentHousePop = new GameIncidentHousePop(this);
            gameIncidentHousePop.setBackgroundDrawable(null);
        }
        gameIncidentHousePop.setOnClickClickListener(new GameIncidentHousePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                if (type == 1) {   ///购买
                    // Only the first payment is compared with cash. With a first price of 30000
                    // and 18000 cash, the loan popup opens asking for 12000.
                    if (roomInfoResponse.getAssetCash().intValue() < houseDto.getFirstPrice().intValue()) {
                        loansShow(null, houseDto.getFirstPrice().intValue() - roomInfoResponse.getAssetCash().intValue(), 3);
                    } else {
                        if (NoDoubleClickUtils.isDoubleClick(true)) return;
                        presenter.houseBuy(user.getToken());
                    }
                } else if (type == 2) {  ///放弃
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    presenter.abandon(user.getToken(), 5);
                }
            }
        });
        // houseShow and companyShow share one popup. The 1 or 2 argument tells it which kind it
        // shows, and both pass isMinOrMax from the select step.
        gameIncidentHousePop.houseShow(houseDto, roomInfoResponse.getSkillList(), 1, isMinOrMax, mSoundPoll, soundmap, isAudioPlay, roomInfoResponse.getAssetCompanyList());
        gameIncidentHousePop.showReveal();
    }

    public void companyShow() {
        CompanyDto companyDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), CompanyDto.class);
        if (gameIncidentHousePop == null) {
            gameIncidentHousePop = new GameIncidentHousePop(this);
            gameIncidentHousePop.setBackgroundDrawable(null);
        }
        gameIncidentHousePop.setOnClickClickListener(new GameIncidentHousePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                if (type == 1) {   ///购买
                    if (roomInfoResponse.getAssetCash().intValue() < companyDto.getFirstPrice().intValue()) {
                        loansShow(null, companyDto.getFirstPrice().intValue() - roomInfoResponse.getAssetCash().intValue(), 4);
                    } else {
                        if (NoDoubleClickUtils.isDoubleClick(true)) return;
                        presenter.companyBuy(user.getToken());
                    }
                } else if (type == 2) {  ///放弃
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    // Abandon code 6 marks a company and code 5 a house. Both close the same
                    // shared popup in the abandon callback.
                    presenter.abandon(user.getToken(), 6);
                }
            }
        });
        gameIncidentHousePop.houseShow(companyDto, roomInfoResponse.getSkillList(), 2, isMinOrMax, mSoundPoll, soundmap, isAudioPlay, roomInfoResponse.getAssetCompanyList());
        gameIncidentHousePop.showReveal();
    }

    public void futuresShow() {
        FuturesDto futuresDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), FuturesDto.class);
        if (gameIncidentFuturesPop == null) {
            gameIncidentFuturesPop = new GameIncidentFuturesPop(this);
            gameIncidentFuturesPop.setBackgroundDrawable(null);
        }
        gameIncidentFuturesPop.setOnClickClickListener(new GameIncidentFuturesPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                // Buttons 1 and 2 both open the buy popup, and the button number becomes the deal
                // type that futuresDeal sends.
                if (type == 1) {
                    gameIncidentFuturesPop.dismiss();
                    futuresBuyShow(futuresDto, 1);
                } else if (type == 2) {
                    gameIncidentFuturesPop.dismiss();
                    futuresBuyShow(futuresDto, 2);
                } else if (type == 3) {
                    gameIncidentFuturesPop.dismiss();
                    futuresSellShow(futuresDto);
                } else if (type == 4) {
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    presenter.abandon(user.getToken(), 4);
                }
            }
        });
        gameIncidentFuturesPop.futuresShow(futuresDto, roomInfoResponse.getAssetFuturesList());
        gameIncidentFuturesPop.showReveal();
    }

    ///期货购买
    public void futuresBuyShow(FuturesDto futuresDto, int futuresType) {
        // The chosen direction is also kept in the field.
        this.futuresType = futuresType;
        if (gameIncidentFuturesBuyPop == null) {
            gameIncidentFuturesBuyPop = new GameIncidentFuturesBuyPop(this);
            gameIncidentFuturesBuyPop.setFocusable(true);
            gameIncidentFuturesBuyPop.setBackgroundDrawable(null);
            gameIncidentFuturesBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentFuturesBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentFuturesBuyPop.setOnClickClickListener(new GameIncidentFuturesBuyPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, int buyNumber) {
                if (type == 1) {  ///买
                    if (buyNumber <= 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请填写需要操作的手数");
                    } else {
                        // Integer cost is the price truncated to an int, times the lots. A price
                        // of 2000 for 3 lots costs 6000; with 5000 cash the loan popup asks for
                        // 1000.
                        if (roomInfoResponse.getAssetCash().intValue() < futuresDto.getPrice().intValue() * buyNumber) {
                            loansShow(futuresDto, futuresDto.getPrice().intValue() * buyNumber - roomInfoResponse.getAssetCash().intValue(), 2);
                        } else {
                            gameIncidentFuturesBuyPop.close();
                            if (NoDoubleClickUtils.isDoubleClick(true)) return;
                            // An empty list is sent because a purchase names no held contracts.
                            // The sell path sends deal type 3 with a count of -1 and the chosen
                            // list.
                            presenter.futuresDeal(user.getToken(), futuresType, buyNumber, new ArrayList<IdCountParams>());
                        }
                    }
                } else if (type == 2) {  ///放弃
                    gameIncidentFuturesBuyPop.close();
                    futuresShow();
                }
            }
        });
        gameIncidentFuturesBuyPop.futuresBuyShow(futuresDto, roomInfoResponse.getAssetCash(), futuresType, 30, 50, 100);
        gameIncidentFuturesBuyPop.showReveal();
    }

    ///期货出售
    public void futuresSellShow(FuturesDto futuresDto) {
        if (gameIncidentFuturesSellPop == null) {
            gameIncidentFuturesSellPop = new GameIncidentFuturesSellPop(this);
            gameIncidentFuturesSellPop.setBackgroundDrawable(null);
            gameIncidentFuturesSellPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentFuturesSellPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentFuturesSellPop.setOnClickClickListener(new GameIncidentFuturesSellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, ArrayList<IdCountParams> assetFuturesNum) {
                if (type == 1) {
                    if (assetFuturesNum.size() == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的股指期货和份数");
                    } else {
                        gameIncidentFuturesSellPop.dismiss();
                        if (NoDoubleClickUtils.isDoubleClick(true)) return;
                        // The sale is described entirely by the chosen id and count list.
                        presenter.futuresDeal(user.getToken(), 3, -1, assetFuturesNum);
                    }
                } else if (type == 2) {
                    gameIncidentFuturesSellPop.dismiss();
                    futuresShow();
                }
            }
        });
        gameIncidentFuturesSellPop.showFuturesSell(futuresDto, roomInfoResponse.getAssetFuturesList());
        gameIncidentFuturesSellPop.showReveal();
    }

    ///股权 事件
    public void equityShow() {
        // The same Gson parse as stockShow, into the equity DTO.
        EquityDto equityDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), EquityDto.class);
        if (gameIncidentEquityPop == null) {
            gameIncidentEquityPop = new GameIncidentEquityPop(this);
            gameIncidentEquityPop.setBackgroundDrawable(null);
        }
        gameIncidentEquityPop.setOnClickClickListener(new GameIncidentEquityPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                if (type == 1) {
                    gameIncidentEquityPop.dismiss();
                    equityBuyShow(equityDto);
                } else if (type == 2) {
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    presenter.abandon(user.getToken(), 7);
                }
            }
        });
        gameIncidentEquityPop.showEquity(equityDto, roomInfoResponse.getSkillList(), mSoundPoll, soundmap, isAudioPlay);
        gameIncidentEquityPop.showReveal();
    }

    ///股权购买
    public void equityBuyShow(EquityDto equityDto) {
        // Created once and reused; the listener is replaced each time because it captures the
        // current equityDto.
        if (gameIncidentEquityBuyPop == null) {
            gameIncidentEquityBuyPop = new GameIncidentEquityBuyPop(this);
            gameIncidentEquityBuyPop.setFocusable(true);
            gameIncidentEquityBuyPop.setBackgroundDrawable(null);
            gameIncidentEquityBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentEquityBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentEquityBuyPop.setOnClickClickListener(new GameIncidentEquityBuyPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, int buyNumber) {
                if (type == 1) {  ///买
                    if (buyNumber <= 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请输入购买数量");
                    } else {
                        // Cost is the per-share price times the count. For example, 4 shares at
                        // 2500 need 10000 cash; with less, the shortfall goes to the loan popup.
                        if (roomInfoResponse.getAssetCash().intValue() < equityDto.getEachPrice().intValue() * buyNumber) {
                            loansShow(null, buyNumber * equityDto.getEachPrice().intValue() - roomInfoResponse.getAssetCash().intValue(), 5);
                        } else {
                            gameIncidentEquityBuyPop.close();
                            if (NoDoubleClickUtils.isDoubleClick(true)) return;
                            presenter.equityBuy(user.getToken(), buyNumber);
                        }
                    }
                } else if (type == 2) {  ///放弃
                    gameIncidentEquityBuyPop.close();
                    equityShow();
                }
            }
        });
        gameIncidentEquityBuyPop.showEquityBuy(equityDto, roomInfoResponse.getAssetEquityList());
        gameIncidentEquityBuyPop.showReveal();
    }

    ///实物事件
    public void articleShow() {
        // The same Gson parse as stockShow, into the article DTO.
        ArticleDto articleDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), ArticleDto.class);
        if (gameIncidentArticlePop == null) {
            gameIncidentArticlePop = new GameIncidentArticlePop(this);
            gameIncidentArticlePop.setBackgroundDrawable(null);
        }
        gameIncidentArticlePop.setOnClickClickListener(new GameIncidentArticlePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                if (type == 1) {
                    gameIncidentArticlePop.dismiss();
                    articleBuyShow(articleDto);
                } else if (type == 2) {
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    presenter.abandon(user.getToken(), 8);
                }
            }
        });
        gameIncidentArticlePop.showArticle(articleDto);
        gameIncidentArticlePop.showReveal();
    }

    ///购买实物
    public void articleBuyShow(ArticleDto articleDto) {
        // Usually already built by onInvitePop, in which case this block is skipped.
        if (gameIncidentArticleBuyPop == null) {
            gameIncidentArticleBuyPop = new GameIncidentArticleBuyPop(this);
            gameIncidentArticleBuyPop.setFocusable(true);
            gameIncidentArticleBuyPop.setBackgroundDrawable(null);
            gameIncidentArticleBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentArticleBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentArticleBuyPop.setOnClickClickListener(new GameIncidentArticleBuyPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, long buyNumber) {
                if (type == 1) {  ///买
                        // Minimums depend on the article type: type 1 needs at least 2, type 2
                        // between 1 and 3, and type 3 at least 1. Any other type goes straight to
                        // the cash check.
                        if (articleDto.getType() == 1) { //1 黄金
                            if (buyNumber < 2) {
                                ToastUtils.showShortToast(GameNewActivity.this, "黄金2根起卖");
                                return;
                            }
                        } else if (articleDto.getType() == 2) { //邮票
                            if (buyNumber < 1 || buyNumber > 3) {
                                ToastUtils.showShortToast(GameNewActivity.this, "邮票共3套，1套起卖");
                                return;
                            }
                        } else if (articleDto.getType() == 3) {
                            if (buyNumber < 1) {
                                ToastUtils.showShortToast(GameNewActivity.this, "请输入购买数量");
                                return;
                            }
                        }
                        // The price is truncated to an int before it is multiplied by the long
                        // count. Two units at 8000 cost 16000; with 10000 cash the loan popup asks
                        // for 6000.
                        if (roomInfoResponse.getAssetCash().intValue() < articleDto.getPrice().intValue() * buyNumber) {
                            loansShow(null, buyNumber * articleDto.getPrice().intValue() - roomInfoResponse.getAssetCash().intValue(), 6);
                        } else {
                            // The popup is not closed here. The articleBuy callback closes it on
                            // success, so a failed purchase leaves it open.
                            if (NoDoubleClickUtils.isDoubleClick(true)) return;
                            presenter.articleBuy(user.getToken(), buyNumber);
                        }
                } else if (type == 2) {  ///放弃
                    gameIncidentArticleBuyPop.close();
                    articleShow();
                }
            }
        });
        gameIncidentArticleBuyPop.showArticleBuy(articleDto);
        gameIncidentArticleBuyPop.showReveal();
    }

    ///投机事件
    public void speclateShow() {
        // The same Gson parse as stockShow, into the speculation DTO.
        SpeculateDto speculateDto = gson.fromJson(selectChancelResponse.getObject().toString().replace(" ", ""), SpeculateDto.class);
        if (gameIncidentSpeculatePop == null) {
            gameIncidentSpeculatePop = new GameIncidentSpeculatePop(this);
            gameIncidentSpeculatePop.setBackgroundDrawable(null);
        }
        gameIncidentSpeculatePop.setOnClickClickListener(new GameIncidentSpeculatePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                if (type == 1) {
                    gameIncidentSpeculatePop.dismiss();
                    speclateBuyShow(speculateDto);
                } else if (type == 2) {
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    presenter.abandon(user.getToken(), 9);
                }
            }
        });
        gameIncidentSpeculatePop.showSpeculate(speculateDto);
        gameIncidentSpeculatePop.showReveal();
    }

    ///投机购买
    public void speclateBuyShow(SpeculateDto speculateDto) {
        if (gameIncidentSpeculateBuyPop == null) {
            gameIncidentSpeculateBuyPop = new GameIncidentSpeculateBuyPop(this);
            gameIncidentSpeculateBuyPop.setFocusable(true);
            gameIncidentSpeculateBuyPop.setBackgroundDrawable(null);
            gameIncidentSpeculateBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentSpeculateBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentSpeculateBuyPop.setGameIncidentSpeculateBuyEdit();
        gameIncidentSpeculateBuyPop.setOnClickClickListener(new GameIncidentSpeculateBuyPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, BigDecimal buyNumber) {
                if (type == 1) {  ///买
                    // The input is an amount of money, not a count, and it must be at least 1000.
                    if (buyNumber.compareTo(new BigDecimal("1000")) < 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "最低金额为1000");
                    } else {
                        // Cash becomes a BigDecimal through its string form. Asking for 1500 with
                        // 1200 cash opens the loan popup for 300.
                        if (new BigDecimal("" + roomInfoResponse.getAssetCash()).compareTo(buyNumber) < 0) {
                            loansShow(speculateDto, buyNumber.subtract(new BigDecimal("" + roomInfoResponse.getAssetCash())).longValue(), 7);
                        } else {
                            gameIncidentSpeculateBuyPop.close();
                            if (NoDoubleClickUtils.isDoubleClick(true)) return;
                            // intValue drops any fractional part of the amount before it is sent.
                            presenter.speculateBuy(user.getToken(), buyNumber.intValue());
                        }
                    }
                } else if (type == 2) {  ///放弃
                    gameIncidentSpeculateBuyPop.close();
                    speclateShow();
                }
            }
        });
        gameIncidentSpeculateBuyPop.showReveal();
    }


    ///根据类型来去跳转
    public void changeShow(int incidentType) { ///1股票 2期货 3房产 4企业 5股权 6实物 7投机
        // Futures, article and speculation play the event sound here, and houseShow plays its own.
        // The stock, company and equity paths play none at this point.
        switch (incidentType) {
            case 1: ///股票
                stockShow();
                break;
            case 2: ///期货
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                }
                futuresShow();
                break;
            case 3: ///房产
                houseShow();
                break;
            case 4: ///企业
                companyShow();
                break;
            case 5: ///股权
                equityShow();
                break;
            case 6: ///实物
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                }
                articleShow();
                break;
            case 7: ///投机
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
                }
                speclateShow();
                break;
        }
    }

    ///询盘
    public void askHouseShow(MarketVo marketVo) {
        // The inquiry's payload is taken from the market object with the same fastjson round trip
        // that sifter uses.
        RequestBuy requestBuy = JSONObject.parseObject(JSON.toJSONString(marketVo.getObject()), RequestBuy.class);

        // Ends as the size of the matching list after the loop, which counts every owned asset
        // that matches any listed small type.
        int askHousePopNum = 0;
        ///按询盘要求的小类筛选出持有的资产
        List<HouseDto> haveHouseList = new ArrayList<>();
        List<CompanyDto> haveCompanyList = new ArrayList<>();
        List<ArticleDto> haveArtivleList = new ArrayList<>();
        List<EquityDto> haveEquityList = new ArrayList<>();
        // The big type picks which owned list is searched. Houses, equity and articles match on
        // getType, while companies match on getSmallType. With small types [1, 3], two houses of
        // type 1 and one of type 3, haveHouseList holds 3 items and the count is 3. A small type
        // listed twice adds its matches twice, and a big type outside 1 to 4 leaves the count at
        // 0.
        for (int i = 0; i < requestBuy.getSmallTypeList().size(); i++) {
            if (requestBuy.getBigType() == 1) {
                int finalI = i;
                roomInfoResponse.getAssetHouseList().forEach(it -> {
                    if (it.getType().intValue() == requestBuy.getSmallTypeList().get(finalI).intValue()) {
                        haveHouseList.add(it);
                    }
                });
                askHousePopNum = haveHouseList.size();
            } else if (requestBuy.getBigType() == 2) {
                int finalI = i;
                roomInfoResponse.getAssetCompanyList().forEach(it -> {
                    if (it.getSmallType().intValue() == requestBuy.getSmallTypeList().get(finalI).intValue()) {
                        haveCompanyList.add(it);
                    }
                });
                askHousePopNum = haveCompanyList.size();
            } else if (requestBuy.getBigType() == 3) {
                int finalI = i;
                roomInfoResponse.getAssetEquityList().forEach(it -> {
                    if (it.getType().intValue() == requestBuy.getSmallTypeList().get(finalI).intValue()) {
                        haveEquityList.add(it);
                    }
                });
                askHousePopNum = haveEquityList.size();
            } else if (requestBuy.getBigType() == 4) {
                int finalI = i;
                roomInfoResponse.getAssetArticleList().forEach(it -> {
                    if (it.getType().intValue() == requestBuy.getSmallTypeList().get(finalI).intValue()) {
                        haveArtivleList.add(it);
                    }
                });
                askHousePopNum = haveArtivleList.size();
            }
        }
        if (gameIncidentAskHousePop == null) {
            gameIncidentAskHousePop = new GameIncidentAskHousePop(this);
            gameIncidentAskHousePop.setBackgroundDrawable(null);
        }
        // The listener captures this call's lists and marketVo, so it is replaced every time.
        gameIncidentAskHousePop.setOnClickClickListener(new GameIncidentAskHousePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, int assetNum) {
                if (type == 1) {
                    // assetNum comes back from the popup. With 0 the player is told there is
                    // nothing to sell and the popup stays open.
                    if (assetNum > 0) {
                        gameIncidentAskHousePop.dismiss();
                        if (requestBuy.getBigType() == 1) {
                            houseSellShow(haveHouseList, marketVo); ///询盘房产出售
                        } else if (requestBuy.getBigType() == 2) {
                            companySellShow(haveCompanyList, marketVo); ///询盘企业出售
                        } else if (requestBuy.getBigType() == 3) {
                            equitySellShow(haveEquityList, marketVo); ///询盘股权出售
                        } else if (requestBuy.getBigType() == 4) {
                            articleSellShow(haveArtivleList, marketVo); ///询盘实物出售
                        }
                    } else {
                        ToastUtils.showShortToast(GameNewActivity.this, "当前没有资产售卖");
                    }
                } else if (type == 2) {
                    // Abandon code 1 marks the inquiry.
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    presenter.abandon(user.getToken(), 1); ///放弃询盘
                }
            }
        });
        gameIncidentAskHousePop.askHouseShow(requestBuy, askHousePopNum);
        gameIncidentAskHousePop.showReveal();
    }

    ///房产询盘出售
    public void houseSellShow(List<HouseDto> list, MarketVo marketVo) {

        // The sell popup is created once and reused for later inquiries.
        if (gameIncidentHouseSellPop == null) {
            gameIncidentHouseSellPop = new GameIncidentHouseSellPop(this);
            gameIncidentHouseSellPop.setBackgroundDrawable(null);
        }
        gameIncidentHouseSellPop.setOnClickClickListener(new GameIncidentHouseSellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, ArrayList<Integer> houseIdList) {
                if (type == 1) {
                    if (houseIdList.size() == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的房产");
                    } else {
                        gameIncidentHouseSellPop.dismiss();
                        if (NoDoubleClickUtils.isDoubleClick(true)) return;
                        presenter.houseSell(user.getToken(), houseIdList);
                    }
                } else if (type == 2) {
                    // Going back rebuilds the inquiry popup and its owned-asset lists from the
                    // current room.
                    gameIncidentHouseSellPop.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
        gameIncidentHouseSellPop.showHouseSell(list);
        gameIncidentHouseSellPop.showReveal();
    }

    ///企业询盘出售
    public void companySellShow(List<CompanyDto> list, MarketVo marketVo) {

        // Company, article and equity sales take typed input, so their popups pan when the
        // keyboard opens.
        if (gameIncidentCompanySellPop == null) {
            gameIncidentCompanySellPop = new GameIncidentCompanySellPop(this);
            gameIncidentCompanySellPop.setBackgroundDrawable(null);
            gameIncidentCompanySellPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentCompanySellPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentCompanySellPop.setOnClickClickListener(new GameIncidentCompanySellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, ArrayList<Integer> companyIdList) {
                if (type == 1) {
                    if (companyIdList.size() == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的企业");
                    } else {
                        gameIncidentCompanySellPop.dismiss();
                        if (NoDoubleClickUtils.isDoubleClick(true)) return;
                        presenter.companySell(user.getToken(), companyIdList);
                    }
                } else if (type == 2) {
                    gameIncidentCompanySellPop.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
        gameIncidentCompanySellPop.showCompanySell(list);
        gameIncidentCompanySellPop.showReveal();
    }

    ///实物询盘出售
    public void articleSellShow(List<ArticleDto> list, MarketVo marketVo) {
        // Articles are sold as id and count pairs.
        if (gameIncidentArticleSellPop == null) {
            gameIncidentArticleSellPop = new GameIncidentArticleSellPop(this);
            gameIncidentArticleSellPop.setBackgroundDrawable(null);
            gameIncidentArticleSellPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentArticleSellPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentArticleSellPop.setOnClickClickListener(new GameIncidentArticleSellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, ArrayList<IdCountParams> idCountList) {
                if (type == 1) {
                    if (idCountList.size() == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的物品");
                    } else {
                        gameIncidentArticleSellPop.dismiss();
                        if (NoDoubleClickUtils.isDoubleClick(true)) return;
                        presenter.articleSell(user.getToken(), idCountList);
                    }
                } else if (type == 2) {
                    gameIncidentArticleSellPop.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
        gameIncidentArticleSellPop.showArticleSell(list);
        gameIncidentArticleSellPop.showReveal();
    }

    ///股权询盘出售
    public void equitySellShow(List<EquityDto> list, MarketVo marketVo) {
        // Equity is sold as id and count pairs.
        if (gameIncidentEquitySellPop == null) {
            gameIncidentEquitySellPop = new GameIncidentEquitySellPop(this);
            gameIncidentEquitySellPop.setBackgroundDrawable(null);
            gameIncidentEquitySellPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentEquitySellPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        gameIncidentEquitySellPop.setOnClickClickListener(new GameIncidentEquitySellPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, ArrayList<IdCountParams> idCountList) {
                if (type == 1) {
                    if (idCountList.size() == 0) {
                        ToastUtils.showShortToast(GameNewActivity.this, "请选择出售的股权和其百分比");
                    } else {
                        gameIncidentEquitySellPop.dismiss();
                        if (NoDoubleClickUtils.isDoubleClick(true)) return;
                        presenter.equitySell(user.getToken(), idCountList);
                    }
                } else if (type == 2) {
                    gameIncidentEquitySellPop.dismiss();
                    askHouseShow(marketVo);
                }
            }
        });
        gameIncidentEquitySellPop.showEquitySell(list);
        gameIncidentEquitySellPop.showReveal();
    }

    ///市场时事件
    public void marketShow(MarketVo marketVo) {
        if (gameIncidentMarketPop == null) {
            gameIncidentMarketPop = new GameIncidentMarketPop(this);
            gameIncidentMarketPop.setBackgroundDrawable(null);
        }
        // The room from the roll is drawn only when the player closes this popup. That redraw also
        // lets gameResult unlock the dice.
        gameIncidentMarketPop.setOnClickClickListener(new GameIncidentMarketPop.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                gameIncidentMarketPop.dismiss();
                updateData(diceResponse.getSoleRoom());
            }
        });
        gameIncidentMarketPop.showMarket(marketVo, roomInfoResponse.getSkillList(), mSoundPoll, soundmap, isAudioPlay);
        gameIncidentMarketPop.showReveal();
    }

    ///技能时事件
    public void skillShow(SkillResponse skillDto) {
        // The skill popup is reused, with a new listener capturing this skillDto.
        if (gameIncidentSkillPop == null) {
            gameIncidentSkillPop = new GameIncidentSkillPop(this);
            gameIncidentSkillPop.setBackgroundDrawable(null);
        }
        gameIncidentSkillPop.setOnClickClickListener(new GameIncidentSkillPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                if (type == 1) {  ///购买
                    // Cash and skill price are compared as BigDecimals built from their string
                    // forms. A skill costing 3000 with 2000 cash asks the loan popup for 1000.
                    if (new BigDecimal("" + roomInfoResponse.getAssetCash()).compareTo(new BigDecimal("" + skillDto.getSkill().getPrice())) < 0) {
                        loansShow(skillDto, new BigDecimal("" + skillDto.getSkill().getPrice()).subtract(new BigDecimal("" + roomInfoResponse.getAssetCash())).longValue(), 8);
                    } else {
                        if (NoDoubleClickUtils.isDoubleClick(true)) return;
                        presenter.skillBuy(user.getToken());
                    }
                } else if (type == 2 || type == 3) { ///放弃
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    presenter.abandon(user.getToken(), 2);
                }
            }
        });
        gameIncidentSkillPop.skillShow(skillDto, roomInfoResponse.getSkillList());
        gameIncidentSkillPop.showReveal();
    }

    /**
     * The child popup only has to be closed.
     */
    public void childShow(Child child) {
        if (gameIncidentChildPop == null) {
            gameIncidentChildPop = new GameIncidentChildPop(this);
            gameIncidentChildPop.setBackgroundDrawable(null);
        }
        gameIncidentChildPop.setOnClickClickListener(new GameIncidentChildPop.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                // This popup unlocks the dice directly, because sifter already redrew the room
                // before showing it.
                isTouch = true;
                gameIncidentChildPop.dismiss();
            }
        });
        gameIncidentChildPop.childShow(child);
        gameIncidentChildPop.showReveal();
    }

    /**
     * Shows the liquidation cause; the room is drawn only after it is closed.
     */
    public void dockShow(LoseCauseVo loseCauseVo) {
        if (gameIncidentDockPop == null) {
            gameIncidentDockPop = new GameIncidentDockPop(this);
            gameIncidentDockPop.setBackgroundDrawable(null);
        }
        gameIncidentDockPop.setOnClickClickListener(new GameIncidentDockPop.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                gameIncidentDockPop.dismiss();
                updateData(diceResponse.getSoleRoom());
            }
        });
        gameIncidentDockPop.dockShow(loseCauseVo);
        gameIncidentDockPop.showReveal();
    }

    /**
     * The room is drawn only after the raise popup is closed.
     */
    public void promotionShow(RaisesVo raisesVo) {
        if (gameIncidentPromotionPop == null) {
            gameIncidentPromotionPop = new GameIncidentPromotionPop(this);
            gameIncidentPromotionPop.setBackgroundDrawable(null);
        }
        gameIncidentPromotionPop.setOnClickClickListener(new GameIncidentPromotionPop.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                gameIncidentPromotionPop.dismiss();
                updateData(diceResponse.getSoleRoom());
            }
        });
        gameIncidentPromotionPop.promotionShow(raisesVo);
        gameIncidentPromotionPop.showReveal();
    }

    /**
     * Shown without data, unlike promotionShow.
     */
    public void promotionShowHigh() {
        if (gameIncidentPromotionHighPop == null) {
            gameIncidentPromotionHighPop = new GameIncidentPromotionHighPop(this);
            gameIncidentPromotionHighPop.setBackgroundDrawable(null);
        }
        gameIncidentPromotionHighPop.setOnClickClickListener(new GameIncidentPromotionHighPop.OnClickOnClickListener() {
            @Override
            public void onClickClick() {
                gameIncidentPromotionHighPop.dismiss();
                updateData(diceResponse.getSoleRoom());
            }
        });
        gameIncidentPromotionHighPop.showReveal();
    }

    public void lifeShow(EpisodeVo episodeVo) {
        if (gameIncidentLifePop == null) {
            gameIncidentLifePop = new GameIncidentLifePop(this);
            gameIncidentLifePop.setBackgroundDrawable(null);
        }
        gameIncidentLifePop.setOnClickClickListener(new GameIncidentLifePop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                if (type == 1) {
                    // Only choice 1 costs money and needs enough cash. Any other choice is sent to
                    // lifeBuy unchanged.
                    if (new BigDecimal("" + roomInfoResponse.getAssetCash()).compareTo(new BigDecimal("" + episodeVo.getEpisode().getPrice())) < 0) {
                        loansShow(episodeVo, new BigDecimal("" + episodeVo.getEpisode().getPrice()).subtract(new BigDecimal("" + roomInfoResponse.getAssetCash())).longValue(), 9);
                    } else {
                        if (NoDoubleClickUtils.isDoubleClick(true)) return;
                        presenter.lifeBuy(user.getToken(), type);
                    }
                } else {
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    presenter.lifeBuy(user.getToken(), type);
                }
            }
        });
        gameIncidentLifePop.lifeShow(episodeVo.getEpisode());
        gameIncidentLifePop.showReveal();
    }

    /**
     * While the result popup or the exit popup is showing, every touch aimed at the activity's own
     * views is dropped. Popup windows handle their touches in their own windows.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gameResultFreedomPop != null) {
            if (gameResultFreedomPop.isShowing()) {
                return false;
            }
        }
        if (gameIncidentBackPop != null) {
            if (gameIncidentBackPop.isShowing()) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    ///退出确认弹窗 点击类型2时退出游戏
    public void backShow(boolean isQuxiao) {
        if (gameIncidentBackPop == null) {
            gameIncidentBackPop = new GameIncidentBackPop(this);
            gameIncidentBackPop.setBackgroundDrawable(null);
            // The exit popup ignores outside taps and takes no focus.
            gameIncidentBackPop.setOutsideTouchable(false);
            gameIncidentBackPop.setFocusable(false);
        }
        gameIncidentBackPop.setOnClickClickListener(new GameIncidentBackPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                gameIncidentBackPop.dismiss();
                // Only choice 2 leaves. Every popup and dialog is closed, the exit request is sent
                // unless the guard blocks it, and the activity finishes without waiting for
                // gameExit.
                if (type == 2) {
                    closeDialog();
                    if (!NoDoubleClickUtils.isDoubleClick(true)) {
                        presenter.gameExit(user.getToken());
                    }
                    finishActivity();
                }
            }
        });
        gameIncidentBackPop.backShow(isQuxiao);
        gameIncidentBackPop.showReveal();
    }

    /**
     * price is the shortfall worked out by the caller.
     */
    public void loansShow(Object object, long price, int incidentType) {
        if (gameIncidentLoansPop == null) {
            gameIncidentLoansPop = new GameIncidentLoansPop(this);
            gameIncidentLoansPop.setBackgroundDrawable(null);
        }
        gameIncidentLoansPop.setOnClickClickListener(new GameIncidentLoansPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                gameIncidentLoansPop.dismiss();
                if (type == 1) {
                    // showBank runs first because it creates the dialog when it is missing, so
                    // setPrice always has an instance to fill.
                    showBank();
                    gameBank.setPrice(price);
                }
            }
        });
        gameIncidentLoansPop.loansShow(price);
        gameIncidentLoansPop.showReveal();
    }


    /**
     * Builds the event list from GameDataUtils' tiles, then appends one 0 entry and three -1
     * entries.
     */
    private void setIncident() {
        List<Integer> list = GameDataUtils.getGameIncidentSoloList2();
        list.add(0);
        list.add(-1);
        list.add(-1);
        list.add(-1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityGameIncidentRecycle.setLayoutManager(linearLayoutManager);
        activityGameIncidentRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        gameIncidentAdapter = new GameIncident2Adapter(list);
        activityGameIncidentRecycle.setAdapter(gameIncidentAdapter);
        // The list starts scrolled to position 58, and walking then scrolls back toward position
        // 0, where refills are inserted.
        activityGameIncidentRecycle.scrollToPosition(58);
    }

    /**
     * Clears all seven investment columns and refills them from the room's asset lists, with one
     * inflated row per asset. Names and amounts take the current skin's colours, and a null room
     * leaves every column empty.
     */
    private void setInvest(RoomInfoResponse roomInfoResponse) {
        activityGameFundLin.removeAllViews();
        activityGameFundStockLin.removeAllViews();
        activityGameReitsLin.removeAllViews();
        activityGameRealEstateLin.removeAllViews();
        activityGameEnterpriseLin.removeAllViews();
        activityGameStockRightsLin.removeAllViews();
        activityGameOtherLin.removeAllViews();
        if (roomInfoResponse != null) {
            for (int i = 0; i < roomInfoResponse.getAssetStockList().size(); i++) {
                View view0 = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);
                TextView textViewName = view0.findViewById(R.id.activity_game_invest_item_name);
                TextView textViewMoney = view0.findViewById(R.id.activity_game_invest_item_money);
                textViewName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                textViewMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                textViewName.setText(roomInfoResponse.getAssetStockList().get(i).getName());
                textViewMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetStockList().get(i).getTotalPrice().intValue())));
                // Stock entries are routed by type: 2 to the fund column, 1 to the fund-stock
                // column, and 3 to the reits column. A row of any other type is inflated but never
                // added.
                if (roomInfoResponse.getAssetStockList().get(i).getType() == 2) {
                    activityGameFundLin.addView(view0);
                } else if (roomInfoResponse.getAssetStockList().get(i).getType() == 1) {
                    activityGameFundStockLin.addView(view0);
                } else if (roomInfoResponse.getAssetStockList().get(i).getType() == 3) {
                    activityGameReitsLin.addView(view0);
                }
            }
            // Houses and companies show their total price, truncated to an int before formatting.
            for (int i = 0; i < roomInfoResponse.getAssetHouseList().size(); i++) {
                View view0 = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);

                TextView textViewName = view0.findViewById(R.id.activity_game_invest_item_name);
                TextView textViewMoney = view0.findViewById(R.id.activity_game_invest_item_money);
                textViewName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                textViewMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                textViewName.setText(roomInfoResponse.getAssetHouseList().get(i).getName());
                textViewMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetHouseList().get(i).getTotalPrice().intValue())));
                activityGameRealEstateLin.addView(view0);
            }
            for (int i = 0; i < roomInfoResponse.getAssetCompanyList().size(); i++) {
                View view0 = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);

                TextView textViewName = view0.findViewById(R.id.activity_game_invest_item_name);
                TextView textViewMoney = view0.findViewById(R.id.activity_game_invest_item_money);
                textViewName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                textViewMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                textViewName.setText(roomInfoResponse.getAssetCompanyList().get(i).getName());
                textViewMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetCompanyList().get(i).getTotalPrice().intValue())));
                activityGameEnterpriseLin.addView(view0);
            }
            for (int i = 0; i < roomInfoResponse.getAssetEquityList().size(); i++) {
                View view0 = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);

                TextView textViewName = view0.findViewById(R.id.activity_game_invest_item_name);
                TextView textViewMoney = view0.findViewById(R.id.activity_game_invest_item_money);
                textViewName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                textViewMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                textViewName.setText(roomInfoResponse.getAssetEquityList().get(i).getName());
                // Equity is valued as the per-share price times the count, both truncated to int.
                // Three shares at 5000 give 15000 before moneyToWan formats it.
                textViewMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetEquityList().get(i).getEachPrice().intValue()).multiply(new BigDecimal(roomInfoResponse.getAssetEquityList().get(i).getCount().intValue()))));
                activityGameStockRightsLin.addView(view0);
            }
            for (int i = 0; i < roomInfoResponse.getAssetArticleList().size(); i++) {
                View view0 = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);

                TextView textViewName = view0.findViewById(R.id.activity_game_invest_item_name);
                TextView textViewMoney = view0.findViewById(R.id.activity_game_invest_item_money);
                textViewName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                textViewMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                textViewName.setText(roomInfoResponse.getAssetArticleList().get(i).getName());
                // Articles and futures both go into the other column, each valued as price times
                // count.
                textViewMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetArticleList().get(i).getPrice().intValue()).multiply(new BigDecimal(roomInfoResponse.getAssetArticleList().get(i).getCount().intValue()))));
                activityGameOtherLin.addView(view0);
            }
            for (int i = 0; i < roomInfoResponse.getAssetFuturesList().size(); i++) {
                View view0 = LayoutInflater.from(this).inflate(R.layout.activity_game_invest_item, null);

                TextView textViewName = view0.findViewById(R.id.activity_game_invest_item_name);
                TextView textViewMoney = view0.findViewById(R.id.activity_game_invest_item_money);
                textViewName.setTextColor(getResources().getColor(leftFrameTextLiftSkin[skinPosition]));
                textViewMoney.setTextColor(getResources().getColor(leftFrameTextRightSkin[skinPosition]));
                textViewName.setText(roomInfoResponse.getAssetFuturesList().get(i).getName());
                textViewMoney.setText(GameDataUtils.moneyToWan(new BigDecimal(roomInfoResponse.getAssetFuturesList().get(i).getPrice().intValue()).multiply(new BigDecimal(roomInfoResponse.getAssetFuturesList().get(i).getCount().intValue()))));
                activityGameOtherLin.addView(view0);
            }
        }
    }

    /**
     * The dialog is created once and refreshed with the current room each time it opens. Back and
     * outside taps do not close it.
     */
    public void showBank() {
        if (gameBank == null) {
            gameBank = new GameBank(this, R.style.dialog, presenter, user);
        }
        gameBank.setCancelable(false);
        gameBank.setCanceledOnTouchOutside(false);
        gameBank.show();
        // setBank runs after show, with the room state at this moment.
        gameBank.setBank(roomInfoResponse);
    }

    /**
     * Like the bank, the statement is built once and refilled from the current room after it is
     * shown.
     */
    public void showStatement() {
        if (gameStatement == null) {
            gameStatement = new GameStatement(this, R.style.dialog);
        }
        gameStatement.setCancelable(false);
        gameStatement.setCanceledOnTouchOutside(false);
        gameStatement.show();
        gameStatement.setStatement(roomInfoResponse);
    }

    @Override
    public void onClick(View v) {
        // One double-click guard covers every button handled here, including the skin previews.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (v.getId()) {
            case R.id.activity_game_bank:
                showBank();
                break;
            case R.id.activity_game_statement:
                showStatement();
                break;
            case R.id.activity_game_set: ///其他设置
                // The settings button toggles the settings menu.
                if (activityGameSetShow.getVisibility() == View.VISIBLE) {
                    activityGameSetShow.setVisibility(View.GONE);
                } else {
                    activityGameSetShow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.activity_game_set_show_huanfu: ///换肤
                activityGameSkinShow.setVisibility(View.VISIBLE);
                activityGameSetShow.setVisibility(View.GONE);
                // Marks the preview of the skin in use when the picker opens.
                setSkin(skinPosition);
                break;
            case R.id.activity_game_skin_show_quxiao: ///换肤 取消
                activityGameSkinShow.setVisibility(View.GONE);
                // Cancel restores the saved index and discards the previewed choice.
                skinPosition = spUtil.getGameSingleSkin();
                break;
            case R.id.activity_game_skin_show_queding: ///换肤 确定
                // Confirm applies the previewed index to the whole screen and then saves it.
                setSkin();
                activityGameSkinShow.setVisibility(View.GONE);
                spUtil.setGameSingleSkin(skinPosition);
                break;
            case R.id.activity_game_skin_show_01: //切换皮肤
                // A preview only moves the mark and skinPosition, and the screen changes on
                // confirm. Rows redrawn while the picker is open already use the previewed
                // colours.
                skinPosition = 0;
                setSkin(skinPosition);
                break;
            case R.id.activity_game_skin_show_02: //切换皮肤
                skinPosition = 1;
                setSkin(skinPosition);
                break;
            case R.id.activity_game_skin_show_03: //切换皮肤
                skinPosition = 2;
                setSkin(skinPosition);
                break;
            case R.id.activity_game_skin_show_04: //切换皮肤
                skinPosition = 3;
                setSkin(skinPosition);
                break;
            case R.id.activity_game_set_show_shenyin: //音乐设置
                audioShow();
                break;
            case R.id.activity_game_set_show_guize: //规则
                intent = new Intent(this, MoneyFlowRoleAndAnswersActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
            case R.id.activity_game_set_show_wenda: //问答
                intent = new Intent(this, CareerActivity.class);
                intent.putExtra("soure", 1);
                startActivity(intent);
                break;
            case R.id.activity_game_set_show_tuichu: //退出
                backShow(true);
                break;
        }
    }


    /**
     * First step of loading: a successful start asks for the room state.
     */
    @Override
    public void gameSoleStart(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            presenter.gameSoleRoomInfo(user.getToken());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Stores and draws the first room. updateData's delayed gameResult then unlocks the dice
     * unless the round has already ended.
     */
    @Override
    public void gameSoleRoomInfo(BaseResponse<RoomInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            roomInfoResponse = baseResponse.getObj();
            updateData(roomInfoResponse);

        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * A failed roll unlocks the dice and stops the flicker at once, and stops the looping dice
     * sound 200 ms later.
     */
    @Override
    public void getDiceErr() {
        isTouch = true;
        subtract_thread_start = false;
        handler.removeCallbacks(subtract_thread);
        if (isAudioPlay) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (audioPlayId != null) {
                        mSoundPoll.stop(audioPlayId);
                        audioPlayId = null;
                    }
                }
            }, 200);
        }
    }

    /**
     * Handles a roll result. At month end the bottom cash line first shows a preview of cash plus
     * monthly cash flow. For example, cash 5000 and flow 1200 show 6200. A settlement with no
     * event object and a map type other than 1 applies the room, stops the flicker and returns
     * without any rolled number or walk animation. Otherwise the sequence is: stop the flicker,
     * show the rolled number at 100 ms, stop the looping dice sound at 200 ms, and start walking
     * at 800 ms.
     */
    @Override
    public void getDice(BaseResponse<DiceResponse> baseResponse) {
        // Locks the dice as soon as any answer arrives; the failure branch unlocks them again.
        isTouch = false;
        if (baseResponse.getStatus() == 200) {
            diceResponse = baseResponse.getObj();
            if (diceResponse != null && diceResponse.getIsClearing() == 1) { ///是否月末结算
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(2), 1, 1, 0, 0, 1);
                }
                ToastUtils.showShortToast(this, "月底结算");
                // The month-end preview written here is replaced the next time setBottomData runs.
                activityGameCash.setText(GameDataUtils.addComma(new BigDecimal(roomInfoResponse.getAssetCash().intValue()).add(new BigDecimal(roomInfoResponse.getCashFlow().intValue())).toString()));

                // Clearing the flag on the stored response makes this preview run only once for
                // this roll.
                diceResponse.setIsClearing(0); ///重置为0
                // A settlement with nothing to show ends here. The looping dice sound is left for
                // the gameResult that updateData schedules to stop.
                if (diceResponse.getObject() == null && diceResponse.getMapType() != 1) { ///判断是否是空的，如果是直接结束
                    if (diceResponse.getSoleRoom() != null) {
                        roomInfoResponseStatement = roomInfoResponse;
                        roomInfoResponse = diceResponse.getSoleRoom();
                    }
                    updateData(roomInfoResponse);
                    subtract_thread_start = false;
                    handler.removeCallbacks(subtract_thread);
                    return;
                }
            }

            // The new room replaces the current one before the walk starts, and the previous state
            // moves to roomInfoResponseStatement.
            if (diceResponse.getSoleRoom() != null) {
                roomInfoResponseStatement = roomInfoResponse;
                roomInfoResponse = diceResponse.getSoleRoom();
            }
            subtract_thread_start = false;
            handler.removeCallbacks(subtract_thread);
            // The real number replaces the flicker 100 ms after it stops, and the same number
            // appears on all three views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    gameIncidentJumpNum01.jumpNumber(diceResponse.getDiceNumber(), 100);
                    gameIncidentJumpNum02.jumpNumber(diceResponse.getDiceNumber(), 100);
                    gameIncidentJumpNum03.jumpNumber(diceResponse.getDiceNumber(), 100);
                }
            }, 100);
            if (isAudioPlay) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (audioPlayId != null) {
                            mSoundPoll.stop(audioPlayId);
                            audioPlayId = null;
                        }
                    }
                }, 200);
            }
            // The walk starts 800 ms later, after the number and the sound have settled.
            recycleStepsLeft = diceResponse.getDiceNumber();
            recycleHandler.postDelayed(recycle_thread, 800);
        } else {
            // A rejected roll stops the dice sound at once, stops the flicker, unlocks the dice
            // and shows the server message.
            if (isAudioPlay) {
                if (audioPlayId != null) {
                    mSoundPoll.stop(audioPlayId);
                    audioPlayId = null;
                }
            }
            subtract_thread_start = false;
            handler.removeCallbacks(subtract_thread);
            isTouch = true;
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void selectChancel(BaseResponse<SelectChancelResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // The select popup closes only on success, so a failed request leaves it up for
            // another choice.
            gameIncidentSelectPop.dismiss();

            selectChancelResponse = baseResponse.getObj();
            // changeShow runs before roomInfoResponse is replaced, so the popups first draw with
            // the room held before this response. Their click handlers read the field when tapped
            // and so see the replaced state.
            changeShow(selectChancelResponse.getIncidentType());
            if (selectChancelResponse.getSoleRoom() != null) {
                roomInfoResponse = selectChancelResponse.getSoleRoom();
            }
            // With no room in the response, updateData only unlocks the dice.
            updateData(selectChancelResponse.getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void abandon(BaseResponse<GameResponse> baseResponse, int type) {
        if (baseResponse.getStatus() == 200) {
            // The callbacks below follow the same pattern: take the server's room if present,
            // otherwise advance the bout count by one locally and refresh the age. A bout count of
            // 6 becomes 7, and the label reads 22 + 3 = 25.
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            // The abandon code picks the popup to close: 1 inquiry, 2 skill, 3 stock, 4 futures, 5
            // and 6 the shared house and company popup, 7 equity, 8 article, 9 speculation.
            if (type == 1) {
                if (gameIncidentAskHousePop != null && gameIncidentAskHousePop.isShowing()) {
                    gameIncidentAskHousePop.dismiss();
                }
            } else if (type == 2) {
                if (gameIncidentSkillPop != null && gameIncidentSkillPop.isShowing()) {
                    gameIncidentSkillPop.dismiss();
                }
            } else if (type == 3) {
                if (gameIncidentStockPop != null && gameIncidentStockPop.isShowing()) {
                    gameIncidentStockPop.dismiss();
                }
            } else if (type == 4) {
                if (gameIncidentFuturesPop != null && gameIncidentFuturesPop.isShowing()) {
                    gameIncidentFuturesPop.dismiss();
                }
            } else if (type == 5) {
                if (gameIncidentHousePop != null && gameIncidentHousePop.isShowing()) {
                    gameIncidentHousePop.dismiss();
                }
            } else if (type == 6) {
                if (gameIncidentHousePop != null && gameIncidentHousePop.isShowing()) {
                    gameIncidentHousePop.dismiss();
                }
            } else if (type == 7) {
                if (gameIncidentEquityPop != null && gameIncidentEquityPop.isShowing()) {
                    gameIncidentEquityPop.dismiss();
                }
            } else if (type == 8) {
                if (gameIncidentArticlePop != null && gameIncidentArticlePop.isShowing()) {
                    gameIncidentArticlePop.dismiss();
                }
            } else if (type == 9) {
                if (gameIncidentSpeculatePop != null && gameIncidentSpeculatePop.isShowing()) {
                    gameIncidentSpeculatePop.dismiss();
                }
            }
            // The response's room may be null, in which case the panels keep their old values and
            // only the dice are unlocked.
            updateData(baseResponse.getObj().getSoleRoom());

        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * No popup is closed here, because both stock popups dismiss themselves before they send a
     * request.
     */
    @Override
    public void stockDeal(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "操作成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void houseBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            // A house purchase closes the shared house and company popup.
            if (gameIncidentHousePop != null && gameIncidentHousePop.isShowing()) {
                gameIncidentHousePop.dismiss();
            }

            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void companyBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            // A company purchase closes the same shared popup as a house purchase.
            if (gameIncidentHousePop != null && gameIncidentHousePop.isShowing()) {
                gameIncidentHousePop.dismiss();
            }

            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void bankLoan(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "操作成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }
            // The bank dialog is refreshed with the updated room and then dismissed. gameBank is
            // dereferenced here, so onInvitePop or showBank must have created it.
            gameBank.bankLoan(roomInfoResponse);
            gameBank.dismiss();
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void futuresDeal(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "操作成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            // Both futures popups close themselves before the request, so only the room is
            // redrawn.
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void equityBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "购买成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            // The equity buy popup closed itself before the request.
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void articleBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Closes the article buy popup that articleBuyShow left open for this result.
            gameIncidentArticleBuyPop.close();
            ToastUtils.showShortToast(this, "购买成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * A successful speculation replays a roll. The flicker and the dice sound start now and stop
     * after 1500 ms. The rolled number appears 200 ms later, and the room is redrawn 500 ms after
     * the stop, at 1700 ms and 2000 ms in total.
     */
    @Override
    public void speculateBuy(BaseResponse<DiceResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "操作成功");
            subtract_thread_start = true;
            if (isAudioPlay) {
                // Priority 2 and rate 2 play this stream ahead of the other effects and at double
                // speed. Loop -1 repeats it until stop is called.
                audioPlayId = mSoundPoll.play(soundmap.get(12), 1, 1, 2, -1, 2);
            }


            // The room is swapped in now, but it is only drawn at the end of the replay.
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponseStatement = roomInfoResponse;
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            }
            handler.postDelayed(subtract_thread, 1);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    subtract_thread_start = false;
                    handler.removeCallbacks(subtract_thread);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gameIncidentJumpNum01.jumpNumber(baseResponse.getObj().getDiceNumber(), 100);
                            gameIncidentJumpNum02.jumpNumber(baseResponse.getObj().getDiceNumber(), 100);
                            gameIncidentJumpNum03.jumpNumber(baseResponse.getObj().getDiceNumber(), 100);


                            if (isAudioPlay) {
                                if (audioPlayId != null) {
                                    mSoundPoll.stop(audioPlayId);
                                    audioPlayId = null;
                                }
                            }
                        }
                    }, 200);
                    // This step is posted on the field handler, so onDestroy's
                    // removeCallbacksAndMessages clears it. The other delayed steps use handlers
                    // created on the spot.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            updateData(baseResponse.getObj().getSoleRoom());
                        }
                    }, 500);

                }
            }, 1500);

        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void houseSell(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "售卖成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            // Sales through the inquiry popups close their popup before the request.
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void companySell(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "售卖成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void articleSell(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "售卖成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void equitySell(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "售卖成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void skillBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "购买成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }
            if (gameIncidentSkillPop != null && gameIncidentSkillPop.isShowing()) {
                gameIncidentSkillPop.dismiss();
            }
            // Closes the skill popup and then draws the room, which leads to unlocking the dice.
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void lifeBuy(BaseResponse<GameResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "支付成功");
            if (baseResponse.getObj().getSoleRoom() != null) {
                roomInfoResponse = baseResponse.getObj().getSoleRoom();
            } else {
                roomInfoResponse.setBoutCount(roomInfoResponse.getBoutCount() + 1);
                getAge(roomInfoResponse);
            }

            // The life popup is closed here, after payment, rather than by its own buttons.
            if (gameIncidentLifePop != null && gameIncidentLifePop.isShowing()) {
                gameIncidentLifePop.dismiss();
            }
            updateData(baseResponse.getObj().getSoleRoom());
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }


    /**
     * No action is taken on the exit reply; backShow finishes the activity right after sending the
     * request.
     */
    @Override
    public void gameExit(BaseResponse baseResponse) {
    }


    ///再来一局时判断今日次数

    @Override
    public void getSoleTodayCount(BaseResponse<SoleTodayCountResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (gameResultFreedomPop != null) {
                gameResultFreedomPop.dismiss();
            }
            // Members with vipType above 0 always get a new round. Others need a count object with
            // alreadyCount below limitCount; with 3 used of a limit of 3, the membership event is
            // posted instead.
            if (user.getVipType() <= 0 && (baseResponse.getObj() == null
                    || baseResponse.getObj().getAlreadyCount().intValue() >= baseResponse.getObj().getLimitCount().intValue())) {
                EventBus.getDefault().post(new EventBase(1)); ///开通会员
            } else {
                intent = new Intent(this, GameStartActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
            // Every successful answer finishes this activity, whether or not a new round is
            // started.
            finishActivity();
            finish();
        }
    }

    /**
     * Writes six room values with comma grouping; a null room changes nothing.
     */
    private void setBottomData(RoomInfoResponse roomInfoResponse) {
        if (roomInfoResponse != null) {
            activityGameMonthPassivityMoney.setText(GameDataUtils.addComma(roomInfoResponse.getPassiveIncome() + ""));
            activityGameMonthInitiativeMoney.setText(GameDataUtils.addComma(roomInfoResponse.getAccordIncome() + ""));
            activityGameMonthAllExpendMoney.setText(GameDataUtils.addComma(roomInfoResponse.getTotalExpend() + ""));
            activityGameDebtOfHonor.setText(GameDataUtils.addComma(roomInfoResponse.getLoanBank() + ""));
            activityGameMonthlyCashFlow.setText(GameDataUtils.addComma(roomInfoResponse.getCashFlow() + ""));
            activityGameCash.setText(GameDataUtils.addComma(roomInfoResponse.getAssetCash() + ""));
            Log.d("TAG", "setBottomData: " + activityGameMonthPassivityMoney.getText() + "---" + activityGameCash.getText());
        }
    }

    /**
     * Redraws every panel from a room and schedules gameResult 500 ms later. gameResult reads the
     * roomInfoResponse field rather than this parameter, so the response handlers above assign the
     * field first.
     */
    public void updateData(RoomInfoResponse roomInfoResponse) {
        if (roomInfoResponse != null) {
            roomInfoResponseStatement = roomInfoResponse;
            activityGamePart.setText(roomInfoResponse.getRoleName());
            ViewGroup.LayoutParams params = activityGameDofView.getLayoutParams();
            // Shows the liberty rate as a whole percent, rounded half up, so 0.456 shows 46%.
            activityGameDofText.setText(roomInfoResponse.getLibertyRate().multiply(new BigDecimal("100")).divide(new BigDecimal(1), 0, BigDecimal.ROUND_HALF_UP).toString() + "%");
            // The bar is 111 dp at full rate and stays there for rates above 1. Below that the
            // rate is rounded to two places and scaled: 0.456 becomes 0.46 × 111 = 51.06, drawn as
            // 51 dp.
            if (roomInfoResponse.getLibertyRate().doubleValue() > 1) {
                params.width = TextUtil.dip2px(this, 111);
            } else {
                params.width = TextUtil.dip2px(this, roomInfoResponse.getLibertyRate().divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("111")).intValue());
            }
            activityGameDofView.setLayoutParams(params);
            // The age label follows the bout count of the room drawn here.
            getAge(roomInfoResponse);
            setSkill(roomInfoResponse);
            setChild(roomInfoResponse);
            setInvest(roomInfoResponse);
            setBottomData(roomInfoResponse);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    gameResult();
                }
            }, 500);

        } else {
            // A null room means there is nothing to redraw, so the turn just ends.
            isTouch = true;
        }
    }

    /**
     * Ends a turn. A terminal status shows the result popup with its sound, and any other status
     * unlocks the dice. The looping dice sound is stopped in every case, even with effects turned
     * off.
     */
    private void gameResult() {
        if (roomInfoResponse.getStatus() == 1) {
            if (isAudioPlay) {
                mSoundPoll.play(soundmap.get(10), 1, 1, 0, 0, 1);
            }
            gameResultShow(2);
        } else if (roomInfoResponse.getStatus() == 2) {
            if (isAudioPlay) {
                mSoundPoll.play(soundmap.get(7), 1, 1, 0, 0, 1);
            }
            gameResultShow(1);
        } else if (roomInfoResponse.getStatus() == 3) {
            if (isAudioPlay) {
                mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
            }
            gameResultShow(3);
        } else {
            isTouch = true;
        }


        if (audioPlayId != null) {
            mSoundPoll.stop(audioPlayId);
            audioPlayId = null;
        }

    }

    ///1职场结算 2财务自由 3职场破产
    public void gameResultShow(int type) {
        // Every other popup and dialog closes first, leaving the result popup as the only one
        // open.
        closeDialog();
        if (gameResultFreedomPop == null) {
            gameResultFreedomPop = new GameResultFreedomPop(this);
            gameResultFreedomPop.setBackgroundDrawable(null);
            gameResultFreedomPop.setOutsideTouchable(false);
            gameResultFreedomPop.setFocusable(false);
        }
        gameResultFreedomPop.setOnClickClickListener(new GameResultFreedomPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type) {
                gameResultFreedomPop.stopDismiss();
                // Choice 1 opens the career details for this room and user, choice 2 leaves, and
                // choice 3 checks today's play count before a new round.
                if (type == 1) {
                    intent1 = new Intent(GameNewActivity.this, CareerDetailsActivity.class);
                    intent1.putExtra("id", roomInfoResponse.getId());
                    intent1.putExtra("soleType", 0);
                    intent1.putExtra("userId", roomInfoResponse.getUserId().toString());
                    startActivity(intent1);
                } else if (type == 2) {
                    gameResultFreedomPop.dismiss();
                    finishActivity();
                    finish();
                } else if (type == 3) {
                    if (NoDoubleClickUtils.isDoubleClick(true)) return;
                    presenter.getSoleTodayCount(user.getToken());
                }
            }
        });
        gameResultFreedomPop.resultShow(type, user);
        gameResultFreedomPop.showReveal();
    }

    ///声音弹窗
    public void audioShow() {
        // Opening the sound popup also hides the settings menu.
        activityGameSetShow.setVisibility(View.GONE);
        if (gameAudioPop == null) {
            gameAudioPop = new GameAudioPop(this);
            gameAudioPop.setBackgroundDrawable(null);
        }
        gameAudioPop.setOnClickClickListener(new GameAudioPop.OnClickOnClickListener() {
            @Override
            public void onClickClick(int type, boolean isCheck) {
                if (type == 1) { ///关闭弹窗
                    gameAudioPop.dismiss();
                } else if (type == 2) { ///音效
                    // Turning effects off only affects future play calls; a dice loop already
                    // running continues until something stops it.
                    isAudioPlay = isCheck;
                } else if (type == 3) { ///背景音乐
                    // Music is created lazily, as in onResume, and is paused rather than released
                    // when turned off.
                    isGameAudioPlay = isCheck;
                    if (isGameAudioPlay) {
                        if (mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(GameNewActivity.this, R.raw.game_ing);
                            mediaPlayer.setLooping(true);
                        }
                        mediaPlayer.start();
                    } else {
                        mediaPlayer.pause();
                    }
                }
            }
        });
        gameAudioPop.gameAudioShow(isGameAudioPlay, isAudioPlay);
        gameAudioPop.showReveal();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_game;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the music whenever the screen is hidden; onResume starts it again if music is
        // enabled.
        mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // Stops the flicker and clears both handler queues before the sound players are released,
        // so queued steps do not play into released objects. Runnables posted on handlers created
        // on the spot are not cleared here.
        subtract_thread_start = false;
        handler.removeCallbacksAndMessages(null);
        recycleHandler.removeCallbacksAndMessages(null);
        mSoundPoll.release(); ///游戏音效的播放器关闭
        mediaPlayer.stop();
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit confirmation instead of leaving, and does nothing while the
        // result popup is showing. super is skipped for back, so the default back handling does
        // not start from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ///结果弹窗显示时不再弹出退出弹窗
            if (gameResultFreedomPop != null) {
                if (gameResultFreedomPop.isShowing()) {
                    return false;
                }
            }
            backShow(true);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭dialog
     */
    public void closeDialog() {
        // Dismisses every popup and dialog that has been created, and the null checks skip those
        // never built. Buy popups use close(), as they do elsewhere in this class.
        if (gameIncidentSelectPop != null) {
            gameIncidentSelectPop.dismiss();
        }
        if (gameIncidentStockPop != null) {
            gameIncidentStockPop.dismiss();
        }
        if (gameIncidentStockBuyPop != null) {
            gameIncidentStockBuyPop.close();
        }
        if (gameIncidentStockSellPop != null) {
            gameIncidentStockSellPop.dismiss();
        }

        if (gameIncidentHousePop != null) {
            gameIncidentHousePop.dismiss();
        }
        if (gameIncidentFuturesPop != null) {
            gameIncidentFuturesPop.dismiss();
        }
        if (gameIncidentFuturesBuyPop != null) {
            gameIncidentFuturesBuyPop.close();
        }
        if (gameIncidentFuturesSellPop != null) {
            gameIncidentFuturesSellPop.dismiss();
        }

        if (gameIncidentEquityPop != null) {
            gameIncidentEquityPop.dismiss();
        }
        if (gameIncidentEquityBuyPop != null) {
            gameIncidentEquityBuyPop.close();
        }
        if (gameIncidentArticlePop != null) {
            gameIncidentArticlePop.dismiss();
        }
        if (gameIncidentArticleBuyPop != null) {
            gameIncidentArticleBuyPop.close();
        }
        if (gameIncidentSpeculateBuyPop != null) {
            gameIncidentSpeculateBuyPop.close();
        }
        if (gameIncidentAskHousePop != null) {
            gameIncidentAskHousePop.dismiss();
        }
        if (gameIncidentHouseSellPop != null) {
            gameIncidentHouseSellPop.dismiss();
        }
        if (gameIncidentCompanySellPop != null) {
            gameIncidentCompanySellPop.dismiss();
        }
        if (gameIncidentArticleSellPop != null) {
            gameIncidentArticleSellPop.dismiss();
        }
        if (gameIncidentEquitySellPop != null) {
            gameIncidentEquitySellPop.dismiss();
        }

        if (gameIncidentMarketPop != null) {
            gameIncidentMarketPop.dismiss();
        }
        if (gameIncidentSkillPop != null) {
            gameIncidentSkillPop.dismiss();
        }
        if (gameIncidentChildPop != null) {
            gameIncidentChildPop.dismiss();
        }
        if (gameIncidentDockPop != null) {
            gameIncidentDockPop.dismiss();
        }
        if (gameIncidentPromotionPop != null) {
            gameIncidentPromotionPop.dismiss();
        }
        if (gameIncidentPromotionHighPop != null) {
            gameIncidentPromotionHighPop.dismiss();
        }
        if (gameIncidentLifePop != null) {
            gameIncidentLifePop.dismiss();
        }
        if (gameIncidentBackPop != null) {
            gameIncidentBackPop.dismiss();
        }
        if (gameResultFreedomPop != null) {
            gameResultFreedomPop.dismiss();
        }
        if (gameIncidentLoansPop != null) {
            gameIncidentLoansPop.dismiss();
        }

        if (gameBank != null) {
            gameBank.dismiss();
        }
        if (gameStatement != null) {
            gameStatement.dismiss();
        }
        if (gameAudioPop != null) {
            gameAudioPop.dismiss();
        }
    }

    ///预先创建购买弹窗和银行弹窗
    public void onInvitePop() {
        // These five buy popups and the bank dialog are built here with the same settings their
        // show methods apply, so they already exist when those methods check for null.
        if (gameIncidentArticleBuyPop == null) {
            gameIncidentArticleBuyPop = new GameIncidentArticleBuyPop(this);
            gameIncidentArticleBuyPop.setFocusable(true);
            gameIncidentArticleBuyPop.setBackgroundDrawable(null);
            gameIncidentArticleBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentArticleBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        if (gameIncidentEquityBuyPop == null) {
            gameIncidentEquityBuyPop = new GameIncidentEquityBuyPop(this);
            gameIncidentEquityBuyPop.setFocusable(true);
            gameIncidentEquityBuyPop.setBackgroundDrawable(null);
            gameIncidentEquityBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentEquityBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        if (gameIncidentFuturesBuyPop == null) {
            gameIncidentFuturesBuyPop = new GameIncidentFuturesBuyPop(this);
            gameIncidentFuturesBuyPop.setFocusable(true);
            gameIncidentFuturesBuyPop.setBackgroundDrawable(null);
            gameIncidentFuturesBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentFuturesBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        if (gameIncidentSpeculateBuyPop == null) {
            gameIncidentSpeculateBuyPop = new GameIncidentSpeculateBuyPop(this);
            gameIncidentSpeculateBuyPop.setFocusable(true);
            gameIncidentSpeculateBuyPop.setBackgroundDrawable(null);
            gameIncidentSpeculateBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentSpeculateBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        if (gameIncidentStockBuyPop == null) {
            gameIncidentStockBuyPop = new GameIncidentStockBuyPop(this);
            gameIncidentStockBuyPop.setFocusable(true);
            gameIncidentStockBuyPop.setBackgroundDrawable(null);
            gameIncidentStockBuyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); ///键盘弹出时平移布局
            gameIncidentStockBuyPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        // The bank dialog is given the presenter and user so that it can send loan requests
        // itself.
        if (gameBank == null) {
            gameBank = new GameBank(this, R.style.dialog, presenter, user);
        }
    }


    /**
     * The age label is 22 plus half the bout count, and it changes only on odd counts. Bout 5
     * shows 22 + 2 = 24, while bout 6 leaves the label as it was.
     */
    public void getAge(RoomInfoResponse roomInfoResponse) {
        if (roomInfoResponse.getBoutCount() % 2 == 1) {
            activityGameBout.setText((age + (roomInfoResponse.getBoutCount() / 2)) + "岁");
        }
    }
}
