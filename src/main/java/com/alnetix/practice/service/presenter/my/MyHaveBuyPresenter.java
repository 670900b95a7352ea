/*
 * Fetches two paged purchase lists for a MyHaveBuyView: bought items and bought courses. Both
 * methods build the same JSON body of pageNum plus a fixed pageSize of 10. They post it with the
 * token through apiServer and register a BaseObserver via addDisposable. Success passes the typed
 * BaseResponse straight to the view. Failure logs, raises a toast and then calls InternetError on
 * the view.
 */
package com.alnetix.practice.service.presenter.my;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.me.MyBuyCourseResponse;
import com.alnetix.practice.service.entity.my.BuyListBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心-我已经购买/购买的课程的列表
 */
public class MyHaveBuyPresenter extends BasePresenter<MyHaveBuyView> {

    public MyHaveBuyPresenter(MyHaveBuyView baseView) {
        super(baseView);
    }

    //我已购买的列表
    public void  learnUserBuyList(String token,int pageNum){
        //请求全部json对象格式
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("pageNum",pageNum);
            // Page size is fixed at 10 here and in myBuyCourse, so callers move through results
            // only by changing pageNum. For example, learnUserBuyList(token, 2) posts
            // {"pageNum":2,"pageSize":10}.
            jsonObject.put("pageSize", 10);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        // No charset is named in the media type, so OkHttp encodes the JSON text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.learnUserBuyList(token,body), new BaseObserver<BaseResponse<BuyListBean>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BuyListBean> buyListBeanBaseResponse)  {
                baseView.learnUserBuyList(buyListBeanBaseResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("learnUserBuyList", msg);
                setToast(msg);
                // InternetError runs after the toast for every failure that reaches onError, not
                // only for lost connectivity.
                baseView.InternetError();

            }
        });
    }

    /**
     * 我已购买的课程列表
     *
     * @param token
     */
    public void myBuyCourse(String token, int pageNum) {
        //请求全部json对象格式
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.myBuyCourse(token, body), new BaseObserver<BaseResponse<MyBuyCourseResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyBuyCourseResponse> myBuyCourseResponseBaseResponse) {
                baseView.myBuyCourse(myBuyCourseResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("myBuyCourse", msg);
                setToast(msg);
                baseView.InternetError();

            }
        });
    }

}
