/*
 * Shows invalid cart items as read-only rows with image, name, price, specification and quantity.
 * The host passes the starting list and adds more through add. The rows register no click
 * handlers.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.address.AddressListResponse;
import com.alnetix.practice.service.entity.cart.CartListResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShoppingLoseTwoAdapter extends RecyclerView.Adapter<ShoppingLoseTwoAdapter.ViewHolder> {

    private List<CartListResponse.InvalidCartVoListBean> list = new ArrayList<>();
    private Context mContext;

    private OnCheckOnClickListener onCheckOnClickListener;


    public ShoppingLoseTwoAdapter(Context mContext, List<CartListResponse.InvalidCartVoListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * isFirst replaces the list with a new ArrayList, so the list from the constructor stops being
     * shared; otherwise data is appended to the current list. Every row is then rebound by
     * notifyDataSetChanged.
     */
    public void add(List<CartListResponse.InvalidCartVoListBean> data, boolean isFirst) {
        if (isFirst) {
            list = new ArrayList<>();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_shopping_lose_commodity_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Every view is rewritten on each bind because holders are recycled. Without the image
        // clear below, a row with no picture would keep the previous item's image.
        final CartListResponse.InvalidCartVoListBean bean = list.get(position);
        // An empty or null url clears the image instead of loading it.
        if (!TextUtils.isEmpty(bean.getPicUrl()))
            Glide.with(mContext).load(bean.getPicUrl()).into(holder.img);
        else
            Glide.with(mContext).load((String) null).into(holder.img);
        holder.name.setText(bean.getName());
        // The yuan sign is prefixed and the price is concatenated as is, with no decimal
        // formatting.
        holder.price.setText("￥" + bean.getPrice());
        holder.size.setText(bean.getSpecification());
        // Concatenating with an empty string turns the number into text; an int passed straight to
        // setText would be read as a string resource id.
        holder.num.setText("" + bean.getNumber());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView img;
        TextView name;
        TextView size;
        TextView price;
        TextView num;

        public ViewHolder(@NonNull View v) {
            super(v);
            view = v;
            img = v.findViewById(R.id.adapter_shopping_item_img);
            name = v.findViewById(R.id.adapter_shopping_item_name);
            size = v.findViewById(R.id.adapter_shopping_item_size);
            price = v.findViewById(R.id.adapter_shopping_item_price);
            num = v.findViewById(R.id.activity_commodity_details_select_show_num);

        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(AddressListResponse address);
    }

}
