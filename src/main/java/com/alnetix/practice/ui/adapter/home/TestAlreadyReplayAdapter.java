/*
 * Binds each answered question with its reference answer, the user's answer, numbered question
 * text and an optional analysis. The question's options are shown in a nested list through
 * TestAlreadyOptionAdapter. Every bind first hides the type labels, the icon and the analysis, and
 * shows the analysis again only when it is present, so a reused row keeps nothing from its
 * previous item.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.AnswerCommitBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TestAlreadyReplayAdapter extends BaseQuickAdapter<AnswerCommitBean.QuestionUserListDTO, BaseViewHolder> {

    public TestAlreadyReplayAdapter(List<AnswerCommitBean.QuestionUserListDTO> data) {
        super(R.layout.adapter_test_already_replay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerCommitBean.QuestionUserListDTO item) {
        // The question is numbered from adapter position plus one, so position 0 with question "X"
        // shows "1.X". An empty question leaves the whole text empty, without a number.
        helper.setText(R.id.tv_correct, "参考答案: "+ item.getAnswer())
                .setText(R.id.tv_my_answer, "我的答案: "+ item.getUserAnswer())
                .setText(R.id.tv_timu,  TextUtils.isEmpty(item.getQuestion())?"": (helper.getAdapterPosition()+1)+"."+item.getQuestion());

        TextView tv_type_single = helper.getView(R.id.tv_type_single);
        TextView tv_type_mulit = helper.getView(R.id.tv_type_mulit);
        ImageView iv_select_log = helper.getView(R.id.iv_select_log);
        // All three type indicators are hidden here and nothing in this method shows them again.
        tv_type_mulit.setVisibility(View.GONE);
        tv_type_single.setVisibility(View.GONE);
        iv_select_log.setVisibility(View.GONE);
        helper.getView(R.id.tv_my_analysis).setVisibility(View.GONE);
        // The analysis row is shown only when analysis text exists; otherwise it stays hidden from
        // the reset above.
        if(!TextUtils.isEmpty(item.getAnalyse())){
            helper.getView(R.id.tv_my_analysis).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_my_analysis,"解析："+item.getAnalyse());
        }

        RecyclerView rvTimu =  helper.getView(R.id.rv_timu);
        // A new layout manager and option adapter are created on every bind. Nested scrolling is
        // turned off so the inner list moves with the outer one.
        rvTimu.setLayoutManager(new LinearLayoutManager(mContext));
        rvTimu.setNestedScrollingEnabled(false);
        List<AnswerCommitBean.QuestionUserListDTO.AnswerListDTO> answerList = item.getAnswerList();
        TestAlreadyOptionAdapter totalAdapter  = new TestAlreadyOptionAdapter(answerList);
        rvTimu.setAdapter(totalAdapter);

    }
}
