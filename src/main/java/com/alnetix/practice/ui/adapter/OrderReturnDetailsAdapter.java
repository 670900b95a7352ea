/*
 * Shows a list of image URL strings as pictures, loading each with Glide into the item's image
 * view and hiding a second image on the item. The list comes from the constructor, and add appends
 * to it or replaces it, followed by a full rebind.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnDetailsAdapter extends RecyclerView.Adapter<OrderReturnDetailsAdapter.ViewHolder> {

    private List<String> list = new ArrayList<>();

    private Context mContext;

    /**
     * The caller's list is kept by reference, so add without clearing also appends to it.
     */
    public OrderReturnDetailsAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * isClear true swaps in a fresh ArrayList first. Otherwise the strings go after the existing
     * ones, so 3 plus 2 gives 5 pictures.
     */
    public void add(List<String> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String img = list.get(position);

        // TextUtils.isEmpty covers both null and "", and either one clears the image instead.
        if (!TextUtils.isEmpty(img)) {
            Glide.with(mContext).load(img).into(holder.img);
        } else {
            Glide.with(mContext).clear(holder.img);
            holder.img.setImageDrawable(null);
        }
        // This second image is hidden on every bind, whatever the layout sets.
        holder.imgText.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        ImageView imgText;
        FrameLayout imgFragment;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = itemView.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = itemView.findViewById(R.id.adapter_refund_picture_item_fragment);
            view = itemView;
        }
    }
}
