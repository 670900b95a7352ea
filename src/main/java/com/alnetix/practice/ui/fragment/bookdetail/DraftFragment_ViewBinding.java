/*
 * Connects a DraftFragment to the views in its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields and wires two of them to the fragment's
 * click handler. unbind reverses all of that and may run only once after construction, since a
 * second call throws.
 */
package com.alnetix.practice.ui.fragment.bookdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.lany.banner.ZQImageViewRoundOval;

public class DraftFragment_ViewBinding implements Unbinder {
  private DraftFragment target;

  /**
   * Keeps the exchange view in this object so unbind can still remove its listener after the
   * fragment's field has been nulled.
   */
  private View view7f090ebd;

  private View view7f090b03;

  /**
   * A missing id or a view of the wrong type in source makes these Utils lookups throw, so the
   * layout must contain all seven views.
   */
  public DraftFragment_ViewBinding(final DraftFragment target, View source) {
    this.target = target;

    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvCsbCount = Utils.findRequiredViewAsType(source, R.id.tv_csb_count, "field 'tvCsbCount'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClickedView'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    view7f090ebd = view;
    // The debouncing listener collapses rapid repeated taps into one onClickedView call. Both
    // clickable views share that handler, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.conEmpty = Utils.findRequiredViewAsType(source, R.id.con_empty, "field 'conEmpty'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onClickedView'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ZQImageViewRoundOval.class);
    view7f090b03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DraftFragment target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWeb = null;
    target.ivEmpty = null;
    target.tv1 = null;
    target.tvCsbCount = null;
    target.tvExchange = null;
    target.conEmpty = null;
    target.ivDetail = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding on to
    // the fragment.
    view7f090ebd.setOnClickListener(null);
    view7f090ebd = null;
    view7f090b03.setOnClickListener(null);
    view7f090b03 = null;
  }
}
