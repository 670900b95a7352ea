/*
 * Full-screen loading dialog that inflates the load_new layout and looks up its GIF view. All the
 * work happens in onCreate, which stretches the window to match the parent in both directions
 * after the content is set.
 */
package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnetix.practice.R;

import pl.droidsonroids.gif.GifImageView;

public class LoadDialog extends Dialog {

    private Context mContext;
    private GifImageView activityGameCashGif;
    private LinearLayout loadNew;

    public LoadDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * Unlike the other two constructors, this one leaves mContext null.
     */
    protected LoadDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_new);
        activityGameCashGif = findViewById(R.id.activity_game_cash_gif);

        // Sizing the window after setContentView makes the overlay cover the whole screen rather
        // than only its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


}
