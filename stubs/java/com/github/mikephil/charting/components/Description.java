// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Description): a chart's
// description text, drawn in the lower right corner while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
