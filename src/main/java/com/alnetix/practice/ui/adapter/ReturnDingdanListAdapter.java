/*
 * Lists return orders, one row per order, each with a single commodity view, the order number,
 * status, item count and total. Flags in the row's return handle option decide which of four
 * action buttons show. Two of them open screens directly, and the two cancel buttons hand the bean
 * and position to listeners the host sets. Tapping the row opens the return details screen. The
 * context must be an Activity because the logistics action starts an activity for a result.
 */
package com.alnetix.practice.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.returns.OrderReturnListResponse;
import com.alnetix.practice.ui.activity.ExpressShowActivity;
import com.alnetix.practice.ui.activity.LogisticsActivity;
import com.alnetix.practice.ui.activity.OrderReturnDetailsActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ReturnDingdanListAdapter extends RecyclerView.Adapter<ReturnDingdanListAdapter.ViewHolder> {

    private List<OrderReturnListResponse.RowsBean> list = new ArrayList<>();
    /**
     * Held as Activity rather than Context so startActivityForResult can be called from the txdh
     * click.
     */
    private Activity mContext;

    private OnQXTHOnClickListener onQXTHOnClickListener;
    private OnQXTKOnClickListener onQXTKOnClickListener;


    public ReturnDingdanListAdapter(Activity mContext, List<OrderReturnListResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnQXTHClickListener(OnQXTHOnClickListener onQXTHOnClickListener) {
        this.onQXTHOnClickListener = onQXTHOnClickListener;
    }

    public void setOnQXTKClickListener(OnQXTKOnClickListener onQXTKOnClickListener) {
        this.onQXTKOnClickListener = onQXTKOnClickListener;
    }

    /**
     * isFirst swaps in a new ArrayList and drops the list shared with the constructor's caller;
     * without it, data is appended. All rows are rebound afterwards.
     */
    public void add(List<OrderReturnListResponse.RowsBean> data, boolean isFirst) {
        if (isFirst) {
            list = new ArrayList<>();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdan_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final OrderReturnListResponse.RowsBean bean = list.get(position);
        // Holders are recycled, so the commodity view added for the previous order must be removed
        // before adding this one, or views would stack up in the row.
        holder.content.removeAllViews();

        holder.content.removeAllViews();
        // Inflated with no parent, so the root's XML layout params are ignored; the LayoutParams
        // passed to addView below set width, height and weight instead.
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdan_commodity_item, null);
        ImageView img = view1.findViewById(R.id.adapter_dingdan_list_item_img);
        TextView name = view1.findViewById(R.id.adapter_dingdan_list_item_name);
        TextView size = view1.findViewById(R.id.adapter_dingdan_list_item_size);
        TextView price = view1.findViewById(R.id.adapter_dingdan_list_item_price);
        // Since view1 is freshly inflated on every bind, an empty picUrl leaves the layout's
        // default image.
        if (!TextUtils.isEmpty(bean.getPicUrl()))
            Glide.with(mContext).load(bean.getPicUrl()).into(img);
        name.setText(bean.getName());
        size.setText(bean.getSpecification());
        price.setText("￥" + bean.getPrice());

        // Width wraps content, height fills the container, and weight 1 takes the spare space
        // along the container's orientation.
        holder.content.addView(view1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        holder.code.setText("订单编号: " + bean.getOrderSn());
        holder.statusText.setText(bean.getStatusText());
        holder.allNum.setText("共" + bean.getReturnNumber() + "件商品 合计：");
        holder.allPrice.setText("￥" + bean.getActualPrice());

        // Each flag shows its button only when it equals 1; any other value hides it, and the else
        // branch resets recycled holders. E.g. express 1 with returnsCancel 0 shows ckwl and hides
        // qxth. getReturnHandleOption must not be null.
        if (bean.getReturnHandleOption().getExpress() == 1) {
            holder.ckwl.setVisibility(View.VISIBLE);
        } else {
            holder.ckwl.setVisibility(View.GONE);
        }
        if (bean.getReturnHandleOption().getReturnsCancel() == 1) {
            holder.qxth.setVisibility(View.VISIBLE);
        } else {
            holder.qxth.setVisibility(View.GONE);
        }
        if (bean.getReturnHandleOption().getRefundCancel() == 1) {
            holder.qxtk.setVisibility(View.VISIBLE);
        } else {
            holder.qxtk.setVisibility(View.GONE);
        }
        if (bean.getReturnHandleOption().getLogistics() == 1) {
            holder.txdh.setVisibility(View.VISIBLE);
        } else {
            holder.txdh.setVisibility(View.GONE);
        }

        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ExpressShowActivity.class);
                intent.putExtra("id", bean.getId());
                // The express screen gets the order id, type 2, and the ship channel and ship
                // number under the keys name and code.
                intent.putExtra("type", 2);
                intent.putExtra("name", bean.getShipChannel());
                intent.putExtra("code", bean.getShipSn());
                mContext.startActivity(intent);
            }
        });
        holder.qxth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at this bind. The listener must be set before this
                // button can be tapped, and it receives the index as it was bound.
                onQXTHOnClickListener.onQXTHClick(bean, position);
            }
        });
        holder.qxtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQXTKOnClickListener.onQXTKClick(bean, position);
            }
        });
        holder.txdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LogisticsActivity.class);
                intent.putExtra("id", bean.getId());
                // Request code 1 routes the result to this Activity's onActivityResult when the
                // logistics screen finishes.
                mContext.startActivityForResult(intent, 1);
            }
        });

        // The whole row opens the return details screen, keyed by the return id.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderReturnDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout content;
        TextView code;
        TextView statusText;
        TextView allPrice;
        TextView allNum;
        TextView ckwl;
        TextView qxtk;
        TextView qxth;
        TextView txdh;

        View view;

        public ViewHolder(@NonNull View v) {
            super(v);
            view = v;
            content = v.findViewById(R.id.adapter_dingdan_list_item_recycle);
            code = v.findViewById(R.id.adapter_dingdan_list_item_code);
            statusText = v.findViewById(R.id.adapter_dingdan_list_item_status);
            allPrice = v.findViewById(R.id.adapter_dingdan_list_item_all_price);
            allNum = v.findViewById(R.id.adapter_dingdan_list_item_all_num);
            ckwl = v.findViewById(R.id.adapter_dingdan_list_item_ckwl);
            qxtk = v.findViewById(R.id.adapter_dingdan_list_item_qxtk);
            qxth = v.findViewById(R.id.adapter_dingdan_list_item_qxth);
            txdh = v.findViewById(R.id.adapter_dingdan_list_item_txdh);

        }
    }

    public interface OnQXTHOnClickListener {
        void onQXTHClick(OrderReturnListResponse.RowsBean address, int position);
    }

    public interface OnQXTKOnClickListener {
        void onQXTKClick(OrderReturnListResponse.RowsBean address, int position);
    }

}
