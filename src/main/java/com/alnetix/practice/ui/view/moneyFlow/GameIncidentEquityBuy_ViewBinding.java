/*
 * Binds ten views from the equity buy dialog's layout into that dialog's package-visible fields
 * and later clears them. The one-argument constructor passes the window's decor view to the
 * two-argument constructor as the search root. Each lookup throws an exception naming the field
 * when the id is absent or the view has another type. unbind nulls every field it set, and it may
 * run only once because a second call throws.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentEquityBuy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also records whether the bindings are still
   * live.
   */
  private GameIncidentEquityBuy target;

  public GameIncidentEquityBuy_ViewBinding(GameIncidentEquityBuy target) {
    // The content layout sits under the decor view, so this form works only after the dialog's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentEquityBuy_ViewBinding(GameIncidentEquityBuy target, View source) {
    this.target = target;

    target.gameIncidentEquityBuyTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_buy_title, "field 'gameIncidentEquityBuyTitle'", TextView.class);
    // The count controls use futures-named ids, so the layout the target inflates must contain
    // those ids as well as the equity ones.
    target.gameIncidentFuturesBuyJianText = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jian_text, "field 'gameIncidentFuturesBuyJianText'", TextView.class);
    target.gameIncidentFuturesBuyJian = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jian, "field 'gameIncidentFuturesBuyJian'", LinearLayout.class);
    target.gameIncidentFuturesBuyEdit = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_edit, "field 'gameIncidentFuturesBuyEdit'", TextView.class);
    target.gameIncidentFuturesBuyJiaText = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jia_text, "field 'gameIncidentFuturesBuyJiaText'", TextView.class);
    target.gameIncidentFuturesBuyJia = Utils.findRequiredViewAsType(source, R.id.game_incident_futures_buy_jia, "field 'gameIncidentFuturesBuyJia'", LinearLayout.class);
    target.gameIncidentEquityBuyMax = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_buy_max, "field 'gameIncidentEquityBuyMax'", TextView.class);
    target.gameIncidentEquityBuyQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_buy_queren, "field 'gameIncidentEquityBuyQueren'", ImageView.class);
    target.gameIncidentEquityBuyFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_buy_fanhui, "field 'gameIncidentEquityBuyFanhui'", ImageView.class);
    target.gameIncidentEquityBuy = Utils.findRequiredViewAsType(source, R.id.game_incident_equity_buy, "field 'gameIncidentEquityBuy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentEquityBuy target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so a failure partway through cannot be
    // unbound again.
    this.target = null;

    // Clearing the fields stops the dialog from holding references to its old view tree.
    target.gameIncidentEquityBuyTitle = null;
    target.gameIncidentFuturesBuyJianText = null;
    target.gameIncidentFuturesBuyJian = null;
    target.gameIncidentFuturesBuyEdit = null;
    target.gameIncidentFuturesBuyJiaText = null;
    target.gameIncidentFuturesBuyJia = null;
    target.gameIncidentEquityBuyMax = null;
    target.gameIncidentEquityBuyQueren = null;
    target.gameIncidentEquityBuyFanhui = null;
    target.gameIncidentEquityBuy = null;
  }
}
