/*
 * Downloads an image URL with OkHttp on a new background thread and streams the body into a .jpg
 * under the activity's external pictures folder. It then posts exactly one toast back on the UI
 * thread. Every failure, including a non-success reply or a missing body, falls into the single
 * catch, so the user sees either the saved path or the failure message, never both.
 */
package com.alnetix.practice.util;

import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a picture from the net into the app's picture folder, telling the user how it went.
 */
public class SaveNetPhotoUtils {

    /**
     * Returns at once, and each call starts its own thread, so the caller's thread does no network
     * or file work.
     */
    public static void savePhoto(final Activity activity, final String imageUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                // try-with-resources closes the response on every path, including the throw for a
                // bad status just below.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(imageUrl).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        // Thrown only to reach the catch, so a 404 or 500 ends as the failure
                        // toast instead of an empty file.
                        throw new IllegalStateException("HTTP " + response.code());
                    }
                    File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    // The name is the current time in milliseconds plus .jpg, whatever format the
                    // server actually sent.
                    File file = new File(dir, System.currentTimeMillis() + ".jpg");
                    try (InputStream in = response.body().byteStream();
                         FileOutputStream out = new FileOutputStream(file)) {
                        // Copies 8 KB at a time so the whole image never sits in memory; read
                        // returns -1 only at end of stream.
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        out.close();
                        in.close();
                    }
                    message = "图片已保存至" + file.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    message = "保存失败";
                }
                // Copied into a final local because the inner Runnable can capture only
                // effectively final values, and message is assigned on two paths.
                final String toast = message;
                // Toasts must be shown from the UI thread, so the result is posted there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
