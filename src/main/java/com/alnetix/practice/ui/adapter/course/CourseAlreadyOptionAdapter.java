/*
 * Binds each option of an answered question as a single line of text.
 */
package com.alnetix.practice.ui.adapter.course;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseAlreadyOptionAdapter extends BaseQuickAdapter<AlreadyAnswerRes.AnswerListBean, BaseViewHolder> {
    public CourseAlreadyOptionAdapter(List<AlreadyAnswerRes.AnswerListBean> mdata) {
        super(R.layout.adapter_course_already_option, mdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyAnswerRes.AnswerListBean item) {
        // The option number and the answer are joined by two spaces, e.g. number 1 and answer "x"
        // give "1  x".
        helper.setText(R.id.tv_answer,item.getNumberNo()+"  "+item.getAnswer());
    }
}
