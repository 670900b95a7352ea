/*
 * Binds the user's comments on video plays into a RecyclerView list, showing a like icon and
 * count, the commented content and a VIP badge for each row. In edit mode, a checkbox on each row
 * is backed by map, a set of position-keyed flags that setData rebuilds together with the mData
 * copy of the list. Checkbox clicks and selectAll flip those flags, and setCheckData reports the
 * checked items to the CheckListener. setLike and delete change the adapter's own list directly
 * and refresh the rows.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyVideoPlayCommentListResponse;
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

public class MyVideoPlayCommentAdapter extends BaseQuickAdapter<MyVideoPlayCommentListResponse.RowsDTO, BaseViewHolder> {
    private boolean isEdit = false;
    /**
     * Checked flags keyed by adapter position; setData fills it with false for every row, and
     * convert, selectAll and setCheckData all read it.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private CheckListener listener;

    /**
     * Reused list passed to the listener; it is rebuilt from map on every change.
     */
    private List<MyVideoPlayCommentListResponse.RowsDTO> checkeddata = new ArrayList<>();
    /**
     * Copy of the rows taken by setData, indexed by the same positions as map.
     */
    private List<MyVideoPlayCommentListResponse.RowsDTO> mData = new ArrayList<>();

    public MyVideoPlayCommentAdapter(List<MyVideoPlayCommentListResponse.RowsDTO> data, boolean isEdit) {
        super(R.layout.adapter_my_course_thought, data);
        this.isEdit = isEdit;
    }

    /**
     * Stores the new like flag and moves the count by one: status 1 adds one, so 4 becomes 5, and
     * any other status subtracts one, so 4 becomes 3. Only that row is rebound.
     */
    public void setLike(int position, int likeStatus) {
        getData().get(position).setIsLike(likeStatus);
        if (likeStatus == 1) {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() + 1);
        } else {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount() - 1);
        }
        notifyItemChanged(position);
    }

    /**
     * Removes the row from the adapter's list and rebinds all rows so later positions shift down;
     * map and mData change only when setData runs again.
     */
    public void delete(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVideoPlayCommentListResponse.RowsDTO item) {
        CheckBox checkBox = helper.getView(R.id.iv_select);
        if (isEdit) {
            checkBox.setVisibility(View.VISIBLE);
            // map stays empty until setData runs on a non-empty list. Until then, an edit-mode row
            // skips the checkbox state and click binding, but its text, icons, badge and click
            // targets are bound.
            if (map.size() != 0) {
                // The bound position is captured for the click handler, which flips its flag and
                // republishes the checked list.
                int position = helper.getAdapterPosition();
                checkBox.setChecked(map.get(position));
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        map.put(position, !map.get(position));
                        setCheckData();
                    }
                });
            }
        } else {
            checkBox.setVisibility(View.GONE);
        }
        ImageView zanIcon = helper.getView(R.id.iv_zan);
        // A like flag of 1 shows the yellow icon; any other value shows the black one.
        zanIcon.setImageResource(item.getIsLike() == 1 ? R.mipmap.ic_zan_yellow : R.mipmap.ic_zan_black);
        // Null or empty text fields show as blank; the share label is a fixed string.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_replay_text, TextUtils.isEmpty(item.getVideoPlay().getContent()) ? "" : item.getVideoPlay().getContent())
                .setText(R.id.tv_zan_count, item.getLikeCount() + "")
                .setText(R.id.tv_comment_count, item.getReplyCount() + "")
                .setText(R.id.tv_share_count, "分享");
        AvatarImageView avatarView = helper.getView(R.id.iv_user);
        Glide.with(mContext)
                .load(item.getFaceUrl())
                .into(avatarView);

        ImageView adapter_course_feelings_item_vip = helper.getView(R.id.adapter_course_feelings_item_vip);
        // The badge is made visible first so that a recycled row that had hidden it shows it
        // again. vipType 1 and 2 pick different badge images, and any other value hides it.
        adapter_course_feelings_item_vip.setVisibility(View.VISIBLE);
        if (item.getVipType() == 1) {
            adapter_course_feelings_item_vip.setImageResource(R.mipmap.mine_vip_01);
        } else if (item.getVipType() == 2) {
            adapter_course_feelings_item_vip.setImageResource(R.mipmap.mine_svip);
        } else {
            adapter_course_feelings_item_vip.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_comment)
                .addOnClickListener(R.id.con_share);
    }

    /**
     * Changing edit mode rebuilds the copy and clears all checks through setData. The refresh here
     * also covers an empty list, where setData returns without notifying.
     */
    public void setIsEdit(boolean isEidt) {
        this.isEdit = isEidt;
        setData();
        notifyDataSetChanged();
    }

    /**
     * Copies getData into mData and maps every position to false. For example, 2 rows give
     * {0:false, 1:false}; an empty list leaves both empty and skips the refresh.
     */
    public void setData() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        map.clear();
        List<MyVideoPlayCommentListResponse.RowsDTO> infoList = getData();
        if (infoList != null && infoList.size() > 0) {
            mData.addAll(infoList);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
        } else {
            return;
        }
        notifyDataSetChanged();
    }

    // 设置选择的数据
    private void setCheckData() {
        // Gathers mData items whose flag is true and passes them to the listener, which must
        // already be set because it is called without a null check.
        checkeddata.clear();
        for (Integer key : map.keySet()) {
            if (map.get(key)) {
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);
    }


    /**
     * If any row is unchecked every row becomes checked; if all are checked every row becomes
     * unchecked. For example, {false, false} becomes {true, true}. The rows are rebound first, and
     * then the listener gets the new checked list.
     */
    public void selectAll() {
        boolean isSelectAll = false;
        Set<Map.Entry<Integer, Boolean>> mapSet = map.entrySet();
        for (Iterator<Map.Entry<Integer, Boolean>> entryIterator = mapSet.iterator(); entryIterator.hasNext(); ) {
            Map.Entry<Integer, Boolean> entry = entryIterator.next();
            if (!entry.getValue()) {
                isSelectAll = true;
                break;
            }
        }
        //取反转全选或全不选
        for (Map.Entry<Integer, Boolean> entry : mapSet) {
            entry.setValue(isSelectAll);
        }
        notifyDataSetChanged();
        setCheckData();
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<MyVideoPlayCommentListResponse.RowsDTO> data);
    }
}
