package com.alnetix.practice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view for a page of text placed inside a scrolling screen: it measures as tall as its whole
 * content, so the surrounding scroll view scrolls it instead of the web view scrolling inside.
 */
public class OptionWebView extends WebView {

    public OptionWebView(Context context) {
        super(context);
    }

    public OptionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
