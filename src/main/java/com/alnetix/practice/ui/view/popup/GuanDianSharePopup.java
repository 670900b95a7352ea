/*
 * Builds a full-screen share poster popup for one viewpoint entry and fills it from the entry's
 * book, quote and images. The constructor reads the logged-in user from SPUtil as JSON, then
 * foundPopup inflates the layout, sets text and Glide images, and renders a QR code that carries
 * the user's id. Tapping one of the four share rows hands this popup, a share type number and the
 * poster body layout to the caller's LiveCommentSendClick, which does the sharing. Tapping the
 * outer container dismisses the popup. Call showReveal after construction to display it at the
 * bottom of the activity's window.
 */
package com.alnetix.practice.ui.view.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnetix.practice.R;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.find.ViewPointListRes;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.JustifyTextViewFinally;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class GuanDianSharePopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View contentView;
    /**
     * Receives share taps; onClick calls it with no null check, so it must be supplied.
     */
    private LiveCommentSendClick sendClick;

    //控件部分
    private ImageView ivPopClose,ivBook,tvChakan,ivBook2;//关闭,书封面
    private ImageView ivCode;//二维码
    private JustifyTextViewFinally tvContent;//语录
    private TextView tvBookName,tvBookName2,tvBrief,tvAuth,tv1,tv2,tips;//书名
    private ConstraintLayout conSharePop,conHb,conBook,conBody,conErweima;//分享Pop,分享海报,封面位置，海报主体
    private LinearLayout llShareWx, llShareWxfriend, llShareSina, llShareQqkj;//分享

    private static String dataId;//分享Id
    private static String shareType;//分享类型

    private final SPUtil spUtil;//数据存储
    private final User user;//用户数据
    /**
     * Source of all poster content; foundPopup reads getBook() fields directly, so the book must
     * be present.
     */
    private final ViewPointListRes.RowsBean rowsBean;

    public GuanDianSharePopup(Activity activity, ViewPointListRes.RowsBean rowsBean, LiveCommentSendClick sendClick) {
        super(activity);
        this.activity = activity;
        this.sendClick = sendClick;//监听
        this.rowsBean = rowsBean;
        //从本地获取登录用户

        spUtil = new SPUtil(MyApp.getMyApplication());
        // The login user is stored as a JSON string; Gson turns it into User, whose id later goes
        // into the QR code, so a user must be saved before this popup is built.
        String loginUser = spUtil.getLoginUser();
        Gson gson = new Gson();
        user = gson.fromJson(loginUser, User.class);

        // Runs last because it reads user and rowsBean, which must already be assigned.
        foundPopup();
    }

    private void foundPopup() {
        //设置contentView
        contentView = View.inflate(activity, R.layout.popup_share_guandian, null);
        setContentView(contentView);
        //获取宽高
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 获取屏幕高度，固定PopupWindow的高度为屏幕高度
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();// 获取手机的高度。
        Point point = new Point();
        defaultDisplay.getSize(point);// 将高度传参

        setHeight(point.y);

        conSharePop = contentView.findViewById(R.id.con_share_pop);
        conHb = contentView.findViewById(R.id.con_hb);
        conBody = contentView.findViewById(R.id.con_body);//海报主体
        //关闭
        ivPopClose = contentView.findViewById(R.id.iv_pop_close);

        //封面，语录，书封面，书名，语录，解释，作者
        ivBook = contentView.findViewById(R.id.iv_book);
        tvContent = contentView.findViewById(R.id.tv_content);
        tvBookName = contentView.findViewById(R.id.tv_book_name);
        tvChakan = contentView.findViewById(R.id.tv_chakan);

        conBook = contentView.findViewById(R.id.con_book);
        ivBook2 = contentView.findViewById(R.id.iv_book2);
        tvBookName2 = contentView.findViewById(R.id.tv_book_name2);
        tvBrief = contentView.findViewById(R.id.tv_brief);
        tvAuth = contentView.findViewById(R.id.tv_auth);

        //二维码
        conErweima = contentView.findViewById(R.id.con_erweima);
        ivCode = contentView.findViewById(R.id.iv_code);
        tv2 = contentView.findViewById(R.id.tv2);
        tips = contentView.findViewById(R.id.tips);
        tv1 = contentView.findViewById(R.id.tv1);


        llShareWx = contentView.findViewById(R.id.ll_share_wx);
        llShareWxfriend = contentView.findViewById(R.id.ll_share_wxfriend);
        llShareQqkj = contentView.findViewById(R.id.ll_share_qqkj);
        llShareSina = contentView.findViewById(R.id.ll_share_sina);

        llShareWx.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareSina.setOnClickListener(this);


        //设置二维码
        Bitmap mBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo);
        // The QR text is the registration page with inviteId set to the user's id, for example a
        // user with id 42 gives "?inviteId=42" appended; both sides are 80dp converted to pixels,
        // so the code scales with screen density.
        Bitmap logoBitmap = CodeUtils.createImage(
                Constant.H5_REGISTER + "?inviteId=" + user.getId(),
                TextUtil.dip2px(activity, 80f),
                TextUtil.dip2px(activity, 80f),
                mBitmap);
        // The generated QR bitmap is shown in the view bound as tvChakan.
        tvChakan.setImageBitmap(logoBitmap);

        Glide.with(activity).load(rowsBean.getImgUrl()).into(ivBook);

        ViewPointListRes.RowsBean.BookBean bookBean = rowsBean.getBook();
        // TextUtils.isEmpty covers both null and "", so a missing title shows nothing instead of
        // empty brackets; title X shows 《X》.
        tvBookName.setText(TextUtils.isEmpty(bookBean.getTitle()) ? "" : "《" + bookBean.getTitle() + "》");
        tvContent.setText(TextUtils.isEmpty(rowsBean.getContent()) ? "" : rowsBean.getContent());

        //主要参数
        //设置封面
        tvBookName2.setText(TextUtils.isEmpty(bookBean.getTitle()) ? "" : bookBean.getTitle());
        tvBrief.setText(TextUtils.isEmpty(bookBean.getBrief()) ? "" : bookBean.getBrief());
        tvAuth.setText(TextUtils.isEmpty(bookBean.getAuthor()) ? "" : bookBean.getAuthor());

        //设置图片
        Glide.with(activity).load(rowsBean.getImgUrl()).into(ivBook);
        Glide.with(activity).load(bookBean.getCoverUrl()).into(ivBook2);

        ivPopClose.setVisibility(View.VISIBLE);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);//获取焦点
        setOutsideTouchable(true);//在外点击取消
        // A non-null background is what lets outside touches and the back key dismiss a
        // PopupWindow on older Android versions.
        setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体需要软键盘，防止被软键盘固定
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //监听点击事件
        conSharePop.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }



    @Override
    public void onClick(View v) {
        // Each share row maps to a fixed type passed to the callback: 1 for ll_share_wx, 2 for
        // ll_share_wxfriend, 3 for ll_share_qqkj, 4 for ll_share_sina. The popup is not dismissed
        // here, so the callback decides when to close it.
        switch (v.getId()) {
            case R.id.con_share_pop:
            case R.id.iv_pop_close:
                //关闭
                dismiss();
                break;
            case R.id.ll_share_wx:
                //微信分享
                sendClick.onSendClick(GuanDianSharePopup.this, 1, conBody);
                break;
            case R.id.ll_share_wxfriend:
                //朋友圈
                sendClick.onSendClick(GuanDianSharePopup.this, 2, conBody);
                break;
            case R.id.ll_share_qqkj:
                //QQ空间
                sendClick.onSendClick(GuanDianSharePopup.this, 3, conBody);
                break;
            case R.id.ll_share_sina:
                //新浪
                sendClick.onSendClick(GuanDianSharePopup.this, 4, conBody);
                break;
        }
    }


    /**
     * Shows the popup at the bottom of the window that holds contentView, with no offset; the
     * toast branch covers a missing content view.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(activity, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Implemented by the caller to perform the share; shareView lets it dismiss the popup, and
     * costomView is the poster body layout conBody.
     */
    public interface LiveCommentSendClick {
        void onSendClick(GuanDianSharePopup shareView, int shareType, ConstraintLayout costomView);
    }
}
