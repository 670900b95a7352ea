/*
 * Shows one event's details, fetched by the event id from the launching intent. It lets the user
 * favourite or share the event, pick a regular or VIP price, choose a quantity and go on to the
 * payment screen. initView builds the list header and the WebView, and onResume asks the presenter
 * for the details each time the screen comes back. Results arrive through the view callbacks
 * getAllEventsDetails, eventsCollectSe and eventsCollectNo. Those callbacks and onClick share
 * allEventsDetailsResponse, isCollect, selectVipPrice and num, and onClick reads them to decide
 * what each tap does.
 */
package com.alnetix.practice.ui.activity.events;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.BannerData;
import com.alnetix.practice.service.entity.EventQuestionsBase;
import com.alnetix.practice.service.entity.events.AllEventsDetailsResponse;
import com.alnetix.practice.service.presenter.events.EventsAllDetailsPresenter;
import com.alnetix.practice.service.presenter.events.EventsAllDetailsView;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.events.EventsShareDialog;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.ImageLoader;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 活动详情
 */
public class AllEventsDetailsActivity extends MyBaseActivity<EventsAllDetailsPresenter> implements EventsAllDetailsView, View.OnClickListener {
    /**
     * Views bound by ButterKnife in onCreate; this back button lives in the activity layout, but
     * its click listener is set in initHeader together with the header buttons.
     */
    @BindView(R.id.all_events_details_item_back)
    ImageView allEventsDetailsItemBack;
    @BindView(R.id.ll_activity_all_events_details_collect)
    LinearLayout llActivityAllEventsDetailsCollect;
    @BindView(R.id.tv_activity_all_events_details_collect)
    TextView tvActivityAllEventsDetailsCollect;
    @BindView(R.id.iv_activity_all_events_details_collect)
    ImageView ivActivityAllEventsDetailsCollect;
    @BindView(R.id.ll_activity_all_events_details_share)
    LinearLayout llActivityAllEventsDetailsShare;
    @BindView(R.id.activity_all_events_details_next)
    TextView activityAllEventsDetailsNext;
    @BindView(R.id.activity_all_events_details_wrap)
    HeaderRecyclerView activityAllEventsDetailsWrap;
    @BindView(R.id.activity_all_events_details_smart)
    SmartRefreshLayout activityAllEventsDetailsSmart;
    @BindView(R.id.activity_all_events_details)
    RelativeLayout activityAllEventsDetails;
    /**
     * Header inflated from all_events_details_item and added above the list, so the whole event
     * page scrolls as one; initHeader finds every header widget below inside it, so it must exist
     * before initHeader runs.
     */
    private View listHeaderIcons;
    private ViewGroup.LayoutParams layoutParams;
    private TextView peopleNum;//剩余名额
    private TextView name;//名字
    private TextView price;//价格
    private ImageView status;//状态
    private TextView eventsTime;//时间
    private TextView eventsCity;//城市
    private LinearLayout llVip;//vip
    private LinearLayout llCommon;//普通
    private View llCommon2;//普通2
    private TextView tvVip;
    private TextView tvCommon;
    private WebView webHtml;
    private TextView eventsNum;
    private View llVipPrice;
    private View llSelectPrice;
    private TextView tvVipPrice;
    private Banner bannerView;//活动图
    /**
     * Banner entries rebuilt from the cover URL list on each successful details load; the list is
     * cleared first so repeated loads do not stack duplicate images.
     */
    private List<BannerData> mImageList = new ArrayList<>();
    private EventsShareDialog eventsShareDialog;
    /**
     * Mirrors the favourite state: it is set by each details load and by the collect callbacks,
     * and the collect button reads it to choose between adding and removing.
     */
    private boolean isCollect = false;
    /**
     * Event id read from the launching intent's "id" extra in initView; it is sent with the
     * details, collect and payment requests.
     */
    private String id;
    /**
     * Last successful details response; it stays null until the first load with status 200
     * arrives.
     */
    private AllEventsDetailsResponse allEventsDetailsResponse;
    /**
     * Decides which price and which selectVipPrice flag are passed to the payment screen; it is
     * reset by every details load and changed by the two price boxes.
     */
    private boolean selectVipPrice = false;//是否选择vip价格
    /**
     * Quantity to buy, kept between 1 and the remaining places by the plus and minus buttons and
     * by each details load.
     */
    private int num = 1;//活动购买数量

