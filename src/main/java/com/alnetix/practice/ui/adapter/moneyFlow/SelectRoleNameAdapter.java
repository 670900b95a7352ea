/*
 * Shows a list of strings as rows where at most one row, the one whose index equals the stored
 * selection, has its two indicator views visible. Data comes from the constructor or add, the
 * selection from setSelectPosition, and taps go to the registered listener with the row index and
 * text. The adapter never changes the selection itself on a tap. Every change calls
 * notifyDataSetChanged, so all rows are rebound.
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

import java.util.ArrayList;
import java.util.List;

public class SelectRoleNameAdapter extends RecyclerView.Adapter<SelectRoleNameAdapter.ViewHolder> {

    /**
     * Holds the list object passed to the constructor until add is called with hasContent true,
     * which swaps in a fresh list.
     */
    private List<String> list = new ArrayList<>();
    private Context mContext;

    /**
     * -1 matches no row, so no indicator shows until a selection is set.
     */
    private int selectPosition = -1;

    private OnClickOnClickListener onClickOnClickListener;

    public SelectRoleNameAdapter(Context context, List<String> stableTypList) {
        mContext = context;
        list = stableTypList;
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * With 3 rows, add(["a","b"], true) leaves 2 rows; add(["a","b"], false) leaves 5.
     */
    public void add(List<String> newData, boolean hasContent) {
        if (hasContent) {
            list = new ArrayList<>();
        }
        list.addAll(newData);
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_role_name_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position is the index at bind time, and the click handler below reports this captured
        // value and string.
        final String bean = list.get(position);
        holder.name.setText(bean);

        // INVISIBLE rather than GONE keeps the indicators' space, so row size does not change with
        // selection.
        if (selectPosition == position) {
            holder.se.setVisibility(View.VISIBLE);
            holder.bj.setVisibility(View.VISIBLE);
        } else {
            holder.se.setVisibility(View.INVISIBLE);
            holder.bj.setVisibility(View.INVISIBLE);
        }

        //item点击事件
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check here, so setOnClickClickListener must be called before
                // any row can be tapped.
                onClickOnClickListener.onClickClick(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView name;
        ImageView se;
        View bj;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            se = itemView.findViewById(R.id.adapter_select_role_name_item_se);
            bj = itemView.findViewById(R.id.adapter_select_role_name_item_bj);
            name = itemView.findViewById(R.id.adapter_select_role_name_item_name);
        }
    }

    public interface OnClickOnClickListener {
        void onClickClick(int position, String bean);
    }
}
