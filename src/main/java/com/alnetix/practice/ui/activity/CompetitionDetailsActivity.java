/*
 * Shows one competition's details, selected by the "id" intent extra and reloaded through
 * presenter.competeDetails on every resume, with the presenter answering through the
 * CompeteDetailsView callbacks below. The stored competeDetailsReponse drives the HTML
 * description, the action button (label, colour and click handling by compete status), the
 * top-three ranking tiles and the user's own rank line. A tap on the action button branches on
 * status: register (directly, or after a cost popup), start through competeStart, or continue
 * straight into CompeteUpdateZoomActivity. Alipay and WeChat order replies store billId, which is
 * later checked with orderPayQuery, either from the Alipay result handler or from a "finish4"
 * broadcast. The receiver is registered in initView and unregistered in onDestroy.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.compete.CompeteDetailsReponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.presenter.compete.CompeteDetailsPresenter;
import com.alnetix.practice.service.presenter.compete.CompeteDetailsView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.drill.CompeteUpdateZoomActivity;
import com.alnetix.practice.ui.activity.wallet.WalletActivity;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.CircleWebview;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.popup.team.CompeteCreatePopup;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.PayResult;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.Map;

/**
 * 这是赛事详情页
 *
 */
public class CompetitionDetailsActivity extends MyBaseActivity<CompeteDetailsPresenter> implements View.OnClickListener, CompeteDetailsView {

    /**
     * Views below are filled by ButterKnife.bind in onCreate; each field is null until that call.
     */
    @BindView(R.id.activity_competition_details_back)
    ImageView activityCompetitionDetailsBack;
    @BindView(R.id.activity_competition_details)
    RelativeLayout activityCompetitionDetails;
    @BindView(R.id.web_html)
    CircleWebview webHtml;
    @BindView(R.id.activity_training_situation_top_bj_01_icon)
    AvatarImageView activityTrainingSituationTopBj01Icon;
    @BindView(R.id.activity_training_situation_top_bj_01_grade)
    ImageView activityTrainingSituationTopBj01Grade;
    @BindView(R.id.activity_training_situation_top_bj_01_name)
    TextView activityTrainingSituationTopBj01Name;
    @BindView(R.id.activity_training_situation_top_bj_01_num)
    TextView activityTrainingSituationTopBj01Num;
    @BindView(R.id.activity_training_situation_top_bj_01)
    LinearLayout activityTrainingSituationTopBj01;
    @BindView(R.id.activity_training_situation_top_bj_02_icon)
    AvatarImageView activityTrainingSituationTopBj02Icon;
    @BindView(R.id.activity_training_situation_top_bj_02_grade)
    ImageView activityTrainingSituationTopBj02Grade;
    @BindView(R.id.activity_training_situation_top_bj_02_name)
    TextView activityTrainingSituationTopBj02Name;
    @BindView(R.id.activity_training_situation_top_bj_02_num)
    TextView activityTrainingSituationTopBj02Num;
    @BindView(R.id.activity_training_situation_top_bj_02)
    LinearLayout activityTrainingSituationTopBj02;
    @BindView(R.id.activity_training_situation_top_bj_03_icon)
    AvatarImageView activityTrainingSituationTopBj03Icon;
    @BindView(R.id.activity_training_situation_top_bj_03_grade)
    ImageView activityTrainingSituationTopBj03Grade;
    @BindView(R.id.activity_training_situation_top_bj_03_name)
    TextView activityTrainingSituationTopBj03Name;
    @BindView(R.id.activity_training_situation_top_bj_03_num)
    TextView activityTrainingSituationTopBj03Num;
    @BindView(R.id.activity_training_situation_top_bj_03)
    LinearLayout activityTrainingSituationTopBj03;
    @BindView(R.id.activity_training_situation_top_bj)
    RelativeLayout activityTrainingSituationTopBj;
    @BindView(R.id.activity_training_situation_my_img)
    ImageView activityTrainingSituationMyImg;
    @BindView(R.id.activity_training_situation_my_icon)
    AvatarImageView activityTrainingSituationMyIcon;
    @BindView(R.id.activity_training_situation_my_name)
    TextView activityTrainingSituationMyName;
    @BindView(R.id.activity_training_situation_my_num)
    TextView activityTrainingSituationMyNum;
    /**
     * Views for the bottom payment sheet, where the user picks Alipay or WeChat and taps pay.
     */
    @BindView(R.id.activity_shopping_order_pay_select_back)
    ImageView activityShoppingOrderPaySelectBack;
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;
    @BindView(R.id.activity_shopping_order_pay_select_wx)
    LinearLayout activityShoppingOrderPaySelectWx;
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;
    @BindView(R.id.activity_shopping_order_pay_select_zfb)
    LinearLayout activityShoppingOrderPaySelectZfb;
    @BindView(R.id.activity_shopping_order_pay_select_show)
    LinearLayout activityShoppingOrderPaySelectShow;
    @BindView(R.id.activity_shopping_order_pay_select)
    RelativeLayout activityShoppingOrderPaySelect;
    @BindView(R.id.activity_shopping_order_pay_select_pay)
    Button activityShoppingOrderPaySelectPay;
    @BindView(R.id.activity_shopping_order_pay_select_price)
    TextView activityShoppingOrderPaySelectPrice;
    @BindView(R.id.activity_competition_details_bm)
    Button activityCompetitionDetailsBm;
    @BindView(R.id.activity_competition_details_grade)
    LinearLayout activityCompetitionDetailsGrade;
    @BindView(R.id.activity_competition_details_grade_next_name)
    TextView activityCompetitionDetailsGradeNextName;
    @BindView(R.id.activity_competition_details_grade_next)
    LinearLayout activityCompetitionDetailsGradeNext;

