package com.alnetix.practice.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnetix.practice.ui.MyApp;
import com.google.gson.Gson;

/**
 * Keeps whole objects under a key, as JSON in the app's preferences.
 */
public class MmkvHelperImpl {
    private static final String FILE_NAME = "mmkv_entity";

    private SharedPreferences getPreferences() {
        return MyApp.getMyApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putEntity(String key, Object entity) {
        getPreferences().edit().putString(key, new Gson().toJson(entity)).apply();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public <T> T getEntity(String key, Class<T> clazz) {
        return new Gson().fromJson(getPreferences().getString(key, null), clazz);
    }
}
