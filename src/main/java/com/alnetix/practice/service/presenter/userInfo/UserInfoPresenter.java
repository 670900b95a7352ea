/*
 * Builds and sends the profile-related requests behind a UserInfoView: partial profile updates, a
 * multipart image upload, Wx bind and unbind, and a version check. Each method packs its arguments
 * into a JSON or multipart body and passes the apiServer observable and a BaseObserver to
 * addDisposable. A success goes to the matching view callback, and every error is logged under a
 * per-request tag and passed to setToast. No state is kept between calls beyond the view given at
 * construction.
 */
package com.alnetix.practice.service.presenter.userInfo;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.VersionResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView baseView) {
        super(baseView);
    }

    /**
     * Only the fields the caller supplies reach the JSON. nickname and faceUrl are skipped when
     * they are null or empty, signature is skipped only when it is null, so an empty signature is
     * still sent, and privacy is skipped when it is -1. For example, updateUserInfo(t, "Ann", "",
     * "", -1) sends {"nickname":"Ann","signature":""}.
     */
    public void updateUserInfo(String token, String nickname, String faceUrl, String signature, Integer privacy) {

        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(nickname)) {
                jsonObject.put("nickname", nickname);
            }
            if (!TextUtils.isEmpty(faceUrl)) {
                jsonObject.put("faceUrl", faceUrl);
            }
            if (signature != null) {
                jsonObject.put("signature", signature);
            }
            if (privacy != -1) {
                jsonObject.put("privacy", privacy);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.updateUserInfo(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.updateUserInfo(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("updateUserInfo", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 上传文件
     */
    public void uploadImg(String token, Integer type, File file) {
        //创建 RequestBody，封装 File.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //MultipartBody.Part，表单字段名为 file
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The file goes out as a single form part named "file", using its own name as the
        // filename, while type is passed to apiServer.upload as a separate argument.
        addDisposable(apiServer.upload(token, part, type), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.upload(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("uploadImg", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 绑定微信
     */
    public void bindWx(String token, String code, Integer loginType) {
        // Both keys are put unconditionally, but org.json drops a key whose value is null, so a
        // null code or loginType is left out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("loginType", loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bindWx(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                // Success is reported through the view's bandWx callback, not a method named
                // bindWx.
                baseView.bandWx(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("bandWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 解除绑定微信
     */
    public void unbindWx(String token) {

        // Unbinding sends only the token, with no request body.
        addDisposable(apiServer.unbindWx(token), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.unbindWx(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("unbindWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 版本检测
     */
    public void version(Integer type, double version) {
        // No token is passed to apiServer.version, only type and version. For type 1 and version
        // 1.2 the body is {"type":1,"version":1.2}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.version(requestBody), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VersionResponse> o) {
                baseView.version(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("version", msg);
                setToast(msg);
            }
        });
    }
}
