// Stand-in for TextBannerView (com.superluo.textbannerlibrary), written from the app's callers (the
// app's MyTextBannerView builds on it): shows one line of the given texts at a time, turns to the next
// every few seconds until stopViewAnimator(), and reports a tap with the line shown.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {

    private static final long TURN_INTERVAL = 3000;

    private final TextView mText;
    private final List<String> mDatas = new ArrayList<>();
    private int mPosition;
    private boolean mTurning;
    private ITextBannerItemClickListener mListener;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (!mDatas.isEmpty()) {
                show((mPosition + 1) % mDatas.size());
            }
            scheduleTurn();
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setSingleLine(true);
        mText.setEllipsize(TextUtils.TruncateAt.END);
        mText.setGravity(Gravity.CENTER_VERTICAL);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mPosition < mDatas.size()) {
                    mListener.onItemClick(mDatas.get(mPosition), mPosition);
                }
            }
        });
    }

    public void setDatas(List<String> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        show(0);
        mTurning = true;
        scheduleTurn();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    public void stopViewAnimator() {
        mTurning = false;
        removeCallbacks(mTurn);
    }

    private void show(int position) {
        mPosition = position;
        // Each turn only swaps the text of this one TextView, with no motion, unlike the library's
        // TextBannerView, which flips between child views with in and out animations.
        mText.setText(position < mDatas.size() ? mDatas.get(position) : "");
    }

    private void scheduleTurn() {
        removeCallbacks(mTurn);
        if (mTurning && mDatas.size() > 1 && isAttachedToWindow()) {
            postDelayed(mTurn, TURN_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
