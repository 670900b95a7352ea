/*
 * Binds a list of order rows to RecyclerView cards. Each card gets one inflated child row per
 * goods entry, the sum of their quantities, the order number, the status text and the actual
 * price. Two buttons are shown or hidden from the order's handle-option flags; the other buttons
 * keep the visibility set in their layout. Four button actions go to listeners the host supplies
 * through the setters, along with the row and its bound position. The remaining buttons and the
 * card itself start activities directly with the order id, shipping fields or a Gson JSON copy of
 * the row, and add replaces or extends the rows.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.order.OrderListResponse;
import com.alnetix.practice.ui.activity.ExpressShowActivity;
import com.alnetix.practice.ui.activity.OrderDetailsActivity;
import com.alnetix.practice.ui.activity.ReturnActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DingdanListAdapter extends RecyclerView.Adapter<DingdanListAdapter.ViewHolder> {
    /**
     * Backing rows. The constructor swaps in the caller's list, and add may later point this field
     * at a fresh ArrayList.
     */
    private List<OrderListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * These listeners are only called from the click handlers set in onBindViewHolder, and each
     * receives the clicked row and the position captured when the card was bound.
     */
    private OnPayOnClickListener onPayOnClickListener;
    private OnQXDDOnClickListener onQXDDOnClickListener;
    private OnQRSHOnClickListener onQRSHOnClickListener;
    private OnTXDZOnClickListener onTXDZOnClickListener;

    public DingdanListAdapter(Context context, List<OrderListResponse.RowsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public interface OnPayOnClickListener {
        /** 定义被点击的时候执行的方法 **/
        public void onPayClick(OrderListResponse.RowsBean data, int position);
    }

    public void setOnPayClickListener(OnPayOnClickListener listener) {
        this.onPayOnClickListener = listener;
    }

    public interface OnQXDDOnClickListener {
        /** 定义被点击的时候执行的方法 **/
        public void onQXDDClick(OrderListResponse.RowsBean data, int position);
    }

    public void setOnQXDDClickListener(OnQXDDOnClickListener listener) {
        this.onQXDDOnClickListener = listener;
    }

    public interface OnQRSHOnClickListener {
        /** 定义被点击的时候执行的方法 **/
        public void onQRSHClick(OrderListResponse.RowsBean data, int position);
    }

    public void setOnQRSHClickListener(OnQRSHOnClickListener listener) {
        this.onQRSHOnClickListener = listener;
    }

    public interface OnTXDZOnClickListener {
        /** 定义被点击的时候执行的方法 **/
        public void onTXDZClick(OrderListResponse.RowsBean data, int position);
    }

    public void setOnTXDZClickListener(OnTXDZOnClickListener listener) {
        this.onTXDZOnClickListener = listener;
    }

    /**
     * With isEmpty true the field is pointed at a new empty list before appending, so a first page
     * replaces the rows and later pages append. Once replaced, the list given to the constructor
     * is no longer changed; notifyDataSetChanged then rebinds every card.
     */
    public void add(List<OrderListResponse.RowsBean> list, boolean isEmpty) {
        if (isEmpty) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Caches the card's views once per holder so that binding does not search the view tree again;
     * view is the whole card, used for the detail click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout content;
        TextView code;
        TextView statusText;
        TextView allPrice;
        TextView allNum;
        TextView ckwl;
        TextView qrsh;
        TextView sqth;
        TextView qxdd;
        TextView qfk;
        TextView sqtk;
        TextView txdz;
        View view;


        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            // content is the container that onBindViewHolder empties and refills with one child
            // row per goods entry.
            content = itemView.findViewById(R.id.adapter_dingdan_list_item_recycle);
            code = itemView.findViewById(R.id.adapter_dingdan_list_item_code);
            statusText = itemView.findViewById(R.id.adapter_dingdan_list_item_status);
            allPrice = itemView.findViewById(R.id.adapter_dingdan_list_item_all_price);
            allNum = itemView.findViewById(R.id.adapter_dingdan_list_item_all_num);
            ckwl = itemView.findViewById(R.id.adapter_dingdan_list_item_ckwl);
            qrsh = itemView.findViewById(R.id.adapter_dingdan_list_item_qrsh);
            sqth = itemView.findViewById(R.id.adapter_dingdan_list_item_sqth);
            qxdd = itemView.findViewById(R.id.adapter_dingdan_list_item_qxdd);
            qfk = itemView.findViewById(R.id.adapter_dingdan_list_item_qfk);
            sqtk = itemView.findViewById(R.id.adapter_dingdan_list_item_sqtk);
            txdz = itemView.findViewById(R.id.adapter_dingdan_list_item_txdz);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the item's layout params from the XML
        // apply, while RecyclerView itself does the attaching.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_dingdan_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderListResponse.RowsBean data = list.get(position);

        // A recycled holder still carries the goods rows of the order it showed before, so they
        // are removed before this order's rows are built.
        holder.content.removeAllViews();
        int allNum = 0;
        // Each goods entry adds one child row and adds its number to allNum. For example, entries
        // with numbers 2 and 3 give allNum 5, which is the count shown in holder.allNum.
        for (int index=0;index<data.getOrderGoodsList().size(); index++){
            // Inflated without a parent; the layout params are supplied when the row is added to
            // the container below.
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdan_commodity_item, null);
            ImageView img = view.findViewById(R.id.adapter_dingdan_list_item_img);
            TextView name = view.findViewById(R.id.adapter_dingdan_list_item_name);
            TextView size = view.findViewById(R.id.adapter_dingdan_list_item_size);
            TextView price = view.findViewById(R.id.adapter_dingdan_list_item_price);
            // Glide is only called for a non-empty picture URL; otherwise the freshly inflated
            // image view keeps what its layout gives it.
            if (!TextUtils.isEmpty(data.getOrderGoodsList().get(index).getPicUrl())){
                Glide.with(mContext).load(data.getOrderGoodsList().get(index).getPicUrl()).into(img);
            }
            name.setText(data.getOrderGoodsList().get(index).getName());
            size.setText(data.getOrderGoodsList().get(index).getSpecification());
            price.setText("￥"+data.getOrderGoodsList().get(index).getPrice());
            allNum = allNum+data.getOrderGoodsList().get(index).getNumber();
            // Weight 1 gives each goods row an equal share of the container's spare space along
            // its orientation.
            holder.content.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }

        holder.code.setText("订单编号: " + data.getOrderSn());
        holder.statusText.setText(data.getOrderStatusText());
        holder.allNum.setText("共" + allNum + "件商品 合计：");
        holder.allPrice.setText("￥" + data.getActualPrice());
        // Only a flag of exactly 1 shows the button. Both branches set visibility, so a holder
        // recycled from another order does not keep that order's state.
        if (data.getOrderHandleOption().getConfirm() == 1) {
            holder.qrsh.setVisibility(View.VISIBLE);
        } else {
            holder.qrsh.setVisibility(View.GONE);
        }
        if (data.getOrderHandleOption().getExpress() == 1) {
            holder.ckwl.setVisibility(View.VISIBLE);
        } else {
            holder.ckwl.setVisibility(View.GONE);
        }
        // Handlers are set again on every bind so that they capture this row and position rather
        // than those of the order the holder showed before.
        holder.qfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayOnClickListener.onPayClick(data, position);
            }
        });
        holder.qxdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQXDDOnClickListener.onQXDDClick(data, position);
            }
        });
        holder.qrsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQRSHOnClickListener.onQRSHClick(data, position);
            }
        });
        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The express screen gets the order id, a type of 1, and the shipping channel and
                // shipping number as the name and code extras.
                Intent intent3 = new Intent(mContext, ExpressShowActivity.class);
                intent3.putExtra("id", data.getId());
                intent3.putExtra("type", 1);
                intent3.putExtra("name", data.getShipChannel());
                intent3.putExtra("code", data.getShipSn());
                mContext.startActivity(intent3);
            }
        });
        // A tap on the card outside the buttons opens order details with only the order id.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, OrderDetailsActivity.class);
                intent1.putExtra("id", data.getId());
                mContext.startActivity(intent1);
            }
        });
        // The sqth and sqtk buttons open the same screen with the whole row serialized by Gson;
        // only the source extra differs, 1 here and 2 for sqtk.
        holder.sqth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(mContext, ReturnActivity.class);
                intent2.putExtra("data", new Gson().toJson(data));
                intent2.putExtra("source", 1);
                mContext.startActivity(intent2);
            }
        });
        holder.sqtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(mContext, ReturnActivity.class);
                intent2.putExtra("data", new Gson().toJson(data));
                intent2.putExtra("source", 2);
                mContext.startActivity(intent2);
            }
        });
        holder.txdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTXDZOnClickListener.onTXDZClick(data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current backing list, which add may have replaced.
        return list.size();
    }
}
