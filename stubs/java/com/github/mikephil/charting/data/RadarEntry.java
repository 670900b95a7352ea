// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.RadarEntry): one spoke value of a
// radar chart; the spoke is the entry's index in its data set.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }
}
