/*
 * Lets the player choose how many units of an investment item to buy, through a text field and
 * minus and plus buttons that share one count. selectNum holds that count: the text watcher parses
 * typed input into it, the buttons step it and write it back to the field, and the confirm button
 * reports it. showArticleBuy has to run before the plus button is used, because the plus step
 * reads the item's type to apply a cap. Confirm and back are only reported to the listener; the
 * popup never dismisses itself.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.ArticleDto;
import com.alnetix.practice.ui.view.popup.MyPop;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentArticleBuyPop extends MyPop implements View.OnClickListener {

    private Context context;
    private View contentView;
    private TextView gameIncidentArticleBuyTitle;
    private TextView gameIncidentArticleBuyJianText;
    private LinearLayout gameIncidentArticleBuyJian;
    private EditText gameIncidentArticleBuyEdit;
    private TextView gameIncidentArticleBuyJiaText;
    private LinearLayout gameIncidentArticleBuyJia;
    private TextView gameIncidentArticleBuyPrice;
    private ImageView gameIncidentArticleBuyQueren;
    private ImageView gameIncidentArticleBuyFanhui;
    private RelativeLayout gameIncidentArticleBuy;
    /**
     * The count reported on confirm. The watcher keeps it between 0 and 10000 whenever the field
     * holds a number.
     */
    private long selectNum = 0;
    private ArticleDto articleDto;

    /**
     * type 1 is confirm, carrying selectNum; type 2 is back, always with 0.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type, long num);
    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentArticleBuyPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {

        contentView = View.inflate(context, R.layout.game_incident_article_buy, null);
        setContentView(contentView);

        gameIncidentArticleBuyTitle = (TextView) contentView.findViewById(R.id.game_incident_article_buy_title);
        gameIncidentArticleBuyJianText = (TextView) contentView.findViewById(R.id.game_incident_article_buy_jian_text);
        gameIncidentArticleBuyJian = (LinearLayout) contentView.findViewById(R.id.game_incident_article_buy_jian);
        gameIncidentArticleBuyEdit = (EditText) contentView.findViewById(R.id.game_incident_article_buy_edit);
        gameIncidentArticleBuyJiaText = (TextView) contentView.findViewById(R.id.game_incident_article_buy_jia_text);
        gameIncidentArticleBuyJia = (LinearLayout) contentView.findViewById(R.id.game_incident_article_buy_jia);
        gameIncidentArticleBuyPrice = (TextView) contentView.findViewById(R.id.game_incident_article_buy_price);
        gameIncidentArticleBuyQueren = (ImageView) contentView.findViewById(R.id.game_incident_article_buy_queren);
        gameIncidentArticleBuyFanhui = (ImageView) contentView.findViewById(R.id.game_incident_article_buy_fanhui);
        gameIncidentArticleBuy = (RelativeLayout) contentView.findViewById(R.id.game_incident_article_buy);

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
                //文本框输入改变前
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //文本框输入改变中
            }

            // Writing the clamped text back fires this watcher again, but the value is now in
            // range, so the second pass changes nothing and stops.
            @Override
            public void afterTextChanged(Editable s) {
                //文本框输入改变后
                String str = s.toString();
                // Empty text leaves selectNum unchanged, so showArticleBuy resets the count itself.
                if (!TextUtils.isEmpty(str)) {
                    // Text that does not parse leaves the previous count in place. That covers a
                    // lone minus sign and numbers beyond the range of a long.
                    try {
                        selectNum = Long.parseLong(str);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Typing 12345 gives 10000, and typing -5 gives 0; each also rewrites the
                    // field to match.
                    if (selectNum > 10000) {
                        selectNum = 10000;
                        gameIncidentArticleBuyEdit.setText("10000");
                    } else if (selectNum < 0) {
                        selectNum = 0;
                        gameIncidentArticleBuyEdit.setText("0");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Every change is written to the field, so the watcher also sees it and applies its own
        // 10000 limit.
        switch (v.getId()) {
            case R.id.game_incident_article_buy_jia:

                // For type 2 the button stops at 3, while typing can still go up to 10000 through
                // the watcher. For other types, plus at 10000 sets 10001, and the watcher clamps
                // both the count and the field back to 10000.
                if(articleDto.getType() == 2) {
                    if (selectNum < 3) {
                        selectNum++;
                        gameIncidentArticleBuyEdit.setText(selectNum + "");
                    }
                }else {
                    selectNum++;
                    gameIncidentArticleBuyEdit.setText(selectNum + "");
                }
                break;
            case R.id.game_incident_article_buy_jian:
                // Minus stops at 0, so the button never produces a negative count.
                if (selectNum > 0) {
                    selectNum--;
                    gameIncidentArticleBuyEdit.setText(selectNum + "");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Clearing the field fires the watcher with empty text, which leaves selectNum alone, so the
     * count is zeroed first.
     */
    public void showArticleBuy(ArticleDto articleDto) {

        this.articleDto = articleDto;
        selectNum = 0;
        gameIncidentArticleBuyEdit.setText("");
        // Types 1, 2 and 3 each get their own title and unit suffix on the price line. Any other
        // type leaves the title and price from the previous item.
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

    /**
     * Shown centred with no offset. The toast only appears if the content view was never inflated.
     */
    public void showReveal() {

        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }


}
