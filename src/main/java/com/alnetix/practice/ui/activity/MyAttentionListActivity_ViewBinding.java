/*
 * Binds the six views of MyAttentionListActivity to its package-visible fields and clears them
 * again. The constructor looks each view up by id in the given root and casts it with
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind nulls
 * every field once and throws if called a second time.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAttentionListActivity_ViewBinding implements Unbinder {
  private MyAttentionListActivity target;

  public MyAttentionListActivity_ViewBinding(MyAttentionListActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAttentionListActivity_ViewBinding(MyAttentionListActivity target, View source) {
    this.target = target;

    target.activityMyAttentionListBack = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_back, "field 'activityMyAttentionListBack'", ImageView.class);
    target.activityMyAttentionListQueryText = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query_text, "field 'activityMyAttentionListQueryText'", EditText.class);
    target.activityMyAttentionListQuery = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query, "field 'activityMyAttentionListQuery'", TextView.class);
    target.activityMyAttentionListWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_wrap, "field 'activityMyAttentionListWrap'", RecyclerView.class);
    target.activityMyAttentionListSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_smart, "field 'activityMyAttentionListSmart'", SmartRefreshLayout.class);
    target.fragmentAttentionBj = Utils.findRequiredViewAsType(source, R.id.fragment_attention_bj, "field 'fragmentAttentionBj'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyAttentionListActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMyAttentionListBack = null;
    target.activityMyAttentionListQueryText = null;
    target.activityMyAttentionListQuery = null;
    target.activityMyAttentionListWrap = null;
    target.activityMyAttentionListSmart = null;
    target.fragmentAttentionBj = null;
  }
}
