/*
 * An ImageView that clips its drawing to a rectangle with rounded corners. onDraw builds a closed
 * path from four straight edges joined by quadratic curves, clips the canvas to it, and then lets
 * ImageView draw, so the image only shows inside that shape.
 */
package com.alnetix.practice.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alnetix.practice.util.TextUtil;

public class RadiusImageView extends ImageView {

    /**
     * Corner inset, stored after conversion by TextUtil.dip2px; it starts from 30 and is replaced
     * on each setRadiusSize call.
     */
    private int radiusSize = TextUtil.dip2px(getContext(), 30);

    public RadiusImageView(Context context) {
        super(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    public void setRadiusSize(int radiusSize) {
        this.radiusSize = TextUtil.dip2px(getContext(), radiusSize);
        // postInvalidate may be called from any thread and schedules a redraw, so the new radius
        // takes effect on the next onDraw.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is skipped unless both sides exceed the radius. For a 200x100 view with radius
        // 30, the top edge runs from (30,0) to (170,0) and then curves through control point
        // (200,0) to (200,30).
        if (getWidth() > radiusSize && getHeight() > radiusSize) {
            Path path = new Path();
            path.moveTo(radiusSize, 0);
            path.lineTo(getWidth() - radiusSize, 0);
            path.quadTo(getWidth(), 0, getWidth(), radiusSize);
            path.lineTo(getWidth(), getHeight() - radiusSize);
            path.quadTo(getWidth(), getHeight(), getWidth() - radiusSize, getHeight());
            path.lineTo(radiusSize, getHeight());
            path.quadTo(0, getHeight(), 0, getHeight() - radiusSize);
            path.lineTo(0, radiusSize);
            path.quadTo(0, 0, radiusSize, 0);
            // Clipping must come before super.onDraw so that the image is drawn under the clip.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
