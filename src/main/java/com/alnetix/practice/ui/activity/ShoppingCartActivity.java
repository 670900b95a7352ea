/*
 * Drives the cart screen through CartPresenter: every change the user makes (one more, one fewer,
 * delete) is sent to the server, and each successful reply triggers a new cartList call whose
 * result refills the lists. The main list is only ever set from a cartList reply, never edited
 * locally, so what it shows is the server's last answer. Checkout reads that same adapter data,
 * turns each row's id into an int and hands the list to ShoppingOrderActivity under "idList".
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.cart.CartListResponse;
import com.alnetix.practice.service.presenter.cart.CartPresenter;
import com.alnetix.practice.service.presenter.cart.CartView;
import com.alnetix.practice.ui.adapter.ShoppingLoseTwoAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 购物车: the cart's rows with their counts, deleting a row, the goods no longer on sale, and
 * 去结算 with every row. Opens by its intent or from the goods screen.
 */
public class ShoppingCartActivity extends MyBaseActivity<CartPresenter> implements CartView {

    @BindView(R.id.activity_shopping_cart_recycle)
    RecyclerView activityShoppingCartRecycle;
    @BindView(R.id.activity_shopping_cart_lose)
    LinearLayout activityShoppingCartLose;
    @BindView(R.id.activity_shopping_cart_lose_recycle)
    RecyclerView activityShoppingCartLoseRecycle;

    /**
     * Holds the rows from the last successful cartList reply; checkout reads its ids from here.
     */
    private BaseQuickAdapter<CartListResponse.CartListBean, BaseViewHolder> cartAdapter;
    /**
     * Shows the invalid goods from the same reply in the separate lose list.
     */
    private ShoppingLoseTwoAdapter shoppingLoseTwoAdapter;

    @Override
    protected CartPresenter createPresenter() {
        return new CartPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_shopping_cart;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        activityShoppingCartRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Starts with null data, so the list stays empty until the first cartList reply arrives.
        cartAdapter = new BaseQuickAdapter<CartListResponse.CartListBean, BaseViewHolder>(R.layout.adapter_shopping_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, CartListResponse.CartListBean item) {
                // Glide is only asked to load when a picture URL is present.
                if (!TextUtils.isEmpty(item.getPicUrl())) {
                    Glide.with(ShoppingCartActivity.this).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.adapter_shopping_item_img));
                }
                helper.setText(R.id.adapter_shopping_item_name, item.getName());
                helper.setText(R.id.adapter_shopping_item_size, item.getSpecification());
                helper.setText(R.id.adapter_shopping_item_price, "￥" + item.getPrice());
                // Appending "" makes the count a string, since an int passed to setText would be
                // taken as a resource id.
                helper.setText(R.id.activity_commodity_details_select_show_num, item.getNumber() + "");
                // Registering these child ids is what routes their taps to onItemChildClick below.
                helper.addOnClickListener(R.id.activity_commodity_details_select_show_jianqu);
                helper.addOnClickListener(R.id.activity_commodity_details_select_show_tianjia);
                helper.addOnClickListener(R.id.adapter_shopping_item_del);
            }
        };
        activityShoppingCartRecycle.setAdapter(cartAdapter);
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by the adapter position of the tapped child.
                CartListResponse.CartListBean bean = cartAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.activity_commodity_details_select_show_jianqu:
                        // 减一件, down to one
                        if (bean.getNumber() > 1) {
                            // Example: a row at 3 asks for 2, while a row at 1 sends nothing, so
                            // the count can't go below one from here.
                            presenter.cartUpdate(user.getToken(), bean.getId(), bean.getNumber() - 1);
                        }
                        break;
                    case R.id.activity_commodity_details_select_show_tianjia:
                        // No upper limit is checked here; the server's reply decides whether the
                        // new count stands.
                        presenter.cartUpdate(user.getToken(), bean.getId(), bean.getNumber() + 1);
                        break;
                    case R.id.adapter_shopping_item_del:
                        // Deletion takes a list of ids, here one holding only this row's id.
                        presenter.cartDel(user.getToken(), new ArrayList<>(Arrays.asList(bean.getId())));
                        break;
                    default:
                }
            }
        });
        activityShoppingCartLoseRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The lose list starts empty and is filled from each cartList reply.
        shoppingLoseTwoAdapter = new ShoppingLoseTwoAdapter(this, new ArrayList<>());
        activityShoppingCartLoseRecycle.setAdapter(shoppingLoseTwoAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the cart is current when checkout comes back.
        presenter.cartList(user.getToken());
    }

    @OnClick({R.id.activity_shopping_cart_back, R.id.activity_shopping_cart_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_shopping_cart_back:
                finishActivity();
                break;
            case R.id.activity_shopping_cart_pay:
                // 去结算: every row of the cart
                if (cartAdapter.getData().isEmpty()) {
                    // An empty cart stops checkout with a toast instead of opening an order with
                    // no rows.
                    ToastMessage(R.mipmap.toast_x, 0, "购物车是空的");
                    return;
                }
                ArrayList<Integer> idList = new ArrayList<>();
                for (CartListResponse.CartListBean bean : cartAdapter.getData()) {
                    // intValue narrows each id to int, because putIntegerArrayListExtra needs an
                    // ArrayList of Integer.
                    idList.add(bean.getId().intValue());
                }
                Intent intent = new Intent(this, ShoppingOrderActivity.class);
                // The key "idList" is the one ShoppingOrderActivity reads back in its initView.
                intent.putIntegerArrayListExtra("idList", idList);
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    public void cartList(BaseResponse<CartListResponse> response) {
        // Status 200 is the only success case; anything else shows the server's message.
        if (response.getStatus() == 200) {
            // setNewData replaces all rows, so stale counts from before the update disappear.
            cartAdapter.setNewData(response.getObj().getCartList());
            shoppingLoseTwoAdapter.add(response.getObj().getInvalidCartVoList(), true);
            // The lose section is shown only when the reply lists at least one invalid item.
            activityShoppingCartLose.setVisibility(response.getObj().getInvalidCartVoList().isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void cartUpdate(BaseResponse response) {
        if (response.getStatus() == 200) {
            // After a count change the whole cart is fetched again instead of patching the one
            // row.
            presenter.cartList(user.getToken());
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void cartDel(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "删除成功");
            // After a delete, the cart is reloaded so the removed row leaves both the list and
            // checkout.
            presenter.cartList(user.getToken());
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }
}
