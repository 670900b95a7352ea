/*
 * Animates an image from a start point to an end point. setCoord stores the coordinates, loads the
 * image and starts a 300 ms ValueAnimator whose evaluator is built from an extra point. Each
 * animation update stores the new position and calls invalidate, and onDraw draws the image with
 * its top-left corner at that position. Calling setCoord again cancels the running animation
 * first, so only one animator at a time writes the position.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.bezier.BezierEvaluator;

public class MyFlowAnimationView extends View implements View.OnClickListener{

    private Bitmap bitmap;
    /**
     * setCoord stores the start, end and extra points, but onDraw reads only the move point, which
     * it uses as the image's top-left corner.
     */
    private int mStartPointX,mStartPointY,mEndPointX,mEndPointY,mFlagPointX,mFlagPointY,mMovePointX,mMovePointY;

    private Paint mPaintPath,mPaintCircle;
    private Path mPath;
    private ValueAnimator mAnimator;

    public MyFlowAnimationView(Context context) {
        this(context, null);
    }

    /**
     * This is the constructor used when the view is inflated from XML. The constructor it calls
     * creates the path, the paints and the default image that onDraw reads.
     */
    public MyFlowAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFlowAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPath = new Path();
        mPaintPath = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintPath.setStyle(Paint.Style.STROKE);
        mPaintPath.setStrokeWidth(8f);
        mPaintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cash_game_person);
    }

    public void setCoord(int mInitialCoordinateX,int mInitialCoordinateY,int mFinalCoordinateX,int mFinalCoordinateY,int coordinateX,int coordinateY,int imageId){
        // Cancelling the previous animator keeps its update listener from writing the move point
        // while the new animation runs.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mStartPointX = mInitialCoordinateX;
        mStartPointY = mInitialCoordinateY;

        // The move point starts at the start point, so a draw before the first animation update
        // shows the image there.
        mMovePointX = mInitialCoordinateX;
        mMovePointY = mInitialCoordinateY;

        mEndPointX = mFinalCoordinateX;
        mEndPointY = mFinalCoordinateY;

        mFlagPointX = coordinateX;
        mFlagPointY = coordinateY;
        // The image given by imageId replaces the one loaded in the constructor and stays in use
        // until the next call.
        bitmap = BitmapFactory.decodeResource(getResources(), imageId);
        // 添加动画
        ValueAnimator animator = ValueAnimator.ofObject(
                new BezierEvaluator(new PointF(coordinateX ,coordinateY)),//初始化一个估值器
                new PointF(mInitialCoordinateX, mInitialCoordinateY),
                new PointF(mFinalCoordinateX, mFinalCoordinateY));
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                // The cast truncates toward zero, so an animated x of 12.7 draws the image at
                // pixel 12.
                mMovePointX = (int) point.x;
                mMovePointY = (int) point.y;
                invalidate();
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Keeping the animator in a field lets the next setCoord call cancel it.
        mAnimator = animator;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 在当前移动位置绘制图片
        canvas.drawBitmap(bitmap, mMovePointX, mMovePointY, mPaintCircle);
        // 清除上一次的轨迹，主要是此view复用的时候需要有这一步，否则会出现轨迹累加
        mPath.reset();
        mPaintPath.setColor(getResources().getColor(R.color.white));

        canvas.drawPath(mPath, mPaintPath);
    }

    @Override
    public void onClick(View v) {

    }
}
