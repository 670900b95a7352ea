/*
 * Connects ShareJxActivity's fields to the views in its layout and sends clicks on the back button
 * and the four share rows to the activity's onViewClicked. The constructor finds each view by id
 * and casts it to the field's type. It keeps the five clickable views in fields of its own so that
 * unbind can detach their listeners later. unbind clears every bound field and must be called at
 * most once per binding.
 */
package com.alnetix.practice.ui.activity.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;

public class ShareJxActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind, and a null value there is what marks
   * this binding as cleared.
   */
  private ShareJxActivity target;

  /**
   * The back button view, kept only so unbind can remove the click listener attached to it.
   */
  private View view7f090af0;

  /**
   * This field and the three after it hold the four share rows, kept for the same reason as the
   * back button view.
   */
  private View view7f090bd7;

  private View view7f090bda;

  private View view7f090bd1;

  private View view7f090bd4;

  /**
   * Searches the activity's whole window, from its decor view, so it only works after the
   * activity's content view has been set.
   */
  public ShareJxActivity_ViewBinding(ShareJxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source, and the quoted text names the
   * field in that error; views bound before the failing one stay assigned on the target.
   */
  public ShareJxActivity_ViewBinding(final ShareJxActivity target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // The back button is found as a plain View first so the same reference can be both cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090af0 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, and it passes the clicked view on so onViewClicked can tell the callers apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.shareHead = Utils.findRequiredViewAsType(source, R.id.share_head, "field 'shareHead'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The line view is bound without a cast, so any view type in the layout is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", ImageView.class);
    target.tvTitleBook = Utils.findRequiredViewAsType(source, R.id.tv_title_book, "field 'tvTitleBook'", TextView.class);
    target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ZQImageViewRoundOval.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // All four share rows route to the same onViewClicked as the back button, so that method must
    // branch on the view id to choose the share target.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    view7f090bd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend' and method 'onViewClicked'");
    target.llShareWxfriend = Utils.castView(view, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    view7f090bda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "field 'llShareQqkj' and method 'onViewClicked'");
    target.llShareQqkj = Utils.castView(view, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    view7f090bd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'llShareSina' and method 'onViewClicked'");
    target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    view7f090bd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conBody = Utils.findRequiredViewAsType(source, R.id.con_body, "field 'conBody'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShareJxActivity target = this.target;
    // A second call to unbind fails here because the first call nulled target; this means an
    // activity cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.ivBack = null;
    target.tvTitleHead = null;
    target.conHead = null;
    target.shareHead = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.iv1 = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.line = null;
    target.ivBook = null;
    target.tvTitleBook = null;
    target.tvBookDesc = null;
    target.tvAuth = null;
    target.conContent = null;
    target.ivCode = null;
    target.tv1 = null;
    target.tvShare = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.conBody = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so the views no
    // longer keep it reachable once unbound.
    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
    view7f090bd7.setOnClickListener(null);
    view7f090bd7 = null;
    view7f090bda.setOnClickListener(null);
    view7f090bda = null;
    view7f090bd1.setOnClickListener(null);
    view7f090bd1 = null;
    view7f090bd4.setOnClickListener(null);
    view7f090bd4 = null;
  }
}
