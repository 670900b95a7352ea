/*
 * Loads invite-related data from the backend and hands it to an InviteView: invite rules, paged
 * invite lists, prizes, invite counts, VIP counts and lists, and the pay account. Each public
 * method builds a call on the inherited apiServer, adding a JSON body for the paged requests. It
 * registers the call through addDisposable with a BaseObserver bound to baseView. On success the
 * whole BaseResponse goes unchanged to the matching InviteView callback; on error the message is
 * logged and passed to setToast. The methods share no state of their own and return nothing, so
 * results reach the caller only through the view.
 */
package com.alnetix.practice.service.presenter.invite;

import android.util.Log;

import com.alnetix.practice.base.BaseObserver;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.AgencyVipCountResponse;
import com.alnetix.practice.service.entity.InviteVipCountResponse;
import com.alnetix.practice.service.entity.InviteVipListResponse;
import com.alnetix.practice.service.entity.PayAccountResponse;
import com.alnetix.practice.service.entity.invite.InviteCountBean;
import com.alnetix.practice.service.entity.invite.InviteListBean;
import com.alnetix.practice.service.entity.invite.InviteListResponse;
import com.alnetix.practice.service.entity.invite.InviteRuleResponse;
import com.alnetix.practice.service.entity.invite.PrizeListResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitePresenter extends BasePresenter<InviteView> {

    /**
     * The view is kept by BasePresenter as baseView, and every callback below delivers to it.
     */
    public InvitePresenter(InviteView baseView) {
        super(baseView);
    }

    /**
     * Only the token is sent; this request has no body.
     */
    public void inviteRule(String token) {
        addDisposable(apiServer.inviteRule(token), new BaseObserver<BaseResponse<InviteRuleResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<InviteRuleResponse> inviteRuleResponseBaseResponse) {
                baseView.inviteRule(inviteRuleResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // Each onError in this class logs the message under a fixed tag and then shows it
                // with setToast.
                Log.i("inviteRule", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Both paging values come from the caller. With pageNum 2 and pageSize 20 the body is
     * {"pageNum":2,"pageSize":20}. On Android, putting a null Integer removes the key, so a null
     * argument leaves that field out of the body.
     */
    public void inviteList(String token,Integer pageNum,Integer pageSize) {
        JSONObject param = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whatever keys were
        // added before it.
        try {
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is serialised to text and sent with the application/json content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        // The token goes as its own argument, separate from the JSON body.
        addDisposable(apiServer.inviteList(token,requestBody), new BaseObserver<BaseResponse<InviteListResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<InviteListResponse> inviteRuleResponseBaseResponse) {
                // The response is forwarded as is, without unwrapping, so the view must read its
                // contents itself.
                baseView.inviteList(inviteRuleResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("inviteList", msg);
                setToast(msg);
            }
        });
    }

    public void prizeList(String token) {
        addDisposable(apiServer.prizeList(token), new BaseObserver<BaseResponse<List<PrizeListResponse>>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<List<PrizeListResponse>> listBaseResponse) {
                baseView.prizeList(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("prizeList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Success is delivered to the view method named inviteCountBean, not inviteCount.
     */
    public void inviteCount(String token) {
        addDisposable(apiServer.inviteCount(token), new BaseObserver<BaseResponse<InviteCountBean>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<InviteCountBean> inviteCountBean) {
                baseView.inviteCountBean(inviteCountBean);
            }

            @Override
            public void onError(String msg) {
                // This uses the log tag "prizeList", so its errors show up under that tag.
                Log.i("prizeList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The page size is fixed at 10, so only the page number varies. Page 3 gives the body
     * {"pageNum":3,"pageSize":10}.
     */
    public void newInviteList(String token,Integer pageNum) {
        JSONObject param = new JSONObject();
        try {
            param.put("pageNum", pageNum);
            param.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        // The result type InviteListBean differs from inviteList's InviteListResponse, and it is
        // delivered to the separate newInviteList callback.
        addDisposable(apiServer.newInviteList(token,requestBody), new BaseObserver<BaseResponse<InviteListBean>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<InviteListBean> inviteListBeanBaseResponse) {
                baseView.newInviteList(inviteListBeanBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("inviteList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 用户邀请的会员数量
     * */
    public void inviteVipCount(String token) {
        // The request uses only the token and fills the view's inviteVipCount callback.
        addDisposable(apiServer.inviteVipCount(token), new BaseObserver<BaseResponse<InviteVipCountResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<InviteVipCountResponse> inviteCountResponseBaseResponse) {
                baseView.inviteVipCount(inviteCountResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("inviteVipCount", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 代理管理-用户开通会员信息
     * */
    public void agencyVipCount(String token) {
        // The request uses only the token and fills the view's agencyVipCount callback.
        addDisposable(apiServer.agencyVipCount(token), new BaseObserver<BaseResponse<AgencyVipCountResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<AgencyVipCountResponse> agencyVipCountResponseBaseResponse) {
                baseView.agencyVipCount(agencyVipCountResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("agencyVipCount", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The body has the same shape as in newInviteList, with the page size fixed at 10.
     */
    public void inviteVipList(String token,Integer pageNum) {
        JSONObject param = new JSONObject();
        try {
            param.put("pageNum", pageNum);
            param.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        addDisposable(apiServer.inviteVipList(token,requestBody), new BaseObserver<BaseResponse<InviteVipListResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<InviteVipListResponse> inviteVipListResponse) {
                baseView.inviteVipList(inviteVipListResponse);
            }

            @Override
            public void onError(String msg) {
                // Errors here are logged under the "inviteList" tag, which they share with
                // inviteList and newInviteList.
                Log.i("inviteList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The pay account is fetched with the token alone, and errors are logged under the
     * "inviteList" tag.
     */
    public void getPayAccount(String token) {
        addDisposable(apiServer.getPayAccount(token), new BaseObserver<BaseResponse<PayAccountResponse>>(baseView) {

            @Override
            public void onSuccess(BaseResponse<PayAccountResponse> payAccountResponse) {
                baseView.getPayAccount(payAccountResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("inviteList", msg);
                setToast(msg);
            }
        });
    }

}
