/*
 * A loading dialog that shows its layout and starts the indicator animation as soon as it is
 * created. A click passed to onClick closes the dialog if it is still on screen.
 */
package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alnetix.practice.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RefreshDialog extends Dialog implements View.OnClickListener {
    Context context;
    AVLoadingIndicatorView avi;
    RelativeLayout show;

    public RefreshDialog(Context context) {
        super(context);

    }

    public RefreshDialog(Context context, int style) {
        super(context, style);

    }

    protected RefreshDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up its views inside this content.
        setContentView(R.layout.refresh_dialog);
        init();
    }

    void init() {
        avi = (AVLoadingIndicatorView) findViewById(R.id.refresh_avi);
        show = (RelativeLayout) findViewById(R.id.refresh_dialog);
        // Starts the loading indicator animation when the dialog is created.
        avi.show();
    }
    @Override
    public void onClick(View view) {
        // The check makes a click that arrives after the dialog is already gone do nothing.
        if (isShowing()){
            dismiss();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
}
