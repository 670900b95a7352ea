/*
 * Feeds a RecyclerView of prize rows. Each row is inflated once into a ViewHolder that caches its
 * three child views, and onBindViewHolder then fills them from the item at that position. Callers
 * replace or extend the rows through add, which refreshes the whole list.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.invite.PrizeListResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Display-only list of the user's prizes: picture, name and award time.
 */
public class PrizeListAdapter extends RecyclerView.Adapter<PrizeListAdapter.ViewHolder> {
    /**
     * The constructor overwrites this empty list with the caller's list, which may be null;
     * getItemCount then reports 0 rows.
     */
    private List<PrizeListResponse> list = new ArrayList<>();
    private Context mContext;

    public PrizeListAdapter(Context context, List<PrizeListResponse> list) {
        mContext = context;
        // Keeps the caller's list itself, not a copy, so appending through add also changes that
        // list until a replacing call swaps in a new one.
        this.list = list;
    }

    /**
     * b true replaces the rows with a fresh list; b false appends to the current one.
     */
    public void add(List<PrizeListResponse> list, boolean b) {
        if (b) {
            this.list = new ArrayList<>();
        }
        // A null argument adds nothing. With b true the result is an empty list; with b false the
        // rows stay as they were.
        if (list != null) {
            this.list.addAll(list);
        }
        // Redraws every row, with no per-item change animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_prize_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrizeListResponse bean = list.get(position);
        // Recycled holders keep their old picture, so clearing it when there is no URL stops the
        // previous row's image from showing.
        if (!TextUtils.isEmpty(bean.getPrizeImg())) {
            Glide.with(mContext).load(bean.getPrizeImg()).into(holder.img);
        } else {
            Glide.with(mContext).clear(holder.img);
        }
        // Null or empty texts become "", so a reused row never keeps the text of another prize.
        holder.name.setText(TextUtils.isEmpty(bean.getPrizeName()) ? "" : bean.getPrizeName());
        holder.time.setText(TextUtils.isEmpty(bean.getAddTime()) ? "" : bean.getAddTime());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Finds the three children once per inflated row; binds then reuse them without further
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.adapter_prize_list_item_img);
            name = itemView.findViewById(R.id.adapter_prize_list_item_name);
            time = itemView.findViewById(R.id.adapter_prize_list_item_time);
        }
    }
}
