/*
 * Shows a paged list of goods from CommodityPresenter, a details panel for a tapped good, and a
 * way to add that good to the cart. initData asks for page 1, and each load-more raises pageNum
 * and asks for the next page of ten. goodList then either replaces the rows (page 1) or appends
 * them, and steps pageNum back when a page fails. Tapping a row asks for its details;
 * commodityDetails keeps the response in details, fills the panel and shows it. The panel's add
 * button reads details to call cartAdd, and a successful cartAdd hides the panel again.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.commodity.CommodityDetailsResponse;
import com.alnetix.practice.service.entity.commodity.CommodityListResponse;
import com.alnetix.practice.service.presenter.commodity.CommodityPresenter;
import com.alnetix.practice.service.presenter.commodity.CommodityView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 商城: the goods list (ten a page), a good's details below it and adding it to the cart. Nothing
 * in the app starts it; it opens by its intent.
 */
public class CommodityActivity extends MyBaseActivity<CommodityPresenter> implements CommodityView {

    @BindView(R.id.activity_commodity_smart)
    SmartRefreshLayout activityCommoditySmart;
    @BindView(R.id.activity_commodity_recycle)
    RecyclerView activityCommodityRecycle;
    @BindView(R.id.activity_commodity_details)
    LinearLayout activityCommodityDetails;
    @BindView(R.id.activity_commodity_details_img)
    ImageView activityCommodityDetailsImg;
    @BindView(R.id.activity_commodity_details_name)
    TextView activityCommodityDetailsName;
    @BindView(R.id.activity_commodity_details_price)
    TextView activityCommodityDetailsPrice;
    @BindView(R.id.activity_commodity_details_size)
    TextView activityCommodityDetailsSize;

    /**
     * One-based number of the page last requested. goodList reads it to decide between replacing
     * and appending, so it must already hold the page that a response belongs to.
     */
    private int pageNum = 1;
    private BaseQuickAdapter<CommodityListResponse.RowsBean, BaseViewHolder> commodityAdapter;
    /**
     * Set only by a successful commodityDetails and read by the add-to-cart case of onViewClicked,
     * which has no null check.
     */
    private CommodityDetailsResponse details;

    @Override
    protected CommodityPresenter createPresenter() {
        return new CommodityPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_commodity;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        activityCommodityRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The null data list starts the adapter empty. Rows are filled only through setNewData and
        // addData in goodList.
        commodityAdapter = new BaseQuickAdapter<CommodityListResponse.RowsBean, BaseViewHolder>(R.layout.adapter_shopping_order_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, CommodityListResponse.RowsBean item) {
                if (!TextUtils.isEmpty(item.getPicUrl())) {
                    Glide.with(CommodityActivity.this).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.adapter_shopping_order_item_img));
                } else {
                    // Loading a null model still goes through Glide for this view. A recycled row
                    // therefore drops the picture of the row it showed before, instead of keeping
                    // it.
                    Glide.with(CommodityActivity.this).load((String) null).into((ImageView) helper.getView(R.id.adapter_shopping_order_item_img));
                }
                helper.setText(R.id.adapter_shopping_order_item_name, item.getName());
                helper.setText(R.id.adapter_shopping_order_item_size, item.getBrief());
                // Shows the ￥ sign followed by the price's string form.
                helper.setText(R.id.adapter_shopping_order_item_price, "￥" + item.getPrice());
            }
        };
        activityCommodityRecycle.setAdapter(commodityAdapter);
        // 商品详情
        commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The numeric id becomes a String by concatenation with "". The answer comes back
                // in commodityDetails.
                presenter.goodDetails(user.getToken(), commodityAdapter.getItem(position).getId() + "");
            }
        });
        // Pull-to-refresh is off, so page 1 is loaded only once, from initData; later pages come
        // only from load-more.
        activityCommoditySmart.setEnableRefresh(false);
        activityCommoditySmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request so that goodList sees a value above 1 and
                // appends. If the page fails, goodList lowers it again.
                pageNum++;
                presenter.goodList(user.getToken(), "", pageNum, 10);
                // The load-more spinner is closed at once, without waiting for the response to
                // arrive.
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        // pageNum is still 1 here, so goodList replaces the adapter's data with these rows.
        presenter.goodList(user.getToken(), "", pageNum, 10);
    }

    @OnClick({R.id.activity_commodity_back, R.id.activity_commodity_cart, R.id.activity_commodity_details_close, R.id.activity_commodity_details_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_commodity_back:
                finishActivity();
                break;
            case R.id.activity_commodity_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.activity_commodity_details_close:
                activityCommodityDetails.setVisibility(View.GONE);
                break;
            case R.id.activity_commodity_details_add:
                // 加入购物车: one of the good's first product
                Long productId = details.getProductList().isEmpty() ? null : details.getProductList().get(0).getId();
                // details must already be set, which happens in commodityDetails just before the
                // panel holding this button is made visible. productId is passed as null when the
                // good has no products.
                presenter.cartAdd(user.getToken(), 1, details.getId(), productId, 1);
                break;
            default:
        }
    }

    @Override
    public void goodList(BaseResponse<CommodityListResponse> response) {
        if (response.getStatus() == 200) {
            // Page 1 replaces the rows. For example, after two load-mores pageNum is 3 and that
            // page's rows are appended after the first twenty.
            if (pageNum == 1) {
                commodityAdapter.setNewData(response.getObj().getRows());
            } else {
                commodityAdapter.addData(response.getObj().getRows());
            }
        } else {
            // Undoes the raise made in onLoadMore. If page 3 fails, pageNum goes back to 2, so the
            // next load-more asks for page 3 again. Page 1 is never lowered.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void commodityDetails(BaseResponse<CommodityDetailsResponse> response) {
        if (response.getStatus() == 200) {
            details = response.getObj();
            // With an empty picture URL the image view is left as it was, so it can still show an
            // earlier good's picture.
            if (!TextUtils.isEmpty(details.getPicUrl())) {
                Glide.with(this).load(details.getPicUrl()).into(activityCommodityDetailsImg);
            }
            activityCommodityDetailsName.setText(details.getName());
            activityCommodityDetailsPrice.setText("￥" + details.getPrice());
            // Shows the first product's specification, or the good's brief when the product list
            // is empty.
            activityCommodityDetailsSize.setText(details.getProductList().isEmpty() ? details.getBrief() : details.getProductList().get(0).getSpecification());
            activityCommodityDetails.setVisibility(View.VISIBLE);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void cartAdd(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "加入购物车成功");
            // The panel closes only on success. On failure it stays open with details unchanged,
            // so the user can tap add again.
            activityCommodityDetails.setVisibility(View.GONE);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }
}
