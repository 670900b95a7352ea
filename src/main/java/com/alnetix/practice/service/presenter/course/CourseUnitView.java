/*
 * Callback contract for the screen that receives a course's unit list as a plain list inside a
 * BaseResponse.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.course.CourseUnitListResponse;

import java.util.List;

public interface CourseUnitView extends BaseView {
    void courseUnitList(BaseResponse<List<CourseUnitListResponse>> response);
}
