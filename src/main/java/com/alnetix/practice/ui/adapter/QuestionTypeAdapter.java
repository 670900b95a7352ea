/*
 * Lists feedback question types as pill-shaped labels, with at most one highlighted. The highlight
 * follows checkedPosition, which only freshCheck sets, and it rebinds every label so only the
 * matching row is styled as checked.
 */
package com.alnetix.practice.ui.adapter;

import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.FeedBackListTypeResponse;
import com.alnetix.practice.util.ResourceManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionTypeAdapter extends BaseQuickAdapter<FeedBackListTypeResponse, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so nothing is highlighted before the first freshCheck.
     */
    private int checkedPosition = -1;
    private boolean isSelect;

    public QuestionTypeAdapter(List<FeedBackListTypeResponse> data) {
        super(R.layout.adapter_question_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackListTypeResponse item) {

        TextView textView = helper.getView(R.id.tv_questions_title);

        isSelect = item.isSelected();
        int adapterPosition = helper.getAdapterPosition();
        // The check compares against the holder's adapter position, so 2 highlights the third
        // label.
        if (checkedPosition == adapterPosition) {
            textView.setTextColor(ResourceManager.getColResource(R.color.white));
            textView.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffba44_56dp));
        } else {
            textView.setTextColor(ResourceManager.getColResource(R.color.col_222));
            textView.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_fff2222_56dp));
        }

        helper.setText(R.id.tv_questions_title, item.getTypeDepict());
    }


    /**
     * A full rebind is needed so the label that was highlighted before loses its style. Passing -1
     * clears the highlight.
     */
    public void freshCheck(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }
}
