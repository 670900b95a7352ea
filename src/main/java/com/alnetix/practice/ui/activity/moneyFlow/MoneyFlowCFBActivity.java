/*
 * Shows a wealth ranking page. The first page of each reply fills three fixed header slots with
 * its top three rows, and the remaining rows and later pages go into a RecyclerView list.
 * initData, pull-to-refresh, and onResume (when MyApp.isAttention is set) all request page 1
 * through the presenter, and gameFinanceRank receives each reply. pageNum and isClean carry the
 * paging mode from the request to its reply. likePosition carries the tapped row from a follow
 * click to attention or attentionCancel.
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
import com.alnetix.practice.service.entity.moneyFlow.FinanceRankResponse;
import com.alnetix.practice.service.presenter.moneyFlow.FinanceRankPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.FinanceRankView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.adapter.moneyFlow.MoneyFlowCFBAdapter;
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
 * Acts as its own click listener and as the FinanceRankView the presenter reports back to, so
 * presenter results arrive through the overridden callbacks below.
 */
public class MoneyFlowCFBActivity extends MyBaseActivity<FinanceRankPresenter> implements View.OnClickListener, FinanceRankView {

    /*
     * 界面组件
     * */
    @BindView(R.id.activity_money_flow_zhou_bang_back)
    LinearLayout activityMoneyFlowZhouBangBack;
    @BindView(R.id.activity_money_flow_zhou_bang_one_icon)
    AvatarImageView activityMoneyFlowZhouBangOneIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_one_name)
    TextView activityMoneyFlowZhouBangOneName;
    @BindView(R.id.activity_money_flow_zhou_bang_oen_count)
    TextView activityMoneyFlowZhouBangOenCount;
    @BindView(R.id.activity_money_flow_zhou_bang_wrap)
    RecyclerView activityMoneyFlowZhouBangWrap;
    @BindView(R.id.activity_money_flow_zhou_bang_smart)
    SmartRefreshLayout activityMoneyFlowZhouBangSmart;
    @BindView(R.id.activity_money_flow_zhou_bang_two_icon)
    AvatarImageView activityMoneyFlowZhouBangTwoIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_two_name)
    TextView activityMoneyFlowZhouBangTwoName;
    @BindView(R.id.activity_money_flow_zhou_bang_two_count)
    TextView activityMoneyFlowZhouBangTwoCount;
    @BindView(R.id.activity_money_flow_zhou_bang_three_icon)
    AvatarImageView activityMoneyFlowZhouBangThreeIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_three_name)
    TextView activityMoneyFlowZhouBangThreeName;
    @BindView(R.id.activity_money_flow_zhou_bang_three_count)
    TextView activityMoneyFlowZhouBangThreeCount;
    @BindView(R.id.activity_money_flow_zhou_bang_three_grade)
    ImageView activityMoneyFlowZhouBangThreeGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_two_grade)
    ImageView activityMoneyFlowZhouBangTwoGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_one_grade)
    ImageView activityMoneyFlowZhouBangOneGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_one)
    RelativeLayout activityMoneyFlowZhouBangOne;
    @BindView(R.id.activity_money_flow_zhou_bang_two)
    LinearLayout activityMoneyFlowZhouBangTwo;
    @BindView(R.id.activity_money_flow_zhou_bang_three)
    LinearLayout activityMoneyFlowZhouBangThree;
    /**
     * For each of the three slots, gameFinanceRank shows the Have layout and hides the No layout
     * when the slot has a row, and does the opposite when it has none.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_one_have)
    LinearLayout activityMoneyFlowZhouBangOneHave;
    @BindView(R.id.activity_money_flow_zhou_bang_one_no)
    LinearLayout activityMoneyFlowZhouBangOneNo;
    @BindView(R.id.activity_money_flow_zhou_bang_two_have)
    LinearLayout activityMoneyFlowZhouBangTwoHave;
    @BindView(R.id.activity_money_flow_zhou_bang_two_no)
    LinearLayout activityMoneyFlowZhouBangTwoNo;
    @BindView(R.id.activity_money_flow_zhou_bang_three_have)
    LinearLayout activityMoneyFlowZhouBangThreeHave;
    @BindView(R.id.activity_money_flow_zhou_bang_three_no)
    LinearLayout activityMoneyFlowZhouBangThreeNo;

    /*
     * 变量
     * */
    // 分页
    private int pageNum = 1;
    /**
     * true means the next reply is page 1 and rebuilds the header and list; false means it is a
     * load-more page to append. pageNum starts at 1.
     */
    private boolean isClean = true;
    /**
     * Ten rows per request, so page 1 yields at most three header rows and seven list rows.
     */
    private int pageSize = 10;

    // 要展示的集合
    List<FinanceRankResponse.RowsBean> list = new ArrayList<>();
    /**
     * Keeps the whole page-1 reply, top three included, so onClick can read indexes 0-2. The list
     * field is cut to the rows after the third.
     */
    List<FinanceRankResponse.RowsBean> dataList = new ArrayList<>();

    /*
     * 适配器
     * */
    private MoneyFlowCFBAdapter moneyFlowCFBAdapter;

    /**
     * Passes this activity as the view, which is why presenter results come back through
     * gameFinanceRank, attention and attentionCancel.
     */
    @Override
    protected FinanceRankPresenter createPresenter() {
        return new FinanceRankPresenter(this);
    }

    /*
     * 获取界面id
     * */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_c_f_b;
    }

    /*
     * 获取activity
     * */
    @Override
    protected Activity getActivity() {
        return MoneyFlowCFBActivity.this;
    }

    /*
     * 获取根布局id
     * */
    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_c_f_b;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    /**
     * The first request uses the field defaults pageNum 1 and isClean true, so its reply takes the
     * header-filling path.
     */
    @Override
    public void initData() {
        // 获取财富榜
        presenter.gameFinanceRank(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void initView() {
        //关闭
        activityMoneyFlowZhouBangBack.setOnClickListener(this);
        //列表展示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        activityMoneyFlowZhouBangWrap.setLayoutManager(linearLayoutManager);
        //设置列表间距
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(1, 0, false, false);
        activityMoneyFlowZhouBangWrap.addItemDecoration(spaceItemDecoration);
        // gameFinanceRank later reassigns the list field instead of changing this object, and it
        // hands rows to the adapter through add.
        moneyFlowCFBAdapter = new MoneyFlowCFBAdapter(this, list, user.getId());
        activityMoneyFlowZhouBangWrap.setAdapter(moneyFlowCFBAdapter);
        //下拉刷新设置
        activityMoneyFlowZhouBangWrap.scrollToPosition(0);
        activityMoneyFlowZhouBangSmart.setEnableRefresh(true);
        activityMoneyFlowZhouBangSmart.setEnableAutoLoadMore(true);
        activityMoneyFlowZhouBangSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 with isClean true makes the reply rebuild the header and
                // replace the list.
                pageNum = 1;
                isClean = true;
                presenter.gameFinanceRank(user.getToken(), pageNum, pageSize);
                refreshlayout.finishRefresh();
            }
        });
        activityMoneyFlowZhouBangSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. If the reply's rows are null, gameFinanceRank
                // steps it back. For example, page 2 returning null leaves pageNum at 1, so the
                // next load-more asks for page 2 again.
                pageNum++;
                isClean = false;
                presenter.gameFinanceRank(user.getToken(), pageNum, pageSize);
                refreshlayout.finishLoadMore();
            }
        });
        //列表关注事件回调
        moneyFlowCFBAdapter.setOnLikeClickListener(new MoneyFlowCFBAdapter.OnLikeOnClickListener() {
            @Override
            public void onCheckClick(FinanceRankResponse.RowsBean item, int position, int isLike) {
                // Saved so the asynchronous attention or attentionCancel reply knows which adapter
                // row to update.
                likePosition = position;
                // isLike is the state the row should move to. A value of 0 leads to
                // attentionCancel and setLike(position, 0). Any other value leads to attention and
                // setLike(position, 1).
                if (isLike == 0) {
                    presenter.attentionCancel(user.getToken(), item.getUserId());
                } else {
                    presenter.attention(user.getToken(), item.getUserId());
                }
            }
        });
        //前三名点击事件
        activityMoneyFlowZhouBangOne.setOnClickListener(this);
        activityMoneyFlowZhouBangTwo.setOnClickListener(this);
        activityMoneyFlowZhouBangThree.setOnClickListener(this);
    }

    /*
     * 点击事件
     * */
    @Override
    public void onClick(View view) {
        // Each header slot checks that dataList has a row at its index, so tapping a slot with no
        // row does nothing.
        switch (view.getId()) {
            case R.id.activity_money_flow_zhou_bang_back:
                finishActivity();
                break;
            case R.id.activity_money_flow_zhou_bang_one:
                if (dataList.size() > 0) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    // The "id" extra is added only for another user's row. Tapping your own row
                    // starts AchievementActivity without it.
                    if (!user.getId().equals(dataList.get(0).getUserId())) {
                        intent.putExtra("id", dataList.get(0).getUserId());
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
            case R.id.activity_money_flow_zhou_bang_three:
                if (dataList.size() > 2) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(2).getUserId())) {
                        intent.putExtra("id", dataList.get(2).getUserId());
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Starts at -1 until the first follow tap in the list sets it.
     */
    private int likePosition = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // attention and attentionCancel set this flag after a success, so returning to this page
        // reloads page 1 to show the new follow state.
        if (MyApp.isAttention) {
            pageNum = 1;
            isClean = true;
            presenter.gameFinanceRank(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void gameFinanceRank(BaseResponse<FinanceRankResponse> response) {
        // A non-200 status shows the server message and changes neither the header nor the list.
        if (response.getStatus() == 200) {
            list = response.getObj().getRows();
            // Null rows count as an empty page. An empty but non-null list does not step pageNum
            // back.
            if (list == null) {
                if (!isClean) {
                    pageNum--;
                }
                list = new ArrayList<>();
            }
            //判断是否是上拉加载，是的话不清空list
            if (isClean) {
                // dataList is assigned before the list is cut, so it still holds the top three at
                // indexes 0-2.
                dataList = list;
                // Every slot is reset to empty first, so a refresh with fewer rows than before
                // does not leave stale entries in the header.
                activityMoneyFlowZhouBangOneHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangOneNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangTwoHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangTwoNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangThreeHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangThreeNo.setVisibility(View.VISIBLE);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Only indexes 0-2 match a branch. A slot with no row stays in the empty
                        // state set above, so a two-row reply shows slot three as empty.
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            // An empty face URL skips loading, and the icon view is left as it
                            // was.
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            }
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            // The grade icon is the resource GradeUtil returns for the row's
                            // grade. The count text puts a label and currency sign before the
                            // amount.
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangOenCount.setText("财富 ¥" + list.get(i).getAmassNetAsset());
                        } else if (i == 1) {
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            }
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoCount.setText("财富 ¥" + list.get(i).getAmassNetAsset());
                        } else if (i == 2) {
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            }
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeCount.setText("财富 ¥" + list.get(i).getAmassNetAsset());
                        }
                    }
                    // 前三名单独展示，列表只显示其余部分
                    list = list.subList(Math.min(3, list.size()), list.size());
                }
                // For 10 rows, subList(3, 10) sends seven rows to the adapter. For 2 rows,
                // subList(2, 2) sends none. The refresh path passes true here, and the load-more
                // path below passes false.
                moneyFlowCFBAdapter.add(list, true);
            } else {
                // Load-more pages are appended uncut, because only page 1 supplies the header
                // rows.
                moneyFlowCFBAdapter.add(list, false);
            }
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }

    }

    @Override
    public void attention(BaseResponse response) {
        // Sets the shared flag that makes onResume reload, then marks the row at likePosition as
        // followed with state 1.
        if (response.getStatus() == 200) {
            MyApp.isAttention = true;
            ToastUtils.showShortToast(MoneyFlowCFBActivity.this, "关注成功");
            moneyFlowCFBAdapter.setLike(likePosition, 1);
        } else {
            ToastUtils.showShortToast(MoneyFlowCFBActivity.this, "关注失败");
        }
    }

    @Override
    public void attentionCancel(BaseResponse response) {
        // Same as attention, but sets the row at likePosition to state 0.
        if (response.getStatus() == 200) {
            MyApp.isAttention = true;
            ToastUtils.showShortToast(MoneyFlowCFBActivity.this, "取消关注成功");
            moneyFlowCFBAdapter.setLike(likePosition, 0);
        } else {
            ToastUtils.showShortToast(MoneyFlowCFBActivity.this, "取消关注失败");
        }
    }
}
