/*
 * Binds reply rows into the same row layout the comment list uses. A reply of type 2 gets a
 * colored "回复  nickname:" prefix in front of its text. Every row shows the reply action, hides the
 * reply-count line, and draws a delete-or-report icon from optionDelete. Taps on the reply, count
 * and delete views go to the host's item-child click listener, and delete removes a row locally
 * after the host acts.
 */
package com.alnetix.practice.ui.adapter.think;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.ResourceManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReplayItemAdapter extends BaseQuickAdapter<ReplayListRes.RowsBean, BaseViewHolder> {

    public ReplayItemAdapter(List<ReplayListRes.RowsBean> data) {
        super(R.layout.adapter_replay_item, data);

    }

    /**
     * Removes by index in getData() and refreshes everything so later rows rebind with their new
     * positions.
     */
    public void delete(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplayListRes.RowsBean item) {
        TextView tvContentNum = helper.getView(R.id.tv_content_num);
        TextView tvContent = helper.getView(R.id.tv_content_replay);
        TextView tvContent1 = helper.getView(R.id.tv_content);
        String txt = item.getContent();
        if (item.getType() == 2) {
            // Highlight the "reply" prefix and the target nickname
            txt = "回复  " + item.getToNickname() + ":  " + txt;
            // The text is "回复  " + nickname + ":  " + content. Span [0,2) grays the two-character
            // "回复", and span [4, 4 + nickname length) colors the nickname, skipping the two
            // spaces. For nickname "Amy" the indices 4 to 6 are colored, and the colon at index 7
            // is not.
            SpannableString string = new SpannableString(txt);
            string.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_666)), 0, 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_ffba44)), 4,
                    4 + item.getToNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent1.setText(string);
        } else {
            tvContent1.setText(txt);
        }
        helper.setText(R.id.tv_user_name, "" + item.getFromNickname())
                .setText(R.id.tv_date, "" + item.getAddTime());
        AvatarImageView avOne;
        avOne = helper.getView(R.id.iv_user);
        // Loading with the application context ties the Glide request to the app's lifecycle
        // rather than the screen's.
        Glide.with(MyApp.getMyApplication()).load(item.getFromFaceUrl()).into(avOne);
        // Replies always show the reply action and never the count line, unlike comments.
        tvContent.setVisibility(View.VISIBLE);
        tvContentNum.setVisibility(View.GONE);
        ImageView del = helper.getView(R.id.iv_del);
        helper.addOnClickListener(R.id.tv_content_replay)
                .addOnClickListener(R.id.tv_content_num).addOnClickListener(R.id.iv_del);
        int optionDelete = item.getOptionDelete();
        // The icon is set only when the layout yields an iv_del view. 1 shows delete and anything
        // else shows report.
        if (del != null) {
            del.setImageResource(optionDelete == 1 ? R.mipmap.ic_delete : R.mipmap.ic_jubao);
        }
    }

}
