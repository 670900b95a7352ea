/*
 * Single callback through which a presenter hands the FkxlCompeteGradeResponse result, still
 * wrapped in its BaseResponse, to the implementing view.
 */
package com.alnetix.practice.service.presenter.fkxlHome;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.fkxl.FkxlCompeteGradeResponse;

public interface FkxlHomeView extends BaseView {

    void getFkxlCompeteGradeList(BaseResponse<FkxlCompeteGradeResponse> dataBeanBaseResponse);



}
