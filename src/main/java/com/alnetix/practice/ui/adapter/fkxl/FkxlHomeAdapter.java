/*
 * Binds one leaderboard row per FkxlCompeteGradeResponse.RowsDTO into adapter_fkxl_home_item.
 * BaseQuickAdapter inflates the layout and calls convert for each visible position. The rank comes
 * from the holder's adapter position, not from the item, so the order of the list passed to the
 * constructor is the ranking shown. The top three positions get a medal image from GradeUtil and
 * the rest get a one-based number. The grade name and grade image both come from GradeUtil, keyed
 * on item.getGrade(), and net value and maximum drawdown are shown as labelled text.
 */
package com.alnetix.practice.ui.adapter.fkxl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.fkxl.FkxlCompeteGradeResponse;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FkxlHomeAdapter extends BaseQuickAdapter<FkxlCompeteGradeResponse.RowsDTO, BaseViewHolder> {

    public FkxlHomeAdapter(List<FkxlCompeteGradeResponse.RowsDTO> data) {
        super(R.layout.adapter_fkxl_home_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FkxlCompeteGradeResponse.RowsDTO item) {
        //排名
        ImageView medalIcon = helper.getView(R.id.adapter_fkxl_home_item_medal_iv);
        TextView medalText = helper.getView(R.id.adapter_fkxl_home_item_medal_tv);
        // Both rank views are hidden first because holders are recycled; without this, a row that
        // once showed a medal could end up showing both a medal and a number.
        medalIcon.setVisibility(View.GONE);
        medalText.setVisibility(View.GONE);
        // Positions 0, 1 and 2 take the medal branch. Position 3 falls through and shows "4",
        // because the text is the position plus one.
        if (helper.getAdapterPosition() < 3) {
            //有奖牌
            medalIcon.setVisibility(View.VISIBLE);
            medalIcon.setImageResource(GradeUtil.getMedal(helper.getAdapterPosition()));
        } else {
            //没奖牌
            medalText.setVisibility(View.VISIBLE);
            medalText.setText((helper.getAdapterPosition() + 1) + "");
        }
        ImageView icon = helper.getView(R.id.adapter_fkxl_home_item_icon);
        // With an empty URL no load is made, and the view's earlier avatar is cleared.
        if (!TextUtils.isEmpty(item.getFaceUrl())) {
            Glide.with(mContext).load(item.getFaceUrl()).into(icon);
        } else {
            Glide.with(mContext).clear(icon);
            icon.setImageDrawable(null);
        }

        helper.setText(R.id.adapter_fkxl_home_item_name, item.getNickname());//姓名
        helper.setText(R.id.adapter_fkxl_home_item_grade_text, GradeUtil.getGradeName(item.getGrade()));//段位

        ImageView gradeImg = helper.getView(R.id.adapter_fkxl_home_item_grade);
        gradeImg.setImageResource(GradeUtil.getGradeImg(item.getGrade()));//段位图片
        //净值
        helper.setText(R.id.adapter_fkxl_home_item_jz, "净值：" + item.getNetValue());
        //最大回撤
        helper.setText(R.id.adapter_fkxl_home_item_zdhc, "最大回撤：" + item.getMaxRetreat());
    }
}
