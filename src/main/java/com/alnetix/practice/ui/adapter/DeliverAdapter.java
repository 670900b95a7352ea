/*
 * Shows fee options as rows with a name and a check image, each drawn from the record's own check
 * flag. Taps pass the tapped record to the check listener. The adapter never changes the flag
 * itself, so an image changes only when the record changes and the row is rebound, for example
 * after add().
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.FeeResponse;

import java.util.ArrayList;
import java.util.List;

public class DeliverAdapter extends RecyclerView.Adapter<DeliverAdapter.ViewHolder> {

    /**
     * The constructor swaps in the caller's own list object, so add() without clearing appends
     * into that same object.
     */
    private List<FeeResponse> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;

    public DeliverAdapter(Context context, List<FeeResponse> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * isClear true starts from an empty list, while false appends, so 3 rows plus 2 gives 5. Both
     * redraw every row.
     */
    public void add(List<FeeResponse> list, boolean isClear) {
        if (isClear)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public DeliverAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_deliver_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DeliverAdapter.ViewHolder viewHolder, final int i) {
        final FeeResponse feeResponse = list.get(i);
        // Both branches set an image, so a recycled row never keeps the previous record's check
        // state.
        if (feeResponse.getCheck()) {
            viewHolder.check.setImageResource(R.mipmap.select_se);
        } else {
            viewHolder.check.setImageResource(R.mipmap.select_no);
        }

        viewHolder.name.setText(feeResponse.getName());

        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check listener is called directly, so it has to be set before rows are
                // tapped.
                onCheckOnClickListener.onCheckClick(feeResponse);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView check;
        TextView name;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.adapter_deliver_name);
            check = itemView.findViewById(R.id.adapter_home_find_store_item_check);
            view = itemView;
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(FeeResponse feeResponse);
    }

}
