/*
 * Issues the home screen's network requests and hands each reply to a HomeTuiJianView. Each method
 * but learnUserInfo puts its request fields into a JSONObject and wraps it as an application/json
 * OkHttp body. It then passes that body, with QcToken as a separate argument, to the matching
 * apiServer call. That call and a BaseObserver bound to baseView go to addDisposable, and
 * onSuccess forwards the whole BaseResponse to a view callback named like the method; homeYqBanner
 * is the exception and reports to inviteBanner. The requests do not depend on one another, so this
 * code needs no call order. Most failures are logged and passed to setToast, but refreshToken and
 * learnUserInfo only log.
 */
package com.alnetix.practice.service.presenter.home;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTuiJianPresenter extends BasePresenter<HomeTuiJianView> {

    /**
     * The view goes to the superclass, and the methods below read it back as baseView, both to
     * build each observer and to deliver results.
     */
    public HomeTuiJianPresenter(HomeTuiJianView baseView) {
        super(baseView);
    }

    public void funQuestionTypeList(String QcToken) {
        JSONObject object = new JSONObject();

        // No fields are added, so object.toString() yields {} and the request carries an empty
        // JSON object rather than no body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // onSuccess forwards the BaseResponse wrapper as received, not just the list inside it, so
        // the view reads any status or message from the wrapper itself.
        addDisposable(apiServer.funQuestionTypeList(QcToken, body), new BaseObserver<BaseResponse<List<TypeList>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<TypeList>> response) {
                baseView.funQuestionTypeList(response);
            }

            @Override
            public void onError(String msg) {

                // The failure text is logged under the tag version and then shown through
                // setToast.
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends the same empty {} body as funQuestionTypeList, but to the homeBanner endpoint; the
     * banner list reaches the view inside its BaseResponse.
     */
    public void homeBanner(String QcToken) {
        JSONObject object = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.homeBanner(QcToken, body), new BaseObserver<BaseResponse<List<HomeBannerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeBannerRes>> response) {
                baseView.homeBanner(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The method name differs from the endpoint and callback it uses: it calls
     * apiServer.inviteBanner and reports to baseView.inviteBanner, so the view has no homeYqBanner
     * method.
     */
    public void homeYqBanner(String QcToken) {
        JSONObject object = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.inviteBanner(QcToken, body), new BaseObserver<BaseResponse<InviteBannerRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<InviteBannerRes> response) {
                baseView.inviteBanner(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Requests the free-book list with an empty {} body and forwards the list wrapper to
     * baseView.homeFreeBook.
     */
    public void homeFreeBook(String QcToken) {
        JSONObject object = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.homeFreeBook(QcToken, body), new BaseObserver<BaseResponse<List<HomeFreeBookRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeFreeBookRes>> response) {
                baseView.homeFreeBook(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The parameter pageNo goes out under the key pageNum. For pageNo 2 and pageSize 10 the body
     * is {"pageSize":10,"pageNum":2}.
     */
    public void homeRandomBook(String QcToken, int pageNo, int pageSize) {
        JSONObject object = new JSONObject();
        // The catch is there because put declares the checked JSONException; if it were reached,
        // the request would still be sent with whatever fields had been added so far.
        try {
            object.put("pageSize", pageSize);
            object.put("pageNum", pageNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.homeRandomBook(QcToken, body), new BaseObserver<BaseResponse<HomeRandomBookResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeRandomBookResponse> response) {
                baseView.homeRandomBook(response);
            }

            @Override
            public void onError(String msg) {

                // Failures are logged under this method's own tag and shown as a toast.
                Log.i("homeRandomBook", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Builds exactly the same paging body as homeRandomBook and expects the same
     * HomeRandomBookResponse type, but it calls a separate endpoint and reports to
     * shudanRandomBook, so the view can tell the two result streams apart.
     */
    public void shudanRandomBook(String QcToken, int pageNo, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageSize", pageSize);
            object.put("pageNum", pageNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.shudanRandomBook(QcToken, body), new BaseObserver<BaseResponse<HomeRandomBookResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeRandomBookResponse> response) {
                baseView.shudanRandomBook(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("shudanRandomBook", msg);
                setToast(msg);
            }
        });
    }


    /**
     * Fetches the recent-book list with an empty {} body and delivers the list wrapper to
     * baseView.recentlyBook.
     */
    public void recentlyBook(String QcToken) {
        JSONObject object = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.recentlyBook(QcToken, body), new BaseObserver<BaseResponse<List<HomeRecentBookRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeRecentBookRes>> response) {
                baseView.recentlyBook(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("version", msg);
                setToast(msg);
            }
        });
    }


    /**
     * Uses InviteBannerRes as its response type, the same type homeYqBanner receives, but it calls
     * its own endpoint and reports to its own view callback.
     */
    public void homeNewBookCover(String QcToken) {
        JSONObject object = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.homeNewBookCover(QcToken, body), new BaseObserver<BaseResponse<InviteBannerRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<InviteBannerRes> response) {
                baseView.homeNewBookCover(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("version", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Looks up one banner by id; id "7" gives {"id":"7"}. With Android's org.json, putting a null
     * value removes the key, so a null id sends {}.
     */
    public void bannerDetails(String QcToken, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.bannerDetails(QcToken, body), new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerDetailsResponse> response) {
                baseView.bannerDetails(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("bannerDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends the device id and name along with the token, and hands the whole RefreshTokenResponse
     * wrapper to baseView.refreshToken, which decides what to keep.
     */
    public void refreshToken(String QcToken, String deviceId, String deviceName) {
        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", deviceId);
            object.put("deviceName", deviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.refreshToken(QcToken, body), new BaseObserver<BaseResponse<RefreshTokenResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RefreshTokenResponse> response) {
                baseView.refreshToken(response);
            }

            @Override
            public void onError(String msg) {

                // Unlike most requests here, a failure is only logged, with no toast, so nothing
                // is shown to the user.
                Log.i("refreshToken", msg);
            }
        });
    }

    /**
     * Passes only the token; no JSON body is built for this endpoint.
     */
    public void learnUserInfo(String QcToken) {

        addDisposable(apiServer.learnUserInfo(QcToken), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> response) {
                baseView.learnUserInfo(response);
            }

            @Override
            public void onError(String msg) {
                // Failures are logged under the tag userGameData and are not shown to the user.
                Log.i("userGameData", msg);
            }
        });
    }
}
