/*
 * Connects GameIncidentArticle's seven view fields, including the RoundImageView for the picture,
 * to the views under a root view, and nulls them again on unbind. init and showArticle work only
 * on the views assigned here.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.RoundImageView;

public class GameIncidentArticle_ViewBinding implements Unbinder {
    private GameIncidentArticle target;

    /**
     * Roots the lookups at the decor view of the dialog's window, so setContentView must have run
     * first.
     */
    public GameIncidentArticle_ViewBinding(GameIncidentArticle target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, naming the quoted field, when its id is absent under source or
     * the view has another type, so a layout change shows up here.
     */
    public GameIncidentArticle_ViewBinding(GameIncidentArticle target, View source) {
        this.target = target;

        target.gameIncidentArticleTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_article_title, "field 'gameIncidentArticleTitle'", TextView.class);
        target.gameIncidentArticleName = Utils.findRequiredViewAsType(source, R.id.game_incident_article_name, "field 'gameIncidentArticleName'", TextView.class);
        target.gameIncidentArticleRemark = Utils.findRequiredViewAsType(source, R.id.game_incident_article_remark, "field 'gameIncidentArticleRemark'", TextView.class);
        target.gameIncidentArticleGoumai = Utils.findRequiredViewAsType(source, R.id.game_incident_article_goumai, "field 'gameIncidentArticleGoumai'", ImageView.class);
        target.gameIncidentArticleFangqi = Utils.findRequiredViewAsType(source, R.id.game_incident_article_fangqi, "field 'gameIncidentArticleFangqi'", ImageView.class);
        target.gameIncidentArticleImg = Utils.findRequiredViewAsType(source, R.id.game_incident_article_img, "field 'gameIncidentArticleImg'", RoundImageView.class);
        target.gameIncidentArticle = Utils.findRequiredViewAsType(source, R.id.game_incident_article, "field 'gameIncidentArticle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes a repeated unbind throw IllegalStateException.
        // The listener field is not touched.
        GameIncidentArticle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameIncidentArticleTitle = null;
        target.gameIncidentArticleName = null;
        target.gameIncidentArticleRemark = null;
        target.gameIncidentArticleGoumai = null;
        target.gameIncidentArticleFangqi = null;
        target.gameIncidentArticleImg = null;
        target.gameIncidentArticle = null;
    }
}
