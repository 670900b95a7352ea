/*
 * Binds message rows to a RecyclerView as cards and picks one of two looks per row. Rows of type
 * 20 show the title in a single text view with an optional remote image. Any other type shows
 * title and content with a fixed default icon. Callers change the rows through add, del, details
 * and allRead, and each of these ends in notifyDataSetChanged so every visible card is rebound.
 * Taps on a card or its delete view go to listeners set from outside, along with the bound row and
 * its position.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.message.MessageListResponse;
import com.alnetix.practice.util.DateUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsAttentionAdapter extends RecyclerView.Adapter<NewsAttentionAdapter.ViewHolder> {

    /**
     * The constructor overwrites this initial empty list with the caller's list, so the
     * initializer only matters until construction finishes.
     */
    private List<MessageListResponse.RowsBean> list = new ArrayList<>();

    private OnCheckOnClickListener onCheckOnClickListener;
    /**
     * The delete listener is typed with NewsSystemAdapter's interface, so the nested
     * OnDelOnClickListener declared below is not what setOnDelClickListener accepts.
     */
    private NewsSystemAdapter.OnDelOnClickListener onDelOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public void setOnDelClickListener(NewsSystemAdapter.OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    private Context mContext;

    /**
     * Keeps the caller's list reference, so appends made by add without clearing also show up in
     * the caller's list.
     */
    public NewsAttentionAdapter(Context context, List<MessageListResponse.RowsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * With isClear true the rows go into a fresh ArrayList, and the caller's original list is no
     * longer shared. With false they are appended, so 10 rows plus 5 gives 15.
     */
    public void add(List<MessageListResponse.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes by index and then rebinds everything, which also refreshes the positions captured in
     * each card's click handlers.
     */
    public void del(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Status 1 hides the unread marker on the next bind, because only status 0 shows it.
     */
    public void details(int position) {
        list.get(position).setStatus(1);
        notifyDataSetChanged();
    }

    /**
     * Marks every row status 1, so no unread marker is left after the rebind.
     */
    public void allRead() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setStatus(1);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_attention_news_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final MessageListResponse.RowsBean bean = list.get(position);

        // Holders are recycled, so the bottom line is made visible again before only the last row
        // hides it. With a single row, the position 0 branch wins: it gets the top shape and keeps
        // the line visible.
        holder.bView.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5_top));
        } else if (position == list.size() - 1) {
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5_bottom));
            holder.bView.setVisibility(View.INVISIBLE);
        } else {
            // Middle rows get back the background captured from the inflated layout, undoing a top
            // or bottom shape left by an earlier bind.
            holder.view.setBackground(holder.defaultBackground);
        }

        if (bean.getType() == 20) {

            holder.contentAttention.setText(bean.getTitle());
            holder.contentAttention.setVisibility(View.VISIBLE);
            holder.type.setVisibility(View.GONE);
            holder.content.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                Glide.with(mContext).load(bean.getImgUrl()).into(holder.icon);
            } else {
                // Clearing the Glide request first stops an earlier row's pending image from
                // landing in this recycled holder.
                Glide.with(mContext).clear(holder.icon);
                holder.icon.setImageDrawable(null);
            }
        } else {

            holder.contentAttention.setVisibility(View.GONE);
            holder.type.setVisibility(View.VISIBLE);
            holder.content.setVisibility(View.VISIBLE);

            holder.type.setText(bean.getTitle());
            holder.content.setText(bean.getContent());

            holder.icon.setImageResource(R.mipmap.system_news_icon_default);
        }
        holder.time.setText(DateUtil.getTimeShort(DateUtil.getTimes(new Date(), "yyyy-MM-dd HH:mm:ss"), bean.getAddTime()));

        // Status 0 means unread and shows the marker. Any other value hides it.
        if (bean.getStatus() == 0) {
            holder.num.setVisibility(View.VISIBLE);
        } else {
            holder.num.setVisibility(View.GONE);
        }

        // The position is captured at bind time. It stays current because every mutating method
        // rebinds the whole list.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckOnClickListener.onCheckClick(bean, position);
            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelOnClickListener.onDelClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView type;
        TextView time;
        TextView content;
        TextView contentAttention;
        View num;
        View tv_delete;
        View view;
        View bView;
        Drawable defaultBackground;

        /**
         * The background is read before any bind replaces it, so it holds the layout's own
         * drawable for middle rows to reuse.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            defaultBackground = itemView.getBackground();
            bView = itemView.findViewById(R.id.adapter_attention_news_item_time_view);
            icon = itemView.findViewById(R.id.adapter_attention_news_item_icon);
            type = itemView.findViewById(R.id.adapter_attention_news_item_type);
            time = itemView.findViewById(R.id.adapter_attention_news_item_time);
            num = itemView.findViewById(R.id.adapter_attention_news_item_time_new_num);
            content = itemView.findViewById(R.id.adapter_attention_news_item_content);
            contentAttention = itemView.findViewById(R.id.adapter_attention_news_item_content_attention);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public interface OnDelOnClickListener {
        void onDelClick(MessageListResponse.RowsBean rowsBean, int position);
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(MessageListResponse.RowsBean rowsBean, int position);
    }
}
