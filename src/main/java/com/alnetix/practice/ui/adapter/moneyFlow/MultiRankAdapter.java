/*
 * Fills adapter_money_flow_rank_item rows from DanrenRangkingResponse items through
 * BaseQuickAdapter, which calls convert for each bound row. Each row shows a rank, avatar,
 * nickname, grade icon, count, win rate and fastest age.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.DanrenRangkingResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultiRankAdapter extends BaseQuickAdapter<DanrenRangkingResponse, BaseViewHolder> {

    public MultiRankAdapter(List<DanrenRangkingResponse> data) {
        super(R.layout.adapter_money_flow_rank_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DanrenRangkingResponse item) {
        // The rank label is the holder's adapter position plus four, so the third row (position 2)
        // shows 6.
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_position,helper.getAdapterPosition()+4+"");
        AvatarImageView view = helper.getView(R.id.adapter_money_flow_zhou_bang_item_icon);
        if(!TextUtils.isEmpty(item.getFaceUrl())){
            Glide.with(mContext).load(item.getFaceUrl()).into(view);
        } else {
            // Clearing cancels a load left over from the recycled row, so that row's avatar cannot
            // land here later.
            Glide.with(mContext).clear(view);
            view.setImageDrawable(null);
        }
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_name,item.getNickname());
        ImageView viewImg = helper.getView(R.id.adapter_money_flow_zhou_bang_item_grade);
        viewImg.setImageResource(GradeUtil.getMoneyFlowGradeImg(item.getFinanceGrade()));
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_count,"财务自由次数 "+item.getLibertyCount());
        // Win rate and age are concatenated exactly as the getters return them, with no number
        // formatting.
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_rate,"胜率 "+item.getWinRate());
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_year,item.getFastAge()+"岁");
        helper.setText(R.id.adapter_money_flow_zhou_bang_item_year_text,"最快财务自由");
    }
}
