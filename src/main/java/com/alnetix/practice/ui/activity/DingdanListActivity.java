/*
 * Shows the signed-in user's orders in one paged, pull-to-refresh list and handles the actions on
 * each row: pay, cancel, confirm receipt, set a delivery address, and cancel a return or refund.
 * The field type picks the data. Values 0, 2 and 3 are order filters fed to dingdanListAdapter;
 * value 4 swaps in returnDingdanListAdapter and the return-list request. User actions call the
 * presenter, and the presenter answers through the OrderListView methods at the bottom, which
 * update the adapters. The shared fields pageNum and isClean decide whether each answer replaces
 * or extends the rows. Payment runs in two steps: a prepay answer stores billId, then the Alipay
 * result handler or the "finish1" broadcast uses billId to ask the server for the final outcome.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.address.AddressListResponse;
import com.alnetix.practice.service.entity.order.OrderListResponse;
import com.alnetix.practice.service.entity.order.WXResponse;
import com.alnetix.practice.service.entity.order.ZFBResponse;
import com.alnetix.practice.service.entity.returns.OrderReturnListResponse;
import com.alnetix.practice.service.presenter.order.OrderListPresenter;
import com.alnetix.practice.service.presenter.order.OrderListView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.adapter.DingdanListAdapter;
import com.alnetix.practice.ui.adapter.ReturnDingdanListAdapter;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.PayResult;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

public class DingdanListActivity extends MyBaseActivity<OrderListPresenter> implements View.OnClickListener, OrderListView {
    /**
     * Filter code sent to the server as a string, so type 2 is sent as "2". onResume dispatches on
     * it, and the value 4 selects the return list and its adapter instead of the order list.
     */
    private int type = 0;
    /**
     * Holds the last successful order page body. Each successful orderList callback replaces it;
     * rows are not merged here but inside the adapter.
     */
    private OrderListResponse orderListResponse=new OrderListResponse();
    /**
     * Same role as orderListResponse, but for the return list, replaced by each successful
     * orderReturnList callback.
     */
    private OrderReturnListResponse orderReturnListResponse=new OrderReturnListResponse();
    private DingdanListAdapter dingdanListAdapter;
    private ReturnDingdanListAdapter returnDingdanListAdapter;
    /**
     * Created once in initView and shared by every tab switch. The set* methods remove it before
     * adding it so the spacing is not applied twice.
     */
    private SpaceItemDecoration spaceItemDecoration;
    /**
     * The single loading dialog in use. Every action that starts a request builds a new one and
     * stores it here, and every presenter callback dismisses whichever one this field points to at
     * that moment.
     */
    private RefreshDialog refreshDialog;

    /**
     * 1-based page index, with 10 rows per page. Refresh and tab switches reset it to 1; load-more
     * increments it before the request. The callbacks step it back when the page comes back empty
     * or a load-more fails, so the same page is asked for again next time.
     */
    private int pageNum=1;
    /**
     * True when the next answer should replace the adapter rows (refresh, tab switch, reload after
     * an action). False when it should be appended (load-more).
     */
    private boolean isClean=true;
    /**
     * Last address chosen in AddressListActivity, parsed from the JSON it returns.
     */
    private AddressListResponse addressListResponse;
    /**
     * Order id remembered across startActivityForResult, because onActivityResult only receives
     * the address, not which order asked for it.
     */
    private String selectAddressDingdanId;
    @BindView(R.id.dingdan_list_all)
    LinearLayout dingdanListAll;
    @BindView(R.id.dingdan_list_all_name)
    TextView dingdanListAllName;
    @BindView(R.id.dingdan_list_all_view)
    View dingdanListAllView;
    @BindView(R.id.dingdan_list_dfh)
    LinearLayout dingdanListDfh;
    @BindView(R.id.dingdan_list_dfh_name)
    TextView dingdanListDfhName;
    @BindView(R.id.dingdan_list_dfh_view)
    View dingdanListDfhView;
    @BindView(R.id.dingdan_list_dsh)
    LinearLayout dingdanListDsh;
    @BindView(R.id.dingdan_list_dsh_name)
    TextView dingdanListDshName;
    @BindView(R.id.dingdan_list_dsh_view)
    View dingdanListDshView;
    @BindView(R.id.activity_dingdan_list_back)
    ImageView activityDingdanListBack;
    @BindView(R.id.activity_dingdan_smart)
    SmartRefreshLayout activityDingdanSmart;
    @BindView(R.id.activity_dingdan_wrap)
    RecyclerView activityDingdanWrap;
    @BindView(R.id.activity_shopping_order_pay_select)
    RelativeLayout activityShoppingOrderPaySelect;
    @BindView(R.id.activity_shopping_order_pay_select_back)
    ImageView activityShoppingOrderPaySelectBack;
    @BindView(R.id.activity_shopping_order_pay_select_price)
    TextView activityShoppingOrderPaySelectPrice;
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;
    @BindView(R.id.activity_shopping_order_pay_select_wx)
    LinearLayout activityShoppingOrderPaySelectWx;
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;
    @BindView(R.id.activity_shopping_order_pay_select_zfb)
    LinearLayout activityShoppingOrderPaySelectZfb;
    @BindView(R.id.activity_shopping_order_pay_select_pay)
    Button activityShoppingOrderPaySelectPay;
    @BindView(R.id.activity_shopping_order_pay_select_show)
    LinearLayout activityShoppingOrderPaySelectShow;


    /**
     * -1 means no method has been picked yet, and the pay button refuses to continue. 1 and 2 are
     * also the channel codes passed to the prepay requests.
     */
    private Integer payType = -1;//1-支付宝，2-微信
    /**
     * Set when the pay panel opens for a row, and read by the pay button to build the prepay
     * request.
     */
    private String payDingdanId;//支付订单号

    /*******************************************************/
    // 支付宝
    private int SDK_PAY_FLAG = 1001;
    /*******************************************************/
    // 微信
    private WXResponse wxResponse;

    /**
     * Unify pay id from the latest prepay answer. While it is non-empty, an Alipay result or a
     * "finish1" broadcast triggers a server query for it. orderPayQuery clears it once the server
     * answers with status 200.
     */
    private String billId;//返回的账单号

    // 支付宝
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Only Alipay results are posted with this code, so any other message falls through
            // without action.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // Without a recorded bill there is nothing to verify, so no query is sent. "1" is
                // the channel code matching the Alipay prepay request.
                if (!TextUtils.isEmpty(billId)){
                    // 支付宝支付，走查询流水
                    presenter.orderPayQuery(user.getToken(), billId, "1");
                }
            }
        }
    };

    @Override
    protected OrderListPresenter createPresenter() {
        // The presenter gets this activity as its OrderListView, which is how the callback methods
        // below receive their results.
        return new OrderListPresenter(this);
    }

    @Override
    public void initView() {

        // Registers the receiver for the "finish1" action. The matching unregisterReceiver is in
        // onDestroy, and the two must stay paired or the registration leaks.
        IntentFilter filter = new IntentFilter();//创建IntentFilter对象
        filter.addAction("finish1");
        registerReceiver(receiver, filter);          //注册Broadcast Receiver


        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        //RecyclerView重新设置布局管理器LayoutManager
        activityDingdanWrap.setLayoutManager(layoutManager);
        //设置间距
        spaceItemDecoration = new SpaceItemDecoration(1, 20, false, false);


        //创建适配器
        returnDingdanListAdapter = new ReturnDingdanListAdapter(getActivity(), new OrderReturnListResponse().getRows());
        // This second manager replaces the one set just above. A grid with a span count of 1 lays
        // the rows out as a plain vertical list.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        //RecyclerView重新设置布局管理器LayoutManager
        activityDingdanWrap.setLayoutManager(layoutManager1);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);


        //创建适配器
        dingdanListAdapter = new DingdanListAdapter(getActivity(), new OrderListResponse().getRows());
        //加载适配器
        activityDingdanWrap.setAdapter(dingdanListAdapter);

        activityDingdanSmart.setEnableRefresh(true);
        activityDingdanSmart.setEnableLoadMore(true);
        // Blocks touches on the list while a refresh is in progress.
        activityDingdanSmart.setDisableContentWhenRefresh(true);
        activityDingdanSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always starts again at page 1 and replaces the rows. The request
                // chosen depends on whether the return list (type 4) is showing.
                pageNum = 1;
                isClean = true;
                if (type == 4) {
                    presenter.orderReturnList(user.getToken(), pageNum,10);
                } else {
                    presenter.orderList(user.getToken(), "" + type, pageNum,10);
                }
                // The spinner is stopped as soon as the request is sent, not when the data arrive;
                // the rows show up later through orderList or orderReturnList.
                refreshlayout.finishRefresh();
            }
        });
        activityDingdanSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request; the callbacks undo the increment
                // if the page is empty or the call fails.
                pageNum++;
                isClean = false;
                if (type == 4) {
                    presenter.orderReturnList(user.getToken(), pageNum,10);
                } else {
                    presenter.orderList(user.getToken(), "" + type, pageNum,10);
                }
                refreshlayout.finishLoadMore();
            }
        });


        dingdanListAdapter.setOnPayClickListener(new DingdanListAdapter.OnPayOnClickListener() {
            @Override
            public void onPayClick(OrderListResponse.RowsBean rowsBean, int selectposition) {
                // Remembered for the pay button, which sends it with the chosen payment method.
                payDingdanId = rowsBean.getId();
                activityShoppingOrderPaySelectPrice.setText("￥" + rowsBean.getActualPrice());

                activityShoppingOrderPaySelectShow.clearAnimation();
                // Slides the panel up: Y goes from one full panel height below its place (1f,
                // relative to itself) to its resting position (0f) over 400 ms.
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 1f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                ctrlAnimation.setDuration(400);
                // Starting the slide 100 ms later lets the overlay set visible below take effect
                // first. The panel is made visible only inside the runnable, right before its
                // animation runs.
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelectShow.setVisibility(View.VISIBLE);
                        activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
                    }
                }, 100);

                activityShoppingOrderPaySelect.setVisibility(View.VISIBLE);
            }
        });

        dingdanListAdapter.setOnQXDDClickListener(new DingdanListAdapter.OnQXDDOnClickListener() {
            @Override
            public void onQXDDClick(OrderListResponse.RowsBean rowsBean, int selectposition) {
                // The confirmation cannot be dismissed by back or an outside tap, so the user must
                // choose one of its two buttons.
                CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定取消当前订单吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        // A fallback that closes the loader after 2 s if no callback has done so
                        // yet. The runnable reads the field when it runs, so it closes whichever
                        // dialog is current at that moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);
                        // The result arrives in orderCancel, which reloads page 1 of the current
                        // tab.
                        presenter.orderCancel(user.getToken(), rowsBean.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });

        dingdanListAdapter.setOnQRSHClickListener(new DingdanListAdapter.OnQRSHOnClickListener() {
            @Override
            public void onQRSHClick(OrderListResponse.RowsBean rowsBean, int selectposition) {
                CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定已收到货吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);
                        // The result arrives in orderConfirm, which reloads the current tab from
                        // page 1.
                        presenter.orderConfirm(user.getToken(), rowsBean.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });

        dingdanListAdapter.setOnTXDZClickListener(new DingdanListAdapter.OnTXDZOnClickListener() {
            @Override
            public void onTXDZClick(OrderListResponse.RowsBean rowsBean, int selectposition) {
                // Request code 1 is what onActivityResult checks to recognise this address pick.
                selectAddressDingdanId = rowsBean.getId();
                Intent intent = new Intent(getActivity(), AddressListActivity.class);
                startActivityForResult(intent, 1);
            }
        });



        returnDingdanListAdapter.setOnQXTHClickListener(new ReturnDingdanListAdapter.OnQXTHOnClickListener() {
            @Override
            public void onQXTHClick(OrderReturnListResponse.RowsBean rowsBean, int selectposition) {
                CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定取消退货吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);
                        // The result arrives in orderReturnCancel, which reloads page 1 of the
                        // return list.
                        presenter.orderReturnCancel(user.getToken(), rowsBean.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });

        returnDingdanListAdapter.setOnQXTKClickListener(new ReturnDingdanListAdapter.OnQXTKOnClickListener() {
            @Override
            public void onQXTKClick(OrderReturnListResponse.RowsBean rowsBean, int selectposition) {
                CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定取消退款吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);
                        // The result arrives in orderReturnPriceCancel, which reloads page 1 of
                        // the return list.
                        presenter.orderReturnPriceCancel(user.getToken(), rowsBean.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });


        activityDingdanListBack.setOnClickListener(this);
        dingdanListAll.setOnClickListener(this);
        dingdanListDfh.setOnClickListener(this);
        dingdanListDsh.setOnClickListener(this);

        activityShoppingOrderPaySelectBack.setOnClickListener(this);
        // Setting even a null listener marks the overlay clickable. Taps on it are therefore
        // consumed and do nothing, instead of reaching the list underneath.
        activityShoppingOrderPaySelect.setOnClickListener(null);
        activityShoppingOrderPaySelectWx.setOnClickListener(this);
        activityShoppingOrderPaySelectZfb.setOnClickListener(this);
        activityShoppingOrderPaySelectPay.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return for request 1 is handled; a cancelled pick leaves the order
        // untouched. The "data" extra carries the chosen address as JSON, and only its id is sent,
        // together with the order id stored before launch.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String addressJson = data.getStringExtra("data");
            addressListResponse = new Gson().fromJson(addressJson, AddressListResponse.class);
            presenter.orderSelectAddress(user.getToken(), selectAddressDingdanId, addressListResponse.getId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (type == 0) {
            setAll();
        } else if (type == 1) {
            setDfk();
        } else if (type == 2) {
            setDfh();
        } else if (type == 3) {
            setDsh();
        } else if (type == 4) {
            setReturn();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dingdan_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_dingdan_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView.
        unregisterReceiver(receiver);
    }

    /**
     * Highlights the "all" tab and greys the other two, then shows the loader. Decoration is
     * removed before it is re-added, so the spacing is not doubled when this runs again. The order
     * adapter is attached in case the return adapter was showing, and page 1 of 10 rows is
     * requested with replace mode on.
     */
    public void setAll() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListAllView.setVisibility(View.VISIBLE);
        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);
        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);
        refreshDialog = new RefreshDialog(DingdanListActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);

        pageNum = 1;
        isClean = true;
        presenter.orderList(user.getToken(), "" + type, 1,10);
    }

    /**
     * Same as setAll, except all three tab labels are greyed and both markers are hidden, since no
     * tab shown here stands for this type.
     */
    public void setDfk() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);
        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);
        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);
        refreshDialog = new RefreshDialog(DingdanListActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);

        pageNum = 1;
        isClean = true;
        presenter.orderList(user.getToken(), "" + type, 1,10);
    }

    /**
     * Selects the second tab's label and marker, then reloads page 1 through the order adapter
     * with the current type as filter.
     */
    public void setDfh() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);
        dingdanListDfhName.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListDfhView.setVisibility(View.VISIBLE);
        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);
        refreshDialog = new RefreshDialog(DingdanListActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);

        pageNum = 1;
        isClean = true;
        presenter.orderList(user.getToken(), "" + type, 1,10);
    }

    /**
     * Selects the third tab's label and marker, then reloads page 1 through the order adapter with
     * the current type as filter.
     */
    public void setDsh() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);
        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);
        dingdanListDshName.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListDshView.setVisibility(View.VISIBLE);
        refreshDialog = new RefreshDialog(DingdanListActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);

        pageNum = 1;
        isClean = true;
        presenter.orderList(user.getToken(), "" + type, 1,10);
    }


    /**
     * Greys all tabs and switches the list to the return adapter. It requests page 1 of the return
     * list, which takes no type filter; rows arrive in orderReturnList.
     */
    public void setReturn() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);
        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);
        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);
        refreshDialog = new RefreshDialog(DingdanListActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(returnDingdanListAdapter);

        pageNum = 1;
        isClean = true;
        presenter.orderReturnList(user.getToken(), 1,10);
    }

    @Override
    public void onClick(View v) {
        // Tab taps set type before calling the set* method, because those methods send the current
        // type as the filter. Each tab tap then scrolls back to the top of the reloaded list.
        switch (v.getId()) {
            case R.id.activity_dingdan_list_back:
                finishActivity();
                break;
            case R.id.dingdan_list_all:
                type = 0;
                setAll();
                activityDingdanWrap.scrollToPosition(0);
                break;
            case R.id.dingdan_list_dfh:
                type = 2;
                setDfh();
                activityDingdanWrap.scrollToPosition(0);
                break;
            case R.id.dingdan_list_dsh:
                type = 3;
                setDsh();
                activityDingdanWrap.scrollToPosition(0);
                break;

            case R.id.activity_shopping_order_pay_select_back:
                activityShoppingOrderPaySelectShow.clearAnimation();
                // Reverse of the opening slide: Y goes from 0f down to one panel height (1f) over
                // 400 ms.
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 1f);
                ctrlAnimation.setDuration(400);
                activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
                activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
                // The overlay is hidden 500 ms later, which is 100 ms after the 400 ms slide ends,
                // so it stays up while the panel moves.
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelect.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case R.id.activity_shopping_order_pay_select_wx:
                // Records WeChat (code 2) and swaps the two radio icons so only this option shows
                // as selected.
                payType = 2;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.pay_select_yes);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb:
                // Records Alipay (code 1) and swaps the two radio icons so only this option shows
                // as selected.
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.select_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.pay_select_yes);
                break;
            case R.id.activity_shopping_order_pay_select_pay:
                // Stops the request until a method is chosen, because payType starts at -1.
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择支付方式");
                } else {
                    refreshDialog = new RefreshDialog(DingdanListActivity.this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (refreshDialog.isShowing()) {
                                refreshDialog.dismiss();
                            }
                        }
                    }, 2000);



                    // The channel code sent equals payType, and the answer goes to orderPrepayZfb
                    // or orderPrepayWx.
                    if (payType == 1) {
                        presenter.orderPrepayZfb(user.getToken(), payDingdanId, 1);
                    } else if (payType == 2) {
                        presenter.orderPrepayWx(user.getToken(), payDingdanId, 2);
                    }
                }
                break;
        }
    }

    /**
     * Reacts to any broadcast with the "finish1" action registered in initView. It checks the
     * stored bill through the server with channel code "2".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (!TextUtils.isEmpty(billId))
                // 微信支付，走查询流水
                presenter.orderPayQuery(user.getToken(), billId, "2");
        }
    };

    @Override
    public void orderList(BaseResponse<OrderListResponse> body) {
        // This callback serves refresh and load-more too, which do not build a dialog, so it
        // dismisses whichever loader was last created.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (body.getStatus() == 200) {
            orderListResponse=body.getObj();
            // An empty page steps pageNum back, so the next load-more asks for the same page
            // again. For example, a load-more for page 4 that returns nothing leaves pageNum at 3,
            // and the next pull asks for 4 again. An empty first page drops it to 0, and the next
            // load-more raises it back to 1.
            if (orderListResponse.getRows()==null||orderListResponse.getRows().size()==0){
                pageNum--;
            }
            // Rows are passed on even when empty (null as empty), with isClean deciding between
            // replacing and appending.
            dingdanListAdapter.add(orderListResponse.getRows() == null ? new ArrayList<>() : orderListResponse.getRows(), isClean);
        } else {
            // Only a failed load-more is rolled back. A refresh or tab load already sits at page
            // 1, and decrementing would make it 0.
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
        }
    }

    @Override
    public void orderPrepayZfb(BaseResponse<ZFBResponse> body) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (body.getStatus() == 200) {
            // Final because the anonymous Runnable below reads it on another thread.
            final ZFBResponse zfbResponse = body.getObj();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // payV2 blocks until the user finishes in the Alipay flow, which is why it
                    // runs on a separate thread. Its result map is posted back to mHandler under
                    // SDK_PAY_FLAG.
                    PayTask alipay = new PayTask(DingdanListActivity.this);
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // handleMessage queries the server only when billId is non-empty, so this id is what
            // turns the SDK result into a verification request.
            billId = zfbResponse.getUnifyPayId();

        } else {
            ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
        }
    }

    @Override
    public void orderPrepayWx(BaseResponse<WXResponse> body) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (body.getStatus() == 200) {
            wxResponse = body.getObj();

            // The app id from the server is copied into the shared Constant field, then used both
            // to register with the WeChat API and to fill the payment request.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            api.registerApp(wxResponse.getPayOrderResult().getAppId());

            PayReq request = new PayReq();
            request.appId = wxResponse.getPayOrderResult().getAppId();//appId
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId(); //微信支付分配的商户号
            request.prepayId = wxResponse.getPayOrderResult().getPrepayId(); //预支付交易会话ID
            // "Sign=WXPay" is the fixed package value the WeChat app-pay request uses; the other
            // fields, including the signature, come from the server's prepay answer.
            request.packageValue = "Sign=WXPay"; //扩展字段
            request.nonceStr = wxResponse.getPayOrderResult().getNonceStr(); //随机字符串
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp(); //时间戳
            request.sign = wxResponse.getPayOrderResult().getSign();
            // sendReq only hands the request to WeChat; the outcome is checked later, when a
            // "finish1" broadcast triggers orderPayQuery with the billId set below.
            api.sendReq(request);

            billId = wxResponse.getUnifyPayId();

            MyApp.PayType = 1;

        } else {
            ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
        }
    }

    @Override
    public void orderPayQuery(BaseResponse body) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (body.getStatus() == 200) {
            // With status 200, the message text decides the icon: only an exact "支付成功" gets the
            // success icon, and any other text is shown as a failure. The panel closes in both
            // cases.
            if ("支付成功".equals(body.getMsg())) {
                ToastMessage(R.mipmap.toast_succee, 0, body.getMsg());
            } else {
                ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
            }
            // Same slide-down and delayed overlay hide as the panel's back button.
            activityShoppingOrderPaySelectShow.clearAnimation();
            TranslateAnimation ctrlAnimation = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1f);
            ctrlAnimation.setDuration(400);
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);

            // Clearing the bill stops a later Alipay message or "finish1" broadcast from querying
            // the same payment again. A non-200 answer keeps it, so another trigger can retry.
            billId = null;
        } else {
            ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
        }
    }

    @Override
    public void orderCancel(BaseResponse body) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (body.getStatus() == 200) {
            // After a successful cancel, page 1 of the current tab is reloaded in replace mode so
            // the cancelled order's new state shows.
            pageNum = 1;
            isClean = true;
            presenter.orderList(user.getToken(), "" + type, 1,10);
            ToastMessage(R.mipmap.toast_succee, 0, "取消成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
        }
    }

    @Override
    public void orderConfirm(BaseResponse body) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (body.getStatus() == 200) {
            // Reloads page 1 of the current tab in replace mode so the confirmed order's new state
            // shows.
            pageNum = 1;
            isClean = true;
            presenter.orderList(user.getToken(), "" + type, 1,10);
            ToastMessage(R.mipmap.toast_succee, 0, "确认收货成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
        }
    }

    @Override
    public void orderReturnList(BaseResponse<OrderReturnListResponse> body) {
        // Mirrors orderList for return rows: the same empty-page and failed-load-more rollbacks
        // apply to pageNum.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (body.getStatus() == 200) {
            orderReturnListResponse=body.getObj();
            if (orderReturnListResponse.getRows()==null||orderReturnListResponse.getRows().size()==0){
                pageNum--;
            }
            // Null rows become an empty list, so in replace mode the adapter still clears the old
            // rows.
            returnDingdanListAdapter.add(orderReturnListResponse.getRows() == null ? new ArrayList<>() : orderReturnListResponse.getRows(), isClean);
        } else {
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
        }
    }


    @Override
    public void orderReturnCancel(BaseResponse body) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (body.getStatus() == 200) {
            // The return list is reloaded from page 1 in replace mode, with no type filter.
            pageNum = 1;
            isClean = true;
            presenter.orderReturnList(user.getToken(), 1,10);
            ToastMessage(R.mipmap.toast_succee, 0, "取消退货成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
        }
    }

    @Override
    public void orderReturnPriceCancel(BaseResponse body) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (body.getStatus() == 200) {
            // Reloads page 1 of the return list in replace mode so the cancelled refund's new
            // state shows.
            pageNum = 1;
            isClean = true;
            presenter.orderReturnList(user.getToken(), 1,10);
            ToastMessage(R.mipmap.toast_succee, 0, "取消退款成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
        }
    }

    @Override
    public void orderSelectAddress(BaseResponse body) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (body.getStatus() == 200) {
            // After the address is saved, page 1 of the current order tab is reloaded in replace
            // mode.
            pageNum = 1;
            isClean = true;
            presenter.orderList(user.getToken(), "" + type, 1,10);
            ToastMessage(R.mipmap.toast_succee, 0, "地址填写成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 0, body.getMsg());
        }
    }
}
