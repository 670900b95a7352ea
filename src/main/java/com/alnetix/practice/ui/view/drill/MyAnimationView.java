package com.alnetix.practice.ui.view.drill;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.alnetix.practice.ui.view.bezier.BezierEvaluator;

/**
 * Overlay of the drill board that shows the figure jumping from one platform to the next: the
 * image moves along a Bezier curve from the start point to the end point, bent by the third point.
 * The points are screen coordinates; the view converts them to its own.
 */
public class MyAnimationView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private Bitmap bitmap;
    private int movePointX, movePointY;
    private ValueAnimator jumpAnimator;

    public MyAnimationView(Context context) {
        super(context);
    }

    public MyAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call decodes imageId and starts a new 300 ms jump; the image is drawn at the start point
     * until the first frame.
     */
    public void setCoord(int startX, int startY, int endX, int endY, int controlX, int controlY, int imageId) {
        if (jumpAnimator != null) jumpAnimator.cancel();
        movePointX = startX;
        movePointY = startY;
        bitmap = BitmapFactory.decodeResource(getResources(), imageId);
        ValueAnimator animator = ValueAnimator.ofObject(
                new BezierEvaluator(new PointF(controlX, controlY)),
                new PointF(startX, startY),
                new PointF(endX, endY));
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                movePointX = (int) point.x;
                movePointY = (int) point.y;
                invalidate();
            }
        });
        jumpAnimator = animator;
        animator.start();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        getLocationOnScreen(location);
        canvas.drawBitmap(bitmap, movePointX - location[0], movePointY - location[1], paint);
    }
}
