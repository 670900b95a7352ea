/*
 * Shows user posts as list rows with the author's avatar, name, badges, highlighted content and
 * like/comment counts, but with no course card, and registers child views whose taps the host
 * handles. It shares its row layout with the course-card variant. After an action the host calls
 * setLike, setCount, setData or delete, which update the item at a position and rebind. mUserId is
 * set once and used to hide the report button on the viewer's own posts.
 */
package com.alnetix.practice.ui.adapter.course;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.course.CourseThoughtListResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseFeelingsAdapter extends BaseQuickAdapter<CourseThoughtListResponse.RowsDTO, BaseViewHolder> {
    /**
     * Viewing user's id; equals is called on it, so it must not be null.
     */
    private String mUserId;

    public CourseFeelingsAdapter(List<CourseThoughtListResponse.RowsDTO> data, String userId) {
        super(R.layout.adapter_course_feelings_item, data);
        this.mUserId = userId;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseThoughtListResponse.RowsDTO item) {

        AvatarImageView icon = holder.getView(R.id.adapter_course_feelings_item_icon);
        if (!TextUtils.isEmpty(item.getFaceUrl())) {
            Glide.with(mContext)
                    .load(item.getFaceUrl())
                    .into(icon);

        } else {
            // Loading null still passes the view to Glide, which replaces any avatar left from the
            // row this holder showed before.
            Glide.with(mContext)
                    .load((String) null)
                    .into(icon);
        }
        // Equal ids mean the viewer wrote this post, and the report button is hidden.
        holder.getView(R.id.adapter_course_feelings_item_report).setVisibility(mUserId.equals(item.getUserId()) ? View.GONE : View.VISIBLE);

        holder.setText(R.id.adapter_course_feelings_item_name, item.getNickname());
        // A null status or any value other than 1 hides the tj badge.
        if (item.getRecommendStatus() != null && item.getRecommendStatus() == 1) {
            holder.getView(R.id.adapter_course_feelings_item_tj).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.adapter_course_feelings_item_tj).setVisibility(View.GONE);
        }
        holder.setText(R.id.adapter_course_feelings_item_time, item.getAddTime());

        // Content of the form "...$topic$rest" shows the topic highlighted
        String[] splitContent = item.getContent().split("\\$");
        // Only exactly three parts are highlighted: for "see$tip$now" the text "see" is not shown,
        // "$tip$" is coloured and "now" follows. "a$b$" splits into two parts because trailing
        // empties are dropped, so it stays plain.
        if (splitContent.length == 3) {
            holder.setText(R.id.adapter_course_feelings_item_content, Html.fromHtml("<font color='#2986FF'>$"
                            + TextUtils.htmlEncode(splitContent[1]) + "$</font>"
                            + TextUtils.htmlEncode(splitContent[2]))
            );
        } else {
            holder.setText(R.id.adapter_course_feelings_item_content, item.getContent());
        }
        ImageView imgPraise = holder.getView(R.id.iv_adapter_course_feelings_item_praise);

        if (item.getIsLike() == 1) {
            imgPraise.setImageResource(R.mipmap.course_feelings_praise_yes);
        } else {
            imgPraise.setImageResource(R.mipmap.course_feelings_praise_no);
        }

        ImageView vipImg = holder.getView(R.id.adapter_course_feelings_item_vip);
        // Reset to visible on every bind; type 1 or type 2 chooses the image, and any other type
        // hides the badge.
        vipImg.setVisibility(View.VISIBLE);
        if (item.getVipType() == 1) {
            vipImg.setImageResource(R.mipmap.mine_vip_01);
        } else if (item.getVipType() == 2) {
            vipImg.setImageResource(R.mipmap.mine_svip);
        } else {
            vipImg.setVisibility(View.GONE);
        }

        // The "" makes these Strings, so setText uses its text overload and not the
        // string-resource one.
        holder.setText(R.id.tv_adapter_course_feelings_item_praise, item.getLikeCount() + "");
        holder.setText(R.id.tv_adapter_course_feelings_item_comment, item.getCommentCount() + "");
        holder.addOnClickListener(R.id.adapter_course_feelings_item_icon)
                .addOnClickListener(R.id.ll_adapter_course_feelings_item_praise)
                .addOnClickListener(R.id.ll_adapter_course_feelings_item_comment)
                .addOnClickListener(R.id.ll_adapter_course_feelings_item_share)
                .addOnClickListener(R.id.adapter_course_feelings_item_report);
    }


    /**
     * The count follows the new state by one step: 10 becomes 11 when isLike is 1 and 9 otherwise.
     * The position must index getData().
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

    public void setCount(int position, int count) {
        getData().get(position).setCommentCount(count);
        notifyItemChanged(position);
    }

    /**
     * Overwrites the like state and both totals rather than adjusting them.
     */
    public void setData(int position, int count, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        getData().get(position).setCommentCount(count);
        notifyItemChanged(position);
    }

    /**
     * Removing shifts every later index down by one, so the whole list is refreshed instead of one
     * item.
     */
    public void delete(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }
}
