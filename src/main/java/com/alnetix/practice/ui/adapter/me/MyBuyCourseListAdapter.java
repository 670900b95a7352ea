/*
 * Binds purchased-course rows to a rounded cover image, title, buy time, price line and voice
 * badge. The price line and the badge are chosen per row from the buy price and the course type.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyBuyCourseResponse;
import com.alnetix.practice.ui.view.RadiusImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class MyBuyCourseListAdapter extends BaseQuickAdapter<MyBuyCourseResponse.RowsDTO, BaseViewHolder> {
    public MyBuyCourseListAdapter(List<MyBuyCourseResponse.RowsDTO> data) {
        super(R.layout.adapter_my_buy_course_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBuyCourseResponse.RowsDTO item) {
        //初始化UI
        RadiusImageView imageView = helper.getView(R.id.tuijian_new_course_item_img);
        // Set on every bind, so recycled image views always get the same corner radius.
        imageView.setRadiusSize(8);
        // A null or empty cover URL clears the image instead of loading it.
        if (!TextUtils.isEmpty(item.getCoverUrl()))
            Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        else
            Glide.with(mContext).load((String) null).into(imageView);

        helper.setText(R.id.tuijian_new_course_item_name, item.getTitle());
        helper.setText(R.id.course_item_time, item.getBuyTime());
        // BigDecimal.compareTo returns 1 only for a larger value and ignores scale, so 12.50 shows
        // "实付：12.50知识点", while null, 0, 0.00 and negative prices show "免费".
        if (item.getBuyPrice() != null && item.getBuyPrice().compareTo(new BigDecimal("0")) == 1) {
            helper.setText(R.id.course_item_price, "实付：" + item.getBuyPrice().toString() + "知识点");
        } else {
            helper.setText(R.id.course_item_price, "免费");
        }
        // The type is a boxed value and is checked for null first; only 2 shows the voice badge,
        // and null or any other value hides it.
        if (item.getType() != null && item.getType() == 2) {
            //语音
            helper.getView(R.id.ll_tuijian_new_course_item_voice).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_tuijian_new_course_item_voice).setVisibility(View.GONE);
        }

    }
}
