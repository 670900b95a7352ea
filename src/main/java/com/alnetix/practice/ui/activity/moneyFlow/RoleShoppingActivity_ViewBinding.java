/*
 * Links RoleShoppingActivity's @BindView fields to views in the layout. The constructor looks up
 * each id in the source view, checks the view's type and stores it in the matching field. unbind
 * sets every field back to null.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoleShoppingActivity_ViewBinding implements Unbinder {
  private RoleShoppingActivity target;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found.
   */
  public RoleShoppingActivity_ViewBinding(RoleShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType and findRequiredView throw if an id is missing from source, so a layout
   * that lacks any bound id fails here rather than later. The AsType form also checks the view
   * against the given class. The quoted field name is used in the error message.
   */
  public RoleShoppingActivity_ViewBinding(RoleShoppingActivity target, View source) {
    this.target = target;

    target.activityRoleShoppingBack = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_back, "field 'activityRoleShoppingBack'", LinearLayout.class);
    target.activityAchievementAdd = Utils.findRequiredViewAsType(source, R.id.activity_achievement_add, "field 'activityAchievementAdd'", LinearLayout.class);
    target.activityRoleShoppingAlreadyOwnedText = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_already_owned_text, "field 'activityRoleShoppingAlreadyOwnedText'", TextView.class);
    // The underline views are declared as plain View, so no type check is needed.
    target.activityRoleShoppingAlreadyOwnedView = Utils.findRequiredView(source, R.id.activity_role_shopping_already_owned_view, "field 'activityRoleShoppingAlreadyOwnedView'");
    target.activityRoleShoppingAlreadyOwned = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_already_owned, "field 'activityRoleShoppingAlreadyOwned'", LinearLayout.class);
    target.activityRoleShoppingDidNotHaveText = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_did_not_have_text, "field 'activityRoleShoppingDidNotHaveText'", TextView.class);
    target.activityRoleShoppingDidNotHaveView = Utils.findRequiredView(source, R.id.activity_role_shopping_did_not_have_view, "field 'activityRoleShoppingDidNotHaveView'");
    target.activityRoleShoppingDidNotHave = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_did_not_have, "field 'activityRoleShoppingDidNotHave'", LinearLayout.class);
    target.activityRoleShoppingWrap = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_wrap, "field 'activityRoleShoppingWrap'", RecyclerView.class);
    target.activityRoleShoppingSmart = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping_smart, "field 'activityRoleShoppingSmart'", SmartRefreshLayout.class);
    target.activityRoleShopping = Utils.findRequiredViewAsType(source, R.id.activity_role_shopping, "field 'activityRoleShopping'", RelativeLayout.class);
  }

  /**
   * The bindings can be cleared only once. A second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    RoleShoppingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference to the activity before clearing its fields, so this binder holds no
    // reference to the activity afterwards.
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
    target.activityRoleShoppingSmart = null;
    target.activityRoleShopping = null;
  }
}
