/*
 * Profile settings screen for the logged-in user: it shows avatar, ID, nickname, signature, phone,
 * WeChat binding state and a cache size, and lets the user replace the avatar from camera or
 * album, edit nickname or signature, bind or unbind WeChat, clear a cache folder, log out, or open
 * related screens. The user object and spUtil come from the base class; onResume reloads the user
 * from stored JSON, clicks call presenter methods, and results come back through the UserInfoView
 * callbacks, which update the views and write the user back to spUtil. The field type is shared
 * state: it is set when the text panel opens or an upload succeeds, and updateUserInfo reads it to
 * decide which field a successful response saves. An avatar change needs two requests in order:
 * uploadImg first, then upload() chains updateUserInfo with the returned value.
 */
package com.alnetix.practice.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.userInfo.UserInfoPresenter;
import com.alnetix.practice.service.presenter.userInfo.UserInfoView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.me.AccountSecurityActivity;
import com.alnetix.practice.ui.activity.me.RealNameAuthenticationActivity;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.CommonDialogNew;
import com.alnetix.practice.ui.view.CommonDialogNew3;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.util.FileUtils;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.video.player.lib.manager.VideoPlayerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view, so network results arrive in the callbacks below. It is also the
 * EasyPermissions callback target and the single click listener for every row, routing clicks by
 * view ID in onClick.
 */
