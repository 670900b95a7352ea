/*
 * Shows a centered, full-width, non-cancelable dialog with one line of text and two buttons, and
 * reports a tap to a listener as a code: 1 for the cancel view, 2 for the next view. show inflates
 * the layout, binds it through ViewHolder, wires both clicks, then builds and styles the window;
 * dismiss and isShowing work on the dialog that the latest show made. The listener comes from
 * setOnCheckClickListener and is called without a null check, so it must be set before a tap.
 * dismiss needs an earlier show, as dialog starts null, while isShowing then answers false.
 */
package com.alnetix.practice.ui.view.login;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;

public class BindFacilityDialog {
    private Context context;
    private Dialog dialog;
    private ViewHolder viewHolder;
    private OnAddOnClickListener onAddOnClickListener;
    BindFacilityDialog courseWenDaDialog;

    public BindFacilityDialog(Context context) {

        this.context = context;
        courseWenDaDialog=this;
    }


    /**
     * Each call builds a fresh view, holder and dialog and overwrites the fields, so an earlier
     * dialog stays open but can no longer be reached by dismiss.
     */
    public void show(String str) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_facility, null);
        viewHolder = new ViewHolder(view);
        viewHolder.dialogBingFacilityName.setText(str);
        viewHolder.dialogBingFacilityCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddOnClickListener.onAddClick(1);
            }
        });
        viewHolder.dialogBingFacilityNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddOnClickListener.onAddClick(2);
            }
        });


        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        // Back presses and outside taps cannot close the dialog; it closes only through dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // When the system bars come back, for example after a swipe, this reapplies the fullscreen
        // and sticky immersive flags so the bars hide again.
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions =View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        |View.SYSTEM_UI_FLAG_FULLSCREEN
                        |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets with center gravity keep the window in the middle, and MATCH_PARENT
        // stretches it across the screen width.
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity= Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    static class ViewHolder {
        @BindView(R.id.dialog_bing_facility_name)
        TextView dialogBingFacilityName;
        @BindView(R.id.dialog_bing_facility_cancel)
        TextView dialogBingFacilityCancel;
        @BindView(R.id.dialog_bing_facility_next)
        TextView dialogBingFacilityNext;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Before the first show there is no dialog, so this answers false instead of dereferencing
     * null.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }


    public interface OnAddOnClickListener {
        void onAddClick(int type);
    }


    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }


}
