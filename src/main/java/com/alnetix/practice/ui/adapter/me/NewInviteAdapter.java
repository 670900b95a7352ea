/*
 * Lists invitation records with the invitee's avatar, nickname, join date and invite status. The
 * add time arrives as a full date-time string and is reformatted to a date only, and a row-level
 * click target is registered for the host to handle.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.invite.InviteListBean;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewInviteAdapter extends BaseQuickAdapter<InviteListBean.RowsBean, BaseViewHolder> {
    /**
     * Output format: date only, with no time of day.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Input format the add time must match for the date to be shown.
     */
    SimpleDateFormat normale = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public NewInviteAdapter(List<InviteListBean.RowsBean> data) {
        super(R.layout.adapter_invite_new_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteListBean.RowsBean item) {
        AvatarImageView user_head = helper.getView(R.id.user_head);
        TextView user_name = helper.getView(R.id.user_name);
        Glide.with(mContext)
                .load(item.getFaceUrl())
                .into(user_head);
        Date date = null;
        try {
            // If the text does not match the input pattern, the exception is printed and the time
            // field is not set, so a recycled row keeps its earlier text.
            date = normale.parse(item.getAddTime());
            helper.setText(R.id.user_time, formatter.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // An empty nickname hides the name view instead of showing a blank line.
        if (!TextUtils.isEmpty(item.getNickname())) {
            user_name.setVisibility(View.VISIBLE);
            user_name.setText(item.getNickname());
        } else {
            user_name.setVisibility(View.GONE);
        }
        TextView user_invite_state = helper.getView(R.id.user_invite_state);
        // Status 0 and 1 get different fixed labels and colors; any other value sets neither, so
        // the view keeps whatever it showed before.
        if (item.getStatus() == 0) {
            user_invite_state.setText("待成功");
            user_invite_state.setTextColor(mContext.getColor(R.color.col_999));
        } else if (item.getStatus() == 1) {
            user_invite_state.setText("+5知识点");
            user_invite_state.setTextColor(mContext.getColor(R.color.ff2986ff));
        }

        helper.addOnClickListener(R.id.adapter_invite_new_item);

    }
}
