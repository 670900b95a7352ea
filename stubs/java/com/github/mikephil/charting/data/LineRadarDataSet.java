// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.LineRadarDataSet): the line and
// fill settings that line and radar data sets share.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends DataSet<T> {

    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private int fillColor = 0xFF8CEAFF;
    private int fillAlpha = 85;
    private Drawable fillDrawable;
    private boolean drawHighlightIndicators = true;

    public LineRadarDataSet(List<T> values, String label) {
        super(values, label);
    }

    /**
     * The width is stored as given here, while MPAndroidChart clamps it to 0 to 10 dp and converts
     * it to pixels.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        this.fillDrawable = null;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        this.drawHighlightIndicators = enabled;
    }

    public boolean isDrawHighlightIndicatorsEnabled() {
        return drawHighlightIndicators;
    }
}
