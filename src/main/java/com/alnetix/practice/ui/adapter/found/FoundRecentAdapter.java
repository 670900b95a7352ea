/*
 * Binds comment rows (BkCommentListRes.RowsBean) into adapter_found_recent_item with the same flow
 * as the hot-comment adapter, but with an action icon that switches between delete and report.
 * Because holders are recycled, each bind sets every view that varies by item: action icon, like
 * icon and colour, text fields, avatar and reply area. Clicks on the like icon and count, the
 * action icon, the reply prompt and the reply count are reported as child clicks with the row
 * position.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoundRecentAdapter extends BaseQuickAdapter<BkCommentListRes.RowsBean, BaseViewHolder> {

    public FoundRecentAdapter(List<BkCommentListRes.RowsBean> data) {
        super(R.layout.adapter_found_recent_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BkCommentListRes.RowsBean item) {
        TextView tv_content_num = helper.getView(R.id.tv_content_num);
        ImageView iv_ck = helper.getView(R.id.iv_ck);
        TextView tv_zan_num = helper.getView(R.id.tv_zan_num);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        ImageView iv_del = helper.getView(R.id.iv_del);

        // An optionDelete of 1 shows the delete icon; any other value, including 0, shows the
        // report icon on the same clickable view.
        iv_del.setImageResource(item.getOptionDelete() == 1?R.mipmap.ic_delete:R.mipmap.ic_jubao);
        tv_zan_num.setVisibility(View.VISIBLE);
        iv_zan.setVisibility(View.VISIBLE);

        tv_zan_num.setText(TextUtils.isEmpty("" + item.getLikeCount()) ? "" : item.getLikeCount() + "");
        // An isLike of 1 selects the filled icon and the text_show2 colour; every other value
        // selects the outline icon and col_2222. Both branches set the colour so a recycled row
        // does not keep the previous one.
        if (item.getIsLike() == 1) {
            iv_zan.setImageResource(R.mipmap.give_like_sele);
            tv_zan_num.setTextColor(mContext.getResources().getColor(R.color.text_show2));
        } else {
            iv_zan.setImageResource(R.mipmap.give_like_nor);
            tv_zan_num.setTextColor(mContext.getResources().getColor(R.color.col_2222));
        }
        TextView tv_content_replay = helper.getView(R.id.tv_content_replay);

        helper.setText(R.id.tv_user_name, "" + item.getNickname())
                .setText(R.id.tv_date, "" + item.getAddTime())
                .setText(R.id.tv_content, "" + item.getContent())

        ;

        AvatarImageView iv_user = helper.getView(R.id.iv_user);
        // Without a context no avatar work happens at all, so the recycled image stays as it was.
        if (mContext != null ) {
            // An empty URL cancels any pending load and clears the recycled avatar. With memory and disk
            // caches off, every bind fetches again, so a new picture behind the same URL appears
            // at once.
            if(!TextUtils.isEmpty(item.getFaceUrl())){
                Glide.with(mContext).load(item.getFaceUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(iv_user);
            } else {
                Glide.with(mContext).clear(iv_user);
                iv_user.setImageDrawable(null);
            }
        }
        int replyCount = item.getReplyCount();
        // A comment with no replies shows the reply prompt. With, say, 5 replies the prompt is
        // hidden and the text reads "查看5条回复" next to the arrow.
        if (replyCount == 0) {
            tv_content_replay.setVisibility(View.VISIBLE);
            tv_content_num.setVisibility(View.GONE);
            iv_ck.setVisibility(View.GONE);
        } else {
            tv_content_replay.setVisibility(View.GONE);
            tv_content_num.setVisibility(View.VISIBLE);
            iv_ck.setVisibility(View.VISIBLE);
            tv_content_num.setText(String.format("查看%s条回复", replyCount));
        }
        // These ids go to the adapter's item-child click listener; iv_del here is the view whose
        // icon was chosen above.
        helper.addOnClickListener(R.id.iv_zan)
                .addOnClickListener(R.id.tv_zan_num)
                .addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.tv_content_replay)
                .addOnClickListener(R.id.tv_content_num);
    }
}
