/*
 * Binds NewCompetitionActivity's back button, list, refresh layout and empty-state image for
 * ButterKnife. Views are found by id under the decor view or a given source, and unbind nulls
 * them. A second unbind throws.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCompetitionActivity_ViewBinding implements Unbinder {
    private NewCompetitionActivity target;

    public NewCompetitionActivity_ViewBinding(NewCompetitionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewCompetitionActivity_ViewBinding(NewCompetitionActivity target, View source) {
        this.target = target;

        // Each lookup fails if the view is missing or has the wrong type.
        target.activityNewCompetitionBack = Utils.findRequiredViewAsType(source, R.id.activity_new_competition_back, "field 'activityNewCompetitionBack'", ImageView.class);
        target.activityNewCompetitionWrap = Utils.findRequiredViewAsType(source, R.id.activity_new_competition_wrap, "field 'activityNewCompetitionWrap'", RecyclerView.class);
        target.activityNewCompetitionSmart = Utils.findRequiredViewAsType(source, R.id.activity_new_competition_smart, "field 'activityNewCompetitionSmart'", SmartRefreshLayout.class);
        target.fragmentCompetitionBj = Utils.findRequiredViewAsType(source, R.id.fragment_competition_bj, "field 'fragmentCompetitionBj'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewCompetitionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes any later unbind throw.
        this.target = null;

        target.activityNewCompetitionBack = null;
        target.activityNewCompetitionWrap = null;
        target.activityNewCompetitionSmart = null;
        target.fragmentCompetitionBj = null;
    }
}
