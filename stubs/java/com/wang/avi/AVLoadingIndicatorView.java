// Stand-in for AVLoadingIndicatorView (com.wang.avi), written from the app's caller
// (ui/view/RefreshDialog): a small view drawing three dots; show() makes it visible.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws three fixed gray dots in a 40 dp default square; unlike the library, nothing animates.
 */
public class AVLoadingIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 8f, getHeight() / 2f);
        float cy = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(getWidth() * (i + 1) / 4f, cy, r, mPaint);
        }
    }
}
