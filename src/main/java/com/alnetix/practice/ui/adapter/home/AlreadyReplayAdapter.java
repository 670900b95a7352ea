/*
 * Binds each answered question for review: correct answer, the user's answer, a numbered question
 * text, a choice-type icon, and a nested option list drawn by AlreadyOptionAdapter.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc   : 答案列表回看适配器
 */

public class AlreadyReplayAdapter extends BaseQuickAdapter<DetailsWenDaListRes, BaseViewHolder> {
    public AlreadyReplayAdapter(List<DetailsWenDaListRes> list) {
        super(R.layout.adapter_already_replay_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsWenDaListRes item) {
        // The number is the row position plus one, so row 0 with question "Q" reads "1.Q"; a null
        // or empty question leaves the line blank.
        helper.setText(R.id.tv_correct,"正确答案: "+item.getAnswer())
                .setText(R.id.tv_my_answer,"我的答案: "+item.getUserAnswer())
                .setText(R.id.tv_timu,TextUtils.isEmpty(item.getQuestion())?"":helper.getAdapterPosition()+1+"."+item.getQuestion());
        TextView tvTypeSingle = helper.getView(R.id.tv_type_single);
        TextView tvTypeMulti = helper.getView(R.id.tv_type_mulit);
        ImageView ivSelectLog = helper.getView(R.id.iv_select_log);
        // Both type labels are hidden on every bind; the choice type shows only through the icon
        // below.
        tvTypeMulti.setVisibility(View.GONE);
        tvTypeSingle.setVisibility(View.GONE);

        // Only a value of 1 counts as multi-choice; any other value gets the single-choice icon.
        if (item.getIsMultiSelect()==1){
            ivSelectLog.setImageResource(R.mipmap.ic_muli_choice);
        }else{
            ivSelectLog.setImageResource(R.mipmap.ic_single_choice);
        }

        RecyclerView rvTimu = helper.getView(R.id.rv_timu);
        // Each bind sets a fresh layout manager and option adapter, so a recycled row shows only
        // this question's options; nested scrolling is off, leaving scrolling to the outer list.
        rvTimu.setLayoutManager(new LinearLayoutManager(mContext));
        rvTimu.setNestedScrollingEnabled(false);
        List<DetailsWenDaListRes.AnswerListBean> answerList = item.getAnswerList();
        AlreadyOptionAdapter alreadyOptionAdapter = new AlreadyOptionAdapter(answerList);
        rvTimu.setAdapter(alreadyOptionAdapter);
    }



}
