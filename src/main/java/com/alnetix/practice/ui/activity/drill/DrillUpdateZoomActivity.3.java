package com.alnetix.practice.ui.activity.drill;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.sp.Skin;
import com.alnetix.practice.service.presenter.drill.DrillPresenter;
import com.alnetix.practice.service.presenter.drill.DrillView;
import com.alnetix.practice.ui.adapter.drill.MyPagerAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.MyHorizontalScrollView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import java.util.ArrayList;

public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {

    @BindView(R.id.activity_drill_game_platform_bj)
    LinearLayout activityDrillGamePlatformBj;
    @BindView(R.id.activity_drill_game_img_bj)
    View activityDrillGameImgBj;
    @BindView(R.id.activity_drill_head_info_name)
    TextView activityDrillHeadInfoName;
    @BindView(R.id.activity_drill_head_info_icon)
    AvatarImageView activityDrillHeadInfoIcon;
    @BindView(R.id.activity_drill_head_info_grade)
    ImageView activityDrillHeadInfoGrade;
    @BindView(R.id.activity_drill_head_info)
    RelativeLayout activityDrillHeadInfo;
    @BindView(R.id.drill_game_guide)
    RelativeLayout drillGameGuide;
    @BindView(R.id.drill_game_account_end_win_user_name)
    TextView drillGameAccountEndWinUserName;
    @BindView(R.id.drill_game_account_end_win_code)
    ImageView drillGameAccountEndWinCode;
    @BindView(R.id.drill_game_account_end_flat_user_name)
    TextView drillGameAccountEndFlatUserName;
    @BindView(R.id.drill_game_account_end_flat_code)
    ImageView drillGameAccountEndFlatImg;
    @BindView(R.id.drill_game_account_end_blasting_user_name)
    TextView drillGameAccountEndBlastingUserName;
    @BindView(R.id.drill_game_account_end_blasting_code)
    ImageView drillGameAccountEndBlastingCode;
    @BindView(R.id.drill_game_bureau_end_win_user_name)
    TextView drillGameBureauEndWinUserName;
    @BindView(R.id.drill_game_bureau_end_win_code)
    ImageView drillGameBureauEndWinCode;
    @BindView(R.id.drill_game_bureau_end_loss_user_name)
    TextView drillGameBureauEndLossUserName;
    @BindView(R.id.drill_game_bureau_end_loss_code)
    ImageView drillGameBureauEndLossCode;
    @BindView(R.id.activity_drill_bj)
    ImageView activityDrillBj;
    @BindView(R.id.activity_drill_head_game_info)
    RelativeLayout activityDrillHeadGameInfo;
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    @BindView(R.id.drill_game_up_platform_item_person)
    ImageView drillPerson;
    @BindView(R.id.select_drill_bj_name)
    TextView selectDrillBjName;
    @BindView(R.id.select_drill_bj_layout)
    LinearLayout selectDrillBjLayout;
    @BindView(R.id.select_drill_bj_banner)
    ViewPager selectDrillBjBanner;

    private RefreshDialog refreshDialog;

    private boolean isHeadShow = true;

    private int width;

    private int moveType;//要执行的是移动还是缩放
    private float movePivot;
    private float spacing;//缩放时两指的间距

    private float actionX; //上一次触摸的x坐标
    private float actionY; //上一次触摸的y坐标
    private float translationX; //平移的距离

    private Skin skin;
    private int oldItem = 0;
    private ArrayList<ImageView> imageViews;
    private ArrayList<TextView> textViews;
    private boolean isMoreShow = false;
    /**
     * These eight arrays run in parallel and are all indexed by the same skin position. Adding or
     * reordering a skin means changing every one of them in the same order.
     */
    private int[] imageIds = {R.mipmap.drill_bj_sky_bj, R.mipmap.drill_bj_gray_bj, R.mipmap.drill_bj_sakura_bj, R.mipmap.drill_bj_starry_sky_bj, R.mipmap.drill_bj_sun_sandbeach_bj};
    private int[] bjs = {R.mipmap.drill_bj_sky, R.mipmap.drill_bj_gray, R.mipmap.drill_bj_sakura, R.mipmap.drill_bj_starry_sky, R.mipmap.drill_bj_sun_sandbeach};
    private int[] infoColors = {R.color.drill_bj_1, R.color.drill_bj_2, R.color.drill_bj_3, R.color.drill_bj_4, R.color.drill_bj_5};
    private int[] gameColors = {R.drawable.shape_39649f_24, R.drawable.shape_828282_24, R.drawable.shape_fb9b93_24, R.drawable.shape_4e5771_24, R.drawable.shape_39649f_24};
    private int[] gameColorsBottom = {R.drawable.shape_39649f_24_bottom, R.drawable.shape_828282_24_bottom, R.drawable.shape_fb9b93_24_bottom, R.drawable.shape_4e5771_24_bottom, R.drawable.shape_39649f_24_bottom};
    private String[] gameBjName = {"湛蓝天空", "灰色轨迹", "落樱缤纷", "闪耀星空", "阳光沙滩"};
    private int[] personColors = {R.mipmap.tiankong, R.mipmap.guidao, R.mipmap.yinghua, R.mipmap.xingkong, R.mipmap.shatan};
    private int[] gameWireColors = {R.color.drill_bj_1, R.color.white, R.color.white, R.color.white, R.color.shatan};
    private int selectPoistion = 0;

    private void setSelectBj() {

        String skinString = spUtil.getSkin();
        // Gson returns null when nothing is stored, so a default Skin is built in that case.
        skin = new Gson().fromJson(skinString, Skin.class);
        if (skin == null) {
            skin = new Skin();
        }
        // The stored drill skin is used directly as an index into the parallel arrays, so it must
        // lie in 0..4 or the lookups below throw.
        selectPoistion = skin.getDrillSkin();
        activityDrillBj.setImageResource(bjs[selectPoistion]);
        Log.i("selectPoistion", "" + selectPoistion);
        activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));

        // While the header is shown, the game info bar uses the bottom-rounded variant of the skin
        // drawable.
        if (isHeadShow) {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
        } else {
            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
        }

        drillPerson.setImageResource(personColors[selectPoistion]);
        activityDrillGameImgBj.setBackgroundColor(getResources().getColor(gameWireColors[selectPoistion]));

        isMoreShow = false;

        imageViews = new ArrayList<>();
        textViews = new ArrayList<>();
        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(imageIds[i]);
            imageView.setOnClickListener(this);
            imageViews.add(imageView);

            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.dot_normal);
            // Only the first dot starts focused, which matches oldItem starting at 0.
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.dot_focused);
            }
            LinearLayout.LayoutParams textparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The dot size and margins are raw pixels, not dp.
            textparams.height = 20;
            textparams.width = 20;
            textparams.setMargins(5, 0, 5, 0);
            textView.setLayoutParams(textparams);
            textViews.add(textView);
            selectDrillBjLayout.addView(textView);
        }

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this, imageViews);
        selectDrillBjBanner.setAdapter(myPagerAdapter);

        selectDrillBjBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // oldItem always holds an index already reduced modulo the dot count, so both
                // lookups stay within the five dots even if the adapter reports more pages than
                // dots.
                TextView textView = textViews.get(position % textViews.size());
                TextView textViewOld = textViews.get(oldItem);
                textView.setBackgroundResource(R.drawable.dot_focused);
                textViewOld.setBackgroundResource(R.drawable.dot_normal);
                oldItem = position % textViews.size();

                // The page index wraps onto the five skins: page 7 gives 7 % 5 = 2, the third
                // skin. This index drives the name label and the line colour straight away, before
                // anything is saved.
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

        isShowGuide();

    }


    public void isShowGuide() {
        // When the guide flag is set, the guide overlay is shown and everyDayFinishLearn is
        // requested. Otherwise a loading dialog appears and the snapshot is requested.
        if (spUtil.getIsDrillGameGuide()) {
            drillGameGuide.setVisibility(View.VISIBLE);
            presenter.everyDayFinishLearn(user.getToken());
        } else {
            refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);//此处可以设置dialog点返回键不消失
            // Touching outside the dialog does not close it either.
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            // The dialog closes after 2000 ms whether or not the snapshot has returned. The
            // isShowing check skips the call when it has already been closed.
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


    @Override
    public void initData() {
        // The avatar is only loaded for a non-empty URL. Otherwise the view keeps its default
        // image.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityDrillHeadInfoIcon);
        }
        activityDrillHeadInfoName.setText(user.getNickName());
        drillGameBureauEndLossUserName.setText(user.getNickName());
        drillGameBureauEndWinUserName.setText(user.getNickName());
        drillGameAccountEndWinUserName.setText(user.getNickName());
        drillGameAccountEndFlatUserName.setText(user.getNickName());
        drillGameAccountEndBlastingUserName.setText(user.getNickName());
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
        drillGameAccountEndFlatImg.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 68), TextUtil.dip2px(this, 68), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

    }


    /**
     * 根据两指坐标计算缩放用的间距
     */
    private float getSpacing(MotionEvent event) {
        // This needs at least two pointers in the event. It is only reached after a second finger
        // has gone down (moveType 2).
        float x = event.getX(0) * 2 - event.getX(1);
        float y = event.getY(0) * 2 - event.getY(1);
        return (float) Math.sqrt(x * x + y * y) * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断多点触摸
        switch (event.getAction() & event.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:

                // moveType 1 means drag, 2 means pinch and 0 means idle.
                moveType = 1;
                actionX = event.getRawX();
                actionY = event.getRawY();

                break;
            case MotionEvent.ACTION_UP:
                moveType = 0;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                spacing = getSpacing(event);

                Log.i("dxtasdasa", spacing + "");
                break;
            case MotionEvent.ACTION_MOVE:

                if (moveType == 1) {
                    // The offset accumulates the raw screen delta since the last event. The
                    // reference point is then reset, so each move adds only its own step.
                    translationX = translationX + event.getRawX() - actionX;
                    translationY = translationY + event.getRawY() - actionY;

                    Log.i("translationX", "" + translationX);
                    activityDrillGamePlatformBjHor.setTranslationX(translationX);
                    activityDrillGamePlatformBjHorOneScroll.setTranslationY(translationY);

                    actionX = event.getRawX();
                    actionY = event.getRawY();
                } else if (moveType == 2) {
                    // The scale grows by the ratio of the current spacing to the spacing measured
                    // at the second finger's touch-down. For example, 200 at touch-down and 300
                    // now multiplies the scale by 1.5. The result is then clamped between minScale
                    // and maxScale.
                    scale = scale * getSpacing(event) / spacing;
                    Log.i("scaleaaa", scale + "");
                    if (scale > maxScale) {
                        scale = maxScale;
                    }
                    if (scale < minScale) {
                        scale = minScale;
                    }

                    Log.i("activityDrillG", movePivot + "");
                    // The pivot sits at the centre of the visible part of the scrolled platform.
                    // With a translation of -300 and a width of 1080, the pivot is 300 + 540 =
                    // 840. The line view uses the same pivot so the two stay aligned.
                    activityDrillGamePlatformBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                    activityDrillGamePlatformBj.setScaleX(scale);
                    activityDrillGamePlatformBj.setScaleY(scale);


                    activityDrillGameImgBj.setPivotX(-activityDrillGamePlatformBjHor.getTranslationX() + width / 2);
                    activityDrillGameImgBj.setScaleX(scale);
                    activityDrillGameImgBj.setScaleY(scale);

                    // The person is scaled about its own default pivot, not the platform centre.
                    drillPerson.setScaleX(scale);
                    drillPerson.setScaleY(scale);

                }

                break;
            // Lifting any finger ends the gesture. A drag does not resume until a new ACTION_DOWN
            // arrives.
            case MotionEvent.ACTION_POINTER_UP:
                moveType = 0;
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 选择玩法只能点亮
     */
    public void selectUpOrDown() {
        // upOrDown 0 leaves both buttons unlit, 1 lights the up button and 2 lights the down
        // button. Only state 1 switches the number selectors, showing the first one and hiding the
        // second.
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

}
