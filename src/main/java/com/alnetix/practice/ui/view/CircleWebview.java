package com.alnetix.practice.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view drawn inside a rectangle with rounded corners; the radius is set in pixels through
 * setRadius and is 0 (square corners) until then.
 */
public class CircleWebview extends WebView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int radius;

    public CircleWebview(Context context) {
        super(context);
    }

    public CircleWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (radius > 0) {
            // The canvas is translated by the scroll offset, so the clip follows the visible area.
            bounds.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.draw(canvas);
    }
}
