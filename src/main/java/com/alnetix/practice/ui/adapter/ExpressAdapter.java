/*
 * Renders shipment tracking entries as a timeline. Each row shows the entry's context text and
 * time joined by " | ", and the row's position picks which connector lines and which one of three
 * status icons appear. The first row hides its start line and uses the first icon. The last row
 * hides its end line and uses the third icon, and rows in between show both lines and the middle
 * icon. add replaces or extends the entries.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.order.ExpressResponse;

import java.util.ArrayList;
import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ViewHolder> {
    private List<ExpressResponse> list = new ArrayList<>();
    private Context mContext;


    public ExpressAdapter(Context context, List<ExpressResponse> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * With isEmpty true the entries are replaced by a new empty list before appending; otherwise
     * the new entries follow the existing ones.
     */
    public void add(List<ExpressResponse> list, boolean isEmpty) {
        if (isEmpty) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_status01;
        ImageView iv_status02;
        ImageView iv_status03;
        ImageView iv_line_start;
        ImageView iv_line_end;
        TextView tv_status;
        View view;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_status01 = itemView.findViewById(R.id.iv_status01);
            iv_status02 = itemView.findViewById(R.id.iv_status02);
            iv_status03 = itemView.findViewById(R.id.iv_status03);
            iv_line_start = itemView.findViewById(R.id.iv_line_start);
            iv_line_end = itemView.findViewById(R.id.iv_line_end);
            tv_status = itemView.findViewById(R.id.tv_status);
            view = itemView;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_express_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ExpressResponse data = list.get(position);
        try {
            holder.tv_status.setText(data.getContext() + " | " + data.getFtime());
            // Position 0 is tested first, so a list with one entry is styled as the first row:
            // start line hidden, end line shown, first icon.
            if (position == 0) {
                // INVISIBLE hides the line but keeps its space in the layout.
                holder.iv_line_start.setVisibility(View.INVISIBLE);
                holder.iv_line_end.setVisibility(View.VISIBLE);

                holder.iv_status01.setVisibility(View.VISIBLE);
                holder.iv_status02.setVisibility(View.GONE);
                holder.iv_status03.setVisibility(View.GONE);
            } else if (position == list.size() - 1) {
                holder.iv_line_start.setVisibility(View.VISIBLE);
                holder.iv_line_end.setVisibility(View.INVISIBLE);

                holder.iv_status01.setVisibility(View.GONE);
                holder.iv_status02.setVisibility(View.GONE);
                holder.iv_status03.setVisibility(View.VISIBLE);
            } else {
                // Middle rows show both lines and only the second icon; every branch sets all five
                // views because holders are recycled.
                holder.iv_line_start.setVisibility(View.VISIBLE);
                holder.iv_line_end.setVisibility(View.VISIBLE);

                holder.iv_status01.setVisibility(View.GONE);
                holder.iv_status02.setVisibility(View.VISIBLE);
                holder.iv_status03.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
