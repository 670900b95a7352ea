/*
 * Connects OtherUserInfoActivity's view fields to the views in its layout, wires two click
 * handlers, and undoes all of it in unbind. The constructor looks up each view by id under the
 * source view, casts it to the field's type and stores it on the target. The back button and the
 * tvGuaznhu view also get debounced listeners, and both listeners call the same onClickedView
 * method. References to those two views are kept in fields so unbind can detach their listeners
 * after it has nulled the target's view fields. A binding can be unbound only once.
 */
package com.alnetix.practice.ui.activity.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value means this binding was
   * already released.
   */
  private OtherUserInfoActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view7f090af0;

  /**
   * Holds the tvGuaznhu view so unbind can remove its click listener.
   */
  private View view7f090ec4;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs, or the required lookups fail.
   */
  public OtherUserInfoActivity_ViewBinding(OtherUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherUserInfoActivity_ViewBinding(final OtherUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, or if the view is not of
    // the requested class.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090af0 = view;
    // Both clickable views forward to onClickedView with the clicked view, so that method must
    // tell the back button and tvGuaznhu apart by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvThink = Utils.findRequiredViewAsType(source, R.id.rv_think, "field 'rvThink'", RecyclerView.class);
    target.smart_no = Utils.findRequiredViewAsType(source, R.id.smart_no, "field 'smart_no'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.conDetails = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'conDetails'", ConstraintLayout.class);
    target.otherInfo = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfo'", ConstraintLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guaznhu, "field 'tvGuaznhu' and method 'onClickedView'");
    target.tvGuaznhu = Utils.castView(view, R.id.tv_guaznhu, "field 'tvGuaznhu'", TextView.class);
    view7f090ec4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvGzCount = Utils.findRequiredViewAsType(source, R.id.tv_gz_count, "field 'tvGzCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvThinkCount = Utils.findRequiredViewAsType(source, R.id.tv_think_count, "field 'tvThinkCount'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherUserInfoActivity target = this.target;
    // A second call throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled means a reentrant or repeated call reaches the
    // exception above.
    this.target = null;

    target.ivCover = null;
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headView = null;
    target.line = null;
    target.rvThink = null;
    target.smart_no = null;
    target.smart = null;
    target.conDetails = null;
    target.otherInfo = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvGuaznhu = null;
    target.tvGzCount = null;
    target.tvFansCount = null;
    target.tvZanCount = null;
    target.tvThinkCount = null;
    target.tvSign = null;

    // The listeners hold the activity through the captured target, so removing them drops the last
    // references this binding keeps.
    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
    view7f090ec4.setOnClickListener(null);
    view7f090ec4 = null;
  }
}
