/*
 * Draws the Layout's lines by hand instead of letting the text view draw them. The last line and
 * lines ending in a newline are drawn as they stand; every other line is drawn one character at a
 * time with equal extra gaps, so it ends at the right padding. Text color and drawable state go
 * onto the paint first because the paint draws directly.
 */
package com.alnetix.practice.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that justifies its text: every line except the last line of a paragraph is spread
 * over the full width by widening the gaps between its characters.
 */
public class JustifyTextViewFinally extends AppCompatTextView {

    public JustifyTextViewFinally(Context context) {
        super(context);
    }

    public JustifyTextViewFinally(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before a layout exists there is nothing to place, so the default drawing runs.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = layout.getText();
        int left = getTotalPaddingLeft();
        int top = getTotalPaddingTop();
        int width = getWidth() - left - getTotalPaddingRight();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.subSequence(start, end).toString();
            float baseline = top + layout.getLineBaseline(i);
            // The view's last line ends a paragraph even without a newline.
            boolean paragraphEnd = i == lineCount - 1 || line.endsWith("\n");
            if (line.endsWith("\n")) {
                line = line.substring(0, line.length() - 1);
            }
            if (paragraphEnd || line.length() < 2) {
                canvas.drawText(line, left, baseline, paint);
                continue;
            }
            // Trailing spaces at a wrap point are not spread over the line.
            String trimmed = line.replaceAll("\\s+$", "");
            float lineWidth = paint.measureText(trimmed);
            // Spare width is split over the gaps, one fewer than the characters: a 300 px area,
            // 240 px of text and 7 characters give (300 - 240) / 6 = 10 px per gap.
            float gap = (width - lineWidth) / (trimmed.length() - 1);
            float x = left;
            for (int c = 0; c < trimmed.length(); c++) {
                String ch = String.valueOf(trimmed.charAt(c));
                canvas.drawText(ch, x, baseline, paint);
                // Each step adds the character's own width plus the gap, so the last character
                // ends at the right edge.
                x += paint.measureText(ch) + gap;
            }
        }
    }
}
