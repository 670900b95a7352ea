/*
 * Shows encyclopedia-style cards (BkListBean.RowsBean) in adapter_found_baike_item, each with a
 * cover image, title, content text, and like and comment counts. Taps on the like, comment and
 * share areas are registered as child clicks, so they reach the adapter's item-child click
 * listener with the row position. After a like changes, the caller calls setLike, which writes the
 * new state into the backing list and rebinds that row. convert then picks the filled or outline
 * like icon from isLike.
 */
package com.alnetix.practice.ui.adapter.found;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.find.BkListBean;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoundBaikeAdapter extends BaseQuickAdapter<BkListBean.RowsBean, BaseViewHolder> {

    public FoundBaikeAdapter(List<BkListBean.RowsBean> data) {
        super(R.layout.adapter_found_baike_item, data);
    }
    /**
     * position indexes into getData(). notifyItemChanged makes convert run again for that row, so
     * the icon and count refresh.
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        notifyItemChanged(position);
    }


    /**
     * This field is overwritten on every bind, so it only holds the container of the row bound
     * last.
     */
    private ConstraintLayout con_body;
    @Override
    protected void convert(BaseViewHolder helper, BkListBean.RowsBean item) {
        con_body = helper.getView(R.id.con_body);
        ImageView iv_zan = helper.getView(R.id.iv_zan);

        ZQImageViewRoundOval iv_bg = helper.getView(R.id.iv_bg);
        iv_bg.setType(1);

        // The cover is sized to the container's current width with wrap-content height, and its
        // height is capped at ten times that width; a width of 300 px caps it at 3000 px.
        int width = con_body.getWidth();
        ViewGroup.LayoutParams para = iv_bg.getLayoutParams();
        para.width = width;
        para.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        iv_bg.setLayoutParams(para);

        iv_bg.setMaxWidth(width);
        iv_bg.setMaxHeight(width * 10);

        Glide.with(mContext).load(item.getImgUrl()).into(iv_bg);

        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getContent())
                .setText(R.id.tv_zan_count, item.getLikeCount() + "")
                .setText(R.id.tv_comment_count, item.getCommentCount() + "")
        ;
        helper.addOnClickListener(R.id.con_zan);
        helper.addOnClickListener(R.id.con_comment);
        helper.addOnClickListener(R.id.con_share);
        if (item.getIsLike() == 1) {
            iv_zan.setImageResource(R.mipmap.give_like_sele);
        } else {
            iv_zan.setImageResource(R.mipmap.give_like_nor);
        }
    }
}
