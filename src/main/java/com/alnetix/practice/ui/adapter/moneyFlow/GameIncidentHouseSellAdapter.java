/*
 * Shows a selectable list of HouseDto items with their total purchase price and name. The
 * selection is kept apart from the data as row positions in selectList. setSelectPosition toggles
 * a position and redraws, and onBindViewHolder highlights each selected row. A row click only
 * passes its position and item to the registered listener, so the selection changes only when the
 * caller then calls setSelectPosition.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.HouseDto;
import com.alnetix.practice.util.GameDataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GameIncidentHouseSellAdapter extends RecyclerView.Adapter<GameIncidentHouseSellAdapter.ViewHolder> {
    private List<HouseDto> list = new ArrayList<>();
    /**
     * Holds positions, not items, so after add changes the list a stored position refers to
     * whatever item now sits at that index.
     */
    private List<Integer> selectList = new ArrayList<Integer>();
    private Context mContext;
    private OnSelectOnClickListener onSelectOnClickListener;

    public interface OnSelectOnClickListener {
        void onSelectClick(int position, HouseDto name);
    }

    public GameIncidentHouseSellAdapter(Context mContext, List<HouseDto> list) {
        this.mContext = mContext;
        // Keeps the caller's list object itself, so an add without refresh appends to that same
        // list.
        this.list = list;
    }

    public void setOnSelectClickListener(OnSelectOnClickListener onSelectOnClickListener) {
        this.onSelectOnClickListener = onSelectOnClickListener;
    }

    public void add(List<HouseDto> list, boolean isRefresh) {
        // With isRefresh the backing list is swapped for a new one before appending, which
        // detaches it from the caller's list. The selection is left untouched in both cases.
        if (isRefresh) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    // Toggles the given position in the selection
    public void setSelectPosition(Integer position) {
        boolean isContain = false;
        for (int j = 0; j < selectList.size(); j++) {
            // Objects.equals compares the boxed values; == on two Integer objects would compare
            // references.
            if (Objects.equals(position, selectList.get(j))) {
                isContain = true;
            }
        }
        if (isContain) {
            // Because position is an Integer, this calls remove(Object) and deletes the matching
            // value rather than treating it as an index. For example, [5, 2] toggled with 2
            // becomes [5].
            selectList.remove(position);
        } else {
            selectList.add(position);
        }
        notifyDataSetChanged();
    }

    public List<Integer> getSelectList() {
        return selectList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView bj;
        TextView text1, text2, text3;

        public ViewHolder(View v) {
            super(v);
            view = v;
            bj = v.findViewById(R.id.adapter_game_incident_house_sell_item_bj);
            text1 = v.findViewById(R.id.adapter_game_incident_house_sell_item_text_1);
            text2 = v.findViewById(R.id.adapter_game_incident_house_sell_item_text_2);
            text3 = v.findViewById(R.id.adapter_game_incident_house_sell_item_text_3);
        }
    }

    @Override
    public GameIncidentHouseSellAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_incident_house_sell_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HouseDto bean = list.get(position);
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
        // The label shows getTotalPrice() with commas added by GameDataUtils.addComma.
        holder.text2.setText("买入价格 ￥" + GameDataUtils.addComma(bean.getTotalPrice() + ""));
        holder.text3.setText(bean.getName());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the click; the selection is not changed here.
                onSelectOnClickListener.onSelectClick(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
