/*
 * Sends requests through the inherited apiServer for result data and for following or unfollowing
 * another user, and passes each successful BaseResponse to the AchievementView method of the same
 * name. Requests that need an id build a one-field JSON object and send it with the token as an
 * application/json RequestBody; fruit and soleFruit send only the token. Each request and its
 * BaseObserver go to addDisposable. The onError handlers here do not call the view: they log, and
 * the two follow calls also show the message as a toast.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.AchievementResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementPresenter extends BasePresenter<AchievementView> {

    public AchievementPresenter(AchievementView baseView) {
        super(baseView);
    }

    /**
     * Puts the id under the key "id". A JSONException is only printed, so the request is still
     * sent with whatever the object holds. With a null id, org.json drops the key and the body
     * becomes {}.
     */
    public void otherFruit(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the object's compact string form; for example, id "42" gives {"id":"42"}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.otherFruit(token, requestBody), new BaseObserver<BaseResponse<AchievementResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AchievementResponse> response) {
                baseView.otherFruit(response);
            }

            @Override
            public void onError(String msg) {
                // Errors are only logged under the tag otherFruit; no toast is shown and the view
                // receives nothing, unlike attention below.
                Log.d("otherFruit", "onError: " + msg);
            }
        });
    }

    /**
     * Takes no id: the token is the only argument, so no JSON body is built.
     */
    public void fruit(String token) {
        addDisposable(apiServer.fruit(token), new BaseObserver<BaseResponse<AchievementResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AchievementResponse> response) {
                baseView.fruit(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("fruit", "onError: " + msg);
            }
        });
    }

    /**
     * Same flow as otherFruit with the same "id" key, but it calls apiServer.soleOtherFruit and
     * reports to the view's soleOtherFruit.
     */
    public void soleOtherFruit(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.soleOtherFruit(token, requestBody), new BaseObserver<BaseResponse<AchievementResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AchievementResponse> response) {
                baseView.soleOtherFruit(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("soleOtherFruit", "onError: " + msg);
            }
        });
    }

    /**
     * Token-only counterpart of soleOtherFruit, mirroring fruit.
     */
    public void soleFruit(String token) {
        addDisposable(apiServer.soleFruit(token), new BaseObserver<BaseResponse<AchievementResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AchievementResponse> response) {
                baseView.soleFruit(response);
            }

            @Override
            public void onError(String msg) {
                Log.d("soleFruit", "onError: " + msg);
            }
        });
    }


    //关注
    public void attention(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The observer is typed as a raw BaseResponse, so the view gets no typed payload for a
        // follow.
        addDisposable(apiServer.attention(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.attention(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                // Besides logging, the error message is shown to the user through setToast.
                setToast(msg);
            }
        });
    }

    //取消关注
    public void attentionCancel(String token, String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // attention sends the target under "id", while cancelling sends it under
            // "otherUserId"; the two calls use different keys for the user they act on.
            jsonObject.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.attentionCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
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
}
