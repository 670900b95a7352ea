/*
 * Callbacks through which HomeIndexPresenter delivers each home-screen reply, one method per
 * request. Each method takes the whole BaseResponse, so the implementation gets the wrapper and
 * not just the payload. Extending FkxjAttentionView lets an implementation also be used wherever
 * that interface is expected.
 */
package com.alnetix.practice.service.presenter.home;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.CourseAndBookResponse;
import com.alnetix.practice.service.entity.EveryDayLearnResponse;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.attention.AttentionResponse;
import com.alnetix.practice.service.entity.fkxl.FkxlCompeteListResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeIndexResponse;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;
import com.alnetix.practice.service.presenter.myFkxj.FkxjAttentionView;

import java.util.List;

public interface HomeIndexView extends FkxjAttentionView {
    void homeIndex(BaseResponse<List<HomeIndexResponse>> homeIndexResponseBaseResponse);
    /**
     * These three detail callbacks share the HomeBannerDetailsResponse payload and differ only in
     * which request fills them.
     */
    void homeNoticDetails(BaseResponse<HomeBannerDetailsResponse> homeNoticDetailsResponseBaseResponse);
    void homeHomeBannerDetails(BaseResponse<HomeBannerDetailsResponse> homeHomeBannerDetailsResponseBaseResponse);
    void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponseBaseResponse);
    void messageUnReadCount(BaseResponse<MessageCountRes> messageCountResBaseResponse);
    /**
     * This is reached from the presenter method userInf, not from a method named userInfo.
     */
    void userInfo(BaseResponse<UserInfoResponse> userInfoResponseBaseResponse);
    void learnUserInfo(BaseResponse<LearnUserInfoResponse> learnUserInfoResponseBaseResponse);
    void attentionList(BaseResponse<AttentionResponse> attentionResponseBaseResponse);
    void homeAttentionList(BaseResponse<AttentionResponse> attentionResponseBaseResponse);
    /**
     * attention and attentionCancel take a raw BaseResponse, so no typed payload arrives with
     * them.
     */
    void attention(BaseResponse attentionResponseBaseResponse);
    void attentionCancel(BaseResponse baseResponse);
    //获取版本号升级
    void version(BaseResponse<VersionResponse> baseResponse);

    void homeRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> baseResponse);
    //每日添加学习热度
    void everyDayGetLearn(BaseResponse<EveryDayLearnResponse> baseResponse);

    void teamCreateCost(BaseResponse<TeamCreateCostResponse> baseResponse);
    //风控宝典列表
    void adBannerRisk(BaseResponse<List<BannerListResponse>> baseResponse);

    /**
     * This is called with the raw BaseResponse from adCount, which carries no typed payload.
     */
    void adCount(BaseResponse baseResponse);

    void getFkxlCompeteList(BaseResponse<FkxlCompeteListResponse> listResponse);
    //风控今日执行次数
    void getFkSoleTodayCount(BaseResponse<SoleTodayCountResponse> countResponse);

    void riskBookAndCourseRecommend(BaseResponse<CourseAndBookResponse> baseResponse);


}
