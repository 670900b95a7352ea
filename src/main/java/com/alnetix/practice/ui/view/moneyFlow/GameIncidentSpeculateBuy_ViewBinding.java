/*
 * Connects the ten @BindView fields of GameIncidentSpeculateBuy to views found by id and casts
 * each one to the field's declared class. unbind nulls them all and detaches the binding from its
 * target. The one-argument constructor searches the dialog window's decor view, so the layout has
 * to be set first. The two-argument constructor takes any root view.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentSpeculateBuy_ViewBinding implements Unbinder {
  private GameIncidentSpeculateBuy target;

  public GameIncidentSpeculateBuy_ViewBinding(GameIncidentSpeculateBuy target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameIncidentSpeculateBuy_ViewBinding(GameIncidentSpeculateBuy target, View source) {
    // Keeps the dialog so that unbind can reach its fields later.
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, naming the
    // quoted field. The jian and jia views are LinearLayouts, each bound alongside a separate
    // _text TextView.
    target.gameIncidentSpeculateBuyTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_title, "field 'gameIncidentSpeculateBuyTitle'", TextView.class);
    target.gameIncidentSpeculateBuyJianText = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_jian_text, "field 'gameIncidentSpeculateBuyJianText'", TextView.class);
    target.gameIncidentSpeculateBuyJian = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_jian, "field 'gameIncidentSpeculateBuyJian'", LinearLayout.class);
    target.gameIncidentSpeculateBuyEdit = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_edit, "field 'gameIncidentSpeculateBuyEdit'", EditText.class);
    target.gameIncidentSpeculateBuyJiaText = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_jia_text, "field 'gameIncidentSpeculateBuyJiaText'", TextView.class);
    target.gameIncidentSpeculateBuyJia = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_jia, "field 'gameIncidentSpeculateBuyJia'", LinearLayout.class);
    target.gameIncidentSpeculateBuyPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_price, "field 'gameIncidentSpeculateBuyPrice'", TextView.class);
    target.gameIncidentSpeculateBuyQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_queren, "field 'gameIncidentSpeculateBuyQueren'", ImageView.class);
    target.gameIncidentSpeculateBuyFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy_fanhui, "field 'gameIncidentSpeculateBuyFanhui'", ImageView.class);
    target.gameIncidentSpeculateBuy = Utils.findRequiredViewAsType(source, R.id.game_incident_speculate_buy, "field 'gameIncidentSpeculateBuy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameIncidentSpeculateBuy target = this.target;
    // target is cleared before the fields, so unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the dialog that still reads these fields gets null.
    target.gameIncidentSpeculateBuyTitle = null;
    target.gameIncidentSpeculateBuyJianText = null;
    target.gameIncidentSpeculateBuyJian = null;
    target.gameIncidentSpeculateBuyEdit = null;
    target.gameIncidentSpeculateBuyJiaText = null;
    target.gameIncidentSpeculateBuyJia = null;
    target.gameIncidentSpeculateBuyPrice = null;
    target.gameIncidentSpeculateBuyQueren = null;
    target.gameIncidentSpeculateBuyFanhui = null;
    target.gameIncidentSpeculateBuy = null;
  }
}
