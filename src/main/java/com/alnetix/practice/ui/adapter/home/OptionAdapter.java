/*
 * Binds the answer options of one question, with the icon and text colour taken from each item's
 * isChecked flag. A row tap is handled by mode. In multi mode it passes the whole list and the
 * position to CheckListener, and in single mode it passes them to OnCheckAnswerListener.
 * freshCheck leaves exactly one option checked and redraws. In multi mode each bind copies the
 * item's flag into mMultiSelected, which getSelectedItem reads to build the list of selected ids.
 */
package com.alnetix.practice.ui.adapter.home;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.alnetix.practice.util.ResourceManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项
 **/
public class OptionAdapter extends BaseQuickAdapter<DetailsWenDaListRes.AnswerListBean, BaseViewHolder> {

    private CheckListener listener;
    /**
     * -1 until freshCheck records a position.
     */
    private int checkedPosition = -1;
    private String questionId;
    private boolean multi;
    /**
     * Maps row position to checked state. It is filled only while binding in multi mode, so rows
     * that have not been bound yet are absent and read as false.
     */
    private SparseBooleanArray mMultiSelected = new SparseBooleanArray();
    private SparseBooleanArray mSingleSelected = new SparseBooleanArray();
    private OnCheckAnswerListener checkAnswerListener;

    public OptionAdapter(List<DetailsWenDaListRes.AnswerListBean> data, boolean multi) {
        super(R.layout.adapter_option_item, data);
        this.multi = multi;
    }

    public SparseBooleanArray getmMultiSelected() {
        return mMultiSelected;
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsWenDaListRes.AnswerListBean item) {
        View line = helper.getView(R.id.line);
        int position = helper.getLayoutPosition();

        ImageView iv_option = helper.getView(R.id.iv_option);
        TextView tv_answer = helper.getView(R.id.tv_answer);
        // The divider is shown only on the last option; for example, with 4 options only position
        // 3 shows it.
        if (position == getData().size() - 1) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.con_item);
        if (multi) {
            // The flag is copied into mMultiSelected on every bind so that getSelectedItem matches
            // the state that was last drawn.
            boolean checked = getData().get(position).isChecked();
            setItemChecked(position, checked);
            if (checked) {
                iv_option.setImageResource(R.mipmap.ic_answer_sel);
                tv_answer.setTextColor(ResourceManager.getColResource(R.color.d503));
            } else {
                iv_option.setImageResource(R.mipmap.ic_answer);
                tv_answer.setTextColor(ResourceManager.getColResource(R.color.white));
            }

            helper.getView(R.id.con_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the whole list and the position captured at bind time; no
                    // flag changes here, so any toggling and redrawing happen in the listener,
                    // which must be set before a tap.
                    listener.setCheck(getData(), position);
                }
            });
        } else {
            if (getData().get(position).isChecked()) {
                iv_option.setImageResource(R.mipmap.ic_answer_sel);
                tv_answer.setTextColor(ResourceManager.getColResource(R.color.d503));
            } else {
                iv_option.setImageResource(R.mipmap.ic_answer);
                tv_answer.setTextColor(ResourceManager.getColResource(R.color.white));
            }

            helper.getView(R.id.con_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In single mode the tap clears mSingleSelected and only then notifies the
                    // listener, which is skipped when none is set.
                    mSingleSelected.clear();
                    if (checkAnswerListener != null) {
                        checkAnswerListener.onItemListener(position, getData());
                    }
                }
            });
        }

        // The label is the option number, two spaces, then the answer text, for example "A  Yes".
        helper.setText(R.id.tv_answer, item.getNumberNo() + "  " + item.getAnswer());
    }

    /**
     * Clears every flag and then sets only the one at position. For example, with 4 options and
     * position 2, only index 2 stays checked. The position must be a valid index into getData().
     */
    public void freshCheck(int position, String questionId, boolean isCheck) {
        this.checkedPosition = position;
        this.questionId = questionId;
        List<DetailsWenDaListRes.AnswerListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        getData().get(position).setChecked(true);
        // A full redraw is needed because the flag that was cleared may belong to any row.
        notifyDataSetChanged();
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray returns false for a position that was never stored.
        return mMultiSelected.get(position);
    }

    private void setItemChecked(int position, boolean isChecked) {
        mMultiSelected.put(position, isChecked);
    }

    /**
     * 获取多选中选中的选项 id
     */
    public List<String> getSelectedItem() {
        // Ids are collected in list order. For example, if rows 0 and 2 were stored as checked,
        // the result holds the ids of items 0 and 2.
        List<String> selectedIds = new ArrayList<>();
        selectedIds.clear();
        List<DetailsWenDaListRes.AnswerListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (isItemChecked(i)) {
                selectedIds.add(data.get(i).getId());
            }
        }
        return selectedIds;
    }

    public void setCheckAnswerListener(OnCheckAnswerListener checkAnswerListener) {
        this.checkAnswerListener = checkAnswerListener;
    }

    public interface OnCheckAnswerListener {
        void onItemListener(int position, List<DetailsWenDaListRes.AnswerListBean> data);
    }

    public interface CheckListener {
        void setCheck(List<DetailsWenDaListRes.AnswerListBean> data, int position);
    }
}
