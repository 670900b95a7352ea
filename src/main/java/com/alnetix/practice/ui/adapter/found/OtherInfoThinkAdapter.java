/*
 * Binds a user's thought posts on a profile page, comparing each row's userId with the id given at
 * construction to decide ownership. Owned rows show a delete icon and an open/closed toggle, while
 * other rows show a report icon and no toggle. setLike changes one row's like fields in the
 * backing list and rebinds the whole list. Clicks on share, like, delete, book and toggle go to
 * the host through the child-click callback.
 */
package com.alnetix.practice.ui.adapter.found;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.find.FriendThinkListRes;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OtherInfoThinkAdapter extends BaseQuickAdapter<FriendThinkListRes.RowsBean, BaseViewHolder> {

    /**
     * Must be non-null, since convert calls equals on it for every row.
     */
    private String mUserId;

    public OtherInfoThinkAdapter(List<FriendThinkListRes.RowsBean> data, String userId) {
        super(R.layout.adapter_other_info_think, data);
        mUserId = userId;
    }

    public void setLike(int p, int isLike, int likeCount) {
        getData().get(p).setIsLike(isLike);
        getData().get(p).setLikeCount(likeCount);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendThinkListRes.RowsBean item) {
        FriendThinkListRes.RowsBean.BookBean book = item.getBook();

        AvatarImageView imageView = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(imageView);
        ImageView delImage = helper.getView(R.id.iv_delete);
        ImageView zanView = helper.getView(R.id.iv_zan);
        ImageView bookImg = helper.getView(R.id.iv_book);

        int isLike = item.getIsLike();
        String userId = item.getUserId();
        // equals is false when the row's userId is null, so such rows are treated as not owned.
        boolean equals = mUserId.equals(userId);
        int isOpen = item.getIsOpen();
        ImageView kgImg = helper.getView(R.id.iv_kg);
        if (equals) {
            helper.getView(R.id.con_kg).setVisibility(View.VISIBLE);
            delImage.setImageResource(R.mipmap.ic_delete);
            // isOpen 1 shows the open icon and anything else shows the closed one; the toggle icon
            // is set only for owned rows because con_kg is hidden for the rest.
            kgImg.setImageResource(isOpen==1?R.mipmap.ic_kai:R.mipmap.ic_guan);
        } else {
            helper.getView(R.id.con_kg).setVisibility(View.GONE);
            delImage.setImageResource(R.mipmap.ic_jubao);
        }
        // Liked state 1 selects the highlighted like icon; the icon is set on every bind so a
        // recycled row never keeps another row's state.
        zanView.setImageResource(isLike == 1 ? R.mipmap.give_like_sele : R.mipmap.give_like_nor);
        Glide.with(mContext).load(book.getCoverUrl()).into(bookImg);

        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_zan_count, String.valueOf(item.getLikeCount()))
                .setText(R.id.tv_msg_count, String.valueOf(item.getCommentCount()))
                .setText(R.id.tv_book_name, book.getTitle())
                .setText(R.id.tv_auth, TextUtils.isEmpty(book.getAuthor()) ? "作者: " : "作者: " + book.getAuthor())
                .setText(R.id.tv_book_desc, TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief());

        helper.addOnClickListener(R.id.con_share)
                .addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.con_book)
                .addOnClickListener(R.id.con_kg)
                .addOnClickListener(R.id.con_book);
    }
}
