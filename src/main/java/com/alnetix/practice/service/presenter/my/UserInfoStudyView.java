/*
 * Receives the two results of UserInfoStudyPresenter, the recent book list and the recent course
 * list. Each arrives wrapped in BaseResponse and is delivered only on success.
 */
package com.alnetix.practice.service.presenter.my;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.find.RecentBookListRes;

public interface UserInfoStudyView extends BaseView {
    void recentBookList(BaseResponse<RecentBookListRes> baseResponse);
    void recentCourseList(BaseResponse<CourseListResponse> baseResponse);
}
