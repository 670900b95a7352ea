/*
 * Every method follows one path: it builds a JSON body from its arguments and wraps the text as an
 * application/json RequestBody. It then hands the apiServer call for its endpoint, with the token
 * passed beside the body, to addDisposable along with a BaseObserver bound to baseView. Success
 * forwards the response to the MyCollectView method of the same name, and failure logs the message
 * under that name and calls setToast. The calls fall into three groups: paged lists take pageNum
 * and pageSize, deletions take an idList array, and like calls take one id. No state is kept here,
 * so calls can come in any order and overlap.
 */
package com.alnetix.practice.service.presenter.collect;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.collect.BookCollectRes;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.find.BaiKeCollectListRes;
import com.alnetix.practice.service.entity.find.ViewCollectListRes;
import com.alnetix.practice.service.entity.video.MyVideoPlayListResponse;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for My collection: the collected books, viewpoints, encyclopedia entries, courses and
 * videos, their deletion and the like buttons on the rows. Each success goes to the MyCollectView
 * method of the same name; a failure is logged and shown as a toast.
 */
public class MyCollectPresenter extends BasePresenter<MyCollectView> {

    public MyCollectPresenter(MyCollectView baseView) {
        super(baseView);
    }

    /**
     * The five list methods send the same paging body. For pageNum 1 and pageSize 10 the body
     * holds exactly those two numbers, and the view gets back one page parsed as BookCollectRes.
     */
    public void bookCollectList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // A JSONException from put only prints a trace; the body is then built from whatever
            // was added and the request still goes out.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The generic type decides how the response data is parsed. It has to stay compatible with
        // the parameter of MyCollectView.bookCollectList, which onSuccess calls directly.
        addDisposable(apiServer.bookCollectList(token, body), new BaseObserver<BaseResponse<BookCollectRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookCollectRes> response) {
                baseView.bookCollectList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCollectList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The paging body is the same as in bookCollectList; only the endpoint and the
     * ViewCollectListRes data type differ.
     */
    public void viewpointCollectList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.viewpointCollectList(token, body), new BaseObserver<BaseResponse<ViewCollectListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ViewCollectListRes> response) {
                baseView.viewpointCollectList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCollectList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The paging body is the same; the endpoint is bkCollectList and the data is parsed as
     * BaiKeCollectListRes.
     */
    public void bkCollectList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bkCollectList(token, body), new BaseObserver<BaseResponse<BaiKeCollectListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BaiKeCollectListRes> response) {
                baseView.bkCollectList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCollectList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The page of collected courses is parsed as CourseListResponse and reaches the view through
     * myCollectCourse.
     */
    public void myCollectCourse(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.myCollectCourse(token, body), new BaseObserver<BaseResponse<CourseListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseListResponse> response) {
                baseView.myCollectCourse(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("myCollectCourse", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Videos use the same paging pair; the page is parsed as MyVideoPlayListResponse and reaches
     * the view through myVideoPlayList.
     */
    public void myVideoPlayList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.myVideoPlayList(token, body), new BaseObserver<BaseResponse<MyVideoPlayListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyVideoPlayListResponse> response) {
                baseView.myVideoPlayList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("myVideoPlayList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Deletes every id in one "idList" array.
     */
    public void bookCollectDelete(String token, ArrayList<Long> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The JSONArray is built from the list elements in order, and Long ids become JSON
            // numbers: idList [12, 40] gives {"idList":[12,40]}. An empty list is still sent as an
            // empty array, since nothing here checks the size.
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Deletion has no typed payload, so the raw BaseResponse is used. The deleted ids are not
        // passed back with it; the view receives only the response.
        addDisposable(apiServer.bookCollectDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bookCollectDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCollectDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike bookCollectDelete, these ids are Strings, so the array holds JSON strings:
     * ["12","40"] rather than [12,40].
     */
    public void viewpointCollectDelete(String token, ArrayList<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.viewpointCollectDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCollectDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCollectDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This sends the same String idList body as viewpointCollectDelete, this time to the
     * bkCollectDel endpoint.
     */
    public void bkCollectDel(String token, ArrayList<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bkCollectDel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bkCollectDel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCollectDel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This sends the same String idList body to the courseCollectDelete endpoint; the raw response
     * goes to the view.
     */
    public void courseCollectDelete(String token, ArrayList<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseCollectDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseCollectDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseCollectDelete", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This sends the same String idList body to the videoPlayCollectDelete endpoint; the raw
     * response goes to the view.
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
     * Only the id is sent. isLike, position and likeCount are handed back to the view with the
     * response.
     */
    public void viewpointLikeLike(String token, String id, int isLike, int position, int likeCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.viewpointLikeLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The observer captured isLike, position and likeCount when the call was made. So
                // each reply carries the values of the request that produced it, even when several
                // like calls are in flight.
                baseView.viewpointLikeLike(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointLikeLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The body and callback match viewpointLikeLike and only the endpoint differs. The method the
     * caller picks decides whether a like is added or removed, and isLike is never checked here.
     */
    public void viewpointLikeCancel(String token, String id, int isLike, int position, int likeCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.viewpointLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointLikeCancel(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The bk pair repeats the viewpoint pair: only the id is sent, and isLike, position and
     * likeCount go back to bkLikeLike unchanged.
     */
    public void bkLikeLike(String token, String id, int isLike, int position, int likeCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bkLikeLike(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bkLikeLike(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkLikeLike", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This removes the like through the bkLikeLikeCancel endpoint; the three extra values are
     * forwarded exactly as in bkLikeLike.
     */
    public void bkLikeLikeCancel(String token, String id, int isLike, int position, int likeCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.bkLikeLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bkLikeLikeCancel(response, isLike, position, likeCount);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkLikeLikeCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike the other like calls, the video pair takes no position or counts, so nothing but the
     * response reaches the view.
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

    /**
     * This removes the like through videoPlayLikeCancel with the same single-id body as
     * videoPlayLike.
     */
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
}
