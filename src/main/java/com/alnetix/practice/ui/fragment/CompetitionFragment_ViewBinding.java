/*
 * Connects CompetitionFragment's six view fields to the views in its inflated layout and
 * disconnects them again. The constructor looks up each view by id in source and casts it, failing
 * with an exception that names the field if a view is missing or of the wrong type. unbind sets
 * every field back to null.
 */
package com.alnetix.practice.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  @UiThread
  public CompetitionFragment_ViewBinding(CompetitionFragment target, View source) {
    this.target = target;

    target.fragmentCompetitionNew = Utils.findRequiredViewAsType(source, R.id.fragment_competition_new, "field 'fragmentCompetitionNew'", LinearLayout.class);
    target.fragmentCompetitionMy = Utils.findRequiredViewAsType(source, R.id.fragment_competition_my, "field 'fragmentCompetitionMy'", LinearLayout.class);
    target.fragmentCompetitionPast = Utils.findRequiredViewAsType(source, R.id.fragment_competition_past, "field 'fragmentCompetitionPast'", LinearLayout.class);
    target.fragmentCompetitionBj = Utils.findRequiredViewAsType(source, R.id.fragment_competition_bj, "field 'fragmentCompetitionBj'", ImageView.class);
    target.fragmentCompetitionWrap = Utils.findRequiredViewAsType(source, R.id.fragment_competition_wrap, "field 'fragmentCompetitionWrap'", RecyclerView.class);
    target.fragmentCompetitionSmart = Utils.findRequiredViewAsType(source, R.id.fragment_competition_smart, "field 'fragmentCompetitionSmart'", SmartRefreshLayout.class);
  }

  /**
   * target is cleared before the fields, so a second unbind call throws instead of running again;
   * nulling the fields drops the fragment's references to the old view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompetitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCompetitionNew = null;
    target.fragmentCompetitionMy = null;
    target.fragmentCompetitionPast = null;
    target.fragmentCompetitionBj = null;
    target.fragmentCompetitionWrap = null;
    target.fragmentCompetitionSmart = null;
  }
}
