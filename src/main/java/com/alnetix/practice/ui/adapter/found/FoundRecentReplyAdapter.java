/*
 * Binds replies (BkCommentReplayList.RowsBean) into adapter_replay_item_recent. A reply of type 2
 * is addressed to another user and is rendered as a prefixed, two-colour line; other types show
 * the content as is. The action icon switches between delete and report based on optionDelete. The
 * reply prompt is always shown and the reply count is always hidden. convert reports clicks on the
 * reply prompt and the action icon through BaseQuickAdapter's child-click mechanism, while the
 * listener field is only set from outside.
 */
package com.alnetix.practice.ui.adapter.found;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.ResourceManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoundRecentReplyAdapter extends BaseQuickAdapter<BkCommentReplayList.RowsBean, BaseViewHolder> {

    public FoundRecentReplyAdapter(List<BkCommentReplayList.RowsBean> data) {
        super(R.layout.adapter_replay_item_recent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BkCommentReplayList.RowsBean item) {
        TextView tv_content_num = helper.getView(R.id.tv_content_num);
        TextView replayTv = helper.getView(R.id.tv_content_replay);
        TextView contentTv = helper.getView(R.id.tv_content);

        int optionDelete = item.getOptionDelete();
        ImageView view = helper.getView(R.id.iv_jubao);
        // The null check lets the adapter bind a layout that has no iv_jubao view.
        if (view != null) {
            view.setImageResource(optionDelete == 1 ? R.mipmap.ic_delete : R.mipmap.ic_jubao);

        }

        String content = item.getContent();
        if (item.getType() == 2) {
//            表示回复
            String replayContent = "回复  " + item.getToNickname() + ":  " + content;
            SpannableString holder = new SpannableString(replayContent);
            // The range 0 to 2 colours only the two characters of the prefix with col_666.
            holder.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_666)), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The nickname runs from 4 to 4 plus its length, 4 to 7 for "Ann", in col_ffba44. The
            // colon and content keep the view's default colour.
            holder.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_ffba44)), 4, item.getToNickname().length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            contentTv.setText(holder);
        } else {
            contentTv.setText(content);
        }

        helper.setText(R.id.tv_user_name, "" + item.getFromNickname())
                .setText(R.id.tv_date, "" + item.getAddTime());

        AvatarImageView iv_user = helper.getView(R.id.iv_user);
        // Loading through the application context binds the request to the application lifecycle
        // rather than to a screen.
        Glide.with(MyApp.getMyApplication()).load(item.getFromFaceUrl()).into(iv_user);
        replayTv.setVisibility(View.VISIBLE);
        tv_content_num.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.tv_content_replay)
                .addOnClickListener(R.id.iv_jubao);
        helper.getAdapterPosition();

    }

    public OnCheckListener listener;

    public interface OnCheckListener {
        void onItemClick(int position, List<BkCommentReplayList.RowsBean> bean, int type);
    }

    public void setListener(OnCheckListener listener) {
        this.listener = listener;
    }
}
