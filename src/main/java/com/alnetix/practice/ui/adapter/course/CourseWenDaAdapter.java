/*
 * Binds each question as a numbered title, a single- or multi-choice badge, and a nested option
 * list driven by a new CourseOptionAdapter. The question's isMultiSelect value picks the mode. In
 * both modes a tap inside the nested list first updates the option beans' checked flags, then
 * forwards the result to this adapter's listener with the question id and its adapter position.
 * Multi-select reports the ids of every checked option. Single-select reports the one chosen id,
 * its position and the option list.
 */
package com.alnetix.practice.ui.adapter.course;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题页面的适配器
 */
public class CourseWenDaAdapter extends BaseQuickAdapter<DetailsWenDaListRes, BaseViewHolder> {

    /**
     * Single-select callback; it is called without a null check, so it must be set before any
     * single-choice option is tapped.
     */
    private OnSetAnswerListener answerListener;
    /**
     * Multi-select callback; it is called without a null check, so it must be set before any
     * multi-choice option is tapped.
     */
    private OnSetMulitListener mulitListener;

    final List<Long> answerIds = new ArrayList<>();


    public CourseWenDaAdapter(List<DetailsWenDaListRes> data) {
        super(R.layout.adapter_course_wenda_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DetailsWenDaListRes item) {

        // The title is the 1-based position, a dot, then the text; position 0 with text "Q" gives
        // "1.Q". An empty question shows an empty title.
        helper.setText(R.id.tv_subject, TextUtils.isEmpty(item.getQuestion()) ? "" : helper.getAdapterPosition() + 1 + "." + item.getQuestion());
        RecyclerView rvSubject = helper.getView(R.id.rv_subject);
        ImageView selectLog = helper.getView(R.id.iv_select_log);

        // A new layout manager and option adapter are created on every bind, so option state
        // survives only in the beans themselves.
        rvSubject.setLayoutManager(new LinearLayoutManager(mContext));
        List<DetailsWenDaListRes.AnswerListBean> data = item.getAnswerList();

        //配置 适配器
        final CourseOptionAdapter courseOptionAdapter = new CourseOptionAdapter(data, item.getIsMultiSelect() == 1 ? true : false);
        rvSubject.setAdapter(courseOptionAdapter);


        // Captured once per bind, so both listeners report the question's position as of this
        // bind.
        final int position = helper.getAdapterPosition();

        //多选答题
        if (item.getIsMultiSelect() == 1) {
            selectLog.setImageResource(R.mipmap.ic_muli_choice);
            //数据 回显
            courseOptionAdapter.setCheckListener(new CourseOptionAdapter.CheckListener() {
                @Override
                public void setCheck(List<DetailsWenDaListRes.AnswerListBean> answerListBeanList, int checkedPosition) {
                    // Toggles the tapped option, refreshes the nested list, then collects the ids
                    // of all checked options in list order. For example, ids a, b, c with a and c
                    // checked yield [a, c].
                    boolean checked = answerListBeanList.get(checkedPosition).isChecked();
                    answerListBeanList.get(checkedPosition).setChecked(!checked);
                    courseOptionAdapter.setNewData(answerListBeanList);
                    List<String> list = new ArrayList<>();
                    list.clear();
                    int size = answerListBeanList.size();
                    for (int i = 0; i < size; i++) {
                        DetailsWenDaListRes.AnswerListBean answerListBean = answerListBeanList.get(i);
                        if (answerListBean.isChecked()) {
                            list.add(answerListBean.getId());
                        }
                    }
                    mulitListener.onItemClick(list, item.getId(), position);
                }
            });
        } else {
            selectLog.setImageResource(R.mipmap.ic_single_choice);
            //数据 回显
            courseOptionAdapter.setCheckAnswerListener(new CourseOptionAdapter.OnCheckAnswerListener() {
                @Override
                public void onItemListener(int checkedPosition, List<DetailsWenDaListRes.AnswerListBean> data) {
                    // freshCheck marks only the tapped option, so tapping the same option again
                    // keeps it selected.
                    boolean checked = data.get(checkedPosition).isChecked();
                    courseOptionAdapter.freshCheck(checkedPosition, item.getId(), !checked);
                    // The id is read from the same bean list after freshCheck has updated the
                    // flags.
                    String answerId = data.get(checkedPosition).getId();
                    answerListener.onItemClick(answerId, item.getId(), checkedPosition, data, position);
                }
            });
        }
    }

    public void setAnswerListener(OnSetAnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setMulitListener(OnSetMulitListener mulitListener) {
        this.mulitListener = mulitListener;
    }

    public interface OnSetMulitListener {
        void onItemClick(List<String> answerId, String questionId, int questionPosition);
    }

    public interface OnSetAnswerListener {
        void onItemClick(String answerId, String questionId, int checkedPosition, List<DetailsWenDaListRes.AnswerListBean> data, int questionPosition);
    }

}
