/*
 * Binds collected entries into rows with a screen-wide image, title, content, like and comment
 * counts and a like icon, and adds an edit mode with one checkbox per row. Selection lives in map,
 * keyed by adapter position. setData fills it with false for a snapshot of getData() copied into
 * mData. A checkbox click or selectAll flips entries, and setCheckData then reports the checked
 * rows through CheckListener. setIsEdit calls setData, so switching mode clears every check, and
 * setCheckListener must be called before any click or selectAll, because setCheckData calls the
 * listener directly.
 */
package com.alnetix.practice.ui.adapter.collect;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.find.BaiKeCollectListRes;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaiKeCollectAdapter extends BaseQuickAdapter<BaiKeCollectListRes.RowsBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it holds the con_body view of whichever row was bound most
     * recently.
     */
    private View con_body;

    private boolean isEdit = false;
    /**
     * Checked state per adapter position; keys run from 0 to n-1 for the n rows present at the
     * last setData call.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private CheckListener listener;
    private List<BaiKeCollectListRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Copy of the rows taken by setData, indexed by the same keys as map, so setCheckData can turn
     * checked positions back into rows.
     */
    private List<BaiKeCollectListRes.RowsBean> mData = new ArrayList<>();
    private Activity activity;

    public BaiKeCollectAdapter(List<BaiKeCollectListRes.RowsBean> date, boolean isEdit, Activity activity) {
        super(R.layout.adapter_baike_collect_item, date);
        this.isEdit = isEdit;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaiKeCollectListRes.RowsBean item) {
        con_body = helper.getView(R.id.con_body);
        CheckBox ivSelect = helper.getView(R.id.iv_select);
        // The screen width is read on each bind because the image width below is derived from it.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        if (isEdit) {
            ivSelect.setVisibility(View.VISIBLE);
            // Until setData has filled the map, edit-mode rows skip only the checkbox state and
            // its click; the image, texts and click targets below are still bound.
            if (map.size() != 0) {
                // The position is captured at bind time, and the click handler toggles that
                // captured key.
                int position = helper.getAdapterPosition();

                // Relies on map holding a key for this position, which setData provides for the
                // rows present when it ran.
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
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        ZQImageViewRoundOval iv_bg = helper.getView(R.id.iv_bg);
        iv_bg.setType(1);
        // The image width is the screen width minus 60dp; if 60dp is 180px on a 1080px-wide
        // screen, the image is 900px wide.
        int width = outSize.x - TextUtil.dip2px(activity, 60);
        ViewGroup.LayoutParams layoutParams = iv_bg.getLayoutParams();
        layoutParams.width = width;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the loaded image up to
        // the cap of ten times the width set below.
        layoutParams.height = -2;
        iv_bg.setLayoutParams(layoutParams);
        iv_bg.setMaxWidth(width);
        iv_bg.setMaxHeight(width * 10);
        Glide.with(mContext)
                .load(item.getImgUrl())
                .into(iv_bg);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.tv_sub_title, item.getContent());
        helper.setText(R.id.tv_zan_count, "" + item.getLikeCount());
        helper.setText(R.id.tv_comment_count, "" + item.getCommentCount());
        helper.addOnClickListener(R.id.con_zan);
        helper.addOnClickListener(R.id.con_comment);
        helper.addOnClickListener(R.id.con_share);
        // Only an isLike of exactly 1 shows the selected icon; any other value shows the normal
        // one.
        if (item.getIsLike() == 1) {
            iv_zan.setImageResource(R.mipmap.give_like_sele);
        } else {
            iv_zan.setImageResource(R.mipmap.give_like_nor);
        }
        // These ids, including con_collect, route taps to the adapter's item child click listener
        // rather than the row click.
        helper.addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_comment)
                .addOnClickListener(R.id.con_collect)
                .addOnClickListener(R.id.con_share);
    }



    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();

    }

    /**
     * Returns this so calls can be chained; with no data, map stays empty and convert leaves each
     * checkbox's state and click unbound.
     */
    public BaiKeCollectAdapter setData() {
        mData.clear();
        map.clear();
        List<BaiKeCollectListRes.RowsBean> datas = getData();
        if (datas != null && datas.size() > 0) {
            mData.addAll(datas);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
        return this;
    }

    private void setCheckData() {
        // The same checkeddata list object is cleared and refilled on each call, so a listener
        // that keeps the reference sees it change on later calls.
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
        // Example: flags [true, false, true] contain a false, so all become true; [true, true,
        // true] has none, so all become false; an empty map changes nothing and the listener gets
        // an empty list.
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
        // Rows are redrawn with the new checks before the listener hears about them.
        notifyDataSetChanged();
        setCheckData();
    }


    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }



    public interface CheckListener {
        void getData(List<BaiKeCollectListRes.RowsBean> rowsBeans);
    }


    /**
     * Updates the row in the live getData() list, not the mData snapshot, and redraws only that
     * row; the selection map is left as it was.
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike

        );
        getData().get(position).setLikeCount(likeCount

        );
        notifyItemChanged(position);
    }
}
