/*
 * Finds the views of MakeInvoiceActivity under a source view, assigns them to the activity's
 * fields and casts each to its declared widget type. Seven clickable views get a debouncing click
 * listener that forwards to target.onViewClicked: back, the personal icon and label, the company
 * icon and label, submit and submit_no. Each of these is also stored in a field of its own for use
 * by unbind. unbind clears the target first, nulls every activity field and then detaches the
 * seven listeners, so it may run only once. The switch in onViewClicked relies on these listeners
 * being attached to views whose ids match its cases.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class MakeInvoiceActivity_ViewBinding implements Unbinder {
  private MakeInvoiceActivity target;

  /**
   * Each stored view below is the one that received a click listener, kept so unbind can detach it
   * after the activity's fields are nulled.
   */
  private View backView;

  private View singleIconView;

  private View singleTextView;

  private View companyIconView;

  private View companyTextView;

  private View submitView;

  private View submitNoView;

  public MakeInvoiceActivity_ViewBinding(MakeInvoiceActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MakeInvoiceActivity_ViewBinding(final MakeInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not under source; castView fails
    // if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.activity_make_invoice_back, "field 'activityMakeInvoiceBack' and method 'onViewClicked'");
    target.activityMakeInvoiceBack = Utils.castView(view, R.id.activity_make_invoice_back, "field 'activityMakeInvoiceBack'", ImageView.class);
    backView = view;
    // The anonymous listener captures the final target and passes the clicked view through, so
    // onViewClicked tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMakeInvoiceName = Utils.findRequiredViewAsType(source, R.id.activity_make_invoice_name, "field 'activityMakeInvoiceName'", TextView.class);
    target.activityMakeInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.activity_make_invoice_number, "field 'activityMakeInvoiceNumber'", TextView.class);
    target.activityMakeInvoicePrice = Utils.findRequiredViewAsType(source, R.id.activity_make_invoice_price, "field 'activityMakeInvoicePrice'", TextView.class);
    target.activityMakeInvoiceType = Utils.findRequiredViewAsType(source, R.id.activity_make_invoice_type, "field 'activityMakeInvoiceType'", TextView.class);
    // The personal icon and label both forward to onViewClicked, which maps either id to
    // select(1).
    view = Utils.findRequiredView(source, R.id.iv_activity_make_invoice_single, "field 'ivActivityMakeInvoiceSingle' and method 'onViewClicked'");
    target.ivActivityMakeInvoiceSingle = Utils.castView(view, R.id.iv_activity_make_invoice_single, "field 'ivActivityMakeInvoiceSingle'", ImageView.class);
    singleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_make_invoice_single, "field 'tvActivityMakeInvoiceSingle' and method 'onViewClicked'");
    target.tvActivityMakeInvoiceSingle = Utils.castView(view, R.id.tv_activity_make_invoice_single, "field 'tvActivityMakeInvoiceSingle'", TextView.class);
    singleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The company icon and label both forward to onViewClicked, which maps either id to select(2).
    view = Utils.findRequiredView(source, R.id.iv_activity_make_invoice_company, "field 'ivActivityMakeInvoiceCompany' and method 'onViewClicked'");
    target.ivActivityMakeInvoiceCompany = Utils.castView(view, R.id.iv_activity_make_invoice_company, "field 'ivActivityMakeInvoiceCompany'", ImageView.class);
    companyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_make_invoice_company, "field 'tvActivityMakeInvoiceCompany' and method 'onViewClicked'");
    target.tvActivityMakeInvoiceCompany = Utils.castView(view, R.id.tv_activity_make_invoice_company, "field 'tvActivityMakeInvoiceCompany'", TextView.class);
    companyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three input fields get no listeners; their text is read only when submit is clicked.
    target.tvActivityMakeInvoice01 = Utils.findRequiredViewAsType(source, R.id.tv_activity_make_invoice_01, "field 'tvActivityMakeInvoice01'", EditText.class);
    target.tvActivityMakeInvoice02 = Utils.findRequiredViewAsType(source, R.id.tv_activity_make_invoice_02, "field 'tvActivityMakeInvoice02'", EditText.class);
    // The row that select shows for a company header and hides for a personal one.
    target.llActivityMakeInvoice02 = Utils.findRequiredViewAsType(source, R.id.ll_activity_make_invoice_02, "field 'llActivityMakeInvoice02'", LinearLayout.class);
    target.tvActivityMakeInvoice03 = Utils.findRequiredViewAsType(source, R.id.tv_activity_make_invoice_03, "field 'tvActivityMakeInvoice03'", EditText.class);
    // Submit forwards to onViewClicked, where the input checks and the presenter call happen.
    view = Utils.findRequiredView(source, R.id.activity_make_invoice_submit, "field 'activityMakeInvoiceSubmit' and method 'onViewClicked'");
    target.activityMakeInvoiceSubmit = Utils.castView(view, R.id.activity_make_invoice_submit, "field 'activityMakeInvoiceSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Forwarding submit_no lets the activity post its EventBus event and close.
    view = Utils.findRequiredView(source, R.id.activity_make_invoice_submit_no, "field 'activityMakeInvoiceSubmitNo' and method 'onViewClicked'");
    target.activityMakeInvoiceSubmitNo = Utils.castView(view, R.id.activity_make_invoice_submit_no, "field 'activityMakeInvoiceSubmitNo'", TextView.class);
    submitNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Root layout, the same id the activity returns from getRootId.
    target.activityMakeInvoice = Utils.findRequiredViewAsType(source, R.id.activity_make_invoice, "field 'activityMakeInvoice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MakeInvoiceActivity target = this.target;
    // Reading and clearing the target before any other step makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMakeInvoiceBack = null;
    target.activityMakeInvoiceName = null;
    target.activityMakeInvoiceNumber = null;
    target.activityMakeInvoicePrice = null;
    target.activityMakeInvoiceType = null;
    target.ivActivityMakeInvoiceSingle = null;
    target.tvActivityMakeInvoiceSingle = null;
    target.ivActivityMakeInvoiceCompany = null;
    target.tvActivityMakeInvoiceCompany = null;
    target.tvActivityMakeInvoice01 = null;
    target.tvActivityMakeInvoice02 = null;
    target.llActivityMakeInvoice02 = null;
    target.tvActivityMakeInvoice03 = null;
    target.activityMakeInvoiceSubmit = null;
    target.activityMakeInvoiceSubmitNo = null;
    target.activityMakeInvoice = null;

    // The stored views are used because the matching activity fields were nulled just above.
    backView.setOnClickListener(null);
    backView = null;
    singleIconView.setOnClickListener(null);
    singleIconView = null;
    singleTextView.setOnClickListener(null);
    singleTextView = null;
    companyIconView.setOnClickListener(null);
    companyIconView = null;
    companyTextView.setOnClickListener(null);
    companyTextView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    submitNoView.setOnClickListener(null);
    submitNoView = null;
  }
}
