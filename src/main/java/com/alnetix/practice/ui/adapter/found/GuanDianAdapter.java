/*
 * Binds viewpoint rows into a list, each showing a picture, a book cover with its title, brief and
 * author, like and comment counts, and an invite QR code. The QR code is built from the logged-in
 * user's id, which is read once from preferences as JSON in the constructor, so every row's code
 * carries the same inviteId. setLike updates one row's like state in the backing list and redraws
 * only that row. Taps on the like, share and book areas go to the host through the adapter's
 * child-click callback.
 */
package com.alnetix.practice.ui.adapter.found;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.find.ViewPointListRes;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

public class GuanDianAdapter extends BaseQuickAdapter<ViewPointListRes.RowsBean, BaseViewHolder> {
    public GuanDianAdapter(List<ViewPointListRes.RowsBean> data) {
        super(R.layout.adapter_guandian_item, data);
        // Field initializers run after super() but before this line, so spUtil is already set
        // here; user is parsed only once, so a later login change is not seen by this adapter.
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
    }

    private final SPUtil spUtil = new SPUtil(MyApp.getMyApplication());
    private final User user;

    /**
     * p indexes getData() directly; isLike 1 means liked, which convert turns into the highlighted
     * icon and text color.
     */
    public void setLike(int p, int isLike, int likeCount ) {
        getData().get(p).setIsLike(isLike);
        getData().get(p).setLikeCount(likeCount);
        notifyItemChanged(p);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewPointListRes.RowsBean item) {
        ViewPointListRes.RowsBean.BookBean book = item.getBook();
        ImageView iv = helper.getView(R.id.iv_book);
        ImageView iv2 = helper.getView(R.id.iv_book2);
        ImageView zanView = helper.getView(R.id.iv_zan);
        Glide.with(mContext).load(item.getImgUrl()).into(iv);
        Glide.with(mContext).load(book.getCoverUrl()).into(iv2);
        int isLike = item.getIsLike();
        zanView.setImageResource(isLike == 1 ? R.mipmap.give_like_sele : R.mipmap.give_like_nor);
        TextView view = helper.getView(R.id.tv_zan_count);
        view.setTextColor(isLike == 1 ? mContext.getResources().getColor(R.color.text_show2) : mContext.getResources().getColor(R.color.col_2222));


        // invite QR code with the app logo in the middle
        ImageView tv_chakan = helper.getView(R.id.tv_chakan);
        Bitmap logoBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_logo);
        // For example, with user id 42 the encoded text is H5_REGISTER followed by ?inviteId=42,
        // drawn as an 80dp square converted to pixels.
        String url = Constant.H5_REGISTER + "?inviteId=" + user.getId();
        Bitmap mBitmap = CodeUtils.createImage(url, TextUtil.dip2px(mContext, 80), TextUtil.dip2px(mContext, 80), logoBitmap);
        tv_chakan.setImageBitmap(mBitmap);
        helper.setText(R.id.tv_book_name, "《" + book.getTitle() + "》")
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_book_name2, TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle())
                .setText(R.id.tv_brief, TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief())
                .setText(R.id.tv_auth, TextUtils.isEmpty(book.getAuthor()) ? "作者: " : "作者: " + book.getAuthor())
                .setText(R.id.tv_comment_count, String.valueOf(item.getCommentCount()))
                .setText(R.id.tv_zan_count, String.valueOf(item.getLikeCount()));
        // Registered child ids reach the host's item child click listener, which tells them apart
        // by view id.
        helper.addOnClickListener(R.id.con_zan).addOnClickListener(R.id.con_share).addOnClickListener(R.id.con_book);
    }
}
