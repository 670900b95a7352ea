/*
 * Clips the image to one of three shapes chosen by type, rebuilding the path from the current size
 * on each draw before the image is drawn. The round-rectangle radius is 10 dp, converted to pixels
 * once. setType redraws only when it accepts a value.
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
 * Image view clipped to a circle (type 0), a rectangle with 10 dp rounded corners (type 1, the
 * default) or an oval filling the view (type 2).
 */
public class ZQImageViewRoundOval extends AppCompatImageView {

    private static final int TYPE_CIRCLE = 0;
    private static final int TYPE_ROUND = 1;
    private static final int TYPE_OVAL = 2;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float roundRadius;
    private int type = TYPE_ROUND;

    public ZQImageViewRoundOval(Context context) {
        this(context, null);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundRadius = TextUtil.dip2px(context, 10);
    }

    /**
     * 0 circle, 1 rounded corners, 2 oval; any other value is ignored.
     */
    public void setType(int type) {
        if (type == TYPE_CIRCLE || type == TYPE_ROUND || type == TYPE_OVAL) {
            this.type = type;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        if (type == TYPE_CIRCLE) {
            // The circle fits the shorter side and is centred: a 200 x 100 view gives radius 50 at
            // (100, 50), so the sides beyond it are clipped away.
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        } else {
            bounds.set(0, 0, getWidth(), getHeight());
            // The oval fills the whole bounds, so a view that is not square gives an ellipse. Any
            // other type reaching this point is TYPE_ROUND.
            if (type == TYPE_OVAL) {
                clipPath.addOval(bounds, Path.Direction.CW);
            } else {
                clipPath.addRoundRect(bounds, roundRadius, roundRadius, Path.Direction.CW);
            }
        }
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
