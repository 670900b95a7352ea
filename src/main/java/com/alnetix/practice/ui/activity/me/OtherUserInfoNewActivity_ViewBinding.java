/*
 * Connects OtherUserInfoNewActivity to its layout. The constructor looks up each view by id under
 * a root view, casts it and stores it in the matching activity field. It also wires the back and
 * follow views to the activity's onViewClicked through debouncing listeners. Those two clickable
 * views are kept in fields so unbind can remove their listeners. unbind then nulls every bound
 * field and may run only once.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.flyco.tablayout.SlidingTabLayout;

public class OtherUserInfoNewActivity_ViewBinding implements Unbinder {
  private OtherUserInfoNewActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back view; attentionAddView does
   * the same for the follow view.
   */
  private View ivBackView;

  private View attentionAddView;

  public OtherUserInfoNewActivity_ViewBinding(OtherUserInfoNewActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another type makes the required lookups throw, and the quoted field
   * name appears in the error message.
   */
  public OtherUserInfoNewActivity_ViewBinding(final OtherUserInfoNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Taps pass through a debouncing listener before reaching onViewClicked, which then runs its
    // own double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    target.activityOtherUserInfoNewName = Utils.findRequiredViewAsType(source, R.id.activity_other_user_info_new_name, "field 'activityOtherUserInfoNewName'", TextView.class);
    target.activityOtherUserInfoNewVip = Utils.findRequiredViewAsType(source, R.id.activity_other_user_info_new_vip, "field 'activityOtherUserInfoNewVip'", ImageView.class);
    target.activityOtherUserInfoNewSignature = Utils.findRequiredViewAsType(source, R.id.activity_other_user_info_new_signature, "field 'activityOtherUserInfoNewSignature'", TextView.class);
    target.activityOtherUserInfoNewFans = Utils.findRequiredViewAsType(source, R.id.activity_other_user_info_new_fans, "field 'activityOtherUserInfoNewFans'", TextView.class);
    target.activityOtherUserInfoNewAttention = Utils.findRequiredViewAsType(source, R.id.activity_other_user_info_new_attention, "field 'activityOtherUserInfoNewAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_other_user_info_new_attention_add, "field 'activityOtherUserInfoNewAttentionAdd' and method 'onViewClicked'");
    target.activityOtherUserInfoNewAttentionAdd = Utils.castView(view, R.id.activity_other_user_info_new_attention_add, "field 'activityOtherUserInfoNewAttentionAdd'", TextView.class);
    attentionAddView = view;
    // Routes taps on the follow view to the same onViewClicked, which tells the two views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHomeSub = Utils.findRequiredViewAsType(source, R.id.vp_home_sub, "field 'vpHomeSub'", ViewPager.class);
    target.activityOtherUserInfoNew = Utils.findRequiredViewAsType(source, R.id.activity_other_user_info_new, "field 'activityOtherUserInfoNew'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OtherUserInfoNewActivity target = this.target;
    // target doubles as the bound flag. The first call clears it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.ivUser = null;
    target.activityOtherUserInfoNewName = null;
    target.activityOtherUserInfoNewVip = null;
    target.activityOtherUserInfoNewSignature = null;
    target.activityOtherUserInfoNewFans = null;
    target.activityOtherUserInfoNewAttention = null;
    target.activityOtherUserInfoNewAttentionAdd = null;
    target.tabLayout = null;
    target.vpHomeSub = null;
    target.activityOtherUserInfoNew = null;

    // Removing the listeners stops later taps on these views from calling into the activity after
    // its fields are nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    attentionAddView.setOnClickListener(null);
    attentionAddView = null;
  }
}
