/*
 * Shows a selectable list of EquityDto items, each with a sell count the user changes with plus
 * and minus buttons. The selection is kept apart from the data as row positions in selectList.
 * setSelectPosition toggles a position and redraws, and onBindViewHolder highlights each selected
 * row. A row click only passes its position and item to the registered listener, so the selection
 * changes only when the caller then calls setSelectPosition. The plus and minus buttons go through
 * setNum, which keeps the count between 0 and the item's count and redraws the whole list.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.EquityDto;
import com.alnetix.practice.util.GameDataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GameIncidentEquitySellAdapter extends RecyclerView.Adapter<GameIncidentEquitySellAdapter.ViewHolder> {
    private List<EquityDto> list = new ArrayList<>();
    /**
     * Holds positions, not items, so after add changes the list a stored position refers to
     * whatever item now sits at that index.
     */
    private List<Integer> selectList = new ArrayList<Integer>();
    private Context mContext;
    private OnSelectOnClickListener onSelectOnClickListener;

    public interface OnSelectOnClickListener {
        void onSelectClick(int position, EquityDto name);
    }

    public GameIncidentEquitySellAdapter(Context mContext, List<EquityDto> list) {
        this.mContext = mContext;
        // Keeps the caller's list object itself, so an add without refresh appends to that same
        // list.
        this.list = list;
    }

    public void setOnSelectClickListener(OnSelectOnClickListener onSelectOnClickListener) {
        this.onSelectOnClickListener = onSelectOnClickListener;
    }

    /**
     * With isRefresh the backing list is swapped for a new one before appending, which detaches it
     * from the caller's list. Without it, the new items go after the existing ones. The selection
     * is left untouched in both cases.
     */
    public void add(List<EquityDto> list, boolean isRefresh) {
        if (isRefresh) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears the selection without notifying the adapter, so highlights change only when rows are
     * next bound.
     */
    public void setRemove() {
        selectList.clear();
    }

    // Toggles the given position in the selection
    public void setSelectPosition(Integer position) {
        boolean isContain = false;
        for (int j = 0; j < selectList.size(); j++) {
            // Objects.equals compares the boxed values. Using == on two Integer objects would
            // compare references, which can differ even when the numbers are equal.
            if (Objects.equals(position, selectList.get(j))) {
                isContain = true;
            }
        }
        if (isContain) {
            // Because position is an Integer, this calls remove(Object) and deletes the matching
            // value. remove(int) would treat the number as an index instead. For example, a
            // selection of [5, 2] toggled with 2 becomes [5].
            selectList.remove(position);
        } else {
            selectList.add(position);
        }
        notifyDataSetChanged();
    }

    public void setNum(int position, int num) {
        // Writes the count into the item held by the data list, then redraws every row so numText
        // shows it. The position must be a valid index.
        list.get(position).setSellCount(num);
        notifyDataSetChanged();
    }

    public List<EquityDto> getData() {
        // Returns the backing list itself, so sell counts set through setNum can be read from it.
        return list;
    }

    public List<Integer> getSelectList() {
        return selectList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView bj;
        TextView text1, text2, text3, numText;
        LinearLayout jian, jia;

        public ViewHolder(View v) {
            super(v);
            view = v;
            bj = v.findViewById(R.id.adapter_game_incident_house_sell_item_bj);
            text1 = v.findViewById(R.id.adapter_game_incident_house_sell_item_text_1);
            text2 = v.findViewById(R.id.adapter_game_incident_house_sell_item_text_2);
            text3 = v.findViewById(R.id.adapter_game_incident_house_sell_item_text_3);
            jian = v.findViewById(R.id.adapter_game_incident_house_sell_item_jian);
            jia = v.findViewById(R.id.adapter_game_incident_house_sell_item_jia);
            numText = v.findViewById(R.id.adapter_game_incident_house_sell_item_edit);
        }
    }

    @Override
    public GameIncidentEquitySellAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_incident_equity_sell_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final EquityDto bean = list.get(position);
        boolean isContain = false;
        // Here position is an int, so each stored Integer is unboxed and compared by value.
        for (int j = 0; j < selectList.size(); j++) {
            if (position == selectList.get(j)) {
                isContain = true;
            }
        }
        // Both branches set bj and all three colors, so a recycled holder keeps nothing from the
        // row it showed before.
        if (isContain) {
            holder.bj.setVisibility(View.VISIBLE);
            holder.text1.setTextColor(mContext.getResources().getColor(R.color.ff89cbb9));
            holder.text2.setTextColor(mContext.getResources().getColor(R.color.ff89cbb9));
            holder.text3.setTextColor(mContext.getResources().getColor(R.color.ff00af7f));
        } else {
            holder.bj.setVisibility(View.GONE);
            holder.text1.setTextColor(mContext.getResources().getColor(R.color.col_ccc));
            holder.text2.setTextColor(mContext.getResources().getColor(R.color.col_999));
            holder.text3.setTextColor(mContext.getResources().getColor(R.color.col_666));
        }
        holder.text2.setText("买入价格 ￥" + GameDataUtils.addComma(bean.getEachPrice() + ""));
        holder.text3.setText(bean.getName());
        // The sell count is shown in tens of percent, so a count of 3 shows "30%".
        holder.numText.setText((bean.getSellCount() * 10) + "%");
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the click; the selection is not changed here.
                onSelectOnClickListener.onSelectClick(position, bean);
            }
        });
        holder.jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus adds one while the sell count is below getCount(). With a count of 5 it
                // stops at 5, which shows as "50%".
                if (bean.getSellCount() < bean.getCount()) {
                    setNum(position, bean.getSellCount() + 1);
                }
            }
        });
        holder.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus subtracts one but never goes below 0.
                if (bean.getSellCount() > 0) {
                    setNum(position, bean.getSellCount() - 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
