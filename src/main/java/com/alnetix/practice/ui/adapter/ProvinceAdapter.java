/*
 * Lists provinces by name and reports the tapped ProvinceResponse to one external listener. The
 * rows come from the constructor, and add extends or replaces them. Every change triggers a full
 * rebind.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.ProvinceResponse;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {

    private List<ProvinceResponse> list = new ArrayList<>();

    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    private Context mContext;

    /**
     * Keeps the caller's list reference, so later appends through add also change the caller's
     * list.
     */
    public ProvinceAdapter(Context context, List<ProvinceResponse> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * With isClear true the old rows are dropped for a new ArrayList. Otherwise the new ones
     * follow the existing rows.
     */
    public void add(List<ProvinceResponse> list, boolean isClear) {
        if (isClear){
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_province_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The bound row object is captured so the click reports that province directly. Unlike the
        // other adapters here, no position is passed on.
        final ProvinceResponse cityResponse = list.get(position);

        holder.name.setText(cityResponse.getName());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckOnClickListener.onCheckClick(cityResponse);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.adapter_city_item_name);
            view = itemView;
        }
    }


    public interface OnCheckOnClickListener {
        void onCheckClick(ProvinceResponse cityResponse);
    }
}
