/*
 * Receives RankPresenter results: the paged ranking list, the user's own rank value and the
 * generalize data.
 */
package com.alnetix.practice.service.presenter.rank;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.ranking.GeneralizeResponse;
import com.alnetix.practice.service.entity.ranking.RankingListResponse;

public interface RankView extends BaseView {

    void rankingList(BaseResponse<RankingListResponse> response);

    /**
     * The payload is a Double, not an entity type.
     */
    void userRank(BaseResponse<Double> response);

    void generalize(BaseResponse<GeneralizeResponse> response);
}
