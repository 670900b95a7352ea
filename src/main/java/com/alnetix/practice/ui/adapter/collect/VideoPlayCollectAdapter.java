/*
 * Shows a user's collected videos as a list that can switch into a multi-select edit mode.
 * Selection state is kept in a position-keyed map of booleans plus a snapshot copy of the rows,
 * and setData rebuilds both; setIsEdit calls it. Checkbox clicks and selectAll rebuild the checked
 * list and pass it to the CheckListener. setLike and setCollect change one row and then rebind
 * everything. The isVideo flag decides whether a bind redraws the player area or only the like,
 * comment and watch counters.
 */
package com.alnetix.practice.ui.adapter.collect;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.entity.video.MyVideoPlayListResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VideoPlayCollectAdapter extends BaseQuickAdapter<MyVideoPlayListResponse.RowsDTO, BaseViewHolder>  {

    private boolean isEdit = false;
    private VideoPlayCollectAdapter.CheckListener listener;
    /**
     * Set by setFirst and cleared when row 0 is bound; nothing else in the shown code reads it.
     */
    private boolean isFirst = false;
    /**
     * When false, the next bind takes the lighter branch of convert, and that branch sets it back
     * to true, so only that one bind skips the player setup.
     */
    private boolean isVideo = true;
    private User user;

    /**
     * 保存所有item选中状态
     */
    private HashMap<Integer,Boolean> map = new HashMap<>();

    /**
     * 选中的item的数据
     */
    private List<MyVideoPlayListResponse.RowsDTO> checkeddata = new ArrayList<>();

    /**
     * 全部的数据的数据
     */
    private List<MyVideoPlayListResponse.RowsDTO> mData = new ArrayList<>();

    /**
     * The edit flag passed here does not fill the selection map, so until setData or setIsEdit
     * runs, an edit-mode bind shows the checkbox and then returns early.
     */
    public VideoPlayCollectAdapter(List<MyVideoPlayListResponse.RowsDTO> data, boolean isEdit, User user) {
        super(R.layout.adapter_video_list_item, data);
        this.isEdit = isEdit;
        this.user = user;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }
    //设置点赞数据
    public void setLike(int position,int isLike) {
        // Any isLike other than 1 counts as an unlike and lowers the count by one, e.g. a count of
        // 5 with isLike 0 becomes 4; isVideo false makes the next bound row skip the player setup.
        isVideo = false;
        getData().get(position).setIsLike(isLike);
        if (isLike ==1) {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount()+1);
        } else {
            getData().get(position).setLikeCount(getData().get(position).getLikeCount()-1);
        }
        notifyDataSetChanged();
    }
    //设置删除收藏
    public void setCollect(int position) {
        // isVideo true makes the rebind after removal redraw the player area.
        isVideo = true;
        getData().remove(position);
        // The snapshot and the map are only changed when position is inside the snapshot. Keys
        // after it shift down by one: with keys 0,1,2 and position 1, key 1 takes the old key-2
        // value and key 2 is dropped.
        if (position < mData.size()) {
            mData.remove(position);
            for (int i = position; i < mData.size(); i++) {
                map.put(i, map.get(i + 1));
            }
            map.remove(mData.size());
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVideoPlayListResponse.RowsDTO item) {

        CheckBox chebox = helper.getView(R.id.iv_select);
        // In edit mode with an empty map the bind stops here, so the title, counters and player of
        // that row are not set.
        if(isEdit) {
            chebox.setVisibility(View.VISIBLE);
            if(map.size() == 0) {
                return;
            }
            // The position is captured at bind time, and the map must hold a key for it; setData
            // adds one for every row present when it runs.
            int position = helper.getAdapterPosition();
            chebox.setChecked(map.get(position));
            chebox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling flips the stored value and rebuilds the checked list, which calls
                    // the listener, so setCheckListener must be called before any click.
                    map.put(position,!map.get(position));
                    setCheckData();
                }
            });
        } else {
            chebox.setVisibility(View.GONE);
        }


        if (isVideo) {
            //列表视频
            SuperPlayerView videoView = helper.getView(R.id.adapter_video_list_item_video);
            ImageView openVip = helper.getView(R.id.adapter_video_list_item_vip_open_img);

            videoView.getmWindowPlayer().setIsShow(false);
            // A VIP item plays only for a VIP user; otherwise the player is hidden and the cover
            // is loaded into the open-VIP image instead.
            if(item.getVipType() >0) { //判断是否是vip视频
                helper.getView(R.id.adapter_video_list_item_vip).setVisibility(View.VISIBLE);
                if(user.getVipType() >0) {//判断用户是否是vip
                    videoView.setVisibility(View.VISIBLE);
                    if (isFirst)  {
                        if (helper.getAdapterPosition() == 0) {
                            isFirst = false;
                        }
                    }
                    // Without a cover URL, the start button and background keep the visibility
                    // they had before.
                    if (!TextUtils.isEmpty(item.getCoverUrl()) ){
                        videoView.getmWindowPlayer().getmLayoutStart().setVisibility(View.VISIBLE);
                        videoView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(item.getCoverUrl()).into(videoView.getmWindowPlayer().getmLayoutBj());
                    }
                    openVip.setVisibility(View.GONE);
                    helper.getView(R.id.adapter_video_list_item_vip_open).setVisibility(View.GONE);
                }else {
                    //不可观看
                    videoView.setVisibility(View.GONE);
                    openVip.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(item.getCoverUrl()) ){
                        Glide.with(mContext).load(item.getCoverUrl()).into(openVip);
                    }
                    helper.getView(R.id.adapter_video_list_item_vip_open).setVisibility(View.VISIBLE);
                }
            } else {
                //正常播放
                helper.getView(R.id.adapter_video_list_item_vip).setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                if (isFirst)  {
                    if (helper.getAdapterPosition() == 0) {
                        isFirst = false;
                    }
                }
                if (!TextUtils.isEmpty(item.getCoverUrl()) ){
                    videoView.getmWindowPlayer().getmLayoutStart().setVisibility(View.VISIBLE);
                    videoView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getCoverUrl()).into(videoView.getmWindowPlayer().getmLayoutBj());
                }
                openVip.setVisibility(View.GONE);
                helper.getView(R.id.adapter_video_list_item_vip_open).setVisibility(View.GONE);
            }

            // Player taps reach the base adapter's child click listener, like the like and collect
            // areas registered at the end.
            helper.addOnClickListener(R.id.adapter_video_list_item_video);
            helper.setText(R.id.adapter_video_list_item_name,item.getTitle());
            helper.setText(R.id.adapter_video_list_item_label,item.getCategoryName());
            helper.setText(R.id.adapter_video_list_item_people,item.getWatchCount() + "人观看");
            helper.setText(R.id.tv_adapter_video_list_item_zan,"" + item.getLikeCount());
            ImageView zan = helper.getView(R.id.iv_adapter_video_list_item_zan);
            if (item.getIsLike() == 1) {
                zan.setImageResource(R.mipmap.course_feelings_praise_yes);
            } else {
                zan.setImageResource(R.mipmap.course_feelings_praise_no);
            }
            helper.setText(R.id.tv_adapter_video_list_item_comment,"" + item.getCommentCount());
            ImageView store = helper.getView(R.id.iv_adapter_video_list_item_collect);
            store.setImageResource(R.mipmap.ic_book_collect_sel);
        } else {
            // This branch updates only the counters and icons, leaving the title, label and player
            // as they were last bound.
            helper.setText(R.id.adapter_video_list_item_people,item.getWatchCount() + "人观看");
            helper.setText(R.id.tv_adapter_video_list_item_zan,"" + item.getLikeCount());
            ImageView zan = helper.getView(R.id.iv_adapter_video_list_item_zan);
            if (item.getIsLike() == 1) {
                zan.setImageResource(R.mipmap.course_feelings_praise_yes);
            } else {
                zan.setImageResource(R.mipmap.course_feelings_praise_no);
            }
            helper.setText(R.id.tv_adapter_video_list_item_comment,"" + item.getCommentCount());
            ImageView store = helper.getView(R.id.iv_adapter_video_list_item_collect);
            store.setImageResource(R.mipmap.ic_book_collect_sel);
            isVideo = true;
        }

        helper.addOnClickListener(R.id.ll_adapter_video_list_item_zan)//设置子View监听事件
                .addOnClickListener(R.id.ll_adapter_video_list_item_collect);
    }


    /**
     * 设置是否可编辑状态
     * @param isEidt
     */
    public void setIsEdit(boolean isEidt) {
        // Changing mode always resets every row to unchecked.
        this.isEdit = isEidt;
        setData();
        this.notifyDataSetChanged();
    }

    /**
     * Copies the current rows into the snapshot and marks each index unchecked. With no rows, both
     * stay empty and no refresh is requested here. Returns this for chaining.
     */
    public VideoPlayCollectAdapter setData() {
        mData.clear();
        map.clear();
        List<MyVideoPlayListResponse.RowsDTO> data = getData();
        if(data==null||data.size()<=0)
            return this;
        mData.addAll(data);
        for(int i=0;i<mData.size();i++) {
            map.put(i, false);
        }
        this.notifyDataSetChanged();
        return this;
    }

    /**
     * 得到选中的item数据
     */
    private void setCheckData() {
        // The list is rebuilt from scratch each time, and a checked key picks the row at that
        // index of the snapshot, not of the live list.
        checkeddata.clear();
        Set<Integer> keySet = map.keySet();
        for(Integer key: keySet) {
            boolean isChecked = map.get(key);
            if(isChecked) {
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);
    }

    public void selectAll() {
        // Any unchecked entry means check everything; if all are checked, uncheck everything. So
        // {0:true,1:false} becomes all true and {0:true,1:true} becomes all false. With an empty
        // map nothing changes and the listener gets an empty list.
        boolean isSelectAll = false;
        Set<Map.Entry<Integer, Boolean>> set = map.entrySet();
        Iterator<Map.Entry<Integer, Boolean>> iterator = set.iterator();
        while(iterator.hasNext()) {
            Map.Entry<Integer,Boolean> entry=iterator.next();
            boolean value=entry.getValue();
            if(!value) {
                isSelectAll = true;
                break;
            }
        }
        Iterator<Map.Entry<Integer, Boolean>> iterator2 = set.iterator();
        while(iterator2.hasNext()) {
            Map.Entry<Integer,Boolean> entry=iterator2.next();
            entry.setValue(isSelectAll);
        }
        this.notifyDataSetChanged();
        setCheckData();
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the checked rows after each toggle or selectAll; the list passed is the adapter's
     * own, which is cleared and refilled on the next change.
     */
    public interface CheckListener {
        public void getData(List<MyVideoPlayListResponse.RowsDTO> data);
    }

}
