/*
 * Presenter for the home screen: each public method builds one request to apiServer, pairs it with
 * a BaseObserver bound to baseView, and passes both to addDisposable, which comes from the
 * FkxjAttentionPresenter side of the class. Requests with parameters put them into a JSONObject
 * and send it as an application/json RequestBody, while token-only calls pass the token straight
 * to the apiServer method. On success the reply goes unchanged, still wrapped in BaseResponse, to
 * the HomeIndexView callback of the same name. On failure every method logs with Log.i, and most
 * also call setToast. The class keeps no fields of its own between calls.
 */
package com.alnetix.practice.service.presenter.home;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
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
import com.alnetix.practice.service.presenter.myFkxj.FkxjAttentionPresenter;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeIndexPresenter extends FkxjAttentionPresenter<HomeIndexView> {


    /**
     * The view goes only to the superclass constructor, and this class adds no state.
     */
    public HomeIndexPresenter(HomeIndexView baseView) {
        super(baseView);
    }

    /**
     * Nothing is put into jsbObj, so the request body is the empty object {}.
     */
    public void homeIndex() {
        JSONObject jsbObj = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsbObj.toString());
        addDisposable(apiServer.homeIndex(requestBody), new BaseObserver<BaseResponse<List<HomeIndexResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeIndexResponse>> homeIndexResponseBaseResponse) {
                baseView.homeIndex(homeIndexResponseBaseResponse);
            }

            // Failures here are only logged, under the tag onError, with no toast, so the user
            // gets no message when the index fails to load.
            @Override
            public void onError(String msg) {
                Log.i("onError", msg);
            }
        });
    }


    /**
     * The body is {"id": id}; for example, id "12" sends {"id":"12"}.
     */
    public void homeNoticDetails(String id) {
        JSONObject jsbObj = new JSONObject();
        // A String value under a fixed non-null name cannot make put throw, so the catch is there
        // only for the checked exception. A null id removes the key instead, and the body becomes
        // {}.
        try {
            jsbObj.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsbObj.toString());
        addDisposable(apiServer.homeNoticDetails(requestBody), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponseBaseResponse) {
                baseView.homeNoticDetails(homeBannerDetailsResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeNoticDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This builds the same {"id": id} body as homeNoticDetails but uses a different endpoint and
     * view callback. All three detail requests reply with HomeBannerDetailsResponse.
     */
    public void homeHomeBannerDetails(String id) {
        JSONObject jsbObj = new JSONObject();
        try {
            jsbObj.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsbObj.toString());
        addDisposable(apiServer.homeHomeBannerDetails(requestBody), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponseBaseResponse) {
                baseView.homeHomeBannerDetails(homeBannerDetailsResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeHomeBannerDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This uses the same body shape and error handling as the two detail requests above, reporting
     * to homeBannerDetails on the view.
     */
    public void homeBannerDetails(String id) {
        JSONObject jsbObj = new JSONObject();
        try {
            jsbObj.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsbObj.toString());
        addDisposable(apiServer.homeBannerDetails(requestBody), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponseBaseResponse) {
                baseView.homeBannerDetails(homeBannerDetailsResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeBannerDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The token is an argument of the apiServer call and no JSON body is built.
     */
    public void messageUnReadCount(String token){
        addDisposable(apiServer.messageUnReadCount(token),new BaseObserver<BaseResponse<MessageCountRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageCountRes> messageCountResBaseResponse) {
                baseView.messageUnReadCount(messageCountResBaseResponse);
            }

            // Errors here are logged under the tag homeBannerDetails, not messageUnReadCount,
            // which matters when filtering logs.
            @Override
            public void onError(String msg) {
                Log.i("homeBannerDetails", msg);
                setToast(msg);
            }
        });

    }

    /**
     * The method is named userInf, but it calls apiServer.userInfo and reports to
     * baseView.userInfo.
     */
    public void userInf(String token){
        addDisposable(apiServer.userInfo(token), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> userInfoResponseBaseResponse) {
                baseView.userInfo(userInfoResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("userInfo", msg);
                setToast(msg);
            }
        });
    }

    public void learnUserInfo(String token) {
        addDisposable(apiServer.learnUserInfo(token), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> learnUserInfoResponseBaseResponse) {
                baseView.learnUserInfo(learnUserInfoResponseBaseResponse);
            }

            // Errors are logged under the tag userGameData and show no toast.
            @Override
            public void onError(String msg) {
                Log.i("userGameData", msg);
            }
        });
    }

    /**
     * For example, (token, 1, 1, 10) sends {"type":1,"pageNum":1,"pageSize":10} along with the
     * token.
     */
    public void attentionList(String token, Integer type, Integer pageNum, Integer pageSize) {
        JSONObject jsbObj = new JSONObject();
        // Because the arguments are boxed Integers, put(String, Object) is chosen. A null argument
        // removes that key rather than sending null, so a null pageSize sends only type and
        // pageNum.
        try {
            jsbObj.put("type", type);
            jsbObj.put("pageNum",pageNum);
            jsbObj.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsbObj.toString());
        // The reply goes to attentionList on the view, not to homeAttentionList.
        addDisposable(apiServer.attentionList(token,requestBody), new BaseObserver<BaseResponse<AttentionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AttentionResponse> attentionResponseBaseResponse) {
                baseView.attentionList(attentionResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * For example, (1, 2.5) sends {"type":1,"version":2.5}.
     */
    public void version(Integer type,double version){
        JSONObject jsbObj = new JSONObject();
        try {
            jsbObj.put("type", type);
            // A primitive double selects put(String, double), which throws JSONException for NaN
            // or infinity. The catch then prints the trace and the request still goes out without
            // a version key.
            jsbObj.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsbObj.toString());
        addDisposable(apiServer.version(requestBody), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VersionResponse> responseBaseResponse) {
                baseView.version(responseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });

    }

    public void homeRiskGradeInfo(String token){
        addDisposable(apiServer.homeRiskGradeInfo(token), new BaseObserver<BaseResponse<RiskGradeInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RiskGradeInfoResponse> riskGradeInfoResponseBaseResponse) {
                baseView.homeRiskGradeInfo(riskGradeInfoResponseBaseResponse);
            }

            // Errors are only logged, with no toast.
            @Override
            public void onError(String msg) {
                Log.i("homeRiskGradeInfo", msg);
            }
        });

    }

    //每日添加学习热度
    public void everyDayGetLearn(String token) {
        // As with homeRiskGradeInfo and teamCreateCost, failures are only logged, so the user sees
        // nothing when this call fails.
        addDisposable(apiServer.everyDayGetLearn(token), new BaseObserver<BaseResponse<EveryDayLearnResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<EveryDayLearnResponse> everyDayLearnResponseBaseResponse) {
                baseView.everyDayGetLearn(everyDayLearnResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("everyDayGetLearn", msg);

            }
        });
    }

    public void teamCreateCost(String token) {
        addDisposable(apiServer.teamCreateCost(token), new BaseObserver<BaseResponse<TeamCreateCostResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamCreateCostResponse> teamCreateCostResponseBaseResponse) {
                baseView.teamCreateCost(teamCreateCostResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamCreateCost", msg);

            }
        });
    }

    //风控宝典列表
    public void adBannerRisk(String token) {
        // Errors are logged under the tag adBannerDiscover.
        addDisposable(apiServer.adBannerRisk(token), new BaseObserver<BaseResponse<List<BannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerListResponse>> bannerListResponseBaseResponse) {
                baseView.adBannerRisk(bannerListResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("adBannerDiscover", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Both values are sent as strings; for example, id "5" and type "1" give
     * {"id":"5","type":"1"}.
     */
    public void adCount(String token,String id,String type) {
        JSONObject jsbObj = new JSONObject();
        try {
            jsbObj.put("id", id);
            jsbObj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsbObj.toString());
        // The observer uses the raw BaseResponse, so no typed payload is read from the reply.
        addDisposable(apiServer.adCount(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.adCount(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("adCount", msg);
                setToast(msg);
            }
        });
    }

    public void getFkxlCompeteList(String token) {
        addDisposable(apiServer.getFkxlCompeteList(token), new BaseObserver<BaseResponse<FkxlCompeteListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FkxlCompeteListResponse> fkxlCompeteListResponseBaseResponse) {
                baseView.getFkxlCompeteList(fkxlCompeteListResponseBaseResponse);
            }

            // Errors are logged under the tag getFkxlCompeteGradeList.
            @Override
            public void onError(String msg) {
                Log.i("getFkxlCompeteGradeList", msg);
                setToast(msg);
            }
        });
    }

    //风控今日执行次数
    public void getFkSoleTodayCount(String token) {
        // This is a token-only request; its reply goes to getFkSoleTodayCount on the view, and
        // failures both log and toast.
        addDisposable(apiServer.getFkSoleTodayCount(token), new BaseObserver<BaseResponse<SoleTodayCountResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<SoleTodayCountResponse> countResponseBaseResponse) {
                baseView.getFkSoleTodayCount(countResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("getFkSoleTodayCount", msg);
                setToast(msg);
            }
        });
    }
    public void riskBookAndCourseRecommend(String token) {
        addDisposable(apiServer.riskBookAndCourseRecommend(token), new BaseObserver<BaseResponse<CourseAndBookResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseAndBookResponse> courseAndBookResponseBaseResponse) {
                baseView.riskBookAndCourseRecommend(courseAndBookResponseBaseResponse);
            }

            // Errors are logged under the tag gameBookAndCourseRecommend.
            @Override
            public void onError(String msg) {
                Log.i("gameBookAndCourseRecommend", msg);
                setToast(msg);
            }
        });
    }
}
