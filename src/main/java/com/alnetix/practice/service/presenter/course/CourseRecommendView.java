/*
 * Callback contract for the recommendation screen: two paged course lists, the banner list, and
 * the acknowledgement of an ad count.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.course.CourseListResponse;

import java.util.List;

public interface CourseRecommendView extends BaseView {
    void courseListNew(BaseResponse<CourseListResponse> response);
    void getHotCourse(BaseResponse<CourseListResponse> response);
    void adBannerCourse(BaseResponse<List<BannerListResponse>> response);
    void adCount(BaseResponse response);
}
