/*
 * Success callbacks for AttentionPresenter, one per request. The list callback receives a typed
 * BaseResponse<AttentionResponse>, while follow and unfollow each get an untyped BaseResponse.
 */
package com.alnetix.practice.service.presenter.attention;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.attention.AttentionResponse;

public interface AttentionView extends BaseView {

    /**
     * 关注/粉丝
     * @param attentionResponseBaseResponse
     */
    void attentionList(BaseResponse<AttentionResponse> attentionResponseBaseResponse);

    /**
     * 关注
     * @param baseResponse
     */
    void attention(BaseResponse baseResponse);

    /**
     * 取消关注
     * @param baseResponse
     */
    void attentionCancel(BaseResponse baseResponse);
}