    @Override
    protected EventsAllDetailsPresenter createPresenter() {
        return new EventsAllDetailsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views of the content view; initView and initHeader use
        // these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_events_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_all_events_details;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the details again each time the screen becomes visible, so remaining places and
        // favourite state are refreshed after returning from another screen; it uses the id read
        // in initView.
        presenter.getAllEventsDetails(user.getToken(), id);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityAllEventsDetailsWrap.setLayoutManager(linearlayoutManager);
        activityAllEventsDetailsWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Inflated with the list as parent for layout params but not attached (false), then handed
        // to addHeaderView so the details sit at the top of the list.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.all_events_details_item, activityAllEventsDetailsWrap, false);
        activityAllEventsDetailsWrap.addHeaderView(listHeaderIcons);
        activityAllEventsDetailsWrap.scrollToPosition(0);
        activityAllEventsDetailsSmart.setEnableRefresh(true);
        activityAllEventsDetailsSmart.setEnableAutoLoadMore(false);
        // Pull-to-refresh only closes the indicator and requests no new data; fresh data comes
        // from onResume.
        activityAllEventsDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
        // Must run after the header is inflated and before the WebView settings below, because it
        // assigns webHtml, which those settings use.
        initHeader();

        llActivityAllEventsDetailsShare.setOnClickListener(this);
        llActivityAllEventsDetailsCollect.setOnClickListener(this);
        activityAllEventsDetailsNext.setOnClickListener(this);

        //加载html
        WebSettings webSettings = webHtml.getSettings();
        // Settings for the WebView that shows the event's HTML detail, loaded in
        // getAllEventsDetails.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //单列显示

        webSettings.setDefaultTextEncodingName("utf-8");
        // Returning false lets the WebView itself load any link tapped in the detail content.
        webHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webHtml.setWebChromeClient(new WebChromeClient());
        // MIXED_CONTENT_ALWAYS_ALLOW lets http resources load inside the page; the call only runs
        // on API levels above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webHtml.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webHtml.getSettings().setBlockNetworkImage(false);
        // Cookies, including third-party ones for this WebView, are accepted while the detail page
        // loads.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webHtml, true);

    }

