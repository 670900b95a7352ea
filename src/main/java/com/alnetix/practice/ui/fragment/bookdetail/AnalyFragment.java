/*
 * Shows a book's analysis content as HTML in a WebView built at runtime or, when the content is
 * not unlocked, a panel with the price and an exchange button. newInstance packs the title, unlock
 * flag, book id and price into the arguments, which initView reads after it has built the WebView.
 * setData later loads HTML into that WebView, and setAllUse can switch between the two panels
 * afterwards. The purchase chain runs from the confirm dialog in showBuyDialog to
 * presenter.fqAsset, the payment popup built in the fqAsset callback, presenter.BookBuy, and the
 * status routing in the BookBuy callback.
 */
package com.alnetix.practice.ui.fragment.bookdetail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.presenter.buy.BuyPresenter;
import com.alnetix.practice.service.presenter.buy.BuyView;
import com.alnetix.practice.ui.activity.RechargeActivity;
import com.alnetix.practice.ui.activity.home.VIPPayResultActivity;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.OptionWebView2;
import com.alnetix.practice.ui.view.popup.DialogPopup;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnalyFragment extends BaseFragment<BuyPresenter> implements BuyView {

    @BindView(R.id.ll_web)
    LinearLayout ll_web;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_csb_count)
    TextView tvCsbCount;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.con_empty)
    ConstraintLayout conEmpty;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    private String fm_title;
    /**
     * These keys are shared by newInstance, which writes the bundle, and initView, which reads it,
     * so both sides must use the same key or the value silently falls back to its default.
     */
    private static String FM_TITLE = "title";
    private static String ISALLUSE = "use";
    private static String BOOKID = "book_id";
    private static String PRICE = "price";
    private String bookId;
    private CommonDialog dailog;
    private AllDialog allDialogConFirm;
    /**
     * Holds the last non-empty HTML passed to setData and stays "" until then.
     */
    private String mDetail = "";
    private int price;
    /**
     * 1 means the content is shown, -1 is the default when no flag was passed, and BookBuy sets 0
     * after a successful purchase.
     */
    private int isAllUse = -1;
    private OptionWebView2 optionWebView;

    /**
     * Arguments are used because the fragment may be recreated through its no-argument
     * constructor, and initView then reads the values back from the restored bundle.
     */
    public static AnalyFragment newInstance(String title, int isAllUse, String book_id, int price) {
        AnalyFragment fragment = new AnalyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FM_TITLE, title);
        bundle.putInt(ISALLUSE, isAllUse);
        bundle.putString(BOOKID, book_id);
        bundle.putInt(PRICE, price);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BuyPresenter createPresenter() {
        return new BuyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draft;
    }

    @Override
    public void initView(View view) {
        // initView can run again for a new view, so an earlier WebView is taken out of its parent
        // and destroyed before a fresh one is made; otherwise the old instance would stay attached
        // and keep its resources.
        if (optionWebView != null) {
            if (optionWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) optionWebView.getParent()).removeView(optionWebView);
            }
            optionWebView.destroy();
        }
        optionWebView = new OptionWebView2(getActivity());
        WebSettings webSettings = optionWebView.getSettings();
        webSettings.setBlockNetworkImage(false);
        // On API 21 only this compatibility mode applies, because the later check needs a level
        // above LOLLIPOP; from API 22 that later call replaces it with always-allow.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕大小
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Returning false lets this WebView load every navigated URL itself instead of handing it
        // to another app.
        optionWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return false;
            }

        });
        optionWebView.setWebChromeClient(new WebChromeClient());

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            optionWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        optionWebView.getSettings().setBlockNetworkImage(false);
        // Cookies, including third-party ones for this WebView, are accepted so that pages loaded
        // in it can keep session state.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(optionWebView, true);
        ll_web.addView(optionWebView);


        // getArguments is dereferenced without a check, so the fragment must have been created
        // with arguments, as newInstance does.
        fm_title = getArguments().getString(FM_TITLE);
        isAllUse = getArguments().getInt(ISALLUSE, -1);
        // If no id was passed, bookId becomes the key string "book_id" itself rather than null.
        bookId = getArguments().getString(BOOKID, BOOKID);
        price = getArguments().getInt(PRICE, 0);

        // Any flag other than 1 shows the locked panel; for example, price 30 makes the label read
        // "30 知识点".
        if (isAllUse == 1) {
            conEmpty.setVisibility(View.GONE);
            ll_web.setVisibility(View.VISIBLE);
        } else {
            conEmpty.setVisibility(View.VISIBLE);
            ll_web.setVisibility(View.GONE);
            tvCsbCount.setText(String.format("%s 知识点", price));
        }
    }

    /**
     * Empty or null HTML is ignored, as is any call made before initView has created the WebView.
     * Content loads with a null base URL, so relative links in it have no base to resolve against.
     */
    public void setData(String detail) {
        if (!TextUtils.isEmpty(detail)) {
            if (optionWebView != null) {
                mDetail = detail;
                optionWebView.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);
            }
        }
    }

    /**
     * The WebView is removed from its container before destroy so it is no longer attached to the
     * view tree.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ll_web != null) {
            ll_web.removeAllViews();
            optionWebView.destroy();
            optionWebView = null;
        }
    }

    /**
     * The exchange tap only posts EventBase(4) on the default bus; any reaction depends on
     * whichever subscriber receives it.
     */
    @OnClick({R.id.tv_exchange})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange:
                EventBus.getDefault().post(new EventBase(4));
                break;
        }
    }


    /**
     * The dialog cannot be cancelled by back press or an outside touch, so one of its two buttons
     * always runs and resets dailog to null; otherwise the null check below would block every
     * later dialog.
     */
    private void showBuyDialog() {

        // A dialog is opened only while the activity window is visible and none is already
        // showing.
        if (getActivity().getWindow().getDecorView().getVisibility() == View.VISIBLE && dailog == null) {
            dailog = new CommonDialog(getActivity());
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("您尚未购买该书籍\n是否前去购买？", "确定", "取消", true);
            dailog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dailog.dismiss();
                    dailog = null;
                    // The asset query is sent only after the dialog reference is cleared, and its
                    // reply arrives in fqAsset.
                    presenter.fqAsset(user.getToken());
                }
            });
            dailog.setCancelOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dailog.dismiss();
                    dailog = null;
                }
            });
        }
    }

    /**
     * Amount shown in the payment popup; it starts at 1 and setAllUse replaces it with the price.
     */
    int count = 1;

    /**
     * fm_title must be non-null because equals is called on it. With flag 1 and the title "文稿" the
     * price panel is shown and the WebView is hidden; every other combination shows the WebView.
     */
    public void setAllUse(int isAllUse, int price, String fm_title) {
        this.isAllUse = isAllUse;
        this.count = price;
        this.fm_title = fm_title;
        if (isAllUse == 1 && fm_title.equals("文稿")) {
            conEmpty.setVisibility(View.VISIBLE);
            optionWebView.setVisibility(View.GONE);
            tvCsbCount.setText(String.format("%s 知识点", this.count));
        } else {
            conEmpty.setVisibility(View.GONE);
            ll_web.setVisibility(View.VISIBLE);
            optionWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> baseResponse) {

    }

    @Override
    public void fqAsset(BaseResponse<FaqAsset> baseResponse) {
        // Presenter callback for the asset query. It builds a popup whose pay button calls
        // presenter.BookBuy with the current bookId and whose charge button opens
        // RechargeNewActivity. Its content is count and the asset value, for example "1" and the
        // asset's toString.
        FaqAsset obj = baseResponse.getObj();
        DialogPopup dialogPopup = new DialogPopup(getActivity(), "订单支付", new DialogPopup.CancelClick() {
            @Override
            public void onCancelClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
            }
        }, new DialogPopup.ComitClick() {
            @Override
            public void onPayClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
                presenter.BookBuy(user.getToken(), bookId);
            }

            @Override
            public void onChargeClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
                ToastUtils.showShortToast(getActivity(), "去充值");
                Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                startActivity(intent);
            }
        });
        dialogPopup.showReveal();
        // Content is set after showReveal, on the popup that is already showing.
        dialogPopup.setContent("" + count, "" + obj.getFqAsset().toString());
    }

    @Override
    public void BookBuy(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            isAllUse = 0;
            Intent intent = new Intent(getActivity(), VIPPayResultActivity.class);
            intent.putExtra("bookId", bookId);
            intent.putExtra("status", baseResponse.getStatus());
            startActivityForResult(intent, 101);
        } else if (baseResponse.getStatus() == 503) {
            //风控豆不足
            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView tv_content = (TextView) allDialogConFirm.findViewById(R.id.tv_content_fkd);
            tv_content.setText("风控豆不足\n请充值");
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeActivity.class);
                    startActivity(intent);
                }
            });
        } else if (baseResponse.getStatus() == 504) {
            //知识点不足
            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView tv_content = (TextView) allDialogConFirm.findViewById(R.id.tv_content_fkd);
            tv_content.setText("知识点不足\n请充值");
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
        }
    }
}
