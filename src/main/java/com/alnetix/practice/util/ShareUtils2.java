package com.alnetix.practice.util;

import android.app.Activity;

import java.io.File;

/**
 * WeChat picture sharing for the invite screen; the Moments share also carries a caption.
 */
public class ShareUtils2 {

    public static void sharePictureToWechatFriend(Activity activity, File file) {
        ShareUtils.share(activity, file, "com.tencent.mm.ui.tools.ShareImgUI", null);
    }

    public static void shareTextToWechatFriendQuan(Activity activity, File file, String text) {
        ShareUtils.share(activity, file, "com.tencent.mm.ui.tools.ShareToTimeLineUI", text);
    }
}
