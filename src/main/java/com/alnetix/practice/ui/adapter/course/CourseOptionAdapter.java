/*
 * Binds the answer options of one question as rows with a selection icon and an "number  text"
 * label, in a multi-select or single-select mode fixed at construction. Each AnswerListBean holds
 * its own checked flag. convert reads that flag to pick the icon and text colour, and in multi
 * mode also copies it into mMultiSelected, which getSelectedItem later reads. Row taps do not
 * change any flag here. Multi mode passes the data list and position to the CheckListener, and
 * single mode passes them to the OnCheckAnswerListener. The owner then updates the flags and
 * refreshes; CourseWenDaAdapter does this through setNewData or freshCheck.
 */
package com.alnetix.practice.ui.adapter.course;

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
 * 答题页面的 选项 适配器 单选 + 多选
 */
public class  CourseOptionAdapter extends BaseQuickAdapter<DetailsWenDaListRes.AnswerListBean, BaseViewHolder> {

    private int checkedPosition = -1;
    private String questionId;

    /**
     * Receives multi-select row taps; convert calls it without a null check, so it must be set
     * before a multi-select row can be tapped.
     */
    private CheckListener listener;
    private boolean multi; //多选


    /**
     * Map from layout position to checked flag, filled by setItemChecked during multi-select
     * binding and read by getSelectedItem; it is keyed by position, not by answer id.
     */
    private SparseBooleanArray mMultiSelected;
    private SparseBooleanArray mSingleSelected;

    public SparseBooleanArray getmMultiSelected() {
        return mMultiSelected;
    }


    /**
     * Receives single-select row taps; when it is null a tap only clears mSingleSelected.
     */
    private OnCheckAnswerListener checkAnswerListener;

    public CourseOptionAdapter(List<DetailsWenDaListRes.AnswerListBean> data, boolean multi) {
        super(R.layout.adapter_course_option_item, data);
        mMultiSelected = new SparseBooleanArray();
        mSingleSelected = new SparseBooleanArray();

        this.multi = multi;
    }


    public void setCheckListener(CheckListener checkListener) {
        this.listener = checkListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsWenDaListRes.AnswerListBean item) {
        View lineView = helper.getView(R.id.line);
        //角标
        int position = helper.getLayoutPosition();
        ImageView answerImg = helper.getView(R.id.iv_option);
        TextView tvAnswer = helper.getView(R.id.tv_answer);
        // Only the last row shows the line view and every other row hides it, so a recycled holder
        // is reset on each bind.
        if (position == getData().size() - 1) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.con_item);
        //多选
        if (multi) {
            // The bean's flag is copied into mMultiSelected on every bind, so the map holds each
            // position's flag as of its latest bind.
            boolean aBoolean = getData().get(position).isChecked();
            setItemChecked(position, aBoolean);
            if (aBoolean) {
                answerImg.setImageResource(R.mipmap.ic_answer_sel);
                tvAnswer.setTextColor(ResourceManager.getColResource(R.color.black_3));
            } else {
                answerImg.setImageResource(R.mipmap.select_no);
                tvAnswer.setTextColor(ResourceManager.getColResource(R.color.col_999));
            }

            //点击事件
            helper.getView(R.id.con_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the tap with the position captured at bind time; the listener
                    // decides how the flag changes and when the list redraws.
                    listener.setCheck(getData(), position);
                }
            });
        } else {
            boolean aBoolean = getData().get(position).isChecked();
            if (aBoolean) {
                answerImg.setImageResource(R.mipmap.ic_answer_sel);
                tvAnswer.setTextColor(ResourceManager.getColResource(R.color.black_3));
            } else {
                answerImg.setImageResource(R.mipmap.select_no);
                tvAnswer.setTextColor(ResourceManager.getColResource(R.color.col_999));
            }
            helper.getView(R.id.con_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears mSingleSelected before handing the tap to the listener, which owns
                    // the flag change.
                    mSingleSelected.clear();
                    if (checkAnswerListener != null) {
                        checkAnswerListener.onItemListener(position, getData());
                    }
                }
            });
        }
        // The label is the option number, two spaces, then the option text; for example, number
        // "B" and text "Blue" give "B  Blue".
        helper.setText(R.id.tv_answer, item.getNumberNo() + "  " + item.getAnswer());
    }

    /**
     * Makes position the only checked option: it clears every bean's flag, sets the one at
     * position, then redraws all rows. Repeating the call on the same position leaves it checked
     * because the flag is set rather than toggled. An out-of-range position makes getData().get
     * throw.
     */
    public void freshCheck(int position, String questionId, boolean checked) {
        checkedPosition = position;
        this.questionId = questionId;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(false);
        }
        getData().get(position).setChecked(true);
        notifyDataSetChanged();
    }


    /**
     * return {@code true} if the layout for an item is checked
     */
    private boolean isItemChecked(int position) {
        // A position with no entry reads as false, the SparseBooleanArray default.
        return mMultiSelected.get(position);
    }

    /**
     * set the check-status for an item layout
     *
     * @param position
     * @param isChecked checked -> true , unchecked -> false
     */
    private void setItemChecked(int position, boolean isChecked) {
        mMultiSelected.put(position, isChecked);

    }


    /**
     * 得到选中的answerId
     *
     * @return 数组
     */
    public List<String> getSelectedItem() {
        // Walks positions in data order, so ids come out in option order. In single mode nothing
        // is written to mMultiSelected, so the list is empty.
        List<String> list = new ArrayList<>();
        list.clear();
        List<DetailsWenDaListRes.AnswerListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (isItemChecked(i)) {
                list.add(data.get(i).getId());
            }
        }
        return list;

    }

    public void setCheckAnswerListener(OnCheckAnswerListener checkAnswerListener) {
        this.checkAnswerListener = checkAnswerListener;
    }

    /**
     * Single-select tap callback that receives the tapped position and the adapter's live data
     * list.
     */
    public interface OnCheckAnswerListener {
        void onItemListener(int checkedPosition, List<DetailsWenDaListRes.AnswerListBean> data);
    }

    /**
     * Multi-select tap callback that receives the adapter's live data list and the tapped
     * position.
     */
    public interface CheckListener {
        void setCheck(List<DetailsWenDaListRes.AnswerListBean> answerListBeanList, int checkedPosition);
    }
}
