/*
 * Callbacks for the course home screen: the category list and the result of a playback record
 * report.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.course.CourseCategoryResponse;

import java.util.List;

public interface CourseHomeView extends BaseView {
    void courseCategoryList(BaseResponse<List<CourseCategoryResponse>> data);

    void courseRecordPlay(BaseResponse data);
}
