/*
 * Builds a full-screen share popup for one list row. It shows a cover sized to the screen width,
 * title, content, the user's nickname with a fixed suffix, and a QR code for a register link that
 * carries the user's id. foundPopup does all the setup from the constructor, and showReveal
 * displays the popup at the bottom. The background, the close image and the con_haibao_back image
 * each dismiss it. The four share rows instead call LiveCommentSendClick with a type code from 1
 * to 4 and the con_hb poster layout, and leave dismissing to the caller.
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
import com.alnetix.practice.service.entity.find.BkListBean;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class BaiKeSharePopup extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private View contentView;
    private ConstraintLayout conSharePop;
    private ZQImageViewRoundOval iv_cover;
    private ConstraintLayout con_hb;
    private ConstraintLayout conHaibao;
    private TextView title;
    private TextView tvSubTitle;
    private ImageView ivPopClose;
    private ConstraintLayout conErweima;
    private ImageView ivCode;
    private TextView tips;
    private TextView tv1;
    private TextView tv2Name;
    private LinearLayout llShareWx;
    private LinearLayout llShareWxfriend;
    private LinearLayout llShareQqkj;
    private LinearLayout llShareSina;
    private User user;
    /**
     * Caller's handler for the share rows. The popup passes itself so the handler can dismiss it.
     */
    private LiveCommentSendClick sendClick;

    private static String shareType;
    private static String dataId;
    private BkListBean.RowsBean rowsBean;
    /**
     * Bound to con_haibao_back and made visible and clickable below, which gives a third way to
     * dismiss.
     */
    private ImageView llShareBack;


    public BaiKeSharePopup(Activity activity, BkListBean.RowsBean rowsBean,
                           User user, LiveCommentSendClick sendClick) {
        super(activity);
        this.activity = activity;
        this.sendClick = sendClick;
        this.rowsBean = rowsBean;
        this.user = user;
        // Runs last because it reads activity, rowsBean and user, which are assigned just above.
        foundPopup();
    }

    private void foundPopup() {
        contentView = View.inflate(activity, R.layout.popup_share_baike, null);
        setContentView(contentView);
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int height = point.y;
        // Height starts as the display height in pixels. point is also kept for the cover width
        // below, and the MATCH_PARENT calls further down set the size again.
        setHeight(height);


        conSharePop = contentView.findViewById(R.id.con_share_pop);
        iv_cover = (ZQImageViewRoundOval) contentView.findViewById(R.id.iv_cover);
        con_hb = (ConstraintLayout) contentView.findViewById(R.id.con_hb);
        tv2Name = (TextView) contentView.findViewById(R.id.tv2);
        conHaibao = contentView.findViewById(R.id.con_haibao);
        title = contentView.findViewById(R.id.title);
        tvSubTitle = contentView.findViewById(R.id.tv_sub_title);
        ivPopClose = contentView.findViewById(R.id.iv_pop_close);
        conErweima = contentView.findViewById(R.id.con_erweima);
        ivCode = contentView.findViewById(R.id.iv_code);
        tips = contentView.findViewById(R.id.tips);
        tv1 = contentView.findViewById(R.id.tv1);
        llShareWx = contentView.findViewById(R.id.ll_share_wx);
        llShareWxfriend = contentView.findViewById(R.id.ll_share_wxfriend);
        llShareQqkj = contentView.findViewById(R.id.ll_share_qqkj);
        llShareSina = contentView.findViewById(R.id.ll_share_sina);
        llShareBack = contentView.findViewById(R.id.con_haibao_back);

        // For a user id of 42, the QR code encodes Constant.H5_REGISTER followed by ?inviteId=42.
        // The QR bitmap is 80dp square with the share_logo bitmap as its logo.
        String url = Constant.H5_REGISTER + "?inviteId=" + user.getId();
        ivCode.setImageBitmap(CodeUtils.createImage(url, TextUtil.dip2px(activity, 80f), TextUtil.dip2px(activity, 80f), BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo)));

        // Cover is screen width minus 60dp, height follows the image
        iv_cover.setType(1);
        // On a display 1080 pixels wide where 60dp converts to 180 pixels, the cover is 900 wide.
        int width = point.x- TextUtil.dip2px(activity, 60f);
        // Reuses the inflated view's own layout params and changes only their width and height.
        ViewGroup.LayoutParams linearParams = iv_cover.getLayoutParams();
        linearParams.width = width;
        linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        iv_cover.setLayoutParams(linearParams);
        iv_cover.setMaxWidth(width);
        // Caps the height at ten times the width, for example 9000 for a 900-wide cover.
        iv_cover.setMaxHeight(width*10);
        Glide.with(activity).load(rowsBean.getImgUrl()).into(iv_cover);

        // Shown here so the back image works as a dismiss target alongside the background and the
        // close image.
        llShareBack.setVisibility(View.VISIBLE);

        // TextUtils.isEmpty covers both null and "", so a missing title or content shows as blank
        // text.
        title.setText(TextUtils.isEmpty(rowsBean.getTitle())?"":rowsBean.getTitle());
        tvSubTitle.setText(TextUtils.isEmpty(rowsBean.getContent())?"":rowsBean.getContent());
        // user must be non-null. It is read here and for the invite link above.
        tv2Name.setText(user.getNickName() + " 推荐您");

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);   //设置获取焦点 后退键才有效
        setOutsideTouchable(true); //设置外面点击有效
        setBackgroundDrawable(new BitmapDrawable());
        // Lets the popup window resize when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //设置Pop点击事件
        conSharePop.setOnClickListener(this);
        ivPopClose.setOnClickListener(this);
        llShareWx.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        llShareBack.setOnClickListener(this);

        //PopWindow的消失监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The background, the back image and the close image all dismiss. A tap counts for
        // con_share_pop only when it misses the children that have their own listeners.
        switch (view.getId()) {
            case R.id.con_share_pop:
            case R.id.con_haibao_back:
            case R.id.iv_pop_close:
                dismiss();
                break;
            case R.id.ll_share_wx: //1微信好友	2朋友圈 3QQ空间	4新浪微博
                // Type codes run 1 to 4 in the order of the four share rows. con_hb is passed so
                // the caller works with the poster layout itself.
                sendClick.onSendClick(this, 1, con_hb);
                break;
            case R.id.ll_share_wxfriend:
                sendClick.onSendClick(this, 2, con_hb);
                break;
            case R.id.ll_share_qqkj:
                sendClick.onSendClick(this, 3, con_hb);
                break;
            case R.id.ll_share_sina:
                sendClick.onSendClick(this, 4, con_hb);
                break;
        }

    }

    /**
     * Anchored at the bottom with no offset. Because width and height end as MATCH_PARENT, the
     * popup covers the whole screen.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(activity, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        //显示PopupWindow
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * type is 1 to 4, as set in onClick. con_hb is the poster layout inflated from
     * popup_share_baike.
     */
    public interface LiveCommentSendClick {
        void onSendClick(BaiKeSharePopup popup, int type, ConstraintLayout con_hb);
    }
}
