/*
 * Every public method turns its arguments into a small JSON object, wraps it as an
 * application/json request body, and hands the matching apiServer call plus an anonymous
 * BaseObserver to addDisposable. The observers close over baseView and over any extra int
 * arguments, which is how values such as a list position or a like count get back to the view
 * without being sent. The methods share only the inherited apiServer and baseView and keep no
 * state of their own. Nothing in the shown code requires them to be called in a particular order.
 */
package com.alnetix.practice.service.presenter.my;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.me.MyCourseThoughtListResponse;
import com.alnetix.practice.service.entity.me.MyCreaterDiscuss;
import com.alnetix.practice.service.entity.me.MyThinkListRes;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for My posts: the user's book thoughts, discussions and course thoughts, their likes,
 * open/private switch and deletion. Each success goes to the MyThinkView method of the same name; a
 * failure is logged and shown as a toast.
 */
public class MyThinkPrenenter extends BasePresenter<MyThinkView> {

    /**
     * Passed up to BasePresenter; the observers below read it back as baseView and are also each
     * built with it.
     */
    public MyThinkPrenenter(MyThinkView baseView) {
        super(baseView);
    }

    /**
     * Page values are sent exactly as given and are not range-checked, so zero or negative numbers
     * reach the server unchanged; pageNum 1 and pageSize 10 give the body
     * {"pageNum":1,"pageSize":10}.
     */
    public void userThoughtList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // put with a literal key and an int value cannot fail, so this catch exists only for
            // the checked signature; if it ever ran, the request would still go out with whatever
            // keys were already set.
            e.printStackTrace();
        }
        // No charset is named in the media type, so OkHttp encodes the string as UTF-8; this keeps
        // non-ASCII ids and text intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The token travels as its own argument to the api call, apart from the JSON body; the
        // observer's type parameter fixes onSuccess to a BaseResponse carrying MyThinkListRes.
        addDisposable(apiServer.userThoughtList(token, body), new BaseObserver<BaseResponse<MyThinkListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyThinkListRes> response) {
                baseView.userThoughtList(response);
            }

            @Override
            public void onError(String msg) {
                // The log tag is the method name, so each request's failures can be filtered
                // apart; on failure the view callback is not called, only the toast is shown.
                Log.i("userThoughtList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same paging body as userThoughtList, sent to the discussion endpoint, with MyCreaterDiscuss
     * as the typed result.
     */
    public void learnUserDisscussList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.learnUserDisscussList(token, body), new BaseObserver<BaseResponse<MyCreaterDiscuss>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyCreaterDiscuss> response) {
                // The whole BaseResponse is passed on untouched, so checking its status and
                // reading its data is left to the view.
                baseView.learnUserDisscussList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("learnUserDisscussList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Third paging call with the same body shape as the two above; the result type is
     * MyCourseThoughtListResponse.
     */
    public void myIssueCourseThoughtList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.myIssueCourseThoughtList(token, body), new BaseObserver<BaseResponse<MyCourseThoughtListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyCourseThoughtListResponse> response) {
                baseView.myIssueCourseThoughtList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("myIssueCourseThoughtList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Only the id is sent. The three numbers are handed back to the view with the response.
     */
    public void thoughtLikeLike(String token, String id, int isLike, int position, int likeCount) {
        // If id is null, JSONObject.put removes the key instead of storing a null, and the server
        // receives an empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The raw BaseResponse type means onSuccess gets no typed payload here.
        addDisposable(apiServer.thoughtLikeLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The anonymous observer captures isLike, position and likeCount, so the view gets
                // back the values given at call time even if its list changed while the request
                // was in flight.
                baseView.thoughtLikeLike(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtLikeLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Counterpart of thoughtLikeLike against the cancel endpoint, with the same id-only body.
     * Nothing here adjusts likeCount; the three ints go back to the view unchanged, so any
     * increment or decrement is the view's job.
     */
    public void thoughtLikeLikeCancel(String token, String id, int isLike, int position, int likeCount) {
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
                baseView.thoughtLikeLikeCancel(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtLikeLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This call and its cancel take no position, so the view's callback gets only the response,
     * with no index to tie it to a row.
     */
    public void thoughtLikeOpen(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtLikeOpen(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeOpen(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtLikeOpen", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Reverse of thoughtLikeOpen, with the same id-only body and the same bare callback.
     */
    public void thoughtLikeOpenCancel(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtLikeOpenCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.thoughtLikeOpenCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtLikeOpenCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The list becomes a JSON array: ids "a" and "b" are sent as {"idList":["a","b"]}. An empty
     * list sends an empty array, and the request still goes out.
     */
    public void thoughtDelete(String token, List<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.thoughtDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only the response reaches the view, not the deleted ids, so the caller has to
                // keep idList itself if it needs to update its rows.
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
     * Discussion counterpart of thoughtLikeLike: the same id-only body, with isLike, position and
     * likeCount echoed back unchanged.
     */
    public void gameDiscussLike(String token, String id, int isLike, int position, int likeCount) {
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
                baseView.gameDiscussLike(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Cancel side of gameDiscussLike; it differs only in endpoint and view callback.
     */
    public void gameDiscussLikeCancel(String token, String id, int isLike, int position, int likeCount) {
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
                baseView.gameDiscussLikeCancel(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This parameter is an ArrayList, while the other deletes take a List, so callers here must
     * pass an ArrayList. The body has the same idList array shape.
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
     * position is not sent; it is handed back to the view with the response.
     */
    public void myIssueCourseThoughtOpen(String token, String id, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.myIssueCourseThoughtOpen(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.myIssueCourseThoughtOpen(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("myIssueCourseThoughtOpen", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void myIssueCourseThoughtOpenCancel(String token, String id, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.myIssueCourseThoughtOpenCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.myIssueCourseThoughtOpenCancel(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("myIssueCourseThoughtOpenCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void courseThoughtLike(String token, String id, int position) {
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
                baseView.courseThoughtLike(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * position is not sent; it is handed back to the view with the response.
     */
    public void courseThoughtLikeCancel(String token, String id, int position) {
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
                baseView.courseThoughtLikeCancel(response, position);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Course thought deletion uses the same idList array body as thoughtDelete. The single-id like
     * and open calls above send only one id.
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
                // As with the other deletes, the view learns only of success; the removed ids are
                // not handed back.
                baseView.courseThoughtDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtDelete", msg);
                setToast(msg);
            }
        });
    }
}
