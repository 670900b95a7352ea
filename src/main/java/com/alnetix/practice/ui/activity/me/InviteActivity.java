/*
 * Runs the invite screen, which has two tabs sharing one RecyclerView and one pull-to-refresh
 * layout. Tab 1 shows invite records and the invite count; tab 2 shows VIP/SVIP payment records
 * plus a header whose content depends on whether the user is an agency or a promoter. Every data
 * request goes through InvitePresenter, and the results come back through the InviteView
 * callbacks, which fill the views. For each list, a page counter and a pending-first-page flag
 * decide whether a response replaces the list or is appended to it. The withdraw button reads the
 * balance cached by the most recent successful count response.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.alnetix.practice.service.entity.AgencyVipCountResponse;
import com.alnetix.practice.service.entity.InviteVipCountResponse;
import com.alnetix.practice.service.entity.InviteVipListResponse;
import com.alnetix.practice.service.entity.PayAccountResponse;
import com.alnetix.practice.service.entity.invite.InviteCountBean;
import com.alnetix.practice.service.entity.invite.InviteListBean;
import com.alnetix.practice.service.entity.invite.InviteListResponse;
import com.alnetix.practice.service.entity.invite.InviteRuleResponse;
import com.alnetix.practice.service.entity.invite.PrizeListResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.invite.InvitePresenter;
import com.alnetix.practice.service.presenter.invite.InviteView;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.UserInfoActivity;
import com.alnetix.practice.ui.activity.home.YaoQingActivity;
import com.alnetix.practice.ui.adapter.InviteVipAdapter;
import com.alnetix.practice.ui.adapter.me.NewInviteAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.CommonDialogNew2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友，推荐有奖
 */
