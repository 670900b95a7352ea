/*
 * Manages listening-history and course-study records for a RecordView. Paged fetches and single
 * deletes send a JSON body. listenDeleteAll sends an empty object. courseListenDeleteAll sends
 * only the token. Every request is subscribed through addDisposable with a BaseObserver whose
 * success branch hands the response to the view method of the same name, and whose error branch
 * logs the message and shows it with setToast.
 */
package com.alnetix.practice.service.presenter.record;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.home.CourseStudyListResponse;
import com.alnetix.practice.service.entity.record.ListenRecordRes;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordPresenter extends BasePresenter<RecordView> {

    public RecordPresenter(RecordView baseView) {
        super(baseView);
    }
    /**
     * pageNum and pageSize are primitive ints, so both fields are always written. For example, 2
     * and 20 give a body with pageNum 2 and pageSize 20.
     */
    public void listenList(String token,int pageNum,int pageSize) {

        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.listenList(token,body),new BaseObserver<BaseResponse<ListenRecordRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ListenRecordRes> response) {
                baseView.listenList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("friendDetails",msg);
                setToast(msg);
            }
        });

    }


    /**
     * Deletes one listening record by id. If id is null, put drops the key and the body has no id
     * field.
     */
    public void listenDelete(String token,String id) {

        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // Raw BaseResponse: the view gets only the status wrapper, no payload.
        addDisposable(apiServer.listenDelete(token,body),new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.listenDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("friendDetails",msg);
                setToast(msg);
            }
        });
    }


    /**
     * Clears all listening records for the token's user.
     */
    public void listenDeleteAll(String token) {

        // The object stays empty, so the body sent is the JSON text {}.
        JSONObject object = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.listenDeleteAll(token,body),new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.listenDeleteAll(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("friendDetails",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same paging body as listenList, but it goes to the course-study endpoint and yields a
     * CourseStudyListResponse.
     */
    public void courseStudyList(String token,int pageNum,int pageSize) {

        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.courseStudyList(token,body),new BaseObserver<BaseResponse<CourseStudyListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseStudyListResponse> response) {
                baseView.courseStudyList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseStudyList",msg);
                setToast(msg);
            }
        });
    }


    /**
     * Unlike listenDeleteAll, this call passes only the token to apiServer and sends no body.
     */
    public void courseListenDeleteAll(String token) {

        addDisposable(apiServer.courseListenDeleteAll(token),new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseListenDeleteAll(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseListenDeleteAll",msg);
                setToast(msg);
            }
        });
    }
}
