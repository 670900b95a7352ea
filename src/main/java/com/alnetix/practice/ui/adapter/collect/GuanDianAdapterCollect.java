/*
 * Binds collected viewpoints into rows with the entry's image and text, the related book's cover,
 * title, brief and author, like and comment counts, and a QR code for a registration link carrying
 * the logged-in user's id. The constructor reads the user once from SPUtil and parses it with
 * Gson, so every QR code uses the user known at construction. Edit mode works through map, keyed
 * by adapter position and reset by setData over a copy of the rows in mData. Clicks and selectAll
 * flip it, and setCheckData reports the checked rows to CheckListener. setLike updates one row's
 * like state.
 */
package com.alnetix.practice.ui.adapter.collect;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.find.ViewCollectListRes;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GuanDianAdapterCollect extends BaseQuickAdapter<ViewCollectListRes.RowsBean, BaseViewHolder> {

    private boolean isEdit = false;
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private CheckListener listener;
    private List<ViewCollectListRes.RowsBean> checkeddata = new ArrayList<>();
    private List<ViewCollectListRes.RowsBean> mData = new ArrayList<>();
    private final SPUtil spUtil;
    /**
     * Parsed once by the constructor; its id goes into every row's QR code, so it must be non-null
     * by the time rows bind.
     */
    private final User user;
    public GuanDianAdapterCollect(List<ViewCollectListRes.RowsBean> date, boolean isEdit) {
        super(R.layout.adapter_guandian_collect_item, date);
        this.isEdit = isEdit;
        // The stored login string is parsed into user here, so a login must be stored before this
        // adapter is built.
        spUtil = new SPUtil(MyApp.getMyApplication());
        String login = spUtil.getLoginUser();
        user = new Gson().fromJson(login, User.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewCollectListRes.RowsBean item) {

        ImageView iv_code = helper.getView(R.id.tv_chakan);
        CheckBox ivSelect = helper.getView(R.id.iv_select);
        ImageView iv_collect = helper.getView(R.id.iv_collect);
        if (isEdit) {
            ivSelect.setVisibility(View.VISIBLE);
            // Until setData fills the map, edit-mode rows skip only the checkbox state and its
            // click; images, texts, QR code and click targets are still bound.
            if (map.size() != 0) {
                // Captured per bind; the click handler flips this key and reports the new
                // selection.
                int position = helper.getAdapterPosition();

                ivSelect.setChecked(map.get(position));
                ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        map.put(position, !map.get(position));
                        setCheckData();
                    }
                });
            }
        } else {
            ivSelect.setVisibility(View.GONE);
        }


        // Every row needs a book, because its cover and texts are read below.
        ViewCollectListRes.RowsBean.BookBean book = item.getBook();


        ImageView iv_book = helper.getView(R.id.iv_book);
        ImageView iv_book2 = helper.getView(R.id.iv_book2);
        ImageView iv_zan = helper.getView(R.id.iv_zan);

        Glide.with(mContext)
                .load(item.getImgUrl())
                .into(iv_book);
        Glide.with(mContext)
                .load(book.getCoverUrl())
                .into(iv_book2);

       // Only an isLike equal to 1 shows the selected icon; any other value shows the normal one.
       if (item.getIsLike()==1){
           iv_zan.setImageResource(R.mipmap.give_like_sele);
       } else {
           iv_zan.setImageResource(R.mipmap.give_like_nor);
       }
        // Empty fields fall back to empty text and the author keeps its 作者: label; the first title
        // line always puts 《 》 around the book title.
        helper
                .setText(R.id.tv_book_name, "《" + book.getTitle() + "》")
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_book_name2, TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle())
                .setText(R.id.tv_brief, TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief())
                .setText(R.id.tv_auth, TextUtils.isEmpty(book.getAuthor()) ? "作者: " : "作者: " + book.getAuthor())
                .setText(R.id.tv_comment_count, String.valueOf(item.getCommentCount()))
                .setText(R.id.tv_zan_count, String.valueOf(item.getLikeCount()));
        // The QR code is encoded and the logo decoded again on every bind, at 80dp square,
        // pointing at H5_REGISTER with inviteId set to the user's id.
        iv_code.setImageBitmap(CodeUtils.createImage(Constant.H5_REGISTER + "?inviteId=" + user.getId(), TextUtil.dip2px(mContext, 80), TextUtil.dip2px(mContext, 80),
                BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_logo)));
        // These ids, including the QR view tv_chakan, send taps to the adapter's item child click
        // listener.
        helper.addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_share)
                .addOnClickListener(R.id.iv_comment)
                .addOnClickListener(R.id.tv_chakan)
                .addOnClickListener(R.id.con_collect);
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();

    }

    /**
     * Copies getData() into mData and gives every position a false check; an empty list leaves map
     * empty.
     */
    public GuanDianAdapterCollect setData() {
        mData.clear();
        map.clear();
        List<ViewCollectListRes.RowsBean> datas = getData();
        if (datas != null && datas.size() > 0) {
            mData.addAll(datas);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Rebuilds checkeddata in place, so the listener gets the same list object on every call.
     */
    private void setCheckData() {
        checkeddata.clear();
        Iterator<Integer> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            if (map.get(key)) {
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);
    }

    public void selectAll() {
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        Iterator<Map.Entry<Integer, Boolean>> iterator = entries.iterator();
        // check all unless every item is already checked, then uncheck all
        boolean isCheck = false;
        // Example: flags [true, true, false] contain a false, so all turn true; if every flag is
        // already true, all turn false.
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> next = iterator.next();
            if (!next.getValue()) {
                isCheck = true;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(isCheck);
        }
        notifyDataSetChanged();
        setCheckData();
    }


    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }



    public interface CheckListener {
        void getData(List<ViewCollectListRes.RowsBean> rowsBeans);
    }


    /**
     * Changes the live getData() row rather than the mData snapshot and redraws only that
     * position; checks are left as they were.
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike

        );
        getData().get(position).setLikeCount(likeCount

        );
        notifyItemChanged(position);
    }
}
