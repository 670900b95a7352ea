/*
 * Binds notice messages into list rows and picks the icon and title by message type. Follow
 * notices get the follow icon and a fixed title. Every other type gets the assistant icon and the
 * title from the message body. Both kinds show the body content as subtitle and the add time, with
 * null or empty values shown as empty strings.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.msg.BodyCommonMsg;
import com.alnetix.practice.service.entity.msg.MessageVo;
import com.alnetix.practice.service.entity.msg.MsgTypeEnum;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<MessageVo, BaseViewHolder> {

    public NoticeAdapter(List<MessageVo> data) {
        super(R.layout.adapter_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVo item) {
        // The raw content type is mapped to MsgTypeEnum; only FRIEND_ATTENTION is treated
        // specially, and any other result goes to the else branch.
        MsgTypeEnum messageEnum = MsgTypeEnum.getMessageEnum(item.getContentType());
        AvatarImageView ivNotice = helper.getView(R.id.iv_notice);
        String addTime ="";
        if(messageEnum== MsgTypeEnum.FRIEND_ATTENTION){
            ivNotice.setImageResource(R.mipmap.guanzhu_notice);
            addTime =item.getAddTime();
            // getBodyCommonMsg is dereferenced directly in both branches, so every message bound
            // here needs a non-null body.
            BodyCommonMsg bodyCommonMsg = item.getBodyCommonMsg();
            helper.setText(R.id.tv_title,"新的关注")
                    .setText(R.id.tv_sub_title, TextUtils.isEmpty(bodyCommonMsg.getContent())?"":bodyCommonMsg.getContent())
                    .setText(R.id.tv_time, TextUtils.isEmpty(addTime)?"":addTime);
        }else{
            // This branch covers every type other than follow, and the row title comes from the
            // body rather than from a fixed string.
            ivNotice.setImageResource(R.mipmap.xiaomishu_notice);
            addTime =item.getAddTime();
            BodyCommonMsg bodyCommonMsg = item.getBodyCommonMsg();
            helper.setText(R.id.tv_title,TextUtils.isEmpty(bodyCommonMsg.getTitle())?"":bodyCommonMsg.getTitle())
                  .setText(R.id.tv_sub_title, TextUtils.isEmpty(bodyCommonMsg.getContent())?"":bodyCommonMsg.getContent())
                  .setText(R.id.tv_time, TextUtils.isEmpty(addTime)?"":addTime);
        }


    }
}
