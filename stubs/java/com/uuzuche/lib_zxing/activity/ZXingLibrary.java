// Stand-in for com.uuzuche.lib_zxing (zxing-library): activity.ZXingLibrary, written from the app's
// callers. initDisplayOpinion records the screen size and density the scanner screens would use.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {

    static int screenWidthPx;
    static int screenHeightPx;
    static float density;

    public static void initDisplayOpinion(Context context) {
        if (context == null) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        screenWidthPx = dm.widthPixels;
        screenHeightPx = dm.heightPixels;
    }
}
