/*
 * A single callback that receives the fkxlSoleRankingList result as a BaseResponse carrying
 * FkxlSoleRankingListResponse.
 */
package com.alnetix.practice.service.presenter.myFkxj;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.FkxlSoleRankingListResponse;

public interface FkxlRankView extends BaseView {
    void fkxlSoleRankingList(BaseResponse<FkxlSoleRankingListResponse> baseResponse);
}
