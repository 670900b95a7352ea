/*
 * Shows an HTML fragment passed in the "content" intent extra inside a WebView. initView cleans
 * the fragment with Jsoup's relaxed whitelist plus style attributes and wraps it in a small page
 * with a viewport meta tag and a 15px body font. getNewContent then rewrites every img tag to fill
 * the page width, and the result goes to loadDataWithBaseURL. The back image finishes the
 * activity; no presenter is created.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.view.OptionWebView2;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class RelationUsActivity extends MyBaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_rich_back)
    ImageView activityRichBack;
    @BindView(R.id.lin)
    LinearLayout linearLayout;
    @BindView(R.id.webView)
    WebView webView;
    private OptionWebView2 optionWebView;

    private int width;

    @Override
    public void initView() {
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Display width in pixels, read once when the view is set up.
        width = manager.getDefaultDisplay().getWidth();
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        if (content != null) {
            // The relaxed whitelist keeps common formatting tags and drops anything outside it,
            // such as script elements; addAttributes(":all", "style") keeps inline style on every
            // tag.
            content = Jsoup.clean(content, Whitelist.relaxed().addAttributes(":all", "style"));
        }

        StringBuilder sb = new StringBuilder();
        sb.append("<html>");
        sb.append("<head>");
        sb.append("<style type=\"text/css\">");
        // Zero padding and margin let the content, and so the full-width images, reach the screen
        // edges.
        sb.append("body {font-size:15px;padding:0px;margin:0px;}");
        sb.append("</style>");
        // width=device-width makes the page lay out at screen width instead of a wide desktop
        // viewport.
        sb.append("<meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\"/>");
        sb.append("<title>Hello</title>");
        sb.append("</head");
        sb.append("<body>");
        sb.append(content);
        sb.append("</body>");
        sb.append("</html>");

        List<String> arrImg=new ArrayList<String>();
        arrImg.add(getNewContent(sb.toString()));

        optionWebView = new OptionWebView2(getActivity());

        WebSettings webSettings = webView.getSettings();
        // 允许JS脚本
        webSettings.setJavaScriptEnabled(true);
        // 支持viewport
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
            // 设置可以支持缩放
            webSettings.setSupportZoom(true);

        // 隐藏原声缩放控件
        webSettings.setBuiltInZoomControls(false);

        // 允许网页加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 禁用网页本地文件
        webSettings.setAllowFileAccess(false);
        // 禁止保存表单有密码的弹窗
        webSettings.setSaveFormData(false);

        // 支持DOM存储
        webSettings.setDomStorageEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // This later call replaces the NARROW_COLUMNS setting above, so SINGLE_COLUMN is the
        // layout that applies.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持打开网页窗口
        webSettings.setSupportMultipleWindows(true);
        webSettings.setTextZoom(100);        //可修改该值达到改变字体大小的目的
        webSettings.setDefaultFontSize(14);   //设置默认的字体大小
        // 允许访问内容提供者
        webSettings.setAllowContentAccess(true);
        // 默认编码方式
        webSettings.setDefaultTextEncodingName("utf-8");

        // LOAD_NO_CACHE makes the WebView fetch network resources such as images fresh each time
        // instead of from its cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击跳转在本webview
                return false;
            }

        });
        webView.setWebChromeClient(new WebChromeClient());

        // A null base URL loads the page as about:blank, so only absolute image and link URLs in
        // the content resolve.
        webView.loadDataWithBaseURL(null, getNewContent(sb.toString()), "text/html", "utf-8", null);
        activityRichBack.setOnClickListener(this);
    }

    /**
     * Parses the markup, removes any style attribute from each img, serialises the document, then
     * inserts a width:100%;height:auto style into every img tag. For example, <img src="a.png"
     * style="width:800px"> becomes <img style="width:100%;height:auto;" src="a.png">. Removing the
     * old style first avoids a second, conflicting style attribute.
     */
    public String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.removeAttr("style");
        }
        // Jsoup escapes a literal "<" in text as &lt;, so after serialising, the replace below can
        // only match real img tags.
        htmltext = doc.toString();
        // replaceAll treats its first argument as a regex, but "<img" has no special characters,
        // so it matches literally.
        htmltext = htmltext.replaceAll("<img", "<img style=\"width:100%;height:auto;\"");
        return htmltext;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_rich_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation_us;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_relation_us;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
