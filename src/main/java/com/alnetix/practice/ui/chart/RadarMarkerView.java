package com.alnetix.practice.ui.chart;

import android.content.Context;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * Marker of the radar chart. Its entries plot a ranking in percent and carry the raw figure as
 * their data: the marker shows that figure, or the percent when an entry has none.
 */
public class RadarMarkerView extends MarkerView {

    private final TextView tvContent;
    private final DecimalFormat mFormat = new DecimalFormat("##0.#");

    public RadarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e.getData() != null) {
            tvContent.setText(String.valueOf(e.getData()));
        } else {
            tvContent.setText(mFormat.format(e.getY()) + " %");
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight() - 10);
    }
}
