/*
 * Collects a comment in a DialogFragment styled with a Holo DialogWhenLarge theme and passes the
 * trimmed text to a LiveCommentSendClick callback. onCreate picks the style, onCreateView inflates
 * popup_dymic_comm2, binds views in initView, wires clicks in initEvent and opens the keyboard
 * shortly after. A TextWatcher keeps the send button's look and enabled state in step with whether
 * the field is empty, and onClick either dismisses, or validates, sends and then dismisses. The
 * callback must be set before the send button is tapped.
 */
package com.alnetix.practice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.EditUtils;
import com.alnetix.practice.util.KeyboardUtils;

public class DymicCommDymicComm extends DialogFragment implements View.OnClickListener {
    private Context context;
    private LinearLayout dymic_item_popup_cancel_cl;
    private EditText popup_dymic_comm_et;
    private TextView comm_btn;
    private LiveCommentSendClick sendClick;

    public void setLiveCommentSendClick(LiveCommentSendClick sendClick) {
        this.sendClick = sendClick;
    }

    /**
     * The framework uses this no-argument constructor when it re-creates the fragment, so context
     * may be null and is filled in onCreate.
     */
    public DymicCommDymicComm() {
    }

    public DymicCommDymicComm(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TextWatcher and the Toast both need context, so it falls back to the host's.
        if (context == null) {
            context = getContext();
        }
        // 设置Dialog的样式
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not taken from a container.
        View view = inflater.inflate(R.layout.popup_dymic_comm2, null);
        // 让对话框的背景为透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
        initEvent();
        //显示键盘
        popup_dymic_comm_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(popup_dymic_comm_et);
            }
        }, 200);
        return view;
    }

    private void initEvent() {
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        comm_btn.setOnClickListener(this);
        // The field is registered too, but onClick has no case for its id, so taps on it do
        // nothing extra.
        popup_dymic_comm_et.setOnClickListener(this);
    }

    private void initView(View view) {
        dymic_item_popup_cancel_cl = (LinearLayout) view.findViewById(R.id.dymic_item_popup_cancel_cl);
        popup_dymic_comm_et = (EditText) view.findViewById(R.id.popup_dymic_comm_et);
        if (MyApp.isOpenExpression) {
            // setFilters replaces any filters the layout set; the EditUtils filter is used only
            // while MyApp.isOpenExpression is true.
            popup_dymic_comm_et.setFilters(new InputFilter[]{EditUtils.setInputFilter()});
        }
        comm_btn = (TextView) view.findViewById(R.id.comm_btn);
        popup_dymic_comm_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the raw length, not the trimmed one, so text of only spaces enables the
                // button and onClick handles that case.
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
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.comm_btn:
                // Validity is judged after trimming, e.g. input "  " has length 2 and enables the
                // button, but trims to "" and shows the toast instead of sending.
                String etString = popup_dymic_comm_et.getText().toString().trim();
                if (etString.length() <= 0) {
                    Toast.makeText(context, "还没有填写任何内容哦！" , Toast.LENGTH_SHORT).show();
                } else {
                    // hasFocus is always false; a missing callback throws here, so
                    // setLiveCommentSendClick has to come first.
                    sendClick.onSendClick(view, false, etString);
                    dismiss();
                }
                break;
        }
    }

    public interface LiveCommentSendClick {
        void onSendClick(View view, boolean hasFocus, String input_message);
    }
}
