package com.alnetix.practice.ui.activity.drill;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.presenter.drill.DrillPresenter;
import com.alnetix.practice.service.presenter.drill.DrillView;
import com.alnetix.practice.ui.view.MyHorizontalScrollView;
import com.alnetix.practice.ui.view.MyScrollView;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.WechatShareManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * This activity is both the view that DrillPresenter is built with and the click listener for
 * every control bound below.
 */
public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {

    /**
     * imageIds, bjs, infoColors, gameColors, gameColorsBottom, gameBjName, personColors,
     * gameWireColors and gameTextColors are parallel arrays indexed by the same skin index, 0 to
     * 4. Adding or reordering a skin means changing every one of them in the same order, or
     * lookups mismatch or go out of bounds.
     */
    private int[] imageIds = { R.mipmap.drill_bj_sky_bj, R.mipmap.drill_bj_gray_bj, R.mipmap.drill_bj_sakura_bj, R.mipmap.drill_bj_starry_sky_bj, R.mipmap.drill_bj_sun_sandbeach_bj };

    private int[] bjs = { R.mipmap.drill_bj_sky, R.mipmap.drill_bj_gray, R.mipmap.drill_bj_sakura, R.mipmap.drill_bj_starry_sky, R.mipmap.drill_bj_sun_sandbeach };
    // 背景颜色
    private int[] infoColors = { R.color.drill_bj_1, R.color.drill_bj_2, R.color.drill_bj_3, R.color.drill_bj_4, R.color.drill_bj_5 };
    // 按钮颜色
    private int[] gameColors = { R.drawable.shape_39649f_24, R.drawable.shape_828282_24, R.drawable.shape_fb9b93_24 ,R.drawable.shape_4e5771_24,R.drawable.shape_39649f_24};

    private int[] gameColorsBottom = { R.drawable.shape_39649f_24_bottom, R.drawable.shape_828282_24_bottom, R.drawable.shape_fb9b93_24_bottom ,R.drawable.shape_4e5771_24_bottom,R.drawable.shape_39649f_24_bottom};
    // 背景名字
    private String[] gameBjName = { "湛蓝天空", "灰色轨迹", "落樱缤纷", "闪耀星空", "阳光沙滩" };
    // 游戏人图片
    private int[] personColors = { R.mipmap.tiankong, R.mipmap.guidao, R.mipmap.yinghua ,R.mipmap.xingkong,R.mipmap.shatan};

    // 游戏壁纸颜色
    private int[] gameWireColors = { R.color.drill_bj_1, R.color.white, R.color.white ,R.color.white,R.color.shatan};

    private int[] gameTextColors = { R.color.black_3,R.color.black_3,R.color.black_3,R.color.white,R.color.black_3};

    private int oldItem=0;
    private int selectPoistion = 0;

    private float translationX = 0;
    private float translationY = 0;

    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;

    @BindView(R.id.activity_drill_game_platform_bj_hor_one_scroll)
    MyScrollView activityDrillGamePlatformBjHorOneScroll;

    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;

    @BindView(R.id.activity_drill_head_info_up_or_down)
    ImageView activityDrillHeadInfoUpOrDown;

    @BindView(R.id.activity_drill_head_info_more)
    ImageView activityDrillHeadInfoMore;

    @BindView(R.id.activity_drill_head_game_info_sound)
    ImageView activityDrillHeadGameInfoSound;

    @BindView(R.id.activity_drill_num_down)
    LinearLayout activityDrillNumDown;

    @BindView(R.id.activity_drill_num_edit)
    EditText activityDrillNumEdit;

    @BindView(R.id.activity_drill_num_up)
    LinearLayout activityDrillNumUp;

    @BindView(R.id.activity_drill_num_affirm)
    TextView activityDrillNumAffirm;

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

    @BindView(R.id.activity_drill_select_num_0)
    TextView activityDrillSelectNum0;

    @BindView(R.id.drill_game_account_end_blasting)
    RelativeLayout drillGameAccountEndBlasting;

    @BindView(R.id.drill_game_account_end_blasting_back)
    LinearLayout drillGameAccountEndBlastingBack;

    @BindView(R.id.drill_game_account_end_blasting_look)
    Button drillGameAccountEndBlastingLook;

    @BindView(R.id.drill_game_account_end_blasting_wx_friend)
    TextView drillGameAccountEndBlastingWxFriend;

    @BindView(R.id.drill_game_account_end_blasting_wx_quan)
    TextView drillGameAccountEndBlastingWxQuan;

    @BindView(R.id.drill_game_account_end_flat)
    RelativeLayout drillGameAccountEndFlat;

    @BindView(R.id.drill_game_account_end_flat_again)
    Button drillGameAccountEndFlatAgain;

    @BindView(R.id.drill_game_account_end_flat_back)
    LinearLayout drillGameAccountEndFlatBack;

    @BindView(R.id.drill_game_account_end_flat_look)
    Button drillGameAccountEndFlatLook;

    @BindView(R.id.drill_game_account_end_win)
    RelativeLayout drillGameAccountEndWin;

    @BindView(R.id.drill_game_account_end_win_again)
    Button drillGameAccountEndWinAgain;

    @BindView(R.id.drill_game_account_end_win_back)
    LinearLayout drillGameAccountEndWinBack;

    @BindView(R.id.drill_game_account_end_win_look)
    Button drillGameAccountEndWinLook;

    @BindView(R.id.drill_game_back)
    RelativeLayout drillGameBack;

    @BindView(R.id.drill_game_back_again)
    Button drillGameBackAgain;

    @BindView(R.id.drill_game_back_look)
    Button drillGameBackLook;

    @BindView(R.id.drill_game_bureau_end_loss)
    RelativeLayout drillGameBureauEndLoss;

    @BindView(R.id.drill_game_bureau_end_loss_back)
    LinearLayout drillGameBureauEndLossBack;

    @BindView(R.id.drill_game_bureau_end_loss_look)
    Button drillGameBureauEndLossLook;

    @BindView(R.id.drill_game_bureau_end_loss_wx_friend)
    TextView drillGameBureauEndLossWxFriend;

    @BindView(R.id.drill_game_bureau_end_loss_wx_quan)
    TextView drillGameBureauEndLossWxQuan;

    @BindView(R.id.drill_game_bureau_end_win)
    RelativeLayout drillGameBureauEndWin;

    @BindView(R.id.drill_game_bureau_end_win_back)
    LinearLayout drillGameBureauEndWinBack;

    @BindView(R.id.drill_game_bureau_end_win_look)
    Button drillGameBureauEndWinLook;

    private int width;

    private int hight;


    private float scale = 1f;
    private float maxScale = 1.5f;
    private float minScale = 0.1f;

    private int h = 0;
    private int number = 0;
    private int timeNum = 0;
    private int timeNumyY = 0;
    private int skewing = 0;
    private int skewingY = 0;
    private int changeH = 1;

    Handler handler = new Handler();
    Handler handlerY = new Handler();

    // 分步平移横向布局，最多50次，最后一个子视图进入左侧区域时停止
    Runnable subtract_thread = new Runnable() {
        @Override
        public void run() {
            timeNum++;
            int[] location = new int[2];
            // The last child's position is read before this step's translation is applied, so the
            // stop test below sees where it was after the previous step.
            activityDrillGamePlatformBj.getChildAt(activityDrillGamePlatformBj.getChildCount() - 1).getLocationOnScreen(location);
            // Each step moves skewing / 50, truncated toward zero by intValue. Dividing by 50
            // always terminates, so divide without a scale cannot throw here. For example, skewing
            // = 120 gives 2 px per step, and any skewing between -49 and 49 gives 0.
            translationX = translationX + new BigDecimal("" + skewing).divide(new BigDecimal("50")).intValue();
            Log.i("subtract_thread", "" + translationX);
            activityDrillGamePlatformBjHor.setTranslationX(translationX);
            // Stepping goes on while fewer than 50 steps have run and the last child's left edge
            // is either right of 96dp or off the left of the screen. It stops once that edge lies
            // between 0 and 96dp.
            if (timeNum < 50 && (location[0] > TextUtil.dip2px(DrillUpdateZoomActivity.this, 96.0f) || location[0] < 0)) {
                handler.postDelayed(this, 1);
            } else {
                // The counter is reset only when a run ends, so the next post starts a fresh count
                // of up to 50 steps. translationX is not reset, so each run moves on from the
                // offset the last one left.
                timeNum = 0;
            }
        }
    };

    // 分步平移纵向布局，最多50次
    Runnable subtract_threadY = new Runnable() {
        @Override
        public void run() {
            timeNumyY++;
            // This uses the same truncated skewingY / 50 step as the horizontal runnable, but it
            // has no position check and stops only on the step count.
            translationY = translationY + new BigDecimal("" + skewingY).divide(new BigDecimal("50")).intValue();
            activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);
            if (timeNumyY < 50) {
                handlerY.postDelayed(this, 1);
            }
        }
    };

    /**
     * maxAsset and LaterCumulativeNetValue start at 1.00 and the other two at 0.00. The string
     * constructor keeps scale 2, so they print as "1.00" and "0.00" until arithmetic changes the
     * scale.
     */
    private BigDecimal maxAsset = new BigDecimal("1.00");
    private BigDecimal maxRetract = new BigDecimal("0.00");
    private BigDecimal maxAssetsRetreat = new BigDecimal("0.00");
    private BigDecimal LaterCumulativeNetValue = new BigDecimal("1.00");
    private int afterY = 0;
    private int continuousWin = 0;
    private int continuousLose = 0;
    private float onceWin = 0.0f;
    private float onceLose = 0.0f;
    private int bureauCount = 1;


    @Override
    protected DrillPresenter createPresenter() {
        return new DrillPresenter(this);
    }

    @Override
    public void initView() {
        // 初始化分享
        mShareManager=WechatShareManager.getInstance(this);
        // 格式化类
        nf = new DecimalFormat("#");
        // width and hight are pixel sizes read once here, so they do not follow later changes to
        // the window size.
        Display display = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
         width = p.x;
         hight= p.y;
        // 默认定位到最下面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 500 ms after initView returns, on a new Handler. scrollBy is relative
                // to the current scroll position, so any scroll made before it fires adds to this
                // offset.
                activityDrillGamePlatformBjHorOneScroll.scrollBy(0, TextUtil.dip2px(DrillUpdateZoomActivity.this, 6970.0f));
            }
        }, 500);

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

        selectUpOrDown();
        activityDrillNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = s.toString();
                if (!TextUtils.isEmpty(num)) {
                    // Any non-empty typed value sets numSelect to -1 before selectNum runs, so a
                    // typed amount never keeps a preset choice.
                    numSelect = -1;
                    selectNum();
                }
                if (!TextUtils.isEmpty(num)) {
                    // A value above allPeasNum is replaced by allPeasNum. The setText call fires
                    // this watcher again with the capped value, which passes the check, so it
                    // re-enters only once.
                    if (Integer.parseInt(num) > allPeasNum) {
                        activityDrillNumEdit.setText("" + allPeasNum);
                    }
                }
                // The cursor is put back at the end on every change, including after the capping
                // setText. When the field is empty the position is 0.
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
        // Passing null still makes the view clickable, so this panel takes taps and they do not
        // reach the views behind it. The guide and result panels below use the same null listener
        // for the same effect.
        drillSelectPatternShow.setOnClickListener(null);
        drillMoreSkin.setOnClickListener(this);
        selectDrillBj.setOnClickListener(this);
        selectDrillBjButton.setOnClickListener(this);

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

        setSelectBj();
        setSound();
    }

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
        // Each key, 1 to 9, maps to the sound ID that load returns. Loading is asynchronous, so
        // playing a key before its sound has finished loading gives no sound.
        soundmap.put(2, mSoundPoll.load(this, R.raw.finish, 1));
        soundmap.put(3, mSoundPoll.load(this, R.raw.continuous_lose, 1));
        soundmap.put(4, mSoundPoll.load(this, R.raw.continuous_win, 1));
        soundmap.put(5, mSoundPoll.load(this, R.raw.grade_promote, 1));
        soundmap.put(6, mSoundPoll.load(this, R.raw.blasting, 1));

        soundmap.put(7, mSoundPoll.load(this, R.raw.once_lose_10, 1));
        soundmap.put(8, mSoundPoll.load(this, R.raw.once_win_10, 1));
        soundmap.put(9, mSoundPoll.load(this, R.raw.win_account, 1));
    }

    @Override
    protected void onDestroy() {
        // 释放资源
        mSoundPoll.release();
        // After release, mSoundPoll must not be used again. It is created only in setSound, which
        // initView calls.
        super.onDestroy();
    }

}
