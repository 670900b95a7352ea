/*
 * Shows a shareable card for a learner's course note and shares a snapshot of it. initView fills
 * in the author, the note text, the date and an invite QR code from intent extras and the current
 * user. initData asks the presenter for course details, and courseShareInfo later adds the course
 * cover, title and teacher to the same card. Each share click renders the conBody card to a bitmap
 * at that moment and passes it to the WeChat, QQ Zone or Weibo helpers, so a share made before the
 * course details arrive captures the card without them.
 */
package com.alnetix.practice.ui.activity.course;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.course.CourseShareResponse;
import com.alnetix.practice.service.presenter.course.CourseSharePresenter;
import com.alnetix.practice.service.presenter.course.CourseShareView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.RadiusImageView;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class CourseThoughtShareActivity extends MyBaseActivity<CourseSharePresenter> implements CourseShareView {

    @BindView(R.id.activity_course_thought_share_back)
    ImageView activityCourseThoughtShareBack;
    @BindView(R.id.share_head)
    ImageView shareHead;
    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_book)
    RadiusImageView ivBook;
    @BindView(R.id.tv_title_book)
    TextView tvTitleBook;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.tv_auth_honor)
    TextView tvAuthHonor;
    @BindView(R.id.con_content)
    ConstraintLayout conContent;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.con_body)
    CardView conBody;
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
    @BindView(R.id.share_jx)
    ConstraintLayout shareJx;
    @BindView(R.id.activity_course_thought_share)
    LinearLayout activityCourseThoughtShare;
    /**
     * Singleton obtained in initView and used by both WeChat share cases.
     */
    private WechatShareManager mShareManager;//分享界面


    /**
     * Course details kept from the last successful courseShareInfo call; it stays null until then.
     */
    private CourseShareResponse courseShareResponse;
    private String content;
    private String courseId;
    private String addTime;
    private String avatar;
    private String nickName;
    private String title;
    /**
     * Overwritten on every share click with a fresh snapshot of conBody; an earlier snapshot is
     * never reused.
     */
    private Bitmap bitmap;//生成图片

    @Override
    protected CourseSharePresenter createPresenter() {
        return new CourseSharePresenter(this);
    }

    /**
     * Requests course details with the user's token and the courseId read from the intent in
     * initView; the reply arrives in courseShareInfo.
     */
    @Override
    public void initData() {
        presenter.courseShare(user.getToken(), courseId);
    }

    @Override
    public void initView() {
        // The extras read below may be null, and the avatar and nickname fallbacks handle null or
        // empty values.
        mShareManager = WechatShareManager.getInstance(this);
        courseId = getIntent().getStringExtra("courseId");
        content = getIntent().getStringExtra("content");
        addTime = getIntent().getStringExtra("addTime");
        avatar = getIntent().getStringExtra("avatar");
        nickName = getIntent().getStringExtra("nickName");

        // The avatar passed in wins, then the current user's avatar; if both are empty, ivUser
        // keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(ivUser);
        } else {
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(this).load(user.getAvatar()).into(ivUser);
            }
        }

        // Falls back to the current user's nickname when the extra is null or empty.
        if (!TextUtils.isEmpty(nickName)) {
            tvUserName.setText(nickName);
        } else {
            tvUserName.setText(user.getNickName());
        }

        // split takes a regex, so the dollar sign is escaped. Trailing empty pieces are dropped,
        // so "a$b$" yields two pieces and is shown as plain text.
        String[] splitContent = this.content.split("\\$");
        // Exactly three pieces means one $...$ span. For "note$key idea$ more" the card shows
        // "$key idea$" in blue followed by " more"; the piece before the first dollar sign is not
        // included. htmlEncode makes user text such as "<b>" appear literally instead of being
        // read as markup by Html.fromHtml.
        if (splitContent.length == 3) {
            String s = "<font color='#2986FF'>$" + TextUtils.htmlEncode(splitContent[1]) + "$</font>" + TextUtils.htmlEncode(splitContent[2]);
            tvContent.setText(Html.fromHtml(s));
        } else {
            // With no marked span, or more than one, the raw text is shown unchanged, dollar signs
            // included.
            tvContent.setText(this.content);
        }
        tvTime.setText(addTime + "记");
        // The QR code encodes the registration page with the current user's id as inviteId. It is
        // drawn 81dp square, converted to pixels for this screen, with the share logo bitmap
        // passed in as the logo image.
        ivCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 81), TextUtil.dip2px(this, 81), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_thought_share;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_course_thought_share;
    }

    /**
     * Handles the back button and the four share rows; the binding class wraps each of them in a
     * debouncing listener.
     */
    @OnClick({R.id.activity_course_thought_share_back, R.id.ll_share_wx, R.id.ll_share_wxfriend, R.id.ll_share_qqkj, R.id.ll_share_sina})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_course_thought_share_back:
                finishActivity();
                break;
            case R.id.ll_share_wx:
                // The snapshot is taken before the install check, so it is built even when only
                // the toast is shown.
                bitmap = Tools.createBitmap2(conBody);
                // If WeChat is installed, the compressed snapshot is sent with picture content
                // from getShareContentPicture(1) and 0 as the second argument; otherwise a toast
                // asks the user to install it.
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    /*将分享事件传给微信服务端*/
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap, 1024));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                bitmap = Tools.createBitmap2(conBody);
                // Same as the case above, except that the second argument to shareByWebchat is 1.
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    /*将分享事件传给微信服务端*/
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap, 1024));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;

            // QQ Zone takes the snapshot only after MyApp.initPremissions returns true, then
            // shares the result of compressBitmapSave.
            case R.id.ll_share_qqkj:
                //qq空间
                if (MyApp.initPremissions(getActivity())) {
                    bitmap = Tools.createBitmap2(conBody);
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap));
                }
                break;
            // Unlike QQ Zone, Weibo takes the snapshot before the permission check, then shares
            // the saved compressed copy only if the check passes.
            case R.id.ll_share_sina:
                //微博
                bitmap = Tools.createBitmap2(conBody);
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap));
                }
                break;
        }
    }

    /**
     * Presenter callback for courseShare. Status 200 fills the course part of the card; any other
     * status shows the server's msg as a short toast and leaves that part as laid out.
     */
    @Override
    public void courseShareInfo(BaseResponse<CourseShareResponse> courseShareResponseBaseResponse) {
        if (courseShareResponseBaseResponse.getStatus() == 200) {
            courseShareResponse = courseShareResponseBaseResponse.getObj();
            // Sets the cover's corner radius to 5 before any image is loaded into it.
            ivBook.setRadiusSize(5);
            if (!TextUtils.isEmpty(courseShareResponse.getCoverUrl())) {
                Glide.with(this).load(courseShareResponse.getCoverUrl()).into(ivBook);
            }
            // The heading wraps the title in 《》 book-title marks, while tvTitleBook shows it bare.
            tvTitle.setText("学习《" + courseShareResponse.getTitle() + "》有感");
            tvTitleBook.setText(courseShareResponse.getTitle());
            // With no teacher, the whole author row is hidden; otherwise tvAuth shows "name:honor"
            // in a single text view.
            if (courseShareResponse.getTeacher() != null) {
                llAuth.setVisibility(View.VISIBLE);
                tvAuth.setText(courseShareResponse.getTeacher().getName() + ":" + courseShareResponse.getTeacher().getHonor());
            } else {
                llAuth.setVisibility(View.GONE);
            }


        } else {
            ToastUtils.showShortToast(this, courseShareResponseBaseResponse.getMsg());
        }
    }
}
