/*
 * Shows HTML handed over in the launching intent inside a WebView, with an optional audio clip the
 * user can play and pause. initView wraps the "content" extra in a minimal page, passes it through
 * getNewContent so images fit the page width, and loads it with no base URL. When a "media" extra
 * is present, the shared MediaPlayer is prepared in the background, and its button appears once
 * preparation completes. Both the on-screen back button and the hardware back key start
 * MainActivity first when "source" is 1, then finish.
 */
package com.alnetix.practice.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import org.jsoup.select.Elements;

public class RichActivity extends MyBaseActivity implements View.OnClickListener {
    private OptionWebView2 optionWebView;
    private String media;
    /**
     * Created for every instance. It only gets a data source in initMediaPlayer, and onDestroy
     * releases it either way.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    @BindView(R.id.activity_rich_back)
    ImageView activityRichBack;
    @BindView(R.id.activity_rich_media)
    ImageView activityRichMedia;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.lin)
    LinearLayout linearLayout;
    private int width;
    /**
     * Read from the "source" extra, with -1 when the extra is missing, so only an explicit 1
     * starts MainActivity on back.
     */
    private int source;
    private WebChromeClient m_chromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        source=intent.getIntExtra("source",-1);
        media = intent.getStringExtra("media");
        StringBuilder sb = new StringBuilder();
        sb.append("<html>");
        sb.append("<head>");
        sb.append("<style type=\"text/css\">");
        sb.append("body {font-size:15px;padding:0px;margin:0px;}");
        sb.append("</style>");
        sb.append("<meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\"/>");
        sb.append("<title>Hello</title>");
        sb.append("</head>");
        sb.append("<body>");
        // Inserted as markup, not escaped. If the extra is missing, StringBuilder appends the text
        // "null".
        sb.append(content);
        sb.append("</body>");
        sb.append("</html>");
        List<String> coures = new ArrayList<String>();
        coures.add(getNewContent(sb.toString()));
        optionWebView = new OptionWebView2(getActivity());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(false);
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportMultipleWindows(true);
        settings.setTextZoom(100);
        settings.setDefaultFontSize(14);
        settings.setAllowContentAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Returning false lets the WebView load tapped links itself instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        String text = getNewContent(sb.toString());
        // With a null base URL the page resolves against about:blank, so images and links in the
        // content need absolute URLs.
        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        if (!TextUtils.isEmpty(media)) {
            initMediaPlayer();
        }
        activityRichBack.setOnClickListener(this);
    }

    //初始化媒体播放
    private void initMediaPlayer() {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Attached only after preparation, so the button can never call start() on a
                // player that is not yet prepared.
                activityRichMedia.setVisibility(View.VISIBLE);
                activityRichMedia.setOnClickListener(RichActivity.this);
            }
        });
        // The button is shown only once the player is prepared. If setDataSource or prepareAsync
        // throws, the error is only printed and the button stays hidden.
        try {
            mediaPlayer.setDataSource(media);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_rich_back:
                // Same rule as the hardware back key in onKeyDown: MainActivity is started only
                // when source is 1, and the screen finishes either way.
                if (source == 1) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
                finishActivity();
                break;
            case R.id.activity_rich_media:
                // Toggles on the player's actual state, so no separate flag has to be kept in
                // step. The bof icon is shown after starting and zant after pausing.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    activityRichMedia.setImageResource(R.mipmap.bof);
                } else {
                    mediaPlayer.pause();
                    activityRichMedia.setImageResource(R.mipmap.zant);
                }
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (source == 1) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
                finishActivity();
                // Returns false without calling super.onKeyDown, so the default back handling is
                // skipped. Every other key falls through to super.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen is destroyed, whether or not a source was ever set.
        // release() also stops it, and unlike stop() is allowed while it is still preparing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

    }

    /**
     * Jsoup parses the page, every img loses its style attribute, and the serialised text gets a
     * full-width, auto-height style inserted at each "<img". For example, <img src="a.png"
     * style="width:50px"> ends as <img style="width:100%;height:auto;" src="a.png">. Dropping the
     * old style first keeps a tag from carrying two style attributes.
     */
    public String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.removeAttr("style");
        }
        htmltext = doc.toString();
        // Jsoup escapes '<' in text as &lt;, so this replacement only reaches real img tags.
        return htmltext.replaceAll("<img", "<img style=\"width:100%;height:auto;\"");//设置图片宽度为100%，如果设置图片宽度固定就改成固定的大小如：width=\"200px\"
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter; nothing in this class calls one.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_rich;
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

}
