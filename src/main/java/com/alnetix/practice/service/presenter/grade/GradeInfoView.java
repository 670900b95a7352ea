/*
 * A single callback that gets GradeInfoPresenter's response unchanged, with any checking left to
 * its implementer.
 */
package com.alnetix.practice.service.presenter.grade;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.GradeInfoRsponse;

public interface GradeInfoView extends BaseView {
    void gradeInfo(BaseResponse<GradeInfoRsponse> response);
}