    /**
     * Competition id from the launching intent, sent with every presenter request and forwarded to
     * each activity started here.
     */
    private String id;
    /**
     * Starts as an empty response rather than null, so click handlers can call its getters before
     * the first load; getCompete() is still null until competeDetails stores a server reply.
     */
    private CompeteDetailsReponse competeDetailsReponse = new CompeteDetailsReponse();
    /**
     * -1 means no payment method chosen; the option taps set 1 for Alipay or 2 for WeChat, and the
     * pay button refuses to send anything while it is -1.
     */
    private Integer payType = -1;
    /**
     * Shared by several click branches; each branch builds a fresh Intent before using it.
     */
    private Intent intent;
    /**
     * Replaced by a new dialog each time a request starts; the presenter callbacks and a 2000 ms
     * timer dismiss whichever dialog is current.
     */
    private RefreshDialog refreshDialog;
    private CompeteCreatePopup competeCreatePopup;
    private WXResponse wxResponse;
    /**
     * Unified payment id from the last successful Alipay or WeChat order reply. While it is
     * non-empty, the Alipay handler and the broadcast receiver query its status; orderPayQuery
     * clears it after any 200 reply.
     */
    private String billId;


    /**
     * Layout and root-view hooks overridden from MyBaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_details;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_competition_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; the views cannot be used before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // May be null if the extra is missing; it is passed on unchanged to the presenter calls.
        id = getIntent().getStringExtra("id");

        // Listens for the "finish4" action so a pending billId can be re-queried; this
        // registration is balanced by unregisterReceiver in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish4");
        registerReceiver(receiver, intentFilter);

        activityCompetitionDetailsBack.setOnClickListener(this);

        activityCompetitionDetailsGradeNext.setOnClickListener(this);

        // The ranking tiles get no listener here; competeDetails attaches one only to tiles whose
        // list index exists, so their click branches can index the ranking list directly.
        activityCompetitionDetailsBm.setOnClickListener(this);

        activityShoppingOrderPaySelectBack.setOnClickListener(this);
        activityShoppingOrderPaySelectWx.setOnClickListener(this);
        activityShoppingOrderPaySelectZfb.setOnClickListener(this);
        activityShoppingOrderPaySelectPay.setOnClickListener(this);

        // competeDetails later removes this listener unless the user has a real ranking.
        activityTrainingSituationMyIcon.setOnClickListener(this);

        // Rounds the description WebView's corners with a 10 dp radius converted to pixels for the
        // screen density.
        webHtml.setRadius(TextUtil.dip2px(this, 10));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after the user returns from a started
        // activity or from a payment app.
        presenter.competeDetails(user.getToken(), id);
    }

    @Override
    protected CompeteDetailsPresenter createPresenter() {
        return new CompeteDetailsPresenter(this);
    }

    /**
     * Dispatches every click registered in this class by view id; each case either starts another
     * screen, changes the pay sheet, or sends a presenter request.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_competition_details_back:
                finishActivity();
                break;

            case R.id.activity_competition_details_grade_next:
                intent = new Intent(this, CompetitionGradeActivity.class);
                // When the score or ranking is missing, the string "-3" is sent instead. For
                // ranking the ternary's type is Serializable, so the extra holds the ranking
                // object when present and the String "-3" when absent.
                intent.putExtra("userScore", competeDetailsReponse.getUserScore() == null ? "-3" : competeDetailsReponse.getUserScore());
                intent.putExtra("ranking", competeDetailsReponse.getUserRanking() != null ? (Serializable) competeDetailsReponse.getUserRanking() : "-3");
                intent.putExtra("id", id);
                // Reuses the label set in competeDetails, the compete title followed by " Top100".
                intent.putExtra("title", activityCompetitionDetailsGradeNextName.getText().toString());
                startActivity(intent);
                break;

            case R.id.activity_competition_details_bm:
                // Detaching the listener for 2000 ms drops repeat taps while a request is in
                // flight; the delayed runnable reattaches this activity as the listener
                // afterwards.
                activityCompetitionDetailsBm.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityCompetitionDetailsBm.setOnClickListener(CompetitionDetailsActivity.this);
                    }
                }, 2000);

                // Nothing happens until competeDetails has stored a response with a compete. Limit
                // grades 1 to 5 each get their own message; any other limit above the user's grade
                // returns with no message.
                if (competeDetailsReponse.getCompete() == null) {
                    return;
                }
                if (user.getGrade() < competeDetailsReponse.getCompete().getLimitGrade()) {
                    if (competeDetailsReponse.getCompete().getLimitGrade() == 1) {
                        ToastMessage(R.mipmap.toast_x, 0, "当前比赛限制等级为小将初征");
                    } else if (competeDetailsReponse.getCompete().getLimitGrade() == 2) {
                        ToastMessage(R.mipmap.toast_x, 0, "当前比赛限制等级为黑铁小将");
                    } else if (competeDetailsReponse.getCompete().getLimitGrade() == 3) {
                        ToastMessage(R.mipmap.toast_x, 0, "当前比赛限制等级为青铜小将");
                    } else if (competeDetailsReponse.getCompete().getLimitGrade() == 4) {
                        ToastMessage(R.mipmap.toast_x, 0, "当前比赛限制等级为白银小将");
                    } else if (competeDetailsReponse.getCompete().getLimitGrade() == 5) {
                        ToastMessage(R.mipmap.toast_x, 0, "当前比赛限制等级为黄金小将");
                    }

                    return;
                }

                // Status 0 leads to registration, 1 to starting and 2 to continuing; any other
                // status falls through with no action.
                if (competeDetailsReponse.getCompete().getStatus() == 0) {
                    //报名
                    if (competeDetailsReponse.getCompete().getCostType() == 1) {
                        // The modal dialog blocks taps while the request runs; the 2000 ms timer
                        // dismisses it as a fallback, and the competeDetailsPay callback also
                        // dismisses it when the reply arrives.
                        refreshDialog = new RefreshDialog(this);
                        refreshDialog.setCancelable(false);//设置按返回键Dialog不消失
                        refreshDialog.setCanceledOnTouchOutside(false);//设置点击外部Dialog不消失
                        refreshDialog.show();

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);

                        // Uses the same call and arguments as the popup confirmation in
                        // setCompeteCreatePopup, so both cost types register the same way.
                        presenter.competeDetailsPay(user.getToken(), id, -1);
                    } else if (competeDetailsReponse.getCompete().getCostType() == 2) {
                        setCompeteCreatePopup((int) competeDetailsReponse.getCompete().getApplyCost());
                    }

                } else if (competeDetailsReponse.getCompete().getStatus() == 1) {
                    //开始

                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);//设置按返回键Dialog不消失
                    refreshDialog.setCanceledOnTouchOutside(false);//设置点击外部Dialog不消失
                    refreshDialog.show();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (refreshDialog.isShowing()) {
                                refreshDialog.dismiss();
                            }
                        }
                    }, 2000);

                    // On a 200 reply, competeStart opens CompeteUpdateZoomActivity with type 1.
                    presenter.competeStart(user.getToken(), id);

                } else if (competeDetailsReponse.getCompete().getStatus() == 2) {
                    //继续

                    Intent intent = new Intent(this, CompeteUpdateZoomActivity.class);
                    intent.putExtra("id", id);
                    // Type 2 marks a resumed competition, while competeStart sends type 1; the
                    // other extras are the same in both paths.
                    intent.putExtra("type", 2);
                    intent.putExtra("bettingCount", competeDetailsReponse.getCompete().getBettingCount());
                    intent.putExtra("time", competeDetailsReponse.getCompete().getEndTime());
                    intent.putExtra("title", competeDetailsReponse.getCompete().getTitle());
                    // The initial asset double is boxed and truncated to int, for example 10000.9
                    // becomes 10000.
                    intent.putExtra("initAsset", new Double(competeDetailsReponse.getCompete().getInitAsset()).intValue());
                    startActivity(intent);
                }
                break;

            case R.id.activity_training_situation_my_icon:
                // Reachable only while the user has a numeric ranking, because competeDetails
                // detaches this listener for the null, -1 and -2 cases.
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", user.getId());
                intent.putExtra("id", id);
                intent.putExtra("title", user.getNickName());
                startActivity(intent);
                break;

            case R.id.activity_training_situation_top_bj_01:
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                // Index 0 exists here because competeDetails attaches this tile's listener only
                // while looping over an entry at that index; the same holds for indices 1 and 2
                // below.
                intent.putExtra("userId", competeDetailsReponse.getRankingList().get(0).getUserId());
                intent.putExtra("id", id);
                intent.putExtra("title", competeDetailsReponse.getRankingList().get(0).getNickname());
                startActivity(intent);
                break;

            case R.id.activity_training_situation_top_bj_02:
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", competeDetailsReponse.getRankingList().get(1).getUserId());
                intent.putExtra("id", id);
                intent.putExtra("title", competeDetailsReponse.getRankingList().get(1).getNickname());
                startActivity(intent);
                break;

            case R.id.activity_training_situation_top_bj_03:
                intent = new Intent(this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", competeDetailsReponse.getRankingList().get(2).getUserId());
                intent.putExtra("id", id);
                intent.putExtra("title", competeDetailsReponse.getRankingList().get(2).getNickname());
                startActivity(intent);
                break;

            case R.id.activity_shopping_order_pay_select_back:
                activityShoppingOrderPaySelectShow.clearAnimation();
                // Slides the sheet from its own position down by its full height.
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
                animation.setDuration(400);//设置动画持续时间
                // The sheet is set GONE before the animation starts, and the outer container is
                // hidden 500 ms later, which leaves the 400 ms slide time to finish.
                activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
                activityShoppingOrderPaySelectShow.startAnimation(animation);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //在动画结束后将整个视图隐藏掉
                        activityShoppingOrderPaySelect.setVisibility(View.GONE);
                    }
                }, 500);
                break;

            case R.id.activity_shopping_order_pay_select_wx:
                // Marks WeChat as chosen and swaps the check images so that only one option shows
                // as selected.
                payType = 2;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.pay_select_yes);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.select_no);
                break;

            case R.id.activity_shopping_order_pay_select_zfb:
                // Marks Alipay as chosen and swaps the check images so that only one option shows
                // as selected.
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.select_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.pay_select_yes);
                break;

            case R.id.activity_shopping_order_pay_select_pay:
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择支付方式");
                    return;
                }

                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);//设置按返回键Dialog不消失
                refreshDialog.setCanceledOnTouchOutside(false);//设置点击外部Dialog不消失
                refreshDialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);

                // Each order call stores billId and hides the sheet in its callback on success.
                if (payType == 1) {
                    //支付宝
                    presenter.competeDetailsPayZfb(user.getToken(), id, 1);
                } else if (payType == 2) {
                    //微信
                    presenter.competeDetailsPayWx(user.getToken(), id, 2);
                }
                break;
        }
    }

    /**
     * Shows the cost popup at the bottom of the root layout with the given price. Its confirm
     * callback closes the popup, shows the blocking dialog, and then sends the same registration
     * request as cost type 1.
     */
    private void setCompeteCreatePopup(int price) {
        //设置Popupwindow点击事件
        competeCreatePopup = new CompeteCreatePopup(this, price, "报名竞赛需支付");
        competeCreatePopup.showAtScreenBottom(activityCompetitionDetails);
        competeCreatePopup.setOnCheckClickListener(new CompeteCreatePopup.OnCheckOnClickListener() {
            @Override
            public void onCheckClick() {
                competeCreatePopup.dismiss();

                refreshDialog = new RefreshDialog(CompetitionDetailsActivity.this);
                refreshDialog.setCancelable(false);//设置按返回键Dialog不消失
                refreshDialog.setCanceledOnTouchOutside(false);//设置点击外部Dialog不消失
                refreshDialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);

                presenter.competeDetailsPay(user.getToken(), id, -1);
            }
        });
    }

    /**
     * Handles the detail reply; any status other than 200 only shows the server message and leaves
     * the stored response and views unchanged.
     */
    @Override
    public void competeDetails(BaseResponse<CompeteDetailsReponse> response) {
        if (response.getStatus() == 200) {
            // Replaces the stored response, so every later click and callback reads this newest
            // copy.
            competeDetailsReponse = response.getObj();

            // Wraps the compete's HTML content in a page whose viewport follows the device width.
            String html = "<html><head><meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\"/><title>Hello</title></head><body>" + competeDetailsReponse.getCompete().getContent() + "</body></html>";
            // Gives every image tag a full-width, auto-height size, for example "<img src=a>"
            // becomes "<img width=100% height=auto src=a>", so pictures fit the column.
            html = html.replaceAll("<img", "<img width=100% height=auto");
            html = html.toString().replaceAll("<p", "<p");

            // Wide viewport and overview mode fit the page to the view width, the single-column
            // layout reflows text, and a text zoom of 100 ignores the system font scale.
            webHtml.getSettings().setUseWideViewPort(true);
            webHtml.getSettings().setLoadWithOverviewMode(true);
            webHtml.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webHtml.getSettings().setTextZoom(100);
            // Loads the built string with no base URL, so only absolute links in the content can
            // resolve.
            webHtml.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            // Statuses 0 to 2 give an active button that keeps this click listener; 3 and 4 grey
            // it out and remove the listener; only 4 shows the link to the Top100 list.
            if (competeDetailsReponse.getCompete().getStatus() == 0) {
                activityCompetitionDetailsBm.setText("立即报名");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.fade_blue_129));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.white));
                activityCompetitionDetailsGrade.setVisibility(View.GONE);
                activityCompetitionDetailsBm.setOnClickListener(this);
            } else if (competeDetailsReponse.getCompete().getStatus() == 1) {
                activityCompetitionDetailsBm.setText("开始比赛");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.fade_orange_left));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.white));
                activityCompetitionDetailsGrade.setVisibility(View.GONE);
                activityCompetitionDetailsBm.setOnClickListener(this);
            } else if (competeDetailsReponse.getCompete().getStatus() == 2) {
                activityCompetitionDetailsBm.setText("继续比赛");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.fade_orange_left));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.white));
                activityCompetitionDetailsGrade.setVisibility(View.GONE);
                activityCompetitionDetailsBm.setOnClickListener(this);
            } else if (competeDetailsReponse.getCompete().getStatus() == 3) {
                activityCompetitionDetailsBm.setText("已完成");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.shape_f5f5f5_17));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.black_3));
                activityCompetitionDetailsGrade.setVisibility(View.GONE);
                activityCompetitionDetailsBm.setOnClickListener(null);
            } else if (competeDetailsReponse.getCompete().getStatus() == 4) {
                activityCompetitionDetailsBm.setText("已结束");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.shape_f5f5f5_17));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.black_3));
                activityCompetitionDetailsGrade.setVisibility(View.VISIBLE);
                activityCompetitionDetailsBm.setOnClickListener(null);
            }

            // The tile block appears only for a non-empty list; the loop fills at most three tiles
            // and ignores entries beyond index 2.
            if (competeDetailsReponse.getRankingList() != null && competeDetailsReponse.getRankingList().size() > 0) {
                activityTrainingSituationTopBj.setVisibility(View.VISIBLE);

                for (int i = 0; i < competeDetailsReponse.getRankingList().size(); i++) {
                    if (i == 0) {
                        if (!TextUtils.isEmpty(competeDetailsReponse.getRankingList().get(i).getFaceUrl())) {
                            Glide.with(this).load(competeDetailsReponse.getRankingList().get(i).getFaceUrl()).into(activityTrainingSituationTopBj01Icon);
                        }
                        activityTrainingSituationTopBj01Name.setText(competeDetailsReponse.getRankingList().get(i).getNickname());
                        // Shows the rank with a prefix, for example ranking 2 becomes "NO.2".
                        activityTrainingSituationTopBj01Num.setText("NO." + competeDetailsReponse.getRankingList().get(i).getRanking());
                        activityTrainingSituationTopBj01Grade.setImageResource(GradeUtil.getGradeImg(competeDetailsReponse.getRankingList().get(i).getGrade()));
                        activityTrainingSituationTopBj01.setOnClickListener(this);
                    } else if (i == 1) {
                        if (!TextUtils.isEmpty(competeDetailsReponse.getRankingList().get(i).getFaceUrl())) {
                            Glide.with(this).load(competeDetailsReponse.getRankingList().get(i).getFaceUrl()).into(activityTrainingSituationTopBj02Icon);
                        }
                        activityTrainingSituationTopBj02Name.setText(competeDetailsReponse.getRankingList().get(i).getNickname());
                        activityTrainingSituationTopBj02Num.setText("NO." + competeDetailsReponse.getRankingList().get(i).getRanking());
                        activityTrainingSituationTopBj02Grade.setImageResource(GradeUtil.getGradeImg(competeDetailsReponse.getRankingList().get(i).getGrade()));
                        activityTrainingSituationTopBj02.setOnClickListener(this);
                    } else if (i == 2) {
                        if (!TextUtils.isEmpty(competeDetailsReponse.getRankingList().get(i).getFaceUrl())) {
                            Glide.with(this).load(competeDetailsReponse.getRankingList().get(i).getFaceUrl()).into(activityTrainingSituationTopBj03Icon);
                        }
                        activityTrainingSituationTopBj03Name.setText(competeDetailsReponse.getRankingList().get(i).getNickname());
                        activityTrainingSituationTopBj03Num.setText("NO." + competeDetailsReponse.getRankingList().get(i).getRanking());
                        activityTrainingSituationTopBj03Grade.setImageResource(GradeUtil.getGradeImg(competeDetailsReponse.getRankingList().get(i).getGrade()));
                        activityTrainingSituationTopBj03.setOnClickListener(this);
                    }
                }
            }

            // The user's own avatar, name and grade image come from the logged-in user object, not
            // from the response.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(this).load(user.getAvatar()).into(activityTrainingSituationMyIcon);
            }
            activityTrainingSituationMyName.setText(user.getNickName());
            activityTrainingSituationMyImg.setImageResource(GradeUtil.getGradeImg(user.getGrade()));

            // A null ranking shows "not entered", -1 shows "not finished" and -2 shows "not
            // ranked", each with the icon made unclickable; any other value is shown as "NO.n" and
            // the icon opens the user's detail screen.
            if (competeDetailsReponse.getUserRanking() == null) {
                activityTrainingSituationMyNum.setText("未参赛");
                activityTrainingSituationMyIcon.setOnClickListener(null);
            } else if (competeDetailsReponse.getUserRanking() == -1) {
                activityTrainingSituationMyNum.setText("未完成");
                activityTrainingSituationMyIcon.setOnClickListener(null);
            } else if (competeDetailsReponse.getUserRanking() == -2) {
                activityTrainingSituationMyNum.setText("未上榜");
                activityTrainingSituationMyIcon.setOnClickListener(null);
            } else {
                activityTrainingSituationMyNum.setText("NO." + competeDetailsReponse.getUserRanking());
                activityTrainingSituationMyIcon.setOnClickListener(this);
            }

            // This label also becomes the title extra sent to CompetitionGradeActivity.
            activityCompetitionDetailsGradeNextName.setText(competeDetailsReponse.getCompete().getTitle() + " " + "Top100");
        } else {
            ToastMessage(R.mipmap.toast_x, 1, response.getMsg());
        }
    }

    /**
     * Closes the blocking dialog; on a 200 reply it opens the competition screen with type 1,
     * using fields from the stored response.
     */
    @Override
    public void competeStart(BaseResponse response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        if (response.getStatus() == 200) {
            Intent intent = new Intent(this, CompeteUpdateZoomActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", 1);
            intent.putExtra("bettingCount", competeDetailsReponse.getCompete().getBettingCount());
            intent.putExtra("time", competeDetailsReponse.getCompete().getEndTime());
            intent.putExtra("title", competeDetailsReponse.getCompete().getTitle());
            intent.putExtra("initAsset", new Double(competeDetailsReponse.getCompete().getInitAsset()).intValue());
            startActivity(intent);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    /**
     * Handles the Alipay order reply: on a 200 reply it starts the SDK payment, records billId and
     * hides the pay sheet; otherwise it only shows the message.
     */
    @Override
    public void competeDetailsPayZfb(BaseResponse<ZFBResponse> response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        if (response.getStatus() == 200) {
            final ZFBResponse zfbResponse = response.getObj();
            //调起支付宝支付
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // payV2 runs on the new thread, and its result map is posted to mHandler under
                    // SDK_PAY_FLAG so the follow-up query runs on the main thread.
                    PayTask alipay = new PayTask(CompetitionDetailsActivity.this);
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();

            // Set right after the thread starts; the handler reads billId only when the SDK result
            // arrives.
            billId = zfbResponse.getUnifyPayId();

            // Same slide-down and delayed hide of the pay sheet as the sheet's back button.
            activityShoppingOrderPaySelectShow.clearAnimation();
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
            animation.setDuration(400);//设置动画持续时间
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(animation);
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //在动画结束后将整个视图隐藏掉
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void competeDetailsPayWx(BaseResponse<WXResponse> response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        if (response.getStatus() == 200) {

            // Kept in a field and copied into the static Constant.WX_APPID, so other code can read
            // the app id after this reply.
            wxResponse = response.getObj();
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            // Creates the WeChat API object and registers the app id from the server reply before
            // any request is sent.
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            api.registerApp(wxResponse.getPayOrderResult().getAppId());

            // Each request field comes from the server's order result except packageValue, which
            // is the fixed "Sign=WXPay" value used for app payments.
            PayReq req = new PayReq();
            req.appId = wxResponse.getPayOrderResult().getAppId();
            req.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            req.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            req.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            req.sign = wxResponse.getPayOrderResult().getSign();

            // Hands the payment to the WeChat app; this class does not receive the result
            // directly, and the "finish4" broadcast is what triggers the status query for billId.
            api.sendReq(req);


            billId = wxResponse.getUnifyPayId();

            activityShoppingOrderPaySelectShow.clearAnimation();
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
            animation.setDuration(400);//设置动画持续时间
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(animation);
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //在动画结束后将整个视图隐藏掉
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);

            // Sets a static value on MyApp that this class does not read itself.
            MyApp.PayType = 4;
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    /**
     * Handles the registration reply: 200 moves the button to the start state, 503 offers a way to
     * the wallet, and any other status shows the message.
     */
    @Override
    public void competeDetailsPay(BaseResponse response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "报名成功");

            activityCompetitionDetailsBm.setText("开始比赛");
            // Updating the stored status sends the next button tap into the start branch without
            // waiting for a reload.
            competeDetailsReponse.getCompete().setStatus(1);
            activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.fade_orange_left));
            activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.white));
            activityCompetitionDetailsGrade.setVisibility(View.GONE);
            activityCompetitionDetailsBm.setOnClickListener(this);
        } else if (response.getStatus() == 503) {
            // The dialog can only be closed with its buttons; its confirm button opens
            // WalletActivity and then closes the dialog.
            CommonDialog dailog = new CommonDialog(this);
            dailog.setCancelable(false);//设置按返回键Dialog不消失
            dailog.setCanceledOnTouchOutside(false);//设置点击外部Dialog不消失
            dailog.show();
            dailog.setCancel("风控豆不足，请兑换!", "去兑换", "取消", true);
            dailog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(CompetitionDetailsActivity.this, WalletActivity.class));
                    dailog.dismiss();
                }
            });
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }


    /**
     * Tags messages posted by the Alipay thread so handleMessage can tell them apart.
     */
    private int SDK_PAY_FLAG = 1001;
    /**
     * Built without an explicit Looper, so it is bound to the thread that creates the activity,
     * which is the main thread; this lets the posted result run presenter calls on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 支付结束后向服务端查询订单状态
                if (!TextUtils.isEmpty(billId)) {
                    presenter.orderPayQuery(user.getToken(), billId, "1");
                }
            }
        }
    };

    /**
     * Any broadcast with the "finish4" action queries the pending order, sending "2" as the third
     * argument; nothing happens when billId is empty.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (!TextUtils.isEmpty(billId)) {
                presenter.orderPayQuery(user.getToken(), billId, "2");
            }
        }
    };

    /**
     * Only a 200 reply whose message is exactly "支付成功" ("payment succeeded") shows the success
     * toast and switches the button to start; a 200 reply with any other message shows that
     * message instead.
     */
    @Override
    public void orderPayQuery(BaseResponse response) {
        if (response.getStatus() == 200) {
            if ("支付成功".equals(response.getMsg())) {
                ToastMessage(R.mipmap.toast_succee, 0, "报名成功");

                activityCompetitionDetailsBm.setText("开始比赛");
                activityCompetitionDetailsBm.setBackground(getDrawable(R.drawable.fade_orange_left));
                activityCompetitionDetailsBm.setTextColor(getResources().getColor(R.color.white));
                activityCompetitionDetailsGrade.setVisibility(View.GONE);
                activityCompetitionDetailsBm.setOnClickListener(this);
            } else {
                ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
            }

            // Clearing billId after any 200 reply stops later broadcasts or Alipay results from
            // querying the same order again; a non-200 reply keeps it, so the next trigger asks
            // again.
            billId = null;
        }
    }
}
