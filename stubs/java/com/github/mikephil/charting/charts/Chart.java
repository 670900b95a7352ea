// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.Chart), which is not served: the
// base of the chart views. It holds its data, x axis, legend, description and marker, draws them plainly
// in onDraw (no animation, zoom or drag) and reports a tap on a value to its selection listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Subclasses supply the axis range (calcMinMax), the drawing (drawChart) and the touch lookup
 * (getHighlightByTouchPoint). setData clears the highlight and recomputes the range through
 * notifyDataSetChanged. onDraw draws the chart, legend and description, then the marker at the
 * highlight's draw point. A finished tap selects a value, or clears the selection when it hits the
 * same value again. All drawing shares one Paint, so each step sets its own style, colour and size
 * first.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mTouchEnabled = true;
    protected float mExtraTopOffset;
    protected float mExtraBottomOffset;
    protected Highlight mHighlight;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Takes the axis ranges from the data again and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
        }
        invalidate();
    }

    protected abstract void calcMinMax();

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** Draws the final state at once; the stand-in does not animate. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * Both durations and the easing are ignored and the chart is only redrawn, whereas the library
     * animates both axes with the given easing.
     */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        invalidate();
    }

    /** The value nearest to the touch point, with its pixel point set, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            Entry e = h != null ? getEntryForHighlight(h) : null;
            if (e == null || (mHighlight != null && mHighlight.getX() == h.getX()
                    && mHighlight.getDataSetIndex() == h.getDataSetIndex())) {
                mHighlight = null;
                if (mSelectionListener != null) {
                    mSelectionListener.onNothingSelected();
                }
            } else {
                mHighlight = h;
                if (mMarker != null) {
                    mMarker.refreshContent(e, h);
                }
                if (mSelectionListener != null) {
                    mSelectionListener.onValueSelected(e, h);
                }
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty data object also gets the no-data text here; the library shows that text only
        // when the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF7BD33);
            mPaint.setTextSize(12f * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        if (mHighlight != null && mMarker != null) {
            mMarker.draw(canvas, mHighlight.getDrawX(), mHighlight.getDrawY());
        }
    }

    protected abstract void drawChart(Canvas canvas);

    /** Height the legend takes at the bottom of the view, 0 when it draws nothing. */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE || !hasLegendLabels()) {
            return 0f;
        }
        return mLegend.getTextSize() * mDensity + 2 * mLegend.getYOffset() * mDensity;
    }

    private boolean hasLegendLabels() {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                return true;
            }
        }
        return false;
    }

    private void drawLegend(Canvas canvas) {
        float height = legendHeight();
        if (height == 0f) {
            return;
        }
        float textSize = mLegend.getTextSize() * mDensity;
        float formSize = 8f * mDensity;
        float gap = 6f * mDensity;
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        float total = 0f;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            total += formSize + gap / 2 + mPaint.measureText(label(set)) + gap * 2;
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = getWidth() - total - mLegend.getXOffset() * mDensity;
                break;
            default:
                x = mLegend.getXOffset() * mDensity;
                break;
        }
        float baseline = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mLegend.getYOffset() * mDensity + textSize
                : getHeight() - mLegend.getYOffset() * mDensity;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2, baseline - textSize / 2 + formSize / 4, formSize / 2, mPaint);
            } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, baseline - formSize, x + formSize, baseline, mPaint);
            }
            x += formSize + gap / 2;
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label(set), x, baseline, mPaint);
            x += mPaint.measureText(label(set)) + gap * 2;
        }
    }

    private static String label(IDataSet<? extends Entry> set) {
        return set.getLabel() != null ? set.getLabel() : "";
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.length() == 0) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mDescription.getTextColor());
        mPaint.setTextSize(mDescription.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, getWidth() - mDescription.getXOffset() * mDensity,
                getHeight() - mDescription.getYOffset() * mDensity, mPaint);
    }

    /** Pixel height of a line of text at the given size in dp. */
    protected float textHeight(float sizeDp) {
        mPaint.setTextSize(sizeDp * mDensity);
        Rect bounds = new Rect();
        mPaint.getTextBounds("0", 0, 1, bounds);
        return bounds.height();
    }
}
