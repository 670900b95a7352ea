/*
 * Connects the activity's annotated fields and click handler to the views in its layout. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * target. The back button and both tab layouts get a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses this by nulling every field and removing the three listeners, and
 * a second call throws because target is already null.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DingdanNewListActivity_ViewBinding implements Unbinder {
  private DingdanNewListActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View dshClickView;

  private View dfhClickView;

  private View backClickView;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * content.
   */
  public DingdanNewListActivity_ViewBinding(DingdanNewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingdanNewListActivity_ViewBinding(final DingdanNewListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception carrying this description when the id is absent, so a layout missing
    // the view breaks at binding instead of later.
    view = Utils.findRequiredView(source, R.id.activity_dingdan_list_back, "field 'activityDingdanListBack' and method 'onViewClicked'");
    // Throws if the found view is not an ImageView; the same lookup is reused as the click source.
    target.activityDingdanListBack = Utils.castView(view, R.id.activity_dingdan_list_back, "field 'activityDingdanListBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before onViewClicked runs its own
    // NoDoubleClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dingdanListDfhName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dfh_name, "field 'dingdanListDfhName'", TextView.class);
    // The underline views are bound as plain View because only their visibility is changed.
    target.dingdanListDfhView = Utils.findRequiredView(source, R.id.dingdan_list_dfh_view, "field 'dingdanListDfhView'");
    view = Utils.findRequiredView(source, R.id.dingdan_list_dfh, "field 'dingdanListDfh' and method 'onViewClicked'");
    target.dingdanListDfh = Utils.castView(view, R.id.dingdan_list_dfh, "field 'dingdanListDfh'", LinearLayout.class);
    dfhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dingdanListDshName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dsh_name, "field 'dingdanListDshName'", TextView.class);
    target.dingdanListDshView = Utils.findRequiredView(source, R.id.dingdan_list_dsh_view, "field 'dingdanListDshView'");
    view = Utils.findRequiredView(source, R.id.dingdan_list_dsh, "field 'dingdanListDsh' and method 'onViewClicked'");
    target.dingdanListDsh = Utils.castView(view, R.id.dingdan_list_dsh, "field 'dingdanListDsh'", LinearLayout.class);
    dshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShareJingxuan = Utils.findRequiredViewAsType(source, R.id.rv_share_jingxuan, "field 'rvShareJingxuan'", RecyclerView.class);
    target.activityDingdanSmart = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_smart, "field 'activityDingdanSmart'", SmartRefreshLayout.class);
    target.activityNewDingdanList = Utils.findRequiredViewAsType(source, R.id.activity_new_dingdan_list, "field 'activityNewDingdanList'", RelativeLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DingdanNewListActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.activityDingdanListBack = null;
    target.dingdanListDfhName = null;
    target.dingdanListDfhView = null;
    target.dingdanListDfh = null;
    target.dingdanListDshName = null;
    target.dingdanListDshView = null;
    target.dingdanListDsh = null;
    target.rvShareJingxuan = null;
    target.activityDingdanSmart = null;
    target.activityNewDingdanList = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    // Removing the listeners stops the views from keeping a reference back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    dfhClickView.setOnClickListener(null);
    dfhClickView = null;
    dshClickView.setOnClickListener(null);
    dshClickView = null;
  }
}
