/*
 * Sends a file at a local path to one named app through an ACTION_SEND intent restricted to that
 * package. It first checks that the package is installed and then that the file exists; each
 * failed check shows its own toast and stops. The file is exposed as a content URI under the
 * FileProvider authority that ShareUtils holds, with read permission granted to the receiver.
 */
package com.alnetix.practice.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a saved picture to QQ Zone or Weibo through the system share intent, addressed to that
 * app's package. When the app is missing the user is told so.
 */
public class ShareFileUtils {
    /**
     * Created on the first getInstance call and reused afterwards; the object holds no other
     * state.
     */
    private static ShareFileUtils instance;

    public static ShareFileUtils getInstance() {
        if (instance == null) {
            instance = new ShareFileUtils();
        }
        return instance;
    }

    public void shareImageToQZone(Context context, String path) {
        shareImage(context, path, "com.qzone", "您还没有安装QQ空间");
    }

    public void shareImageToWeibo(Context context, String path) {
        shareImage(context, path, "com.sina.weibo", "您还没有安装微博");
    }

    /**
     * The install check comes first, so a missing app is reported even when the path is also bad.
     */
    private void shareImage(Context context, String path, String pkg, String notInstalled) {
        if (!isInstalled(context, pkg)) {
            Toast.makeText(context, notInstalled, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(context, ShareUtils.AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // setPackage limits resolution to that one app, so no chooser is shown.
        intent.setPackage(pkg);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // NEW_TASK lets a non-activity Context start the intent; the read grant lets the receiver
        // open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            // Throws NameNotFoundException when the package is absent, which is turned into false.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
