/*
 * Shows a list of integers as tappable rows, tinting the row at selectPosition with the highlight
 * color and every other row with the dark text color. The caller fills or extends the rows through
 * add and moves the highlight through setSelect. A tap only reports the number and its position to
 * the listener, so the listener has to call setSelect for the highlight to follow the tap. A
 * listener must be set before any row can be tapped, because the click handler calls it directly.
 */
package com.alnetix.practice.ui.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;

import java.util.ArrayList;
import java.util.List;

public class TeamCreateNumAdapter extends RecyclerView.Adapter<TeamCreateNumAdapter.ViewHolder> {

    private Context mContext;
    private List<Integer> list = new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;


    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setSelect is called, and a value outside the list highlights no row.
     */
    private int selectPosition = 0;

    public TeamCreateNumAdapter(Context context, List<Integer> list){
        this.mContext = context;
        this.list = list;
    }

    public interface OnCheckOnClickListener{
        void onCheckClick(Integer num, int postion);
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener){
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * With isNewData true the old rows are dropped for a fresh list; with false the new items are
     * appended in place to the current list, which may be the one passed to the constructor. For
     * example, rows [1,2] with add([3], false) become [1,2,3], while add([3], true) gives [3].
     */
    public void add(List<Integer> list, boolean isNewData) {
        if (isNewData) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A full refresh is used so that both the previously highlighted row and the new one are
     * rebound with their colors.
     */
    public void setSelect(int pos){
        selectPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public TeamCreateNumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.team_create_price_popup_num_item, parent, false);
        return new TeamCreateNumAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TeamCreateNumAdapter.ViewHolder holder, final int position) {

        final Integer num = list.get(position);
        // Both branches set both views because recycled holders keep the colors from their
        // previous binding.
        if(selectPosition == position){
            holder.teamNum.setTextColor(mContext.getResources().getColor(R.color.ff59bcff));
            holder.teamView.setBackgroundColor(mContext.getResources().getColor(R.color.ff59bcff));
        }else{
            holder.teamNum.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            holder.teamView.setBackgroundColor(mContext.getResources().getColor(R.color.text_dark));
        }
        holder.teamNum.setText(num + "");

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one captured when the row was bound.
                onCheckOnClickListener.onCheckClick(num, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view,teamView;
        TextView teamNum;
        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            teamNum = itemView.findViewById(R.id.team_create_price_popup_num_item_num);
            teamView = itemView.findViewById(R.id.team_create_price_popup_num_item_view);
        }
    }
}
