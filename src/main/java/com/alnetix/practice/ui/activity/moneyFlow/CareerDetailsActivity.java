/*
 * Shows the details of one finished game record: a header summary, a result badge, event counts
 * and an age-by-age timeline of flow entries, plus a poster that can be shared. initView reads the
 * record id, the owner's userId and soleType from the launching Intent and wires the click
 * handlers. initData uses id and soleType, so initView must have run first. initData asks the
 * presenter for either solo details (soleType 0) or game details, and the presenter answers
 * through the matching CareerStatView callback, which fills the views. Tapping share draws a QR
 * code and a snapshot of the record into an overlay, and each share target then snapshots that
 * overlay.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerStatResponse;
import com.alnetix.practice.service.presenter.moneyFlow.CareerStatPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.CareerStatView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.TextUtil;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 历史战局详情
 */
public class CareerDetailsActivity extends MyBaseActivity<CareerStatPresenter> implements View.OnClickListener, CareerStatView {

    @BindView(R.id.activity_career_details)
    RelativeLayout activityCareerDetails;
    @BindView(R.id.activity_career_back)
    LinearLayout activityCareerBack;

    /**
     * Shows the logged-in user's avatar; tapping it opens OtherUserInfoNewActivity for userId.
     */
    @BindView(R.id.activity_career_details_icon)
    AvatarImageView activityCareerDetailsIcon;
    @BindView(R.id.activity_career_details_name)
    TextView activityCareerDetailsName;
    @BindView(R.id.activity_career_details_person_status)
    TextView activityCareerDetailsPersonStatus;
    /**
     * Filled only by gameCareerDetails; soleCareerDetails hides it.
     */
    @BindView(R.id.activity_career_details_ranking)
    TextView activityCareerDetailsRanking;
    @BindView(R.id.activity_career_details_degree_of_freedom)
    TextView activityCareerDetailsDegreeOfFreedom;
    @BindView(R.id.activity_career_details_net_asset)
    TextView activityCareerDetailsNetAsset;
    @BindView(R.id.activity_career_details_month_all_money)
    TextView activityCareerDetailsMonthAllMoney;
    @BindView(R.id.activity_career_details_month_passivity_money)
    TextView activityCareerDetailsMonthPassivityMoney;
    @BindView(R.id.activity_career_details_money_all_expend)
    TextView activityCareerDetailsMoneyAllExpend;
    @BindView(R.id.activity_career_details_buy_money)
    TextView activityCareerDetailsBuyMoney;
    @BindView(R.id.activity_career_details_buy_all_money)
    TextView activityCareerDetailsBuyAllMoney;
    @BindView(R.id.activity_career_details_sell_money)
    TextView activityCareerDetailsSellMoney;
    @BindView(R.id.activity_career_details_sell_all_money)
    TextView activityCareerDetailsSellAllMoney;
    /**
     * Small and large result images, both chosen from the record's status (0 to 3) in the detail
     * callbacks.
     */
    @BindView(R.id.activity_career_details_result)
    ImageView activityCareerDetailsResult;
    @BindView(R.id.career_details_result_big)
    ImageView careerDetailsResultBig;
    /**
     * These five counters show the episode, children, raises, lose and skill counts from the
     * response as plain numbers.
     */
    @BindView(R.id.career_details_shxc_count)
    TextView careerDetailsShxcCount;
    @BindView(R.id.career_details_hz_count)
    TextView careerDetailsHzCount;
    @BindView(R.id.career_details_szjx_count)
    TextView careerDetailsSzjxCount;
    @BindView(R.id.career_details_sy_count)
    TextView careerDetailsSyCount;
    @BindView(R.id.career_details_jn_count)
    TextView careerDetailsJnCount;
    /**
     * Timeline container; each detail callback clears it and refills it with one row per
     * GameFlowList entry.
     */
    @BindView(R.id.career_details_content)
    LinearLayout careerDetailsContent;

    /**
     * 分享
     */
    @BindView(R.id.career_details_share)
    LinearLayout careerDetailsShare;
    @BindView(R.id.career_details_share_like_cancel)
    TextView careerDetailsShareLikeCancel;
    @BindView(R.id.career_details_share_like_select)
    TextView careerDetailsShareLikeSelect;

