/*
 * Sets column-based spacing around RecyclerView grid items, optionally skipping a leading header
 * item, and has a mode for horizontal arrangement. getItemOffsets derives the column from the
 * adapter position and sets the left and right insets as a vertical grid would. When isHorizontal
 * is true, it leaves top and bottom untouched.
 */
package com.alnetix.practice.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecorationH extends RecyclerView.ItemDecoration {
    private boolean includeEdge;
    private int spanCount;
    private int spacing;
    private boolean isHead;
    private boolean isHorizontal;

    /**
     * @param spacing     行与行之间的间隔
     * @param includeEdge 是否包含边距
     * @param isHorizontal 是否时水平排列
     */
    public SpaceItemDecorationH(int spanCount, int spacing, boolean includeEdge, boolean isHead,boolean isHorizontal) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.isHead = isHead;
        this.isHorizontal=isHorizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //这里得到的是每个item在整个list中的位置，从0开始
        int position = parent.getChildAdapterPosition(view);

        if (isHead)//第一位是定义的头布局
            position = position - 1;

        if (position < 0)
            return;

        int column = position % spanCount;       // item column
        if (includeEdge) {
            // With includeEdge, spanCount 2 and spacing 20, column 0 gets left 20 and right 10,
            // and column 1 gets left 10 and right 20, giving 20 at both outer edges and between
            // the columns.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if(!isHorizontal) {
                if (position < spanCount)
                    outRect.top = spacing;
                outRect.bottom = spacing;
            }
        } else {
            // Without includeEdge, only the first column's left and the last column's right
            // receive spacing, and a spanCount of 1 gets both.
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

            if(!isHorizontal) {
                if (position >= spanCount)
                    outRect.top = spacing;
            }
        }
    }
}