public class InviteActivity extends MyBaseActivity<InvitePresenter> implements InviteView {
    @BindView(R.id.activity_new_competition_back)
    ImageView activityNewCompetitionBack;
    @BindView(R.id.activity_invite2_withdraw_record)
    TextView activityInvite2WithdrawRecord;
    @BindView(R.id.activity_invite2_head_select_01_text)
    TextView activityInvite2HeadSelect01Text;
    @BindView(R.id.activity_invite2_head_select_01_view)
    View activityInvite2HeadSelect01View;
    @BindView(R.id.activity_invite2_head_select_01)
    LinearLayout activityInvite2HeadSelect01;
    @BindView(R.id.activity_invite2_head_select_02_text)
    TextView activityInvite2HeadSelect02Text;
    @BindView(R.id.activity_invite2_head_select_02_view)
    View activityInvite2HeadSelect02View;
    @BindView(R.id.activity_invite2_head_select_02)
    LinearLayout activityInvite2HeadSelect02;
    @BindView(R.id.ll_activity_invite2_head_select_01)
    LinearLayout llActivityInvite2HeadSelect01;
    @BindView(R.id.ll_activity_invite2_head_select_02)
    LinearLayout llActivityInvite2HeadSelect02;
    @BindView(R.id.rv_new_invide)
    RecyclerView rvNewInvide;
    @BindView(R.id.activity_invite2)
    RelativeLayout activityInvite2;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.activity_invite_invite_show_concent)
    LinearLayout activityInviteInviteShowConcent;
    @BindView(R.id.activity_invite_invite_show)
    RelativeLayout activityInviteInviteShow;
    @BindView(R.id.activity_invite_invite_show_back)
    LinearLayout activityInviteInviteShowBack;
    @BindView(R.id.activity_invite_invite_show_code)
    ImageView activityInviteInviteShowCode;
    @BindView(R.id.activity_invite_invite_show_icon)
    AvatarImageView activityInviteInviteShowIcon;
    @BindView(R.id.activity_invite_invite_show_img)
    ImageView activityInviteInviteShowImg;
    @BindView(R.id.activity_invite_invite_show_name)
    TextView activityInviteInviteShowName;
    @BindView(R.id.activity_invite_invite_show_wx)
    LinearLayout activityInviteInviteShowWx;
    @BindView(R.id.activity_invite_invite_show_wx_quan)
    LinearLayout activityInviteInviteShowWxQuan;
    @BindView(R.id.ll_activity_invite2_head_select_01_invite)
    TextView llActivityInvite2HeadSelect01Invite;
    @BindView(R.id.ll_activity_invite2_head_select_02_price)
    TextView llActivityInvite2HeadSelect02Price;
    @BindView(R.id.ll_activity_invite2_head_select_02_invite)
    TextView llActivityInvite2HeadSelect02Invite;
    @BindView(R.id.ll_activity_invite2_head_select_02_withdraw)
    TextView llActivityInvite2HeadSelect02Withdraw;
    @BindView(R.id.activity_invite2_head_select_02_first_price)
    TextView activityInvite2HeadSelect02FirstPrice;
    @BindView(R.id.ll_activity_invite2_head_select_02_vip_next)
    ImageView llActivityInvite2HeadSelect02VipNext;
    @BindView(R.id.ll_activity_invite2_head_select_01_num)
    TextView llActivityInvite2HeadSelect01Num;
    @BindView(R.id.ll_activity_invite2_head_select_01_people)
    TextView llActivityInvite2HeadSelect01People;
    @BindView(R.id.activity_invite2_head_select_02_grade)
    LinearLayout activityInvite2HeadSelect02Grade;
    @BindView(R.id.view_blank)
    View view_blank;
    @BindView(R.id.ll_activity_invite2_head_select_01_message)
    TextView llActivityInvite2HeadSelect01Message;
    @BindView(R.id.ll_activity_invite2_head_select_02_num)
    TextView llActivityInvite2HeadSelect02Num;
    @BindView(R.id.ll_activity_invite2_head_select_02_vip)
    LinearLayout llActivityInvite2HeadSelect02Vip;
    @BindView(R.id.tx_activity_invite2_head_select_02_invite_num)
    TextView invite02Num;
    @BindView(R.id.ll_activity_invite2_head_select_02_vip_text)
    TextView llActivityInvite2HeadSelect02VipText;

    @BindView(R.id.tx_activity_invite2_head_select_02_invite_use_num)
    TextView invite02UseNum;

    @BindView(R.id.ll_activity_invite2_head_select_01_message_01)
    TextView llActivityInvite2HeadSelect01Message01;

    @BindView(R.id.ll_activity_invite2_head_select_01_no_vip)
    LinearLayout llActivityInvite2HeadSelect01NoVip;
    @BindView(R.id.ll_activity_invite2_head_select_01_vip)
    LinearLayout llActivityInvite2HeadSelect01Vip;

    @BindView(R.id.activity_invite_vip)
    LinearLayout activityInviteVip;
    @BindView(R.id.activity_invite_agency)
    ConstraintLayout activityInviteAgency;
    @BindView(R.id.tx_activity_invite2_head_select_02_invite_equity_rule)
    TextView invite02EquityRule;

    /**
     * Cached by inviteVipCount on each successful response and read by the withdraw handler; it
     * stays null until the first success, which the withdraw check guards against.
     */
    private InviteVipCountResponse inviteVipCountResponse;
    /**
     * Cached by agencyVipCount on success; the withdraw handler uses its balance, service cost and
     * tips for agency users.
     */
    private AgencyVipCountResponse agencyVipCountResponse;
    private InviteVipAdapter inviteVipAdapter;
    /**
     * Held as a field so that the sure and cancel listeners created in onViewClicked can dismiss
     * the same dialog they belong to.
     */
    private CommonDialogNew2 commonDialogNew2;

    private boolean isClean = true;
    /**
     * Next invite-record page to request. It is reset to 1 on refresh, on tab switch and on a
     * later resume, and incremented by load-more.
     */
    private int pagerNumber = 1;
    /**
     * Set to true just before every page-1 invite request, so the next newInviteList response
     * clears rowsList instead of appending to it. That response sets it back to false, so later
     * load-more pages are appended.
     */
    private boolean firstPagePending = false;
    /**
     * Page counter for the VIP/SVIP record list, kept apart from pagerNumber so each tab pages
     * independently.
     */
    private int vipPageNum = 1;
    private boolean vipIsClean = true;
    /**
     * Counterpart of firstPagePending for inviteVipList: true means the next VIP response replaces
     * vipRowsList.
     */
    private boolean vipFirstPagePending = false;
    private NewInviteAdapter newInviteAdapter;
    /**
     * Backing list given to NewInviteAdapter in initView; the callbacks change it in place and
     * then call notifyDataSetChanged.
     */
    List<InviteListBean.RowsBean> rowsList = new ArrayList<>();
    private List<InviteVipListResponse.RowsDTO> vipRowsList = new ArrayList<>();
    /**
     * Reused for the navigations that need extras: the equity-rule page and the withdraw screen.
     */
    private Intent intent;
    private boolean isFirst = true;
    private int type = 1;// 1邀请记录  2VIP/SVIP付费记录

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite2;
    }


    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    protected int getRootId() {
        return R.id.activity_invite2;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return InviteActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity to the views of the
        // inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Lets onResume skip reloading on the first resume, leaving the initial requests to initData.
     */
    private boolean isResumeFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored login user on every resume, so changes made on other screens are
        // seen here, such as a WeChat binding done after the withdraw dialog. If parsing yields
        // null, an empty User is used, so the getToken and status calls below still have an object
        // to call.
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
        if (null == user) user = new User();
        // Only later resumes reload, and only the tab currently selected by type is refreshed.
        if (!isResumeFirst) {
            // Invite tab: re-requests the count header and page 1, arming firstPagePending so the
            // response replaces the old rows.
            if (type == 1) {
                pagerNumber = 1;
                isClean = true;
                firstPagePending = true;
                presenter.inviteCount(user.getToken());
                presenter.newInviteList(user.getToken(), pagerNumber);
            } else if (type == 2) {
                vipPageNum = 1;
                vipIsClean = true;
                vipFirstPagePending = true;
                //vip/svip
                if (user.getAgencyStatus() == 1) {
                    activityInviteVip.setVisibility(View.GONE);
                    activityInviteAgency.setVisibility(View.VISIBLE);
                    llActivityInvite2HeadSelect02VipText.setText("合作伙伴");

                    llActivityInvite2HeadSelect01Message.setVisibility(View.GONE);
                    presenter.agencyVipCount(user.getToken());

                } else if (user.getPromoterStatus() == 1) {
                    activityInviteVip.setVisibility(View.VISIBLE);
                    activityInviteAgency.setVisibility(View.GONE);
                    llActivityInvite2HeadSelect02VipText.setText("分享有奖计划");
                    llActivityInvite2HeadSelect01Message.setVisibility(View.GONE);
                    presenter.inviteVipCount(user.getToken());
                }
                // The VIP list is requested whatever the agency or promoter status, with
                // vipFirstPagePending already set so the response replaces the old rows.
                presenter.inviteVipList(user.getToken(), vipPageNum);
            }
        }
        isResumeFirst = false;
    }

    @Override
    public void initData() {
        // Starts the first load of the invite tab: the count header and page 1 of the records,
        // with the replace flag armed before the list request.
        presenter.inviteCount(user.getToken());
        pagerNumber = 1;
        isClean = true;
        firstPagePending = true;
        presenter.newInviteList(user.getToken(), pagerNumber);
        // The avatar is loaded only when a URL is present; otherwise the icon view keeps its
        // layout default.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityInviteInviteShowIcon);
        }
        activityInviteInviteShowName.setText(user.getNickName());
        // Builds an 81dp square QR code whose content is the register H5 URL with the user's id as
        // the inviteId query parameter, drawn with the share_logo bitmap passed as the logo.
        activityInviteInviteShowCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(this, 81.0F), TextUtil.dip2px(this, 81.0F), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        // Opens on tab 1: the invite panel is shown, the VIP panel hidden, and the withdraw-record
        // entry shown.
        llActivityInvite2HeadSelect01.setVisibility(View.VISIBLE);
        llActivityInvite2HeadSelect02.setVisibility(View.GONE);
        activityInvite2WithdrawRecord.setVisibility(View.VISIBLE);

    }

    @Override
    public void initView() {
        // Sets the empty-state placeholder; the list callbacks show or hide llDefault depending on
        // whether any rows arrived.
        ivDefault.setImageResource(R.mipmap.empty_02);
        tvDefault.setText("暂无邀请记录，快去邀请好友吧");
        tvDefault.setTextSize(17);
        tvDefault.setTextColor(getColor(R.color.col_c3c3));

        // Both adapters are built once. The RecyclerView starts with the invite adapter and is
        // switched between the two when a tab is tapped, so each tab's rows survive a switch.
        inviteVipAdapter = new InviteVipAdapter(vipRowsList);
        rvNewInvide.setLayoutManager(new LinearLayoutManager(this));
        newInviteAdapter = new NewInviteAdapter(rowsList);
        rvNewInvide.setAdapter(newInviteAdapter);
        // The item-child handler only runs the double-click check and then does nothing more for
        // this item.
        newInviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_invite_new_item:
                        if (NoDoubleClickUtils.isDoubleClick(true)) return;

                        break;
                }
            }
        });
        fragmentTuijianSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (type == 1) {
                    pagerNumber++;
                    isClean = false;
                    presenter.newInviteList(user.getToken(), pagerNumber);
                } else if (type == 2) {
                    vipIsClean = false;
                    vipPageNum++;
                    presenter.inviteVipList(user.getToken(), vipPageNum);
                }
                // Ends the load-more animation after 500 ms without waiting for the response,
                // which arrives separately through the view callbacks.
                fragmentTuijianSmart.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (type == 1) {
                    pagerNumber = 1;
                    isClean = true;
                    firstPagePending = true;
                    presenter.inviteCount(user.getToken());
                    presenter.newInviteList(user.getToken(), pagerNumber);
                } else if (type == 2) {
                    vipPageNum = 1;
                    vipIsClean = true;
                    vipFirstPagePending = true;
                    //vip/svip
                    if (user.getAgencyStatus() == 1) {
                        presenter.agencyVipCount(user.getToken());
                    } else if (user.getPromoterStatus() == 1) {
                        presenter.inviteVipCount(user.getToken());
                    }
                    presenter.inviteVipList(user.getToken(), vipPageNum);
                }
                // Like load-more, the refresh animation ends after 500 ms whether or not the
                // requests have returned.
                fragmentTuijianSmart.finishRefresh(500);

            }
        });

    }


    @OnClick({R.id.activity_new_competition_back, R.id.activity_invite2_withdraw_record, R.id.activity_invite2_head_select_01, R.id.activity_invite2_head_select_02, R.id.ll_activity_invite2_head_select_02_invite, R.id.ll_activity_invite2_head_select_02_vip, R.id.ll_activity_invite2_head_select_01_invite,
            R.id.ll_activity_invite2_head_select_02_withdraw, R.id.ll_activity_invite2_head_select_01_no_vip, R.id.tx_activity_invite2_head_select_02_invite_equity_rule})
    public void onViewClicked(View view) {
        // Every click in the list below passes through the double-click check first, so a fast
        // second tap is dropped.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_new_competition_back:
                finishActivity();
                break;
            case R.id.ll_activity_invite2_head_select_01_invite:
                startActivity(new Intent(this, YaoQingActivity.class));
                break;
            // Tab 1 selection: the chosen tab label becomes bold 17sp black with its underline
            // visible, and the other becomes normal 15sp grey with its underline invisible.
            case R.id.activity_invite2_head_select_01:
                llActivityInvite2HeadSelect01.setVisibility(View.VISIBLE);
                llActivityInvite2HeadSelect02.setVisibility(View.GONE);
                activityInvite2WithdrawRecord.setVisibility(View.VISIBLE);

                activityInvite2HeadSelect01Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityInvite2HeadSelect01Text.setTextSize(17);
                activityInvite2HeadSelect01Text.setTextColor(getColor(R.color.black_3));
                activityInvite2HeadSelect01View.setVisibility(View.VISIBLE);

                activityInvite2HeadSelect02Text.setTypeface(Typeface.DEFAULT);
                activityInvite2HeadSelect02Text.setTextSize(15);
                activityInvite2HeadSelect02Text.setTextColor(getColor(R.color.col_666));
                activityInvite2HeadSelect02View.setVisibility(View.INVISIBLE);

                llActivityInvite2HeadSelect01Message.setTextColor(getColor(R.color.bbbbbb));
                llActivityInvite2HeadSelect01Message.setVisibility(View.VISIBLE);

                llActivityInvite2HeadSelect01Message01.setText("邀请记录");
                type = 1;
                // Switches the RecyclerView back to the invite adapter and reloads page 1 with the
                // replace flag armed. The count header is not re-requested here.
                rvNewInvide.setAdapter(newInviteAdapter);
                pagerNumber = 1;
                isClean = true;
                firstPagePending = true;
                presenter.newInviteList(user.getToken(), pagerNumber);

                break;
            // Tab 2 selection mirrors the tab 1 styling with the two labels swapped.
            case R.id.activity_invite2_head_select_02:
                llActivityInvite2HeadSelect01.setVisibility(View.GONE);
                //vip/svip
                if (user.getAgencyStatus() == 1) {
                    llActivityInvite2HeadSelect02.setVisibility(View.VISIBLE);
                } else if (user.getPromoterStatus() == 1) {
                    llActivityInvite2HeadSelect02.setVisibility(View.VISIBLE);
                }
                activityInvite2WithdrawRecord.setVisibility(View.VISIBLE);

                activityInvite2HeadSelect02Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityInvite2HeadSelect02Text.setTextSize(17);
                activityInvite2HeadSelect02Text.setTextColor(getColor(R.color.black_3));
                activityInvite2HeadSelect02View.setVisibility(View.VISIBLE);

                activityInvite2HeadSelect01Text.setTypeface(Typeface.DEFAULT);
                activityInvite2HeadSelect01Text.setTextSize(15);
                activityInvite2HeadSelect01Text.setTextColor(getColor(R.color.col_666));
                activityInvite2HeadSelect01View.setVisibility(View.INVISIBLE);

                llActivityInvite2HeadSelect01Message.setVisibility(View.GONE);
                llActivityInvite2HeadSelect01Message.setTextColor(getColor(R.color.ff5703));
                llActivityInvite2HeadSelect01Message01.setText("VIP/SVIP付费记录");

                // The VIP adapter is attached before the list request, so the response's
                // notifyDataSetChanged redraws the visible list.
                rvNewInvide.setAdapter(inviteVipAdapter);
                //vip/svip
                if (user.getAgencyStatus() == 1) {
                    activityInviteVip.setVisibility(View.GONE);
                    activityInviteAgency.setVisibility(View.VISIBLE);
                    llActivityInvite2HeadSelect02VipText.setText("合作伙伴");
                    presenter.agencyVipCount(user.getToken());
                } else if (user.getPromoterStatus() == 1) {
                    activityInviteVip.setVisibility(View.VISIBLE);
                    activityInviteAgency.setVisibility(View.GONE);
                    llActivityInvite2HeadSelect02VipText.setText("分享有奖计划");
                    presenter.inviteVipCount(user.getToken());
                }
                isFirst = false;
                // type is set to 2 before the request, so a later load-more, refresh or resume
                // works on the VIP list.
                type = 2;
                vipPageNum = 1;
                vipIsClean = true;
                vipFirstPagePending = true;
                presenter.inviteVipList(user.getToken(), vipPageNum);

                break;
            case R.id.ll_activity_invite2_head_select_01_no_vip:
                startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                break;
            case R.id.activity_invite2_withdraw_record:
                //提现记录
                startActivity(new Intent(getActivity(), WithdrawRecordActivity.class));
                break;
            case R.id.ll_activity_invite2_head_select_02_invite:
                // The invite page opens from this panel only when vipType is above 0; otherwise
                // the tap does nothing.
                if (user.getVipType() > 0) {
                    startActivity(new Intent(this, YaoQingActivity.class));
                }
                break;
            case R.id.ll_activity_invite2_head_select_02_vip:
                startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                break;
            case R.id.tx_activity_invite2_head_select_02_invite_equity_rule:
                //权益规则
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("title", "权益规则");
                intent.putExtra("url", Constant.AGENCY_EQUITY);
                intent.putExtra("right", "去赠送");
                startActivity(intent);

                break;
            case R.id.ll_activity_invite2_head_select_02_withdraw:
                // Any isWx value other than 1 counts as having no withdraw account. The dialog
                // then offers to open UserInfoActivity and dismisses itself on either button.
                if (user.getIsWx() != 1) {
                    commonDialogNew2 = new CommonDialogNew2(this);
                    commonDialogNew2.show("您尚未绑定提现账户\n请绑定微信", "取消", "前去绑定", false, "1");
                    commonDialogNew2.setSureListener(new CommonDialogNew2.Sure() {
                        @Override
                        public void onSure() {
                            startActivity(new Intent(InviteActivity.this, UserInfoActivity.class));
                            commonDialogNew2.dismiss();
                        }
                    });
                    commonDialogNew2.setCancelListener(new CommonDialogNew2.MCancel() {
                        @Override
                        public void onCancel() {
                            commonDialogNew2.dismiss();
                        }
                    });
                } else {

                    // Agency withdrawal is tried first. When it launches, the break leaves the
                    // switch, so the promoter check is skipped. When the agency count is not yet
                    // loaded or its balance is not positive, control falls through to the promoter
                    // check.
                    if (user.getAgencyStatus() == 1) {
                        // compareTo returns 1 only when the balance is strictly greater than zero,
                        // so a balance of 0.00 compares as 0 and no withdrawal starts.
                        if (null != agencyVipCountResponse && agencyVipCountResponse.getBalance().compareTo(new BigDecimal("0")) == 1) {
                            intent = new Intent(this, BindAlipayVerifyActivity.class);
                            // The extras carry the balance at full precision, for example "12.75",
                            // while the header shows it truncated to "12".
                            intent.putExtra("maxPrice", agencyVipCountResponse.getBalance().toString());
                            intent.putExtra("serviceCost", agencyVipCountResponse.getServiceCost().toString());
                            intent.putExtra("withdrawTips", agencyVipCountResponse.getWithdrawTips());
                            startActivity(intent);
//                        提现
                            break;
                        }
                    }

                    if (user.getPromoterStatus() == 1) {
                        // Promoter withdrawal has the same rule: it needs a loaded count response
                        // with a strictly positive balance, and otherwise the tap does nothing.
                        if (null != inviteVipCountResponse && inviteVipCountResponse.getBalance().compareTo(new BigDecimal("0")) == 1) {
                            intent = new Intent(this, BindAlipayVerifyActivity.class);
                            intent.putExtra("maxPrice", inviteVipCountResponse.getBalance().toString());
                            intent.putExtra("serviceCost", inviteVipCountResponse.getServiceCost().toString());
                            intent.putExtra("withdrawTips", inviteVipCountResponse.getWithdrawTips());
                            startActivity(intent);
//                        提现
                        }
                    }

                }

                break;


        }
    }

    @Override
    public void newInviteList(BaseResponse<InviteListBean> baseResponse) {
        // Only status 200 is handled; any other status leaves the list and the placeholder
        // unchanged without a message.
        if (baseResponse.getStatus() == 200) {
            List<InviteListBean.RowsBean> rows = baseResponse.getObj().getRows();
            llDefault.setVisibility(View.GONE);
            // A pending first page clears the old rows before adding the new ones, and shows the
            // placeholder when the page is null or empty.
            if (firstPagePending) {
                firstPagePending = false;
                rowsList.clear();
                if (rows != null) rowsList.addAll(rows);
                if (rows == null || rows.size() == 0) llDefault.setVisibility(View.VISIBLE);
            } else {
                // On an appended page, the placeholder depends on the adapter's row count before
                // this page is added; a null page adds nothing.
                if (newInviteAdapter.getData().size() <= 0) llDefault.setVisibility(View.VISIBLE);
                if (rows != null) rowsList.addAll(rows);
            }
            newInviteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPayAccount(BaseResponse<PayAccountResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {

        }
    }

    /**
     * Keeps the last successful invite-count payload; the views below are filled from the same
     * response.
     */
    private InviteCountBean inviteCountBean;

    @Override
    public void inviteCountBean(BaseResponse<InviteCountBean> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            inviteCountBean = baseResponse.getObj();
            // Fills the tab 1 header with the give message, the registered-invitee count as
            // "成功邀请注册人数：N人" and the gain message, all as the server sent them.
            llActivityInvite2HeadSelect01Message.setText(baseResponse.getObj().getGiveMessage());
            llActivityInvite2HeadSelect01People.setText("成功邀请注册人数：" + baseResponse.getObj().getCount() + "人");
            llActivityInvite2HeadSelect01Num.setText(baseResponse.getObj().getGainMessage());
        }
    }

    @Override
    public void inviteRule(BaseResponse<InviteRuleResponse> baseResponse) {
    }

    @Override
    public void prizeList(BaseResponse<List<PrizeListResponse>> baseResponse) {
    }

    @Override
    public void inviteList(BaseResponse<InviteListResponse> baseResponse) {
    }


    @Override
    public void inviteVipCount(BaseResponse<InviteVipCountResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            inviteVipCountResponse = baseResponse.getObj();

            llActivityInvite2HeadSelect02Price.setTextColor(getColor(R.color.black_3));
            // The withdraw label turns blue only for a strictly positive balance and grey
            // otherwise, matching the condition the withdraw click checks.
            if (inviteVipCountResponse.getBalance().compareTo(new BigDecimal("0")) == 1) {
                llActivityInvite2HeadSelect02Withdraw.setTextColor(getColor(R.color.ff2986ff));
            } else {
                llActivityInvite2HeadSelect02Withdraw.setTextColor(getColor(R.color.col_999));
            }
            // Rebuilds the reward-tier rows, removing the old ones first so a refresh does not
            // duplicate them. When the new list is null or empty, the rows already shown are left
            // in place.
            if (null != inviteVipCountResponse.getAwardRuleList() && inviteVipCountResponse.getAwardRuleList().size() > 0) {
                activityInvite2HeadSelect02Grade.removeAllViews();
                for (int i = 0; i < inviteVipCountResponse.getAwardRuleList().size(); i++) {
                    InviteVipCountResponse.AwardRuleListDTO awardRuleListDTO = inviteVipCountResponse.getAwardRuleList().get(i);
                    // Each tier gets its own inflated row, with the count text in the first
                    // TextView and the award-money text in the second.
                    View view = LayoutInflater.from(this).inflate(R.layout.activity_invite2_head_select_02_grade_item, null);
                    TextView activity_invite2_head_select_02_grade_item_text_1 = view.findViewById(R.id.activity_invite2_head_select_02_grade_item_text_1);
                    TextView activity_invite2_head_select_02_grade_item_text_2 = view.findViewById(R.id.activity_invite2_head_select_02_grade_item_text_2);
                    activity_invite2_head_select_02_grade_item_text_1.setText(awardRuleListDTO.getCountText());
                    activity_invite2_head_select_02_grade_item_text_2.setText(awardRuleListDTO.getAwardMoneyText());
                    activityInvite2HeadSelect02Grade.addView(view);
                }
            }
            activityInvite2HeadSelect02FirstPrice.setText("￥" + inviteVipCountResponse.getFirstAwardMoney().toString() + "助学金");

            // Dividing by 1 at scale 0 with RoundingMode.DOWN drops the fraction toward zero:
            // 12.75 shows "￥12", and -3.5 would show "￥-3".
            llActivityInvite2HeadSelect02Price.setText("￥" + inviteVipCountResponse.getBalance().divide(new BigDecimal("1"), 0, RoundingMode.DOWN).toString());

            // Appending "" turns the numeric count into text for setText.
            llActivityInvite2HeadSelect02Num.setText(inviteVipCountResponse.getCount() + "");
        } else {
            // Unlike the list callbacks, a failed count shows the server message in a toast.
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }

    }

    @Override
    public void agencyVipCount(BaseResponse<AgencyVipCountResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            agencyVipCountResponse = baseResponse.getObj();

            // Agency header: the VIP card total in one view and the used count as "已使用：N个" in the
            // other.
            invite02Num.setText(agencyVipCountResponse.getVipCardCount() + "");
            invite02UseNum.setText("已使用：" + agencyVipCountResponse.getVipGiveCount() + "个");

            llActivityInvite2HeadSelect02Price.setTextColor(getColor(R.color.black_3));
            // The withdraw-label colour follows the same strictly-positive rule as the promoter
            // header.
            if (agencyVipCountResponse.getBalance().compareTo(new BigDecimal("0")) == 1) {
                llActivityInvite2HeadSelect02Withdraw.setTextColor(getColor(R.color.ff2986ff));
            } else {
                llActivityInvite2HeadSelect02Withdraw.setTextColor(getColor(R.color.col_999));
            }
            // Shows the balance as whole units with the same truncation toward zero, so 8.99 shows
            // "￥8".
            llActivityInvite2HeadSelect02Price.setText("￥" + agencyVipCountResponse.getBalance().divide(new BigDecimal("1"), 0, RoundingMode.DOWN).toString());

        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }

    }

    @Override
    public void inviteVipList(BaseResponse<InviteVipListResponse> baseResponse) {
        // A status other than 200 is dropped silently here, as it is in newInviteList, with no
        // toast.
        if (baseResponse.getStatus() == 200) {
            List<InviteVipListResponse.RowsDTO> rows = baseResponse.getObj().getRows();
            llDefault.setVisibility(View.GONE);
            // Mirrors newInviteList, using the VIP first-page flag and list instead.
            if (vipFirstPagePending) {
                vipFirstPagePending = false;
                vipRowsList.clear();
                if (rows != null) vipRowsList.addAll(rows);
                // A null or empty first page leaves vipRowsList empty and shows the shared
                // placeholder.
                if (rows == null || rows.size() == 0) llDefault.setVisibility(View.VISIBLE);
            } else {
                // On appended pages, the placeholder depends on the VIP adapter's row count before
                // this page's rows are added.
                if (inviteVipAdapter.getData().size() <= 0) llDefault.setVisibility(View.VISIBLE);
                if (rows != null) vipRowsList.addAll(rows);
            }
            inviteVipAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void InternetError404() {

    }
}
