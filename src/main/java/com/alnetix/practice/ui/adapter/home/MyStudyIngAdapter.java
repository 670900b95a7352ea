/*
 * Lists listening history grouped by time. Each group row shows its time label and holds a nested
 * list of that group's book records, bound by MyStudyItemAdapter. A tap on a nested record first
 * passes a repeated-click guard. It then reaches the host through OnCheckOnClickListener, which
 * must be set before any tap.
 */
package com.alnetix.practice.ui.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.ListenRecordParentRes;
import com.alnetix.practice.service.entity.record.ListenRecordRes;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class MyStudyIngAdapter extends BaseQuickAdapter<ListenRecordParentRes, BaseViewHolder> {
    private OnCheckOnClickListener onCheckOnClickListener;
    public MyStudyIngAdapter(List<ListenRecordParentRes> data) {
        super(R.layout.adapter_my_study_ing_item, data);
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenRecordParentRes item) {
        helper.setText(R.id.adapter_my_study_ing_item_time, item.getTime());
        View view = helper.getView(R.id.adapter_my_study_ing_item_view);
        // The first group hides its divider but keeps its space, since an INVISIBLE view still
        // takes part in layout while a GONE one would not.
        if (helper.getAdapterPosition() == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        SwipeRecyclerView record = helper.getView(R.id.rv_record);
        // A new inner adapter and layout manager are set on every bind, so a recycled group row
        // drops the previous group's records.
        MyStudyItemAdapter myStudyItemAdapter = new MyStudyItemAdapter(item.getListData());
        record.setLayoutManager(new LinearLayoutManager(mContext));
        record.setAdapter(myStudyItemAdapter);
        myStudyItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that the guard reports as repeated is dropped before the callback.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // The cast holds because the inner adapter's data is the group's record list.
                ListenRecordRes.RowsBean bean = (ListenRecordRes.RowsBean) adapter.getData().get(position);
                onCheckOnClickListener.onCheckClick(bean);
            }
        });
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(ListenRecordRes.RowsBean bean);
    }
}
