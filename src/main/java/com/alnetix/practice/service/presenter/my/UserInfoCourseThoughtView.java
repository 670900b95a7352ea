/*
 * Declares success callbacks for course-thought requests. Each takes a BaseResponse, and only the
 * list call carries a typed CourseThoughtList2Response payload.
 */
package com.alnetix.practice.service.presenter.my;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.course.CourseThoughtList2Response;

public interface UserInfoCourseThoughtView extends BaseView {
    void friendCourseThoughtList(BaseResponse<CourseThoughtList2Response> baseResponse);
    void courseThoughtLike(BaseResponse baseResponse);
    void courseThoughtLikeCancel(BaseResponse baseResponse);
    /**
     * The extra isOpen int is supplied by the caller alongside the response, not taken from it.
     */
    void myIssueCourseThoughtOpen(BaseResponse baseResponse, int isOpen);
    void myIssueCourseThoughtOpenCancel(BaseResponse baseResponse, int isOpen);
}
