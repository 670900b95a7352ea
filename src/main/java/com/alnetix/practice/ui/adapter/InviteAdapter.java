/*
 * Shows invited users as rows with an avatar, nickname, invite time and invite status, and handles
 * no taps. Rows come from the constructor list or from add, which either replaces or appends and
 * then redraws the whole list.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.invite.InviteListResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.ViewHolder> {
    private List<InviteListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;

    public InviteAdapter(Context context, List<InviteListResponse.RowsBean> list) {
        mContext = context;
        this.list = list;
    }


    /**
     * When b is true, the current rows are discarded for a new list. When b is false, rows are
     * appended to the current list, which is still the caller's constructor list until the first
     * replace.
     */
    public void add(List<InviteListResponse.RowsBean> list, boolean b) {
        //替换
        if (b) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_invite_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final InviteListResponse.RowsBean bean = list.get(position);
        if (!TextUtils.isEmpty(bean.getFaceUrl())) {
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        } else {
            // Clearing cancels any pending load and empties the view, so a recycled row does not
            // show the previous user's avatar.
            Glide.with(mContext).clear(holder.icon);
        }
        holder.name.setText(bean.getNickname());
        // The add time is shown exactly as received, followed by the suffix " 邀请".
        holder.time.setText(bean.getAddTime() + " 邀请");
        // Only a status of 0 shows "待登录"; every other value, such as 1 or 2, shows "成功".
        holder.status.setText(bean.getStatus() == 0 ? "待登录" : "成功");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView name;
        ImageView icon;
        TextView time;
        TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            name = itemView.findViewById(R.id.adapter_invite_name);
            icon = itemView.findViewById(R.id.adapter_invite_icon);
            time = itemView.findViewById(R.id.adapter_invite_time);
            status = itemView.findViewById(R.id.adapter_invite_status);
        }
    }
}
