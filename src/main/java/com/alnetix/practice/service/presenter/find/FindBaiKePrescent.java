/*
 * Builds a JSON request for each server call about entries, collections, likes, comments, replies
 * and reports, sends it through apiServer with the caller's token, and hands the parsed response
 * back to the attached FindBaiKeView. Every public method takes the same path: it fills a
 * JSONObject, wraps it as an application/json RequestBody, and registers the call with
 * addDisposable along with a BaseObserver built on baseView. The observer then forwards success to
 * the view method of the same name, or logs the error and toasts it. The presenter keeps no state
 * of its own beyond what BasePresenter provides. The entry like and unlike calls take extra ints
 * that are never sent; they are handed back unchanged to the view with the response.
 */
package com.alnetix.practice.service.presenter.find;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.find.BaiKeCollectListRes;
import com.alnetix.practice.service.entity.find.BaikeDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentListRes;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.service.entity.find.BkListBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindBaiKePrescent extends BasePresenter<FindBaiKeView> {

    /**
     * The view given here becomes baseView, which every observer below is built on and calls back
     * on success.
     */
    public FindBaiKePrescent(FindBaiKeView baseView) {
        super(baseView);
    }

    /**
     * Requests one page of entries, optionally filtered by keyword.
     */
    public void bkList(String token, int pageNum, int pageSize, String keyword) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // TextUtils.isEmpty is true for both null and "", so the key is then left out. For
            // example, pageNum 1, pageSize 10 and keyword "" give {"pageNum":1,"pageSize":10}.
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries no charset, so OkHttp's String overload encodes the JSON as UTF-8
        // and adds that charset to the header.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The request is tied to this presenter through addDisposable. The observer's two
        // callbacks are the only way a result leaves this method.
        addDisposable(apiServer.bkList(token, body), new BaseObserver<BaseResponse<BkListBean>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BkListBean> bkListBeanBaseResponse) {
                baseView.bkList(bkListBeanBaseResponse);
            }

            @Override
            public void onError(String ms) {
                Log.i("bookCategoryList", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Sends only the entry id; the detail payload comes back typed as BaikeDetailRes.
     */
    public void bkDetail(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bkDetail(token, body), new BaseObserver<BaseResponse<BaikeDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BaikeDetailRes> baikeDetailRes) {
                baseView.bkDetail(baikeDetailRes);
            }

            @Override
            public void onError(String ms) {
                Log.i("bookCategoryList", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Adds one entry to the collection by id; the response has no typed payload and is passed to
     * the view untouched.
     */
    public void bkCollectAdd(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bkCollectAdd(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.bkCollectAdd(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bookCategoryList", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Removes several collected entries in one call. The list becomes a JSON array under "idList",
     * so ["a","b"] gives {"idList":["a","b"]} and an empty list gives {"idList":[]}.
     */
    public void bkCollectDel(String token, List<String> ids) {
        JSONObject params = new JSONObject();
        try {
            params.put("idList", new JSONArray(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkCollectDel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.bkCollectDel(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCollectDel", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Pages through the collected entries; no keyword is sent, unlike bkList.
     */
    public void bkCollectList(String token, int pageNum, int pageSize) {
        JSONObject params = new JSONObject();
        try {
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkCollectList(token, body), new BaseObserver<BaseResponse<BaiKeCollectListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BaiKeCollectListRes> res) {
                baseView.bkCollectList(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCollectDel", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Likes one entry; only its id goes to the server. isLike, position and likeCount are final so
     * the anonymous observer can capture them. They return to the view exactly as given, never
     * read from the response. Which endpoint is hit depends on whether this method or
     * bkLikeLikeCancel is called, not on isLike.
     */
    public void bkLikeLike(String token, String id, final int isLike, final int position, final int likeCount) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkLikeLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.bkLikeLike(res, isLike, position, likeCount);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCollectDel", ms);
                setToast(ms);
            }
        });
    }

    /**
     * The undo of bkLikeLike, with the same body and the same echoed ints, but on a separate
     * endpoint and view callback.
     */
    public void bkLikeLikeCancel(String token, String id, final int isLike, final int position, final int likeCount) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkLikeLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.bkLikeLikeCancel(res, isLike, position, likeCount);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCollectDel", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Posts a new comment on the entry named by bkId; the content is sent as given.
     */
    public void bkCommentCreate(String token, String bkId, String content) {
        JSONObject params = new JSONObject();
        try {
            params.put("bkId", bkId);
            params.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkCommentCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.bkCommentCreate(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCommentCreate", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Deletes comments in bulk, building the body the same way as bkCollectDel.
     */
    public void bkCommentDelete(String token, List<String> idList) {
        JSONObject params = new JSONObject();
        try {
            params.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkCommentDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.bkCommentDelete(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCommentCreate", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Pages through the comments of the entry given by id. type is sent as a plain number and is
     * not interpreted here.
     */
    public void bkCommentList(String token, String id, int pageNum, int pageSize, int type) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkCommentList(token, body), new BaseObserver<BaseResponse<BkCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BkCommentListRes> res) {
                baseView.bkCommentList(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCommentCreate", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Fetches a single comment by its id.
     */
    public void bkCommentDetail(String token, String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkCommentDetail(token, body), new BaseObserver<BaseResponse<BkCommentDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BkCommentDetailRes> res) {
                baseView.bkCommentDetail(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCommentCreate", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Likes a comment. Unlike the entry version, no caller values are echoed back, so the view
     * sees only the response.
     */
    public void bkCommentLikeLike(String token, String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkCommentLikeLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.bkCommentLikeLike(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCommentCreate", ms);
                setToast(ms);
            }
        });
    }

    /**
     * The undo of bkCommentLikeLike, taking the same single-id body.
     */
    public void bkCommentLikeLikeCancel(String token, String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkCommentLikeLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.bkCommentLikeLikeCancel(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCommentCreate", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Replies under a comment. All four fields are put in the body, but JSONObject.put with a null
     * value removes the key, so a null replyId or content is left out of the request.
     */
    public void bkCommentReply(String token, String commentId, int type, String replyId, String content) {
        JSONObject params = new JSONObject();
        try {
            params.put("commentId", commentId);
            params.put("type", type);
            params.put("replyId", replyId);
            params.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkCommentReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.bkCommentReply(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCommentCreate", ms);
                setToast(ms);
            }
        });
    }

    /**
     * The reply id is sent under the key "id", not "replyId".
     */
    public void deleteReply(String token, String replyId) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", replyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.deleteReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.deleteReply(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCommentCreate", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Pages through the replies of one comment. As in deleteReply, the comment id travels under
     * the key "id".
     */
    public void bkCommentReplyList(String token, String commentId, int pageNum, int pageSize) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", commentId);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.bkCommentReplyList(token, body), new BaseObserver<BaseResponse<BkCommentReplayList>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BkCommentReplayList> res) {
                baseView.bkCommentReplyList(res);
            }

            @Override
            public void onError(String ms) {
                Log.i("bkCommentCreate", ms);
                setToast(ms);
            }
        });
    }

    /**
     * Files a report against targetId. type and contentType are sent as numbers and given no
     * meaning here.
     */
    public void reportCreate(String token, int type, int contentType, String targetId) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("contentType", contentType);
            params.put("targetId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.reportCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.reportCreate(res);
            }

            @Override
            public void onError(String ms) {
                // Failures are logged under their own tag, then toasted the same way as the other
                // calls.
                Log.i("attention", ms);
                setToast(ms);
            }
        });
    }
}
