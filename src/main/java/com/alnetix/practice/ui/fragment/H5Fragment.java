/*
 * Shows one web page: newInstance stores the URL in the fragment's arguments, and initView sets up
 * the WebView and loads that URL. Links with http or https open in the same WebView, and any other
 * scheme goes to the system as an ACTION_VIEW intent. onDestroyView destroys the WebView before
 * the base class handles the view's teardown.
 */
package com.alnetix.practice.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BasePresenter;

/**
 * One web page in a pager (the rules and Q&A pages of FkxlRoleAndAnswersActivity and
 * MoneyFlowRoleAndAnswersActivity). The page's URL comes from newInstance.
 */
public class H5Fragment extends BaseFragment {
    private static final String ARG_URL = "url";

    @BindView(R.id.web_html)
    WebView webHtml;

    /**
     * The URL goes in the arguments Bundle, so it is kept when the system recreates the fragment;
     * a null or empty URL leaves the page blank.
     */
    public static H5Fragment newInstance(String url) {
        H5Fragment fragment = new H5Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(View view) {
        WebSettings settings = webHtml.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode makes the page honour its viewport width and start
        // zoomed out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        webHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in this page; other schemes are left to the system.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load the link itself.
                    return false;
                }
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app on the device handles this scheme.
                }
                // Returning true keeps the WebView from loading a non-web URL, whether or not an
                // app opened it.
                return true;
            }
        });
        // Arguments are null if the fragment was made without newInstance; then nothing is loaded.
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            webHtml.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        if (webHtml != null) {
            // After destroy the WebView must not be used again.
            webHtml.destroy();
        }
        super.onDestroyView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5;
    }
}
