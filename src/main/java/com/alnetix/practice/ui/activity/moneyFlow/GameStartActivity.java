/*
 * Shows a short loading screen before the game. It fills in the user's name and avatar, animates a
 * dotted loading text and asks the presenter for a background image. One second after initData, it
 * opens GameNewActivity with the same id extra and finishes itself. A single Handler carries both
 * the repeating animation and the delayed launch, and onDestroy removes every pending callback on
 * it. That stops the animation and also cancels the launch if the screen is destroyed first.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.moneyFlow.GameStartImgResponse;
import com.alnetix.practice.service.presenter.moneyFlow.GameStartPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.GameStartView;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;

public class GameStartActivity extends MyBaseActivity<GameStartPresenter> implements GameStartView {


    @BindView(R.id.game_start_bj_show_img)
    ImageView gameStartBjShowImg;
    @BindView(R.id.game_start_bj_show_icon)
    AvatarImageView gameStartBjShowIcon;
    @BindView(R.id.game_start_bj_show_name)
    TextView gameStartBjShowName;
    @BindView(R.id.game_start_bj_show_cartoon)
    TextView gameStartBjShowCartoon;
    @BindView(R.id.game_start_bj_show)
    RelativeLayout gameStartBjShow;
    private String id;
    int startPosition = 0;
    Handler startHandler = new Handler();
    /**
     * Steps startPosition through 1, 2 and 3, then back to 0, setting one, two or three dots, and
     * reposts itself every 500 ms. For example, posted at 1 ms it runs at 1, 501 and 1001 ms; the
     * counter resets on the third run, so the next run shows one dot again.
     */
    Runnable start_thread = new Runnable() {
        public void run() {
            startPosition++;
            if (startPosition == 1) {
                gameStartBjShowCartoon.setText("载入中·");
            } else if (startPosition == 2) {
                gameStartBjShowCartoon.setText("载入中··");
            } else if (startPosition == 3) {
                startPosition = 0;
                gameStartBjShowCartoon.setText("载入中···");

            }
            startHandler.postDelayed(this, 500);
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_start;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_game_start;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected GameStartPresenter createPresenter() {
        return new GameStartPresenter(this);
    }

    @Override
    public void initData() {
        // The image request and the launch timer run independently; the launch does not wait for
        // gameStartImg to arrive.
        presenter.gameStartImg(user.getToken());
        startHandler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(GameStartActivity.this, GameNewActivity.class);
                // id is read in initView; it is null when the incoming intent carried no id extra,
                // and is passed on as such.
                intent.putExtra("id", id);
                startActivity(intent);
                finishActivity();
            }
        }, 1000);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        startHandler.postDelayed(start_thread, 1);
        gameStartBjShowName.setText(user.getNickName());
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(gameStartBjShowIcon);
        }
    }

    /**
     * Removing with a null token clears everything on startHandler, both start_thread and the
     * pending GameNewActivity launch.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消线程，退出activity
        startHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void gameStartImg(BaseResponse<GameStartImgResponse> response) {
        // Only a 200 status with a non-empty image URL changes the background; any other response
        // leaves the layout's own image in place.
        if (response.getStatus() == 200) {
            if (!TextUtils.isEmpty(response.getObj().getImgUrl())) {
                Glide.with(this).load(response.getObj().getImgUrl()).into(gameStartBjShowImg);
            }

        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
