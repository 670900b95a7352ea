/*
 * Callbacks for ranking replies: full lists for single and multi-player modes, and a single-entry
 * reply for each mode, all typed with DanrenRangkingResponse.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.DanrenRangkingResponse;

import java.util.List;

public interface SoleRankingView extends BaseView {
    public void getSoleRank(BaseResponse<List<DanrenRangkingResponse>> response);

    public void getMultiRank(BaseResponse<List<DanrenRangkingResponse>> response);


    void getSoleRankMyInfo(BaseResponse<DanrenRangkingResponse> response);

    void getMultiRankMyInfo(BaseResponse<DanrenRangkingResponse> response);
}
