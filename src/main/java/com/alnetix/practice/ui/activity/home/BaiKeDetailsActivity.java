/*
 * Shows one encyclopedia entry. It reads an entry id from the launching intent, asks the presenter
 * for that entry's details, and then renders the returned title and HTML content. The presenter
 * reports results back through the LiCaiBaikeView callbacks. This screen only issues the detail
 * request, so only moneyBkDetail has a body.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.LicaiBkBannerDetails;
import com.alnetix.practice.service.entity.home.LiCaiCategoryListAllBean;
import com.alnetix.practice.service.entity.home.MoneyBkBannerRes;
import com.alnetix.practice.service.entity.home.MoneyBkDetails;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;
import com.alnetix.practice.service.presenter.home.LiCaiBaikeView;
import com.alnetix.practice.service.presenter.home.LicaiBaiKePrescent;
import com.alnetix.practice.ui.view.OptionWebView;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.List;

public class BaiKeDetailsActivity extends MyBaseActivity<LicaiBaiKePrescent> implements LiCaiBaikeView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.web_html)
    OptionWebView webHtml;
    @BindView(R.id.baike_detail)
    LinearLayout baikeDetail;
    /**
     * The last HTML body received; it is set only when the response carries non-empty content.
     */
    private String mDetail;
    /**
     * The entry id taken from the intent extra "id"; it is null if the caller did not supply one.
     */
    private String id;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected LicaiBaiKePrescent createPresenter() {
        return new LicaiBaiKePrescent(this);
    }


    /**
     * The request uses the token of the user held by the base activity, and its answer arrives
     * later in moneyBkDetail, not in this method.
     */
    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        presenter.moneyBkDetail(user.getToken(), id);
    }

    /**
     * This callback and the other empty ones are left blank because this screen never issues the
     * requests that would trigger them.
     */
    @Override
    public void moneyBkCategoryListAll(BaseResponse<List<LiCaiCategoryListAllBean>> o) {

    }

    @Override
    public void moneyBkList(BaseResponse<MoneyBkListBean> o) {

    }

    @Override
    public void moneyBkDetail(BaseResponse<MoneyBkDetails> o) {
        // Only a status of 200 is treated as success; any other status shows the server's message
        // instead.
        if (o.getStatus() == 200) {
            MoneyBkDetails obj = o.getObj();
            tvTitle.setText(obj.getTitle());

            // When the content is null or empty, the title is still shown but the web view is
            // never loaded, so it stays blank.
            if (!TextUtils.isEmpty(obj.getContent())) {
                mDetail = obj.getContent();
                // The wide viewport and overview mode make the page fit the screen width, and a
                // text zoom of 100 keeps the system font size from rescaling the HTML.
                webHtml.getSettings().setUseWideViewPort(true);
                webHtml.getSettings().setLoadWithOverviewMode(true);
                webHtml.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webHtml.getSettings().setTextZoom(100);
                // With a null base URL, relative links or image paths in the HTML have nothing to
                // resolve against.
                webHtml.loadDataWithBaseURL(null, mDetail, "text/html", "utf-8", null);
            }
        } else {
            ToastUtils.showShortToast(this, o.getMsg());
        }
    }

    @Override
    public void moneyBkBannerList(BaseResponse<List<MoneyBkBannerRes>> o) {

    }

    @Override
    public void moneyBkBannerDetail(BaseResponse<LicaiBkBannerDetails> o) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bai_ke_details;

    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.baike_detail;
    }


    /**
     * Only the back button is wired to this handler, so every other id falls through to the empty
     * default.
     */
    @OnClick(R.id.iv_back)
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            default:
                break;
        }
    }
}
