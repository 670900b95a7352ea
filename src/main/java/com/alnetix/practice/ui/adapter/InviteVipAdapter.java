/*
 * Renders invited-member rows through BaseQuickAdapter, which inflates adapter_invite_new_item_02
 * for each row and calls convert with that row's item. Each row shows a membership badge, an
 * avatar, the nickname, and the add time cut down to the day.
 */
package com.alnetix.practice.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.InviteVipListResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InviteVipAdapter extends BaseQuickAdapter<InviteVipListResponse.RowsDTO, BaseViewHolder> {
    /**
     * Output format: the date only, with the time of day dropped.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Input format that addTime must match for the date to be shown.
     */
    SimpleDateFormat normale = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public InviteVipAdapter(List<InviteVipListResponse.RowsDTO> data) {
        super(R.layout.adapter_invite_new_item_02, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteVipListResponse.RowsDTO item) {

        ImageView vipImage = helper.getView(R.id.adapter_course_feelings_item_vip);
        // vipType 1 shows mine_vip_01, 2 shows mine_svip, and anything else hides the badge.
        // Visibility is set in every branch so recycled rows are reset.
        if (item.getVipType() == 1) { //普通会员
            vipImage.setVisibility(View.VISIBLE);
            vipImage.setImageResource(R.mipmap.mine_vip_01);
        } else if (item.getVipType() == 2) {//超级会员
            vipImage.setVisibility(View.VISIBLE);
            vipImage.setImageResource(R.mipmap.mine_svip);
        }else {
            vipImage.setVisibility(View.GONE);
        }

        AvatarImageView avatar = helper.getView(R.id.user_head);
        if (!TextUtils.isEmpty(item.getFaceUrl())) {
            Glide.with(mContext).load(item.getFaceUrl()).into(avatar);
        } else {
            // Loading a null model still issues a request for this view, which replaces any avatar
            // left over from a recycled row.
            Glide.with(mContext).load((String) null).into(avatar);
        }

        helper.setText(R.id.user_name, item.getNickname());



        // The full timestamp is parsed and then reformatted to the day. If addTime does not match
        // the input pattern, the exception is printed and user_time keeps its previous text.
        try {
            Date date = normale.parse(item.getAddTime());
            helper.setText(R.id.user_time, formatter.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
