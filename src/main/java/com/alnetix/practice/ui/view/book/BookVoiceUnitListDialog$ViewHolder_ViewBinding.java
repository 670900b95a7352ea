/*
 * Connects a BookVoiceUnitListDialog.ViewHolder to its layout through ButterKnife's Unbinder. The
 * constructor looks up the back image and the unit list by id inside the given view and stores
 * them in the holder. unbind clears both fields again.
 */
package com.alnetix.practice.ui.view.book;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class BookVoiceUnitListDialog$ViewHolder_ViewBinding implements Unbinder {
  private BookVoiceUnitListDialog.ViewHolder target;

  public BookVoiceUnitListDialog$ViewHolder_ViewBinding(BookVoiceUnitListDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogBookUnitItemBack = Utils.findRequiredViewAsType(source, R.id.dialog_book_unit_item_back, "field 'dialogBookUnitItemBack'", ImageView.class);
    target.dialogBookUnitItemRecycle = Utils.findRequiredViewAsType(source, R.id.dialog_book_unit_item_recycle, "field 'dialogBookUnitItemRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookVoiceUnitListDialog.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBookUnitItemBack = null;
    target.dialogBookUnitItemRecycle = null;
  }
}
