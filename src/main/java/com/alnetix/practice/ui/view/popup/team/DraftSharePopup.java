/*
 * Builds a full-screen share sheet for an item, showing its cover image, title, content text and
 * the user's nickname beside a QR code that encodes a registration link carrying the user's id.
 * The constructor stores its inputs and calls foundPopup, which inflates the layout, fills the
 * views, configures the window and attaches click handling. onClick either dismisses the popup or
 * forwards a share type code, this popup and the con_hb layout to the LiveCommentSendClick
 * callback. showReveal then displays it at the bottom of the screen.
 */
package com.alnetix.practice.ui.view.popup.team;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnetix.practice.R;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.find.BkListBean;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class DraftSharePopup extends PopupWindow implements View.OnClickListener {
    private static String dataId;
    private static String shareType;
    private Activity activity;
    private View contentView;
    /**
     * Receives every share-button tap and is called without a null check, so the constructor's
     * sendClick must not be null.
     */
    private LiveCommentSendClick sendClick;
    private TextView tips;
    private LinearLayout llShareWx;
    private LinearLayout llShareWxfriend;
    private LinearLayout llShareQqkj;
    private LinearLayout llShareSina;
    private RelativeLayout conSharePop;

    private View conSharePopLin;
    private View conSharePopScrol;
    private ImageView iv_cover;

    private ConstraintLayout conHaibao;

    private ConstraintLayout conErweima;
    private ImageView ivPopClose;

    /**
     * Passed unchanged to every share callback so the receiver can work with this part of the
     * layout.
     */
    private ConstraintLayout con_hb;

    //ui
    private TextView title;
    private TextView tvSubTitle;
    private ImageView ivCode;
    private BkListBean.RowsBean rowsBean;
    private User user;
    private TextView tv2Name;
    private TextView tv1;
    //type  1微信 2朋友圈 3qq空间 4 新浪微博

    public DraftSharePopup(Activity activity, BkListBean.RowsBean rowsBean, User user, DraftSharePopup.LiveCommentSendClick sendClick) {
        // rowsBean and user are read straight away in foundPopup, so neither may be null.
        super(activity);
        this.activity = activity;
        this.sendClick = sendClick;
        this.rowsBean = rowsBean;
        this.user = user;
        foundPopup();
    }

    private void foundPopup(){
        contentView = View.inflate(activity, R.layout.popup_draft_baike, null);
        setContentView(contentView);
        conSharePop = contentView.findViewById(R.id.con_share_pop);
        conSharePopScrol =  contentView.findViewById(R.id.con_share_pop_scrol);
        conSharePopLin = contentView.findViewById(R.id.con_share_pop_lin);
        iv_cover = contentView.findViewById(R.id.iv_cover);

        con_hb = contentView.findViewById(R.id.con_hb);

        tv2Name = contentView.findViewById(R.id.tv2);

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

        // The QR content is the registration URL from Constant with an inviteId query parameter
        // set to user.getId(). It is rendered 80 dp square, converted to pixels, with the
        // share_logo mipmap passed as the logo bitmap.
        ivCode.setImageBitmap(
                CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(activity, 80.0F), TextUtil.dip2px(activity, 80.0F),
                        BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo)));


        // Glide loads the cover asynchronously, so the image can appear after the popup is already
        // showing.
        Glide.with(activity).load(rowsBean.getImgUrl()).into(iv_cover);
        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing title or
        // content shows as empty text rather than failing.
        title.setText(TextUtils.isEmpty(rowsBean.getTitle())?"":rowsBean.getTitle());
        tvSubTitle.setText(TextUtils.isEmpty(rowsBean.getContent())?"":rowsBean.getContent());
        tv2Name.setText(user.getNickName());

        //设置弹出窗体的宽
        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        // Being focusable and outside-touchable lets the back key and outside taps dismiss it. The
        // non-null background set next is what PopupWindow relies on for that dismissal on older
        // platform versions.
        this.setOutsideTouchable(true);
        /* 背景 */
        this.setBackgroundDrawable(new BitmapDrawable());
        //软键盘弹出时调整布局
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        conSharePop.setOnClickListener(this);
        ivPopClose.setOnClickListener(this);
        llShareWx.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        // The listener is empty, so dismissing runs no cleanup and does not notify sendClick.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.con_share_pop://点击popup和关闭按钮都关闭popup
            case R.id.iv_pop_close:
                dismiss();
                break;
            case R.id.ll_share_qqkj:
                // Each share row maps to the type code listed in the field comment. The popup
                // stays open, so the callback decides whether to close it through the window
                // argument.
                sendClick.onSendClick(this, 3, con_hb);
                break;
            case R.id.ll_share_sina:
                sendClick.onSendClick(this, 4,con_hb);
                break;
            case R.id.ll_share_wx:
                sendClick.onSendClick(this, 1,con_hb);
                break;
            case R.id.ll_share_wxfriend:
                sendClick.onSendClick(this, 2,con_hb);
                break;
        }
    }
    //显示
    public void showReveal() {
        // If no content view exists, shows a short failure toast and returns without showing
        // anything.
        if(null == contentView){
            Toast.makeText(activity,"创建失败",Toast.LENGTH_SHORT).show();
            return;
        }
        // Gravity.BOTTOM with zero offsets; because both dimensions are MATCH_PARENT, the popup
        // covers the whole window.
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives share taps: type is one of 1 to 4, as assigned in onClick, and conHaibao is the
     * con_hb layout.
     */
    public interface LiveCommentSendClick {
        void onSendClick(DraftSharePopup window, int type,ConstraintLayout conHaibao);
    }

}
