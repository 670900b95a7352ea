/*
 * Collects a feedback report, made of a chosen question type, a text body of up to 200 characters,
 * an optional contact and up to four pictures, and submits it through the presenter. Pictures come
 * from the camera or the gallery after a permission check. Each one is uploaded as soon as it
 * arrives and waits in uploading until its answer comes. On success the returned string is
 * appended to urlList, with the picture at the same index in urlPictures. The list field backs the
 * picture grid and ends with a null add slot while there is room. Submit is refused until a type
 * is chosen, the content is non-empty and no upload is pending; the presenter's answers arrive
 * through feedbackAdd and upload.
 */
package com.alnetix.practice.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.FeedBackListTypeResponse;
import com.alnetix.practice.service.presenter.feedback.FeedBackPresenter;
import com.alnetix.practice.service.presenter.feedback.FeedBackView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.me.WaitInoiceListActivity;
import com.alnetix.practice.ui.adapter.EditPictureAdapter;
import com.alnetix.practice.ui.adapter.QuestionTypeAdapter;
import com.alnetix.practice.ui.view.CommonDialogNew;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.flowlayout.FlowLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 意见反馈
 */
public class FeedBackActivity extends MyBaseActivity<FeedBackPresenter> implements View.OnClickListener, EasyPermissions.PermissionCallbacks, FeedBackView {

    @BindView(R.id.activity_feed_back_back)
    ImageView activityFeedBackBack;
    @BindView(R.id.activity_feed_back_img_photo)
    TextView activityFeedBackImgPhoto;
    @BindView(R.id.activity_feed_back_img_album)
    TextView activityFeedBackImgAlbum;
    @BindView(R.id.activity_feed_back_img_cancel)
    TextView activityFeedBackImgCancel;
    @BindView(R.id.activity_feed_back_img_select_show)
    LinearLayout activityFeedBackImgSelectShow;
    @BindView(R.id.activity_feed_back_img_select)
    RelativeLayout activityFeedBackImgSelect;
    @BindView(R.id.activity_feed_back_img_recycler)
    RecyclerView activityFeedBackImgRecycler;
    @BindView(R.id.activity_feed_back_delivery_show)
    LinearLayout activityFeedBackDeliveryShow;
    @BindView(R.id.activity_feed_back_delivery_select)
    RelativeLayout activityFeedBackDeliverySelect;
    @BindView(R.id.activity_feed_back_content)
    EditText activityFeedBackContent;
    @BindView(R.id.activity_feed_back_num)
    TextView activityFeedBackNum;
    @BindView(R.id.activity_feed_back_submit)
    TextView activityFeedBackSubmit;
    @BindView(R.id.activity_feed_back_contact)
    EditText activityFeedBackContact;
    @BindView(R.id.apply_invoice)
    TextView applyInvoice;
    /**
     * Built anew each time getPermission finds a permission missing; its listeners dismiss it
     * before asking for permissions.
     */
    private CommonDialogNew commonDialogNew;

    //相册
    private static final int ALBUM_REQUEST_CODE = 201;
    //相机
    private static final int CAMERA_REQUEST_CODE = 202;
    //剪切
    private static final int CROP_REQUEST_CODE = 203;
    //意见反馈
    private static final Integer COMMENT_TYPE = 61;

    /**
     * Camera output target set by goCamera; onActivityResult rebuilds the same Uri from
     * cameraSavePath instead of reading this field.
     */
    private Uri uri;
    /**
     * Replaced with a new timestamped file in goCamera, and read back in onActivityResult, so it
     * must still name the file of the latest capture.
     */
    private File cameraSavePath;//拍照照片路径
    private Uri uritempFile;
    /**
     * Server strings of pictures uploaded and still shown, in upload-answer order; submit sends
     * this list as it stands.
     */
    ArrayList<String> urlList = new ArrayList<>();
    private EditPictureAdapter editPictureAdapter;
    /**
     * Camera and storage are checked and requested together; EasyPermissions.hasPermissions is
     * true only when every entry is granted.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Backing list of the picture grid: the chosen pictures followed by one null that the adapter
     * shows as the add slot, until the list is full.
     */
    private List<Uri> list = new ArrayList<>();
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    private QuestionTypeAdapter questionTypeAdapter;
    List<FeedBackListTypeResponse> listTypeResponses = new ArrayList<>();
    /**
     * Read only once, when the adapter is built.
     */
    private boolean isShowDel = false;
    /**
     * -1 means no type chosen yet; submit is blocked until a type tap sets it to 1 to 4.
     */
    private int type = -1;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private String content;
    private String phone;
    private RefreshDialog refreshDialog;
    private int maxInputCharCount = 200;
    /**
     * Cap on the size of list including the null slot, so at most four pictures: after the fourth
     * one, the slot is dropped.
     */
    private int PIC_SIZE = 5;
    // Pictures sent for upload whose answer has not come yet, oldest first; answers come back in
    // that order.
    private List<Uri> uploading = new ArrayList<>();
    // The picture of each entry of urlList, at the same index.
    private List<Uri> urlPictures = new ArrayList<>();

