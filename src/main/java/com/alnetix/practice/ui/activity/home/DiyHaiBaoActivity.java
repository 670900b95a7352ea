/*
 * Builds an invite picture from a background image, a line with the user's nick name, a quote and
 * a QR code, and lets the user pick the quote from a server list or type one. initView fills the
 * views and sets up the quote list and the keyboard watcher. initData asks the presenter for
 * quotes, and the presenter answers through inviteStatementList, which fills wenAnAdapter. Clicks
 * switch panels, copy typed text into the poster, or render conHb to a bitmap and hand it to a
 * share helper. Two matching sets of poster views, plain and "01", are kept in step by writing
 * every value to both.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.alnetix.practice.ui.adapter.home.WenAnAdapter;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.lang.reflect.Field;
import java.util.List;

/**
 * @funcname DIY海报生成
 */
public class DiyHaiBaoActivity extends MyBaseActivity<DiyHaiBaoPresenter> implements DiyHaiBaoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.create_poster)
    TextView createPoster;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    /**
     * 选取背景图、文案或自写
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
    @BindView(R.id.select_us_write_content_num)
    TextView selectUsWriteContentNum;
    @BindView(R.id.select_us_write_complete)
    TextView selectUsWriteComplete;
    @BindView(R.id.select_us_write_content)
    TextView selectUsWriteContent;
    @BindView(R.id.select_us_write_edit)
    EditText selectUsWriteEdit;
    @BindView(R.id.select_us_write_edit_lin)
    LinearLayout selectUsWriteEditLin;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * 海报内容
     */
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.the_quotes)
    TextView theQuotes;
    @BindView(R.id.con_hb)
    ConstraintLayout conHb;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.select_the_quotes)
    TextView selectTheQuotes;
    @BindView(R.id.select_us_write)
    TextView selectUsWrite;
    @BindView(R.id.diy_haibao)
    RelativeLayout diyHaibao;
    @BindView(R.id.select_us_write_relat)
    RelativeLayout selectUsWriteRelat;
    @BindView(R.id.show_poster)
    RelativeLayout showPoster;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.con_haibao)
    ConstraintLayout conHaibao;
    @BindView(R.id.con_haibao_01)
    ConstraintLayout conHaibao01;
    @BindView(R.id.linearLayout_back)
    TextView linearLayoutBack;


    @BindView(R.id.iv_bg_01)
    ImageView ivBg01;
    @BindView(R.id.iv_code_01)
    ImageView ivCode01;
    @BindView(R.id.tv_user_name_01)
    TextView tvUserName01;
    @BindView(R.id.the_quotes_01)
    TextView theQuotes01;



    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;

    /**
     * bitmap1 and bitmap2 are rendered again on every tap, while bitmap3 and bitmap4 are rendered
     * on the first tap and reused afterwards.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private WenAnAdapter wenAnAdapter;
    private WechatShareManager mShareManager;
    private final int ALBUM_REQUEST_CODE = 100;
    private String url;
    /**
     * Written by the global layout listener and by the tab and content clicks; the listener reads
     * it to decide whether the edit bar is visible.
     */
    private boolean isShowKeyboard = false;
    /**
     * Holds the last text confirmed with select_us_write_complete and is put back into the
     * EditText when select_us_write_content is tapped; it stays null until the first confirm.
     */
    private String content; //自己写的内容


    @Override
    protected DiyHaiBaoPresenter createPresenter() {
        return new DiyHaiBaoPresenter(this);
    }

    @Override
    public void initView() {


        url = getIntent().getStringExtra("url");
        // A bitmap in MyApp.mBitmap wins over the "url" extra; if neither is present, both
        // backgrounds keep whatever the layout sets.
        if (MyApp.mBitmap != null) {
            ivBg.setImageBitmap(MyApp.mBitmap);
            ivBg01.setImageBitmap(MyApp.mBitmap);
        } else if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(ivBg);
            Glide.with(this).load(url).into(ivBg01);
        }
        tvTitle.setText("DIY邀请海报");
        // Starts empty so the label never contains the text null when the user has no nick name.
        String nickName = "";
        if (!TextUtils.isEmpty(user.getNickName())) {
            nickName = user.getNickName();
        }
        mShareManager = WechatShareManager.getInstance(this);
        tvUserName.setText(nickName + " 推荐您");
        tvUserName01.setText(nickName + " 推荐您");
        // Starts with no data; inviteStatementList fills it once the presenter answers.
        wenAnAdapter = new WenAnAdapter(null);
        rvBg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBg.setAdapter(wenAnAdapter);
        wenAnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's text goes into both quote views with a six-space prefix, and
                // its position goes to freshCheck.
                String content = ((WenAnListRes) adapter.getData().get(position)).getContent();
                theQuotes.setText("      "+content);
                theQuotes01.setText("      "+content);
                wenAnAdapter.freshCheck(position);
            }
        });
        selectUsWriteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();

            }
        });
        // Runs on every layout pass of diyHaibao, including when the soft keyboard opens or
        // closes.
        diyHaibao.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int statusBarHeight;

            @Override
            public void onGlobalLayout() {
                //获取当前界面可视部分
                Rect r = new Rect();
                DiyHaiBaoActivity.this.diyHaibao.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = DiyHaiBaoActivity.this.diyHaibao.getRootView().getHeight();
                //此处，设备高度减去可视高度，正好时虚拟键盘的高度
                int heightDifference = screenHeight - (r.bottom - r.top);
                if (heightDifference > 100) {
                    statusBarHeight = 0;
                    isShowKeyboard = true;
                } else {
                    isShowKeyboard = false;
                }
                // Looks up the status bar height by reflection on the internal dimen class first;
                // if that throws, it falls back to the public "status_bar_height" identifier in
                // the "android" package. Either way this overwrites the 0 set above.
                try {
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = getResources().getDimensionPixelSize(x);
                } catch (Exception e) {
                    Resources resources = DiyHaiBaoActivity.this.getResources();
                    statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
                }
                // The edit bar shows only while the flag is true and the difference exceeds the
                // status bar height. Its bottom margin is that same value, so with 1020 − 80 the
                // bar is lifted 940 px and sits above the keyboard.
                int heightDifferenceeditTextLin = heightDifference - statusBarHeight;
                if (heightDifferenceeditTextLin > 0 && isShowKeyboard) {
                    selectUsWriteEditLin.setVisibility(View.VISIBLE);
                } else {
                    selectUsWriteEditLin.setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams layoutParamseditTextLin = (RelativeLayout.LayoutParams) selectUsWriteEditLin.getLayoutParams();
                layoutParamseditTextLin.setMargins(0, 0, 0, heightDifferenceeditTextLin);
                selectUsWriteEditLin.setLayoutParams(layoutParamseditTextLin);
            }
        });
        // The code encodes Constant.H5_REGISTER with "?inviteId=" and the user's id at 70 dp
        // square, with share_logo passed as the logo bitmap. ivCode01 gets its own separately
        // built bitmap of the same content.
        Bitmap bitmap = CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 70), TextUtil.dip2px(this, 70),
                BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo));
        ivCode.setImageBitmap(bitmap);
        ivCode01.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 70), TextUtil.dip2px(this, 70),
                BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
    }

    @Override
    public void initData() {
        // Needs the user's token; the list arrives later in inviteStatementList.
        presenter.inviteStatementList(user.getToken());
    }


    @OnClick({R.id.create_poster, R.id.iv_back, R.id.ll_share_qqkj,
            R.id.ll_share_sina, R.id.ll_share_wx, R.id.ll_share_wxfriend,
            R.id.select_the_quotes, R.id.select_us_write, R.id.linearLayout_back,
            R.id.select_us_write_complete, R.id.select_us_write_content, R.id.show_poster})
    public void onViewClicked(View view) {
        // show_poster is registered but has no case, so taps on the overlay itself do nothing.
        switch (view.getId()) {
            // Only shows the showPoster overlay; linearLayout_back hides it again.
            case R.id.create_poster:
                showPoster.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.linearLayout_back:
                showPoster.setVisibility(View.GONE);
                break;
            case R.id.ll_share_qqkj:
                // The render is done before the permission check, so it is kept even when
                // MyApp.initPremissions returns false and nothing is shared on that tap.
                if (bitmap3 == null) {
                    bitmap3 = Tools.createBitmap2(conHb);
                }
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                }
                break;
            case R.id.ll_share_sina:
                if (bitmap4 == null) {
                    bitmap4 = Tools.createBitmap2(conHb);
                }
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                }
                break;
            case R.id.ll_share_wx:
                // conHb is rendered again each time and shared only if isWeixinAvilible is true.
                // The second argument to shareByWebchat is 0 here and 1 for llShareWxfriend, which
                // is the only difference between the two branches.
                bitmap1 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                bitmap2 = Tools.createBitmap2(conHb);
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.select_the_quotes:
                // The chosen tab gets the shape drawable and the other goes transparent; the quote
                // list and the write panel swap visibility, and the keyboard flag is reset.
                selectTheQuotes.setBackground(getDrawable(R.drawable.shape_ffd503_5_left));
                selectUsWrite.setBackgroundColor(getResources().getColor(R.color.transparent));
                selectUsWriteRelat.setVisibility(View.GONE);
                rvBg.setVisibility(View.VISIBLE);
                isShowKeyboard = false;
                break;
            case R.id.select_us_write:
                selectTheQuotes.setBackgroundColor(getResources().getColor(R.color.transparent));
                selectUsWrite.setBackground(getDrawable(R.drawable.shape_ffd503_5_left));
                selectUsWriteRelat.setVisibility(View.VISIBLE);
                rvBg.setVisibility(View.GONE);
                isShowKeyboard = false;
                break;
            case R.id.select_us_write_complete:
                // Confirmed text shows in the preview with its length against 70; for example, 25
                // characters reads "25/70". It also goes into both quote views with a two-space
                // prefix. The length is only shown here, not limited.
                content = selectUsWriteEdit.getText().toString();
                selectUsWriteContent.setText(content);
                int num = content.length();
                selectUsWriteContentNum.setText(num + "/70");
                theQuotes.setText("  "+content);
                theQuotes01.setText("  "+content);
                break;
            case R.id.select_us_write_content:
                // Reopens the keyboard on the EditText with the last confirmed text, and sets the
                // flag so the next layout pass shows the edit bar.
                showInput(selectUsWriteEdit);
                selectUsWriteEdit.setText(content);
                isShowKeyboard = true;
                break;
        }
    }

    @Override
    public void inviteStatementList(BaseResponse<List<WenAnListRes>> response) {
        // A null response is ignored and a status other than 200 leaves the current list in place;
        // on 200, getObj() replaces the adapter data.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            List<WenAnListRes> list = response.getObj();
            wenAnAdapter.setNewData(list);
        }

    }

    /**
     * Required by DiyHaiBaoView; this screen does nothing with either poster list.
     */
    @Override
    public void posterInviteList(BaseResponse<List<ZengShuHaiBaoListRes>> response) {

    }

    @Override
    public void posterGiveBookList(BaseResponse<List<ZengShuHaiBaoListRes>> response) {

    }

    //获取焦点 显示键盘
    public void showInput(final EditText et) {
        // Focus comes first because showSoftInput acts on the focused view; SHOW_IMPLICIT asks for
        // the keyboard without forcing it.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; until this
        // runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout to the base activity, with diy_haibao as the root view id and
        // isBlack returning true.
        return R.layout.activity_diy_haibao;
    }

    @Override
    protected int getRootId() {
        return R.id.diy_haibao;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

}
