/*
 * Shows a centered certificate card with the user's nickname, the course name in 《》 brackets, an
 * optional certificate image, a code image that ties the register page to the user's id, and four
 * share buttons. Each call to show builds a new layout, ViewHolder and Dialog and wires every
 * click handler before displaying them. dismiss and isShowing then act on the Dialog from the
 * latest show. Each share handler turns the card container into a Bitmap, passes it to
 * WechatShareManager or ShareFileUtils, and dismisses. An extra text view appears only when
 * isLogin is false, and its clicks go to the OnAddOnClickListener set beforehand.
 */
package com.alnetix.practice.ui.view.course;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class CertificateShareDialog {

    private Context context;

    /**
     * Replaced on each show call and null until the first one; isShowing checks for that null.
     */
    private Dialog dialog;

    private ViewHolder viewHolder;

    CertificateShareDialog courseWenDaDialog;

    /**
     * Receives clicks on dialogCertificateItemFurl. The handler calls it directly, so set it
     * before that view can be clicked.
     */
    private OnAddOnClickListener onAddOnClickListener;
    private WechatShareManager mShareManager;

    public CertificateShareDialog(Context context) {
        this.context = context;
        this.courseWenDaDialog = this;

    }

    /**
     * isCannel controls both back-key cancel and cancel on outside touch. user must be non-null,
     * because its nickname and id are read below.
     */
    public void show(boolean isCannel, String certificateItemImg, String courseName, boolean isLogin, User user) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_certificate_item, null);
        viewHolder = new ViewHolder(layout);
        mShareManager = WechatShareManager.getInstance(context);
        // A null or empty URL skips loading and leaves the ImageView as the layout defines it.
        if (!TextUtils.isEmpty(certificateItemImg)) {
            Glide.with(context).load(certificateItemImg).into(viewHolder.dialogCertificateItemImg);
        }
        viewHolder.dialogCertificateItemNae.setText(user.getNickName());
        viewHolder.dialogCertificateItemCourseName.setText("《" + courseName + "》");
        // With isLogin false, the view is shown and its clicks reach onAddClick. With true it is
        // GONE, so it also takes no layout space.
        if (isLogin == false) {
            viewHolder.dialogCertificateItemFurl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dialogCertificateItemFurl.setVisibility(View.GONE);
        }

        viewHolder.dialogCourseShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap comes from the card container dialogCourseShareContent and is built
                // before dismiss runs at the end of the handler.
                Bitmap bitmap = Tools.createBitmap2(viewHolder.dialogCourseShareContent);
                if (WechatShareManager.isWeixinAvilible(context)) {
                    // The WxFriend handler below differs only in passing 1 instead of 0 as the
                    // second argument. Without WeChat a toast is shown instead, and the dialog
                    // closes in both cases.
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap,1024));
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast
                            .LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        viewHolder.dialogCourseShareWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Tools.createBitmap2(viewHolder.dialogCourseShareContent);
                if (WechatShareManager.isWeixinAvilible(context)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap,1024));
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast
                            .LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        viewHolder.dialogCourseShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Tools.createBitmap2(viewHolder.dialogCourseShareContent);
                // When initPremissions returns false nothing is shared, but the dialog is still
                // dismissed.
                if (MyApp.initPremissions(context)) {
                    ShareFileUtils.getInstance().shareImageToQZone(context, ImageUtil.compressBitmapSave(bitmap));
                }
                dismiss();
            }
        });
        viewHolder.dialogCourseShareXl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Tools.createBitmap2(viewHolder.dialogCourseShareContent);
                if (MyApp.initPremissions(context)) {
                    ShareFileUtils.getInstance().shareImageToWeibo(context, ImageUtil.compressBitmapSave(bitmap));
                }
                dismiss();
            }
        });
        viewHolder.dialogCertificateItemFurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddOnClickListener.onAddClick();
            }
        });
        // The code image encodes Constant.H5_REGISTER followed by ?inviteId= and the user id; for
        // example, id 42 gives H5_REGISTER?inviteId=42. Width and height both come from
        // dip2px(context, 50), and share_logo is passed as the logo bitmap.
        viewHolder.ivCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(context, 50), TextUtil.dip2px(context, 50), BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_logo)));
        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(layout);
        dialog.setCancelable(isCannel);
        dialog.setCanceledOnTouchOutside(isCannel);
        // Navigation starts hidden. The listener below reapplies the immersive-sticky full-screen
        // flags on every system UI visibility change, so the bars hide again after the user
        // reveals them.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        dialog.getWindow().getDecorView().setSystemUiVisibility(View
                                .SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View
                                .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                });

        Window window = dialog.getWindow(); // 得到对话框
        // These window attributes are applied before dialog.show: full width, zero offset,
        // centered, with the ActionSheetDialogAnimation style.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0; // 设置坐标
        wl.y = 0;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;

        wl.windowAnimations = R.style.ActionSheetDialogAnimation; //设置窗口动画
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        dialog.show();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_certificate_item_img)
        ImageView dialogCertificateItemImg;
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.dialog_certificate_item_nae)
        TextView dialogCertificateItemNae;
        @BindView(R.id.dialog_certificate_item_course_name)
        TextView dialogCertificateItemCourseName;
        @BindView(R.id.dialog_course_share_content)
        LinearLayout dialogCourseShareContent;
        @BindView(R.id.dialog_certificate_item_furl)
        TextView dialogCertificateItemFurl;
        @BindView(R.id.dialog_course_share_wx)
        LinearLayout dialogCourseShareWx;
        @BindView(R.id.dialog_course_share_wx_friend)
        LinearLayout dialogCourseShareWxFriend;
        @BindView(R.id.dialog_course_share_qq)
        LinearLayout dialogCourseShareQq;
        @BindView(R.id.dialog_course_share_xl)
        LinearLayout dialogCourseShareXl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Returns false before the first show, when no Dialog exists yet.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    public void setOnCheckClickListener(OnAddOnClickListener listener) {
        this.onAddOnClickListener = listener;
    }

    public interface OnAddOnClickListener {
        void onAddClick();
    }


}
