/*
 * Binds one listened book inside a history group: the cover image, listen time, title, brief, read
 * progress, and the author behind a fixed label.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.record.ListenRecordRes;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyStudyItemAdapter extends BaseQuickAdapter<ListenRecordRes.RowsBean, BaseViewHolder> {

    public MyStudyItemAdapter(List<ListenRecordRes.RowsBean> data) {
        super(R.layout.adapter_my_study_book_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenRecordRes.RowsBean item) {
        ZQImageViewRoundOval imageView = helper.getView(R.id.adapter_my_study_book_item_img);
        // A null or empty cover URL cancels any pending load and clears the image.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }
        helper.setText(R.id.adapter_my_study_book_item_time, item.getTime2());
        helper.setText(R.id.adapter_my_study_book_item_name, item.getTitle());
        helper.setText(R.id.adapter_my_study_book_item_introduce, item.getBrief());
        // An empty ratio shows the progress prefix with 0 percent; otherwise the prefix is
        // followed by the ratio string as given.
        helper.setText(R.id.adapter_my_study_book_item_schedule, TextUtils.isEmpty(item.getPlayRatio()) ? "已读 0％" : "已读 " + item.getPlayRatio());
        // The author is appended to a fixed label, so the label still shows when the author text
        // is empty.
        helper.setText(R.id.adapter_my_study_book_item_author, "作者：" + item.getAuthor());
    }
}
