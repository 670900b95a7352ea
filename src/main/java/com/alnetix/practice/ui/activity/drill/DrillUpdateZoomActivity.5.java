package com.alnetix.practice.ui.activity.drill;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;
import com.alnetix.practice.service.entity.sp.Skin;
import com.alnetix.practice.service.presenter.drill.DrillPresenter;
import com.alnetix.practice.service.presenter.drill.DrillView;
import com.alnetix.practice.ui.activity.EvaluationResultActivity;
import com.alnetix.practice.ui.activity.fkxj.FkxlRoleAndAnswersActivity;
import com.alnetix.practice.ui.view.MyHorizontalScrollView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareUtils;
import com.alnetix.practice.util.TextUtil;

/**
 * Screen for the drill game. It handles the collapsible head bar, choosing a bet direction and
 * amount, the round and account result panels, the guide pages and skins. Network results come
 * back through DrillView.
 */
public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {
    @BindView(R.id.drill_game_guide_02)
    View drillGameGuide02;
    @BindView(R.id.drill_game_guide_03)
    View drillGameGuide03;
    @BindView(R.id.drill_game_guide_04)
    View drillGameGuide04;
    @BindView(R.id.drill_game_guide_05)
    View drillGameGuide05;
    @BindView(R.id.drill_game_account_end_lose_growth)
    TextView drillGameAccountEndLoseGrowth;

    @BindView(R.id.select_drill_bj)
    RelativeLayout selectDrillBj;

    @BindView(R.id.activity_drill_bj)
    ImageView activityDrillBj;
    @BindView(R.id.activity_drill_head_info)
    RelativeLayout activityDrillHeadInfo;
    @BindView(R.id.activity_drill_head_game_info)
    RelativeLayout activityDrillHeadGameInfo;
    @BindView(R.id.activity_drill_head_info_show)
    LinearLayout activityDrillHeadInfoShow;
    @BindView(R.id.activity_drill_head_info_up_or_down)
    ImageView activityDrillHeadInfoUpOrDown;
    @BindView(R.id.activity_drill_head_game_info_sound)
    ImageView activityDrillHeadGameInfoSound;
    @BindView(R.id.activity_drill_game_platform_bj_hor)
    MyHorizontalScrollView activityDrillGamePlatformBjHor;
    @BindView(R.id.drill_game_up_platform_item_person)
    ImageView drillPerson;
    @BindView(R.id.drill_more_show)
    LinearLayout drillMoreShow;
    @BindView(R.id.activity_drill_num_edit)
    EditText activityDrillNumEdit;
    @BindView(R.id.activity_drill_num_affirm)
    TextView activityDrillNumAffirm;
    @BindView(R.id.drill_game_bureau_end_loss_img)
    LinearLayout drillGameBureauEndLossImg;
    @BindView(R.id.drill_game_bureau_end_win_img)
    LinearLayout drillGameBureauEndWinImg;
    @BindView(R.id.drill_game_account_end_blasting_img)
    LinearLayout drillGameAccountEndBlastingImg;
    @BindView(R.id.drill_game_bureau_end_loss_rate)
    TextView drillGameBureauEndLossRate;
    @BindView(R.id.drill_game_bureau_end_loss_remark)
    TextView drillGameBureauEndLossRemark;
    @BindView(R.id.drill_game_bureau_end_win_rate)
    TextView drillGameBureauEndWinRate;
    @BindView(R.id.drill_game_bureau_end_win_remark)
    TextView drillGameBureauEndWinRemark;
    @BindView(R.id.drill_game_account_end_win_growth)
    TextView drillGameAccountEndWinGrowth;
    @BindView(R.id.drill_game_account_end_win_remark)
    TextView drillGameAccountEndWinRemark;
    @BindView(R.id.drill_game_account_end_blasting_remark)
    TextView drillGameAccountEndBlastingRemark;
    @BindView(R.id.drill_game_account_end_flat_remark)
    TextView drillGameAccountEndFlatRemark;
    @BindView(R.id.drill_game_account_end_flat)
    RelativeLayout drillGameAccountEndFlat;
    @BindView(R.id.drill_game_account_end_blasting)
    RelativeLayout drillGameAccountEndBlasting;
    @BindView(R.id.drill_game_account_end_win)
    RelativeLayout drillGameAccountEndWin;
    @BindView(R.id.drill_game_bureau_end_loss)
    RelativeLayout drillGameBureauEndLoss;
    @BindView(R.id.drill_game_bureau_end_win)
    RelativeLayout drillGameBureauEndWin;
    @BindView(R.id.drill_game_grade)
    RelativeLayout drillGameGrade;
    @BindView(R.id.drill_game_guide)
    RelativeLayout drillGameGuide;
    @BindView(R.id.drill_game_guide_01)
    RelativeLayout drillGameGuide01;
    @BindView(R.id.drill_game_back)
    RelativeLayout drillGameBack;
    @BindView(R.id.drill_game_guide_end)
    TextView drillGameGuideEnd;
    @BindView(R.id.drill_select_pattern_show)
    RelativeLayout drillSelectPatternShow;
    @BindView(R.id.drill_select_pattern_show_ag)
    TextView drillSelectPatternShowAg;
    @BindView(R.id.drill_select_pattern_show_gg)
    TextView drillSelectPatternShowGg;
    @BindView(R.id.drill_select_pattern_show_qh)
    TextView drillSelectPatternShowQh;
    @BindView(R.id.drill_select_pattern_show_sj)
    TextView drillSelectPatternShowSj;
    private Skin skin;

    /**
     * A single dispatcher for every clickable view on the screen, keyed by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_drill_head_info_more:
                if (isMoreShow) {
                    isMoreShow = false;
                    drillMoreShow.setVisibility(View.GONE);
                } else {
                    isMoreShow = true;
                    drillMoreShow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.activity_drill_head_game_info_sound:
                // This only switches the icon and the flag. Each play call checks isSoundOpen at
                // the moment it plays.
                if (isSoundOpen) {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_close);
                    isSoundOpen = false;
                } else {
                    activityDrillHeadGameInfoSound.setImageResource(R.mipmap.drill_game_info_sound_open);
                    isSoundOpen = true;
                }
                break;
            case R.id.activity_drill_head_info_up_or_down:
                if (isHeadShow) {
                    activityDrillHeadInfoShow.clearAnimation();
                    // ABSOLUTE deltas are in pixels, so the 64 dp height is converted first. The
                    // bar moves from its own position to 64 dp above it, with no horizontal
                    // movement.
                    TranslateAnimation mHiddenAction = new TranslateAnimation(
                            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                            0.0f, Animation.ABSOLUTE, 0.0f,
                            Animation.ABSOLUTE, -TextUtil.dip2px(this, 64));
                    mHiddenAction.setDuration(400);
                    // Collapsing the head bar also closes the "more" menu, so the menu is never
                    // left open over a hidden bar.
                    drillMoreShow.setVisibility(View.GONE);
                    isMoreShow = false;
                    activityDrillHeadInfoShow.startAnimation(mHiddenAction);
                    mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            activityDrillHeadInfo.setVisibility(View.GONE);
                            // This reads selectPoistion when the animation ends, so a skin picked
                            // during the 400 ms slide is still applied. When the bar is collapsed,
                            // the gameColors variant is used.
                            activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
                            activityDrillHeadInfoUpOrDown.setImageResource(R.mipmap.drill_up);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // The flag flips as soon as the animation starts, not when it ends. A second
                    // tap during the slide runs the opposite branch, and clearAnimation cancels
                    // the slide still in progress.
                    isHeadShow = false;
                } else {
                    activityDrillHeadInfoShow.clearAnimation();
                    TranslateAnimation mShowAction = new TranslateAnimation(
                            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                            0.0f, Animation.ABSOLUTE, -TextUtil.dip2px(this, 64),
                            Animation.ABSOLUTE, 0.0f);
                    mShowAction.setDuration(400);
                    // The bar is made visible before the slide starts so it can be seen moving in
                    // from 64 dp above. While the bar is shown, the gameColorsBottom variant is
                    // used.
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
            case R.id.activity_drill_num_up:
                // 1 means up and is sent to drillBetting as "1". 2 means down and is sent as "0".
                // 0 means no direction has been chosen yet.
                upOrDown = 1;
                selectUpOrDown();
                break;
            case R.id.activity_drill_num_down:
                upOrDown = 2;
                selectUpOrDown();
                break;
            case R.id.activity_drill_select_num_all:
                // 100 is a marker for "bet everything", so allPeasNum is sent rather than the
                // literal 100. -1 means no preset was chosen and the edit text is used. Every
                // other value is sent as the amount.
                numSelect = 100;
                selectNum();
                break;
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
            case R.id.activity_drill_num_affirm:
                // The platform scroller is made visible before validation runs, so it stays
                // visible even when the bet is rejected.
                activityDrillGamePlatformBjHor.setVisibility(View.VISIBLE);
                // The listener is removed so a second tap can't send a second bet while this one
                // is handled. Every early return below has to restore it, and the success path
                // restores it after 500 ms.
                activityDrillNumAffirm.setOnClickListener(null);
                peasNum = activityDrillNumEdit.getText().toString();
                // A bet needs a direction plus either a preset amount or typed text. When a preset
                // is chosen, the typed text is ignored, because peasNum is only used when
                // numSelect is -1.
                if (upOrDown == 0 || (TextUtils.isEmpty(peasNum) && numSelect == -1)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "选择上下和投入风控豆数量");
                    activityDrillNumAffirm.setOnClickListener(this);
                    return;
                }
                if (upOrDown == 1) {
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
                        // putPeas is recorded only after the request has been issued.
                        // Integer.parseInt accepts only text that forms an int, which means digits
                        // with an optional sign inside the int range.
                        putPeas = Integer.parseInt(peasNum);
                    } else {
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
            // "Again" after an account result hides that panel and returns to the mode picker.
            case R.id.drill_game_account_end_win_again:
                drillGameAccountEndWin.setVisibility(View.GONE);
                drillSelectPatternShow.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_account_end_flat_again:
                drillGameAccountEndFlat.setVisibility(View.GONE);
                drillSelectPatternShow.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_bureau_end_loss_back:
                drillGameBureauEndLoss.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_bureau_end_loss_wx_friend:
                ShareUtils.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            case R.id.drill_game_bureau_end_loss_wx_quan:
                ShareUtils.sharePictureToWechatFriendQuan(this, ImageUtil.compressBitmap(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                break;
            // All three "look" buttons open the evaluation screen for the id of the last betting
            // response. They depend on drillBettingResponse having been set before these panels
            // could be shown.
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
            case R.id.drill_game_back_look:
                finishActivity();
                break;
            case R.id.drill_game_back_again:
                // gameStatus is set when the grade panel closes. 0 only closes this panel. 1 means
                // a round ended inside a running game, so a new round starts with the current
                // drillType. 2 means the whole account run ended, so the mode picker is shown
                // again.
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
            case R.id.drill_game_account_end_flat_back:
            case R.id.drill_game_account_end_flat_look:
            case R.id.drill_game_account_end_win_look:
                drillGameAccountEndFlat.setVisibility(View.GONE);
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_select_pattern_show_ag:
                // Exactly one mode button gets the highlighted background and the other three are
                // reset. drillType and drillTypeSelect are both set to the same value, 1 to 4.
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
            case R.id.drill_select_pattern_show_qd:
                // drillTypeSelect stays -1 until a mode is tapped, so confirming without a choice
                // only shows a toast.
                if (drillTypeSelect == -1) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择类型");
                    return;
                }
                // Confirming a mode requests today's count first rather than starting a round
                // directly.
                presenter.getFkSoleTodayCount(user.getToken());
                break;
            case R.id.drill_select_pattern_show_back:
                drillGameBack.setVisibility(View.VISIBLE);

                break;
            // The guide pages advance 01, 02, 03, 04, 05. The end button is made visible on each
            // step from page 02 onward.
            case R.id.drill_game_guide_01_start:
                drillGameGuide01.setVisibility(View.GONE);
                drillGameGuide02.setVisibility(View.VISIBLE);
                drillGameGuideEnd.setVisibility(View.VISIBLE);
                break;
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
            // The three ways out of the guide do the same work: hide the guide, show a dialog the
            // user can't cancel, and request the snapshot.
            case R.id.drill_game_guide_end:
                drillGameGuide.setVisibility(View.GONE);
                refreshDialog = new RefreshDialog(DrillUpdateZoomActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // The dialog closes itself after 2 s if it is still showing. The isShowing check
                // skips the dismiss when the dialog was already closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing())
                            refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.drillSnapshot(user.getToken());
                break;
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
            case R.id.drill_game_grade_show:
                drillGameGrade.setVisibility(View.GONE);
                // Both result codes are null-checked before the == comparison, because comparing a
                // null Integer with an int unboxes it and throws. If getGameFinish() is neither 1
                // nor 2, the grade panel is still hidden but no result panel appears and
                // gameStatus keeps its previous value.
                if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 2) {
                    drillGameAccountEndBlastingRemark.setText("    " + drillBettingResponse.getAccountCommon());
                    drillGameAccountEndBlasting.setVisibility(View.VISIBLE);
                    gameStatus = 2;
                    if (isSoundOpen)
                        mSoundPoll.play(soundmap.get(6), 1, 1, 0, 0, 1);
                } else if (drillBettingResponse.getGameFinish() != null && drillBettingResponse.getGameFinish() == 1) {
                    if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 1) {
                        gameStatus = 2;
                        drillGameAccountEndWinGrowth.setText("经验值+" + drillBettingResponse.getGrowth());
                        drillGameAccountEndWinRemark.setText("    " + drillBettingResponse.getGameCommon());
                        drillGameAccountEndWin.setVisibility(View.VISIBLE);
                        if (isSoundOpen)
                            mSoundPoll.play(soundmap.get(9), 1, 1, 0, 0, 1);
                    } else if (drillBettingResponse.getAccountFinish() != null && drillBettingResponse.getAccountFinish() == 3) {
                        gameStatus = 2;
                        drillGameAccountEndLoseGrowth.setText("经验值+" + drillBettingResponse.getGrowth());
                        drillGameAccountEndFlatRemark.setText("    " + drillBettingResponse.getGameCommon());
                        drillGameAccountEndFlat.setVisibility(View.VISIBLE);
                    } else {
                        gameStatus = 1;
                        // allPeasNum is read against a baseline of 100. For example, 130 shows
                        // "本局盈利30%" and 85 shows "本局亏损15%". Exactly 100 counts as a win of 0%.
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
            case R.id.drill_more_skin:
                selectDrillBj.setVisibility(View.VISIBLE);
                break;
            case R.id.select_drill_bj_button:
                // The skin index selects from parallel arrays, so selectPoistion must be a valid
                // index into bjs, infoColors, gameColors, gameColorsBottom and personColors alike.
                // The game-info background variant follows isHeadShow, the same way the slide
                // animations choose it.
                activityDrillBj.setImageResource(bjs[selectPoistion]);
                activityDrillHeadInfo.setBackgroundColor(getResources().getColor(infoColors[selectPoistion]));
                if (isHeadShow) {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColorsBottom[selectPoistion]));
                } else {
                    activityDrillHeadGameInfo.setBackground(getDrawable(gameColors[selectPoistion]));
                }
                drillPerson.setImageResource(personColors[selectPoistion]);
                drillMoreShow.setVisibility(View.GONE);
                isMoreShow = false;
                selectDrillBj.setVisibility(View.GONE);
                Log.i("selectPoistion", selectPoistion + "");
                // The chosen index is stored in skin and saved through spUtil. This requires skin
                // to be non-null by the time the button is tapped.
                skin.setDrillSkin(selectPoistion);
                spUtil.setSkin(skin);
                break;
            case R.id.drill_more_rule:
                Intent intent = new Intent(this, FkxlRoleAndAnswersActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.drill_more_stop:
                drillGameBack.setVisibility(View.VISIBLE);
                break;
            // Tapping the skin overlay itself closes it without applying a skin.
            case R.id.select_drill_bj:
                selectDrillBj.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 0 means no direction, 1 means up and 2 means down.
     */
    private int upOrDown = 0;
    /**
     * -1 means no preset amount and 100 means all beans.
     */
    private int numSelect = -1;
    private String peasNum;
    private boolean isHeadShow = true;
    private boolean isMoreShow = false;
    private boolean isSoundOpen = true;
    private DrillBettingResponse drillBettingResponse;
    private RefreshDialog refreshDialog;
    /**
     * -1 means no mode has been chosen yet.
     */
    private int drillType = -1;
    private SoundPool mSoundPoll;
}
