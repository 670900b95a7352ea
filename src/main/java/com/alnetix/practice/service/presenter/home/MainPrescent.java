/*
 * Sends play-progress records, a purchase, an asset query and team requests, and reports each
 * reply to a MainView. Each method except teamCreateCost wraps its fields in a JSONObject and
 * sends it as an application/json OkHttp body together with QcToken; teamCreateCost sends the
 * token alone. Each one registers a BaseObserver with addDisposable, and its onSuccess calls the
 * view method of the same name. courseRecordPlay also hands the view the ids it was called with.
 * The first four methods toast their failures, while the two team methods only log them.
 */
package com.alnetix.practice.service.presenter.home;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.record.UserAsset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPrescent extends BasePresenter<MainView> {

    public MainPrescent(MainView baseView) {
        super(baseView);
    }

    /**
     * Records playback of one book unit; the reply has no typed payload, so the view receives a
     * raw BaseResponse.
     */
    public void bookunitLrecordPlayist(String QcToken, String bookId, String unitId, int second) {
        JSONObject object = new JSONObject();
        try {
            object.put("unitId", unitId);
            object.put("bookId", bookId);
            // A second value of 0 is sent as 1, and any other value, including a negative one,
            // passes through unchanged. For second 0 the body carries "second":1, and for 45 it
            // carries 45.
            object.put("second", second==0 ? 1 : second);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.bookunitLrecordPlayist(QcToken, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bookunitLrecordPlayist(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }
    /**
     * Sends id as the only field and forwards the untyped BaseResponse to the view.
     */
    public void BookBuy(String QcToken, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.BookBuy(QcToken, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.BookBuy(response);
            }

            @Override
            public void onError(String msg) {

                // Failures share the bookUnitList tag with bookunitLrecordPlayist, so the log line
                // alone does not tell the two apart.
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends {} and receives a UserAsset inside the wrapper.
     */
    public void userasset(String QcToken) {
        JSONObject object = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.userasset(QcToken, body), new BaseObserver<BaseResponse<UserAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserAsset> response) {
                baseView.userasset(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * Unlike bookunitLrecordPlayist, second is a long and is sent as given, so 0 goes out as 0.
     */
    public void courseRecordPlay(String QcToken, String courseId,String chapterId,String unitId, long second) {
        JSONObject object = new JSONObject();
        try {
            object.put("courseId", courseId);
            object.put("chapterId", chapterId);
            object.put("unitId", unitId);
            object.put("second", second);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.courseRecordPlay(QcToken, body), new BaseObserver<BaseResponse<RecordResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RecordResponse> response) {
                // courseId, chapterId and unitId are this method's own arguments, captured by the
                // anonymous observer, so the view learns which unit the reply belongs to even when
                // several records are in flight.
                baseView.courseRecordPlay(response,courseId,chapterId,unitId);
            }

            @Override
            public void onError(String msg) {

                Log.i("courseRecordPlay", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends only the token, with no body; a failure is logged under teamCreateCost and no toast is
     * shown.
     */
    public void teamCreateCost(String QcToken) {

        addDisposable(apiServer.teamCreateCost(QcToken), new BaseObserver<BaseResponse<TeamCreateCostResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeamCreateCostResponse> response) {
                baseView.teamCreateCost(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamCreateCost", msg);
            }
        });
    }


    /**
     * Sends the invite code, and the reply's payload is a plain String; failures are only logged.
     */
    public void teamJoin(String QcToken, String inviteCode) {
        JSONObject object = new JSONObject();
        try {
            object.put("inviteCode", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.teamJoin(QcToken, body), new BaseObserver<BaseResponse<String>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                baseView.teamJoin(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("teamJoin", msg);
            }
        });
    }
}
