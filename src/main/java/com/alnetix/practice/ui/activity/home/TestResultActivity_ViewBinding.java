/*
 * Binds the nineteen views that TestResultActivity declares with BindView, looking each one up by
 * id in a root view and casting it to its declared class. No listeners are attached here, since
 * the activity wires its own clicks in initView. unbind nulls every bound field and may run only
 * once.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.StatusBarHeightView;

public class TestResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is nulled there to mark the binding as spent.
   */
  private TestResultActivity target;

  public TestResultActivity_ViewBinding(TestResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TestResultActivity_ViewBinding(TestResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view is not of the expected
    // class, so a layout mismatch fails here, not at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.rvSuggest = Utils.findRequiredViewAsType(source, R.id.rv_suggest, "field 'rvSuggest'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.showPosterImg = Utils.findRequiredViewAsType(source, R.id.show_poster_img, "field 'showPosterImg'", ImageView.class);
    target.showPosterImgEwm = Utils.findRequiredViewAsType(source, R.id.show_poster_img_ewm, "field 'showPosterImgEwm'", ImageView.class);
    target.showPosterShare = Utils.findRequiredViewAsType(source, R.id.show_poster_share, "field 'showPosterShare'", LinearLayout.class);
    target.llShareWx = Utils.findRequiredViewAsType(source, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    target.llShareWxfriend = Utils.findRequiredViewAsType(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
    target.llShareQqkj = Utils.findRequiredViewAsType(source, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
    target.llShareSina = Utils.findRequiredViewAsType(source, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.showPosterCancel = Utils.findRequiredViewAsType(source, R.id.show_poster_cancel, "field 'showPosterCancel'", TextView.class);
    // The poster overlay and its share container are bound like every other view here; their
    // visibility and clicks are handled by the activity.
    target.showPoster = Utils.findRequiredViewAsType(source, R.id.show_poster, "field 'showPoster'", RelativeLayout.class);
    target.testResult = Utils.findRequiredViewAsType(source, R.id.test_result, "field 'testResult'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TestResultActivity target = this.target;
    // A second unbind call fails here rather than running against a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding cannot be reused even if a later step
    // throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.headView = null;
    target.rvSuggest = null;
    target.statusView = null;
    target.showPosterImg = null;
    target.showPosterImgEwm = null;
    target.showPosterShare = null;
    target.llShareWx = null;
    target.llShareWxfriend = null;
    target.llShareQqkj = null;
    target.llShareSina = null;
    target.linearLayout = null;
    target.tv2 = null;
    target.showPosterCancel = null;
    target.showPoster = null;
    target.testResult = null;
  }
}
