/*
 * Turns requests from the book details screen into token-authenticated API calls and sends each
 * reply back to the view. Each public method builds a JSON body from its arguments, except
 * vipPrice, which sends none. It passes that body and the token to the matching apiServer method
 * and registers the call through addDisposable with a BaseObserver built on baseView. On success
 * the whole BaseResponse goes to the view callback of the same name. On error the message is
 * logged under a tag and shown with setToast. No method reads state set by another, so they can be
 * called in any order.
 */
package com.alnetix.practice.service.presenter.book;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.book.BookFirstVideoUnitResponse;
import com.alnetix.practice.service.entity.book.BookVideoPlayUrlResponse;
import com.alnetix.practice.service.entity.book.BookVideoUnitListResponse;
import com.alnetix.practice.service.entity.book.BookVoiceUnitListResponse;
import com.alnetix.practice.service.entity.home.BookAudioRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.home.FristUnitRes;
import com.alnetix.practice.service.entity.home.ThoughtListRes;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type parameter binds this presenter to BookDetailsView, so every observer below can call the
 * matching callback on baseView without a cast.
 */
public class BookDetailsPresenter extends BasePresenter<BookDetailsView> {
    /**
     * The view passed here goes up to BasePresenter, and every observer in this class is created
     * with the inherited baseView.
     */
    public BookDetailsPresenter(BookDetailsView baseView) {
        super(baseView);
    }


    public void bookDetail(String token, String id) {
        // The body is a single-key object: id "12" serializes to {"id":"12"}. A null id drops the
        // key, because JSONObject.put removes the mapping for a null value, so the server then
        // receives {}.
        JSONObject paramsstr = new JSONObject();
        // JSONObject.put declares a checked JSONException. If it is thrown, the trace is printed
        // and the request is still sent with whatever keys were added before it.
        try {
            paramsstr.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The serialized object is sent as the raw request body with the application/json media
        // type, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        // The callbacks below fire once the call finishes, and exactly one of onSuccess or onError
        // delivers the outcome for this request.
        addDisposable(apiServer.bookDetail(token, requestBody), new BaseObserver<BaseResponse<BookDetailsRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookDetailsRes> o) {
                // The whole response wrapper is forwarded, not just its payload, so the view
                // decides what to read from it.
                baseView.bookDetail(o);

            }

            @Override
            public void onError(String msg) {
                // On failure the view callback is never invoked. The user only sees the toast.
                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * This uses the same single-id body as bookDetail. The reply goes to bookFirstVideoUnit on the
     * view.
     */
    public void bookFirstVideoUnit(String token, String id) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        addDisposable(apiServer.bookFirstVideoUnit(token, requestBody), new BaseObserver<BaseResponse<BookFirstVideoUnitResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookFirstVideoUnitResponse> o) {
                baseView.bookFirstVideoUnit(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookFirstVideoUnit", msg);
                setToast(msg);
            }
        });
    }

    public void bookVideoUnitList(String token, String id) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        // The payload is a List passed through unchanged, so the view handles an empty list.
        addDisposable(apiServer.bookVideoUnitList(token, requestBody), new BaseObserver<BaseResponse<List<BookVideoUnitListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BookVideoUnitListResponse>> o) {
                baseView.bookVideoUnitList(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookVideoUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The id here selects which video the play-URL endpoint answers for. The response is forwarded
     * unchanged to bookVideoPlayUrl.
     */
    public void bookVideoPlayUrl(String token, String id) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        addDisposable(apiServer.bookVideoPlayUrl(token, requestBody), new BaseObserver<BaseResponse<BookVideoPlayUrlResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookVideoPlayUrlResponse> o) {
                baseView.bookVideoPlayUrl(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookVideoPlayUrl", msg);
                setToast(msg);
            }
        });
    }


    /**
     * This reports playback position for a video unit. Unlike the id-only calls, the body carries
     * unitId and second.
     */
    public void bookVideoRecord(String token, String unitId, long second) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("unitId", unitId);
            // Zero is sent as 1, so second 0 becomes {"second":1}, while 45 stays 45. Any nonzero
            // value, including a negative one, passes through untouched.
            paramsstr.put("second", second == 0 ? 1:second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        addDisposable(apiServer.bookVideoRecord(token, requestBody), new BaseObserver<BaseResponse<RecordResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RecordResponse> o) {
                baseView.bookVideoRecord(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookVideoRecord", msg);
                setToast(msg);
            }
        });
    }


