/*
 * Shows the replies under one discussion comment as a RecyclerView list, one row per RowsBean with
 * avatar, nickname, time and text. The owner passes in the rows and the viewing user's id. It then
 * grows or replaces rows through add and removes them through delete, and each of these calls
 * refreshes every row. Each bind picks the report icon from whether the viewer wrote that reply.
 * Reply and report taps go to the two listeners, which must be set before a tap reaches them.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DiscussionDetailsCommentDetailsAdapter extends RecyclerView.Adapter<DiscussionDetailsCommentDetailsAdapter.ViewHolder> {
    /**
     * Backing rows. The constructor stores the caller's list reference, so add without delete
     * appends to that same list; add with delete swaps in a fresh one.
     */
    private List<GameDiscussCommentReplyListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    private OnReplyOnClickListener onReplyOnClickListener;
    private OnReportOnClickListener onReportOnClickListener;
    /**
     * Id of the viewing user, compared with each reply's author id. It must not be null, since
     * bind calls equals on it.
     */
    private String userId;
    /**
     * Shows or hides the report/delete button on every row at once; starts as true.
     */
    private boolean flag = true;

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        AvatarImageView icon;
        TextView name;
        TextView time;
        TextView content;
        TextView reply;
        ImageView report;
        View intercept;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            icon = itemView.findViewById(R.id.adapter_discussion_details_comment_details_item_icon);
            name = itemView.findViewById(R.id.adapter_discussion_details_comment_details_item_name);
            time = itemView.findViewById(R.id.adapter_discussion_details_comment_details_item_time);
            content = itemView.findViewById(R.id.adapter_discussion_details_comment_details_item_content);
            reply = itemView.findViewById(R.id.adapter_discussion_details_comment_details_item_reply);
            report = itemView.findViewById(R.id.adapter_discussion_details_comment_details_item_report);
            intercept = itemView.findViewById(R.id.adapter_discussion_details_comment_details_item_view);
        }
    }

    public interface OnReportOnClickListener {
        void onReportClick(GameDiscussCommentReplyListResponse.RowsBean bean , int position);
    }

    public void setOnReplyClickListener(OnReplyOnClickListener onReplyOnClickListener) {
        this.onReplyOnClickListener = onReplyOnClickListener;
    }

    public void setOnReportClickListener(OnReportOnClickListener onReportOnClickListener) {
        this.onReportOnClickListener = onReportOnClickListener;
    }

    public interface OnReplyOnClickListener {
        void onCheckClick(GameDiscussCommentReplyListResponse.RowsBean bean);
    }

    public DiscussionDetailsCommentDetailsAdapter(Context context, List<GameDiscussCommentReplyListResponse.RowsBean> list , String userId) {
        mContext = context;
        this.list = list;
        this.userId=userId;
    }

    /**
     * With delete false, a second page of 10 after a first page of 10 gives 20 rows; with delete
     * true, the rows start from a new empty list and only the 10 new rows remain.
     */
    public void add(List<GameDiscussCommentReplyListResponse.RowsBean> list , boolean delete) {
        if(delete){
            this.list=new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the new visibility appears only on rows bound after this call.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Removes by index. The full refresh rebinds visible rows, so their click handlers capture the
     * shifted positions.
     */
    public void delete(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_discussion_details_comment_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position captured for the click handler; it stays correct because every list change
        // rebinds all rows.
        final int positions = position;
        final GameDiscussCommentReplyListResponse.RowsBean bean = list.get(positions);
        // The divider is hidden only under the last row; with 3 rows, only position 2 hides it.
        if (positions == list.size() - 1) {
            holder.intercept.setVisibility(View.GONE);
        } else {
            holder.intercept.setVisibility(View.VISIBLE);
        }
        if(flag){
            holder.report.setVisibility(View.VISIBLE);
        }else{
            holder.report.setVisibility(View.GONE);
        }
        // Loading a null model still clears the view, so a recycled row does not keep the avatar
        // of the reply it showed before.
        if (!TextUtils.isEmpty(bean.getFromFaceUrl())) {
            Glide.with(mContext).load(bean.getFromFaceUrl()).into(holder.icon);
        } else {
            Glide.with(mContext).load((String) null).into(holder.icon);
        }
        holder.name.setText(bean.getFromNickname());
        holder.time.setText(bean.getAddTime());
        // A reply aimed at another user gets the fixed "回复" prefix and that user's nickname in
        // blue, rendered through Html.fromHtml; a null target nickname means plain content.
        if(bean.getToNickname()==null){
            holder.content.setText(bean.getContent());
        }else{
            String text = "回复<font color='#2986FF'>" + bean.getToNickname() +":</font>" + bean.getContent();
            holder.content.setText(Html.fromHtml(text));
        }
        // The same button shows a delete icon on the viewer's own replies and a report icon on
        // others. Both cases reach onReportClick, so the listener has to tell them apart.
        if(userId.equals(bean.getFromUserId())){
            holder.report.setImageResource(R.mipmap.ic_delete);
        }else{
            holder.report.setImageResource(R.mipmap.adapter_discussion_item_report);
        }
        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReplyOnClickListener.onCheckClick(bean);
            }
        });
        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bean together with its bound position, so the listener can call
                // delete with that index.
                onReportOnClickListener.onReportClick(bean,positions);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
