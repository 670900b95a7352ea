package com.alnetix.practice.ui.view.popup;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Base of the money-flow game's input popups (bank, buy stock, buy futures, ...): a PopupWindow
 * the subclasses fill and show, closed through close().
 */
public class MyPop extends PopupWindow {

    public MyPop(Context context) {
        super(context);
    }

    /**
     * Dismisses the popup; does nothing when it is not showing.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
