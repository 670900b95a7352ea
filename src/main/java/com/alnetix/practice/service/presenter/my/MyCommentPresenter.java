/*
 * Gathers every request of the 我的评论 screen in one presenter: three private helpers build the JSON
 * bodies, and each public method pairs one apiServer endpoint with a BaseObserver registered
 * through addDisposable that forwards success to MyCommentView. Unlike the ranking presenters,
 * failures here are only written to the log; no toast is shown and no MyCommentView method is
 * called from onError, so the screen keeps whatever it showed before. commentLike is the one
 * method that branches: the tab type picks the endpoint pair and the callback, and like picks
 * between liking and unliking. The presenter holds no fields, so list, delete and like calls do
 * not depend on one another.
 */
package com.alnetix.practice.service.presenter.my;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.me.MyBaiKeCommentListRes;
import com.alnetix.practice.service.entity.me.MyCommemtListRes;
import com.alnetix.practice.service.entity.me.MyCourseThoughtCommentListResponse;
import com.alnetix.practice.service.entity.me.MyThoughtCommentListRes;
import com.alnetix.practice.service.entity.me.MyVideoPlayCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.MyDiscussCommentListResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的评论: the six lists of the user's own comments (paged with pageNum / pageSize), deleting the
 * chosen ones (body {"idList":[...]}) and liking or unliking one (body {"id":...}). Each result
 * goes to the MyCommentView callback named after it.
 */
public class MyCommentPresenter extends BasePresenter<MyCommentView> {

    public MyCommentPresenter(MyCommentView baseView) {
        super(baseView);
    }

