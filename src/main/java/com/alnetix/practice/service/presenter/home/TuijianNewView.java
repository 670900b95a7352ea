/*
 * Callbacks through which TuijianNewPrescent delivers each server response to the home screen.
 * Each is called only from an onSuccess, never on failure, and receives the BaseResponse exactly
 * as the observer got it.
 */
package com.alnetix.practice.service.presenter.home;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.AppIconTypeResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.H5UrlListResonse;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.RefreshTokenResponse;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.home.HoemVideoPlayListResponse;
import com.alnetix.practice.service.entity.home.HomeAdvResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeRandomBookResponse;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.service.entity.home.InviteBannerRes;
import com.alnetix.practice.service.entity.home.RecommendCourseResponse;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;

import java.util.List;

public interface TuijianNewView extends BaseView {
    public void messageUnReadCount(BaseResponse<MessageCountRes> responseBaseResponse);

    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> responseBaseResponse);

    /**
     * Called only when the refresh succeeds; the presenter does not call it on failure, so no
     * token arrives on that path.
     */
    public void refreshToken(BaseResponse<RefreshTokenResponse> responseBaseResponse);

    public void homeRandomBook(BaseResponse<HomeRandomBookResponse> responseBaseResponse);

    public void getHotCourse(BaseResponse<CourseListResponse> responseBaseResponse);

    public void homeVideoPlayList(BaseResponse<List<HoemVideoPlayListResponse>> responseBaseResponse);

    public void bannerDetails(BaseResponse<HomeBannerDetailsResponse> responseBaseResponse);

    public void adBannerHome(BaseResponse<List<BannerListResponse>> responseBaseResponse);

    /**
     * adCount and bookunitLrecordPlayist take a raw BaseResponse, because their presenter
     * observers are declared without a payload type.
     */
    public void adCount(BaseResponse responseBaseResponse);

    /**
     * Receives the result of the presenter's homeYqBanner request.
     */
    public void inviteBanner(BaseResponse<InviteBannerRes> responseBaseResponse);

    public void version(BaseResponse<VersionResponse> responseBaseResponse);

    /**
     * Besides the response, this callback gets the course, chapter and lesson ids of the request
     * that produced it. The presenter keeps no record of them after the call.
     */
    public void courseRecordPlay(BaseResponse<RecordResponse> responseBaseResponse, String courseId, String chapterId, String lessonID);

    public void bookunitLrecordPlayist(BaseResponse responseBaseResponse);

    public void h5UrlList(BaseResponse<H5UrlListResonse> responseBaseResponse);

    public void homeAdv(BaseResponse<HomeAdvResponse> responseBaseResponse);

    public void vipDetails(BaseResponse<VipDetailsResponse> responseBaseResponse);

    /**
     * Like homeVideoPlayList and adBannerHome, this callback receives its payload as a list inside
     * the BaseResponse.
     */
    public void recentlyBook(BaseResponse<List<HomeRecentBookRes>> listBaseResponse);

    public void homeRecommendCourse(BaseResponse<RecommendCourseResponse> courseResponseBaseResponse);

    public void appGetIconType(BaseResponse<AppIconTypeResponse> appIconTypeResponseBaseResponse);
}
