/*
 * Binds the views of the fixed-input calculator screen to fields of a FixedInputCalculatorActivity
 * by resource id and clears them again on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any given root. Each lookup is
 * required, so an absent id or a view of another class stops the constructor at that line with an
 * exception. The fields form three numbered rows, each a TextView, an EditText and a TextView for
 * its unit, followed by seven numbered pairs of result TextViews. unbind works once and throws if
 * called again.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

/**
 * Ties the calculator activity to its views for the span between construction and unbind.
 */
public class FixedInputCalculatorActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses a null value here to reject a second call.
     */
    private FixedInputCalculatorActivity target;

    /**
     * The layout must already be inflated into the window when this runs, or the first required
     * lookup throws.
     */
    public FixedInputCalculatorActivity_ViewBinding(FixedInputCalculatorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller bind against any root that holds every listed id; a root missing even one of
     * them throws.
     */
    public FixedInputCalculatorActivity_ViewBinding(FixedInputCalculatorActivity target, View source) {
        // The fields are assigned directly from this class, so each one must be non-private in
        // FixedInputCalculatorActivity.
        this.target = target;

        // findRequiredViewAsType finds the view by id under source and casts it; the quoted field
        // text appears only in the message of the exception it throws.
        target.activityFixedInputCalculatorBack = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_back, "field 'activityFixedInputCalculatorBack'", LinearLayout.class);
        // These four TextViews at the top of the screen are named for total money, yearly rate of
        // return, monthly money and allotted time, and all of them are bound as plain TextView.
        target.activityFixedInputCalculatorComputeTotalMoney = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_compute_total_money, "field 'activityFixedInputCalculatorComputeTotalMoney'", TextView.class);
        target.activityFixedInputCalculatorComputeYearRateOfReturn = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_compute_year_rate_of_return, "field 'activityFixedInputCalculatorComputeYearRateOfReturn'", TextView.class);
        target.activityFixedInputCalculatorComputeMonthMoney = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_compute_month_money, "field 'activityFixedInputCalculatorComputeMonthMoney'", TextView.class);
        target.activityFixedInputCalculatorComputeAllottedTime = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_compute_allotted_time, "field 'activityFixedInputCalculatorComputeAllottedTime'", TextView.class);
        // Input row 1 is a TextView, an EditText and a unit TextView, each under its own id, and
        // rows 2 and 3 repeat the same pattern with suffixes 2 and 3.
        target.activityFixedInputCalculatorEditText1 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_text_1, "field 'activityFixedInputCalculatorEditText1'", TextView.class);
        // Each of the three EditText fields is cast to EditText, so the layout must place an
        // EditText, or a subclass, at each of these ids.
        target.activityFixedInputCalculatorEdit1 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_1, "field 'activityFixedInputCalculatorEdit1'", EditText.class);
        target.activityFixedInputCalculatorEditUnit1 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_unit_1, "field 'activityFixedInputCalculatorEditUnit1'", TextView.class);
        target.activityFixedInputCalculatorEditText2 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_text_2, "field 'activityFixedInputCalculatorEditText2'", TextView.class);
        target.activityFixedInputCalculatorEdit2 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_2, "field 'activityFixedInputCalculatorEdit2'", EditText.class);
        target.activityFixedInputCalculatorEditUnit2 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_unit_2, "field 'activityFixedInputCalculatorEditUnit2'", TextView.class);
        target.activityFixedInputCalculatorEditText3 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_text_3, "field 'activityFixedInputCalculatorEditText3'", TextView.class);
        target.activityFixedInputCalculatorEdit3 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_3, "field 'activityFixedInputCalculatorEdit3'", EditText.class);
        target.activityFixedInputCalculatorEditUnit3 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_edit_unit_3, "field 'activityFixedInputCalculatorEditUnit3'", TextView.class);
        // The compute and clean controls are bound as TextView, so any clickable view that extends
        // TextView satisfies the cast.
        target.activityFixedInputCalculatorCompute = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_compute, "field 'activityFixedInputCalculatorCompute'", TextView.class);
        target.activityFixedInputCalculatorClean = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_clean, "field 'activityFixedInputCalculatorClean'", TextView.class);
        // The result title and result price TextViews come before the numbered pairs and are bound
        // separately from them.
        target.activityFixedInputCalculatorResultTitle = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_title, "field 'activityFixedInputCalculatorResultTitle'", TextView.class);
        target.activityFixedInputCalculatorResultPrice = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_price, "field 'activityFixedInputCalculatorResultPrice'", TextView.class);
        // Results are seven pairs, text n and number n for n from 1 to 7, each pair under matching
        // id suffixes; adding an eighth pair needs new ids and new lines here and in unbind.
        target.activityFixedInputCalculatorResultText1 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_1, "field 'activityFixedInputCalculatorResultText1'", TextView.class);
        target.activityFixedInputCalculatorResultNumber1 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_1, "field 'activityFixedInputCalculatorResultNumber1'", TextView.class);
        target.activityFixedInputCalculatorResultText2 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_2, "field 'activityFixedInputCalculatorResultText2'", TextView.class);
        target.activityFixedInputCalculatorResultNumber2 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_2, "field 'activityFixedInputCalculatorResultNumber2'", TextView.class);
        target.activityFixedInputCalculatorResultText3 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_3, "field 'activityFixedInputCalculatorResultText3'", TextView.class);
        target.activityFixedInputCalculatorResultNumber3 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_3, "field 'activityFixedInputCalculatorResultNumber3'", TextView.class);
        target.activityFixedInputCalculatorResultText4 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_4, "field 'activityFixedInputCalculatorResultText4'", TextView.class);
        target.activityFixedInputCalculatorResultNumber4 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_4, "field 'activityFixedInputCalculatorResultNumber4'", TextView.class);
        target.activityFixedInputCalculatorResultText5 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_5, "field 'activityFixedInputCalculatorResultText5'", TextView.class);
        target.activityFixedInputCalculatorResultNumber5 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_5, "field 'activityFixedInputCalculatorResultNumber5'", TextView.class);
        target.activityFixedInputCalculatorResultText6 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_6, "field 'activityFixedInputCalculatorResultText6'", TextView.class);
        target.activityFixedInputCalculatorResultNumber6 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_6, "field 'activityFixedInputCalculatorResultNumber6'", TextView.class);
        target.activityFixedInputCalculatorResultText7 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_text_7, "field 'activityFixedInputCalculatorResultText7'", TextView.class);
        target.activityFixedInputCalculatorResultNumber7 = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result_number_7, "field 'activityFixedInputCalculatorResultNumber7'", TextView.class);
        // The LinearLayout that holds the result rows is bound as its own field, apart from the
        // rows inside it.
        target.activityFixedInputCalculatorResult = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator_result, "field 'activityFixedInputCalculatorResult'", LinearLayout.class);
        // The screen's root RelativeLayout, bound last; because lookups run in order, a missing id
        // earlier in the list stops the constructor before this field is set.
        target.activityFixedInputCalculator = Utils.findRequiredViewAsType(source, R.id.activity_fixed_input_calculator, "field 'activityFixedInputCalculator'", RelativeLayout.class);
    }

    /**
     * Releases all the view references taken by the constructor; callers must invoke it at most
     * once per binding.
     */
    @Override
    public void unbind() {
        // Reads target into a local so it can be checked and the field cleared before any view
        // field is written.
        FixedInputCalculatorActivity target = this.target;
        // Throws on a second call, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first keeps any later call from reaching the activity again.
        this.target = null;

        // Each field is set to null so the activity no longer holds views after unbind; reading
        // them afterwards yields null.
        target.activityFixedInputCalculatorBack = null;
        target.activityFixedInputCalculatorComputeTotalMoney = null;
        target.activityFixedInputCalculatorComputeYearRateOfReturn = null;
        target.activityFixedInputCalculatorComputeMonthMoney = null;
        target.activityFixedInputCalculatorComputeAllottedTime = null;
        target.activityFixedInputCalculatorEditText1 = null;
        target.activityFixedInputCalculatorEdit1 = null;
        target.activityFixedInputCalculatorEditUnit1 = null;
        target.activityFixedInputCalculatorEditText2 = null;
        target.activityFixedInputCalculatorEdit2 = null;
        target.activityFixedInputCalculatorEditUnit2 = null;
        target.activityFixedInputCalculatorEditText3 = null;
        target.activityFixedInputCalculatorEdit3 = null;
        target.activityFixedInputCalculatorEditUnit3 = null;
        target.activityFixedInputCalculatorCompute = null;
        target.activityFixedInputCalculatorClean = null;
        target.activityFixedInputCalculatorResultTitle = null;
        target.activityFixedInputCalculatorResultPrice = null;
        target.activityFixedInputCalculatorResultText1 = null;
        target.activityFixedInputCalculatorResultNumber1 = null;
        target.activityFixedInputCalculatorResultText2 = null;
        target.activityFixedInputCalculatorResultNumber2 = null;
        target.activityFixedInputCalculatorResultText3 = null;
        target.activityFixedInputCalculatorResultNumber3 = null;
        target.activityFixedInputCalculatorResultText4 = null;
        target.activityFixedInputCalculatorResultNumber4 = null;
        target.activityFixedInputCalculatorResultText5 = null;
        target.activityFixedInputCalculatorResultNumber5 = null;
        target.activityFixedInputCalculatorResultText6 = null;
        target.activityFixedInputCalculatorResultNumber6 = null;
        target.activityFixedInputCalculatorResultText7 = null;
        target.activityFixedInputCalculatorResultNumber7 = null;
        target.activityFixedInputCalculatorResult = null;
        // This must mirror the constructor's list, since any field left out here would keep its
        // view after unbind.
        target.activityFixedInputCalculator = null;
    }
}
