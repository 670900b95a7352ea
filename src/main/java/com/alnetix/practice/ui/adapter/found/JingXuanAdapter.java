/*
 * Binds featured thought rows that show the author's avatar, name and VIP badge, the post text,
 * date and counts, and the linked book. Flags on each row decide whether it offers delete or
 * report and whether it shows as liked. setLike writes new like values into the backing list and
 * then rebinds every row. Taps on like, share, book, avatar, name and the delete icon go to the
 * host through the child-click callback.
 */
package com.alnetix.practice.ui.adapter.found;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.find.ThoughTuiJianRes;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JingXuanAdapter extends BaseQuickAdapter<ThoughTuiJianRes.RowsBean, BaseViewHolder> {
    public JingXuanAdapter(List<ThoughTuiJianRes.RowsBean> data) {
        super(R.layout.adapter_jingxuan_item_new, data);
    }

    public void setLike(int p, int isLike, int likeCount) {
        getData().get(p).setIsLike(isLike);
        getData().get(p).setLikeCount(likeCount);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughTuiJianRes.RowsBean item) {

        ImageView delImage = helper.getView(R.id.iv_delete);

        ThoughTuiJianRes.RowsBean.BookBean book = item.getBook();
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_msg_count, item.getCommentCount() + "")
                .setText(R.id.tv_zan_count, item.getLikeCount() + "")
                .setText(R.id.tv_date, item.getAddTime() + "")
                .setText(R.id.tv_book_name, TextUtils.isEmpty(book.getTitle()) ?  "" : book.getTitle())
                .setText(R.id.tv_brief, TextUtils.isEmpty(book.getBrief()) ?   "" : book.getBrief())
                .setText(R.id.tv_auth,TextUtils.isEmpty(book.getAuthor()) ? "作者: " : "作者: " + book.getAuthor());

        AvatarImageView image = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(image);

        ImageView vip = helper.getView(R.id.adapter_course_feelings_item_vip);

        // Rows are recycled, so the badge is made visible first and hidden again only for types
        // other than 1 and 2; without this, a badge hidden for one row would stay hidden on the
        // next.
        vip.setVisibility(View.VISIBLE);
        if (item.getVipType() == 1) {
            vip.setImageResource(R.mipmap.mine_vip_01);
        } else if (item.getVipType() == 2) {
            vip.setImageResource(R.mipmap.mine_svip);
        } else {
            vip.setVisibility(View.GONE);
        }


        ImageView zanView = helper.getView(R.id.iv_zan);
        ImageView bookImg = helper.getView(R.id.iv_book);
        Glide.with(mContext).load(book.getCoverUrl()).into(bookImg);
        int isLike = item.getIsLike();
        // optionDelete 1 shows the delete icon and any other value shows the report icon; the
        // click on iv_delete is registered the same way either way, so the host must check the
        // flag.
        delImage.setImageResource(item.getOptionDelete()==1 ? R.mipmap.ic_delete : R.mipmap.ic_jubao);
        zanView.setImageResource(isLike == 1 ? R.mipmap.give_like_sele : R.mipmap.give_like_nor);
        helper.addOnClickListener(R.id.con_zan).addOnClickListener(R.id.con_share).addOnClickListener(R.id.con_book).addOnClickListener(R.id.iv_user).addOnClickListener(R.id.tv_user_name).addOnClickListener(R.id.iv_delete);
    }
}
