/*
 * Connects a BookUnitListDialog.ViewHolder to its layout. The constructor finds the back button
 * and the RecyclerView by ID under source and stores them. unbind, which can run only once, clears
 * target and then both fields.
 */
package com.alnetix.practice.ui.view.book;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class BookUnitListDialog$ViewHolder_ViewBinding implements Unbinder {
  private BookUnitListDialog.ViewHolder target;

  public BookUnitListDialog$ViewHolder_ViewBinding(BookUnitListDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogBookUnitItemBack = Utils.findRequiredViewAsType(source, R.id.dialog_book_unit_item_back, "field 'dialogBookUnitItemBack'", ImageView.class);
    target.dialogBookUnitItemRecycle = Utils.findRequiredViewAsType(source, R.id.dialog_book_unit_item_recycle, "field 'dialogBookUnitItemRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookUnitListDialog.ViewHolder target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBookUnitItemBack = null;
    target.dialogBookUnitItemRecycle = null;
  }
}
