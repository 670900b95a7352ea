/*
 * Inflates the question item layout for each MoudleView but binds no data, so every row shows only
 * the layout's own content.
 */
package com.alnetix.practice.ui.adapter.home;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.MoudleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuWeiTestAdapter extends BaseQuickAdapter<MoudleView, BaseViewHolder> {

    public QuWeiTestAdapter(List<MoudleView> data) {
        super(R.layout.adapter_question_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoudleView item) {
    }
}
