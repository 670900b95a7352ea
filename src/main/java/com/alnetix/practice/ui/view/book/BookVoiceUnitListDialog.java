/*
 * Shows a bottom sheet that lists book voice units in a RecyclerView and reports the unit the user
 * taps. show builds a fresh view, adapter and Dialog on every call, so setData and dismiss work
 * only after show has run. isShowing is the one method that copes with no dialog yet. Taps pass a
 * double-click guard and then go to the listener from setOnCheckClickListener, which must be set
 * before the first tap.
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
import com.alnetix.practice.service.entity.book.BookVoiceUnitListResponse;
import com.alnetix.practice.ui.adapter.home.BookVoiceUnitAdapter;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class BookVoiceUnitListDialog {


    private Context context;
    private Dialog dialog;
    private BookVoiceUnitAdapter bookVoiceUnitAdapter;
    BookVoiceUnitListDialog courseWenDaDialog;
    private OnAddOnClickListener onAddOnClickListener;
    private ViewHolder viewHolder;

    public BookVoiceUnitListDialog(Context context) {

        this.context = context;
        courseWenDaDialog = this;

    }

    /**
     * Each call inflates a new layout and replaces viewHolder, bookVoiceUnitAdapter and dialog, so
     * references from an earlier call no longer reach the sheet on screen.
     */
    public void show(int playPosition) {


        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_book_unit_item, null);
        viewHolder = new ViewHolder(view);

        viewHolder.dialogBookUnitItemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.dialogBookUnitItemRecycle.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with null data and receives playPosition; the items arrive later
        // through setData.
        bookVoiceUnitAdapter = new BookVoiceUnitAdapter(null, playPosition);
        viewHolder.dialogBookUnitItemRecycle.setAdapter(bookVoiceUnitAdapter);
        bookVoiceUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that comes too soon after the previous one is dropped, so a quick double
                // tap fires onAddClick once.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                BookVoiceUnitListResponse data = (BookVoiceUnitListResponse) adapter.getData().get(position);
                onAddOnClickListener.onAddClick(data, position);
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        // Neither the back key nor an outside touch closes the sheet; only the back image or a
        // caller's dismiss does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        Window mWindow = dialog.getWindow();
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Whenever system UI visibility changes, for instance when the user swipes the bars back
        // in, the full immersive-sticky flag set is applied again so the bars stay hidden.
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                dialog.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });


        // x and y are zeroed on the window's attributes object, which lp below fetches again.
        // setAttributes then applies the offsets, full width, slide animation and bottom gravity
        // together.
        mWindow.getAttributes().x = 0;
        mWindow.getAttributes().y = 0;

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.BOTTOM;

        mWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * Replaces the adapter's items, so show must have run first to create the adapter.
     */
    public void setData(List<BookVoiceUnitListResponse> datas) {
        bookVoiceUnitAdapter.setNewData(datas);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 弹窗是否显示
     */
    public boolean isShowing() {
        // Before the first show there is no dialog, so the sheet counts as not showing.
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public void setOnCheckClickListener(OnAddOnClickListener onCheckClickListener) {
        this.onAddOnClickListener = onCheckClickListener;
    }

    public interface OnAddOnClickListener {
        void onAddClick(BookVoiceUnitListResponse bookVoiceUnitListResponse, int position);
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
}
