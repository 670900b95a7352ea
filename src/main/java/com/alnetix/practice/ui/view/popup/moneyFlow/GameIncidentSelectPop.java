/*
 * Shows a centred popup with two choice images and reports which one is tapped: 1 for the small
 * image, 2 for the max image. init hides the max image and reveals it 300 ms later, playing a
 * sound first when audio is on, so the delay runs from construction rather than from showReveal.
 * Only the Context constructor and the seven-argument constructor run init. Every other
 * constructor leaves contentView null, and showReveal then shows a toast instead of the popup.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alnetix.practice.R;

import java.util.Map;

public class GameIncidentSelectPop extends PopupWindow {
    private Context context;
    private ImageView gameIncidentSelectSmall;
    private ImageView gameIncidentSelectMax;
    private View contentView;
    private OnSelectOnClickListener onSelectOnClickListener;
    private SoundPool mSoundPoll;
    private boolean isAudioPlay;
    private Map<Integer, Integer> soundmap;

    public void setOnSelectClickListener(OnSelectOnClickListener onSelectOnClickListener) {
        this.onSelectOnClickListener = onSelectOnClickListener;
    }

    public GameIncidentSelectPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public GameIncidentSelectPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameIncidentSelectPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GameIncidentSelectPop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public GameIncidentSelectPop() {
        super();
    }

    public GameIncidentSelectPop(View contentView) {
        super(contentView);
    }

    public GameIncidentSelectPop(int width, int height) {
        super(width, height);
    }

    /**
     * The sound fields are assigned before init because init reads them to decide whether to play.
     * The content view passed to super is replaced by the layout inflated inside init.
     */
    public GameIncidentSelectPop(View contentView, int width, int height, Context context, SoundPool mSoundPoll, Map<Integer, Integer> soundmap, boolean isAudioPlay) {
        super(contentView, width, height);
        this.context = context;
        this.mSoundPoll = mSoundPoll;
        this.soundmap = soundmap;
        this.isAudioPlay = isAudioPlay;
        init();
    }

    public GameIncidentSelectPop(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * The max image starts INVISIBLE rather than GONE, so it already holds its place and the
     * layout does not move when it appears.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_select, null);
        setContentView(contentView);
        gameIncidentSelectSmall = contentView.findViewById(R.id.game_incident_select_small);
        gameIncidentSelectMax = contentView.findViewById(R.id.game_incident_select_max);
        gameIncidentSelectSmall.setVisibility(View.VISIBLE);
        gameIncidentSelectMax.setVisibility(View.INVISIBLE);

        // With the single-argument constructor isAudioPlay stays false, so the unset sound fields
        // are never read.
        if (isAudioPlay) {
            mSoundPoll.play(soundmap.get(16), 1, 1, 0, 0, 1);
        }
        gameIncidentSelectSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectOnClickListener.onSelectClick(1);
            }
        });
        gameIncidentSelectMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectOnClickListener.onSelectClick(2);
            }
        });

        // new Handler() binds to the looper of the constructing thread, so the popup has to be
        // built on a thread with a looper, normally the main thread. Example: if showReveal runs
        // 500 ms after construction, the max image is already visible when the popup opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                gameIncidentSelectMax.setVisibility(View.VISIBLE);
            }
        }, 300);
    }


    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(this.contentView, Gravity.CENTER, 0, 0);

        }

    }

    /**
     * 一个自定义的接口 用于点击回调
     */
    public interface OnSelectOnClickListener {
        public void onSelectClick(int type);
    }
}
