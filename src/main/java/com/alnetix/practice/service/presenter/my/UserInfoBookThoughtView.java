/*
 * Declares the success callbacks that UserInfoBookThoughtPresenter invokes, one per request, each
 * receiving the server's BaseResponse.
 */
package com.alnetix.practice.service.presenter.my;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.find.FriendThinkListRes;

public interface UserInfoBookThoughtView extends BaseView {
    void friendThoughtList(BaseResponse<FriendThinkListRes> baseResponse);
    void thoughtDelete(BaseResponse baseResponse);
    void reportCreate(BaseResponse baseResponse);
    /**
     * isLike, position and likeCount are the caller's own arguments passed back by the presenter,
     * not values read from the response.
     */
    void thoughtLikeLike(BaseResponse baseResponse,int isLike,int position,int likeCount);
    void thoughtLikeLikeCancel(BaseResponse baseResponse,int isLike,int position,int likeCount);
    void thoughtLikeOpen(BaseResponse baseResponse );
    void thoughtLikeOpenCancel(BaseResponse baseResponse);
}
