/*
 * Shows a player's past money-flow game careers in a RecyclerView. Each row carries the role's
 * face, name, age, start time, several monthly money figures, a game-status tag and a result icon.
 * Rows live in list, which the constructor takes from the caller and add either replaces or
 * extends before the whole list is redrawn. onBindViewHolder reads one row per position and wires
 * the row click to OnClickOnClickListener, which has to be set before rows are tapped.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerListResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CareerAdapter extends RecyclerView.Adapter<CareerAdapter.ViewHolder> {
    private Context mContext;
    private List<GameCareerListResponse.RowsBean> list = new ArrayList<>();
    private OnClickOnClickListener onClickOnClickListener;

    public CareerAdapter(Context context, List<GameCareerListResponse.RowsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * With isClear, a fresh list replaces the current one, so the list passed to the constructor
     * is no longer touched. Without it, rows are appended to whatever list the adapter holds,
     * which after construction is the caller's own list object.
     */
    public void add(List<GameCareerListResponse.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself, while the parent still
        // supplies the layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_career_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final GameCareerListResponse.RowsBean bean = list.get(position);
        // No image request is made for an empty URL; the view is cleared instead.
        if (!TextUtils.isEmpty(bean.getRoleFaceUrl())) {
            Glide.with(mContext).load(bean.getRoleFaceUrl()).into(viewHolder.icon);
        } else {
            Glide.with(mContext).clear(viewHolder.icon);
        }
        viewHolder.name.setText(bean.getRoleName());
        // Age is followed by a fixed suffix character, so 30 appears as 30岁.
        viewHolder.count.setText(bean.getAge() + "岁");
        viewHolder.time.setText(bean.getAddTime());
        // The views are filled by what the code assigns, not by their names: asset shows the
        // monthly total income and debt shows the monthly passive income.
        viewHolder.asset.setText(bean.getMonthTotalIncome());
        viewHolder.debt.setText(bean.getMonthPassivityIncome());
        viewHolder.netAsset.setText(bean.getNetAsset());
        viewHolder.moneyExpend.setText(bean.getMonthExpend());
        viewHolder.degreeOfFreedom.setText(bean.getLibertyRate());

        // getType() is a nullable Integer. Null and any value other than 1 or 2 show the first
        // status tag, 1 shows the second and 2 the third, and exactly one of the three is visible
        // in each case.
        if (bean.getType() == null) {
            viewHolder.gameStatus01.setVisibility(View.VISIBLE);
            viewHolder.gameStatus02.setVisibility(View.GONE);
            viewHolder.gameStatus03.setVisibility(View.GONE);
        } else if (bean.getType() == 1) {
            viewHolder.gameStatus01.setVisibility(View.GONE);
            viewHolder.gameStatus02.setVisibility(View.VISIBLE);
            viewHolder.gameStatus03.setVisibility(View.GONE);
        } else if (bean.getType() == 2) {
            viewHolder.gameStatus01.setVisibility(View.GONE);
            viewHolder.gameStatus02.setVisibility(View.GONE);
            viewHolder.gameStatus03.setVisibility(View.VISIBLE);
        } else {
            viewHolder.gameStatus01.setVisibility(View.VISIBLE);
            viewHolder.gameStatus02.setVisibility(View.GONE);
            viewHolder.gameStatus03.setVisibility(View.GONE);
        }

        // Status values 0 to 3 each select one result icon.
        if (bean.getStatus() == 1) {
            viewHolder.gameResult.setImageResource(R.mipmap.money_flow_game_result_cwzy);
        } else if (bean.getStatus() == 2) {
            viewHolder.gameResult.setImageResource(R.mipmap.money_flow_game_result_yxjs);
        } else if (bean.getStatus() == 3) {
            viewHolder.gameResult.setImageResource(R.mipmap.money_flow_game_result_pc);
        } else if (bean.getStatus() == 0) {
            viewHolder.gameResult.setImageResource(R.mipmap.money_flow_game_result_yxwjs);
        }

        // The click passes the bound row object itself, not its position.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values; view and
     * itemView refer to the same root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView icon;
        TextView name;
        TextView count;
        TextView gameStatus01;
        TextView gameStatus02;
        TextView gameStatus03;
        TextView time;
        ImageView gameResult;
        TextView asset;
        TextView debt;
        TextView netAsset;
        TextView moneyExpend;
        TextView degreeOfFreedom;

        public ViewHolder(View root) {
            super(root);
            this.view = root;
            icon = itemView.findViewById(R.id.adapter_career_item_icon);
            name = itemView.findViewById(R.id.adapter_career_item_name);
            count = itemView.findViewById(R.id.adapter_career_item_count);
            gameStatus01 = itemView.findViewById(R.id.adapter_career_item_game_status_01);
            gameStatus02 = itemView.findViewById(R.id.adapter_career_item_game_status_02);
            gameStatus03 = itemView.findViewById(R.id.adapter_career_item_game_status_03);
            time = itemView.findViewById(R.id.adapter_career_item_time);
            gameResult = itemView.findViewById(R.id.adapter_career_item_game_result);
            asset = itemView.findViewById(R.id.adapter_career_item_asset);
            debt = itemView.findViewById(R.id.adapter_career_item_debt);
            netAsset = itemView.findViewById(R.id.adapter_career_item_net_asset);
            moneyExpend = itemView.findViewById(R.id.adapter_career_item_money_expend);
            degreeOfFreedom = itemView.findViewById(R.id.adapter_career_item_degree_of_freedom);
        }
    }

    public interface OnClickOnClickListener {
        void onClickClick(GameCareerListResponse.RowsBean bean);
    }
}
