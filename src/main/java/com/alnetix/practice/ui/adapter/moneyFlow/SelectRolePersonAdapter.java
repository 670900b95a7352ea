/*
 * Binds role entries into a fixed row layout through BaseQuickAdapter, which calls convert for
 * each row it binds. Each row shows the role's name, a lock overlay and text colour chosen by the
 * unlock flag, and an avatar loaded with Glide.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.SelectRoleResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectRolePersonAdapter extends BaseQuickAdapter<SelectRoleResponse.RoleListDTO, BaseViewHolder> {

    public SelectRolePersonAdapter(List<SelectRoleResponse.RoleListDTO> data) {
        super(R.layout.adapter_select_role_person_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectRoleResponse.RoleListDTO item) {
        TextView name = helper.getView(R.id.select_role_suo_name);
        AvatarImageView iv_user = helper.getView(R.id.iv_user);
        // Flag 0 shows the lock overlay with grey text, and 1 hides it with dark text. Any other
        // value changes neither, so a recycled row keeps what its earlier binding set.
        if (item.getIsUnlock() == 0) {
            helper.getView(R.id.select_role_suo_bj).setVisibility(View.VISIBLE);
            name.setTextColor(mContext.getColor(R.color.col_999));
        } else if (item.getIsUnlock() == 1) {
            helper.getView(R.id.select_role_suo_bj).setVisibility(View.GONE);
            name.setTextColor(mContext.getColor(R.color.black_3));
        }
        name.setText(item.getName1());
        // An empty URL skips loading and clears the avatar, so a recycled row keeps no earlier image.
        if (!TextUtils.isEmpty(item.getFaceUrl1())) {
            Glide.with(mContext).load(item.getFaceUrl1()).into(iv_user);
        } else {
            Glide.with(mContext).clear(iv_user);
        }
    }
}
