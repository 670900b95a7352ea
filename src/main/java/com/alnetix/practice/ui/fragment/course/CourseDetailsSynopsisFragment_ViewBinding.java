/*
 * Binds the synopsis fragment's single image view, iv_detail, into its ivDetail field on
 * construction and clears it in unbind. The lookup is required, so a missing id throws at bind
 * time, and unbinding twice throws IllegalStateException.
 */
package com.alnetix.practice.ui.fragment.course;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class CourseDetailsSynopsisFragment_ViewBinding implements Unbinder {
    private CourseDetailsSynopsisFragment target;

    public CourseDetailsSynopsisFragment_ViewBinding(CourseDetailsSynopsisFragment target, View source) {
        this.target = target;

        target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    }

    @Override
    public void unbind() {
        CourseDetailsSynopsisFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDetail = null;
    }
}
