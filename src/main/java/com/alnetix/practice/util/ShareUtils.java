/*
 * Opens WeChat's own share screens directly by component name with an ACTION_SEND intent that
 * carries the picture as a FileProvider content URI. The two public methods differ only in the
 * target activity. share is package-visible so that ShareUtils2 can add a caption, and AUTHORITY
 * is reused by ShareFileUtils and UpdateManager for their own URIs.
 */
package com.alnetix.practice.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a picture file to WeChat through the system share intent, to a chat (ShareImgUI) or to
 * Moments (ShareToTimeLineUI). The file goes through the app's FileProvider.
 */
public class ShareUtils {
    /**
     * Must match the provider authority declared for the app, or getUriForFile throws.
     */
    static final String AUTHORITY = "jjxy.fileprovider";

    public static void sharePictureToWechatFriend(Activity activity, File file) {
        share(activity, file, "com.tencent.mm.ui.tools.ShareImgUI", null);
    }

    public static void sharePictureToWechatFriendQuan(Activity activity, File file) {
        share(activity, file, "com.tencent.mm.ui.tools.ShareToTimeLineUI", null);
    }

    /**
     * A non-null text goes into the Kdescription extra; both public methods here pass null.
     */
    static void share(Activity activity, File file, String wechatActivity, String text) {
        if (!WechatShareManager.isWeixinAvilible(activity)) {
            Toast.makeText(activity, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        if (file == null || !file.exists()) {
            Toast.makeText(activity, "图片不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // An explicit component skips the chooser; if that activity does not exist, startActivity
        // throws ActivityNotFoundException.
        intent.setComponent(new ComponentName("com.tencent.mm", wechatActivity));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        if (text != null) {
            intent.putExtra("Kdescription", text);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
