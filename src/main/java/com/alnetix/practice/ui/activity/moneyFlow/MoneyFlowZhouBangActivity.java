/*
 * Shows a paged weekly ranking. The presenter fetches pages of rows with the user's token.
 * gameWeekRank puts the first three rows of page one into three fixed header slots and hands the
 * rest, plus every later page, to the RecyclerView adapter. Pull-to-refresh, and onResume when
 * MyApp.isAttention is set, restart at page one, while load-more advances pageNum; isClean tells
 * the response handler whether incoming rows start a new list or extend it. Follow taps in the
 * adapter go through the presenter, whose callbacks update the tapped row via likePosition, and
 * tapping a header slot opens AchievementActivity for that ranked user.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Intent;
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
import com.alnetix.practice.service.entity.moneyFlow.WeekRankResponse;
import com.alnetix.practice.service.presenter.moneyFlow.WeekRankPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.WeekRankView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.adapter.moneyFlow.MoneyFlowZhouBangAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 周榜
 */
public class MoneyFlowZhouBangActivity extends MyBaseActivity<WeekRankPresenter> implements View.OnClickListener, WeekRankView {

    @BindView(R.id.activity_money_flow_zhou_bang_back)
    LinearLayout activityMoneyFlowZhouBangBack;

    /**
     * Each header slot has an icon, name, grade image and count, plus a "have" container shown
     * when the slot has a row and a "no" container shown when it is empty; this group is the third
     * place.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_three_icon)
    AvatarImageView activityMoneyFlowZhouBangThreeIcon;


    @BindView(R.id.activity_money_flow_zhou_bang_three_name)
    TextView activityMoneyFlowZhouBangThreeName;

    @BindView(R.id.activity_money_flow_zhou_bang_three_grade)
    ImageView activityMoneyFlowZhouBangThreeGrade;


    @BindView(R.id.activity_money_flow_zhou_bang_three_count)
    TextView activityMoneyFlowZhouBangThreeCount;

    @BindView(R.id.activity_money_flow_zhou_bang_three_have)
    LinearLayout activityMoneyFlowZhouBangThreeHave;

    @BindView(R.id.activity_money_flow_zhou_bang_three_no)
    LinearLayout activityMoneyFlowZhouBangThreeNo;

    @BindView(R.id.activity_money_flow_zhou_bang_two_icon)
    AvatarImageView activityMoneyFlowZhouBangTwoIcon;


    @BindView(R.id.activity_money_flow_zhou_bang_two_name)
    TextView activityMoneyFlowZhouBangTwoName;

    @BindView(R.id.activity_money_flow_zhou_bang_two_grade)
    ImageView activityMoneyFlowZhouBangTwoGrade;


    @BindView(R.id.activity_money_flow_zhou_bang_two_count)
    TextView activityMoneyFlowZhouBangTwoCount;

    @BindView(R.id.activity_money_flow_zhou_bang_two_have)
    LinearLayout activityMoneyFlowZhouBangTwoHave;

    @BindView(R.id.activity_money_flow_zhou_bang_two_no)
    LinearLayout activityMoneyFlowZhouBangTwoNo;


    @BindView(R.id.activity_money_flow_zhou_bang_one_icon)
    AvatarImageView activityMoneyFlowZhouBangOneIcon;


    @BindView(R.id.activity_money_flow_zhou_bang_one_name)
    TextView activityMoneyFlowZhouBangOneName;

    @BindView(R.id.activity_money_flow_zhou_bang_one_grade)
    ImageView activityMoneyFlowZhouBangOneGrade;


    /**
     * Count text for first place, filled with a fixed prefix followed by getLibertyCount().
     */
    @BindView(R.id.activity_money_flow_zhou_bang_oen_count)
    TextView activityMoneyFlowZhouBangOenCount;

    @BindView(R.id.activity_money_flow_zhou_bang_one_have)
    LinearLayout activityMoneyFlowZhouBangOneHave;

    @BindView(R.id.activity_money_flow_zhou_bang_one_no)
    LinearLayout activityMoneyFlowZhouBangOneNo;

