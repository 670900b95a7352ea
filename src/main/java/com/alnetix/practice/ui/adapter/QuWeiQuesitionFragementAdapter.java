/*
 * Shows a question's answer options and highlights at most one as chosen. The adapter never
 * changes the selection itself. Taps on the option layout are registered as BaseQuickAdapter child
 * clicks. The caller sets the choice with setSelectPositon, and it only shows after the list is
 * refreshed.
 */
package com.alnetix.practice.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.FunQuestionListBean;
import com.alnetix.practice.util.QMUIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.List;

public class QuWeiQuesitionFragementAdapter extends BaseQuickAdapter<FunQuestionListBean.AnswerListBean, BaseViewHolder> {
    private List<FunQuestionListBean.AnswerListBean> list;
    /**
     * -1 matches no row position, so no option is highlighted until a caller sets one.
     */
    private int SelectPositon = -1;

    public int getSelectPositon() {
        return SelectPositon;
    }

    /**
     * This only stores the value, so the caller has to notify the adapter for the highlight to
     * move.
     */
    public void setSelectPositon(int selectPositon) {
        SelectPositon = selectPositon;
    }

    public QuWeiQuesitionFragementAdapter(int layoutResId, List<FunQuestionListBean.AnswerListBean> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FunQuestionListBean.AnswerListBean item) {
        QMUIRoundLinearLayout linearLayout = helper.getView(R.id.layout);
        TextView textView = helper.getView(R.id.test_answer);
        textView.setText(item.getAnswer());
        ImageView imageView = helper.getView(R.id.test_qusetion_select);
        // Text color is the same in both branches. Only the icon and the background color tell a
        // chosen option apart.
        if (SelectPositon == helper.getPosition()) {
            textView.setTextColor(Color.parseColor("#333333"));
            imageView.setImageResource(R.mipmap.test_question_select);
            QMUIUtils.setBgColorForQMUIRB(linearLayout, Color.parseColor("#FFBA44"));
        } else {
            imageView.setImageResource(R.mipmap.test_qusetion_unselect);
            QMUIUtils.setBgColorForQMUIRB(linearLayout, Color.parseColor("#F8F8F8"));
            textView.setTextColor(Color.parseColor("#333333"));
        }
        // Makes the option layout report child clicks to the listener set on this adapter.
        helper.addOnClickListener(R.id.layout);
    }


}
