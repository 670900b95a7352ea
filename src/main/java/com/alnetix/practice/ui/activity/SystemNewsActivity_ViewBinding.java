/*
 * Binds the six annotated views of SystemNewsActivity, found by id under the given root or the
 * window's decor view, and nulls them again on unbind. No listeners are attached here, because the
 * activity sets its own click and refresh listeners in initView. Each lookup is required, so a
 * missing id or a view of the wrong class throws during binding. A second unbind throws because
 * target is already null.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemNewsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which treats null as its already-cleared
     * marker.
     */
    private SystemNewsActivity target;

    public SystemNewsActivity_ViewBinding(SystemNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SystemNewsActivity_ViewBinding(SystemNewsActivity target, View source) {
        this.target = target;

        target.activitySystemNewsBack = Utils.findRequiredViewAsType(source, R.id.activity_system_news_back, "field 'activitySystemNewsBack'", ImageView.class);
        target.activitySystemNewsTitle = Utils.findRequiredViewAsType(source, R.id.activity_system_news_title, "field 'activitySystemNewsTitle'", TextView.class);
        // Bound as SlideRecyclerView, whose closeMenu the activity calls after a delete, so the
        // layout must use that class at this id.
        target.fragmentNewsWrap = Utils.findRequiredViewAsType(source, R.id.fragment_news_wrap, "field 'fragmentNewsWrap'", SlideRecyclerView.class);
        target.fragmentNewsSmart = Utils.findRequiredViewAsType(source, R.id.fragment_news_smart, "field 'fragmentNewsSmart'", SmartRefreshLayout.class);
        target.activitySystemNews = Utils.findRequiredViewAsType(source, R.id.activity_system_news, "field 'activitySystemNews'", LinearLayout.class);
        target.fragmentNewsBj = Utils.findRequiredViewAsType(source, R.id.fragment_news_bj, "field 'fragmentNewsBj'", ImageView.class);
    }

    @Override
    public void unbind() {
        SystemNewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activitySystemNewsBack = null;
        target.activitySystemNewsTitle = null;
        target.fragmentNewsWrap = null;
        target.fragmentNewsSmart = null;
        target.activitySystemNews = null;
        target.fragmentNewsBj = null;
    }
}
