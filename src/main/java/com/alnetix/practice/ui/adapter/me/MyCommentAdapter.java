/*
 * Binds the user's own discussion comments into list rows and, in edit mode, tracks which rows are
 * checked so a listener receives the checked items. setData copies the adapter's rows into mData
 * and seeds map with one false entry per position. convert reads and toggles those entries by
 * adapter position. setCheckData and selectAll turn map back into the list of items passed to
 * CheckListener. setIsEdit or setData must run after the rows are loaded, or the edit-mode
 * checkboxes stay unbound.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.MyDiscussCommentListResponse;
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

public class MyCommentAdapter extends BaseQuickAdapter<MyDiscussCommentListResponse.RowsBean, BaseViewHolder> {

    /**
     * Checked state per adapter position, with keys 0 to size-1 after setData; convert unboxes
     * map.get(position), so every shown position needs an entry.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private boolean isEdit = false;
    /**
     * One list reused for every callback: it is cleared and refilled each time, so the listener
     * always receives the same list instance.
     */
    private List<MyDiscussCommentListResponse.RowsBean> checkeddata = new ArrayList<>();
    private CheckListener listener;
    /**
     * Rows that setCheckData looks up by position key; setData replaces this with a fresh copy of
     * getData().
     */
    private List<MyDiscussCommentListResponse.RowsBean> mData = new ArrayList<>();


    public MyCommentAdapter(List<MyDiscussCommentListResponse.RowsBean> data, boolean isEidt) {
        super(R.layout.adapter_my_viewpoint, data);
        this.isEdit = isEidt;
        this.mData = data;
    }

    /**
     * Overwrites the like flag and count at position with the given values and redraws every row.
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDiscussCommentListResponse.RowsBean item) {

        CheckBox view = helper.getView(R.id.iv_select);
        if (isEdit) {
            view.setVisibility(View.VISIBLE);
            // With no selection state yet, only the checkbox state and its click are skipped; the
            // like icon, texts, avatar and click targets are still bound.
            if (map.size() != 0) {
                // Captured once at bind time; a tap flips this position's entry, for example false
                // to true, and then reports the new selection.
                int position = helper.getAdapterPosition();
                view.setChecked(map.get(position));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        map.put(position, !(map.get(position)));
                        setCheckData();
                    }
                });
            }
        } else {
            view.setVisibility(View.GONE);
        }
        // The highlighted icon shows only when isLike is exactly 1; any other value shows the
        // plain one.
        ImageView imageView = helper.getView(R.id.iv_zan);
        imageView.setImageResource(
                item.getIsLike() == 1 ? R.mipmap.ic_zan_notice_sel : R.mipmap.ic_zan_notice);

        // Null or empty text falls back to ""; counts become strings by concatenation, and the
        // share label is always blank; getGameDiscuss() is used without a check, so each row needs
        // one.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
              .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
              .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
              .setText(R.id.tv_replay_text,
                       TextUtils.isEmpty(item.getGameDiscuss().getContent()) ? "" : item.getGameDiscuss().getContent())
              .setText(R.id.tv_zan_count, "" + item.getLikeCount())
              .setText(R.id.tv_comment_count, "" + item.getReplyCount())
              .setText(R.id.tv_share_count, "");

        AvatarImageView avatarImageView = helper.getView(R.id.iv_user);

        Glide.with(mContext).load(item.getFaceUrl()).into(avatarImageView);

        // Taps on these three areas reach the adapter's child-click listener with this row's
        // position.
        helper.addOnClickListener(R.id.con_zan)
              .addOnClickListener(R.id.con_comment)
              .addOnClickListener(R.id.con_share);

    }

    /**
     * 设置是否可编辑
     */
    public void setIsEdit(boolean isEidt) {
        this.isEdit = isEidt;
        // setData resets every entry to unchecked, so switching mode in either direction clears
        // the selection; the extra notify redraws even when the list is empty and setData skips
        // its own.
        setData();
        notifyDataSetChanged();
    }

    /**
     * 初始化重置数据
     */
    public void setData() {
        // An empty list leaves map empty, so edit-mode checkboxes stay unbound until data arrives
        // and this runs again.
        mData = new ArrayList<>();
        map.clear();
        List<MyDiscussCommentListResponse.RowsBean> datas = getData();
        if (datas != null && datas.size() > 0) {
            mData.addAll(datas);
            for (int i = 0; i < mData.size(); i++) {
                // For example, three rows give map {0:false, 1:false, 2:false}.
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
        // Collects the rows whose entry is true, looking each one up in mData by its position key.
        for (Integer i : integers) {
            if (map.get(i)) {
                checkeddata.add(mData.get(i));
            }
        }
        // Called without a null check, so setCheckListener must have run before any checkbox tap
        // or selectAll.
        listener.getData(checkeddata);
    }

    /**
     * 全选、全不选
     */
    public void selectAll() {
        // Chooses the target state: if any entry is unchecked, every entry becomes checked; if all
        // are checked, all are cleared. {0:true, 1:false} becomes all true, and {0:true, 1:true}
        // becomes all false.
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
            // These are the map's own entries, so setValue writes straight into map.
            entry.setValue(isSelect);
        }
        notifyDataSetChanged();
        // Reports the new selection; with an empty map the listener receives an empty list.
        setCheckData();
    }

    /**
     * 选中数据的回调接口
     */
    public interface CheckListener {
        void getData(List<MyDiscussCommentListResponse.RowsBean> checkeddata);
    }

    /**
     * 设置选中数据的回调
     */
    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }


}
