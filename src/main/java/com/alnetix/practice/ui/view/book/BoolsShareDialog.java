/*
 * Builds and shows a bottom share sheet for a book. The sheet holds a card with a background,
 * cover, title, author, the user's nickname and an invite QR code, plus buttons that share the
 * card to two WeChat targets, QQ Zone or Weibo. show does all the work on every call, creating a
 * new view, holder and Dialog, so dismiss needs a prior show, while isShowing copes with none.
 * Every share button turns the card container into a bitmap at tap time and then closes the sheet,
 * whether or not the share went ahead.
 */
package com.alnetix.practice.ui.view.book;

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

public class BoolsShareDialog {


    private Context context;
    private Dialog dialog;
    BoolsShareDialog courseWenDaDialog;
    private OnAddOnClickListener onAddOnClickListener;
    private WechatShareManager mShareManager;
    private ViewHolder viewHolder;

    public BoolsShareDialog(Context context) {

        this.context = context;
        courseWenDaDialog = this;

    }

    /**
     * user must be non-null, since its nickname and id are both read. bj and booksImg may be null
     * or empty, in which case their images are simply not loaded.
     */
    public void show(String bj, String booksImg, boolean isFree, String booksName, String author, User user) {


        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_book_share, null);
        viewHolder = new ViewHolder(view);
        mShareManager = WechatShareManager.getInstance(context);

        if (!TextUtils.isEmpty(bj)) {

            Glide.with(context).load(bj).into(viewHolder.dialogBookShareBj);
        }

        if (!TextUtils.isEmpty(booksImg)) {

            Glide.with(context).load(booksImg).into(viewHolder.ivCover);
        }


        viewHolder.tvBook.setText(booksName);
        viewHolder.tvAuth.setText(author);

        viewHolder.dialogBookShareUserName.setText(user.getNickName() + " 推荐您");
        viewHolder.dialogCourseShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot is taken when the button is tapped, so it includes the Glide images
                // only if they have finished loading by then.
                Bitmap bitmap = Tools.createBitmap2(viewHolder.dialogBookShareContent);
                // With WeChat installed, the snapshot is compressed with a limit argument of 1024
                // and sent with scene value 0; the friend button below differs only in passing 1.
                // Without WeChat, a toast asks the user to install it.
                if (WechatShareManager.isWeixinAvilible(context)) {

                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap, 1024));


                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                // Runs in both branches, so the sheet closes even when nothing was shared.
                dismiss();
            }
        });
        viewHolder.dialogCourseShareWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Tools.createBitmap2(viewHolder.dialogBookShareContent);
                if (WechatShareManager.isWeixinAvilible(context)) {


                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap, 1024));
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        viewHolder.dialogCourseShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bitmap bitmap = Tools.createBitmap2(viewHolder.dialogBookShareContent);
                // The compressed bitmap is saved and handed to ShareFileUtils only when
                // MyApp.initPremissions returns true; otherwise the tap just closes the sheet.
                if (MyApp.initPremissions(context)) {

                    //分享到QQ空间
                    ShareFileUtils.getInstance().shareImageToQZone(context, ImageUtil.compressBitmapSave(bitmap));
                }
                dismiss();
            }
        });
        viewHolder.dialogCourseShareXl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Tools.createBitmap2(viewHolder.dialogBookShareContent);
                if (MyApp.initPremissions(context)) {

                    //分享到微博
                    ShareFileUtils.getInstance().shareImageToWeibo(context, ImageUtil.compressBitmapSave(bitmap));
                }
                dismiss();
            }
        });

        viewHolder.dialogCourseShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The QR code encodes Constant.H5_REGISTER followed by ?inviteId= and the user id, so a
        // user id of 42 appends ?inviteId=42. It is drawn square at the pixel size TextUtil.dip2px
        // gives for 65dp, with the share_logo bitmap passed as the logo argument.
        viewHolder.ivCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER+"?inviteId="+user.getId(),  TextUtil.dip2px(context,65F),  TextUtil.dip2px(context,65F),BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_logo)));

        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        // The back key and outside touches are ignored; only the cancel button or a share button
        // closes the sheet.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        Window mWindow = dialog.getWindow();
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Reapplies the immersive-sticky flags whenever system UI visibility changes, so the
        // navigation and status bars are hidden again after they reappear.
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                dialog.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });


        // x and y are zeroed on the same attributes object that lp fetches next. setAttributes
        // applies them together with full width, bottom gravity and the sheet animation.
        mWindow.getAttributes().x = 0;
        mWindow.getAttributes().y = 0;

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.BOTTOM;

        mWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * Requires a prior show, which creates dialog.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 弹窗是否显示
     */
    public boolean isShowing() {
        // Before the first show there is no dialog, so the sheet counts as not showing.
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public void setOnCheckClickListener(OnAddOnClickListener onCheckClickListener) {
        this.onAddOnClickListener = onCheckClickListener;
    }


    public interface OnAddOnClickListener {
        void onAddClick();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_book_share_bj)
        ImageView dialogBookShareBj;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_book)
        TextView tvBook;
        @BindView(R.id.tv_auth)
        TextView tvAuth;
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.dialog_book_share_user_name)
        TextView dialogBookShareUserName;
        @BindView(R.id.dialog_book_share_content)
        LinearLayout dialogBookShareContent;
        @BindView(R.id.dialog_course_share_wx)
        LinearLayout dialogCourseShareWx;
        @BindView(R.id.dialog_course_share_wx_friend)
        LinearLayout dialogCourseShareWxFriend;
        @BindView(R.id.dialog_course_share_qq)
        LinearLayout dialogCourseShareQq;
        @BindView(R.id.dialog_course_share_xl)
        LinearLayout dialogCourseShareXl;
        @BindView(R.id.dialog_course_share_cancel)
        TextView dialogCourseShareCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
