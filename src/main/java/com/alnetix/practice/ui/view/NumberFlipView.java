package com.alnetix.practice.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows one number (a dice value) and flips to a new one: the old number slides up and out while
 * the new one slides in from below, over the given number of milliseconds.
 */
public class NumberFlipView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentNumber = 1;
    private int nextNumber = 1;
    /**
     * 0 shows currentNumber only, 1 shows nextNumber only; in between both are drawn shifted.
     */
    private float progress;
    private ValueAnimator animator;

    public NumberFlipView(Context context) {
        this(context, null);
    }

    public NumberFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    public void jumpNumber(int number, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        // A flip still running is finished at once, so the new one starts from its number.
        currentNumber = nextNumber;
        nextNumber = number;
        progress = 0;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(duration, 0));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                if (progress >= 1f) {
                    currentNumber = nextNumber;
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        if (h > 0) {
            // The digit fills most of the view's height.
            paint.setTextSize(h * 0.7f);
        }
        float cx = getWidth() / 2f;
        float baseline = h / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), h);
        if (progress < 1f) {
            canvas.drawText(String.valueOf(currentNumber), cx, baseline - progress * h, paint);
        }
        if (progress > 0f) {
            canvas.drawText(String.valueOf(nextNumber), cx, baseline + (1f - progress) * h, paint);
        }
        canvas.restore();
    }
}
