// Stand-in for Tencent's SuperPlayerKit demo module (com.tencent.liteav.demo.superplayer.ui.player.WindowPlayer):
// the controls SuperPlayerView lays over its picture: the cover image (getmLayoutBj), the start button
// (getmLayoutStart) and a bar with the speed, unit-list and full-screen buttons.
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its cover image, round start button and bottom-right bar of speed, unit-list and
 * full-screen text buttons in code. Unlike the SuperPlayerKit window controller, it has no title
 * or progress bar and sets no click handlers, so callers must wire the buttons they get from its
 * getters.
 */
public class WindowPlayer extends FrameLayout {

    private final ImageView mLayoutBj;
    private final TextView mLayoutStart;
    private final LinearLayout mControls;
    private final TextView mSpeed;
    private final TextView mUnit;
    private final TextView mFullScreen;
    private boolean mIvFullScreen = true;

    public WindowPlayer(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;

        mLayoutBj = new ImageView(context);
        mLayoutBj.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mLayoutBj, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mLayoutStart = new TextView(context);
        mLayoutStart.setText("\u25B6");
        mLayoutStart.setTextColor(Color.WHITE);
        mLayoutStart.setTextSize(24);
        mLayoutStart.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0x99000000);
        mLayoutStart.setBackground(round);
        int size = (int) (56 * density);
        addView(mLayoutStart, new LayoutParams(size, size, Gravity.CENTER));

        mControls = new LinearLayout(context);
        mControls.setOrientation(LinearLayout.HORIZONTAL);
        mControls.setBackgroundColor(0x66000000);
        mSpeed = button(context, "\u500d\u901f");
        mUnit = button(context, "\u9009\u96c6");
        mFullScreen = button(context, "\u5168\u5c4f");
        mControls.addView(mSpeed);
        mControls.addView(mUnit);
        mControls.addView(mFullScreen);
        addView(mControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(13);
        return view;
    }

    public ImageView getmLayoutBj() {
        return mLayoutBj;
    }

    public View getmLayoutStart() {
        return mLayoutStart;
    }

    /** Whether the control bar shows at all. */
    public void setIsShow(boolean isShow) {
        mControls.setVisibility(isShow ? VISIBLE : GONE);
    }

    /** Whether the full-screen button shows. */
    public void setIvFullScreen(boolean show) {
        mIvFullScreen = show;
        mFullScreen.setVisibility(show ? VISIBLE : GONE);
    }

    public TextView speedButton() {
        return mSpeed;
    }

    public TextView unitButton() {
        return mUnit;
    }

    public TextView fullScreenButton() {
        return mFullScreen;
    }

    public boolean isIvFullScreen() {
        return mIvFullScreen;
    }
}
