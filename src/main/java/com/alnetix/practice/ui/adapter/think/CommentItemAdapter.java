/*
 * Binds comment rows for a BaseQuickAdapter list. Each row shows the author, date, text, avatar,
 * like count and state, a delete-or-report icon, and either a reply action or a "view N replies"
 * line. convert only draws the row. Taps on the registered child views go to the host's item-child
 * click listener. delete and setLike change the backing data in place and then refresh, so the
 * host can update the screen locally after its own request.
 */
package com.alnetix.practice.ui.adapter.think;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentItemAdapter extends BaseQuickAdapter<ThinkCommentListRes.RowsBean, BaseViewHolder> {

    public CommentItemAdapter(List<ThinkCommentListRes.RowsBean> data) {
        super(R.layout.adapter_replay_item, data);

    }

    /**
     * The position is an index into getData(). A full refresh is used so later rows rebind with
     * their shifted positions.
     */
    public void delete(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Adjusts the count locally. isLike 1 adds one and any other value subtracts one, e.g. a count
     * of 5 becomes 6, then back to 5 with setLike(p, 0). The current state is not checked first,
     * so calling it twice with 1 adds two.
     */
    public void setLike(int position, int isLike) {
        getData().get(position).setIsLike(isLike);
        if (isLike == 1) {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() + 1);
        } else {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() - 1);
        }
        notifyItemChanged(position);

    }

    @Override
    protected void convert(BaseViewHolder helper, ThinkCommentListRes.RowsBean item) {
        TextView tvContentNum = helper.getView(R.id.tv_content_num);
        ImageView ivCk = helper.getView(R.id.iv_ck);

        TextView tvZanNum = helper.getView(R.id.tv_zan_num);
        ImageView ivZan = helper.getView(R.id.iv_zan);
        ImageView del = helper.getView(R.id.iv_del);
        // Forced visible on each bind so a recycled row never keeps a hidden like control.
        tvZanNum.setVisibility(View.VISIBLE);
        ivZan.setVisibility(View.VISIBLE);
        // Concatenating with "" never gives an empty string, so the count always shows as a
        // number, e.g. 0 shows as "0".
        tvZanNum.setText(TextUtils.isEmpty(item.getLikeCount() + "") ? "" : item.getLikeCount() + "");
        // Both icons sit on the same iv_del view and click id, so the host must check optionDelete
        // to tell a delete from a report.
        if (item.getOptionDelete() == 1) {
            del.setImageResource(R.mipmap.ic_delete);
        } else {
            del.setImageResource(R.mipmap.ic_jubao);
        }
        if (item.getIsLike() == 1) {
            ivZan.setImageResource(R.mipmap.give_like_sele);
        } else {
            ivZan.setImageResource(R.mipmap.give_like_nor);
        }

        TextView tvContent = helper.getView(R.id.tv_content_replay);
        // Prefixing "" turns each value into a String for setText.
        helper.setText(R.id.tv_user_name, "" + item.getNickname())
                .setText(R.id.tv_date, "" + item.getAddTime())
                .setText(R.id.tv_content, "" + item.getContent());
        AvatarImageView avOne;
        avOne = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(avOne);
        final int replyCount = item.getReplyCount();
        // With no replies the reply action is shown. Otherwise the row shows the count line
        // instead, e.g. 3 replies gives "查看3条回复".
        if (replyCount == 0) {
            tvContent.setVisibility(View.VISIBLE);
            tvContentNum.setVisibility(View.GONE);
            ivCk.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.GONE);
            tvContentNum.setVisibility(View.VISIBLE);
            ivCk.setVisibility(View.VISIBLE);
            tvContentNum.setText(String.format("查看%s条回复", replyCount));
        }
        // Only these ids forward taps to the host's child click listener. A new clickable view in
        // the layout must be added here.
        helper.addOnClickListener(R.id.tv_content_replay)
                .addOnClickListener(R.id.tv_content_num)
                .addOnClickListener(R.id.iv_zan)
                .addOnClickListener(R.id.tv_zan_num)
                .addOnClickListener(R.id.iv_user)
                .addOnClickListener(R.id.iv_del);
    }

}
