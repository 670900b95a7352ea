package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.GameStartImgResponse;

/**
 * Called by GameStartPresenter.gameStartImg, only with a successful response.
 */
public interface GameStartView extends BaseView {
    void gameStartImg(BaseResponse<GameStartImgResponse> response);
}
