/*
 * Binds MySetActivity's annotated view fields for ButterKnife. The constructor finds each view by
 * id under a source view and writes it into the activity's package-visible fields. unbind() sets
 * those fields back to null. It works only once, because target is cleared on the first call.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class MySetActivity_ViewBinding implements Unbinder {
    private MySetActivity target;

    public MySetActivity_ViewBinding(MySetActivity target) {
        // Without an explicit source, the window's decor view is searched, so the content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MySetActivity_ViewBinding(MySetActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, and the
        // quoted field name goes into the error.
        target.activityMySetBack = Utils.findRequiredViewAsType(source, R.id.activity_my_set_back, "field 'activityMySetBack'", ImageView.class);
        target.activityMySetInfo = Utils.findRequiredViewAsType(source, R.id.activity_my_set_info, "field 'activityMySetInfo'", LinearLayout.class);
        target.activityMySetAboutUs = Utils.findRequiredViewAsType(source, R.id.activity_my_set_about_us, "field 'activityMySetAboutUs'", LinearLayout.class);
        target.activityMySetFeedback = Utils.findRequiredViewAsType(source, R.id.activity_my_set_feedback, "field 'activityMySetFeedback'", LinearLayout.class);
        target.activityMySetPrivacy = Utils.findRequiredViewAsType(source, R.id.activity_my_set_privacy, "field 'activityMySetPrivacy'", LinearLayout.class);
        target.activityMySetQuitUser = Utils.findRequiredViewAsType(source, R.id.activity_my_set_quit_user, "field 'activityMySetQuitUser'", Button.class);
        target.activityMySetPrivacyImg = Utils.findRequiredViewAsType(source, R.id.activity_my_set_privacy_img, "field 'activityMySetPrivacyImg'", ImageView.class);
        target.activityMySetVersionNum = Utils.findRequiredViewAsType(source, R.id.activity_my_set_version_num, "field 'activityMySetVersionNum'", TextView.class);
        target.activityMySetVersion = Utils.findRequiredViewAsType(source, R.id.activity_my_set_version, "field 'activityMySetVersion'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MySetActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity holds no views after unbinding.
        target.activityMySetBack = null;
        target.activityMySetInfo = null;
        target.activityMySetAboutUs = null;
        target.activityMySetFeedback = null;
        target.activityMySetPrivacy = null;
        target.activityMySetQuitUser = null;
        target.activityMySetPrivacyImg = null;
        target.activityMySetVersionNum = null;
        target.activityMySetVersion = null;
    }
}
