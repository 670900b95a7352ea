/*
 * Shows user posts about courses as list rows: convert fills the course card, the author's avatar
 * and name, badges, highlighted content and like/comment counts, and registers child views whose
 * taps the host handles. The host then reports results back through setLike, setCount, setData and
 * delete, which change the backing list at a position and ask the list to rebind. mUserId, fixed
 * at construction, decides for each row whether the report button shows.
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

public class CourseFeeling2Adapter extends BaseQuickAdapter<CourseThoughtList2Response.RowsDTO, BaseViewHolder> {
    /**
     * Id of the viewing user, compared with each row's user id; equals is called on it, so it must
     * not be null.
     */
    private String mUserId;

    public CourseFeeling2Adapter(List<CourseThoughtList2Response.RowsDTO> data, String userId) {
        super(R.layout.adapter_course_feelings_item, data);
        this.mUserId = userId;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseThoughtList2Response.RowsDTO item) {
        holder.getView(R.id.adapter_course_feelings_item_course).setVisibility(View.VISIBLE);
        RadiusImageView imageView = holder.getView(R.id.adapter_course_feelings_item_course_img);
        // Cover corners use radius 5, smaller than the 8 used on the course list cards.
        imageView.setRadiusSize(5);
        if (!TextUtils.isEmpty(item.getCourse().getCoverUrl())) {
            Glide.with(mContext).load(item.getCourse().getCoverUrl())
                    .into(imageView);

        }
        holder.setText(R.id.adapter_course_feelings_item_course_title, item.getCourse().getTitle());
        holder.setText(R.id.adapter_course_feelings_item_course_teacher, item.getCourse().getSubtitle());
        AvatarImageView icon = holder.getView(R.id.adapter_course_feelings_item_icon);
        // In the empty case, loading null still hands the view to Glide, so any avatar left from
        // the row this recycled holder showed before is dropped.
        if (!TextUtils.isEmpty(item.getFaceUrl())) {
            Glide.with(mContext)
                    .load(item.getFaceUrl())
                    .into(icon);
        } else {
            Glide.with(mContext)
                    .load((String) null)
                    .into(icon);
        }

        // Hidden when the row belongs to the viewing user, so the report button appears only on
        // other people's posts.
        holder.getView(R.id.adapter_course_feelings_item_report).setVisibility(mUserId.equals(item.getUserId()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.adapter_course_feelings_item_name, item.getNickname());
        // The status is null-checked before comparing; only 1 shows the tj badge, and any other
        // value or null hides it.
        if (item.getRecommendStatus() != null && item.getRecommendStatus() == 1) {
            holder.getView(R.id.adapter_course_feelings_item_tj).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.adapter_course_feelings_item_tj).setVisibility(View.GONE);
        }
        holder.setText(R.id.adapter_course_feelings_item_time, item.getAddTime());

        // Content of the form "...$topic$rest" shows the topic highlighted
        String[] splitContent = item.getContent().split("\\$");
        // split drops trailing empty strings, so "a$b$" gives two parts and shows as plain text,
        // while "hi$news$today" gives three: "hi" before the first $ is not shown, "$news$" is
        // drawn in the accent colour and "today" follows. Four or more parts also fall back to
        // plain text.
        if (splitContent.length == 3) {
            // The topic and the rest are escaped before Html.fromHtml, so markup in them shows as
            // typed.
            holder.setText(R.id.adapter_course_feelings_item_content, Html.fromHtml("<font color='#2986FF'>$"
                            + TextUtils.htmlEncode(splitContent[1]) + "$</font>"
                            + TextUtils.htmlEncode(splitContent[2]))
            );
        } else {
            holder.setText(R.id.adapter_course_feelings_item_content, item.getContent());
        }
        ImageView imgPraise = holder.getView(R.id.iv_adapter_course_feelings_item_praise);

        // Any value other than 1 counts as not liked.
        if (item.getIsLike() == 1) {
            imgPraise.setImageResource(R.mipmap.course_feelings_praise_yes);
        } else {
            imgPraise.setImageResource(R.mipmap.course_feelings_praise_no);
        }

        ImageView vipImg = holder.getView(R.id.adapter_course_feelings_item_vip);
        // Made visible first so a row recycled from a hidden badge shows again; type 1 and type 2
        // pick one of two images, and any other type hides it.
        vipImg.setVisibility(View.VISIBLE);
        if (item.getVipType() == 1) {
            vipImg.setImageResource(R.mipmap.mine_vip_01);
        } else if (item.getVipType() == 2) {
            vipImg.setImageResource(R.mipmap.mine_svip);
        } else {
            vipImg.setVisibility(View.GONE);
        }

        // Appending "" makes a String, so setText takes the text overload rather than the one that
        // reads an int as a string resource id.
        holder.setText(R.id.tv_adapter_course_feelings_item_praise, item.getLikeCount() + "");
        holder.setText(R.id.tv_adapter_course_feelings_item_comment, item.getCommentCount() + "");

        // Taps on these ids reach the adapter's child-click listener, where the host tells them
        // apart by view id and row position.
        holder.addOnClickListener(R.id.adapter_course_feelings_item_icon)
                .addOnClickListener(R.id.ll_adapter_course_feelings_item_praise)
                .addOnClickListener(R.id.ll_adapter_course_feelings_item_comment)
                .addOnClickListener(R.id.ll_adapter_course_feelings_item_share)
                .addOnClickListener(R.id.adapter_course_feelings_item_course)
                .addOnClickListener(R.id.adapter_course_feelings_item_report);
    }

    /**
     * Stores the new like state and moves the shown count one step the same way: a count of 4
     * becomes 5 with isLike 1 and 3 with 0. The position must index the current data list.
     */
    public void setLike(int position, int isLike) {
        getData().get(position).setIsLike(isLike);
        if(isLike==1){
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() + 1);
        }else{
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() - 1);
        }
        // Rebinds only this row by running convert again.
        notifyItemChanged(position);
    }

    public void setCount(int position, int count) {
        getData().get(position).setCommentCount(count);
        notifyItemChanged(position);
    }

    /**
     * Unlike setLike, writes the like state and both totals exactly as given instead of adjusting
     * the count.
     */
    public void setData(int position, int count, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        getData().get(position).setCommentCount(count);
        notifyItemChanged(position);
    }

    /**
     * After a removal every later row moves up one position, so the whole list is refreshed rather
     * than a single item.
     */
    public void delete(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }
}