    /**
     * No argument but the token is used. The body is an empty object serialized as {}, not an
     * absent body.
     */
    public void fqAsset(String token) {
        JSONObject paramsstr = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        addDisposable(apiServer.fqAsset(token, requestBody), new BaseObserver<BaseResponse<FaqAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FaqAsset> o) {
                baseView.fqAsset(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * The key is "id" although the parameter is bookId, so bookId "7" sends {"id":"7"}.
     */
    public void BookBuy(String token, String bookId) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        // The observer uses the raw BaseResponse type, so no payload type is declared for this
        // call.
        addDisposable(apiServer.BookBuy(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.BookBuy(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * This uses the single-id body again. The response is typed as FristUnitRes and forwarded to
     * bookFirstUnit.
     */
    public void bookFirstUnit(String token, String id) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        addDisposable(apiServer.bookFirstUnit(token, requestBody), new BaseObserver<BaseResponse<FristUnitRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FristUnitRes> o) {
                baseView.bookFirstUnit(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookFirstUnit", msg);
                setToast(msg);
            }
        });
    }


    /**
     * The audio lookup for the given id is forwarded as BookAudioRes to bookGetAudio.
     */
    public void bookGetAudio(String token, String id) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        addDisposable(apiServer.bookGetAudio(token, requestBody), new BaseObserver<BaseResponse<BookAudioRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookAudioRes> o) {
                baseView.bookGetAudio(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookGetAudio", msg);
                setToast(msg);
            }
        });
    }


    /**
     * This sends three keys. bookId "3", unitId "9" and second 0 give
     * {"bookId":"3","unitId":"9","second":1}.
     */
    public void bookunitLrecordPlayist(String token, String bookId, String unitId,int second) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("bookId", bookId);
            paramsstr.put("unitId", unitId);
            // This applies the same zero-to-one rule as bookVideoRecord, but second is an int
            // here, not a long.
            paramsstr.put("second", second==0 ?1:second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        // The reply is typed as ThoughtListRes and forwarded unchanged.
        addDisposable(apiServer.bookunitLrecordPlayist(token, requestBody), new BaseObserver<BaseResponse<ThoughtListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ThoughtListRes> o) {
                baseView.bookunitLrecordPlayist(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * This is the voice counterpart of bookVideoUnitList: same id body, with a list payload of
     * BookVoiceUnitListResponse.
     */
    public void bookVoiceUnitList(String token, String id) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        addDisposable(apiServer.bookVoiceUnitList(token, requestBody), new BaseObserver<BaseResponse<List<BookVoiceUnitListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BookVoiceUnitListResponse>> o) {
                baseView.bookVoiceUnitList(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookVoiceUnitList", msg);
                setToast(msg);
            }
        });
    }

    public void bookUnitDetailAll(String token, String id) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        // The payload is a plain List of strings with no wrapper entity.
        addDisposable(apiServer.bookUnitDetailAll(token, requestBody), new BaseObserver<BaseResponse<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<String>> o) {
                baseView.bookUnitDetailAll(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitDetailAll", msg);
                setToast(msg);
            }
        });
    }


    /**
     * This sends {"id":...} like the single-id calls. The raw BaseResponse carries only the call's
     * outcome to bookCollectAdd.
     */
    public void bookCollectAdd(String token, String id) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        addDisposable(apiServer.bookCollectAdd(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.bookCollectAdd(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCollectAdd", msg);
                setToast(msg);
            }
        });
    }


    /**
     * This is the only call that takes several ids. It sends them as a JSON array under idList, so
     * ["4","5"] becomes {"idList":["4","5"]}, and an empty list becomes {"idList":[]}.
     */
    public void bookCollectDelete(String token, ArrayList<String> idList) {
        JSONObject paramsstr = new JSONObject();
        try {
            paramsstr.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                paramsstr.toString());
        addDisposable(apiServer.bookCollectDelete(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.bookCollectDelete(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookCollectDelete", msg);
                setToast(msg);
            }
        });
    }



    /**
     * This is the only request built without a body; apiServer.vipPrice receives just the token.
     */
    public void vipPrice(String token) {
        addDisposable(apiServer.vipPrice(token), new BaseObserver<BaseResponse<VipDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VipDetailsResponse> o) {
                // The VipDetailsResponse wrapper is handed to the view as received.
                baseView.vipPrice(o);

            }

            @Override
            public void onError(String msg) {
                Log.i("bookCollectDelete", msg);
                setToast(msg);
            }
        });
    }
}
