/*
 * Lists express options by name. Tapping a row passes that row's ExpressListResponse to the
 * registered listener. Rows are supplied by the constructor or by add, which replaces or appends
 * and then redraws the whole list.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.ExpressListResponse;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    private List<ExpressListResponse> list = new ArrayList<>();
    private Context mContext;
    /**
     * Must be set before any row is tapped, because the row handler calls it directly.
     */
    private OnCheckOnClickListener onCheckOnClickListener;

    public LogisticsAdapter(Context context, List<ExpressListResponse> list) {
        mContext = context;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * When b is true, the old rows are dropped and a new list is started; when b is false, the
     * given rows are appended. Either way the whole list is redrawn.
     */
    public void add(List<ExpressListResponse> list, boolean b) {
        //替换
        if (b) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_logistics_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ExpressListResponse item = list.get(position);

        holder.name.setText(item.getName());

        // The handler is reassigned on every bind, so a recycled holder reports the item it
        // currently shows and not an earlier one.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckOnClickListener.onCheckClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * view is the row root, so a tap anywhere on the row counts as a selection.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.adapter_select_logistics_item_name);
            view = itemView;
        }
    }

    /**
     * Receives only the tapped item, with no position, so the caller identifies the choice from
     * its contents.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(ExpressListResponse content);
    }

}
