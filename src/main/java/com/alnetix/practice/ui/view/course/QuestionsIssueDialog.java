/*
 * Shows a bottom dialog for a subjective question in one of two modes. In ask mode, set by
 * setName, the user types an answer, can toggle an open flag with an image, and submits it. In
 * result mode, set by setResult, an earlier answer and its time are shown read-only. onCreate
 * finds the views, so setName and setResult work only after the dialog has been created, for
 * example by show(). Submitting passes type 2, the typed text and the current open flag to the
 * listener set through setBtnOkClick.
 */
package com.alnetix.practice.ui.view.course;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;

public class QuestionsIssueDialog extends Dialog {
    private Context context;
    private int layout;
    private ImageView openImg;
    private TextView issue;
    private TextView name;
    private EditText editText;
    private TextView createTime;

    private OnBtnPayOnClickListener onBtnPayOnClickListener;
    /**
     * Starts true, and each tap on openImg flips it. Its current value goes out with every
     * submission.
     */
    private boolean isOpen = true;

    public QuestionsIssueDialog(Context context, int layout) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layout = layout;
    }

    public void setBtnOkClick(OnBtnPayOnClickListener onBtnPayOnClickListener) {
        this.onBtnPayOnClickListener = onBtnPayOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout passed in must contain the five view ids looked up below, because the
        // listeners are attached to them without null checks.
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setWindowAnimations(R.style.ShareAnimation); // 添加弹窗滑动效果

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // This gives full display width, as in the other bottom dialogs: a 1080-pixel display
        // gives 1080.
        lp.width = (int) (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 1.0);
        getWindow().setAttributes(lp);


        // The cancel handler is attached only when the layout has a cancel view.
        if (findViewById(R.id.cancel) != null) {
            findViewById(R.id.cancel)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
        }

        name = (TextView) findViewById(R.id.dialog_questions_subjectivity_topic);
        editText = (EditText) findViewById(R.id.et_dialog_questions_subjectivity_issue);
        issue = (TextView) findViewById(R.id.bt_dialog_questions_subjectivity);
        openImg = (ImageView) findViewById(R.id.tv_dialog_questions_subjectivity_open);
        createTime = (TextView) findViewById(R.id.tv_dialog_questions_subjectivity_time);

        // Swaps the image to match the new state, so repeated taps alternate between issue_open
        // and issue_close.
        openImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen) {
                    openImg.setImageResource(R.mipmap.issue_open);
                    isOpen = false;
                } else {
                    openImg.setImageResource(R.mipmap.issue_close);
                    isOpen = true;
                }
            }
        });

        // Reads the text at the moment of the tap. The type argument is always 2 here, and the
        // listener must already be set.
        issue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                onBtnPayOnClickListener.onBtnPayClick(2, content, isOpen);
            }
        });
    }

    /**
     * Returns the dialog to editable ask mode. It clears any earlier answer text, shows the submit
     * and toggle views, and hides the time without freeing its space.
     */
    public void setName(String names) {
        name.setText(names);
        issue.setVisibility(View.VISIBLE);
        openImg.setVisibility(View.VISIBLE);
        createTime.setVisibility(View.INVISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setEnabled(true);
        editText.setText("");
    }

    /**
     * Switches to read-only mode. The answer and time are filled in, submit and toggle are removed
     * from the layout, and the text field is disabled.
     */
    public void setResult(String names, String answer, String answerTime) {
        name.setText(names);
        editText.setText(answer);
        createTime.setText(answerTime);
        issue.setVisibility(View.GONE);
        openImg.setVisibility(View.GONE);
        createTime.setVisibility(View.VISIBLE);
        editText.setFocusable(false);
        editText.setEnabled(false);
    }

    public interface OnBtnPayOnClickListener {
        void onBtnPayClick(int type, String string, boolean open);
    }

}
