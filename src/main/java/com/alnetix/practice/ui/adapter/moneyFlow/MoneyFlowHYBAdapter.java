/*
 * Shows ranked FriendRankResponse rows with an avatar, nickname, grade image, net asset figure and
 * liberty count, numbered from 4. There is no listener and no follow state. Tapping a row opens
 * AchievementActivity, passing the row's user id unless it equals the userId given to the
 * constructor.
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
import com.alnetix.practice.service.entity.moneyFlow.FriendRankResponse;
import com.alnetix.practice.ui.activity.moneyFlow.AchievementActivity;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MoneyFlowHYBAdapter extends RecyclerView.Adapter<MoneyFlowHYBAdapter.ViewHolder> {
    private List<FriendRankResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Compared with each row's user id to decide whether a row click adds an "id" extra.
     */
    private String userId;

    public MoneyFlowHYBAdapter(Context mContext, List<FriendRankResponse.RowsBean> list, String userId) {
        this.mContext = mContext;
        this.list = list;
        this.userId = userId;
    }

    public void add(List<FriendRankResponse.RowsBean> list, boolean isRefresh) {
        // With isRefresh the backing list is swapped for a new one before appending. Without it,
        // the items go after the existing ones in the list given to the constructor.
        if (isRefresh) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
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
    public MoneyFlowHYBAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_money_flow_zhou_bao_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FriendRankResponse.RowsBean bean = list.get(position);
        // The displayed rank is offset by four, so position 0 shows "4".
        holder.viewPosition.setText((position + 4) + "");
        // With no face URL any pending load is cleared and the icon is emptied, so a recycled view
        // does not keep the previous row's avatar.
        if (!TextUtils.isEmpty(bean.getFaceUrl()))
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        else {
            Glide.with(mContext).clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        holder.name.setText(bean.getNickname());
        // GradeUtil maps the finance grade to the drawable shown as the grade image.
        holder.grade.setImageResource(GradeUtil.getMoneyFlowGradeImg(bean.getFinanceGrade()));
        // The net asset and liberty count share one line. For example, an asset of 5000 and a
        // count of 2 give the asset label with 5000, two spaces, then the count label with 2.
        holder.count.setText("财富 ¥" + bean.getAmassNetAsset() + "  财务自由次数 " + bean.getLibertyCount());

        // The inflated item layout contains the follow buttons, so both are hidden on every bind.
        holder.likeSelect.setVisibility(View.GONE);
        holder.likeCancel.setVisibility(View.GONE);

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
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
