/*
 * Connects a BookDetailsVipDialog.ViewHolder to its inflated layout and releases it again. The
 * constructor looks up six views under the given root by resource ID. It casts each one to its
 * declared type and stores it in the matching holder field. unbind then sets those same fields to
 * null. The constructor has to run before unbind, and unbind can run only once, because a second
 * call finds target already cleared.
 */
package com.alnetix.practice.ui.view.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.lany.banner.ZQImageViewRoundOval;

public class BookDetailsVipDialog$ViewHolder_ViewBinding implements Unbinder {
  private BookDetailsVipDialog.ViewHolder target;

  public BookDetailsVipDialog$ViewHolder_ViewBinding(BookDetailsVipDialog.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID cannot be found under source, and the quoted field
    // description is the text its error message reports.
    target.dialogBookDetailsVipTitle = Utils.findRequiredViewAsType(source, R.id.dialog_book_details_vip_title, "field 'dialogBookDetailsVipTitle'", TextView.class);
    target.dialogBookDetailsVipImg = Utils.findRequiredViewAsType(source, R.id.dialog_book_details_vip_img, "field 'dialogBookDetailsVipImg'", ZQImageViewRoundOval.class);
    target.dialogBookDetailsVipName = Utils.findRequiredViewAsType(source, R.id.dialog_book_details_vip_name, "field 'dialogBookDetailsVipName'", TextView.class);
    target.dialogBookDetailsVipAuthor = Utils.findRequiredViewAsType(source, R.id.dialog_book_details_vip_author, "field 'dialogBookDetailsVipAuthor'", TextView.class);
    target.dialogBookDetailsVipBack = Utils.findRequiredViewAsType(source, R.id.dialog_book_details_vip_back, "field 'dialogBookDetailsVipBack'", ImageView.class);
    target.dialogBookDetailsVipNext = Utils.findRequiredViewAsType(source, R.id.dialog_book_details_vip_next, "field 'dialogBookDetailsVipNext'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookDetailsVipDialog.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBookDetailsVipTitle = null;
    target.dialogBookDetailsVipImg = null;
    target.dialogBookDetailsVipName = null;
    target.dialogBookDetailsVipAuthor = null;
    target.dialogBookDetailsVipBack = null;
    target.dialogBookDetailsVipNext = null;
  }
}
