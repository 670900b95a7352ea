package com.alnetix.practice.util;

import android.content.res.ColorStateList;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

/**
 * Colours QMUI round views.
 */
public class QMUIUtils {

    /**
     * Sets the fill colour of a QMUIRoundLinearLayout, whose background is a round drawable.
     */
    public static void setBgColorForQMUIRB(QMUIRoundLinearLayout layout, int color) {
        if (layout.getBackground() instanceof QMUIRoundButtonDrawable) {
            ((QMUIRoundButtonDrawable) layout.getBackground()).setBgData(ColorStateList.valueOf(color));
        } else {
            layout.setBackgroundColor(color);
        }
    }
}
