/*
 * Shows each answered question with its number, the correct answer and the user's answer, an icon
 * for single or multiple choice, and a nested list of its options drawn by
 * CourseAlreadyOptionAdapter.
 */
package com.alnetix.practice.ui.adapter.course;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseAlreadyReplayAdapter extends BaseQuickAdapter<AlreadyAnswerRes, BaseViewHolder> {

    public CourseAlreadyReplayAdapter(List<AlreadyAnswerRes> data) {
        super(R.layout.adapter_course_already_replay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyAnswerRes item) {
        // The number is the adapter position plus one, so the first row reads "1."; an empty
        // question leaves the title blank.
        helper.setText(R.id.tv_correct,"正确答案: "+item.getAnswer())
                .setText(R.id.tv_my_answer,"我的答案: "+item.getUserAnswer())
                .setText(R.id.tv_timu, TextUtils.isEmpty(item.getQuestion()) ? "" : (helper.getAdapterPosition()+1)+"."+item.getQuestion());


        TextView single = helper.getView(R.id.tv_type_single);
        TextView multi = helper.getView(R.id.tv_type_mulit);
        ImageView logo = helper.getView(R.id.iv_select_log);
        // Both type labels are always hidden; only the icon shows the type, multi-select when
        // getIsMultiSelect is 1.
        multi.setVisibility(View.GONE);
        single.setVisibility(View.GONE);
        if (item.getIsMultiSelect()==1) {
            logo.setImageResource(R.mipmap.ic_muli_choice);
        } else {
            logo.setImageResource(R.mipmap.ic_single_choice);

        }

        RecyclerView timuRecyclerView = helper.getView(R.id.rv_timu);
        // A new layout manager and option adapter are made on every bind, and nested scrolling is
        // off so the option list does not scroll on its own.
        timuRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        timuRecyclerView.setNestedScrollingEnabled(false);
        List<AlreadyAnswerRes.AnswerListBean> data = item.getAnswerList();
        CourseAlreadyOptionAdapter adapter = new CourseAlreadyOptionAdapter(data);
        timuRecyclerView.setAdapter(adapter);

    }
}
