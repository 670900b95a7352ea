/*
 * Finds each view that FkxjAttentionListActivity marks with @BindView under a root view, stores it
 * in the matching field, and clears all of them on unbind. The one-argument constructor takes the
 * window's decor view as the root, so the activity's content view must already be set.
 * Utils.findRequiredViewAsType fails for an id that is missing or of another type, naming the
 * field in its message.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FkxjAttentionListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind; null marks the binding as cleared.
   */
  private FkxjAttentionListActivity target;

  public FkxjAttentionListActivity_ViewBinding(FkxjAttentionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FkxjAttentionListActivity_ViewBinding(FkxjAttentionListActivity target, View source) {
    this.target = target;

    target.activityMyAttentionListBack = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_back, "field 'activityMyAttentionListBack'", ImageView.class);
    target.activityMyAttentionListQueryText = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query_text, "field 'activityMyAttentionListQueryText'", EditText.class);
    target.activityMyAttentionListQuery = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_query, "field 'activityMyAttentionListQuery'", TextView.class);
    target.fragmentAttentionBj = Utils.findRequiredViewAsType(source, R.id.fragment_attention_bj, "field 'fragmentAttentionBj'", ImageView.class);
    target.activityMyAttentionListWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_wrap, "field 'activityMyAttentionListWrap'", RecyclerView.class);
    target.activityMyAttentionListSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_attention_list_smart, "field 'activityMyAttentionListSmart'", SmartRefreshLayout.class);
    target.activityFkxjAttentionList = Utils.findRequiredViewAsType(source, R.id.activity_fkxj_attention_list, "field 'activityFkxjAttentionList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FkxjAttentionListActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to each bound view, including the search field and the
    // refresh layout.
    target.activityMyAttentionListBack = null;
    target.activityMyAttentionListQueryText = null;
    target.activityMyAttentionListQuery = null;
    target.fragmentAttentionBj = null;
    target.activityMyAttentionListWrap = null;
    target.activityMyAttentionListSmart = null;
    target.activityFkxjAttentionList = null;
  }
}
