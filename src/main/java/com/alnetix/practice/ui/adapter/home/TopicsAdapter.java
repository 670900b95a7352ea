/*
 * Shows a list of category tags as chips in the shared adapter_search_tag layout, using its
 * tv_tags view and hiding tv_topic_tags. Each chip gets the highlight background and text color
 * when its adapter position equals the stored selection, and the grey style otherwise. A last item
 * whose id is "-1" is drawn as a borderless highlighted entry with the iv_zk icon shown.
 */
package com.alnetix.practice.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.LiCaiCategoryListAllBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopicsAdapter extends BaseQuickAdapter<LiCaiCategoryListAllBean.ChildListBean, BaseViewHolder> {


    /**
     * Adapter position of the highlighted chip; it starts at 0, so the first chip is highlighted
     * before any selection, and a value matching no row (such as -1) highlights none.
     */
    private int SelecTtion = 0;

    public TopicsAdapter(List<LiCaiCategoryListAllBean.ChildListBean> data) {
        super(R.layout.adapter_search_tag, data);

    }

    public int getSelecTtion() {
        return SelecTtion;
    }

    /**
     * Stores the index without calling notifyDataSetChanged, so the caller must refresh the list
     * before the change shows.
     */
    public void setSelecTtion(int selecTtion) {
        SelecTtion = selecTtion;

    }

    @Override
    protected void convert(BaseViewHolder helper, LiCaiCategoryListAllBean.ChildListBean item) {
        helper.getView(R.id.tv_tags).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_topic_tags).setVisibility(View.GONE);
        TextView tag = helper.getView(R.id.tv_tags);
        ImageView iv_zk = helper.getView(R.id.iv_zk);


        // Compared with SelecTtion below; for example, with SelecTtion 2 the third chip gets the
        // highlight style.
        int position = helper.getAdapterPosition();
        tag.setText(item.getName());
        if (SelecTtion == position) {
            tag.setBackgroundResource(R.drawable.shape_ffba44_1dp);
            tag.setTextColor(Color.parseColor("#FFBA44"));
        } else {
            tag.setBackgroundResource(R.drawable.shape_ccc_76);
            tag.setTextColor(Color.parseColor("#999999"));
        }

        // The last item with id "-1" acts as the expand entry
        if(position==getData().size()-1&&"-1".equals(item.getId())){
            // Clearing the background overrides the selection style set above, so this check must
            // run after it.
            tag.setBackground(null);
            tag.setTextColor(Color.parseColor("#FFBA44"));
            iv_zk.setVisibility(View.VISIBLE);
        }else{
            iv_zk.setVisibility(View.GONE);
        }
    }


}
