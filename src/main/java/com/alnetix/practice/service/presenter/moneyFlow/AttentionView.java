package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.GameAttentionListResponse;

/**
 * AttentionPresenter calls each of these only with a successful response.
 */
public interface AttentionView extends BaseView {

    void gameAttentionList(BaseResponse<GameAttentionListResponse> response);

    //关注
    void attention(BaseResponse response);

    //取消关注
    void attentionCancel(BaseResponse response);
}
