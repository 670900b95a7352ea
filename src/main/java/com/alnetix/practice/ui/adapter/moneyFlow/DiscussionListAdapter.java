/*
 * Renders a discussion feed in a RecyclerView, one row per DiscussListBean, with the layout chosen
 * by the bean's status. Status 0 shows a post with like and comment counts and a report or delete
 * button. Status 1 shows the stick marker and an optional image but no bottom bar or report
 * button. Status 2 swaps in a second name block, its own image view and a back control that
 * removes the row locally. Callers seed the adapter with a list and the viewer's id, then change
 * rows with add, setLike and detele; each of these calls notifyDataSetChanged, so every visible
 * row is rebound. Like, report and whole-row taps go out through three listeners.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussListResponse;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.RoundImage10View;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DiscussionListAdapter extends RecyclerView.Adapter<DiscussionListAdapter.ViewHolder> {
    /**
     * Backing rows. The constructor keeps the caller's list reference, and add with delete
     * replaces it with a fresh list.
     */
    private List<GameDiscussListResponse.DiscussListBean> list=new ArrayList<>();
    private Context mContext;
    /**
     * These listeners are public and also settable. Bind calls them without checks, so each must
     * be set before its control can be tapped.
     */
    public OnLikeOnClickListener onLikeOnClickListener;
    public OnCheckOnClickListener onCheckOnClickListener;
    public OnReportOnClickListener onReportOnClickListener;
    /**
     * Viewer's id, compared with each post's author; it must be non-null because bind calls equals
     * on it.
     */
    private String userId;

    public class ViewHolder extends RecyclerView.ViewHolder{
        View view;
        AvatarImageView icon;
        TextView name;
        TextView time;
        ImageView report;
        TextView content;
        LinearLayout like;
        ImageView likeImg;
        TextView likeCount;
        LinearLayout comment;
        ImageView commentImg;
        TextView commentCount;
        TextView reply;
        ImageView stick;
        RelativeLayout bottom;
        RoundImage10View contentImg;
        LinearLayout nameView;
        LinearLayout nameggView;
        TextView namegg;
        TextView ggText;
        ImageView ggback;
        ImageView contentGgImg;

        public ViewHolder(View itemView) {
            super(itemView);
            view=itemView;
            icon=itemView.findViewById(R.id.adapter_discussion_item_icon);
            name=itemView.findViewById(R.id.adapter_discussion_item_name);
            time=itemView.findViewById(R.id.adapter_discussion_item_time);
            report=itemView.findViewById(R.id.adapter_discussion_item_report);
            content=itemView.findViewById(R.id.adapter_discussion_item_content);
            like=itemView.findViewById(R.id.adapter_discussion_item_like);
            likeImg=itemView.findViewById(R.id.adapter_discussion_item_like_img);
            likeCount=itemView.findViewById(R.id.adapter_discussion_item_like_count);
            comment=itemView.findViewById(R.id.adapter_discussion_item_comment);
            commentImg=itemView.findViewById(R.id.adapter_discussion_item_comment_img);
            commentCount=itemView.findViewById(R.id.adapter_discussion_item_comment_count);
            reply=itemView.findViewById(R.id.adapter_discussion_item_comment_reply);
            stick=itemView.findViewById(R.id.adapter_discussion_item_name_stick);
            bottom=itemView.findViewById(R.id.adapter_discussion_item_bottom);
            contentImg=itemView.findViewById(R.id.adapter_discussion_item_content_img);
            nameView=itemView.findViewById(R.id.adapter_discussion_item_name_view);
            nameggView=itemView.findViewById(R.id.adapter_discussion_item_gg_name_view);
            namegg=itemView.findViewById(R.id.adapter_discussion_gg_item_name);
            ggText=itemView.findViewById(R.id.adapter_discussion_gg_item_text);
            ggback=itemView.findViewById(R.id.adapter_discussion_gg_item_back);
            contentGgImg=itemView.findViewById(R.id.adapter_discussion_item_content_gg_img);
        }
    }

    public interface OnLikeOnClickListener {
        void onLikeClick(int position, Integer isLike, String id);
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(int position, GameDiscussListResponse.DiscussListBean bean);
    }

    public interface OnReportOnClickListener {
        void onReportClick(int position, String id, String userId);
    }

    public void setOnLikeClickListener(OnLikeOnClickListener onLikeOnClickListener) {
        this.onLikeOnClickListener = onLikeOnClickListener;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public void setOnReportClickListener(OnReportOnClickListener onReportOnClickListener) {
        this.onReportOnClickListener = onReportOnClickListener;
    }

    public DiscussionListAdapter(Context context, List<GameDiscussListResponse.DiscussListBean> list,String userId){
        mContext=context;
        this.list=list;
        this.userId=userId;
    }

    /**
     * With delete true, the old rows are dropped before appending, e.g. a refresh returning 10
     * posts leaves exactly 10 rows. Otherwise the posts are appended after the existing ones.
     */
    public void add(List<GameDiscussListResponse.DiscussListBean> list , boolean delete){
        if(delete){
            this.list=new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Toggles the like locally: isLike 1 with count 5 becomes 0 and 4, while any other isLike
     * becomes 1 and the count goes up by one.
     */
    public void setLike(int position){
        if(list.get(position).getIsLike()==1){
            list.get(position).setIsLike(0);
            list.get(position).setLikeCount(list.get(position).getLikeCount()-1);
        }else{
            list.get(position).setIsLike(1);
            list.get(position).setLikeCount(list.get(position).getLikeCount()+1);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets like state and count exactly as given instead of toggling, e.g. setLike(2, 1, 8) marks
     * row 2 liked with 8 likes.
     */
    public void setLike(int position,int isLike,int count){
        list.get(position).setIsLike(isLike);
        list.get(position).setLikeCount(count);
        notifyDataSetChanged();
    }

    /**
     * Removes by index and refreshes all rows, so handlers bound afterwards capture the new
     * positions.
     */
    public void detele(int position){
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.adapter_discussion_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GameDiscussListResponse.DiscussListBean bean=list.get(position);
        final int positions=position;
        // Each status branch sets the visibility of the views it depends on, because a holder
        // recycled from a row of another status would otherwise keep that row's layout.
        if(bean.getStatus()==0){
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameggView.setVisibility(View.GONE);
            holder.time.setVisibility(View.VISIBLE);
            holder.report.setVisibility(View.VISIBLE);
            holder.bottom.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(bean.getFaceUrl())){
                Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
            }else{
                // Clearing cancels any pending load into the recycled avatar view, so it does not
                // keep a previous author's picture.
                Glide.with(mContext).clear(holder.icon);
            }
            holder.name.setText(bean.getNickname());
            holder.time.setText(bean.getAddTime());
            // A leading $topic$ tag is shown highlighted in front of the text after it
            if(bean.getContent().indexOf("$风控思维$")!=-1){
                // Splitting "$风控思维$hello" gives ["", "hello"], so parts[1] is the text after the
                // tag. Any text before the tag is dropped, and if a second tag follows, only the
                // text between the two tags is shown.
                String[] parts=bean.getContent().split("\\$风控思维\\$");
                if(parts.length>1){
                    String html = "<font color=\"#2986FF\">$风控思维$</font>"+parts[1];
                    holder.content.setText(Html.fromHtml(html));
                }
            }else if(bean.getContent().indexOf("$财务自由之路$")!=-1){
                String[] parts=bean.getContent().split("\\$财务自由之路\\$");
                if(parts.length>1){
                    String html = "<font color=\"#2986FF\">$财务自由之路$</font>"+parts[1];
                    holder.content.setText(Html.fromHtml(html));
                }
            }else{
                holder.content.setText(bean.getContent());
            }
            if(bean.getIsLike()==1){
                holder.likeImg.setImageResource(R.mipmap.adapter_discussion_item_like_have);
            }else{
                holder.likeImg.setImageResource(R.mipmap.adapter_discussion_item_like_no);
            }
            // Prefixing "" makes the count a String; setText with a bare int would treat it as a
            // resource id.
            holder.likeCount.setText(""+bean.getLikeCount());
            holder.commentCount.setText(""+bean.getCommentCount());
            // The button is a delete icon on the viewer's own posts and a report icon on others;
            // the report listener receives the author id to tell these apart.
            if(userId.equals(bean.getUserId())){
                holder.report.setImageResource(R.mipmap.ic_delete);
            }else{
                holder.report.setImageResource(R.mipmap.adapter_discussion_item_report);
            }
            if(bean.getRecommendStatus()==0){
                holder.stick.setVisibility(View.GONE);
            }else{
                holder.stick.setVisibility(View.VISIBLE);
            }
            // Status 0 rows never show an image; both image views are hidden so a holder reused
            // from status 1 or 2 drops its picture.
            holder.contentImg.setVisibility(View.GONE);
            holder.contentGgImg.setVisibility(View.GONE);
            holder.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the like state as it was bound. After setLike, the refresh rebinds
                    // this handler with the new state, so the next tap reports the updated value.
                    onLikeOnClickListener.onLikeClick(positions,bean.getIsLike() , bean.getId());
                }
            });
            holder.report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onReportOnClickListener.onReportClick(positions, bean.getId() ,bean.getUserId());
                }
            });
            holder.ggback.setVisibility(View.GONE);
            holder.ggText.setVisibility(View.GONE);
        }else if( bean.getStatus()==1){
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameggView.setVisibility(View.GONE);
            holder.time.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(bean.getFaceUrl())){
                Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
            }else{
                Glide.with(mContext).clear(holder.icon);
            }
            holder.name.setText(bean.getNickname());
            holder.time.setText(bean.getAddTime());
            holder.stick.setVisibility(View.VISIBLE);
            holder.report.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.GONE);
            holder.contentGgImg.setVisibility(View.GONE);
            if(bean.getTextContent().indexOf("$风控思维$")!=-1){
                String[] parts=bean.getTextContent().split("\\$风控思维\\$");
                if(parts.length>1){
                    String html = "<font color=\"#2986FF\">$风控思维$</font>"+parts[1];
                    holder.content.setText(Html.fromHtml(html));
                }
            }else if(bean.getTextContent().indexOf("$财务自由之路$")!=-1){
                String[] parts=bean.getTextContent().split("\\$财务自由之路\\$");
                if(parts.length>1){
                    String html = "<font color=\"#2986FF\">$财务自由之路$</font>"+parts[1];
                    holder.content.setText(Html.fromHtml(html));
                }
            }else{
                holder.content.setText(bean.getTextContent());
            }
            // The image goes into contentImg here. Status 2 uses contentGgImg instead, and each
            // branch hides the view it does not use.
            if(!TextUtils.isEmpty(bean.getImgUrl())){
                holder.contentImg.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.getImgUrl()).into(holder.contentImg);
            }else{
                holder.contentImg.setVisibility(View.GONE);
            }
            holder.ggback.setVisibility(View.GONE);
            holder.ggText.setVisibility(View.GONE);

        }else if(bean.getStatus()==2){
            holder.nameView.setVisibility(View.GONE);
            holder.nameggView.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(bean.getFaceUrl())){
                Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
            }else{
                Glide.with(mContext).clear(holder.icon);
            }
            holder.namegg.setText(bean.getNickname());
            if(bean.getTextContent().indexOf("$风控思维$")!=-1){
                String[] parts=bean.getTextContent().split("\\$风控思维\\$");
                if(parts.length>1){
                    String html = "<font color=\"#2986FF\">$风控思维$</font>"+parts[1];
                    holder.content.setText(Html.fromHtml(html));
                }
            }else if(bean.getTextContent().indexOf("$财务自由之路$")!=-1){
                String[] parts=bean.getTextContent().split("\\$财务自由之路\\$");
                if(parts.length>1){
                    String html = "<font color=\"#2986FF\">$财务自由之路$</font>"+parts[1];
                    holder.content.setText(Html.fromHtml(html));
                }
            }else{
                holder.content.setText(bean.getTextContent());
            }
            holder.contentImg.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(bean.getImgUrl())){
                holder.contentGgImg.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.getImgUrl()).into(holder.contentGgImg);
            }else{
                holder.contentGgImg.setVisibility(View.GONE);
            }
            holder.ggback.setVisibility(View.VISIBLE);
            holder.ggText.setVisibility(View.VISIBLE);
            holder.report.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.GONE);
            // The back control removes the row locally through detele; no listener is told, so the
            // backing data outside this adapter still holds the row.
            holder.ggback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    detele(positions);
                }
            });
        }
        // Every status gets the whole-row tap, which hands the listener the bound position and
        // bean. A status outside 0 to 2 gets only this handler.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckOnClickListener.onCheckClick(positions,bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