public class UserInfoActivity extends MyBaseActivity<UserInfoPresenter> implements
        EasyPermissions.PermissionCallbacks, View.OnClickListener, UserInfoView {

    @BindView(R.id.activity_user_info_back)
    ImageView activityUserInfoBack;

    @BindView(R.id.my_set_icon_photo)
    TextView mySetIconPhoto;    //相机

    @BindView(R.id.my_set_icon_album)
    TextView mySetIconAlbum;    //相册

    @BindView(R.id.user_info_icon)
    AvatarImageView userInfoIcon;   //头像

    @BindView(R.id.my_set_icon_select)
    RelativeLayout mySetIconSelect; // 装有头像选择框的RelativeLayout（整个弹框部分，包括点击事件）

    @BindView(R.id.my_set_icon_select_show)
    LinearLayout mySetIconSelectShow;   //头像选择弹出框的那个LinearLayout，用作使用动画时定位

    /**
     * Despite its name, this field is bound to the logout row (R.id.user_login_out), and onClick
     * handles it under that ID.
     */
    @BindView(R.id.user_login_out)
    LinearLayout userInfoPhone;     //退出登录

    /**
     * Bound to R.id.user_info_phone; clicking it opens UpdatePhoneOneActivity.
     */
    @BindView(R.id.user_info_phone)
    LinearLayout userInfoPhoneUpdate;     //修改手机号

    @BindView(R.id.activity_user_info)
    RelativeLayout activityUserInfo;

    @BindView(R.id.my_set_icon_cancel)
    TextView mySetIconCancel;       //头像弹框的取消按钮

    @BindView(R.id.user_info_nickname)
    LinearLayout userInfoNickname;  //昵称

    @BindView(R.id.user_info_signature)
    LinearLayout userInfoSignature; //个性签名

    /**
     * Bound to R.id.user_info_logout; clicking it opens AccountSecurityActivity rather than
     * logging out.
     */
    @BindView(R.id.user_info_logout)
    LinearLayout userInfoLogout;    //账号安全

    /**
     * A single in-layout panel serves both nickname and signature edits; the title, the prefilled
     * text and the type field are set before it is shown.
     */
    @BindView(R.id.my_info_set_name)
    LinearLayout myInfoSetName;     //修改昵称/签名弹框
    @BindView(R.id.dialog_set_text_title)
    TextView dialogSetTextTitle;
    /**
     * When type is 1, the TextWatcher in initView caps this field at 9 characters; signatures have
     * no cap.
     */
    @BindView(R.id.dialog_set_text_edit)
    EditText dialogSetTextEdit;
    @BindView(R.id.dialog_set_text_quxiao)
    TextView dialogSetTextQuxiao;   //取消按钮
    @BindView(R.id.dialog_set_text_queding)
    TextView dialogSetTextQueding;  //确定按钮

    @BindView(R.id.user_info_nickname_text)
    TextView userInfoNicknameText;
    @BindView(R.id.user_info_signature_text)
    TextView userInfoSignatureText;
    @BindView(R.id.user_info_id_text)
    TextView userInfoIdText;     //用户ID
    @BindView(R.id.user_info_id)
    LinearLayout userInfoId;

    @BindView(R.id.user_info_real_name)
    LinearLayout userInfoRealName;
    @BindView(R.id.user_info_cache)
    LinearLayout userInfoCache; //清理缓存
    /**
     * Filled in onResume from the size of cachePath, and set to "0B" after a successful delete.
     */
    @BindView(R.id.user_info_cache_content)
    TextView userInfoCacheContent;  //缓存大小
    @BindView(R.id.user_info_jurisdiction)
    LinearLayout userInfoJurisdiction;

    @BindView(R.id.user_info_phone_text)
    TextView userInfoPhoneText;

    /**
     * This text and the arrow below are toggled together by isWx in initData, bandWx and unbindWx.
     */
    @BindView(R.id.user_info_wx_text)
    TextView userInfoWxText;

    @BindView(R.id.user_info_wx_next)
    ImageView userInfoWxNext;

    /**
     * Its click listener is attached in initData rather than initView.
     */
    @BindView(R.id.user_info_wx)
    LinearLayout userInfoWx;

    /**
     * This is set in initView and again in goCamera from the current time, so each photo taken
     * while this screen is open goes to a new file.
     */
    private File cameraSavePath;    //相机图片存放地址的路径
    /**
     * Set by goCamera and passed as the capture target; the camera result branch rebuilds its own
     * URI from cameraSavePath instead of reading this field.
     */
    private Uri uri;                //照片uri
    /**
     * Requested together; getPermission opens the picker only when both are held.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * These three codes tell apart the results handled in onActivityResult; any other code only
     * reaches super.
     */
    private static final int ALBUM_REQUEST_CODE = 201;  //相册
    private static final int CAMERA_REQUEST_CODE = 202; //相机
    private static final int CROP_REQUEST_CODE = 203;
    /**
     * MediaStore entry created by createImageUri as the crop output; the CROP_REQUEST_CODE branch
     * loads and copies from it, so it must be set before the crop activity starts.
     */
    private Uri uritempFile;

    /**
     * Logout confirmation dialog; in the cache-clearing case a local variable of the same name
     * shadows it.
     */
    private CommonDialog dailog;

    /**
     * Set to 1 or 2 when the text panel opens and to 3 when an avatar upload succeeds;
     * updateUserInfo reads whatever value it holds when the response arrives.
     */
    private int type = 1;         //类型（1修改昵称 2修改签名 3头像）

    private RefreshDialog refreshDialog;
    /**
     * Trimmed panel text kept from the confirm click so updateUserInfo can show and save it after
     * a successful response.
     */
    private String setEdit;
    /**
     * Recomputed on every onResume and read by the clear-cache confirm button.
     */
    private String cachePath;
    /**
     * Held in a field so the lambdas in getPermission can dismiss the dialog that opened them.
     */
    private CommonDialogNew commonDialogView;
    /**
     * Created and registered in initView; onClick uses it to check whether the WeChat client is
     * installed and to send the auth request.
     */
    private IWXAPI api;
    /**
     * Held in a field so its sure and cancel listeners can dismiss it.
     */
    private CommonDialogNew3 commonDialogNew;

    /**
     * String form of the upload response object; updateUserInfo stores it as the avatar when type
     * is 3.
     */
    private String avater;

    /**
     * Passes this activity as the view, so presenter results are delivered to the callbacks in
     * this class.
     */
    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_user_info;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Creates and registers the WeChat API, sets the first camera file, and wires all click
     * handlers that route to onClick.
     */
    @Override
    public void initView() {
        // The API is registered once here with the app ID, so the later isWXAppInstalled and
        // sendReq calls in onClick use an already registered instance.
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, true);
        api.registerApp(Constant.WX_APPID);
        //创建File对象，用于存储拍照后的图片
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        activityUserInfoBack.setOnClickListener(this);
        mySetIconPhoto.setOnClickListener(this);    //调用相机
        mySetIconAlbum.setOnClickListener(this);    //调用相册
        userInfoIcon.setOnClickListener(this);      //点击头像，从底部弹出弹框
        // Passing null still makes the view clickable, so taps on the overlay are consumed here
        // instead of reaching the layout underneath.
        mySetIconSelect.setOnClickListener(null);   //拦截mySetIconSelect点击事件，防止直接点击父布局关闭dialog
        userInfoPhone.setOnClickListener(this);     //退出登录
        mySetIconCancel.setOnClickListener(this);   //点击头像弹框的取消按钮
        userInfoNickname.setOnClickListener(this);  //修改昵称的布局
        dialogSetTextQuxiao.setOnClickListener(this);
        dialogSetTextQueding.setOnClickListener(this);
        userInfoSignature.setOnClickListener(this); //个性签名
        userInfoLogout.setOnClickListener(this);    //账号安全

        myInfoSetName.setOnClickListener(null);     //拦截点击事件
        userInfoPhoneUpdate.setOnClickListener(this);     //修改手机号
        userInfoRealName.setOnClickListener(this);  //实名认证
        userInfoCache.setOnClickListener(this);     //清理缓存
        userInfoJurisdiction.setOnClickListener(this);

        // Only afterTextChanged does work; the other two methods are required by the interface.
        dialogSetTextEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cap applies only while editing a nickname (type 1).
                if (type == 1) {
                    String s1 = s.toString();
                    if (!TextUtils.isEmpty(s1)) {
                        // Example: typing a tenth character into "abcdefghi" gives "abcdefghij",
                        // which is reset to "abcdefghi". That setText fires this method again with
                        // 9 characters, and the check then stops the loop.
                        if (s1.length() > 9) {
                            dialogSetTextEdit.setText(s1.substring(0, 9));
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills every profile row from the inherited user object; onResume later refreshes only the
     * phone text.
     */
    @Override
    public void initData() {
        // An empty avatar skips Glide, so the image from the layout stays.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(userInfoIcon);
        }
        // Appending an empty string turns the ID into text for setText.
        userInfoIdText.setText(user.getId() + "");
        userInfoNicknameText.setText(user.getNickName());
        userInfoSignatureText.setText(user.getSignature());
        userInfoPhoneText.setText(user.getMobile());

        // Only the value 1 counts as bound; any other value shows the arrow and the bind prompt.
        if(user.getIsWx() == 1){
            userInfoWxNext.setVisibility(View.GONE);
            userInfoWxText.setText("已绑定");
        }else{
            userInfoWxNext.setVisibility(View.VISIBLE);
            userInfoWxText.setText("去绑定");
        }

        userInfoWx.setOnClickListener(this);
    }

    /**
     * Reloads the user from the stored JSON on each resume, so values saved by other screens are
     * picked up. A missing or empty entry makes Gson return null, and an empty User is used
     * instead so the getters below still work.
     */
    @Override
    protected void onResume() {
        super.onResume();

        String loginUser = spUtil.getLoginUser();
        Gson gson = new Gson();
        user = gson.fromJson(loginUser, User.class);
        if (user == null) {
            user = new User();
        }
        userInfoPhoneText.setText(user.getMobile());

        // When MyApp.isWX is set, MyApp.code is sent to bindWx; clearing the flag right after
        // stops the same code from being sent on a later resume.
        if (MyApp.isWX) {
            presenter.bindWx(user.getToken(), MyApp.code, 0);
        }
        MyApp.isWX = false;

        // The cache folder is a "Miya1" folder in the app's external files directory, ending with
        // a separator; its size is shown as text from FileUtils.
        cachePath = getExternalFilesDir("") + File.separator + "Miya1" + File.separator;
        userInfoCacheContent.setText(FileUtils.getAutoFileOrFilesSize(cachePath));
    }

    //检查权限，已授权时从底部弹出头像选择框
    private void getPermission() {
        // When both permissions are held the avatar picker slides in; otherwise CommonDialogNew
        // explains why, and confirming it starts the system request.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // Clearing the animation first stops a running slide-down from fighting the slide-up
            // that starts below.
            mySetIconSelectShow.clearAnimation();   //清空mySetIconSelectShow中的动画
            mySetIconSelect.setVisibility(View.VISIBLE);    //将mySetIconSelect（弹框+遮罩）设置为可见
            //创建TranslateAnimation动画，从底部向上移动
            final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            // The Y delta goes from 1.0 to 0.0 of the panel's own height, so it rises from one
            // full height below into place over 400 ms.
            ctrlAnimation.setDuration(400);  //设置动画持续时间
            //设置整个动画view的延时
            mySetIconSelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The overlay becomes visible at once, while the panel itself appears 100 ms
                    // later and starts the slide.
                    mySetIconSelectShow.setVisibility(View.VISIBLE);    //将mySetIconSelectShow（弹框）设置为可见
                    mySetIconSelectShow.startAnimation(ctrlAnimation);  //开始播放动画
                }
            }, 100);
        } else {
            commonDialogView = new CommonDialogNew(this);
            commonDialogView.setSureListener(() -> {
                if (commonDialogView != null) {
                    commonDialogView.dismiss();
                }
                // Request code 1 is used; the answer goes through onRequestPermissionsResult to
                // EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied.
                EasyPermissions.requestPermissions(UserInfoActivity.this,
                        "需要获取您的相册、照相使用权限，用于修改用户图像", 1, permissions);
            });

            commonDialogView.setCancelListener(() -> {
                if (commonDialogView != null) {
                    commonDialogView.dismiss();
                }
            });

            commonDialogView.show("提示", "需要获取您的相册、照相使用权限，用于修改用户图像", "取消", "去设置", false, "1");
        }
    }

    //授予的权限结果
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    //被拒绝的权限结果
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a toast; the picker stays closed until the avatar is tapped again
        // with permissions granted.
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    //请求权限的结果
    @Override
    public void onRequestPermissionsResult(int
                                                   requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions so it can call the granted or denied
        // callback on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //打开相册
    private void goPhotoAlbum() {
        //相册
        Intent intentPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Picks from the external image store; the chosen image's content URI comes back in data
        // in the ALBUM_REQUEST_CODE branch.
        startActivityForResult(intentPhoto, ALBUM_REQUEST_CODE);
    }

    //跳转到相机
    private void goCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "jjxy.fileprovider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera writes the photo to the EXTRA_OUTPUT location; the result branch loads it
        // from cameraSavePath.
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri 要裁剪的图片uri
     */
    private void cropPhoto(Uri uri) {
        // Asks the crop activity for a 1:1 crop scaled to 300 by 300 JPEG, written to a new
        // MediaStore entry; the read and write flags let the crop activity use both the source and
        // output URIs.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");//将要裁剪的图片uri和图片的类型传入
        intent.putExtra("crop", "true");//打开裁剪器
        intent.putExtra("aspectX", 1);//宽高比
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);//宽高值
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);//裁剪后的图片
        // The output entry is created just before launch, and the crop result branch reads from
        // this same field.
        uritempFile = createImageUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);//输出地址
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//输出格式
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CROP_REQUEST_CODE);//启动界面
    }

    private Uri createImageUri() {
        // The title is "JPEG_" plus the current time in year-month-day_hour-minute-second form and
        // a trailing underscore.
        String fileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        // ContentValues是我们希望这条记录被创建时包含的数据信息
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
        // Inserts a row with only a title and returns the content URI of the new entry for the
        // crop output.
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every successful branch follows the same steps: show the new image in the avatar view,
        // slide the picker down, and after 500 ms turn the image into a File, show the progress
        // dialog and upload it. A result that is not RESULT_OK does nothing but call super.
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:    //如果是调用相册
                if (resultCode == RESULT_OK) {
                    // Content URI of the picked image, used both for the preview and for the file
                    // conversion.
                    Uri contentUri = data.getData();    //获得图片的uri
                    Glide.with(this).load(contentUri).into(userInfoIcon); //显示相册选择的图片
                    //创建TranslatAnimation，向下移动图片的高度
                    mySetIconSelectShow.clearAnimation();   //清除动画
                    // Y delta from 0.0 to 1.0 of the panel's own height, so it slides down out of
                    // view.
                    TranslateAnimation ctrlAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f);
                    ctrlAnimation.setDuration(400); //设置动画持续时间
                    mySetIconSelectShow.setVisibility(View.GONE);   //点击后，将弹框设置为不可见
                    mySetIconSelectShow.startAnimation(ctrlAnimation);  //开始播放动画
                    //设置定时器时间
                    mySetIconSelectShow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // ImageUtil turns the content URI into the File that is uploaded.
                            File file1 = ImageUtil.getBitmapFormUri(UserInfoActivity.this, contentUri);
                            refreshDialog = new RefreshDialog(UserInfoActivity.this);
                            refreshDialog.setCancelable(false);
                            refreshDialog.setCanceledOnTouchOutside(false);
                            refreshDialog.show();
                            // Dismisses the progress dialog after 2000 ms if it is still showing,
                            // so the screen is not left blocked when no response comes back.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (refreshDialog.isShowing()) {
                                        refreshDialog.dismiss();
                                    }
                                }
                            }, 2000);

                            // The result comes back in upload(), which then sends the profile
                            // update request.
                            presenter.uploadImg(user.getToken(), 10, file1);
                            mySetIconSelect.setVisibility(View.GONE);   //在父控件中将mySetIconSelect设置为不可见
                        }
                    }, 500);
                }
                break;
            case CAMERA_REQUEST_CODE:   //如果是调用相机
                if (resultCode == RESULT_OK) {
                    Uri contentUri;
                    // The URI is rebuilt from cameraSavePath the same way goCamera built it, so it
                    // points at the file the camera wrote.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        contentUri = FileProvider.getUriForFile(this, "jjxy.fileprovider", cameraSavePath);
                    } else {
                        contentUri = Uri.fromFile(cameraSavePath);
                    }
                    Glide.with(this).load(contentUri).into(userInfoIcon); //显示拍照的图片
                    //创建TranslatAnimation，向下移动图片的高度
                    mySetIconSelectShow.clearAnimation();   //清除动画
                    TranslateAnimation ctrlAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f);
                    ctrlAnimation.setDuration(400); //设置动画持续时间
                    mySetIconSelectShow.setVisibility(View.GONE);   //点击后，将弹框设置为不可见
                    mySetIconSelectShow.startAnimation(ctrlAnimation);  //开始播放动画
                    //设置定时器时间
                    Uri finalContentUri = contentUri;
                    // The URI is assigned in two branches, so it is copied into an effectively
                    // final local before the anonymous Runnable can capture it.
                    mySetIconSelectShow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            File file1 = ImageUtil.getBitmapFormUri(UserInfoActivity.this, finalContentUri);
                            refreshDialog = new RefreshDialog(UserInfoActivity.this);
                            refreshDialog.setCancelable(false);
                            refreshDialog.setCanceledOnTouchOutside(false);
                            refreshDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (refreshDialog.isShowing()) {
                                        refreshDialog.dismiss();
                                    }
                                }
                            }, 2000);

                            presenter.uploadImg(user.getToken(), 10, file1);
                            mySetIconSelect.setVisibility(View.GONE);   //在父控件中将mySetIconSelect设置为不可见
                        }
                    }, 500);
                    mySetIconSelect.setVisibility(View.GONE);   //在父控件中将mySetIconSelect设置为不可见
                }
                break;
            case CROP_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Preview is loaded from the MediaStore entry the crop activity wrote to.
                    Glide.with(this).load(uritempFile).into(userInfoIcon); //显示裁剪后的图片
                    //创建TranslatAnimation，向下移动图片的高度
                    mySetIconSelectShow.clearAnimation();   //清除动画
                    TranslateAnimation ctrlAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f);
                    ctrlAnimation.setDuration(400); //设置动画持续时间
                    mySetIconSelectShow.setVisibility(View.GONE);   //点击后，将弹框设置为不可见
                    mySetIconSelectShow.startAnimation(ctrlAnimation);  //开始播放动画
                    //设置定时器时间
                    mySetIconSelectShow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The cropped image is copied from its MediaStore entry into a cache
                            // file named after the current millis, 4 KB at a time. If opening or
                            // copying fails, the error is printed and nothing is uploaded.
                            InputStream is = null;
                            OutputStream os = null;
                            File file = null;
                            // The cropped image is read through the ContentResolver and written to
                            // a File under getCacheDir, because uploadImg takes a File.
                            try {
                                is = getContentResolver().openInputStream(uritempFile);
                                String filename = System.currentTimeMillis() + ".jpg";
                                file = new File(getCacheDir(), filename);
                                os = new FileOutputStream(file);
                                // 4096 byte 4k
                                byte[] buffer = new byte[1024 * 4];
                                int count = 0;
                                // read returns -1 at end of stream, and only count bytes are
                                // written each pass. Example: a 10000-byte image is written as
                                // 4096, 4096 and then 1808 bytes.
                                while ((count = is.read(buffer)) != -1) {
                                    os.write(buffer, 0, count);
                                }
                                //刷新流
                                os.flush();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // On failure the picker overlay is hidden and the method returns
                                // before the dialog and upload; the finally block still closes the
                                // streams first.
                                ToastMessage(R.mipmap.toast_x, 1, "图片上传失败");
                                mySetIconSelect.setVisibility(View.GONE);
                                return;
                            } finally {
                                try {
                                    // Each stream is checked for null because the failure can
                                    // happen before it was opened.
                                    if (is != null)
                                        is.close();
                                    if (os != null)
                                        os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            refreshDialog = new RefreshDialog(UserInfoActivity.this);
                            refreshDialog.setCancelable(false);
                            refreshDialog.setCanceledOnTouchOutside(false);
                            refreshDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (refreshDialog.isShowing()) {
                                        refreshDialog.dismiss();
                                    }
                                }
                            }, 2000);

                            // Uploads the cache copy; the result arrives in upload().
                            presenter.uploadImg(user.getToken(), 10, file);
                            mySetIconSelect.setVisibility(View.GONE);   //在父控件中将mySetIconSelect设置为不可见
                        }
                    }, 500);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // A click that NoDoubleClickUtils reports as a repeat is dropped; this applies to every
        // view routed here.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            // 调用防止双击处理方法
            return;
        }
        switch (v.getId()) {
            case R.id.activity_user_info_back:  //返回按钮
                this.finishActivity();
                break;
            case R.id.my_set_icon_photo:    //调用相机
                goCamera();
                break;
            case R.id.my_set_icon_album:    //调用相册
                goPhotoAlbum();
                break;
            case R.id.user_info_icon:   //点击头像弹出弹框
                getPermission();
                break;
            case R.id.user_login_out:   //退出登录
                // Back and outside taps are disabled, so the dialog closes only through its
                // buttons.
                dailog = new CommonDialog(this);
                dailog.setCancelable(false); // 设置是否能点返回键取消dialog
                dailog.setCanceledOnTouchOutside(false); // 设置是否能点屏幕外取消dialog
                dailog.show();
                dailog.setCancel("你确定退出登录吗？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Playback is paused through the static binder in MainActivity and the
                        // video player singleton, each only when it reports it is playing.
                        if (MainActivity.myServiceBinder != null && MainActivity.myServiceBinder.isPlaying()) {
                            MainActivity.myServiceBinder.playPause();
                        }
                        if (VideoPlayerManager.getInstance().isPlaying()) {
                            VideoPlayerManager.getInstance().pause();
                        }

                        // The login flag is cleared and the stored user is overwritten with an
                        // empty User, so any later read of the stored JSON gets no token.
                        spUtil.isLogin(false);

                        User user = new User();
                        spUtil.setLoginUser(user);

                        dailog.dismiss();

                        // All activities are finished first, then MainActivity is started as a new
                        // screen.
                        finishAllActivity();

                        Intent intent = new Intent(UserInfoActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });

                break;
            case R.id.my_set_icon_cancel:   //取消弹出框
                mySetIconSelectShow.clearAnimation();   //清除动画
                // The slide-down lasts 400 ms and the overlay is hidden after 500 ms, so the
                // animation ends before its parent disappears.
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f);
                ctrlAnimation.setDuration(400); //设置动画持续时间
                mySetIconSelectShow.setVisibility(View.GONE);   //点击后，将弹框设置为不可见
                mySetIconSelectShow.startAnimation(ctrlAnimation);  //开始播放动画
                //设置定时器时间
                mySetIconSelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mySetIconSelect.setVisibility(View.GONE);   //在父控件中将mySetIconSelect设置为不可见
                    }
                }, 500);
                break;
            case R.id.dialog_set_text_quxiao:   //修改昵称取消按钮
                myInfoSetName.setVisibility(View.GONE);
                break;
            case R.id.dialog_set_text_queding:      //修改昵称确定按钮
                // Stored in setEdit so updateUserInfo can apply it after the response.
                setEdit = dialogSetTextEdit.getText().toString().trim();

                // The progress dialog is shown before validation; with an empty nickname the
                // method returns early, and only the 2000 ms timer dismisses it.
                refreshDialog = new RefreshDialog(UserInfoActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);

                // The nickname goes in the second argument and the signature in the fourth; the
                // avatar argument is left empty in both.
                if (type == 1) {
                    if (TextUtils.isEmpty(setEdit)) {
                        ToastMessage(R.mipmap.toast_x, 1, "请输入昵称");
                        return;
                    }
                    presenter.updateUserInfo(user.getToken(), setEdit, "", null, -1);
                } else if (type == 2) {
                    // Signatures are sent without an emptiness check, so an empty signature is
                    // also submitted.
                    presenter.updateUserInfo(user.getToken(), "", "", setEdit, -1);
                }
                // The panel closes right after the request is sent, without waiting for the
                // response; the empty-nickname return above leaves it open.
                myInfoSetName.setVisibility(View.GONE);
                break;
            case R.id.user_info_nickname:   //修改昵称
                dialogSetTextTitle.setText("修改昵称");
                // type must be set here, because the TextWatcher cap, the confirm button and
                // updateUserInfo all read it.
                type = 1;
                dialogSetTextEdit.setText(user.getNickName());
                myInfoSetName.setVisibility(View.VISIBLE);
                break;
            case R.id.user_info_signature:      //个性签名
                dialogSetTextTitle.setText("修改个性签名");
                type = 2;
                dialogSetTextEdit.setText(user.getSignature());
                myInfoSetName.setVisibility(View.VISIBLE);
                break;
            case R.id.user_info_logout:     //账号安全
                startActivity(new Intent(getActivity(), AccountSecurityActivity.class));
                break;
            case R.id.user_info_phone:     //修改手机号
                Intent intent = new Intent(this, UpdatePhoneOneActivity.class);
                startActivity(intent);
                break;
            case R.id.user_info_real_name:  //实名认证
                Intent intent1 = new Intent(this, RealNameAuthenticationActivity.class);
                startActivity(intent1);
                break;
            case R.id.user_info_wx:     //微信绑定
                // A bound account gets an unbind confirmation; otherwise an auth request is sent
                // if the WeChat client is installed.
                if (user.getIsWx() == 1) {
                    commonDialogNew = new CommonDialogNew3(this);
                    commonDialogNew.show("是否解除微信绑定？", "取消", "确定", false, "1");
                    commonDialogNew.setSureListener(new CommonDialogNew3.Sure() {
                        @Override
                        public void onSure() {
                            presenter.unbindWx(user.getToken());
                            commonDialogNew.dismiss();
                        }
                    });
                    commonDialogNew.setCancelListener(new CommonDialogNew3.MCancel() {
                        @Override
                        public void onCancel() {
                            commonDialogNew.dismiss();
                        }
                    });
                } else {
                    if (!api.isWXAppInstalled()) {
                        ToastMessage(R.mipmap.toast_x, 0, "您的设备未安装微信客户端");
                    } else {
                        final SendAuth.Req req = new SendAuth.Req();
                        // Requests the snsapi_userinfo scope with a fixed state string; in this
                        // activity bindWx is called only from onResume, with MyApp.code, when
                        // MyApp.isWX is set.
                        req.scope = "snsapi_userinfo";
                        req.state = "diandi_wx_login";
                        api.sendReq(req);
                    }
                }
                break;
            case R.id.user_info_cache:   //清除缓存
                // The label becomes "0B" only when deleteDirectory reports success; otherwise it
                // keeps the old size, and the dialog closes in both cases.
                CommonDialog dailog = new CommonDialog(this);
                dailog.setCancelable(false); // 设置是否能点返回键取消dialog
                dailog.setCanceledOnTouchOutside(false); // 设置是否能点屏幕外取消dialog
                dailog.show();
                dailog.setCancel("确定清除视频缓存?", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (FileUtils.deleteDirectory(cachePath)) {

                            userInfoCacheContent.setText("0B");
                        }
                        dailog.dismiss();
                    }
                });

                break;
        }
    }

    /**
     * Handles the result of every profile update: nickname, signature, or avatar after an upload.
     */
    @Override
    public void updateUserInfo(BaseResponse baseResponse) {
        // refreshDialog holds whichever progress dialog was created most recently, and it is
        // closed on every result.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // On status 200, type picks which field is updated: nickname and signature also refresh
        // their labels, while the avatar view already shows the local image.
        if (baseResponse.getStatus() == 200) {
            this.ToastMessage(R.mipmap.toast_succee, 1, "修改成功");
            if (type == 1) {
                userInfoNicknameText.setText(setEdit);
                user.setNickName(setEdit);
            } else if (type == 2) {
                userInfoSignatureText.setText(setEdit);
                user.setSignature(setEdit);
            }else if(type == 3){
                user.setAvatar(avater);
            }
            // The updated user is saved so onResume reloads the new values.
            spUtil.setLoginUser(user);

        } else {
            // On any other status the server message is shown, and the local user is left
            // unchanged.
            this.ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    /**
     * On status 200, type is set to 3 and the returned value is saved before updateUserInfo is
     * sent, so the later updateUserInfo callback stores it as the avatar.
     */
    @Override
    public void upload(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            type = 3;
            avater = baseResponse.getObj().toString();
            presenter.updateUserInfo(user.getToken(), "", baseResponse.getObj().toString(), null, -1);
        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    /**
     * On success the row switches to bound, and isWx is set to 1 and saved, so initData and the
     * WeChat click handler see the new state.
     */
    @Override
    public void bandWx(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 1, baseResponse.getMsg());
            userInfoWxNext.setVisibility(View.GONE);
            userInfoWxText.setText("已绑定");
            user.setIsWx(1);
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    /**
     * On success the row switches back to the bind prompt, and isWx is set to 0 and saved, so the
     * next click sends a new auth request.
     */
    @Override
    public void unbindWx(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 1, baseResponse.getMsg());
            userInfoWxNext.setVisibility(View.VISIBLE);
            userInfoWxText.setText("去绑定");
            user.setIsWx(0);
            spUtil.setLoginUser(user);

        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's content after super.onCreate
        // returns.
        ButterKnife.bind(this);
    }

    /**
     * Implements the UserInfoView callback for version results; this screen does nothing with
     * them.
     */
    @Override
    public void version(BaseResponse<VersionResponse> baseResponse) {

    }
}
