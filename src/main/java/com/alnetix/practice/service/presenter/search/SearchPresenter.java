/*
 * Queries two paged book lists with the caller's token, all books and money-earning books, by
 * building a JSON body of paging plus optional category and keyword filters, and delivers the
 * typed response to the matching SearchView callback. An optional filter is left out of the body
 * when its argument holds a sentinel value, so the server sees no filter rather than a zero or
 * empty one. Failures are logged and passed to setToast.
 */
package com.alnetix.practice.service.presenter.search;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.home.HomeBookListRes;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPresenter extends BasePresenter<SearchView> {

    public SearchPresenter(SearchView baseView) {
        super(baseView);
    }

    /**
     * 获取全部书籍
     *
     * @param token       token
     * @param pageNum     pageNum
     * @param pageSize    pageSize
     * @param categoryId1 categoryId1
     * @param keyword     keyword
     * @param isFree      isFree
     */
    public void bookList(String token, int pageNum, int pageSize, long categoryId1, String keyword, int isFree) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("pageNum", pageNum);
            obj.put("pageSize", pageSize);
            // Ids of 0 or below mean no category: categoryId1 7 sends "categoryId1":7, while 0 or
            // -1 leave it out.
            if (categoryId1 > 0) {
                obj.put("categoryId1", categoryId1);
            }
            // A negative value means no free filter: isFree 0 and 1 are both sent, and only a
            // negative value drops the key.
            if (isFree > -1) {
                obj.put("isFree", isFree);
            }
            if (!TextUtils.isEmpty(keyword)) {
                obj.put("keyword", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        addDisposable(apiServer.bookList(token, requestBody), new BaseObserver<BaseResponse<HomeBookListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBookListRes> baseResponse) {
                baseView.bookList(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 赚钱书籍列表
     *
     * @param token       token
     * @param pageSize    每页条数
     * @param pageNum     页码
     * @param categoryId1 一级分类id
     * @param categoryId2 二级分类id
     * @param keyword     关键字
     */
    public void moneyBkList(String token, int pageSize, int pageNum, long categoryId1, long categoryId2, String keyword) {
        // pageSize comes before pageNum in this signature, the reverse of bookList, so callers
        // must pass them in this order.
        JSONObject obj = new JSONObject();
        try {
            obj.put("pageNum", pageNum);
            obj.put("pageSize", pageSize);
            // Both category ids must be set for either to be sent: categoryId1 5 with categoryId2
            // -1 sends neither, so a first-level id on its own is dropped.
            if (categoryId1 != -1 && categoryId2 != -1) {
                obj.put("categoryId1", categoryId1);
                obj.put("categoryId2", categoryId2);
            }
            if (!TextUtils.isEmpty(keyword)) {
                obj.put("keyword", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        addDisposable(apiServer.moneyBkList(token, requestBody), new BaseObserver<BaseResponse<MoneyBkListBean>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MoneyBkListBean> baseResponse) {
                baseView.moneyBkList(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }
}
