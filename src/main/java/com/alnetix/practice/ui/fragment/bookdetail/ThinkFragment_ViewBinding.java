package com.alnetix.practice.ui.fragment.bookdetail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Binds the 2 views of ThinkFragment by id; every lookup throws if the layout lacks the id or
 * holds another type.
 */
public class ThinkFragment_ViewBinding implements Unbinder {
  private ThinkFragment target;

  public ThinkFragment_ViewBinding(ThinkFragment target, View source) {
    this.target = target;

    target.rvThink = Utils.findRequiredViewAsType(source, R.id.rv_think, "field 'rvThink'", RecyclerView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvThink = null;
    target.ivEdit = null;
  }
}