    /**
     * Shared by the six list calls; for page 1 of 20 it returns {"pageNum":1,"pageSize":20} as an
     * application/json body.
     */
    private RequestBody pageBody(int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No charset is set on the media type, so OkHttp encodes the string as UTF-8.
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    /**
     * Used only by commentLike, once per call; a null id is dropped by org.json, leaving {}.
     */
    private RequestBody idBody(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    /**
     * Wraps the ids in a JSONArray in the list's iteration order, so ["a","b"] posts
     * {"idList":["a","b"]} and an empty list posts {"idList":[]}.
     */
    private RequestBody idListBody(List<String> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    //我的评论-交易评论
    public void myCommentList(String token, int pageNum, int pageSize) {
        // The helper is called inline, so each request gets a fresh body; this list pairs with
        // gameDiscussCommentDetele and commentLike type 2.
        addDisposable(apiServer.myCommentList(token, pageBody(pageNum, pageSize)), new BaseObserver<BaseResponse<MyDiscussCommentListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyDiscussCommentListResponse> response) {
                baseView.myCommentList(response);
            }

            @Override
            public void onError(String msg) {
                // The failure is only logged; the view's list stays as it was and no retry is
                // made.
                Log.i("myCommentList", msg);
            }
        });
    }

    //我的评论-我的观点-评论列表
    public void userViewpointCommentList(String token, int pageNum, int pageSize) {
        // Pairs with viewpointCommentDel and commentLike type 3.
        addDisposable(apiServer.userViewpointCommentList(token, pageBody(pageNum, pageSize)), new BaseObserver<BaseResponse<MyCommemtListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyCommemtListRes> response) {
                // The paged result is passed whole; merging pages or spotting the last one is up
                // to the view.
                baseView.userViewpointCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("userViewpointCommentList", msg);
            }
        });
    }

    //我的课程评论-列表
    public void myCourseThoughtCommentList(String token, int pageNum, int pageSize) {
        // Course-thought comments have their own endpoint and response type, separate from the
        // thought comments loaded by myThoughtCommentList; they pair with
        // courseThoughtCommentDelete and commentLike type 4.
        addDisposable(apiServer.myCourseThoughtCommentList(token, pageBody(pageNum, pageSize)), new BaseObserver<BaseResponse<MyCourseThoughtCommentListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyCourseThoughtCommentListResponse> response) {
                baseView.myCourseThoughtCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("myCourseThoughtCommentList", msg);
            }
        });
    }

    //我的评论-短视频评论-评论列表
    public void myVideoPlayCommentList(String token, int pageNum, int pageSize) {
        // Pairs with videoPlayCommentDelete and commentLike type 5.
        addDisposable(apiServer.myVideoPlayCommentList(token, pageBody(pageNum, pageSize)), new BaseObserver<BaseResponse<MyVideoPlayCommentListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyVideoPlayCommentListResponse> response) {
                baseView.myVideoPlayCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("myVideoPlayCommentList", msg);
            }
        });
    }

    //我的评论-心得评论列表
    public void myThoughtCommentList(String token, int pageNum, int pageSize) {
        // Pairs with thoughtCommentDelete and commentLike type 0.
        addDisposable(apiServer.myThoughtCommentList(token, pageBody(pageNum, pageSize)), new BaseObserver<BaseResponse<MyThoughtCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyThoughtCommentListRes> response) {
                baseView.myThoughtCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("myThoughtCommentList", msg);
            }
        });
    }

    //我的评论-百科评论列表
    public void userBkCommentList(String token, int pageNum, int pageSize) {
        // Pairs with bkCommentDelete and commentLike type 1.
        addDisposable(apiServer.userBkCommentList(token, pageBody(pageNum, pageSize)), new BaseObserver<BaseResponse<MyBaiKeCommentListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyBaiKeCommentListRes> response) {
                baseView.userBkCommentList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("userBkCommentList", msg);
            }
        });
    }

    /**
     * Deletes every id in the list with one request; the view gets one callback for the whole
     * batch, not one per id.
     */
    public void gameDiscussCommentDetele(String token, List<String> idList) {
        addDisposable(apiServer.gameDiscussCommentDetele(token, idListBody(idList)), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.gameDiscussCommentDetele(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameDiscussCommentDetele", msg);
            }
        });
    }

    /**
     * Uses the same {"idList":[...]} body as the other deletes; an empty list still sends a
     * request.
     */
    public void viewpointCommentDel(String token, List<String> idList) {
        addDisposable(apiServer.viewpointCommentDel(token, idListBody(idList)), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.viewpointCommentDel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("viewpointCommentDel", msg);
            }
        });
    }

    public void courseThoughtCommentDelete(String token, List<String> idList) {
        addDisposable(apiServer.courseThoughtCommentDelete(token, idListBody(idList)), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The callback's second argument is filled with -1 since this method receives no
                // row position to pass.
                baseView.courseThoughtCommentDelete(response, -1);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseThoughtCommentDelete", msg);
            }
        });
    }

    /**
     * Same batch delete as the course comments, against the short-video endpoint.
     */
    public void videoPlayCommentDelete(String token, List<String> idList) {
        addDisposable(apiServer.videoPlayCommentDelete(token, idListBody(idList)), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // As with the course delete, -1 fills the position argument.
                baseView.videoPlayCommentDelete(response, -1);
            }

            @Override
            public void onError(String msg) {
                Log.i("videoPlayCommentDelete", msg);
            }
        });
    }

    //心得评论-删除
    public void thoughtCommentDelete(String token, List<String> idList) {
        addDisposable(apiServer.thoughtCommentDelete(token, idListBody(idList)), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Success is reported through thoughtDelete, not a callback named after this
                // method.
                baseView.thoughtDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentDelete", msg);
            }
        });
    }

    /**
     * The view hears of the result only on success; a failed delete leaves the rows in place
     * without notice.
     */
    public void bkCommentDelete(String token, List<String> idList) {
        addDisposable(apiServer.bkCommentDelete(token, idListBody(idList)), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bkCommentDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bkCommentDelete", msg);
            }
        });
    }

    /**
     * Likes (like true) or unlikes the comment with this id on the list of this type (the
     * MyCommentActivity tab types), and hands the result to that type's like callback.
     */
    public void commentLike(String token, int type, String id, final boolean like, final int position) {
        // Only types 0 to 5 are handled; any other value sends no request and calls nothing on the
        // view.
        switch (type) {
            // Exactly one operand of each ternary is evaluated, so only the chosen endpoint is
            // called and idBody runs once; like and position are final so the anonymous observers
            // can read them after this method returns.
            case 0:
                //心得评论
                addDisposable(like ? apiServer.thoughtCommentLikeLike(token, idBody(id)) : apiServer.thoughtCommentLikeLikeCancel(token, idBody(id)),
                        new BaseObserver<BaseResponse>(baseView) {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                // like is read again here, so the callback always matches the
                                // endpoint chosen above.
                                if (like) {
                                    // The thought callback takes three ints; the row position is
                                    // passed and the last two are filled with -1, as this method
                                    // has no further indices to supply.
                                    baseView.thoughtLikeLike(response, position, -1, -1);
                                } else {
                                    baseView.thoughtLikeLikeCancel(response, position, -1, -1);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // One tag covers both like and unlike, so the log does not show
                                // which of the two failed.
                                Log.i("thoughtCommentLike", msg);
                            }
                        });
                break;
            case 1:
                //百科评论
                addDisposable(like ? apiServer.bkCommentLikeLike(token, idBody(id)) : apiServer.bkCommentLikeLikeCancel(token, idBody(id)),
                        new BaseObserver<BaseResponse>(baseView) {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                // Types 1 to 3 drop position: their callbacks take only the
                                // response, so the row index chosen by the caller is not passed on
                                // for these tabs.
                                if (like) {
                                    baseView.bkCommentLikeLike(response);
                                } else {
                                    baseView.bkCommentLikeLikeCancel(response);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                Log.i("bkCommentLike", msg);
                            }
                        });
                break;
            // Example: type 2 with like false posts {"id":...} to gameDiscussCommentLikeCancel
            // and, on success, calls gameDiscussCommentLikeCancel on the view.
            case 2:
                //交易评论
                addDisposable(like ? apiServer.gameDiscussCommentLike(token, idBody(id)) : apiServer.gameDiscussCommentLikeCancel(token, idBody(id)),
                        new BaseObserver<BaseResponse>(baseView) {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                if (like) {
                                    baseView.gameDiscussCommentLike(response);
                                } else {
                                    baseView.gameDiscussCommentLikeCancel(response);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                Log.i("gameDiscussCommentLike", msg);
                            }
                        });
                break;
            case 3:
                //观点评论
                addDisposable(like ? apiServer.viewpointCommentLikeLike(token, idBody(id)) : apiServer.viewpointCommentLikeCancel(token, idBody(id)),
                        new BaseObserver<BaseResponse>(baseView) {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                if (like) {
                                    baseView.viewpointCommentLikeLike(response);
                                } else {
                                    baseView.viewpointCommentLikeCancel(response);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                Log.i("viewpointCommentLike", msg);
                            }
                        });
                break;
            case 4:
                //课程心得评论
                addDisposable(like ? apiServer.courseThoughtCommentLike(token, idBody(id)) : apiServer.courseThoughtCommentLikeCancel(token, idBody(id)),
                        new BaseObserver<BaseResponse>(baseView) {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                if (like) {
                                    // Types 4 and 5 pass position alone, without the -1 fillers
                                    // used for type 0.
                                    baseView.courseThoughtCommentLike(response, position);
                                } else {
                                    baseView.courseThoughtCommentLikeCancel(response, position);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                Log.i("courseThoughtCommentLike", msg);
                            }
                        });
                break;
            case 5:
                //短视频评论
                addDisposable(like ? apiServer.videoPlayCommentLike(token, idBody(id)) : apiServer.videoPlayCommentLikeCancel(token, idBody(id)),
                        new BaseObserver<BaseResponse>(baseView) {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                if (like) {
                                    // The view callbacks here are named videoPlayLike and
                                    // videoPlayLikeCancel, unlike the endpoint names, so a search
                                    // by one name will not find the other.
                                    baseView.videoPlayLike(response, position);
                                } else {
                                    baseView.videoPlayLikeCancel(response, position);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                Log.i("videoPlayCommentLike", msg);
                            }
                        });
                break;
        }
    }
}
