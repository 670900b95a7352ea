/*
 * Shows recharge options as selectable cards, each with a whole-number price and asset amount.
 * Taps go to an external listener with the option and its position. The selection is stored on the
 * items themselves: setSelect flags one item and unflags the rest, and each bind picks the card
 * background from that item's flag. add and setSelect both end in a full rebind.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.recharge.RechargeListResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RechargePayAdapter extends RecyclerView.Adapter<RechargePayAdapter.ViewHolder> {

    private List<RechargeListResponse> list = new ArrayList<>();

    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    private Context mContext;

    /**
     * Keeps the caller's list reference, so appends through add also reach the caller's list.
     */
    public RechargePayAdapter(Context context, List<RechargeListResponse> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * isClear true starts from a new ArrayList. Otherwise options are appended after the current
     * ones.
     */
    public void add(List<RechargeListResponse> list, boolean isClear) {
        if (isClear){
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * With three items, setSelect(1) leaves the flags false, true, false. A position matching no
     * index, such as -1, unflags them all.
     */
    public void setSelect(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_recharge_pay_new_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final RechargeListResponse rechargeListResponse = list.get(position);

        if (rechargeListResponse.isSelect()){
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffd503_10));
        }else {
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_f8f8_10));
        }

        // The actual price is turned into a string, then a BigDecimal, and intValue drops the
        // fraction toward zero, so 19.9 shows as 19. Html.fromHtml renders the font tag so the
        // number appears in its own color.
        String priceText = "RMB <font color='#2986FF'>"+new BigDecimal(""+rechargeListResponse.getActualPrice()).intValue()+"</font>";
        holder.pricePeas.setText(Html.fromHtml(priceText));

        // The asset gets the same truncation, so 100.5 shows as 100.
        holder.price.setText(""+new BigDecimal(""+rechargeListResponse.getAsset()).intValue());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time. It stays current because every change
                // rebinds all cards.
                onCheckOnClickListener.onCheckClick(rechargeListResponse,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView price;
        TextView pricePeas;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            price = itemView.findViewById(R.id.adapter_recharge_pay_item_price);
            pricePeas = itemView.findViewById(R.id.adapter_recharge_pay_item_price_peas);
        }
    }


    public interface OnCheckOnClickListener {
        void onCheckClick(RechargeListResponse rechargeListResponse,int position);
    }

}
