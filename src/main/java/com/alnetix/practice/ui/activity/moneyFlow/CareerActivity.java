/*
 * Shows the signed-in user's career statistics and a paged list of career records, in one of two
 * modes chosen by soleType. Mode 0 (the single tab) uses the presenter's soleCareerStat and
 * soleCareerList with a status filter and solePageNum. Mode 1 (the multi tab) uses gameCareerStat
 * and gameCareerList with a type filter and pageNum. Each request comes back asynchronously
 * through the CareerStatView callbacks at the end, which fill the stat text views or pass rows to
 * the single shared CareerAdapter. Pull-to-refresh, load-more and filter taps each reset or
 * advance the page counter of the mode that is active. Tapping a row opens CareerDetailsActivity.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.home.RiskGradeInfoResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameCareerStatResponse;
import com.alnetix.practice.service.presenter.moneyFlow.CareerStatPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.CareerStatView;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.adapter.moneyFlow.CareerAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Serves as the click listener for every tappable view and as the presenter's callback target. The
 * presenter and user fields are inherited, since they are used here but not declared; every
 * request is sent with the user's token.
 */
public class CareerActivity extends MyBaseActivity<CareerStatPresenter> implements View.OnClickListener, CareerStatView {
    @BindView(R.id.activity_career)
    RelativeLayout activityCareer;
    @BindView(R.id.activity_career_back)
    LinearLayout activityCareerBack;
    @BindView(R.id.activity_money_flow_home_icon_news)
    ImageView activityMoneyFlowHomeIconNews;
    @BindView(R.id.activity_money_flow_home_new)
    RelativeLayout activityMoneyFlowHomeNew;
    @BindView(R.id.activity_career_head)
    LinearLayout activityCareerHead;
    @BindView(R.id.activity_career_icon)
    AvatarImageView activityCareerIcon;
    @BindView(R.id.activity_career_name)
    TextView activityCareerName;
    @BindView(R.id.activity_career_single)
    LinearLayout activityCareerSingle;
    @BindView(R.id.activity_career_single_text)
    TextView activityCareerSingleText;
    @BindView(R.id.activity_career_single_view)
    TextView activityCareerSingleView;
    @BindView(R.id.activity_career_multi)
    LinearLayout activityCareerMulti;
    @BindView(R.id.activity_career_multi_text)
    TextView activityCareerMultiText;
    @BindView(R.id.activity_career_multi_view)
    TextView activityCareerMultiView;
    @BindView(R.id.activity_career_screen)
    LinearLayout activityCareerScreen;
    @BindView(R.id.activity_career_financial_freedom_count)
    TextView activityCareerFinancialFreedomCount;
    @BindView(R.id.activity_career_net_asset)
    TextView activityCareerNetAsset;
    @BindView(R.id.activity_career_win_rate)
    TextView activityCareerWinRate;
    @BindView(R.id.activity_career_wrap)
    RecyclerView activityCareerWrap;
    @BindView(R.id.activity_career_smart)
    SmartRefreshLayout activityCareerSmart;
    @BindView(R.id.activity_career_screen_show)
    LinearLayout activityCareerScreenShow;
    @BindView(R.id.activity_career_screen_show_dryx)
    TextView activityCareerScreenShowDryx;
    @BindView(R.id.activity_career_screen_show_srjj)
    TextView activityCareerScreenShowSrjj;
    @BindView(R.id.activity_career_screen_show_hydz)
    TextView activityCareerScreenShowHydz;
    @BindView(R.id.activity_career_grade)
    ImageView activityCareerGrade;
    @BindView(R.id.activity_career_screen_show_sole)
    LinearLayout activityCareerScreenShowSole;
    @BindView(R.id.activity_career_screen_show_all_sole)
    TextView activityCareerScreenShowAllSole;
    @BindView(R.id.activity_career_screen_show_wwc_sole)
    TextView activityCareerScreenShowWwcSole;
    @BindView(R.id.activity_career_screen_show_cfzy_sole)
    TextView activityCareerScreenShowCfzySole;
    @BindView(R.id.activity_career_screen_show_yxjs_sole)
    TextView activityCareerScreenShowYxjsSole;
    @BindView(R.id.activity_career_screen_show_pc_sole)
    TextView activityCareerScreenShowPcSole;
    /**
     * One-based page counter for the mode 1 list. Load-more raises it, refresh and filter taps set
     * it back to 1, and gameCareerList lowers it again when a page comes back empty, so the next
     * load-more asks for that page again.
     */
    private int pageNum = 1;
    /**
     * Passed as the second argument of careerAdapter.add when a mode 1 page arrives. It is true
     * for requests that start again from page 1 and false for load-more pages, so it must be set
     * before the request is sent.
     */
    private boolean isClean = true;
    /**
     * Page counter for the mode 0 list, handled exactly like pageNum but by the mode 0 code paths
     * and the soleCareerList callback.
     */
    private int solePageNum = 1;
    /**
     * Mode 0 counterpart of isClean, read by soleCareerList when it hands rows to the adapter.
     */
    private boolean soleIsClean = true;
    /**
     * Page size shared by both lists; every list request uses it.
     */
    private int pageSize = 10;
    /**
     * Filter sent with mode 1 list requests. It is -1 for the unfiltered list, and the filter taps
     * set it to 1, 2 or 3.
     */
    private int type = -1;
    /**
     * Starts as an empty instance whose rows are handed to the adapter in initView. Each
     * successful list response then overwrites it, possibly with null.
     */
    private GameCareerListResponse gameCareerListResponse = new GameCareerListResponse();
    /**
     * Mode selector, 0 or 1. It starts at 0, which matches initData loading the mode 0 data first.
     * It decides which counter, filter and presenter call the refresh, load-more and filter
     * handlers use, and it is sent to the details screen.
     */
    private int soleType = 0;
    /**
     * Filter sent with mode 0 list requests. It is -1 for the unfiltered list, and the filter taps
     * set it to 0 to 3.
     */
    private int status = -1;
    private CareerAdapter careerAdapter;
    /**
     * Read from the "soure" intent extra with a default of -1. Only the value 1 changes anything:
     * it hides the header row.
     */
    private int soure;
    /**
     * Loading dialog. Every tab or filter tap builds a new one. The response callbacks dismiss
     * whichever instance the field holds when they run.
     */
    private RefreshDialog refreshDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_career;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_career;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Hands this activity to the presenter as its CareerStatView, so results come back through the
     * callback methods below.
     */
    @Override
    protected CareerStatPresenter createPresenter() {
        return new CareerStatPresenter(this);
    }

