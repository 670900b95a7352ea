/*
 * Shows wallet conversion options as a list, one row per List2Bean, with its asset cost and
 * fqAsset amount. The host passes the first list, registers an OnCheckOnClickListener, and can
 * later replace or extend the rows through add. RecyclerView then calls onCreateViewHolder and
 * onBindViewHolder for the rows on screen. A tap reports that row's bean and bound position to the
 * listener.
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

public class AssetToFqAssetAdapter extends RecyclerView.Adapter<AssetToFqAssetAdapter.ViewHolder> {

    private Context mContext;
    private List<WalletConvertSettingResponse.List2Bean> list = new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;

    /**
     * Stores the caller's list object itself, so until add is called with isClean true, rows
     * appended here also land in that caller's list.
     */
    public AssetToFqAssetAdapter(Context mContext, List<WalletConvertSettingResponse.List2Bean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener){
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * With isClean true the rows move to a fresh list before appending, which leaves the caller's
     * original list untouched; the whole list is then redrawn.
     */
    public void add(List<WalletConvertSettingResponse.List2Bean> list, boolean isClean){
        if (isClean)
            this.list = new ArrayList<>();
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
        final WalletConvertSettingResponse.List2Bean list2Bean = list.get(position);
        // Row text comes from the bean: an asset of 5 and an fqAsset of 50 give "消耗5风控豆" and
        // "50知识点".
        holder.pricePeas.setText("消耗"+list2Bean.getAsset().toString()+"风控豆");
        holder.price.setText(list2Bean.getFqAsset().toString()+"知识点");
        // onClick calls the listener without a null check, so setOnCheckClickListener must run
        // before any row can be tapped; position is the value captured when the row was bound.
        holder.view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                onCheckOnClickListener.onCheckClick(list2Bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView price,pricePeas;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            price = itemView.findViewById(R.id.adapter_recharge_pay_item_price);
            pricePeas = itemView.findViewById(R.id.adapter_recharge_pay_item_price_peas);
        }
    }

    public interface OnCheckOnClickListener{
        public void onCheckClick(WalletConvertSettingResponse.List2Bean list2Bean, int position);
    }

}
