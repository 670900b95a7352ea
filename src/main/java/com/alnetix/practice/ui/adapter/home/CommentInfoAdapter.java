package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.msg.BodyCommonComment;
import com.alnetix.practice.service.entity.msg.BodyCommonReply;
import com.alnetix.practice.service.entity.msg.BodyCommonReplyReply;
import com.alnetix.practice.service.entity.msg.MessageVo;
import com.alnetix.practice.service.entity.msg.MsgTypeEnum;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc   : 评论信息  回复信息
 */

public class CommentInfoAdapter extends BaseQuickAdapter<MessageVo, BaseViewHolder> {


    /**
     * Current user's id; rows whose author id equals it hide the report icon.
     */
    private String mUserId = "";

    /**
     * str is stored as the current user's id and compared with each message author's id during
     * binding.
     */
    public CommentInfoAdapter(List<MessageVo> list, String str) {
        super(R.layout.adapter_comment_info_item, list);
        mUserId = str;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVo item) {
        // All three branches bind these same views, so one layout serves every message kind.
        AvatarImageView ivUser = helper.getView(R.id.iv_user);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvReplay = helper.getView(R.id.tv_replay);

        ImageView ivJubao = helper.getView(R.id.iv_jubao);
        // Comment group: book thought, course thought and discussion comments. A type that matches
        // none of the three groups binds nothing and leaves the views as they were.
        if (MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.BOOK_THOUGHT_COMMENT ||
                MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.COURSE_THOUGHT_COMMENT
                ||
                MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.DISCUSS_COMMENT) {
            // getBodyCommonComment() must be non-null for these types, because its fields are read
            // directly.
            BodyCommonComment bodyCommonComment = item.getBodyCommonComment();
            Glide.with(mContext).load(bodyCommonComment.getFaceUrl()).into(ivUser);
            // equals is called on getUserId(), so it must be non-null; a match means the message
            // is the user's own, and the report icon is hidden.
            if (bodyCommonComment.getUserId().equals(mUserId)) {
                ivJubao.setVisibility(View.GONE);
            } else {
                ivJubao.setVisibility(View.VISIBLE);
            }
            // tv_replay carries getContent() and tv_content carries the comment text; each is
            // hidden when its text is empty and shown otherwise, so recycled rows reset.
            if (TextUtils.isEmpty(bodyCommonComment.getContent())) {
                tvReplay.setVisibility(View.GONE);
            } else {
                tvReplay.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bodyCommonComment.getCommentContent())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
            }
            // Every text falls back to an empty string, so a null field never reaches setText.
            helper.setText(R.id.tv_user_name, TextUtils.isEmpty(bodyCommonComment.getNickname()) ?
                    "" : bodyCommonComment.getNickname())
                    .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                    .setText(R.id.tv_content,
                            TextUtils.isEmpty(bodyCommonComment.getCommentContent()) ? "" : bodyCommonComment.getCommentContent())
                    .setText(R.id.tv_replay,
                            TextUtils.isEmpty(bodyCommonComment.getContent()) ? "" : bodyCommonComment.getContent())
            ;
            // Registering these child ids sends their taps to the adapter's item-child click
            // listener, which gets the tapped view so it can tell the six targets apart by id.
            helper.addOnClickListener(R.id.iv_delete)
                    .addOnClickListener(R.id.tv_delete)//删除评论
                    .addOnClickListener(R.id.iv_jubao)//举报
                    .addOnClickListener(R.id.tv_replay2)//回复
                    .addOnClickListener(R.id.con_body)//信息
                    .addOnClickListener(R.id.iv_reply)//回复按钮
            ;
        } else if (MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.BOOK_THOUGHT_REPLY
                || MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.BK_REPLY
                || MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.VIEWPOINT_REPLY
                || MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.DISCUSS_COMMENT_REPLY
                || MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.COURSE_THOUGHT_REPLY
                || MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.VIDEO_PLAY_REPLY) {
            // Reply group: replies on book thoughts, BK, viewpoints, discussion comments, course
            // thoughts and video plays; the data comes from getBodyCommonReply().
            BodyCommonReply bodyCommonReply = item.getBodyCommonReply();
            Glide.with(mContext).load(bodyCommonReply.getFaceUrl()).into(ivUser);
            // As in the comment group, the report icon is hidden when the reply's author is the
            // current user; getUserId() must be non-null.
            if (bodyCommonReply.getUserId().equals(mUserId)) {
                ivJubao.setVisibility(View.GONE);
            } else {
                ivJubao.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bodyCommonReply.getContent())) {
                tvReplay.setVisibility(View.GONE);
            } else {
                tvReplay.setVisibility(View.VISIBLE);
            }
            // For replies, tv_content shows getReplyContent() and tv_replay shows getContent();
            // each is hidden when empty.
            if (TextUtils.isEmpty(bodyCommonReply.getReplyContent())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_user_name, TextUtils.isEmpty(bodyCommonReply.getNickname()) ?
                    "" : bodyCommonReply.getNickname())
                    .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                    .setText(R.id.tv_content,
                            TextUtils.isEmpty(bodyCommonReply.getReplyContent()) ? "" : bodyCommonReply.getReplyContent())
                    .setText(R.id.tv_replay,
                            TextUtils.isEmpty(bodyCommonReply.getContent()) ? "" : bodyCommonReply.getContent())
            ;
            // Same six click targets as the comment group, so taps reach the listener the same way
            // for every message kind.
            helper.addOnClickListener(R.id.iv_delete)
                    .addOnClickListener(R.id.tv_delete)
                    .addOnClickListener(R.id.iv_jubao)
                    .addOnClickListener(R.id.tv_replay2)
                    .addOnClickListener(R.id.con_body)
                    .addOnClickListener(R.id.iv_reply)
            ;
        } else if (MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.BOOK_THOUGHT_REPLY_REPLY
                || MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.BK_REPLY_REPLY
                || MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.VIEWPOINT_REPLY_REPLY
                || MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.DISCUSS_COMMENT_REPLY_REPLY
                || MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.COURSE_THOUGHT_REPLY_REPLY
                || MsgTypeEnum.getMessageEnum(item.getContentType()) == MsgTypeEnum.VIDEO_PLAY_REPLY_REPLY) {
            // Reply-to-reply group, covering the same six sources as the reply group;
            // getBodyCommonReplyReply() must be non-null.
            BodyCommonReplyReply bodyCommonReplyReply = item.getBodyCommonReplyReply();
            Glide.with(mContext).load(bodyCommonReplyReply.getFaceUrl()).into(ivUser);
            // A reply-to-reply by the current user hides the report icon; the author id must be
            // non-null.
            if (bodyCommonReplyReply.getUserId().equals(mUserId)) {
                ivJubao.setVisibility(View.GONE);
            } else {
                ivJubao.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bodyCommonReplyReply.getContent())) {
                tvReplay.setVisibility(View.GONE);
            } else {
                tvReplay.setVisibility(View.VISIBLE);
            }
            // Same text rules as replies: getReplyContent() goes into tv_content and getContent()
            // into tv_replay, each hidden when empty.
            if (TextUtils.isEmpty(bodyCommonReplyReply.getReplyContent())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_user_name, TextUtils.isEmpty(bodyCommonReplyReply.getNickname()) ?
                    "" : bodyCommonReplyReply.getNickname())
                    .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                    .setText(R.id.tv_content,
                            TextUtils.isEmpty(bodyCommonReplyReply.getReplyContent()) ? "" : bodyCommonReplyReply.getReplyContent())
                    .setText(R.id.tv_replay,
                            TextUtils.isEmpty(bodyCommonReplyReply.getContent()) ? "" : bodyCommonReplyReply.getContent())
            ;
            // Registers the same six child click targets as the other groups.
            helper.addOnClickListener(R.id.iv_delete)
                    .addOnClickListener(R.id.tv_delete)
                    .addOnClickListener(R.id.iv_jubao)
                    .addOnClickListener(R.id.tv_replay2)
                    .addOnClickListener(R.id.con_body)
                    .addOnClickListener(R.id.iv_reply)
            ;
        }


    }
}
