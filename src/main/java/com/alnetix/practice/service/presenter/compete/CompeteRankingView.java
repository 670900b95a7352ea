/*
 * Callback contract through which a ranking screen receives the competition ranking list response
 * from its presenter.
 */
package com.alnetix.practice.service.presenter.compete;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.compete.CompeteRankingListResponse;

public interface CompeteRankingView extends BaseView {

    void competeRankingList(BaseResponse<CompeteRankingListResponse> data);
}
