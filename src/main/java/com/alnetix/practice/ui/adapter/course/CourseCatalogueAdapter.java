/*
 * Lists course chapters, and a chapter's unit rows show beneath it when its id is in openIds.
 * Tapping a chapter header toggles that id and rebinds. An open chapter rebuilds its unit rows
 * from scratch: it marks the unit matching the ids last given to setIds as playing, formats
 * durations and styles the question button from the unit's answer state. Taps on units, question
 * buttons and guide books go to three listeners, which must be set before the user can tap.
 */
package com.alnetix.practice.ui.adapter.course;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.course.CourseUnitListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CourseCatalogueAdapter extends BaseQuickAdapter<CourseUnitListResponse, BaseViewHolder> {


    /**
     * Ids of expanded chapters; a chapter whose id is here is drawn open.
     */
    private List<String> openIds = new ArrayList<>();

    private CourseCatalogueAdapter.OnPlayOnClickListener onPlayOnClickListener;

    private CourseCatalogueAdapter.OnCheckOnClickListener onCheckOnClickListener;

    public void setOnBooksClickListener(OnBooksOnClickListener onBooksOnClickListener) {
        this.onBooksOnClickListener = onBooksOnClickListener;
    }

    private OnBooksOnClickListener onBooksOnClickListener;

    public CourseCatalogueAdapter(List<CourseUnitListResponse> data) {
        super(R.layout.adapter_course_details_catalogue_item, data);
    }

    /**
     * Toggles the chapter: a present id is removed, an absent one added, and then every row
     * rebinds.
     */
    public void setOpenPosition(String id) {
        if (openIds.contains(id)) {
            openIds.remove(id);
        } else {
            openIds.add(id);
        }
        notifyDataSetChanged();
    }

    public void setOpenList(List<String> openIds) {
        // A different previous list is emptied, then the caller's own list is kept. Later changes
        // to that list therefore change which chapters are open.
        if (this.openIds != openIds) {
            this.openIds.clear();
        }
        this.openIds = openIds;
        notifyDataSetChanged();
    }

    public void setOnPlayClickListener(OnPlayOnClickListener onPlayOnClickListener) {
        this.onPlayOnClickListener = onPlayOnClickListener;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    private String chapeId ="";
    private String unitId ="";

    public void setIds(String chapeId,String unitId) {
        int j = 0;
        for (int i=0 ; i<getData().size();i++) {
            if (chapeId.equals(getData().get(i).getId())) {
                j = i;
                break;
            }
        }
        // Both ids are compared in convert, and the playing marker shows only where the chapter id
        // and the unit id both match.
        this.chapeId = chapeId;
        this.unitId = unitId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseUnitListResponse item) {
        helper.setText(R.id.tv_adapter_course_details_catalogue_item_name, item.getTitle());
        ImageView img = helper.getView(R.id.iv_adapter_course_details_catalogue_item_name);
        LinearLayout knobble = helper.getView(R.id.ll_adapter_course_details_catalogue_item_knobble);
        // Hidden first so that a reused row for a chapter without a book does not keep the
        // section.
        helper.getView(R.id.ll_adapter_course_details_catalogue_item_book).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getBookId())) {
            helper.getView(R.id.ll_adapter_course_details_catalogue_item_book).setVisibility(View.VISIBLE);
            helper.setText(R.id.amtv_adapter_course_details_catalogue_item_book, item.getGuideDepict());
            //辅导材料
            helper.getView(R.id.tv_adapter_course_details_catalogue_item_book).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes only the book id; the book listener must be set before this
                            // is tapped.
                            onBooksOnClickListener.onBooksClick(item.getBookId());
                        }
                    });
        } else {
            helper.getView(R.id.ll_adapter_course_details_catalogue_item_book).setVisibility(View.GONE);
        }

        if (openIds.contains(item.getId())) {
            img.setImageResource(R.mipmap.catalogue_item_up);
            knobble.setVisibility(View.VISIBLE);
            // Old unit rows are removed first so a reused chapter view does not pile up rows on
            // each rebind.
            knobble.removeAllViews();
            for (int i = 0; i < item.getUnitList().size(); i++){

                CourseUnitListResponse.UnitListDTO unitListDTO = item.getUnitList().get(i);
                //设置小节
                View v = LayoutInflater.from(mContext).inflate(R.layout.course_knobble_item,null);
                //正在播放
                ImageView playing = v.findViewById(R.id.course_knobble_item_playing);
                if (item.getId().equals(chapeId) && unitId.equals(unitListDTO.getId())) {
                    playing.setVisibility(View.VISIBLE);
                } else {
                    playing.setVisibility(View.GONE);
                }

                //课程名称
                TextView name = v.findViewById(R.id.course_knobble_item_name);
                name.setText(unitListDTO.getTitle());
                //时长
                TextView timeText = v.findViewById(R.id.course_knobble_item_time);
                // Durations are treated as seconds. At 60 or more they show whole minutes rounded
                // down, e.g. 150 gives 2分钟. Below 60 they show minutes to one decimal rounded up,
                // e.g. 20 gives 0.4分钟 and 0 gives 0.0分钟.
                if (unitListDTO.getMediaDuration() >= 60) {
                    timeText.setText(unitListDTO.getMediaDuration() / 60 +"分钟");
                } else {
                    BigDecimal t = new BigDecimal(unitListDTO.getMediaDuration());
                    BigDecimal s = new BigDecimal("60");
                    timeText.setText(t.divide(s,1, RoundingMode.UP)+"分钟");
                }
                //是否免费试看
                ImageView isFree = v.findViewById(R.id.course_knobble_item_is_free);
                if (unitListDTO.getIsFree() == 1) {
                    isFree.setVisibility(View.VISIBLE);
                } else {
                    isFree.setVisibility(View.GONE);
                }
                //学习进度
                TextView studyTime = v.findViewById(R.id.course_knobble_item_study_time);
                studyTime.setText("已学"+unitListDTO.getPlayRatio());

                //下箭头逻辑
                TextView nextText = v.findViewById(R.id.course_knobble_item_next_text);
                ImageView nextImg = v.findViewById(R.id.course_knobble_item_next_img);
                LinearLayout nextLayout = v.findViewById(R.id.course_knobble_item_next);

                // Question type 0 hides the button. Otherwise status 1 shows the completed label,
                // and status 0 shows the question label, bright if the unit can be answered and
                // greyed if not. Any other status keeps the freshly inflated layout's own styling.
                if (unitListDTO.getQuestionType() != 0) {
                    nextLayout.setVisibility(View.VISIBLE);
                    if (unitListDTO.getAnswerStatus() == 1) {  //已完成
                        nextImg.setVisibility(View.GONE);
                        nextText.setText("已完成");
                        nextText.setTextColor(mContext.getColor(R.color.ffba03));
                        nextLayout.setBackground(mContext.getDrawable(R.drawable.shape_eeeeee_2));
                    } else if (unitListDTO.getAnswerStatus() == 0){ //未完成
                        if (unitListDTO.getIsMayAnswer() == 1) { //可以回答
                            nextImg.setVisibility(View.VISIBLE);
                            nextImg.setImageResource(R.mipmap.next_black);
                            nextText.setText("问答");
                            nextText.setTextColor(mContext.getColor(R.color.black_3));
                            nextLayout.setBackground(mContext.getDrawable(R.drawable.shape_ffd503_2));
                        } else {
                            nextImg.setVisibility(View.VISIBLE);
                            nextImg.setImageResource(R.mipmap.next_ash);
                            nextText.setText("问答");
                            nextText.setTextColor(mContext.getColor(R.color.col_ccc));
                            nextLayout.setBackground(mContext.getDrawable(R.drawable.shape_eeeeee_2));
                        }
                    }
                } else {
                    nextLayout.setVisibility(View.GONE);
                }
                // The listener is attached even when the button is hidden or greyed, so the
                // receiver decides what a tap on an unavailable question does.
                nextLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCheckOnClickListener.onCheckClick(unitListDTO);
                    }
                });
                // A final copy of the loop index for the click handler, which reports it as the
                // unit's position within its chapter.
                int j = i;
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chapter's adapter position is read at tap time, not at bind time.
                        onPlayOnClickListener.onPlayClick(item.getId(), unitListDTO.getId(),unitListDTO.getLastUnitSecond(),
                                unitListDTO.getIsFree(),item.getTitle(),unitListDTO.getMediaCoverUrl(),unitListDTO.getMediaDuration(),
                                helper.getAdapterPosition(),j);

                    }
                });

                knobble.addView(v);

            }
        } else {
            img.setImageResource(R.mipmap.catalogue_item_down);
            knobble.setVisibility(View.GONE);
        }

        // Header taps toggle the chapter through setOpenPosition, which rebinds the whole list.
        helper.getView(R.id.ll_adapter_course_details_catalogue_item_name).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOpenPosition(item.getId());
                    }
                });

    }

    /**
     * curPosition is the chapter's adapter position and unitPosition is the unit's index within
     * that chapter.
     */
    public interface OnPlayOnClickListener {
        void onPlayClick(String chapId,String unitId,Integer time,Integer isFree,String skName, String skImg,Integer mediaDuration,int curPosition,int unitPosition);
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(CourseUnitListResponse.UnitListDTO unitListDTO);
    }

    public interface OnBooksOnClickListener {

        void onBooksClick(String bookId);
    }
}
