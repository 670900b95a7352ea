/*
 * Callbacks for viewing another user's information: a typed OtherUserInfoRes result, plus two
 * untyped replies for attention and attentionCancel.
 */
package com.alnetix.practice.service.presenter.my;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.find.OtherUserInfoRes;

/**
 * 他人信息
 */
public interface UserInfoView extends BaseView {
    void friendOtherUserInfo(BaseResponse<OtherUserInfoRes> baseResponse);

    void attention(BaseResponse baseResponse);
    void attentionCancel(BaseResponse baseResponse);
}
