// Stand-in for the com.liyi.viewer image viewer library: widget.ImageViewer, written from the app's
// caller, which binds it from its layout and calls nothing on it: a plain container view.
package com.liyi.viewer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImageViewer extends FrameLayout {

    public ImageViewer(Context context) {
        super(context);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
