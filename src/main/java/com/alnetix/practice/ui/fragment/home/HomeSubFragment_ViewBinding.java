/*
 * Connects HomeSubFragment's view fields to the views of its inflated layout and routes taps on
 * the three tabs to onViewClicked. The constructor looks up each view by id and fails if a view is
 * missing or of the wrong type. unbind reverses this by nulling the fields and removing the
 * listeners. The three tab views are also kept in their own fields, so their listeners can still
 * be removed after the fragment's fields are cleared.
 */
package com.alnetix.practice.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSubFragment_ViewBinding implements Unbinder {
  private HomeSubFragment target;

  private View allBookView;
  private View readView;
  private View unReadView;

  /**
   * source must be the root of the fragment's layout; the tabs get debouncing listeners, so rapid
   * repeated taps are collapsed into one onViewClicked call.
   */
  public HomeSubFragment_ViewBinding(final HomeSubFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_all_book, "field 'tvAllBook' and method 'onViewClicked'");
    target.tvAllBook = Utils.castView(view, R.id.tv_all_book, "field 'tvAllBook'", TextView.class);
    allBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onViewClicked'");
    target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_read, "field 'tvUnRead' and method 'onViewClicked'");
    target.tvUnRead = Utils.castView(view, R.id.tv_un_read, "field 'tvUnRead'", TextView.class);
    unReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conTab = Utils.findRequiredViewAsType(source, R.id.con_tab, "field 'conTab'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeSubFragment target = this.target;
    // Unbinding works once; a second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllBook = null;
    target.tvRead = null;
    target.tvUnRead = null;
    target.conTab = null;
    target.rv = null;
    target.smart = null;

    // Removing the listeners stops the views from referencing the fragment.
    allBookView.setOnClickListener(null);
    allBookView = null;
    readView.setOnClickListener(null);
    readView = null;
    unReadView.setOnClickListener(null);
    unReadView = null;
  }
}
