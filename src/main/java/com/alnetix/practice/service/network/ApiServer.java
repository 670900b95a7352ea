/*
 * Retrofit turns this interface into a proxy in which each method builds one HTTP request from its
 * annotations. With Retrofit's RxJava 2 call adapter, the returned Observable sends that request
 * on each subscription and emits the parsed reply once; a non-2xx status arrives as an
 * HttpException error instead of a value. The type argument inside BaseResponse is read from the
 * method's declared generic return type, so changing it here changes how that reply is parsed for
 * every caller. Many endpoints share a response class, a few declare no Authorization parameter,
 * and upload alone is multipart.
 */
package com.alnetix.practice.service.network;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.AdvResponse;
import com.alnetix.practice.service.entity.AgencyVipCountResponse;
import com.alnetix.practice.service.entity.AppIconTypeResponse;
import com.alnetix.practice.service.entity.BannerDetailsResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.CourseAndBookResponse;
import com.alnetix.practice.service.entity.DcfRes;
import com.alnetix.practice.service.entity.EventsLimitInfoResponse;
import com.alnetix.practice.service.entity.EveryDayLearnResponse;
import com.alnetix.practice.service.entity.ExpressListResponse;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.FriendDetailsResponse;
import com.alnetix.practice.service.entity.FunQuestionListBean;
import com.alnetix.practice.service.entity.GradeInfoRsponse;
import com.alnetix.practice.service.entity.H5UrlListResonse;
import com.alnetix.practice.service.entity.HandleResponse;
import com.alnetix.practice.service.entity.HomeRoleListResponse;
import com.alnetix.practice.service.entity.InviteVipCountResponse;
import com.alnetix.practice.service.entity.InviteVipListResponse;
import com.alnetix.practice.service.entity.LicaiBkBannerDetails;
import com.alnetix.practice.service.entity.PayAccountResponse;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.PayResultResponse;
import com.alnetix.practice.service.entity.ProvinceResponse;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.RefreshTokenResponse;
import com.alnetix.practice.service.entity.StatusResponse;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.TypeList;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.WithdrawTipsResponse;
import com.alnetix.practice.service.entity.address.AddressListResponse;
import com.alnetix.practice.service.entity.appraisl.AppraislResponse;
import com.alnetix.practice.service.entity.attention.AttentionResponse;
import com.alnetix.practice.service.entity.book.BookFirstVideoUnitResponse;
import com.alnetix.practice.service.entity.book.BookVideoPlayUrlResponse;
import com.alnetix.practice.service.entity.book.BookVideoUnitListResponse;
import com.alnetix.practice.service.entity.book.BookVoiceUnitListResponse;
import com.alnetix.practice.service.entity.cart.CartListResponse;
import com.alnetix.practice.service.entity.commodity.CommodityDetailsResponse;
import com.alnetix.practice.service.entity.commodity.CommodityListResponse;
import com.alnetix.practice.service.entity.compete.CompeteDetailsReponse;
import com.alnetix.practice.service.entity.compete.CompeteListResponse;
import com.alnetix.practice.service.entity.compete.CompeteSnapshotResponse;
import com.alnetix.practice.service.entity.course.CourseCategoryResponse;
import com.alnetix.practice.service.entity.course.CourseDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseFirstUnitResponse;
import com.alnetix.practice.service.entity.course.CourseGetAudioResponse;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.course.CourseQuestionSimpleResponse;
import com.alnetix.practice.service.entity.course.CourseTeacherDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseUnitListResponse;
import com.alnetix.practice.service.entity.drill.DrillBettingResponse;
import com.alnetix.practice.service.entity.drill.DrillSnapshotResponse;
import com.alnetix.practice.service.entity.drill.DrillStartResponse;
import com.alnetix.practice.service.entity.events.AllEventsDetailsResponse;
import com.alnetix.practice.service.entity.events.AllEventsListReponse;
import com.alnetix.practice.service.entity.events.EventsCityResponse;
import com.alnetix.practice.service.entity.events.MyEventsDeatisResponse;
import com.alnetix.practice.service.entity.events.MyEventsListResponse;
import com.alnetix.practice.service.entity.find.BaiKeCollectListRes;
import com.alnetix.practice.service.entity.find.BaikeDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentListRes;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.service.entity.find.BkListBean;
import com.alnetix.practice.service.entity.find.FindBannerDetailRes;
import com.alnetix.practice.service.entity.find.FindBannerListRes;
import com.alnetix.practice.service.entity.find.FriendThinkListRes;
import com.alnetix.practice.service.entity.find.OtherUserInfoRes;
import com.alnetix.practice.service.entity.find.RecentBookListRes;
import com.alnetix.practice.service.entity.find.ThoughTuiJianRes;
import com.alnetix.practice.service.entity.find.ViewCollectListRes;
import com.alnetix.practice.service.entity.find.ViewCommentListRes;
import com.alnetix.practice.service.entity.find.ViewPointCommentDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointListRes;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;
import com.alnetix.practice.service.entity.fkxl.FkxlCompeteListResponse;
import com.alnetix.practice.service.entity.haibao.WenAnListRes;
import com.alnetix.practice.service.entity.haibao.ZengShuHaiBaoListRes;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.alnetix.practice.service.entity.home.AnswerCommitBean;
import com.alnetix.practice.service.entity.home.BookAudioRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.home.BookUnilistRes;
import com.alnetix.practice.service.entity.home.BookViderPlayResponse;
import com.alnetix.practice.service.entity.home.CourseStudyListResponse;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.alnetix.practice.service.entity.home.FristUnitRes;
import com.alnetix.practice.service.entity.home.HoemVideoPlayListResponse;
import com.alnetix.practice.service.entity.home.HomeAdvResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeBannerRes;
import com.alnetix.practice.service.entity.home.HomeBookListRes;
import com.alnetix.practice.service.entity.home.HomeCategroy;
import com.alnetix.practice.service.entity.home.HomeFreeBookRes;
import com.alnetix.practice.service.entity.home.HomeIndexResponse;
import com.alnetix.practice.service.entity.home.HomeRandomBookResponse;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.service.entity.home.InviteBannerRes;
import com.alnetix.practice.service.entity.home.LiCaiCategoryListAllBean;
import com.alnetix.practice.service.entity.home.MoneyBkBannerRes;
import com.alnetix.practice.service.entity.home.MoneyBkDetails;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;
import com.alnetix.practice.service.entity.home.RecommendCourseResponse;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.home.ThoughtListRes;
import com.alnetix.practice.service.entity.home.UniDetailsRes;
import com.alnetix.practice.service.entity.invite.InviteCountBean;
import com.alnetix.practice.service.entity.invite.InviteListBean;
import com.alnetix.practice.service.entity.invite.InviteListResponse;
import com.alnetix.practice.service.entity.invite.InviteRuleResponse;
import com.alnetix.practice.service.entity.invite.PrizeListResponse;
import com.alnetix.practice.service.entity.login.LoginResponse;
import com.alnetix.practice.service.entity.me.InvoiceRecordListResponse;
import com.alnetix.practice.service.entity.me.MyBuyCourseResponse;
import com.alnetix.practice.service.entity.me.MyOrderListResponse;
import com.alnetix.practice.service.entity.message.InteractListRes;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.message.MessageListNewRes;
import com.alnetix.practice.service.entity.message.MessageListResponse;
import com.alnetix.practice.service.entity.message.UnreadTypeRes;
import com.alnetix.practice.service.entity.moneyFlow.AchievementResponse;
import com.alnetix.practice.service.entity.moneyFlow.DiceResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameAttentionListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerStatResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameStartImgResponse;
import com.alnetix.practice.service.entity.moneyFlow.HomeBannerListResponse;
import com.alnetix.practice.service.entity.moneyFlow.OpenGameResponse;
import com.alnetix.practice.service.entity.moneyFlow.RoleListResponse;
import com.alnetix.practice.service.entity.moneyFlow.RoleShoppingListResponse;
import com.alnetix.practice.service.entity.moneyFlow.RoomInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.SelectChancelResponse;
import com.alnetix.practice.service.entity.moneyFlow.SelectRoleResponse;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;
import com.alnetix.practice.service.entity.my.BuyListBean;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.my.MedalInfoResponse;
import com.alnetix.practice.service.entity.order.ExpressResponse;
import com.alnetix.practice.service.entity.order.OraderListBean;
import com.alnetix.practice.service.entity.order.OrderDetailsResponse;
import com.alnetix.practice.service.entity.order.OrderListResponse;
import com.alnetix.practice.service.entity.order.OrderNewCountResponse;
import com.alnetix.practice.service.entity.order.OrderResponse;
import com.alnetix.practice.service.entity.order.OrderSubmitResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.entity.ranking.GeneralizeResponse;
import com.alnetix.practice.service.entity.ranking.RankingListResponse;
import com.alnetix.practice.service.entity.recharge.RechargeListResponse;
import com.alnetix.practice.service.entity.record.ListenRecordRes;
import com.alnetix.practice.service.entity.record.UserAsset;
import com.alnetix.practice.service.entity.returns.OrderReturnListResponse;
import com.alnetix.practice.service.entity.sharePrice.SharePriceDetailsResponse;
import com.alnetix.practice.service.entity.sign.SignListResponse;
import com.alnetix.practice.service.entity.team.TeamCreateResponse;
import com.alnetix.practice.service.entity.team.TeamListResponse;
import com.alnetix.practice.service.entity.team.TeamSnapshotResponse;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.entity.uase.UserGameDataResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;
import com.alnetix.practice.service.entity.wallet.FgAssetResponse;
import com.alnetix.practice.service.entity.wallet.RechargeRecordListResponse;
import com.alnetix.practice.service.entity.wallet.WalletConvertRecordResponse;
import com.alnetix.practice.service.entity.wallet.WalletConvertSettingResponse;
import com.alnetix.practice.service.entity.wallet.WalletResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import com.alnetix.practice.service.entity.AgeneyMayUserListResponse;
import com.alnetix.practice.service.entity.FkxlSoleRankingListResponse;
import com.alnetix.practice.service.entity.TeamShareCodeResponse;
import com.alnetix.practice.service.entity.collect.BookCollectRes;
import com.alnetix.practice.service.entity.compete.CompeteRankingListResponse;
import com.alnetix.practice.service.entity.compete.UserCompeteDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseShareResponse;
import com.alnetix.practice.service.entity.course.CourseThoughtDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseThoughtList2Response;
import com.alnetix.practice.service.entity.course.CourseThoughtListResponse;
import com.alnetix.practice.service.entity.drill.ResultDetailsResponse;
import com.alnetix.practice.service.entity.find.HuoDongDetailRes;
import com.alnetix.practice.service.entity.find.HuoDongListRes;
import com.alnetix.practice.service.entity.find.TuiJianHeadRes;
import com.alnetix.practice.service.entity.fkxl.FkxlCompeteGradeResponse;
import com.alnetix.practice.service.entity.me.MyCourseThoughtListResponse;
import com.alnetix.practice.service.entity.me.MyCreaterDiscuss;
import com.alnetix.practice.service.entity.me.MyThinkListRes;
import com.alnetix.practice.service.entity.moneyFlow.DanrenRangkingResponse;
import com.alnetix.practice.service.entity.moneyFlow.FinanceRankResponse;
import com.alnetix.practice.service.entity.moneyFlow.FriendRankResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussListResponse;
import com.alnetix.practice.service.entity.moneyFlow.WeekRankResponse;
import com.alnetix.practice.service.entity.order.OraderDetailsBean;
import com.alnetix.practice.service.entity.returns.OrderReturnDetailsResponse;
import com.alnetix.practice.service.entity.team.TeamDetailsResponse;
import com.alnetix.practice.service.entity.team.TeamResultResponse;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;
import com.alnetix.practice.service.entity.think.ThinkDetailRes;
import com.alnetix.practice.service.entity.video.MyVideoPlayListResponse;
import com.alnetix.practice.service.entity.video.VideoPlayDetailsResponse;
import com.alnetix.practice.service.entity.video.VideoPlayListResponse;
import com.alnetix.practice.service.entity.video.VideoPlayUrlResponse;
import com.alnetix.practice.service.entity.withdarw.WithdarwRecordResponse;
import com.alnetix.practice.service.entity.me.MyBaiKeCommentListRes;
import com.alnetix.practice.service.entity.me.MyCommemtListRes;
import com.alnetix.practice.service.entity.me.MyCourseThoughtCommentListResponse;
import com.alnetix.practice.service.entity.me.MyThoughtCommentListRes;
import com.alnetix.practice.service.entity.me.MyVideoPlayCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.MyDiscussCommentListResponse;

