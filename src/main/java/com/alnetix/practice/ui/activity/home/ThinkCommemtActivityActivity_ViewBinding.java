/*
 * Connects ThinkCommemtActivityActivity's twenty annotated view fields to views found by id in its
 * layout. Four of them are clickable: the back icon, the two bottom bars and the close icon. Each
 * sends its clicks through a debouncing listener to the same onViewClicked method, which tells
 * them apart by view id. Those four views are also kept in private fields so unbind can detach
 * their listeners. unbind then nulls every bound field and refuses to run twice. The constructor
 * must run after the activity's content view is set, because every lookup is required and throws
 * when an id is missing.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThinkCommemtActivityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks that the bindings are already released.
   */
  private ThinkCommemtActivityActivity target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners; the
   * other views need no such handle.
   */
  private View view2131297212;

  private View view2131296527;

  private View view2131297177;

  private View view2131296529;

  @UiThread
  public ThinkCommemtActivityActivity_ViewBinding(ThinkCommemtActivityActivity target) {
    // Uses the decor view as the lookup root, so it covers the whole window including the status
    // view and header.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThinkCommemtActivityActivity_ViewBinding(final ThinkCommemtActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks that it has the declared class. A
    // layout change that swaps a view's type fails here at bind time instead of at first use.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // The back icon's message names both the field and onViewClicked, since both depend on this id
    // being present.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.dymicDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_details_rv, "field 'dymicDetailsRv'", HeaderRecyclerView.class);
    target.dymicDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_details_smart, "field 'dymicDetailsSmart'", SmartRefreshLayout.class);
    // The first bottom bar is bound as a ConstraintLayout and made clickable; taps reach
    // onViewClicked with this view, so the activity can switch on con_bottom.
    view = Utils.findRequiredView(source, R.id.con_bottom, "field 'conBottom' and method 'onViewClicked'");
    target.conBottom = Utils.castView(view, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conDymicDetails = Utils.findRequiredViewAsType(source, R.id.con_dymic_details, "field 'conDymicDetails'", ConstraintLayout.class);
    target.conDymicDetailsMain = Utils.findRequiredViewAsType(source, R.id.con_dymic_details_main, "field 'conDymicDetailsMain'", ConstraintLayout.class);
    // The close icon shares onViewClicked with the other clickable views; the handler must tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onViewClicked'");
    target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
    target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
    // The second bottom bar is wired the same way as con_bottom but has its own id, so the two
    // bars can be handled differently.
    view = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onViewClicked'");
    target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
    target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
    target.conDetails = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'conDetails'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // The header title is the last lookup; any missing id above would already have thrown before
    // this line.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkCommemtActivityActivity target = this.target;
    // Guards against double release; the fields are cleared only after target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.dymicDetailsRv = null;
    target.dymicDetailsSmart = null;
    target.conBottom = null;
    target.conDymicDetails = null;
    target.conDymicDetailsMain = null;
    target.ivX = null;
    target.tvTitle = null;
    target.dymicCommentDetailsRv = null;
    target.dymicCommetDetailsSmart = null;
    target.conBottom2 = null;
    target.activityDymicDetailsPop = null;
    target.conShow = null;
    target.conDetails = null;
    target.ivEmpty = null;
    target.tvEmptyTitle = null;
    target.llNoData = null;
    target.headTitle = null;

    // Listeners are removed in the same order they were set, and each view field is nulled after
    // its listener is cleared.
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
  }
}
