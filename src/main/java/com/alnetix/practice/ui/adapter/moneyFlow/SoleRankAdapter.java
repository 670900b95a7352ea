/*
 * Fills one ranking row per entry through BaseQuickAdapter. Each row shows a rank number, avatar,
 * grade badge, labelled count and win rate, and the accumulated net assets. The rank is derived
 * from the row's adapter position, so list order must match ranking order.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.DanrenRangkingResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SoleRankAdapter extends BaseQuickAdapter<DanrenRangkingResponse, BaseViewHolder> {

    public SoleRankAdapter(List<DanrenRangkingResponse> data) {
        super(R.layout.adapter_money_flow_rank_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DanrenRangkingResponse item) {
        // The expression is evaluated left to right, so the addition happens before the string
        // conversion: position 0 gives "4", and position 5 gives "9".
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_position, helper.getAdapterPosition() + 4 + "");
        AvatarImageView iconImg = helper.getView(R.id.adapter_money_flow_zhou_bang_item_icon);
        // An empty URL skips loading and clears the icon, so a recycled icon keeps no earlier image.
        if (!TextUtils.isEmpty(item.getFaceUrl())) {
            Glide.with(mContext).load(item.getFaceUrl()).into(iconImg);
        } else {
            Glide.with(mContext).clear(iconImg);
        }
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_name, item.getNickname());
        ImageView gradeImg = helper.getView(R.id.adapter_money_flow_zhou_bang_item_grade);
        // GradeUtil maps the entry's finance grade to an image resource id shown as the badge.
        gradeImg.setImageResource(GradeUtil.getMoneyFlowGradeImg(item.getFinanceGrade()));
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_count, "财务自由次数 " + item.getLibertyCount());
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_rate, "胜率 " + item.getWinRate());
        // The asset value is set without a prefix; its fixed label goes into the separate view on
        // the next line.
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_year, item.getAmassNetAsset());
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_year_text, "财富");
    }
}
