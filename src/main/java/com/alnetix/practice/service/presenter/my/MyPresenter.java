/*
 * Backs the main personal-center screen through a MyView: account info, learning profile, game
 * data, current assets, a paged order list and the new-order count. Every method sends one
 * apiServer request with the token and registers a BaseObserver via addDisposable. On success the
 * typed BaseResponse goes to the same-named MyView callback. Only fqAsset and orderlist send a
 * JSON body. Error handling varies per request, from a bare log line to a log, a toast and an
 * extra view callback, so the view is not told about every failure.
 */
package com.alnetix.practice.service.presenter.my;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.order.OraderListBean;
import com.alnetix.practice.service.entity.order.OrderNewCountResponse;
import com.alnetix.practice.service.entity.uase.UserGameDataResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心-用户信息
 */
public class MyPresenter extends BasePresenter<MyView> {

    public MyPresenter(MyView baseView) {
        super(baseView);
    }

    //用户个人信息
    public void userInf(String token){
        addDisposable(apiServer.userInfo(token), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> userInfoResponse)  {
                baseView.userInfo(userInfoResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("userInfo", msg);
                setToast(msg);
                // Only this request passes the failure text on to the view, through error, after
                // the toast.
                baseView.error(msg);
            }
        });
    }

    //学习用户个人信息
    public void learnUserInfo(String token){
        addDisposable(apiServer.learnUserInfo(token), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> learnUserInfoResponse)  {
                baseView.learnUserInfo(learnUserInfoResponse);
            }
            @Override
            public void onError(String msg) {
                // Failure is only logged; no toast appears and the view gets no call.
                Log.i("userGameData", msg);
            }
        });
    }

    //用户个人游戏信息
    public void userGameData(String token){
        addDisposable(apiServer.userGameData(token), new BaseObserver<BaseResponse<UserGameDataResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserGameDataResponse> userGameDataResponse)  {
                baseView.userGameData(userGameDataResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("userGameData", msg);
                setToast(msg);
            }
        });
    }

    //当前资产查询接口
    public void  fqAsset(String token){
        //请求全部json对象格式
        JSONObject jsonObject = new JSONObject();
        // The object is never filled, so the request body is the two-character JSON text {} sent
        // as application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.fqAsset(token,body), new BaseObserver<BaseResponse<FaqAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FaqAsset> faqAssetBaseResponse)  {
                baseView.fqAsset(faqAssetBaseResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
               setToast(msg);
            }
        });
    }

    /**
     * 订单列表
     *
     * @param token
     */
    public void orderlist(String token, Integer pageNum, Integer type) {
        //请求全部json对象格式
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
            // pageNum and type are Integers and go through put(String, Object). On Android a null
            // value drops its key, so orderlist(token, 1, null) sends only
            // {"pageNum":1,"pageSize":10}.
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderlist(token, body), new BaseObserver<BaseResponse<OraderListBean>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OraderListBean> oraderListBeanBaseResponse) {
                baseView.orderlist(oraderListBeanBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // On any failure, InternetError is called first, before the log line and the
                // toast.
                baseView.InternetError();
                Log.i("orderReturnPriceCancel", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 新订单数量
     *
     * @param token
     */
    public void orderNewCount(String token) {

        addDisposable(apiServer.orderNewCount(token), new BaseObserver<BaseResponse<OrderNewCountResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderNewCountResponse> orderNewCountResponseBaseResponse) {
                baseView.orderNewCount(orderNewCountResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // A failed count is only logged; the view gets no call and no toast appears.
                Log.i("orderNewCount", msg);
            }
        });
    }

}
