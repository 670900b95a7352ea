/*
 * Receives medal results from UserInfoAchievementPresenter: medalInfo for the token holder's own
 * medals, otherMedalInfo for another user's looked up by id.
 */
package com.alnetix.practice.service.presenter.my;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.my.MedalInfoResponse;

/**
 * 个人中心-勋章
 */
public interface UserInfoAchievementView extends BaseView{
   void  medalInfo(BaseResponse<MedalInfoResponse> medalInfoResponse);

   void  otherMedalInfo(BaseResponse<MedalInfoResponse> medalInfoResponse);
}
