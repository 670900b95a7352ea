/*
 * Supplies one row from the adapter_free_item layout for each module view in the list.
 */
package com.alnetix.practice.ui.adapter.home;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.MoudleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FreeAdapter extends BaseQuickAdapter<MoudleView, BaseViewHolder> {
    public FreeAdapter(List<MoudleView> list) {
        super(R.layout.adapter_free_item, list);
    }

    /**
     * No item field is bound, so each row shows the layout as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, MoudleView item) {


    }


}
