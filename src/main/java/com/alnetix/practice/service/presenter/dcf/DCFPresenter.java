/*
 * Packs five numeric inputs into a JSON body, posts it with the caller's token through
 * apiServer.dcf, and hands the parsed BaseResponse<DcfRes> to DCFView.dcf; a failure is logged
 * under the tag dcf and passed to setToast instead.
 */
package com.alnetix.practice.service.presenter.dcf;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.DcfRes;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DCFPresenter extends BasePresenter<DCFView> {


    public DCFPresenter(DCFView baseView) {
        super(baseView);
    }

    public void dcf(String token,
                    BigDecimal moneyFlow,
                    double growthRate,
                    int addYear,
                    double sustainableGrowthRate,
                    double discountingRate) {
        JSONObject params = new JSONObject();
        // Android's JSONObject rejects NaN or infinite doubles with a JSONException, and this
        // catch only prints it. Keys after the failing one are then left out, but the request is
        // still sent: a NaN growthRate gives a body holding moneyFlow alone.
        try {
            params.put("moneyFlow", moneyFlow);
            params.put("growthRate", growthRate);
            params.put("addYear", addYear);
            params.put("sustainableGrowthRate", sustainableGrowthRate);
            params.put("discountingRate", discountingRate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.dcf(token, body), new BaseObserver<BaseResponse<DcfRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DcfRes> o) {
                baseView.dcf(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("dcf", msg);
                setToast(msg);
            }
        });
    }
}
