package com.alnetix.practice.util.cocos;

import android.content.Context;

/**
 * Flags shared with the Cocos game screen, kept in the named preferences file.
 */
public class PreferencesProviderUtils {

    public static void putBoolean(Context context, String name, String key, boolean value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
