/*
 * Binds the conversion options to a RecyclerView and reports taps to an optional listener. Each
 * bind writes the two amounts as text and sets a fresh click handler on the whole row. The handler
 * captures that row's item and position. Rows are replaced or extended through add, which
 * refreshes the whole list.
 */
package com.alnetix.practice.ui.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.wallet.WalletConvertSettingResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the knowledge-point to risk-bean conversion options; tapping a row hands that row's option
 * and position to the listener.
 */
public class FqAssetToAssetAdapter extends RecyclerView.Adapter<FqAssetToAssetAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by the constructor argument, which may be null; getItemCount then reports 0.
     */
    private List<WalletConvertSettingResponse.List1Bean> list = new ArrayList<>();
    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    private OnCheckOnClickListener onCheckOnClickListener;

    public FqAssetToAssetAdapter(Context mContext, List<WalletConvertSettingResponse.List1Bean> list) {
        this.mContext = mContext;
        // Stores the caller's list itself, so a non-clearing add appends to that same list.
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * With isClean true the rows are replaced by a fresh list; otherwise rows are appended.
     */
    public void add(List<WalletConvertSettingResponse.List1Bean> list, boolean isClean) {
        if (isClean)
            this.list = new ArrayList<>();
        // The list argument must not be null, because addAll is called on it directly.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_recharge_pay_fq_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final WalletConvertSettingResponse.List1Bean list1Bean = list.get(position);
        // Builds the cost text from whatever the amount's toString gives; for an amount of 100 the
        // row reads "消耗100知识点". The amount must not be null.
        holder.pricePeas.setText("消耗" + list1Bean.getFqAsset().toString() + "知识点");
        holder.price.setText(list1Bean.getAsset().toString() + "风控豆");
        // Each bind replaces the previous handler, so a recycled row reports the item it shows
        // now, together with the position it had when bound.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCheckOnClickListener != null) {
                    onCheckOnClickListener.onCheckClick(list1Bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView price, pricePeas;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row is kept so that a tap anywhere on it counts, not only on the text.
            view = itemView;
            price = itemView.findViewById(R.id.adapter_recharge_pay_item_price);
            pricePeas = itemView.findViewById(R.id.adapter_recharge_pay_item_price_peas);
        }
    }

    /**
     * Implemented by the screen to act on the option the user picked.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(WalletConvertSettingResponse.List1Bean list1Bean, int position);
    }
}
