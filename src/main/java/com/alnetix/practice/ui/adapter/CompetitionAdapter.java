/*
 * Lists competitions with a status badge, title, subtitle, end time and a background picture. Data
 * comes in through the constructor or add(). Tapping a row opens CompetitionDetailsActivity for
 * that competition, passing its id in the Intent.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.compete.CompeteListResponse;
import com.alnetix.practice.ui.activity.CompetitionDetailsActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CompetitionAdapter extends RecyclerView.Adapter<CompetitionAdapter.ViewHolder> {

    /**
     * The constructor swaps in the caller's own list object, so add() without clearing appends
     * into that same object.
     */
    private List<CompeteListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;

    public CompetitionAdapter(Context context, List<CompeteListResponse.RowsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * isClear true starts from an empty list, while false appends after the current rows. Either
     * way the whole list is redrawn.
     */
    public void add(List<CompeteListResponse.RowsBean> list, boolean isClear) {
        if (isClear)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CompetitionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_competition_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CompetitionAdapter.ViewHolder viewHolder, final int i) {
        final CompeteListResponse.RowsBean rowsBean = list.get(i);
        // Status 0, 1 and 4 each get their own badge, and 2 and 3 share one. Any other code sets
        // nothing, so a recycled row keeps the badge of the record it showed before.
        if (rowsBean.getStatus() == 0) {
            viewHolder.status.setImageResource(R.mipmap.competition_jx);
        } else if (rowsBean.getStatus() == 1) {
            viewHolder.status.setImageResource(R.mipmap.competition_bm);
        } else if (rowsBean.getStatus() == 3 || rowsBean.getStatus() == 2) {
            viewHolder.status.setImageResource(R.mipmap.competition_wc);
        } else if (rowsBean.getStatus() == 4) {
            viewHolder.status.setImageResource(R.mipmap.competition_js);
        }
        viewHolder.name.setText(rowsBean.getTitle());
        if (!TextUtils.isEmpty(rowsBean.getPicUrl())) {
            Glide.with(mContext).load(rowsBean.getPicUrl()).into(viewHolder.bj);
        } else {
            // clear() cancels a pending load for this view, so a recycled row cannot receive an
            // earlier row's picture late. Setting a null drawable then blanks it immediately.
            Glide.with(mContext).clear(viewHolder.bj);
            viewHolder.bj.setImageDrawable(null);
        }
        // The end time string is shown followed by a space and "结束".
        viewHolder.time.setText(rowsBean.getEndTime() + " 结束");
        viewHolder.title.setText(rowsBean.getSubtitle());
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CompetitionDetailsActivity.class);
                // Only the competition id goes in the extras, under the key "id".
                intent.putExtra("id", rowsBean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView status, bj;
        TextView name, time, title;
        View view;

        /**
         * Looks up each child once per inflated row, so binding only assigns values. view keeps
         * the whole row as the tap target.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            status = itemView.findViewById(R.id.adapter_competition_item_status);
            bj = itemView.findViewById(R.id.adapter_competition_item_bj);
            name = itemView.findViewById(R.id.adapter_competition_item_name);
            time = itemView.findViewById(R.id.adapter_competition_item_time);
            title = itemView.findViewById(R.id.adapter_competition_item_title);
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(String id);
    }

}
