/*
 * Binds SelectRoleActivity's view fields to views found under a source view, and sends clicks on
 * the back button and the rule area to the activity's onViewClicked. The constructor looks up each
 * view and stores it on the target. It also keeps the two clickable views so that unbind can
 * detach their listeners. unbind then clears every field it set and may run only once.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class SelectRoleActivity_ViewBinding implements Unbinder {

    private SelectRoleActivity target;

    /**
     * Kept only so that unbind can remove the click listeners set in the constructor.
     */
    private View backView;
    private View ruleView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's layout can be
     * found.
     */
    public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
        this.target = target;

        View view;

        // 返回
        view = Utils.findRequiredView(source, R.id.activity_select_role_back, "field 'activitySelectRoleBack' and method 'onViewClicked'");
        target.activitySelectRoleBack = Utils.castView(view, R.id.activity_select_role_back, "field 'activitySelectRoleBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // 规则
        view = Utils.findRequiredView(source, R.id.activity_select_role_rule, "field 'activitySelectRoleRule' and method 'onViewClicked'");
        target.activitySelectRoleRule = Utils.castView(view, R.id.activity_select_role_rule, "field 'activitySelectRoleRule'", LinearLayout.class);
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // These three views get no listener, so only the field is set.
        target.activitySelectRole = Utils.findRequiredViewAsType(source, R.id.activity_select_role, "field 'activitySelectRole'", RelativeLayout.class);

        target.selectRoleTitle = Utils.findRequiredViewAsType(source, R.id.select_role_title, "field 'selectRoleTitle'", ImageView.class);


        target.activitySelectRoleRecycle = Utils.findRequiredViewAsType(source, R.id.activity_select_role_recycle, "field 'activitySelectRoleRecycle'", RecyclerView.class);

    }

    @Override
    public void unbind() {

        SelectRoleActivity target = this.target;

        // A second unbind call fails here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.activitySelectRoleBack = null;

        target.activitySelectRoleRule = null;

        target.activitySelectRole = null;

        target.selectRoleTitle = null;

        target.activitySelectRoleRecycle = null;


        // Detaching the listeners matters because the anonymous listeners hold the activity and
        // could otherwise keep it reachable after unbind.
        backView.setOnClickListener(null);
        backView = null;

        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
