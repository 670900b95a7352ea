/*
 * Lists role groups from SelectRoleResponse items through BaseQuickAdapter. Each outer row has a
 * header with a grade icon and a title, above a three-column grid of roles run by a nested
 * SelectRolePersonAdapter. A grid tap passes a double-click guard, then sends the tapped
 * RoleListDTO and its group's finance grade to OnLikeOnClickListener.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.SelectRoleResponse;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectRoleAdapter extends BaseQuickAdapter<SelectRoleResponse, BaseViewHolder> {


    public interface OnLikeOnClickListener {
        void onLikeClick(SelectRoleResponse.RoleListDTO bean, Integer financeGrade);
    }

    public OnLikeOnClickListener onLikeOnClickListener;

    public SelectRoleAdapter(List<SelectRoleResponse> data) {
        super(R.layout.adapter_select_role_item, data);
    }

    public void setOnLikeClickListener(OnLikeOnClickListener onLikeOnClickListener) {
        this.onLikeOnClickListener = onLikeOnClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final SelectRoleResponse item) {
        // The header is hidden only for the group at adapter position 0, and every later group
        // shows it.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.adapter_select_role_item_head).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.adapter_select_role_item_head).setVisibility(View.VISIBLE);
        }
        ImageView viewImg = helper.getView(R.id.adapter_select_role_item_head_img);
        // The value -2 picks the select_role_vip image, and every other grade is mapped through
        // GradeUtil.
        if (item.getFinanceGrade() == -2) {
            viewImg.setImageResource(R.mipmap.select_role_vip);
        } else {
            viewImg.setImageResource(GradeUtil.getMoneyFlowGradeImg(item.getFinanceGrade()));
        }
        helper.setText(R.id.adapter_select_role_item_head_name, item.getTitle());
        RecyclerView view = helper.getView(R.id.adapter_select_role_item_head_recycle);
        // The grid refuses vertical scrolling and nested scrolling is turned off, so it does not
        // scroll by itself inside the outer list.
        view.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        view.setNestedScrollingEnabled(false);
        // A new inner adapter and layout manager are built on each bind, so a recycled holder
        // always shows this group's roles.
        final SelectRolePersonAdapter adapter = new SelectRolePersonAdapter(item.getRoleList());
        view.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that NoDoubleClickUtils reports as a double click is dropped before
                // anything is read.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // The bean is read from the tapped inner adapter's data by its grid position, and
                // the grade comes from the outer item captured at bind time.
                SelectRoleResponse.RoleListDTO bean = (SelectRoleResponse.RoleListDTO) adapter.getData().get(position);
                onLikeOnClickListener.onLikeClick(bean,item.getFinanceGrade());
            }
        });
    }
}
