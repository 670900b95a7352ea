// Stand-in for DragFloatActionButton (com.barnettwong.dragfloatactionbuttonlibrary), written from the
// app's caller, which binds it from its layout and listens for its clicks: a plain ImageView.
package com.barnettwong.dragfloatactionbuttonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DragFloatActionButton extends ImageView {

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
