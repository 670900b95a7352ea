/*
 * Binds each recommended category to a card that shows its title, a link to the whole category,
 * and a vertical stack of course rows built by hand inside one LinearLayout. The category link and
 * every course row call back through two listeners that the host sets after construction. Both
 * listeners are read only when a tap happens, so each must be set before the user can tap. Course
 * rows are inflated afresh on every bind rather than recycled. Each row picks its VIP badge and
 * voice marker from the course's discount and type values.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.RecommendCourseResponse;
import com.alnetix.practice.ui.view.RadiusImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeCourseNewListAdapter extends BaseQuickAdapter<RecommendCourseResponse.CourseRecommendCateListDTO, BaseViewHolder> {
    private OnCheckOnClickListener onCheckOnClickListener;
    private OnCourseHomeOnClickListener onCourseHomeOnClickListener;

    public HomeCourseNewListAdapter(List<RecommendCourseResponse.CourseRecommendCateListDTO> data) {
        super(R.layout.new_head_course_new_item, data);
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public void setOnCourseHomeClickListener(OnCourseHomeOnClickListener onCourseHomeOnClickListener) {
        this.onCourseHomeOnClickListener = onCourseHomeOnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCourseResponse.CourseRecommendCateListDTO item) {
        helper.setText(R.id.tuijian_new_head_good_books_name, item.getTitle());
        // The anonymous listener reads the field at click time, so a listener set after binding
        // still takes effect.
        helper.getView(R.id.tuijian_new_head_good_books_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCourseHomeOnClickListener.onCourseHomeClick(item);
            }
        });
        LinearLayout layout = helper.getView(R.id.ll_tuijian_new_head_good_books);
        // A recycled holder still holds the rows of the category it showed before, so those rows
        // are removed first; without this, rows would pile up across binds.
        layout.removeAllViews();
        for (int i = 0; i < item.getCourseList().size(); i++) {
            RecommendCourseResponse.CourseRecommendCateListDTO.CourseListDTO courseListDTO = item.getCourseList().get(i);
            // The row is inflated with no parent, so addView below gives it the LinearLayout's
            // default layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.tuijian_new_course_item, null);
            View view1 = view.findViewById(R.id.view_tuijian_new_course_item);
            // The row layout's separator view is hidden for every row in this list.
            view1.setVisibility(View.GONE);
            RadiusImageView imageView = view.findViewById(R.id.tuijian_new_course_item_img);
            imageView.setRadiusSize(8);
            // With no cover URL no load starts, and the freshly inflated image keeps its layout
            // default.
            if (!TextUtils.isEmpty(courseListDTO.getCoverUrl())) {
                Glide.with(mContext).load(courseListDTO.getCoverUrl()).into(imageView);
            }

            TextView tvName = view.findViewById(R.id.tuijian_new_course_item_name);
            tvName.setText(courseListDTO.getTitle());

            TextView tvCategroy = view.findViewById(R.id.tuijian_new_course_item_category_ame);
            tvCategroy.setText(courseListDTO.getSubtitle());

            TextView tvPrice = view.findViewById(R.id.ll_tuijian_new_course_item_price);
            // getPrice must be non-null; its string form is followed by a fixed unit suffix, so a
            // price of 30 shows 30 and then the suffix.
            tvPrice.setText(courseListDTO.getPrice().toString() + "知识点");

            TextView tvMinutia = view.findViewById(R.id.course_details_minutia_num);
            tvMinutia.setText("共" + courseListDTO.getUnitCount() + "节");

            TextView tvCategoryName = view.findViewById(R.id.course_details_category);
            tvCategoryName.setText(courseListDTO.getCategoryName());

            LinearLayout layoutvip = view.findViewById(R.id.ll_tuijian_new_course_item_vip);
            TextView tvvip = view.findViewById(R.id.tv_tuijian_new_course_item_vip);
            ImageView ivvip = view.findViewById(R.id.ll_tuijian_new_course_item_svip);
            ivvip.setVisibility(View.GONE);

            // Discount codes are checked in order. -1 hides the VIP badge, 0 shows the free label,
            // -2 hides the badge and shows the SVIP icon instead, and any other value shows that
            // number plus a discount suffix, so 8 shows 8 and the suffix. A null discount leaves
            // the badge layout as inflated, and the SVIP icon stays hidden from above.
            if (courseListDTO.getVipDiscount() != null && courseListDTO.getVipDiscount().intValue() == -1) {
                //VIP不显示
                layoutvip.setVisibility(View.GONE);
            } else if (courseListDTO.getVipDiscount() != null && courseListDTO.getVipDiscount().intValue() == 0) {
                //VIP免费
                tvvip.setText("免费");
                layoutvip.setVisibility(View.VISIBLE);
            } else if (courseListDTO.getVipDiscount() != null && courseListDTO.getVipDiscount().intValue() == -2) {
                //SVIP免费
                ivvip.setVisibility(View.VISIBLE);
                layoutvip.setVisibility(View.GONE);
            } else if (courseListDTO.getVipDiscount() != null) {
                //vip有折扣
                tvvip.setText(courseListDTO.getVipDiscount() + "折");
                layoutvip.setVisibility(View.VISIBLE);
            }

            // Only type 2 shows the voice marker; a null type hides it, as any other value does.
            if (courseListDTO.getType() != null && courseListDTO.getType().intValue() == 2) {
                view.findViewById(R.id.ll_tuijian_new_course_item_voice).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.ll_tuijian_new_course_item_voice).setVisibility(View.GONE);
            }

            // Each row's listener captures that iteration's course, so the callback gets the
            // tapped row's entry and not the last one in the loop.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCheckOnClickListener.onCheckClick(courseListDTO);
                }
            });
            layout.addView(view);
        }
    }

    /**
     * Callback for a tap on one course row, given that row's course.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(RecommendCourseResponse.CourseRecommendCateListDTO.CourseListDTO cateListDTO);
    }

    /**
     * Callback for the category link, given the whole category with its course list.
     */
    public interface OnCourseHomeOnClickListener {
        void onCourseHomeClick(RecommendCourseResponse.CourseRecommendCateListDTO item);
    }
}
