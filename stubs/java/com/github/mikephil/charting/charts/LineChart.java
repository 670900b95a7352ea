// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.LineChart): draws each line data
// set as a polyline scaled to the axes, with its fill (down to the fill formatter's y, with the fill
// drawable or colour), its circles and, if asked, its values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * drawData builds one path per non-empty set from the entries mapped through pixelX and pixelY. It
 * fills under the path first, then strokes it and draws a circle, an optional hole and the value
 * at every entry.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(pixelX(e.getX()), pixelY(e.getY()));
                } else {
                    line.lineTo(pixelX(e.getX()), pixelY(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, line);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(line, mPaint);

            // Segments are always straight and circles are drawn at every entry, whereas the
            // library follows the set's mode (cubic, stepped) and draws circles only when they are
            // enabled; the hole here is always white at half the radius.
            boolean hole = !(set instanceof LineDataSet) || ((LineDataSet) set).isDrawCircleHoleEnabled();
            float radius = set.getCircleRadius() * mDensity;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = pixelX(e.getX());
                float py = pixelY(e.getY());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, mPaint);
                if (hole && radius > 2 * mDensity) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, radius / 2f, mPaint);
                }
                drawValue(canvas, set, e, px, py);
            }
        }
    }

    private void drawFill(Canvas canvas, ILineDataSet set, Path line) {
        float fillY = set.getFillFormatter() != null
                ? set.getFillFormatter().getFillLinePosition(set, this)
                : Math.max(mAxisLeft.getAxisMinimum(), Math.min(0f, mAxisLeft.getAxisMaximum()));
        Entry first = set.getEntryForIndex(0);
        Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
        Path fill = new Path(line);
        fill.lineTo(pixelX(last.getX()), pixelY(fillY));
        fill.lineTo(pixelX(first.getX()), pixelY(fillY));
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int saveId = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(saveId);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
    }
}
