/*
 * Binds comments on thoughts into a RecyclerView list and, in edit mode, tracks which rows are
 * checked. setData copies the adapter's current list into mData and resets map to one false flag
 * per position. convert reads and flips those flags through each row's checkbox, and setCheckData
 * turns the true flags back into items for the CheckListener. setIsEdit and selectAll both go
 * through this shared state, so setData must have run on a non-empty list before selection works,
 * and a listener must be set before any checkbox click or selectAll.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyThoughtCommentListRes;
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

public class MyThoughtAdapter extends BaseQuickAdapter<MyThoughtCommentListRes.RowsBean, BaseViewHolder> {
    private boolean isEdit = false;
    /**
     * Selection flags keyed by adapter position, one entry per row after setData; an empty map
     * means selection has not been set up yet.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private CheckListener listener;

    /**
     * Output list handed to the listener; it is cleared and refilled on every selection change, so
     * the listener gets the same instance each time.
     */
    private List<MyThoughtCommentListRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Copy of getData taken by setData; setCheckData looks items up here using the map's position
     * keys.
     */
    private List<MyThoughtCommentListRes.RowsBean> mData = new ArrayList<>();

    public MyThoughtAdapter(List<MyThoughtCommentListRes.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_my_viewpoint2, data);
        this.isEdit = isEdit;
    }

    /**
     * Overwrites the like flag and the count with the values the caller passes instead of
     * adjusting the count, then rebinds every row; position must be a valid index into getData.
     */
    public void setLike(int position, int likeStatus,int count) {
        getData().get(position).setIsLike(likeStatus);
        getData().get(position).setLikeCount(count);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, MyThoughtCommentListRes.RowsBean item) {
        CheckBox checkBox = helper.getView(R.id.iv_select);
        if (isEdit) {
            checkBox.setVisibility(View.VISIBLE);
            // map stays empty until setData runs on a non-empty list. Until then, an edit-mode row
            // skips the checkbox state and click binding, but its text, icons and click targets are bound.
            if (map.size() != 0) {
                // The position is captured when the row is bound, and a click flips that entry and
                // republishes the whole checked list.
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
        // A like flag of 1 picks the yellow icon; any other value gets the black one.
        zanIcon.setImageResource(item.getIsLike() == 1 ? R.mipmap.ic_zan_yellow : R.mipmap.ic_zan_black);
        // Null or empty strings are shown as blank, and counts are shown as their decimal text.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_replay_text, TextUtils.isEmpty(item.getThought().getContent()) ? "" : item.getThought().getContent())
                .setText(R.id.tv_zan_count, item.getLikeCount()+"")
                .setText(R.id.tv_comment_count, item.getReplyCount()+"")
                .setText(R.id.tv_share_count, "分享");
        AvatarImageView avatarView = helper.getView(R.id.iv_user);
        Glide.with(mContext)
                .load(item.getFaceUrl())
                .into(avatarView);

        helper.addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_comment)
                .addOnClickListener(R.id.con_share);
    }

    /**
     * Switching edit mode on or off clears every checkmark, because setData resets all flags to
     * false. The extra refresh here covers an empty list, where setData returns before it
     * notifies.
     */
    public void setIsEdit(boolean isEidt) {
        this.isEdit = isEidt;
        setData();
        notifyDataSetChanged();
    }

    /**
     * Resets selection for the current contents. For example, with 3 rows mData holds those 3
     * items and map becomes {0:false, 1:false, 2:false}; with no rows both stay empty and no
     * refresh is issued.
     */
    public void setData() {
        if(mData==null){
            mData = new ArrayList<>();
        }else{
            mData.clear();
        }

        map.clear();
        List<MyThoughtCommentListRes.RowsBean> infoList = getData();
        if (infoList != null && infoList.size() > 0) {
            mData.addAll(infoList);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
        }else{
            return;
        }
        notifyDataSetChanged();
    }

    // 设置选择的数据
    private void setCheckData() {
        // Collects the checked items from the flags: map {0:true, 1:false, 2:true} yields mData
        // items 0 and 2. The listener is called without a null check, so setCheckListener must run
        // first.
        checkeddata.clear();
        for (Integer key : map.keySet()) {
            if (map.get(key)) {
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);
    }


    /**
     * Toggles all rows at once. If any flag is false, every row becomes checked, so {true, false}
     * becomes {true, true}; otherwise every row is unchecked, so {true, true} becomes {false,
     * false}. An empty map stays empty and the listener receives an empty list.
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
            // Setting the value through the entry updates map in place.
            entry.setValue(isSelectAll);
        }
        notifyDataSetChanged();
        setCheckData();
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<MyThoughtCommentListRes.RowsBean> data);
    }
}
