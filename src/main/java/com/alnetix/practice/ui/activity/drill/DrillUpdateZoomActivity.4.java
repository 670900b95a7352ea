package com.alnetix.practice.ui.activity.drill;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.presenter.drill.DrillPresenter;
import com.alnetix.practice.service.presenter.drill.DrillView;

/**
 * Screen that lets the user pick a count, either with one of the fixed number buttons or by typing
 * into the number field. It works through a DrillPresenter and receives presenter callbacks as a
 * DrillView. The fixed buttons and the typed field are kept exclusive: choosing a button empties
 * the field.
 */
public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {


    /**
     * Current fixed choice. -1 means no button is chosen. Otherwise it holds the count shown on a
     * button: 0, 1, 2, 4, 6, 8, 10, 15 or 20, with 100 standing for the "all" button. Any other
     * value falls into the default branch of selectNum, which changes nothing on screen.
     */
    private int numSelect = -1;

    /**
     * All bound views are null until ButterKnife has bound this activity to its layout. Calling
     * selectNum before that throws a NullPointerException on the first setBackground.
     */
    @BindView(R.id.activity_drill_num_edit)
    EditText activityDrillNumEdit;
    /**
     * Each button field's suffix matches the numSelect value that highlights it. The one exception
     * is activityDrillSelectNumAll, which is highlighted by 100, not by a number in its name.
     */
    @BindView(R.id.activity_drill_select_num_0)
    TextView activityDrillSelectNum0;
    @BindView(R.id.activity_drill_select_num_1)
    TextView activityDrillSelectNum1;
    @BindView(R.id.activity_drill_select_num_2)
    TextView activityDrillSelectNum2;
    @BindView(R.id.activity_drill_select_num_4)
    TextView activityDrillSelectNum4;
    @BindView(R.id.activity_drill_select_num_6)
    TextView activityDrillSelectNum6;
    @BindView(R.id.activity_drill_select_num_8)
    TextView activityDrillSelectNum8;
    @BindView(R.id.activity_drill_select_num_10)
    TextView activityDrillSelectNum10;
    @BindView(R.id.activity_drill_select_num_15)
    TextView activityDrillSelectNum15;
    @BindView(R.id.activity_drill_select_num_20)
    TextView activityDrillSelectNum20;
    /**
     * Adding a new fixed button means adding a new case below. Every existing case and the else
     * branch must also reset the new button, or it can stay highlighted after another choice.
     */
    @BindView(R.id.activity_drill_select_num_all)
    TextView activityDrillSelectNumAll;

    /**
     * Restyles the number buttons to match the currently chosen count; -1 means nothing is chosen.
     */
    public void selectNum() {
        // The -1 check is done before the switch. This lets "no choice" reset every button while
        // leaving the typed number alone. A value that no case matches leaves the screen
        // untouched, so it cannot be used to clear the selection.
        if (numSelect != -1) {
            // Every case restyles all ten buttons, not just the chosen one. The previously chosen
            // button is not remembered, so each one has to be set back to unselected explicitly.
            // For example, going from 4 to 10 works only because case 10 resets the 4 button.
            switch (numSelect) {
                // numSelect 0: only the "0" button is highlighted.
                case 0:
                    // The selected look is the shape_45a7ff_22 background with white text. The
                    // unselected look is shape_45a7ff_22_no with the text_show colour. Both parts
                    // of each pair have to change together, or a button can end up with white text
                    // on the unselected background. Context.getDrawable(int) needs API level 21 or
                    // higher.
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    // Emptying the typed number here keeps the field and the fixed choice
                    // exclusive. This happens after the buttons are restyled, and every case
                    // except default does the same.
                    activityDrillNumEdit.setText("");
                    break;
                // numSelect 1: only the "1" button is highlighted, and the typed number is
                // cleared.
                case 1:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                // numSelect 2: only the "2" button is highlighted, and the typed number is
                // cleared.
                case 2:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                // numSelect 4: there is no case 3, so a value of 3 lands in default and changes
                // nothing.
                case 4:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                // numSelect 6: only the "6" button is highlighted. Values 5 and 7 have no case.
                case 6:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                // numSelect 8: only the "8" button is highlighted, and the typed number is
                // cleared.
                case 8:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                // numSelect 10: only the "10" button is highlighted, and the typed number is
                // cleared.
                case 10:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                // numSelect 15: only the "15" button is highlighted. Values 11 to 14 have no case.
                case 15:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                // numSelect 20: only the "20" button is highlighted, and the typed number is
                // cleared.
                case 20:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.white));

                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillNumEdit.setText("");
                    break;
                // 100 is the value for the "all" button, not a count with its own button. Changing
                // this constant means changing wherever numSelect is set to it as well.
                case 100:
                    activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

                    activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
                    activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

                    // Of all the cases, only this one highlights activityDrillSelectNumAll.
                    activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                    activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.white));

                    activityDrillNumEdit.setText("");
                    break;
                // An unlisted value returns without restyling anything or clearing the field.
                // Whatever highlight was showing before stays as it was.
                default:
                    break;
            }
        } else {
            // Nothing chosen: show every number button as unselected, keeping the typed number
            activityDrillSelectNum0.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            // This is the only path that unhighlights every button without touching
            // activityDrillNumEdit. Whatever the user typed stays as the current count.
            activityDrillSelectNum0.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum1.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum1.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum2.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum2.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum4.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum4.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum6.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum6.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum8.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum8.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum10.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum10.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum15.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum15.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNum20.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNum20.setTextColor(getResources().getColor(R.color.text_show));

            activityDrillSelectNumAll.setBackground(getDrawable(R.drawable.shape_45a7ff_22_no));
            activityDrillSelectNumAll.setTextColor(getResources().getColor(R.color.text_show));
        }
    }
}
