// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.Utils): only getSDKInt() is called.
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
