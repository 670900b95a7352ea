/*
 * Formats chart axis values as whole numbers grouped by thousands, rounding half-even, so
 * 1234567.6 prints as 1,234,568 in locales that group with commas.
 */
package com.alnetix.practice.ui.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter extends ValueFormatter
{
    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        mFormat = new DecimalFormat("###,###,###,##0");
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
