/*
 * Binds the views a FreeOfChargeActivity needs to its fields by resource id, and clears them again
 * on unbind. Construction does all binding at once, and unbind may run only once per binding.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeOfChargeActivity_ViewBinding implements Unbinder {
    private FreeOfChargeActivity target;

    /**
     * Looks views up under the window's decor view, so the activity's content view must already be
     * set when this runs.
     */
    public FreeOfChargeActivity_ViewBinding(FreeOfChargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FreeOfChargeActivity_ViewBinding(FreeOfChargeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class, and the
        // quoted text names the field in that error.
        target.activityMoneyFlowZhouBangBack = Utils.findRequiredViewAsType(source, R.id.activity_money_flow_zhou_bang_back, "field 'activityMoneyFlowZhouBangBack'", LinearLayout.class);
        target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.activityFreeOfCharge = Utils.findRequiredViewAsType(source, R.id.activity_free_of_charge, "field 'activityFreeOfCharge'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FreeOfChargeActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityMoneyFlowZhouBangBack = null;
        target.rvBook = null;
        target.smart = null;
        target.activityFreeOfCharge = null;
    }
}
