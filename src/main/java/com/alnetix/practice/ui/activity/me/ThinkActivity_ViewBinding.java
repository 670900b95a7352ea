/*
 * Binds ThinkActivity to its layout with ButterKnife. The constructor resolves every view by id
 * into the activity's fields: a status-bar spacer, a RecyclerView inside a SmartRefreshLayout, and
 * three LinearLayout groups that each have a name label and an indicator view. Seven views send
 * their clicks to the one onViewClicked method, which must branch on the view it receives: back,
 * delete-all, cancel-delete, delete and the three groups. unbind may run only once, after
 * construction; it nulls all twenty-eight fields and strips the seven listeners.
 */
package com.alnetix.practice.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThinkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind depends on this.
   */
  private ThinkActivity target;

  /**
   * Each view7f field mirrors one click-bound view, so unbind can remove its listener whether or
   * not the activity's matching field is still set.
   */
  private View view7f090af0;

  private View view7f090df8;

  private View view7f090df5;

  private View view7f090dfb;

  private View view7f090e8d;

  private View view7f090ea7;

  private View view7f090e77;

  public ThinkActivity_ViewBinding(ThinkActivity target) {
    // The search root is the decor view, so setContentView must have run before this constructor
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  public ThinkActivity_ViewBinding(final ThinkActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run top to bottom and stop at the first missing or wrongly typed view, because
    // findRequiredView and castView throw IllegalStateException with the quoted description.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090af0 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and resets it on
    // the next main-thread post. If two bound views are tapped within the same frame, only the
    // first click reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_del, "field 'tvAllDel' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws, naming this field, if the layout
    // declares a different type.
    target.tvAllDel = Utils.castView(view, R.id.tv_all_del, "field 'tvAllDel'", TextView.class);
    view7f090e77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_del, "field 'tvCancelDel' and method 'onViewClicked'");
    target.tvCancelDel = Utils.castView(view, R.id.tv_cancel_del, "field 'tvCancelDel'", TextView.class);
    view7f090e8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f090ea7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.conTab = Utils.findRequiredViewAsType(source, R.id.con_tab, "field 'conTab'", ConstraintLayout.class);
    target.rvThink = Utils.findRequiredViewAsType(source, R.id.rv_think, "field 'rvThink'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.thinkMe = Utils.findRequiredViewAsType(source, R.id.think_me, "field 'thinkMe'", ConstraintLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.thinkMeXiangfaName = Utils.findRequiredViewAsType(source, R.id.think_me_xiangfa_name, "field 'thinkMeXiangfaName'", TextView.class);
    // Bound as a plain View with no cast, so the layout may use any view type for this indicator.
    target.thinkMeXiangfaView = Utils.findRequiredView(source, R.id.think_me_xiangfa_view, "field 'thinkMeXiangfaView'");
    // The click listener sits on the LinearLayout container rather than its name label, so a tap
    // anywhere in the group reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.think_me_xiangfa, "field 'thinkMeXiangfa' and method 'onViewClicked'");
    target.thinkMeXiangfa = Utils.castView(view, R.id.think_me_xiangfa, "field 'thinkMeXiangfa'", LinearLayout.class);
    view7f090dfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thinkMeTaolunName = Utils.findRequiredViewAsType(source, R.id.think_me_taolun_name, "field 'thinkMeTaolunName'", TextView.class);
    target.thinkMeTaolunView = Utils.findRequiredView(source, R.id.think_me_taolun_view, "field 'thinkMeTaolunView'");
    view = Utils.findRequiredView(source, R.id.think_me_taolun, "field 'thinkMeTaolun' and method 'onViewClicked'");
    target.thinkMeTaolun = Utils.castView(view, R.id.think_me_taolun, "field 'thinkMeTaolun'", LinearLayout.class);
    view7f090df5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.thinkMeThoughtName = Utils.findRequiredViewAsType(source, R.id.think_me_thought_name, "field 'thinkMeThoughtName'", TextView.class);
    target.thinkMeThoughtView = Utils.findRequiredView(source, R.id.think_me_thought_view, "field 'thinkMeThoughtView'");
    view = Utils.findRequiredView(source, R.id.think_me_thought, "field 'thinkMeThought' and method 'onViewClicked'");
    target.thinkMeThought = Utils.castView(view, R.id.think_me_thought, "field 'thinkMeThought'", LinearLayout.class);
    view7f090df8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call throws even if a step below fails partway.
    this.target = null;

    // Nulling the fields lets the views be released with the layout while the activity instance
    // itself may live on.
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAllDel = null;
    target.tvCancelDel = null;
    target.tvDelete = null;
    target.headView = null;
    target.tvAll = null;
    target.tvTime = null;
    target.tvComment = null;
    target.tvZan = null;
    target.conTab = null;
    target.rvThink = null;
    target.smart = null;
    target.thinkMe = null;
    target.ll_content = null;
    target.thinkMeXiangfaName = null;
    target.thinkMeXiangfaView = null;
    target.thinkMeXiangfa = null;
    target.thinkMeTaolunName = null;
    target.thinkMeTaolunView = null;
    target.thinkMeTaolun = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.thinkMeThoughtName = null;
    target.thinkMeThoughtView = null;
    target.thinkMeThought = null;

    // Each anonymous listener captures the activity, so removing it breaks the reference from the
    // view back to the activity; the removal order matches the order of binding.
    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
    view7f090e77.setOnClickListener(null);
    view7f090e77 = null;
    view7f090e8d.setOnClickListener(null);
    view7f090e8d = null;
    view7f090ea7.setOnClickListener(null);
    view7f090ea7 = null;
    view7f090dfb.setOnClickListener(null);
    view7f090dfb = null;
    view7f090df5.setOnClickListener(null);
    view7f090df5 = null;
    view7f090df8.setOnClickListener(null);
    view7f090df8 = null;
  }
}
