/*
 * Shows a book-recommendation poster. The book passed in the intent fills the cover, brief, author
 * and a "recommends you" line. A QR code encodes a registration link carrying the current user's
 * id. A horizontal list of server-supplied backgrounds lets the user choose the poster's
 * background. initView wires the views and the adapter, initData asks the presenter for the list,
 * and posterGiveBookList fills the adapter and preselects the first entry. The share buttons
 * render the conHb container to a bitmap and send it to WeChat chat, WeChat moments, QQ zone or
 * Weibo, while the next button opens BoolsShareDialog with the chosen background.
 */
package com.alnetix.practice.ui.activity.home;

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
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.presenter.diy.DiyHaiBaoPresenter;
import com.alnetix.practice.service.presenter.diy.DiyHaiBaoView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.adapter.home.HaiBaoAdapter;
import com.alnetix.practice.ui.view.book.BoolsShareDialog;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

/**
 * 赠书海报
 */
public class ZengShuActivity extends MyBaseActivity<DiyHaiBaoPresenter> implements DiyHaiBaoView {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_hb)
    ConstraintLayout conHb;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.con_haibao)
    ConstraintLayout conHaibao;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tips)
    TextView tips;

    /**
     * Holds the current user's nickname followed by " 推荐您". It is filled only when a book was
     * passed in.
     */
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_desc_book)
    TextView tv_desc_book;

    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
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

    /**
     * Reused for both WeChat share scenes; it is obtained once in initView.
     */
    private WechatShareManager mShareManager;
    private HaiBaoAdapter haiBaoAdapter;
    private BookDetailsRes book;
    /**
     * The selected background entry. It stays null until the list arrives with at least one item
     * or the user taps one, and the next-button dialog reads it.
     */
    private ZengShuHaiBaoListRes res;
    /**
     * Poster snapshots. bitmap1 is also reused by QQ zone and Weibo when it already exists, so
     * those two send the poster as rendered at the last WeChat-chat share, or at their own first
     * share.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap2;

    /**
     * The presenter gets this activity as its view, so its results come back through
     * posterGiveBookList and the other view callbacks below.
     */
    @Override
    protected DiyHaiBaoPresenter createPresenter() {
        return new DiyHaiBaoPresenter(ZengShuActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zeng_shu;
    }

    @Override
    protected int getRootId() {
        return R.id.zengshu;
    }

    @Override
    public void initView() {
        // This is null when the intent has no "book" extra. The cover, texts and recommendation
        // line are then left as in the layout, and the next button does nothing.
        book = (BookDetailsRes) getIntent().getSerializableExtra("book");
        tvTitle.setText("荐书");
        mShareManager = WechatShareManager.getInstance(this);
        // The adapter starts empty and is filled later by posterGiveBookList.
        haiBaoAdapter = new HaiBaoAdapter(null);
        rvBg.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvBg.setAdapter(haiBaoAdapter);
        // Tapping a background makes it the selection: it updates res, loads that image into ivBg
        // behind the poster, and moves the adapter's check mark to the tapped position.
        haiBaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ZengShuHaiBaoListRes> data = adapter.getData();
                res = data.get(position);
                Glide.with(ZengShuActivity.this).load(res.getImgUrl()).into(ivBg);
                haiBaoAdapter.freshCheck(position);
            }
        });

        if (book != null) {
            Glide.with(ZengShuActivity.this).load(book.getCoverUrl()).into(ivCover);
            tvBook.setText(TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief());
            // An empty author still shows the label, as "作者：" with a full-width colon. Otherwise
            // the label uses an ASCII colon and a space before the name.
            tvAuth.setText(TextUtils.isEmpty(book.getAuthor()) ? "作者：" : "作者: " + book.getAuthor());

            tv_desc.setText(user.getNickName() + " 推荐您");
            tv_desc_book.setText("《" + book.getTitle() + "》");
        }
        // The QR code holds H5_REGISTER + "?inviteId=" + the user's id. It is sized from 80 dp via
        // dip2px in both directions and gets share_logo as its logo.
        ivCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(),
                TextUtil.dip2px(ZengShuActivity.this, 80), TextUtil.dip2px(ZengShuActivity.this, 80),
                BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
    }


    /**
     * Only the give-book poster list is requested, using the user's token. The reply arrives in
     * posterGiveBookList.
     */
    @Override
    public void initData() {
        presenter.posterGiveBookList(user.getToken());
    }

    /**
     * One handler serves every listed id and switches on the clicked view's id. Any id not listed
     * here never reaches this method.
     */
    @OnClick({R.id.iv_back, R.id.ll_share_wx, R.id.ll_share_wxfriend, R.id.ll_share_qqkj, R.id.ll_share_sina, R.id.activity_zeng_shu_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.activity_zeng_shu_next:
                // Opens the dialog with the selected poster, the book cover, brief and author. With
                // no poster (an empty or failed list) the dialog shows the book without a background.
                if (book == null) break;
                new BoolsShareDialog(ZengShuActivity.this).show(res == null ? null : res.getImgUrl(), book.getCoverUrl(), true, book.getBrief(),
                        "作者: " + book.getAuthor(), user);
                break;
            case R.id.ll_share_wx:
                // Re-renders conHb on every chat share, so the image matches the background chosen
                // at that moment.
                bitmap1 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    // scene 0: chat session
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1),
                            0, ImageUtil.compressImage(bitmap1, 1024));
                } else {
                    // Shown when WeChat is not installed; nothing is shared in that case.
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                // Moments shares keep their own snapshot in bitmap2, which the QQ zone and Weibo
                // branches never read.
                bitmap2 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                    // scene 1: moments timeline
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1),
                            1, ImageUtil.compressImage(bitmap2, 1024));
                } else {
                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqkj:
                if (bitmap1 == null) bitmap1 = Tools.createBitmap2(conHb);
                // The share goes ahead only when initPremissions returns true. Otherwise this
                // click sends nothing, but bitmap1 stays set for the next attempt.
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(),
                            ImageUtil.compressBitmapSave(bitmap1));
                }
                break;
            case R.id.ll_share_sina:
                // Same rule as QQ zone: the snapshot is made only if none exists yet, so it may
                // show an earlier background.
                if (bitmap1 == null) bitmap1 = Tools.createBitmap2(conHb);
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(),
                            ImageUtil.compressBitmapSave(bitmap1));
                }
                break;
        }
    }

    @Override
    public void posterInviteList(BaseResponse<List<ZengShuHaiBaoListRes>> response) {

    }

    /**
     * Fills the background list. Any non-null response whose status is not 200 is ignored, which
     * leaves the adapter empty and res unchanged.
     */
    @Override
    public void posterGiveBookList(BaseResponse<List<ZengShuHaiBaoListRes>> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            List<ZengShuHaiBaoListRes> list = response.getObj();
            // A 200 reply with a null list is ignored the same way as a failure.
            if (list == null) return;
            // Preselects the first background. With an empty list res stays null, and the dialog
            // then opens without a background image.
            if (list.size() > 0) {
                res = list.get(0);
                Glide.with(ZengShuActivity.this).load(res.getImgUrl()).into(ivBg);
            }
            // setNewData replaces any earlier items, and freshCheck(0) marks position 0 to match
            // the preselected res.
            haiBaoAdapter.setNewData(list);
            haiBaoAdapter.freshCheck(0);
        }
    }

    @Override
    public void inviteStatementList(BaseResponse<List<WenAnListRes>> response) {

    }

    /**
     * Returns this activity; it is used as the context for the layout manager, the toasts, the
     * WeChat check and the share calls.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
