/*
 * Single success callback for AppraisalPresenter, receiving the appraisal result as
 * BaseResponse<AppraislResponse> through the method apprasial.
 */
package com.alnetix.practice.service.presenter.appraisal;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.appraisl.AppraislResponse;

public interface AppraisalView extends BaseView {

    /**
     * 鉴定
     * @param responseBaseResponse
     */
    void apprasial(BaseResponse<AppraislResponse> responseBaseResponse);
}
