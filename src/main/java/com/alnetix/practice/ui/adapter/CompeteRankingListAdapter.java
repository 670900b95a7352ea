/*
 * Shows a competition ranking as rows with avatar, nickname, grade badge and rank, using the
 * training situation row layout. Data comes in through the constructor or add(). Taps on a row
 * hand that row's record to the check listener.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.compete.CompeteRankingListResponse;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CompeteRankingListAdapter extends RecyclerView.Adapter<CompeteRankingListAdapter.ViewHolder> {

    /**
     * The constructor swaps in the caller's own list object, so add() without clearing appends
     * into that same object.
     */
    private List<CompeteRankingListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;

    public CompeteRankingListAdapter(Context context, List<CompeteRankingListResponse.RowsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * isClear true discards the current rows before adding. False appends, so 20 rows plus 10
     * given gives 30. Both redraw every row.
     */
    public void add(List<CompeteRankingListResponse.RowsBean> list, boolean isClear) {
        if (isClear)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CompeteRankingListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_training_situation_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CompeteRankingListAdapter.ViewHolder viewHolder, final int i) {
        final CompeteRankingListResponse.RowsBean rowsBean = list.get(i);
        // The avatar loads only when a face URL is present; otherwise the row's avatar is cleared.
        if (!TextUtils.isEmpty(rowsBean.getFaceUrl())) {
            Glide.with(mContext).load(rowsBean.getFaceUrl()).into(viewHolder.icon);
        } else {
            // Loading null replaces any request still pending on this view, so an earlier row's
            // avatar cannot arrive here later. The drawable is then cleared at once.
            Glide.with(mContext).load((String) null).into(viewHolder.icon);
            viewHolder.icon.setImageDrawable(null);
        }
        viewHolder.name.setText(rowsBean.getNickname());
        // The badge is whichever drawable id GradeUtil returns for the row's grade.
        viewHolder.img.setImageResource(GradeUtil.getGradeImg(rowsBean.getGrade()));
        // A ranking of 3 shows as "NO.3".
        viewHolder.num.setText("NO." + rowsBean.getRanking());
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check listener is called directly, so it has to be set before rows are
                // tapped.
                onCheckOnClickListener.onCheckClick(rowsBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, num;
        ImageView icon, img;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.adapter_training_situation_item_name);
            icon = itemView.findViewById(R.id.adapter_training_situation_item_icon);
            img = itemView.findViewById(R.id.adapter_training_situation_item_img);
            num = itemView.findViewById(R.id.adapter_training_situation_num);
            view = itemView;
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(CompeteRankingListResponse.RowsBean rowsBean);
    }

}
