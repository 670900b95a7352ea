/*
 * Binds InviteActivity's view fields to views in its layout by id and releases them again. The
 * constructors look up each field's id under a source view and cast it to the field's type. unbind
 * clears the same fields so the activity stops holding those views. One instance handles one bind
 * and one unbind.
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
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * Uses the activity window's decor view as the search root, so any view in the activity's
   * content can be found.
   */
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type. The quoted field name is used in that error.
    target.activityInviteBack = Utils.findRequiredViewAsType(source, R.id.activity_invite_back, "field 'activityInviteBack'", ImageView.class);
    target.activityInvitePrize = Utils.findRequiredViewAsType(source, R.id.activity_invite_prize, "field 'activityInvitePrize'", TextView.class);
    target.activityInviteWrap = Utils.findRequiredViewAsType(source, R.id.activity_invite_wrap, "field 'activityInviteWrap'", HeaderRecyclerView.class);
    target.activityInviteSmart = Utils.findRequiredViewAsType(source, R.id.activity_invite_smart, "field 'activityInviteSmart'", SmartRefreshLayout.class);
    target.activityInviteInviteShowImg = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_img, "field 'activityInviteInviteShowImg'", ImageView.class);
    target.activityInviteInviteShowBack = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_back, "field 'activityInviteInviteShowBack'", LinearLayout.class);
    target.activityInviteInviteShowWx = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_wx, "field 'activityInviteInviteShowWx'", LinearLayout.class);
    target.activityInviteInviteShowWxQuan = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_wx_quan, "field 'activityInviteInviteShowWxQuan'", LinearLayout.class);
    target.activityInviteInviteShow = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show, "field 'activityInviteInviteShow'", RelativeLayout.class);
    target.activityInviteInviteShowIcon = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_icon, "field 'activityInviteInviteShowIcon'", AvatarImageView.class);
    target.activityInviteInviteShowName = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_name, "field 'activityInviteInviteShowName'", TextView.class);
    target.activityInviteInviteShowCode = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_code, "field 'activityInviteInviteShowCode'", ImageView.class);
    target.activityInviteInviteShowConcent = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_concent, "field 'activityInviteInviteShowConcent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind throw instead of quietly
    // doing nothing.
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityInviteBack = null;
    target.activityInvitePrize = null;
    target.activityInviteWrap = null;
    target.activityInviteSmart = null;
    target.activityInviteInviteShowImg = null;
    target.activityInviteInviteShowBack = null;
    target.activityInviteInviteShowWx = null;
    target.activityInviteInviteShowWxQuan = null;
    target.activityInviteInviteShow = null;
    target.activityInviteInviteShowIcon = null;
    target.activityInviteInviteShowName = null;
    target.activityInviteInviteShowCode = null;
    target.activityInviteInviteShowConcent = null;
  }
}
