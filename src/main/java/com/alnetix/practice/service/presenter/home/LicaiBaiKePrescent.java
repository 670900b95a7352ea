/*
 * Issues the category, list, detail and banner requests behind LiCaiBaikeView and forwards each
 * reply to the view method of the same name. Each method puts its fields into a JSONObject and
 * sends it as an application/json OkHttp body along with QcToken. It then registers a BaseObserver
 * through addDisposable. Only moneyBkList adds fields conditionally; the others send either {} or
 * a single id. Every failure is logged and shown through setToast, and four of the five methods
 * share the log tag bookCategoryList.
 */
package com.alnetix.practice.service.presenter.home;

import android.text.TextUtils;
import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.LicaiBkBannerDetails;
import com.alnetix.practice.service.entity.home.LiCaiCategoryListAllBean;
import com.alnetix.practice.service.entity.home.MoneyBkBannerRes;
import com.alnetix.practice.service.entity.home.MoneyBkDetails;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LicaiBaiKePrescent extends BasePresenter<LiCaiBaikeView> {

    public LicaiBaiKePrescent(LiCaiBaikeView baseView) {
        super(baseView);
    }

    /**
     * Sends an empty {} body; the whole category list comes back in one response.
     */
    public void moneyBkCategoryListAll(String QcToken, String pid) {
        JSONObject object = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.moneyBkCategoryListAll(QcToken, body), new BaseObserver<BaseResponse<List<LiCaiCategoryListAllBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<LiCaiCategoryListAllBean>> response) {
                baseView.moneyBkCategoryListAll(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Note the argument order: pageSize comes before page, and both are int, so a swapped call
     * still compiles. For page 1 and pageSize 20 the body starts {"pageNum":1,"pageSize":20}.
     */
    public void moneyBkList(String QcToken, int pageSize, int page, String categoryId1, String categoryId2, String keyword) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", page);
            object.put("pageSize", pageSize);
            // The category filter is all-or-nothing: both ids must be non-empty, and
            // TextUtils.isEmpty treats null and "" alike. For categoryId1 "3" and categoryId2 "",
            // neither key is sent.
            if (!TextUtils.isEmpty(categoryId1) && !TextUtils.isEmpty(categoryId2)) {
                object.put("categoryId1", categoryId1);
                object.put("categoryId2", categoryId2);
            }
            // The keyword is added only when it is non-empty, so null and "" both leave the key
            // out.
            if (!TextUtils.isEmpty(keyword)) {
                object.put("keyword", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.moneyBkList(QcToken, body), new BaseObserver<BaseResponse<MoneyBkListBean>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MoneyBkListBean> response) {
                baseView.moneyBkList(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The argument named pid is sent under the key id to fetch one item's details.
     */
    public void moneyBkDetail(String QcToken, String pid) {
        JSONObject object = new JSONObject();

        try {
            object.put("id", pid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.moneyBkDetail(QcToken, body), new BaseObserver<BaseResponse<MoneyBkDetails>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MoneyBkDetails> response) {
                baseView.moneyBkDetail(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Requests the banner list with an empty {} body.
     */
    public void moneyBkBannerList(String QcToken) {
        JSONObject object = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.moneyBkBannerList(QcToken, body), new BaseObserver<BaseResponse<List<MoneyBkBannerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<MoneyBkBannerRes>> response) {
                baseView.moneyBkBannerList(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("bookCategoryList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Fetches one banner's details by id, so id "7" gives {"id":"7"}. Failures here use the
     * method's own log tag rather than the shared one.
     */
    public void moneyBkBannerDetail(String QcToken, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.moneyBkBannerDetail(QcToken, body), new BaseObserver<BaseResponse<LicaiBkBannerDetails>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LicaiBkBannerDetails> response) {
                baseView.moneyBkBannerDetail(response);
            }

            @Override
            public void onError(String msg) {

                Log.i("moneyBkBannerDetail", msg);
                setToast(msg);
            }
        });
    }
}
