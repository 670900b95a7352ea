/*
 * Shows a small audio settings panel with two on/off toggles and a back button, and reports every
 * tap to a single listener supplied by the caller. Two flags hold the toggle states and decide
 * which open or closed icon each toggle shows. gameAudioShow loads the caller's current states
 * into them. The panel never dismisses itself, so the back report is where the caller closes it.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alnetix.practice.R;

public class GameAudioPop extends PopupWindow {

    private Context context;
    private View contentView;
    private ImageView gameAudioBjImg;
    private ImageView gameAudioOtherImg;
    private ImageView gameAudioBack;
    private RelativeLayout gameAudio;
    /**
     * Both flags start true, meaning open, until gameAudioShow supplies the real states.
     */
    private boolean isBj = true;
    private boolean isOther = true;

    /**
     * type 1 is back, always with open true. type 2 is the toggle held in isOther and type 3 the
     * one held in isBj, each passing the state after the flip.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type, boolean open);
    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameAudioPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {

        contentView = View.inflate(context, R.layout.game_audio, null);
        setContentView(contentView);

        gameAudioBjImg = (ImageView) contentView.findViewById(R.id.game_audio_bj_img);
        gameAudioOtherImg = (ImageView) contentView.findViewById(R.id.game_audio_other_img);
        gameAudioBack = (ImageView) contentView.findViewById(R.id.game_audio_back);
        gameAudio = (RelativeLayout) contentView.findViewById(R.id.game_audio);

        // A null listener still makes the root clickable, so taps on empty panel space are
        // consumed instead of passing through.
        gameAudio.setOnClickListener(null);
        gameAudioBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1,true);
            }
        });

        gameAudioOtherImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and swaps the icon to match, so two taps on an open
                // toggle report false and then true.
                if(isOther){
                    isOther = false;
                    gameAudioOtherImg.setImageResource(R.mipmap.game_audio_close);
                }else {
                    isOther = true;
                    gameAudioOtherImg.setImageResource(R.mipmap.game_audio_open);
                }
                onClickOnClickListener.onClickClick(2,isOther);
            }
        });

        gameAudioBjImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isBj){
                    isBj = false;
                    gameAudioBjImg.setImageResource(R.mipmap.game_audio_close);
                }else {
                    isBj = true;
                    gameAudioBjImg.setImageResource(R.mipmap.game_audio_open);
                }
                onClickOnClickListener.onClickClick(3,isBj);
            }
        });

    }


    /**
     * Call this before showReveal so the icons match the caller's saved states rather than the
     * default of both open.
     */
    public void gameAudioShow(boolean isBj, boolean isOther){
        this.isBj = isBj;
        this.isOther = isOther;
        gameAudioBjImg.setImageResource(isBj ? R.mipmap.game_audio_open : R.mipmap.game_audio_close);
        gameAudioOtherImg.setImageResource(isOther ? R.mipmap.game_audio_open : R.mipmap.game_audio_close);
    }

    /**
     * Shows the panel centred with no offset. The toast branch handles a content view that was
     * never inflated.
     */
    public void showReveal(){

        if (contentView == null){
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        }else {
            showAtLocation(contentView, Gravity.CENTER,0,0);
        }
    }


}
