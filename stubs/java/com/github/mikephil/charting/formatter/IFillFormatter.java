// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.formatter.IFillFormatter): tells a
// filled line chart down to which y value the area under the line is filled.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {

    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
