// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.YAxis): a vertical value axis
// (the value scale of a radar chart). spaceTop/spaceBottom are percent of the range added beyond the data
// where the app has not fixed the range itself.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0) {
            range = Math.abs(dataMax) > 0 ? Math.abs(dataMax) : 1f;
        }
        super.calculate(dataMin - range / 100f * mSpacePercentBottom, dataMax + range / 100f * mSpacePercentTop);
    }
}
