/*
 * Binds collected courses into rows with cover, title, subtitle, price, unit count, category, a
 * discount or free badge, an svip block and a voice block, and shows a checkbox per row in edit
 * mode. Checks live in map by adapter position. setData resets them for a copy of the rows in
 * mData, and clicks and selectAll flip them. setCheckData reports the checked rows to
 * CheckListener, which must already be set. In edit mode with an empty map, binding stops right
 * after the checkbox is shown.
 */
package com.alnetix.practice.ui.adapter.collect;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.ui.view.RadiusImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CourseCollectAdapter extends BaseQuickAdapter<CourseListResponse.RowsDTO, BaseViewHolder> {


    private boolean isEdit = false;
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private CheckListener listener;
    private List<CourseListResponse.RowsDTO> checkeddata = new ArrayList<>();
    private List<CourseListResponse.RowsDTO> mData = new ArrayList<>();

    public CourseCollectAdapter(List<CourseListResponse.RowsDTO> date, boolean isEdit) {
        super(R.layout.my_collect_course_item, date);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListResponse.RowsDTO item) {

        CheckBox ivSelect = helper.getView(R.id.iv_select);
        if (isEdit) {
            ivSelect.setVisibility(View.VISIBLE);
            // Returning here leaves the image, texts and badges of this row unbound until setData
            // fills the map and the rows are bound again.
            if (map.size() == 0) {

                return;
            }
            // Captured per bind, so the click handler flips the key for this row.
            int position = helper.getAdapterPosition();

            ivSelect.setChecked(map.get(position));
            ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.put(position, !map.get(position));
                    setCheckData();
                }
            });

        } else {
            ivSelect.setVisibility(View.GONE);
        }

        helper.getView(R.id.view_tuijian_new_course_item).setVisibility(View.VISIBLE);
        RadiusImageView iv_bg = helper.getView(R.id.tuijian_new_course_item_img);
        iv_bg.setRadiusSize(8);
        // With no cover URL no load starts, so the image view is left as it already was.
        if (!TextUtils.isEmpty(item.getCoverUrl())){
            Glide.with(mContext)
                    .load(item.getCoverUrl())
                    .into(iv_bg);
        }
        helper.setText(R.id.tuijian_new_course_item_name,item.getTitle());
        helper.setText(R.id.tuijian_new_course_item_category_ame,item.getSubtitle());
        // Price and unit count get fixed suffixes; a unit count of 12 shows 共12节.
        helper.setText(R.id.ll_tuijian_new_course_item_price,item.getPrice().toString()+"知识点");
        helper.setText(R.id.course_details_minutia_num,"共"+item.getUnitCount()+"节");
        helper.setText(R.id.course_details_category,item.getCategoryName());
        // The svip block is hidden first, so only the -2 case below shows it again.
        helper.getView(R.id.ll_tuijian_new_course_item_svip).setVisibility(View.GONE);
        // vipDiscount chooses the badge: -1 hides the discount text, 0 shows 免费, -2 swaps the
        // discount block for the svip block, and any other value such as 8 shows 8折. A null value
        // runs no branch and leaves these views as a recycled row had them.
        if (item.getVipDiscount()!=null && item.getVipDiscount() == -1){
            helper.getView(R.id.tv_tuijian_new_course_item_vip).setVisibility(View.GONE);
        } else if (item.getVipDiscount()!=null && item.getVipDiscount() == 0){
            helper.setText(R.id.tv_tuijian_new_course_item_vip,"免费");
            helper.getView(R.id.ll_tuijian_new_course_item_vip).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_tuijian_new_course_item_vip).setVisibility(View.VISIBLE);
        } else if (item.getVipDiscount()!=null && item.getVipDiscount() == -2){
            helper.getView(R.id.ll_tuijian_new_course_item_svip).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tuijian_new_course_item_vip).setVisibility(View.GONE);
        } else if (item.getVipDiscount()!=null){
            helper.setText(R.id.tv_tuijian_new_course_item_vip,item.getVipDiscount()+"折");
            helper.getView(R.id.ll_tuijian_new_course_item_vip).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_tuijian_new_course_item_vip).setVisibility(View.VISIBLE);
        }

        // Only type 2 shows the voice block; a null or any other type hides it.
        if (item.getType()!=null && item.getType() == 2){
            helper.getView(R.id.ll_tuijian_new_course_item_voice).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_tuijian_new_course_item_voice).setVisibility(View.GONE);
        }

    }

    /**
     * Goes through setData, so entering or leaving edit mode clears every check before the redraw.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();

    }

    public CourseCollectAdapter setData() {
        mData.clear();
        map.clear();
        List<CourseListResponse.RowsDTO> datas = getData();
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
     * Walks map and adds the mData row for each checked position, then passes the rebuilt list to
     * the listener, which is called without a null check.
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
        // Example: flags [true, false] contain a false, so all become true; flags that are all
        // true all become false.
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> next = iterator.next();
            if (!next.getValue()) {
                isCheck = true;
                break;
            }
        }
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
        void getData(List<CourseListResponse.RowsDTO> rowsBeans);
    }
}
