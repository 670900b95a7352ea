/*
 * Lists the comments under a game discussion, each with avatar, name, time, like state and count,
 * text, reply count and a report-or-delete button. Rows sit in list; add, setLike and delete
 * change it and then redraw the whole list, and onBindViewHolder reads one row per position. Taps
 * on reply, like and report go to three listener interfaces with the bound position and row. Those
 * listeners and a non-null userId must be supplied before rows are bound or tapped.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentListResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DiscussionDetailsAdapter extends RecyclerView.Adapter<DiscussionDetailsAdapter.ViewHolder> {
    private Context mContext;
    private List<GameDiscussCommentListResponse.RowsBean> list = new ArrayList<>();
    private OnLikeOnClickListener onLikeOnClickListener;
    private OnReplyOnClickListener onReplyOnClickListener;
    /**
     * Compared with each row's user id to decide which icon the report button shows.
     */
    private String userId;
    public OnReportOnClickListener onReportOnClickListener;

    public DiscussionDetailsAdapter(Context context, List<GameDiscussCommentListResponse.RowsBean> list, String userId) {
        this.mContext = context;
        this.list = list;
        this.userId = userId;
    }

    public void setOnReplyClickListener(OnReplyOnClickListener onReplyOnClickListener) {
        this.onReplyOnClickListener = onReplyOnClickListener;
    }

    public void setOnLikeClickListener(OnLikeOnClickListener onLikeOnClickListener) {
        this.onLikeOnClickListener = onLikeOnClickListener;
    }
    public void setOnReportClickListener(OnReportOnClickListener onReportClickListener) {
        this.onReportOnClickListener = onReportClickListener;
    }

    /**
     * With isClear, the rows are replaced by a fresh list; otherwise they are appended to the
     * current list, which after construction is the caller's own list object.
     */
    public void add(List<GameDiscussCommentListResponse.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Flips the local like state and moves the count by one to match: isLike 1 with 5 likes
     * becomes 0 with 4, and 0 with 5 becomes 1 with 6. It does not call the like listener.
     */
    public void setLike(int position) {
        if (list.get(position).getIsLike() == 1) {
            list.get(position).setIsLike(0);
            list.get(position).setLikeCount(list.get(position).getLikeCount() - 1);
        } else {
            list.get(position).setIsLike(1);
            list.get(position).setLikeCount(list.get(position).getLikeCount() + 1);
        }
        notifyDataSetChanged();
    }

    /**
     * The full redraw after removal rebinds every row, so the positions captured by the click
     * handlers shift down to match the shorter list.
     */
    public void delete(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_discussion_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final GameDiscussCommentListResponse.RowsBean rowsBean = list.get(position);
        // intercept is hidden only on the last row and shown on every other row, since a recycled
        // view may come from either.
        if (position == list.size() - 1) {
            viewHolder.intercept.setVisibility(View.GONE);
        } else {
            viewHolder.intercept.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(rowsBean.getFaceUrl())) {
            Glide.with(mContext).load(rowsBean.getFaceUrl()).into(viewHolder.icon);
        } else {
            Glide.with(mContext).clear(viewHolder.icon);
        }

        viewHolder.name.setText(rowsBean.getNickname());
        viewHolder.time.setText(rowsBean.getAddTime());
        if (rowsBean.getIsLike() == 1) {
            viewHolder.like.setImageResource(R.mipmap.adapter_discussion_item_like_have);
        } else {
            viewHolder.like.setImageResource(R.mipmap.adapter_discussion_item_like_no);
        }
        viewHolder.likeCount.setText("" + rowsBean.getLikeCount());
        viewHolder.content.setText(rowsBean.getContent());
        // The reply label embeds the reply count, so 3 replies give 查看3条回复.
        viewHolder.replyText.setText("查看" + rowsBean.getReplyCount() + "条回复");

        // Rows whose user id equals userId get the delete icon and all others the report icon.
        // Both go to onReportClick, so the listener has to tell the two cases apart itself.
        if(userId.equals(rowsBean.getUserId())){
            viewHolder.report.setImageResource(R.mipmap.ic_delete);
        }else{
            viewHolder.report.setImageResource(R.mipmap.adapter_discussion_item_report);
        }

        viewHolder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReplyOnClickListener.onCheckClick(position, rowsBean);
            }
        });

        viewHolder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the like state from before the tap, not the toggled one;
                // updating the row is left to a separate setLike call.
                onLikeOnClickListener.onLikeClick(position, rowsBean.getIsLike(), rowsBean.getId());
            }
        });

        viewHolder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReportOnClickListener.onReportClick(rowsBean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        AvatarImageView icon;
        TextView name;
        TextView time;
        ImageView like;
        TextView likeCount;
        TextView content;
        LinearLayout reply;
        TextView replyText;
        ImageView replyNext;
        ImageView report;
        View intercept;

        public ViewHolder(View root) {
            super(root);
            this.view = root;
            icon = itemView.findViewById(R.id.adapter_discussion_details_item_icon);
            name = itemView.findViewById(R.id.adapter_discussion_details_item_name);
            time = itemView.findViewById(R.id.adapter_discussion_details_item_time);
            like = itemView.findViewById(R.id.adapter_discussion_details_item_like);
            likeCount = itemView.findViewById(R.id.adapter_discussion_details_item_like_count);
            content = itemView.findViewById(R.id.adapter_discussion_details_item_content);
            reply = itemView.findViewById(R.id.adapter_discussion_details_item_reply);
            replyText = itemView.findViewById(R.id.adapter_discussion_details_item_reply_text);
            replyNext = itemView.findViewById(R.id.adapter_discussion_details_item_reply_next);
            report = itemView.findViewById(R.id.adapter_discussion_details_item_report);
            intercept = itemView.findViewById(R.id.adapter_discussion_details_item_view);
        }
    }

    public interface OnReplyOnClickListener {
        void onCheckClick(int position, GameDiscussCommentListResponse.RowsBean commentItemBean);
    }

    public interface OnLikeOnClickListener {
        void onLikeClick(int position, Integer isLike, String id);
    }

    public interface OnReportOnClickListener {
        void onReportClick(GameDiscussCommentListResponse.RowsBean commentItemBean,int position);
    }
}
