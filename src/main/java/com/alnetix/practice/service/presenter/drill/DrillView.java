/*
 * Callbacks that DrillPresenter invokes on success, one per endpoint. Each receives the whole
 * BaseResponse, so the screen can inspect it before using the data.
 */
package com.alnetix.practice.service.presenter.drill;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;
import com.alnetix.practice.service.entity.drill.DrillSnapshotResponse;
import com.alnetix.practice.service.entity.drill.DrillStartResponse;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;

public interface DrillView extends BaseView {

    void drillSnapshot(BaseResponse<DrillSnapshotResponse> response);

    void drillStart(BaseResponse<DrillStartResponse> o);

    /**
     * Receives the reply to a bet placed with string result and amount values.
     */
    void drillBetting(BaseResponse<DrillBettingResponse> o);

    //每日完成学习
    void everyDayFinishLearn(BaseResponse o);

    //统计当日独享01交易次数
    void getFkSoleTodayCount(BaseResponse<SoleTodayCountResponse> o);
}
