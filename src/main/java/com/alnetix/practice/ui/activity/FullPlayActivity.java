/*
 * Plays one video full screen, taking its URL, cover image, title and start position from the
 * launching Intent. On leaving, it reports the playback position to the caller. Three exit paths
 * do this: the player's own back button, the iv_back click and the hardware back key. Each puts
 * JZMediaManager's current position under currentPosition with result code 104 before finishing.
 * The screen uses no presenter.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JzvdStd;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.bumptech.glide.Glide;

public class FullPlayActivity extends MyBaseActivity {

    @BindView(R.id.video_view)
    JzvdStd videoView;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.full_play)
    RelativeLayout fullPlay;

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("video");
        String imgUrl = getIntent().getStringExtra("coverUrl");
        String title = getIntent().getStringExtra("title");
        // Defaults to 1000 when the caller sends no position.
        Long currentPosition = getIntent().getLongExtra("currentPosition", 1000);
        tvTitleHead.setText(title);
        videoView.setUp(url, "", 0);
        // The cover is drawn into the player's thumbnail view and center-cropped to fill it.
        Glide.with(this).asDrawable().load(imgUrl).into(videoView.thumbImageView);
        videoView.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The player's fullscreen button is hidden, and its back button is shown and given the
        // same exit logic as the other two back paths.
        videoView.backButton.setVisibility(View.VISIBLE);
        videoView.fullscreenButton.setVisibility(View.GONE);
        videoView.topContainer.setPadding(20,30,20,0);
        videoView.bottomContainer.setPadding(0,0,20,0);
        videoView.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long position = JZMediaManager.getCurrentPosition();
                Intent intent = new Intent();
                intent.putExtra("currentPosition", position);
                setResult(104, intent);
                finishActivity();
            }
        });
        // Clicking the start button in code begins playback at once. The saved position is
        // assigned to seekToInAdvance right after.
        videoView.startButton.performClick();
        videoView.seekToInAdvance = currentPosition;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, the result is set and finishActivity is called, and the event is then
        // still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long position = JZMediaManager.getCurrentPosition();
            Intent intent = new Intent();
            intent.putExtra("currentPosition", position);
            setResult(104, intent);
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                long position = JZMediaManager.getCurrentPosition();
                Intent intent = new Intent();
                intent.putExtra("currentPosition", position);
                setResult(104, intent);
                finishActivity();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.full_play;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_play;
    }
}
