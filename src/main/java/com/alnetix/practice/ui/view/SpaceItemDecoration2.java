/*
 * Applies the same four fixed insets, given at construction, to every item of a RecyclerView
 * regardless of its position.
 */
package com.alnetix.practice.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView网格布局分割线
 */

public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private int space_left;
    private int space_top;
    private int space_right;
    private int space_bottom;

    private boolean isHead;

    public SpaceItemDecoration2(int space_left, int space_top, int space_right, int space_bottom, boolean isHead) {
        this.space_left = space_left;
        this.space_top = space_top;
        this.space_right = space_right;
        this.space_bottom = space_bottom;
        this.isHead = isHead;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side is applied independently, so the gaps of neighbouring items add up: a right of
        // 10 plus the next item's left of 10 gives a 20 gap.
        outRect.left = space_left;
        outRect.top = space_top;
        outRect.right = space_right;
        outRect.bottom = space_bottom;
    }
}
