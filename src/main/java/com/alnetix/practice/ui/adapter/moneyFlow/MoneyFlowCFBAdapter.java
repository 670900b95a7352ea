/*
 * Shows ranked FinanceRankResponse rows with an avatar, nickname, grade image, net asset figure
 * and a pair of follow buttons. Tapping a row opens AchievementActivity. Tapping a follow button
 * reports the requested state to the registered listener. The buttons change only after setLike
 * stores the new isAttention value and the list is redrawn, because onBindViewHolder picks which
 * button to show from that stored value.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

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
import com.alnetix.practice.service.entity.moneyFlow.FinanceRankResponse;
import com.alnetix.practice.ui.activity.moneyFlow.AchievementActivity;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MoneyFlowCFBAdapter extends RecyclerView.Adapter<MoneyFlowCFBAdapter.ViewHolder> {
    private List<FinanceRankResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Compared with each row's user id to decide whether a row click adds an "id" extra.
     */
    private String userId;
    private OnLikeOnClickListener onLikeOnClickListener;

    public interface OnLikeOnClickListener {
        void onCheckClick(FinanceRankResponse.RowsBean rowsBean, int position, int isCheck);
    }

    public MoneyFlowCFBAdapter(Context mContext, List<FinanceRankResponse.RowsBean> list, String userId) {
        this.mContext = mContext;
        this.list = list;
        this.userId = userId;
    }

    public void setOnLikeClickListener(OnLikeOnClickListener onLikeOnClickListener) {
        this.onLikeOnClickListener = onLikeOnClickListener;
    }

    public void add(List<FinanceRankResponse.RowsBean> list, boolean isRefresh) {
        // With isRefresh the backing list is swapped for a new one before appending. Without it,
        // the items go after the existing ones in the list given to the constructor.
        if (isRefresh) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Stores the attention state and redraws all rows. A value of 1 makes the next bind show
     * likeCancel; any other value shows likeSelect.
     */
    public void setLike(int postion, int isAttentionStatet) {
        list.get(postion).setIsAttention(isAttentionStatet);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView viewPosition;
        ImageView icon;
        TextView name;
        ImageView grade;
        TextView count;
        TextView likeSelect, likeCancel;

        public ViewHolder(View v) {
            super(v);
            view = v;
            viewPosition = v.findViewById(R.id.adapter_money_flow_zhou_bang_item_position);
            icon = v.findViewById(R.id.adapter_money_flow_zhou_bang_item_icon);
            name = v.findViewById(R.id.adapter_money_flow_zhou_bang_item_name);
            grade = v.findViewById(R.id.adapter_money_flow_zhou_bang_item_grade);
            count = v.findViewById(R.id.adapter_money_flow_zhou_bang_item_count);
            likeSelect = v.findViewById(R.id.adapter_money_flow_zhou_bang_item_select);
            likeCancel = v.findViewById(R.id.adapter_money_flow_zhou_bang_item_cancel);
        }
    }

    @Override
    public MoneyFlowCFBAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_money_flow_zhou_bao_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FinanceRankResponse.RowsBean bean = list.get(position);
        // The displayed rank is offset by four, so position 0 shows "4" and position 6 shows "10".
        holder.viewPosition.setText((position + 4) + "");
        // With no face URL no load is started, and the icon of the recycled view is cleared.
        if (!TextUtils.isEmpty(bean.getFaceUrl()))
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        else
            Glide.with(mContext).clear(holder.icon);
        holder.name.setText(bean.getNickname());
        // GradeUtil maps the finance grade to the drawable shown as the grade image.
        holder.grade.setImageResource(GradeUtil.getMoneyFlowGradeImg(bean.getFinanceGrade()));
        holder.count.setText("财富 ¥" + bean.getAmassNetAsset());

        // Exactly one of the two buttons is visible on every bind, so a recycled holder never
        // shows both.
        if (bean.getIsAttention() == 1) {
            holder.likeSelect.setVisibility(View.GONE);
            holder.likeCancel.setVisibility(View.VISIBLE);
        } else {
            holder.likeSelect.setVisibility(View.VISIBLE);
            holder.likeCancel.setVisibility(View.GONE);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AchievementActivity.class);
                // A row whose user id equals userId opens the activity with no "id" extra; any
                // other row passes its own user id.
                if (!userId.equals(bean.getUserId()))
                    intent.putExtra("id", bean.getUserId());
                mContext.startActivity(intent);
            }
        });

        holder.likeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports 0 and select reports 1. Neither changes the stored state; that is
                // left to setLike.
                onLikeOnClickListener.onCheckClick(bean, position, 0);
            }
        });

        holder.likeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLikeOnClickListener.onCheckClick(bean, position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
