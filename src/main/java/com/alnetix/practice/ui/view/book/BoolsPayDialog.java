/*
 * Bottom payment dialog whose layout id comes from the caller. It shows a title, a price and the
 * user's balance, with a charge area and a pay button that both report back through one listener.
 * onCreate inflates the layout and binds the views, so showData must run after the dialog has been
 * shown, because the bound fields are null before that. The listener from setOnCheckClickListener
 * receives type 1 for the charge area and 2 for the pay button.
 */
package com.alnetix.practice.ui.view.book;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;

public class BoolsPayDialog extends Dialog {

    @BindView(R.id.tv_charge_num)
    TextView tvChargeNum;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.con_charge)
    ConstraintLayout conCharge;
    @BindView(R.id.tv_pay_tips)
    TextView tvPayTips;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.con_dialog)
    ConstraintLayout conDialog;
    private Context context;
    private OnAddOnClickListener onAddOnClickListener;
    @BindView(R.id.iv_pop_close)
    ImageView ivPopClose;
    @BindView(R.id.til_tv)
    TextView tilTv;
    @BindView(R.id.line)
    View line;
    private int layout;

    /**
     * layout is only stored here; it is inflated in onCreate, which runs on the first show.
     */
    public BoolsPayDialog(Context context, int layout) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        ButterKnife.bind(this);
        // Unlike the two sheets in this package, this dialog closes when the user touches outside
        // it.
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.ShareAnimation);
        lp = this.getWindow().getAttributes();
        //得到屏幕的宽高
        WindowManager m = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        Display d = m.getDefaultDisplay();
        // percentage scales the screen width: at 1.0, a 1080 px wide display gives lp.width 1080,
        // the full width.
        Double percentage = 1.0;//设置宽度百分比
        lp.width = (int) (d.getWidth() * percentage);
        getWindow().setAttributes(lp);
    }

    public void showData(String titleStr, String needdozi, String haveDozi) {
        tilTv.setText(titleStr);
        // needdozi and haveDozi are shown as given, each followed by the 知识点 unit. For example,
        // "30" and "100" give 30知识点 and 我的余额：100知识点.
        tvChargeNum.setText(needdozi + "知识点");
        tvYue.setText("我的余额：" + haveDozi + "知识点");

        ivPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        conCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 1 tells the listener that the charge area was tapped; the dialog stays
                // open.
                onAddOnClickListener.onAddClick(1);
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onAddOnClickListener.onAddClick(2);
            }
        });
    }


    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    public void setOnCheckClickListener(OnAddOnClickListener onCheckClickListener) {
        this.onAddOnClickListener = onCheckClickListener;
    }


    public interface OnAddOnClickListener {
        void onAddClick(int type);
    }
}
