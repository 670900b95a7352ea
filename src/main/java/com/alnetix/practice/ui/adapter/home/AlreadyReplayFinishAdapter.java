/*
 * Same review binding as AlreadyReplayAdapter, but for finished answers: correct and user answers,
 * a numbered question, a choice-type icon, and a nested AlreadyOptionFinishAdapter list per
 * question.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc   : 完成后的适配器
 */

public class AlreadyReplayFinishAdapter extends BaseQuickAdapter<AlreadyAnswerRes, BaseViewHolder> {
    public AlreadyReplayFinishAdapter(List<AlreadyAnswerRes> list) {
        super(R.layout.adapter_already_finis_replay_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyAnswerRes item) {
        // Row 2 with question "Q" reads "3.Q"; a null or empty question shows nothing.
        helper.setText(R.id.tv_correct,"正确答案: "+item.getAnswer())
                .setText(R.id.tv_my_answer,"我的答案: "+item.getUserAnswer())
                .setText(R.id.tv_timu,TextUtils.isEmpty(item.getQuestion())?"":helper.getAdapterPosition()+1+"."+item.getQuestion());
        ImageView ivSelectLog = helper.getView(R.id.iv_select_log);

        // isMultiSelect equal to 1 picks the multi-choice icon; anything else picks the
        // single-choice one.
        if (item.getIsMultiSelect()==1){
            ivSelectLog.setImageResource(R.mipmap.ic_muli_choice);
        }else{
            ivSelectLog.setImageResource(R.mipmap.ic_single_choice);
        }

        RecyclerView rvTimu = helper.getView(R.id.rv_timu);
        // A new layout manager and adapter on every bind keep recycled rows from showing another
        // question's options; the inner list does not scroll on its own.
        rvTimu.setLayoutManager(new LinearLayoutManager(mContext));
        rvTimu.setNestedScrollingEnabled(false);
        List<AlreadyAnswerRes.AnswerListBean> answerList = item.getAnswerList();
        AlreadyOptionFinishAdapter alreadyOptionAdapter = new AlreadyOptionFinishAdapter(answerList);
        rvTimu.setAdapter(alreadyOptionAdapter);
    }


}
