/*
 * Builds a full-window comment entry popup from popup_dymic_comm: an edit box, a send button whose
 * style follows whether the box is empty, and a cancel area. showReveal shows it and schedules the
 * soft keyboard, the dismiss listener asks for the keyboard to be hidden again, and a tap on send
 * hands the trimmed text to the LiveCommentSendClick callback before closing. Views are found once
 * in foundPopup, which the constructor calls, so setCommDefText and showReveal work right after
 * construction.
 */
package com.alnetix.practice.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.EditUtils;
import com.alnetix.practice.util.KeyboardUtils;

public class DymicCommPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private LiveCommentSendClick sendClick;
    private View contentView;
    private TextView comm_btn;
    private ConstraintLayout emojy_cl;
    private ConstraintLayout emojy_sel_cl;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private EditText popup_dymic_comm_et;


    public DymicCommPopup(Context context, LiveCommentSendClick sendClick) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        foundPopup();
    }


    private void foundPopup() {
        contentView = View.inflate(context, R.layout.popup_dymic_comm, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        popup_dymic_comm_et = contentView.findViewById(R.id.popup_dymic_comm_et);
        // The EditUtils filter is installed only while MyApp.isOpenExpression is set; setFilters
        // replaces the whole filter array, including any filters the layout declared.
        if (MyApp.isOpenExpression) {
            popup_dymic_comm_et.setFilters(new InputFilter[]{EditUtils.setInputFilter()});
        }
        emojy_cl = contentView.findViewById(R.id.emojy_cl);
        comm_btn = contentView.findViewById(R.id.comm_btn);
        emojy_sel_cl = contentView.findViewById(R.id.emojy_sel_cl);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // ADJUST_RESIZE shrinks the popup window when the keyboard opens, so the edit box and send
        // button stay above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        comm_btn.setOnClickListener(this);
        popup_dymic_comm_et.setOnClickListener(this);
        popup_dymic_comm_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only after the text changes, so until the first edit the button keeps the
                // look and enabled state the layout gives it. Length counts spaces: typing two
                // spaces enables the button, and onClick then rejects that text after trimming.
                if (popup_dymic_comm_et.getText().length() == 0) {
                    comm_btn.setBackground(context.getResources().getDrawable(R.drawable.comm_btn_nor_bg));
                    comm_btn.setTextColor(context.getResources().getColor(R.color.col_ccc));
                    comm_btn.setEnabled(false);
                } else {
                    comm_btn.setBackground(context.getResources().getDrawable(R.drawable.shape_e21313_17));
                    comm_btn.setTextColor(context.getResources().getColor(R.color.white));
                    comm_btn.setEnabled(true);
                }
            }
        });
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Send, cancel, back key and outside touch all end in dismiss, so every close path
                // asks KeyboardUtils to hide the keyboard opened by showReveal.
                KeyboardUtils.hideKeyboard(popup_dymic_comm_et);
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comm_btn:
                // Trimming happens before both the check and the send, so whitespace-only input
                // shows the toast and the callback never sees leading or trailing spaces.
                String details_et_content = popup_dymic_comm_et.getText().toString().trim();
                if (details_et_content.length() > 0) {
                    // nimingFlag is always false from this popup; dismiss follows the callback, so
                    // the callback runs while the popup is still showing.
                    sendClick.onSendClick(view, false, details_et_content);
                    dismiss();
                } else {
                    Toast.makeText(context, "还没有填写任何内容哦！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.popup_dymic_comm_et:
                // Tapping the edit box while emojy_sel_cl is visible hides that panel and brings
                // the keyboard back; if the panel is already gone the tap does nothing here.
                if (emojy_sel_cl.getVisibility() == View.VISIBLE) {
                    emojy_sel_cl.setVisibility(View.GONE);
                    KeyboardUtils.showKeyboard(popup_dymic_comm_et);
                }
                break;
            default:
                break;
        }

    }


    public interface LiveCommentSendClick {
        void onSendClick(View v, boolean nimingFlag, String content);
    }

    public void setCommDefText(String comment) {
        popup_dymic_comm_et.setHint(comment);
    }

    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // The keyboard request is queued 200 ms ahead and before showAtLocation, so it runs
            // after the popup window exists and the edit box can take focus.
            popup_dymic_comm_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showKeyboard(popup_dymic_comm_et);
                }
            }, 200);

            this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        }
    }

}
