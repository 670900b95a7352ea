/*
 * Binds like-notification messages to rows. The message content type is mapped to MsgTypeEnum, and
 * two groups of like types read different bodies: getBodyCommonLike for three types and
 * getBodyCommonCommentLike for six. Both branches fill the avatar, nickname, time and content in
 * the same way and register clicks on the two delete views and the report icon. A message of any
 * other type only gets its report icon hidden; its other views keep whatever a recycled row last
 * held.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.msg.BodyCommonCommentLike;
import com.alnetix.practice.service.entity.msg.BodyCommonLike;
import com.alnetix.practice.service.entity.msg.MessageVo;
import com.alnetix.practice.service.entity.msg.MsgTypeEnum;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZanNoticeAdapter extends BaseQuickAdapter<MessageVo, BaseViewHolder> {

    private String mUserId;

    public ZanNoticeAdapter(List<MessageVo> data, String mUserId) {
        super(R.layout.adapter_zan_notice_item, data);
        this.mUserId = mUserId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVo item) {
        AvatarImageView ivUser = helper.getView(R.id.iv_user);
        ImageView jubao = helper.getView(R.id.iv_jubao);
        // Hidden on every row, even though the branches below still register a click on it.
        jubao.setVisibility(View.GONE);
        MsgTypeEnum messageEnum = MsgTypeEnum.getMessageEnum(item.getContentType());
        // Likes on a book thought, a discussion or a course thought carry their data in the
        // common-like body.
        if (messageEnum == MsgTypeEnum.BOOK_THOUGHT_LIKE || messageEnum == MsgTypeEnum.DISCUSS_LIKE || messageEnum == MsgTypeEnum.COURSE_THOUGHT_LIKE) {
            BodyCommonLike bodyCommonLike = item.getBodyCommonLike();
            // The avatar is loaded from the face URL of whichever body the type selected.
            Glide.with(mContext).load(bodyCommonLike.getFaceUrl()).into(ivUser);
            String userId = bodyCommonLike.getUserId();
            // Null or empty nickname, time and content are shown as "" so no recycled text
            // remains.
            helper.setText(R.id.tv_user_name, TextUtils.isEmpty(bodyCommonLike.getNickname()) ? "" : bodyCommonLike.getNickname())
                    .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                    .setText(R.id.tv_replay, TextUtils.isEmpty(bodyCommonLike.getContent()) ? "" : bodyCommonLike.getContent());
            // These ids go to BaseQuickAdapter's item-child click listener, which the hosting
            // screen handles with the row position.
            helper.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.iv_jubao);
        } else if (messageEnum == MsgTypeEnum.BOOK_THOUGHT_COMMENT_LIKE || messageEnum == MsgTypeEnum.BK_COMMENT_LIKE ||
                messageEnum == MsgTypeEnum.VIEWPOINT_LIKE || messageEnum == MsgTypeEnum.DISCUSS_COMMENT_LIKE
                || messageEnum == MsgTypeEnum.COURSE_THOUGHT_COMMENT_LIKE || messageEnum == MsgTypeEnum.VIDEO_PLAY_COMMENT_LIKE) {
            // Likes on comments of several content kinds carry their data in the
            // common-comment-like body instead.
            BodyCommonCommentLike bodyCommonCommentLike = item.getBodyCommonCommentLike();
            Glide.with(mContext).load(bodyCommonCommentLike.getFaceUrl()).into(ivUser);
            String userId = bodyCommonCommentLike.getUserId();
            helper.setText(R.id.tv_user_name, TextUtils.isEmpty(bodyCommonCommentLike.getNickname()) ? "" : bodyCommonCommentLike.getNickname())
                    .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                    .setText(R.id.tv_replay, TextUtils.isEmpty(bodyCommonCommentLike.getContent()) ? "" : bodyCommonCommentLike.getContent());
            helper.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.iv_jubao);

        }

    }
}
