/*
 * Binds a list of event-type integers to cells through BaseQuickAdapter, whose convert fills each
 * visible cell with an icon and a label.
 */
package com.alnetix.practice.ui.adapter.moneyFlow;

import android.view.View;
import android.widget.ImageView;

import com.alnetix.practice.R;
import com.alnetix.practice.util.GameDataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameIncident2Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Labels come from a separate list indexed by adapter position, so it needs at least as many
     * entries as the data list.
     */
    private List<String> strList = GameDataUtils.getGameString();

    public GameIncident2Adapter(List<Integer> list) {
        super(R.layout.adapter_game_incident_item, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Integer item) {
        ImageView imageView = helper.getView(R.id.adapter_game_incident_item_img);

        // -1 hides the icon with INVISIBLE rather than GONE, so the cell keeps its space; any
        // other value is mapped to a drawable by GameDataUtils.
        if (item == -1) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(GameDataUtils.getGameIncidentImgByType(item));
        }

        //设置文字
        helper.setText(R.id.adapter_game_incident_item_text,strList.get(helper.getAdapterPosition()));

    }
}
