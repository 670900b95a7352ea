/*
 * Receives each FriendDetailsPresenter result, one method per request, as the unprocessed
 * BaseResponse. attention and updateUserInfo get it untyped.
 */
package com.alnetix.practice.service.presenter.friend;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.FriendDetailsResponse;

public interface FriendDetailsView extends BaseView {
    void friendDetails(BaseResponse<FriendDetailsResponse> response);

    void attention(BaseResponse response);

    void updateUserInfo(BaseResponse response);
}
