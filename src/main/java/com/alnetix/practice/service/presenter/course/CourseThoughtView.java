/*
 * Callback contract for a course thought list screen, covering the list itself, liking and
 * unliking a thought, and a second thought list typed as CourseThoughtList2Response.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.course.CourseThoughtList2Response;
import com.alnetix.practice.service.entity.course.CourseThoughtListResponse;

public interface CourseThoughtView extends BaseView {
    void courseThoughtList(BaseResponse<CourseThoughtListResponse> response);

    void courseThoughtLike(BaseResponse response);

    void courseThoughtLikeCancel(BaseResponse response);

    void discoverCourseThought(BaseResponse<CourseThoughtList2Response> response);
}
