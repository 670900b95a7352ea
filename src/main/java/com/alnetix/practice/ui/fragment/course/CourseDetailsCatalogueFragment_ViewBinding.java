/*
 * Binds the catalogue fragment's RecyclerView and SmartRefreshLayout by id into its @BindView
 * fields on construction, and nulls both fields in unbind. Both lookups are required, so a layout
 * missing either id fails at construction.
 */
package com.alnetix.practice.ui.fragment.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseDetailsCatalogueFragment_ViewBinding implements Unbinder {
    private CourseDetailsCatalogueFragment target;

    public CourseDetailsCatalogueFragment_ViewBinding(CourseDetailsCatalogueFragment target, View source) {
        this.target = target;

        target.fragmentCourseDetailsCatalogueRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_catalogue_recycle, "field 'fragmentCourseDetailsCatalogueRecycle'", RecyclerView.class);
        target.fragmentCourseDetailsCatalogueSmart = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_catalogue_smart, "field 'fragmentCourseDetailsCatalogueSmart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CourseDetailsCatalogueFragment target = this.target;
        // Clearing this.target before the fields are nulled makes any repeat call to unbind fail
        // fast with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentCourseDetailsCatalogueRecycle = null;
        target.fragmentCourseDetailsCatalogueSmart = null;
    }
}
