/*
 * Looks up RecoderActivity's six bound views by id in a root view, casts each to its field's type
 * and stores it, then nulls them all on unbind; a second unbind throws.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecoderActivity_ViewBinding implements Unbinder {
  private RecoderActivity target;

  @UiThread
  public RecoderActivity_ViewBinding(RecoderActivity target) {
    // Searches the window's decor view, so every id must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoderActivity_ViewBinding(RecoderActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an exception that names the field.
    target.activityDingdanListBack = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_list_back, "field 'activityDingdanListBack'", ImageView.class);
    target.deleteRecoder = Utils.findRequiredViewAsType(source, R.id.delete_recoder, "field 'deleteRecoder'", TextView.class);
    target.activityMyAttentionListQueryText = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query_text, "field 'activityMyAttentionListQueryText'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
    // The root layout is bound like any other view, by the same id getRootId returns.
    target.activityRecoder = Utils.findRequiredViewAsType(source, R.id.activity_recoder, "field 'activityRecoder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as used, so the check above catches a repeated call.
    this.target = null;

    target.activityDingdanListBack = null;
    target.deleteRecoder = null;
    target.activityMyAttentionListQueryText = null;
    target.rv = null;
    target.fragmentTuijianSmart = null;
    target.activityRecoder = null;
  }
}