    /**
     * 弹窗分享
     */
    @BindView(R.id.activity_money_flow_home_new)
    RelativeLayout activityMoneyFlowHomeNew;
    @BindView(R.id.activity_money_flow_home_icon_news)
    ImageView activityMoneyFlowHomeIconNews;
    /**
     * Poster image, set by share() to a resized snapshot of activityCareerDetailsImgShow.
     */
    @BindView(R.id.show_poster_img)
    ImageView showPosterImg;
    /**
     * QR code drawn by share(); the caption below it is set once in initData from the user's
     * nickname.
     */
    @BindView(R.id.show_poster_img_ewm)
    ImageView showPosterImgEwm;
    @BindView(R.id.show_poster_img_ewm_name)
    TextView showPosterImgEwmName;
    /**
     * The region that every share button snapshots with Tools.createBitmap2, so it must hold the
     * finished poster first.
     */
    @BindView(R.id.show_poster_share)
    LinearLayout showPosterShare;
    @BindView(R.id.show_poster_cancel)
    TextView showPosterCancel;
    /**
     * Full-screen poster overlay: made visible by the share button and hidden again by
     * show_poster_cancel.
     */
    @BindView(R.id.show_poster)
    RelativeLayout showPoster;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_wxfriend)
    LinearLayout llShareWxfriend;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.ll_share_qqkj)
    LinearLayout llShareQqkj;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * Its width, read at click time, is the target width for the resized poster snapshot.
     */
    @BindView(R.id.activity_money_flow_home_wide)
    View activityMoneyFlowHomeWide;
    /**
     * The part of the screen that share() copies into the poster image.
     */
    @BindView(R.id.activity_career_details_img_show)
    LinearLayout activityCareerDetailsImgShow;

    /**
     * Singleton from WechatShareManager.getInstance, set in initView and used by both WeChat share
     * branches.
     */
    private WechatShareManager mShareManager;
    /**
     * bitmap1 and bitmap2 are rebuilt from showPosterShare on every WeChat tap. bitmap3 and
     * bitmap4 are built only on the first QZone or Weibo tap and reused after that.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;

    /**
     * 战局id
     */
    private String id;
    /**
     * Owner of the record; only passed on when the avatar is tapped. The name and avatar shown
     * come from the logged-in user, not from this id.
     */
    private String userId;
    /**
     * 0 (also the default when the extra is missing) selects the solo request; any other value
     * selects the game request.
     */
    private int soleType;
    /**
     * 请求数据
     */
    private GameCareerDetailsResponse gameCareerDetailsResponse = new GameCareerDetailsResponse();


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_career_details;
    }

    @Override
    protected CareerStatPresenter createPresenter() {
        return new CareerStatPresenter(this);
    }

    /**
     * Same id as the activityCareerDetails root layout bound above.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_career_details;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate has set the content view, because binding looks the ids
        // up in that layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The request chosen here decides which callback fills the screen: soleCareerDetails for
        // 0, gameCareerDetails otherwise.
        if (soleType == 0){
            presenter.soleCareerDetails(user.getToken(), id);
        }else {
            presenter.gameCareerDetails(user.getToken(), id);
        }
        // Set here once so the caption is ready before the poster is first shown.
        showPosterImgEwmName.setText(user.getNickName() + " 推荐您");
    }

    @Override
    public void initView() {
        // Missing extras give null for id and userId, and these are passed on unchanged to the
        // presenter and the profile screen.
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
        soleType = getIntent().getIntExtra("soleType", 0);
        mShareManager = WechatShareManager.getInstance(this);
        activityCareerBack.setOnClickListener(this);
        careerDetailsShare.setOnClickListener(this);
        // Setting a null listener still makes the overlay clickable, so taps on the poster are
        // consumed instead of reaching the views beneath it.
        showPoster.setOnClickListener(null);
        showPosterCancel.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareWx.setOnClickListener(this);
        activityCareerDetailsIcon.setOnClickListener(this);
    }

    /**
     * 分享
     */
    private void share() {
        // The QR code encodes Constant.H5_REGISTER with "?inviteId=" and the logged-in user's id,
        // sized 78 dp square after TextUtil.dip2px and carrying the share_logo mipmap as its logo.
        showPosterImgEwm.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 78), TextUtil.dip2px(this, 78), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        // Copies the rendered record area onto the given background colour. It runs at click time,
        // so the views already have their laid-out sizes.
        Bitmap bitmap = Tools.createBitmap3(activityCareerDetailsImgShow, getResources().getColor(R.color.ff1f53cc));
        // Scales the snapshot to the current width of activityMoneyFlowHomeWide so it fits the
        // poster column.
        showPosterImg.setImageBitmap(Tools.resizeBitmap(bitmap, activityMoneyFlowHomeWide.getWidth()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_career_back:
                // finishActivity comes from MyBaseActivity.
                finishActivity();
                break;
            //头像
            case R.id.activity_career_details_icon:
                // NoDoubleClickUtils drops rapid repeat taps so the profile screen is not opened
                // twice.
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    Intent intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
                break;
            case R.id.career_details_share:
                // share() fills the QR code and snapshot before the overlay appears, so the user
                // never sees it empty. Each tap redraws both.
                share();
                showPoster.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_share_qqkj:
                // Cached after the first tap, so later QZone shares send that first snapshot even
                // if the poster has been redrawn since.
                if (bitmap3 == null) {
                    bitmap3 = Tools.createBitmap2(showPosterShare);
                }
                // The share only goes ahead when MyApp.initPremissions returns true. The bitmap is
                // first saved through ImageUtil.compressBitmapSave and its result is handed to
                // ShareFileUtils.
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                }
                break;
            case R.id.ll_share_sina:
                // Same caching as the QZone branch, kept in its own field, so the Weibo snapshot
                // is independent of it.
                if (bitmap4 == null) {
                    bitmap4 = Tools.createBitmap2(showPosterShare);
                }
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                }
                break;
            case R.id.ll_share_wx:
                // Rebuilt on every tap, unlike bitmap3 and bitmap4, so WeChat always gets the
                // current poster.
                bitmap1 = Tools.createBitmap2(showPosterShare);
                // When WeChat is not installed, a Toast is shown and nothing is sent.
                if (WechatShareManager.isWeixinAvilible(CareerDetailsActivity.this)) {
                    // 0: 微信会话
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 1024));
                } else {
                    Toast.makeText(CareerDetailsActivity.this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend:
                // Same flow as the WeChat session branch; only the scene argument passed to
                // shareByWebchat differs.
                bitmap2 = Tools.createBitmap2(showPosterShare);
                if (WechatShareManager.isWeixinAvilible(CareerDetailsActivity.this)) {
                    // 1: 朋友圈
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 1024));
                } else {
                    Toast.makeText(CareerDetailsActivity.this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.show_poster_cancel:
                // Only hides the overlay; the cached bitmaps and the poster images are kept.
                showPoster.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Empty: this activity only sends the two detail requests in initData, so list, risk-grade and
     * stat results have nothing to update here.
     */
    @Override
    public void gameCareerList(BaseResponse<GameCareerListResponse> objectBaseResponse) {

    }

    @Override
    public void gameRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> objectBaseResponse) {

    }

    @Override
    public void gameCareerStat(BaseResponse<GameCareerStatResponse> objectBaseResponse) {

    }

    /**
     * Reply to presenter.gameCareerDetails. Only status 200 updates the screen; any other status
     * shows the server message in a toast.
     */
    @Override
    public void gameCareerDetails(BaseResponse<GameCareerDetailsResponse> objectBaseResponse) {
        if (objectBaseResponse.getStatus() == 200) {
            // The response body replaces the field wholesale, and every view below reads from this
            // new object.
            gameCareerDetailsResponse = objectBaseResponse.getObj();
            activityCareerDetailsName.setText(user.getNickName());
            // With an empty avatar URL no Glide load starts, and the view keeps whatever image it
            // already had.
            if(!TextUtils.isEmpty(user.getAvatar())){
                Glide.with(this).load(user.getAvatar()).into(activityCareerDetailsIcon);
            }
            activityCareerDetailsPersonStatus.setText(gameCareerDetailsResponse.getRoleName());
            // For example, a ranking of 3 shows "第3名".
            activityCareerDetailsRanking.setText("第"+gameCareerDetailsResponse.getRanking()+"名");
            activityCareerDetailsDegreeOfFreedom.setText("财务自由度 "+gameCareerDetailsResponse.getLibertyRate());
            activityCareerDetailsNetAsset.setText(gameCareerDetailsResponse.getNetAsset());
            activityCareerDetailsMonthAllMoney.setText(gameCareerDetailsResponse.getMonthTotalIncome());
            activityCareerDetailsMonthPassivityMoney.setText(gameCareerDetailsResponse.getMonthPassivityIncome());
            activityCareerDetailsMoneyAllExpend.setText(gameCareerDetailsResponse.getMonthExpend());
            activityCareerDetailsBuyMoney.setText("买入资产  "+gameCareerDetailsResponse.getBuyCount()+"个");
            activityCareerDetailsBuyAllMoney.setText("总价值 "+gameCareerDetailsResponse.getBuyTotalPrice());
            activityCareerDetailsSellMoney.setText("卖出资产  "+gameCareerDetailsResponse.getSellCount()+"个");
            activityCareerDetailsSellAllMoney.setText("获利 "+gameCareerDetailsResponse.getSellTotalPrice());

            // Status picks both result images: 0 uses the _04 pair, 1 uses _01, 2 uses _02 and 3
            // uses _03. Any other value leaves the current images unchanged.
            if(gameCareerDetailsResponse.getStatus() == 0) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_04);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_04);
            }else if(gameCareerDetailsResponse.getStatus() == 1) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_01);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_01);
            }else if(gameCareerDetailsResponse.getStatus() == 2) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_02);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_02);
            }else if(gameCareerDetailsResponse.getStatus() == 3) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_03);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_03);
            }
            // Prepending "" turns each count into a String, so setText shows it as text. An int
            // passed directly would be read as a resource id.
            careerDetailsShxcCount.setText(""+gameCareerDetailsResponse.getEpisodeCount());
            careerDetailsHzCount.setText(""+gameCareerDetailsResponse.getChildrenCount());
            careerDetailsSzjxCount.setText(""+gameCareerDetailsResponse.getRaisesCount());
            careerDetailsSyCount.setText(""+gameCareerDetailsResponse.getLoseCount());
            careerDetailsJnCount.setText(""+gameCareerDetailsResponse.getSkillCount());

            //正文
            careerDetailsContent.removeAllViews();
            // One career_details_content_item row per GameFlowList entry, labelled with its age;
            // an age of 25 shows "25岁".
            if(gameCareerDetailsResponse.getGameFlowList().size()>0) {
                for (int i = 0; i < gameCareerDetailsResponse.getGameFlowList().size(); i++) {
                    // Inflating with a null parent ignores the item root's layout params, and
                    // addView then gives it the container's default LinearLayout params.
                    View view = LayoutInflater.from(this).inflate(R.layout.career_details_content_item, null);
                    TextView contentBout = view.findViewById(R.id.career_details_content_item_bout);
                    View viewItem01 = view.findViewById(R.id.career_details_content_item_view_01);
                    view.findViewById(R.id.career_details_content_item_view_02);

                    contentBout.setText(gameCareerDetailsResponse.getGameFlowList().get(i).getAge()+"岁");

                    LinearLayout linearLayout = view.findViewById(R.id.career_details_content_item_content_linear);
                    linearLayout.removeAllViews();
                    // Each entry's FlowDetailList becomes one inner item per detail, in list
                    // order, inside that row's content LinearLayout.
                    for (int j = 0; j < gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().size(); j++) {
                        View viewItem = LayoutInflater.from(this).inflate(R.layout.career_details_content_item_content_linear_item, null);
                        TextView content = viewItem.findViewById(R.id.career_details_content_item_content);
                        // payType 0, 1 and 2 each select a drawable background. Any other value
                        // keeps the background defined in the item layout.
                        if (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getPayType() == 0) {
                            content.setBackground(getDrawable(R.drawable.shape_f356b2_4));
                        } else if (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getPayType() == 1) {
                            content.setBackground(getDrawable(R.drawable.shape_eb7157_4));
                        } else if (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getPayType() == 2) {
                            content.setBackground(getDrawable(R.drawable.shape_5fd15b_4));
                        }
                        content.setText(gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getTitle());

                        View viewContentItem02 = viewItem.findViewById(R.id.career_details_content_item_view_content_02);
                        // The connector is hidden only on the last detail of the last entry. With
                        // 2 entries, the second holding 3 details, only i=1 and j=2 hides it.
                        // INVISIBLE keeps its space so the items stay aligned.
                        if (i == (gameCareerDetailsResponse.getGameFlowList().size() - 1) && j == (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().size() - 1)) {
                            viewContentItem02.setVisibility(View.INVISIBLE);
                        } else {
                            viewContentItem02.setVisibility(View.VISIBLE);
                        }

                        TextView result = viewItem.findViewById(R.id.career_details_content_item_result);
                        // A description is shown only when non-empty. GONE removes its space so
                        // the item shrinks when there is none.
                        if (!TextUtils.isEmpty(gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getDepict())) {
                            result.setVisibility(View.VISIBLE);
                            result.setText(gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getDepict());
                        } else {
                            result.setVisibility(View.GONE);
                        }
                        linearLayout.addView(viewItem);
                    }

                    // The first row's upper connector is hidden; INVISIBLE keeps its space so
                    // every row has the same layout.
                    if (i == 0) {
                        viewItem01.setVisibility(View.INVISIBLE);
                    } else {
                        viewItem01.setVisibility(View.VISIBLE);
                    }
                    careerDetailsContent.addView(view);
                }
            }
        } else {
            // On failure the views keep whatever an earlier response put in them.
            ToastUtils.showShortToast(CareerDetailsActivity.this, objectBaseResponse.getMsg());
        }
    }

    /**
     * Empty for the same reason as the game list, risk-grade and stat callbacks above.
     */
    @Override
    public void soleCareerList(BaseResponse<GameCareerListResponse> objectBaseResponse) {

    }

    @Override
    public void soleCareerStat(BaseResponse<GameCareerStatResponse> objectBaseResponse) {

    }

    /**
     * Reply to presenter.soleCareerDetails. It fills the same views in the same way as
     * gameCareerDetails, except that the ranking line is hidden.
     */
    @Override
    public void soleCareerDetails(BaseResponse<GameCareerDetailsResponse> objectBaseResponse) {
        if (objectBaseResponse.getStatus() == 200) {
            // Replaces the shared response field exactly as the game callback does.
            gameCareerDetailsResponse = objectBaseResponse.getObj();
            activityCareerDetailsName.setText(user.getNickName());
            if(!TextUtils.isEmpty(user.getAvatar())){
                Glide.with(this).load(user.getAvatar()).into(activityCareerDetailsIcon);
            }
            activityCareerDetailsPersonStatus.setText(gameCareerDetailsResponse.getRoleName());
            // Solo records show no rank. Nothing in this class makes the view visible again.
            activityCareerDetailsRanking.setVisibility(View.GONE);
            activityCareerDetailsDegreeOfFreedom.setText("财务自由度 "+gameCareerDetailsResponse.getLibertyRate());
            activityCareerDetailsNetAsset.setText(gameCareerDetailsResponse.getNetAsset());
            activityCareerDetailsMonthAllMoney.setText(gameCareerDetailsResponse.getMonthTotalIncome());
            activityCareerDetailsMonthPassivityMoney.setText(gameCareerDetailsResponse.getMonthPassivityIncome());
            activityCareerDetailsMoneyAllExpend.setText(gameCareerDetailsResponse.getMonthExpend());
            activityCareerDetailsBuyMoney.setText("买入资产  "+gameCareerDetailsResponse.getBuyCount()+"个");
            activityCareerDetailsBuyAllMoney.setText("总价值 "+gameCareerDetailsResponse.getBuyTotalPrice());
            activityCareerDetailsSellMoney.setText("卖出资产  "+gameCareerDetailsResponse.getSellCount()+"个");
            activityCareerDetailsSellAllMoney.setText("获利 "+gameCareerDetailsResponse.getSellTotalPrice());

            // Same status-to-image mapping as gameCareerDetails: 0 uses _04, 1 to 3 use _01 to
            // _03, and any other value leaves the images as they were.
            if(gameCareerDetailsResponse.getStatus() == 0) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_04);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_04);
            }else if(gameCareerDetailsResponse.getStatus() == 1) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_01);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_01);
            }else if(gameCareerDetailsResponse.getStatus() == 2) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_02);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_02);
            }else if(gameCareerDetailsResponse.getStatus() == 3) {
                activityCareerDetailsResult.setImageResource(R.mipmap.career_details_result_03);
                careerDetailsResultBig.setImageResource(R.mipmap.career_details_result_big_03);
            }
            // The same String conversion as in gameCareerDetails, so the counts show as text.
            careerDetailsShxcCount.setText(""+gameCareerDetailsResponse.getEpisodeCount());
            careerDetailsHzCount.setText(""+gameCareerDetailsResponse.getChildrenCount());
            careerDetailsSzjxCount.setText(""+gameCareerDetailsResponse.getRaisesCount());
            careerDetailsSyCount.setText(""+gameCareerDetailsResponse.getLoseCount());
            careerDetailsJnCount.setText(""+gameCareerDetailsResponse.getSkillCount());

            //正文
            careerDetailsContent.removeAllViews();
            // Builds the same age rows and nested detail items as gameCareerDetails.
            if(gameCareerDetailsResponse.getGameFlowList().size()>0) {
                for (int i = 0; i < gameCareerDetailsResponse.getGameFlowList().size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.career_details_content_item, null);
                    TextView contentBout = view.findViewById(R.id.career_details_content_item_bout);
                    View viewItem01 = view.findViewById(R.id.career_details_content_item_view_01);
                    view.findViewById(R.id.career_details_content_item_view_02);

                    contentBout.setText(gameCareerDetailsResponse.getGameFlowList().get(i).getAge()+"岁");

                    LinearLayout linearLayout = view.findViewById(R.id.career_details_content_item_content_linear);
                    linearLayout.removeAllViews();
                    for (int j = 0; j < gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().size(); j++) {
                        View viewItem = LayoutInflater.from(this).inflate(R.layout.career_details_content_item_content_linear_item, null);
                        TextView content = viewItem.findViewById(R.id.career_details_content_item_content);
                        // Same payType-to-background mapping: 0, 1 and 2 each set a drawable, and
                        // other values keep the layout default.
                        if (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getPayType() == 0) {
                            content.setBackground(getDrawable(R.drawable.shape_f356b2_4));
                        } else if (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getPayType() == 1) {
                            content.setBackground(getDrawable(R.drawable.shape_eb7157_4));
                        } else if (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getPayType() == 2) {
                            content.setBackground(getDrawable(R.drawable.shape_5fd15b_4));
                        }
                        content.setText(gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getTitle());

                        View viewContentItem02 = viewItem.findViewById(R.id.career_details_content_item_view_content_02);
                        // Hidden only after the very last detail of the whole timeline. If the
                        // last entry has no details, no connector is hidden.
                        if (i == (gameCareerDetailsResponse.getGameFlowList().size() - 1) && j == (gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().size() - 1)) {
                            viewContentItem02.setVisibility(View.INVISIBLE);
                        } else {
                            viewContentItem02.setVisibility(View.VISIBLE);
                        }

                        TextView result = viewItem.findViewById(R.id.career_details_content_item_result);
                        // Empty descriptions are removed from the layout with GONE.
                        if (!TextUtils.isEmpty(gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getDepict())) {
                            result.setVisibility(View.VISIBLE);
                            result.setText(gameCareerDetailsResponse.getGameFlowList().get(i).getFlowDetailList().get(j).getDepict());
                        } else {
                            result.setVisibility(View.GONE);
                        }
                        linearLayout.addView(viewItem);
                    }

                    // As in the game callback, the first row's upper connector stays invisible
                    // while keeping its space.
                    if (i == 0) {
                        viewItem01.setVisibility(View.INVISIBLE);
                    } else {
                        viewItem01.setVisibility(View.VISIBLE);
                    }
                    careerDetailsContent.addView(view);
                }
            }
        } else {
            // The server message is shown and the current views are left unchanged.
            ToastUtils.showShortToast(CareerDetailsActivity.this, objectBaseResponse.getMsg());
        }
    }
}
