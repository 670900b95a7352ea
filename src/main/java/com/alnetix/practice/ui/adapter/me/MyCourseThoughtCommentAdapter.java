/*
 * Binds the user's comments on course thoughts into rows that show the commented thought's text,
 * like, reply and share controls, and an edit-mode checkbox. Selection state lives in map, keyed
 * by adapter position, with mData as the copy of the rows that setCheckData looks up. setData
 * rebuilds both from getData(). selectAll or a checkbox tap changes map and then reports the
 * checked rows to CheckListener. setLike and delete change the adapter's own list.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyCourseThoughtCommentListResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyCourseThoughtCommentAdapter
        extends BaseQuickAdapter<MyCourseThoughtCommentListResponse.RowsDTO, BaseViewHolder> {

    /**
     * Maps each position to its checked flag; after setData it has keys 0 to size-1, all false.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private boolean isEdit = false;
    /**
     * One list reused for every callback, cleared and refilled each time.
     */
    private List<MyCourseThoughtCommentListResponse.RowsDTO> checkeddata = new ArrayList<>();
    private CheckListener listener;
    private List<MyCourseThoughtCommentListResponse.RowsDTO> mData = new ArrayList<>();


    public MyCourseThoughtCommentAdapter(List<MyCourseThoughtCommentListResponse.RowsDTO> data, boolean isEidt) {
        super(R.layout.adapter_my_course_thought, data);
        this.isEdit = isEidt;
        // Holds a copy of the constructor's list. setData refills it from getData() for selection lookups.
        this.mData = data == null ? null : new ArrayList<>(data);
    }

    /**
     * Moves the count by one to match the new flag: likeCount 7 with isLike 1 becomes 8, and with
     * any other value becomes 6.
     */
    public void setLike(int position, int isLike) {
        getData().get(position).setIsLike(isLike);
        if (isLike == 1) {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() + 1);
        }else {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() - 1);
        }
        notifyItemChanged(position);
    }
    /**
     * Removes from the adapter's list only; map and mData keep their old entries until setData
     * runs.
     */
    public void delete(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseThoughtCommentListResponse.RowsDTO item) {

        CheckBox view = helper.getView(R.id.iv_select);
        if (isEdit) {
            view.setVisibility(View.VISIBLE);
            // In edit mode with no selection state, this returns before the like icon, texts,
            // avatar and click targets are bound for this row.
            if (map.size() == 0) {
                return;
            }
            // Captured at bind time; a tap inverts this entry and reports the new selection.
            int position = helper.getAdapterPosition();
            view.setChecked(map.get(position));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    map.put(position, !(map.get(position)));
                    setCheckData();
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }


        // The yellow icon shows only when isLike is exactly 1.
        ImageView imageView = helper.getView(R.id.iv_zan);
        imageView.setImageResource(
                item.getIsLike() == 1 ? R.mipmap.ic_zan_yellow : R.mipmap.ic_zan_black);

        // Null or empty text falls back to ""; getCourseThought() is used directly, so each row
        // needs one.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
              .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
              .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
              .setText(R.id.tv_replay_text,
                       TextUtils.isEmpty(item.getCourseThought().getContent()) ? "" : item.getCourseThought().getContent())
              .setText(R.id.tv_zan_count, "" + item.getLikeCount())
              .setText(R.id.tv_comment_count, "" + item.getReplyCount())
              .setText(R.id.tv_share_count, "分享");

        AvatarImageView avatarImageView = helper.getView(R.id.iv_user);

        Glide.with(mContext).load(item.getFaceUrl()).into(avatarImageView);

        // Taps on these areas reach the adapter's child-click listener with the row position.
        helper.addOnClickListener(R.id.con_zan)
              .addOnClickListener(R.id.con_comment)
              .addOnClickListener(R.id.con_share);

    }


    /**
     * 设置是否可编辑
     */
    public void setIsEdit(boolean isEidt) {
        this.isEdit = isEidt;
        // Clears every selection, then redraws even when setData skipped its notify on an empty
        // list.
        setData();
        notifyDataSetChanged();
    }

    /**
     * 初始化重置数据
     */
    public void setData() {
        // Replaces the null left by a null constructor list, and otherwise refills the same list
        // in place.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        map.clear();
        List<MyCourseThoughtCommentListResponse.RowsDTO> datas = getData();
        if (datas != null && datas.size() > 0) {
            mData.addAll(datas);
            // One unchecked entry per row; for example, two rows give {0:false, 1:false}.
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 收集选中的数据并回调
     */
    private void setCheckData() {
        checkeddata.clear();
        Set<Integer> integers = map.keySet();
        for (Integer i : integers) {
            // Keeps the rows whose flag is true, fetched from mData by position key.
            if (map.get(i)) {
                checkeddata.add(mData.get(i));
            }
        }
        // The listener is called without a null check, so setCheckListener must come first.
        listener.getData(checkeddata);
    }

    /**
     * 全选、全不选
     */
    public void selectAll() {
        // The target is true if any entry is unchecked and false otherwise: {0:true, 1:false}
        // becomes all true, and {0:true, 1:true} becomes all false.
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
            entry.setValue(isSelect);
        }
        // Redraws first so the checkboxes match, then reports the new selection.
        notifyDataSetChanged();
        setCheckData();
    }

    /**
     * 选中数据的回调接口
     */
    public interface CheckListener {
        void getData(List<MyCourseThoughtCommentListResponse.RowsDTO> checkeddata);
    }

    /**
     * 设置选中数据的回调
     */
    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }


}
