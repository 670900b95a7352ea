/*
 * Shows a list of picked image Uris in which a null entry stands for the add-picture slot. Binding
 * shows either the add icon, whose tap calls the add listener, or the loaded image, whose long
 * press opens a confirm dialog. Confirming calls del, which removes the entry and passes its index
 * to the delete listener. The host supplies the starting list and both listeners, and extends the
 * list through add.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.CommonDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RefundPictureAdapter extends RecyclerView.Adapter<RefundPictureAdapter.ViewHolder> {

    private List<Uri> list = new ArrayList<>();
    private Context mContext;
    private OnAddOnClickListener onAddOnClickListener;
    private OnDelOnClickListener onDelOnClickListener;

    public RefundPictureAdapter(Context mContext, List<Uri> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public void setOnDelOnClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    /**
     * With isFirst the list is replaced by a new ArrayList, so the list given to the constructor
     * stops being shared. Otherwise data is appended to whichever list is current. Every row is
     * rebound afterwards.
     */
    public void add(List<Uri> data, boolean isFirst) {
        if (isFirst) {
            list = new ArrayList<>();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Removes by position and passes the same index to the delete listener, which must be set
     * before any delete is confirmed; the change is reported only through that listener. E.g. with
     * [a, b, null], del(0) leaves [b, null] and reports 0.
     */
    public void del(int p) {
        list.remove(p);
        onDelOnClickListener.onDelClick(p);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Uri url = list.get(position);
        // A null Uri marks the add slot, so only the add icon is shown. The long-press listener is
        // cleared because a recycled holder may still carry the delete listener from an image row.
        if (url == null) {
            holder.imgText.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.imgFragment.setVisibility(View.GONE);
            holder.view.setOnLongClickListener(null);
            holder.imgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddOnClickListener.onAddClick();
                }
            });
        } else {
            Glide.with(mContext).load(url).into(holder.img);
            holder.imgText.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.imgFragment.setVisibility(View.VISIBLE);
            // The dialog cannot be cancelled by back or by an outside touch, so it closes only
            // through its own controls. OK deletes the position captured when this row was bound.
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommonDialog dailog = new CommonDialog(mContext);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？", "确定", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            del(position);
                            dailog.dismiss();
                        }
                    });
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }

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

        public ViewHolder(@NonNull View v) {
            super(v);
            img = v.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = v.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = v.findViewById(R.id.adapter_refund_picture_item_fragment);

            view = v;
        }
    }

    public interface OnAddOnClickListener {
        void onAddClick();
    }

    public interface OnDelOnClickListener {
        void onDelClick(int p);
    }
}
