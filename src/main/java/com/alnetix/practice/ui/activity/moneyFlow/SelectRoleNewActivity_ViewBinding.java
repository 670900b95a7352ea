/*
 * Binds ten views of SelectRoleNewActivity's layout to its @BindView fields by id. A missing id
 * fails at bind time, and the error message names the field. No click listeners are set here,
 * because the activity wires its own in initView. unbind nulls every field this constructor
 * assigned and can be called only once.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class SelectRoleNewActivity_ViewBinding implements Unbinder {

    private SelectRoleNewActivity target;

    /**
     * Searches from the window's decor view, which covers the whole activity layout.
     */
    public SelectRoleNewActivity_ViewBinding(SelectRoleNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectRoleNewActivity_ViewBinding(SelectRoleNewActivity target, View source) {
        this.target = target;

        target.activityRoleShoppingBack = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_back, "field 'activityRoleShoppingBack'", LinearLayout.class);
        target.activityAchievementAdd = Utils.findRequiredViewAsType(source, R.id.activity_achievement_add, "field 'activityAchievementAdd'", LinearLayout.class);

        target.activityRoleShoppingAlreadyOwnedText = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_already_owned_text, "field 'activityRoleShoppingAlreadyOwnedText'", TextView.class);
        // The two indicator fields are plain View, so findRequiredView needs no cast. The other
        // fields go through findRequiredViewAsType, which checks the found view against the
        // declared class.
        target.activityRoleShoppingAlreadyOwnedView = Utils.findRequiredView(source, R.id.activity_role_shopping_already_owned_view, "field 'activityRoleShoppingAlreadyOwnedView'");
        target.activityRoleShoppingAlreadyOwned = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_already_owned, "field 'activityRoleShoppingAlreadyOwned'", LinearLayout.class);

        target.activityRoleShoppingDidNotHaveText = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_did_not_have_text, "field 'activityRoleShoppingDidNotHaveText'", TextView.class);
        target.activityRoleShoppingDidNotHaveView = Utils.findRequiredView(source, R.id.activity_role_shopping_did_not_have_view, "field 'activityRoleShoppingDidNotHaveView'");
        target.activityRoleShoppingDidNotHave = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_did_not_have, "field 'activityRoleShoppingDidNotHave'", LinearLayout.class);

        target.activityRoleShoppingWrap = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_wrap, "field 'activityRoleShoppingWrap'", RecyclerView.class);

        target.activitySelectRoleNew = Utils.findRequiredViewAsType(source, R.id.activity_select_role_new, "field 'activitySelectRoleNew'", RelativeLayout.class);

    }

    @Override
    public void unbind() {

        SelectRoleNewActivity target = this.target;

        // target is cleared before the fields, so a second call throws here instead of clearing
        // them again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.activityRoleShoppingBack = null;
        target.activityAchievementAdd = null;

        target.activityRoleShoppingAlreadyOwnedText = null;
        target.activityRoleShoppingAlreadyOwnedView = null;
        target.activityRoleShoppingAlreadyOwned = null;

        target.activityRoleShoppingDidNotHaveText = null;
        target.activityRoleShoppingDidNotHaveView = null;
        target.activityRoleShoppingDidNotHave = null;

        target.activityRoleShoppingWrap = null;

        target.activitySelectRoleNew = null;
    }
}
