/*
 * Builds a full-window share poster for one ViewCollectListRes row: the row's image and content,
 * its book's title, brief, author and cover, and a QR code of a link built from
 * Constant.H5_REGISTER and the logged-in user's id. The constructor reads the login user from
 * SPUtil as JSON and parses it with Gson, then foundPopup fills every view from rowsBean and that
 * user. Tapping one of the four share rows passes a code and conBody to the LiveCommentSendClick
 * callback; tapping con_share_pop closes the popup.
 */
package com.alnetix.practice.ui.view.popup;

import android.app.Activity;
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
import com.alnetix.practice.service.entity.find.ViewCollectListRes;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class GuanDianCollectSharePopup extends PopupWindow implements View.OnClickListener {
    private static String dataId;
    private static String shareType;
    private Activity activity;
    private LiveCommentSendClick sendClick;
    private View contentView;
    private ConstraintLayout conSharePop;
    private ConstraintLayout conHb;
    private ImageView ivPopClose;
    private TextView tvContent;
    private TextView tvBookName;
    private ImageView tvChakan;
    private TextView tvBookName2;
    private TextView tvBrief;
    private TextView tvAuth;
    private TextView tv2;
    private TextView tips;
    private TextView tv1;
    private LinearLayout llShareWx;
    private LinearLayout llShareWxfriend;
    private LinearLayout llShareQqkj;
    private LinearLayout llShareSina;
    private ConstraintLayout conBody;
    private ImageView ivCode;
    private ConstraintLayout conErweima;
    private ConstraintLayout conBook;
    private ImageView ivBook;
    private ImageView ivBook2;
    private final User user;
    private final SPUtil spUtil;
    private final ViewCollectListRes.RowsBean rowsBean;

    /**
     * rowsBean and its book must be non-null because foundPopup calls their getters directly, and
     * a stored login record is needed since user.getId() goes into the QR link and Gson returns
     * null for a null JSON string.
     */
    public GuanDianCollectSharePopup(Activity activity, ViewCollectListRes.RowsBean rowsBean, LiveCommentSendClick sendClick) {
        super(activity);
        this.activity = activity;
        this.sendClick = sendClick;
        this.rowsBean = rowsBean;
        spUtil = new SPUtil(MyApp.getMyApplication());
        String loginUser = spUtil.getLoginUser();
        Gson g=new Gson();
        user = g.fromJson(loginUser, User.class);
        foundPopup();
    }

    private void foundPopup() {
        contentView = View.inflate(activity, R.layout.popup_share_guandian, null);
        setContentView(contentView);
        // Clipping off lets the popup window extend past the screen edges; the display height set
        // here is replaced by the MATCH_PARENT calls further down, which are the sizes in effect
        // when shown.
        setClippingEnabled(false);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        Display display = activity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        setHeight(size.y);

        conSharePop = contentView.findViewById(R.id.con_share_pop);
        conHb = contentView.findViewById(R.id.con_hb);
        conBody = contentView.findViewById(R.id.con_body);

        ivPopClose = contentView.findViewById(R.id.iv_pop_close);
        ivBook = contentView.findViewById(R.id.iv_book);
        tvContent = contentView.findViewById(R.id.tv_content);
        tvBookName = contentView.findViewById(R.id.tv_book_name);

        tvChakan = contentView.findViewById(R.id.tv_chakan);

        conBook = contentView.findViewById(R.id.con_book);
        ivBook2 = contentView.findViewById(R.id.iv_book2);
        tvBookName2 = contentView.findViewById(R.id.tv_book_name2);
        tvBrief = contentView.findViewById(R.id.tv_brief);
        tvAuth = contentView.findViewById(R.id.tv_auth);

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

        // The link is Constant.H5_REGISTER followed by ?inviteId= and the user id, so an id of 42
        // yields H5_REGISTER?inviteId=42; CodeUtils encodes it as an 80 dp square QR bitmap with
        // the share_logo image passed as its logo, shown in tvChakan.
        String url = Constant.H5_REGISTER + "?inviteId=" + user.getId();
        tvChakan.setImageBitmap(CodeUtils.createImage(url,
                TextUtil.dip2px(activity,80),
                TextUtil.dip2px(activity,80),
                BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo)));

        // 书籍
        Glide.with(activity).load(rowsBean.getImgUrl()).into(ivBook);
        ViewCollectListRes.RowsBean.BookBean book = rowsBean.getBook();
        // Each text falls back to an empty string when its value is null or empty; a title of X
        // becomes 《X》 in both tvBookName and tvBookName2.
        tvBookName.setText(TextUtils.isEmpty(book.getTitle()) ? "" : "《" + book.getTitle() + "》");
        tvContent.setText(TextUtils.isEmpty(rowsBean.getContent()) ? "" : rowsBean.getContent());

        tvBookName2.setText(TextUtils.isEmpty(book.getTitle()) ? "" : "《" + book.getTitle() + "》");
        tvBrief.setText(TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief());
        tvAuth.setText(TextUtils.isEmpty(book.getAuthor()) ? "" : book.getAuthor());


        Glide.with(activity).load(rowsBean.getImgUrl()).into(ivBook);
        // ivBook shows the row's own image, ivBook2 the book's cover.
        Glide.with(activity).load(book.getCoverUrl()).into(ivBook2);

        // With the close icon hidden, a tap on con_share_pop or the back key is what closes the
        // popup.
        ivPopClose.setVisibility(View.GONE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        conSharePop.setOnClickListener(this);
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.con_share_pop:

                this.dismiss();
                break;
            case R.id.iv_pop_close:
                this.dismiss();
                break;
            case R.id.ll_share_wx://微信
                // Codes 1 to 4 follow the order of the four share rows; conBody is handed to the
                // caller, and the popup stays open for the caller to dismiss.
                sendClick.onSendClick(this, 1, conBody);
                break;
            case R.id.ll_share_wxfriend:
                sendClick.onSendClick(this, 2, conBody);
                break;
            case R.id.ll_share_qqkj:
                sendClick.onSendClick(this, 3, conBody);
                break;
            case R.id.ll_share_sina:
                sendClick.onSendClick(this, 4, conBody);
                break;
            default:
                break;
        }

    }


    /**
     * position is the share code from onClick, 1 to 4, and constraintLayout is always conBody.
     */
    public interface LiveCommentSendClick {
        void onSendClick(GuanDianCollectSharePopup popup, int position, ConstraintLayout constraintLayout);
    }


    /**
     * Nothing is refreshed here: all content was filled once during construction, so showing a
     * different row needs a new instance.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(activity, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        }
    }

}
