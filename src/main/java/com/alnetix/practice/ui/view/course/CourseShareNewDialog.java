/*
 * A bottom-sheet dialog showing a course share card with the course image and name, an optional
 * teacher and school, the user's avatar and nickname, and a code image for the register link
 * carrying the user's id. It also has four share buttons and a cancel button. onCreate sets the
 * layout id given to the constructor, binds the fields, and pins the window to full width at the
 * bottom. setData then fills the card and wires the handlers. Each share handler builds a Bitmap
 * from the card container, hands it to WechatShareManager or ShareFileUtils, and dismisses.
 */
package com.alnetix.practice.ui.view.course;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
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
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class CourseShareNewDialog extends Dialog {


    private Context context;
    /**
     * The layout resource id passed to the constructor and applied in onCreate. It must contain
     * every id bound below.
     */
    private int layout;
    @BindView(R.id.dialog_course_share_content_img)
    ImageView dialogCourseShareContentImg;
    @BindView(R.id.dialog_course_share_content_name)
    TextView dialogCourseShareContentName;
    @BindView(R.id.dialog_course_share_content_teacher)
    TextView dialogCourseShareContentTeacher;
    @BindView(R.id.dialog_course_share_content_teacher_school)
    TextView dialogCourseShareContentTeacherSchool;
    @BindView(R.id.dialog_course_share_content_user_icon)
    AvatarImageView dialogCourseShareContentUserIcon;
    @BindView(R.id.dialog_course_share_content_user_name)
    TextView dialogCourseShareContentUserName;
    @BindView(R.id.iv_code)
    ImageView ivCode;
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
    @BindView(R.id.dialog_course_share_content)
    LinearLayout dialogCourseShareContent;

    public void setBtnOkClick(OnBtnPayOnClickListener onBtnOkClick) {
        this.onBtnPayOnClickListener = onBtnOkClick;
    }

    private OnBtnPayOnClickListener onBtnPayOnClickListener;
    private WechatShareManager mShareManager;

    public interface OnBtnPayOnClickListener {
        void onBtnPayClick(boolean isWeixinPay);
    }


    /*
     *
     * 自定义布局 100%屏
     * */
    public CourseShareNewDialog(Context context, int layout) {
        // Uses the MyDialog style. Nothing is set up here; views are created in onCreate, which
        // runs when the dialog is first created, for example by show.
        super(context, R.style.MyDialog);
        this.context = context;
        this.layout = layout;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind looks up the @BindView
        // ids in the window's views. In the reverse order the lookups would fail.
        setContentView(layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        //宽度全屏，从底部弹出
        Window window = this.getWindow();
        // Gravity BOTTOM anchors the window to the bottom of the screen, and the transparent
        // background leaves only the layout's own drawing visible.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.ShareAnimation);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //宽
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Width is the default display's width times 1.0; for example, a 1080 px display gives
        // lp.width 1080, so the sheet spans the screen.
        lp.width = (int) (display.getWidth() * 1.0);
        this.getWindow().setAttributes(lp);
        mShareManager = WechatShareManager.getInstance(context);
    }

    /**
     * Call only after onCreate has run (for example after show), since the bound fields are null
     * until then. user must be non-null.
     */
    public void setData(String imagePath, String name, String teacher, String teacherSchool, User user) {
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(context).load(imagePath).into(dialogCourseShareContentImg);
        }
        dialogCourseShareContentName.setText(name);
        // An empty teacher hides both the teacher and the school, even when teacherSchool has
        // text. A non-empty teacher shows both, with the school text set as given.
        if (!TextUtils.isEmpty(teacher)) {
            dialogCourseShareContentTeacher.setText(teacher);
            dialogCourseShareContentTeacherSchool.setText(teacherSchool);
            dialogCourseShareContentTeacher.setVisibility(View.VISIBLE);
            dialogCourseShareContentTeacherSchool.setVisibility(View.VISIBLE);
        } else {
            dialogCourseShareContentTeacher.setVisibility(View.GONE);
            dialogCourseShareContentTeacherSchool.setVisibility(View.GONE);
        }
        dialogCourseShareContentUserName.setText(user.getNickName());
        // With no avatar URL, the AvatarImageView keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(context).load(user.getAvatar()).into(dialogCourseShareContentUserIcon);
        }
        dialogCourseShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is taken from the card container dialogCourseShareContent before
                // dismiss runs.
                Bitmap bitmap = Tools.createBitmap2(dialogCourseShareContent);
                if (WechatShareManager.isWeixinAvilible(context)) {
                    // The WxFriend handler differs only in passing 1 instead of 0 as the second
                    // argument. Without WeChat a toast appears, and the dialog closes either way.
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap, 1024));
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast
                            .LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        dialogCourseShareWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Tools.createBitmap2(dialogCourseShareContent);
                if (WechatShareManager.isWeixinAvilible(context)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap, 1024));
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast
                            .LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        dialogCourseShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Tools.createBitmap2(dialogCourseShareContent);
                // If initPremissions returns false nothing is shared, but the dialog still closes.
                if (MyApp.initPremissions(context)) {
                    ShareFileUtils.getInstance().shareImageToQZone(context, ImageUtil.compressBitmapSave(bitmap));
                }
                dismiss();
            }
        });
        dialogCourseShareXl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Tools.createBitmap2(dialogCourseShareContent);

                if (MyApp.initPremissions(context)) {
                    ShareFileUtils.getInstance().shareImageToWeibo(context, ImageUtil.compressBitmapSave(bitmap));
                }
                dismiss();
            }
        });
        dialogCourseShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The code image encodes H5_REGISTER?inviteId= followed by the user id; for example, id 7
        // gives H5_REGISTER?inviteId=7. Both sides come from dip2px(context, 50), and share_logo
        // is passed as the logo.
        ivCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(context, 50), TextUtil.dip2px(context, 50), BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_logo)));
    }
}
