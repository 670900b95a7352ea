/*
 * Looks up the views of TargetActivity's layout by resource id and writes each one into a matching
 * field of the activity, then clears those same fields on request. The constructor is the only
 * place these fields are filled, and unbind is the only place they are emptied. The activity must
 * therefore create this binder after its content view exists, and call unbind once when it no
 * longer needs the views. Lookups use ButterKnife's required-view helpers, which throw
 * IllegalStateException when an id is absent from the tree or the found view is not of the
 * requested class. The bound views form a tab row, a header with its own copy of that row, a
 * scroll container, and four repeated blocks numbered 01 to 04.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.JustifyTextViewFinally;
import com.alnetix.practice.ui.view.moneyFlow.MyScrollView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object as an Unbinder and
 * release its views through unbind without knowing this class. The binder keeps no views of its
 * own. Every reference it sets lives in TargetActivity's fields, which must not be private for the
 * direct assignments below to compile.
 */
public class TargetActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared to null by unbind, which treats null as the sign that the
   * bindings were already released.
   */
  private TargetActivity target;

  /**
   * Binds against the activity's own window, for use from inside the activity once its layout is
   * in place.
   */
  public TargetActivity_ViewBinding(TargetActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout is
    // reachable from it. If this runs before the activity sets its content view, the first lookup
    // finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so any view tree that holds these ids can serve as the source.
   * Each statement searches source for one id, casts the result to the class named last and stores
   * it. The quoted "field '...'" text only appears in the exception message when that lookup
   * fails. If a lookup throws, construction stops there: earlier fields stay assigned and later
   * ones are untouched.
   */
  public TargetActivity_ViewBinding(TargetActivity target, View source) {
    // Stored before the lookups because unbind later reads this reference to know whose fields to
    // clear.
    this.target = target;

    // The back control is checked as a LinearLayout, so the layout may use that class or any
    // subclass for this id. Any other class makes the check fail with IllegalStateException.
    target.activityTargetBack = Utils.findRequiredViewAsType(source, R.id.activity_target_back, "field 'activityTargetBack'", LinearLayout.class);
    target.activityTargetHeadImg = Utils.findRequiredViewAsType(source, R.id.activity_target_head_img, "field 'activityTargetHeadImg'", ImageView.class);
    target.activityTargetCwzyText = Utils.findRequiredViewAsType(source, R.id.activity_target_cwzy_text, "field 'activityTargetCwzyText'", TextView.class);
    // findRequiredView skips the class check and returns a plain View, so this id may point to any
    // widget. The matching field must be declared as View or a supertype, or the assignment would
    // not compile. The other fields ending in View in both tab rows are bound the same way.
    target.activityTargetCwzyView = Utils.findRequiredView(source, R.id.activity_target_cwzy_view, "field 'activityTargetCwzyView'");
    target.activityTargetCwzy = Utils.findRequiredViewAsType(source, R.id.activity_target_cwzy, "field 'activityTargetCwzy'", LinearLayout.class);
    target.activityTargetCfmbText = Utils.findRequiredViewAsType(source, R.id.activity_target_cfmb_text, "field 'activityTargetCfmbText'", TextView.class);
    target.activityTargetCfmbView = Utils.findRequiredView(source, R.id.activity_target_cfmb_view, "field 'activityTargetCfmbView'");
    target.activityTargetCfmb = Utils.findRequiredViewAsType(source, R.id.activity_target_cfmb, "field 'activityTargetCfmb'", LinearLayout.class);
    // Start of block 01: a title, then three rows each made of a label, an EditText and a unit
    // label, followed by the clean and compute controls. Blocks 02, 03 and 04 repeat this pattern
    // with their own ids, so a renamed id in one block only needs changing in that block's lines.
    target.activityTargetCompute01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01, "field 'activityTargetCompute01'", TextView.class);
    target.activityTargetCompute01Text01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_text_01, "field 'activityTargetCompute01Text01'", TextView.class);
    // Inputs are bound as EditText. A layout that changes this id to a plain TextView fails the
    // cast here, at bind time, rather than later.
    target.activityTargetCompute01Edit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_edit_01, "field 'activityTargetCompute01Edit01'", EditText.class);
    target.activityTargetCompute01Unit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_unit_01, "field 'activityTargetCompute01Unit01'", TextView.class);
    target.activityTargetCompute01Text02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_text_02, "field 'activityTargetCompute01Text02'", TextView.class);
    target.activityTargetCompute01Edit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_edit_02, "field 'activityTargetCompute01Edit02'", EditText.class);
    target.activityTargetCompute01Unit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_unit_02, "field 'activityTargetCompute01Unit02'", TextView.class);
    target.activityTargetCompute01Text03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_text_03, "field 'activityTargetCompute01Text03'", TextView.class);
    target.activityTargetCompute01Edit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_edit_03, "field 'activityTargetCompute01Edit03'", EditText.class);
    target.activityTargetCompute01Unit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_unit_03, "field 'activityTargetCompute01Unit03'", TextView.class);
    // The clean and compute controls are bound as TextView rather than a button class, so anything
    // extending TextView, Button included, passes the check.
    target.activityTargetCompute01Clean = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_clean, "field 'activityTargetCompute01Clean'", TextView.class);
    target.activityTargetCompute01Compute = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_01_compute, "field 'activityTargetCompute01Compute'", TextView.class);
    // The activity's root RelativeLayout is also looked up inside source. When source is the decor
    // view this still succeeds, because the layout root sits below the decor view.
    target.activityTarget = Utils.findRequiredViewAsType(source, R.id.activity_target, "field 'activityTarget'", RelativeLayout.class);
    target.activityTargetLinear01 = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_01, "field 'activityTargetLinear01'", LinearLayout.class);
    // Each result row pairs a RelativeLayout container with a value field checked only as
    // TextView. Although the field name says Edit, either a TextView or an EditText satisfies the
    // cast.
    target.activityTargetResult0101Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_01_01_edit, "field 'activityTargetResult0101Edit'", TextView.class);
    target.activityTargetResult0101 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_01_01, "field 'activityTargetResult0101'", RelativeLayout.class);
    target.activityTargetResult0102Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_01_02_edit, "field 'activityTargetResult0102Edit'", TextView.class);
    target.activityTargetResult0102 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_01_02, "field 'activityTargetResult0102'", RelativeLayout.class);
    // The panel text uses the project's JustifyTextViewFinally class, so the layout must declare
    // that class or a subclass of it for this id.
    target.activityTargetLinear01Text = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_01_text, "field 'activityTargetLinear01Text'", JustifyTextViewFinally.class);
    target.activityTargetCompute02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02, "field 'activityTargetCompute02'", TextView.class);
    target.activityTargetCompute02Text01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_text_01, "field 'activityTargetCompute02Text01'", TextView.class);
    target.activityTargetCompute02Edit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_edit_01, "field 'activityTargetCompute02Edit01'", EditText.class);
    target.activityTargetCompute02Unit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_unit_01, "field 'activityTargetCompute02Unit01'", TextView.class);
    target.activityTargetCompute02Text02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_text_02, "field 'activityTargetCompute02Text02'", TextView.class);
    target.activityTargetCompute02Edit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_edit_02, "field 'activityTargetCompute02Edit02'", EditText.class);
    target.activityTargetCompute02Unit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_unit_02, "field 'activityTargetCompute02Unit02'", TextView.class);
    target.activityTargetCompute02Text03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_text_03, "field 'activityTargetCompute02Text03'", TextView.class);
    target.activityTargetCompute02Edit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_edit_03, "field 'activityTargetCompute02Edit03'", EditText.class);
    target.activityTargetCompute02Unit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_unit_03, "field 'activityTargetCompute02Unit03'", TextView.class);
    target.activityTargetCompute02Clean = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_clean, "field 'activityTargetCompute02Clean'", TextView.class);
    target.activityTargetCompute02Compute = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_02_compute, "field 'activityTargetCompute02Compute'", TextView.class);
    // Block 02's result rows use the same container-and-value pairing as block 01.
    target.activityTargetResult0201Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_02_01_edit, "field 'activityTargetResult0201Edit'", TextView.class);
    target.activityTargetResult0201 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_02_01, "field 'activityTargetResult0201'", RelativeLayout.class);
    target.activityTargetResult0202Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_02_02_edit, "field 'activityTargetResult0202Edit'", TextView.class);
    target.activityTargetResult0202 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_02_02, "field 'activityTargetResult0202'", RelativeLayout.class);
    target.activityTargetLinear02Text = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_02_text, "field 'activityTargetLinear02Text'", JustifyTextViewFinally.class);
    target.activityTargetLinear02 = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_02, "field 'activityTargetLinear02'", LinearLayout.class);
    // The scroll container is bound as MyScrollView. Because of the lookup order, it is assigned
    // only after every block 01 and 02 lookup has succeeded.
    target.activityTargetScroll = Utils.findRequiredViewAsType(source, R.id.activity_target_scroll, "field 'activityTargetScroll'", MyScrollView.class);
    // The header repeats the two tab entries bound near the top under separate head ids. Both
    // copies are distinct fields, and both must exist in the layout.
    target.activityTargetHeadCwzyText = Utils.findRequiredViewAsType(source, R.id.activity_target_head_cwzy_text, "field 'activityTargetHeadCwzyText'", TextView.class);
    target.activityTargetHeadCwzyView = Utils.findRequiredView(source, R.id.activity_target_head_cwzy_view, "field 'activityTargetHeadCwzyView'");
    target.activityTargetHeadCwzy = Utils.findRequiredViewAsType(source, R.id.activity_target_head_cwzy, "field 'activityTargetHeadCwzy'", LinearLayout.class);
    target.activityTargetHeadCfmbText = Utils.findRequiredViewAsType(source, R.id.activity_target_head_cfmb_text, "field 'activityTargetHeadCfmbText'", TextView.class);
    target.activityTargetHeadCfmbView = Utils.findRequiredView(source, R.id.activity_target_head_cfmb_view, "field 'activityTargetHeadCfmbView'");
    target.activityTargetHeadCfmb = Utils.findRequiredViewAsType(source, R.id.activity_target_head_cfmb, "field 'activityTargetHeadCfmb'", LinearLayout.class);
    // The header container is looked up after its children. This order has no effect on the
    // results, because each lookup searches source on its own.
    target.activityTargetHead = Utils.findRequiredViewAsType(source, R.id.activity_target_head, "field 'activityTargetHead'", LinearLayout.class);
    target.activityTargetCompute03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03, "field 'activityTargetCompute03'", TextView.class);
    target.activityTargetCompute03Text01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_text_01, "field 'activityTargetCompute03Text01'", TextView.class);
    target.activityTargetCompute03Edit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_edit_01, "field 'activityTargetCompute03Edit01'", EditText.class);
    target.activityTargetCompute03Unit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_unit_01, "field 'activityTargetCompute03Unit01'", TextView.class);
    target.activityTargetCompute03Text02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_text_02, "field 'activityTargetCompute03Text02'", TextView.class);
    target.activityTargetCompute03Edit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_edit_02, "field 'activityTargetCompute03Edit02'", EditText.class);
    target.activityTargetCompute03Unit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_unit_02, "field 'activityTargetCompute03Unit02'", TextView.class);
    target.activityTargetCompute03Text03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_text_03, "field 'activityTargetCompute03Text03'", TextView.class);
    target.activityTargetCompute03Edit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_edit_03, "field 'activityTargetCompute03Edit03'", EditText.class);
    target.activityTargetCompute03Unit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_unit_03, "field 'activityTargetCompute03Unit03'", TextView.class);
    target.activityTargetCompute03Clean = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_clean, "field 'activityTargetCompute03Clean'", TextView.class);
    target.activityTargetCompute03Compute = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_03_compute, "field 'activityTargetCompute03Compute'", TextView.class);
    target.activityTargetResult0301Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_03_01_edit, "field 'activityTargetResult0301Edit'", TextView.class);
    target.activityTargetResult0301 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_03_01, "field 'activityTargetResult0301'", RelativeLayout.class);
    target.activityTargetResult0302Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_03_02_edit, "field 'activityTargetResult0302Edit'", TextView.class);
    target.activityTargetResult0302 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_03_02, "field 'activityTargetResult0302'", RelativeLayout.class);
    // As in blocks 01, 02 and 04, the panel text is bound as JustifyTextViewFinally and its
    // container as LinearLayout.
    target.activityTargetLinear03Text = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_03_text, "field 'activityTargetLinear03Text'", JustifyTextViewFinally.class);
    target.activityTargetLinear03 = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_03, "field 'activityTargetLinear03'", LinearLayout.class);
    // Block 04 is the last of the four and mirrors block 01 field for field, including its clean
    // and compute controls and two result rows.
    target.activityTargetCompute04 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04, "field 'activityTargetCompute04'", TextView.class);
    target.activityTargetCompute04Text01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_text_01, "field 'activityTargetCompute04Text01'", TextView.class);
    target.activityTargetCompute04Edit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_edit_01, "field 'activityTargetCompute04Edit01'", EditText.class);
    target.activityTargetCompute04Unit01 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_unit_01, "field 'activityTargetCompute04Unit01'", TextView.class);
    target.activityTargetCompute04Text02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_text_02, "field 'activityTargetCompute04Text02'", TextView.class);
    target.activityTargetCompute04Edit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_edit_02, "field 'activityTargetCompute04Edit02'", EditText.class);
    target.activityTargetCompute04Unit02 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_unit_02, "field 'activityTargetCompute04Unit02'", TextView.class);
    target.activityTargetCompute04Text03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_text_03, "field 'activityTargetCompute04Text03'", TextView.class);
    target.activityTargetCompute04Edit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_edit_03, "field 'activityTargetCompute04Edit03'", EditText.class);
    target.activityTargetCompute04Unit03 = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_unit_03, "field 'activityTargetCompute04Unit03'", TextView.class);
    target.activityTargetCompute04Clean = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_clean, "field 'activityTargetCompute04Clean'", TextView.class);
    target.activityTargetCompute04Compute = Utils.findRequiredViewAsType(source, R.id.activity_target_compute_04_compute, "field 'activityTargetCompute04Compute'", TextView.class);
    target.activityTargetResult0401Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_04_01_edit, "field 'activityTargetResult0401Edit'", TextView.class);
    target.activityTargetResult0401 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_04_01, "field 'activityTargetResult0401'", RelativeLayout.class);
    target.activityTargetResult0402Edit = Utils.findRequiredViewAsType(source, R.id.activity_target_result_04_02_edit, "field 'activityTargetResult0402Edit'", TextView.class);
    target.activityTargetResult0402 = Utils.findRequiredViewAsType(source, R.id.activity_target_result_04_02, "field 'activityTargetResult0402'", RelativeLayout.class);
    target.activityTargetLinear04Text = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_04_text, "field 'activityTargetLinear04Text'", JustifyTextViewFinally.class);
    // This is the final lookup. Reaching the end of the constructor means every field above holds
    // a view of its checked class and none of them is null.
    target.activityTargetLinear04 = Utils.findRequiredViewAsType(source, R.id.activity_target_linear_04, "field 'activityTargetLinear04'", LinearLayout.class);
  }

  /**
   * Releases the view references so the activity stops holding its views. It can only be called on
   * a fully built binder, since the constructor never hands out this object before all lookups
   * finish.
   */
  @Override
  public void unbind() {
    // Copied into a local so the method can keep clearing the activity's fields after this.target
    // is set to null.
    TargetActivity target = this.target;
    // A second call finds target already null and throws, so each binder may be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that this object no longer keeps the activity reachable and the check
    // above rejects any later call.
    this.target = null;

    // Each field set in the constructor is reset here, one for one. A field added to the
    // constructor without a matching line here would keep its view referenced after unbind.
    // Activity code reading these fields after unbind gets null.
    target.activityTargetBack = null;
    target.activityTargetHeadImg = null;
    target.activityTargetCwzyText = null;
    target.activityTargetCwzyView = null;
    target.activityTargetCwzy = null;
    target.activityTargetCfmbText = null;
    target.activityTargetCfmbView = null;
    target.activityTargetCfmb = null;
    target.activityTargetCompute01 = null;
    target.activityTargetCompute01Text01 = null;
    target.activityTargetCompute01Edit01 = null;
    target.activityTargetCompute01Unit01 = null;
    target.activityTargetCompute01Text02 = null;
    target.activityTargetCompute01Edit02 = null;
    target.activityTargetCompute01Unit02 = null;
    target.activityTargetCompute01Text03 = null;
    target.activityTargetCompute01Edit03 = null;
    target.activityTargetCompute01Unit03 = null;
    target.activityTargetCompute01Clean = null;
    target.activityTargetCompute01Compute = null;
    target.activityTarget = null;
    target.activityTargetLinear01 = null;
    target.activityTargetResult0101Edit = null;
    target.activityTargetResult0101 = null;
    target.activityTargetResult0102Edit = null;
    target.activityTargetResult0102 = null;
    target.activityTargetLinear01Text = null;
    target.activityTargetCompute02 = null;
    target.activityTargetCompute02Text01 = null;
    target.activityTargetCompute02Edit01 = null;
    target.activityTargetCompute02Unit01 = null;
    target.activityTargetCompute02Text02 = null;
    target.activityTargetCompute02Edit02 = null;
    target.activityTargetCompute02Unit02 = null;
    target.activityTargetCompute02Text03 = null;
    target.activityTargetCompute02Edit03 = null;
    target.activityTargetCompute02Unit03 = null;
    target.activityTargetCompute02Clean = null;
    target.activityTargetCompute02Compute = null;
    target.activityTargetResult0201Edit = null;
    target.activityTargetResult0201 = null;
    target.activityTargetResult0202Edit = null;
    target.activityTargetResult0202 = null;
    target.activityTargetLinear02Text = null;
    target.activityTargetLinear02 = null;
    // The scroll container and header views are cleared in the order they were bound, although for
    // plain field writes the order does not matter.
    target.activityTargetScroll = null;
    target.activityTargetHeadCwzyText = null;
    target.activityTargetHeadCwzyView = null;
    target.activityTargetHeadCwzy = null;
    target.activityTargetHeadCfmbText = null;
    target.activityTargetHeadCfmbView = null;
    target.activityTargetHeadCfmb = null;
    target.activityTargetHead = null;
    target.activityTargetCompute03 = null;
    target.activityTargetCompute03Text01 = null;
    target.activityTargetCompute03Edit01 = null;
    target.activityTargetCompute03Unit01 = null;
    target.activityTargetCompute03Text02 = null;
    target.activityTargetCompute03Edit02 = null;
    target.activityTargetCompute03Unit02 = null;
    target.activityTargetCompute03Text03 = null;
    target.activityTargetCompute03Edit03 = null;
    target.activityTargetCompute03Unit03 = null;
    target.activityTargetCompute03Clean = null;
    target.activityTargetCompute03Compute = null;
    target.activityTargetResult0301Edit = null;
    target.activityTargetResult0301 = null;
    target.activityTargetResult0302Edit = null;
    target.activityTargetResult0302 = null;
    target.activityTargetLinear03Text = null;
    target.activityTargetLinear03 = null;
    // Block 04 fields are the last to be released, matching their place at the end of the
    // constructor.
    target.activityTargetCompute04 = null;
    target.activityTargetCompute04Text01 = null;
    target.activityTargetCompute04Edit01 = null;
    target.activityTargetCompute04Unit01 = null;
    target.activityTargetCompute04Text02 = null;
    target.activityTargetCompute04Edit02 = null;
    target.activityTargetCompute04Unit02 = null;
    target.activityTargetCompute04Text03 = null;
    target.activityTargetCompute04Edit03 = null;
    target.activityTargetCompute04Unit03 = null;
    target.activityTargetCompute04Clean = null;
    target.activityTargetCompute04Compute = null;
    target.activityTargetResult0401Edit = null;
    target.activityTargetResult0401 = null;
    target.activityTargetResult0402Edit = null;
    target.activityTargetResult0402 = null;
    target.activityTargetLinear04Text = null;
    // After this line the activity holds no view from this binding. Binding again requires a new
    // binder, because this one's target stays null and nothing sets it again.
    target.activityTargetLinear04 = null;
  }
}
