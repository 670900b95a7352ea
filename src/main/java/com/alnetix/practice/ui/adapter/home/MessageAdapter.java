/*
 * Binds local messages to rows that show an icon from a resource id, a title and an unread count
 * badge. The host marks a message read through setRead, which updates the model and rebinds only
 * that row, so the badge hides without a full refresh.
 */
package com.alnetix.practice.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.localdata.LocalMessage;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<LocalMessage, BaseViewHolder> {
    private AvatarImageView mIvNotice;
    private TextView mNoticeTitle;
    private TextView mTvNoticeInfo;
    private TextView mTvMsgCount;
    private TextView mTvNoticeTime;

    public MessageAdapter(List<LocalMessage> data) {
        super(R.layout.message_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMessage item) {
        AvatarImageView ivNotice = holder.getView(R.id.iv_notice);
        ivNotice.setImageResource(item.getIcon());
        TextView tvMsgCount = holder.getView(R.id.tv_msg_count);
        holder.setText(R.id.notice_title, item.getTitle());

        boolean isRead = item.isRead();
        // The badge shows only for an unread message with a positive count: a count of 3 unread
        // shows 3, while a count of 3 read, or a count of 0, hides it.
        if (item.getCount() > 0 && !isRead) {
            tvMsgCount.setVisibility(View.VISIBLE);
            // Appending an empty string turns the int into text, so setText shows the number and
            // does not treat it as a resource id.
            tvMsgCount.setText(item.getCount() + "");
        } else {
            tvMsgCount.setVisibility(View.GONE);
        }
    }

    /**
     * position must be a valid index into the adapter's data list.
     */
    public void setRead(boolean isRead, int position) {
        getData().get(position).setRead(isRead);
        notifyItemChanged(position);
    }
}
