/*
 * Binds message rows with the body title as content and the body content as reply text, showing
 * null or empty values as empty strings. The delete icon and the delete text are both registered
 * as child clicks, so the adapter's child click listener handles deletion.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.msg.BodyCommonMsg;
import com.alnetix.practice.service.entity.msg.MessageVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OtherNoticeAdapter extends BaseQuickAdapter<MessageVo, BaseViewHolder> {

    public OtherNoticeAdapter(List<MessageVo> data) {
        super(R.layout.adapter_other_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVo item) {
        BodyCommonMsg bodyCommonMsg = item.getBodyCommonMsg();
        helper.setText(R.id.tv_content, TextUtils.isEmpty(bodyCommonMsg.getTitle())?"":bodyCommonMsg.getTitle())
            .setText(R.id.tv_replay, TextUtils.isEmpty(bodyCommonMsg.getContent())?"":bodyCommonMsg.getContent())
            ;
        // Both delete views go to the same child click listener, which can tell them apart by view
        // id.
        helper.addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_delete);

    }
}
