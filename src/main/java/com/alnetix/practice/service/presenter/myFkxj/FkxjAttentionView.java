/*
 * Declares three success callbacks: a typed AttentionResponse for homeAttentionList, and raw
 * BaseResponse replies for attention and attentionCancel.
 */
package com.alnetix.practice.service.presenter.myFkxj;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.attention.AttentionResponse;

public interface FkxjAttentionView extends BaseView {

    void homeAttentionList(BaseResponse<AttentionResponse> baseResponse);

    void attention(BaseResponse baseResponse);

    void attentionCancel(BaseResponse baseResponse);
}
