/*
 * Binds order rows with the order number, goods picture, type text, goods name and order date. The
 * order date is reformatted from a full date-time string to slashed year/month/day. A shared
 * OraderType value, set by the caller, decides whether every row shows the address section, and
 * both that section and the whole row are registered as click targets.
 */
package com.alnetix.practice.ui.adapter.me;

import android.view.View;
import android.widget.LinearLayout;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.order.OraderListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OraderAdapter extends BaseQuickAdapter<OraderListBean.RowsBean, BaseViewHolder> {
    private DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat normale = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Read by convert on every bind; a value of 1 shows the address section on all rows.
     */
    private int OraderType;

    public OraderAdapter(List<OraderListBean.RowsBean> data) {
        super(R.layout.adapter_orader_item);
    }

    public int getOraderType() {
        return OraderType;
    }

    /**
     * Only stores the value; rows change only when they are rebound afterwards.
     */
    public void setOraderType(int oraderType) {
        OraderType = oraderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OraderListBean.RowsBean item) {
        helper.setText(R.id.orader_nuber, "订单号: " + item.getOrderSn());
        QMUIRadiusImageView prise_bg = helper.getView(R.id.prise_bg);
        Glide.with(mContext).load(item.getPicUrl()).into(prise_bg);
        helper.setText(R.id.prise_type, item.getTypeText());
        helper.setText(R.id.name, item.getGoodsName());
        Date date = null;
        try {
            // Parses the full date-time text and shows just the date with slashes. If parsing
            // fails, the time field is left as it was.
            date = normale.parse(item.getAddTime());
            helper.setText(R.id.time, formatter.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LinearLayout have_address_layout = helper.getView(R.id.have_address_layout);
        if (OraderType == 1) {
            //查看地址
            have_address_layout.setVisibility(View.VISIBLE);
        } else {
            have_address_layout.setVisibility(View.GONE);
        }
        // The address section is registered as a click target whether or not it is visible.
        helper.addOnClickListener(R.id.have_address_layout);
        helper.addOnClickListener(R.id.orader_item_click);
    }
}