    /**
     * Loads the mode 0 data to match soleType's starting value of 0: stats, then page 1 of the
     * list with status -1, plus the risk grade for the grade image. All three return
     * asynchronously. The avatar is loaded only when its URL is non-empty; the nickname is set as
     * it is.
     */
    @Override
    public void initData() {
        presenter.soleCareerStat(user.getToken());
        presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
        presenter.gameRiskGradeInfo(user.getToken());
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityCareerIcon);
        }
        activityCareerName.setText(user.getNickName());
    }

    @Override
    public void initView() {
        // When the extra is missing the default is -1, so the header is shown; it is hidden only
        // when the value is exactly 1.
        soure = getIntent().getIntExtra("soure", -1);
        if (soure == 1) {
            activityCareerHead.setVisibility(View.GONE);
        } else {
            activityCareerHead.setVisibility(View.VISIBLE);
        }
        refreshDialog = new RefreshDialog(this);
        activityCareerBack.setOnClickListener(this);
        activityCareerScreen.setOnClickListener(this);
        activityCareerScreenShowDryx.setOnClickListener(this);
        activityCareerScreenShowSrjj.setOnClickListener(this);
        activityCareerScreenShowHydz.setOnClickListener(this);
        activityCareerSingle.setOnClickListener(this);
        activityCareerMulti.setOnClickListener(this);
        activityCareerIcon.setOnClickListener(this);
        activityCareerScreenShowAllSole.setOnClickListener(this);
        activityCareerScreenShowWwcSole.setOnClickListener(this);
        activityCareerScreenShowCfzySole.setOnClickListener(this);
        activityCareerScreenShowYxjsSole.setOnClickListener(this);
        activityCareerScreenShowPcSole.setOnClickListener(this);

        // Vertical list whose items are spaced 30 apart by the decoration. The adapter starts with
        // the rows of the initial empty response, and later rows arrive through careerAdapter.add.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityCareerWrap.setLayoutManager(manager);
        activityCareerWrap.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 30,
                false, false));
        careerAdapter = new CareerAdapter(this, gameCareerListResponse.getRows());
        activityCareerWrap.setAdapter(careerAdapter);
        activityCareerWrap.scrollToPosition(0);
        activityCareerSmart.setEnableRefresh(true);
        activityCareerSmart.setEnableAutoLoadMore(true);
        // Pull-to-refresh restarts the active mode at page 1 and sets its clean flag, so the
        // response is handed to the adapter as a fresh first page. finishRefresh runs right away
        // rather than when the response arrives, so the spinner stops before the data lands.
        activityCareerSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (soleType == 0) {
                    solePageNum = 1;
                    soleIsClean = true;
                    presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                } else {
                    pageNum = 1;
                    isClean = true;
                    presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                }
                refreshlayout.finishRefresh();
            }
        });
        // Load-more asks for the next page of the active mode with the clean flag off. For
        // example, with solePageNum at 2 it requests page 3; if page 3 comes back empty,
        // soleCareerList sets the counter back to 2. finishLoadMore is also called right away.
        activityCareerSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (soleType == 0) {
                    solePageNum += 1;
                    soleIsClean = false;
                    presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                } else {
                    pageNum += 1;
                    isClean = false;
                    presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                }
                refreshlayout.finishLoadMore();
            }
        });
        // Row taps pass the row id, the current mode and the user's id to the details screen, so
        // the details screen learns which kind of record was opened.
        careerAdapter.setOnClickClickListener(new CareerAdapter.OnClickOnClickListener() {
            @Override
            public void onClickClick(GameCareerListResponse.RowsBean item) {
                Intent intent = new Intent(CareerActivity.this, CareerDetailsActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("soleType", soleType);
                intent.putExtra("userId", user.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Dispatches on the tapped view's id. Each filter case first sets the filter, sets the page to
     * 1 and raises the clean flag, and only then calls the presenter, because both the request and
     * its callback read those fields.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_career_back:
                finishActivity();
                break;
            // Single tab: highlights this tab, dims the other, shows the filter button and closes
            // the filter panel. It then switches to mode 0, clears the status filter, and
            // refetches the stats and page 1.
            case R.id.activity_career_single:
                activityCareerSingleText.setTextColor(getResources().getColor(R.color.black_3));
                activityCareerSingleView.setVisibility(View.VISIBLE);
                activityCareerMultiText.setTextColor(getResources().getColor(R.color.col_999));
                activityCareerMultiView.setVisibility(View.INVISIBLE);
                activityCareerScreen.setVisibility(View.VISIBLE);
                activityCareerScreenShowSole.setVisibility(View.GONE);
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // The dialog cannot be cancelled by the user. It closes either after 2000 ms or
                // when the response callback dismisses it, whichever comes first. The runnable
                // reads the field when it runs, so it dismisses whatever dialog the field holds at
                // that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                soleType = 0;
                status = -1;
                solePageNum = 1;
                soleIsClean = true;
                presenter.soleCareerStat(user.getToken());
                presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                break;
            // Multi tab: mirrors the single tab for mode 1. It clears type to -1, sets pageNum to
            // 1 and refetches the game stats and page 1. Unlike the single tab, it does not change
            // the filter button's visibility.
            case R.id.activity_career_multi:
                activityCareerSingleText.setTextColor(getResources().getColor(R.color.col_999));
                activityCareerSingleView.setVisibility(View.INVISIBLE);
                activityCareerMultiText.setTextColor(getResources().getColor(R.color.black_3));
                activityCareerMultiView.setVisibility(View.VISIBLE);
                activityCareerScreenShowSole.setVisibility(View.GONE);
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                soleType = 1;
                type = -1;
                pageNum = 1;
                isClean = true;
                presenter.gameCareerStat(user.getToken());
                presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                break;
            // Toggles the filter panel. When opening it, the wwc option is shown only in mode 0,
            // because that option's case below acts only when soleType is 0.
            case R.id.activity_career_screen:
                if (activityCareerScreenShowSole.getVisibility() == View.VISIBLE) {
                    activityCareerScreenShowSole.setVisibility(View.GONE);
                } else {
                    if (soleType == 0) {
                        activityCareerScreenShowWwcSole.setVisibility(View.VISIBLE);
                    } else {
                        activityCareerScreenShowWwcSole.setVisibility(View.GONE);
                    }
                    activityCareerScreenShowSole.setVisibility(View.VISIBLE);
                }
                break;
            // These three options always change the mode 1 type filter (-1, 1 or 2) and call
            // gameCareerList, whatever soleType is. They hide activityCareerScreenShow, which is a
            // different panel from the one the screen button toggles.
            case R.id.activity_career_screen_show_dryx:
                type = -1;
                pageNum = 1;
                isClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                activityCareerScreenShow.setVisibility(View.GONE);
                break;
            case R.id.activity_career_screen_show_srjj:
                type = 1;
                pageNum = 1;
                isClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                activityCareerScreenShow.setVisibility(View.GONE);
                break;
            case R.id.activity_career_screen_show_hydz:
                type = 2;
                pageNum = 1;
                isClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                activityCareerScreenShow.setVisibility(View.GONE);
                break;
            // Clears the filter of the active mode: status goes to -1 in mode 0 and type goes to
            // -1 in mode 1. Either way page 1 is refetched and the panel is closed.
            case R.id.activity_career_screen_show_all_sole:
                if (soleType == 0) {
                    status = -1;
                    solePageNum = 1;
                    soleIsClean = true;
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                        }
                    }, 2000);
                    presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                    activityCareerScreenShowSole.setVisibility(View.GONE);
                } else {
                    type = -1;
                    pageNum = 1;
                    isClean = true;
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                        }
                    }, 2000);
                    presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                    activityCareerScreenShowSole.setVisibility(View.GONE);
                }
                break;
            // Sets status 0 in mode 0 only. In mode 1 nothing happens and the panel stays open,
            // but the option is hidden in that mode anyway.
            case R.id.activity_career_screen_show_wwc_sole:
                if (soleType == 0) {
                    status = 0;
                    solePageNum = 1;
                    soleIsClean = true;
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                        }
                    }, 2000);
                    presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                    activityCareerScreenShowSole.setVisibility(View.GONE);
                }
                break;
            // Sets filter value 1 in the active mode, as status in mode 0 or as type in mode 1,
            // then refetches page 1 and closes the panel.
            case R.id.activity_career_screen_show_cfzy_sole:
                if (soleType == 0) {
                    status = 1;
                    solePageNum = 1;
                    soleIsClean = true;
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                        }
                    }, 2000);
                    presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                    activityCareerScreenShowSole.setVisibility(View.GONE);
                } else {
                    type = 1;
                    pageNum = 1;
                    isClean = true;
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                        }
                    }, 2000);
                    presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                    activityCareerScreenShowSole.setVisibility(View.GONE);
                }
                break;
            // Same as the option above, with filter value 2 for either mode.
            case R.id.activity_career_screen_show_yxjs_sole:
                if (soleType == 0) {
                    status = 2;
                    solePageNum = 1;
                    soleIsClean = true;
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                        }
                    }, 2000);
                    presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                    activityCareerScreenShowSole.setVisibility(View.GONE);
                } else {
                    type = 2;
                    pageNum = 1;
                    isClean = true;
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                        }
                    }, 2000);
                    presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                    activityCareerScreenShowSole.setVisibility(View.GONE);
                }
                break;
            // Same again, with filter value 3 for either mode.
            case R.id.activity_career_screen_show_pc_sole:
                if (soleType == 0) {
                    status = 3;
                    solePageNum = 1;
                    soleIsClean = true;
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                        }
                    }, 2000);
                    presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                    activityCareerScreenShowSole.setVisibility(View.GONE);
                } else {
                    type = 3;
                    pageNum = 1;
                    isClean = true;
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog.dismiss();
                        }
                    }, 2000);
                    presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                    activityCareerScreenShowSole.setVisibility(View.GONE);
                }
                break;
            // The avatar opens the profile screen for the signed-in user's own id.
            // NoDoubleClickUtils stops a quick second tap from starting the profile screen twice.
            case R.id.activity_career_icon:
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    Intent intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                    intent.putExtra("userId", user.getId());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * On status 200 the finance grade is mapped to a drawable by GradeUtil. Any other status is
     * ignored without a toast, unlike the other callbacks.
     */
    @Override
    public void gameRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> response) {
        if (response.getStatus() == 200) {
            activityCareerGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(response.getObj().getFinanceGrade()));
        }
    }

    /**
     * Dismisses the loading dialog first, so it closes on both success and failure. On status 200
     * it fills the three stats: libertyCount 3 is shown as "3次" and a net asset of 1200 as
     * "￥1200". On any other status it toasts the server message.
     */
    @Override
    public void gameCareerStat(BaseResponse<GameCareerStatResponse> response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            activityCareerFinancialFreedomCount.setText(response.getObj().getLibertyCount() + "次");
            activityCareerNetAsset.setText("￥" + response.getObj().getAmassNetAsset());
            activityCareerWinRate.setText(response.getObj().getWinRate());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void gameCareerDetails(BaseResponse<GameCareerDetailsResponse> response) {

    }

    /**
     * Both list callbacks write into the same field and the same adapter, so the list shows
     * whichever response arrived last. The isClean flag passed here is the value it had when the
     * adapter call runs.
     */
    @Override
    public void gameCareerList(BaseResponse<GameCareerListResponse> response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            gameCareerListResponse = response.getObj();
            // A null body, null rows or an empty page rolls pageNum back by one, so an empty page
            // does not advance it. For example, a load-more that moved pageNum from 2 to 3 and got
            // nothing back leaves pageNum at 2. After a first-page request that comes back empty,
            // it becomes 0.
            if (gameCareerListResponse == null || gameCareerListResponse.getRows() == null || gameCareerListResponse.getRows().size() == 0) {
                pageNum -= 1;
            }
            // A null body is turned into an empty list so the adapter is still called with the
            // clean flag. When the body is present, its rows are passed as they are, even if null.
            careerAdapter.add(gameCareerListResponse != null ? gameCareerListResponse.getRows() : new ArrayList<>(), isClean);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Mode 0 counterpart of gameCareerStat. It dismisses the dialog, fills the same three stat
     * views in the same format on status 200, and otherwise shows the server message.
     */
    @Override
    public void soleCareerStat(BaseResponse<GameCareerStatResponse> response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            activityCareerFinancialFreedomCount.setText(response.getObj().getLibertyCount() + "次");
            activityCareerNetAsset.setText("￥" + response.getObj().getAmassNetAsset());
            activityCareerWinRate.setText(response.getObj().getWinRate());
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Mode 0 counterpart of gameCareerList. It uses solePageNum and soleIsClean, overwrites the
     * same shared response field and feeds the same adapter.
     */
    @Override
    public void soleCareerList(BaseResponse<GameCareerListResponse> response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            gameCareerListResponse = response.getObj();
            // The rollback rule is the same as in gameCareerList: an empty page or missing rows
            // lower solePageNum by one. For example, a load-more for page 4 that returns nothing
            // leaves solePageNum at 3 for the next attempt.
            if (gameCareerListResponse == null || gameCareerListResponse.getRows() == null || gameCareerListResponse.getRows().size() == 0) {
                solePageNum -= 1;
            }
            careerAdapter.add(gameCareerListResponse != null ? gameCareerListResponse.getRows() : new ArrayList<>(), soleIsClean);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void soleCareerDetails(BaseResponse<GameCareerDetailsResponse> response) {

    }
}
