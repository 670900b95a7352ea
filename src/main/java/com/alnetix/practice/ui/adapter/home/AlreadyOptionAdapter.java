/*
 * Lists one question's answer options, one row each, label then answer text; AlreadyReplayAdapter
 * builds one of these for every question it binds.
 */
package com.alnetix.practice.ui.adapter.home;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc   : 已经做了选择适配器
 */

public class AlreadyOptionAdapter extends BaseQuickAdapter<DetailsWenDaListRes.AnswerListBean, BaseViewHolder> {
    public AlreadyOptionAdapter(List<DetailsWenDaListRes.AnswerListBean> list) {
        super(R.layout.adapter_already_option, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsWenDaListRes.AnswerListBean item) {
        // Label and answer are joined by two spaces, so a label "A" with answer "Yes" shows as "A
        // Yes".
        helper.setText(R.id.tv_answer,item.getNumberNo()+"  "+item.getAnswer());
    }


}
