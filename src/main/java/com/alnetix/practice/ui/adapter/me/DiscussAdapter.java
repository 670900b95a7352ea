/*
 * Lists discussion posts with an optional edit mode for selecting several rows. Selection lives in
 * a map from row position to a flag, filled by setData with false for every row of a copy of the
 * data kept in mData. A checkbox tap flips one flag, and setCheckData rebuilds the checked list
 * from the map and mData and passes it to the CheckListener. selectAll checks every row if any is
 * unchecked, otherwise unchecks all. setIsEdit rebuilds the map, so every switch of edit mode
 * clears the selection. The listener must be set before a checkbox tap or selectAll, as both call
 * it directly.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyCreaterDiscuss;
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

public class DiscussAdapter extends BaseQuickAdapter<MyCreaterDiscuss.RowsBean, BaseViewHolder> {

    private boolean isEdit = false;
    /**
     * Keys are positions 0 to n-1 into mData as captured by the last setData call.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private List<MyCreaterDiscuss.RowsBean> checkeddata = new ArrayList<>();
    private CheckListener listener;
    /**
     * Snapshot of getData taken by setData; setCheckData reads rows from it by the map's keys.
     */
    private List<MyCreaterDiscuss.RowsBean> mData = new ArrayList<>();

    public DiscussAdapter(List<MyCreaterDiscuss.RowsBean> data, boolean isEdit) {
        super(R.layout.think_adapter_me_item, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyCreaterDiscuss.RowsBean item) {
        CheckBox checkBox = helper.getView(R.id.iv_select);
        View conBook = helper.getView(R.id.con_book);
        // The book, kg and share containers are hidden on every row.
        conBook.setVisibility(View.GONE);
        View conKg = helper.getView(R.id.con_kg);
        conKg.setVisibility(View.GONE);
        View conShare = helper.getView(R.id.con_share);
        conShare.setVisibility(View.GONE);
        if (isEdit) {
            checkBox.setVisibility(View.VISIBLE);
            // If setData has not filled the map, only the checkbox state and its click are
            // skipped; the row still gets its text, avatar, icons and click listeners.
            if (map.size() != 0) {
                // The position is captured at bind time and used by the click handler as the map
                // key.
                final int position = helper.getAdapterPosition();
                checkBox.setChecked(map.get(position));//默认按照我们记录的位置来
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag and at once reports the new selection to the listener.
                        map.put(position, !map.get(position));
                        setCheckData();
                    }
                });
            }
        } else {
            checkBox.setVisibility(View.GONE);
        }

        ImageView ivBook = helper.getView(R.id.iv_book);
        AvatarImageView ivUser = helper.getView(R.id.iv_user);
        int isLike = item.getIsLike();

        Glide.with(mContext).load(item.getFaceUrl()).into(ivUser);
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_zan_count, item.getLikeCount() + "").setText(R.id.tv_msg_count, item.getCommentCount() + "")
                .setText(R.id.tv_share_count, "分享");
        ImageView ivZan = helper.getView(R.id.iv_zan);
        ImageView ivKg = helper.getView(R.id.iv_kg);
        // A like state of 1 shows the yellow icon; 0 or any other value shows the black one.
        ivZan.setImageResource(isLike == 1 ? R.mipmap.ic_zan_yellow : R.mipmap.ic_zan_black);
        helper.addOnClickListener(R.id.iv_del).addOnClickListener(R.id.con_book).addOnClickListener(R.id.con_kg).addOnClickListener(R.id.con_zan).addOnClickListener(R.id.con_comment).addOnClickListener(R.id.con_share);
    }

    /**
     * Rebuilds the map with all flags false, so entering or leaving edit mode drops any selection;
     * the listener is not called here.
     */
    public void setIsEdit(boolean isEidt) {
        this.isEdit = isEidt;
        setData();
        notifyDataSetChanged();
    }

    /**
     * Returns this so the call can be chained. With null or empty data both the map and mData stay
     * empty, no refresh is asked for, and convert then skips checkbox state.
     */
    public DiscussAdapter setData() {
        mData.clear();
        map.clear();
        List<MyCreaterDiscuss.RowsBean> data = getData();
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }

        return this;
    }

    /**
     * The same list instance is cleared and refilled on every call, so the listener receives one
     * shared object whose contents change with later taps.
     */
    private void setCheckData() {
        checkeddata.clear();
        Set<Integer> keySet = map.keySet();
        for (Integer i : keySet) {
            if (map.get(i)) {
                checkeddata.add(mData.get(i));
            }
        }
        listener.getData(checkeddata);
    }


    /**
     * Example: flags [true, false, true] contain a false, so all become true; flags [true, true]
     * all become false. An empty map changes nothing and the listener gets an empty list.
     */
    public void selectAll() {
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        boolean flag = false;
        Iterator<Map.Entry<Integer, Boolean>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            boolean next = iterator.next().getValue();
            //如果map没有全部勾选
            if (!next) {
                flag = true;
                break;
            }
        }

        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(flag);
        }
        notifyDataSetChanged();
        setCheckData();
    }

    /**
     * Updates the like flag and count of the row at that position and asks for that row to be
     * rebound.
     */
    public void setLike(int position, int like, int likeCount) {
        getData().get(position).setIsLike(like);
        notifyItemChanged(position);
        getData().get(position).setLikeCount(likeCount);
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<MyCreaterDiscuss.RowsBean> checkeddata);
    }
}
