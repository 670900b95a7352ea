/*
 * View side of PersonalCenterPresenter: honorList receives the wrapped list of
 * FriendDetailsResponse.HonorListBean entries once the request succeeds.
 */
package com.alnetix.practice.service.presenter.userInfo;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.FriendDetailsResponse;

import java.util.List;

public interface PersonalCenterView extends BaseView {
    void honorList(BaseResponse<List<FriendDetailsResponse.HonorListBean>> o);
}
