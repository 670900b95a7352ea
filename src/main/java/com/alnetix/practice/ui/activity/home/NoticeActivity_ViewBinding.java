/*
 * Wires NoticeActivity's header, list, refresh and empty-state views into its fields and sends
 * back-arrow taps to its handler; unbind undoes all of it. The constructor looks up each id under
 * the given root and writes straight into the activity's fields, so those fields can't be private
 * to the activity. One View reference is kept for the clickable arrow so that unbind can detach
 * its listener. unbind works once; a second call throws.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 9 views of NoticeActivity by id and sends the clicks of iv_back to onClickedView;
 * every lookup throws if the layout lacks the id or holds another type.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View viewIvBack;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    // The tapped view is found once as a plain View, kept for unbind, then cast; the description
    // names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops further taps until the re-enable it posts after the first tap
    // runs on the main thread, so a rapid double tap calls onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    // The refresh layout is found under the id fragment_tuijian_smart, which differs from the
    // field name smartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // Clearing target before anything else makes a repeat unbind throw instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rvNotice = null;
    target.smartRefreshLayout = null;
    target.tvEmpty = null;
    target.ivNoData = null;

    // Removing the listener drops the view's hold on the anonymous listener, and through it on the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
