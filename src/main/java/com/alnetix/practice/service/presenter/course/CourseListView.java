/*
 * Callback contract through which CourseListPresenter delivers a successful course-list reply to
 * its screen.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.course.CourseListResponse;

public interface CourseListView extends BaseView {
    void courseList(BaseResponse<CourseListResponse> response);
}
