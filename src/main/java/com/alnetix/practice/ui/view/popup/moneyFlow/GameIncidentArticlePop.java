/*
 * Shows an investment opportunity card for one item, with buy and give-up buttons that report 1 or
 * 2 to a listener supplied by the caller. showArticle fills the card from the item's type, name,
 * price and description before it is shown. The card never dismisses itself, so the caller acts on
 * the reported choice, for example by opening the purchase popup or closing this one.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.ArticleDto;
import com.alnetix.practice.ui.view.RoundImageView;
import com.alnetix.practice.util.GameDataUtils;

public class GameIncidentArticlePop extends PopupWindow {

    private Context context;
    private View contentView;
    private TextView gameIncidentArticleTitle;
    private TextView gameIncidentArticleName;
    private TextView gameIncidentArticleRemark;
    private ImageView gameIncidentArticleGoumai;
    private ImageView gameIncidentArticleFangqi;
    private RelativeLayout gameIncidentArticle;
    private RoundImageView gameIncidentArticleImg;

    /**
     * 1 means the buy button was tapped and 2 the give-up button. Neither tap dismisses the popup.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * The click handlers call the listener directly, so it must be set before the buttons can be
     * tapped.
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentArticlePop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {

        contentView = View.inflate(context, R.layout.game_incident_article, null);
        setContentView(contentView);

        gameIncidentArticleTitle = (TextView) contentView.findViewById(R.id.game_incident_article_title);
        gameIncidentArticleName = (TextView) contentView.findViewById(R.id.game_incident_article_name);
        gameIncidentArticleRemark = (TextView) contentView.findViewById(R.id.game_incident_article_remark);
        gameIncidentArticleGoumai = (ImageView) contentView.findViewById(R.id.game_incident_article_goumai);
        gameIncidentArticleFangqi = (ImageView) contentView.findViewById(R.id.game_incident_article_fangqi);
        gameIncidentArticleImg = (RoundImageView) contentView.findViewById(R.id.game_incident_article_img);
        gameIncidentArticle = (RelativeLayout) contentView.findViewById(R.id.game_incident_article);

        gameIncidentArticleGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1);
            }
        });

        gameIncidentArticleFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * Item types 1, 2 and 3 each select a title and one of three images. Any other type keeps the
     * title and image from the last item shown.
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
        // The unit suffix follows the same three types; for any other type it stays empty, so the
        // name line ends in a bare slash.
        String danwei = "";
        if(articleDto.getType() == 1){
            danwei = "根";
        }else if(articleDto.getType() == 2){
            danwei = "套";
        }else if(articleDto.getType() == 3){
            danwei = "件";
        }
        // The line reads name, currency sign, then the price passed through
        // GameDataUtils.addComma, a slash and the unit.
        gameIncidentArticleName.setText(articleDto.getName() + " ￥" + GameDataUtils.addComma(articleDto.getPrice() + "") + "/" + danwei);
        gameIncidentArticleRemark.setText(articleDto.getDepict());
    }

    /**
     * Shows the card centred with no offset. The toast branch covers a content view that was never
     * inflated.
     */
    public void showReveal() {

        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

}
