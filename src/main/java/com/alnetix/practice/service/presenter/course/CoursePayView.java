/*
 * Callback contract for the pay screen, receiving the purchase result and the asset data fetched
 * by CoursePayPresenter.
 */
package com.alnetix.practice.service.presenter.course;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.wallet.FgAssetResponse;

public interface CoursePayView extends BaseView {
    void courseBuy(BaseResponse response);
    void fgAsset(BaseResponse<FgAssetResponse> response);
}