/**
 * The app's backend interface, created by ApiRetrofit. Every path is the method's own name,
 * relative to the base URL. The token goes in the Authorization header, JSON bodies are sent
 * as a RequestBody with POST, calls without a body use GET. Every answer is a BaseResponse whose
 * obj is parsed as the type the caller's observer expects; a raw BaseResponse is used where the
 * caller does not read obj.
 */
public interface ApiServer {

    /**
     * This path starts with an upper-case letter, unlike every other path here. Paths are
     * case-sensitive, so changing it to bookBuy would reach a different URL.
     */
    @POST("BookBuy")
    Observable<BaseResponse> BookBuy(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * A GET that carries only the token, yet it returns a GameResponse, the same type as the buy
     * and sell moves such as articleBuy and stockDeal.
     */
    @GET("abandon")
    Observable<BaseResponse<GameResponse>> abandon(@Header("Authorization") String authorization);

    @POST("accountDestroy")
    Observable<BaseResponse> accountDestroy(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * If the authorization argument is null, Retrofit leaves the header out instead of sending an
     * empty value. All seven adBanner paths and competeRankingBanner parse into
     * List<BannerListResponse>, so one list type serves all of them.
     */
    @GET("adBannerActivity")
    Observable<BaseResponse<List<BannerListResponse>>> adBannerActivity(@Header("Authorization") String authorization);

    @GET("adBannerCourse")
    Observable<BaseResponse<List<BannerListResponse>>> adBannerCourse(@Header("Authorization") String authorization);

    @GET("adBannerDiscover")
    Observable<BaseResponse<List<BannerListResponse>>> adBannerDiscover(@Header("Authorization") String authorization);

    @GET("adBannerGmae")
    Observable<BaseResponse<List<BannerListResponse>>> adBannerGmae(@Header("Authorization") String authorization);

    @GET("adBannerHome")
    Observable<BaseResponse<List<BannerListResponse>>> adBannerHome(@Header("Authorization") String authorization);

    @GET("adBannerRisk")
    Observable<BaseResponse<List<BannerListResponse>>> adBannerRisk(@Header("Authorization") String authorization);

    @GET("adBannerRiskRanking")
    Observable<BaseResponse<List<BannerListResponse>>> adBannerRiskRanking(@Header("Authorization") String authorization);

    /**
     * Declares no parameters, so the request sends no token from this call, while adBannerActivity
     * and the other adBanner calls take one.
     */
    @GET("adBannerStart")
    Observable<BaseResponse<List<BannerListResponse>>> adBannerStart();

    @POST("adCount")
    Observable<BaseResponse> adCount(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Address writes go through addressAdd and delAddress, both raw, and addressList is the only
     * address call here that parses a typed reply.
     */
    @POST("addressAdd")
    Observable<BaseResponse> addressAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * The generic List<AddressListResponse> survives erasure in the method signature, which is how
     * the converter knows to build a list of beans rather than generic maps.
     */
    @GET("addressList")
    Observable<BaseResponse<List<AddressListResponse>>> addressList(@Header("Authorization") String authorization);

    @POST("agencyApply")
    Observable<BaseResponse> agencyApply(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * agencyVipCount and inviteVipCount are separate GETs with separate count types,
     * AgencyVipCountResponse and InviteVipCountResponse.
     */
    @GET("agencyVipCount")
    Observable<BaseResponse<AgencyVipCountResponse>> agencyVipCount(@Header("Authorization") String authorization);

    @POST("allEventsDetails")
    Observable<BaseResponse<AllEventsDetailsResponse>> allEventsDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Takes no arguments at all, so no token is sent from this call.
     */
    @GET("appGetIconType")
    Observable<BaseResponse<AppIconTypeResponse>> appGetIconType();

    /**
     * Returns the same InvoiceRecordListResponse as invoiceRecordList, so the reply to a
     * submission is parsed with the list's shape.
     */
    @POST("applyInvoice")
    Observable<BaseResponse<InvoiceRecordListResponse>> applyInvoice(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("appraisal")
    Observable<BaseResponse<AppraislResponse>> appraisal(@Header("Authorization") String authorization);

    /**
     * articleBuy, articleSell, bankLoan, companyBuy, companySell, equityBuy, equitySell,
     * futuresDeal, houseBuy, houseSell, lifeBuy, skillBuy, stockDeal and abandon all parse into
     * GameResponse, so a change to that class affects every one of them.
     */
    @POST("articleBuy")
    Observable<BaseResponse<GameResponse>> articleBuy(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("articleSell")
    Observable<BaseResponse<GameResponse>> articleSell(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("attention")
    Observable<BaseResponse> attention(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("attentionCancel")
    Observable<BaseResponse> attentionCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses into the same AttentionResponse as homeAttentionList, so both replies must keep one
     * field layout.
     */
    @POST("attentionList")
    Observable<BaseResponse<AttentionResponse>> attentionList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("authCheck")
    Observable<BaseResponse> authCheck(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Typed as StatusResponse, while authUserVerifyCaptch is raw, so only this call exposes a
     * parsed obj.
     */
    @POST("authUserCaptcha")
    Observable<BaseResponse<StatusResponse>> authUserCaptcha(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("authUserVerifyCaptch")
    Observable<BaseResponse> authUserVerifyCaptch(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bankLoan")
    Observable<BaseResponse<GameResponse>> bankLoan(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * bannerDetails, gameHomeBannerDetaile, homeBannerDetails, homeHomeBannerDetails,
     * homeNoticDetails, messageDetails and startAdvDetails all parse into
     * HomeBannerDetailsResponse. Four of them, homeBannerDetails, homeHomeBannerDetails,
     * homeNoticDetails and startAdvDetails, declare no Authorization parameter.
     */
    @POST("bannerDetails")
    Observable<BaseResponse<HomeBannerDetailsResponse>> bannerDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * bindDevice, bingPhone, login, oneKeyLogin and wxLogin each take only a body and return
     * LoginResponse, so every login-style reply shares one shape.
     */
    @POST("bindDevice")
    Observable<BaseResponse<LoginResponse>> bindDevice(@Body RequestBody body);

    /**
     * Binding is a raw POST; reading the account back goes through getPayAccount, a GET parsed
     * into PayAccountResponse.
     */
    @POST("bindPayAccount")
    Observable<BaseResponse> bindPayAccount(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bindWx")
    Observable<BaseResponse> bindWx(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bingPhone")
    Observable<BaseResponse<LoginResponse>> bingPhone(@Body RequestBody body);

    /**
     * bkCollectAdd and bkCollectDel share one signature, so swapping the two method names at a
     * call site still compiles but sends the opposite request. The same holds for each Like and
     * LikeCancel pair in this interface.
     */
    @POST("bkCollectAdd")
    Observable<BaseResponse> bkCollectAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkCollectDel")
    Observable<BaseResponse> bkCollectDel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkCollectList")
    Observable<BaseResponse<BaiKeCollectListRes>> bkCollectList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkCommentCreate")
    Observable<BaseResponse> bkCommentCreate(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkCommentDelete")
    Observable<BaseResponse> bkCommentDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkCommentDetail")
    Observable<BaseResponse<BkCommentDetailRes>> bkCommentDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkCommentLikeLike")
    Observable<BaseResponse> bkCommentLikeLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkCommentLikeLikeCancel")
    Observable<BaseResponse> bkCommentLikeLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkCommentList")
    Observable<BaseResponse<BkCommentListRes>> bkCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkCommentReply")
    Observable<BaseResponse> bkCommentReply(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Returns BkCommentReplayList, not ReplayListRes, so bk reply pages use a different shape from
     * thought, course and video replies.
     */
    @POST("bkCommentReplyList")
    Observable<BaseResponse<BkCommentReplayList>> bkCommentReplyList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkDetail")
    Observable<BaseResponse<BaikeDetailRes>> bkDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkLikeLike")
    Observable<BaseResponse> bkLikeLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkLikeLikeCancel")
    Observable<BaseResponse> bkLikeLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bkList")
    Observable<BaseResponse<BkListBean>> bkList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Returns a bare List<HomeCategroy> in obj rather than a wrapper object with rows.
     */
    @POST("bookCategoryList")
    Observable<BaseResponse<List<HomeCategroy>>> bookCategoryList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bookCollectAdd")
    Observable<BaseResponse> bookCollectAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bookCollectDelete")
    Observable<BaseResponse> bookCollectDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bookDetail")
    Observable<BaseResponse<BookDetailsRes>> bookDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Same FristUnitRes as learnBookCutunit, so both replies are read with one field layout.
     */
    @POST("bookFirstUnit")
    Observable<BaseResponse<FristUnitRes>> bookFirstUnit(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bookFirstVideoUnit")
    Observable<BaseResponse<BookFirstVideoUnitResponse>> bookFirstVideoUnit(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * bookGetAudio parses BookAudioRes, while courseGetAudio parses CourseGetAudioResponse; the
     * two types are not interchangeable.
     */
    @POST("bookGetAudio")
    Observable<BaseResponse<BookAudioRes>> bookGetAudio(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bookList")
    Observable<BaseResponse<HomeBookListRes>> bookList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bookUnitDetail")
    Observable<BaseResponse<UniDetailsRes>> bookUnitDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * obj is parsed as a bare list of strings, with no wrapping bean.
     */
    @POST("bookUnitDetailAll")
    Observable<BaseResponse<List<String>>> bookUnitDetailAll(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bookUnitList")
    Observable<BaseResponse<BookUnilistRes>> bookUnitList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bookVideoPlayUrl")
    Observable<BaseResponse<BookVideoPlayUrlResponse>> bookVideoPlayUrl(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Shares RecordResponse with courseRecordPlay, so a field added for one reply also appears,
     * possibly null, in the other.
     */
    @POST("bookVideoRecord")
    Observable<BaseResponse<RecordResponse>> bookVideoRecord(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * bookVideoUnitList and bookVoiceUnitList both return bare lists, of BookVideoUnitListResponse
     * and BookVoiceUnitListResponse respectively.
     */
    @POST("bookVideoUnitList")
    Observable<BaseResponse<List<BookVideoUnitListResponse>>> bookVideoUnitList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("bookVoiceUnitList")
    Observable<BaseResponse<List<BookVoiceUnitListResponse>>> bookVoiceUnitList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses into ThoughtListRes, the same type thoughtList returns.
     */
    @POST("bookunitLrecordPlayist")
    Observable<BaseResponse<ThoughtListRes>> bookunitLrecordPlayist(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Body only, with no Authorization parameter; captcha and phoneRegister are sent without a
     * token argument.
     */
    @POST("captcha")
    Observable<BaseResponse> captcha(@Body RequestBody body);

    /**
     * cartAdd, cartDel and cartUpdate are raw POSTs, and the cart contents are read back only
     * through cartList.
     */
    @POST("cartAdd")
    Observable<BaseResponse> cartAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("cartDel")
    Observable<BaseResponse> cartDel(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * A GET with no query or body, so the token is its only input.
     */
    @GET("cartList")
    Observable<BaseResponse<CartListResponse>> cartList(@Header("Authorization") String authorization);

    @POST("cartUpdate")
    Observable<BaseResponse> cartUpdate(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Returns OrderResponse, while orderSubmit returns OrderSubmitResponse; keep the two types
     * apart when adding fields.
     */
    @POST("checkOut")
    Observable<BaseResponse<OrderResponse>> checkOut(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("commodityDetails")
    Observable<BaseResponse<CommodityDetailsResponse>> commodityDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Unlike companySell, this is a GET with no body, so the request carries nothing besides the
     * token.
     */
    @GET("companyBuy")
    Observable<BaseResponse<GameResponse>> companyBuy(@Header("Authorization") String authorization);

    @POST("companySell")
    Observable<BaseResponse<GameResponse>> companySell(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * competeBetting, drillBetting and teamBetting all parse into DrillBettingResponse.
     */
    @POST("competeBetting")
    Observable<BaseResponse<DrillBettingResponse>> competeBetting(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("competeDetails")
    Observable<BaseResponse<CompeteDetailsReponse>> competeDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * The raw variant. The Wx and Zfb variants that follow parse into WXResponse and ZFBResponse,
     * the same types the orderPrepay calls use.
     */
    @POST("competeDetailsPay")
    Observable<BaseResponse> competeDetailsPay(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("competeDetailsPayWx")
    Observable<BaseResponse<WXResponse>> competeDetailsPayWx(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("competeDetailsPayZfb")
    Observable<BaseResponse<ZFBResponse>> competeDetailsPayZfb(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Shares CompeteListResponse with myCompeteList.
     */
    @POST("competeList")
    Observable<BaseResponse<CompeteListResponse>> competeList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("competeRankingBanner")
    Observable<BaseResponse<List<BannerListResponse>>> competeRankingBanner(@Header("Authorization") String authorization);

    @POST("competeRankingBannerDetails")
    Observable<BaseResponse<BannerDetailsResponse>> competeRankingBannerDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("competeSnapshot")
    Observable<BaseResponse<CompeteSnapshotResponse>> competeSnapshot(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * competeStart is raw, while drillStart parses DrillStartResponse; teamStart and gameSoleStart
     * are raw as well.
     */
    @POST("competeStart")
    Observable<BaseResponse> competeStart(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("convert")
    Observable<BaseResponse> convert(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseBuy")
    Observable<BaseResponse> courseBuy(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseCategoryList")
    Observable<BaseResponse<List<CourseCategoryResponse>>> courseCategoryList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseCollectAdd")
    Observable<BaseResponse> courseCollectAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseCollectDelete")
    Observable<BaseResponse> courseCollectDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseDetails")
    Observable<BaseResponse<CourseDetailsResponse>> courseDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses CourseFirstUnitResponse, a separate type from the FristUnitRes of bookFirstUnit.
     */
    @POST("courseFirstUnit")
    Observable<BaseResponse<CourseFirstUnitResponse>> courseFirstUnit(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseGetAudio")
    Observable<BaseResponse<CourseGetAudioResponse>> courseGetAudio(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * courseListNew, getCourseList, getHotCourse, recentCourseList, teacherOtherCourseList and
     * myCollectCourse all parse into CourseListResponse.
     */
    @POST("courseListNew")
    Observable<BaseResponse<CourseListResponse>> courseListNew(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * A GET with only the token, whereas listenDeleteAll is a POST with a body; they are separate
     * paths.
     */
    @GET("courseListenDeleteAll")
    Observable<BaseResponse> courseListenDeleteAll(@Header("Authorization") String authorization);

    /**
     * courseQuestionGetRecord, courseQuestionSubmit and questionSubmit return
     * List<AlreadyAnswerRes>, whereas questionGetRecord returns List<DetailsWenDaListRes>, so the
     * course and non-course record calls differ in shape.
     */
    @POST("courseQuestionGetRecord")
    Observable<BaseResponse<List<AlreadyAnswerRes>>> courseQuestionGetRecord(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Shares List<DetailsWenDaListRes> with questionList and questionGetRecord.
     */
    @POST("courseQuestionList")
    Observable<BaseResponse<List<DetailsWenDaListRes>>> courseQuestionList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Same CourseQuestionSimpleResponse as courseQuestionSimpleResult, while
     * courseQuestionSimpleSubmit is raw.
     */
    @POST("courseQuestionSimple")
    Observable<BaseResponse<CourseQuestionSimpleResponse>> courseQuestionSimple(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseQuestionSimpleResult")
    Observable<BaseResponse<CourseQuestionSimpleResponse>> courseQuestionSimpleResult(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseQuestionSimpleSubmit")
    Observable<BaseResponse> courseQuestionSimpleSubmit(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseQuestionSubmit")
    Observable<BaseResponse<List<AlreadyAnswerRes>>> courseQuestionSubmit(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseReceiveCet")
    Observable<BaseResponse> courseReceiveCet(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseRecordPlay")
    Observable<BaseResponse<RecordResponse>> courseRecordPlay(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseStudyList")
    Observable<BaseResponse<CourseStudyListResponse>> courseStudyList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseTeacherDetails")
    Observable<BaseResponse<CourseTeacherDetailsResponse>> courseTeacherDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtAdd")
    Observable<BaseResponse> courseThoughtAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * One of three comment-detail calls parsed into ThinkCommentDetailRes, together with
     * thoughtCommentDetail and videoPlayCommentDetail.
     */
    @POST("courseThoughtCommentDetail")
    Observable<BaseResponse<ThinkCommentDetailRes>> courseThoughtCommentDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtCommentReply")
    Observable<BaseResponse> courseThoughtCommentReply(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtCommentReplyDelete")
    Observable<BaseResponse> courseThoughtCommentReplyDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Reply pages here, from replyList and from videoPlayCommentReplyList, all parse into
     * ReplayListRes, whose rows may be null.
     */
    @POST("courseThoughtCommentReplyList")
    Observable<BaseResponse<ReplayListRes>> courseThoughtCommentReplyList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Returns a bare List<CourseUnitListResponse>, whereas bookUnitList wraps its units in
     * BookUnilistRes.
     */
    @POST("courseUnitList")
    Observable<BaseResponse<List<CourseUnitListResponse>>> courseUnitList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("dcf")
    Observable<BaseResponse<DcfRes>> dcf(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("delAddress")
    Observable<BaseResponse> delAddress(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("deleteReply")
    Observable<BaseResponse> deleteReply(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("discoverBannerDetail")
    Observable<BaseResponse<FindBannerDetailRes>> discoverBannerDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * A POST that returns a bare List<FindBannerListRes>, while the adBanner calls fetch their
     * banners by GET.
     */
    @POST("discoverBannerList")
    Observable<BaseResponse<List<FindBannerListRes>>> discoverBannerList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("drillBetting")
    Observable<BaseResponse<DrillBettingResponse>> drillBetting(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Fetches the snapshot by GET with only the token, while competeSnapshot and teamSnapshot are
     * POSTs with a body.
     */
    @GET("drillSnapshot")
    Observable<BaseResponse<DrillSnapshotResponse>> drillSnapshot(@Header("Authorization") String authorization);

    @POST("drillStart")
    Observable<BaseResponse<DrillStartResponse>> drillStart(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("equityBuy")
    Observable<BaseResponse<GameResponse>> equityBuy(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("equitySell")
    Observable<BaseResponse<GameResponse>> equitySell(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * eventsApply and vipBuy both parse into PayResponse, and eventsPayResult and vipPayResult
     * both parse into PayResultResponse.
     */
    @POST("eventsApply")
    Observable<BaseResponse<PayResponse>> eventsApply(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * eventsCollectNo and eventsCollectSe share one signature, so swapping them compiles yet sends
     * the other request.
     */
    @POST("eventsCollectNo")
    Observable<BaseResponse> eventsCollectNo(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("eventsCollectSe")
    Observable<BaseResponse> eventsCollectSe(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("eventsLimitInfo")
    Observable<BaseResponse<EventsLimitInfoResponse>> eventsLimitInfo(@Header("Authorization") String authorization);

    @POST("eventsPayResult")
    Observable<BaseResponse<PayResultResponse>> eventsPayResult(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("eventsRefund")
    Observable<BaseResponse> eventsRefund(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Both everyDay calls are GETs that carry only the token; only everyDayGetLearn parses a typed
     * reply.
     */
    @GET("everyDayFinishLearn")
    Observable<BaseResponse> everyDayFinishLearn(@Header("Authorization") String authorization);

    @GET("everyDayGetLearn")
    Observable<BaseResponse<EveryDayLearnResponse>> everyDayGetLearn(@Header("Authorization") String authorization);

    @POST("expressAdd")
    Observable<BaseResponse> expressAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * expressList returns List<ExpressListResponse> from the entity package, while expressQuery
     * returns List<ExpressResponse> from the order package; the two are different types.
     */
    @GET("expressList")
    Observable<BaseResponse<List<ExpressListResponse>>> expressList(@Header("Authorization") String authorization);

    @POST("expressQuery")
    Observable<BaseResponse<List<ExpressResponse>>> expressQuery(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("feedbackAdd")
    Observable<BaseResponse> feedbackAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * fgAsset (a GET parsed into FgAssetResponse) and fqAsset (a POST parsed into FaqAsset) differ
     * by one letter but are distinct paths with distinct reply types.
     */
    @GET("fgAsset")
    Observable<BaseResponse<FgAssetResponse>> fgAsset(@Header("Authorization") String authorization);

    @POST("fqAsset")
    Observable<BaseResponse<FaqAsset>> fqAsset(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("friendDetails")
    Observable<BaseResponse<FriendDetailsResponse>> friendDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("friendOtherUserInfo")
    Observable<BaseResponse<OtherUserInfoRes>> friendOtherUserInfo(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses FriendThinkListRes, while friendCourseThoughtList uses CourseThoughtList2Response.
     */
    @POST("friendThoughtList")
    Observable<BaseResponse<FriendThinkListRes>> friendThoughtList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * fruit, otherFruit, soleFruit and soleOtherFruit all parse into AchievementResponse. The two
     * other variants are POSTs that take a body; the other two are plain GETs.
     */
    @GET("fruit")
    Observable<BaseResponse<AchievementResponse>> fruit(@Header("Authorization") String authorization);

    /**
     * funQuestionList returns a bare list, funQuestionSubmit returns an AnswerCommitBean, and
     * funQuestionTypeList returns a bare List<TypeList>.
     */
    @POST("funQuestionList")
    Observable<BaseResponse<List<FunQuestionListBean>>> funQuestionList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("funQuestionSubmit")
    Observable<BaseResponse<AnswerCommitBean>> funQuestionSubmit(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("funQuestionTypeList")
    Observable<BaseResponse<List<TypeList>>> funQuestionTypeList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("futuresDeal")
    Observable<BaseResponse<GameResponse>> futuresDeal(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses GameAttentionListResponse, a separate type from the AttentionResponse of
     * attentionList.
     */
    @POST("gameAttentionList")
    Observable<BaseResponse<GameAttentionListResponse>> gameAttentionList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("gameBookAndCourseRecommend")
    Observable<BaseResponse<CourseAndBookResponse>> gameBookAndCourseRecommend(@Header("Authorization") String authorization);

    /**
     * The game and sole career calls mirror each other. gameCareerDetails and soleCareerDetails
     * share GameCareerDetailsResponse, gameCareerList and soleCareerList share
     * GameCareerListResponse, and gameCareerStat and soleCareerStat share GameCareerStatResponse.
     */
    @POST("gameCareerDetails")
    Observable<BaseResponse<GameCareerDetailsResponse>> gameCareerDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameCareerList")
    Observable<BaseResponse<GameCareerListResponse>> gameCareerList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("gameCareerStat")
    Observable<BaseResponse<GameCareerStatResponse>> gameCareerStat(@Header("Authorization") String authorization);

    @GET("gameExit")
    Observable<BaseResponse> gameExit(@Header("Authorization") String authorization);

    /**
     * Returns List<HomeBannerListResponse> from the moneyFlow package, not the BannerListResponse
     * used by the adBanner calls.
     */
    @GET("gameHomeBanner")
    Observable<BaseResponse<List<HomeBannerListResponse>>> gameHomeBanner(@Header("Authorization") String authorization);

    @POST("gameHomeBannerDetaile")
    Observable<BaseResponse<HomeBannerDetailsResponse>> gameHomeBannerDetaile(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Same List<HomeRoleListResponse> as homeRoleList.
     */
    @GET("gameHomeRoleList")
    Observable<BaseResponse<List<HomeRoleListResponse>>> gameHomeRoleList(@Header("Authorization") String authorization);

    /**
     * Same RiskGradeInfoResponse as homeRiskGradeInfo.
     */
    @GET("gameRiskGradeInfo")
    Observable<BaseResponse<RiskGradeInfoResponse>> gameRiskGradeInfo(@Header("Authorization") String authorization);

    @POST("gameRoleBuy")
    Observable<BaseResponse> gameRoleBuy(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("gameRoleList")
    Observable<BaseResponse<RoleListResponse>> gameRoleList(@Header("Authorization") String authorization);

    @GET("gameRoleShopping")
    Observable<BaseResponse<RoleShoppingListResponse>> gameRoleShopping(@Header("Authorization") String authorization);

    /**
     * Returns a bare List<SelectRoleResponse>, the same as selectRoleList, while gameRoleShopping
     * returns the RoleShoppingListResponse wrapper.
     */
    @GET("gameRoleShoppingNew")
    Observable<BaseResponse<List<SelectRoleResponse>>> gameRoleShoppingNew(@Header("Authorization") String authorization);

    @GET("gameSoleRoomInfo")
    Observable<BaseResponse<RoomInfoResponse>> gameSoleRoomInfo(@Header("Authorization") String authorization);

    @POST("gameSoleStart")
    Observable<BaseResponse> gameSoleStart(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("gameStartImg")
    Observable<BaseResponse<GameStartImgResponse>> gameStartImg(@Header("Authorization") String authorization);

    /**
     * Parses GeneralizeResponse, whose grade map arrives keyed by the strings 1 to 5.
     */
    @GET("generalize")
    Observable<BaseResponse<GeneralizeResponse>> generalize(@Header("Authorization") String authorization);

    /**
     * Shares AllEventsListReponse with getCollectEventsList.
     */
    @POST("getAllEventsList")
    Observable<BaseResponse<AllEventsListReponse>> getAllEventsList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("getCollectEventsList")
    Observable<BaseResponse<AllEventsListReponse>> getCollectEventsList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("getCourseList")
    Observable<BaseResponse<CourseListResponse>> getCourseList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("getDice")
    Observable<BaseResponse<DiceResponse>> getDice(@Header("Authorization") String authorization);

    @GET("getEventsCityList")
    Observable<BaseResponse<List<EventsCityResponse>>> getEventsCityList(@Header("Authorization") String authorization);

    /**
     * Same SoleTodayCountResponse as getSoleTodayCount, reached at a separate path.
     */
    @GET("getFkSoleTodayCount")
    Observable<BaseResponse<SoleTodayCountResponse>> getFkSoleTodayCount(@Header("Authorization") String authorization);

    @GET("getFkxlCompeteList")
    Observable<BaseResponse<FkxlCompeteListResponse>> getFkxlCompeteList(@Header("Authorization") String authorization);

    /**
     * Takes no arguments, so no token is sent from this call.
     */
    @GET("getHandle")
    Observable<BaseResponse<HandleResponse>> getHandle();

    @POST("getHotCourse")
    Observable<BaseResponse<CourseListResponse>> getHotCourse(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("getMyEventsDetails")
    Observable<BaseResponse<MyEventsDeatisResponse>> getMyEventsDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("getMyEventsList")
    Observable<BaseResponse<MyEventsListResponse>> getMyEventsList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("getPayAccount")
    Observable<BaseResponse<PayAccountResponse>> getPayAccount(@Header("Authorization") String authorization);

    @GET("getSoleTodayCount")
    Observable<BaseResponse<SoleTodayCountResponse>> getSoleTodayCount(@Header("Authorization") String authorization);

    @POST("goodList")
    Observable<BaseResponse<CommodityListResponse>> goodList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("gradeInfo")
    Observable<BaseResponse<GradeInfoRsponse>> gradeInfo(@Header("Authorization") String authorization);

    @GET("h5UrlList")
    Observable<BaseResponse<H5UrlListResonse>> h5UrlList(@Header("Authorization") String authorization);

    /**
     * Seven GETs declare no parameters at all: adBannerStart, appGetIconType, getHandle, homeAdv,
     * homeRecommendCourse, provinceList and startAdv.
     */
    @GET("homeAdv")
    Observable<BaseResponse<HomeAdvResponse>> homeAdv();

    @POST("homeAttentionList")
    Observable<BaseResponse<AttentionResponse>> homeAttentionList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Fetches banners by a POST with a body and parses List<HomeBannerRes>, a type distinct from
     * the other banner lists.
     */
    @POST("homeBanner")
    Observable<BaseResponse<List<HomeBannerRes>>> homeBanner(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("homeBannerDetails")
    Observable<BaseResponse<HomeBannerDetailsResponse>> homeBannerDetails(@Body RequestBody body);

    @POST("homeFreeBook")
    Observable<BaseResponse<List<HomeFreeBookRes>>> homeFreeBook(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("homeHomeBannerDetails")
    Observable<BaseResponse<HomeBannerDetailsResponse>> homeHomeBannerDetails(@Body RequestBody body);

    /**
     * A body-only POST with no Authorization parameter, returning a bare List<HomeIndexResponse>.
     */
    @POST("homeIndex")
    Observable<BaseResponse<List<HomeIndexResponse>>> homeIndex(@Body RequestBody body);

    /**
     * Shares InviteBannerRes with inviteBanner.
     */
    @POST("homeNewBookCover")
    Observable<BaseResponse<InviteBannerRes>> homeNewBookCover(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("homeNoticDetails")
    Observable<BaseResponse<HomeBannerDetailsResponse>> homeNoticDetails(@Body RequestBody body);

    /**
     * Shares HomeRandomBookResponse with shudanRandomBook.
     */
    @POST("homeRandomBook")
    Observable<BaseResponse<HomeRandomBookResponse>> homeRandomBook(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("homeRecommendCourse")
    Observable<BaseResponse<RecommendCourseResponse>> homeRecommendCourse();

    @GET("homeRiskGradeInfo")
    Observable<BaseResponse<RiskGradeInfoResponse>> homeRiskGradeInfo(@Header("Authorization") String authorization);

    @GET("homeRoleList")
    Observable<BaseResponse<List<HomeRoleListResponse>>> homeRoleList(@Header("Authorization") String authorization);

    /**
     * Returns a bare list of HoemVideoPlayListResponse by GET, while videoPlayList posts a body
     * and parses VideoPlayListResponse.
     */
    @GET("homeVideoPlayList")
    Observable<BaseResponse<List<HoemVideoPlayListResponse>>> homeVideoPlayList(@Header("Authorization") String authorization);

    /**
     * Reuses the nested HonorListBean of FriendDetailsResponse, so that nested class's fields must
     * suit both this list and the friendDetails reply.
     */
    @GET("honorList")
    Observable<BaseResponse<List<FriendDetailsResponse.HonorListBean>>> honorList(@Header("Authorization") String authorization);

    /**
     * A GET without a body, like companyBuy and skillBuy, while houseSell posts a body.
     */
    @GET("houseBuy")
    Observable<BaseResponse<GameResponse>> houseBuy(@Header("Authorization") String authorization);

    @POST("houseSell")
    Observable<BaseResponse<GameResponse>> houseSell(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("interactList")
    Observable<BaseResponse<InteractListRes>> interactList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("inviteBanner")
    Observable<BaseResponse<InviteBannerRes>> inviteBanner(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("inviteCount")
    Observable<BaseResponse<InviteCountBean>> inviteCount(@Header("Authorization") String authorization);

    /**
     * inviteList parses InviteListResponse, while newInviteList parses InviteListBean; they are
     * separate types at separate paths.
     */
    @POST("inviteList")
    Observable<BaseResponse<InviteListResponse>> inviteList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("inviteRule")
    Observable<BaseResponse<InviteRuleResponse>> inviteRule(@Header("Authorization") String authorization);

    @POST("inviteStatementList")
    Observable<BaseResponse<List<WenAnListRes>>> inviteStatementList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("inviteVipCount")
    Observable<BaseResponse<InviteVipCountResponse>> inviteVipCount(@Header("Authorization") String authorization);

    @POST("inviteVipList")
    Observable<BaseResponse<InviteVipListResponse>> inviteVipList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("inviteWithdraw")
    Observable<BaseResponse<WithdrawTipsResponse>> inviteWithdraw(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("invoiceRecordList")
    Observable<BaseResponse<InvoiceRecordListResponse>> invoiceRecordList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("learnBookCutunit")
    Observable<BaseResponse<FristUnitRes>> learnBookCutunit(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses BookViderPlayResponse from the home package, a type distinct from the
     * BookVideoPlayUrlResponse of bookVideoPlayUrl.
     */
    @POST("learnBookGetVideoPlay")
    Observable<BaseResponse<BookViderPlayResponse>> learnBookGetVideoPlay(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Raw, while bookVideoRecord and courseRecordPlay parse RecordResponse.
     */
    @POST("learnBookRecordVideoPlay")
    Observable<BaseResponse> learnBookRecordVideoPlay(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("learnUserBuyList")
    Observable<BaseResponse<BuyListBean>> learnUserBuyList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("learnUserInfo")
    Observable<BaseResponse<LearnUserInfoResponse>> learnUserInfo(@Header("Authorization") String authorization);

    @POST("lifeBuy")
    Observable<BaseResponse<GameResponse>> lifeBuy(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("listenDelete")
    Observable<BaseResponse> listenDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("listenDeleteAll")
    Observable<BaseResponse> listenDeleteAll(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses into ListenRecordRes, whose rows stay null when the reply omits them, so callers
     * check before iterating.
     */
    @POST("listenList")
    Observable<BaseResponse<ListenRecordRes>> listenList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("login")
    Observable<BaseResponse<LoginResponse>> login(@Body RequestBody body);

    /**
     * Same MedalInfoResponse as otherMedalInfo; this GET uses only the token, while the other also
     * posts a body.
     */
    @GET("medalInfo")
    Observable<BaseResponse<MedalInfoResponse>> medalInfo(@Header("Authorization") String authorization);

    /**
     * messageDel and messageDelete are separate paths with the same header-and-body signature, so
     * pick between them by path and not by their similar names.
     */
    @POST("messageDel")
    Observable<BaseResponse> messageDel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("messageDelete")
    Observable<BaseResponse> messageDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("messageDetails")
    Observable<BaseResponse<HomeBannerDetailsResponse>> messageDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * messageList and messageListNew parse into different types, MessageListResponse and
     * MessageListNewRes.
     */
    @POST("messageList")
    Observable<BaseResponse<MessageListResponse>> messageList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("messageListNew")
    Observable<BaseResponse<MessageListNewRes>> messageListNew(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("messageReadAll")
    Observable<BaseResponse> messageReadAll(@Header("Authorization") String authorization);

    /**
     * Same MessageCountRes as unreadCount, at a different path; unreadCountByType returns
     * UnreadTypeRes instead.
     */
    @GET("messageUnReadCount")
    Observable<BaseResponse<MessageCountRes>> messageUnReadCount(@Header("Authorization") String authorization);

    /**
     * Returns LicaiBkBannerDetails from the entity package, while the other moneyBk replies come
     * from the home package.
     */
    @POST("moneyBkBannerDetail")
    Observable<BaseResponse<LicaiBkBannerDetails>> moneyBkBannerDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("moneyBkBannerList")
    Observable<BaseResponse<List<MoneyBkBannerRes>>> moneyBkBannerList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("moneyBkCategoryListAll")
    Observable<BaseResponse<List<LiCaiCategoryListAllBean>>> moneyBkCategoryListAll(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("moneyBkDetail")
    Observable<BaseResponse<MoneyBkDetails>> moneyBkDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("moneyBkList")
    Observable<BaseResponse<MoneyBkListBean>> moneyBkList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("myBuyCourse")
    Observable<BaseResponse<MyBuyCourseResponse>> myBuyCourse(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("myCompeteList")
    Observable<BaseResponse<CompeteListResponse>> myCompeteList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Shares MyOrderListResponse with myWaitInvoice.
     */
    @POST("myOrderList")
    Observable<BaseResponse<MyOrderListResponse>> myOrderList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("myWaitInvoice")
    Observable<BaseResponse<MyOrderListResponse>> myWaitInvoice(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("newInviteList")
    Observable<BaseResponse<InviteListBean>> newInviteList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("oneKeyLogin")
    Observable<BaseResponse<LoginResponse>> oneKeyLogin(@Body RequestBody body);

    @GET("openGameStatus")
    Observable<BaseResponse<OpenGameResponse>> openGameStatus(@Header("Authorization") String authorization);

    @POST("orderCancel")
    Observable<BaseResponse> orderCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderConfirm")
    Observable<BaseResponse> orderConfirm(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * orderDetails returns OrderDetailsResponse, while orderdetail returns OraderDetailsBean; the
     * paths differ in case and ending, so they are separate requests.
     */
    @POST("orderDetails")
    Observable<BaseResponse<OrderDetailsResponse>> orderDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Case matters in Retrofit paths: orderList parses OrderListResponse and orderlist parses
     * OraderListBean, and orderSelectAddress and orderselectAddress are likewise two separate
     * URLs.
     */
    @POST("orderList")
    Observable<BaseResponse<OrderListResponse>> orderList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("orderNewCount")
    Observable<BaseResponse<OrderNewCountResponse>> orderNewCount(@Header("Authorization") String authorization);

    @POST("orderPayQuery")
    Observable<BaseResponse> orderPayQuery(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * orderPrepayWx and orderPrepayWxRecharge share WXResponse, and the two orderPrepayZfb calls
     * share ZFBResponse, as do competeDetailsPayWx and competeDetailsPayZfb.
     */
    @POST("orderPrepayWx")
    Observable<BaseResponse<WXResponse>> orderPrepayWx(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderPrepayWxRecharge")
    Observable<BaseResponse<WXResponse>> orderPrepayWxRecharge(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderPrepayZfb")
    Observable<BaseResponse<ZFBResponse>> orderPrepayZfb(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderPrepayZfbRecharge")
    Observable<BaseResponse<ZFBResponse>> orderPrepayZfbRecharge(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * orderReturn, orderReturnCancel, orderReturnPrice and orderReturnPriceCancel share one
     * signature and raw replies, so the compiler cannot catch a call to the wrong one.
     */
    @POST("orderReturn")
    Observable<BaseResponse> orderReturn(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderReturnCancel")
    Observable<BaseResponse> orderReturnCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses into OrderReturnListResponse, whose rows default to an empty list; returnDetails
     * gives a single return as OrderReturnDetailsResponse.
     */
    @POST("orderReturnList")
    Observable<BaseResponse<OrderReturnListResponse>> orderReturnList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderReturnPrice")
    Observable<BaseResponse> orderReturnPrice(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderReturnPriceCancel")
    Observable<BaseResponse> orderReturnPriceCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderSelectAddress")
    Observable<BaseResponse> orderSelectAddress(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderSubmit")
    Observable<BaseResponse<OrderSubmitResponse>> orderSubmit(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderlist")
    Observable<BaseResponse<OraderListBean>> orderlist(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderselectAddress")
    Observable<BaseResponse> orderselectAddress(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("otherFruit")
    Observable<BaseResponse<AchievementResponse>> otherFruit(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("otherMedalInfo")
    Observable<BaseResponse<MedalInfoResponse>> otherMedalInfo(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("phoneRegister")
    Observable<BaseResponse> phoneRegister(@Body RequestBody body);

    /**
     * Shares List<ZengShuHaiBaoListRes> with posterInviteList.
     */
    @POST("posterGiveBookList")
    Observable<BaseResponse<List<ZengShuHaiBaoListRes>>> posterGiveBookList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("posterInviteList")
    Observable<BaseResponse<List<ZengShuHaiBaoListRes>>> posterInviteList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("prizeList")
    Observable<BaseResponse<List<PrizeListResponse>>> prizeList(@Header("Authorization") String authorization);

    @POST("promoterApply")
    Observable<BaseResponse> promoterApply(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("provinceList")
    Observable<BaseResponse<List<ProvinceResponse>>> provinceList();

    @POST("questionGetRecord")
    Observable<BaseResponse<List<DetailsWenDaListRes>>> questionGetRecord(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("questionList")
    Observable<BaseResponse<List<DetailsWenDaListRes>>> questionList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("questionSubmit")
    Observable<BaseResponse<List<AlreadyAnswerRes>>> questionSubmit(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses into RankingListResponse, whose rows default to empty and whose grade may be null.
     */
    @POST("rankingList")
    Observable<BaseResponse<RankingListResponse>> rankingList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * recentBookList parses RecentBookListRes, while recentlyBook returns a bare
     * List<HomeRecentBookRes>; the paths and shapes differ.
     */
    @POST("recentBookList")
    Observable<BaseResponse<RecentBookListRes>> recentBookList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("recentCourseList")
    Observable<BaseResponse<CourseListResponse>> recentCourseList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("recentlyBook")
    Observable<BaseResponse<List<HomeRecentBookRes>>> recentlyBook(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * A GET returning a bare list of RechargeListResponse entries, whereas recordList returns
     * RechargeRecordListResponse.
     */
    @GET("rechargeList")
    Observable<BaseResponse<List<RechargeListResponse>>> rechargeList(@Header("Authorization") String authorization);

    @POST("recommendThought")
    Observable<BaseResponse<ThoughTuiJianRes>> recommendThought(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("recordList")
    Observable<BaseResponse<RechargeRecordListResponse>> recordList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * The interface holds no token; each call takes its Authorization value from the caller, so
     * whatever the caller reads from RefreshTokenResponse has to be passed in explicitly on later
     * calls.
     */
    @POST("refreshToken")
    Observable<BaseResponse<RefreshTokenResponse>> refreshToken(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("replyList")
    Observable<BaseResponse<ReplayListRes>> replyList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("reportCreate")
    Observable<BaseResponse> reportCreate(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("resetPhone")
    Observable<BaseResponse> resetPhone(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Same CourseAndBookResponse as gameBookAndCourseRecommend.
     */
    @GET("riskBookAndCourseRecommend")
    Observable<BaseResponse<CourseAndBookResponse>> riskBookAndCourseRecommend(@Header("Authorization") String authorization);

    @POST("selectChancel")
    Observable<BaseResponse<SelectChancelResponse>> selectChancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("selectRoleList")
    Observable<BaseResponse<List<SelectRoleResponse>>> selectRoleList(@Header("Authorization") String authorization);

    @GET("sharePriceDetails")
    Observable<BaseResponse<SharePriceDetailsResponse>> sharePriceDetails(@Header("Authorization") String authorization);

    @POST("shudanRandomBook")
    Observable<BaseResponse<HomeRandomBookResponse>> shudanRandomBook(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * A GET with only the token, parsed as a raw BaseResponse; signList returns SignListResponse.
     */
    @GET("signIn")
    Observable<BaseResponse> signIn(@Header("Authorization") String authorization);

    @POST("signList")
    Observable<BaseResponse<SignListResponse>> signList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("skillBuy")
    Observable<BaseResponse<GameResponse>> skillBuy(@Header("Authorization") String authorization);

    @POST("soleCareerDetails")
    Observable<BaseResponse<GameCareerDetailsResponse>> soleCareerDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("soleCareerList")
    Observable<BaseResponse<GameCareerListResponse>> soleCareerList(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("soleCareerStat")
    Observable<BaseResponse<GameCareerStatResponse>> soleCareerStat(@Header("Authorization") String authorization);

    @GET("soleFruit")
    Observable<BaseResponse<AchievementResponse>> soleFruit(@Header("Authorization") String authorization);

    @POST("soleOtherFruit")
    Observable<BaseResponse<AchievementResponse>> soleOtherFruit(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses into DiceResponse, the same type getDice returns, not the GameResponse of the other
     * buy calls.
     */
    @POST("speculateBuy")
    Observable<BaseResponse<DiceResponse>> speculateBuy(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Returns List<AdvResponse>, unlike the HomeAdvResponse of homeAdv; neither method declares
     * any parameters.
     */
    @GET("startAdv")
    Observable<BaseResponse<List<AdvResponse>>> startAdv();

    @POST("startAdvDetails")
    Observable<BaseResponse<HomeBannerDetailsResponse>> startAdvDetails(@Body RequestBody body);

    @POST("stockDeal")
    Observable<BaseResponse<GameResponse>> stockDeal(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("teacherOtherCourseList")
    Observable<BaseResponse<CourseListResponse>> teacherOtherCourseList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("teamBetting")
    Observable<BaseResponse<DrillBettingResponse>> teamBetting(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses into TeamCreateResponse, whose only field is teamId.
     */
    @POST("teamCreate")
    Observable<BaseResponse<TeamCreateResponse>> teamCreate(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * teamCreateCost parses TeamCreateCostResponse, while teamPrice returns a bare Integer; they
     * are separate GETs.
     */
    @GET("teamCreateCost")
    Observable<BaseResponse<TeamCreateCostResponse>> teamCreateCost(@Header("Authorization") String authorization);

    /**
     * obj here is a bare String rather than a bean, so the converter reads it as a string value.
     */
    @POST("teamJoin")
    Observable<BaseResponse<String>> teamJoin(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses TeamListResponse, whose rows default to empty but whose per-team member lists may be
     * null.
     */
    @POST("teamList")
    Observable<BaseResponse<TeamListResponse>> teamList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * obj is a boxed Integer, so a null obj reaches the caller as null, and unboxing it to int
     * throws NullPointerException.
     */
    @GET("teamPrice")
    Observable<BaseResponse<Integer>> teamPrice(@Header("Authorization") String authorization);

    @POST("teamSnapshot")
    Observable<BaseResponse<TeamSnapshotResponse>> teamSnapshot(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtCommentDeleteReply")
    Observable<BaseResponse> thoughtCommentDeleteReply(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtCommentDetail")
    Observable<BaseResponse<ThinkCommentDetailRes>> thoughtCommentDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtCommentReply")
    Observable<BaseResponse> thoughtCommentReply(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtDelete")
    Observable<BaseResponse> thoughtDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtLikeLike")
    Observable<BaseResponse> thoughtLikeLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtLikeLikeCancel")
    Observable<BaseResponse> thoughtLikeLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtLikeOpen")
    Observable<BaseResponse> thoughtLikeOpen(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtLikeOpenCancel")
    Observable<BaseResponse> thoughtLikeOpenCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtList")
    Observable<BaseResponse<ThoughtListRes>> thoughtList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * A GET, whereas bindWx is a POST with a body; unbinding sends only the token.
     */
    @GET("unbindWx")
    Observable<BaseResponse> unbindWx(@Header("Authorization") String authorization);

    @GET("unreadCount")
    Observable<BaseResponse<MessageCountRes>> unreadCount(@Header("Authorization") String authorization);

    @GET("unreadCountByType")
    Observable<BaseResponse<UnreadTypeRes>> unreadCountByType(@Header("Authorization") String authorization);

    @POST("updatePassword")
    Observable<BaseResponse> updatePassword(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("updateUserInfo")
    Observable<BaseResponse> updateUserInfo(@Header("Authorization") String authorization, @Body RequestBody body);

    @Multipart
    @POST("upload")
    Observable<BaseResponse> upload(@Header("Authorization") String authorization, @Part MultipartBody.Part file, @Query("type") Integer type);

    @GET("userGameData")
    Observable<BaseResponse<UserGameDataResponse>> userGameData(@Header("Authorization") String authorization);

    /**
     * Parses UserInfoResponse from the uase package, not the sp.User class.
     */
    @GET("userInfo")
    Observable<BaseResponse<UserInfoResponse>> userInfo(@Header("Authorization") String authorization);

    /**
     * obj is a boxed Double; a null obj stays null, and unboxing it to double throws
     * NullPointerException.
     */
    @POST("userRanking")
    Observable<BaseResponse<Double>> userRanking(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("userasset")
    Observable<BaseResponse<UserAsset>> userasset(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * verifyCaptcha and authUserVerifyCaptch are distinct paths with the same signature and a raw
     * reply.
     */
    @POST("verifyCaptcha")
    Observable<BaseResponse> verifyCaptcha(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * A body-only POST with no Authorization parameter, parsed into VersionResponse.
     */
    @POST("version")
    Observable<BaseResponse<VersionResponse>> version(@Body RequestBody body);

    @POST("videoPlayCommentDetail")
    Observable<BaseResponse<ThinkCommentDetailRes>> videoPlayCommentDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayCommentReply")
    Observable<BaseResponse> videoPlayCommentReply(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayCommentReplyDelete")
    Observable<BaseResponse> videoPlayCommentReplyDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayCommentReplyList")
    Observable<BaseResponse<ReplayListRes>> videoPlayCommentReplyList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * The path spells viewPoint with a capital P, while the other viewpoint calls use a lower-case
     * p; case matters, so keep this path exactly as written.
     */
    @POST("viewPointCommentReplyList")
    Observable<BaseResponse<ViewPointReplyListRes>> viewPointCommentReplyList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointCollectAdd")
    Observable<BaseResponse> viewpointCollectAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointCollectDelete")
    Observable<BaseResponse> viewpointCollectDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointCollectList")
    Observable<BaseResponse<ViewCollectListRes>> viewpointCollectList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointCommentCreate")
    Observable<BaseResponse> viewpointCommentCreate(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointCommentDel")
    Observable<BaseResponse> viewpointCommentDel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointCommentDelReply")
    Observable<BaseResponse> viewpointCommentDelReply(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses ViewPointCommentDetailRes, not the ThinkCommentDetailRes used by the thought, course
     * and video comment details.
     */
    @POST("viewpointCommentDetail")
    Observable<BaseResponse<ViewPointCommentDetailRes>> viewpointCommentDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointCommentLikeCancel")
    Observable<BaseResponse> viewpointCommentLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointCommentLikeLike")
    Observable<BaseResponse> viewpointCommentLikeLike(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses ViewCommentListRes, a separate type from ThinkCommentListRes.
     */
    @POST("viewpointCommentList")
    Observable<BaseResponse<ViewCommentListRes>> viewpointCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointCommentReply")
    Observable<BaseResponse> viewpointCommentReply(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointDetail")
    Observable<BaseResponse<ViewPointDetailRes>> viewpointDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointLikeCancel")
    Observable<BaseResponse> viewpointLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointLikeLike")
    Observable<BaseResponse> viewpointLikeLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("viewpointList")
    Observable<BaseResponse<ViewPointListRes>> viewpointList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("vipBuy")
    Observable<BaseResponse<PayResponse>> vipBuy(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * vipDetail, vipDetails and vipPrice are three paths that all parse into VipDetailsResponse,
     * so fields missing from one reply stay at their defaults.
     */
    @GET("vipDetail")
    Observable<BaseResponse<VipDetailsResponse>> vipDetail(@Header("Authorization") String authorization);

    @GET("vipDetails")
    Observable<BaseResponse<VipDetailsResponse>> vipDetails(@Header("Authorization") String authorization);

    @POST("vipPayResult")
    Observable<BaseResponse<PayResultResponse>> vipPayResult(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("vipPrice")
    Observable<BaseResponse<VipDetailsResponse>> vipPrice(@Header("Authorization") String authorization);

    @GET("wallet")
    Observable<BaseResponse<WalletResponse>> wallet(@Header("Authorization") String authorization);

    /**
     * Parses into WalletConvertRecordResponse, whose rows default to an empty list.
     */
    @POST("walletConvertRecord")
    Observable<BaseResponse<WalletConvertRecordResponse>> walletConvertRecord(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses into WalletConvertSettingResponse, whose two lists each default to empty.
     */
    @GET("walletConvertSetting")
    Observable<BaseResponse<WalletConvertSettingResponse>> walletConvertSetting(@Header("Authorization") String authorization);

    @GET("withdrawRuleH5")
    Observable<BaseResponse> withdrawRuleH5(@Header("Authorization") String authorization);

    @POST("wxLogin")
    Observable<BaseResponse<LoginResponse>> wxLogin(@Body RequestBody body);

    @POST("activityDetail")
    Observable<BaseResponse<HuoDongDetailRes>> activityDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("activityList")
    Observable<BaseResponse<HuoDongListRes>> activityList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("agencyGiveVipCard")
    Observable<BaseResponse> agencyGiveVipCard(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Shares AgeneyMayUserListResponse with agencyMayUserList.
     */
    @POST("agencyGiveVipRecordCard")
    Observable<BaseResponse<AgeneyMayUserListResponse>> agencyGiveVipRecordCard(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("agencyMayUserList")
    Observable<BaseResponse<AgeneyMayUserListResponse>> agencyMayUserList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses BookCollectRes from the collect package, a type distinct from the BaiKeCollectListRes
     * of bkCollectList.
     */
    @POST("bookCollectList")
    Observable<BaseResponse<BookCollectRes>> bookCollectList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("competeRankingList")
    Observable<BaseResponse<CompeteRankingListResponse>> competeRankingList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseShare")
    Observable<BaseResponse<CourseShareResponse>> courseShare(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtCommentAdd")
    Observable<BaseResponse> courseThoughtCommentAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtCommentDelete")
    Observable<BaseResponse> courseThoughtCommentDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtCommentLike")
    Observable<BaseResponse> courseThoughtCommentLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtCommentLikeCancel")
    Observable<BaseResponse> courseThoughtCommentLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtCommentList")
    Observable<BaseResponse<ThinkCommentListRes>> courseThoughtCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtDelete")
    Observable<BaseResponse> courseThoughtDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Shares CourseThoughtDetailsResponse with courseThoughtFoundDetails.
     */
    @POST("courseThoughtDetails")
    Observable<BaseResponse<CourseThoughtDetailsResponse>> courseThoughtDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtFoundDetails")
    Observable<BaseResponse<CourseThoughtDetailsResponse>> courseThoughtFoundDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtLike")
    Observable<BaseResponse> courseThoughtLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("courseThoughtLikeCancel")
    Observable<BaseResponse> courseThoughtLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * courseThoughtList parses CourseThoughtListResponse, while discoverCourseThought and
     * friendCourseThoughtList use CourseThoughtList2Response.
     */
    @POST("courseThoughtList")
    Observable<BaseResponse<CourseThoughtListResponse>> courseThoughtList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("discoverCourseThought")
    Observable<BaseResponse<CourseThoughtList2Response>> discoverCourseThought(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("fkxlSoleRankingList")
    Observable<BaseResponse<FkxlSoleRankingListResponse>> fkxlSoleRankingList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("friendCourseThoughtList")
    Observable<BaseResponse<CourseThoughtList2Response>> friendCourseThoughtList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * The gameDiscuss calls that add, delete, like or cancel return raw responses, while the list,
     * reply-list and details calls each parse their own response type.
     */
    @POST("gameDiscussAdd")
    Observable<BaseResponse> gameDiscussAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussCommentAdd")
    Observable<BaseResponse> gameDiscussCommentAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussCommentDetele")
    Observable<BaseResponse> gameDiscussCommentDetele(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussCommentLike")
    Observable<BaseResponse> gameDiscussCommentLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussCommentLikeCancel")
    Observable<BaseResponse> gameDiscussCommentLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussCommentList")
    Observable<BaseResponse<GameDiscussCommentListResponse>> gameDiscussCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussCommentReplyAdd")
    Observable<BaseResponse> gameDiscussCommentReplyAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussCommentReplyDetele")
    Observable<BaseResponse> gameDiscussCommentReplyDetele(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussCommentReplyList")
    Observable<BaseResponse<GameDiscussCommentReplyListResponse>> gameDiscussCommentReplyList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussDetails")
    Observable<BaseResponse<GameDiscussDetailsResponse>> gameDiscussDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussDetele")
    Observable<BaseResponse> gameDiscussDetele(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussLike")
    Observable<BaseResponse> gameDiscussLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussLikeCancel")
    Observable<BaseResponse> gameDiscussLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameDiscussList")
    Observable<BaseResponse<GameDiscussListResponse>> gameDiscussList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameFinanceRank")
    Observable<BaseResponse<FinanceRankResponse>> gameFinanceRank(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameFriendRank")
    Observable<BaseResponse<FriendRankResponse>> gameFriendRank(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("gameWeekRank")
    Observable<BaseResponse<WeekRankResponse>> gameWeekRank(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("getFkxlCompeteGradeList")
    Observable<BaseResponse<FkxlCompeteGradeResponse>> getFkxlCompeteGradeList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * getMultiRank and getSoleRank return a List<DanrenRangkingResponse>, while their MyInfo
     * variants return a single DanrenRangkingResponse, so one element type serves both shapes.
     */
    @POST("getMultiRank")
    Observable<BaseResponse<List<DanrenRangkingResponse>>> getMultiRank(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("getMultiRankMyInfo")
    Observable<BaseResponse<DanrenRangkingResponse>> getMultiRankMyInfo(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("getSoleRank")
    Observable<BaseResponse<List<DanrenRangkingResponse>>> getSoleRank(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("getSoleRankMyInfo")
    Observable<BaseResponse<DanrenRangkingResponse>> getSoleRankMyInfo(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("getUserCompeteDetails")
    Observable<BaseResponse<UserCompeteDetailsResponse>> getUserCompeteDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("learnUserDisscussList")
    Observable<BaseResponse<MyCreaterDiscuss>> learnUserDisscussList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("myCollectCourse")
    Observable<BaseResponse<CourseListResponse>> myCollectCourse(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("myIssueCourseThoughtList")
    Observable<BaseResponse<MyCourseThoughtListResponse>> myIssueCourseThoughtList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("myIssueCourseThoughtOpen")
    Observable<BaseResponse> myIssueCourseThoughtOpen(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("myIssueCourseThoughtOpenCancel")
    Observable<BaseResponse> myIssueCourseThoughtOpenCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses MyVideoPlayListResponse, a separate type from the VideoPlayListResponse of
     * videoPlayList.
     */
    @POST("myVideoPlayList")
    Observable<BaseResponse<MyVideoPlayListResponse>> myVideoPlayList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("orderdetail")
    Observable<BaseResponse<OraderDetailsBean>> orderdetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("recommendThoughtDetail")
    Observable<BaseResponse<TuiJianHeadRes>> recommendThoughtDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("resultDetails")
    Observable<BaseResponse<ResultDetailsResponse>> resultDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("returnDetails")
    Observable<BaseResponse<OrderReturnDetailsResponse>> returnDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses into TeamDetailsResponse, whose member list and userStatus may be null when the reply
     * omits them.
     */
    @POST("teamDetails")
    Observable<BaseResponse<TeamDetailsResponse>> teamDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("teamResult")
    Observable<BaseResponse<TeamResultResponse>> teamResult(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("teamShareCode")
    Observable<BaseResponse<TeamShareCodeResponse>> teamShareCode(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("teamStart")
    Observable<BaseResponse> teamStart(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtCommentCreate")
    Observable<BaseResponse> thoughtCommentCreate(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtCommentDelete")
    Observable<BaseResponse> thoughtCommentDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtCommentLikeLike")
    Observable<BaseResponse> thoughtCommentLikeLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtCommentLikeLikeCancel")
    Observable<BaseResponse> thoughtCommentLikeLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("thoughtCommentList")
    Observable<BaseResponse<ThinkCommentListRes>> thoughtCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses ThinkDetailRes, while courseThoughtDetails and videoPlayDetails each use their own
     * detail types.
     */
    @POST("thoughtDetail")
    Observable<BaseResponse<ThinkDetailRes>> thoughtDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("userThoughtList")
    Observable<BaseResponse<MyThinkListRes>> userThoughtList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Fetched by GET with only the token, whereas courseCategoryList posts a body, although both
     * parse List<CourseCategoryResponse>.
     */
    @GET("videoPlayCategoryList")
    Observable<BaseResponse<List<CourseCategoryResponse>>> videoPlayCategoryList(@Header("Authorization") String authorization);

    @POST("videoPlayCollectAdd")
    Observable<BaseResponse> videoPlayCollectAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayCollectDelete")
    Observable<BaseResponse> videoPlayCollectDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayCommentAdd")
    Observable<BaseResponse> videoPlayCommentAdd(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayCommentDelete")
    Observable<BaseResponse> videoPlayCommentDelete(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayCommentLike")
    Observable<BaseResponse> videoPlayCommentLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayCommentLikeCancel")
    Observable<BaseResponse> videoPlayCommentLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayCommentList")
    Observable<BaseResponse<ThinkCommentListRes>> videoPlayCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayDetails")
    Observable<BaseResponse<VideoPlayDetailsResponse>> videoPlayDetails(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayLike")
    Observable<BaseResponse> videoPlayLike(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayLikeCancel")
    Observable<BaseResponse> videoPlayLikeCancel(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("videoPlayList")
    Observable<BaseResponse<VideoPlayListResponse>> videoPlayList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Parses VideoPlayUrlResponse from the video package, a different type from the
     * BookVideoPlayUrlResponse of bookVideoPlayUrl.
     */
    @POST("videoPlayUrl")
    Observable<BaseResponse<VideoPlayUrlResponse>> videoPlayUrl(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("withdrawRecordList")
    Observable<BaseResponse<WithdarwRecordResponse>> withdrawRecordList(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * None of the six comment-list calls from here to the end shares its reply class with another
     * method in this interface, so each type can change without affecting the others.
     */
    @POST("myCommentList")
    Observable<BaseResponse<MyDiscussCommentListResponse>> myCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("userViewpointCommentList")
    Observable<BaseResponse<MyCommemtListRes>> userViewpointCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("myCourseThoughtCommentList")
    Observable<BaseResponse<MyCourseThoughtCommentListResponse>> myCourseThoughtCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("myVideoPlayCommentList")
    Observable<BaseResponse<MyVideoPlayCommentListResponse>> myVideoPlayCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("myThoughtCommentList")
    Observable<BaseResponse<MyThoughtCommentListRes>> myThoughtCommentList(@Header("Authorization") String authorization, @Body RequestBody body);

    @POST("userBkCommentList")
    Observable<BaseResponse<MyBaiKeCommentListRes>> userBkCommentList(@Header("Authorization") String authorization, @Body RequestBody body);
}
