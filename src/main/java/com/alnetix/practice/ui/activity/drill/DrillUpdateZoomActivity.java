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

public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {
    //菜单
    @BindView(R.id.activity_drill_head_show)
    RelativeLayout activityDrillHeadShow;
    @BindView(R.id.activity_drill_head_info)
    RelativeLayout activityDrillHeadInfo;
    @BindView(R.id.activity_drill_head_info_show)
    LinearLayout activityDrillHeadInfoShow;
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
    @BindView(R.id.activity_drill_head_info_empirical_view)
    RelativeLayout activityDrillHeadInfoEmpiricalView;
    @BindView(R.id.activity_drill_head_info_empirical_text)
    TextView activityDrillHeadInfoEmpiricalText;
    @BindView(R.id.activity_drill_head_info_all_net_worth)
    TextView activityDrillHeadInfoAllNetWorth;
    @BindView(R.id.activity_drill_head_info_grade)
    ImageView activityDrillHeadInfoGrade;
    @BindView(R.id.activity_drill_head_info_up_or_down)
    ImageView activityDrillHeadInfoUpOrDown;
    @BindView(R.id.activity_drill_head_info_name_view)
    LinearLayout activityDrillHeadInfoNameView;
    //模拟
    @BindView(R.id.activity_drill_head_game_info)
    RelativeLayout activityDrillHeadGameInfo;
    @BindView(R.id.activity_drill_head_game_info_name)
    TextView activityDrillHeadGameInfoName;
    @BindView(R.id.activity_drill_head_game_info_sound)
    ImageView activityDrillHeadGameInfoSound;
    @BindView(R.id.activity_drill_head_game_info_net_worth)
    TextView activityDrillHeadGameInfoNetWorth;
    @BindView(R.id.activity_drill_head_game_info_win_num)
    TextView activityDrillHeadGameInfoWinNum;
    @BindView(R.id.activity_drill_head_game_info_lose_num)
    TextView activityDrillHeadGameInfoLoseNum;
    @BindView(R.id.activity_drill_head_game_info_max_retracement)
    TextView activityDrillHeadGameInfoMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_principal_max_retracement)
    TextView activityDrillHeadGameInfoPrincipalMaxRetracement;
    @BindView(R.id.activity_drill_head_game_info_peas_num)
    TextView activityDrillHeadGameInfoPeasNum;

    /**
     * The field name differs from the id activity_drill_game_animation; search by id when tracing
     * it.
     */
    @BindView(R.id.activity_drill_game_animation)
    MyAnimationView activityDrillGamAnimation;
    @BindView(R.id.activity_drill_game_hor)
    RelativeLayout activityDrillGameHor;

    //以下是移动视图
    @BindView(R.id.activity_drill_game_platform_bj_hor_one)
    LinearLayout activityDrillGamePlatformBjHorOne;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll)
    MyScrollView activityDrillGamePlatformBjHorOneScroll;

    /**
     * Declared as a plain View, so any kind of view under this id binds, but only View methods are
     * available without a cast.
     */
    @BindView(R.id.activity_drill_game_img_bj)
    View activityDrillGameImgBj;
    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf_bj)
    RelativeLayout activityDrillGamePlatformBjHorOneSfBj;


    @BindView(R.id.drill_game_grade)
    RelativeLayout drillGameGrade;
    @BindView(R.id.drill_game_grade_show)
    RelativeLayout drillGameGradeShow;

    @BindView(R.id.activity_drill_game_platform_bj_hor_one_sf)
    LinearLayout activityDrillGamePlatformBjHorOneSf;
    @BindView(R.id.select_drill_bj)
    RelativeLayout selectDrillBj;
    @BindView(R.id.activity_drill_game_img)
    ImageView activityDrillGameImg;
    /**
     * Plain View, like activity_drill_game_img_bj; the same cast rule applies.
     */
    @BindView(R.id.activity_drill_game_animation_up)
    View activityDrillGameAnimationUp;
    /**
     * Unlike activityDrillGameHor, which is a RelativeLayout, this one is a
     * MyHorizontalScrollView.
     */
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;
    @BindView(R.id.activity_drill_bj)
    ImageView activityDrillBj;
    /**
     * The name does not follow the id pattern used by the other fields; look it up by
     * drill_game_up_platform_item_person.
     */
    @BindView(R.id.drill_game_up_platform_item_person)
    ImageView drillPerson;

    /**
     * Start state: the head panel is flagged as shown and the more menu as hidden. Code that shows
     * or hides these panels should flip these flags along with them.
     */
    private boolean isHeadShow = true;
    private boolean isMoreShow = false;

    //八个随机位置
    private ArrayList<ImageView> imageViews;
    /**
     * Neither list has an initializer, so both are null until assigned; index into them only after
     * they are filled.
     */
    private ArrayList<TextView> textViews;

    /**
     * Starts at 0.
     */
    private int upOrDown = 0;

    @BindView(R.id.select_drill_bj_button)
    TextView selectDrillBjButton;
    @BindView(R.id.select_drill_bj_name)
    TextView selectDrillBjName;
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

    @BindView(R.id.activity_drill_num_up)
    LinearLayout activityDrillNumUp;
    @BindView(R.id.activity_drill_num_up_img)
    ImageView activityDrillNumUpImg;
    @BindView(R.id.activity_drill_num_up_text)
    TextView activityDrillNumUpText;


    @BindView(R.id.activity_drill_num_down)
    LinearLayout activityDrillNumDown;
    @BindView(R.id.activity_drill_num_down_img)
    ImageView activityDrillNumDownImg;
    @BindView(R.id.activity_drill_num_down_text)
    TextView activityDrillNumDownText;

    //数量选择
    @BindView(R.id.activity_drill_select_num_one)
    LinearLayout activityDrillSelectNumOne;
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
    @BindView(R.id.activity_drill_select_num_all)
    TextView activityDrillSelectNumAll;

    /**
     * Null until a skin is assigned.
     */
    private Skin skin;

    @BindView(R.id.drill_game_bureau_end_loss)
    RelativeLayout drillGameBureauEndLoss;
    @BindView(R.id.drill_game_bureau_end_loss_back)
    LinearLayout drillGameBureauEndLossBack;
    @BindView(R.id.drill_game_bureau_end_loss_user_name)
    TextView drillGameBureauEndLossUserName;
    @BindView(R.id.drill_game_bureau_end_loss_wx_quan)
    TextView drillGameBureauEndLossWxQuan;
    @BindView(R.id.drill_game_bureau_end_loss_img)
    LinearLayout drillGameBureauEndLossImg;
    @BindView(R.id.drill_game_bureau_end_loss_rate)
    TextView drillGameBureauEndLossRate;
    @BindView(R.id.drill_game_bureau_end_loss_remark)
    TextView drillGameBureauEndLossRemark;
    @BindView(R.id.drill_game_bureau_end_loss_code)
    ImageView drillGameBureauEndLossCode;
    @BindView(R.id.drill_game_bureau_end_loss_wx_friend)
    TextView drillGameBureauEndLossWxFriend;

    @BindView(R.id.drill_game_bureau_end_win)
    RelativeLayout drillGameBureauEndWin;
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
    TextView drillGameBureauEndWinRate;
    @BindView(R.id.drill_game_bureau_end_win_remark)
    TextView drillGameBureauEndWinRemark;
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


    @BindView(R.id.drill_game_account_end_blasting)
    RelativeLayout drillGameAccountEndBlasting;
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
    TextView drillGameAccountEndBlastingRemark;
    @BindView(R.id.drill_game_account_end_blasting_code)
    ImageView drillGameAccountEndBlastingCode;
    //微信群下面这个
    @BindView(R.id.drill_game_account_end_blasting_wx_friend)
    TextView drillGameAccountEndBlastingWxFriend;
    //查看战果
    @BindView(R.id.drill_game_account_end_blasting_look)
    Button drillGameAccountEndBlastingLook;


    @BindView(R.id.drill_game_account_end_win)
    RelativeLayout drillGameAccountEndWin;
    @BindView(R.id.drill_game_account_end_win_back)
    LinearLayout drillGameAccountEndWinBack;
    @BindView(R.id.drill_game_account_end_win_user_name)
    TextView drillGameAccountEndWinUserName;
    @BindView(R.id.drill_game_account_end_win_code)
    ImageView drillGameAccountEndWinCode;
    @BindView(R.id.drill_game_account_end_win_img)
    LinearLayout drillGameAccountEndWinImg;
    @BindView(R.id.drill_game_account_end_win_growth)
    TextView drillGameAccountEndWinGrowth;
    @BindView(R.id.drill_game_account_end_win_remark)
    TextView drillGameAccountEndWinRemark;


    //再来一局
    @BindView(R.id.drill_game_account_end_win_again)
    Button drillGameAccountEndWinAgain;
    //查看战果
    @BindView(R.id.drill_game_account_end_win_look)
    Button drillGameAccountEndWinLook;


    @BindView(R.id.drill_game_account_end_flat)
    RelativeLayout drillGameAccountEndFlat;
    @BindView(R.id.drill_game_account_end_flat_back)
    LinearLayout drillGameAccountEndFlatBack;
    @BindView(R.id.drill_game_account_end_flat_user_name)
    TextView drillGameAccountEndFlatUserName;
    /**
     * Bound to the ..._flat_code id, not an ..._img id, even though the name ends in Img. The win
     * and blasting panels bind their _code ids to fields ending in Code.
     */
    @BindView(R.id.drill_game_account_end_flat_code)
    ImageView drillGameAccountEndFlatImg;
    @BindView(R.id.drill_game_account_end_flat_remark)
    TextView drillGameAccountEndFlatRemark;


    //再来一局
    @BindView(R.id.drill_game_account_end_flat_again)
    Button drillGameAccountEndFlatAgain;
    //查看战果
    @BindView(R.id.drill_game_account_end_flat_look)
    Button drillGameAccountEndFlatLook;


    @BindView(R.id.drill_game_account_end_lose_img)
    LinearLayout drillGameAccountEndLoseImg;
    @BindView(R.id.drill_game_account_end_lose_growth)
    TextView drillGameAccountEndLoseGrowth;

    @BindView(R.id.drill_game_account_finish)
    Button drillGameAccountFinish;


    /**
     * Bound to activity_game_cash_gif, an id outside the drill_game_account_end_win group its name
     * suggests.
     */
    @BindView(R.id.activity_game_cash_gif)
    GifImageView drillGameAccountEndWinGif;


    //模拟退出
    @BindView(R.id.drill_game_back)
    RelativeLayout drillGameBack;
    @BindView(R.id.drill_game_back_look)
    Button drillGameBackLook;
    @BindView(R.id.drill_game_back_again)
    Button drillGameBackAgain;

    //模式
    @BindView(R.id.drill_select_pattern_show)
    RelativeLayout drillSelectPatternShow;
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
    @BindView(R.id.drill_select_pattern_show_ag)
    TextView drillSelectPatternShowAg;

    //动画
    @BindView(R.id.drill_game_grade_gif)
    GifImageView drillGameGradeGif;
    @BindView(R.id.drill_game_grade_name_img)
    ImageView drillGameGradeNameImg;
    @BindView(R.id.drill_game_grade_name)
    TextView drillGameGradeName;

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
    @BindView(R.id.drill_game_guide)
    RelativeLayout drillGameGuide;
    @BindView(R.id.drill_game_guide_end)
    TextView drillGameGuideEnd;

    /**
     * The guide steps 02 to 05 are plain Views. Step 01 is a RelativeLayout with its own image and
     * text children.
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
     * Null until created; share calls need it set first.
     */
    private WechatShareManager mShareManager;


    /**
     * Null until assigned.
     */
    private View platform;

    //动画长宽
    private int width;
    /**
     * Both width and hight start at 0 until assigned. Any integer division by either before then
     * throws ArithmeticException.
     */
    private int hight;
    /**
     * Null until created, so dismissing it needs a null check before first use.
     */
    private RefreshDialog refreshDialog;

    /**
     * Starts at -1, unlike the 0 that the other unset int fields get by default.
     */
    private int numSelect = -1;

    /**
     * These six floats all default to 0f until assigned.
     */
    private float translationX;
    private float translationY;
    private float spacing;
    private float actionX;
    private float actionY;
    private float movePivot;

    /**
     * Starts at 0.
     */
    private int moveType;

    //声音是否开启
    private boolean isSoundOpen = true;

    //申请训练成功之后保存的所有数据
    private DrillStartResponse drillStartResponse;

    //上次结束模拟保存的数据
    private DrillSnapshotResponse drillSnapshotResponse;

    //下注比起大小
    private DrillBettingResponse drillBettingResponse;

    /**
     * Starts at 0.
     */
    private int startW = 0;

    /**
     * Both drillType and drillTypeSelect start at -1. They are separate fields, so setting one
     * leaves the other unchanged.
     */
    private int drillType = -1;
    private int drillTypeSelect = -1;

    /**
     * Null until a formatter is assigned; formatting through it before then throws
     * NullPointerException.
     */
    private NumberFormat nf;


    //用户总豆子
    private int allPeasNum = 100;
    //用户台面豆子
    private int putPeas = 0;
    /**
     * Text form kept apart from the int counts above; null until assigned. Integer.parseInt on
     * null or on empty text throws NumberFormatException.
     */
    private String peasNum;
    //游戏状态
    private int gameStatus = 0;
    //游戏赢得局数
    private int winNum = 0;
    //游戏输得局数
    private int loseNum = 0;

    //声音播放
    private SoundPool mSoundPoll;
    //音频id集合
    private Map<Integer, Integer> soundmap = new HashMap<Integer, Integer>();

}
