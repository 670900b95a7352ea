/*
 * Shows items the player owns as selectable rows and keeps track of which rows are selected. The
 * selection is a list of row positions in selectList: setSelectPosition toggles one position and
 * redraws, onBindViewHolder styles each row by whether its position is in the list, and
 * getSelectList hands that live list to the caller. A tap on a row only calls
 * OnSelectOnClickListener, which must be set beforehand; the selection changes only when
 * setSelectPosition is called.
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
import com.alnetix.practice.service.entity.moneyFlow.ArticleDto;
import com.alnetix.practice.util.GameDataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GameIncidentArticleSellAdapter extends RecyclerView.Adapter<GameIncidentArticleSellAdapter.ViewHolder> {
    private List<ArticleDto> list = new ArrayList<>();
    /**
     * Stores row positions rather than items, with no duplicates as long as it is filled only
     * through setSelectPosition; add does not clear it.
     */
    private List<Integer> selectList = new ArrayList<>();
    private OnSelectOnClickListener onSelectOnClickListener;

    public void setOnSelectClickListener(OnSelectOnClickListener onSelectOnClickListener){
        this.onSelectOnClickListener = onSelectOnClickListener;
    }
    private Context mContext;

    public GameIncidentArticleSellAdapter(Context context, List<ArticleDto> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * flag true replaces the rows and flag false appends them; with false the first call adds to
     * the list passed to the constructor.
     */
    public void add(List<ArticleDto> list, boolean flag) {
        if (flag) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Toggles membership, e.g. [0, 2] with 2 becomes [0], and with 3 becomes [0, 2, 3]. Because
     * the argument is an Integer, remove matches by value through remove(Object) rather than
     * treating it as an index.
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
     * Returns the adapter's own list, so changes the caller makes to it appear on the next rebind.
     */
    public List<Integer> getSelectList(){
        return selectList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_incident_house_sell_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ArticleDto bean = list.get(position);

        //是否选中
        boolean isQx = false;
        // Each stored Integer is unboxed and compared with this row's int position.
        for (int i = 0; i <selectList.size() ; i++) {
            if (position == selectList.get(i)){
                isQx = true;
            }
        }
        // Selected rows show bj and use colors ff89cbb9, ff89cbb9 and ff00af7f for the three
        // texts, and unselected rows hide bj and use col_ccc, col_999 and col_666; both branches
        // set everything because holders are recycled.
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
        holder.text2.setText("买入价格 ￥"+GameDataUtils.addComma(bean.getPrice()+""));

        //设置出售信息
        if (bean.getType() == 1){
            // text2, set just above, shows the price passed through GameDataUtils.addComma. The
            // type picks the unit after name and count: 1 gives 根, 2 gives 套, 3 gives 件, e.g. name
            // "A", count 2, type 2 gives "A2套"; other types set no text.
            holder.text3.setText(bean.getName()+bean.getCount()+"根");
        }else if (bean.getType() == 2){
            holder.text3.setText(bean.getName()+bean.getCount()+"套");
        }else if (bean.getType() == 3){
            holder.text3.setText(bean.getName()+bean.getCount()+"件");
        }

        // Passes the bind-time position, which stays valid because every data change rebinds all
        // rows.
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
         * position is the same row index that setSelectPosition and getSelectList use.
         */
        void onSelectClick(int position,ArticleDto data);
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
