/*
 * Connects GameIncidentArticleBuy's package-private view fields to the views in its content and
 * clears them again. The constructors look up each view by id under a root view and assign it
 * straight into the dialog's fields, which is why those fields cannot be private. unbind nulls
 * every one of them and may run only once.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentArticleBuy_ViewBinding implements Unbinder {
    private GameIncidentArticleBuy target;

    /**
     * Uses the dialog window's decor view as the root, so the dialog's content view must already
     * be set or the lookups find nothing.
     */
    public GameIncidentArticleBuy_ViewBinding(GameIncidentArticleBuy target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing under source or the view is not of the given class,
     * and the quoted field name appears in that error. The assignments are independent of each
     * other, so their order has no effect.
     */
    public GameIncidentArticleBuy_ViewBinding(GameIncidentArticleBuy target, View source) {
        this.target = target;

        target.gameIncidentArticleBuyTitle = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_title, "field 'gameIncidentArticleBuyTitle'", TextView.class);
        target.gameIncidentArticleBuyJianText = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_jian_text, "field 'gameIncidentArticleBuyJianText'", TextView.class);
        target.gameIncidentArticleBuyJian = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_jian, "field 'gameIncidentArticleBuyJian'", LinearLayout.class);
        target.gameIncidentArticleBuyEdit = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_edit, "field 'gameIncidentArticleBuyEdit'", EditText.class);
        target.gameIncidentArticleBuyJiaText = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_jia_text, "field 'gameIncidentArticleBuyJiaText'", TextView.class);
        target.gameIncidentArticleBuyJia = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_jia, "field 'gameIncidentArticleBuyJia'", LinearLayout.class);
        target.gameIncidentArticleBuyPrice = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_price, "field 'gameIncidentArticleBuyPrice'", TextView.class);
        target.gameIncidentArticleBuyQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_queren, "field 'gameIncidentArticleBuyQueren'", ImageView.class);
        target.gameIncidentArticleBuyFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy_fanhui, "field 'gameIncidentArticleBuyFanhui'", ImageView.class);
        target.gameIncidentArticleBuy = Utils.findRequiredViewAsType(source, R.id.game_incident_article_buy, "field 'gameIncidentArticleBuy'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // nulling the fields again.
        GameIncidentArticleBuy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bound views are cleared; the dialog's listener, selectNum and articleDto are
        // left as they are.
        target.gameIncidentArticleBuyTitle = null;
        target.gameIncidentArticleBuyJianText = null;
        target.gameIncidentArticleBuyJian = null;
        target.gameIncidentArticleBuyEdit = null;
        target.gameIncidentArticleBuyJiaText = null;
        target.gameIncidentArticleBuyJia = null;
        target.gameIncidentArticleBuyPrice = null;
        target.gameIncidentArticleBuyQueren = null;
        target.gameIncidentArticleBuyFanhui = null;
        target.gameIncidentArticleBuy = null;
    }
}
