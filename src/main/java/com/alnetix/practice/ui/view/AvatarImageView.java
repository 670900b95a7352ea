package com.alnetix.practice.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for user avatars: the drawing is clipped to the largest circle centred in the view.
 */
public class AvatarImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius > 0) {
            clipPath.reset();
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
            // The clip is set before super.onDraw so the image is drawn inside the circle.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
