/*
 * Binds comment rows (BkCommentListRes.RowsBean) into adapter_found_recent_item: author, time,
 * text, avatar, a like count with a like icon, and a reply area. The like icon uses the
 * notice-style images chosen by isLike, and the text colour does not change. When the comment has
 * no replies, a reply prompt is shown; otherwise the reply count and its arrow replace it. The
 * like, report, reply and reply-count views are registered as child clicks, so the host handles
 * them by row position.
 */
package com.alnetix.practice.ui.adapter.found;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.find.BkCommentListRes;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoundHotAdapter extends BaseQuickAdapter<BkCommentListRes.RowsBean, BaseViewHolder> {

    public FoundHotAdapter(List<BkCommentListRes.RowsBean> data) {
        super(R.layout.adapter_found_recent_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BkCommentListRes.RowsBean item) {
        TextView tv_content_num = helper.getView(R.id.tv_content_num);
        ImageView iv_ck = helper.getView(R.id.iv_ck);
        TextView tv_zan_num = helper.getView(R.id.tv_zan_num);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        // The like views are made visible on every bind because the layout is shared and a
        // recycled holder may carry an earlier state.
        tv_zan_num.setVisibility(View.VISIBLE);
        iv_zan.setVisibility(View.VISIBLE);

        tv_zan_num.setText(TextUtils.isEmpty("" + item.getLikeCount()) ? "" : item.getLikeCount() + "");
        if (item.getIsLike() == 1) {
            iv_zan.setImageResource(R.mipmap.ic_zan_notice_sel);
        } else {
            iv_zan.setImageResource(R.mipmap.ic_zan_notice);
        }
        TextView tv_content_replay = helper.getView(R.id.tv_content_replay);

        helper.setText(R.id.tv_user_name, "" + item.getNickname())
                .setText(R.id.tv_date, "" + item.getAddTime())
                .setText(R.id.tv_content, "" + item.getContent())

        ;

        AvatarImageView iv_user = helper.getView(R.id.iv_user);
        // The avatar load is skipped when the adapter has no context, since Glide.with needs one.
        if (mContext != null) {
            Glide.with(mContext).load(item.getFaceUrl()).into(iv_user);
        }
        int replyCount = item.getReplyCount();
        // Zero replies shows the reply prompt and hides the count and arrow. With 3 replies, the
        // prompt is hidden and the text reads "查看3条回复".
        if (replyCount == 0) {
            tv_content_replay.setVisibility(View.VISIBLE);
            tv_content_num.setVisibility(View.GONE);
            iv_ck.setVisibility(View.GONE);
        } else {
            tv_content_replay.setVisibility(View.GONE);
            tv_content_num.setVisibility(View.VISIBLE);
            iv_ck.setVisibility(View.VISIBLE);
            // %s with an int argument prints its decimal value.
            tv_content_num.setText(String.format("查看%s条回复", replyCount));
        }
        helper.addOnClickListener(R.id.iv_zan)
                .addOnClickListener(R.id.tv_zan_num)
                .addOnClickListener(R.id.iv_jubao)
                .addOnClickListener(R.id.tv_content_replay)
                .addOnClickListener(R.id.tv_content_num);
    }
}
