package com.alnetix.practice.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.superluo.textbannerlibrary.TextBannerView;

/**
 * The app's one-line text banner (news ticker); the turning, the data and the click reporting come
 * from TextBannerView.
 */
public class MyTextBannerView extends TextBannerView {

    public MyTextBannerView(Context context) {
        super(context);
    }

    public MyTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
