/*
 * Wraps one RankingListResponse so it can be stored or passed as a single object. The field is
 * null until the setter is called.
 */
package com.alnetix.practice.localdata;

import com.alnetix.practice.service.entity.ranking.RankingListResponse;

public class RankLocalData {

    private RankingListResponse rankingListResponse;

    public RankingListResponse getRankingListResponse() {
        return rankingListResponse;
    }

    public void setRankingListResponse(RankingListResponse rankingListResponse) {
        this.rankingListResponse = rankingListResponse;
    }
}
