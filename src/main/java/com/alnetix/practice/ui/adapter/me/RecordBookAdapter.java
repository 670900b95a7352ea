/*
 * Binds each listening-record row to adapter_record_item: Glide loads the cover, and the
 * BaseQuickAdapter view holder gets the title, author, progress and brief text, with fixed text in
 * place of empty values.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.record.ListenRecordRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecordBookAdapter extends BaseQuickAdapter<ListenRecordRes.RowsBean, BaseViewHolder> {

    public RecordBookAdapter(List<ListenRecordRes.RowsBean> data) {
        super(R.layout.adapter_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenRecordRes.RowsBean item) {
        ImageView iv_book = helper.getView(R.id.iv_book);
        Glide.with(mContext).load(item.getCoverUrl()).into(iv_book);
        // Empty or null fields fall back to blank text, or to a label with nothing after it.
        // Progress shows 0 when playRatio is empty, and a playRatio of "45" gives 已读 45％.
        helper.setText(R.id.tv_book_name,    TextUtils.isEmpty(item.getTitle())     ? "" : item.getTitle())
                .setText(R.id.tv_auth,       !TextUtils.isEmpty(item.getAuthor())   ? "作者: "+item.getAuthor() : "作者: ")
                .setText(R.id.tv_percent,    TextUtils.isEmpty(item.getPlayRatio()) ? "已读 0％"     : "已读 "+item.getPlayRatio()+"％")
                .setText(R.id.tv_desc,       !TextUtils.isEmpty(item.getBrief())    ? item.getBrief()   : "");
    }
}
