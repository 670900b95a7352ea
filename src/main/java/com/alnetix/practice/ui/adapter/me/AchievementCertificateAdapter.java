/*
 * Binds course certificates to rows showing the certificate image, the course title and the award
 * time. The image is loaded with Glide from the certificate URL, and the time text has "获得"
 * appended.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.my.MedalInfoResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AchievementCertificateAdapter extends BaseQuickAdapter<MedalInfoResponse.CourseCertListDTO, BaseViewHolder> {
    public AchievementCertificateAdapter(List<MedalInfoResponse.CourseCertListDTO> data) {
        super(R.layout.achievement_certificate_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalInfoResponse.CourseCertListDTO item) {
        ImageView image = helper.getView(R.id.achievement_certificate_item_img);
        // A null or empty certificate URL clears the image instead of loading it.
        if (!TextUtils.isEmpty(item.getCertUrl()))
            Glide.with(mContext).load(item.getCertUrl()).into(image);
        else
            Glide.with(mContext).load((String) null).into(image);
        // The suffix is joined straight onto addTime with no separator, so a time "T" is shown as
        // "T获得".
        helper.setText(R.id.achievement_certificate_item_name, item.getCourseTitle()).setText(R.id.achievement_certificate_item_time, item.getAddTime() + "获得");
    }


}
