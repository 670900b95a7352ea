package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.CourseAndBookResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameAttentionListResponse;
import com.alnetix.practice.service.entity.moneyFlow.HomeBannerListResponse;
import com.alnetix.practice.service.entity.moneyFlow.OpenGameResponse;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;

import java.util.List;

/**
 * 首页
 */
public interface HomeView extends BaseView {
    //首页轮播图
    void gameHomeBanner(BaseResponse<List<HomeBannerListResponse>> homeBannerListResponse);

    //首页轮播图详情
    void gameHomeBannerDetaile(BaseResponse<HomeBannerDetailsResponse> response);

    //关注游戏列表
    void gameAttentionList(BaseResponse<GameAttentionListResponse> gameAttentionListResponse);

    //关注
    void attention(BaseResponse baseResponse);

    //取消关注
    void attentionCancel(BaseResponse baseResponse);

    //我的信息 元宝风险等级 今日可领取元宝次数
    void gameRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> baseResponse);

    //banner
    void adBannerGmae(BaseResponse<List<BannerListResponse>> baseResponse);

    //广告点击量/曝光量
    void adCount(BaseResponse baseResponse);

    //获取当前绑定角色今日所有原创订单总量
    void getSoleTodayCount(BaseResponse<SoleTodayCountResponse> response);

    //判断用户开启游戏相关功能
    void openGameStatus(BaseResponse<OpenGameResponse> response);

    //游戏首页 获取课程及图书推荐
    void gameBookAndCourseRecommend(BaseResponse<CourseAndBookResponse> response);

}
