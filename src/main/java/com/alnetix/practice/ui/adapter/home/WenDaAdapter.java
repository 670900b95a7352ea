/*
 * Binds each question item to a row with a numbered question and a nested option list, which gets
 * a new LinearLayoutManager and OptionAdapter on every bind. Items with isMultiSelect 1 toggle the
 * tapped option and report every checked option id through the multi listener. Other items ask
 * OptionAdapter.freshCheck to update the check and report the tapped option id through the answer
 * listener. Both listeners are called without a null check, so the matching one must be set before
 * the user taps an option.
 */
package com.alnetix.practice.ui.adapter.home;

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

public class WenDaAdapter extends BaseQuickAdapter<DetailsWenDaListRes, BaseViewHolder> {

    final List<Long> answerIds = new ArrayList<>();
    private OnSetAnswerListener answerListener;
    private OnSetMulitListener mulitListener;

    public WenDaAdapter(List<DetailsWenDaListRes> data) {
        super(R.layout.adapter_wenda_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DetailsWenDaListRes item) {
        // The position is added to 1 before the string join, so position 0 with question "Q" shows
        // "1.Q"; a null or empty question shows "" with no number.
        helper.setText(R.id.tv_subject, TextUtils.isEmpty(item.getQuestion()) ? "" : (helper.getAdapterPosition() + 1 + ".") + item.getQuestion());
        final RecyclerView recyclerview = helper.getView(R.id.rv_subject);
        ImageView ivSelectLog = helper.getView(R.id.iv_select_log);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        List<DetailsWenDaListRes.AnswerListBean> answerList = item.getAnswerList();
        // Only the value 1 means multi-select; 0 or any other value takes the single-select branch
        // below.
        final boolean isMulti = item.getIsMultiSelect() == 1 ? true : false;
        final OptionAdapter optionAdapter = new OptionAdapter(answerList, isMulti);
        recyclerview.setAdapter(optionAdapter);
        // The position is captured at bind time and passed back in both callbacks, so the caller
        // can tell which question the answer belongs to.
        final int position = helper.getAdapterPosition();


        if (isMulti) {
            ivSelectLog.setImageResource(R.mipmap.ic_muli_choice);
            optionAdapter.setCheckListener(new OptionAdapter.CheckListener() {
                @Override
                public void setCheck(List<DetailsWenDaListRes.AnswerListBean> data, int checkPosition) {
                    // Inverts the tapped option's flag and resets the same list into OptionAdapter
                    // so the row redraws with the new check state.
                    boolean checked = data.get(checkPosition).isChecked();
                    data.get(checkPosition).setChecked(checked ? false : true);
                    optionAdapter.setNewData(data);
                    //选中的数据
                    List<String> multiIds = new ArrayList<>();
                    // Reports the full current selection in list order, not just the change: with
                    // options A, B and C, where A and C are checked, the list is [idA, idC].
                    multiIds.clear();
                    for (int i = 0, size = data.size(); i < size; i++) {
                        DetailsWenDaListRes.AnswerListBean answerListBean = data.get(i);
                        if (answerListBean.isChecked()) {
                            multiIds.add(answerListBean.getId());
                        }
                    }
                    //回传给activity
                    mulitListener.onItemClick(multiIds, item.getId(), position);
                }
            });
        } else {
            ivSelectLog.setImageResource(R.mipmap.ic_single_choice);
            optionAdapter.setCheckAnswerListener(new OptionAdapter.OnCheckAnswerListener() {
                @Override
                public void onItemListener(int checkedPosition, List<DetailsWenDaListRes.AnswerListBean> data) {
                    boolean checked = data.get(checkedPosition).isChecked();
                    // Passes the inverted state of the tapped option, so tapping a checked option
                    // asks for it to be unchecked.
                    optionAdapter.freshCheck(checkedPosition, item.getId(), checked ? false : true);
                    String answerId = data.get(checkedPosition).getId();
                    // Reports the tapped option id whether it was just checked or unchecked; the
                    // caller gets the option list to read the new state.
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

    public interface OnSetAnswerListener {
        void onItemClick(String answerId, String questionId, int checkPosition, List<DetailsWenDaListRes.AnswerListBean> data, int position);
    }

    public interface OnSetMulitListener {
        void onItemClick(List<String> answerId, String questionId, int position);
    }
}
