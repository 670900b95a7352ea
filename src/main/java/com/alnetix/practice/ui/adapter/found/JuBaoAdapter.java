/*
 * Fills the report-reason list with the text of each reason, using the quick adapter library's row
 * inflation and view holder.
 */
package com.alnetix.practice.ui.adapter.found;

import com.alnetix.practice.R;
import com.alnetix.practice.localdata.JuBaoData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Lists the report reasons, one text row each.
 */
public class JuBaoAdapter extends BaseQuickAdapter<JuBaoData, BaseViewHolder> {

    public JuBaoAdapter(List<JuBaoData> data) {
        // Every row uses the same layout; the data list is handed to the base adapter, which
        // manages it.
        super(R.layout.adapter_jubao_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuBaoData item) {
        // Called once per visible row; it sets only the text, so the rest of the row comes from
        // the layout.
        helper.setText(R.id.tv_jubao_content, item.getContent());
    }
}
