/*
 * Wires ListenBookListActivity's header, status-bar spacer, refresh layout and book list into its
 * fields, and routes back-arrow taps to onViewClicked. The constructor resolves each id under the
 * given root and assigns straight into the activity's fields. The back arrow is also kept here so
 * unbind can clear its listener after nulling the eight fields. unbind works once; a second call
 * throws.
 */
package com.alnetix.practice.ui.activity.listenbook;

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
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 8 views of ListenBookListActivity by id and sends the clicks of iv_back to
 * onViewClicked; every lookup throws if the layout lacks the id or holds another type.
 */
public class ListenBookListActivity_ViewBinding implements Unbinder {
  private ListenBookListActivity target;

  private View viewIvBack;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public ListenBookListActivity_ViewBinding(ListenBookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListenBookListActivity_ViewBinding(final ListenBookListActivity target, View source) {
    this.target = target;

    View view;
    target.listBook = Utils.findRequiredViewAsType(source, R.id.list_book, "field 'listBook'", LinearLayout.class);
    // smart must be a SmartRefreshLayout at id smart, or the typed lookup throws.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // The spacer is typed StatusBarHeightView, so a plain View at status_view fails the cast.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // The only tapped view: fetched untyped, stored for unbind, then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced, so a rapid second tap before the posted re-enable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    // line is bound untyped, so any View at that id passes.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListenBookListActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listBook = null;
    target.smart = null;
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.line = null;
    target.rvBook = null;

    // The listener is cleared so the arrow no longer holds the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
