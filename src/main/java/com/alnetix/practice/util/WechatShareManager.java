/*
 * Builds a WXMediaMessage from a ShareContent and sends it through a registered WeChat SDK API
 * held in a singleton. Callers get a content object from getShareContentPicture or
 * getShareContentWebpag and pass it to shareByWebchat with a scene number and a bitmap. The
 * content's share way picks the web-page or image branch, and both branches attach JPEG thumbnail
 * bytes from a 150-pixel-wide scaled bitmap. isWeixinAvilible is a separate static check over the
 * installed packages, used by ShareUtils.
 */
package com.alnetix.practice.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.alnetix.practice.config.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Shares pictures and web pages to WeChat through its SDK: shareType 0 sends to a chat
 * (WXSceneSession), 1 to Moments (WXSceneTimeline). Whether WeChat takes the request is up to
 * the SDK and the installed client.
 */
public class WechatShareManager {
    /**
     * Thumbnail edge in pixels: square for web pages, and the width for images, with the height
     * kept in proportion.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Share-way codes returned by the content classes; any value other than
     * WEIXIN_SHARE_WAY_WEBPAGE takes the image branch.
     */
    public static final int WEIXIN_SHARE_WAY_PIC = 2;
    public static final int WEIXIN_SHARE_WAY_WEBPAGE = 3;

    private static WechatShareManager mInstance;
    private final Context mContext;
    private final IWXAPI mWXApi;

    private WechatShareManager(Context context) {
        // The application context keeps the singleton from holding an Activity.
        this.mContext = context.getApplicationContext();
        mWXApi = WXAPIFactory.createWXAPI(mContext, Constant.WX_APPID, true);
        mWXApi.registerApp(Constant.WX_APPID);
    }

    /**
     * Only the first caller's context is used; later ones are ignored.
     */
    public static WechatShareManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WechatShareManager(context);
        }
        return mInstance;
    }

    /**
     * True when the WeChat client (com.tencent.mm) is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the WeChat package name; a null list counts as not
        // installed.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (PackageInfo info : pinfo) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * What is shared: a picture (given at share time) or a web page.
     */
    public abstract class ShareContent {
        protected abstract int getShareWay();

        protected abstract String getContent();

        protected abstract String getTitle();

        protected abstract String getURL();

        protected abstract int getPictureResource();
    }

    /**
     * Carries only a resource id; the picture actually sent is the bitmap passed to
     * shareByWebchat.
     */
    public class ShareContentPicture extends ShareContent {
        private final int picResource;

        public ShareContentPicture(int picResource) {
            this.picResource = picResource;
        }

        @Override
        protected int getShareWay() {
            return WEIXIN_SHARE_WAY_PIC;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected int getPictureResource() {
            return picResource;
        }
    }

    public class ShareContentWebpage extends ShareContent {
        private final String title;
        private final String content;
        private final String url;
        /**
         * Used for the thumbnail when shareByWebchat gets no bitmap.
         */
        private final int picResource;

        public ShareContentWebpage(String title, String content, String url, int picResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.picResource = picResource;
        }

        @Override
        protected int getShareWay() {
            return WEIXIN_SHARE_WAY_WEBPAGE;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected String getTitle() {
            return title;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected int getPictureResource() {
            return picResource;
        }
    }

    /**
     * The content classes are inner classes, so they need this manager as their enclosing
     * instance; these factories supply it.
     */
    public ShareContent getShareContentPicture(int pictureResource) {
        return new ShareContentPicture(pictureResource);
    }

    public ShareContent getShareContentWebpag(String title, String content, String url, int pictureResource) {
        return new ShareContentWebpage(title, content, url, pictureResource);
    }

    /**
     * Sends the content to WeChat. For a picture share, bitmap is the picture; for a web page it
     * may be null, and the page's picture resource becomes the thumbnail.
     */
    public void shareByWebchat(ShareContent shareContent, int shareType, Bitmap bitmap) {
        // Asks the SDK before anything is built and returns after the toast if the client is
        // missing.
        if (!mWXApi.isWXAppInstalled()) {
            Toast.makeText(mContext, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMediaMessage msg;
        String type;
        if (shareContent.getShareWay() == WEIXIN_SHARE_WAY_WEBPAGE) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareContent.getURL();
            msg = new WXMediaMessage(webpage);
            msg.title = shareContent.getTitle();
            msg.description = shareContent.getContent();
            // A passed bitmap wins over the resource; if decodeResource returns null, no thumbnail
            // is attached.
            Bitmap thumb = bitmap != null ? bitmap : BitmapFactory.decodeResource(mContext.getResources(), shareContent.getPictureResource());
            if (thumb != null) {
                // Scaled to 150x150 whatever the source's shape.
                msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
            }
            type = "webpage";
        } else {
            if (bitmap == null) {
                // An image share with no bitmap returns silently, without a toast.
                return;
            }
            WXImageObject imgObj = new WXImageObject(bitmap);
            msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            // The height keeps the aspect ratio: a 1080x1920 bitmap gives 150 by 150*1920/1080 =
            // 266 after integer division. Math.max keeps a zero size from dividing by zero.
            msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * Math.max(1, bitmap.getHeight()) / Math.max(1, bitmap.getWidth()), true));
            type = "img";
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type plus the current time in milliseconds, so the SDK's reply
        // can be matched to this request.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only 1 means Moments; every other value, including 0, sends to a chat.
        req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // sendReq only hands the request to the client; the outcome arrives later through the
        // SDK's callback, not here.
        mWXApi.sendReq(req);
    }

    private static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 80; these bytes are the preview the SDK sends with the message.
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, output);
        return output.toByteArray();
    }
}
