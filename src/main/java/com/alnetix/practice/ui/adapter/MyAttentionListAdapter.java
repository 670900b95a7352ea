/*
 * Shows a follow list with avatar, grade badge, nickname, signature and an action button whose
 * label, colours and callback depend on type and on each row's isAttention. In type 1 every button
 * unfollows through OnCheckOnClickListener. Otherwise, unfollowed rows show "关注" on that same
 * listener, and followed rows show "互相关注" on OnCheckNoOnClickListener. The host updates rows after
 * its requests through remove, setNoAttention or setIsAttention, and each of these redraws the
 * whole list.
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
import com.alnetix.practice.service.entity.attention.AttentionResponse;
import com.alnetix.practice.ui.activity.FriendDetailsActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionListAdapter extends RecyclerView.Adapter<MyAttentionListAdapter.ViewHolder> {
    private List<AttentionResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;
    private OnCheckNoOnClickListener onCheckNoOnClickListener;
    private int type; //1: every row shows the unfollow button
    private int soure = -1; //1: item click opens FriendDetailsActivity, otherwise OtherUserInfoNewActivity

    public MyAttentionListAdapter(Context context, List<AttentionResponse.RowsBean> list,int type) {
        mContext = context;
        this.list = list;
        this.type=type;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }
    public void setOnCheckNoClickListener(OnCheckNoOnClickListener onCheckNoOnClickListener) {
        this.onCheckNoOnClickListener = onCheckNoOnClickListener;
    }

    /**
     * Besides replacing the rows (b true) or appending them (b false), this also sets the mode.
     * Because every row is redrawn, the new type applies to rows that were already loaded too.
     */
    public void add(List<AttentionResponse.RowsBean> list, boolean b,int type) {
        //替换
        if (b) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        this.type=type;
        notifyDataSetChanged();
    }

    /**
     * Until this is called with 1, soure stays -1, and card taps open OtherUserInfoNewActivity.
     * Any value other than 1 behaves the same way.
     */
    public void setSoure(int type) {
        this.soure=type;
    }

    /**
     * Later rows shift down by one. The full redraw rebinds their click handlers so the positions
     * they capture match again.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Setting 0 turns the button back to "关注" outside type 1. In type 1 nothing visible changes,
     * because that mode ignores isAttention.
     */
    public void setNoAttention(int position) {
        list.get(position).setIsAttention(0);
        notifyDataSetChanged();
    }
    public void setIsAttention(int position) {
        list.get(position).setIsAttention(1);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_attention_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AttentionResponse.RowsBean bean = list.get(position);
        if (!TextUtils.isEmpty(bean.getFaceUrl())) {
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        } else {
            // Clearing cancels the pending load, and the null drawable empties the view, so a
            // recycled row shows no stale avatar.
            Glide.with(mContext).clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        holder.grade.setImageResource(GradeUtil.getGradeImg(bean.getGrade()));
        holder.name.setText(bean.getNickname());
        holder.signature.setText(bean.getSignature());
        // Every branch sets the text, colour, background and listener, so a recycled holder never
        // keeps the state of another mode or row.
        if (type==1){
            holder.button.setText("取消关注");
            holder.button.setTextColor(mContext.getResources().getColor(R.color.text));
            holder.button.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_17_no));
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCheckOnClickListener.onCheckClick(bean,position);
                }
            });
        }else {
            // Only 0 counts as not followed. Any other value, such as 1 or 2, shows "互相关注" and
            // reports to the second listener.
            if (bean.getIsAttention() == 0) {
                holder.button.setText("关注");
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCheckOnClickListener.onCheckClick(bean,position);
                    }
                });
                holder.button.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.button.setBackground(mContext.getDrawable(R.drawable.shape_ac03_17dp));
            } else {
                holder.button.setText("互相关注");
                holder.button.setBackground(mContext.getDrawable(R.drawable.shape_eeeeee_17));
                holder.button.setTextColor(mContext.getResources().getColor(R.color.col_666));
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCheckNoOnClickListener.onCheckNoClick(bean,position);
                    }
                });
            }
        }

        // soure is read at tap time, so setSoure takes effect without a redraw.
        // FriendDetailsActivity receives "id" and "title", while OtherUserInfoNewActivity receives
        // only "userId".
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (soure == 1) {
                    intent = new Intent(mContext, FriendDetailsActivity.class);
                    intent.putExtra("id", bean.getUserId());
                    intent.putExtra("title", bean.getNickname());
                } else {
                    intent = new Intent(mContext, OtherUserInfoNewActivity.class);
                    intent.putExtra("userId", bean.getUserId());
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once per inflated layout. view is the root used for whole-card taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView icon;
        TextView name;
        ImageView grade;
        TextView signature;
        TextView button;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            icon = itemView.findViewById(R.id.adapter_my_attention_list_item_icon);
            name = itemView.findViewById(R.id.adapter_my_attention_list_item_name);
            grade = itemView.findViewById(R.id.adapter_my_attention_list_item_grade);
            signature = itemView.findViewById(R.id.adapter_my_attention_list_item);
            button = itemView.findViewById(R.id.adapter_my_attention_list_button);
        }
    }

    /**
     * The meaning depends on the mode: in type 1 this is an unfollow request, and otherwise it is
     * a follow request from a row whose isAttention is 0. position is the index at the last bind,
     * which is suitable for remove or setIsAttention.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(AttentionResponse.RowsBean content, Integer position);
    }

    /**
     * Called only outside type 1, from rows whose isAttention is not 0. It is suitable for
     * following up with setNoAttention.
     */
    public interface OnCheckNoOnClickListener {
        void onCheckNoClick(AttentionResponse.RowsBean content, Integer position);
    }

}
