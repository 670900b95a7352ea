/*
 * Binds activity rows: a Glide-loaded image, a title, a brief and a publish time, with each text
 * falling back to an empty string when missing.
 */
package com.alnetix.practice.ui.adapter.found;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.find.HuoDongListRes;
import com.alnetix.practice.util.DateUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuoDongAdapter extends BaseQuickAdapter<HuoDongListRes.RowsBean, BaseViewHolder> {

    public HuoDongAdapter(List<HuoDongListRes.RowsBean> data) {
        super(R.layout.adapter_huodong_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuoDongListRes.RowsBean item){
        ImageView iv = helper.getView(R.id.iv_hd);
        Glide.with(mContext).load(item.getImgUrl()).into(iv);
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_hd_desc, TextUtils.isEmpty(item.getBrief()) ? "" :item.getBrief())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : "发布时间: "+DateUtil.getDateStringHead4(item.getAddTime()));
    }
}
