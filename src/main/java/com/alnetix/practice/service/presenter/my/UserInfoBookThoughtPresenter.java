/*
 * Sends the requests behind a user's list of thought entries: fetching them page by page, deleting
 * a batch, reporting one, and the like, like-cancel, open and open-cancel calls keyed by an entry
 * id. Every method follows the same path: it builds a JSONObject of request fields, turns it into
 * an application/json RequestBody, calls the matching apiServer method with the token, and hands
 * the call and a BaseObserver to addDisposable. On success the observer forwards the BaseResponse
 * to the same-named method of UserInfoBookThoughtView. On failure it logs the message and shows it
 * as a toast without calling the view.
 */
package com.alnetix.practice.service.presenter.my;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.find.FriendThinkListRes;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息读书心得
 */
public class UserInfoBookThoughtPresenter extends BasePresenter<UserInfoBookThoughtView> {

    /**
     * Passes the view up to BasePresenter; the observers below reach it through the inherited
     * baseView field.
     */
    public UserInfoBookThoughtPresenter(UserInfoBookThoughtView baseView) {
        super(baseView);
    }

    /**
     * Requests one page of a user's thoughts. For example, the arguments ("t", "42", 1, 20) post
     * {"userId":"42","pageNum":1,"pageSize":20} with token "t". pageNum and pageSize are sent
     * exactly as given, with no range check.
     */
    public void friendThoughtList(String token, String userId,int pageNum,int pageSize) {
        JSONObject jsonObject = new JSONObject();
        // If userId is null, JSONObject.put removes the key instead of storing null, so the
        // request goes out without userId.
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);

        } catch (JSONException e) {
            // The exception is only printed, not rethrown, so the request is still sent with
            // whatever fields were put before it.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.friendThoughtList(token, requestBody), new BaseObserver<BaseResponse<FriendThinkListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FriendThinkListRes> o) {
                baseView.friendThoughtList(o);
            }

            @Override
            public void onError(String msg) {
                // A failure reaches only the log and a toast, so a view waiting on
                // friendThoughtList to end a loading state gets no signal here.
                Log.i("friendThoughtList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Deletes several thoughts in one request. For example, ["a","b"] becomes
     * {"idList":["a","b"]}. An empty list still makes the call, with an empty array.
     */
    public void thoughtDelete(String token, List<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The observer uses the raw BaseResponse type, so no payload type is declared for this
        // reply.
        addDisposable(apiServer.thoughtDelete(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.thoughtDelete(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Files a report on targetId. The ints type and contentType are put into the body unchanged
     * and are not validated here.
     */
    public void reportCreate( String token, int type, int contentType, String targetId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("contentType", contentType);
            jsonObject.put("targetId", targetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.reportCreate(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.reportCreate(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("reportCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Only id goes into the request body. isLike, position and likeCount are never sent: the
     * anonymous observer captures them and passes them back unchanged with the response, so the
     * view knows which item and which counts the reply belongs to. Java requires these captured
     * parameters to stay effectively final, so reassigning them in this method would not compile.
     */
    public void thoughtLikeLike(String token, String id,int isLike,int position,int likeCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtLikeLike(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.thoughtLikeLike(o,isLike,position,likeCount);
            }

            @Override
            public void onError(String msg) {
                // Errors here are logged under the tag thoughtCommentList, the same tag
                // thoughtLikeLikeCancel uses.
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Mirrors thoughtLikeLike but calls apiServer.thoughtLikeLikeCancel. It passes back the same
     * isLike, position and likeCount on success.
     */
    public void thoughtLikeLikeCancel(String token, String id,int isLike,int position,int likeCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtLikeLikeCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.thoughtLikeLikeCancel(o,isLike,position,likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends only the id. Unlike the like calls, the view gets the bare response with no extra
     * context.
     */
    public void thoughtLikeOpen(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtLikeOpen(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.thoughtLikeOpen(o);
            }

            @Override
            public void onError(String msg) {
                // Logged under the tag attention, which thoughtLikeOpenCancel shares.
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same body and flow as thoughtLikeOpen, against apiServer.thoughtLikeOpenCancel.
     */
    public void thoughtLikeOpenCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtLikeOpenCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.thoughtLikeOpenCancel(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }
}
