/*
 * A confirmation dialog for an amount of money. `loansShow` writes the money as a negative,
 * comma-grouped price in parentheses. The image `gameLoansShowQueren` sends 1 and
 * `gameLoansShowFanhui` sends 2 to the listener set through `setOnClickClickListener`. Views come
 * from the game_loans_show layout and are bound in `onCreate`, so `loansShow` works only after
 * creation, and the listener must be set before any tap.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentLoans extends Dialog {
    @BindView(R.id.game_loans_show_price)
    TextView gameLoansShowPrice;
    @BindView(R.id.game_loans_show_queren)
    ImageView gameLoansShowQueren;
    @BindView(R.id.game_loans_show_fanhui)
    ImageView gameLoansShowFanhui;
    @BindView(R.id.game_loans_show)
    RelativeLayout gameLoansShow;

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentLoans(Context context) {
        super(context);
    }

    public GameIncidentLoans(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentLoans(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_loans_show);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Giving the root a null listener still makes it clickable, so taps on its empty area are
        // absorbed by the root and trigger nothing.
        gameLoansShow.setOnClickListener(null);
        gameLoansShowQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameLoansShowFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * The minus sign is added here, so pass the amount as a positive number. For example, 5000
     * becomes "(-￥" + `addComma("5000")` + ")", while a negative input would show two minus signs.
     */
    public void loansShow(int money) {
        gameLoansShowPrice.setText("(-￥" + GameDataUtils.addComma(money + "") + ")");
    }

    /**
     * `type` is 1 for `gameLoansShowQueren` and 2 for `gameLoansShowFanhui`.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }
}
