/*
 * Binds the comment-detail views from a source view into the fields of a CommentInfoFragment and
 * routes clicks on two of them to its onViewClicked method. The constructor does all lookups and
 * listener wiring at once, and unbind undoes both. The binding keeps the target and the two
 * clickable views between these calls. Unbind may be called only once: the second call throws
 * because the target reference has been cleared.
 */
package com.alnetix.practice.ui.fragment.notice;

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
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 评论详情
 */
public class CommentInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. Being null is the signal that the
   * bindings were already released.
   */
  private CommentInfoFragment target;

  /**
   * Kept separately so that unbind can still detach their listeners after the matching target
   * fields have been set to null.
   */
  private View ivXView;
  private View conBottom2View;

  /**
   * Each required lookup throws if the id is absent from source or the view is not of the
   * requested class. The quoted text only names the field in that error, so the whole layout must
   * contain every id below.
   */
  public CommentInfoFragment_ViewBinding(final CommentInfoFragment target, View source) {
    this.target = target;

    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The iv_x view is looked up once and used both for the field and for the click listener,
    // which is why the description names both.
    View view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onViewClicked'");
    target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
    ivXView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onViewClicked is not re-entered by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
      target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
      // The local view variable is reused for the second clickable view, con_bottom2.
      view = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onViewClicked'");
      target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
      conBottom2View = view;
      // Shares onViewClicked with iv_x, so the target must tell the two apart by the view it
      // receives.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
      target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
      target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
      target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
      target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any work is done, so a
    // repeated call fails at once instead of clearing things twice.
    CommentInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotice = null;
    target.smartRefreshLayout = null;
    target.ivX = null;
    target.tvTitle = null;
    target.dymicCommentDetailsRv = null;
    target.dymicCommetDetailsSmart = null;
    target.conBottom2 = null;
    target.conShow = null;
    target.activityDymicDetailsPop = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    // Removing the listeners drops the anonymous objects that hold the fragment, so the views no
    // longer keep it reachable.
    ivXView.setOnClickListener(null);
    ivXView = null;
      conBottom2View.setOnClickListener(null);
      conBottom2View = null;
  }
}
