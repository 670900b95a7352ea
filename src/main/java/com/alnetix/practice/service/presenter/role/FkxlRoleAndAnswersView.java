/*
 * Receives the home screen and game home screen role list responses from
 * FkxlRoleAndAnswersPresenter; both use the same HomeRoleListResponse list type.
 */
package com.alnetix.practice.service.presenter.role;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.HomeRoleListResponse;

import java.util.List;

public interface FkxlRoleAndAnswersView extends BaseView {

    void homeRoleList(BaseResponse<List<HomeRoleListResponse>> baseResponse);

    void gameHomeRoleList(BaseResponse<List<HomeRoleListResponse>> baseResponse);
}
