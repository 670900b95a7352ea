/*
 * Callbacks for a user's competition details screen: the details response, the result of an
 * attention request and friend details.
 */
package com.alnetix.practice.service.presenter.compete;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.FriendDetailsResponse;
import com.alnetix.practice.service.entity.compete.UserCompeteDetailsResponse;

public interface UserCompeteDetailsView  extends BaseView {
    void getUserCompeteDetails(BaseResponse<UserCompeteDetailsResponse> data);

    /**
     * Untyped BaseResponse; no payload type is declared.
     */
    void attention(BaseResponse data);

    void friendDetails(BaseResponse<FriendDetailsResponse> data);
}
