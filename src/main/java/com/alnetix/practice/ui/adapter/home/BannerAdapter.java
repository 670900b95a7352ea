/*
 * Shows banner items from local data, each as a rounded image set from a drawable resource id.
 */
package com.alnetix.practice.ui.adapter.home;

import com.alnetix.practice.R;
import com.alnetix.practice.localdata.BannerData;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc   : banner 适配器
 */

public class BannerAdapter extends BaseQuickAdapter<BannerData, BaseViewHolder> {
    /**
     * The caller picks the layout, which must contain an iv_banner view of type
     * ZQImageViewRoundOval.
     */
    public BannerAdapter(int layoutResId, List<BannerData> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerData item) {
        ZQImageViewRoundOval ivBanner = helper.getView(R.id.iv_banner);
        ivBanner.setImageResource(item.getImgSource());
    }


}
