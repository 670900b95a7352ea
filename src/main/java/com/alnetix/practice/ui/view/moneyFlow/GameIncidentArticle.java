/*
 * Shows one investment article in a non-dimming dialog and reports which of its two image buttons
 * was tapped. The caller builds the dialog, sets an OnClickOnClickListener, and calls show() so
 * that onCreate inflates the layout and binds the views. It then calls showArticle to fill in the
 * title, picture, name line and description. The listener is read at tap time and receives 1 or 2;
 * nothing in this class dismisses the dialog.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.ArticleDto;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentArticle extends Dialog {
    @BindView(R.id.game_incident_article_fangqi)
    ImageView gameIncidentArticleFangqi;
    @BindView(R.id.game_incident_article_goumai)
    ImageView gameIncidentArticleGoumai;
    @BindView(R.id.game_incident_article_remark)
    TextView gameIncidentArticleRemark;
    @BindView(R.id.game_incident_article_name)
    TextView gameIncidentArticleName;
    @BindView(R.id.game_incident_article_title)
    TextView gameIncidentArticleTitle;
    @BindView(R.id.game_incident_article_img)
    RoundImageView gameIncidentArticleImg;
    @BindView(R.id.game_incident_article)
    RelativeLayout gameIncidentArticle;
    /**
     * Set through setOnClickClickListener. Both button handlers call it without a check, so it
     * must be set before either button is tapped.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentArticle(Context context) {
        super(context);
    }

    public GameIncidentArticle(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentArticle(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Runs on the first show(), and the views are null until then, so showArticle must be called
     * after show(). setContentView comes before ButterKnife.bind, which looks the views up by id,
     * and init comes after it because it uses the bound buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_article);
        ButterKnife.bind(this);
        Window dialogWindow;
        WindowManager.LayoutParams lp;
        dialogWindow = this.getWindow(); // get window of dialog
        // The flags value set below is assigned, so it replaces whatever flags lp held rather than
        // adding to them.
        lp = dialogWindow.getAttributes(); // get current layout parameters of the window
        // 32 = FLAG_NOT_TOUCH_MODAL: touches outside the dialog reach the windows behind it
        lp.flags = 32;
        dialogWindow.setAttributes(lp);
        // A dim amount of 0 leaves the screen behind the dialog unshaded.
        dialogWindow.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        init();
    }


    private void init() {
        // The view bound to game_incident_article_goumai reports 1, and the one bound to
        // game_incident_article_fangqi reports 2.
        gameIncidentArticleGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentArticleFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * Type 1, 2 or 3 picks the title text, picture and unit word. For any other type the title and
     * picture keep what they showed before and the unit stays empty. Example: type 3 with price
     * 5000 gives name + " ￥" + GameDataUtils.addComma("5000") + "/件".
     */
    public void showArticle(ArticleDto articleDto) {
        if (articleDto.getType() == 1) {
            gameIncidentArticleTitle.setText("黄金投资");
            gameIncidentArticleImg.setImageResource(R.mipmap.incident_arcitle_01);
        } else if (articleDto.getType() == 2) {
            gameIncidentArticleTitle.setText("邮票投资");
            gameIncidentArticleImg.setImageResource(R.mipmap.incident_arcitle_02);
        } else if (articleDto.getType() == 3) {
            gameIncidentArticleTitle.setText("古董投资");
            gameIncidentArticleImg.setImageResource(R.mipmap.incident_arcitle_03);
        }
        String danWei = "";
        if (articleDto.getType() == 1) {
            danWei = "根";
        } else if (articleDto.getType() == 2) {
            danWei = "套";
        } else if (articleDto.getType() == 3) {
            danWei = "件";
        }
        gameIncidentArticleName.setText(articleDto.getName() + " ￥" + GameDataUtils.addComma(articleDto.getPrice() + "") + "/" + danWei);
        gameIncidentArticleRemark.setText(articleDto.getDepict());
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }
}
