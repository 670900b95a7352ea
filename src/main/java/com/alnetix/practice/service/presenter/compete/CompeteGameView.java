/*
 * Callbacks CompeteGamePresenter uses to deliver a typed snapshot and a typed betting reply after
 * each successful request.
 */
package com.alnetix.practice.service.presenter.compete;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.compete.CompeteSnapshotResponse;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;

public interface CompeteGameView extends BaseView {

    void competeSnapshot(BaseResponse<CompeteSnapshotResponse> homeBannerListResponseBaseResponse);
    void competeBetting(BaseResponse<DrillBettingResponse> response);
}
