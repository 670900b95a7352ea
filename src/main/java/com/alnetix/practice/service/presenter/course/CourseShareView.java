/*
 * Callback contract that delivers course share data, as a CourseShareResponse, to a screen.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.course.CourseShareResponse;

public interface CourseShareView extends BaseView {
    void courseShareInfo(BaseResponse<CourseShareResponse> response);
}
