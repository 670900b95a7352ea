/*
 * Shows picture Uris in a RecyclerView, where a null entry is an add tile and each non-null entry
 * is a loaded picture that can be deleted. Tapping the add tile calls the add listener. Deletion
 * goes through a confirmation dialog opened by a long press or, when isShowDel is true, by the
 * delete button. Confirming calls del, which removes the entry from the backing list and passes
 * the position to the delete listener; del calls no notify method itself.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.CommonDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class EditPictureAdapter extends RecyclerView.Adapter<EditPictureAdapter.ViewHolder> {
    private List<Uri> list = new ArrayList<>();
    private Context mContext;
    private OnAddOnClickListener onAddOnClickListener;
    private OnDelOnClickListener onDelOnClickListener;
    /**
     * Controls only whether picture tiles show the delete button; long-press deletion is offered
     * either way.
     */
    private boolean isShowDel;

    public EditPictureAdapter(Context context, List<Uri> list,boolean isShowDel) {
        this.mContext = context;
        this.list = list;
        this.isShowDel = isShowDel;
    }

    public interface OnAddOnClickListener {
        /** 定义被点击的时候执行的方法 **/
        public void onAddClick();
    }

    /**
     * Stores the listener for taps on the null add tile.
     */
    public void setOnCheckClickListener (OnAddOnClickListener listener) {
        this.onAddOnClickListener = listener;
    }

    public interface OnDelOnClickListener {
        /** 定义被点击的时候执行的方法 **/
        public void onDelClick(int position);
    }

    public void setOnDelOnClickListener (OnDelOnClickListener listener) {
        this.onDelOnClickListener = listener;
    }

    /**
     * With isEmpty true the backing list is replaced by a new empty one before appending;
     * otherwise the Uris are added after the existing entries.
     */
    public void add(List<Uri> list, boolean isEmpty) {
        if (isEmpty) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The entry is removed before the listener runs, so the listener sees the shortened list. For
     * example, with three entries and position 1, the list holds two when onDelClick(1) is called.
     */
    public void del(int position) {
        list.remove(position);
        onDelOnClickListener.onDelClick(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView imgText;
        FrameLayout imgFragment;
        Button bt_del;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = itemView.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = itemView.findViewById(R.id.adapter_refund_picture_item_fragment);
            bt_del = itemView.findViewById(R.id.bt_del);
            view = itemView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Uri data = list.get(position);
        // A null Uri is drawn as the add tile: only the add image shows, the delete button is
        // hidden, and any long-press handler left from a recycled picture tile is cleared.
        if (data == null) {
            holder.imgText.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.imgFragment.setVisibility(View.GONE);
            holder.imgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddOnClickListener.onAddClick();
                }
            });
            holder.bt_del.setVisibility(View.GONE);
            holder.view.setOnLongClickListener(null);
        } else {
            // Each view's visibility is set here too, because a recycled holder may last have been
            // an add tile.
            Glide.with(mContext).load(data).into(holder.img);
            holder.imgText.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.imgFragment.setVisibility(View.VISIBLE);
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The dialog is made non-cancelable by the back key and by outside taps, so it
                    // closes through its own buttons.
                    final CommonDialog dailog = new CommonDialog(mContext);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？", "确定", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the value captured when this tile was bound.
                            del(position);
                            dailog.dismiss();
                        }
                    });
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
            // The button shows only when the adapter was built with isShowDel true; it opens the
            // same confirmation as the long press.
            holder.bt_del.setVisibility(isShowDel==true?View.VISIBLE:View.GONE);
            holder.bt_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CommonDialog dailog = new CommonDialog(mContext);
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
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
