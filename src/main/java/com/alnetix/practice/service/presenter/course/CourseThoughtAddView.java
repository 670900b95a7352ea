/*
 * Callback contract for the screen that receives the result of adding a course thought.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;

public interface CourseThoughtAddView extends BaseView {
    void courseThoughtAdd(BaseResponse response);
}
