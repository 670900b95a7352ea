/*
 * Connects a DiyHaiBaoActivity to its layout. The constructor looks up each view by id and stores
 * it, cast to the expected type, in the activity's matching field. For twelve of those views it
 * also installs a debouncing click listener that forwards every click to the activity's
 * onViewClicked(View). Those twelve views are kept in this object's own fields so that unbind()
 * can detach their listeners later. unbind() may run only once: it nulls the activity's view
 * fields and clears each stored listener, and a second call throws IllegalStateException.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class DiyHaiBaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null, and that null is how a
   * repeated unbind() is detected.
   */
  private DiyHaiBaoActivity target;

  /**
   * This field and the others like it hold a view that got a click listener here; they exist only
   * so unbind() can remove that listener.
   */
  private View view7f090af0;

  private View view7f090d42;

  private View view7f090d43;

  private View view7f090d45;

  private View view7f09081c;

  private View view7f090d44;

  private View view7f090bd7;

  private View view7f090bda;

  private View view7f090bd1;

  private View view7f090bd4;

  private View view7f090d54;

  private View view7f090b62;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole window; the
   * activity's content view must already be set, or the required lookups below fail.
   */
  public DiyHaiBaoActivity_ViewBinding(DiyHaiBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call the captured activity
   * directly rather than reading this.target.
   */
  public DiyHaiBaoActivity_ViewBinding(final DiyHaiBaoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: find the raw View, then cast it for the field. The raw view
    // is kept for the listener. findRequiredView throws IllegalStateException that quotes the
    // description string when the id is absent, and castView throws when the view is not of the
    // requested class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090af0 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable has
    // run, so a quick double tap forwards only one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked and passes the clicked
        // view, so that view is the only thing that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one call
    // and fails the same way when the id is missing or the type does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.conHaibao = Utils.findRequiredViewAsType(source, R.id.con_haibao, "field 'conHaibao'", ConstraintLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.conHb = Utils.findRequiredViewAsType(source, R.id.con_hb, "field 'conHb'", ConstraintLayout.class);
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.theQuotes = Utils.findRequiredViewAsType(source, R.id.the_quotes, "field 'theQuotes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_the_quotes, "field 'selectTheQuotes' and method 'onViewClicked'");
    target.selectTheQuotes = Utils.castView(view, R.id.select_the_quotes, "field 'selectTheQuotes'", TextView.class);
    view7f090d42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_us_write, "field 'selectUsWrite' and method 'onViewClicked'");
    target.selectUsWrite = Utils.castView(view, R.id.select_us_write, "field 'selectUsWrite'", TextView.class);
    view7f090d43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_us_write_content, "field 'selectUsWriteContent' and method 'onViewClicked'");
    target.selectUsWriteContent = Utils.castView(view, R.id.select_us_write_content, "field 'selectUsWriteContent'", TextView.class);
    view7f090d45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectUsWriteContentNum = Utils.findRequiredViewAsType(source, R.id.select_us_write_content_num, "field 'selectUsWriteContentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_poster, "field 'createPoster' and method 'onViewClicked'");
    target.createPoster = Utils.castView(view, R.id.create_poster, "field 'createPoster'", TextView.class);
    view7f09081c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectUsWriteRelat = Utils.findRequiredViewAsType(source, R.id.select_us_write_relat, "field 'selectUsWriteRelat'", RelativeLayout.class);
    // The edit field is only stored here; no listener is attached to it in this class.
    target.selectUsWriteEdit = Utils.findRequiredViewAsType(source, R.id.select_us_write_edit, "field 'selectUsWriteEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_us_write_complete, "field 'selectUsWriteComplete' and method 'onViewClicked'");
    target.selectUsWriteComplete = Utils.castView(view, R.id.select_us_write_complete, "field 'selectUsWriteComplete'", TextView.class);
    view7f090d44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectUsWriteEditLin = Utils.findRequiredViewAsType(source, R.id.select_us_write_edit_lin, "field 'selectUsWriteEditLin'", LinearLayout.class);
    target.diyHaibao = Utils.findRequiredViewAsType(source, R.id.diy_haibao, "field 'diyHaibao'", RelativeLayout.class);
    // A second group of poster views, with the 01 suffix, is bound next to the first group; each
    // id in both groups must exist in the layout or binding throws.
    target.ivBg01 = Utils.findRequiredViewAsType(source, R.id.iv_bg_01, "field 'ivBg01'", ImageView.class);
    target.ivCode01 = Utils.findRequiredViewAsType(source, R.id.iv_code_01, "field 'ivCode01'", ImageView.class);
    target.tvUserName01 = Utils.findRequiredViewAsType(source, R.id.tv_user_name_01, "field 'tvUserName01'", TextView.class);
    target.theQuotes01 = Utils.findRequiredViewAsType(source, R.id.the_quotes_01, "field 'theQuotes01'", TextView.class);
    target.conHaibao01 = Utils.findRequiredViewAsType(source, R.id.con_haibao_01, "field 'conHaibao01'", ConstraintLayout.class);
    // The share rows are bound as LinearLayout, and the click listener goes on the whole row.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    view7f090bd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend' and method 'onViewClicked'");
    target.llShareWxfriend = Utils.castView(view, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    view7f090bda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "field 'llShareQqkj' and method 'onViewClicked'");
    target.llShareQqkj = Utils.castView(view, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    view7f090bd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'llShareSina' and method 'onViewClicked'");
    target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    view7f090bd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_poster, "field 'showPoster' and method 'onViewClicked'");
    // showPoster is a RelativeLayout container that is itself clickable, so its click reaches
    // onViewClicked like the buttons do.
    target.showPoster = Utils.castView(view, R.id.show_poster, "field 'showPoster'", RelativeLayout.class);
    view7f090d54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_back, "field 'linearLayoutBack' and method 'onViewClicked'");
    // Cast to TextView, so the element with this id must be a TextView or a subclass of it,
    // whatever its field name suggests.
    target.linearLayoutBack = Utils.castView(view, R.id.linearLayout_back, "field 'linearLayoutBack'", TextView.class);
    view7f090b62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the check and the clearing below work on one reference.
    DiyHaiBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later call fails the check above instead of
    // running on nulled fields.
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy, so nothing in the
    // activity can reach those views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headView = null;
    target.ivLogo = null;
    target.ivCover = null;
    target.tvBook = null;
    target.tvAuth = null;
    target.conHaibao = null;
    target.ivCode = null;
    target.conHb = null;
    target.rvBg = null;
    target.ivBg = null;
    target.tvUserName = null;
    target.theQuotes = null;
    target.selectTheQuotes = null;
    target.selectUsWrite = null;
    target.selectUsWriteContent = null;
    target.selectUsWriteContentNum = null;
    target.createPoster = null;
    target.selectUsWriteRelat = null;
    target.selectUsWriteEdit = null;
    target.selectUsWriteComplete = null;
    target.selectUsWriteEditLin = null;
    target.diyHaibao = null;
    target.ivBg01 = null;
    target.ivCode01 = null;
    target.tvUserName01 = null;
    target.theQuotes01 = null;
    target.conHaibao01 = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.showPoster = null;
    target.linearLayoutBack = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity. Each stored view is used before it is nulled, because clearing it first would
    // make the setOnClickListener call throw NullPointerException.
    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
    view7f090d42.setOnClickListener(null);
    view7f090d42 = null;
    view7f090d43.setOnClickListener(null);
    view7f090d43 = null;
    view7f090d45.setOnClickListener(null);
    view7f090d45 = null;
    view7f09081c.setOnClickListener(null);
    view7f09081c = null;
    view7f090d44.setOnClickListener(null);
    view7f090d44 = null;
    view7f090bd7.setOnClickListener(null);
    view7f090bd7 = null;
    view7f090bda.setOnClickListener(null);
    view7f090bda = null;
    view7f090bd1.setOnClickListener(null);
    view7f090bd1 = null;
    view7f090bd4.setOnClickListener(null);
    view7f090bd4 = null;
    view7f090d54.setOnClickListener(null);
    view7f090d54 = null;
    view7f090b62.setOnClickListener(null);
    view7f090b62 = null;
  }
}
