/*
 * Every method follows one path: its arguments become a JSONObject, which is sent as an
 * application/json RequestBody through the matching apiServer call. The call and an anonymous
 * BaseObserver go to addDisposable from BasePresenter, and the observer passes the response on
 * unchanged. The methods cover the video itself (details, play address, collect, like, report),
 * its comments (list, add, delete, detail, like) and the replies to a comment (reply, list,
 * delete). Some callbacks also hand back a value kept from the call, a list position or a reply
 * type. The anonymous observer captures that value, so each request in flight returns its own
 * value. The class holds no fields, so no call depends on another having run first.
 */
package com.alnetix.practice.service.presenter.video;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;
import com.alnetix.practice.service.entity.video.VideoPlayDetailsResponse;
import com.alnetix.practice.service.entity.video.VideoPlayUrlResponse;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for one video: its details and play address, collecting, likes, its comments and their
 * replies, and reports. Each success goes to the VideoPlayDetailsView method of the same name; a
 * failure is logged and shown as a toast.
 */
public class VideoPlayDetailsPresenter extends BasePresenter<VideoPlayDetailsView> {

    public VideoPlayDetailsPresenter(VideoPlayDetailsView baseView) {
        super(baseView);
    }

    /**
     * Details and play address are separate requests with the same {"id"} body. Their callbacks
     * are independent, so they may reach the view in either order.
     */
    public void videoPlayDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayDetails(token, body), new BaseObserver<BaseResponse<VideoPlayDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VideoPlayDetailsResponse> response) {
                baseView.videoPlayDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This has the same body, endpoint and response type as the list screen's videoPlayUrl; only
     * the view it reports to differs.
     */
    public void videoPlayUrl(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayUrl(token, body), new BaseObserver<BaseResponse<VideoPlayUrlResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VideoPlayUrlResponse> response) {
                baseView.videoPlayUrl(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayUrl", msg);
                setToast(msg);
            }
        });
    }

    public void videoPlayCollectAdd(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCollectAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayCollectAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCollectAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This takes an ArrayList where the list screen accepts any List. new JSONArray copies the
     * elements, so ["4"] is sent as {"idList":["4"]}.
     */
    public void videoPlayCollectDelete(String token, ArrayList<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCollectDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayCollectDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCollectDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Liking and cancelling are separate endpoints with identical {"id"} bodies, so the caller
     * chooses between them from the state it currently shows.
     */
    public void videoPlayLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayLike", msg);
                setToast(msg);
            }
        });
    }

    public void videoPlayLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The three fields are put as given: type and contentType as JSON numbers and targetId as a
     * string, for example {"type":1,"contentType":2,"targetId":"9"}. This class gives no meaning
     * to the numbers.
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
     * pageNum and pageSize are passed straight through, so the caller keeps track of which page
     * comes next. The result uses the comment list entity from the think package.
     */
    public void videoPlayCommentList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCommentList(token, body), new BaseObserver<BaseResponse<ThinkCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkCommentListRes> response) {
                baseView.videoPlayCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Comments on the video id.
     */
    public void videoPlayCommentAdd(String token, String id, String content) {
        // The video id is put under "videoPlayId" here, not under "id" as in the other single-id
        // bodies, so this key must not be unified with the others.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoPlayId", id);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCommentAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayCommentAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCommentAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void videoPlayCommentDelete(String token, ArrayList<String> idList, int position) {
        // The body takes a list of ids even though position names a single row, for example
        // {"idList":["21"]}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCommentDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // position is a parameter that is never reassigned, so the anonymous observer can
                // capture it. If two deletes are in flight, each one reports its own row.
                baseView.videoPlayCommentDelete(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCommentDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This fetches one comment by {"id"}; its detail entity also comes from the think package.
     */
    public void videoPlayCommentDetail(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCommentDetail(token, body), new BaseObserver<BaseResponse<ThinkCommentDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkCommentDetailRes> response) {
                baseView.videoPlayCommentDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCommentDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void videoPlayCommentLike(String token, String id, int position) {
        // A like on a comment carries only the comment id; the row position stays on the client
        // and returns through the callback.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCommentLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayCommentLike(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCommentLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void videoPlayCommentLikeCancel(String token, String id, int position) {
        // Cancelling mirrors the comment like: the same {"id"} body, and position handed back so
        // the view can update that row.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCommentLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayCommentLikeCancel(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCommentLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same four-field body as the other comment replies. The type is handed back to the view with
     * the response.
     */
    public void videoPlayCommentReply(String token, LearnBookCommentReplyParams params) {
        // The four getters are read when the body is built, and getType is read again inside
        // onSuccess. If params is changed while the request is in flight, the view can get back a
        // type that differs from the one that was sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commentId", params.getCommentId());
            jsonObject.put("type", params.getType());
            jsonObject.put("replyId", params.getReplyId());
            jsonObject.put("content", params.getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCommentReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayCommentReply(response, params.getType());
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCommentReply", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The reply list is paged the same way as the comment list, with the same id, pageNum and
     * pageSize fields.
     */
    public void videoPlayCommentReplyList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCommentReplyList(token, body), new BaseObserver<BaseResponse<ReplayListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ReplayListRes> response) {
                baseView.videoPlayCommentReplyList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCommentReplyList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void videoPlayCommentReplyDelete(String token, String id, int position) {
        // A single reply is deleted by {"id"}, unlike comment delete, which sends an idList.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.videoPlayCommentReplyDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.videoPlayCommentReplyDelete(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCommentReplyDelete", msg);
                setToast(msg);
            }
        });
    }
}
