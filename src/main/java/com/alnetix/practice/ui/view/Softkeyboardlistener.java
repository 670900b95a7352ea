/*
 * Tracks the decor view's visible height on each global layout and reports jumps of more than 200
 * px. A drop calls keyBoardShow and a rise calls keyBoardHide, each with the size of the change.
 * The static setListener is the only way to create one; the constructor registers the layout
 * callback, and the listener is set afterwards.
 */
package com.alnetix.practice.ui.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: when the visible height of the decor view
 * shrinks by more than 200 px the keyboard counts as shown, when it grows back by as much as
 * hidden; the listener gets the height change.
 */
public class Softkeyboardlistener {

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private Softkeyboardlistener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first measured height becomes the baseline and is not reported.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // A change of 200 px or less leaves the baseline as it was, so the next height is
                // still compared with it. For example, a baseline of 1800 followed by a height of
                // 1000 reports keyBoardShow(800), and 1000 becomes the new baseline.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        Softkeyboardlistener softkeyboardlistener = new Softkeyboardlistener(activity);
        softkeyboardlistener.listener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
