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
import com.alnetix.practice.service.entity.message.MessageListResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.DateUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each row shows a red "未读" badge for status 0 and a white "已读" badge for any other status.
 */
public class NewsSystemAdapter extends RecyclerView.Adapter<NewsSystemAdapter.ViewHolder> {

    private List<MessageListResponse.RowsBean> list = new ArrayList<>();

    private OnDelOnClickListener onDelOnClickListener;
    private OnDetailsOnClickListener onDetailsOnClickListener;

    public void setOnDelClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }
    public void setOnDetailsClickListener(OnDetailsOnClickListener onDetailsOnClickListener) {
        this.onDetailsOnClickListener = onDetailsOnClickListener;
    }

    private Context mContext;

    /**
     * Keeps the caller's list by reference; it is not copied.
     */
    public NewsSystemAdapter(Context context, List<MessageListResponse.RowsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * With isClear true, a new list replaces the old one, and the constructor's list is left
     * untouched.
     */
    public void add(List<MessageListResponse.RowsBean> list, boolean isClear) {
        if (isClear){
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * position must be in 0..size-1, or List.remove throws. The full refresh rebinds so the
     * captured positions match again.
     */
    public void del(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Setting status to 1 turns the badge from "未读" to "已读" on the next bind.
     */
    public void details(int position) {
        list.get(position).setStatus(1);
        notifyDataSetChanged();
    }

    public void allRead() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setStatus(1);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_system_news_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final MessageListResponse.RowsBean bean = list.get(position);

        // A null or empty URL skips the Glide load.
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            Glide.with(mContext).load(bean.getImgUrl()).into(holder.bj);
        }

        holder.content.setText(bean.getTitle());
        // Each branch sets the background, the text and the colour, so a reused holder never keeps
        // the other state.
        if (bean.getStatus()==0){

            holder.status.setBackground(mContext.getDrawable(R.drawable.shape_f63329_5));
            holder.status.setText("未读");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.status.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5));
            holder.status.setText("已读");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.text));
        }

        // Elapsed time from now, formatted "yyyy-MM-dd HH:mm:ss", to the row's add time.
        holder.time.setText(DateUtil.getTimeShort(DateUtil.getTimes(new Date(),"yyyy-MM-dd HH:mm:ss"),bean.getAddTime()));

        // Both listeners must be set before a click, since neither is null-checked. position is
        // the value at bind time.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelOnClickListener.onDelClick(bean,position);
            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDetailsOnClickListener.onDetailsClick(bean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView bj;
        TextView status;
        AvatarImageView icon;
        TextView name;
        TextView time;
        TextView content;
        ImageView del;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            bj = itemView.findViewById(R.id.adapter_system_news_item_bj);
            status = itemView.findViewById(R.id.adapter_system_news_item_status);
            del = itemView.findViewById(R.id.adapter_system_news_item_del);
            content = itemView.findViewById(R.id.adapter_system_news_item_content);
            icon = itemView.findViewById(R.id.adapter_system_news_item_icon);
            name = itemView.findViewById(R.id.adapter_system_news_item_name);
            time = itemView.findViewById(R.id.adapter_system_news_item_time);
        }
    }


    public interface OnDelOnClickListener {
        void onDelClick(MessageListResponse.RowsBean rowsBean,int position);
    }

    public interface OnDetailsOnClickListener {
        void onDetailsClick(MessageListResponse.RowsBean rowsBean,int position);
    }
}
