/*
 * Each request method builds a JSONObject from its arguments, posts it as an application/json body
 * with the token through the inherited apiServer, and registers a BaseObserver with addDisposable.
 * Success passes the response unchanged to the baseView method of the same name. Failure logs the
 * message under the method name as tag and calls setToast, without calling the view. No row
 * position or type is handed back with any response, so the view receives only the response. The
 * class keeps no fields of its own.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussListResponse;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for the game discussions: the list, one discussion with its comments and replies,
 * posting, deleting, likes, reports and the ad click count. Each success goes to the DiscussView
 * method of the same name; a failure is logged and shown as a toast.
 */
public class DiscussPresenter extends BasePresenter<DiscussView> {

    public DiscussPresenter(DiscussView baseView) {
        super(baseView);
    }

    /**
     * type is the sort order (1 newest, 2 hottest) and contentType the content filter. A null type
     * is left out of the body.
     */
    public void gameDiscussList(String token, int pageNum, int pageSize, Integer type, int contentType) {
        JSONObject jsonObject = new JSONObject();
        // put throws only for a null name or a non-finite number, which the literal keys and int
        // values here cannot cause.
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // contentType is an int, so unlike type it is always in the body.
            jsonObject.put("type", type);
            jsonObject.put("contentType", contentType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the body as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussList(token, body), new BaseObserver<BaseResponse<GameDiscussListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameDiscussListResponse> response) {
                baseView.gameDiscussList(response);
            }

            @Override
            public void onError(String msg) {
                // On error the view's gameDiscussList is not called, so the view receives no empty
                // page.
                Log.i("gameDiscussList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Loads only the discussion itself; its comments come from gameDiscussCommentList, a separate
     * request.
     */
    public void gameDiscussDetails(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussDetails(token, body), new BaseObserver<BaseResponse<GameDiscussDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameDiscussDetailsResponse> response) {
                baseView.gameDiscussDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * status is sent as a JSON number beside the text: content "hi" with status 1 gives
     * {"content":"hi","status":1}. No check is made on empty content.
     */
    public void gameDiscussAdd(String token, String content, int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The ids go as a JSON array under idList, so one call can remove several discussions: ["d1"]
     * gives {"idList":["d1"]}.
     */
    public void gameDiscussDetele(String token, ArrayList<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussDetele(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussDetele(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussDetele", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Paging comes first and id last, but the body has the same three keys as the course comment
     * list: {"pageNum":1,"pageSize":10,"id":"d1"}.
     */
    public void gameDiscussCommentList(String token, int pageNum, int pageSize, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentList(token, body), new BaseObserver<BaseResponse<GameDiscussCommentListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameDiscussCommentListResponse> response) {
                baseView.gameDiscussCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Comments on the discussion id.
     */
    public void gameDiscussCommentAdd(String token, String id, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The discussion id goes under discussId, not id. The view gets back only the
            // response, with no position or id.
            jsonObject.put("discussId", id);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same idList array body as gameDiscussDetele, sent to the comment endpoint.
     */
    public void gameDiscussCommentDetele(String token, ArrayList<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentDetele(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentDetele(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentDetele", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same paging body as gameDiscussCommentList, with id sent unchanged.
     */
    public void gameDiscussCommentReplyList(String token, int pageNum, int pageSize, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentReplyList(token, body), new BaseObserver<BaseResponse<GameDiscussCommentReplyListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameDiscussCommentReplyListResponse> response) {
                baseView.gameDiscussCommentReplyList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentReplyList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same four-field body as the other comment replies: type 1 answers the comment, type 2 a
     * reply.
     */
    public void gameDiscussCommentReplyAdd(String token, String commentId, int type, String replyId, String content) {
        // Unlike courseThoughtCommentReply, the fields arrive as separate arguments and the type
        // is not handed back to the view. A null replyId is dropped from the body by
        // JSONObject.put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commentId", commentId);
            jsonObject.put("type", type);
            jsonObject.put("replyId", replyId);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentReplyAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentReplyAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentReplyAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * A single reply id, {"id": id}, not an idList as for discussions and comments.
     */
    public void gameDiscussCommentReplyDetele(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentReplyDetele(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentReplyDetele(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentReplyDetele", msg);
                setToast(msg);
            }
        });
    }

    /**
     * gameDiscussLike and gameDiscussLikeCancel send the same {"id": id} to different endpoints,
     * so which one runs decides the direction. A failure leaves the view uncalled, so any change
     * the view already showed stays.
     */
    public void gameDiscussLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Reverses gameDiscussLike with the same body.
     */
    public void gameDiscussLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same body as gameDiscussLike but aimed at a comment id, and no position comes back with the
     * response.
     */
    public void gameDiscussCommentLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Reverses gameDiscussCommentLike with the same {"id": id} body.
     */
    public void gameDiscussCommentLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.gameDiscussCommentLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * type is a String, so it goes out as a JSON string: id "a" and type "1" give
     * {"id":"a","type":"1"}, not the number used for type by the other requests.
     */
    public void adCount(String token, String id, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.adCount(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.adCount(response);
            }

            @Override
            public void onError(String msg) {
                // A failed count still shows a toast, as every other request here does.
                Log.i("adCount", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same body and endpoint as reportCreate in CourseThoughtDetailsPresenter: the two ints go out
     * as JSON numbers and targetId as a string.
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
}
