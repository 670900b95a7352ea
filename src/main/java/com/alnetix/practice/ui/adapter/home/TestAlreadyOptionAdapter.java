/*
 * Shows each answer option of a completed test as read-only text made of the option number and the
 * answer. It has no click handling or checked state. TestAlreadyReplayAdapter uses it as the
 * nested list for each question.
 */
package com.alnetix.practice.ui.adapter.home;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.AnswerCommitBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 已参加的测试
 * */
public class TestAlreadyOptionAdapter extends BaseQuickAdapter<AnswerCommitBean.QuestionUserListDTO.AnswerListDTO, BaseViewHolder> {

    public TestAlreadyOptionAdapter(List<AnswerCommitBean.QuestionUserListDTO.AnswerListDTO> data) {
        super(R.layout.adapter_course_already_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerCommitBean.QuestionUserListDTO.AnswerListDTO item) {
        // Java string concatenation is used, so a number "A" with answer "Yes" gives "A  Yes", and
        // a null part prints as "null".
        helper.setText(R.id.tv_answer, item.getNumberNo()+ "  "+ item.getAnswer());
    }
}
