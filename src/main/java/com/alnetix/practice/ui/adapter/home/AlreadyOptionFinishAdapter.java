/*
 * Lists the answer options of one finished question, label then answer text, for the nested list
 * that AlreadyReplayFinishAdapter builds per question.
 */
package com.alnetix.practice.ui.adapter.home;

import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  已经完成答案
 */

public class AlreadyOptionFinishAdapter extends BaseQuickAdapter<AlreadyAnswerRes.AnswerListBean, BaseViewHolder> {
    private TextView mTvAnswer;

    public AlreadyOptionFinishAdapter(List<AlreadyAnswerRes.AnswerListBean> list) {
        // Uses its own row layout, while the text format matches AlreadyOptionAdapter.
        super(R.layout.adapter_already_finish_option, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyAnswerRes.AnswerListBean item) {
        // Label and answer are joined by two spaces, as in "B  No".
        helper.setText(R.id.tv_answer,item.getNumberNo()+"  "+item.getAnswer());
    }

    private void initView() {

    }


}
