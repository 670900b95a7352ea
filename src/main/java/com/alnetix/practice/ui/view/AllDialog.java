package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;

import com.alnetix.practice.R;

/**
 * Centred dialog that shows the layout its caller passes (login prompt, delete confirmation, ...).
 * The content is set in the constructor, so findViewById works right after it; the caller wires
 * the buttons itself.
 */
public class AllDialog extends Dialog {

    public AllDialog(Context context, int layout) {
        super(context, R.style.dialog);
        setContentView(layout);
    }
}
