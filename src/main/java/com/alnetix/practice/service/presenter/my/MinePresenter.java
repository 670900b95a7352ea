/*
 * Loads three pieces of personal-center data for a MineView: the learning user's profile,
 * membership details and version info. Each public method sends one apiServer request, binds a
 * BaseObserver to the same baseView, and registers the pair through addDisposable. On success the
 * whole BaseResponse goes unchanged to the matching MineView callback. Failure handling differs:
 * the profile request only logs, while the other two also call setToast. Only the version query
 * builds a JSON request body; the other two send just the token.
 */
package com.alnetix.practice.service.presenter.my;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心-用户信息
 */
public class MinePresenter extends BasePresenter<MineView> {

    /**
     * The view goes to BasePresenter, whose baseView field every observer below reads, so it must
     * implement all three MineView callbacks.
     */
    public MinePresenter(MineView baseView) {
        super(baseView);
    }

    //用户个人信息
    public void learnUserInfo(String token){
        addDisposable(apiServer.learnUserInfo(token), new BaseObserver<BaseResponse<LearnUserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LearnUserInfoResponse> learnUserInfoResponse)  {
                baseView.learnUserInfo(learnUserInfoResponse);
            }
            @Override
            public void onError(String msg) {
                // Failure is only logged, under the tag shown. No toast is raised and the view
                // gets no call.
                Log.i("userGameData", msg);
            }
        });
    }

    //会员详情列表
    public void vipDetails(String token){
        addDisposable(apiServer.vipDetails(token), new BaseObserver<BaseResponse<VipDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VipDetailsResponse> vipDetailsResponse)  {
                baseView.vipDetails(vipDetailsResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("vipDetails", msg);
            setToast(msg);
            }
        });
    }

    //查询版本信息
    public void version(Integer type,double version){
        //请求全部json对象格式
        JSONObject jsonObject = new JSONObject();
        try{
            // type is an Integer, so this resolves to put(String, Object). On Android a null type
            // drops the key instead of writing null.
            jsonObject.put("type",type);
            // A NaN or infinite version makes put throw. The catch only prints the trace, so
            // version(1, Double.NaN) still sends a body holding just {"type":1}.
            jsonObject.put("version",version);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.version(body), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VersionResponse> versionResponse)  {
                baseView.version(versionResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }
}
