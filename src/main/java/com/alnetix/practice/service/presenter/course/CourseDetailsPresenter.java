/*
 * Drives a course detail screen: course info, first unit, unit audio, question lists, practice
 * answers and results, playback records, collecting, certificates, and VIP price and purchase.
 * Each method builds a JSON body with org.json or Gson and wraps it as an application/json
 * RequestBody. It then passes the apiServer call and a BaseObserver bound to baseView to
 * addDisposable, and on success forwards the response to the CourseDetailsView method of the same
 * name. Errors are logged with Log.i and shown through setToast. No state is kept between calls;
 * courseRecordPlay and vipBuy hand their own arguments back to the view with the response.
 */
package com.alnetix.practice.service.presenter.course;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.PayResponse;
import com.alnetix.practice.service.entity.PayResultResponse;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseDetailsResponse;
import com.alnetix.practice.service.entity.course.CourseFirstUnitResponse;
import com.alnetix.practice.service.entity.course.CourseGetAudioResponse;
import com.alnetix.practice.service.entity.course.CourseLearnQuestionParams;
import com.alnetix.practice.service.entity.course.CourseQuestionSimpleResponse;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailsPresenter extends BasePresenter<CourseDetailsView> {
    /**
     * Stores the view as baseView for every callback below.
     */
    public CourseDetailsPresenter(CourseDetailsView baseView) {
        super(baseView);
    }

    //课程详情
    public void courseDetails(String token, String id) {
        // Body is {"id": id} with id as a JSON string; a null id removes the key, so {} is sent.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            // A put failure is only printed; the request still goes out with whatever keys were
            // added before it.
            e.printStackTrace();
        }
        // OkHttp adds a UTF-8 charset when the media type names none, so the body is sent as
        // application/json; charset=utf-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseDetails(token, body), new BaseObserver<BaseResponse<CourseDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseDetailsResponse> data) {
                baseView.courseDetails(data);
            }

            @Override
            public void onError(String errorMsg) {
                // The log tag names the call so failures can be told apart in logcat; setToast
                // then shows the same message to the user.
                Log.i("courseDetails", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //第一小节
    public void courseFirstUnit(String token, String id) {
        // Same {"id": id} body as courseDetails, here asking for the course's first unit.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseFirstUnit(token, body), new BaseObserver<BaseResponse<CourseFirstUnitResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseFirstUnitResponse> data) {
                baseView.courseFirstUnit(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseFirstUnit", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //单元的语音播放地址
    public void courseGetAudio(String token, String id) {
        // id selects the unit whose audio address is fetched; the response goes to courseGetAudio
        // unchanged.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseGetAudio(token, body), new BaseObserver<BaseResponse<CourseGetAudioResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseGetAudioResponse> data) {
                baseView.courseGetAudio(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseGetAudio", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //小节编号，获取该小节的所有问答
    public void courseQuestionList(String token, String id) {
        // id names the unit; on success the whole list response, not single items, is passed to
        // the view.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseQuestionList(token, body), new BaseObserver<BaseResponse<List<DetailsWenDaListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<DetailsWenDaListRes>> data) {
                baseView.courseQuestionList(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseQuestionList", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //    单元编号，获取该单元的练习题列表
    public void courseQuestionSimple(String token, String id) {
        // id here names a unit whose practice questions come back as one
        // CourseQuestionSimpleResponse.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseQuestionSimple(token, body), new BaseObserver<BaseResponse<CourseQuestionSimpleResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseQuestionSimpleResponse> data) {
                baseView.courseQuestionSimple(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseQuestionSimple", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //收藏
    public void courseCollectAdd(String token, String id) {
        // Collects a single id; the matching delete below takes a list, so several can be removed
        // in one request.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Typed as a raw BaseResponse, so no payload class is decoded; the delete, practice submit
        // and certificate calls do the same.
        addDisposable(apiServer.courseCollectAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse data) {
                baseView.courseCollectAdd(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseCollectAdd", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //取消收藏
    public void courseCollectDelete(String token, ArrayList<String> list) {
        JSONObject json = new JSONObject();
        try {
            // new JSONArray(list) copies the strings into a JSON array: ["a","b"] gives
            // {"idList":["a","b"]}, and an empty list gives {"idList":[]}.
            json.put("idList", new JSONArray(list));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseCollectDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse data) {
                baseView.courseCollectDelete(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseCollectDelete", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //    单元答题
    public void courseQuestionSubmit(String token, CourseLearnQuestionParams questionParams) {
        // Gson turns answerParamsList, a list of Java objects, into a JSON array of objects field
        // by field. By default Gson leaves out null values, so a null unitId or list drops that
        // key from the body. HashMap gives no key order, which the JSON object does not need.
        Map<String, Object> jsonObject = new HashMap();
        jsonObject.put("unitId", questionParams.getUnitId());
        jsonObject.put("answerParamsList", questionParams.getAnswerParamsList());
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonObject));
        // The response is a List<AlreadyAnswerRes>, the same type courseQuestionGetRecord returns.
        addDisposable(apiServer.courseQuestionSubmit(token, body), new BaseObserver<BaseResponse<List<AlreadyAnswerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AlreadyAnswerRes>> data) {
                baseView.courseQuestionSubmit(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("questionSubmit", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //   获取单元题的答题记录
    public void courseQuestionGetRecord(String token, String id) {
        // id names the unit whose answer record is fetched.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseQuestionGetRecord(token, body), new BaseObserver<BaseResponse<List<AlreadyAnswerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AlreadyAnswerRes>> data) {
                baseView.courseQuestionGetRecord(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseQuestionGetRecord", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //   练习题提交
    public void courseQuestionSimpleSubmit(String token, String unitId, String questionId, String answer, int isOpen) {
        // Sends one practice answer: for unitId "u1", questionId "q1", answer "B" and isOpen 1 the
        // body is {"unitId":"u1","questionId":"q1","answer":"B","isOpen":1}, with isOpen as a
        // number and the rest as strings.
        JSONObject json = new JSONObject();
        try {
            json.put("unitId", unitId);
            json.put("questionId", questionId);
            json.put("answer", answer);
            json.put("isOpen", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseQuestionSimpleSubmit(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse data) {
                baseView.courseQuestionSimpleSubmit(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseQuestionGetRecord", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //    获取单元题的结果记录
    public void courseQuestionSimpleResult(String token, String id) {
        // id names the unit; this reuses the CourseQuestionSimpleResponse type of
        // courseQuestionSimple but reports to courseQuestionSimpleResult.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseQuestionSimpleResult(token, body), new BaseObserver<BaseResponse<CourseQuestionSimpleResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseQuestionSimpleResponse> data) {
                baseView.courseQuestionSimpleResult(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseQuestionSimpleResult", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //课程小节播放记录
    public void courseRecordPlay(String token, String courseId, String chapterId, String unitId, long second) {
        // second is a long and is sent as a JSON number: courseId "c", chapterId "h", unitId "u"
        // and 95 give {"courseId":"c","chapterId":"h","unitId":"u","second":95}.
        JSONObject json = new JSONObject();
        try {
            json.put("courseId", courseId);
            json.put("chapterId", chapterId);
            json.put("unitId", unitId);
            json.put("second", second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseRecordPlay(token, body), new BaseObserver<BaseResponse<RecordResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RecordResponse> data) {
                // The three ids are captured from this call's parameters and returned with the
                // response. Each callback therefore carries the ids of the request that produced
                // it, even when several record calls are in flight.
                baseView.courseRecordPlay(data, courseId, chapterId, unitId);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseRecordPlay", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //购买vip
    public void vipBuy(String token, int payType) {
        // payType is an int sent as a JSON number; for example, 2 gives {"payType":2}.
        JSONObject json = new JSONObject();
        try {
            json.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.vipBuy(token, body), new BaseObserver<BaseResponse<PayResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<PayResponse> data) {
                // payType is returned with the response, so the view learns which pay type this
                // particular order was placed with.
                baseView.vipBuy(data, payType);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("vipBuy", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //获取支付结果
    public void vipPayResult(String token, String unifyPayId, int payType) {
        // Asks for the outcome of the payment identified by unifyPayId and payType: for "p1" and 1
        // the body is {"payType":1,"unifyPayId":"p1"}.
        JSONObject json = new JSONObject();
        try {
            json.put("payType", payType);
            json.put("unifyPayId", unifyPayId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.vipPayResult(token, body), new BaseObserver<BaseResponse<PayResultResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<PayResultResponse> data) {
                baseView.vipPayResult(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("vipBuy", errorMsg);
                setToast(errorMsg);
            }
        });
    }


    //课程单元领取证书
    public void courseReceiveCet(String token, String id) {
        // id is sent as {"id": id}; success yields an untyped BaseResponse, so the view gets no
        // typed payload.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.courseReceiveCet(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse data) {
                baseView.courseReceiveCet(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseReceiveCet", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //    vip价格
    public void vipPrice(String token) {
        // Unlike the other calls here, no body is built; only the token goes to
        // apiServer.vipPrice.
        addDisposable(apiServer.vipPrice(token), new BaseObserver<BaseResponse<VipDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VipDetailsResponse> data) {
                baseView.vipPrice(data);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("bookCollectDelete", errorMsg);
                setToast(errorMsg);
            }
        });
    }
}
