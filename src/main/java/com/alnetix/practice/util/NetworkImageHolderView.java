/*
 * Binds HomeBannerRes items to a rounded image view for a ConvenientBanner. createView builds the
 * view for a page holder, and UpdateUI loads each item's image URL into it with Glide,
 * center-cropped.
 */
package com.alnetix.practice.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.HomeBannerRes;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

public class NetworkImageHolderView implements Holder<HomeBannerRes> {
    private ZQImageViewRoundOval imageView;
    private int mDp10;

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.banner_common, null);
        imageView = view.findViewById(R.id.img_banner);
        imageView.setType(1);
        return imageView;


    }

    @Override
    public void UpdateUI(Context context, final int position, HomeBannerRes data) {
        // An empty URL returns early, leaving whatever image the reused view last showed.
        if (TextUtils.isEmpty(data.getImgUrl())) {
            return;
        }

        Glide.with(context).load(data.getImgUrl()).centerCrop().into(imageView);
    }
}
