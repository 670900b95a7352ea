/*
 * Wires the @BindView fields of FkxjNewActivity to views found by id under a root view, and nulls
 * them on unbind. The one-argument constructor uses the activity window's decor view, so it must
 * run after the content view is set. Each field is paired with its id by hand here, and field
 * names do not always follow the ids: activityFkxjResysleCommubity reads
 * R.id.activity_fkxj_recycle_community. Renaming an id or a field therefore means editing both the
 * lookup line and the matching unbind line.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FkxjNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; null afterwards marks the binding as cleared.
   */
  private FkxjNewActivity target;

  public FkxjNewActivity_ViewBinding(FkxjNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FkxjNewActivity_ViewBinding(FkxjNewActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.fragmnetHomeLogin = Utils.findRequiredViewAsType(source, R.id.fragmnet_home_login, "field 'fragmnetHomeLogin'", RelativeLayout.class);
    // The list view is looked up as HeaderRecyclerView, not a plain RecyclerView, so the layout
    // must use that class for this id.
    target.fragmentHomeWrap = Utils.findRequiredViewAsType(source, R.id.fragment_home_wrap, "field 'fragmentHomeWrap'", HeaderRecyclerView.class);
    target.fragmentHomeSmart = Utils.findRequiredViewAsType(source, R.id.fragment_home_smart, "field 'fragmentHomeSmart'", SmartRefreshLayout.class);
    target.activityFkxjResysleCommubity = Utils.findRequiredViewAsType(source, R.id.activity_fkxj_recycle_community, "field 'activityFkxjResysleCommubity'", ImageView.class);
    target.activityFkxjNew = Utils.findRequiredViewAsType(source, R.id.activity_fkxj_new, "field 'activityFkxjNew'", RelativeLayout.class);
    target.soleGameCountShowTv = Utils.findRequiredViewAsType(source, R.id.sole_game_count_show_tv, "field 'soleGameCountShowTv'", TextView.class);
    target.soleGameCountShowIv01 = Utils.findRequiredViewAsType(source, R.id.sole_game_count_show_iv_01, "field 'soleGameCountShowIv01'", ImageView.class);
    target.soleGameCountShowIv02 = Utils.findRequiredViewAsType(source, R.id.sole_game_count_show_iv_02, "field 'soleGameCountShowIv02'", ImageView.class);
    target.soleGameCountShow = Utils.findRequiredViewAsType(source, R.id.sole_game_count_show, "field 'soleGameCountShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FkxjNewActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, ten in all, so the activity keeps no
    // references to these views.
    target.back = null;
    target.fragmnetHomeLogin = null;
    target.fragmentHomeWrap = null;
    target.fragmentHomeSmart = null;
    target.activityFkxjResysleCommubity = null;
    target.activityFkxjNew = null;
    target.soleGameCountShowTv = null;
    target.soleGameCountShowIv01 = null;
    target.soleGameCountShowIv02 = null;
    target.soleGameCountShow = null;
  }
}
