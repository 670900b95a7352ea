/*
 * Binds the views that NewInviteActivity declares with @BindView: the constructor looks up each id
 * in a source view and assigns the view to the matching field, and unbind sets those fields back
 * to null. The layout must already be set when it is constructed, and unbind may be called only
 * once.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewInviteActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks the binding as released.
   */
  private NewInviteActivity target;

  /**
   * The default source is the window's decor view, so the activity's content layout must already
   * be in place.
   */
  public NewInviteActivity_ViewBinding(NewInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is looked up by its id in source and cast to the declared type.
   */
  public NewInviteActivity_ViewBinding(NewInviteActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing or the view has
    // another type, so a layout mismatch fails here instead of leaving a null field.
    target.activityNewCompetitionBack = Utils.findRequiredViewAsType(source, R.id.activity_new_competition_back, "field 'activityNewCompetitionBack'", ImageView.class);
    target.rvNewInvide = Utils.findRequiredViewAsType(source, R.id.rv_new_invide, "field 'rvNewInvide'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
    target.activityNewInvite = Utils.findRequiredViewAsType(source, R.id.activity_new_invite, "field 'activityNewInvite'", RelativeLayout.class);
    target.activityInviteInviteShowImg = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_img, "field 'activityInviteInviteShowImg'", ImageView.class);
    target.activityInviteInviteShowIcon = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_icon, "field 'activityInviteInviteShowIcon'", AvatarImageView.class);
    target.activityInviteInviteShowName = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_name, "field 'activityInviteInviteShowName'", TextView.class);
    target.activityInviteInviteShowCode = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_code, "field 'activityInviteInviteShowCode'", ImageView.class);
    target.activityInviteInviteShowConcent = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_concent, "field 'activityInviteInviteShowConcent'", LinearLayout.class);
    target.activityInviteInviteShowBack = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_back, "field 'activityInviteInviteShowBack'", LinearLayout.class);
    target.activityInviteInviteShowWx = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_wx, "field 'activityInviteInviteShowWx'", LinearLayout.class);
    target.activityInviteInviteShowWxQuan = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show_wx_quan, "field 'activityInviteInviteShowWxQuan'", LinearLayout.class);
    target.activityInviteInviteShow = Utils.findRequiredViewAsType(source, R.id.activity_invite_invite_show, "field 'activityInviteInviteShow'", RelativeLayout.class);
    target.activityInviteInviteNo = Utils.findRequiredViewAsType(source, R.id.activity_new_invite_no, "field 'activityInviteInviteNo'", LinearLayout.class);
  }

  /**
   * Releases the binding by nulling the stored target and every field this class assigned.
   */
  @Override
  public void unbind() {
    NewInviteActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.activityNewCompetitionBack = null;
    target.rvNewInvide = null;
    target.fragmentTuijianSmart = null;
    target.activityNewInvite = null;
    target.activityInviteInviteShowImg = null;
    target.activityInviteInviteShowIcon = null;
    target.activityInviteInviteShowName = null;
    target.activityInviteInviteShowCode = null;
    target.activityInviteInviteShowConcent = null;
    target.activityInviteInviteShowBack = null;
    target.activityInviteInviteShowWx = null;
    target.activityInviteInviteShowWxQuan = null;
    target.activityInviteInviteShow = null;
    target.activityInviteInviteNo = null;
  }
}
