/*
 * Fills FriendDetailsActivity's annotated view fields by looking each one up by id in a source
 * view with a type check, and nulls them all again on unbind. The one-argument constructor uses
 * the window's decor view as the source. It therefore expects the activity's content view to be
 * set before it runs. Each lookup carries a field description, so a missing or wrongly typed view
 * fails with a message naming that field.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;

public class FriendDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private FriendDetailsActivity target;

  public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target) {
    // Delegates to the two-argument constructor, searching the whole window hierarchy for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target, View source) {
    this.target = target;

    // Each call throws if the id is absent or the view is not the given class. The layout must
    // therefore provide all seventeen ids with matching view types.
    target.activityFriendDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_back, "field 'activityFriendDetailsBack'", ImageView.class);
    target.activityFriendDetailsIcon = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_icon, "field 'activityFriendDetailsIcon'", AvatarImageView.class);
    target.activityFriendDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_name, "field 'activityFriendDetailsName'", TextView.class);
    target.activityFriendDetailsImg = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_img, "field 'activityFriendDetailsImg'", ImageView.class);
    target.activityFriendDetailsSignature = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_signature, "field 'activityFriendDetailsSignature'", TextView.class);
    target.activityFriendDetailsAttentionNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_attention_num, "field 'activityFriendDetailsAttentionNum'", TextView.class);
    target.activityFriendDetailsFansNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_fans_num, "field 'activityFriendDetailsFansNum'", TextView.class);
    target.activityFriendDetailsWinNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num, "field 'activityFriendDetailsWinNum'", TextView.class);
    target.activityFriendDetailsSumWinNum = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_sum_win_num, "field 'activityFriendDetailsSumWinNum'", TextView.class);
    target.activityFriendDetailsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_recycle, "field 'activityFriendDetailsRecycle'", RecyclerView.class);
    target.activityFriendDetailsAttention = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_attention, "field 'activityFriendDetailsAttention'", Button.class);
    target.activityFriendDetailsWinNumDetails = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_win_num_details, "field 'activityFriendDetailsWinNumDetails'", TextView.class);
    target.activityFriendDetailsTitle = Utils.findRequiredViewAsType(source, R.id.activity_friend_details_title, "field 'activityFriendDetailsTitle'", TextView.class);
    target.infoOpenOrClose = Utils.findRequiredViewAsType(source, R.id.info_open_or_close, "field 'infoOpenOrClose'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    target.activityFriendGradeImg = Utils.findRequiredViewAsType(source, R.id.activity_friend_grade_img, "field 'activityFriendGradeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FriendDetailsActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, in the same order they
    // were bound.
    target.activityFriendDetailsBack = null;
    target.activityFriendDetailsIcon = null;
    target.activityFriendDetailsName = null;
    target.activityFriendDetailsImg = null;
    target.activityFriendDetailsSignature = null;
    target.activityFriendDetailsAttentionNum = null;
    target.activityFriendDetailsFansNum = null;
    target.activityFriendDetailsWinNum = null;
    target.activityFriendDetailsSumWinNum = null;
    target.activityFriendDetailsRecycle = null;
    target.activityFriendDetailsAttention = null;
    target.activityFriendDetailsWinNumDetails = null;
    target.activityFriendDetailsTitle = null;
    target.infoOpenOrClose = null;
    target.tv1 = null;
    target.llOpen = null;
    target.activityFriendGradeImg = null;
  }
}
