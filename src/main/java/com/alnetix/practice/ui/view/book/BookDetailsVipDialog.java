/*
 * Shows a centred dialog that cannot be cancelled, with a book's title, cover image, name and
 * author, a back button and a next button. Each call to show inflates a fresh layout and binds it
 * through ViewHolder. It then fills the views and builds a new Dialog, which it stores for dismiss
 * and isShowing. The back button closes the dialog, and the next button forwards to the
 * OnAddOnClickListener registered through setOnCheckClickListener. While the dialog is open, the
 * system bars are kept hidden.
 */
package com.alnetix.practice.ui.view.book;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.bumptech.glide.Glide;
import com.lany.banner.ZQImageViewRoundOval;

public class BookDetailsVipDialog {
    private Dialog dialog;
    private ViewHolder viewHolder;
    /**
     * Kept as an Activity rather than a plain Context so that show can check isDestroyed before
     * loading the image.
     */
    private Activity context;
    BookDetailsVipDialog courseWenDaDialog;
    private OnAddOnClickListener onAddOnClickListener;

    public BookDetailsVipDialog(Activity context) {
        this.context = context;
        courseWenDaDialog = this;
    }

    /**
     * img may be null or empty, and then no image is requested, so the image view keeps whatever
     * the layout gives it.
     */
    public void show(String title,String img,String name,String author) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_book_details_vip, null);
        viewHolder = new ViewHolder(view);
        // Any exception while building or showing the dialog is logged and swallowed, so the
        // caller gets neither a dialog nor an error.
        try {
            viewHolder.dialogBookDetailsVipTitle.setText(title);
            viewHolder.dialogBookDetailsVipName.setText(name);
            viewHolder.dialogBookDetailsVipAuthor.setText("作者："+author);
            // Glide.with rejects a destroyed Activity, so the image load is skipped once the
            // Activity is gone.
            if (!TextUtils.isEmpty(img) && !context.isDestroyed()){
                Glide.with(context).load(img).into(viewHolder.dialogBookDetailsVipImg);
            }
            viewHolder.dialogBookDetailsVipBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            viewHolder.dialogBookDetailsVipNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the listener stored by setOnCheckClickListener. The dialog is not
                    // dismissed here, so closing it is left to the listener.
                    onAddOnClickListener.onAddClick();
                }
            });
            dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
            dialog.setContentView(view);
            // The back key and touches outside do not close it; only the back button or dismiss
            // does.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // On any system UI visibility change, this reapplies the immersive sticky fullscreen
            // flags so that bars the user reveals hide again.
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
            // Full screen width, centred, using the ActionSheetDialogAnimation style for enter and
            // exit.
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.windowAnimations = R.style.ActionSheetDialogAnimation;// 添加动画
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            dialog.show();
        } catch (Exception e) {
            Log.e("BookDetailsVipDialog", "Failed to show dialog", e);
        }
    }

    public void dismiss() {
        // Does nothing if show has never built a dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns false until show has created a dialog.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    static class ViewHolder {
        @BindView(R.id.dialog_book_details_vip_title)
        TextView dialogBookDetailsVipTitle;
        @BindView(R.id.dialog_book_details_vip_img)
        ZQImageViewRoundOval dialogBookDetailsVipImg;
        @BindView(R.id.dialog_book_details_vip_name)
        TextView dialogBookDetailsVipName;
        @BindView(R.id.dialog_book_details_vip_author)
        TextView dialogBookDetailsVipAuthor;
        @BindView(R.id.dialog_book_details_vip_back)
        ImageView dialogBookDetailsVipBack;
        @BindView(R.id.dialog_book_details_vip_next)
        LinearLayout dialogBookDetailsVipNext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public interface OnAddOnClickListener {
        void onAddClick();
    }
}
