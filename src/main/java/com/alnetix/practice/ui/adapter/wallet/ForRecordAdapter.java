/*
 * Lists wallet conversion records, one row per RowsBean, each with a text and icon chosen by the
 * record's type plus its time. Rows come from the constructor's list and can be replaced or
 * extended through add, which redraws every row.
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
import com.alnetix.practice.service.entity.wallet.WalletConvertRecordResponse;

import java.util.ArrayList;
import java.util.List;

public class ForRecordAdapter extends RecyclerView.Adapter<ForRecordAdapter.ViewHolder> {

    private Context mContext;
    private List<WalletConvertRecordResponse.RowsBean> list = new ArrayList<>();

    /**
     * The given list is stored by reference, so add with isClean false appends into that same
     * object.
     */
    public ForRecordAdapter(Context mContext, List<WalletConvertRecordResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * isClean true replaces all current rows with the given ones; false appends them after the
     * current rows.
     */
    public void add(List<WalletConvertRecordResponse.RowsBean> list, boolean isClean){
        if (isClean)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_for_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WalletConvertRecordResponse.RowsBean bean = list.get(position);
        // Type 1 puts fqAsset first and uses the chongzi icon, and type 2 puts asset first with
        // the answer_item_price icon: asset 5 and fqAsset 50 give "50知识点兑换5风控豆" or "5风控豆兑换50知识点".
        // Any other type sets neither view, so a recycled holder keeps the name and image of the
        // row it showed before.
        if (bean.getType()==1) {
            holder.name.setText(bean.getFqAsset().toString() + "知识点兑换" + bean.getAsset().toString() + "风控豆");
            holder.img.setImageResource(R.mipmap.chongzi);
        } else if (bean.getType()==2) {
            holder.name.setText(bean.getAsset().toString()+"风控豆兑换"+bean.getFqAsset().toString()+"知识点");
            holder.img.setImageResource(R.mipmap.answer_item_price);
        }
        holder.time.setText(bean.getAddTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView img;
        TextView name,time;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            img = itemView.findViewById(R.id.adapter_for_record_item_img);
            name = itemView.findViewById(R.id.adapter_for_record_item_name);
            time = itemView.findViewById(R.id.adapter_for_record_item_time);
        }
    }
}
