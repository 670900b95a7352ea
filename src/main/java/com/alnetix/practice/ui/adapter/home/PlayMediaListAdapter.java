/*
 * Lists media titles with a play-status icon. Only the row at checkedPostion gets the play icon.
 * setPlayStatus moves that mark and redraws the whole list.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.BookUnilistRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlayMediaListAdapter extends BaseQuickAdapter<BookUnilistRes.RowsBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is marked before setPlayStatus is ever called.
     */
    private int checkedPostion = 0;
    public PlayMediaListAdapter(List<BookUnilistRes.RowsBean> data) {
        super(R.layout.media_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookUnilistRes.RowsBean item) {
        // The adapter position is compared with checkedPostion, so the mark follows list positions
        // rather than items.
        int adapterPosition = helper.getAdapterPosition();
        helper.setText(R.id.tv_media_title,TextUtils.isEmpty(item.getTitle())?"":item.getTitle());

        ImageView ivPalyStatus = helper.getView(R.id.iv_paly_status);
        ivPalyStatus.setImageResource(R.mipmap.ic_zt2);
        if(checkedPostion==adapterPosition){
            ivPalyStatus.setImageResource(R.mipmap.ic_play2);
        }else{
            ivPalyStatus.setImageResource(R.mipmap.ic_zt2);
        }

    }

    public void setPlayStatus (boolean replay, int postion){
        // A negative position such as RecyclerView.NO_POSITION (-1) leaves the current mark
        // unchanged.
        if(postion<0){
            return;
        }
        checkedPostion = postion;
        notifyDataSetChanged();
    }

    public int getCheckedPostion(){
        return checkedPostion;
    }
}
