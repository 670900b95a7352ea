/*
 * Sends the single-player game screen's requests to the server and hands each reply back to the
 * view. Each public method builds an optional JSON body from its arguments and calls the matching
 * apiServer request with the caller's token. It then passes the reply to the SingleGameView
 * callback of the same name. Every request goes through addDisposable with a BaseObserver bound to
 * baseView, the only state the methods share. The presenter never chains one call to another, so
 * the view picks the order from what its callbacks report. Each failure is logged under a tag
 * equal to the method name and is otherwise toasted, with the exceptions noted in getDice and
 * getSoleTodayCount.
 */
package com.alnetix.practice.service.presenter.moneyFlow;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.DiceResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameResponse;
import com.alnetix.practice.service.entity.moneyFlow.IdCountParams;
import com.alnetix.practice.service.entity.moneyFlow.RoomInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.SelectChancelResponse;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;
import com.alnetix.practice.ui.MyApp;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleGamePresenter extends BasePresenter<SingleGameView> {

    /**
     * Passes the view up to BasePresenter; every observer below reports to it as baseView.
     */
    public SingleGamePresenter(SingleGameView baseView) {
        super(baseView);
    }

    /**
     * Sends {"roleId": roleId} with the id as a JSON string. The reply has no typed payload, so
     * the view gets a raw BaseResponse.
     */
    public void gameSoleStart(String TOKEN, String roleId) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("roleId", roleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the JSON text as UTF-8. Every method
        // that sends a body builds it this same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        // The token is passed as its own argument to the API call, never inside the JSON body. The
        // same holds in every method below.
        addDisposable(apiServer.gameSoleStart(TOKEN, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.gameSoleStart(baseResponse);
            }

            @Override
            public void onError(String msg) {
                // The tag matches the method name so log lines can be traced to the request. The
                // toast uses the application context from MyApp rather than the view.
                Log.i("gameSoleStart", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * Sends no body, only the token. The reply is typed as RoomInfoResponse and goes to the view
     * unchanged.
     */
    public void gameSoleRoomInfo(String TOKEN) {
        addDisposable(apiServer.gameSoleRoomInfo(TOKEN), new BaseObserver<BaseResponse<RoomInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RoomInfoResponse> baseResponse) {
                baseView.gameSoleRoomInfo(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameSoleRoomInfo", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 单人模式-投掷骰子
     *
     * @param TOKEN
     */
    public void getDice(String TOKEN) {
        // Sends no body; the roll result comes back typed as DiceResponse.
        addDisposable(apiServer.getDice(TOKEN), new BaseObserver<BaseResponse<DiceResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DiceResponse> baseResponse) {
                baseView.getDice(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("getDice", msg);
                // The view is also told about the failure through getDiceErr, before the toast.
                // getDice and getSoleTodayCount are the only methods whose error path does more
                // than log and call ToastUtils.
                baseView.getDiceErr();
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * @param TOKEN
     * @param type  [机会命运]类型
     */
    public void selectChancel(String TOKEN, Integer type) {
        // The body is {"type": type}. Unlike most actions, the reply is parsed as
        // SelectChancelResponse rather than GameResponse.
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.selectChancel(TOKEN, requestBody), new BaseObserver<BaseResponse<SelectChancelResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<SelectChancelResponse> o) {
                baseView.selectChancel(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("selectChancel", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * @param TOKEN
     * @param type  1放弃  2拍卖
     */
    public void abandon(String TOKEN, int type) {
        // type is never sent: the request has no body. type is only handed back to the view
        // together with the reply, so the view can tell which of the two choices the response
        // answers.
        addDisposable(apiServer.abandon(TOKEN), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.abandon(o, type);

            }

            @Override
            public void onError(String msg) {
                Log.i("abandon", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 股票交易
     *
     * @param TOKEN
     * @param companyId
     * @param count
     */
    public void stockDeal(String TOKEN, Integer companyId, long count) {
        // The body has two keys, type holding companyId and count holding count. For example,
        // companyId 3 and count 100 give type 3 and count 100. count is a long, so large share
        // counts are not narrowed to int.
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", companyId);
            jo.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.stockDeal(TOKEN, requestBody), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.stockDeal(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("stockDeal", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 房屋购买
     *
     * @param TOKEN
     */
    public void houseBuy(String TOKEN) {
        // Sends no body, only the token.
        addDisposable(apiServer.houseBuy(TOKEN), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.houseBuy(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("houseBuy", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 公司购买
     *
     * @param TOKEN
     */
    public void companyBuy(String TOKEN) {
        // Sends no body, only the token.
        addDisposable(apiServer.companyBuy(TOKEN), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.companyBuy(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("companyBuy", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * @param TOKEN
     * @param type       1贷款 2还款
     * @param money      贷款金额
     * @param isLoanMyHouse
     * @param isLoanCar
     * @param isLoanCreditCard
     * @param houseIdList    抵押房屋id
     * @param companyIdList  抵押公司id
     */
    public void bankLoan(String TOKEN, int type, int money, int isLoanMyHouse, int isLoanCar, int isLoanCreditCard,ArrayList<Integer> houseIdList, ArrayList<Integer> companyIdList) {
        // -1 marks an unused argument. money and the three isLoan flags are left out of the body
        // when they equal -1, while type and both id lists are always sent. For example, type 2,
        // money 500, all flags -1 and two empty lists give type 2, money 500, houseIdList [] and
        // companyIdList [].
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", type);
            if (money!=-1) {
                jo.put("money", money);
            }
            if (isLoanMyHouse!=-1) {
                jo.put("isLoanMyHouse", isLoanMyHouse);
            }
            if (isLoanCar!=-1) {
                jo.put("isLoanCar", isLoanCar);
            }
            if (isLoanCreditCard!=-1) {
                jo.put("isLoanCreditCard", isLoanCreditCard);
            }
            // Each list becomes a JSON array of its integers in list order. An empty list still
            // sends its key with [].
            JSONArray houseIdArray = new JSONArray(houseIdList);
            JSONArray companyIdArray = new JSONArray(companyIdList);
            jo.put("houseIdList",houseIdArray);
            jo.put("companyIdList",companyIdArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.bankLoan(TOKEN, requestBody), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.bankLoan(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("bankLoan", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }


    /**
     * 期货交易
     * @param TOKEN
     * @param type      1发起公司期货  2确认公司期货
     * @param count     期货份数
     * @param idCountList 同公司id
     */
    public void futuresDeal(String TOKEN, Integer type, Integer count, ArrayList<IdCountParams> idCountList) {
        // Builds the body in two optional steps: count is left out when it is -1, and the id list
        // is left out when it is empty. Only type is always present.
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", type);
            // count is unboxed for the comparison, so a null count throws NullPointerException.
            // That exception is not caught here, and no request is made.
            if (count!=-1) {
                jo.put("count", count);
            }
            // idCountList must not be null, since size() is called on it. An empty list leaves out
            // the idCountList key entirely, while articleSell and equitySell always send it.
            if(idCountList.size()>0) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < idCountList.size(); i++) {
                    // Each IdCountParams turns itself into a JSONObject through getJSONObject, and
                    // the array keeps list order.
                    array.put(idCountList.get(i).getJSONObject());
                }
                jo.put("idCountList", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.futuresDeal(TOKEN, requestBody), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.futuresDeal(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("futuresDeal", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 权证购买
     *
     * @param TOKEN
     * @param count
     */
    public void equityBuy(String TOKEN, Integer count) {
        // The body is {"count": count}; a null count would reach put as null.
        JSONObject jo = new JSONObject();
        try {
            jo.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.equityBuy(TOKEN, requestBody), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.equityBuy(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("equityBuy", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 物品购买
     *
     * @param TOKEN
     * @param count
     */
    public void articleBuy(String TOKEN, long count) {
        // The body is {"count": count}, with count as a long so large quantities are kept whole.
        JSONObject jo = new JSONObject();
        try {
            jo.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.articleBuy(TOKEN, requestBody), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.articleBuy(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("articleBuy", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * The body is {"price": price}. Unlike the other purchase calls, the reply is typed as
     * DiceResponse and goes to speculateBuy on the view.
     */
    public void speculateBuy(String TOKEN, Integer price) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.speculateBuy(TOKEN, requestBody), new BaseObserver<BaseResponse<DiceResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DiceResponse> o) {
                baseView.speculateBuy(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("speculateBuy", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 出售房地产
     */
    public void houseSell(String TOKEN, ArrayList<Integer> idList) {
        // The ids go into a JSON array under idList. An empty list still sends idList as [].
        JSONObject jo = new JSONObject();
        try {
            JSONArray array = new JSONArray(idList);
            jo.put("idList", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.houseSell(TOKEN, requestBody), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.houseSell(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("houseSell", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 公司股票出售
     * @param TOKEN
     * @param idList
     */
    public void companySell(String TOKEN, ArrayList<Integer> idList) {
        // Same body shape as houseSell, an idList array of integers, sent to the companySell
        // endpoint.
        JSONObject jo = new JSONObject();
        try {
            JSONArray array = new JSONArray(idList);
            jo.put("idList", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.companySell(TOKEN, requestBody), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.companySell(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("companySell", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * Each entry is turned into a JSONObject through getJSONObject and collected under
     * idCountList. The key is always sent, even for an empty list. A null list throws
     * NullPointerException from size(), which is not caught.
     */
    public void articleSell(String TOKEN, ArrayList<IdCountParams> idList) {
        JSONObject jo = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < idList.size(); i++) {
                array.put(idList.get(i).getJSONObject());
            }
            jo.put("idCountList", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.articleSell(TOKEN, requestBody), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.articleSell(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("articleSell", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 出售权证文凭
     *
     * @param TOKEN
     * @param idList
     */
    public void equitySell(String TOKEN, ArrayList<IdCountParams> idList) {
        // Same body shape and null rule as articleSell, sent to the equitySell endpoint.
        JSONObject jo = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < idList.size(); i++) {
                array.put(idList.get(i).getJSONObject());
            }
            jo.put("idCountList", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.equitySell(TOKEN, requestBody), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.equitySell(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("equitySell", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 单人模式，特殊技能购买
     * @param TOKEN
     */
    public void skillBuy(String TOKEN) {
        // Sends no body, only the token.
        addDisposable(apiServer.skillBuy(TOKEN), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.skillBuy(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("skillBuy", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }


    /**
     * 人生道具购买
     * @param TOKEN
     * @param type
     */
    public void lifeBuy(String TOKEN, Integer type) {
        // The body is {"type": type}, naming which item to buy.
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        addDisposable(apiServer.lifeBuy(TOKEN, requestBody), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> o) {
                baseView.lifeBuy(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("lifeBuy", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }
    /**
     * Sends no body. The reply has no typed payload, so the view gets a raw BaseResponse.
     */
    public void gameExit(String TOKEN) {
        addDisposable(apiServer.gameExit(TOKEN), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.gameExit(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameExit", msg);
                ToastUtils.showShortToast(MyApp.getMyApplication(),msg);
            }
        });
    }

    /**
     * 获取个人模式，获取今日次数
     * @param TOKEN
     */
    public void getSoleTodayCount(String TOKEN) {
        // Sends no body. The count comes back typed as SoleTodayCountResponse.
        addDisposable(apiServer.getSoleTodayCount(TOKEN), new BaseObserver<BaseResponse<SoleTodayCountResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<SoleTodayCountResponse> o) {
                baseView.getSoleTodayCount(o);
            }

            @Override
            public void onError(String msg) {
                Log.i("getSoleTodayCount", msg);
                // Reports through setToast from BasePresenter instead of calling ToastUtils
                // directly. This is the only method here that does so.
                setToast(msg);
            }
        });
    }

}
