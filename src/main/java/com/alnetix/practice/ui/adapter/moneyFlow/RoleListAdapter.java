/*
 * Renders role cards from RoleListResponse.NoneListBean rows, showing the picture, the names and
 * salaries of three roles, the starting assets, the monthly figures and cash. One adapter-wide
 * type decides the mode of every card. With type 1 a lock icon shows and tapping the card sends
 * the bean to OnClickOnClickListener. With any other type an unlock button shows the price and
 * sends the row id to OnBuyOnClickListener, and the card itself has no tap action. add changes the
 * rows and the type together before a full redraw.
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
import com.alnetix.practice.service.entity.moneyFlow.RoleListResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RoleListAdapter extends RecyclerView.Adapter<RoleListAdapter.ViewHolder> {

    /**
     * Receives the id of the row whose unlock button was tapped.
     */
    public interface OnBuyOnClickListener {
        void onBuyClick(String id);
    }

    /**
     * Receives the whole row when a card is tapped in type 1 mode.
     */
    public interface OnClickOnClickListener {
        void onClickClick(RoleListResponse.NoneListBean bean);
    }

    private Context mContext;

    /**
     * This mode applies to every card, not to single rows. Only the value 1 is tested, and any
     * other value gives the buy layout.
     */
    private int type;

    private OnBuyOnClickListener onBuyOnClickListener;

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * This is replaced by the caller's list in the constructor, and later by a new ArrayList when
     * add is called with isClear.
     */
    private List<RoleListResponse.NoneListBean> list = new ArrayList<>();

    public RoleListAdapter(Context mContext, List<RoleListResponse.NoneListBean> list,int type) {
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
     * The type is applied to all rows at once, so a page added with a new type redraws the earlier
     * rows in that mode too. For example, add(page, false, 1) turns every card, old and new, into
     * a locked card.
     */
    public void add(List<RoleListResponse.NoneListBean> list, boolean isClear,int type) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        this.type = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RoleListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_role_shopping_item, parent, false);
        return new RoleListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoleListAdapter.ViewHolder holder, final int position) {
        final RoleListResponse.NoneListBean bean = list.get(position);
        if (type == 1) {
            holder.lock.setVisibility(View.VISIBLE);
            holder.next.setVisibility(View.GONE);
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickOnClickListener.onClickClick(bean);
                }
            });
        } else {
            // The card listener is removed here, so a holder last bound in type 1 mode stops
            // reporting its old bean.
            holder.view.setOnClickListener(null);
            holder.lock.setVisibility(View.GONE);
            holder.next.setVisibility(View.VISIBLE);
            // The price appears twice: after "x" on the button, and before a fixed label in the
            // text under it.
            holder.nextUnlockPrice.setText("x"+ bean.getPrice());
            holder.nextUnlockPriceText.setText(bean.getPrice() + "知识点提前解锁");
            holder.next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The buy tap sends only the row id, not the bean or the position.
                    onBuyOnClickListener.onBuyClick(bean.getId());
                }
            });
        }
        // With no picture URL, clear cancels any load still pending for this ImageView from its
        // previous row.
        if (!TextUtils.isEmpty(bean.getRoleFaceUrl2())) {
            Glide.with(mContext).load(bean.getRoleFaceUrl2()).into(holder.people);
        } else {
            Glide.with(mContext).clear(holder.people);
        }
        // Money values are concatenated as the getters return them, after fixed currency labels,
        // with no number formatting.
        holder.startMoney.setText("初始资产：￥" + bean.getInitNetAsset());
        holder.role.setText(bean.getName1());
        holder.twoRoleName.setText(bean.getName2());
        holder.threeRoleName.setText(bean.getName3());
        holder.twoRoleMoney.setText("月工资 ￥" + bean.getSalary2());
        holder.threeRoleMoney.setText("月工资 ￥" + bean.getSalary3());
        holder.monthlyWages.setText("￥" + bean.getSalary1());
        holder.monthlyCashFlow.setText("￥" + bean.getMonthCashFlow());
        holder.monthTotal.setText("￥" + bean.getMonthExpend());
        holder.cash.setText("￥" + bean.getCash());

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
