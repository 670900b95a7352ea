/*
 * Binds the user's comments on viewpoints into a RecyclerView list, each row showing the comment,
 * the viewpoint text it answers, like and reply counts, and an avatar. In edit mode, a per-row
 * checkbox is backed by map, the position-keyed flags that setData resets together with the mData
 * copy of the list. Checkbox clicks and selectAll change those flags, and setCheckData passes the
 * checked items to the CheckListener, so setData and setCheckListener must both have run before
 * selection is used.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyCommemtListRes;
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

public class MyViewPointAdapter extends BaseQuickAdapter<MyCommemtListRes.RowsBean, BaseViewHolder> {
    private boolean isEdit = false;
    /**
     * Per-position checked flags; setData fills them, and the checkbox handler and selectAll flip
     * them.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private CheckListener listener;

    /**
     * Reused list of checked items sent to the listener, rebuilt on every change.
     */
    private List<MyCommemtListRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Copy of the rows that setCheckData indexes by the map's position keys.
     */
    private List<MyCommemtListRes.RowsBean> mData = new ArrayList<>();

    public MyViewPointAdapter(List<MyCommemtListRes.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_my_viewpoint, data);
        this.isEdit = isEdit;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCommemtListRes.RowsBean item) {
        CheckBox checkBox = helper.getView(R.id.iv_select);
        if (isEdit) {
            checkBox.setVisibility(View.VISIBLE);
            // Until setData fills map from a non-empty list, an edit-mode row skips only the
            // checkbox state and its click.
            if (map.size() != 0) {
                // The bound position is kept for the click, which toggles that flag and publishes
                // the checked list.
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
        // The viewpoint is read without a null check, and its content fills the quoted-text line
        // below.
        MyCommemtListRes.RowsBean.ViewpointBean viewpoint = item.getViewpoint();
        // A like flag of 1 shows the selected notice icon; any other value shows the plain one.
        zanIcon.setImageResource(item.getIsLike() == 1 ? R.mipmap.ic_zan_notice_sel : R.mipmap.ic_zan_notice);
        // Null or empty strings display as blank, and the share label is left empty in this list.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_replay_text, TextUtils.isEmpty(viewpoint.getContent()) ? "" : viewpoint.getContent())
                .setText(R.id.tv_zan_count, item.getLikeCount()+"")
                .setText(R.id.tv_comment_count, item.getReplyCount()+"")
                .setText(R.id.tv_share_count, "");
        AvatarImageView avatarView = helper.getView(R.id.iv_user);
        Glide.with(mContext)
                .load(item.getFaceUrl())
                .into(avatarView);

        helper.addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_comment)
                .addOnClickListener(R.id.con_share);
    }

    /**
     * Changing edit mode resets every checkmark through setData, and the following refresh also
     * covers an empty list, where setData does not notify.
     */
    public void setIsEdit(boolean isEidt) {
        this.isEdit = isEidt;
        setData();
        notifyDataSetChanged();
    }

    /**
     * Returns this so calls can be chained. mData starts as an empty list, so it is cleared
     * without a null check. With 3 rows, map becomes {0:false, 1:false, 2:false}; with none, it
     * stays empty and the method returns before refreshing.
     */
    public MyViewPointAdapter setData() {
        mData .clear();
        map.clear();
        List<MyCommemtListRes.RowsBean> infoList = getData();
        if (infoList != null && infoList.size() > 0) {
            mData.addAll(infoList);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
        }else{
            return this;
        }
        notifyDataSetChanged();
        return this;
    }

    // 设置选择的数据
    private void setCheckData() {
        // Collects mData items whose flag is true, so {0:false, 1:true} gives item 1, and hands
        // them to the listener, which must already be set.
        checkeddata.clear();
        for (Integer key : map.keySet()) {
            if (map.get(key)) {
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);
    }


    /**
     * Selects every row if any is unchecked, otherwise clears them all; {true, true} becomes
     * {false, false}. An empty map leaves nothing to change, and the listener gets an empty list.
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
        void getData(List<MyCommemtListRes.RowsBean> data);
    }
}
