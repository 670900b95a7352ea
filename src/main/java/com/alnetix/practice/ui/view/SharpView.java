/*
 * Fills a triangle inside the padding, with its apex at the top centre and its base along the
 * bottom edge. The paint, a fixed dark grey, is set up once in the constructor.
 */
package com.alnetix.practice.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small filled triangle pointing up, shown under the selected tab as its marker.
 */
public class SharpView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SharpView(Context context) {
        this(context, null);
    }

    public SharpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        // The same dark grey as the selected tab text.
        paint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no room left inside the padding, nothing is drawn.
        if (w <= 0 || h <= 0) return;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // The one path is reused and cleared on each draw.
        path.reset();
        // For example, 20 px wide and 10 px tall with no padding gives an apex at (10, 0) and
        // corners at (20, 10) and (0, 10).
        path.moveTo(left + w / 2f, top);
        path.lineTo(left + w, top + h);
        path.lineTo(left, top + h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
