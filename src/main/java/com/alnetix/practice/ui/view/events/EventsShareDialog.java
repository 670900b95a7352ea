/*
 * show inflates the share layout and fills the card with the cover, title, time, place, nick name
 * and an invite QR code. It then wires five buttons and shows everything in a new full-width
 * bottom Dialog. The four share buttons capture the card's content layout as a bitmap when tapped,
 * hand it to a share helper and dismiss; the cancel button only dismisses. dismiss acts on the
 * last Dialog built, so it reaches only the most recent show.
 */
package com.alnetix.practice.ui.view.events;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Share sheet of an event. It renders an event card (cover, title, time, place) with the user's
 * invite QR code, captures that card as a bitmap and sends it to the chosen channel, as the book
 * share sheet does. Each show() builds a new view and Dialog.
 */
public class EventsShareDialog {

    /**
     * Kept for the object's whole life; used for inflation, image loading, the share helpers and
     * toasts.
     */
    private Context context;
    /**
     * Replaced on each show; it is null until the first show, which dismiss checks for.
     */
    private Dialog dialog;
    private WechatShareManager mShareManager;

    public EventsShareDialog(Context context) {
        this.context = context;
    }

    /**
     * user must not be null: its nick name and id go on the card.
     */
    public void show(String coverUrl, String title, String time, String address, User user) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_events_share, null);
        ImageView cover = view.findViewById(R.id.dialog_events_share_img);
        TextView titleView = view.findViewById(R.id.dialog_events_share_title);
        TextView timeView = view.findViewById(R.id.dialog_events_share_time);
        TextView addressView = view.findViewById(R.id.dialog_events_share_address);
        TextView userName = view.findViewById(R.id.dialog_events_share_user_name);
        ImageView ivCode = view.findViewById(R.id.iv_code);
        // The content layout is what gets captured, so only what it holds appears in the shared
        // image.
        final LinearLayout content = view.findViewById(R.id.dialog_events_share_content);
        mShareManager = WechatShareManager.getInstance(context);

        // With no cover URL, the image view keeps its layout default.
        if (!TextUtils.isEmpty(coverUrl)) {
            Glide.with(context).load(coverUrl).into(cover);
        }
        titleView.setText(title);
        timeView.setText(time);
        addressView.setText(address);
        // A null user throws here, before the dialog is built.
        userName.setText(user.getNickName() + " 推荐您");

        view.findViewById(R.id.dialog_course_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both chat buttons go through one path and differ only in the scene value, 0 or
                // 1, passed to the share manager.
                shareToWechat(content, 0);
            }
        });
        view.findViewById(R.id.dialog_course_share_wx_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWechat(content, 1);
            }
        });
        view.findViewById(R.id.dialog_course_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is captured when tapped, so the image shows the card as drawn at that
                // moment, including whatever the cover has loaded by then.
                Bitmap bitmap = Tools.createBitmap2(content);
                // The image is saved and shared only if the permission check passes; the sheet is
                // dismissed either way.
                if (MyApp.initPremissions(context)) {
                    ShareFileUtils.getInstance().shareImageToQZone(context, ImageUtil.compressBitmapSave(bitmap));
                }
                dismiss();
            }
        });
        view.findViewById(R.id.dialog_course_share_xl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Tools.createBitmap2(content);
                if (MyApp.initPremissions(context)) {
                    ShareFileUtils.getInstance().shareImageToWeibo(context, ImageUtil.compressBitmapSave(bitmap));
                }
                dismiss();
            }
        });
        view.findViewById(R.id.dialog_course_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Invite QR code: the register page with the user id as inviteId, with the share logo.
        ivCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(context, 65F), TextUtil.dip2px(context, 65F), BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_logo)));

        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Full-width window at the bottom edge with zero offset, using the sheet's window
        // animation.
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Captures the card, then sends it compressed through the share manager if the chat app is
     * installed, or shows a toast if it is not. Either way the sheet closes.
     */
    private void shareToWechat(View content, int scene) {
        Bitmap bitmap = Tools.createBitmap2(content);
        if (WechatShareManager.isWeixinAvilible(context)) {
            mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), scene, ImageUtil.compressImage(bitmap, 1024));
        } else {
            Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }

    /**
     * Does nothing before the first show.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
