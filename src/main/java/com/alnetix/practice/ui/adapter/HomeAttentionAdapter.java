/*
 * Binds followed-user rows into RecyclerView cards that show an avatar, grade badge, nickname,
 * rank medal and a pair of follow buttons. The host passes rows through the constructor or add,
 * registers an OnCheckOnClickListener, and after its own follow request calls setIsAttention,
 * which redraws every row. A follow-button tap only reports the requested new state to the
 * listener and does not change the row itself. A tap anywhere else on the card opens
 * FriendDetailsActivity for that row's user.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.attention.AttentionResponse;
import com.alnetix.practice.ui.activity.FriendDetailsActivity;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeAttentionAdapter extends RecyclerView.Adapter<HomeAttentionAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's list reference, so both share
     * rows until add is called with b set to true.
     */
    private List<AttentionResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Must be set through setOnCheckClickListener before a follow button is tapped, because both
     * button handlers call it directly.
     */
    private OnCheckOnClickListener onCheckOnClickListener;

    public HomeAttentionAdapter(Context context, List<AttentionResponse.RowsBean> list) {
        mContext = context;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * When b is true, a fresh list replaces the old one, so earlier rows are dropped and the
     * caller's list is no longer shared. When b is false, rows are appended, so a page of 10 added
     * to 20 rows gives 30. Either way every row is redrawn.
     */
    public void add(List<AttentionResponse.RowsBean> list, boolean b) {
        //替换
        if (b) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The position indexes the current list. A value of 1 shows the cancel button on rebind, and
     * any other value shows the follow button.
     */
    public void setIsAttention(int position, int isAttention) {
       list.get(position).setIsAttention(isAttention);
       notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_attention_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AttentionResponse.RowsBean bean = list.get(position);

        // Both branches set the background and the visibility of itemView_01, because a recycled
        // holder that last showed the final row must be reset when it shows a middle row.
        if (position == list.size() - 1) {
            holder.itemVie.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_10_bottom));
            holder.itemView_01.setVisibility(View.GONE);
        }else {
            holder.itemVie.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.itemView_01.setVisibility(View.VISIBLE);
        }
        // A null or empty URL falls back to the bundled icon, so a recycled row does not keep the
        // previous user's avatar.
        if (!TextUtils.isEmpty(bean.getFaceUrl())) {
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        }else {
            holder.icon.setImageResource(R.mipmap.icon);
        }
        holder.gradeImg.setImageResource(GradeUtil.getGradeImg(bean.getGrade()));
        holder.gradeName.setText(GradeUtil.getGradeName(Integer.valueOf(bean.getGrade()))
        );
        holder.name.setText(bean.getNickname());

        // Exactly one of the two buttons is visible. isAttention equal to 1 shows likeCancel, and
        // every other value shows likeSelect.
        if (bean.getIsAttention() == 1) {//已关注
            holder.likeCancel.setVisibility(View.VISIBLE);
            holder.likeSelect.setVisibility(View.GONE);
        } else {
            holder.likeCancel.setVisibility(View.GONE);
            holder.likeSelect.setVisibility(View.VISIBLE);
        }
        // The null test comes first so the Integer is never unboxed while null. The mapping is: 0
        // hides the rank, 1 to 3 show medal images, and any other value, such as 5, shows grade_v.
        if (bean.getRankGrade() == null || bean.getRankGrade() == 0) {
            holder.rank.setVisibility(View.GONE);
        } else {
            if (bean.getRankGrade() == 1) {
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setImageResource(R.mipmap.compete_ranking_1);
            } else if (bean.getRankGrade() == 2) {
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setImageResource(R.mipmap.compete_ranking_2);
            } else if (bean.getRankGrade() == 3) {
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setImageResource(R.mipmap.compete_ranking_3);
            } else {
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setImageResource(R.mipmap.grade_v);
            }
        }
        // isAttention is read at click time, not bind time. After setIsAttention(position, 1), a
        // tap reports checked false (unfollow); on an unfollowed row it reports true (follow).
        holder.likeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsAttention() == 1) {
                    onCheckOnClickListener.onCheckClick(bean, position, false);
                } else {
                    onCheckOnClickListener.onCheckClick(bean, position, true);
                }
            }
        });

        // Wired the same way as likeSelect, so whichever button is visible reports the same
        // request.
        holder.likeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsAttention() == 1) {
                    onCheckOnClickListener.onCheckClick(bean, position, false);
                } else {
                    onCheckOnClickListener.onCheckClick(bean, position, true);
                }
            }
        });

        // The whole card opens the friend details screen, passing the user id under "id" and the
        // nickname under "title".
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,FriendDetailsActivity.class);
                intent.putExtra("id",bean.getUserId());
                intent.putExtra("title",bean.getNickname());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once per inflated layout. view is the root used for whole-card taps,
     * and itemVie is the inner view whose background changes on the last row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemVie,view,itemView_01;
        ImageView icon;
        TextView name;
        ImageView gradeImg;
        TextView gradeName;
        TextView likeSelect;
        TextView likeCancel;
        ImageView rank;

        public ViewHolder(View itemView) {
            super(itemView);
            view =itemView;
            itemVie=itemView.findViewById(R.id.adapter_home_attention_item_view);
            itemView_01=itemView.findViewById(R.id.adapter_home_attention_item_view_1);
            icon = itemView.findViewById(R.id.adapter_home_attention_item_icon);
            name = itemView.findViewById(R.id.adapter_home_attention_item_name);
            gradeImg = itemView.findViewById(R.id.adapter_home_attention_item_grade_img);
            gradeName = itemView.findViewById(R.id.adapter_home_attention_item_grade_text);
            likeSelect = itemView.findViewById(R.id.adapter_home_attention_item_like_select);
            likeCancel = itemView.findViewById(R.id.adapter_home_attention_item_like_cancel);
            rank = itemView.findViewById(R.id.adapter_home_attention_item_grade_rank);
        }
    }

    /**
     * checked true means the user asked to follow and false means unfollow. position is the list
     * index captured at the last bind, which is suitable for setIsAttention.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(AttentionResponse.RowsBean content, int position, boolean checked);
    }

}
