/*
 * Sends the message-centre and comment-thread requests to the remote API and hands each result
 * back to a MessageView. Every public method follows the same path: it builds a JSONObject from
 * its arguments, turns it into an application/json OkHttp RequestBody, passes that body and the
 * token to the matching apiServer call, and registers the stream with addDisposable together with
 * an anonymous BaseObserver. On success the observer forwards the whole BaseResponse to the view
 * method of the same name; on failure it logs the message under a fixed tag and passes it to
 * setToast. The methods share no state beyond the inherited apiServer and baseView, and nothing
 * here orders or cancels one request against another. Results reach the caller only through the
 * view callbacks, never as return values.
 */
package com.alnetix.practice.service.presenter.message;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.find.BkCommentDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.service.entity.find.ViewPointCommentDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;
import com.alnetix.practice.service.entity.message.InteractListRes;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.message.MessageListNewRes;
import com.alnetix.practice.service.entity.message.MessageListResponse;
import com.alnetix.practice.service.entity.message.UnreadTypeRes;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.presenter.think.paramters.LearnBookCommentReplyParams;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public method is a void fire-and-forget call whose outcome appears later on the
 * MessageView given to the constructor. Four of them (messageUnReadCount, messageReadAll,
 * unreadCount, unreadCountByType) send only the token and build no body. The rest repeat the same
 * JSON-to-RequestBody sequence, so a change to the body format has to be made in each method
 * separately.
 */
public class MessagePresenter extends BasePresenter<MessageView> {

    /**
     * The view passed here is the baseView that every onSuccess below calls back into, so it
     * receives the results of all requests started by this presenter.
     */
    public MessagePresenter(MessageView baseView) {
        super(baseView);
    }

