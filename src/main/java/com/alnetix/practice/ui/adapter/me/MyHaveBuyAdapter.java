/*
 * Binds purchased items into rows with a cover, title, author, the price paid in 知识点 and a
 * reformatted purchase time.
 */
package com.alnetix.practice.ui.adapter.me;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.my.BuyListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyHaveBuyAdapter extends BaseQuickAdapter<BuyListBean.RowsBean, BaseViewHolder> {
    /**
     * Output pattern for the purchase time; normale below is the input pattern used to parse the
     * server text.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    SimpleDateFormat normale = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MyHaveBuyAdapter(List<BuyListBean.RowsBean> data) {
        super(R.layout.adapter_myhave_item, data);
    }

    private int checkedPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, BuyListBean.RowsBean item) {
        ImageView img = helper.getView(R.id.book_bg);
        Glide.with(mContext).load(item.getCoverUrl()).into(img);
        helper.setText(R.id.book_title, item.getTitle());
        helper.setText(R.id.auther, "作者：" + item.getAuthor());
        // intValue cuts the price to a whole number, so 9.9 shows as 9.
        helper.setText(R.id.pay_number, "实付：" + new Double(item.getPrice()).intValue() + "知识点");
        Date dateSend;
        // Cleared first so a recycled row never keeps an earlier row's time.
        helper.setText(R.id.buy_time, "");

        try {
            // If the time is empty or fails to parse, buy_time is left blank.
            if (!TextUtils.isEmpty(item.getAddTime())) {
                dateSend = normale.parse(item.getAddTime());
                helper.setText(R.id.buy_time, formatter.format(dateSend));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the given position, which starts at -1, and redraws all rows.
     */
    public void freshCheck(int s) {
        checkedPosition = s;
        notifyDataSetChanged();
    }

}
