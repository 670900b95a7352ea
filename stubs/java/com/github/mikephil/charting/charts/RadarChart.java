// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.RadarChart): draws a web with one
// spoke per entry and each radar data set as a polygon, the entry's value scaled between the y axis'
// minimum and maximum; the spokes are labelled through the x axis' formatter with the entry index.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/**
 * calcMinMax fits the y axis to the data. drawChart sizes the web from the view, the legend and
 * the label space, and puts spoke i at angle -90° + 360°·i/count (for 4 spokes: up, right, down,
 * left). It then draws the spokes, the rings, each set's polygon and the spoke labels. A tap maps
 * its angle to the nearest spoke and returns a highlight at that entry's point.
 */
public class RadarChart extends Chart<RadarData> {

    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mWebLineWidthInner = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private boolean mRotationEnabled = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        mWebLineWidthInner = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    /**
     * The flag is stored but never read, so touch never turns the web; in the library an enabled
     * chart rotates when dragged.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void calcMinMax() {
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
    }

    private int spokeCount() {
        int count = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
        }
        return count;
    }

    private float centerX() {
        return getWidth() / 2f;
    }

    private float centerY() {
        return (getHeight() - legendHeight() + mExtraTopOffset * mDensity - mExtraBottomOffset * mDensity) / 2f;
    }

    private float radius() {
        float labelSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? textHeight(mXAxis.getTextSize()) * 2 + mXAxis.getYOffset() * mDensity : 10f * mDensity;
        return Math.max(1f, Math.min(getWidth() / 2f, getHeight() / 2f - legendHeight()) - labelSpace);
    }

    private float angle(int index, int count) {
        return (float) (-Math.PI / 2 + 2 * Math.PI * index / count);
    }

    private float scaled(float value) {
        float range = mYAxis.getAxisMaximum() - mYAxis.getAxisMinimum();
        if (range == 0) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (value - mYAxis.getAxisMinimum()) / range));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int count = spokeCount();
        if (count == 0) {
            return;
        }
        float cx = centerX();
        float cy = centerY();
        float r = radius();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidth * mDensity);
        for (int i = 0; i < count; i++) {
            float a = angle(i, count);
            canvas.drawLine(cx, cy, cx + r * (float) Math.cos(a), cy + r * (float) Math.sin(a), mPaint);
        }
        int rings = Math.max(1, mYAxis.getLabelCount() - 1);
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidthInner * mDensity);
        for (int ring = 1; ring <= rings; ring++) {
            float rr = r * ring / rings;
            Path web = new Path();
            for (int i = 0; i < count; i++) {
                float a = angle(i, count);
                float x = cx + rr * (float) Math.cos(a);
                float y = cy + rr * (float) Math.sin(a);
                if (i == 0) {
                    web.moveTo(x, y);
                } else {
                    web.lineTo(x, y);
                }
            }
            web.close();
            canvas.drawPath(web, mPaint);
        }
        mPaint.setAlpha(255);

        for (IRadarDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path polygon = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float a = angle(i, count);
                float rr = r * scaled(set.getEntryForIndex(i).getY());
                float x = cx + rr * (float) Math.cos(a);
                float y = cy + rr * (float) Math.sin(a);
                if (i == 0) {
                    polygon.moveTo(x, y);
                } else {
                    polygon.lineTo(x, y);
                }
            }
            polygon.close();
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(polygon, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(polygon, mPaint);
        }

        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize() * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float lr = r + mXAxis.getYOffset() * mDensity + textHeight(mXAxis.getTextSize());
            for (int i = 0; i < count; i++) {
                float a = angle(i, count);
                String label = mXAxis.getValueFormatter().getFormattedValue(i);
                canvas.drawText(label, cx + lr * (float) Math.cos(a) + mXAxis.getXOffset() * mDensity,
                        cy + lr * (float) Math.sin(a) + textHeight(mXAxis.getTextSize()) / 2f, mPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        int count = spokeCount();
        if (count == 0) {
            return null;
        }
        double touch = Math.atan2(y - centerY(), x - centerX()) + Math.PI / 2;
        int index = (int) Math.round(touch / (2 * Math.PI) * count);
        index = ((index % count) + count) % count;
        // Only the first data set is looked at, whereas the library's radar highlighter considers
        // every set at that spoke and picks the value nearest the touch.
        IRadarDataSet set = mData.getDataSetByIndex(0);
        if (set == null || index >= set.getEntryCount()) {
            return null;
        }
        float value = set.getEntryForIndex(index).getY();
        Highlight h = new Highlight(index, value, 0);
        float a = angle(index, count);
        float rr = radius() * scaled(value);
        h.setDraw(centerX() + rr * (float) Math.cos(a), centerY() + rr * (float) Math.sin(a));
        return h;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IRadarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        int index = (int) h.getX();
        return set != null && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
