/*
 * Loads the discover page's data: the unread-message count, the banner list, one banner's detail
 * and the ad slots, and it also reports an ad view. Each public method may build a JSON request
 * body. It then hands the API call and a BaseObserver to addDisposable. On success the whole
 * BaseResponse goes unchanged to the FoundView method of the same name. On error each method logs
 * the message and passes it to setToast. The methods share only the inherited view and apiServer,
 * so they can be called in any order.
 */
package com.alnetix.practice.service.presenter.found;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.BannerListResponse;
import com.alnetix.practice.service.entity.find.FindBannerDetailRes;
import com.alnetix.practice.service.entity.find.FindBannerListRes;
import com.alnetix.practice.service.entity.message.MessageCountRes;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取发现页展示相关数据
 */
public class FoundPresenter extends BasePresenter<FoundView> {
    public FoundPresenter(FoundView baseView) {
        super(baseView);
    }

    //获取消息未读数
    public void messageUnReadCount(String userToken) {
        // Only the token is sent here, with no request body, unlike discoverBannerList,
        // discoverBannerDetail and adCount.
        addDisposable(apiServer.messageUnReadCount(userToken), new BaseObserver<BaseResponse<MessageCountRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageCountRes> response) {
                // The presenter does not read the response, so any check of its contents is left
                // to the view.
                baseView.messageUnReadCount(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("messageUnReadCount", msg);
                // The text logged just above is also what the user sees, through setToast.
                setToast(msg);
            }
        });
    }

    /**
     * banner列表
     */
    public void discoverBannerList(String userToken) {
        // An empty JSONObject serialises to {}, so this endpoint receives an empty JSON body
        // rather than no body at all.
        JSONObject object = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.discoverBannerList(userToken, body), new BaseObserver<BaseResponse<List<FindBannerListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<FindBannerListRes>> response) {
                baseView.discoverBannerList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("recommendThought", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 根据 ID 获取数据
     */
    public void discoverBannerDetail(String userToken, String id) {
        JSONObject object = new JSONObject();
        try {
            // On Android, putting a null value removes the key, so a null id yields the body {}.
            // The catch only prints the trace, and the request still goes out with whatever was
            // put.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For id "12" the body is {"id":"12"}; the id stays a JSON string because it is put as a
        // String.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.discoverBannerDetail(userToken, body), new BaseObserver<BaseResponse<FindBannerDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FindBannerDetailRes> response) {
                baseView.discoverBannerDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("recommendThought", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 发现页面--查看广告位
     */
    public void adBannerDiscover(String userToken) {
        // Like messageUnReadCount, this call sends only the token and builds no body.
        addDisposable(apiServer.adBannerDiscover(userToken), new BaseObserver<BaseResponse<List<BannerListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerListResponse>> response) {
                baseView.adBannerDiscover(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("adBannerDiscover", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 广告访问统计接口
     */
    public void adCount(String userToken, String id, String type) {
        JSONObject object = new JSONObject();
        try {
            // With id "7" and type "1" the body becomes {"id":"7","type":"1"}, since both values
            // are put as strings.
            object.put("id", id);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The observer uses a raw BaseResponse, so no typed payload is parsed, and the view's
        // adCount receives it untyped.
        addDisposable(apiServer.adCount(userToken, body), new BaseObserver<BaseResponse>(baseView) {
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
