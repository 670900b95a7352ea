// Stand-in for the com.lany.banner library: ZQImageViewRoundOval, written from the app's callers.
// An ImageView that draws its content inside a rectangle with rounded corners (setRoundRadius).
package com.lany.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZQImageViewRoundOval extends ImageView {

    private int mRoundRadius;
    private final Path mClip = new Path();
    private final RectF mRect = new RectF();

    public ZQImageViewRoundOval(Context context) {
        this(context, null);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRoundRadius = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public void setRoundRadius(int roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRoundRadius > 0) {
            mRect.set(0, 0, getWidth(), getHeight());
            mClip.reset();
            mClip.addRoundRect(mRect, mRoundRadius, mRoundRadius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(mClip);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
