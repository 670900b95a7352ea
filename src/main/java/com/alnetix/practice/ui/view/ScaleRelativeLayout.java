/*
 * An image view that handles its own touch events so the user can drag and pinch-zoom its content.
 * Touches are ignored until setIsCanTouch(true) enables them; that same call also looks up img,
 * whose position on screen limits the drag. A one-finger move scrolls by how far the finger
 * travelled since the last event. A two-finger move changes the scale, keeping it between
 * SCALE_MIN and SCALE_MAX. The state shared across events is the finger count, the starting screen
 * position and whether the view is zoomed.
 */
package com.alnetix.practice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnetix.practice.R;

public class ScaleRelativeLayout extends AppCompatImageView implements View.OnTouchListener {

    public static final float SCALE_MAX = 8.0f;
    private static final float SCALE_MIN = 1.0f;
    private boolean isCanTouch = false;
    private int point_num = 0;
    private Boolean isScale = false;
    /**
     * oldDist is the finger spread measured at the second pointer-down; moveDist is the current
     * spread.
     */
    private double oldDist = 0, moveDist = 0, moveX = 0, moveY = 0, moveRawX = 0, moveRawY = 0;
    private int startX = 0, startY = 0;
    private int[] location;
    private double downX = 0;
    private double downY = 0;
    /**
     * Starts at 1 so that only the first ACTION_DOWN records startX and startY; every later down
     * only increments it.
     */
    private int position = 1;
    private ImageView img;

    public ScaleRelativeLayout(Context context) {
        this(context, null);
    }

    public ScaleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(this);
    }

    public void setIsCanTouch(boolean canTouch) {
        // img is looked up here and read by onTouch only while isCanTouch is true, so this method
        // is the only way to enable touches with img set.
        img = (ImageView) findViewById(R.id.activity_drill_game_img);
        this.isCanTouch = canTouch;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While disabled, onTouch returns false so the event is not consumed; once enabled, every
        // event is consumed.
        if (!isCanTouch) return false;
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            //单点
            case MotionEvent.ACTION_DOWN:
                point_num = 1;
                if (position == 1) {
                    location = new int[2];
                    img.getLocationOnScreen(location);
                    startX = location[0];
                    startY = location[1];
                }
                position++;
                downX = event.getRawX();
                downY = event.getRawY();

                break;
            //双点
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                point_num++;
                break;
            //手指离开屏幕
            case MotionEvent.ACTION_UP:
                point_num = 0;
                location = new int[2];
                img.getLocationOnScreen(location);
                // If the image has moved right of where it started, scroll by the gap. For
                // example, with startX 0 and location 40, this calls scrollBy(40,0).
                if (location[0] > startX) {
                    scrollBy(location[0] - startX, 0);
                }
                break;
            //有手指离开屏幕，但屏幕还有触点
            case MotionEvent.ACTION_POINTER_UP:
                point_num--;
                break;
            //拖动
            case MotionEvent.ACTION_MOVE:

                location = new int[2];
                img.getLocationOnScreen(location);
                Log.i("location", "endX:" + location[0] + "startX:" + startX);
                Log.i("point_num", "" + point_num);
                if (point_num == 1) {

                    // This is the previous raw position minus the current one. Dragging right by
                    // 10px gives lessX -10, and scrollBy(-10) shifts the content right. downX is
                    // then updated, so each move adds only its own step.
                    float lessX = (float) (downX - event.getRawX());
                    float lessY = (float) (downY - event.getRawY());

                    Log.i("ACTION_MOVE", "downX:" + downX + "event.getRawX():" + event.getRawX() + "lessX:" + (int) lessX);
                    Log.i("getScaleX", getScaleX() + "");
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // When zoomed, the view scrolls vertically too, but horizontal scrolling stops
                    // once the image is right of startX. When not zoomed, it scrolls horizontally
                    // only, and not at all once the image is right of startX.
                    if (isScale) {
                        if (location[0] > startX) {
                            scrollBy(0, (int) lessY);
                        } else {
                            scrollBy((int) lessX, (int) lessY);
                        }
                    } else {
                        if (location[0] > startX) {
                            scrollBy(0, 0);
                        } else {
                            scrollBy((int) lessX, 0);
                        }
                        Log.i("setScrollX", "" + (int) lessX);
                    }

                } else if (point_num == 2) {
                    moveDist = spacing(event);
                    // oldDist is not refreshed during moves, so each move adds the whole spread
                    // change since the pointer went down. For example, width 500, scaleX 1.2,
                    // oldDist 100 and moveDist 200 give 1.2 + 100/500 = 1.4.
                    float scale = (float) (getScaleX() + (moveDist - oldDist) / getWidth());

                    // A scale of exactly 1 or of 8 or more leaves the view unchanged.
                    if (scale > SCALE_MIN && scale < SCALE_MAX) {
                        Log.i("scale", "" + scale);
                        setScale(scale);
                        isScale = true;
                    } else if (scale < SCALE_MIN) {
                        setScale(SCALE_MIN);
                        location = new int[2];
                        img.getLocationOnScreen(location);
                        // On zooming back down to 1, the view scrolls vertically by the image's
                        // offset from startY and leaves zoom mode.
                        scrollBy(0, location[1] - startY);
                        isScale = false;
                    }
                }

                break;
        }
        return true;
    }

    private double spacing(MotionEvent event) {
        // Returns 0 unless exactly two pointers are down, so a third finger yields a zero spread.
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        } else
            return 0;
    }

    public void setPivot(float pivotX, float pivotY) {
        setPivotX(pivotX);
        setPivotY(pivotY);
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    //重置
    public void setInitScale() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        // The pivot returns to the centre; width/2 and height/2 are integer divisions before
        // conversion to float.
        setPivot(getWidth() / 2, getHeight() / 2);
    }

}
