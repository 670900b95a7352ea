/*
 * Wraps the system ClipboardManager, always taken from the application object. It copies text,
 * reads the first clip item as text, or overwrites the clip with an empty one. Each method does
 * nothing, or returns an empty string, when the service is unavailable.
 */
package com.alnetix.practice.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.alnetix.practice.ui.MyApp;

/**
 * The system clipboard: team invites travel through it as text.
 */
public class UtilClipBoard {

    private static ClipboardManager manager() {
        return (ClipboardManager) MyApp.getMyApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Copies text and tells the user it was copied.
     */
    public static void setClip(String text, Activity activity) {
        ClipboardManager cm = manager();
        if (cm != null) {
            // The label is only a description of the clip; the copied value is text.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The clipboard's text, or "" when it holds none.
     */
    public static String paste() {
        ClipboardManager cm = manager();
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData data = cm.getPrimaryClip();
        // Only the first item is read; a clip without text, such as a bare URI, counts as empty.
        if (data == null || data.getItemCount() == 0 || data.getItemAt(0).getText() == null) {
            return "";
        }
        return data.getItemAt(0).getText().toString();
    }

    public static void clear() {
        ClipboardManager cm = manager();
        if (cm != null) {
            // Overwrites the clip instead of removing it, so hasPrimaryClip stays true and paste
            // then returns the empty string.
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
