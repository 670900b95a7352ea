/*
 * Shows the signed-in user's invitation page: a header with a greeting, the invite count and
 * reward messages above a paged list of invited users, plus a share panel with the user's avatar,
 * name and a registration QR code. initView builds the header and empty-state views and wires
 * pull-to-refresh and load-more to the presenter. initData requests the count and the first page
 * and fills the share panel. The presenter answers through the InviteView callbacks:
 * inviteCountBean fills the header, and newInviteList merges pages into rowsList, which the
 * adapter shows directly. pagerNumber is shared by the refresh listener and newInviteList and
 * decides whether a page replaces the list or extends it.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.alnetix.practice.service.presenter.invite.InvitePresenter;
import com.alnetix.practice.service.presenter.invite.InviteView;
import com.alnetix.practice.ui.activity.home.YaoQingActivity;
import com.alnetix.practice.ui.adapter.me.NewInviteAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.ShareUtils2;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the invite count, new invite list and network-error callbacks of InviteView have bodies
 * here; the other callbacks are empty.
 */
public class NewInviteActivity extends MyBaseActivity<InvitePresenter> implements InviteView, View.OnClickListener {

    @BindView(R.id.activity_new_competition_back)
    ImageView activityNewCompetitionBack;
    @BindView(R.id.rv_new_invide)
    RecyclerView rvNewInvide;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    /**
     * These views live in rv_top, which is inflated separately in initView, so they are looked up
     * there rather than bound.
     */
    private TextView user_name;
    private TextView invide_number;
    private TextView invite;
    private View rv_top;
    private TextView have_fk_bean_num;
    /**
     * Page number requested next. A value of 1 makes the result replace rowsList; any higher value
     * appends to it.
     */
    private int pagerNumber = 1;
    private NewInviteAdapter newInviteAdapter;
    /**
     * Backing list handed to NewInviteAdapter. It is changed in place, so each change must be
     * followed by notifyDataSetChanged.
     */
    List<InviteListBean.RowsBean> rowsList = new ArrayList<>();
    /**
     * Empty-state views are inflated once and reused. The no-data view goes into
     * activityInviteInviteNo, and the no-internet view becomes the adapter's empty view.
     */
    private View adapter_no_data_layout;
    private View adapter_no_internet;
    @BindView(R.id.activity_new_invite)
    RelativeLayout activityNewInvite;
    @BindView(R.id.activity_invite_invite_show_img)
    ImageView activityInviteInviteShowImg;
    @BindView(R.id.activity_invite_invite_show_icon)
    AvatarImageView activityInviteInviteShowIcon;
    @BindView(R.id.activity_invite_invite_show_name)
    TextView activityInviteInviteShowName;
    @BindView(R.id.activity_invite_invite_show_code)
    ImageView activityInviteInviteShowCode;
    @BindView(R.id.activity_invite_invite_show_concent)
    LinearLayout activityInviteInviteShowConcent;
    @BindView(R.id.activity_invite_invite_show_back)
    LinearLayout activityInviteInviteShowBack;
    @BindView(R.id.activity_invite_invite_show_wx)
    LinearLayout activityInviteInviteShowWx;
    @BindView(R.id.activity_invite_invite_show_wx_quan)
    LinearLayout activityInviteInviteShowWxQuan;
    @BindView(R.id.activity_invite_invite_show)
    RelativeLayout activityInviteInviteShow;
    @BindView(R.id.activity_new_invite_no)
    LinearLayout activityInviteInviteNo;
    /**
     * Snapshots of the share panel, built on the first share and never rebuilt; bitmap1 serves the
     * friend share and bitmap the moments share.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap;
    private TextView giveMessage;
    private View inviteTop;
    /**
     * Last successful count result, stored by inviteCountBean.
     */
    private InviteCountBean inviteCountBean;
    private File file = null;
    private boolean isClean = true;
    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invite;
    }

    @Override
    public void initView() {
        //状态栏控制
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        activityInviteInviteShowWx.setOnClickListener(this);
        activityInviteInviteShowWxQuan.setOnClickListener(this);
        activityInviteInviteShowBack.setOnClickListener(this);
        activityNewCompetitionBack.setOnClickListener(this);
        // The no-data view also acts as a button: its click reaches onClick and opens
        // YaoQingActivity.
        adapter_no_data_layout = View.inflate(getActivity(), R.layout.adapter_no_data_layout, null);
        adapter_no_data_layout.findViewById(R.id.no_data_layout).setOnClickListener(this);
        ((ImageView) adapter_no_data_layout.findViewById(R.id.no_data_iamge)).setImageResource(R.mipmap.invite_no_data);
        ((TextView) adapter_no_data_layout.findViewById(R.id.content)).setText("暂无邀请记录，快去邀请好友吧");
        adapter_no_internet = View.inflate(getActivity(), R.layout.adapter_no_internet, null);
        rv_top = View.inflate(this, R.layout.activity_new_invite_rv_top, null);
        invide_number = rv_top.findViewById(R.id.invide_number);
        user_name = rv_top.findViewById(R.id.user_name);
        // user comes from the base activity; the greeting is "亲爱的" followed by the nickname.
        user_name.setText("亲爱的"+user.getNickName());
        invide_number = rv_top.findViewById(R.id.invide_number);
        invite = rv_top.findViewById(R.id.invite);
        have_fk_bean_num = rv_top.findViewById(R.id.have_fk_bean_num);
        giveMessage = rv_top.findViewById(R.id.giveMessage);
        invite.setOnClickListener(this);
        inviteTop = View.inflate(this,R.layout.activity_new_invite_rv_top, null);
        rvNewInvide.setLayoutManager(new LinearLayoutManager(this));
        newInviteAdapter = new NewInviteAdapter(rowsList);
        rvNewInvide.setAdapter(newInviteAdapter);
        // A click on adapter_invite_new_item only calls NoDoubleClickUtils.isDoubleClick(true); it
        // does not navigate anywhere.
        newInviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_invite_new_item:
                        NoDoubleClickUtils.isDoubleClick(true);
                        break;
                }
            }
        });
        fragmentTuijianSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page and requests it, so newInviteList appends because
                // pagerNumber is now above 1. The spinner closes after a fixed 500 ms, not when
                // the response arrives.
                pagerNumber++;
                isClean = false;
                presenter.newInviteList(user.getToken(), pagerNumber);
                fragmentTuijianSmart.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and reloads both the header count and the list, so the next
                // newInviteList replaces rowsList. Example: after pages 1 and 2 have loaded, a
                // refresh sets pagerNumber to 1 and the page-1 rows replace all earlier rows.
                pagerNumber = 1;
                isClean = true;
                presenter.inviteCount(user.getToken());
                presenter.newInviteList(user.getToken(), pagerNumber);
                fragmentTuijianSmart.finishRefresh(500);
            }
        });
        // Initialises the ZXing helper library with this activity, whose CodeUtils draws the QR
        // code in initData.
        ZXingLibrary.initDisplayOpinion(this);
    }

    @Override
    public void initData() {
        // Fires the count request and the first-page request; their results arrive in
        // inviteCountBean and newInviteList.
        presenter.inviteCount(user.getToken());
        presenter.newInviteList(user.getToken(), pagerNumber);
        // When the user has no avatar the load is skipped and the view keeps its default image.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityInviteInviteShowIcon);
        }
        activityInviteInviteShowName.setText(user.getNickName());
        // The QR code encodes the register page URL with inviteId set to the user's id. It is 81
        // dp square, converted to pixels, and share_logo is passed as its logo bitmap.
        activityInviteInviteShowCode.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(),
                TextUtil.dip2px(this, 81), TextUtil.dip2px(this, 81),
                BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
    }

    @Override
    public void inviteCountBean(BaseResponse<InviteCountBean> inviteCountBean) {
        // A non-200 response is ignored, and the header keeps its previous text.
        if (inviteCountBean.getStatus() == 200) {
            this.inviteCountBean = inviteCountBean.getObj();
            giveMessage.setText(inviteCountBean.getObj().getGiveMessage());
            // Example: a count of 3 is shown as "您累计邀请人数：3人".
            invide_number.setText("您累计邀请人数：" + inviteCountBean.getObj().getCount() + "人");
            have_fk_bean_num.setText(inviteCountBean.getObj().getGainMessage());
        }
    }

    @Override
    public void inviteList(BaseResponse<InviteListResponse> inviteListResponseBaseResponse) {

    }

    @Override
    public void newInviteList(BaseResponse<InviteListBean> newInviteListResponse) {
        // A non-200 response leaves rowsList and the views unchanged; this method never changes
        // pagerNumber.
        if (newInviteListResponse.getStatus() == 200) {
            List<InviteListBean.RowsBean> rowsBeans = newInviteListResponse.getObj().getRows();
            // Page 1 replaces the list and later pages append. A refresh followed by one load-more
            // therefore shows the page-1 rows, then the page-2 rows, in that order.
            if (pagerNumber == 1) {
                rowsList.clear();
                rowsList.addAll(rowsBeans);
            } else {
                rowsList.addAll(rowsBeans);
            }
            // On an empty result all headers are removed and rv_top is added back alone, so
            // exactly one header remains. The adapter's empty view is switched off, and the
            // no-data view is shown in the separate activityInviteInviteNo container instead.
            if (rowsList.size() == 0) {
                newInviteAdapter.removeAllHeaderView();
                activityInviteInviteNo.removeAllViews();
                newInviteAdapter.isUseEmpty(false);
                newInviteAdapter.addHeaderView(rv_top);
                activityInviteInviteNo.addView(adapter_no_data_layout);
            } else {
                // Clearing the container hides a no-data view left from an earlier empty result.
                // The header is added only when none is present, so repeated pages do not stack
                // copies of rv_top.
                activityInviteInviteNo.removeAllViews();
                int headerLayoutCount = newInviteAdapter.getHeaderLayoutCount();
                Log.e("headerLayoutCount" , headerLayoutCount + "");
                if (headerLayoutCount == 0) {
                    newInviteAdapter.addHeaderView(rv_top);
                }
            }
            // rowsList was changed in place, so the adapter is told explicitly that its data
            // changed.
            newInviteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void prizeList(BaseResponse<List<PrizeListResponse>> prizeListResponseBaseResponse) {

    }

    @Override
    public void agencyVipCount(BaseResponse<AgencyVipCountResponse> agencyVipCountResponse) {

    }

    @Override
    public void inviteVipList(BaseResponse<InviteVipListResponse> inviteVipListResponse) {

    }

    @Override
    public void inviteVipCount(BaseResponse<InviteVipCountResponse> inviteVipCountResponse) {

    }

    @Override
    public void inviteRule(BaseResponse<InviteRuleResponse> baseResponse) {

    }

    @Override
    public void InternetError404() {
        // On a network failure the header and rows are cleared and the adapter switches to the
        // no-internet empty view. isUseEmpty(true) undoes the false set by an empty result. The
        // next successful newInviteList adds the header back, because the header count is then 0.
        newInviteAdapter.removeAllHeaderView();
        rowsList.clear();
        newInviteAdapter.setEmptyView(adapter_no_internet);
        newInviteAdapter.isUseEmpty(true);
        newInviteAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPayAccount(BaseResponse<PayAccountResponse> payAccountResponse) {

    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_new_invite;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_new_competition_back:
                finishActivity();
                break;
            // The header's invite button and the no-data view both open YaoQingActivity.
            case R.id.invite:
            case R.id.no_data_layout:
                startActivity(new Intent(NewInviteActivity.this, YaoQingActivity.class));
                break;
            case R.id.activity_invite_invite_show_back:
                // Hides the share panel only; the cached bitmaps are kept.
                activityInviteInviteShow.setVisibility(View.GONE);
                break;
            case R.id.activity_invite_invite_show_wx:
                // The panel is captured once and reused, while ImageUtil.compressBitmap runs again
                // on every share.
                if (bitmap1 == null) {
                    bitmap1 = ImageUtil.createBitmap(activityInviteInviteShowConcent);
                }
                ShareUtils2.sharePictureToWechatFriend(this, ImageUtil.compressBitmap(bitmap1));
                break;
            case R.id.activity_invite_invite_show_wx_quan:
                if (bitmap == null) {
                    bitmap = ImageUtil.createBitmap(activityInviteInviteShowConcent);
                }
                // The moments share goes through shareTextToWechatFriendQuan with the image and
                // empty text.
                ShareUtils2.shareTextToWechatFriendQuan(this, ImageUtil.compressBitmap(bitmap), "");
                break;

        }
    }
}
