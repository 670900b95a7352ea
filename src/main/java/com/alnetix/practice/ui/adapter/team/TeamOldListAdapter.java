/*
 * Renders team rows with one avatar per member and the raw creation time, and hands the tapped
 * team to the registered listener. Data arrives through the constructor or add. Each bind clears
 * and rebuilds the avatar strip. Unlike the newer list there is no cap on icons and no "more"
 * slot, and the time text is not reformatted. setOnCheckClickListener must be called before rows
 * are tapped, since the click handler uses the listener directly.
 */
package com.alnetix.practice.ui.adapter.team;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.team.TeamListResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TeamOldListAdapter extends RecyclerView.Adapter<TeamOldListAdapter.ViewHolder> {

    private Context mContext;

    private OnCheckOnClickListener onCheckOnClickListener;

    private List<TeamListResponse.RowsBean> list = new ArrayList<>();

    public TeamOldListAdapter(Context context, List<TeamListResponse.RowsBean> list) {
        this.mContext = context;
        this.list = list;
    }


    public interface OnCheckOnClickListener{
        void onCheckClick(TeamListResponse.RowsBean rowsBean);
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener){
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * isNewData true swaps in a fresh list. false appends in place to the current list, which may
     * be the caller's list from the constructor.
     */
    public void add(List<TeamListResponse.RowsBean> list, boolean isNewData) {
        if (isNewData) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public TeamOldListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_old_team_list_item, parent, false);
        return new TeamOldListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TeamOldListAdapter.ViewHolder holder, final int position) {

        final TeamListResponse.RowsBean rowsBean = list.get(position);

        // Cleared first because recycled holders keep the icons of the team they last showed.
        holder.iconLinear.removeAllViews();

        if(rowsBean.getTeamMemberList().size()>0){
            // Each member gets an icon, so 7 members produce 7 icons in the strip.
            for(int i=0;i<(rowsBean.getTeamMemberList().size());i++){

                View iconView = LayoutInflater.from(mContext).inflate(R.layout.adapter_team_list_item_icon,null);
                AvatarImageView iconImage = iconView.findViewById(R.id.adapter_team_list_item_icon_icon);
                TextView iconText = iconView.findViewById(R.id.adapter_team_list_item_icon_text);
                // INVISIBLE keeps the creator label's space so that all icons stay the same width.
                if(rowsBean.getTeamMemberList().get(i).getIsCreator() == 1){
                    iconText.setVisibility(View.VISIBLE);
                }else{
                    iconText.setVisibility(View.INVISIBLE);
                }
                // An empty face URL skips loading, leaving the newly inflated icon's default
                // image.
                if(!TextUtils.isEmpty(rowsBean.getTeamMemberList().get(i).getFaceUrl())) {
                    Glide.with(mContext).load(rowsBean.getTeamMemberList().get(i).getFaceUrl()).into(iconImage);
                }

                holder.iconLinear.addView(iconView);
            }
        }

        // addTime is shown exactly as stored, with no date parsing.
        holder.time.setText(rowsBean.getAddTime());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound team is passed back, so the listener decides what a tap does.
                onCheckOnClickListener.onCheckClick(rowsBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        LinearLayout iconLinear;
        TextView time;
        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            iconLinear = itemView.findViewById(R.id.adapter_team_list_item_icon_linear);
            time = itemView.findViewById(R.id.adapter_team_list_item_icon_time);

        }
    }
}
