/*
 * Clips the image view's drawing to a rounded rectangle over the whole view, with a 5 dp corner
 * radius turned into pixels once in the constructor.
 */
package com.alnetix.practice.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnetix.practice.util.TextUtil;

/**
 * Image view whose drawing is clipped to a rectangle with 5 dp rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TextUtil.dip2px(context, 5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds come from the current size on every draw. Clipping before super.onDraw is
        // what keeps the image's corners from being drawn.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
