/*
 * Renders role cards from RoleShoppingListResponse.NoneListBean rows into
 * adapter_role_shopping_item, showing the role picture, three names and salaries, starting net
 * assets, monthly figures and cash. An adapter-wide type chooses the mode. With type 1 a lock icon
 * shows, and with any other value an unlock button shows the price and sends the row id to
 * OnBuyOnClickListener. A tap on the card sends the bean to OnClickOnClickListener in every mode.
 * add replaces or extends the rows, sets the type and redraws all cards.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.RoleShoppingListResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RoleShoppingAdapter extends RecyclerView.Adapter<RoleShoppingAdapter.ViewHolder> {

    /**
     * Receives the id of the row whose unlock button was tapped.
     */
    public interface OnBuyOnClickListener {
        void onBuyClick(String id);
    }

    /**
     * Receives the whole row when a card is tapped, whatever the type.
     */
    public interface OnClickOnClickListener {
        void onClickClick(RoleShoppingListResponse.NoneListBean bean);
    }

    private Context mContext;

    /**
     * This mode covers all cards. Only 1 is tested, so 0 or any other value shows the unlock
     * button.
     */
    private int type;

    private OnBuyOnClickListener onBuyOnClickListener;

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * The constructor swaps this for the caller's list. add with isClear replaces it with a new
     * ArrayList, and add without isClear appends to whatever list is held.
     */
    private List<RoleShoppingListResponse.NoneListBean> list = new ArrayList<>();

    public RoleShoppingAdapter(Context mContext, List<RoleShoppingListResponse.NoneListBean> list,int type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
    }

    public void setOnBuyClickListener(OnBuyOnClickListener onBuyOnClickListener) {
        this.onBuyOnClickListener = onBuyOnClickListener;
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * The new type also applies to rows added earlier. For example, add(page, false, 1) shows the
     * lock on every card, including older ones.
     */
    public void add(List<RoleShoppingListResponse.NoneListBean> list, boolean isClear,int type) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        this.type = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RoleShoppingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_role_shopping_item, parent, false);
        return new RoleShoppingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoleShoppingAdapter.ViewHolder holder, final int position) {
        final RoleShoppingListResponse.NoneListBean bean = list.get(position);
        // In type 1 only the visibility changes. A buy listener from an earlier bind can stay
        // attached to next, but next is GONE.
        if (type == 1) {
            holder.lock.setVisibility(View.VISIBLE);
            holder.next.setVisibility(View.GONE);
        } else {
            holder.lock.setVisibility(View.GONE);
            holder.next.setVisibility(View.VISIBLE);
            // The price appears after "x" on the button, and again before a fixed label in the
            // text under it.
            holder.nextUnlockPrice.setText("x"+ bean.getPrice());
            holder.nextUnlockPriceText.setText(bean.getPrice() + "知识点提前解锁");
            holder.next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBuyOnClickListener.onBuyClick(bean.getId());
                }
            });
        }
        if (!TextUtils.isEmpty(bean.getRoleFaceUrl2())) {
            Glide.with(mContext).load(bean.getRoleFaceUrl2()).into(holder.people);
        } else {
            Glide.with(mContext).clear(holder.people);
            // After clear cancels the pending load, the drawable is set to null so the recycled
            // ImageView shows no picture from its previous row.
            holder.people.setImageDrawable(null);
        }
        // Money values are concatenated as the getters return them, with no rounding or grouping.
        holder.startMoney.setText("初始净资产：￥" + bean.getInitNetAsset());
        holder.role.setText(bean.getName1());
        holder.twoRoleName.setText(bean.getName2());
        holder.threeRoleName.setText(bean.getName3());
        holder.twoRoleMoney.setText("月工资 ￥" + bean.getSalary2());
        holder.threeRoleMoney.setText("月工资 ￥" + bean.getSalary3());
        holder.monthlyWages.setText("￥" + bean.getSalary1());
        holder.monthlyCashFlow.setText("￥" + bean.getMonthCashFlow());
        holder.monthTotal.setText("￥" + bean.getMonthExpend());
        holder.cash.setText("￥" + bean.getCash());
        // The card listener is set on each bind in both modes, so it always reports this row's
        // bean.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView people;
        TextView role;
        TextView startMoney;
        ImageView lock;
        TextView monthlyWages;
        TextView monthlyCashFlow;
        TextView monthTotal;
        TextView cash;
        TextView twoRoleName;
        TextView twoRoleMoney;
        TextView threeRoleName;
        TextView threeRoleMoney;
        RelativeLayout next;
        TextView nextUnlockPrice;
        TextView nextUnlockPriceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            people = itemView.findViewById(R.id.adapter_role_shopping_item_people);
            role = itemView.findViewById(R.id.adapter_role_shopping_item_role);
            startMoney = itemView.findViewById(R.id.adapter_role_shopping_item_start_money);
            lock = itemView.findViewById(R.id.adapter_role_shopping_item_lock);
            monthlyWages = itemView.findViewById(R.id.adapter_role_shopping_item_monthly_wages);
            monthlyCashFlow = itemView.findViewById(R.id.adapter_role_shopping_item_monthly_cash_flow);
            monthTotal = itemView.findViewById(R.id.adapter_role_shopping_item_month_total);
            cash = itemView.findViewById(R.id.adapter_role_shopping_item_cash);
            twoRoleName = itemView.findViewById(R.id.adapter_role_shopping_item_two_role_name);
            twoRoleMoney = itemView.findViewById(R.id.adapter_role_shopping_item_two_role_money);
            threeRoleName = itemView.findViewById(R.id.adapter_role_shopping_item_three_role_name);
            threeRoleMoney = itemView.findViewById(R.id.adapter_role_shopping_item_three_role_money);
            next = itemView.findViewById(R.id.adapter_role_shopping_item_next);
            nextUnlockPrice = itemView.findViewById(R.id.adapter_role_shopping_item_unlock_price);
            nextUnlockPriceText = itemView.findViewById(R.id.adapter_role_shopping_item_unlock_price_text);
        }
    }
}
