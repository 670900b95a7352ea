/*
 * Connects a GameStartActivity to its five views. The constructor finds each one by id under the
 * given root, failing with IllegalStateException if an id is missing or of the wrong class, and
 * unbind clears them again. The single-argument form searches the window's decor view, so the
 * layout must be set first. unbind may be called only once, because the cleared target makes a
 * second call throw.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;

public class GameStartActivity_ViewBinding implements Unbinder {
  private GameStartActivity target;

  public GameStartActivity_ViewBinding(GameStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameStartActivity_ViewBinding(GameStartActivity target, View source) {
    this.target = target;

    target.gameStartBjShowImg = Utils.findRequiredViewAsType(source, R.id.game_start_bj_show_img, "field 'gameStartBjShowImg'", ImageView.class);
    target.gameStartBjShowIcon = Utils.findRequiredViewAsType(source, R.id.game_start_bj_show_icon, "field 'gameStartBjShowIcon'", AvatarImageView.class);
    target.gameStartBjShowName = Utils.findRequiredViewAsType(source, R.id.game_start_bj_show_name, "field 'gameStartBjShowName'", TextView.class);
    target.gameStartBjShowCartoon = Utils.findRequiredViewAsType(source, R.id.game_start_bj_show_cartoon, "field 'gameStartBjShowCartoon'", TextView.class);
    target.gameStartBjShow = Utils.findRequiredViewAsType(source, R.id.game_start_bj_show, "field 'gameStartBjShow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameStartActivity target = this.target;
    // A second call throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameStartBjShowImg = null;
    target.gameStartBjShowIcon = null;
    target.gameStartBjShowName = null;
    target.gameStartBjShowCartoon = null;
    target.gameStartBjShow = null;
  }
}
