/*
 * Builds the invite screen: a pull-to-refresh, paged list of invited users under a header that
 * shows reward thresholds along a progress bar, plus a poster overlay with the user's avatar, name
 * and QR code that can be captured and shared. initView sets up the list, header views and
 * listeners, and initData asks the presenter for the first page and the rules and draws the QR
 * code. The presenter answers through inviteRule, which rebuilds the header icons, sizes the bar
 * and loads the poster and banner, and through inviteList, which hands rows to the adapter.
 * pageNum and isClean are written by the refresh and load-more listeners and read back in
 * inviteList. The poster snapshot bitmap and its file are cached across share taps, and the bitmap
 * is recycled in onStop.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alnetix.practice.ui.adapter.InviteAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareUtils;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.File;
import java.util.List;

public class InviteActivity extends MyBaseActivity<InvitePresenter> implements View.OnClickListener, InviteView {

    @BindView(R.id.activity_invite_back)
    ImageView activityInviteBack;

    @BindView(R.id.activity_invite_prize)
    TextView activityInvitePrize;

    @BindView(R.id.activity_invite_wrap)
    HeaderRecyclerView activityInviteWrap;

    @BindView(R.id.activity_invite_smart)
    SmartRefreshLayout activityInviteSmart;

    @BindView(R.id.activity_invite_invite_show)
    RelativeLayout activityInviteInviteShow;

    @BindView(R.id.activity_invite_invite_show_img)
    ImageView activityInviteInviteShowImg;

    @BindView(R.id.activity_invite_invite_show_back)
    LinearLayout activityInviteInviteShowBack;

    @BindView(R.id.activity_invite_invite_show_wx)
    LinearLayout activityInviteInviteShowWx;

    @BindView(R.id.activity_invite_invite_show_wx_quan)
    LinearLayout activityInviteInviteShowWxQuan;

    @BindView(R.id.activity_invite_invite_show_icon)
    AvatarImageView activityInviteInviteShowIcon;

    @BindView(R.id.activity_invite_invite_show_name)
    TextView activityInviteInviteShowName;

    @BindView(R.id.activity_invite_invite_show_code)
    ImageView activityInviteInviteShowCode;

    @BindView(R.id.activity_invite_invite_show_concent)
    LinearLayout activityInviteInviteShowConcent;


    private View listHeaderIcons;
    /**
     * Holds the most recent page response. Its initial empty instance only supplies the rows list
     * that the adapter is built with in initView. After that, each inviteList callback overwrites
     * it with just that page.
     */
    private InviteListResponse inviteListResponse = new InviteListResponse();
    /**
     * One-based page index used by load-more. A refresh resets it to 1, and an empty page steps it
     * back, so the next load-more asks for that same page again.
     */
    private int pageNum = 1;
    /**
     * Passed to the adapter with each page. It is true for the first load and for a refresh, and
     * false for load-more. It starts true, so the page requested in initData is handled like a
     * refresh.
     */
    private boolean isClean = true;
    private InviteAdapter inviteAdapter;

    private LinearLayout img1;


    private LinearLayout img2;
    private ImageView banner;


    private LinearLayout button;


    private View successView;


    private View bottomView;

    private InviteRuleResponse inviteRuleResponse;
    /**
     * Snapshot of the poster content and its compressed file. Both are created on the first share
     * tap, and both share buttons reuse them after that.
     */
    private Bitmap bitmap;
    private File file=null;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void InternetError404() {

    }

    @Override
    public void initView() {

        //创建内容管理器，显示垂直列表
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityInviteWrap.setLayoutManager(linearLayoutManager);
        //添加分割线
        activityInviteWrap.addItemDecoration(new SpaceItemDecoration(RecyclerView.VERTICAL,0,false,false));
        // Inflating against the list with attachToRoot false gives the header layout params
        // generated by the list without attaching it. addHeaderView is what inserts it.
        listHeaderIcons = LayoutInflater.from(InviteActivity.this).inflate(R.layout.activity_invite_recycle, activityInviteWrap, false);

        //将顶部加入顶部
        activityInviteWrap.addHeaderView(listHeaderIcons);
        //设置Adapter
        inviteAdapter = new InviteAdapter(InviteActivity.this,inviteListResponse.getRows());

        activityInviteWrap.setAdapter(inviteAdapter);
        activityInviteWrap.scrollToPosition(0);


        activityInviteSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        activityInviteSmart.setEnableLoadMore(true);//是否启用上拉加载功能
        activityInviteSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh reloads both the rules (icons, bar, poster, banner) and page 1 of the
                // list. finishRefresh runs right away, so the indicator stops before either
                // response arrives.
                pageNum = 1;
                isClean = true;
                presenter.inviteRule(user.getToken());
                presenter.inviteList(user.getToken(), pageNum, 10);
                refreshlayout.finishRefresh();
            }
        });

        activityInviteSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page of 10 rows. If that page comes back empty, inviteList
                // undoes this increment.
                pageNum = pageNum + 1;
                isClean = false;
                presenter.inviteList(user.getToken(), pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });


        img1 = listHeaderIcons.findViewById(R.id.activity_invite_recycle_img1);
        img2 = listHeaderIcons.findViewById(R.id.activity_invite_recycle_img2);
        button = listHeaderIcons.findViewById(R.id.activity_invite_recycle_button);
        banner = listHeaderIcons.findViewById(R.id.activity_invite_recycle_banner);

        successView = listHeaderIcons.findViewById(R.id.activity_invite_recycle_success);
        bottomView = listHeaderIcons.findViewById(R.id.activity_invite_recycle_bottom);
        activityInviteBack.setOnClickListener(this);
        // Passing null still makes the overlay clickable, so taps on it are consumed rather than
        // reaching views beneath it.
        activityInviteInviteShow.setOnClickListener(null);
        button.setOnClickListener(this);

        activityInviteInviteShowBack.setOnClickListener(this);
        activityInviteInviteShowWx.setOnClickListener(this);
        activityInvitePrize.setOnClickListener(this);
        activityInviteInviteShowWxQuan.setOnClickListener(this);


        // Prepares the QR library's display settings, which CodeUtils uses when initData renders
        // the code.
        ZXingLibrary.initDisplayOpinion(this);

    }

    @Override
    public void initData() {
        // These are the same requests a refresh makes. The field defaults, pageNum 1 and isClean
        // true, already match this first page.
        presenter.inviteList(user.getToken(), 1, 10);
        presenter.inviteRule(user.getToken());

        if (!TextUtils.isEmpty(user.getAvatar())){
            Glide.with(this).load(user.getAvatar()).into(activityInviteInviteShowIcon);
        }
        activityInviteInviteShowName.setText(user.getNickName());

        // Encodes the register URL with the user's id as the inviteId query parameter into an 81
        // dp square QR bitmap. The share_logo resource is passed as the logo.
        Bitmap mbitmap = CodeUtils.createImage(Constant.H5_REGISTER +"?inviteId="+user.getId(), TextUtil.dip2px(InviteActivity.this,81), TextUtil.dip2px(InviteActivity.this,81), BitmapFactory.decodeResource(getResources(),R.mipmap.share_logo));
        activityInviteInviteShowCode.setImageBitmap(mbitmap);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.activity_invite_back:
                finishActivity();
                break;
            case R.id.activity_invite_recycle_button:
                // Opens the poster overlay; its back button hides it again.
                activityInviteInviteShow.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_invite_invite_show_back:

                activityInviteInviteShow.setVisibility(View.GONE);

                break;
            case R.id.activity_invite_invite_show_wx:

                // The snapshot and file are made lazily and kept, so later shares reuse the first
                // capture even if the poster view has changed since.
                if (bitmap==null){
                    bitmap = ImageUtil.createBitmap(activityInviteInviteShowConcent);
                }

                if (file==null){
                    file = ImageUtil.compressBitmap(bitmap);
                }
                ShareUtils.sharePictureToWechatFriend(InviteActivity.this, file);
                break;
            case R.id.activity_invite_invite_show_wx_quan:
                // Same lazy capture as the other share target. Whichever button is tapped first
                // creates the snapshot that both use.
                if (bitmap==null){
                    bitmap = ImageUtil.createBitmap(activityInviteInviteShowConcent);
                }
                if (file==null){
                    file = ImageUtil.compressBitmap(bitmap);
                }
                ShareUtils.sharePictureToWechatFriendQuan(InviteActivity.this, file);
                break;
            case R.id.activity_invite_prize:
                startActivity(new Intent(this,PrizeListActivity.class));
                break;
                default:
                    break;
        }
    }

    /**
     * This screen reacts only to inviteRule and inviteList. This and the other InviteView
     * callbacks do nothing here.
     */
    @Override
    public void agencyVipCount(BaseResponse<AgencyVipCountResponse> baseResponse) {

    }

    @Override
    public void inviteVipCount(BaseResponse<InviteVipCountResponse> baseResponse) {

    }

    @Override
    public void inviteVipList(BaseResponse<InviteVipListResponse> baseResponse) {

    }

    @Override
    public void prizeList(BaseResponse<List<PrizeListResponse>> baseResponse) {

    }

    @Override
    public void getPayAccount(BaseResponse<PayAccountResponse> baseResponse) {

    }

    @Override
    public void inviteRule(BaseResponse<InviteRuleResponse> baseResponse) {
        // Only status 200 updates the header. Any other status shows the response message as a
        // toast.
        if (baseResponse.getStatus() == 200) {

            inviteRuleResponse= baseResponse.getObj();
            // With a null or empty rule list, the icons and bar widths stay as they were. The
            // poster and banner below are still loaded.
            if (inviteRuleResponse.getRule()!=null&&inviteRuleResponse.getRule().size()>0){



                //清除掉所有的图标
                img1.removeAllViews();
                img2.removeAllViews();
                // Adds one item per rule in list order. Each margin below is measured from the
                // item added just before it.
                for (int i = 0; i < inviteRuleResponse.getRule().size(); i++) {

                    // Inflated without a parent, so the item has no layout params until they are
                    // set explicitly below.
                    View itemView = LayoutInflater.from(InviteActivity.this).inflate(R.layout.adapter_invite_img_item2, null);
                    ImageView imageView = itemView.findViewById(R.id.adapter_invite_prize_item_img);
                    TextView textView = itemView.findViewById(R.id.adapter_invite_prize_item_text);
                    TextView textViewNum = itemView.findViewById(R.id.adapter_invite_num_item_text);
                    // This local img1 is the item's gift icon and shadows the header field of the
                    // same name inside the loop.
                    ImageView img1 = itemView.findViewById(R.id.adapter_invite_img_liwu);
                    // Type 1 shows only the prize image, type 2 only the gift icon, and any other
                    // type shows both.
                    if (inviteRuleResponse.getRule().get(i).getType() == 1) {
                        img1.setVisibility(View.GONE);

                        imageView.setVisibility(View.VISIBLE);
                    } else if (inviteRuleResponse.getRule().get(i).getType() == 2) {
                        img1.setVisibility(View.VISIBLE);

                        imageView.setVisibility(View.GONE);
                    } else {
                        img1.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                    }

                    textView.setText(inviteRuleResponse.getRule().get(i).getDepict());
                    textViewNum.setText("邀请" + inviteRuleResponse.getRule().get(i).getInviteCount() + "人");

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    // The first item's left margin is count*80-63 dp, and each later one is
                    // (count-previousCount)*80-126 dp. For thresholds 3 and 5 this gives 177 dp,
                    // then 34 dp.
                    if (i > 0) {
                        layoutParams.setMargins(TextUtil.dip2px(InviteActivity.this, (inviteRuleResponse.getRule().get(i).getInviteCount() - inviteRuleResponse.getRule().get(i - 1).getInviteCount()) * 80 - 126), 0, 0, 0);
                    } else {
                        layoutParams.setMargins(TextUtil.dip2px(InviteActivity.this, inviteRuleResponse.getRule().get(i).getInviteCount() * 80 - 63), 0, 0, 0);
                    }
                    itemView.setLayoutParams(layoutParams);
                    img2.addView(itemView);

                }

                //设置进度条宽度
                ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                // The full bar width comes from the last rule's threshold: a last threshold of 5
                // gives 400 dp. Because it reads the last rule rather than the largest, the rules
                // are expected in ascending order.
                layoutParams.width = TextUtil.dip2px(InviteActivity.this, inviteRuleResponse.getRule().get(inviteRuleResponse.getRule().size() - 1).getInviteCount() * 80);
                bottomView.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = successView.getLayoutParams();
                // Filled length is count * 80dp: 2 invites give 160dp. A count at or above the last
                // threshold is capped at the full bar width.
                if (inviteRuleResponse.getCount()==0){
                    layoutParams1.width=0;
                }else if (inviteRuleResponse.getCount()<inviteRuleResponse.getRule().get(inviteRuleResponse.getRule().size() - 1).getInviteCount()){
                    layoutParams1.width=TextUtil.dip2px(InviteActivity.this,inviteRuleResponse.getCount()*80);
                }else {
                    layoutParams1.width=TextUtil.dip2px(InviteActivity.this,inviteRuleResponse.getRule().get(inviteRuleResponse.getRule().size() - 1).getInviteCount() * 80);
                }
                successView.setLayoutParams(layoutParams1);
            }
            // A null or empty URL leaves the existing image in place.
            if (!TextUtils.isEmpty(inviteRuleResponse.getPoster())){
                Glide.with(this).load(inviteRuleResponse.getPoster()).into(activityInviteInviteShowImg);
            }
            if (!TextUtils.isEmpty(inviteRuleResponse.getBanner())){
                Glide.with(this).load(inviteRuleResponse.getBanner()).into(banner);
            }


        } else {

            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    @Override
    public void newInviteList(BaseResponse<InviteListBean> baseResponse) {

    }


    @Override
    public void inviteCountBean(BaseResponse<InviteCountBean> baseResponse) {

    }

    @Override
    public void inviteList(BaseResponse<InviteListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Replaces the stored response with this page's data only.
            inviteListResponse = baseResponse.getObj();
            if (inviteListResponse.getRows() == null || inviteListResponse.getRows().size() == 0) {
                // A null or empty page steps pageNum back, so once past the last page each
                // load-more retries the same number. The rows are still passed to the adapter.
                pageNum = pageNum - 1;
            }

            inviteAdapter.add(inviteListResponse.getRows(), isClean);

        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_invite;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hands the cached poster snapshot to ImageUtil.recycleBitmap whenever the screen stops.
        ImageUtil.recycleBitmap(bitmap);
    }
}
