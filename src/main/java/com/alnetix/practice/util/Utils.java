package com.alnetix.practice.util;

import android.content.Context;

import java.io.File;

/**
 * Cache folders of the video players, under the app's files folder "Miya1" that the settings
 * screen measures and clears.
 */
public class Utils {

    public static String getDirVideo(Context context) {
        return dir(context, "video");
    }

    public static String getDirVideoCourse(Context context) {
        return dir(context, "videoCourse");
    }

    public static String getDirVideoBook(Context context) {
        return dir(context, "videoBook");
    }

    private static String dir(Context context, String name) {
        File dir = new File(context.getExternalFilesDir("") + File.separator + "Miya1" + File.separator + name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
