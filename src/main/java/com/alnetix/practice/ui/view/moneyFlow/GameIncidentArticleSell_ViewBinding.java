/*
 * Connects GameIncidentArticleSell's four view fields to the views under a root view and clears
 * them on unbind. Lookups check both id and type, so a missing or mistyped view fails at bind time
 * rather than later in init.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class GameIncidentArticleSell_ViewBinding implements Unbinder {
    private GameIncidentArticleSell target;

    /**
     * Roots the lookups at the dialog window's decor view, which holds the content only after
     * setContentView.
     */
    public GameIncidentArticleSell_ViewBinding(GameIncidentArticleSell target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds the RecyclerView that init configures and the two image buttons whose handlers init
     * installs.
     */
    public GameIncidentArticleSell_ViewBinding(GameIncidentArticleSell target, View source) {
        this.target = target;

        target.gameIncidentHouseSellRecycle = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_recycle, "field 'gameIncidentHouseSellRecycle'", RecyclerView.class);
        target.gameIncidentHouseSellQueren = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_queren, "field 'gameIncidentHouseSellQueren'", ImageView.class);
        target.gameIncidentHouseSellFanhui = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell_fanhui, "field 'gameIncidentHouseSellFanhui'", ImageView.class);
        target.gameIncidentHouseSell = Utils.findRequiredViewAsType(source, R.id.game_incident_house_sell, "field 'gameIncidentHouseSell'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GameIncidentArticleSell target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, the confirm handler and showArticleSell must not run.
        target.gameIncidentHouseSellRecycle = null;
        target.gameIncidentHouseSellQueren = null;
        target.gameIncidentHouseSellFanhui = null;
        target.gameIncidentHouseSell = null;
    }
}
