/*
 * Callbacks through which HomeTuiJianPresenter delivers results to the home screen, one per
 * request and each taking the full BaseResponse wrapper. Each is named after the presenter method
 * that triggers it, except inviteBanner, which answers homeYqBanner. inviteBanner and
 * homeNewBookCover share InviteBannerRes, and homeRandomBook and shudanRandomBook share
 * HomeRandomBookResponse, so only the callback that is invoked tells which request the data came
 * from.
 */
package com.alnetix.practice.service.presenter.home;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.RefreshTokenResponse;
import com.alnetix.practice.service.entity.TypeList;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeBannerRes;
import com.alnetix.practice.service.entity.home.HomeFreeBookRes;
import com.alnetix.practice.service.entity.home.HomeRandomBookResponse;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.service.entity.home.InviteBannerRes;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;

import java.util.List;

public interface HomeTuiJianView extends BaseView {

    void funQuestionTypeList(BaseResponse<List<TypeList>> response);
    void homeBanner(BaseResponse<List<HomeBannerRes>> response);
    void inviteBanner(BaseResponse<InviteBannerRes> response);
    void homeFreeBook(BaseResponse<List<HomeFreeBookRes>> response);
    void homeRandomBook(BaseResponse<HomeRandomBookResponse> response);
    void shudanRandomBook(BaseResponse<HomeRandomBookResponse> response);
    void recentlyBook(BaseResponse<List<HomeRecentBookRes>> response);
    void homeNewBookCover(BaseResponse<InviteBannerRes> response);
    void refreshToken(BaseResponse<RefreshTokenResponse> response);
    void learnUserInfo(BaseResponse<LearnUserInfoResponse> response);
    void bannerDetails(BaseResponse<HomeBannerDetailsResponse> response);
}
