/*
 * Binds the views of a SplashActivity layout into the activity's fields and clears them again
 * later. The one-argument constructor uses the window's decor view as the search root and hands
 * off to the two-argument constructor. That constructor looks up each view by id and casts it to
 * its field's type. unbind then nulls the same fields and may run only once per binding object.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class SplashActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; the null value marks the binding as
     * already released.
     */
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Every lookup here is required: Butter Knife's Utils throws if the id is missing under
        // the source view or the view is not of the requested class, naming the field in the
        // message, so a layout that drops one of these ids fails at bind time instead of leaving a
        // null field.
        target.activitySplashImg01 = Utils.findRequiredViewAsType(source, R.id.activity_splash_img_01, "field 'activitySplashImg01'", ImageView.class);
        target.activitySplashImg02 = Utils.findRequiredViewAsType(source, R.id.activity_splash_img_02, "field 'activitySplashImg02'", ImageView.class);
        target.activitySplash = Utils.findRequiredViewAsType(source, R.id.activity_splash, "field 'activitySplash'", RelativeLayout.class);
        target.activitySplashImg02Linear = Utils.findRequiredViewAsType(source, R.id.activity_splash_img_02_linear, "field 'activitySplashImg02Linear'", LinearLayout.class);
        target.activitySplashSkip = Utils.findRequiredViewAsType(source, R.id.activity_splash_skip, "field 'activitySplashSkip'", TextView.class);
        target.llAgreementNo = Utils.findRequiredViewAsType(source, R.id.ll_agreement_no, "field 'llAgreementNo'", TextView.class);
        target.llAgreementOk = Utils.findRequiredViewAsType(source, R.id.ll_agreement_ok, "field 'llAgreementOk'", TextView.class);
        target.llAgreementContent = Utils.findRequiredViewAsType(source, R.id.ll_agreement_content, "field 'llAgreementContent'", TextView.class);
        target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second call to unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activitySplashImg01 = null;
        target.activitySplashImg02 = null;
        target.activitySplash = null;
        target.activitySplashImg02Linear = null;
        target.activitySplashSkip = null;
        target.llAgreementNo = null;
        target.llAgreementOk = null;
        target.llAgreementContent = null;
        target.llAgreement = null;
    }
}
