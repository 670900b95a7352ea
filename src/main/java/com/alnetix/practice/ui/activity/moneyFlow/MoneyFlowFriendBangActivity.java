/*
 * Shows a paged friend ranking: the first three rows of a fresh page fill a three-slot podium, and
 * the remaining rows go to a list adapter. Requests go out through FriendRankPresenter from
 * initData, pull-down refresh, onResume when MyApp.isAttention is set, and load-more. The refresh
 * paths and load-more set pageNum and isClean before calling, while initData relies on their
 * starting values. The presenter answers through gameFriendRank, which reads isClean to choose
 * between rebuilding the podium and appending rows. dataList keeps the untrimmed fresh page so
 * that podium taps in onClick can open AchievementActivity for the matching user.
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
import com.alnetix.practice.service.entity.moneyFlow.FriendRankResponse;
import com.alnetix.practice.service.presenter.moneyFlow.FriendRankPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.FriendRankView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.adapter.moneyFlow.MoneyFlowHYBAdapter;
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

public class MoneyFlowFriendBangActivity extends MyBaseActivity<FriendRankPresenter> implements FriendRankView, View.OnClickListener {

    @BindView(R.id.activity_money_flow_zhou_bang_back)
    LinearLayout activityMoneyFlowZhouBangBack;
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
    @BindView(R.id.activity_money_flow_zhou_bang_oen_count)
    TextView activityMoneyFlowZhouBangOenCount;
    @BindView(R.id.activity_money_flow_zhou_bang_one_have)
    LinearLayout activityMoneyFlowZhouBangOneHave;
    @BindView(R.id.activity_money_flow_zhou_bang_one_no)
    LinearLayout activityMoneyFlowZhouBangOneNo;
    @BindView(R.id.activity_money_flow_zhou_bang_wrap)
    RecyclerView activityMoneyFlowZhouBangWrap;
    @BindView(R.id.activity_money_flow_zhou_bang_smart)
    SmartRefreshLayout activityMoneyFlowZhouBangSmart;
    @BindView(R.id.activity_money_flow_friend_bang)
    LinearLayout activityMoneyFlowFriendBang;
    @BindView(R.id.activity_money_flow_zhou_bang_three)
    LinearLayout activityMoneyFlowZhouBangThree;
    @BindView(R.id.activity_money_flow_zhou_bang_two)
    LinearLayout activityMoneyFlowZhouBangTwo;
    @BindView(R.id.activity_money_flow_zhou_bang_one)
    RelativeLayout activityMoneyFlowZhouBangOne;

    /**
     * Page number sent with each request. It starts at 1 and is set back to 1 by refresh and
     * onResume. It grows by one per load-more and drops by one when a load-more response has null
     * rows.
     */
    private int pageNum = 1;
    /**
     * True when the next response should rebuild the podium and replace the list, false when it
     * should be appended. Whichever request went out last decides how gameFriendRank treats the
     * response it gets.
     */
    private boolean isClean = true;
    /**
     * Rows requested per page; every call sends the same value.
     */
    private int pageSize = 10;
    /**
     * Rows of the latest response. gameFriendRank reassigns it each time and, on a fresh page,
     * trims the podium rows off before handing it to the adapter. The adapter is built with the
     * initial empty instance.
     */
    List<FriendRankResponse.RowsBean> list = new ArrayList<>();
    /**
     * The untrimmed rows of the last fresh page, from which onClick reads indexes 0 to 2. It stays
     * empty until the first successful fresh response, so podium taps do nothing before then.
     */
    List<FriendRankResponse.RowsBean> dataList = new ArrayList<>();
    MoneyFlowHYBAdapter moneyFlowHYBAdapter;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_friend_bang;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_friend_bang;
    }

    /**
     * The presenter is given this activity as its view, so its results come back through
     * gameFriendRank.
     */
    @Override
    protected FriendRankPresenter createPresenter() {
        return new FriendRankPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    /**
     * First fetch: pageNum and isClean still hold their starting values, 1 and true, so the
     * response fills the podium.
     */
    @Override
    public void initData() {
        presenter.gameFriendRank(user.getToken(), pageNum, pageSize);
    }

    /**
     * Wires the back button and the three podium slots to onClick and sets up the vertical list
     * with its adapter. It also attaches refresh and load-more handlers that reset or advance the
     * paging state before each request.
     */
    @Override
    public void initView() {
        activityMoneyFlowZhouBangBack.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityMoneyFlowZhouBangWrap.setLayoutManager(linearLayoutManager);
        activityMoneyFlowZhouBangWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        moneyFlowHYBAdapter = new MoneyFlowHYBAdapter(MoneyFlowFriendBangActivity.this, list, user.getId());
        activityMoneyFlowZhouBangWrap.setAdapter(moneyFlowHYBAdapter);
        activityMoneyFlowZhouBangWrap.scrollToPosition(0);
        activityMoneyFlowZhouBangSmart.setEnableRefresh(true);
        activityMoneyFlowZhouBangSmart.setEnableAutoLoadMore(true);
        //下拉刷新监听
        activityMoneyFlowZhouBangSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down starts over at page 1 and marks the response as a fresh page, so the
                // podium is rebuilt.
                pageNum = 1;
                isClean = true;
                presenter.gameFriendRank(user.getToken(), pageNum, pageSize);
                // The refresh indicator is closed as soon as the request is sent; it does not wait
                // for gameFriendRank.
                refreshlayout.finishRefresh();
            }
        });
        //上拉加载监听
        activityMoneyFlowZhouBangSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page, e.g. 2 after the first load. Setting isClean to false
                // makes gameFriendRank append the rows instead of touching the podium.
                pageNum++;
                isClean = false;
                presenter.gameFriendRank(user.getToken(), pageNum, pageSize);
                refreshlayout.finishLoadMore();
            }
        });
        // All three podium containers route taps to onClick, which tells them apart by view id.
        activityMoneyFlowZhouBangOne.setOnClickListener(this);
        activityMoneyFlowZhouBangTwo.setOnClickListener(this);
        activityMoneyFlowZhouBangThree.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the app-wide MyApp.isAttention flag is set, returning to this screen reloads from
        // page 1 exactly like a pull-down refresh.
        if (MyApp.isAttention) {
            pageNum = 1;
            isClean = true;
            presenter.gameFriendRank(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void gameFriendRank(BaseResponse<FriendRankResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            list = baseResponse.getObj().getRows();
            if (list == null) {
                // A load-more that returns null rows gives back the page it used, so pageNum 3
                // drops to 2 and the next load-more asks for page 3 again. An empty but non-null
                // row list keeps the advanced number.
                if (!isClean) {
                    pageNum--;
                }
                // Null rows are treated as an empty page so the code below needs no null checks.
                list = new ArrayList<>();
            }
            if (isClean) {
                dataList = list;
                // Every slot is first reset to its empty state. A slot filled by an earlier page
                // therefore keeps no stale data when the new page has fewer than three rows.
                activityMoneyFlowZhouBangOneHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangOneNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangTwoHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangTwoNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangThreeHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangThreeNo.setVisibility(View.VISIBLE);
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Indexes 0, 1 and 2 map to slots one, two and three, and no other row
                        // touches the podium. A slot with no matching row shows its empty state.
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            // The avatar is loaded only for a non-empty URL; otherwise the icon
                            // keeps whatever it showed before.
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            }
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            // GradeUtil maps the row's finance grade to the drawable shown next to
                            // the name.
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            // The row's liberty count is appended after a fixed label text.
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
                            activityMoneyFlowZhouBangThreeCount.setText("财务自由次数 " +list.get(i).getLibertyCount());
                        }
                    }
                    // Math.min keeps short pages valid. With 2 rows the range is 2 to 2, an empty
                    // list; with 10 rows the adapter gets the last 7.
                    list = list.subList(Math.min(3, list.size()), list.size()); // 从list中去掉前3个元素
                }
                // On a fresh page the adapter gets only the rows after the podium, with true. On
                // later pages every row goes to it with false, since the podium only shows the
                // first page's top three.
                moneyFlowHYBAdapter.add(list, true);
            } else {
                moneyFlowHYBAdapter.add(list, false);
            }
        } else {
            ToastUtils.showShortToast(MoneyFlowFriendBangActivity.this, baseResponse.getMsg());
        }
    }

    /**
     * Back closes the screen, and each podium slot opens AchievementActivity for the row at its
     * index in dataList.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.activity_money_flow_zhou_bang_back:
                finishActivity();
                break;
            case R.id.activity_money_flow_zhou_bang_one:
                // The size guard ignores taps on an empty slot; with 2 rows, for example, a tap on
                // slot three does nothing.
                if (dataList.size() > 0) {
                    intent = new Intent(MoneyFlowFriendBangActivity.this, AchievementActivity.class);
                    // The id extra is added only when the row belongs to another user, so for the
                    // current user's own row the intent carries no id.
                    if (!user.getId().equals(dataList.get(0).getUserId())) {
                        intent.putExtra("id", dataList.get(0).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_two:
                if (dataList.size() > 1) {
                    intent = new Intent(MoneyFlowFriendBangActivity.this, AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(1).getUserId())) {
                        intent.putExtra("id", dataList.get(1).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_three:
                if (dataList.size() > 2) {
                    intent = new Intent(MoneyFlowFriendBangActivity.this, AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(2).getUserId())) {
                        intent.putExtra("id", dataList.get(2).getUserId());
                    }
                    startActivity(intent);
                }
                break;
        }
    }
}
