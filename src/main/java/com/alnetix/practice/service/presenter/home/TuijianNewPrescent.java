/*
 * Drives the recommendation home screen. It fetches messages, profile, random books, hot courses,
 * videos, banners, the invite banner, version info, H5 links, ads, VIP details, recent books,
 * recommended courses and the icon type. It also reports ad counts and play progress and refreshes
 * the login token. Each method builds an optional JSON body, hands the API call and an anonymous
 * BaseObserver to addDisposable, and on success forwards the BaseResponse unchanged to the
 * matching TuijianNewView method. Every failure is logged. learnUserInfo, refreshToken, homeAdv,
 * recentlyBook, homeRecommendCourse and appGetIconType only log; the rest also call setToast.
 */
package com.alnetix.practice.service.presenter.home;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TuijianNewPrescent extends BasePresenter<TuijianNewView> {
    public TuijianNewPrescent(TuijianNewView baseView) {
        super(baseView);
    }

    public void messageUnReadCount(String token) {
        addDisposable(apiServer.messageUnReadCount(token), new BaseObserver<BaseResponse<MessageCountRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageCountRes> messageCountResponse) {
                baseView.messageUnReadCount(messageCountResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageUnReadCount", msg);
                setToast(msg);
            }
        });
    }

    /**
     * A failed learning-profile request only logs, and nothing reaches the view on that path.
     */
    public void learnUserInfo(String token) {
        addDisposable(apiServer.learnUserInfo(token), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> userGameDataResponseBaseResponse) {
                baseView.learnUserInfo(userGameDataResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("userGameData", msg);
            }
        });
    }

    /**
     * Sends deviceId and deviceName as the JSON body and passes refresh_token as the call's first
     * argument, the place where the other methods pass the access token. A null deviceId or
     * deviceName drops that key, because JSONObject.put removes the mapping for null.
     */
    public void refreshToken(String refresh_token, String deviceId, String deviceName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("deviceName", deviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.refreshToken(refresh_token, body), new BaseObserver<BaseResponse<RefreshTokenResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RefreshTokenResponse> refreshTokenResponse) {
                baseView.refreshToken(refreshTokenResponse);
            }

            @Override
            public void onError(String msg) {
                // Failure is only logged: there is no toast and the view's refreshToken is not
                // called, so a caller waiting for a new token gets no callback on this path.
                Log.i("refreshToken", msg);
            }
        });
    }

    /**
     * Asks for one page of random books, e.g. pageNum=1 and pageSize=10 give
     * {"pageSize":10,"pageNum":1}. The ints are put with no range check, so zero or negative
     * values reach the server unchanged.
     */
    public void homeRandomBook(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeRandomBook(token, body), new BaseObserver<BaseResponse<HomeRandomBookResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeRandomBookResponse> homeRandomBookResponseBaseResponse) {
                baseView.homeRandomBook(homeRandomBookResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeRandomBook", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Uses the same paging body as homeRandomBook but sends it to the hot-course endpoint, and the
     * result is a CourseListResponse.
     */
    public void getHotCourse(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getHotCourse(token, body), new BaseObserver<BaseResponse<CourseListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseListResponse> homeRandomBookResponseBaseResponse) {
                baseView.getHotCourse(homeRandomBookResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("getHotCourse", msg);
                setToast(msg);
            }
        });
    }

    public void homeVideoPlayList(String token) {
        addDisposable(apiServer.homeVideoPlayList(token), new BaseObserver<BaseResponse<List<HoemVideoPlayListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HoemVideoPlayListResponse>> listBaseResponse) {
                baseView.homeVideoPlayList(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeVideoPlayList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Looks up one banner by id with the body {"id": id}; a null id leaves "{}", because put
     * removes the key.
     */
    public void bannerDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bannerDetails(token, body), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponseBaseResponse) {
                baseView.bannerDetails(homeBannerDetailsResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("bannerDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The banner list needs only the token, so no body is built.
     */
    public void adBannerHome(String token) {
        addDisposable(apiServer.adBannerHome(token), new BaseObserver<BaseResponse<List<BannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerListResponse>> homeBannerListResponseBaseResponse) {
                baseView.adBannerHome(homeBannerListResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("adBannerDiscover", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Reports an ad event as {"id": id, "type": type}. The observer is typed with a raw
     * BaseResponse, so no payload type is parsed here and the view receives the response untyped.
     */
    public void adCount(String token, String id, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.adCount(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse homeBannerListResponseBaseResponse) {
                baseView.adCount(homeBannerListResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("adCount", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Loads the invite banner through apiServer.inviteBanner with an empty "{}" body and reports
     * it to the view's inviteBanner, not to a method named after this one.
     */
    public void homeYqBanner(String token) {
        JSONObject jsonObject = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.inviteBanner(token, body), new BaseObserver<BaseResponse<InviteBannerRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<InviteBannerRes> inviteBannerResponse) {
                baseView.inviteBanner(inviteBannerResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Works like the version check in NewHomePresenter: no token is sent and the body is {"type":
     * platform, "version": version}. A null platform drops type, and a NaN or infinite version
     * makes put throw; the exception is caught and printed, and version is left out.
     */
    public void version(Integer platform, double version) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", platform);
            jsonObject.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.version(body), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VersionResponse> versionResponse) {
                baseView.version(versionResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Records course playback progress. lessonID is sent under the key unitId and second as a
     * long, e.g. courseId "c1", chapterId "ch2", lessonID "u3" and second 95 give
     * {"courseId":"c1","chapterId":"ch2","unitId":"u3","second":95}.
     */
    public void courseRecordPlay(String token, String courseId, String chapterId, String lessonID, long second) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseId", courseId);
            jsonObject.put("chapterId", chapterId);
            jsonObject.put("unitId", lessonID);
            jsonObject.put("second", second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseRecordPlay(token, body), new BaseObserver<BaseResponse<RecordResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RecordResponse> versionResponse) {
                // The three ids are captured by the observer and handed back with the response,
                // letting the view match the record to the lesson it sent. Capture requires them
                // to be effectively final, so reassigning one of these parameters in this method
                // would stop it compiling.
                baseView.courseRecordPlay(versionResponse, courseId, chapterId, lessonID);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseRecordPlay", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Records book-unit playback. The chapterId argument is sent as unitId and courseId as bookId,
     * and the result arrives as an untyped BaseResponse.
     */
    public void bookunitLrecordPlayist(String token, String courseId, String chapterId, int second) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unitId", chapterId);
            jsonObject.put("bookId", courseId);
            // A second of 0 is sent as 1, e.g. second=0 gives "second":1 while 30 stays 30;
            // negative values pass through unchanged. Because second is reassigned here, it is not
            // effectively final and the observer below could not capture it.
            if (second == 0) {
                second = 1;
            }
            jsonObject.put("second", second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bookunitLrecordPlayist(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse recordResponse) {
                baseView.bookunitLrecordPlayist(recordResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The H5 link list needs only the token, with no body.
     */
    public void h5UrlList(String token) {
        addDisposable(apiServer.h5UrlList(token), new BaseObserver<BaseResponse<H5UrlListResonse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<H5UrlListResonse> h5UrlListResonseBaseResponse) {
                baseView.h5UrlList(h5UrlListResonseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("h5UrlList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * No token is passed, unlike most calls here, and a failure only logs without reaching the
     * view.
     */
    public void homeAdv() {
        addDisposable(apiServer.homeAdv(), new BaseObserver<BaseResponse<HomeAdvResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeAdvResponse> homeAdvResponseBaseResponse) {
                baseView.homeAdv(homeAdvResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeAdv", msg);
            }
        });
    }

    public void vipDetails(String token) {
        addDisposable(apiServer.vipDetails(token), new BaseObserver<BaseResponse<VipDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VipDetailsResponse> vipDetailsResponseBaseResponse) {
                baseView.vipDetails(vipDetailsResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("vipDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Recent books are requested with an empty "{}" body. A failure is only logged and the view
     * hears nothing.
     */
    public void recentlyBook(String token) {
        JSONObject jsonObject = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.recentlyBook(token, body), new BaseObserver<BaseResponse<List<HomeRecentBookRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeRecentBookRes>> listBaseResponse) {
                baseView.recentlyBook(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
            }
        });
    }

    /**
     * Like homeAdv, this call and appGetIconType pass no token and only log on failure.
     */
    public void homeRecommendCourse() {
        addDisposable(apiServer.homeRecommendCourse(), new BaseObserver<BaseResponse<RecommendCourseResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RecommendCourseResponse> courseResponseBaseResponse) {
                baseView.homeRecommendCourse(courseResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeRecommendCourse", msg);
            }
        });
    }

    public void appGetIconType() {
        addDisposable(apiServer.appGetIconType(), new BaseObserver<BaseResponse<AppIconTypeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AppIconTypeResponse> appIconTypeResponseBaseResponse) {
                baseView.appGetIconType(appIconTypeResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("appGetIconType", msg);
            }
        });
    }
}
