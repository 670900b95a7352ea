/*
 * Shows a bottom payment dialog for opening a VIP membership. The user picks one of two payment
 * rows, and the pay button reports that choice to the listener as a boolean. setPice writes the
 * price into three text views and setDiscount writes the discount. Both use views found in
 * onCreate, so they must run after the dialog has been created.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;

import java.math.BigDecimal;

public class VipPayDialog extends Dialog {
    private Context context;
    private int layout;
    private OnBtnPayOnClickListener onBtnPayOnClickListener;
    /**
     * True means the vx row is chosen and false the zfb row. It starts true, so paying without
     * touching either row reports true.
     */
    private boolean isWx = true;
    private TextView title;
    private TextView vipPrice;
    private TextView realPrice;
    private TextView discount;
    private ImageView ivPayWx;
    private ImageView ivPayZfb;


    public VipPayDialog(Context context, int layout) {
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
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setWindowAnimations(R.style.ShareAnimation); // 添加弹窗滑动效果

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is the display width in pixels; for example, 1080 on a 1080-pixel display.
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

        title = findViewById(R.id.dialog_vip_pay_title);
        vipPrice = findViewById(R.id.dialog_vip_pay_price);
        realPrice = findViewById(R.id.tv_dialog_vip_pay);
        discount = findViewById(R.id.tv_dialog_vip_pay_discount);
        ivPayWx = findViewById(R.id.iv_dialog_vip_pay_vx);
        ivPayZfb = findViewById(R.id.iv_dialog_vip_pay_zfb);

        // Each row marks its own image as selected and the other as unselected, so exactly one is
        // shown chosen. It also updates isWx to match.
        findViewById(R.id.ll_dialog_vip_pay_vx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivPayWx.setImageResource(R.mipmap.select_pay_type_yes);
                ivPayZfb.setImageResource(R.mipmap.select_pay_type_no);
                isWx = true;
            }
        });

        findViewById(R.id.ll_dialog_vip_pay_zfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivPayWx.setImageResource(R.mipmap.select_pay_type_no);
                ivPayZfb.setImageResource(R.mipmap.select_pay_type_yes);
                isWx = false;
            }
        });

        // The pay button is the same view as realPrice, so its label is the "实付" price line
        // written by setPice. The listener must be set through setBtnOkClick before a tap.
        findViewById(R.id.tv_dialog_vip_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnPayOnClickListener.onBtnPayClick(isWx);
            }
        });
    }

    public void setDiscount(BigDecimal price) {
        // BigDecimal.toString keeps the scale, so 12.50 shows as "-12.50元".
        discount.setText("-" + price.toString() + "元");
    }

    public void setPice(BigDecimal price) {
        // The same price fills all three texts. For example, 98 gives "￥98/年开通VIP即享折扣购买", "98元"
        // and "实付：98元  立即开通".
        title.setText("￥" + price.toString() + "/年开通VIP即享折扣购买");
        vipPrice.setText(price.toString() + "元");
        realPrice.setText("实付：" + price.toString() + "元  立即开通");
    }

    public interface OnBtnPayOnClickListener {
        void onBtnPayClick(boolean isWx);
    }

}
