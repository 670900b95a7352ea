/*
 * Lists honor entries, each showing a medal image chosen by grade next to the entry's description.
 * A tap on a row passes that entry to the check listener. Grades 1, 2 and 3 map to three mipmap
 * images, and any other grade sets no image.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.FriendDetailsResponse;

import java.util.ArrayList;
import java.util.List;

public class FriendDetailsAdapter extends RecyclerView.Adapter<FriendDetailsAdapter.ViewHolder> {
    private List<FriendDetailsResponse.HonorListBean> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;

    public FriendDetailsAdapter(Context context, List<FriendDetailsResponse.HonorListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public interface OnCheckOnClickListener {
        /** 定义被点击的时候执行的方法 **/
        public void onCheckClick(FriendDetailsResponse.HonorListBean data);
    }

    /**
     * Stores the listener that row taps are forwarded to.
     */
    public void setOnCheckClickListener (OnCheckOnClickListener listener) {
        this.onCheckOnClickListener = listener;
    }

    /**
     * With isEmpty true the entries are replaced by a new empty list before appending; otherwise
     * the new entries are added to the end.
     */
    public void add(List<FriendDetailsResponse.HonorListBean> list, boolean isEmpty) {
        if (isEmpty) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView img;
        TextView name;


        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            img = itemView.findViewById(R.id.adapter_friend_details_item_img);
            name = itemView.findViewById(R.id.adapter_friend_details_item_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_friend_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FriendDetailsResponse.HonorListBean data = list.get(position);
        // Any other grade leaves the image view untouched, so a recycled holder keeps the medal of
        // the entry it showed before.
        if (data.getGrade()==1){
            holder.img.setImageResource(R.mipmap.guanjun);
        }else if (data.getGrade()==2){
            holder.img.setImageResource(R.mipmap.yajun);
        }else if (data.getGrade()==3){
            holder.img.setImageResource(R.mipmap.jijun);
        }
        holder.name.setText(data.getDepict());
        // The handler is set on every bind so that it passes this row's entry rather than the one
        // the holder showed before.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckOnClickListener.onCheckClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
