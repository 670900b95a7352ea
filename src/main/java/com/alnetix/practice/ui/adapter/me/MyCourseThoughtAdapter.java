/*
 * Binds the user's course thoughts into list rows, each with its course cover, an open or private
 * switch, like and comment counts, and an edit-mode checkbox. setOpen, setLike and delete change
 * the adapter's own list and redraw. Selection works through map, which setData seeds with one
 * false entry per position alongside a copy of the rows in mData; convert, setCheckData and
 * selectAll read and change it. Checked rows reach the CheckListener as a list, so setData or
 * setIsEdit must run after the rows load for the checkboxes to bind.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyCourseThoughtListResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.RadiusImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyCourseThoughtAdapter extends BaseQuickAdapter<MyCourseThoughtListResponse.RowsDTO, BaseViewHolder> {

    private HashMap<Integer, Boolean> map = new HashMap<>();//记载选中信息
    private boolean isEdit = false;
    private List<MyCourseThoughtListResponse.RowsDTO> checkeddata = new ArrayList<>();//记录选中的数据
    private CheckListener listener;
    /**
     * Rows that setCheckData looks up by position; the constructor leaves this empty, so it holds
     * rows only after setData.
     */
    private List<MyCourseThoughtListResponse.RowsDTO> mData = new ArrayList<>();


    public MyCourseThoughtAdapter(List<MyCourseThoughtListResponse.RowsDTO> data, boolean isEidt) {
        super(R.layout.course_think_adapter_me_item, data);
        this.isEdit = isEidt;
    }

    /**
     * Stores the new open flag and redraws only that row, which updates the switch icon and the
     * label.
     */
    public void setOpen(int position, int open) {
        getData().get(position).setIsOpen(open);
        notifyItemChanged(position);
    }

    /**
     * Adjusts the count locally by one instead of taking a server value: with likeCount 4, like 1
     * gives 5 and any other value gives 3.
     */
    public void setLike(int position, int like) {
        getData().get(position).setIsLike(like);
        if (like == 1) {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() + 1);
        } else {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() - 1);
        }
        notifyItemChanged(position);
    }

    /**
     * Only the adapter's list shrinks; map and mData keep their old entries until setData runs
     * again.
     */
    public void delete(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseThoughtListResponse.RowsDTO item) {
        CheckBox view = helper.getView(R.id.iv_select);
        if (isEdit) {
            view.setVisibility(View.VISIBLE);
            // With no selection state yet, only the checkbox state and its click are skipped.
            if (map.size() != 0) {
                // Captured at bind time; a tap flips this entry and reports the selection right
                // away.
                int position = helper.getAdapterPosition();
                view.setChecked(map.get(position));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击的时候，首先记录下要改变的数据位置
                        //然后对被点击的条目选中取反
                        //更新点击之后的数据与状态
                        map.put(position, !(map.get(position)));
                        setCheckData();
                    }
                });
            }
        } else {
            view.setVisibility(View.GONE);
        }

        RadiusImageView radiusImageView = helper.getView(R.id.iv_book);
        // Applied on each bind, before the cover image loads into this view.
        radiusImageView.setRadiusSize(5);

        AvatarImageView avatarImageView = helper.getView(R.id.iv_user);
        // Read once here and reused for the icons and the open label below.
        int like = item.getIsLike();
        int open = item.getIsOpen();

        Glide.with(mContext).load(item.getFaceUrl()).into(avatarImageView);

        // Content such as "a$b$c" splits into three parts and shows as a blue "$b$" followed by
        // "c", dropping the part before the first $. Any other count, such as "a$b$", whose
        // trailing empty part split discards, shows the raw content.
        String[] split = item.getContent().split("\\$");
        if (split.length == 3) {
            helper.setText(R.id.tv_content, Html.fromHtml("<font color='#2986FF'>$" + split[1] + "$</font>" + split[2]));
        } else {
            helper.setText(R.id.tv_content, item.getContent());
        }

        MyCourseThoughtListResponse.RowsDTO.CourseDTO course = item.getCourse();
        // getCourse() is used without a null check, so each row needs a course; the label reads 公开
        // when open is 1 and 隐私 otherwise.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
              .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
              .setText(R.id.tv_author, item.getCourse().getSubtitle())
              .setText(R.id.tv_book_title, TextUtils.isEmpty(course.getTitle()) ? "" : course.getTitle())
              .setText(R.id.tv_zan_count, "" + item.getLikeCount())
              .setText(R.id.tv_msg_count, "" + item.getCommentCount())
              .setText(R.id.tv_share_count, "分享")
              .setText(R.id.t1, open == 1 ? "公开" : "隐私");

        ImageView ivZan = helper.getView(R.id.iv_zan);
        ImageView ivKg = helper.getView(R.id.iv_kg);
        ivZan.setImageResource(
                like == 1 ? R.mipmap.ic_zan_notice_sel : R.mipmap.ic_zan_notice);
        ivKg.setImageResource(
                open == 1 ? R.mipmap.ic_kai : R.mipmap.ic_guan);

        Glide.with(mContext).load(course.getCoverUrl()).into(radiusImageView);

        // Six tap areas, including delete and the open switch, are reported through the adapter's
        // child-click listener with the row position.
        helper.addOnClickListener(R.id.iv_del)
              .addOnClickListener(R.id.con_book)
              .addOnClickListener(R.id.con_kg)
              .addOnClickListener(R.id.con_zan)
              .addOnClickListener(R.id.con_comment)
              .addOnClickListener(R.id.con_share);

    }

    /**
     * 设置是否可编辑
     */
    public void setIsEdit(boolean isEidt) {
        this.isEdit = isEidt;
        // Resets all rows to unchecked and redraws, even when the list is empty and setData skips
        // its own notify.
        setData();
        notifyDataSetChanged();
    }

    /**
     * 初始化重置数据
     */
    public MyCourseThoughtAdapter setData() {
        // Cleared in place rather than replaced, so mData stays the same instance.
        mData.clear();
        map.clear();
        List<MyCourseThoughtListResponse.RowsDTO> datas = getData();
        if (datas != null && datas.size() > 0) {
            mData.addAll(datas);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
        // Returns the adapter so the caller can chain further calls.
        return this;
    }

    /**
     * 收集选中的数据并回调
     */
    private void setCheckData() {
        checkeddata.clear();
        Set<Integer> integers = map.keySet();
        // Adds each row whose entry is true, looked up in mData by its position key.
        for (Integer i : integers) {
            if (map.get(i)) {
                checkeddata.add(mData.get(i));
            }
        }
        // There is no null check here, so setCheckListener must have run before any checkbox tap
        // or selectAll.
        listener.getData(checkeddata);
    }

    /**
     * 全选、全不选
     */
    public void selectAll() {
        // If any entry is unchecked, all become checked; otherwise all are cleared. {0:false,
        // 1:true} becomes all true, and {0:true, 1:true} becomes all false. An empty map stays
        // empty and reports an empty list.
        boolean isSelect = false;//表示全不选
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        Iterator<Map.Entry<Integer, Boolean>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> next = iterator.next();
            if (!next.getValue()) {
                isSelect = true;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> entry : entries) {
            // setValue writes into map itself, since these are its own entries.
            entry.setValue(isSelect);
        }
        notifyDataSetChanged();
        setCheckData();
    }

    /**
     * 选中数据的回调接口
     */
    public interface CheckListener {
        void getData(List<MyCourseThoughtListResponse.RowsDTO> checkeddata);
    }

    /**
     * 设置选中数据的回调
     */
    public void setCheckListener(MyCourseThoughtAdapter.CheckListener listener) {
        this.listener = listener;
    }


    /**
     * Takes the like flag and count as given, unlike the two-argument overload; both fields are
     * written within this call, so the rebind that notifyItemChanged schedules sees the new count.
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        notifyItemChanged(position);
        getData().get(position).setLikeCount(likeCount);
    }
}
