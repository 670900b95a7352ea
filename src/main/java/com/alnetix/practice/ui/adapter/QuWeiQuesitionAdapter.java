/*
 * Renders category tabs from TypeList names, with one highlighted as selected. SelectPositon
 * starts at 0, so the first tab is selected before any tap. Tapping another tab stores its
 * position and rebinds all tabs, so the old tab loses its highlight.
 */
package com.alnetix.practice.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.TypeList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuWeiQuesitionAdapter extends BaseQuickAdapter<TypeList, BaseViewHolder> {
    private List<TypeList> list;
    /**
     * Read by callers through getSelectPositon. It only changes through a tap in convert.
     */
    private int SelectPositon = 0;

    public int getSelectPositon() {
        return SelectPositon;
    }

    public QuWeiQuesitionAdapter(int layoutResId, List<TypeList> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TypeList item) {
        TextView textView = helper.getView(R.id.tv_caishang);
        textView.setText(item.getName());
        if (SelectPositon == helper.getPosition()) {
            textView.setTextColor(Color.parseColor("#FE931F"));
            textView.setBackgroundResource(R.drawable.shape_ffff_8dp);
        } else {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.shape_4dfff);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, which avoids a full
                // rebind.
                if (SelectPositon != helper.getPosition()) {
                    SelectPositon = helper.getPosition();
                    notifyDataSetChanged();
                }
            }
        });
    }
}
