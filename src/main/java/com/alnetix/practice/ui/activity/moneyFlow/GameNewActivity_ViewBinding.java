/*
 * Connects a GameNewActivity to the views of its layout: a constructor looks up each view by
 * resource id and stores it in the matching field of the activity, and unbind later clears those
 * same fields. The single-argument constructor searches the activity window's decor view, so it
 * can find the views only once the activity's content has been set; the two-argument form lets a
 * caller pass any root view instead. The target reference is the state the two phases share:
 * binding sets it, and unbind reads and clears it, so each binding object can be unbound exactly
 * once.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.NumberFlipView;
import com.alnetix.practice.ui.view.moneyFlow.MyFlowAnimationView;

public class GameNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is non-null from construction until unbind, which treats
   * a null value here as a second call.
   */
  private GameNewActivity target;

  /**
   * Binds against the whole window content, so it is meant for use after the activity's layout has
   * been inflated into its window.
   */
  public GameNewActivity_ViewBinding(GameNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException naming the field if the id is absent under
   * source. The typed lookups also throw if the view found is not of the expected class. A layout
   * missing any of these ids therefore fails here, not later with a null field.
   */
  public GameNewActivity_ViewBinding(GameNewActivity target, View source) {
    // Stored first so unbind can reach the activity later; the lookups that follow assume source
    // is a root containing every listed id.
    this.target = target;

    target.activityGameSet = Utils.findRequiredViewAsType(source, R.id.activity_game_set, "field 'activityGameSet'", ImageView.class);
    target.activityGameBout = Utils.findRequiredViewAsType(source, R.id.activity_game_bout, "field 'activityGameBout'", TextView.class);
    target.activityGameIcon = Utils.findRequiredViewAsType(source, R.id.activity_game_icon, "field 'activityGameIcon'", AvatarImageView.class);
    target.activityGameName = Utils.findRequiredViewAsType(source, R.id.activity_game_name, "field 'activityGameName'", TextView.class);
    target.activityGamePart = Utils.findRequiredViewAsType(source, R.id.activity_game_part, "field 'activityGamePart'", TextView.class);
    // Kept as a plain View with no type check, so any view class under this id is accepted; the
    // same holds for the other fields bound with findRequiredView.
    target.activityGameDofView = Utils.findRequiredView(source, R.id.activity_game_dof_view, "field 'activityGameDofView'");
    target.activityGameDof = Utils.findRequiredViewAsType(source, R.id.activity_game_dof, "field 'activityGameDof'", RelativeLayout.class);
    target.activityGameDofText = Utils.findRequiredViewAsType(source, R.id.activity_game_dof_text, "field 'activityGameDofText'", TextView.class);
    target.activityGame = Utils.findRequiredViewAsType(source, R.id.activity_game, "field 'activityGame'", RelativeLayout.class);
    target.activityGameInvest = Utils.findRequiredViewAsType(source, R.id.activity_game_invest, "field 'activityGameInvest'", LinearLayout.class);
    target.activityGameStatement = Utils.findRequiredViewAsType(source, R.id.activity_game_statement, "field 'activityGameStatement'", ImageView.class);
    target.activityGameBank = Utils.findRequiredViewAsType(source, R.id.activity_game_bank, "field 'activityGameBank'", ImageView.class);
    target.activityGameSetShow = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show, "field 'activityGameSetShow'", LinearLayout.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager are left for the
    // activity to set.
    target.activityGameIncidentRecycle = Utils.findRequiredViewAsType(source, R.id.activity_game_incident_recycle, "field 'activityGameIncidentRecycle'", RecyclerView.class);
    target.activityGameCashPerson = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_person, "field 'activityGameCashPerson'", ImageView.class);
    // Three NumberFlipView fields, numbered 01 to 03, are bound from three separate ids, so
    // renaming one id in the layout breaks only its own lookup.
    target.gameIncidentJumpNum01 = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_num_01, "field 'gameIncidentJumpNum01'", NumberFlipView.class);
    target.gameIncidentJumpNum02 = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_num_02, "field 'gameIncidentJumpNum02'", NumberFlipView.class);
    target.gameIncidentJumpNum03 = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_num_03, "field 'gameIncidentJumpNum03'", NumberFlipView.class);
    target.gameIncidentJump = Utils.findRequiredViewAsType(source, R.id.game_incident_jump, "field 'gameIncidentJump'", ImageView.class);
    target.gameIncidentJumpLin = Utils.findRequiredViewAsType(source, R.id.game_incident_jump_lin, "field 'gameIncidentJumpLin'", LinearLayout.class);
    target.activityGameIncidentView = Utils.findRequiredView(source, R.id.activity_game_incident_view, "field 'activityGameIncidentView'");
    // Typed as the app's own MyFlowAnimationView, so the view under this id in the layout must be
    // that class or a subclass of it.
    target.activityGameCashPersonAnimation = Utils.findRequiredViewAsType(source, R.id.activity_game_cash_person_animation, "field 'activityGameCashPersonAnimation'", MyFlowAnimationView.class);
    // The skin section repeats one pattern for 01 to 04: a plain View, an ImageView and an
    // enclosing RelativeLayout, each from its own id. Adding a fifth entry needs a field, a lookup
    // here and a null assignment in unbind.
    target.activityGameSkinShow01View = Utils.findRequiredView(source, R.id.activity_game_skin_show_01_view, "field 'activityGameSkinShow01View'");
    target.activityGameSkinShow01Img = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_01_img, "field 'activityGameSkinShow01Img'", ImageView.class);
    target.activityGameSkinShow01 = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_01, "field 'activityGameSkinShow01'", RelativeLayout.class);
    target.activityGameSkinShow02View = Utils.findRequiredView(source, R.id.activity_game_skin_show_02_view, "field 'activityGameSkinShow02View'");
    target.activityGameSkinShow02Img = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_02_img, "field 'activityGameSkinShow02Img'", ImageView.class);
    target.activityGameSkinShow02 = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_02, "field 'activityGameSkinShow02'", RelativeLayout.class);
    target.activityGameSkinShow03View = Utils.findRequiredView(source, R.id.activity_game_skin_show_03_view, "field 'activityGameSkinShow03View'");
    target.activityGameSkinShow03Img = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_03_img, "field 'activityGameSkinShow03Img'", ImageView.class);
    target.activityGameSkinShow03 = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_03, "field 'activityGameSkinShow03'", RelativeLayout.class);
    target.activityGameSkinShow04View = Utils.findRequiredView(source, R.id.activity_game_skin_show_04_view, "field 'activityGameSkinShow04View'");
    target.activityGameSkinShow04Img = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_04_img, "field 'activityGameSkinShow04Img'", ImageView.class);
    target.activityGameSkinShow04 = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_04, "field 'activityGameSkinShow04'", RelativeLayout.class);
    target.activityGameSkinShowQuxiao = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_quxiao, "field 'activityGameSkinShowQuxiao'", ImageView.class);
    target.activityGameSkinShowQueding = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show_queding, "field 'activityGameSkinShowQueding'", ImageView.class);
    target.activityGameSkinShow = Utils.findRequiredViewAsType(source, R.id.activity_game_skin_show, "field 'activityGameSkinShow'", RelativeLayout.class);
    target.activityGameSetShowWenda = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_wenda, "field 'activityGameSetShowWenda'", LinearLayout.class);
    target.activityGameSetShowGuize = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_guize, "field 'activityGameSetShowGuize'", LinearLayout.class);
    target.activityGameSetShowHuanfu = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_huanfu, "field 'activityGameSetShowHuanfu'", LinearLayout.class);
    target.activityGameSetShowShenyin = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_shenyin, "field 'activityGameSetShowShenyin'", LinearLayout.class);
    target.activityGameSetShowTuichu = Utils.findRequiredViewAsType(source, R.id.activity_game_set_show_tuichu, "field 'activityGameSetShowTuichu'", LinearLayout.class);
    // The order of lookups does not matter, since each one searches source on its own; it matches
    // the order of the null assignments in unbind.
    target.gameLeftBj = Utils.findRequiredViewAsType(source, R.id.game_left_bj, "field 'gameLeftBj'", RelativeLayout.class);
    target.gameRightBj = Utils.findRequiredViewAsType(source, R.id.game_right_bj, "field 'gameRightBj'", RelativeLayout.class);
    target.gameBottom = Utils.findRequiredViewAsType(source, R.id.game_bottom, "field 'gameBottom'", LinearLayout.class);
    target.gameLeftFrame1 = Utils.findRequiredViewAsType(source, R.id.game_left_frame_1, "field 'gameLeftFrame1'", LinearLayout.class);
    target.gameLeftFrame2 = Utils.findRequiredViewAsType(source, R.id.game_left_frame_2, "field 'gameLeftFrame2'", LinearLayout.class);
    target.gameLeftFrame3 = Utils.findRequiredViewAsType(source, R.id.game_left_frame_3, "field 'gameLeftFrame3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity.
    GameNewActivity target = this.target;
    // A second unbind on the same object fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding object stops holding the activity even though
    // the activity still exists.
    this.target = null;

    // Every field set in the constructor is reset to null here, so the activity no longer keeps
    // references to its views; code that reads these fields after unbind gets null.
    target.activityGameSet = null;
    target.activityGameBout = null;
    target.activityGameIcon = null;
    target.activityGameName = null;
    target.activityGamePart = null;
    target.activityGameDofView = null;
    target.activityGameDof = null;
    target.activityGameDofText = null;
    target.activityGame = null;
    target.activityGameInvest = null;
    target.activityGameStatement = null;
    target.activityGameBank = null;
    target.activityGameSetShow = null;
    target.activityGameIncidentRecycle = null;
    target.activityGameCashPerson = null;
    target.gameIncidentJumpNum01 = null;
    target.gameIncidentJumpNum02 = null;
    target.gameIncidentJumpNum03 = null;
    target.gameIncidentJump = null;
    target.gameIncidentJumpLin = null;
    target.activityGameIncidentView = null;
    target.activityGameCashPersonAnimation = null;
    target.activityGameSkinShow01View = null;
    target.activityGameSkinShow01Img = null;
    target.activityGameSkinShow01 = null;
    target.activityGameSkinShow02View = null;
    target.activityGameSkinShow02Img = null;
    target.activityGameSkinShow02 = null;
    target.activityGameSkinShow03View = null;
    target.activityGameSkinShow03Img = null;
    target.activityGameSkinShow03 = null;
    target.activityGameSkinShow04View = null;
    target.activityGameSkinShow04Img = null;
    target.activityGameSkinShow04 = null;
    target.activityGameSkinShowQuxiao = null;
    target.activityGameSkinShowQueding = null;
    target.activityGameSkinShow = null;
    target.activityGameSetShowWenda = null;
    target.activityGameSetShowGuize = null;
    target.activityGameSetShowHuanfu = null;
    target.activityGameSetShowShenyin = null;
    target.activityGameSetShowTuichu = null;
    target.gameLeftBj = null;
    target.gameRightBj = null;
    target.gameBottom = null;
    target.gameLeftFrame1 = null;
    target.gameLeftFrame2 = null;
    target.gameLeftFrame3 = null;
  }
}