    private void initHeader() {
        // Looked up in listHeaderIcons rather than the activity, because these widgets live in the
        // inflated header layout.
        bannerView = listHeaderIcons.findViewById(R.id.all_events_details_item_banner);//活动图
        peopleNum = listHeaderIcons.findViewById(R.id.all_events_details_item_people);
        name = listHeaderIcons.findViewById(R.id.all_events_details_item_name);
        price = listHeaderIcons.findViewById(R.id.all_events_details_item_price);
        status = listHeaderIcons.findViewById(R.id.all_events_details_item_status);
        eventsTime = listHeaderIcons.findViewById(R.id.all_events_details_item_time);
        eventsCity = listHeaderIcons.findViewById(R.id.all_events_details_item_city);
        llVip = listHeaderIcons.findViewById(R.id.ll_all_events_details_item_vip);
        llCommon = listHeaderIcons.findViewById(R.id.ll_all_events_details_item_common);
        llCommon2 = listHeaderIcons.findViewById(R.id.ll_all_events_details_item_common_2);
        tvVip = listHeaderIcons.findViewById(R.id.tv_all_events_details_item_vip);
        tvCommon = listHeaderIcons.findViewById(R.id.tv_all_events_details_item_common);

        webHtml = listHeaderIcons.findViewById(R.id.web_html);
        eventsNum = listHeaderIcons.findViewById(R.id.iv_all_events_details_item_num);
        llSelectPrice = listHeaderIcons.findViewById(R.id.ll_select_price);
        llVipPrice = listHeaderIcons.findViewById(R.id.ll_all_events_details_item_vip_price);
        tvVipPrice = listHeaderIcons.findViewById(R.id.tv_all_events_details_item_vip_price);

        llVip.setOnClickListener(this);
        llCommon.setOnClickListener(this);
        allEventsDetailsItemBack.setOnClickListener(this);
        // The minus and plus buttons are not kept in fields; onClick tells them apart by their
        // ids.
        listHeaderIcons.findViewById(R.id.iv_all_events_details_item_num_jian).setOnClickListener(this);
        listHeaderIcons.findViewById(R.id.iv_all_events_details_item_num_jia).setOnClickListener(this);

        // A long press on the address copies its full text, city, region and the street line, to
        // the clipboard under the label "address".
        eventsCity.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.showShortToast(AllEventsDetailsActivity.this, "地址复制成功");
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("address", eventsCity.getText().toString());
                cm.setPrimaryClip(mClipData);
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    /**
     * Installs a Glide loader that casts each banner view to ImageView and loads the entry's path
     * into it; it runs before loadImagePaths on each load, and its click and page listeners do
     * nothing.
     */
    private void carousel() {
        bannerView.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int i, View view) {
                // AUTOMATIC lets Glide choose which data to keep in its disk cache for the cover
                // images.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                //加载图片
                Glide.with(context).load(bannerEntry.getBannerPath()).apply(options).into((ImageView) view);

            }
        });
        bannerView.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int index) {
            }
        });
        bannerView.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public void getAllEventsDetails(BaseResponse<AllEventsDetailsResponse> baseResponse) {
        // Only status 200 updates the screen; any other status shows the server message and leaves
        // the previous content in place.
        if (baseResponse.getStatus() == 200) {
            allEventsDetailsResponse = baseResponse.getObj();
            // The remaining-places label shows only when 10 or fewer remain: 7 shows "剩余名额：7",
            // while 11 hides it.
            if (allEventsDetailsResponse.getResidueCount() <= 10) {
                peopleNum.setVisibility(View.VISIBLE);
                peopleNum.setText("剩余名额：" + allEventsDetailsResponse.getResidueCount());
            } else {
                peopleNum.setVisibility(View.GONE);
            }
            // Clamps the chosen quantity after a reload: with num 5 and 3 places left, num becomes
            // 3; with 0 places left, Math.max keeps num at 1.
            if (num > allEventsDetailsResponse.getResidueCount()) {
                num = Math.max(1, allEventsDetailsResponse.getResidueCount());
                eventsNum.setText(num + "");
            }
            // 1 means favourited; any other value shows the unfavourited icon and text colour.
            if (allEventsDetailsResponse.getIsCollect() == 1) {
                ivActivityAllEventsDetailsCollect.setImageResource(R.mipmap.like_se);
                tvActivityAllEventsDetailsCollect.setTextColor(getColor(R.color.d503));
                isCollect = true;
            } else {
                ivActivityAllEventsDetailsCollect.setImageResource(R.mipmap.like_no);
                tvActivityAllEventsDetailsCollect.setTextColor(getColor(R.color.black_3));
                isCollect = false;
            }
            name.setText(allEventsDetailsResponse.getTitle());//名字
            price.setText("￥" + allEventsDetailsResponse.getPrice().toString());//价格
            eventsTime.setText(allEventsDetailsResponse.getActivityTime());//活动时间
            // The address is shown as city plus region on the first line and the street address on
            // the second.
            eventsCity.setText(allEventsDetailsResponse.getCity() + allEventsDetailsResponse.getRegion() + "\n" + allEventsDetailsResponse.getAddress());//地址

            tvCommon.setText("￥" + allEventsDetailsResponse.getPrice().toString());
            // llCommon2 is hidden by default and shown only when there is no VIP price, in which
            // case the VIP box is hidden and the regular price is the only choice.
            llCommon2.setVisibility(View.GONE);
            if (allEventsDetailsResponse.getVipPrice() == null) {
                llVip.setVisibility(View.GONE);
                llCommon2.setVisibility(View.VISIBLE);
                selectVipPrice = false;
            } else {
                tvVip.setText("￥" + allEventsDetailsResponse.getVipPrice().toString());
                llVip.setVisibility(View.VISIBLE);
            }

            // Sets the default selection: a user whose VIP type is above 0 gets the VIP box when a
            // VIP price exists, and everyone else gets the regular box; this replaces any choice
            // made before the reload.
            if (user.getVipType() > 0) {//是VIP会员
                if (allEventsDetailsResponse.getVipPrice() != null) {
                    llCommon.setBackgroundResource(R.mipmap.events_details_item_price_bj_no);
                    llVip.setBackgroundResource(R.mipmap.events_details_item_price_bj);
                    selectVipPrice = true;
                } else {
                    llCommon.setBackgroundResource(R.mipmap.events_details_item_price_bj);
                    selectVipPrice = false;
                }
            } else {//不是VIP会员
                llCommon.setBackgroundResource(R.mipmap.events_details_item_price_bj);
                llVip.setBackgroundResource(R.mipmap.events_details_item_price_bj_no);
                selectVipPrice = false;
            }
            //活动详情
            String html2 = "<html><head><meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\"/>" +
                    "<title>Hello</title></head><body>" + allEventsDetailsResponse.getDetail() + "</body></html>";

            // Adds sizing attributes to every image tag, e.g. <img src="a.png"> becomes <img
            // width=100% height=auto src="a.png">, so pictures scale to the page width.
            html2 = html2.replaceAll("<img", "<img width=100% height=auto");

            // With a null base URL the page loads as about:blank, so relative links in the detail
            // have no base to resolve against.
            webHtml.loadDataWithBaseURL(null, html2, "text/html", "utf-8", null);//加载网络html代码

            llSelectPrice.setVisibility(View.GONE);

            // Status 0 or 1 with places left shows active colours and the yellow next button; with
            // none left, or with status 2, it greys the prices and button and shows a stamp image;
            // other statuses leave these views unchanged.
            if (allEventsDetailsResponse.getStatus() == 0 || allEventsDetailsResponse.getStatus() == 1) {
                if (allEventsDetailsResponse.getResidueCount() > 0) {//有剩余名额
                    price.setTextColor(getColor(R.color.d503));
                    status.setVisibility(View.GONE);

                    tvVip.setTextColor(getColor(R.color.ff5703));
                    tvCommon.setTextColor(getColor(R.color.ff5703));


                    activityAllEventsDetailsNext.setBackground(getDrawable(R.drawable.shape_ffd503_10));

                } else {//没有剩余名额
                    price.setTextColor(getColor(R.color.col_999));
                    status.setVisibility(View.VISIBLE);
                    status.setImageResource(R.mipmap.all_events_ymy);

                    tvVip.setTextColor(getColor(R.color.col_999));
                    tvCommon.setTextColor(getColor(R.color.col_999));


                    activityAllEventsDetailsNext.setBackground(getDrawable(R.drawable.shape_eeeeee_10));
                }
            } else if (allEventsDetailsResponse.getStatus() == 2) {//已结束
                price.setTextColor(getColor(R.color.col_999));
                status.setVisibility(View.VISIBLE);
                status.setImageResource(R.mipmap.all_events_yjs);

                tvVip.setTextColor(getColor(R.color.col_999));
                tvCommon.setTextColor(getColor(R.color.col_999));


                activityAllEventsDetailsNext.setBackground(getDrawable(R.drawable.shape_eeeeee_10));

            }

            // The extra VIP price row is only shown, never hidden again, when a VIP price exists.
            if (allEventsDetailsResponse.getVipPrice() != null) {
                llVipPrice.setVisibility(View.VISIBLE);
                tvVipPrice.setText("￥" + allEventsDetailsResponse.getVipPrice().toString());
            }

            //轮播
            mImageList.clear();
            // Each cover URL becomes one banner entry with an empty second field.
            for (int i = 0; i < allEventsDetailsResponse.getCoverUrlList().size(); i++) {
                mImageList.add(new BannerData(allEventsDetailsResponse.getCoverUrlList().get(i), ""));
            }
            carousel();
            bannerView.loadImagePaths(mImageList);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Builds a full page around bodyHTML with a no-zoom device-width viewport and a style that
     * makes images full width and removes margins.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head>" + "<meta name=\"viewport\" content=\"width=device-width, " + "initial-scale=1.0, user-scalable=no\"> " + "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Jsoup.parse always builds a head element, so get(0) finds it; its contents are replaced with
     * a style reset, which drops any title or meta tags, and the whole document is returned as a
     * string.
     */
    public String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("head");
        elements.get(0).html("<style>*,body,html,div,p,img{border:0;margin:0;padding:0;} </style>");
        return doc.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void eventsCollectSe(BaseResponse baseResponse) {
        // On success the button switches to the favourited look and isCollect becomes true; on
        // failure the state is left as it was.
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "收藏成功");
            tvActivityAllEventsDetailsCollect.setTextColor(getColor(R.color.d503));
            ivActivityAllEventsDetailsCollect.setImageResource(R.mipmap.like_se);
            isCollect = true;
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void eventsCollectNo(BaseResponse baseResponse) {
        // On success the button switches back to the unfavourited look and isCollect becomes
        // false.
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "取消收藏成功");
            tvActivityAllEventsDetailsCollect.setTextColor(getColor(R.color.black_3));
            ivActivityAllEventsDetailsCollect.setImageResource(R.mipmap.like_no);
            isCollect = false;
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that NoDoubleClickUtils reports as repeated clicks, so a quick double tap
        // cannot send two collect requests or open the payment screen twice.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (v.getId()) {
            case R.id.all_events_details_item_back://返回
                finishActivity();
                break;
            case R.id.ll_activity_all_events_details_collect://收藏
                // Removal takes a list of ids, so the single event id is wrapped in a one-item
                // list; adding takes the id directly.
                if (isCollect) {//取消收藏
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add(id);
                    presenter.eventsCollectNo(user.getToken(), ids);
                } else {//收藏
                    presenter.eventsCollectSe(user.getToken(), id);
                }

                break;
            case R.id.ll_activity_all_events_details_share://分享
                // Sharing does nothing until a details load has succeeded, because the dialog
                // needs the cover, title, time and address.
                if (allEventsDetailsResponse == null) {
                    break;
                }
                eventsShareDialog = new EventsShareDialog(this);
                eventsShareDialog.show(allEventsDetailsResponse.getCoverUrl(), allEventsDetailsResponse.getTitle(), allEventsDetailsResponse.getActivityTime(), allEventsDetailsResponse.getCity() + allEventsDetailsResponse.getRegion() + "\n" + allEventsDetailsResponse.getAddress(), user);

                break;
            case R.id.ll_all_events_details_item_vip://VIP
                // The VIP box can only be selected when the regular price is not zero and the
                // user's VIP type is above 0; otherwise a toast says the user is not a VIP member.
                if (allEventsDetailsResponse.getPrice().compareTo(new BigDecimal("0")) != 0 && user.getVipType() > 0) {//是VIP会员
                    if (!selectVipPrice) {
                        llCommon.setBackgroundResource(R.mipmap.events_details_item_price_bj_no);
                        llVip.setBackgroundResource(R.mipmap.events_details_item_price_bj);
                        selectVipPrice = true;
                    }
                } else {
                    ToastUtils.showShortToast(this, "您还不是vip会员");
                }
                break;
            case R.id.ll_all_events_details_item_common://普通
                // Selecting the regular box always switches the highlight back and clears
                // selectVipPrice.
                if (selectVipPrice) {
                    llVip.setBackgroundResource(R.mipmap.events_details_item_price_bj_no);
                    llCommon.setBackgroundResource(R.mipmap.events_details_item_price_bj);
                    selectVipPrice = false;
                }
                break;
            case R.id.activity_all_events_details_next://下一步
                // Moves on only while the event is in status 0 or 1 and places remain; otherwise
                // the tap does nothing.
                if (allEventsDetailsResponse.getStatus() == 0 || allEventsDetailsResponse.getStatus() == 1) {
                    if (allEventsDetailsResponse.getResidueCount() > 0) {//有剩余名额
                        //填写报名信息
                        Intent intent = new Intent(AllEventsDetailsActivity.this, EventsPayActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("eventsImg", allEventsDetailsResponse.getCoverUrl());
                        intent.putExtra("eventsName", allEventsDetailsResponse.getTitle());
                        intent.putExtra("eventsCity", allEventsDetailsResponse.getCity() + allEventsDetailsResponse.getRegion());
                        intent.putExtra("eventsTime", allEventsDetailsResponse.getActivityTime());
                        // The price sent to the pay screen follows selectVipPrice from the price
                        // toggles and whether a VIP price exists.
                        if (selectVipPrice) {//是VIP会员
                            if (allEventsDetailsResponse.getVipPrice() != null) {//有VIP价格
                                intent.putExtra("eventsPrice", allEventsDetailsResponse.getVipPrice().toString());
                                intent.putExtra("selectVipPrice", true);
                            } else {
                                intent.putExtra("eventsPrice", allEventsDetailsResponse.getPrice().toString());
                                intent.putExtra("selectVipPrice", false);
                            }
                        } else {//不是VIP会员
                            intent.putExtra("eventsPrice", allEventsDetailsResponse.getPrice().toString());
                            intent.putExtra("selectVipPrice", false);
                        }

                        // Passes the chosen quantity, already kept within the remaining places, to
                        // the payment screen.
                        intent.putExtra("eventsNum", num);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_all_events_details_item_num_jia://加
                // Keeps num between 1 and the remaining places. With 3 places left, taps go 1 → 2
                // → 3 and then stop. num is clamped to the remaining places when the details reload.
                if (num < allEventsDetailsResponse.getResidueCount()) {
                    num++;
                    eventsNum.setText(num + "");
                }
                break;
            case R.id.iv_all_events_details_item_num_jian://减
                // num never drops below 1: with num at 2 one tap gives 1, and a further tap does
                // nothing.
                if (num > 1) {
                    num--;
                    eventsNum.setText(num + "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives EventQuestionsBase events on the main thread once the activity is registered;
     * because it is sticky, an event posted earlier is delivered at registration, and any non-null
     * event closes this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finishDaTi(EventQuestionsBase eventQuestionsBase) {
        if (eventQuestionsBase == null)
            return;
        finishActivity();
    }
}
