// Stand-in for SonnyJackDragView (com.sonnyjack.widget.dragview), written from the app's callers.
// Builder...build() puts the given view, size x size, into the activity's content frame at
// (defaultLeft, defaultTop); it can be dragged there, and with needNearEdge it snaps to the nearer
// side edge when let go. A tap still reaches the view's own click listener.
package com.sonnyjack.widget.dragview;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SonnyJackDragView implements View.OnTouchListener {

    private final Builder mBuilder;
    private float mDownX;
    private float mDownY;
    private int mStartLeft;
    private int mStartTop;
    private boolean mDragging;

    private SonnyJackDragView(Builder builder) {
        this.mBuilder = builder;
        View view = builder.view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(builder.size, builder.size);
        lp.leftMargin = builder.defaultLeft;
        lp.topMargin = builder.defaultTop;
        FrameLayout content = builder.activity.findViewById(android.R.id.content);
        content.addView(view, lp);
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getRawX();
                mDownY = e.getRawY();
                mStartLeft = lp.leftMargin;
                mStartTop = lp.topMargin;
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getRawX() - mDownX;
                float dy = e.getRawY() - mDownY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (!mDragging && Math.abs(dx) < slop && Math.abs(dy) < slop) return false;
                if (!mDragging) {
                    v.setPressed(false);
                    v.cancelLongPress();
                }
                mDragging = true;
                View parent = (View) v.getParent();
                lp.leftMargin = clamp(mStartLeft + (int) dx, parent.getWidth() - v.getWidth());
                lp.topMargin = clamp(mStartTop + (int) dy, parent.getHeight() - v.getHeight());
                v.setLayoutParams(lp);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return false;
                mDragging = false;
                if (mBuilder.needNearEdge) {
                    int room = ((View) v.getParent()).getWidth() - v.getWidth();
                    lp.leftMargin = lp.leftMargin + v.getWidth() / 2 < ((View) v.getParent()).getWidth() / 2 ? 0 : Math.max(0, room);
                    v.setLayoutParams(lp);
                }
                return true;
            default:
                return false;
        }
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }

    public static class Builder {
        private Activity activity;
        private int defaultLeft;
        private int defaultTop;
        private boolean needNearEdge;
        private int size;
        private View view;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setDefaultLeft(int defaultLeft) {
            this.defaultLeft = defaultLeft;
            return this;
        }

        public Builder setDefaultTop(int defaultTop) {
            this.defaultTop = defaultTop;
            return this;
        }

        public Builder setNeedNearEdge(boolean needNearEdge) {
            this.needNearEdge = needNearEdge;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public SonnyJackDragView build() {
            return new SonnyJackDragView(this);
        }
    }
}
