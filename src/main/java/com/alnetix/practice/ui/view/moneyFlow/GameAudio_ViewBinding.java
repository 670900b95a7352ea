/*
 * Assigns GameAudio's two toggle icons, back icon and root layout from a view tree and clears them
 * on unbind. Each lookup throws if its id is missing or the view has another class, and a second
 * unbind throws because the target is already null.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameAudio_ViewBinding implements Unbinder {
  private GameAudio target;

  /**
   * Uses the dialog window's decor view as root, so the content view must already be set or the
   * first lookup throws.
   */
  public GameAudio_ViewBinding(GameAudio target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameAudio_ViewBinding(GameAudio target, View source) {
    this.target = target;

    target.gameAudioBjImg = Utils.findRequiredViewAsType(source, R.id.game_audio_bj_img, "field 'gameAudioBjImg'", ImageView.class);
    target.gameAudioOtherImg = Utils.findRequiredViewAsType(source, R.id.game_audio_other_img, "field 'gameAudioOtherImg'", ImageView.class);
    target.gameAudioBack = Utils.findRequiredViewAsType(source, R.id.game_audio_back, "field 'gameAudioBack'", ImageView.class);
    target.gameAudio = Utils.findRequiredViewAsType(source, R.id.game_audio, "field 'gameAudio'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameAudio target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameAudioBjImg = null;
    target.gameAudioOtherImg = null;
    target.gameAudioBack = null;
    target.gameAudio = null;
  }
}
