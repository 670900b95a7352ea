/*
 * Requests one page of the book list, adding optional category, free-only and keyword filters to
 * the JSON body only when they are set. The reply is passed whole to BookListView.bookList.
 * Failures are logged and shown with setToast.
 */
package com.alnetix.practice.service.presenter.home;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.home.HomeBookListRes;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BookListPresenter extends BasePresenter<BookListView> {

    public BookListPresenter(BookListView baseView) {
        super(baseView);
    }

    /**
     * 加载绘本列表
     */
    public void bookList(String token,int pageNum, int pageSize, String categoryId, String keyWord, int isFree) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
            // An empty or null categoryId adds no filter; a set one is sent under the key
            // categoryId1.
            if (!TextUtils.isEmpty(categoryId))
                jsonObject.put("categoryId1",categoryId);

            // -1 means no free filter. With isFree 1 the body gains "isFree":1, and with -1 the
            // key is left out.
            if (isFree!=-1)
                jsonObject.put("isFree",isFree);

            // A keyword is sent under the lowercase key keyword. With page 1, size 10 and only
            // keyword "cat", the body is {"pageNum":1,"pageSize":10,"keyword":"cat"}.
            if (!TextUtils.isEmpty(keyWord))
                jsonObject.put("keyword",keyWord);

        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The request stream and its observer are registered through addDisposable, as in the
        // other presenters.
        addDisposable(apiServer.bookList(token,body), new BaseObserver<BaseResponse<HomeBookListRes>>(baseView) {


            @Override
            public void onSuccess(BaseResponse<HomeBookListRes> wrapperRes) {
                baseView.bookList( wrapperRes);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }

}
