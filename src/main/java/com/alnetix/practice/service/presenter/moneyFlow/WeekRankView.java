/*
 * Callbacks for the weekly ranking reply, typed with WeekRankResponse, and for attention and
 * attentionCancel, whose untyped replies carry no parsed payload.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.WeekRankResponse;

public interface WeekRankView extends BaseView {
    public void gameWeekRank(BaseResponse<WeekRankResponse> response);

    void attention(BaseResponse response);

    void attentionCancel(BaseResponse response);
}
