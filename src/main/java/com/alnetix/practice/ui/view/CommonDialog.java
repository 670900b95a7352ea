package com.alnetix.practice.ui.view;

import android.content.Context;

/**
 * The app's common confirm dialog (message, ok and cancel): CommonDialog2 under the name the
 * screens use. As there, the setters work only after show().
 */
public class CommonDialog extends CommonDialog2 {

    public CommonDialog(Context context) {
        super(context);
    }
}
