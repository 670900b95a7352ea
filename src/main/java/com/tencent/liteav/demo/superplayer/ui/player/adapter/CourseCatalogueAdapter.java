/*
 * Shows a course catalogue as a list of chapters, each able to expand into one child view per
 * unit. Which chapters are open comes from openIds, and which unit is marked as playing comes from
 * the chapeId and unitId pair; setOpenList and setIds each replace their part of that state and
 * rebind every row. convert builds the unit views afresh on each bind, and a tap on one passes its
 * details to the OnPlayOnClickListener.
 */
package com.tencent.liteav.demo.superplayer.ui.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.model.entity.CourseUnitList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CourseCatalogueAdapter extends BaseQuickAdapter<CourseUnitList, BaseViewHolder> {
    private OnPlayOnClickListener onPlayOnClickListener;
    private List<String> openIds = new ArrayList<>();
    private String chapeId = "";
    private String unitId = "";

    public CourseCatalogueAdapter(List<CourseUnitList> data) {
        super(R.layout.adapter_course_details_catalogue_item_play, data);
    }

    /**
     * When a different list object arrives, the one held so far is emptied before being dropped;
     * the same object is left alone, since clearing it would wipe the ids about to be used. The
     * new list is kept by reference, not copied.
     */
    public void setOpenList(List<String> openIds) {
        if (this.openIds != openIds) {
            this.openIds.clear();
        }
        this.openIds = openIds;
        notifyDataSetChanged();
    }

    /**
     * Set this before any unit can be tapped, because the click handler calls it with no null
     * check.
     */
    public void setOnPlayClickListener(OnPlayOnClickListener onPlayOnClickListener) {
        this.onPlayOnClickListener = onPlayOnClickListener;
    }

    /**
     * chapeId must be non-null while any chapter is loaded, and unitId must be non-null whenever
     * an open chapter is bound, as equals is called on each.
     */
    public void setIds(String chapeId, String unitId) {
        for (int i = 0; i < getData().size(); i++) {
            if (chapeId.equals(getData().get(i).getId())) {
                break;
            }
        }
        this.chapeId = chapeId;
        this.unitId = unitId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CourseUnitList item) {
        helper.setText(R.id.tv_adapter_course_details_catalogue_item_name, item.getTitle());
        ImageView iv_adapter_course_details_catalogue_item_name = (ImageView) helper.getView(R.id.iv_adapter_course_details_catalogue_item_name);
        LinearLayout course_knobble = helper.getView(R.id.ll_adapter_course_details_catalogue_item_knobble);
        if (openIds.contains(item.getId())) {
            iv_adapter_course_details_catalogue_item_name.setImageResource(R.mipmap.catalogue_item_up);
            course_knobble.setVisibility(View.VISIBLE);
            // A recycled row may still hold unit views from an earlier bind, so they are cleared
            // here; without this, units would pile up on every rebind.
            course_knobble.removeAllViews();
            for (int i = 0; i < item.getUnitList().size(); i++) {
                final CourseUnitList.UnitListDTO unitListDTO = item.getUnitList().get(i);
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.course_knobble_item_play, null);
                ImageView course_knobble_item_playing = inflate.findViewById(R.id.course_knobble_item_playing);
                TextView course_knobble_item_name = inflate.findViewById(R.id.course_knobble_item_name);
                // Both ids must match, so a unit whose id repeats in another chapter is not marked
                // as playing.
                if (item.getId().equals(chapeId) && unitId.equals(unitListDTO.getId())) {
                    course_knobble_item_playing.setVisibility(View.VISIBLE);
                    course_knobble_item_name.setTextColor(mContext.getColor(R.color.withe));
                } else {
                    course_knobble_item_playing.setVisibility(View.GONE);
                    course_knobble_item_name.setTextColor(mContext.getColor(R.color.aaaaaa));
                }
                course_knobble_item_name.setText(unitListDTO.getTitle());
                TextView course_knobble_item_time = inflate.findViewById(R.id.course_knobble_item_time);
                // Durations of a minute or more use integer division, so 150 becomes 2分钟; shorter
                // ones keep one decimal rounded up, so 45 gives 0.75 and shows 0.8分钟.
                if (unitListDTO.getMediaDuration() >= 60) {
                    course_knobble_item_time.setText((unitListDTO.getMediaDuration() / 60) + "分钟");
                } else {
                    course_knobble_item_time.setText(new BigDecimal(unitListDTO.getMediaDuration())
                            .divide(new BigDecimal("60"), 1, BigDecimal.ROUND_UP) + "分钟");
                }
                ImageView course_knobble_item_is_free = inflate.findViewById(R.id.course_knobble_item_is_free);
                if (unitListDTO.getIsFree() == 1) {
                    course_knobble_item_is_free.setVisibility(View.VISIBLE);
                } else {
                    course_knobble_item_is_free.setVisibility(View.GONE);
                }
                TextView course_knobble_item_study_time = inflate.findViewById(R.id.course_knobble_item_study_time);
                course_knobble_item_study_time.setText("已学" + unitListDTO.getPlayRatio());
                // Copied to a final local so the anonymous listener captures this pass's index.
                final int index = i;
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chapter position is read at tap time, and the title passed is the
                        // chapter's, not the unit's.
                        onPlayOnClickListener.onPlayClick(item.getId(), unitListDTO.getId(), unitListDTO.getLastUnitSecond()
                                , unitListDTO.getIsFree(), item.getTitle(), unitListDTO.getMediaCoverUrl(), unitListDTO.getMediaDuration(), helper.getAdapterPosition(), index);
                    }
                });
                course_knobble.addView(inflate);
            }
        } else {
            // Unit views from an earlier expansion stay in the container but hidden; they are
            // rebuilt when the chapter opens again.
            iv_adapter_course_details_catalogue_item_name.setImageResource(R.mipmap.catalogue_item_down);
            course_knobble.setVisibility(View.GONE);
        }
    }

    public interface OnPlayOnClickListener {
        void onPlayClick(String id, String unitId, Integer lastUnitSecond, Integer isFree, String title, String mediaCoverUrl, Integer mediaDuration, int chapePosition, int unitPosition);
    }
}
