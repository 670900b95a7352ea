/*
 * Binds the four view fields of `GameIncidentLoans` from a root view and clears them in `unbind`.
 * The one-argument constructor takes the dialog window's decor view as that root. If an id is
 * missing or a view has another class, `findRequiredViewAsType` fails while binding.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentLoans_ViewBinding implements Unbinder {
  private GameIncidentLoans target;

  public GameIncidentLoans_ViewBinding(GameIncidentLoans target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentLoans_ViewBinding(GameIncidentLoans target, View source) {
    this.target = target;

    // The ids and classes must match the field annotations and the game_loans_show layout.
    target.gameLoansShowPrice = Utils.findRequiredViewAsType(source, R.id.game_loans_show_price, "field 'gameLoansShowPrice'", TextView.class);
    target.gameLoansShowQueren = Utils.findRequiredViewAsType(source, R.id.game_loans_show_queren, "field 'gameLoansShowQueren'", ImageView.class);
    target.gameLoansShowFanhui = Utils.findRequiredViewAsType(source, R.id.game_loans_show_fanhui, "field 'gameLoansShowFanhui'", ImageView.class);
    target.gameLoansShow = Utils.findRequiredViewAsType(source, R.id.game_loans_show, "field 'gameLoansShow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentLoans target = this.target;
    // A second `unbind` throws, because the first call has already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, `loansShow` would find a null price view.
    target.gameLoansShowPrice = null;
    target.gameLoansShowQueren = null;
    target.gameLoansShowFanhui = null;
    target.gameLoansShow = null;
  }
}
