/*
 * Shows a reading reflection as a shareable card and sends a snapshot of that card to WeChat, QQ
 * Zone or Weibo. initView reads up to four serialized beans from the intent and, for each one
 * present, fills the user, reflection and book views. It then draws a QR code into ivCode that
 * links to the register page with an inviteId. onViewClicked renders conBody to a bitmap and hands
 * it, compressed, to the share helper for the tapped target, or closes the screen on back.
 * mShareManager is set in initView, and every WeChat share uses it.
 */
package com.alnetix.practice.ui.activity.found;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.find.FriendThinkListRes;
import com.alnetix.practice.service.entity.find.ThoughTuiJianRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.me.MyThinkListRes;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ShareJxActivity extends MyBaseActivity {

    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_book)
    ImageView ivBook;
    @BindView(R.id.tv_title_book)
    TextView tvTitleBook;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_book_desc)
    TextView tvBookDesc;
    /**
     * Receives the QR code bitmap built at the end of initView, so the code is part of the card.
     */
    @BindView(R.id.iv_code)
    ZQImageViewRoundOval ivCode;
    /**
     * The region rendered to a bitmap for every share, so only views inside it appear in the
     * shared image.
     */
    @BindView(R.id.con_body)
    ConstraintLayout conBody;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.con_content)
    ConstraintLayout conContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.share_head)
    ImageView shareHead;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    /**
     * Assigned in initView; the two WeChat share cases rely on that having run before any click.
     */
    private WechatShareManager mShareManager;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen; everything it shows comes from intent extras.
        return null;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_jx;
    }

    @Override
    protected int getRootId() {
        return R.id.share_jx;
    }

    /**
     * Each of these four is read from its own intent key in initView and stays null when that
     * extra is absent.
     */
    private FriendThinkListRes.RowsBean tuijinRes;//好友感想
    private ThoughTuiJianRes.RowsBean rowsBean;//推荐感想
    private MyThinkListRes.RowsBean mythinklistres;//我的感想
    private BookDetailsRes thinkFm;//书籍详情感想

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(this);
        // Each cast throws ClassCastException if the extra under that key was stored with another
        // type.
        rowsBean = (ThoughTuiJianRes.RowsBean) getIntent().getSerializableExtra("bean");
        tuijinRes = (FriendThinkListRes.RowsBean) getIntent().getSerializableExtra("userInfo");
        mythinklistres = (MyThinkListRes.RowsBean) getIntent().getSerializableExtra("mythinklistres");
        thinkFm = (BookDetailsRes) getIntent().getSerializableExtra("bookDetail");

        // Only the bookDetail case reads these four string extras; the other cases take user data
        // from their bean.
        String faceUrl = getIntent().getStringExtra("faceUrl");
        String addTime = getIntent().getStringExtra("addTime");
        String nickName = getIntent().getStringExtra("nickName");
        String content = getIntent().getStringExtra("content");
        // In this case thinkFm supplies only the book details and the title, while avatar, name,
        // content and time come from the separate string extras.
        if (thinkFm != null) {
            //书籍详情中的好友感想
            Glide.with(this)
                    .load(faceUrl)
                    .into(ivUser);
            // An empty or missing nickName shows as blank text.
            tvUserName.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
            tvTitle.setText("读《" + thinkFm.getTitle() + "》有感");
            tvContent.setText(content);
            tvTime.setText(addTime + "记");

            //书籍
            Glide.with(this)
                    .load(thinkFm.getCoverUrl())
                    .into(ivBook);
            tvTitleBook.setText(thinkFm.getTitle());
            tvBookDesc.setText(thinkFm.getBrief());
            tvAuth.setText("作者: " + thinkFm.getAuthor());
        }

        // The four blocks are not exclusive: each present bean rewrites the same views in turn.
        if (mythinklistres != null) {
            //我的感想
            // getBook() is used without a null check, so a bean passed here must carry its book.
            MyThinkListRes.RowsBean.BookBean book = mythinklistres.getBook();

            Glide.with(this)
                    .load(mythinklistres.getFaceUrl())
                    .into(ivUser);
            tvUserName.setText(TextUtils.isEmpty(mythinklistres.getNickname()) ? "" : mythinklistres.getNickname());
            tvTitle.setText("读《" + book.getTitle() + "》有感");
            tvContent.setText(mythinklistres.getContent());
            tvTime.setText(mythinklistres.getAddTime() + "记");

            //书籍
            Glide.with(this)
                    .load(mythinklistres.getBook().getCoverUrl())
                    .into(ivBook);
            tvTitleBook.setText(mythinklistres.getBook().getTitle());
            tvBookDesc.setText(mythinklistres.getBook().getBrief());
            tvAuth.setText("作者: " + mythinklistres.getBook().getAuthor());
        }

        if (rowsBean != null) {
            //推荐感想
            ThoughTuiJianRes.RowsBean.BookBean book = rowsBean.getBook();

            Glide.with(this)
                    .load(rowsBean.getFaceUrl())
                    .into(ivUser);
            tvUserName.setText(TextUtils.isEmpty(rowsBean.getNickname()) ? "" : rowsBean.getNickname());
            tvTitle.setText("读《" + book.getTitle() + "》有感");
            tvContent.setText(rowsBean.getContent());
            tvTime.setText(rowsBean.getAddTime() + "记");

            //书籍
            Glide.with(this)
                    .load(rowsBean.getBook().getCoverUrl())
                    .into(ivBook);
            tvTitleBook.setText(rowsBean.getBook().getTitle());
            tvBookDesc.setText(rowsBean.getBook().getBrief());
            tvAuth.setText("作者: " + rowsBean.getBook().getAuthor());
        }

        // Runs last, so when several beans were passed, this one's values are what stay on screen.
        if (tuijinRes != null) {
            //好友感想
            FriendThinkListRes.RowsBean.BookBean book = tuijinRes.getBook();

            Glide.with(this)
                    .load(tuijinRes.getFaceUrl())
                    .into(ivUser);
            tvUserName.setText(!TextUtils.isEmpty(tuijinRes.getNickname()) ? tuijinRes.getNickname() : "");
            tvTitle.setText("读《" + book.getTitle() + "》有感");
            tvContent.setText(tuijinRes.getContent());
            tvTime.setText(tuijinRes.getAddTime() + "记");

            //书籍
            Glide.with(this)
                    .load(tuijinRes.getBook().getCoverUrl())
                    .into(ivBook);
            tvTitleBook.setText(tuijinRes.getBook().getTitle());
            tvBookDesc.setText(tuijinRes.getBook().getBrief());
            tvAuth.setText("作者: " + tuijinRes.getBook().getAuthor());
        }

        if (thinkFm != null) {
            thinkFm.getId();
        } else if (rowsBean != null) {
            rowsBean.getId();
        } else if (tuijinRes != null) {
            tuijinRes.getId();
        } else if (mythinklistres != null) {
            mythinklistres.getId();
        }
        //生成二维码
        String url = Constant.H5_REGISTER + "?inviteId=" + user.getId();
        // The URL appends the id of user as inviteId. Width and height both come from dip2px(this,
        // 81), so the code gets equal sides, with the share_logo image passed in as well.
        ivCode.setImageBitmap(CodeUtils.createImage(url, TextUtil.dip2px(this, 81), TextUtil.dip2px(this, 81), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
    }

    /**
     * Snapshots of conBody. bitmap1 and bitmap2 are rebuilt on every WeChat tap, while bitmap3 and
     * bitmap4 are made once and reused, so later QQ Zone and Weibo shares send the card as it
     * looked at the first tap.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;

    @OnClick({R.id.ll_share_sina, R.id.iv_back, R.id.ll_share_wxfriend, R.id.ll_share_qqkj, R.id.ll_share_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share_wx:
                // The snapshot is rendered before the install check, so it is made even when
                // WeChat is missing and only the toast follows.
                bitmap1 = Tools.createBitmap2(conBody);
                //微信好友
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    // This case and the next call shareByWebchat the same way except for the
                    // second argument, 0 here and 1 there. Both compress the snapshot with 1024.
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 1024));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                //微信朋友圈
                bitmap2 = Tools.createBitmap2(conBody);
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 1024));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqkj:
                // If initPremissions returns false, nothing is shared on this tap, but the cached
                // snapshot stays for the next one.
                if (bitmap3 == null) {
                    bitmap3 = Tools.createBitmap2(conBody);
                }
                //qq空间
                if (MyApp.initPremissions(getActivity()))
                    ShareFileUtils
                            .getInstance()
                            .shareImageToQZone(getActivity(),
                                    ImageUtil.compressBitmapSave(bitmap3));
                break;
            case R.id.iv_back:
                // The back button is in the same OnClick list as the share entries, so it is
                // dispatched through this switch too.
                finishActivity();
                break;
            case R.id.ll_share_sina:
                // Same caching as the QQ Zone case: the first tap renders the card and every later
                // Weibo tap reuses that bitmap.
                if (bitmap4 == null) {
                    bitmap4 = Tools.createBitmap2(conBody);
                }
                // As with QQ Zone, a false result from initPremissions ends the tap without
                // sharing.
                if (MyApp.initPremissions(getActivity()))
                    //微博
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                break;
        }
    }

}
