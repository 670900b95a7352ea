/*
 * A dialog with a back icon and two sound toggles, one for background sound and one for other
 * sound, each held as a boolean that starts true. onCreate sets the layout, binds the views, then
 * init draws the icons from the flags and wires the clicks. A toggle tap flips its flag, swaps the
 * icon between the open and close images and passes the new value to the listener. gameAudioShow
 * may run before or after the dialog is created, since drawing waits for bound views. The listener
 * must be set before any tap, as every click calls it without a null check.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;

/*
    游戏音频设置
 */
public class GameAudio extends Dialog {

    private Context mContext;

    @BindView(R.id.game_audio_bj_img)
    ImageView gameAudioBjImg;
    @BindView(R.id.game_audio_other_img)
    ImageView gameAudioOtherImg;
    @BindView(R.id.game_audio_back)
    ImageView gameAudioBack;
    @BindView(R.id.game_audio)
    RelativeLayout gameAudio;
    //背景音乐 默认开启
    private boolean isBj = true;
    //其他音乐 默认开启
    private boolean isOther = true;
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameAudio(Context context) {
        super(context);
        mContext = context;

    }

    public GameAudio(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected GameAudio(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.game_audio);
        ButterKnife.bind(this);
        init();

    }

    private void init() {

        updateAudioIcons();

        // View.setOnClickListener makes a view clickable even with a null listener, so taps on the
        // root layout are taken here and do nothing.
        gameAudio.setOnClickListener(null);

        gameAudioBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always reports type 1 with true; the dialog does not dismiss itself here.
                onClickOnClickListener.onClickClick(1, true);
            }
        });

        //其他音乐
        gameAudioOtherImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with isOther true, a tap sets it false, shows the close image and sends
                // (2, false); the next tap restores true and sends (2, true).
                if (isOther) {
                    isOther = false;
                    gameAudioOtherImg.setImageResource(R.mipmap.game_audio_close);
                } else {
                    isOther = true;
                    gameAudioOtherImg.setImageResource(R.mipmap.game_audio_open);
                }
                onClickOnClickListener.onClickClick(2, isOther);
            }
        });

        //背景音乐
        gameAudioBjImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBj) {
                    isBj = false;
                    gameAudioBjImg.setImageResource(R.mipmap.game_audio_close);

                } else {
                    isBj = true;
                    gameAudioBjImg.setImageResource(R.mipmap.game_audio_open);
                }

                // Same flip as the other toggle, reported as type 3 with the new background flag.
                onClickOnClickListener.onClickClick(3, isBj);
            }
        });

    }

    //初始化状态
    public void gameAudioShow(boolean isBj, boolean isOther) {
        // Sets the states the next tap on each toggle flips from, and shows them on the icons.
        this.isBj = isBj;
        this.isOther = isOther;
        updateAudioIcons();
    }

    private void updateAudioIcons() {
        // The views are bound only in onCreate, so a call from gameAudioShow before then just
        // stores the flags for init to draw later.
        if (gameAudioBjImg == null || gameAudioOtherImg == null) {
            return;
        }
        gameAudioBjImg.setImageResource(isBj ? R.mipmap.game_audio_open : R.mipmap.game_audio_close);
        gameAudioOtherImg.setImageResource(isOther ? R.mipmap.game_audio_open : R.mipmap.game_audio_close);
    }

    public interface OnClickOnClickListener {
        /**
         * @param type     1=关闭  2=其他开关  3=背景开关
         * @param isSWitch
         */
        void onClickClick(int type, boolean isSWitch);
    }


}