    /**
     * Requests one page of messages filtered by type. The parameters are boxed Integers, and
     * org.json removes a key when its value is null, so a null argument is left out of the body
     * rather than sent as null: messageList(t, null, 1, 20) sends {"pageNum":1,"pageSize":20}.
     */
    public void messageList(String token, Integer type, Integer pageNum,
                            Integer pageSize) {
        // A new JSONObject is built on each call, so two requests in flight never share or
        // overwrite each other's body.
        JSONObject jsonRequest = new JSONObject();
        // org.json put only throws for a null name or a non-finite number, which these literal
        // keys and integer values do not supply; if it ever did, the catch prints the trace and
        // the request is still sent with whatever keys were added before the failure.
        try {
            jsonRequest.put("type", type);
            jsonRequest.put("pageNum", pageNum);
            jsonRequest.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // MediaType.parse yields a type with no charset, so OkHttp's create(MediaType, String)
        // encodes the text as UTF-8 and appends charset=utf-8 to the content type; every method
        // with a body repeats this construction.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        // The token travels as its own argument to apiServer, not inside the JSON body; the
        // observer built here receives the single outcome of this one call.
        addDisposable(apiServer.messageList(token, body),
                new BaseObserver<BaseResponse<MessageListResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<MessageListResponse> response) {
                        // The BaseResponse is forwarded unchanged, so checking its status and
                        // reading the MessageListResponse payload is up to the view.
                        baseView.messageList(response);
                    }

                    @Override
                    public void onError(String msg) {
                        // In the error branch the text is logged and shown with setToast, but no
                        // view callback runs, so a screen waiting on messageList gets nothing for
                        // a failed request.
                        Log.i("messageList", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Deletes several messages in one request. The list is wrapped as {"idList":[...]} in the
     * caller's order with duplicates kept, so ["7","9"] becomes {"idList":["7","9"]}, and an empty
     * list sends an empty array.
     */
    public void messageDel(String token, ArrayList<String> msgIds) {
        JSONObject jsonRequest = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray(msgIds);
            jsonRequest.put("idList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.messageDel(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // This call is declared with a raw BaseResponse, so the view gets only the
                        // status envelope and no typed payload.
                        baseView.messageDel(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("messageDel", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Fetches an unread total using only the token, with no request body. The payload type
     * MessageCountRes is the same one unreadCount uses, but the two call different apiServer
     * methods and report to different view callbacks.
     */
    public void messageUnReadCount(String token) {
        addDisposable(apiServer.messageUnReadCount(token),
                new BaseObserver<BaseResponse<MessageCountRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<MessageCountRes> response) {
                        baseView.messageUnReadCount(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("homeBannerDetails", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Requests one message by its id, sent as {"id":id}; a null id is dropped by org.json, leaving
     * an empty object {} as the body.
     */
    public void messageDetails(String token, String id) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.messageDetails(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The response is passed to the view untyped, so any detail content it
                        // carries has to be read by the view from the raw BaseResponse.
                        baseView.messageDetails(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("messageDetails", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Marks messages read with just the token; there is no argument that narrows which messages,
     * and the outcome arrives through messageReadAll on the view.
     */
    public void messageReadAll(String token) {
        addDisposable(apiServer.messageReadAll(token),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.messageReadAll(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("messageReadAll", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Token-only request whose MessageCountRes result goes to the view's unreadCount, separate
     * from the messageUnReadCount callback.
     */
    public void unreadCount(String token) {
        addDisposable(apiServer.unreadCount(token),
                new BaseObserver<BaseResponse<MessageCountRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<MessageCountRes> response) {
                        baseView.unreadCount(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("unreadCount", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Same token-only shape as unreadCount, but the result is typed as UnreadTypeRes and delivered
     * to unreadCountByType.
     */
    public void unreadCountByType(String token) {
        addDisposable(apiServer.unreadCountByType(token),
                new BaseObserver<BaseResponse<UnreadTypeRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<UnreadTypeRes> response) {
                        baseView.unreadCountByType(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("messageReadAll", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Deletes a single message by a lone "id" key, unlike messageDel, which sends an "idList"
     * array; the two use different apiServer endpoints and view callbacks.
     */
    public void messageDelete(String token, String id) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.messageDelete(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.messageDelete(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("messageReadAll", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Like messageList, but the arguments are primitive ints, so all three keys are always
     * present: (t, 1, 20, 2) sends {"pageNum":1,"pageSize":20,"type":2}. The page comes back as
     * MessageListNewRes through messageListNew.
     */
    public void messageListNew(String token, int pageNum, int pageSize, int type) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("pageNum", pageNum);
            jsonRequest.put("pageSize", pageSize);
            jsonRequest.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.messageListNew(token, body),
                new BaseObserver<BaseResponse<MessageListNewRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<MessageListNewRes> response) {
                        baseView.messageListNew(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("messageReadAll", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Builds the same pageNum, pageSize and type body as messageListNew, but sends it to the
     * interactList endpoint and delivers an InteractListRes to the view's interactList.
     */
    public void interactList(String token, int pageNum, int pageSize, int type) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("pageNum", pageNum);
            jsonRequest.put("pageSize", pageSize);
            jsonRequest.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.interactList(token, body),
                new BaseObserver<BaseResponse<InteractListRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<InteractListRes> response) {
                        baseView.interactList(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("messageReadAll", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Loads one thought comment by id; the result is typed as ThinkCommentDetailRes, the same
     * payload type used by the course and video detail calls.
     */
    public void thoughtCommentDetail(String token, String id) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.thoughtCommentDetail(token, body),
                new BaseObserver<BaseResponse<ThinkCommentDetailRes>>(baseView) {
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
     * The four fields are read from params once, when the body is built, and sent under the keys
     * commentId, type, replyId and content; any getter that returns null leaves its key out of the
     * body.
     */
    public void thoughtCommentReply(String token, LearnBookCommentReplyParams params) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("commentId", params.getCommentId());
            jsonRequest.put("type", params.getType());
            jsonRequest.put("replyId", params.getReplyId());
            jsonRequest.put("content", params.getContent());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.thoughtCommentReply(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Unlike the course and video reply methods, this callback does not pass
                        // the reply type back, so the view receives only the response.
                        baseView.thoughtCommentReply(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("thoughtCommentCreate", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Loads one page of replies under the comment whose id is given, with body
     * {"id":id,"pageNum":n,"pageSize":m}; the ints are always present, and a null id is dropped.
     */
    public void replyList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
            jsonRequest.put("pageNum", pageNum);
            jsonRequest.put("pageSize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.replyList(token, body),
                new BaseObserver<BaseResponse<ReplayListRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<ReplayListRes> response) {
                        baseView.replyList(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("thoughtCommentList", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Deletes one reply by id; only the response is returned to the view, so any list position has
     * to be tracked by the caller.
     */
    public void thoughtCommentDeleteReply(String token, String id) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.thoughtCommentDeleteReply(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.thoughtCommentDeleteReply(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("attention", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Loads one book comment by id and delivers it as BkCommentDetailRes.
     */
    public void bkCommentDetail(String token, String id) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.bkCommentDetail(token, body),
                new BaseObserver<BaseResponse<BkCommentDetailRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<BkCommentDetailRes> response) {
                        baseView.bkCommentDetail(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("bkCommentCreate", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Builds the same four-key reply body as thoughtCommentReply, but from separate arguments
     * instead of a params object; type is an int and always present, while a null commentId,
     * replyId or content is omitted.
     */
    public void bkCommentReply(String token, String commentId, int type, String replyId, String content) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("commentId", commentId);
            jsonRequest.put("type", type);
            jsonRequest.put("replyId", replyId);
            jsonRequest.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.bkCommentReply(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.bkCommentReply(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("bkCommentCreate", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Deletes a reply by id through the deleteReply endpoint, which is separate from
     * thoughtCommentDeleteReply and viewpointCommentDelReply even though all three send the same
     * {"id":id} body.
     */
    public void deleteReply(String token, String id) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.deleteReply(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.deleteReply(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("bkCommentCreate", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Pages through the replies of a book comment with the same id, pageNum and pageSize body as
     * replyList; the result type here is BkCommentReplayList.
     */
    public void bkCommentReplyList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
            jsonRequest.put("pageNum", pageNum);
            jsonRequest.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.bkCommentReplyList(token, body),
                new BaseObserver<BaseResponse<BkCommentReplayList>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<BkCommentReplayList> response) {
                        baseView.bkCommentReplyList(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("bkCommentCreate", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Loads one viewpoint comment by id and delivers it as ViewPointCommentDetailRes.
     */
    public void viewpointCommentDetail(String token, String id) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.viewpointCommentDetail(token, body),
                new BaseObserver<BaseResponse<ViewPointCommentDetailRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<ViewPointCommentDetailRes> response) {
                        baseView.viewpointCommentDetail(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("bookCategoryList", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Pages through the replies of a viewpoint comment; the body shape matches the other
     * reply-list methods and the result is a ViewPointReplyListRes.
     */
    public void viewPointCommentReplyList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
            jsonRequest.put("pageNum", pageNum);
            jsonRequest.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.viewPointCommentReplyList(token, body),
                new BaseObserver<BaseResponse<ViewPointReplyListRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<ViewPointReplyListRes> response) {
                        baseView.viewPointCommentReplyList(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("bkCommentCreate", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Files a report on a single target. type and contentType are ints and always sent, while a
     * null targetId is dropped; e.g. (t, 1, 2, "x") sends
     * {"type":1,"contentType":2,"targetId":"x"}.
     */
    public void reportCreate(String token, int type, int contentType, String targetId) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("type", type);
            jsonRequest.put("contentType", contentType);
            jsonRequest.put("targetId", targetId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.reportCreate(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.reportCreate(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("attention", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * The first argument is named id but is written under the "commentId" key, so the body has the
     * same four keys as bkCommentReply.
     */
    public void viewpointCommentReply(String token, String id, int type, String replyId, String content) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("commentId", id);
            jsonRequest.put("type", type);
            jsonRequest.put("replyId", replyId);
            jsonRequest.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.viewpointCommentReply(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.viewpointCommentReply(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("bookCategoryList", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Deletes a viewpoint reply by id; only the response is forwarded, with no position or type
     * attached.
     */
    public void viewpointCommentDelReply(String token, String id) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.viewpointCommentDelReply(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.viewpointCommentDelReply(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("bookCategoryList", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Shares the ThinkCommentDetailRes payload type with thoughtCommentDetail and
     * videoPlayCommentDetail; only the endpoint and the view callback differ.
     */
    public void courseThoughtCommentDetail(String token, String id) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.courseThoughtCommentDetail(token, body),
                new BaseObserver<BaseResponse<ThinkCommentDetailRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<ThinkCommentDetailRes> response) {
                        baseView.courseThoughtCommentDetail(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("courseThoughtCommentDetail", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Pages through course thought replies with the same body as replyList, and the result is the
     * same ReplayListRes type, delivered to a separate view callback.
     */
    public void courseThoughtCommentReplyList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
            jsonRequest.put("pageNum", pageNum);
            jsonRequest.put("pageSize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.courseThoughtCommentReplyList(token, body),
                new BaseObserver<BaseResponse<ReplayListRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<ReplayListRes> response) {
                        baseView.courseThoughtCommentReplyList(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("thoughtCommentList", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Sends the same four-key reply body as thoughtCommentReply, but on success it also hands the
     * reply type back to the view.
     */
    public void courseThoughtCommentReply(String token, LearnBookCommentReplyParams params) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("commentId", params.getCommentId());
            jsonRequest.put("type", params.getType());
            jsonRequest.put("replyId", params.getReplyId());
            jsonRequest.put("content", params.getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.courseThoughtCommentReply(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // params.getType() is called here, when the response arrives, not when the
                        // body was built; if the caller changes params in the meantime, the view
                        // gets the new type while the server received the old one.
                        baseView.courseThoughtCommentReply(response, params.getType());
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("courseThoughtCommentReply", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * position is never sent to the server; the observer captures the int value at call time and
     * returns it with the response, so deleting the reply at row 3 ends in
     * courseThoughtCommentReplyDelete(response, 3).
     */
    public void courseThoughtCommentReplyDelete(String token, String id, int position) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.courseThoughtCommentReplyDelete(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.courseThoughtCommentReplyDelete(response,position);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("courseThoughtCommentReplyDelete", msg);
                        setToast(msg);
                    }
                });
    }


    /**
     * Loads one video-play comment by id as a ThinkCommentDetailRes, using the same {"id":id} body
     * as the other detail calls.
     */
    public void videoPlayCommentDetail(String token, String id) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.videoPlayCommentDetail(token, body),
                new BaseObserver<BaseResponse<ThinkCommentDetailRes>>(baseView) {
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
     * Pages through video-play comment replies with the shared id, pageNum and pageSize body, and
     * delivers a ReplayListRes to videoPlayCommentReplyList.
     */
    public void videoPlayCommentReplyList(String token, String id, int pageNum, int pageSize) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);
            jsonRequest.put("pageNum", pageNum);
            jsonRequest.put("pageSize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.videoPlayCommentReplyList(token, body),
                new BaseObserver<BaseResponse<ReplayListRes>>(baseView) {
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
     * As in courseThoughtCommentReplyDelete, position is kept only on the client and passed back
     * unchanged with the response, so the view can match the result to the row it came from.
     */
    public void videoPlayCommentReplyDelete(String token, String id, int position) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        addDisposable(apiServer.videoPlayCommentReplyDelete(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.videoPlayCommentReplyDelete(response,position);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("videoPlayCommentReplyDelete", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Sends the standard four-key reply body built from params and reports the result together
     * with the reply type.
     */
    public void videoPlayCommentReply(String token, LearnBookCommentReplyParams params) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("commentId", params.getCommentId());
            jsonRequest.put("type", params.getType());
            jsonRequest.put("replyId", params.getReplyId());
            jsonRequest.put("content", params.getContent());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonRequest.toString());
        addDisposable(apiServer.videoPlayCommentReply(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // As with the course variant, getType() is read when the response arrives,
                        // so params should not be changed while the request is still pending if
                        // the view relies on this value.
                        baseView.videoPlayCommentReply(response,params.getType());
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("videoPlayCommentReply", msg);
                        setToast(msg);
                    }
                });
    }
}
