/*
 * Connects GuandianListActivity to its views. The constructor finds each view by id in the given
 * source view, casts it to the field's type and stores it on the activity, failing with a message
 * that names the field if the view is missing or of the wrong type. The back button also gets a
 * debounced click listener that forwards to onViewClicked. unbind reverses this by clearing every
 * field and that listener, and it may run only once.
 */
package com.alnetix.practice.ui.activity.found;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuandianListActivity_ViewBinding implements Unbinder {
    private GuandianListActivity target;

    private View activitySearchCourseBackView;

    public GuandianListActivity_ViewBinding(GuandianListActivity target) {
        // Without an explicit root, lookups search the activity window's decor view, which
        // contains the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public GuandianListActivity_ViewBinding(final GuandianListActivity target, View source) {
        this.target = target;

        target.rvGuandian = Utils.findRequiredViewAsType(source, R.id.rv_guandian, "field 'rvGuandian'", RecyclerView.class);
        target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
        View view;
        // The view is also kept as a plain View so that unbind can remove its click listener
        // later.
        view = Utils.findRequiredView(source, R.id.activity_search_course_back, "field 'activitySearchCourseBack' and method 'onViewClicked'");
        target.activitySearchCourseBack = Utils.castView(view, R.id.activity_search_course_back, "field 'activitySearchCourseBack'", ImageView.class);
        activitySearchCourseBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activitySearchCourseEdit = Utils.findRequiredViewAsType(source, R.id.activity_search_course_edit, "field 'activitySearchCourseEdit'", EditText.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
        target.activityGuandianList = Utils.findRequiredViewAsType(source, R.id.activity_guandian_list, "field 'activityGuandianList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GuandianListActivity target = this.target;
        // A second call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGuandian = null;
        target.fragmentTuijianSmart = null;
        target.activitySearchCourseBack = null;
        target.activitySearchCourseEdit = null;
        target.ivDefault = null;
        target.tvDefault = null;
        target.llDefault = null;
        target.activityGuandianList = null;

        activitySearchCourseBackView.setOnClickListener(null);
        activitySearchCourseBackView = null;
    }
}
