/*
 * Sends the book-detail screen's server requests and hands each reply to the matching
 * BookDetailsView callback. Each public method builds a JSON body from its arguments and sends it
 * with the caller's token through apiServer. The resulting stream is passed to addDisposable with
 * a BaseObserver bound to baseView. On success the whole BaseResponse wrapper goes to the view,
 * sometimes with values captured from the call so the view can place the result. Failures are
 * logged and, except in the last three methods, shown with setToast.
 */
package com.alnetix.practice.service.presenter.home;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.alnetix.practice.service.entity.home.BookAudioRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.home.BookUnilistRes;
import com.alnetix.practice.service.entity.home.BookViderPlayResponse;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.alnetix.practice.service.entity.home.FristUnitRes;
import com.alnetix.practice.service.entity.home.ThoughtListRes;
import com.alnetix.practice.service.entity.home.UniDetailsRes;
import com.alnetix.practice.service.entity.record.UserAsset;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields; baseView, apiServer, addDisposable and setToast are all used without being
 * declared here, so they come from BasePresenter.
 */
public class BookDetailsPresenter extends BasePresenter<BookDetailsView> {

    /**
     * The view given here is the one every later success callback in this class calls.
     */
    public BookDetailsPresenter(BookDetailsView baseView) {
        super(baseView);
    }

