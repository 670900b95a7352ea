package com.alnetix.practice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * Web view built in code and added to a container of a scrolling screen: it measures as tall as its
 * whole content and has no scroll bars or over-scroll of its own, so only the screen scrolls.
 */
public class OptionWebView2 extends WebView {

    public OptionWebView2(Context context) {
        this(context, null);
    }

    public OptionWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
