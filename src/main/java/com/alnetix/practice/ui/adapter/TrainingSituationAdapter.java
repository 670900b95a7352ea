/*
 * Lists ranking rows with avatar, nickname, grade badge and one number, and opens a friend's
 * details on tap. The isAll flag, set in the constructor and again by each add, picks the number.
 * It is either the maximum cumulative net value rounded to two decimals or the count of winning
 * accounts followed by 个.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.ranking.RankingListResponse;
import com.alnetix.practice.ui.activity.FriendDetailsActivity;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TrainingSituationAdapter extends RecyclerView.Adapter<TrainingSituationAdapter.ViewHolder> {

    private List<RankingListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;
    private boolean isAll = false;

    public TrainingSituationAdapter(Context mContext, List<RankingListResponse.RowsBean> list, boolean isAll) {
        this.mContext = mContext;
        this.list = list;
        this.isAll = isAll;
    }

    /**
     * Returns the adapter's current list itself, so changes made through it affect the rows shown.
     */
    public List<RankingListResponse.RowsBean> getData() {
        return list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * isFirst starts a new ArrayList; otherwise data is appended. _isAll applies to every row, old
     * and new, since all rows are rebound.
     */
    public void add(List<RankingListResponse.RowsBean> data, boolean isFirst, boolean _isAll) {
        if (isFirst) {
            list = new ArrayList<>();
        }
        list.addAll(data);
        isAll = _isAll;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_training_situation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TrainingSituationAdapter.ViewHolder holder, final int position) {
        final RankingListResponse.RowsBean bean = list.get(position);
        if (!TextUtils.isEmpty(bean.getFaceUrl())) {
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        } else {
            // With no avatar URL, any pending load is cancelled and the drawable cleared. A
            // recycled row then neither keeps nor later receives the previous user's avatar.
            Glide.with(mContext).clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        holder.name.setText(bean.getNickname());
        // GradeUtil.getGradeImg maps the grade to a drawable resource id.
        holder.img.setImageResource(GradeUtil.getGradeImg(bean.getGrade()));
        if (isAll) {
            // The value goes through its string form into BigDecimal and is divided by 1 at scale
            // 2 with half-up rounding. E.g. 1.235 becomes 1.24 and 3 becomes 3.00.
            holder.num.setText(new BigDecimal("" + bean.getMaxCumulativeNetValue()).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            holder.num.setText(bean.getWinAccountCount() + "个");
        }
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FriendDetailsActivity.class);
                // The friend screen gets the user id, and the nickname under the key title.
                intent.putExtra("id", bean.getUserId());
                intent.putExtra("title", bean.getNickname());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView icon;
        ImageView img;
        TextView num;
        View view;


        public ViewHolder(@NonNull View v) {
            super(v);

            name = v.findViewById(R.id.adapter_training_situation_item_name);
            icon = v.findViewById(R.id.adapter_training_situation_item_icon);
            img = v.findViewById(R.id.adapter_training_situation_item_img);
            num = v.findViewById(R.id.adapter_training_situation_num);
            view = v;

        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(RankingListResponse.RowsBean address);
    }

}
