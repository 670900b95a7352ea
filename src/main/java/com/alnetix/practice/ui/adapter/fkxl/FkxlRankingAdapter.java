/*
 * Binds rows of FkxlSoleRankingListResponse.RowsDTO into adapter_fkxl_rank_item, reusing the view
 * ids and the rank, avatar and grade steps of the home leaderboard adapter. The rank comes from
 * the holder's adapter position, so the order of the supplied list is the displayed ranking. In
 * place of net value and drawdown, it shows item.getSurplus() under a win-rate comment and the
 * item's count as plain text.
 */
package com.alnetix.practice.ui.adapter.fkxl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.FkxlSoleRankingListResponse;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FkxlRankingAdapter extends BaseQuickAdapter<FkxlSoleRankingListResponse.RowsDTO, BaseViewHolder> {

    public FkxlRankingAdapter(List<FkxlSoleRankingListResponse.RowsDTO> data) {
        super(R.layout.adapter_fkxl_rank_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FkxlSoleRankingListResponse.RowsDTO item) {
        //排名
        ImageView medalIcon = helper.getView(R.id.adapter_fkxl_home_item_medal_iv);
        TextView medalText = helper.getView(R.id.adapter_fkxl_home_item_medal_tv);
        // Both views are reset on each bind so a recycled holder never keeps both rank views
        // visible.
        medalIcon.setVisibility(View.GONE);
        medalText.setVisibility(View.GONE);
        // Adapter positions 0 to 2 show GradeUtil's medal image. From position 3 on, the number
        // shown is the position plus one; for example, position 9 shows "10".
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
        // An empty URL clears the recycled view's avatar.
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
        //胜率
        helper.setText(R.id.adapter_fkxl_home_item_win, item.getSurplus());
        // Concatenating with an empty string makes the count a CharSequence.
        // BaseViewHolder.setText with an int second argument would treat that int as a string
        // resource id.
        helper.setText(R.id.adapter_fkxl_home_item_count, item.getCount() + "");
    }
}
