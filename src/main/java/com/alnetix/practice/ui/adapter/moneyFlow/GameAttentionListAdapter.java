/*
 * Shows a list of followed users with avatar, nickname, finance-grade label and a follow or
 * unfollow button, one row per RowsBean. The host passes in the starting list and later changes it
 * through add, remove and setIsAttention, each of which redraws every row. Follow taps go to
 * OnCheckOnClickListener, which must be set before a button is pressed, while a tap on the row
 * itself opens AchievementActivity for that user without involving the host.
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
import com.alnetix.practice.service.entity.moneyFlow.GameAttentionListResponse;
import com.alnetix.practice.ui.activity.moneyFlow.AchievementActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GameAttentionListAdapter extends RecyclerView.Adapter<GameAttentionListAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list, so appends from add
     * with flag false change the caller's list as well.
     */
    private List<GameAttentionListResponse.RowsBean> list = new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener){
        this.onCheckOnClickListener = onCheckOnClickListener;
    }
    private Context mContext;

    public GameAttentionListAdapter(Context context, List<GameAttentionListResponse.RowsBean> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * With flag true the rows are replaced; with false they are appended, e.g. 8 rows plus
     * add(four rows, false) gives 12.
     */
    public void add(List<GameAttentionListResponse.RowsBean> list, boolean flag) {
        if (flag) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The full refresh, instead of a single removal notice, restyles the new last row and rebinds
     * the listeners so they hold current positions.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }
    /**
     * Sets the follow flag (1 means followed) on the bean at position and redraws, which swaps the
     * visible button.
     */
    public void setIsAttention(int position,int data) {
        list.get(position).setIsAttention(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_attention_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GameAttentionListResponse.RowsBean bean = list.get(position);
        // Only the last row uses the shape drawable and hides itemView_01; both branches set both
        // views because a recycled holder may have been the last row before.
        if (position == list.size() - 1) {
            holder.itemVie.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_10_bottom));
            holder.itemView_01.setVisibility(View.GONE);
        } else {
            holder.itemVie.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.itemView_01.setVisibility(View.VISIBLE);
        }

        //用户图像
        if(!TextUtils.isEmpty(bean.getFaceUrl())){
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        }else{
            // Clearing cancels any earlier Glide request on this recycled view before the default
            // icon is set, so a late image cannot replace it.
            Glide.with(mContext).clear(holder.icon);
            holder.icon.setImageResource(R.mipmap.icon);
        }

        //用户姓名
        holder.name.setText(bean.getNickname());

        //经济等级
        if (bean.getFinanceGrade()==0){
            // Each of grades 0 to 7 maps to "Lv" plus the number and a label, e.g. 5 gives "Lv5
            // 富豪"; a grade outside that range leaves the text unchanged.
            holder.grade.setText("Lv"+bean.getFinanceGrade()+" 负翁");
        }else if (bean.getFinanceGrade()==1){
            holder.grade.setText("Lv"+bean.getFinanceGrade()+" 小康");
        }else if (bean.getFinanceGrade()==2){
            holder.grade.setText("Lv"+bean.getFinanceGrade()+" 小资");
        }else if (bean.getFinanceGrade()==3){
            holder.grade.setText("Lv"+bean.getFinanceGrade()+" 中产");
        }else if (bean.getFinanceGrade()==4){
            holder.grade.setText("Lv"+bean.getFinanceGrade()+" 富人");
        }else if (bean.getFinanceGrade()==5){
            holder.grade.setText("Lv"+bean.getFinanceGrade()+" 富豪");
        }else if (bean.getFinanceGrade()==6){
            holder.grade.setText("Lv"+bean.getFinanceGrade()+" 超级富豪");
        }else if (bean.getFinanceGrade()==7){
            holder.grade.setText("Lv"+bean.getFinanceGrade()+" 顶级富豪");
        }

        //是否关注 1:是关注
        if (bean.getIsAttention()==1){
            // A flag of 1 shows likeCancel and hides likeSelect; any other value does the reverse.
            holder.likeCancel.setVisibility(View.VISIBLE);
            holder.likeSelect.setVisibility(View.GONE);
        }else {
            holder.likeCancel.setVisibility(View.GONE);
            holder.likeSelect.setVisibility(View.VISIBLE);
        }

        // Both buttons report the opposite of the bean's current state: a followed bean (1) sends
        // false to unfollow, and any other value sends true to follow.
        holder.likeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否关注 1:是关注
                if (bean.getIsAttention()==1){
                    onCheckOnClickListener.onCheckClick(bean,position,false);
                }else {
                    onCheckOnClickListener.onCheckClick(bean,position,true);
                }
            }
        });

        holder.likeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否关注 1:是关注
                if (bean.getIsAttention()==1){
                    onCheckOnClickListener.onCheckClick(bean,position,false);
                }else {
                    onCheckOnClickListener.onCheckClick(bean,position,true);
                }
            }
        });

        // The user's id goes into the Intent under key "id"; starting the activity from mContext
        // assumes it can launch activities, as an Activity context can.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转成就页面
                Intent intent = new Intent(mContext, AchievementActivity.class);
                intent.putExtra("id", bean.getUserId());
                mContext.startActivity(intent);
            }
        });


    }

    /**
     * 关注按钮点击接口
     */
    public interface OnCheckOnClickListener {
        /**
         * data is the requested new follow state: true means follow and false means unfollow.
         */
        void onCheckClick(GameAttentionListResponse.RowsBean bean,int position,boolean data);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds each child view once per inflated row; view is the row root used for the row click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view,itemVie,itemView_01;
        ImageView icon;
        TextView name,grade,price,likeSelect,likeCancel;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            itemVie = itemView.findViewById(R.id.adapter_home_attention_item_view);
            icon = itemView.findViewById(R.id.adapter_home_attention_item_icon);
            name = itemView.findViewById(R.id.adapter_home_attention_item_name);
            grade = itemView.findViewById(R.id.adapter_home_attention_item_grade);
            price = itemView.findViewById(R.id.adapter_home_attention_item_price);
            likeSelect = itemView.findViewById(R.id.adapter_home_attention_item_like_select);
            likeCancel = itemView.findViewById(R.id.adapter_home_attention_item_like_cancel);
            itemView_01 = itemView.findViewById(R.id.adapter_home_attention_item_view_1);
        }
    }
}
