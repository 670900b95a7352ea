/*
 * Lets the player pick a quantity of an investment article in a non-dimming dialog and hands the
 * choice back through OnClickOnClickListener. After show() runs onCreate and binds the views,
 * showArticleBuy stores the ArticleDto and sets the title and unit price. The minus and plus
 * buttons and typed text all write the shared selectNum field and the edit box. The confirm button
 * sends (1, selectNum). Plus and typed text keep a type 2 count at 3 or below, and a typed
 * negative is reset to 0.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.ArticleDto;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentArticleBuy extends Dialog implements View.OnClickListener {
    @BindView(R.id.game_incident_article_buy_fanhui)
    ImageView gameIncidentArticleBuyFanhui;
    @BindView(R.id.game_incident_article_buy_queren)
    ImageView gameIncidentArticleBuyQueren;
    @BindView(R.id.game_incident_article_buy_price)
    TextView gameIncidentArticleBuyPrice;
    @BindView(R.id.game_incident_article_buy_jia)
    LinearLayout gameIncidentArticleBuyJia;
    @BindView(R.id.game_incident_article_buy_jia_text)
    TextView gameIncidentArticleBuyJiaText;
    @BindView(R.id.game_incident_article_buy_edit)
    EditText gameIncidentArticleBuyEdit;
    @BindView(R.id.game_incident_article_buy_jian)
    LinearLayout gameIncidentArticleBuyJian;
    @BindView(R.id.game_incident_article_buy_jian_text)
    TextView gameIncidentArticleBuyJianText;
    @BindView(R.id.game_incident_article_buy_title)
    TextView gameIncidentArticleBuyTitle;
    @BindView(R.id.game_incident_article_buy)
    RelativeLayout gameIncidentArticleBuy;
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * The count sent on confirm. It starts at 0, and showArticleBuy does not reset it, so a reused
     * dialog starts from the previous count.
     */
    private int selectNum = 0;
    /**
     * Set by showArticleBuy. The plus button reads its type without a null check, so
     * showArticleBuy must run before plus is tapped.
     */
    private ArticleDto articleDto;


    public GameIncidentArticleBuy(Context context) {
        super(context);
    }

    public GameIncidentArticleBuy(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentArticleBuy(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Handles the minus and plus layouts. Each step writes the new count into the edit box, which
     * fires afterTextChanged; that reparses the same number and leaves selectNum unchanged. Minus
     * stops at 0, and plus has no upper bound except for type 2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.game_incident_article_buy_jian:
                if (selectNum > 0) {
                    selectNum--;
                    gameIncidentArticleBuyEdit.setText("" + selectNum);
                }
                break;
            case R.id.game_incident_article_buy_jia:
                // type 2 (stamps) is capped at 3
                if (articleDto.getType() == 2) {
                    if (selectNum < 3) {
                        selectNum++;
                        gameIncidentArticleBuyEdit.setText("" + selectNum);
                    }
                } else {
                    selectNum++;
                    gameIncidentArticleBuyEdit.setText("" + selectNum);
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Runs on the first show(), so showArticleBuy, which writes into bound views, must be called
     * after it. Layout, binding and init run in that order because each step needs the one before
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_article_buy);
        ButterKnife.bind(this);
        Window dialogWindow;
        WindowManager.LayoutParams lp;
        dialogWindow = this.getWindow(); // get window of dialog
        lp = dialogWindow.getAttributes(); // get current layout parameters of the window
        // 32 = FLAG_NOT_TOUCH_MODAL: touches outside the dialog reach the windows behind it
        lp.flags = 32;
        dialogWindow.setAttributes(lp);
        dialogWindow.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        // Confirm reports 1 with the current count, and back reports 2 with 0. Both read the
        // listener at tap time.
        gameIncidentArticleBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1, selectNum);
            }
        });
        gameIncidentArticleBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
        gameIncidentArticleBuyJian.setOnClickListener(this);
        gameIncidentArticleBuyJia.setOnClickListener(this);
        gameIncidentArticleBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text returns without touching selectNum, so clearing the box keeps the
                // last parsed count. Text that Integer.parseInt rejects, such as a lone "-" or a
                // value past the int range, also keeps it.
                String shuliang = s.toString();
                if (!TextUtils.isEmpty(shuliang)) {
                    try {
                        selectNum = Integer.parseInt(shuliang);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Writing "0" or "3" back re-enters this method once; the reparsed value
                    // passes both checks, so it stops there. Example: typing 7 for type 2 sets
                    // selectNum to 3 and writes "3", and the second pass changes nothing.
                    if (selectNum < 0) {
                        selectNum = 0;
                        gameIncidentArticleBuyEdit.setText("0");
                    } else if (articleDto != null && articleDto.getType() == 2 && selectNum > 3) {
                        // type 2 (stamps) is capped at 3, as with the plus button
                        selectNum = 3;
                        gameIncidentArticleBuyEdit.setText("3");
                    }

                }
            }
        });
    }

    /**
     * Needs the views bound by onCreate. Type 1, 2 or 3 selects the title and the unit that
     * follows GameDataUtils.addComma of the price. Any other type leaves both text views as they
     * were but still stores the DTO.
     */
    public void showArticleBuy(ArticleDto articleDto) {
        this.articleDto = articleDto;
        if (articleDto.getType() == 1) {
            gameIncidentArticleBuyTitle.setText("黄金投资");
            gameIncidentArticleBuyPrice.setText("价格 " + GameDataUtils.addComma(articleDto.getPrice() + "") + "/根");
        } else if (articleDto.getType() == 2) {
            gameIncidentArticleBuyTitle.setText("邮票投资");
            gameIncidentArticleBuyPrice.setText("价格 " + GameDataUtils.addComma(articleDto.getPrice() + "") + "/套");
        } else if (articleDto.getType() == 3) {
            gameIncidentArticleBuyTitle.setText("古董投资");
            gameIncidentArticleBuyPrice.setText("价格 " + GameDataUtils.addComma(articleDto.getPrice() + "") + "/件");
        }
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type, int selectNum);
    }
}
