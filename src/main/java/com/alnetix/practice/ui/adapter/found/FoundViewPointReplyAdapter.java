/*
 * Binds replies to a view-point comment (ViewPointReplyListRes.RowsBean) into
 * adapter_replay_item_recent, following the same steps as the recent reply adapter. Type 2 marks a
 * reply to another user, shown as a prefix, the target nickname and the content, with two coloured
 * spans; other types show the content alone. The action icon is delete when optionDelete is 1 and
 * report otherwise. The reply prompt is always visible and the reply count always hidden, and
 * clicks on the prompt and the action icon go out as child clicks.
 */
package com.alnetix.practice.ui.adapter.found;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.ResourceManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoundViewPointReplyAdapter extends BaseQuickAdapter<ViewPointReplyListRes.RowsBean, BaseViewHolder> {

    public FoundViewPointReplyAdapter(List<ViewPointReplyListRes.RowsBean> data) {
        super(R.layout.adapter_replay_item_recent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewPointReplyListRes.RowsBean item) {
        TextView tv_content_num = helper.getView(R.id.tv_content_num);
        TextView replayTv = helper.getView(R.id.tv_content_replay);
        TextView contentTv = helper.getView(R.id.tv_content);
        ImageView imageView = helper.getView(R.id.iv_jubao);
        int optionDelete = item.getOptionDelete();
        // The null check lets a layout without iv_jubao still bind.
        if (imageView != null) {
            imageView.setImageResource(optionDelete == 1 ? R.mipmap.ic_delete : R.mipmap.ic_jubao);

        }

        String content = item.getContent();
        if (item.getType() == 2) {
//            表示回复
            String replayContent = "回复  " + item.getToNickname() + ":  " + content;
            SpannableString holder = new SpannableString(replayContent);
            holder.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_666)), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The end index is 4 plus the nickname length, 6 for "Bo", so only the nickname gets
            // col_ffba44, while the prefix in range 0 to 2 gets col_666.
            holder.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_ffba44)), 4, item.getToNickname().length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            contentTv.setText(holder);
        } else {
            contentTv.setText(content);
        }

        helper.setText(R.id.tv_user_name, "" + item.getFromNickname())
                .setText(R.id.tv_date, "" + item.getAddTime());

        AvatarImageView iv_user = helper.getView(R.id.iv_user);
        // The application context ties the image request to the application's lifecycle instead of
        // the hosting screen.
        Glide.with(MyApp.getMyApplication())
                .load(item.getFromFaceUrl())
                .into(iv_user);
        replayTv.setVisibility(View.VISIBLE);
        tv_content_num.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.tv_content_replay)
                .addOnClickListener(R.id.iv_jubao);

    }

}
