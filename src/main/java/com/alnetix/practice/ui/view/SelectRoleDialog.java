/*
 * Builds and shows a role-selection dialog with an image, a close button, a confirm button and a
 * hint text, which back presses and outside taps cannot close. show inflates the layout, binds it
 * through ViewHolder, sets content and visibility from its arguments, then creates the Dialog
 * window. dismiss and isShowing act on the Dialog created by the most recent show. A caller
 * registers a callback with setOnCheckClickListener, and the confirm button invokes it when
 * tapped.
 */
package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.forward.androids.views.RatioImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;

public class SelectRoleDialog {
    private Context context;

    private Dialog dialog;
    private ViewHolder viewHolder;
    private OnAddOnClickListener onAddOnClickListener;
    private WechatShareManager mShareManager;
    SelectRoleDialog courseWenDaDialog;

    public interface OnAddOnClickListener {
        void onAddClick();
    }

    public SelectRoleDialog(Context context) {
        this.context = context;
        courseWenDaDialog = this;
    }

    /**
     * Each call inflates a fresh view and creates a new Dialog, which replaces the one held in
     * dialog.
     */
    public void show(String img, boolean check, String selectRoleToast, boolean allHide) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_role_show, null);
        viewHolder = new ViewHolder(view);

        mShareManager = WechatShareManager.getInstance(context);

        if (!TextUtils.isEmpty(img))
            Glide.with(context).load(img).into(viewHolder.dialogSelectRoleShowImg);

        viewHolder.selectRoleNewToast.setText(selectRoleToast);

        // Taken together with the block below, affirm is visible only when check is true and
        // allHide is false, while the hint text is visible only when check is false, whatever
        // allHide is; for example check=true with allHide=true hides both.
        if (check) {
            viewHolder.selectRoleNewAffirm.setVisibility(View.VISIBLE);
            viewHolder.selectRoleNewToast.setVisibility(View.GONE);
        } else {
            viewHolder.selectRoleNewAffirm.setVisibility(View.GONE);
            viewHolder.selectRoleNewToast.setVisibility(View.VISIBLE);
        }

        if (allHide) {//全部都隐藏
            viewHolder.selectRoleNewAffirm.setVisibility(View.GONE);
        } else {
            if (check) {
                viewHolder.selectRoleNewAffirm.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectRoleNewAffirm.setVisibility(View.GONE);
            }
        }

        viewHolder.selectRoleNewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The callback is read at tap time, so setOnCheckClickListener may be called before or
        // after show as long as it comes before the tap.
        viewHolder.selectRoleNewAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddOnClickListener.onAddClick();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);

        dialog.setContentView(view);
        // With back and outside taps disabled, the close button or a call to dismiss() are the
        // ways to end the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Whenever the system bars change visibility, the immersive-sticky flags are applied
        // again, so the navigation bar hides again after the user reveals it.
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            }
        });

        // Stretches the window to full screen width, centres it and sets its enter and exit
        // animation.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Returns false when show has never been called, since dialog is only created there.
     */
    public boolean isShowing() {
        if (dialog == null)
            return false;
        else
            return dialog.isShowing();
    }

    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    static class ViewHolder {
        @BindView(R.id.dialog_select_role_show_img)
        RatioImageView dialogSelectRoleShowImg;
        @BindView(R.id.select_role_new_close)
        ImageView selectRoleNewClose;
        @BindView(R.id.select_role_new_affirm)
        ImageView selectRoleNewAffirm;
        @BindView(R.id.select_role_new_toast)
        TextView selectRoleNewToast;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
