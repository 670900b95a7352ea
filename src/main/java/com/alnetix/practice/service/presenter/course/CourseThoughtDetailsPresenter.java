/*
 * Each request method follows one path: it fills a JSONObject with its arguments, turns it into an
 * application/json OkHttp RequestBody, and passes that body and the token to the matching call on
 * the inherited apiServer. The call is handed to addDisposable together with a BaseObserver. On
 * success the observer forwards the response unchanged to the inherited baseView. On error it logs
 * the message under a tag equal to the method name and calls setToast, without calling the view.
 * The class has no fields of its own, so the methods share no state beyond baseView and apiServer
 * and can be called in any order.
 */
package com.alnetix.practice.service.presenter.course;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.course.CourseShareResponse;
import com.alnetix.practice.service.entity.course.CourseThoughtDetailsResponse;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for one course thought: its details, its comments and their replies, likes, deletion,
 * reports and the share information of its course. Each success goes to the
 * CourseThoughtDetailsView method of the same name (courseShare to courseShareInfo,
 * courseThoughtFoundDetails to courseThoughtDetails); a failure is logged and shown as a toast.
 */
public class CourseThoughtDetailsPresenter extends BasePresenter<CourseThoughtDetailsView> {

    /**
     * The view given here becomes the baseView that every observer below reports to, and each
     * BaseObserver is also constructed with it.
     */
    public CourseThoughtDetailsPresenter(CourseThoughtDetailsView baseView) {
        super(baseView);
    }

    /**
     * The body is {"id": id}, so id "42" goes out as {"id":"42"}; a null id is dropped by
     * JSONObject.put and the body becomes {}. The result reaches the view only through the
     * callback below, after the request completes; nothing is returned to the caller.
     */
    public void courseThoughtDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put throws only for a null name or a non-finite number, which these literal
        // keys and string values cannot produce, so this catch is not expected to run; if it did,
        // the request would still be sent with whatever fields were already added.
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the JSON text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtDetails(token, body), new BaseObserver<BaseResponse<CourseThoughtDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseThoughtDetailsResponse> response) {
                baseView.courseThoughtDetails(response);
            }

            @Override
            public void onError(String msg) {
                // The log tag is the method name, so logcat lines can be filtered per request; the
                // same message then reaches the user through setToast.
                Log.i("courseThoughtDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The same details loaded through the Found endpoint; the response goes to courseThoughtDetails
     * as well.
     */
    public void courseThoughtFoundDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Same body and same response type as courseThoughtDetails, and the same view callback, so
        // the view cannot tell which endpoint answered; only the log tag differs.
        addDisposable(apiServer.courseThoughtFoundDetails(token, body), new BaseObserver<BaseResponse<CourseThoughtDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseThoughtDetailsResponse> response) {
                baseView.courseThoughtDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtFoundDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends {"id": id} and passes the CourseShareResponse on to courseShareInfo; nothing here
     * reads the response.
     */
    public void courseShare(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseShare(token, body), new BaseObserver<BaseResponse<CourseShareResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseShareResponse> response) {
                baseView.courseShareInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseShare", msg);
                setToast(msg);
            }
        });
    }

    /**
     * courseThoughtLike and courseThoughtLikeCancel send the identical body {"id": id} to
     * different endpoints, so only the method chosen decides the direction. The raw BaseResponse
     * type is used because no payload type is declared for the result.
     */
    public void courseThoughtLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseThoughtLike(response);
            }

            @Override
            public void onError(String msg) {
                // A failure only logs and toasts; the view's courseThoughtLike is not called, so
                // any change the view already showed is not undone here.
                Log.i("courseThoughtLike", msg);
                setToast(msg);
            }
        });
    }

    public void courseThoughtLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseThoughtLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * idList becomes a JSON array, so several thoughts can go in one request: ["a","b"] gives
     * {"idList":["a","b"]}, and an empty list sends {"idList":[]}.
     */
    public void courseThoughtDelete(String token, List<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseThoughtDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * All three values are sent as given, the two ints as JSON numbers: type 1, contentType 2 and
     * target "t" give {"type":1,"contentType":2,"targetId":"t"}. No range check is made here.
     */
    public void reportCreate(String token, int type, int contentType, String targetId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("contentType", contentType);
            jsonObject.put("targetId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.reportCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.reportCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("reportCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * pageNum and pageSize pass through unchanged, so the caller keeps track of the page: page 2
     * of size 10 sends {"id":…,"pageNum":2,"pageSize":10}. Each page reaches
     * courseThoughtCommentList on its own, and nothing here merges pages.
     */
    public void courseThoughtCommentList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtCommentList(token, body), new BaseObserver<BaseResponse<ThinkCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkCommentListRes> response) {
                baseView.courseThoughtCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Comments on the thought id.
     */
    public void courseThoughtCommentAdd(String token, String id, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The thought id goes under courseThoughtId, not id as in the other thought requests:
            // thought "7" with text "hi" gives {"courseThoughtId":"7","content":"hi"}.
            jsonObject.put("courseThoughtId", id);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtCommentAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseThoughtCommentAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtCommentAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void courseThoughtCommentDelete(String token, ArrayList<String> idList, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtCommentDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // position is captured by the anonymous observer, which Java allows because it is
                // never reassigned. The view gets the value given at call time, even if its list
                // has changed before the response arrives.
                baseView.courseThoughtCommentDelete(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtCommentDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void courseThoughtCommentLike(String token, String id, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtCommentLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The position is the caller's row index, not one looked up from the response.
                baseView.courseThoughtCommentLike(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtCommentLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void courseThoughtCommentLikeCancel(String token, String id, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtCommentLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseThoughtCommentLikeCancel(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtCommentLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Loads one comment by id. Its response type, like the comment list type, comes from the think
     * entity package, so a change there affects both.
     */
    public void courseThoughtCommentDetail(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtCommentDetail(token, body), new BaseObserver<BaseResponse<ThinkCommentDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkCommentDetailRes> response) {
                baseView.courseThoughtCommentDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtCommentDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same paging body as courseThoughtCommentList, with the id under the same key; reply pages
     * arrive as ReplayListRes.
     */
    public void courseThoughtCommentReplyList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtCommentReplyList(token, body), new BaseObserver<BaseResponse<ReplayListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ReplayListRes> response) {
                baseView.courseThoughtCommentReplyList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtCommentReplyList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same four-field body as the other comment replies. The type is handed back to the view with
     * the response.
     */
    public void courseThoughtCommentReply(String token, LearnBookCommentReplyParams params) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The four fields are read from params when the request is built, but params itself is
            // captured by the observer. getType() is therefore read again when the response
            // arrives and sees any change made to params in between.
            jsonObject.put("commentId", params.getCommentId());
            jsonObject.put("type", params.getType());
            jsonObject.put("replyId", params.getReplyId());
            jsonObject.put("content", params.getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtCommentReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseThoughtCommentReply(response, params.getType());
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtCommentReply", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void courseThoughtCommentReplyDelete(String token, String id, int position) {
        // Unlike courseThoughtCommentDelete, this sends a single id rather than an idList: reply
        // "r1" gives {"id":"r1"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseThoughtCommentReplyDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseThoughtCommentReplyDelete(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtCommentReplyDelete", msg);
                setToast(msg);
            }
        });
    }
}
