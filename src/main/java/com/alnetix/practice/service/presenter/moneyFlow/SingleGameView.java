/*
 * Declares the callbacks SingleGamePresenter calls, one per request and named after it, plus
 * getDiceErr for a failed roll. Most take a BaseResponse typed with GameResponse. The rest carry
 * dice, room, chance or daily-count payloads, or an untyped BaseResponse.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.DiceResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameResponse;
import com.alnetix.practice.service.entity.moneyFlow.RoomInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.SelectChancelResponse;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;

public interface SingleGameView extends BaseView {
    void selectChancel(BaseResponse<SelectChancelResponse> o);

    /**
     * type is the value the caller passed to the presenter's abandon, returned unchanged because
     * the request does not carry it.
     */
    void abandon(BaseResponse<GameResponse> o,int type);

    void stockDeal(BaseResponse<GameResponse> o);

    void houseBuy(BaseResponse<GameResponse> o);

    void bankLoan(BaseResponse<GameResponse> o);

    void companyBuy(BaseResponse<GameResponse> o);

    void equityBuy(BaseResponse<GameResponse> o);

    void articleBuy(BaseResponse<GameResponse> o);

    void lifeBuy(BaseResponse<GameResponse> o);

    /**
     * The speculate reply is typed as DiceResponse, like getDice, rather than GameResponse.
     */
    void speculateBuy(BaseResponse<DiceResponse> o);

    void houseSell(BaseResponse<GameResponse> o);

    void companySell(BaseResponse<GameResponse> o);

    void equitySell(BaseResponse<GameResponse> o);

    void articleSell(BaseResponse<GameResponse> o);

    void skillBuy(BaseResponse<GameResponse> o);

    void getDice(BaseResponse<DiceResponse> o);

    /**
     * Called only from getDice's error path and takes no message; the presenter toasts the text
     * separately.
     */
    void getDiceErr();

    /**
     * gameSoleStart and gameExit receive an untyped BaseResponse because the presenter parses no
     * payload for them.
     */
    void gameSoleStart(BaseResponse response);

    void gameSoleRoomInfo(BaseResponse<RoomInfoResponse> response);

    void gameExit(BaseResponse response);

    void getSoleTodayCount(BaseResponse<SoleTodayCountResponse> o);

    void futuresDeal(BaseResponse<GameResponse> o);
}
