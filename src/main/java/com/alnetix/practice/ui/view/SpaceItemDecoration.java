/*
 * Adds grid spacing around RecyclerView items by column, optionally skipping a leading header
 * item. getItemOffsets maps the adapter position to a column and sets the insets. includeEdge
 * chooses between even gaps that include the outer edges and spacing only on the grid's outer
 * sides.
 */
package com.alnetix.practice.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView网格布局分割线
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private boolean includeEdge;
    private int spanCount;
    private int spacing;

    private boolean isHead;

    public SpaceItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean isHead) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.isHead = isHead;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //这里得到的是每个item在整个list中的位置，从0开始
        int position = parent.getChildAdapterPosition(view);

        if (isHead)//第一位是定义的头布局
            position = position - 1;

        // Skips the header and any view that has no adapter position.
        if (position < 0)
            return;

        int column = position % spanCount;       // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30, the three columns get left/right of 30/10, 20/20
            // and 10/30, so each inner gap sums to 30 and each outer edge is 30. Integer division
            // rounds down when spacing does not divide evenly.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount)
                outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // Here only the outer sides get spacing: with 3 columns and spacing 30, column 0 gets
            // left 30, column 2 gets right 30, and column 1 gets neither.
            int left = column * spacing / spanCount;
            int right = spacing - (column + 1) * spacing / spanCount;
            if (left > 0)
                outRect.left = 0;
            if (right > 0)
                outRect.right = 0;

            if (right == 0)
                outRect.right = spacing;

            if (left == 0)
                outRect.left = spacing;

            if (position >= spanCount)
                outRect.top = spacing;
        }
    }
}
