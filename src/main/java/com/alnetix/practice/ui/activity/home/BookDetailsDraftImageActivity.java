/*
 * Shows a full-screen image whose URL comes from the intent extra "image". It lets the user save
 * that image, or open a poster overlay that combines the image, the user's nickname and an invite
 * QR code. The share rows capture the poster container conHb as a bitmap and pass it to a WeChat
 * share or save it to a file for the QZone and Weibo share helpers. A single onClick dispatches
 * every tap by view id, and initView registers this activity as the listener for each of those
 * views. No presenter is used.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.SaveNetPhotoUtils;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.liyi.viewer.ViewData;
import com.liyi.viewer.dragger.WxImageDragger;
import com.liyi.viewer.widget.ImageViewer;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;

public class BookDetailsDraftImageActivity extends MyBaseActivity implements View.OnClickListener {
    @BindView(R.id.linearLayout_back)
    TextView linearLayoutBack;
    @BindView(R.id.con_haibao)
    ConstraintLayout conHaibao;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.con_hb)
    ConstraintLayout conHb;
    @BindView(R.id.activity_book_details_draft_image_share)
    LinearLayout activityBookDetailsDraftImageShare;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.activity_book_details_draft_image_back)
    ImageView activityBookDetailsDraftImageBack;
    @BindView(R.id.activity_book_details_draft_image_download)
    LinearLayout activityBookDetailsDraftImageDownload;
    @BindView(R.id.activity_book_details_draft_image_operation)
    LinearLayout activityBookDetailsDraftImageOperation;
    @BindView(R.id.con_share_pop_lin)
    LinearLayout conSharePopLin;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.imageViewer)
    ImageViewer imageViewer;
    @BindView(R.id.imageViewer2)
    ImageView imageViewer2;
    private Point mScreenSize;
    private WxImageDragger mDefDragger;
    private ArrayList<ViewData> mVdList;

    /**
     * Obtained once in initView and reused by both WeChat share rows.
     */
    private WechatShareManager mShareManager;
    /**
     * The image URL from the intent; the viewer, the poster cover and the download action all use
     * this same URL.
     */
    private String imageUrl;
    /*
      分享心得生成图片参数
    */
    private Bitmap bitmap1;
    /**
     * bitmap1 and bitmap2 are recaptured on every WeChat tap, while bitmap3 and bitmap4 are
     * captured only on the first QZone or Weibo tap and then reused, so later changes to conHb do
     * not reach those two shares.
     */
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;

    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(this);
        imageUrl = getIntent().getStringExtra("image");
        // Glide loads the image asynchronously, so the view may be empty until the download
        // finishes.
        Glide.with(this).load(imageUrl).into(imageViewer2);
        activityBookDetailsDraftImageBack.setOnClickListener(this);
        activityBookDetailsDraftImageShare.setOnClickListener(this);
        activityBookDetailsDraftImageDownload.setOnClickListener(this);
        llShareWx.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        conSharePopLin.setOnClickListener(this);
        conHaibao.setOnClickListener(this);
        ivCover.setOnClickListener(this);
        linearLayoutBack.setOnClickListener(this);
        // The QR code encodes the registration link with the current user's id as inviteId. It is
        // 80dp square and is built with the share_logo drawable passed to CodeUtils, so it depends
        // on user being set before initView runs.
        ivCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 80), TextUtil.dip2px(this, 80), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_details_draft_image;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_book_details_draft_image;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The overlay is filled in only when it is opened: the nickname and cover are set each
            // time, so a capture taken before the first open will not include them.
            case R.id.activity_book_details_draft_image_share:
                tv2.setText(user.getNickName());
                conSharePopLin.setVisibility(View.VISIBLE);
                Glide.with(this).load(imageUrl).into(ivCover);
                break;
            // This only hides the overlay; cached bitmaps and loaded images are kept.
            case R.id.linearLayout_back:
                conSharePopLin.setVisibility(View.GONE);
                break;
            case R.id.activity_book_details_draft_image_download:
                // This passes the remote URL to the save helper instead of a captured bitmap, so
                // it saves the original image rather than the poster.
                SaveNetPhotoUtils.savePhoto(this, imageUrl);
                break;
            case R.id.activity_book_details_draft_image_back:
                finishActivity();
                break;
            case R.id.ll_share_wx:
                // The poster is captured before the install check, so it is rendered even when
                // WeChat is missing and the only result is the toast.
                bitmap1 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 300));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                bitmap2 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    // This row differs from the one above only in the second argument to
                    // shareByWebchat, 1 here versus 0 there.
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 300));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqkj:
                // Captured only once; if the overlay was not open yet, the cached bitmap keeps
                // that first state for all later taps.
                if (bitmap3 == null) {
                    bitmap3 = Tools.createBitmap2(conHb);
                }
                //验证文件读写权限
                if (MyApp.initPremissions(getActivity())) {
                    //压缩和保存图片
                    String filePath = ImageUtil.compressBitmapSave(bitmap3);

                    //先保存图片再分享
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), filePath);
                }
                break;
            case R.id.ll_share_sina:
                // Follows the same once-only capture and permission-gated save as the QZone row,
                // but hands the file to the Weibo helper.
                if (bitmap4 == null) {
                    bitmap4 = Tools.createBitmap2(conHb);
                }
                //验证文件读写权限
                if (MyApp.initPremissions(getActivity())) {
                    //压缩和保存图片
                    String filePath = ImageUtil.compressBitmapSave(bitmap4);

                    //先保存图片再分享
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), filePath);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Returns the display width minus TextUtil.dip2px of 60. For example, a 1080-wide display
     * where that call gives 180 yields 900. The height read on the next line is discarded.
     */
    public static int getWeight(Context ctx) {
        WindowManager manager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int weight = manager.getDefaultDisplay().getWidth();
        manager.getDefaultDisplay().getHeight();
        return weight - TextUtil.dip2px(ctx, 60);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @BindView are null until this bind call has run.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no presenter calls, so the base class receives null here.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
