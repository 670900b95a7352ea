package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.FinanceRankResponse;

/**
 * Receives a FinanceRankResponse for gameFinanceRank and raw BaseResponse results for follow and
 * cancel-follow, the same two callbacks that AchievementView and AttentionView declare.
 */
public interface FinanceRankView extends BaseView {
    void gameFinanceRank(BaseResponse<FinanceRankResponse> response);

    //关注
    void attention(BaseResponse response);

    //取消关注
    void attentionCancel(BaseResponse response);
}