    /*绘本详情*/
    public void bookDetail(String token,String id) {
        JSONObject jsonObject=new JSONObject();
       // A JSONException here is only printed, so the request still goes out with whatever keys
       // were added before the failure.
       try {
           jsonObject.put("id",id);
       }catch (JSONException e){
           e.printStackTrace();
       }
        // The body is the object's JSON text, for example {"id":"12"} for id "12", sent with an
        // application/json content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // addDisposable gets both the request stream and its observer, so the subscription is
        // registered with the base presenter rather than held by this method.
        addDisposable(apiServer.bookDetail(token,body), new BaseObserver<BaseResponse<BookDetailsRes>>(baseView) {


            @Override
            public void onSuccess(BaseResponse<BookDetailsRes> wrapperRes) {
                // The full wrapper is passed on, not only its data, so the view receives the
                // status fields together with the payload.
                baseView.bookDetail( wrapperRes);
            }

            @Override
            public void onError(String msg) {
                // The failure is logged and then shown to the user as a toast.
                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }




    /*绘本单元列表*/
    public void bookUnitList(String token,String id,int pageNum,int pageSize) {
        JSONObject jsonObject=new JSONObject();
        try {
            // Paging values are written as JSON numbers, so id "7", page 1, size 20 gives
            // {"id":"7","pageNum":1,"pageSize":20}.
            jsonObject.put("id",id);
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.bookUnitList(token,body), new BaseObserver<BaseResponse<BookUnilistRes>>(baseView) {


            @Override
            public void onSuccess(BaseResponse<BookUnilistRes> wrapperRes) {
                baseView.bookUnitList( wrapperRes);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }
    /*绘本第一个单元*/
    public void bookFirstUnit(String token,String id) {
        JSONObject jsonObject=new JSONObject();
        try {
            // The request carries only the book id; the reply is typed as FristUnitRes.
            jsonObject.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.bookFirstUnit(token,body), new BaseObserver<BaseResponse<FristUnitRes>>(baseView) {


            @Override
            public void onSuccess(BaseResponse<FristUnitRes> wrapperRes) {
                baseView.bookFirstUnit( wrapperRes);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }



    /*绘本获取单元音频在线播放*/
    public void bookGetAudio(String token,String id,final boolean isPlay,final int index) {
        // isPlay and index are not sent to the server; they are declared final so the anonymous
        // observer below can capture them.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.bookGetAudio(token,body), new BaseObserver<BaseResponse<BookAudioRes>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<BookAudioRes> wrapperRes) {
                // The captured isPlay and index come back unchanged with the audio reply, so the
                // view knows which item the reply belongs to and whether to start it.
                baseView.bookGetAudio( wrapperRes,isPlay,index);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }
    /*绘本单元详情*/
    public void bookUnitDetail(String token,String id) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.bookUnitDetail(token,body), new BaseObserver<BaseResponse<UniDetailsRes>>(baseView) {


            @Override
            public void onSuccess(BaseResponse<UniDetailsRes> wrapperRes) {
                baseView.bookUnitDetail( wrapperRes);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }
    /*绘本单元全部详情*/
    public void bookUnitDetailAll(String token,String id) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The reply data is a plain list of strings rather than an entity type.
        addDisposable(apiServer.bookUnitDetailAll(token,body), new BaseObserver<BaseResponse<List<String>>>(baseView) {


            @Override
            public void onSuccess(BaseResponse<List<String>> wrapperRes) {
                baseView.bookUnitDetailAll( wrapperRes);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookUnitDetailAll", msg);
                setToast(msg);
            }
        });
    }


    /*添加收藏书籍*/
    public void bookCollectAdd(String token,String id) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The observer is typed as a raw BaseResponse, so the view receives the wrapper without a
        // typed data field.
        addDisposable(apiServer.bookCollectAdd(token,body), new BaseObserver<BaseResponse>(baseView) {


            @Override
            public void onSuccess(BaseResponse wrapperRes) {
                baseView.bookCollectAdd( wrapperRes);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookCollectAdd", msg);
                setToast(msg);
            }
        });
    }

    /*删除收藏*/
    public void bookCollectDelete(String token, ArrayList<String> idList) {
        JSONObject jsonObject=new JSONObject();
        try {
            // new JSONArray copies the list into a JSON array, so ids "3" and "9" give
            // {"idList":["3","9"]}; an empty list sends an empty array.
            jsonObject.put("idList",new JSONArray(idList));
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.bookCollectDelete(token,body), new BaseObserver<BaseResponse>(baseView) {


            @Override
            public void onSuccess(BaseResponse wrapperRes) {
                baseView.bookCollectDelete( wrapperRes);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookCollectDelete", msg);
                setToast(msg);
            }
        });
    }



    /*答题中--习题列表*/
    public void questionList(String token,String id) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The reply data is a list with one DetailsWenDaListRes per element.
        addDisposable(apiServer.questionList(token,body), new BaseObserver<BaseResponse<List<DetailsWenDaListRes>>>(baseView) {


            @Override
            public void onSuccess(BaseResponse<List<DetailsWenDaListRes>> wrapperRes) {
                baseView.questionList( wrapperRes);
            }

            @Override
            public void onError(String msg) {

                Log.i("questionList", msg);
                setToast(msg);
            }
        });
    }



    /*提交答案*/
    public void questionSubmit(String token, LearnQuestionParams learnQuestionParams) {

        // This body is built with a HashMap and Gson instead of JSONObject, so there is no
        // JSONException branch and the answer list is serialized by Gson from the objects' fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId",learnQuestionParams.getBookId());
        map.put("answerParamsList",learnQuestionParams.getAnswerParamsList());
        Gson gson = new Gson();
        String gsonStr = gson.toJson(map);
        // The Gson string is sent as the body, with keys bookId and answerParamsList.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gsonStr);
        addDisposable(apiServer.questionSubmit(token,body), new BaseObserver<BaseResponse<List<AlreadyAnswerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AlreadyAnswerRes>> wrapperRes) {
                // The reply data is a list of AlreadyAnswerRes.
                baseView.questionSubmit( wrapperRes);
            }

            @Override
            public void onError(String msg) {

                Log.i("questionSubmit", msg);
                setToast(msg);
            }
        });
    }


    /*答题记录*/
    public void questionGetRecord(String token,String id) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // This call uses the same reply type as questionList, a list of DetailsWenDaListRes, and a
        // separate view callback.
        addDisposable(apiServer.questionGetRecord(token,body), new BaseObserver<BaseResponse<List<DetailsWenDaListRes>>>(baseView) {


            @Override
            public void onSuccess(BaseResponse<List<DetailsWenDaListRes>> wrapperRes) {
                baseView.questionGetRecord( wrapperRes);

            }



            @Override
            public void onError(String msg) {

                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }



    /*绘本想法列表*/
    public void thoughtList(String token,String id,int pageNum,int pageSize) {
        JSONObject jsonObject=new JSONObject();
        try {
            // Same paging body as bookUnitList: the id plus numeric pageNum and pageSize.
            jsonObject.put("id",id);
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.thoughtList(token,body), new BaseObserver<BaseResponse<ThoughtListRes>>(baseView) {


            @Override
            public void onSuccess(BaseResponse<ThoughtListRes> wrapperRes) {
                baseView.thoughtList( wrapperRes);

            }



            @Override
            public void onError(String msg) {

                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /*阅读记录*/
    public void bookunitLrecordPlayist(String token, String bookId, String unitId,int second) {
        JSONObject jsonObject=new JSONObject();
        try {
            // Book and unit ids go under separate keys, unlike most methods here, which send a
            // single id.
            jsonObject.put("bookId",bookId);
            jsonObject.put("unitId",unitId);
            // A second count of zero is replaced by 1 before sending: 0 becomes 1 and 45 stays 45.
            // Negative values pass through unchanged.
            jsonObject.put("second",second==0?1:second);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The observer is typed for ThoughtListRes, while the matching view callback takes a raw
        // BaseResponse.
        addDisposable(apiServer.bookunitLrecordPlayist(token,body), new BaseObserver<BaseResponse<ThoughtListRes>>(baseView) {


            @Override
            public void onSuccess(BaseResponse<ThoughtListRes> wrapperRes) {
                baseView.bookunitLrecordPlayist( wrapperRes);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }




    //购买绘本
    public void BookBuy(String token,String bookId) {
        JSONObject jsonObject=new JSONObject();
        try {
            // The book id is sent under the key id, not bookId.
            jsonObject.put("id",bookId);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.BookBuy(token,body), new BaseObserver<BaseResponse>(baseView) {


            @Override
            public void onSuccess(BaseResponse wrapperRes) {
                baseView.BookBuy( wrapperRes);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookUnitList", msg);
                setToast(msg);
            }
        });
    }

    /*点赞*/
    public void thoughtLikeLike(String token,String id, final int position, final int isLike, final int likeCount) {
        // Only the id reaches the server; position, isLike and likeCount are final so the observer
        // can capture them.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.thoughtLikeLike(token,body), new BaseObserver<BaseResponse>(baseView) {


            @Override
            public void onSuccess(BaseResponse wrapperRes) {
                // The captured list position and like values come back with the reply, so the view
                // can update that row without keeping its own record of it.
                baseView.thoughtLikeLike( wrapperRes,position,isLike,likeCount);
            }

            @Override
            public void onError(String msg) {

                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /*取消点赞*/
    public void thoughtLikeLikeCancel(String token,String id, final int position, final int isLike, final int likeCount) {
        // Same request shape as thoughtLikeLike, sent to the cancel endpoint, with the same
        // captured row values.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        addDisposable(apiServer.thoughtLikeLikeCancel(token,body), new BaseObserver<BaseResponse>(baseView) {


            @Override
            public void onSuccess(BaseResponse wrapperRes) {
                // The caller's position, isLike and likeCount are echoed back unchanged.
                baseView.thoughtLikeLikeCancel( wrapperRes,position,isLike,likeCount);
            }

            @Override
            public void onError(String msg) {

                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }

    /*
     *用户资产
     */
    public void userasset(String token) {
        // No keys are added, so the body is the empty object {}, and only the token identifies the
        // user.
        JSONObject jsonObject=new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.userasset(token,body), new BaseObserver<BaseResponse<UserAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserAsset> wrapperRes) {
                baseView.userasset(wrapperRes);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }



    //举报
    public void reportCreate(String token,int type,int contentType ,String targetId) {
        JSONObject jsonObject=new JSONObject();
        try {
            // type and contentType go as JSON numbers, and targetId as a string.
            jsonObject.put("type",type);
            jsonObject.put("contentType",contentType);
            jsonObject.put("targetId",targetId);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The reply is untyped, so only the wrapper reaches the view.
        addDisposable(apiServer.reportCreate(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse wrapperRes) {
                baseView.reportCreate(wrapperRes);

            }

            @Override
            public void onError(String msg) {
                Log.i("attention", msg);
                setToast(msg);
            }
        });
    }


    /*
     *资产
     */
    public void fqAsset(String token) {
        // Like userasset, this sends an empty {} body and relies on the token alone.
        JSONObject jsonObject=new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.fqAsset(token,body), new BaseObserver<BaseResponse<FaqAsset>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FaqAsset> wrapperRes) {
                baseView.fqAsset(wrapperRes);
            }

            @Override
            public void onError(String msg) {
                Log.i("thoughtCommentList", msg);
                setToast(msg);
            }
        });
    }




    /*学习记录：视频播放--记录播放时长*/
    public void learnBookRecordVideoPlay(String token, String bookId, Long playPostion) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("bookId",bookId);
            // The Long position is sent under the key second. With org.json, putting a null value
            // removes the key, so a null position leaves second out of the body.
            jsonObject.put("second",playPostion);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.learnBookRecordVideoPlay(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse wrapperRes) {
                baseView.learnBookRecordVideoPlay(wrapperRes);
            }

            @Override
            public void onError(String msg) {
                // Errors here are only logged; no toast is shown.
                Log.i("learnBookVideoPlay", msg);
            }
        });
    }

    /*视频播放（试看和正式）*/
    public void learnBookGetVideoPlay(String token, String id) {
        JSONObject jsonObject=new JSONObject();
        try {
            // The reply type BookViderPlayResponse is handed to the view as is.
            jsonObject.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.learnBookGetVideoPlay(token,body), new BaseObserver<BaseResponse<BookViderPlayResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BookViderPlayResponse> wrapperRes) {
                baseView.learnBookGetVideoPlay(wrapperRes);
            }

            @Override
            public void onError(String msg) {
                // Errors here are only logged; no toast is shown.
                Log.i("learnBookGetVideoPlay", msg);
            }
        });
    }

    /*切换上一个单元，下一个单元*/
    public void learnBookCutunit(String token, String bookId, int sort) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("bookId",bookId);
            // sort is sent as a number together with the book id.
            jsonObject.put("sort",sort);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // sort is never reassigned in this method, so the anonymous observer can capture it
        // without a final modifier.
        addDisposable(apiServer.learnBookCutunit(token,body), new BaseObserver<BaseResponse<FristUnitRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<FristUnitRes> wrapperRes) {
                // The reply is paired with the same sort value that was sent, so the view can tell
                // which direction the switch went.
                baseView.learnBookCutunit(wrapperRes,sort);

            }

            @Override
            public void onError(String msg) {
                // Errors here are only logged; no toast is shown.
                Log.i("learnBookCutunit", msg);

            }
        });
    }


}
