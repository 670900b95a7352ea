/*
 * Shows the player's companies as selectable rows, using the same selection model as the article
 * list. selectList holds selected row positions: setSelectPosition toggles one and redraws,
 * onBindViewHolder styles each row by whether its position is present, and getSelectList exposes
 * the live list. A row tap only calls OnSelectOnClickListener, which must be set first, and the
 * selection changes only through setSelectPosition.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.CompanyDto;
import com.alnetix.practice.util.GameDataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GameIncidentCompanySellAdapter extends RecyclerView.Adapter<GameIncidentCompanySellAdapter.ViewHolder> {
    private List<CompanyDto> list = new ArrayList<>();
    /**
     * Holds positions, not companies, and add leaves it as it is, so entries refer to whatever
     * rows are at those indexes.
     */
    private List<Integer> selectList = new ArrayList<>();
    private OnSelectOnClickListener onSelectOnClickListener;

    public void setOnSelectClickListener(OnSelectOnClickListener onSelectOnClickListener){
        this.onSelectOnClickListener = onSelectOnClickListener;
    }
    private Context mContext;

    public GameIncidentCompanySellAdapter(Context context, List<CompanyDto> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * flag true starts from an empty list and flag false appends, e.g. 3 companies plus add(two,
     * false) gives 5.
     */
    public void add(List<CompanyDto> list, boolean flag) {
        if (flag) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Toggle, e.g. [1] with 1 gives [] and [1] with 4 gives [1, 4]; the Integer argument makes
     * remove work by value, not by index.
     */
    public void setSelectPosition(Integer selectPosition) {
        boolean isExist = false;
        for (int i = 0; i <selectList.size() ; i++) {
            if (Objects.equals(selectPosition, selectList.get(i))){
                isExist = true;
            }
        }
        if (isExist){
            selectList.remove(selectPosition);
        }else{
            selectList.add(selectPosition);
        }
        notifyDataSetChanged();
    }
    /**
     * Returns the internal list itself rather than a copy.
     */
    public List<Integer> getSelectList(){
        return selectList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the article sell list, so the holder looks up the same ids.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_incident_house_sell_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CompanyDto bean = list.get(position);

        //是否选中
        boolean isQx = false;
        // Unboxes each stored entry to compare it with this row's position.
        for (int i = 0; i <selectList.size() ; i++) {
            if (position == selectList.get(i)){
                isQx = true;
            }
        }
        // Selected rows show bj with colors ff89cbb9, ff89cbb9 and ff00af7f, and unselected rows
        // hide it with col_ccc, col_999 and col_666; every property is set in both branches for
        // recycled holders.
        if (isQx){
            holder.bj.setVisibility(View.VISIBLE);
            holder.text1.setTextColor(mContext.getResources().getColor(R.color.ff89cbb9));
            holder.text2.setTextColor(mContext.getResources().getColor(R.color.ff89cbb9));
            holder.text3.setTextColor(mContext.getResources().getColor(R.color.ff00af7f));
        }else {
            holder.bj.setVisibility(View.GONE);
            holder.text1.setTextColor(mContext.getResources().getColor(R.color.col_ccc));
            holder.text2.setTextColor(mContext.getResources().getColor(R.color.col_999));
            holder.text3.setTextColor(mContext.getResources().getColor(R.color.col_666));
        }

        //设置出售物品
        holder.text2.setText("买入价格 ￥"+GameDataUtils.addComma(bean.getTotalPrice()+""));

        // There is no type or count here: text3 is only the name, and text2 above shows
        // getTotalPrice with commas added.
        holder.text3.setText(bean.getName());

        // The bind-time position stays accurate because any change to the data refreshes every
        // row.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectOnClickListener.onSelectClick(position,bean);
            }
        });

    }

    /**
     * 条目选择点击接口
     */
    public interface OnSelectOnClickListener {
        /**
         * position is the row index that setSelectPosition expects.
         */
        void onSelectClick(int position,CompanyDto data);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView bj;
        TextView text1,text2,text3;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            bj = itemView.findViewById(R.id.adapter_game_incident_house_sell_item_bj);
            text1 = itemView.findViewById(R.id.adapter_game_incident_house_sell_item_text_1);
            text2 = itemView.findViewById(R.id.adapter_game_incident_house_sell_item_text_2);
            text3 = itemView.findViewById(R.id.adapter_game_incident_house_sell_item_text_3);
        }
    }
}