    /**
     * Holds every ranked row after the first three of page one, plus all rows of later pages.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_wrap)
    RecyclerView activityMoneyFlowZhouBangWrap;

    @BindView(R.id.activity_money_flow_zhou_bang_smart)
    SmartRefreshLayout activityMoneyFlowZhouBangSmart;
    /**
     * Root view, also returned by getRootId.
     */
    @BindView(R.id.activity_money_flow_zhou_bang)
    LinearLayout activityMoneyFlowZhouBang;
    /**
     * Clickable containers of the three header slots; onClick maps them to dataList indexes 2, 1
     * and 0.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_three)
    LinearLayout activityMoneyFlowZhouBangThree;
    @BindView(R.id.activity_money_flow_zhou_bang_two)
    LinearLayout activityMoneyFlowZhouBangTwo;
    @BindView(R.id.activity_money_flow_zhou_bang_one)
    RelativeLayout activityMoneyFlowZhouBangOne;
    private MoneyFlowZhouBangAdapter moneyFlowZhouBangAdapter;
    /**
     * Page number of the last requested page, starting at 1; refresh and onResume reset it,
     * load-more increments it.
     */
    private int pageNum = 1;
    /**
     * True while the next response is to be treated as page one; load-more is ignored while it is
     * true, so no page two is asked for before page one has arrived.
     */
    private boolean isClean = true;
    private int pageSize = 10;
    /**
     * Adapter position of the last follow or unfollow tap, read by the attention callbacks; with
     * several taps pending, each response applies to the most recent position.
     */
    private int likePosition = -1;
    @Override
    public void initData() {
        // First request is page one with a page size of 10, the same as pageSize; isClean starts
        // true, so the response fills the header.
        presenter.gameWeekRank(user.getToken(), pageNum, 10);
    }


    /**
     * Initial list handed to the adapter; gameWeekRank later reassigns this field to the rows of
     * each response.
     */
    List<WeekRankResponse.RowsBean> list = new ArrayList<>();
    /**
     * Full first page, top three included, kept for the header clicks in onClick; only a page-one
     * response replaces it.
     */
    List<WeekRankResponse.RowsBean> dataList = new ArrayList<>();

