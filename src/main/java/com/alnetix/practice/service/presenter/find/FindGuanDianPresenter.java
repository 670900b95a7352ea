/*
 * Sends the viewpoint requests (lists, details, favourites, likes, comments, replies and reports)
 * to the server and hands each result to a FindGuanDianView. Every public method follows the same
 * path: it packs its arguments into a JSONObject, wraps that as an application/json RequestBody,
 * calls the apiServer method of the same name with the token, and passes the call and a
 * BaseObserver to addDisposable. The observer forwards a successful BaseResponse to the view
 * method of the same name. On failure it logs the message and passes it to setToast. No method
 * returns anything, so results reach the screen only through those view callbacks.
 */
package com.alnetix.practice.service.presenter.find;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.find.ViewCollectListRes;
import com.alnetix.practice.service.entity.find.ViewCommentListRes;
import com.alnetix.practice.service.entity.find.ViewPointCommentDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointListRes;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * baseView, apiServer, addDisposable and setToast are not declared here, so they come from
 * BasePresenter. The view given to the constructor is the one every observer below is built with
 * and calls back.
 */
public class FindGuanDianPresenter extends BasePresenter<FindGuanDianView> {
    public FindGuanDianPresenter(FindGuanDianView baseView) {
        super(baseView);
    }

    public void viewpointList(String token, int pageNum, int pageSize, String keyword) {
        // pageNum and pageSize are sent unchanged as JSON numbers, so any paging rule, such as the
        // first page index or a size limit, is applied by the server.
        JSONObject json = new JSONObject();
        try {
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
            // The keyword key is added only when keyword is neither null nor empty.
            // viewpointList(token, 1, 10, "") sends {"pageNum":1,"pageSize":10}, while keyword
            // "abc" adds "keyword":"abc".
            if (!TextUtils.isEmpty(keyword)) {
                json.put("keyword", keyword);
            }

        } catch (JSONException e) {
            // A JSONException is only printed. The request is still sent with whatever keys were
            // added before the failure, and every method below handles it the same way.
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the JSON string as UTF-8. The token
        // is not in the body; it goes to apiServer as a separate argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The observer's onSuccess and onError below are the only way the outcome of this call
        // reaches the view or the user.
        addDisposable(apiServer.viewpointList(token, requestBody), new BaseObserver<BaseResponse<ViewPointListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewPointListRes> viewPointListResBaseResponse) {
                // The whole BaseResponse is passed on, not just its payload, so unwrapping the
                // ViewPointListRes is left to the view.
                baseView.viewpointList(viewPointListResBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // A failure is logged at info level and shown through setToast. The view gets no
                // viewpointList call in this case.
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });

    }

    public void viewpointDetail(String token, String id) {
        JSONObject json = new JSONObject();
        try {
            // Fetches one viewpoint; its id is the only field sent, as a JSON string.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointDetail(token, requestBody), new BaseObserver<BaseResponse<ViewPointDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewPointDetailRes> viewPointDetailRes) {
                baseView.viewpointDetail(viewPointDetailRes);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    //收藏
    public void viewpointCollectAdd(String token, String id) {
        JSONObject json = new JSONObject();
        try {
            // Adds one viewpoint to favourites by id. Success passes back a raw BaseResponse with
            // no typed payload.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCollectAdd(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.viewpointCollectAdd(baseResponse);
            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });

    }

    //取消收藏
    public void viewpointCollectDelete(String token, List<String> idList) {
        JSONObject json = new JSONObject();
        try {
            // Removes favourites in bulk. The list is converted into a JSONArray, so ids ["a","b"]
            // go out as {"idList":["a","b"]}.
            json.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCollectDelete(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.viewpointCollectDelete(baseResponse);
            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });
    }

    //读点收藏列表
    public void viewpointCollectList(String token, int pageNum, int pageSize) {
        JSONObject json = new JSONObject();
        try {
            // The favourites list takes only the two paging fields and has no keyword filter.
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCollectList(token, requestBody), new BaseObserver<BaseResponse<ViewCollectListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewCollectListRes> viewCollectListResBaseResponse) {
                baseView.viewpointCollectList(viewCollectListResBaseResponse);
            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });

    }

    //点赞读点
    public void viewpointLikeLike(String token, String id, final int isLike, final int position, final int likeCount) {
        JSONObject json = new JSONObject();
        try {
            // Only the viewpoint id is sent. isLike, position and likeCount are not part of the
            // request.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // isLike, position and likeCount are declared final so this anonymous observer can
                // capture them. They come back to the view unchanged, so a like started for
                // position 3 reports position 3.
                baseView.viewpointLikeLike(baseResponse, isLike, position, likeCount);

            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });
    }

