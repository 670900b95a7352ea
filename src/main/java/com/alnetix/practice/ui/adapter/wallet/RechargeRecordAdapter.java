/*
 * Lists recharge records, one row per RowsBean, showing the amount paid, the asset credited and
 * the time. Rows come from the constructor's list and can be replaced or extended through add,
 * which redraws the whole list.
 */
package com.alnetix.practice.ui.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.wallet.RechargeRecordListResponse;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.ViewHolder> {

    private Context mContext;
    private List<RechargeRecordListResponse.RowsBean> list = new ArrayList<>();

    /**
     * Stores the caller's list by reference, so add with isClean false appends into that same
     * object.
     */
    public RechargeRecordAdapter(Context mContext, List<RechargeRecordListResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * isClean true drops every current row before appending the new ones; false keeps them.
     */
    public void add(List<RechargeRecordListResponse.RowsBean> list, boolean isClean){
        if (isClean)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_recharge_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RechargeRecordListResponse.RowsBean bean = list.get(position);
        // intValue drops any fraction, so an actual price of 9.9 shows as "充值9元", and an asset of
        // 100 shows as "+100知识点".
        holder.name.setText("充值"+bean.getActualPrice().intValue()+"元");
        holder.price.setText("+"+bean.getAsset()+"知识点");
        holder.time.setText(bean.getAddTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView img;
        TextView name,time,price;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            img = itemView.findViewById(R.id.adapter_for_record_item_img);
            name = itemView.findViewById(R.id.adapter_for_record_item_name);
            time = itemView.findViewById(R.id.adapter_for_record_item_time);
            price = itemView.findViewById(R.id.adapter_for_record_item_price);
        }
    }
}