    /**
     * 创建 Presenter
     */
    @Override
    protected FeedBackPresenter createPresenter() {
        // The presenter gets this activity as its FeedBackView, so its results come back to
        // feedbackAdd and upload.
        return new FeedBackPresenter(this);
    }

    @Override
    public void initView() {
        urlList.clear();
        // Gives cameraSavePath a value before the first capture; goCamera replaces it anyway.
        cameraSavePath = new File(MyApp.getMyApplication().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        // Filters run in order: the emoji filter may reject the whole insertion first, then
        // LengthFilter cuts what remains so the text never exceeds 200 characters.
        activityFeedBackContent.setFilters(new InputFilter[]{inputFilter,
                new InputFilter.LengthFilter(maxInputCharCount)});

        activityFeedBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is refreshed on each change, so pasting or deleting updates it too.
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1)) {
                    // The "0/200" below is written separately from maxInputCharCount, so both
                    // must change together.
                    activityFeedBackNum.setText(s1.length() + "/" + maxInputCharCount);
                } else {
                    activityFeedBackNum.setText("0/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //照片
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // Three columns, so up to four pictures plus the add slot wrap onto a second row.
        activityFeedBackImgRecycler.setLayoutManager(manager);
        activityFeedBackImgRecycler.addItemDecoration(new SpaceItemDecoration2(10, 10, 10, 10, false));
        // getList appends the null add slot, so it must be called only once; each call adds
        // another null.
        editPictureAdapter = new EditPictureAdapter(this, getList(), isShowDel);
        activityFeedBackImgRecycler.setAdapter(editPictureAdapter);

        FlowLayoutManager mStaggeredGridLayoutManager = new FlowLayoutManager();
        rv_type.addItemDecoration(new SpaceItemDecoration2(5, 5, 5, 5, false));
        rv_type.setLayoutManager(mStaggeredGridLayoutManager);
        // Starts empty; initFeedBackData fills it just below.
        questionTypeAdapter = new QuestionTypeAdapter(null);
        rv_type.setAdapter(questionTypeAdapter);

        initFeedBackData();
        questionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type follows the last tapped entry whatever its selected flag was, so tapping a
                // chosen entry again still keeps that type.
                FeedBackListTypeResponse response = (FeedBackListTypeResponse) adapter.getData().get(position);
                boolean selected = response.isSelected();
                type = response.getType();
                questionTypeAdapter.freshCheck(position);
            }
        });


        //添加点击事件
        editPictureAdapter.setOnCheckClickListener(new EditPictureAdapter.OnAddOnClickListener() {
            @Override
            public void onAddClick() {
                // Opens the camera or album panel if permissions are granted, otherwise explains
                // and asks for them.
                getPermission();
            }
        });
        editPictureAdapter.setOnDelOnClickListener(new EditPictureAdapter.OnDelOnClickListener() {
            @Override
            public void onDelClick(int position) {
                // Removes the tapped picture and finds whether it was already uploaded. For
                // example, if list is [a, b, c, d] and urlPictures is [a, b], deleting position 1
                // removes b from list and index 1 from both urlPictures and urlList.
                int uploaded = urlPictures.indexOf(list.remove(position));
                if (uploaded >= 0) {
                    urlPictures.remove(uploaded);
                    urlList.remove(uploaded);
                }
                // A full list has no null slot, so a deletion from it restores one: [a, c, d]
                // becomes [a, c, d, null].
                if (!list.contains(null)) {
                    list.add(null);
                }
                // The whole list is handed back to the adapter after each change, rather than a
                // single item.
                editPictureAdapter.add(list, true);
            }
        });


        activityFeedBackBack.setOnClickListener(this);
        activityFeedBackImgPhoto.setOnClickListener(this);
        activityFeedBackImgAlbum.setOnClickListener(this);
        activityFeedBackImgCancel.setOnClickListener(this);
        activityFeedBackDeliverySelect.setOnClickListener(this);
        // setOnClickListener makes the view clickable even with a null listener, so taps on the
        // overlay are consumed and don't reach the form beneath it.
        activityFeedBackImgSelect.setOnClickListener(null);
        activityFeedBackSubmit.setOnClickListener(this);
        applyInvoice.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    //反馈类型
    private void initFeedBackData() {
        // Cleared first so that a repeated call does not duplicate the four entries.
        listTypeResponses.clear();
        FeedBackListTypeResponse l1 = new FeedBackListTypeResponse();
        l1.setSelected(false);
        l1.setType(1);
        l1.setTypeDepict("体验问题");
        listTypeResponses.add(l1);

        FeedBackListTypeResponse l2 = new FeedBackListTypeResponse();
        l2.setSelected(false);
        l2.setType(2);
        l2.setTypeDepict("支付问题");
        listTypeResponses.add(l2);
        FeedBackListTypeResponse l3 = new FeedBackListTypeResponse();
        l3.setSelected(false);
        l3.setType(3);
        l3.setTypeDepict("新功能建议");
        listTypeResponses.add(l3);
        FeedBackListTypeResponse l4 = new FeedBackListTypeResponse();
        l4.setSelected(false);
        l4.setType(4);
        l4.setTypeDepict("其他");
        listTypeResponses.add(l4);
        // The four entries carry types 1 to 4, the values sent as type on submit.
        questionTypeAdapter.setNewData(listTypeResponses);
    }


    /**
     * 业务逻辑
     */
    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped for every button, back
        // included.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        } else {
            switch (v.getId()) {
                case R.id.activity_feed_back_back:
                    finishActivity();
                    break;
                case R.id.activity_feed_back_img_photo:
                    goCamera();
                    break;
                case R.id.activity_feed_back_img_album:
                    goPhotoAlbum();
                    break;
                case R.id.activity_feed_back_img_cancel:
                    activityFeedBackImgSelectShow.clearAnimation();
                    // Slides the panel from its place down by its own height.
                    TranslateAnimation ctrlAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f
                    );
                    ctrlAnimation.setDuration(400);
                    // The panel is hidden before the slide runs; the outer overlay is hidden 500
                    // ms later, once the 400 ms slide is over.
                    activityFeedBackImgSelectShow.setVisibility(View.GONE);
                    activityFeedBackImgSelectShow.startAnimation(ctrlAnimation);

                    activityFeedBackImgSelectShow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activityFeedBackImgSelect.setVisibility(View.GONE);
                        }
                    }, 500);
                    break;
                case R.id.activity_feed_back_delivery_select:
                    activityFeedBackDeliveryShow.clearAnimation();
                    TranslateAnimation ctrlAnimation2 = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f
                    );
                    ctrlAnimation2.setDuration(400);
                    activityFeedBackDeliveryShow.setVisibility(View.GONE);
                    activityFeedBackDeliveryShow.startAnimation(ctrlAnimation2);

                    activityFeedBackDeliveryShow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activityFeedBackDeliverySelect.setVisibility(View.GONE);
                        }
                    }, 500);
                    break;
                case R.id.apply_invoice:
                    //申请发票
                    startActivity(new Intent(this, WaitInoiceListActivity.class));

                    break;
                case R.id.tv_submit:
                    // Checks run in this order: type, then content, then pending uploads; the
                    // contact may be empty.
                    if (type == -1) {
                        ToastMessage(R.mipmap.toast_x, 0, "请选择反馈类型");
                        return;
                    }
                    content = activityFeedBackContent.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastMessage(R.mipmap.toast_x, 0, "请输入反馈内容");
                        return;
                    }
                    phone = activityFeedBackContact.getText().toString().trim();
                    // Pending uploads would add entries to urlList after it was sent, so submit
                    // waits until every answer has come.
                    if (!uploading.isEmpty()) {
                        ToastMessage(R.mipmap.toast_x, 0, "图片上传中，请稍后提交");
                        return;
                    }
                    refreshDialog = new RefreshDialog(FeedBackActivity.this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    // Hides the progress dialog after 2000 ms even if no answer has come;
                    // feedbackAdd also dismisses it when the answer arrives.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (refreshDialog.isShowing()) {
                                refreshDialog.dismiss();
                            }
                        }
                    }, 2000);
                    // Sends the trimmed contact and content, the type code and the current
                    // urlList.
                    presenter.feedbackAdd(user.getToken(), phone, type, content, urlList);

                    break;
                default:

                    break;


            }
        }
    }

    InputFilter inputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = emoji.matcher(source);
            // One match anywhere in the inserted text rejects the whole insertion, so pasting two
            // letters and an emoji inserts nothing.
            if (matcher.find()) {
                //删掉此字符，光标停留在原位
                ToastMessage(R.mipmap.toast_x, 0, "不支持输入表情");

                // An empty result drops the inserted text and leaves the field unchanged; null
                // keeps the input as typed.
                return "";
            }

            return null;    //正常输入字符
        }
    };


    public List<Uri> addLst(Uri newUri) {

        // Inserts before the last element, the null slot: [null] becomes [a, null], and [a, b, c,
        // null] becomes [a, b, c, d, null].
        list.add(list.size() - 1, newUri);
        // At five elements the last one, the null slot, is removed, so a fourth picture leaves [a,
        // b, c, d] with no add slot.
        if (list.size() >= PIC_SIZE) {
            list.remove(list.size() - 1);
        }

        return list;
    }

    public List<Uri> getList() {
        // Adds the add slot once, when the grid is first built.
        list.add(null);

        return list;
    }

    /**
     * 动态申请使用相机相册权限
     */
    private void getPermission() {
        // Both permissions granted: the overlay appears at once and the panel slides up from one
        // own-height below, after a 100 ms delay.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            activityFeedBackImgSelectShow.clearAnimation();
            activityFeedBackImgSelect.setVisibility(View.VISIBLE);
            final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
            );
            ctrlAnimation.setDuration(400);
            activityFeedBackImgSelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityFeedBackImgSelectShow.setVisibility(View.VISIBLE);
                    activityFeedBackImgSelectShow.startAnimation(ctrlAnimation);
                }
            }, 100);


        } else {
            // The confirm button asks for the permissions with request code 1; the answer comes
            // back through onRequestPermissionsResult.
            commonDialogNew = new CommonDialogNew(this);
            commonDialogNew.setSureListener(() -> {
                if (commonDialogNew != null) {
                    commonDialogNew.dismiss();
                }
                EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限，用于上传反馈图片", 1, permissions);
            });
            commonDialogNew.setCancelListener(() -> {
                if (commonDialogNew != null) {
                    commonDialogNew.dismiss();
                }
            });
            commonDialogNew.show("提示", "需要获取您的相册、照相使用权限，用于上传反馈图片", "取消", "去设置", false, "1");
        }
    }

    //打开相册
    private void goPhotoAlbum() {
        // The picked image comes back as data.getData() in onActivityResult under
        // ALBUM_REQUEST_CODE.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM_REQUEST_CODE);
    }

    private void goCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A new timestamped file for each capture keeps an earlier picture from being overwritten
        // while it is still shown or uploading.
        cameraSavePath = new File(MyApp.getMyApplication().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上要通过FileProvider将File转化为Uri
            uri = FileProvider.getUriForFile(this, "jjxy.fileprovider", cameraSavePath);
            // Lets the camera app use the content Uri it was given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            //7.0以下则直接使用Uri的fromFile方法将File转化为Uri
            uri = Uri.fromFile(cameraSavePath);
        }
        // With EXTRA_OUTPUT the camera writes the full image to cameraSavePath, and the result
        // intent's data is not used.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }


    private void cropPhoto(Uri uri) {
        // Asks for a square crop scaled to 300 by 300, written as JPEG to a new timestamped file
        // in the external cache.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //宽高/比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        //裁剪后的图片的存储路径uritempFile为Uri类变量
        uritempFile = Uri.parse("file:///" + MyApp.getMyApplication().getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        //输出格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);//取消人脸识别
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }


    /**
     * 权限申请处理
     *
     * @param requestCode  权限标识码
     * @param permissions  请求的权限名称数组
     * @param grantResults 0：成功   -1：失败
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passed on to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //调用EasyPermissions回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 请求权限成功回调
     *
     * @param requestCode 权限标识码
     * @param perms       请求成功的权限列表
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * 请求权限失败回调
     *
     * @param requestCode 权限标识码
     * @param perms       请求失败的权限列表
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown when any requested permission is refused; the panel opens only after a later add
        // tap, once everything is granted.
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_feed_back;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * 处理回调结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch turns the picture into a File through ImageUtil; on null it shows an error
        // and breaks before closePhotoDialog, so the panel stays open.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Rebuilds the same content Uri goCamera handed to the camera, so the grid
                        // entry matches the Uri kept in uploading.
                        Uri imageContentUri = FileProvider.getUriForFile(this, "jjxy.fileprovider", cameraSavePath);
                        File bitmapFormUri = ImageUtil.getBitmapFormUri(this, imageContentUri);
                        if (bitmapFormUri == null) {
                            ToastMessage(R.mipmap.toast_x, 0, "图片上传失败");
                            break;
                        }
                        // The upload starts before the Uri is queued in uploading; upload pairs
                        // each answer with the oldest queued Uri.
                        presenter.uploadImg(user.getToken(), COMMENT_TYPE, bitmapFormUri);
                        uploading.add(imageContentUri);
                        // The picture shows in the grid at once, before its upload answer.
                        editPictureAdapter.add(addLst(imageContentUri), true);


                    } else {
                        File bitmapFormUri = ImageUtil.getBitmapFormUri(this, Uri.fromFile(cameraSavePath));
                        if (bitmapFormUri == null) {
                            ToastMessage(R.mipmap.toast_x, 0, "图片上传失败");
                            break;
                        }
                        presenter.uploadImg(user.getToken(), COMMENT_TYPE, bitmapFormUri);
                        // Below Android N the picture is tracked by its file Uri, made again from
                        // cameraSavePath for each use.
                        uploading.add(Uri.fromFile(cameraSavePath));
                        editPictureAdapter.add(addLst(Uri.fromFile(cameraSavePath)), true);

                    }
                    closePhotoDialog();
                }
                break;

            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK answer from the picker is taken to carry the chosen image's Uri.
                    Uri eventUri = data.getData();
                    File bitmapFormUri = ImageUtil.getBitmapFormUri(this, eventUri);
                    if (bitmapFormUri == null) {
                        ToastMessage(R.mipmap.toast_x, 0, "图片上传失败");
                        break;
                    }
                    presenter.uploadImg(user.getToken(), COMMENT_TYPE, bitmapFormUri);
                    uploading.add(eventUri);
                    editPictureAdapter.add(addLst(eventUri), true);
                    closePhotoDialog();
                }
                break;
            default:
                break;

        }
        // Runs for every request code, after the codes handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same slide-down and delayed hiding as the cancel button, run after a picture is accepted.
     */
    private void closePhotoDialog() {
        activityFeedBackImgSelectShow.clearAnimation();
        TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        ctrlAnimation.setDuration(400);
        activityFeedBackImgSelectShow.setVisibility(View.GONE);
        activityFeedBackImgSelectShow.startAnimation(ctrlAnimation);

        activityFeedBackImgSelectShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityFeedBackImgSelect.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    public void feedbackAdd(BaseResponse baseResponse) {
        // refreshDialog exists here because submit creates it before calling feedbackAdd.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // Status 200 closes the screen; any other status keeps the form and shows the server
        // message.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "反馈已提交");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }


    @Override
    public void upload(BaseResponse baseResponse) {
        // Pairs this answer with the oldest pending picture; picture is null if nothing is
        // pending.
        Uri picture = uploading.isEmpty() ? null : uploading.remove(0);
        // Null-checked because uploads can answer before any submit has created the dialog.
        if (refreshDialog != null && refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            // One entry per successful upload of a picture still shown. This list is what submit
            // sends as the pictures.
            if (list.contains(picture)) {
                // A picture deleted before its answer came is no longer in list, so its returned
                // string is dropped instead of being sent.
                urlPictures.add(picture);
                // The returned object is kept as its trimmed string form; this string is what
                // submit sends.
                urlList.add(baseResponse.getObj().toString().trim());
            }
        } else {
            // On failure the picture stays in the grid but gets no urlList entry, so it is not
            // sent with the feedback.
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }

    }
}
