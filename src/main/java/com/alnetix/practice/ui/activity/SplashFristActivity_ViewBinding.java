/*
 * Binds the views of SplashFristActivity into its fields, wires the skip view's click to the
 * activity's onClickedView, and undoes both on unbind. By default, views are found under the
 * window's decor view. Each view is required, so a missing id or a wrong type throws while
 * binding. The skip view is also kept in a field of this class, so unbind can detach its listener
 * after the activity's fields are cleared.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class SplashFristActivity_ViewBinding implements Unbinder {
    private SplashFristActivity target;

    /**
     * Holds the skip view separately from the activity's field, because unbind nulls
     * target.activitySplashSkip before it removes the listener.
     */
    private View activitySplashSkipView;

    public SplashFristActivity_ViewBinding(SplashFristActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashFristActivity_ViewBinding(final SplashFristActivity target, View source) {
        this.target = target;

        target.conSplash1 = Utils.findRequiredViewAsType(source, R.id.con_splash1, "field 'conSplash1'", ConstraintLayout.class);
        target.ivSplash2 = Utils.findRequiredViewAsType(source, R.id.iv_splash2, "field 'ivSplash2'", ImageView.class);
        target.splashLog = Utils.findRequiredViewAsType(source, R.id.splash_log, "field 'splashLog'", ImageView.class);
        target.tvLogTxt = Utils.findRequiredViewAsType(source, R.id.tv_log_txt, "field 'tvLogTxt'", TextView.class);
        // Fetched as a plain View first because it serves two bindings: the TextView cast for the
        // field and the click listener below.
        View view = Utils.findRequiredView(source, R.id.activity_splash_skip, "field 'activitySplashSkip' and method 'onClickedView'");
        target.activitySplashSkip = Utils.castView(view, R.id.activity_splash_skip, "field 'activitySplashSkip'", TextView.class);
        activitySplashSkipView = view;
        // Butter Knife's debouncing listener ignores repeated clicks that arrive in quick
        // succession, so one tap runs onClickedView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.activitySplash = Utils.findRequiredViewAsType(source, R.id.activity_splash, "field 'activitySplash'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SplashFristActivity target = this.target;
        // A second unbind throws, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.conSplash1 = null;
        target.ivSplash2 = null;
        target.splashLog = null;
        target.tvLogTxt = null;
        target.activitySplashSkip = null;
        target.activitySplash = null;

        activitySplashSkipView.setOnClickListener(null);
        activitySplashSkipView = null;
    }
}
