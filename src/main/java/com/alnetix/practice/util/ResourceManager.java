package com.alnetix.practice.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.alnetix.practice.ui.MyApp;

/**
 * Colours and drawables looked up through the application context, for code without a Context.
 */
public class ResourceManager {

    public static int getColResource(int colorId) {
        return ContextCompat.getColor(MyApp.getMyApplication(), colorId);
    }

    public static Drawable getDrawableResource(int drawableId) {
        return ContextCompat.getDrawable(MyApp.getMyApplication(), drawableId);
    }
}
