/*
 * Runs the invite-poster screen: a background image taken from a server-supplied poster list or
 * from the user's album, a QR code built from the register link and the user's id, and share
 * buttons that render the poster layout to a bitmap and send it to WeChat, Moments, Weibo or QQ
 * Zone. initData asks the presenter for the list, and posterInviteList stores it in obj, shows the
 * first poster and puts an album entry at index 0 for the adapter. Tapping that entry checks
 * permissions, then opens the gallery. onActivityResult resolves the picked file, and compressImg
 * decodes it into ivBg and MyApp.mBitmap. The isDiv flag, obj and res are shared by the click,
 * back-key and response handlers.
 */
package com.alnetix.practice.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.haibao.WenAnListRes;
import com.alnetix.practice.service.entity.haibao.ZengShuHaiBaoListRes;
import com.alnetix.practice.service.presenter.diy.DiyHaiBaoPresenter;
import com.alnetix.practice.service.presenter.diy.DiyHaiBaoView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.me.InviteActivity;
import com.alnetix.practice.ui.adapter.home.HaiBaoAdapter;
import com.alnetix.practice.ui.view.CommonDialogNew;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.LuBanUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 邀约
 */
public class YaoQingActivity extends MyBaseActivity<DiyHaiBaoPresenter> implements DiyHaiBaoView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.con_haibao)
    ConstraintLayout conHaibao;
    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_diy)
    LinearLayout tvDiy;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.activity_yaoqing_share)
    ConstraintLayout activityYaoQingShare;
    @BindView(R.id.activity_yaoqing_share_next)
    TextView activityYaoQingShareNet;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_user_name)
    TextView rvUserName;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.con_hb)
    ConstraintLayout conHb;

    /**
     * Obtained in initView and used by both WeChat share cases.
     */
    private WechatShareManager mShareManager;
    /**
     * One bitmap per share target, each rebuilt from conHaibao on every tap of its button.
     */
    private Bitmap bitmap1, bitmap2, bitmap3, bitmap4;
    private HaiBaoAdapter haiBaoAdapter;
    /**
     * The poster currently shown. It is set to obj.get(0) by posterInviteList and replaced on item
     * clicks. It is read when opening DiyHaiBaoActivity.
     */
    private ZengShuHaiBaoListRes res;
    /**
     * The list from posterInviteList, passed as-is to the adapter by setNewData, so inserting into
     * or removing from it changes what the list shows.
     */
    private List<ZengShuHaiBaoListRes> obj;
    //申请所需的权限
    private String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Created anew on each getPermission call; its button listeners dismiss it through this field.
     */
    private CommonDialogNew commonDialogNew;
    private File cameraSavePath;//拍照照片路径
    /**
     * Set by cropPhoto as the file the crop app writes its PNG to.
     */
    private Uri uritempFile;
    //自定义常量
    private static final int ALBUM_REQUEST_CODE = 201;//相册相关常量
    private static final int CAMERA_REQUEST_CODE = 202;//相机相关常量
    private static final int CROP_REQUEST_CODE = 203;//裁剪相关常量

    @Override
    protected DiyHaiBaoPresenter createPresenter() {
        return new DiyHaiBaoPresenter(this);
    }


    @Override
    public void initView() {
        //拍照路径
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        mShareManager = WechatShareManager.getInstance(this);

        tvTitle.setText("DIY海报");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我的邀请");

        // Starts with no data; setNewData fills it once posterInviteList returns a list.
        haiBaoAdapter = new HaiBaoAdapter(null);
        rvBg.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvBg.setAdapter(haiBaoAdapter);

        // TextUtils.isEmpty covers both null and "", so a user without a nickname gets " 推荐您".
        String userName = TextUtils.isEmpty(user.getNickName()) ? "" : user.getNickName();
        rvUserName.setText(userName + " 推荐您");
        haiBaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is taken as the album entry that posterInviteList and the tv_diy
                // click insert at index 0 of obj.
                if (position == 0) {
                    if (EasyPermissions.hasPermissions(YaoQingActivity.this, permissions)) {
                        goPhotoAlbum();
                    } else {
                        getPermission();
                    }
                } else {
                    List<ZengShuHaiBaoListRes> data = adapter.getData();
                    res = data.get(position);
                    // Drops any album photo held in MyApp (mBitmap is set by compressImg), so the
                    // clicked list poster takes its place.
                    MyApp.uritempFile = null;
                    MyApp.mBitmap = null;
                    Glide.with(YaoQingActivity.this).load(res.getImgUrl()).into(ivBg);
                    // Passes the clicked position to the adapter.
                    haiBaoAdapter.freshCheck(position);
                }
            }
        });
        // Decoded for use as the logo passed into the QR code image.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        //生成二维码
        Bitmap bmp = CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(),
                TextUtil.dip2px(this, 70), TextUtil.dip2px(this, 70), logo);
        // Example: a user id of 42 gives a QR code for H5_REGISTER + "?inviteId=42", 70dp square
        // converted to pixels.
        ivCode.setImageBitmap(bmp);
    }

    @Override
    public void initData() {
        // The response comes back through posterInviteList.
        presenter.posterInviteList(user.getToken());
    }

    /**
     * True after the tv_diy tap, so the back key and iv_back leave DIY mode rather than close the
     * screen.
     */
    private boolean isDiv = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In DIY mode this undoes what the tv_diy click did: it hides the next button and shows
        // the DIY and share rows again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDiv) {
                isDiv = false;
                activityYaoQingShareNet.setVisibility(View.GONE);
                tvDiy.setVisibility(View.VISIBLE);
                activityYaoQingShare.setVisibility(View.VISIBLE);
                // Removes the album entry at index 0. obj is assigned only in posterInviteList, so
                // that response must have arrived first.
                obj.remove(0);
                haiBaoAdapter.freshCheck(-1);
                haiBaoAdapter.setNewData(obj);
                // Returning here skips super.onKeyDown, so the default back handling does not also
                // close the activity.
                return false;
            } else {
                // After this, control still falls through to super.onKeyDown with the back key.
                finishActivity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_diy, R.id.ll_share_wx,
            R.id.ll_share_wxfriend, R.id.ll_share_sina, R.id.ll_share_qqkj, R.id.activity_yaoqing_share_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same steps as the back key in onKeyDown, so both exits behave alike.
                if (isDiv) {
                    isDiv = false;
                    activityYaoQingShareNet.setVisibility(View.GONE);
                    tvDiy.setVisibility(View.VISIBLE);
                    activityYaoQingShare.setVisibility(View.VISIBLE);
                    obj.remove(0);
                    haiBaoAdapter.freshCheck(-1);
                    haiBaoAdapter.setNewData(obj);
                } else {
                    finishActivity();
                }
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, InviteActivity.class));
                break;

            case R.id.tv_diy: {
                // Each tap inserts another album entry at index 0, so obj grows by one per tap;
                // leaving DIY mode removes one.
                isDiv = true;
                activityYaoQingShareNet.setVisibility(View.VISIBLE);
                tvDiy.setVisibility(View.GONE);
                activityYaoQingShare.setVisibility(View.GONE);

                // A separate local, so the poster held in res for
                // activity_yaoqing_share_next stays the same.
                ZengShuHaiBaoListRes albumEntry = new ZengShuHaiBaoListRes();
                albumEntry.setImgUrl(String.valueOf(R.mipmap.haibao_photo_album));
                albumEntry.setIsid(true);
                obj.add(0, albumEntry);
                haiBaoAdapter.freshCheck(-1);
                haiBaoAdapter.setNewData(obj);
                break;
            }

            case R.id.activity_yaoqing_share_next:
                Intent intent = new Intent(this, DiyHaiBaoActivity.class);
                // Passes the poster last chosen by posterInviteList or by an item click, held in
                // the field res. Without one (an empty poster list) no url is passed, and the DIY
                // screen shows the user's own photo if one was picked.
                intent.putExtra("url", res == null ? null : res.getImgUrl());
                startActivity(intent);
                break;

            case R.id.ll_share_wx:
                // Each share case renders the current conHaibao layout, so the image sent matches
                // whatever background was last shown.
                bitmap1 = Tools.createBitmap2(conHaibao);
                if (WechatShareManager.isWeixinAvilible(this)) {
                    // The third argument, 0 here and 1 in the Moments case, selects the WeChat
                    // target; the content from getShareContentPicture(1) is the same for both.
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, bitmap1);
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                bitmap2 = Tools.createBitmap2(conHaibao);
                if (WechatShareManager.isWeixinAvilible(this)) {
                    //朋友圈
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, bitmap2);
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_sina:
                // Captured again on every tap, so later poster changes are picked up for this
                // target.
                bitmap4 = Tools.createBitmap2(conHaibao);
                // The Weibo share runs only when MyApp.initPremissions returns true; otherwise the
                // tap does nothing.
                if (MyApp.initPremissions(getActivity())) {
                    // The rendered poster goes through ImageUtil.compressBitmapSave, and its
                    // result is what is handed to the share call.
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                }

                break;
            case R.id.ll_share_qqkj:
                // Same as bitmap4: captured again on every tap for QQ Zone shares.
                bitmap3 = Tools.createBitmap2(conHaibao);
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                }
                break;
        }
    }

    @Override
    protected int getRootId() {
        return R.id.yaoqing;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yaoqing;
    }

    @Override
    public void inviteStatementList(BaseResponse<List<WenAnListRes>> o) {

    }


    @Override
    public void posterGiveBookList(BaseResponse<List<ZengShuHaiBaoListRes>> o) {

    }

    @Override
    public void posterInviteList(BaseResponse<List<ZengShuHaiBaoListRes>> o) {
        // A null response, a non-200 status or a null list leaves obj, res and the adapter
        // untouched.
        if (o == null) {
            return;
        }
        if (o.getStatus() == 200) {
            obj = o.getObj();
            if (obj == null) {
                return;
            }
            // An empty list still gets the album entry below, but res stays null and ivBg keeps
            // its image.
            if (obj.size() > 0) {
                res = obj.get(0);
                Glide.with(this).load(res.getImgUrl()).into(ivBg);
            }

            // Switches to the same layout the tv_diy click uses, but isDiv stays false, so back
            // closes the screen here.
            activityYaoQingShareNet.setVisibility(View.VISIBLE);
            tvDiy.setVisibility(View.GONE);
            activityYaoQingShare.setVisibility(View.GONE);

            // A separate local, so the field res keeps obj.get(0), the poster that was
            // just loaded.
            ZengShuHaiBaoListRes albumEntry = new ZengShuHaiBaoListRes();
            albumEntry.setImgUrl(String.valueOf(R.mipmap.haibao_photo_album));
            albumEntry.setIsid(true);
            obj.add(0, albumEntry);
            // Index 1 is the first server poster after the album entry moved it down. For example,
            // [A, B] becomes [album, A, B], and A at index 1 is the poster held in res.
            haiBaoAdapter.freshCheck(1);
            haiBaoAdapter.setNewData(obj);
        }


    }

    /**
     * Shows its own dialog first; only its confirm button starts the system request, using code 1,
     * which onPermissionsGranted checks.
     */
    private void getPermission() {
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            commonDialogNew = new CommonDialogNew(this);
            commonDialogNew.setSureListener(() -> {
                if (commonDialogNew != null) {
                    commonDialogNew.dismiss();
                }
                EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限，用于设置邀请海报", 1, permissions);
            });
            commonDialogNew.setCancelListener(() -> {
                if (commonDialogNew != null) {
                    commonDialogNew.dismiss();
                }
            });
            commonDialogNew.show("提示", "需要获取您的相册、照相使用权限，用于设置邀请海报", "取消", "去设置", false, "1");
        }
    }

    /**
     * 进入相册
     */
    private void goPhotoAlbum() {
        // The picked image returns to onActivityResult under ALBUM_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    private Uri uri;

    /**
     * 相机拍照
     */
    private void goCamera() {
        // 跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            uri = FileProvider.getUriForFile(this, "jjxy.fileprovider", cameraSavePath);
            // Lets the camera app open the provider uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 裁剪图片
     */
    private void cropPhoto(Uri uri) {
        // Asks the system crop activity for a 1:1 crop scaled to 1000 by 1000. The picture is both
        // returned in the result data and written to uritempFile.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 设置裁剪框的比例，1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 1000);
        intent.putExtra("outputY", 1000);
        intent.putExtra("return-data", true);

        // Named from the current time in milliseconds, so each crop writes a new file in the
        // external storage root.
        uritempFile = Uri.parse("file:///" +
                Environment.getExternalStorageDirectory().getPath() + "/"
                + System.currentTimeMillis() + ".png");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }


    /**
     * Only the first compressed file is used. It is decoded in two passes: first for the size
     * alone, then with a sample size aimed at 1000 by 1000.
     */
    public void compressImg(List<File> imagePaths) {
        LuBanUtil.getInstance().compressWithLuBan(this, imagePaths, new LuBanUtil.CompressCallBack() {
            @Override
            public void compressSuccess(List<File> files) {
                String path = files.get(0).getAbsolutePath();
                Log.e("path == ", path);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, opts);
                opts.inSampleSize = Tools.calculateInSampleSize(opts, 1000, 1000);
                opts.inJustDecodeBounds = false;
                // RGB_565 takes 2 bytes per pixel instead of ARGB_8888's 4, so a 1000 by 1000
                // image needs about 2 MB rather than 4 MB.
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                opts.inDither = true;

                Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
                // Kept in MyApp until an item click in the poster list clears it.
                MyApp.mBitmap = bitmap;
                ivBg.setImageBitmap(bitmap);

            }

            @Override
            public void compressError(String error) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Checks the whole permissions array again, because perms may hold only part of it; the
        // gallery opens only once camera and storage are both granted.
        if (requestCode == 1 && EasyPermissions.hasPermissions(this, permissions)) {
            goPhotoAlbum();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shown on any denial, whatever the request code.
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the album and camera codes are handled here; every code still reaches super
        // afterwards.
        switch (requestCode) {
            case ALBUM_REQUEST_CODE://相册
                if (resultCode == RESULT_OK) {
                    // If the path resolves to null, new File throws NullPointerException, which
                    // the catch below logs, and no image is set.
                    String imgPath = getRealFilePath(YaoQingActivity.this, data.getData());
                    Log.e("data", String.valueOf(imgPath));
                    List<File> file = new ArrayList<File>();
                    file.clear();
                    try {
                        File imgFile = new File(imgPath);
                        Log.i("file==>", imgFile.getAbsolutePath());
                        file.add(imgFile);
                        compressImg(file);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case CAMERA_REQUEST_CODE://相机

                if (resultCode == RESULT_OK) {
                    // Rebuilds the same uri goCamera passed, from cameraSavePath, which is fixed
                    // once in initView, so the crop reads the photo just taken.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
                        cropPhoto(FileProvider.getUriForFile(this, "jjxy.fileprovider", cameraSavePath));
                    } else {
                        cropPhoto(Uri.fromFile(cameraSavePath));
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 获取真实的文件路径(file://xxx)或(content://xxx)
     */
    public String getRealFilePath(final Context context, final Uri fileUrl) {
        // A uri with no scheme or the file scheme gives its path directly. A content uri is looked
        // up through its DATA column. Any other scheme, an empty cursor or a missing column gives
        // null.
        if (null == fileUrl) {
            return null;
        }
        final String scheme = fileUrl.getScheme();
        String data = null;
        if (scheme == null) {
            data = fileUrl.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = fileUrl.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(fileUrl, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed only when the query returned a cursor; a null cursor leaves data null.
                cursor.close();
            }
        }

        return data;
    }
}
