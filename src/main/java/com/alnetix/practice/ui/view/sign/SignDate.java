package com.alnetix.practice.ui.view.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Month grid of the sign-in calendar: seven columns, one cell per day from its adapter, and as tall
 * as all its rows so the screen around it scrolls instead of the grid.
 */
public class SignDate extends GridView {

    public SignDate(Context context) {
        this(context, null);
    }

    public SignDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
