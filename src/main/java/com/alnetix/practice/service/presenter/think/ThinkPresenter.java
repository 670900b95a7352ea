/*
 * Every method here follows one pattern: copy its arguments into a JSONObject under fixed keys,
 * send the text as an application/json RequestBody with the token through the apiServer call of
 * the same name, and register that call and a BaseObserver with addDisposable. On success the
 * observer hands the response unchanged to the ThinkView method of that name. Bodies that look
 * alike use different keys: most name their target under "id", but the comment create uses
 * "thoughtId", the report "targetId", the reply "commentId" and "replyId", and both batch deletes
 * "idList". The requests share no state and none triggers another, so refreshing a list after an
 * action is up to the caller.
 */
package com.alnetix.practice.service.presenter.think;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.find.TuiJianHeadRes;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.entity.think.ThinkCommentListRes;
import com.alnetix.practice.service.entity.think.ThinkDetailRes;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for one book thought: its details, its comments and their replies, likes, deletion and
 * reports. Each success goes to the ThinkView method of the same name; a failure is logged and
 * shown as a toast.
 */
public class ThinkPresenter extends BasePresenter<ThinkView> {

    public ThinkPresenter(ThinkView baseView) {
        super(baseView);
    }

    public void thoughtDetail(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The single-id lookups build {"id":id}: "12" goes out as {"id":"12"}, and a null id
            // is dropped by JSONObject.put, leaving {}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a charset in the media type, OkHttp encodes the JSON as UTF-8 and adds
        // charset=utf-8 to the header; every request in this class does the same.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtDetail(token, body), new BaseObserver<BaseResponse<ThinkDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkDetailRes> response) {
                baseView.thoughtDetail(response);
            }

            @Override
            public void onError(String msg) {
                // In this class the ThinkView callbacks are reached from onSuccess alone; each
                // onError tags the log with its method's name and toasts the message.
                Log.i("thoughtDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The same thought loaded through the recommended endpoint, for the header of a recommended
     * thought.
     */
    public void recommendThoughtDetail(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Same id, different endpoint and result type: TuiJianHeadRes from the find entities
        // instead of ThinkDetailRes.
        addDisposable(apiServer.recommendThoughtDetail(token, body), new BaseObserver<BaseResponse<TuiJianHeadRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TuiJianHeadRes> response) {
                baseView.recommendThoughtDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("recommendThoughtDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Like and cancel send the same body and differ only in endpoint and callback; nothing here
     * tracks whether the thought is already liked, so the caller chooses which one to call.
     */
    public void thoughtLikeLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Typed with the raw BaseResponse, so no data field is parsed into a class for this
        // action.
        addDisposable(apiServer.thoughtLikeLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtLikeLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * A cancel reports back through thoughtLikeLikeCancel, not thoughtLikeLike, so the view can
     * tell the two outcomes apart.
     */
    public void thoughtLikeLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtLikeLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtLikeLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Deletes in one batch: the ids become one JSON array of strings, so ["3","7"] gives
     * {"idList":["3","7"]}, and an empty list sends {"idList":[]}.
     */
    public void thoughtDelete(String token, List<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // One success callback answers for the whole batch of ids.
        addDisposable(apiServer.thoughtDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Both codes go in as JSON numbers and the target as a string: type 1, contentType 2 and
     * targetId "5" give {"type":1,"contentType":2,"targetId":"5"}. The report names its target
     * under "targetId", not "id".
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
     * The owner id and both paging fields share one body: id "12", pageNum 1 and pageSize 20 give
     * {"id":"12","pageNum":1,"pageSize":20}.
     */
    public void thoughtCommentList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Each call yields one page as its own ThinkCommentListRes; nothing here merges pages, so
        // appending page 2 to page 1 falls to the caller.
        addDisposable(apiServer.thoughtCommentList(token, body), new BaseObserver<BaseResponse<ThinkCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkCommentListRes> response) {
                baseView.thoughtCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Comments on the thought id.
     */
    public void thoughtCommentCreate(String token, String id, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // apiServer.thoughtCommentCreate is also the call CreateThinkPresenter makes to
            // publish a thought, there with bookId, content and isOpen; here the body holds
            // thoughtId and content, and the result goes to thoughtCommentCreate rather than
            // talkCreate.
            jsonObject.put("thoughtId", id);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtCommentCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Batch delete with the same {"idList":[...]} shape as thoughtDelete but against the comment
     * endpoint; replies are instead deleted one at a time through thoughtCommentDeleteReply.
     */
    public void thoughtCommentDelete(String token, List<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtCommentDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Comment likes mirror thought likes with the target again under "id"; which kind of target is
     * liked depends only on which method is called, not on the body.
     */
    public void thoughtCommentLikeLike(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtCommentLikeLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentLikeLike(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentLikeLike", msg);
                setToast(msg);
            }
        });
    }

    public void thoughtCommentLikeLikeCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Cancelling a comment like reports to thoughtCommentLikeLikeCancel, kept apart from the
        // thought-level cancel callback.
        addDisposable(apiServer.thoughtCommentLikeLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentLikeLikeCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentLikeLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Fetches a single comment, typed as ThinkCommentDetailRes, from the one-field {"id":id} body
     * used by the other lookups.
     */
    public void thoughtCommentDetail(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtCommentDetail(token, body), new BaseObserver<BaseResponse<ThinkCommentDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThinkCommentDetailRes> response) {
                baseView.thoughtCommentDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentDetail", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same three-field body as thoughtCommentList, against the reply endpoint and typed as
     * ReplayListRes; with pageNum 2 and pageSize 10 the body carries "pageNum":2 and "pageSize":10
     * beside the id.
     */
    public void replyList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.replyList(token, body), new BaseObserver<BaseResponse<ReplayListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ReplayListRes> response) {
                baseView.replyList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("replyList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same four-field body as the other comment replies.
     */
    public void thoughtCommentReply(String token, LearnBookCommentReplyParams params) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each field is copied under its own name. A null commentId, replyId or content drops
            // that key, since JSONObject.put removes null values, while type is a primitive int
            // and is always sent, as 0 when never set.
            jsonObject.put("commentId", params.getCommentId());
            jsonObject.put("type", params.getType());
            jsonObject.put("replyId", params.getReplyId());
            jsonObject.put("content", params.getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtCommentReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentReply(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentReply", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike the thought and comment deletes, a reply is removed singly, with its id under "id"
     * rather than inside an idList array.
     */
    public void thoughtCommentDeleteReply(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // As with the other actions, the raw BaseResponse goes to the view; no list is refreshed
        // here after the reply is gone.
        addDisposable(apiServer.thoughtCommentDeleteReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtCommentDeleteReply(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentDeleteReply", msg);
                setToast(msg);
            }
        });
    }
}