    //取消点赞读点
    public void viewpointLikeCancel(String token, String id, final int isLike, final int position, final int likeCount) {
        JSONObject json = new JSONObject();
        try {
            // Same request shape as viewpointLikeLike, but it goes to the cancel endpoint and the
            // echoed values reach viewpointLikeCancel.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.viewpointLikeCancel(baseResponse, isLike, position, likeCount);

            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });
    }

    //新增评论
    public void viewpointCommentCreate(String token, String viewpointId, String content) {
        JSONObject json = new JSONObject();
        try {
            // Creates a comment on the viewpoint named by viewpointId. content is sent as given;
            // no empty or length check is done here.
            json.put("viewpointId", viewpointId);
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentCreate(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.viewpointCommentCreate(baseResponse);
            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });

    }

    //批量删除评论
    public void viewpointCommentDel(String token, List<String> idList) {
        JSONObject json = new JSONObject();
        try {
            // Deletes several comments at once, using the same idList body shape as
            // viewpointCollectDelete.
            json.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentDel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.viewpointCommentDel(baseResponse);
            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });

    }

    //评论列表
    public void viewpointCommentList(String token, int pageNum, int pageSize, String id, int type) {
        JSONObject json = new JSONObject();
        try {
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
            json.put("id", id);
            // The comments belong to the item named by id. type is sent as a number and is passed
            // through without any check here.
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentList(token, requestBody), new BaseObserver<BaseResponse<ViewCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewCommentListRes> viewCommentListResBaseResponse) {
                baseView.viewpointCommentList(viewCommentListResBaseResponse);
            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });

    }

    //评论详情
    public void viewpointCommentDetail(String token, String commentId) {
        JSONObject json = new JSONObject();
        try {
            // The comment id goes under the key "id", not "commentId".
            json.put("id", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentDetail(token, requestBody), new BaseObserver<BaseResponse<ViewPointCommentDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewPointCommentDetailRes> viewPointCommentDetailResBaseResponse) {
                baseView.viewpointCommentDetail(viewPointCommentDetailResBaseResponse);
            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });

    }

    //点赞点评
    public void viewpointCommentLikeLike(String token, String commentId) {
        JSONObject json = new JSONObject();
        try {
            // Likes one comment. Unlike viewpointLikeLike, nothing besides the response is echoed
            // back to the view.
            json.put("id", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.viewpointCommentLikeLike(baseResponse);

            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });

    }

    //取消点赞点评
    public void viewpointCommentLikeCancel(String token, String commentId) {
        JSONObject json = new JSONObject();
        try {
            // Same body as viewpointCommentLikeLike; only the endpoint and the view callback
            // differ.
            json.put("id", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.viewpointCommentLikeCancel(baseResponse);

            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });

    }

    //新增回复点评
    public void viewpointCommentReply(String token, String commentId, int type, String replyId, String content) {
        JSONObject json = new JSONObject();
        try {
            json.put("commentId", commentId);
            json.put("type", type);
            // org.json's put removes the key for a null value, so a null replyId leaves "replyId"
            // out of the body instead of sending null.
            json.put("replyId", replyId);
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentReply(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.viewpointCommentReply(baseResponse);
            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });

    }

    //删除点评回复
    public void viewpointCommentDelReply(String token, String replyId) {
        JSONObject json = new JSONObject();
        try {
            // Deletes a single reply; its id goes under the key "id".
            json.put("id", replyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewpointCommentDelReply(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.viewpointCommentDelReply(baseResponse);

            }

            @Override
            public void onError(String e) {
                Log.i("bookCategoryList", e);
                setToast(e);
            }
        });

    }

    //点评回复列表
    public void viewPointCommentReplyList(String token, String commentId, int pageNum, int pageSize) {
        JSONObject json = new JSONObject();
        try {
            // Here the comment id goes under "id", while viewpointCommentReply sends it as
            // "commentId".
            json.put("id", commentId);
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.viewPointCommentReplyList(token, requestBody), new BaseObserver<BaseResponse<ViewPointReplyListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewPointReplyListRes> viewPointReplyListResBaseResponse) {
                baseView.viewPointCommentReplyList(viewPointReplyListResBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // This error is logged under a different tag from the other methods, but the user
                // sees it the same way through setToast.
                Log.i("bkCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 新增用户举报
     */
    public void reportCreate(String token, int type, int contentType, String targetId) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("contentType", contentType);
            // type, contentType and targetId are sent exactly as given; nothing is checked or
            // mapped here.
            json.put("targetId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.reportCreate(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.reportCreate(baseResponse);
            }

            @Override
            public void onError(String e) {
                // A failed report gives only a log entry and a toast; reportCreate on the view is
                // not called.
                Log.i("attention", e);
                setToast(e);
            }
        });

    }
}
