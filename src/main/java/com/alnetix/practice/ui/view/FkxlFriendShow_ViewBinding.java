/*
 * Fills FkxlFriendShow's annotated view fields by id and clears them again on unbind, the pairing
 * ButterKnife.bind(this) relies on in FkxlFriendShow.onCreate. The one-argument constructor
 * searches the dialog's decor view, so it only works once setContentView has run. Each lookup goes
 * through Utils.findRequiredViewAsType, which throws if the id is missing or the view has another
 * type, naming the field in the message.
 */
package com.alnetix.practice.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class FkxlFriendShow_ViewBinding implements Unbinder {
  private FkxlFriendShow target;

  @UiThread
  public FkxlFriendShow_ViewBinding(FkxlFriendShow target) {
    // Uses the decor view as the search root so the whole window content is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FkxlFriendShow_ViewBinding(FkxlFriendShow target, View source) {
    this.target = target;

    // A missing view aborts construction partway, leaving the fields assigned before it already
    // set.
    target.fkxlFriendShowQuxiao = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_quxiao, "field 'fkxlFriendShowQuxiao'", ImageView.class);
    target.fkxlFriendShowQueding = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_queding, "field 'fkxlFriendShowQueding'", ImageView.class);
    target.fkxlFriendShow = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show, "field 'fkxlFriendShow'", RelativeLayout.class);
    target.fkxlFriendShowText5 = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_text_5, "field 'fkxlFriendShowText5'", TextView.class);
    target.fkxlFriendShowText1 = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_text_1, "field 'fkxlFriendShowText1'", TextView.class);
    target.fkxlFriendShowText2 = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_text_2, "field 'fkxlFriendShowText2'", TextView.class);
    target.fkxlFriendShowText4 = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_text_4, "field 'fkxlFriendShowText4'", ImageView.class);
    target.fkxlFriendShowText3 = Utils.findRequiredViewAsType(source, R.id.fkxl_friend_show_text_3, "field 'fkxlFriendShowText3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FkxlFriendShow target = this.target;
    // Nulling target afterwards makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to its views.
    target.fkxlFriendShowQuxiao = null;
    target.fkxlFriendShowQueding = null;
    target.fkxlFriendShow = null;
    target.fkxlFriendShowText5 = null;
    target.fkxlFriendShowText1 = null;
    target.fkxlFriendShowText2 = null;
    target.fkxlFriendShowText4 = null;
    target.fkxlFriendShowText3 = null;
  }
}
