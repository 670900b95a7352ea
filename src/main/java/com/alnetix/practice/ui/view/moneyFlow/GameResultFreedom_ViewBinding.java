/*
 * Wires GameResultFreedom's annotated view fields to the views with matching ids, and unbind
 * releases them again. The two-argument constructor looks up each field's view by id under the
 * given root view and assigns it straight into the dialog's package-visible fields. The
 * one-argument form uses the window's decor view as that root. unbind hands the dialog back with
 * every field set to null.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;

import pl.droidsonroids.gif.GifImageView;

public class GameResultFreedom_ViewBinding implements Unbinder {
  private GameResultFreedom target;

  public GameResultFreedom_ViewBinding(GameResultFreedom target) {
    // The decor view only contains the layout after the dialog has called setContentView, so
    // binding earlier would find none of the ids.
    this(target, target.getWindow().getDecorView());
  }

  public GameResultFreedom_ViewBinding(GameResultFreedom target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type. The
    // quoted field name appears in that error message.
    target.gameResultFreedomBj = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_bj, "field 'gameResultFreedomBj'", ImageView.class);
    target.gameResultFreedomIcon = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_icon, "field 'gameResultFreedomIcon'", AvatarImageView.class);
    target.gameResultFreedomName = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_name, "field 'gameResultFreedomName'", TextView.class);
    target.gameResultFreedomRemark = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_remark, "field 'gameResultFreedomRemark'", TextView.class);
    target.gameResultFreedomNext = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_next, "field 'gameResultFreedomNext'", ImageView.class);
    target.gameResultFreedomBack = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_back, "field 'gameResultFreedomBack'", ImageView.class);
    target.gameResultFreedomAgain = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_again, "field 'gameResultFreedomAgain'", ImageView.class);
    target.gameResultFreedomImg02 = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_img_02, "field 'gameResultFreedomImg02'", ImageView.class);
    target.gameResultFreedomImg01 = Utils.findRequiredViewAsType(source, R.id.game_result_freedom_img_01, "field 'gameResultFreedomImg01'", ImageView.class);
    target.gameResultFreedom = Utils.findRequiredViewAsType(source, R.id.game_result_freedom, "field 'gameResultFreedom'", RelativeLayout.class);
    target.activityGameCashGif = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_gif, "field 'activityGameCashGif'", GifImageView.class);
  }

  @Override
  public void unbind() {
    GameResultFreedom target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameResultFreedomBj = null;
    target.gameResultFreedomIcon = null;
    target.gameResultFreedomName = null;
    target.gameResultFreedomRemark = null;
    target.gameResultFreedomNext = null;
    target.gameResultFreedomBack = null;
    target.gameResultFreedomAgain = null;
    target.gameResultFreedomImg02 = null;
    target.gameResultFreedomImg01 = null;
    target.gameResultFreedom = null;
    target.activityGameCashGif = null;
  }
}
