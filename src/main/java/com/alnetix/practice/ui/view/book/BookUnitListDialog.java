/*
 * Shows a list of book units in a RecyclerView inside a dialog anchored at the bottom that cannot
 * be cancelled, with a back button that closes it. show inflates the layout, creates a
 * BookUnitListAdapter with no data and the given position, then builds and displays the dialog.
 * setData fills that adapter afterwards, so it has to follow show. Tapping a row hands that row's
 * BookVideoUnitListResponse and its index to the OnAddOnClickListener set through
 * setOnCheckClickListener. The status and navigation bars are kept hidden while the dialog is
 * open.
 */
package com.alnetix.practice.ui.view.book;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.book.BookVideoUnitListResponse;
import com.alnetix.practice.ui.adapter.book.BookUnitListAdapter;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class BookUnitListDialog {
    private Dialog dialog;
    private ViewHolder viewHolder;
    private Context context;
    BookUnitListDialog courseWenDaDialog;
    private OnAddOnClickListener onAddOnClickListener;
    private BookUnitListAdapter bookUnitListAdapter;

    public BookUnitListDialog(Context context) {
        this.context = context;
        courseWenDaDialog = this;
    }

    /**
     * position goes only to the adapter constructor. Each call replaces the stored view holder,
     * adapter and dialog.
     */
    public void show(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_book_unit_item, null);
        viewHolder = new ViewHolder(view);
        viewHolder.dialogBookUnitItemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.dialogBookUnitItemRecycle.setLayoutManager(new LinearLayoutManager(context));
        // Starts with null data, so rows appear only after setData.
        bookUnitListAdapter = new BookUnitListAdapter(null,position);
        viewHolder.dialogBookUnitItemRecycle.setAdapter(bookUnitListAdapter);
        bookUnitListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks for which NoDoubleClickUtils.isDoubleClick(true) returns true are dropped
                // before they reach the listener.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                BookVideoUnitListResponse response = (BookVideoUnitListResponse) adapter.getData().get(position);
                // The dialog stays open after a row is chosen unless the listener dismisses it.
                onAddOnClickListener.onAddClick(response,position);
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        });
        Window window = dialog.getWindow();// 得到对话框窗口
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.windowAnimations = R.style.ActionSheetDialogAnimation;// 添加动画
        // Full width and anchored at the bottom, where the VIP dialog is centred.
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        dialog.show();
    }

    /**
     * Relies on show having created the adapter, and setNewData replaces the whole list at once.
     */
    public void setData(List<BookVideoUnitListResponse> list){
        bookUnitListAdapter.setNewData(list);
    }

    public void dismiss() {
        // Expects show to have run first, since dialog is assigned only there.
        dialog.dismiss();
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    static class ViewHolder {
        @BindView(R.id.dialog_book_unit_item_back)
        ImageView dialogBookUnitItemBack;
        @BindView(R.id.dialog_book_unit_item_recycle)
        RecyclerView dialogBookUnitItemRecycle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public interface OnAddOnClickListener {
        void onAddClick(BookVideoUnitListResponse response,int position);
    }
}
