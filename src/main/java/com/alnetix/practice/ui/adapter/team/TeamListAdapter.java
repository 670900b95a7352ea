/*
 * Renders team rows, each with a short strip of member avatars and a reformatted creation time. A
 * tap on a row opens TeamDetailsActivity with the team id. Data arrives through the constructor or
 * add. Each bind rebuilds the avatar strip from scratch by inflating one small icon layout per
 * shown member. Tapping a row launches the activity directly rather than going through the stored
 * OnCheckOnClickListener.
 */
package com.alnetix.practice.ui.adapter.team;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.team.TeamListResponse;
import com.alnetix.practice.ui.activity.team.TeamDetailsActivity;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.DateUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.ViewHolder> {

    private Context mContext;

    private OnCheckOnClickListener onCheckOnClickListener;

    private List<TeamListResponse.RowsBean> list = new ArrayList<>();

    public TeamListAdapter(Context context, List<TeamListResponse.RowsBean> list) {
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
     * isNewData true replaces the rows with a fresh list. false appends in place, so the list
     * given to the constructor grows too.
     */
    public void add(List<TeamListResponse.RowsBean> list, boolean isNewData) {
        if (isNewData) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public TeamListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_team_list_item, parent, false);
        return new TeamListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TeamListAdapter.ViewHolder holder,final int position) {

        final TeamListResponse.RowsBean rowsBean = list.get(position);

        // Recycled holders still contain the previous team's icons, and without this clear the
        // avatars would pile up across binds.
        holder.iconLinear.removeAllViews();
        // The stored time is parsed with the full "yyyy-MM-dd HH:mm:ss" pattern and shown as
        // "MM-dd HH:mm:ss", dropping the year.
        holder.time.setText(DateUtil.getTimes(DateUtil.getDate(rowsBean.getAddTime(),"yyyy-MM-dd HH:mm:ss"),"MM-dd HH:mm:ss"));

        if(rowsBean.getTeamMemberList().size()>0){
            // At most three avatars plus a "more" icon in the fourth slot
            for(int i=0;i<(rowsBean.getTeamMemberList().size()>3?4:rowsBean.getTeamMemberList().size());i++){

                // Worked through the loop bound: 2 members give 2 icons. 4 or more members give
                // exactly 4 slots, and the fourth slot (i == 3) shows the more icon, even when the
                // team has exactly four members. Inflating with a null parent means layout
                // attributes on the icon layout's root are not applied.
                View iconView = LayoutInflater.from(mContext).inflate(R.layout.adapter_team_list_item_icon,null);
                AvatarImageView iconImage = iconView.findViewById(R.id.adapter_team_list_item_icon_icon);
                TextView iconText = iconView.findViewById(R.id.adapter_team_list_item_icon_text);
                // INVISIBLE rather than GONE keeps the label's space, so icons line up whether or
                // not a member is the creator. The label follows the member at index i even in the
                // more slot.
                if(rowsBean.getTeamMemberList().get(i).getIsCreator() == 1){
                    iconText.setVisibility(View.VISIBLE);
                }else{
                    iconText.setVisibility(View.INVISIBLE);
                }
                if(i == 3){
                    iconImage.setImageResource(R.mipmap.team_icon_more);
                }else {
                    // When the face URL is empty the freshly inflated icon keeps its layout
                    // default, so no stale image from a recycled row can appear.
                    if (!TextUtils.isEmpty(rowsBean.getTeamMemberList().get(i).getFaceUrl())) {
                        Glide.with(mContext).load(rowsBean.getTeamMemberList().get(i).getFaceUrl()).into(iconImage);
                    }
                }

                holder.iconLinear.addView(iconView);
            }
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The team id is passed under the key "id" for the details screen to read.
                Intent intent = new Intent(mContext,TeamDetailsActivity.class);
                intent.putExtra("id",rowsBean.getId());
                mContext.startActivity(intent);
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
            time = itemView.findViewById(R.id.adapter_team_list_item_icon_linear_time);

        }
    }
}
