/*
 * A non-dimming choice dialog with two option images whose taps are reported to a listener set by
 * the caller. The constructor that takes a SoundPool stores the pool, the key map and the audio
 * switch. onCreate binds the layout, and then init shows only the small option, plays the opening
 * sound if audio is on, and reveals the other option 300 ms later. The other constructors leave
 * isAudioPlay false, so no sound plays and the pool is never touched.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;

import java.util.Map;

public class GameIncidentSelect extends Dialog {


    @BindView(R.id.game_incident_select_small)
    ImageView gameIncidentSelectSmall;
    @BindView(R.id.game_incident_select_max)
    ImageView gameIncidentSelectMax;
    @BindView(R.id.game_incident_select)
    RelativeLayout gameIncidentSelect;
    /**
     * Used without a null check in both click handlers, so set it before either image can be
     * tapped.
     */
    private GameIncidentSelect.OnSelectOnClickListener onSelectOnClickListener;

    public interface OnSelectOnClickListener {
        /**
         * type is 1 for gameIncidentSelectSmall and 2 for gameIncidentSelectMax.
         */
        void onSelectClick(int type);
    }

    /**
     * Set only by the five-argument constructor and read once, in init.
     */
    private SoundPool mSoundPoll;
    private Map<Integer, Integer> soundmap;
    private boolean isAudioPlay;

    public void setOnSelectClickListener(GameIncidentSelect.OnSelectOnClickListener onSelectOnClickListener) {
        this.onSelectOnClickListener = onSelectOnClickListener;
    }

    public GameIncidentSelect(Context context) {
        super(context);
    }

    public GameIncidentSelect(Context context, int themeResId, SoundPool mSoundPoll, Map<Integer, Integer> soundmap, boolean isAudioPlay) {
        super(context, themeResId);
        this.mSoundPoll = mSoundPoll;
        this.soundmap=soundmap;
        this.isAudioPlay=isAudioPlay;
    }

    protected GameIncidentSelect(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_select);
        ButterKnife.bind(this);
        Window mWindow = GameIncidentSelect.this.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Assignment leaves FLAG_NOT_TOUCH_MODAL as the only flag, so outside touches go to the
        // window behind.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mWindow.setAttributes(lp);
        mWindow.setDimAmount(0f);

        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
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
        // Start with only the small option visible. INVISIBLE keeps the larger option's space, so
        // nothing moves when it appears.
        gameIncidentSelectSmall.setVisibility(View.VISIBLE);
        gameIncidentSelectMax.setVisibility(View.INVISIBLE);
        if (isAudioPlay) {
            // Plays the sound stored under key 16 at full volume on both channels, with priority
            // 0, no loop and normal rate.
            mSoundPoll.play(soundmap.get(16), 1, 1, 0,
                    0, 1);
        }
        // The larger option appears shortly after the dialog opens
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler was created on the thread running onCreate, so this runs on that
                // thread's looper after 300 ms and may touch the view.
                gameIncidentSelectMax.setVisibility(View.VISIBLE);
            }
        }, 300);
    }
}
