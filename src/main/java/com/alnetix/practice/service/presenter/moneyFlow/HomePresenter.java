/*
 * Runs the home screen's network requests. Each public method builds an optional JSON body and
 * passes an apiServer call with a BaseObserver to addDisposable. On success it hands the unchanged
 * BaseResponse to the HomeView callback of the same name on baseView. The methods share only the
 * inherited baseView and apiServer and do not depend on each other, so they can be called in any
 * order or more than once. Failures never reach the view through these overrides: some are only
 * logged, others are also passed to setToast.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.CourseAndBookResponse;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameAttentionListResponse;
import com.alnetix.practice.service.entity.moneyFlow.HomeBannerListResponse;
import com.alnetix.practice.service.entity.moneyFlow.OpenGameResponse;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * The view given here becomes baseView, the one receiver of every result callback in this
     * class.
     */
    public HomePresenter(HomeView baseView) {
        super(baseView);
    }
    //首页轮播图
    public void gameHomeBanner(String token) {
        // There is no request body, so the token is the only input. On failure this override only
        // logs, so the view gets no gameHomeBanner call for that attempt.
        addDisposable(apiServer.gameHomeBanner(token), new BaseObserver<BaseResponse<List<HomeBannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeBannerListResponse>> response) {
                baseView.gameHomeBanner(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameHomeBanner", "onError: " + msg);
            }
        });
    }
    //首页轮播图详情
    public void gameHomeBannerDetaile(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only printed. The request is still sent with whatever fields
            // were already put, which here can be an empty object.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When OkHttp builds a body from a String and the media type has no charset, it adds ";
        // charset=utf-8", so the JSON is sent as UTF-8. Every request body in this class is built
        // the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameHomeBannerDetaile(token, body), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> response) {
                baseView.gameHomeBannerDetaile(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameHomeBannerDetaile", "onError: " + msg);
            }
        });
    }
    //关注游戏列表
    public void gameAttentionList(String token, String keyword, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so a blank search sends no keyword
            // key at all instead of an empty string. For example, keyword "" with pageNum 1 and
            // pageSize 10 gives {"pageNum":1,"pageSize":10}.
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }
            // pageNum and pageSize are boxed Integers put without a null check. Android's
            // JSONObject removes a key whose value is put as null, so a null page argument is left
            // out of the body.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameAttentionList(token, body), new BaseObserver<BaseResponse<GameAttentionListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameAttentionListResponse> response) {
                baseView.gameAttentionList(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("gameAttentionList", "onError: " + msg);
            }
        });
    }

    //关注
    public void attention(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The item to follow is sent under the key "id", while attentionCancel sends its
            // argument under "otherUserId", so the two methods' arguments go under different keys.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attention(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // This call has no typed payload, so the view receives only what BaseResponse
                // itself holds.
                baseView.attention(response);
            }

            @Override
            public void onError(String msg) {
                // Unlike the banner requests, follow failures are logged at info level and also
                // passed to setToast, so the user sees the message.
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    //取消关注
    public void attentionCancel(String token, String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.attentionCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attentionCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attentionCancel", msg);
                setToast(msg);
            }
        });
    }

    //我的信息 元宝风险等级 今日可领取元宝次数
    public void gameRiskGradeInfo(String token) {
        // This is a token-only request. Its errors are logged but, unlike those of most methods
        // below, not passed to setToast.
        addDisposable(apiServer.gameRiskGradeInfo(token), new BaseObserver<BaseResponse<RiskGradeInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RiskGradeInfoResponse> response) {
                baseView.gameRiskGradeInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameRiskGradeInfo", msg);
            }
        });
    }

    //banner图
    public void adBannerGmae(String token) {
        addDisposable(apiServer.adBannerGmae(token), new BaseObserver<BaseResponse<List<BannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerListResponse>> response) {
                baseView.adBannerGmae(response);
            }

            @Override
            public void onError(String msg) {
                // The log tag is "adBannerDiscover", not the method name, so a logcat filter on
                // "adBannerGmae" will not show these errors.
                Log.i("adBannerDiscover", msg);
                setToast(msg);
            }
        });
    }

    //广告点击量/曝光量
    public void adCount(String token, String id, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both values go into the body as strings exactly as given, and neither id nor type is
            // checked for being empty before sending.
            jsonObject.put("id", id);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.adCount(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.adCount(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("adCount", msg);
                setToast(msg);
            }
        });
    }

    //获取当前绑定角色今日所有原创订单总量
    public void getSoleTodayCount(String token) {
        // This is a token-only request. Its failure is logged at info level and passed to
        // setToast, the same as openGameStatus and gameBookAndCourseRecommend below.
        addDisposable(apiServer.getSoleTodayCount(token), new BaseObserver<BaseResponse<SoleTodayCountResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<SoleTodayCountResponse> response) {
                baseView.getSoleTodayCount(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getSoleTodayCount", msg);
                setToast(msg);
            }
        });
    }

    //判断用户开启游戏相关功能
    public void openGameStatus(String token) {
        addDisposable(apiServer.openGameStatus(token), new BaseObserver<BaseResponse<OpenGameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OpenGameResponse> response) {
                baseView.openGameStatus(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("openGameStatus", msg);
                setToast(msg);
            }
        });
    }

    //游戏首页 获取课程及图书推荐
    public void gameBookAndCourseRecommend(String token) {
        // The course and book recommendations arrive as one CourseAndBookResponse and are
        // forwarded whole. Splitting it into courses and books is left to the view.
        addDisposable(apiServer.gameBookAndCourseRecommend(token), new BaseObserver<BaseResponse<CourseAndBookResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseAndBookResponse> response) {
                baseView.gameBookAndCourseRecommend(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameBookAndCourseRecommend", msg);
                setToast(msg);
            }
        });
    }
}
