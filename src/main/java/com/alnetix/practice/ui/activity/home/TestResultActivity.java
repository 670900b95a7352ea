/*
 * Shows the outcome of a quiz: the result bean comes in through the intent and fills a header view
 * with grade, description, a greeting built from the user's nickname, the avatar and an invite QR
 * code. That header sits above a one-column list of suggested books. Tapping save captures the
 * result block into a bitmap shown in a poster overlay; the share buttons snapshot the overlay's
 * share container and pass it to the share utilities. Book taps need a logged-in user, else a
 * login dialog opens; a book matching Constant.musicId also carries the cached Music object. All
 * wiring happens in initView, and the remaining clicks go through the onClick switch.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.home.AnswerCommitBean;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.adapter.home.SuggestAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.alnetix.practice.util.music.Music;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

public class TestResultActivity extends MyBaseActivity implements View.OnClickListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_suggest)
    RecyclerView rvSuggest;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.show_poster_img)
    ImageView showPosterImg;
    @BindView(R.id.show_poster_img_ewm)
    ImageView showPosterImgEwm;
    @BindView(R.id.show_poster_share)
    LinearLayout showPosterShare;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.show_poster_cancel)
    TextView showPosterCancel;
    @BindView(R.id.show_poster)
    RelativeLayout showPoster;
    /**
     * Obtained in initView and used by the two share cases that check isWeixinAvilible first.
     */
    private WechatShareManager mShareManager;
    private long id;
    private String name;
    /**
     * bitmap1 and bitmap2 are replaced on every share click, while bitmap3 and bitmap4 are created
     * on first use and reused by later clicks.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    /**
     * Result data read from the intent; it drives the header text and the book list, and is passed
     * on unchanged to the analysis screen.
     */
    private AnswerCommitBean testResultBean;
    /**
     * Header view inflated in code with no parent; the views below are looked up inside it rather
     * than bound from the activity layout.
     */
    private View head;
    private LinearLayout tv_save_img;
    private TextView test_agin;
    /**
     * The result block that the save button captures into the poster image.
     */
    private ConstraintLayout con_res;
    private TextView tv_grade;
    private TextView tv_desc;
    private GridLayoutManager gridLayoutManager;
    private SuggestAdapter suggestAdapter;
    private TextView tv_tips;
    private AvatarImageView user_head;
    private String avatar;
    private ImageView iv_code;
    private AllDialog allDialog;
    private SpaceItemDecorationH spaceItemDecorationList;
    @BindView(R.id.test_result)
    RelativeLayout testResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_result;
    }

    /**
     * Root id matching the testResult view bound from the same layout.
     */
    @Override
    protected int getRootId() {
        return R.id.test_result;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(this);
        Intent intent = getIntent();
        // Falls back to 0 when the caller sends no "id" extra.
        id = intent.getLongExtra("id", 0);
        name = intent.getStringExtra("name");
        // Callers must send a "bundle" extra holding an AnswerCommitBean under "bean"; both are
        // dereferenced without checks.
        Bundle bundle = intent.getBundleExtra("bundle");
        testResultBean = (AnswerCommitBean) bundle.getSerializable("bean");
        tvTitle.setText("趣味测试");
        tvTitle.setTextSize(20);
        head = LayoutInflater.from(getActivity()).inflate(R.layout.suggestrv_head, null);
        tv_save_img = head.findViewById(R.id.tv_save_img);
        test_agin = head.findViewById(R.id.test_agin);
        con_res = head.findViewById(R.id.con_res);
        tv_grade = head.findViewById(R.id.tv_grade);
        tv_desc = head.findViewById(R.id.tv_desc);
        tv_tips =head.findViewById(R.id.tv_tips);
        user_head = head.findViewById(R.id.user_head);
        iv_code = head.findViewById(R.id.iv_code);
        // Setting even a null listener makes the overlay clickable, so taps on the overlay's
        // background are consumed instead of reaching the list beneath it.
        showPoster.setOnClickListener(null);
        // These views all route to this activity's onClick switch, which picks the action by view
        // id.
        showPosterCancel.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareWx.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // The analysis link lives in the header, so it is found through head and wired to the same
        // switch.
        head.findViewById(R.id.tv_tips_analysis).setOnClickListener(this);
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        int size = TextUtil.dip2px(this, 80);
        // The QR code encodes the registration page with inviteId set to the current user's id,
        // drawn as an 80 dp square converted to pixels, with the share_logo bitmap passed as its
        // logo.
        Bitmap bitmap = CodeUtils.createImage(Constant.H5_REGISTER+"?inviteId="+user.getId(), size,size, b);
        iv_code.setImageBitmap(bitmap);

        avatar = user.getAvatar();
        // The avatar is loaded only when non-empty; otherwise user_head keeps whatever its layout
        // shows.
        if(avatar != null && !TextUtils.isEmpty(avatar)) {
            Glide.with(this)
                    .load(avatar)
                    .into(user_head);
        }
        // An empty nickname leaves a blank, giving "恭喜您 ，完成答题".
        String nickName = "";
        if (!TextUtils.isEmpty(user.getNickName())) {
            nickName = user.getNickName();
        }
        String tips_st = "恭喜您 " + nickName + "，完成答题";
        tv_tips.setText(tips_st);

        tv_grade.setText(testResultBean.getGrade());
        // Six leading spaces act as an indent for the description text.
        tv_desc.setText("      "+ testResultBean.getAssist());
        // The drawing cache is switched on and built here for the result block that the save
        // button captures later.
        con_res.setDrawingCacheEnabled(true);
        con_res.buildDrawingCache();
        tv_save_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures con_res with the ff1f53cc colour resource, resizes it with a 350 dp
                // value, shows it in the poster, then makes the overlay visible.
                Bitmap capturedImage = Tools.createBitmap3(con_res, getResources().getColor(R.color.ff1f53cc));
                showPosterImg.setImageBitmap(Tools.resizeBitmap(capturedImage, TextUtil.dip2px(TestResultActivity.this, 350)));
                showPoster.setVisibility(View.VISIBLE);
            }
        });
        test_agin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the base class to finish QuWeiTestActivity, then starts a new instance and
                // closes this screen, so a retake begins from a fresh quiz.
                finishActivity(QuWeiTestActivity.class);
                Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                startActivity(intent);
                finish();
            }
        });
        List<AnswerCommitBean.BookListBean> suggestList = testResultBean.getBookList();
        // A grid with a span count of 1 lays the suggestions out as a single vertical column.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        // Starts with no data; the list is set only when non-null and non-empty, so otherwise the
        // adapter shows just the header.
        suggestAdapter = new SuggestAdapter(null);
        rvSuggest.setLayoutManager(gridLayoutManager);
        rvSuggest.setAdapter(suggestAdapter);
        if (suggestList != null && suggestList.size() > 0) {
            suggestAdapter.setNewData(suggestList);
        }
        // The header goes above the data rows and scrolls with them.
        suggestAdapter.addHeaderView(head);
        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The login check runs before the double-click filter, so a logged-out user gets
                // the dialog on every tap.
                if (!spUtil.getIsLogin()) {
                    allDialog = new AllDialog(TestResultActivity.this, R.layout.login_dialog);
                    // The dialog cannot be dismissed by back or an outside touch; only its login
                    // button closes it, then starts OneKeyUtlis with this activity.
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(TestResultActivity.this);
                        }
                    });
                    return;
                }
                // Repeat taps inside the interval NoDoubleClickUtils tracks are dropped before any
                // navigation.
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                // BaseQuickAdapter subtracts the header count before calling back, so position
                // indexes getData() directly.
                AnswerCommitBean.BookListBean bean_ = suggestAdapter.getData().get(position);
                String bookId = bean_.getId();
                Intent intent_book = new Intent(TestResultActivity.this, BookDetailsNewActivity.class);
                intent_book.putExtra("bookId",bookId);
                intent_book.putExtra("title",bean_.getTitle());
                // The book id must be non-null here; for the music id the cached Music object,
                // flage 1 and Constant.Progress are sent along with the usual bookId and title.
                if (bookId.equals(Constant.musicId)) {
                    Music music = (Music) ACache.get(TestResultActivity.this).getAsObject("Music");
                    Bundle bundle_ = new Bundle();
                    bundle_.putSerializable("bean", music);
                    intent_book.putExtra("bundle", bundle_);
                    intent_book.putExtra("flage", 1);
                    intent_book.putExtra("progress", Constant.Progress);
                }
                startActivity(intent_book);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {
        // Dispatches every listener set to this activity in initView, including the header's
        // analysis link.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.show_poster_cancel:
                showPoster.setVisibility(View.GONE);
                break;
            case R.id.ll_share_wx:
                // A new snapshot of the share container is taken and compressed with a value of
                // 500 before sharing; this case and the next differ only in the second argument, 0
                // versus 1.
                bitmap1 = Tools.createBitmap2(showPosterShare);
                if (WechatShareManager.isWeixinAvilible(TestResultActivity.this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1,500));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                bitmap2 = Tools.createBitmap2(showPosterShare);
                if (WechatShareManager.isWeixinAvilible(TestResultActivity.this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2,500));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqkj:
                // Built once and then reused, so later QQ-zone shares send the first snapshot.
                if(bitmap3 == null) {
                    bitmap3 = Tools.createBitmap2(showPosterShare);
                }
                // Sharing proceeds only when MyApp.initPremissions returns true; otherwise the
                // click does nothing further.
                if(MyApp.initPremissions(getActivity())){
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                }
                break;
            case R.id.ll_share_sina:
                if(bitmap4 == null) {
                    bitmap4 = Tools.createBitmap2(showPosterShare);
                }
                if(MyApp.initPremissions(getActivity())){
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                }
                break;
            // The analysis screen receives the same bean under the same "bundle" and "bean" keys
            // this screen reads.
            case R.id.tv_tips_analysis:
                Intent intent = new Intent(this, TestResultAnalysisActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",testResultBean);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * No presenter: every action is handled inside this activity.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
