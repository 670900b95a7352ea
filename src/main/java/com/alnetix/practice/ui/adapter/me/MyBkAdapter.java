/*
 * Lists comment rows, each with the title of its linked bk entry, and offers an edit mode for
 * selecting several rows. Selection is a map from row position to a flag, seeded false for every
 * row by setData together with a copy of the data in mData. A checkbox tap flips one flag, and
 * setCheckData collects the checked rows from mData and passes them to the CheckListener.
 * selectAll checks every row if any is unchecked, otherwise unchecks all. setIsEdit reseeds the
 * map, so a switch of edit mode clears the selection. The listener must be set before any tap or
 * selectAll, since both call it directly.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyBaiKeCommentListRes;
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

public class MyBkAdapter extends BaseQuickAdapter<MyBaiKeCommentListRes.RowsBean, BaseViewHolder> {

    private CheckListener listener;
    private boolean isEdit = false;
    private int checkedPosition = -1;
    /**
     * Keys are positions 0 to n-1 into mData as captured by the last setData call.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private List<MyBaiKeCommentListRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Snapshot of getData taken by setData; setCheckData reads rows from it by the map's keys.
     */
    private List<MyBaiKeCommentListRes.RowsBean> mData = new ArrayList<>();

    public MyBkAdapter(List<MyBaiKeCommentListRes.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_my_viewpoint, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBaiKeCommentListRes.RowsBean item) {
        CheckBox checkBox = helper.getView(R.id.iv_select);
        ImageView ivZan = helper.getView(R.id.iv_zan);

        if (isEdit) {
            checkBox.setVisibility(View.VISIBLE);
            // An empty map skips only the checkbox state and its click; text, avatar, like icon and
            // click listeners are still set for the row.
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
        // getTitle is called on bk with no null check, so every item must carry a non-null bk.
        MyBaiKeCommentListRes.RowsBean.BkBean bk = item.getBk();

        // Null or empty texts become "", the counts become text by string joining, and the share
        // label is always empty.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_replay_text, TextUtils.isEmpty(bk.getTitle()) ? "" : bk.getTitle())
                .setText(R.id.tv_zan_count, item.getLikeCount() + "").setText(R.id.tv_comment_count, item.getReplyCount() + "")
                .setText(R.id.tv_share_count, "");
        AvatarImageView ivUser = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(ivUser);
        // A like state of 1 shows the selected icon; 0 or any other value shows the plain one.
        ivZan.setImageResource(item.getIsLike() == 1 ? R.mipmap.ic_zan_notice_sel : R.mipmap.ic_zan_notice);
        // Taps on the like, comment and share containers go to BaseQuickAdapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.con_zan).addOnClickListener(R.id.con_comment).addOnClickListener(R.id.con_share);

    }


    /**
     * Rebuilds the map with all flags false and redraws, so any earlier selection is dropped
     * without telling the listener.
     */
    public void setIsEdit(boolean isEidt) {
        this.isEdit = isEidt;
        setData();
        notifyDataSetChanged();
    }

    /**
     * Returns this for chaining. With null or empty data the map stays empty, no refresh is asked
     * for, and convert then skips checkbox state.
     */
    public MyBkAdapter setData() {
        mData.clear();
        map.clear();
        List<MyBaiKeCommentListRes.RowsBean> data = getData();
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
     * shared object.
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
     * Example: flags [false, true] contain a false, so both become true; flags [true, true] both
     * become false. An empty map leaves nothing to change and reports an empty list.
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

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<MyBaiKeCommentListRes.RowsBean> checkeddata);
    }
}
