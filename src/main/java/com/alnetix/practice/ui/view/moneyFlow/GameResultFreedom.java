/*
 * Shows a game result as a dialog and passes the player's choice back to the caller. onCreate
 * inflates the layout and binds the view fields through ButterKnife. resultShow then fills in the
 * user's avatar and nickname and swaps the background, picture, button artwork and cash animation
 * according to the result type. Each of the three buttons reports a fixed code to the one
 * registered listener. Every view field is null until the dialog is first shown, so resultShow
 * must run after show().
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;

import pl.droidsonroids.gif.GifImageView;

/**
 * 自由模式 结果弹框
 */

public class GameResultFreedom extends Dialog {

    @BindView(R.id.game_result_freedom_bj)
    ImageView gameResultFreedomBj;
    @BindView(R.id.game_result_freedom_icon)
    AvatarImageView gameResultFreedomIcon;
    @BindView(R.id.game_result_freedom_name)
    TextView gameResultFreedomName;
    @BindView(R.id.game_result_freedom_remark)
    TextView gameResultFreedomRemark;
    @BindView(R.id.game_result_freedom_next)
    ImageView gameResultFreedomNext;
    @BindView(R.id.game_result_freedom_back)
    ImageView gameResultFreedomBack;
    @BindView(R.id.game_result_freedom_again)
    ImageView gameResultFreedomAgain;
    @BindView(R.id.game_result_freedom_img_02)
    ImageView gameResultFreedomImg02;
    @BindView(R.id.game_result_freedom_img_01)
    ImageView gameResultFreedomImg01;
    @BindView(R.id.game_result_freedom)
    RelativeLayout gameResultFreedom;
    @BindView(R.id.activity_game_cash_gif)
    GifImageView activityGameCashGif;

    /**
     * Kept only so resultShow can hand it to Glide for the avatar load.
     */
    private Context mContext;
    /**
     * Null until setOnClickClickListener is called; the button handlers call it without a check,
     * so it must be set before any button can be tapped.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameResultFreedom(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected GameResultFreedom(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public GameResultFreedom(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_result_freedom);

        // Must follow setContentView, because the bound views are looked up by id in the dialog's
        // window content.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Passing null still makes the root layout clickable, so touches on its empty area are
        // consumed by it instead of doing nothing.
        gameResultFreedom.setOnClickListener(null);

        // The codes are the same for every result type (next 1, back 2, again 3), so a listener
        // that needs the type must remember what it passed to resultShow.
        gameResultFreedomNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameResultFreedomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
        gameResultFreedomAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(3);
            }
        });
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss that runs before onCreate has bound the views. Hiding
        // the animation stops it from showing when the dialog is reopened.
        if (activityGameCashGif != null && activityGameCashGif.getVisibility() == View.VISIBLE) {
            activityGameCashGif.setVisibility(View.GONE);
        }
        super.dismiss();
    }

    /**
     * @param resultType 1 结束 2 自由模式 现金红包 3 正常
     */
    public void resultShow(int resultType, User mUser) {
        // With an empty avatar the icon keeps whatever image it already had, for example the one
        // from a previous call. mUser itself must not be null.
        if (!TextUtils.isEmpty(mUser.getAvatar())) {
            Glide.with(mContext)
                    .load(mUser.getAvatar())
                    .into(gameResultFreedomIcon);
        }
        gameResultFreedomName.setText(mUser.getNickName());

        // Any type other than 1, 2 or 3 updates only the avatar and name and leaves the previous
        // artwork in place.
        if (resultType == 1) {// 结束
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_over_bj);
            gameResultFreedomImg01.setImageResource(R.mipmap.game_result_over_img);
            gameResultFreedomImg01.setVisibility(View.VISIBLE);
            gameResultFreedomImg02.setVisibility(View.GONE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_over_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_over_back);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_over_again);
            // Types 1 and 3 hide the animation explicitly, so one left visible by an earlier type
            // 2 call does not carry over.
            activityGameCashGif.setVisibility(View.GONE);
        } else if (resultType == 2) {// 自由模式 现金红包
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_freedom_bj);
            gameResultFreedomImg01.setImageResource(R.mipmap.game_result_freedom_img);
            gameResultFreedomImg01.setVisibility(View.VISIBLE);
            gameResultFreedomImg02.setVisibility(View.GONE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_freedom_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_freedom_tuichu);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_freedom_zlyj);
            activityGameCashGif.setVisibility(View.VISIBLE);
            // The no-argument Handler posts to the calling thread's Looper, so this must be called
            // on a Looper thread. Each type 2 call posts its own timer, and none is cancelled.
            // Calling at 0 s and again at 5 s means the first timer fires at 7 s and hides the
            // second animation after only 2 s.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activityGameCashGif != null && activityGameCashGif.getVisibility() == View.VISIBLE) {
                        activityGameCashGif.setVisibility(View.GONE);
                    }
                }
            }, 7000);
        } else if (resultType == 3) {// 正常
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_bj);
            // Type 3 shows the second picture with whatever image the layout gives it, instead of
            // the first picture.
            gameResultFreedomImg01.setVisibility(View.GONE);
            gameResultFreedomImg02.setVisibility(View.VISIBLE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_bock);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_again);
            activityGameCashGif.setVisibility(View.GONE);
        }
    }

    public interface OnClickOnClickListener {
        public void onClickClick(int pType);
    }
}
