/*
 * Hosts a WebView for one URL taken from the launching intent, under a title bar whose back
 * button, optional right button and hardware back key share one exit path. initView reads the
 * extras into fields, sets up the WebView (JavaScript, DOM storage, wide viewport, UTF-8 text) and
 * starts loading. The title field is kept so the chrome client can later decide whether to show
 * the page's own title. Back first walks the WebView's history and calls leave() only when there
 * is none. leave() uses source to decide whether to open MainActivity before finishing.
 */
package com.alnetix.practice.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;

/**
 * Shows the web page from the "url" extra. The title bar shows the "title" extra, or the page's
 * own title when none is given. An optional "right" extra labels a button on the right of the
 * title bar that closes the page. With "source" 1 (opened from the start screen), leaving goes on
 * to MainActivity, as RichActivity does.
 */
public class H5Activity extends MyBaseActivity implements View.OnClickListener {
    private ImageView activityH5Back;
    private TextView activityH5Title;
    private TextView activityH5Right;
    private WebView activityH5Web;
    /**
     * Kept as a field, not a local, because onReceivedTitle checks it later to decide whether the
     * page may set the title.
     */
    private String title;
    /**
     * Read with -1 as the default when the extra is missing; leave() acts differently only for 1.
     */
    private int source;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        activityH5Back = findViewById(R.id.activity_h5_back);
        activityH5Title = findViewById(R.id.activity_h5_title);
        activityH5Right = findViewById(R.id.activity_h5_right);
        activityH5Web = findViewById(R.id.activity_h5_web);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        String right = intent.getStringExtra("right");
        source = intent.getIntExtra("source", -1);

        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so the bar
        // starts blank until the page's own title arrives.
        activityH5Title.setText(TextUtils.isEmpty(title) ? "" : title);
        if (TextUtils.isEmpty(right)) {
            // With no label the button is GONE and gets no listener, so only the back id reaches
            // onClick from this bar.
            activityH5Right.setVisibility(View.GONE);
        } else {
            activityH5Right.setVisibility(View.VISIBLE);
            activityH5Right.setText(right);
            activityH5Right.setOnClickListener(this);
        }
        activityH5Back.setOnClickListener(this);

        WebSettings settings = activityH5Web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        activityH5Web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in this page; other schemes are left to the system.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // false lets the WebView load the link itself, so the page joins this
                    // WebView's history and goBack can return from it.
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app on the device handles this scheme.
                }
                // true tells the WebView not to load the URL itself, even when no app was found
                // and nothing opened.
                return true;
            }
        });
        activityH5Web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // The caller's title wins over the page's.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    activityH5Title.setText(pageTitle);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            // A missing or empty url skips loading, so the WebView is left with nothing loaded.
            activityH5Web.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_h5_back:
                // Back walks the WebView history first; leave() runs only when there is no earlier
                // page.
                if (activityH5Web.canGoBack()) {
                    activityH5Web.goBack();
                } else {
                    leave();
                }
                break;
            case R.id.activity_h5_right:
                leave();
                break;
        }
    }

    /**
     * Starts MainActivity before closing when source is 1; any other value, including the -1
     * default, only closes.
     */
    private void leave() {
        if (source == 1) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finishActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activityH5Web.canGoBack()) {
                activityH5Web.goBack();
            } else {
                leave();
            }
            // The back key is consumed in both branches, so the default handling doesn't also act
            // after goBack or leave().
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (activityH5Web != null) {
            // Destroyed before super.onDestroy so the WebView is released together with the
            // activity.
            activityH5Web.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes no presenter calls.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_h5;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
