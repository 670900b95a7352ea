/*
 * Shows a competition grade list as a web page next to a banner carousel, both tied to the
 * signed-in user's token. initView sets up the WebView, installs the "android" script bridge and
 * loads the list URL. initData asks the presenter for banners, and the answer arrives in
 * adBannerRiskRanking or competeRankingBanner. Those callbacks replace listResponses, build
 * mImageList from it in the same order, call carousel() and then load the images. Banner clicks
 * index listResponses by carousel position, so the two lists must stay parallel.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.BannerData;
import com.alnetix.practice.service.entity.BannerDetailsResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.presenter.compete.CompetitionGradeListPresenter;
import com.alnetix.practice.service.presenter.compete.CompetitionGradeListView;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.VideoListDetailsNewActivity;
import com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.util.OneKeyUtlis;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CompetitionGradeListActivity extends MyBaseActivity<CompetitionGradeListPresenter> implements View.OnClickListener, CompetitionGradeListView {
    @BindView(R.id.activity_competition_grade_list_back)
    ImageView activityCompetitionGradeListBack;
    @BindView(R.id.activity_competition_grade_list_info)
    TextView activityCompetitionGradeListInfo;
    @BindView(R.id.web_html)
    WebView webHtml;
    @BindView(R.id.activity_competition_grade_list)
    LinearLayout activityCompetitionGradeList;
    /**
     * Image entries for the carousel, rebuilt on each banner load with one entry per listResponses
     * item at the same index.
     */
    private List<BannerData> mImageList = new ArrayList<>();
    @BindView(R.id.fragment_home_recycle_banner)
    Banner fragmentHomeRecycleBanner;
    /**
     * Last banner list received, where index n describes the image at carousel position n; the
     * click handler reads type, content and id from it.
     */
    private List<BannerListResponse> listResponses = new ArrayList<>();
    /**
     * Shared by several click branches, which overwrite it before each start; other branches use a
     * local Intent instead.
     */
    private Intent intent;
    /**
     * Login prompt kept in a field so the anonymous click listener on its login button can dismiss
     * it.
     */
    private AllDialog allDialog;

    @Override
    protected CompetitionGradeListPresenter createPresenter() {
        return new CompetitionGradeListPresenter(this);
    }

    @Override
    public void initView() {
        activityCompetitionGradeListBack.setOnClickListener(this);
        activityCompetitionGradeListInfo.setOnClickListener(this);
        // Script, DOM storage and wide-viewport settings must be in place before loadUrl below, or
        // the first page load runs without them.
        WebSettings settings = webHtml.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webHtml.setHorizontalScrollBarEnabled(false);
        webHtml.setVerticalScrollbarOverlay(true);
        webHtml.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        webHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with this prefix go to the system as ACTION_VIEW intents; true is returned
                // even when no app handles them, so the WebView never tries to load them itself.
                if (url.startsWith("scheme:") || url.startsWith("scheme:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("asa", "No handler for " + url);
                    }
                    return true;
                }
                // Every other URL returns false, so the WebView loads it in place.
                return false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Uses the legacy error callback, which in this code shows a short toast for a
                // failed load and then defers to the default handling.
                Toast.makeText(CompetitionGradeListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Exposes AndroidJavaScript to page scripts as the global object "android", so the page
        // can call android.getUserId(id).
        webHtml.addJavascriptInterface(new AndroidJavaScript(getApplication()), "android");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The token from the user object is appended as a query parameter, so user must already be
        // set when initView runs.
        webHtml.loadUrl(Constant.COMPETE_GRADE_LIST + "?token=" + user.getToken());
        Log.i("asa", Constant.COMPETE_GRADE_LIST);

    }

    @Override
    public void initData() {
        // The banner list comes back asynchronously through adBannerRiskRanking, which fills the
        // carousel.
        presenter.adBannerRiskRanking(user.getToken());
    }

    /**
     * Runs on every successful non-empty banner load, before loadImagePaths, so the loader and
     * click listener exist when images are bound. Listeners read the listResponses field at click
     * time, so they always see the latest list.
     */
    private void carousel() {
        fragmentHomeRecycleBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry entry, int position, View imageView) {
                // Each image is fetched by Glide from the entry's banner path with automatic disk
                // caching; the view passed in is cast to ImageView, so the carousel must supply
                // ImageViews.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(context).load(entry.getBannerPath()).apply(options).into((ImageView) imageView);
            }
        });
        fragmentHomeRecycleBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // Routes on the banner's type: 1 and 2 open content as a URL in H5Activity, 3
                // opens a book, 4 a course and 5 an event by the id in content. 6 opens the events
                // home at tab 0 and 7 the VIP page, while 8 to 10 need a login. Any other type
                // does nothing. For example, type 4 with content "17" starts CourseDetailsActivity
                // with extra id "17" and reports the click with source "3".
                if (listResponses.get(position).getType() == 1) {
                    intent = new Intent(getActivity(), H5Activity.class);
                    intent.putExtra("url", listResponses.get(position).getContent());
                    startActivity(intent);
                    presenter.adCount(user.getToken(), listResponses.get(position).getId(), "3");
                }else if (listResponses.get(position).getType() == 2) {
                    intent = new Intent(getActivity(), H5Activity.class);
                    intent.putExtra("url", listResponses.get(position).getContent());
                    startActivity(intent);
                    presenter.adCount(user.getToken(), listResponses.get(position).getId(), "3");
                }else if (listResponses.get(position).getType() == 3) {
                    intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", listResponses.get(position).getContent());
                    startActivity(intent);
                    presenter.adCount(user.getToken(), listResponses.get(position).getId(), "3");
                }else if (listResponses.get(position).getType() == 4) {
                    intent = new Intent(getActivity(), CourseDetailsActivity.class);
                    intent.putExtra("id", listResponses.get(position).getContent());
                    startActivity(intent);
                    presenter.adCount(user.getToken(), listResponses.get(position).getId(), "3");
                }else if (listResponses.get(position).getType() == 5) {
                    intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                    intent.putExtra("id", listResponses.get(position).getContent());
                    startActivity(intent);
                    presenter.adCount(user.getToken(), listResponses.get(position).getId(), "3");
                }else if (listResponses.get(position).getType() == 6) {
                    intent = new Intent(getActivity(), EventsHomeActivity.class);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                    presenter.adCount(user.getToken(), listResponses.get(position).getId(), "3");
                }else if (listResponses.get(position).getType() == 7) {
                    startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                    presenter.adCount(user.getToken(), listResponses.get(position).getId(), "3");
                }else if (listResponses.get(position).getType() == 8) {
                    // Type 8 shows the login dialog when not logged in, yet still reports the
                    // click below in both cases.
                    if(spUtil.getIsLogin()){
                        Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                        startActivity(intent);
                    } else {
                        // The dialog cannot be cancelled by back or an outside tap, so it closes
                        // only through its own buttons.
                        allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                        allDialog.setCancelable(false);
                        allDialog.show();
                        allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                allDialog.dismiss();
                                // One-key login is set up with this activity as context after the
                                // dialog closes.
                                OneKeyUtlis.getInstance().init(getActivity());
                            }
                        });
                    }
                    presenter.adCount(user.getToken(), listResponses.get(position).getId(), "3");
                }else if (listResponses.get(position).getType() == 9) {
                    // Type 9 passes videoSecond 1 along with the id and reports the click only
                    // when the user is logged in.
                    if(spUtil.getIsLogin()){
                        Intent intent = new Intent(getActivity(), VideoListDetailsNewActivity.class);
                        intent.putExtra("id",listResponses.get(position).getContent());
                        intent.putExtra("videoSecond", 1);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), listResponses.get(position).getId(), "3");
                    } else {
                        allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                        allDialog.setCancelable(false);
                        allDialog.show();
                        allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                allDialog.dismiss();
                                OneKeyUtlis.getInstance().init(getActivity());
                            }
                        });
                    }

                }else if (listResponses.get(position).getType() == 10) {
                    // Type 10 also reports only when logged in, and its login button opens
                    // PhoneOneKyLoginActivity instead of one-key login.
                    if(spUtil.getIsLogin()){
                        startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                        presenter.adCount(user.getToken(), listResponses.get(position).getId(), "3");
                    } else {
                        allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                        allDialog.setCancelable(false);
                        allDialog.show();
                        allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                allDialog.dismiss();
                                Intent intent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        });
        //监听viewpager发生改变时的状态
        fragmentHomeRecycleBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
    }

    @Override
    public void competeRankingBanner(BaseResponse<List<BannerListResponse>> bannerDetailsResponseBaseResponse) {
        // Only status 200 is treated as success; any other status shows the server message in a
        // toast and leaves the current banners as they are.
        if (bannerDetailsResponseBaseResponse.getStatus() == 200) {
            // getObj() is dereferenced right away, so a 200 response must carry a list, even an
            // empty one.
            listResponses = bannerDetailsResponseBaseResponse.getObj();
            mImageList = new ArrayList<>();
            // An empty list hides the carousel and skips carousel(), so listResponses is empty and
            // no stale positions remain.
            if(listResponses.size()>0){
                for (int i = 0; i < listResponses.size(); i++) {
                    BannerData bannerData = new BannerData(listResponses.get(i).getImgUrl(), "");
                    mImageList.add(bannerData);
                }
                fragmentHomeRecycleBanner.setVisibility(View.VISIBLE);
                carousel();
                fragmentHomeRecycleBanner.loadImagePaths(mImageList);
            } else {
                fragmentHomeRecycleBanner.setVisibility(View.GONE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, bannerDetailsResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void competeRankingBannerDetails(BaseResponse<BannerDetailsResponse> bannerDetailsResponseBaseResponse) {
        // Same status rule as the list callbacks; type 1 opens content as a URL, type 2 passes it
        // as content to RichActivity, and other types are ignored.
        if (bannerDetailsResponseBaseResponse.getStatus() == 200) {
            if (bannerDetailsResponseBaseResponse.getObj().getType() == 1) {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", bannerDetailsResponseBaseResponse.getObj().getContent());
                startActivity(intent);
            }else if (bannerDetailsResponseBaseResponse.getObj().getType() == 2) {
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", bannerDetailsResponseBaseResponse.getObj().getContent());
                startActivity(intent);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, bannerDetailsResponseBaseResponse.getMsg());
        }
    }

    /**
     * The result of reporting a banner click is ignored, so a failed count has no visible effect.
     */
    @Override
    public void adCount(BaseResponse bannerDetailsResponseBaseResponse) {

    }

    @Override
    public void adBannerRiskRanking(BaseResponse<List<BannerListResponse>> baseResponse) {
        // Fills the carousel for the initData request in exactly the same way as
        // competeRankingBanner.
        if (baseResponse.getStatus() == 200) {
            listResponses = baseResponse.getObj();
            mImageList = new ArrayList<>();
            if(listResponses.size()>0){
                for (int i = 0; i < listResponses.size(); i++) {
                    BannerData bannerData = new BannerData(listResponses.get(i).getImgUrl(), "");
                    mImageList.add(bannerData);
                }
                fragmentHomeRecycleBanner.setVisibility(View.VISIBLE);
                carousel();
                fragmentHomeRecycleBanner.loadImagePaths(mImageList);
            } else {
                fragmentHomeRecycleBanner.setVisibility(View.GONE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    /**
     * Supplies this activity as the context for intents, dialogs and one-key login throughout the
     * class.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_grade_list;
    }

    @Override
    protected int getRootId() {
        // Must name the root LinearLayout in the layout returned by getLayoutId.
        return R.id.activity_competition_grade_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_competition_grade_list_back:
                finishActivity();
                break;
            case R.id.activity_competition_grade_list_info:
                Intent intent = new Intent(getActivity(), H5Activity.class);
                // The info button opens a fixed page from Constant.EVER_VICTORIOUS in the in-app
                // browser.
                intent.putExtra("url", Constant.EVER_VICTORIOUS);
                startActivity(intent);
                break;
        }
    }

    private class AndroidJavaScript {

        /**
         * Holds the application context passed in at registration.
         */
        Context mContxt;

        public AndroidJavaScript(Context mContxt) {
            super();
            this.mContxt = mContxt;
        }

        /**
         * Called by page scripts on a WebView background thread, not the UI thread. An empty id is
         * ignored, and any other value opens FriendDetailsActivity with that id as extra "id".
         */
        @JavascriptInterface
        public void getUserId(String id) {
            if(!id.isEmpty()&&!id.equals("")){
                Intent intent = new Intent(CompetitionGradeListActivity.this, FriendDetailsActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        }

    }
}
