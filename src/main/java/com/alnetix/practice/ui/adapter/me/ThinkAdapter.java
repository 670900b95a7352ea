/*
 * Lists the user's own thought posts, each with its book card, like and comment counts and an
 * open/private switch, and adds an edit mode with one checkbox per row. setData copies the current
 * rows into mData and builds map, a position-to-checked table that starts all false. Checkbox
 * clicks in convert and selectAll flip entries in map, and setCheckData turns the true entries
 * into a list of rows for the CheckListener. setData has to run after the rows are in place and
 * before checkboxes are used, because while map is empty the boxes get no checked state and no
 * click handling.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.me.MyThinkListRes;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ThinkAdapter extends BaseQuickAdapter<MyThinkListRes.RowsBean, BaseViewHolder> {
    private CheckListener         listener;
    private boolean               isEdit = false;
    /**
     * Keyed by adapter position and filled only by setData, with one false entry per row.
     */
    private HashMap<Integer, Boolean> map    = new HashMap<>();
    private List<MyThinkListRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Snapshot of getData() taken by setData. setCheckData looks positions up here, so it lines up
     * with map only until the rows change and setData runs again.
     */
    private List<MyThinkListRes.RowsBean> mData       = new ArrayList<>();
    public ThinkAdapter(List<MyThinkListRes.RowsBean> data ,boolean isEdit) {
        super(R.layout.think_adapter_me_item, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyThinkListRes.RowsBean item) {
        CheckBox checkBox = helper.getView(R.id.iv_select);
        if (isEdit){
            checkBox.setVisibility(View.VISIBLE);
            if(map.size()!=0){
                // The position is captured at bind time, so a click toggles the entry for the row
                // this view was bound to.
                final int position = helper.getAdapterPosition();
                checkBox.setChecked(map.get(position));
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        map.put(position,!map.get(position));
                        setCheckData();
                    }
                });
            }
        }else{
            checkBox.setVisibility(View.GONE);
        }

        ImageView book = helper.getView(R.id.iv_book);
        AvatarImageView iv_user = helper.getView(R.id.iv_user);

        final int isLike = item.getIsLike();
        final int isOpen = item.getIsOpen();
        Glide.with(mContext).load(item.getFaceUrl()).into(iv_user);
        MyThinkListRes.RowsBean.BookBean mBook = item.getBook();

        helper.setText(R.id.tv_user_name,    TextUtils.isEmpty(item.getNickname())   ? "" :item.getNickname())
                .setText(R.id.tv_time,       TextUtils.isEmpty(item.getAddTime())    ? "" :item.getAddTime())
                .setText(R.id.tv_content,    TextUtils.isEmpty(item.getContent())    ? "" :item.getContent())
                .setText(R.id.tv_author,     !TextUtils.isEmpty(mBook.getAuthor()) ? "作者: "+mBook.getAuthor() : "作者: ")
                .setText(R.id.tv_book_title, TextUtils.isEmpty(mBook.getTitle())     ? "" :mBook.getTitle())
                .setText(R.id.tv_book_desc,  TextUtils.isEmpty(mBook.getBrief())     ? "" :mBook.getBrief())
                .setText(R.id.tv_zan_count,  ""+item.getLikeCount())
                .setText(R.id.tv_msg_count,  ""+item.getCommentCount())
                .setText(R.id.tv_share_count,"分享")
                .setText(R.id.t1,isOpen==1? "公开" : "隐私");

        ImageView iv_zan = helper.getView(R.id.iv_zan);
        ImageView iv_kg  = helper.getView(R.id.iv_kg);
        // isLike and isOpen pick between two icons, and isOpen also picks the label above; any
        // value other than 1, including 0, gets the second choice.
        iv_zan.setImageResource(isLike==1 ? R.mipmap.ic_zan_notice_sel : R.mipmap.ic_zan_notice);
        iv_kg.setImageResource(isOpen==1 ? R.mipmap.ic_kai : R.mipmap.ic_guan);

        Glide.with(mContext).load(mBook.getCoverUrl()).into(book);

        // These child ids are handed to the BaseQuickAdapter child-click mechanism, so the hosting
        // screen handles delete, book, switch, like, comment and share taps by view id.
        helper.addOnClickListener(R.id.iv_del)
              .addOnClickListener(R.id.con_book)
              .addOnClickListener(R.id.con_kg)
              .addOnClickListener(R.id.con_zan)
              .addOnClickListener(R.id.con_comment)
              .addOnClickListener(R.id.con_share);
    }

    /**
     * Switching mode in either direction clears all selections, because setData rebuilds map with
     * every entry false.
     */
    public void setIsEdit(boolean isEidt){
        this.isEdit = isEidt;
        setData();
        notifyDataSetChanged();
    }

    public ThinkAdapter setData() {
        mData.clear();
        map.clear();
        List<MyThinkListRes.RowsBean> data = getData();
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
     * Rebuilds the checked list from scratch on each call and passes it to the listener, so the
     * listener has to be set before any checkbox is tapped or selectAll is called.
     */
    private void setCheckData(){
        checkeddata.clear();
        for (Integer integer : map.keySet()) {
            if (map.get(integer)) {
                checkeddata.add(mData.get(integer));
            }
        }
        listener.getData(checkeddata);
    }

    /**
     * Works as a toggle: if every entry is checked, all are cleared; otherwise all are checked.
     * For three rows, [true, false, true] becomes all true, and all true becomes all false. With
     * an empty map nothing changes and the listener receives an empty list.
     */
    public void selectAll() {
        boolean isSelectAll = true;
        Set<Map.Entry<Integer, Boolean>> set = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : set) {
            if (!entry.getValue()) {
                isSelectAll = false;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> entry : set) {
            entry.setValue(!isSelectAll);
        }
        notifyDataSetChanged();
        setCheckData();
    }

    public void setLike(int index,int isLike,int count){
        getData().get(index).setIsLike(isLike);
        notifyItemChanged(index);
        getData().get(index).setLikeCount(count);
    }

    public interface CheckListener{

        void getData(List<MyThinkListRes.RowsBean> data);
    }

    public void setCheckListener(CheckListener listener){
        this.listener = listener;

    }
}
