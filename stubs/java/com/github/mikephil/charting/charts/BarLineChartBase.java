// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.BarLineChartBase): the base of the
// line and bar charts, with the left and right y axes, the grid and the axis labels. The zoom, drag and
// grid-background switches are kept as settings; the stand-in neither zooms nor drags.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoom;
    protected boolean mDrawGridBackground;

    /** The area inside the axes, in pixels, as of the last draw. */
    protected final RectF mContent = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes span the y range of every data set. The library fits each axis only to the
        // sets that depend on it, and falls back to the other axis's range when no set uses that
        // axis.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    protected float pixelX(float x) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        if (range == 0) {
            return mContent.centerX();
        }
        return mContent.left + (x - mXAxis.getAxisMinimum()) / range * mContent.width();
    }

    protected float pixelY(float y) {
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        if (range == 0) {
            return mContent.centerY();
        }
        return mContent.bottom - (y - mAxisLeft.getAxisMinimum()) / range * mContent.height();
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float widestLabel(YAxis axis) {
        mPaint.setTextSize(axis.getTextSize() * mDensity);
        float widest = 0f;
        for (Float v : axis.getLabelValues()) {
            widest = Math.max(widest, mPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return widest;
    }

    private void computeContentRect() {
        float margin = 10f * mDensity;
        float left = margin;
        float right = margin;
        if (showsLabels(mAxisLeft)) {
            left = widestLabel(mAxisLeft) + mAxisLeft.getXOffset() * mDensity + margin / 2;
        }
        if (showsLabels(mAxisRight)) {
            right = widestLabel(mAxisRight) + mAxisRight.getXOffset() * mDensity + margin / 2;
        }
        float top = margin + mExtraTopOffset * mDensity;
        float bottom = margin + mExtraBottomOffset * mDensity + legendHeight();
        if (showsLabels(mXAxis)) {
            float labels = textHeight(mXAxis.getTextSize()) + mXAxis.getYOffset() * mDensity;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += labels;
            } else {
                bottom += labels;
            }
        }
        mContent.set(left, top, Math.max(left + 1, getWidth() - right), Math.max(top + 1, getHeight() - bottom));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeContentRect();
        mPaint.setPathEffect(null);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        drawXAxis(canvas);
        if (mAxisLeft.isEnabled()) {
            drawYAxis(canvas, mAxisLeft, true);
        }
        if (mAxisRight.isEnabled()) {
            drawYAxis(canvas, mAxisRight, false);
        }
        mPaint.setPathEffect(null);
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    private void gridPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        // Grid lines take a fixed light grey here, whereas the library paints them in each axis's
        // own grid colour.
        mPaint.setColor(0xFFC8C8C8);
        mPaint.setStrokeWidth(1f * mDensity);
        float[] dash = axis.getGridDashIntervals();
        mPaint.setPathEffect(dash != null ? new DashPathEffect(dash, 0f) : null);
    }

    private void labelPaint(AxisBase axis, Paint.Align align) {
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(axis.getTextSize() * mDensity);
        mPaint.setTextAlign(align);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        List<Float> values = mXAxis.getLabelValues();
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.getLabelStep(values) / 2f : 0f;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        for (Float v : values) {
            float position = v + shift;
            if (position > mXAxis.getAxisMaximum() + 1e-3f) {
                continue;
            }
            float px = pixelX(position);
            if (mXAxis.isDrawGridLinesEnabled()) {
                gridPaint(mXAxis);
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                labelPaint(mXAxis, Paint.Align.CENTER);
                float y = top ? mContent.top - mXAxis.getYOffset() * mDensity
                        : mContent.bottom + mXAxis.getYOffset() * mDensity + textHeight(mXAxis.getTextSize());
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(v), px, y, mPaint);
            }
        }
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFF808080);
        float y = top ? mContent.top : mContent.bottom;
        canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        for (Float v : axis.getLabelValues()) {
            float range = axis.getAxisMaximum() - axis.getAxisMinimum();
            float py = range == 0 ? mContent.centerY()
                    : mContent.bottom - (v - axis.getAxisMinimum()) / range * mContent.height();
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                labelPaint(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? mContent.left - axis.getXOffset() * mDensity : mContent.right + axis.getXOffset() * mDensity;
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, py + textHeight(axis.getTextSize()) / 2f, mPaint);
            }
        }
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFF808080);
        float x = left ? mContent.left : mContent.right;
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
    }

    /** Draws the data's value labels above the given point, if the data set asks for them. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float px, float py) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mData.getValueTextColor());
        mPaint.setTextSize(mData.getValueTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mData.getValueFormatter().getFormattedValue(e.getY()), px, py - 4f * mDensity, mPaint);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = pixelX(e.getX());
                float py = pixelY(e.getY());
                // The library's highlighter first takes, in each data set, the entries at the x
                // value closest to the touch. It then picks the nearest of them by straight-line
                // pixel distance and gives nothing beyond a maximum distance. This stub instead
                // weighs the x distance plus a quarter of the y distance over all entries, and
                // always returns the nearest.
                float distance = Math.abs(px - x) + Math.abs(py - y) / 4f;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                    best.setDraw(px, py);
                }
            }
        }
        return best;
    }
}
