/*
 * Each public method puts its arguments into a JSONObject and wraps its text as an
 * application/json RequestBody. It then hands the matching apiServer call and an anonymous
 * BaseObserver to addDisposable, which comes from BasePresenter. The observer passes the whole
 * BaseResponse to the view unchanged and never reads its status, so the view decides what the
 * status and data mean. The class keeps no fields of its own and no method reads state left by
 * another, so the calls may run in any order and overlap.
 */
package com.alnetix.practice.service.presenter.video;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.course.CourseCategoryResponse;
import com.alnetix.practice.service.entity.video.VideoPlayListResponse;
import com.alnetix.practice.service.entity.video.VideoPlayUrlResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for the video list and video search: categories, one page of videos, the play address,
 * collecting, likes and the ad click count. Each success goes to the VideoHomeView method of the
 * same name; a failure is logged and shown as a toast.
 */
public class VideoHomePresenter extends BasePresenter<VideoHomeView> {

    public VideoHomePresenter(VideoHomeView baseView) {
        super(baseView);
    }

    /**
     * Sends no body, only the token.
     */
    public void videoPlayCategoryList(String token) {
        // The category request is the only one here that takes no arguments besides the token and
        // builds no JSON body.
        addDisposable(apiServer.videoPlayCategoryList(token), new BaseObserver<BaseResponse<List<CourseCategoryResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<CourseCategoryResponse>> response) {
                baseView.videoPlayCategoryList(response);
            }

            @Override
            public void onError(String msg) {
                // Each request uses its own method name as the log tag, so a logcat line shows
                // which request failed.
                Log.i("videoPlayCategoryList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * An empty keyword and the category "-1" (all) are left out of the body.
     */
    public void videoPlayList(String token, String keyword, int pageNum, String categoryId, int pageSize) {
        // pageNum and pageSize are always sent. For example, keyword "", categoryId "-1", pageNum
        // 1 and pageSize 10 give the body {"pageNum":1,"pageSize":10}, while keyword "abc" and
        // categoryId "7" add both keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }
            // TextUtils.isEmpty is true for null as well as for "", so a null categoryId is
            // dropped too; only a non-empty id other than "-1" narrows the list.
            if (!TextUtils.isEmpty(categoryId) && !"-1".equals(categoryId)) {
                jsonObject.put("categoryId", categoryId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // MediaType.parse supplies the body's content type, and the body text is the JSONObject's
        // toString output.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayList(token, body), new BaseObserver<BaseResponse<VideoPlayListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VideoPlayListResponse> response) {
                baseView.videoPlayList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The id goes in a JSON body as {"id": id}. With org.json, putting a null value removes the
     * key, so a null id sends "{}".
     */
    public void videoPlayUrl(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayUrl(token, body), new BaseObserver<BaseResponse<VideoPlayUrlResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VideoPlayUrlResponse> response) {
                baseView.videoPlayUrl(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayUrl", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This sends the same single-id body as the play address request, but to the collect endpoint;
     * the view is told through videoPlayCollectAdd.
     */
    public void videoPlayCollectAdd(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCollectAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayCollectAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCollectAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Several videos can be uncollected in one request: ["3","5"] becomes {"idList":["3","5"]},
     * and each element stays a JSON string.
     */
    public void videoPlayCollectDelete(String token, List<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCollectDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayCollectDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCollectDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Like and cancel are separate requests, so the caller picks which one to send from the state
     * it currently shows.
     */
    public void videoPlayLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayLike", msg);
                setToast(msg);
            }
        });
    }

    public void videoPlayLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Both values are put as strings, so numeric ids arrive quoted, for example
     * {"id":"12","type":"1"}; this presenter gives no meaning to type.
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
}
