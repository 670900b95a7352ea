/*
 * Binds collected books into rows with cover, title, brief, author and add time, and shows a
 * checkbox per row in edit mode. Checks are kept in map by adapter position. setData resets them
 * to false for a copy of the current rows in mData. Checkbox clicks and selectAll flip them, and
 * setCheckData passes the checked rows to CheckListener. setIsEdit goes through setData, so each
 * mode change clears all checks, and the listener must be registered before any click or
 * selectAll.
 */
package com.alnetix.practice.ui.adapter.collect;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.collect.BookCollectRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BookCollectAdapter extends BaseQuickAdapter<BookCollectRes.RowsBean, BaseViewHolder> {


    private boolean isEdit = false;
    /**
     * Maps adapter position to its checked flag; only setData fills it, with one false per row
     * present at that time.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private CheckListener listener;
    private List<BookCollectRes.RowsBean> checkeddata = new ArrayList<>();
    private List<BookCollectRes.RowsBean> mData = new ArrayList<>();

    public BookCollectAdapter(List<BookCollectRes.RowsBean> date, boolean isEdit) {
        super(R.layout.adapter_book_collect, date);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCollectRes.RowsBean item) {

        CheckBox ivSelect = helper.getView(R.id.iv_select);
        if (isEdit) {
            ivSelect.setVisibility(View.VISIBLE);
            // Rows bound before setData fills the map skip only the checkbox state and its click.
            if (map.size() != 0) {
                // Captured once per bind; the click handler below flips this key and reports the
                // new selection.
                int position = helper.getAdapterPosition();

                ivSelect.setChecked(map.get(position));
                ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        map.put(position, !map.get(position));
                        setCheckData();
                    }
                });
            }
        } else {
            ivSelect.setVisibility(View.GONE);
        }


        ImageView iv_book = helper.getView(R.id.iv_book);


        Glide.with(mContext)
                .load(item.getCoverUrl())
                .into(iv_book);
        // Empty or null fields become empty text, and the author line keeps its 作者: label even
        // when no author is set.
        helper.setText(R.id.tv_book_name, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_desc, TextUtils.isEmpty(item.getBrief()) ? "" : item.getBrief())
                .setText(R.id.tv_auth, TextUtils.isEmpty(item.getAuthor()) ? "作者: " : "作者: " + item.getAuthor())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime());

    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();

    }

    /**
     * Snapshots getData() into mData with every check false; for an empty list map stays empty, so
     * convert skips checkbox state and clicks.
     */
    public BookCollectAdapter setData() {
        mData.clear();
        map.clear();
        List<BookCollectRes.RowsBean> datas = getData();
        if (datas != null && datas.size() > 0) {
            mData.addAll(datas);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Rebuilds the checked list in place from map and hands the same list object to the listener
     * each time.
     */
    private void setCheckData() {
        checkeddata.clear();
        Iterator<Integer> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            if (map.get(key)) {
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);
    }

    public void selectAll() {
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        Iterator<Map.Entry<Integer, Boolean>> iterator = entries.iterator();
        // check all unless every item is already checked, then uncheck all
        boolean isCheck = false;
        // Example: with flags [false, true] a false is found, so every entry becomes true; with
        // [true, true] every entry becomes false.
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> next = iterator.next();
            if (!next.getValue()) {
                isCheck = true;
                break;
            }
        }
        // setValue on the entry set writes straight back into map.
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(isCheck);
        }
        notifyDataSetChanged();
        setCheckData();
    }


    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }


    public interface CheckListener {
        void getData(List<BookCollectRes.RowsBean> rowsBeans);
    }
}