    @Override
    public void initView() {
        activityMoneyFlowZhouBangBack.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        activityMoneyFlowZhouBangWrap.setLayoutManager(linearLayoutManager);
        //添加空白的 ItemDecoration
        activityMoneyFlowZhouBangWrap.addItemDecoration(new SpaceItemDecoration(1,
                0, false, false));
        // The current user's id is passed in alongside the rows.
        moneyFlowZhouBangAdapter = new MoneyFlowZhouBangAdapter(this, list, user.getId());
        activityMoneyFlowZhouBangWrap.setAdapter(moneyFlowZhouBangAdapter);
        activityMoneyFlowZhouBangWrap.scrollToPosition(0);


        activityMoneyFlowZhouBangSmart.setEnableRefresh(true);
        // Auto load-more fires onLoadMore when the list is scrolled to its end.
        activityMoneyFlowZhouBangSmart.setEnableAutoLoadMore(true);
        activityMoneyFlowZhouBangSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.gameWeekRank(user.getToken(), pageNum, pageSize);
                // The refresh indicator closes right after the request is sent, without waiting
                // for the response.
                refreshlayout.finishRefresh();
            }
        });

        activityMoneyFlowZhouBangSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A page-one request is still pending (or none has come back yet), so the
                // load-more is closed without asking for another page.
                if (isClean) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // Advance to the next page; the response handler appends its rows, or steps
                // pageNum back if the rows come back null.
                pageNum++;
                isClean = false;
                presenter.gameWeekRank(user.getToken(), pageNum, pageSize);
                refreshlayout.finishLoadMore();
            }


        });


        moneyFlowZhouBangAdapter.setOnLikeClickListener(new MoneyFlowZhouBangAdapter.OnLikeOnClickListener() {
            @Override
            public void onCheckClick(WeekRankResponse.RowsBean rowsBean, int position, int isAttention) {
                // Saved so attention or attentionCancel can update this row once the server
                // answers.
                likePosition = position;
                if (isAttention == 0) {
                    // 取消关注
                    presenter.attentionCancel(user.getToken(), rowsBean.getUserId());
                } else {
                    // 关注
                    presenter.attention(user.getToken(), rowsBean.getUserId());
                }
            }
        });


        activityMoneyFlowZhouBangThree.setOnClickListener(this);
        activityMoneyFlowZhouBangTwo.setOnClickListener(this);
        activityMoneyFlowZhouBangOne.setOnClickListener(this);
    }


    @Override
    protected WeekRankPresenter createPresenter() {
        return new WeekRankPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_zhou_bang;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_zhou_bang;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    /**
     * Reloads page one when MyApp.isAttention is set; the attention callbacks set that flag after
     * a successful follow or unfollow.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (MyApp.isAttention) {
            pageNum = 1;
            isClean = true;
            presenter.gameWeekRank(user.getToken(), pageNum, pageSize);
        }

    }


    /**
     * Back finishes the screen; each header slot opens AchievementActivity only if dataList has a
     * row at its index.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_money_flow_zhou_bang_back:
                finishActivity();
                break;
            case R.id.activity_money_flow_zhou_bang_one:
                if (dataList.size() > 0) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    // When the ranked row is the current user, no "id" extra is put, so
                    // AchievementActivity is started without one.
                    if (!user.getId().equals(dataList.get(0).getUserId())) {
                        intent.putExtra("id", dataList.get(0).getUserId());
                    }
                    startActivity(intent);
                }
                break;

            case R.id.activity_money_flow_zhou_bang_three:
                // Third place needs at least three rows: with two rows, index 2 does not exist and
                // the tap does nothing.
                if (dataList.size() > 2) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(2).getUserId())) {
                        intent.putExtra("id", dataList.get(2).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_two:

                if (dataList.size() > 1) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(1).getUserId())) {
                        intent.putExtra("id", dataList.get(1).getUserId());
                    }
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void gameWeekRank(BaseResponse<WeekRankResponse> baseResponse) {
        // Read and clear isClean first, so this response is classed as page one or a later page by
        // the request that preceded it; this happens even when the status is not 200.
        boolean firstPage = isClean;
        isClean = false;
        if (baseResponse.getStatus() == 200) {
            list = baseResponse.getObj().getRows();
            // A null rows value on a load-more page moves pageNum back one, so the next load-more
            // asks for the same page again; on a first page it counts as no rows.
            if (list == null) {
                if (!firstPage) {
                    pageNum--;
                }
                list = new ArrayList<>();
            }
            // For page one, all three header slots are first reset to their empty state, then
            // filled for as many rows as exist, so an earlier ranking never lingers in a slot.
            if (firstPage) {
                dataList = list;
                activityMoneyFlowZhouBangOneHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangOneNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangTwoHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangTwoNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangThreeHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangThreeNo.setVisibility(View.VISIBLE);
                // Rows 0, 1 and 2 go to first, second and third place; rows from index 3 are
                // skipped by the loop.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            }
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangOenCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                        } else if (i == 1) {
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            }
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                        } else if (i == 2) {
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            }
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                        }

                    }
                    // the top three are shown in the header, the rest go to the list
                    list = list.subList(Math.min(3, list.size()), list.size());
                }


                // The second argument is true for page one and false for later pages.
                moneyFlowZhouBangAdapter.add(list, true);
            } else {
                moneyFlowZhouBangAdapter.add(list, false);
            }
        } else {
            // Non-200 status shows the server message; the page counter and the adapter are left
            // as they are.
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void attention(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Flag read by onResume to reload page one when this screen is resumed.
            MyApp.isAttention = true;
            ToastUtils.showShortToast(this, "关注成功");
            // Marks the row at likePosition as followed (1); attentionCancel sets it back to 0.
            moneyFlowZhouBangAdapter.setLike(likePosition, 1);
        } else {
            ToastUtils.showShortToast(this, "关注失败");
        }
    }

    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            MyApp.isAttention = true;
            ToastUtils.showShortToast(this, "取消关注成功");
            moneyFlowZhouBangAdapter.setLike(likePosition, 0);
        } else {
            ToastUtils.showShortToast(this, "取消关注失败");
        }
    }

}
