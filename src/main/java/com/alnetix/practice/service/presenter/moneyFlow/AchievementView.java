/*
 * Receives the successful responses from AchievementPresenter, one callback per request method of
 * the same name. The four result callbacks get an AchievementResponse payload, and the two follow
 * callbacks get a raw BaseResponse.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.AchievementResponse;

public interface AchievementView extends BaseView {
    void otherFruit(BaseResponse<AchievementResponse> response);

    void fruit(BaseResponse<AchievementResponse> response);

    void soleOtherFruit(BaseResponse<AchievementResponse> response);

    void soleFruit(BaseResponse<AchievementResponse> response);

    //关注
    void attention(BaseResponse response);

    //取消关注
    void attentionCancel(BaseResponse response);
}
