/*
 * Callback contract for the teacher screen, receiving the details and the paged list of other
 * courses from CourseTeacherPresenter.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.course.CourseTeacherDetailsResponse;

public interface CourseTeacherView extends BaseView {
    void courseTeacherDetails(BaseResponse<CourseTeacherDetailsResponse> response);
    void teacherOtherCourseList(BaseResponse<CourseListResponse> response);
}
