// Stand-in for cn.forward.androids.views.RatioImageView (the "androids" library), written from the
// app's caller, which binds it from its layout and loads an image into it: a plain ImageView.
package cn.forward.androids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageView extends ImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
