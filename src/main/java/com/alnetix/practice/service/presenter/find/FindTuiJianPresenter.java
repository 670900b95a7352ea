/*
 * Builds small JSON request bodies for a set of server calls and forwards each typed response to
 * the matching FindTuiJIanView method. Every method follows the same path. It puts its arguments
 * into a JSONObject, wraps the string in an OkHttp RequestBody and hands the apiServer call to
 * addDisposable with a BaseObserver bound to baseView. On failure each observer logs the message
 * under a fixed tag and passes it to setToast. Nothing is kept between calls beyond what is
 * inherited from UserInfoPresenter, so the methods can be called in any order.
 */
package com.alnetix.practice.service.presenter.find;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.find.FindBannerDetailRes;
import com.alnetix.practice.service.entity.find.FindBannerListRes;
import com.alnetix.practice.service.entity.find.FriendThinkListRes;
import com.alnetix.practice.service.entity.find.OtherUserInfoRes;
import com.alnetix.practice.service.entity.find.RecentBookListRes;
import com.alnetix.practice.service.entity.find.ThoughTuiJianRes;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.presenter.my.UserInfoPresenter;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the inherited apiServer, baseView and setToast, with the view type fixed to FindTuiJIanView
 * so each callback below is checked at compile time.
 */
public class FindTuiJianPresenter extends UserInfoPresenter<FindTuiJIanView> {

    /**
     * The view handed in here is the baseView that every observer below receives and calls back.
     */
    public FindTuiJianPresenter(FindTuiJIanView baseView) {
        super(baseView);
    }

    /**
     * Sends the paging pair unchanged, e.g. pageNum 2 and pageSize 20 give
     * {"pageNum":2,"pageSize":20}. No range check is made, so zero or negative values reach the
     * server as given.
     */
    public void recommendThought(String token, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries no charset, so OkHttp encodes the string as UTF-8 and adds that
        // charset to the content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        // The result arrives later through the observer's onSuccess or onError rather than as a
        // return value, so callers must react in the view callbacks.
        addDisposable(apiServer.recommendThought(token, requestBody),
                new BaseObserver<BaseResponse<ThoughTuiJianRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<ThoughTuiJianRes> dataBeanBaseResponse) {
                        // The whole BaseResponse is forwarded, not just its payload, leaving any
                        // status check to the view.
                        baseView.recommendThought(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        // On this path the view's recommendThought is not called; the message only
                        // goes to the log and to setToast.
                        Log.i("recommendThought", msg);
                        setToast(msg);
                    }
                });

    }

    public void discoverBannerList(String token) {
        JSONObject object = new JSONObject();
        // The call takes only the token, so the body is the empty object {}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.discoverBannerList(token, requestBody),
                new BaseObserver<BaseResponse<List<FindBannerListRes>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<FindBannerListRes>> dataBeanBaseResponse) {
                        baseView.discoverBannerList(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("recommendThought", msg);
                        setToast(msg);
                    }
                });
    }


    public void discoverBannerDetail(String token, String id) {
        JSONObject object = new JSONObject();
        try {
            // id is put as a String, so it is sent quoted even when it holds digits.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        addDisposable(apiServer.discoverBannerDetail(token, requestBody),
                new BaseObserver<BaseResponse<FindBannerDetailRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<FindBannerDetailRes> dataBeanBaseResponse) {
                        baseView.discoverBannerDetail(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("recommendThought", msg);
                        setToast(msg);
                    }
                });
    }


    /**
     * Adds userId alongside the paging fields. A null userId makes put drop the key, so the body
     * would then hold only pageNum and pageSize.
     */
    public void recentBookList(String token, String userId, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        addDisposable(apiServer.recentBookList(token, requestBody),
                new BaseObserver<BaseResponse<RecentBookListRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<RecentBookListRes> dataBeanBaseResponse) {
                        baseView.recentBookList(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {

                        Log.i("activityDetail", msg);
                        setToast(msg);
                    }
                });
    }


    /**
     * Builds the same body shape as recentBookList but calls a different endpoint and expects a
     * FriendThinkListRes payload.
     */
    public void friendThoughtList(String token, String userId, int pageNum, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        addDisposable(apiServer.friendThoughtList(token, requestBody),
                new BaseObserver<BaseResponse<FriendThinkListRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<FriendThinkListRes> dataBeanBaseResponse) {
                        baseView.friendThoughtList(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {

                        Log.i("activityDetail", msg);
                        setToast(msg);
                    }
                });
    }


    /**
     * The list is turned into a JSON array, so ids "a" and "b" give {"idList":["a","b"]}, and an
     * empty list sends an empty array. The response has no typed payload, so the view receives the
     * raw BaseResponse.
     */
    public void thoughtDelete(String token, List<String> idList) {
        JSONObject object = new JSONObject();
        try {
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtDelete(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse dataBeanBaseResponse) {
                        baseView.thoughtDelete(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {

                        Log.i("attention", msg);
                        setToast(msg);
                    }
                });
    }


    /**
     * All three values go into the body unchanged, e.g. type 1, contentType 2 and targetId "x"
     * give {"type":1,"contentType":2,"targetId":"x"}.
     */
    public void reportCreate(String token, int type, int contentType, String targetId) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("contentType", contentType);
            object.put("targetId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.reportCreate(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse dataBeanBaseResponse) {
                        baseView.reportCreate(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {

                        Log.i("attention", msg);
                        setToast(msg);
                    }
                });

    }


    /**
     * Only id reaches the server. isLike, position and likeCount are captured by the anonymous
     * observer, which is why they are final, and are handed back untouched with the response, so
     * position 4 and likeCount 7 arrive at the view as 4 and 7.
     */
    public void thoughtLikeLike(String token, String id, final int isLike, final int position, final int likeCount) {

        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtLikeLike(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse dataBeanBaseResponse) {
                        baseView.thoughtLikeLike(dataBeanBaseResponse, isLike, position, likeCount);
                    }

                    @Override
                    public void onError(String msg) {

                        Log.i("thoughtCommentList", msg);
                        setToast(msg);
                    }
                });
    }


    /**
     * Works like thoughtLikeLike but calls the cancel endpoint, and it echoes the same three
     * captured values to the view's cancel callback.
     */
    public void thoughtLikeLikeCancel(String token, String id, final int isLike, final int position, final int likeCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.thoughtLikeLikeCancel(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse dataBeanBaseResponse) {
                        baseView.thoughtLikeLikeCancel(dataBeanBaseResponse, isLike, position, likeCount);
                    }

                    @Override
                    public void onError(String msg) {

                        Log.i("thoughtCommentList", msg);
                        setToast(msg);
                    }
                });
    }


    /**
     * Unlike the other calls, no token is passed; the request carries only the body {"id": id}.
     */
    public void homeBannerDetails(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.homeBannerDetails(requestBody),
                new BaseObserver<BaseResponse<HomeBannerDetailsResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<HomeBannerDetailsResponse> dataBeanBaseResponse) {
                        baseView.homeBannerDetails(dataBeanBaseResponse);
                    }

                    @Override
                    public void onError(String msg) {

                        Log.i("homeBannerDetails", msg);
                        setToast(msg);
                    }
                });

    }


}
