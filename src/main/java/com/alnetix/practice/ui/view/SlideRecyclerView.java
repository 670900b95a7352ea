package com.alnetix.practice.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to reveal a menu (such as a delete button). A row's item view
 * holds the content and, as its last child, the menu laid out past the right edge; a horizontal
 * drag scrolls the item view by up to the menu's width, and on release it snaps fully open or
 * closed. Only one row is open at a time; closeMenu closes it.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int touchSlop;
    private final Scroller scroller;
    private View touchedView;
    private View openView;
    private View scrollingView;
    private int menuWidth;
    private float firstX, firstY, lastX;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                firstX = lastX = x;
                firstY = y;
                sliding = false;
                touchedView = findChildViewUnder(x, y);
                menuWidth = menuWidthOf(touchedView);
                if (openView != null && openView != touchedView) {
                    // Touching another row closes the open one first.
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - firstX;
                float dy = y - firstY;
                if (menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    lastX = x;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || touchedView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int scrollX = (int) (touchedView.getScrollX() + lastX - x);
                touchedView.scrollTo(Math.max(0, Math.min(scrollX, menuWidth)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int current = touchedView.getScrollX();
                int target = current >= menuWidth / 2 ? menuWidth : 0;
                scrollingView = touchedView;
                scroller.startScroll(current, 0, target - current, 0, 200);
                openView = target > 0 ? touchedView : null;
                sliding = false;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset() && scrollingView != null) {
            scrollingView.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * Closes the open row at once, e.g. after its item was deleted.
     */
    public void closeMenu() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (openView != null) {
            openView.scrollTo(0, 0);
            openView = null;
        }
    }

    private static int menuWidthOf(View itemView) {
        if (itemView instanceof ViewGroup && ((ViewGroup) itemView).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) itemView;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }
}
