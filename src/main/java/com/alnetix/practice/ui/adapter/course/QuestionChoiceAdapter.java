/*
 * Declares an adapter over integers with the same two answer callbacks as CourseWenDaAdapter. Its
 * convert binds nothing, so each row shows adapter_wenda_item as inflated, and the two listeners
 * are only stored by their setters.
 */
package com.alnetix.practice.ui.adapter.course;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题页面的适配器
 */
public class QuestionChoiceAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private OnSetAnswerListener answerListener;
    private OnSetMulitListener mulitListener;

    final List<Long> answerIds = new ArrayList<>();


    public QuestionChoiceAdapter(List<Integer> data) {
        super(R.layout.adapter_wenda_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Integer item) {

    }

    public void setAnswerListener(OnSetAnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setMulitListener(OnSetMulitListener mulitListener) {
        this.mulitListener = mulitListener;
    }

    /**
     * Reports the ids of all checked answers of a multi-choice question, with the question id and
     * its list position.
     */
    public interface OnSetMulitListener {
        void onItemClick(List<String> answerId, String questionId, int questionPosition);
    }

    /**
     * Reports one chosen answer id together with the question id, the option position, the option
     * list and the question position.
     */
    public interface OnSetAnswerListener {
        void onItemClick(String answerId, String questionId, int checkedPosition, List<DetailsWenDaListRes.AnswerListBean> data, int questionPosition);
    }

}
