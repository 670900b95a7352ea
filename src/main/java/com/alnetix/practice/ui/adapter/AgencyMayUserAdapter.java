/*
 * Renders a user list through BaseQuickAdapter, where the constructor's type chooses whether each
 * row shows a give time or a send button. The send button is registered as a child click target,
 * so taps on it reach the child-click listener the owner sets on this adapter. removeItem() drops
 * one row by position and redraws the whole list.
 */
package com.alnetix.practice.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.AgeneyMayUserListResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AgencyMayUserAdapter extends BaseQuickAdapter<AgeneyMayUserListResponse.RowsDTO, BaseViewHolder> {

    private int type;

    public AgencyMayUserAdapter(List<AgeneyMayUserListResponse.RowsDTO> data, int type) {
        super(R.layout.adapter_agency_may_user_item, data);
        this.type = type;
    }

    public void removeItem(int pos) {
        getData().remove(pos);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, AgeneyMayUserListResponse.RowsDTO item) {
        // Only types 1 and 2 are handled. Any other value leaves both views as the layout or an
        // earlier binding left them.
        if (type == 1) {
            helper.getView(R.id.user_time).setVisibility(View.GONE);
            helper.getView(R.id.user_send).setVisibility(View.VISIBLE);
        } else if (type == 2) {
            helper.getView(R.id.user_time).setVisibility(View.VISIBLE);
            helper.getView(R.id.user_send).setVisibility(View.GONE);
        }

        // Hides the divider on the last row only: with 5 rows, position 4 has none.
        if (helper.getAdapterPosition() != getData().size() - 1) {
            helper.getView(R.id.user_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.user_view).setVisibility(View.GONE);
        }
        AvatarImageView imageView = helper.getView(R.id.user_head);
        if (!TextUtils.isEmpty(item.getFaceUrl())) {
            Glide.with(mContext).load(item.getFaceUrl()).into(imageView);
        } else {
            // Loading null into the view replaces any earlier request on it, so a recycled row
            // does not keep a previous user's avatar.
            Glide.with(mContext).load((String) null).into(imageView);
        }
        helper.setText(R.id.user_name, item.getNickname());
        helper.setText(R.id.user_time, item.getGiveTime() + "赠送");
        helper.addOnClickListener(R.id.user_send);
    }
}
