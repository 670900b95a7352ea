/*
 * Declares the callbacks for a second group of find-screen results: other users' info, follows,
 * banners, reports, recent books and thoughts. It extends UserInfoView, so an implementation must
 * also provide that interface's callbacks. Typed methods receive the response entity, and the rest
 * a raw BaseResponse. discoverBannerList expects its payload as a list.
 */
package com.alnetix.practice.service.presenter.find;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.find.FindBannerDetailRes;
import com.alnetix.practice.service.entity.find.FindBannerListRes;
import com.alnetix.practice.service.entity.find.FriendThinkListRes;
import com.alnetix.practice.service.entity.find.OtherUserInfoRes;
import com.alnetix.practice.service.entity.find.RecentBookListRes;
import com.alnetix.practice.service.entity.find.ThoughTuiJianRes;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.presenter.my.UserInfoView;

import java.util.List;

public interface FindTuiJIanView extends UserInfoView {
    void friendOtherUserInfo(BaseResponse<OtherUserInfoRes> baseResponse);

    void attention(BaseResponse baseResponse);

    void attentionCancel(BaseResponse baseResponse);

    void discoverBannerList(BaseResponse<List<FindBannerListRes>> baseResponse);

    void discoverBannerDetail(BaseResponse<FindBannerDetailRes> baseResponse);

    void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response);

    void reportCreate(BaseResponse response);

    void recentBookList(BaseResponse<RecentBookListRes> response);

    void friendThoughtList(BaseResponse<FriendThinkListRes> response);

    void recommendThought(BaseResponse<ThoughTuiJianRes> response);

    void thoughtDelete(BaseResponse response);

    /**
     * Takes isLike, position and likeCount alongside the response, the same shape as the viewpoint
     * like callbacks in FindGuanDianView.
     */
    void thoughtLikeLike(BaseResponse response, int isLike, int position, int likeCount);

    void thoughtLikeLikeCancel(BaseResponse response, int isLike, int position, int likeCount);
}
