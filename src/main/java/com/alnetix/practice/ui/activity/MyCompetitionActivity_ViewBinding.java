/*
 * Binds the ten views of MyCompetitionActivity to its package-visible fields and clears them
 * again. The constructor looks each view up by id in the given root; most go through
 * findRequiredViewAsType, which casts and throws if the view is missing or of the wrong type,
 * while the two underline views are fetched with findRequiredView as plain View because their
 * fields are typed View. The error text passed with each lookup names the field it fills. unbind
 * clears target first and then nulls every field, so calling it twice throws.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCompetitionActivity_ViewBinding implements Unbinder {
  private MyCompetitionActivity target;

  public MyCompetitionActivity_ViewBinding(MyCompetitionActivity target) {
    // The decor view is searched by default, so the content view has to be set before this binder
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public MyCompetitionActivity_ViewBinding(MyCompetitionActivity target, View source) {
    this.target = target;

    target.activityMyCompetitionBack = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_back, "field 'activityMyCompetitionBack'", ImageView.class);
    target.activityMyCompetitionDwcName = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_dwc_name, "field 'activityMyCompetitionDwcName'", TextView.class);
    // No cast is needed because the field is declared as View; the lookup still throws if the id
    // is absent.
    target.activityMyCompetitionDwcView = Utils.findRequiredView(source, R.id.activity_my_competition_dwc_view, "field 'activityMyCompetitionDwcView'");
    target.activityMyCompetitionDwc = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_dwc, "field 'activityMyCompetitionDwc'", LinearLayout.class);
    target.activityMyCompetitionYwcName = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_ywc_name, "field 'activityMyCompetitionYwcName'", TextView.class);
    target.activityMyCompetitionYwcView = Utils.findRequiredView(source, R.id.activity_my_competition_ywc_view, "field 'activityMyCompetitionYwcView'");
    target.activityMyCompetitionYwc = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_ywc, "field 'activityMyCompetitionYwc'", LinearLayout.class);
    target.activityMyCompetitionWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_wrap, "field 'activityMyCompetitionWrap'", RecyclerView.class);
    target.activityMyCompetitionSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_competition_smart, "field 'activityMyCompetitionSmart'", SmartRefreshLayout.class);
    target.fragmentCompetitionBj = Utils.findRequiredViewAsType(source, R.id.fragment_competition_bj, "field 'fragmentCompetitionBj'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCompetitionActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMyCompetitionBack = null;
    target.activityMyCompetitionDwcName = null;
    target.activityMyCompetitionDwcView = null;
    target.activityMyCompetitionDwc = null;
    target.activityMyCompetitionYwcName = null;
    target.activityMyCompetitionYwcView = null;
    target.activityMyCompetitionYwc = null;
    target.activityMyCompetitionWrap = null;
    target.activityMyCompetitionSmart = null;
    target.fragmentCompetitionBj = null;
  }
}
