/*
 * Connects BankPopActivity's loan-amount EditText for ButterKnife. The one-argument constructor
 * searches the window's decor view, the two-argument one finds the view by id under a given root,
 * and unbind clears it again.
 */
package com.alnetix.practice.ui.activity.moneyFlow.pop;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class BankPopActivity_ViewBinding implements Unbinder {
  private BankPopActivity target;

  public BankPopActivity_ViewBinding(BankPopActivity target) {
    // The decor view holds the whole window, so setContentView must already have run for the
    // lookup to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public BankPopActivity_ViewBinding(BankPopActivity target, View source) {
    this.target = target;

    target.activityGameBankShowLoansMoney = Utils.findRequiredViewAsType(source, R.id.activity_game_bank_show_loans_money, "field 'activityGameBankShowLoansMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    BankPopActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityGameBankShowLoansMoney = null;
  }
}
