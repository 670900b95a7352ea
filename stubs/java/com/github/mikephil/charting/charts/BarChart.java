// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.BarChart): draws each bar data set's
// entries as bars of the data's bar width, centred on their x, from the zero line (or the axis edge) to y.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Groups the bars of all data sets side by side (see BarData.groupBars) and redraws. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected void calcMinMax() {
        float half = mData.getBarWidth() / 2f;
        // The x range is always widened by half a bar at each end, which the library does only
        // after setFitBars(true). By default the library's range ends at the first and last x, so
        // the outer bars are cut in half.
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(mAxisLeft.getAxisMinimum(), Math.min(0f, mAxisLeft.getAxisMaximum()));
        int saveId = canvas.save();
        canvas.clipRect(mContent);
        for (IBarDataSet set : mData.getDataSets()) {
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = pixelY(Math.max(e.getY(), base));
                float bottom = pixelY(Math.min(e.getY(), base));
                mPaint.setColor(set.getColor());
                canvas.drawRect(pixelX(e.getX() - half), top, pixelX(e.getX() + half), bottom, mPaint);
                float valueY = mDrawValueAboveBar ? top : top + mData.getValueTextSize() * mDensity + 4f * mDensity;
                drawValue(canvas, set, e, pixelX(e.getX()), valueY);
            }
        }
        canvas.restoreToCount(saveId);
    }
}
