/*
 * Binds weekly-rank rows (WeekRankResponse.RowsBean) into cards that show a rank number, avatar,
 * nickname, grade icon, count and a follow toggle. The host passes in the rows and the viewing
 * user's id. It then grows or replaces the rows with add and sets one row's follow flag with
 * setLike, and both redraw the whole list. Follow taps only go out to OnLikeOnClickListener, so a
 * card's toggle changes only after the host calls setLike or add. A tap on the card opens
 * AchievementActivity.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.WeekRankResponse;
import com.alnetix.practice.ui.activity.moneyFlow.AchievementActivity;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MoneyFlowZhouBangAdapter extends RecyclerView.Adapter<MoneyFlowZhouBangAdapter.ViewHolder> {


    /**
     * Receives the tapped row, its position at bind time and the follow value the tap asks for: 1
     * from likeSelect, 0 from likeCancel.
     */
    public interface OnLikeOnClickListener {
        void onCheckClick(WeekRankResponse.RowsBean data,int position,int check);
    }

    private Context mContext;

    /**
     * The constructor keeps the caller's list object, so add without clearing appends to that same
     * list, while add with isClear swaps in a new ArrayList.
     */
    private List<WeekRankResponse.RowsBean> list = new ArrayList<>();


    private OnLikeOnClickListener onLikeOnClickListener;

    private String userId;

    public MoneyFlowZhouBangAdapter(Context mContext, List<WeekRankResponse.RowsBean> list, String userId) {
        this.mContext = mContext;
        this.list = list;
        this.userId = userId;
    }

    public void setOnLikeClickListener(OnLikeOnClickListener onLikeOnClickListener) {
        this.onLikeOnClickListener = onLikeOnClickListener;
    }

    /**
     * When isClear is true the rows are replaced, and when it is false the new rows are appended
     * after the current ones. An empty input with isClear true leaves the list blank.
     */
    public void add(List<WeekRankResponse.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The position must be valid for the current rows, such as the one handed back through
     * onCheckClick, or list.get throws.
     */
    public void setLike(int position,int attention){
        list.get(position).setIsAttention(attention);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MoneyFlowZhouBangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_money_flow_zhou_bao_item, parent, false);
        return new MoneyFlowZhouBangAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoneyFlowZhouBangAdapter.ViewHolder holder, final int position) {
        final WeekRankResponse.RowsBean bean = list.get(position);
        // The shown rank is the position plus four, so position 0 shows 4 and position 6 shows 10.
        // The ints are added before the string concatenation because the expression is evaluated
        // left to right.
        holder.viewPosition.setText(position+4+"");
        // A null or empty URL skips the image load and clears the icon.
        if(!TextUtils.isEmpty(bean.getFaceUrl())){
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        }else {
            // Clearing cancels a load started for this holder's previous row, which could
            // otherwise finish later and show that row's face here.
            Glide.with(mContext).clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        holder.name.setText(bean.getNickname());
        holder.grade.setImageResource(GradeUtil.getMoneyFlowGradeImg(bean.getFinanceGrade()));
        holder.count.setText("财务自由次数 "+bean.getLibertyCount()+"");
        // Only the value 1 counts as followed. Both views are set in each branch because holders
        // are reused.
        if(bean.getIsAttention() == 1){
            holder.likeSelect.setVisibility(View.GONE);
            holder.likeCancel.setVisibility(View.VISIBLE);
        }else {
            holder.likeSelect.setVisibility(View.VISIBLE);
            holder.likeCancel.setVisibility(View.GONE);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AchievementActivity.class);
                // On the viewer's own row no id extra is added, so AchievementActivity opens
                // without one.
                if(!userId.equals(bean.getUserId())) {
                    intent.putExtra("id", bean.getUserId());
                }
                mContext.startActivity(intent);
            }
        });

        // These listeners are recreated on each bind, so they capture this row and position rather
        // than those of an earlier bind.
        holder.likeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLikeOnClickListener.onCheckClick(bean,position,0);
            }
        });

        holder.likeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLikeOnClickListener.onCheckClick(bean,position,1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView viewPosition;
        ImageView icon;
        TextView name;
        ImageView grade;
        TextView count;
        TextView likeSelect;
        TextView likeCancel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            viewPosition = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_position);
            icon = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_icon);
            name = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_name);
            grade = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_grade);
            count = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_count);
            likeSelect = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_select);
            likeCancel = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_cancel);
        }
    }
}
