/*
 * Shows user posts about courses much as the adapter on adapter_course_feelings_item does, but
 * with its own layout, no membership badge and an open/closed switch shown only on the viewing
 * user's own posts. convert fills the course card, avatar, switch, badges, highlighted content and
 * counts, and registers child views whose taps the host handles, including the switch container.
 * The host writes results back through setLike, setCount, setData and delete, which change the
 * list at a position and rebind. mUserId is set once and compared with each row's user id.
 */
package com.alnetix.practice.ui.adapter.course;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.course.CourseThoughtList2Response;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.RadiusImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseFeeling3Adapter extends BaseQuickAdapter<CourseThoughtList2Response.RowsDTO, BaseViewHolder> {
    /**
     * Id of the viewing user; equals is called on it for every row, so it must be non-null.
     */
    private String mUserId;

    public CourseFeeling3Adapter(List<CourseThoughtList2Response.RowsDTO> data, String userId) {
        super(R.layout.adapter_course_feelings_3_item, data);
        this.mUserId = userId;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseThoughtList2Response.RowsDTO item) {
        holder.getView(R.id.adapter_course_feelings_item_course).setVisibility(View.VISIBLE);
        RadiusImageView imageView = holder.getView(R.id.adapter_course_feelings_item_course_img);
        imageView.setRadiusSize(5);
        if (!TextUtils.isEmpty(item.getCourse().getCoverUrl())) {
            Glide.with(mContext).load(item.getCourse().getCoverUrl())
                    .into(imageView);

        }
        holder.setText(R.id.adapter_course_feelings_item_course_title, item.getCourse().getTitle());
        holder.setText(R.id.adapter_course_feelings_item_course_teacher, item.getCourse().getSubtitle());
        AvatarImageView icon = holder.getView(R.id.adapter_course_feelings_item_icon);
        if (!TextUtils.isEmpty(item.getFaceUrl())) {
            Glide.with(mContext)
                    .load(item.getFaceUrl())
                    .into(icon);
        } else {
            // clear cancels any pending load for this recycled view, and the drawable is then
            // nulled so no earlier avatar stays visible.
            Glide.with(mContext).clear(icon);
            icon.setImageDrawable(null);
        }
        // The report button is hidden on the viewer's own posts, the same rows where the switch
        // below appears.
        holder.getView(R.id.adapter_course_feelings_item_report).setVisibility(mUserId.equals(item.getUserId()) ? View.GONE : View.VISIBLE);
        int isOpen = item.getIsOpen();
        ImageView isOpenimage = holder.getView(R.id.iv_kg);
        // Only the author sees the open/closed switch
        if (mUserId.equals(item.getUserId())) {

            holder.getView(R.id.con_kg).setVisibility(View.VISIBLE);
            // 1 shows the on image; any other value shows the off image.
            isOpenimage.setImageResource(isOpen == 1 ? R.mipmap.ic_kai : R.mipmap.ic_guan);

        } else {
            holder.getView(R.id.con_kg).setVisibility(View.GONE);
        }
        holder.setText(R.id.adapter_course_feelings_item_name, item.getNickname());
        // Only a non-null status equal to 1 shows the tj badge.
        if (item.getRecommendStatus() != null && item.getRecommendStatus() == 1) {
            holder.getView(R.id.adapter_course_feelings_item_tj).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.adapter_course_feelings_item_tj).setVisibility(View.GONE);
        }
        holder.setText(R.id.adapter_course_feelings_item_time, item.getAddTime());

        // Content of the form "...$topic$rest" shows the topic highlighted
        String[] splitContent = item.getContent().split("\\$");
        // Trailing empty parts are dropped by split, so "a$b$" has two parts and is shown as plain
        // text. With "x$tag$body" the leading "x" is not shown, "$tag$" is coloured and "body"
        // follows, both escaped before Html.fromHtml.
        if (splitContent.length == 3) {
            holder.setText(R.id.adapter_course_feelings_item_content, Html.fromHtml("<font color='#2986FF'>$"
                            + TextUtils.htmlEncode(splitContent[1]) + "$</font>"
                            + TextUtils.htmlEncode(splitContent[2]))
            );
        } else {
            holder.setText(R.id.adapter_course_feelings_item_content, item.getContent());
        }
        ImageView imgPraise = holder.getView(R.id.iv_adapter_course_feelings_item_praise);
        // Any value other than 1 shows the not-liked image.
        if (item.getIsLike() == 1) {
            imgPraise.setImageResource(R.mipmap.course_feelings_praise_yes);
        } else {
            imgPraise.setImageResource(R.mipmap.course_feelings_praise_no);
        }

        // The membership badge is always hidden in this layout.
        holder.getView(R.id.adapter_course_feelings_item_vip).setVisibility(View.GONE);
        // Concatenating "" gives a String, so setText does not read the count as a resource id.
        holder.setText(R.id.tv_adapter_course_feelings_item_praise, item.getLikeCount() + "");
        holder.setText(R.id.tv_adapter_course_feelings_item_comment, item.getCommentCount() + "");

        // Taps on con_kg can only happen on the viewer's own rows, because the container is GONE
        // on everyone else's.
        holder.addOnClickListener(R.id.adapter_course_feelings_item_icon)
                .addOnClickListener(R.id.ll_adapter_course_feelings_item_praise)
                .addOnClickListener(R.id.ll_adapter_course_feelings_item_comment)
                .addOnClickListener(R.id.ll_adapter_course_feelings_item_share)
                .addOnClickListener(R.id.adapter_course_feelings_item_course)
                .addOnClickListener(R.id.con_kg)
                .addOnClickListener(R.id.adapter_course_feelings_item_report);
    }

    /**
     * Applies the new state and shifts the shown count by one, for example from 7 to 8 when liked
     * and from 7 to 6 when unliked. The position must be a valid index into getData().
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

    /**
     * Replaces the comment total for one row and rebinds just that row.
     */
    public void setCount(int position, int count) {
        getData().get(position).setCommentCount(count);
        notifyItemChanged(position);
    }

    /**
     * Writes all three values as given; it does not add to or subtract from the current count.
     */
    public void setData(int position, int count, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        getData().get(position).setCommentCount(count);
        notifyItemChanged(position);
    }

    /**
     * Later rows shift down by one index, so the whole list is refreshed to rebind them at their
     * new positions.
     */
    public void delete(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }


}
