// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.AxisBase): an axis keeps its
// range (set by the app or taken from the data), label count, granularity, formatter and grid style.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private ValueFormatter mValueFormatter;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private boolean mCenterAxisLabels;
    private float[] mGridDash;

    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected float mAxisMinimum;
    protected float mAxisMaximum;

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter() {
            };
        }
        return mValueFormatter;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    /** The dash intervals of the grid, or null for solid lines (also when a length is not positive). */
    public float[] getGridDashIntervals() {
        if (mGridDash == null || mGridDash[0] <= 0 || mGridDash[1] <= 0) {
            return null;
        }
        return new float[]{mGridDash[0], mGridDash[1]};
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Takes the range from the data where the app has not set it. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) {
            mAxisMinimum = dataMin;
        }
        if (!mCustomAxisMax) {
            mAxisMaximum = dataMax;
        }
        if (mAxisMaximum <= mAxisMinimum) {
            if (!mCustomAxisMax) {
                mAxisMaximum = mAxisMinimum + 1f;
            } else if (!mCustomAxisMin) {
                mAxisMinimum = mAxisMaximum - 1f;
            }
        }
    }

    /**
     * The values that get a label: at most about labelCount of them, spaced by a multiple of the
     * granularity (or evenly from minimum to maximum when the count is forced).
     */
    public List<Float> getLabelValues() {
        List<Float> values = new ArrayList<>();
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        float range = max - min;
        int count = Math.max(1, mLabelCount);
        if (range <= 0) {
            values.add(min);
            return values;
        }
        if (mForceLabels) {
            float step = count > 1 ? range / (count - 1) : range;
            for (int i = 0; i < count; i++) {
                values.add(min + i * step);
            }
            return values;
        }
        float step = niceStep(range / count);
        if (mGranularityEnabled && step < mGranularity) {
            step = mGranularity;
        }
        if (mGranularityEnabled && mGranularity > 0) {
            step = (float) Math.ceil(step / mGranularity - 1e-4) * mGranularity;
        }
        double first = Math.ceil(min / step - 1e-4) * step;
        for (int i = 0; first + i * step <= max + step * 1e-4 && i < 1000; i++) {
            values.add((float) (first + i * step));
        }
        return values;
    }

    /** The step between two labels: for the centred labels, half of it is added to each position. */
    public float getLabelStep(List<Float> values) {
        if (values.size() > 1) {
            return values.get(1) - values.get(0);
        }
        return mAxisMaximum - mAxisMinimum;
    }

    private static float niceStep(float raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double nice;
        if (normalized <= 1) {
            nice = 1;
        } else if (normalized <= 2) {
            nice = 2;
        } else if (normalized <= 5) {
            nice = 5;
        } else {
            nice = 10;
        }
        return (float) (nice * magnitude);
    }
}
