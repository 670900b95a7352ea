/*
 * Shows one page of a leaderboard (the top three entries on a podium, the rest in a list) plus a
 * summary row for the signed-in user. The data comes from SoleRankingPresenter, picked by the type
 * argument. Loading is lazy: initView and setUserVisibleHint both call isCanLoadData, which
 * schedules initData 500 ms later only once the view exists and the page is visible. The presenter
 * first returns the ranking to getSoleRank or getMultiRank, which then asks for the user's own
 * entry. getSoleRankMyInfo or getMultiRankMyInfo fills the summary row and sets isLoad so the page
 * is not fetched again.
 */
package com.alnetix.practice.ui.fragment.moneyFlow;

import android.content.Intent;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.DanrenRangkingResponse;
import com.alnetix.practice.service.presenter.moneyFlow.SoleRankingPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.SoleRankingView;
import com.alnetix.practice.ui.activity.moneyFlow.AchievementActivity;
import com.alnetix.practice.ui.adapter.moneyFlow.MultiRankAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MoneyFlowRankingMoreFragmentFragment extends BaseFragment<SoleRankingPresenter> implements SoleRankingView {
    /**
     * Bundle keys for the two factory arguments; initView reads them back with a default of 0 when
     * they are absent.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The views bound below make up the three podium slots (one, two, three), the RecyclerView for
     * the remaining entries, and the signed-in user's summary row (the adapter_* ids). ButterKnife
     * binds them from the layout given by getLayoutId.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_oen_count)
    TextView activityMoneyFlowZhouBangOenCount;
    @BindView(R.id.activity_money_flow_zhou_bang_one)
    RelativeLayout activityMoneyFlowZhouBangOne;
    @BindView(R.id.activity_money_flow_zhou_bang_one_grade)
    ImageView activityMoneyFlowZhouBangOneGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_one_have)
    LinearLayout activityMoneyFlowZhouBangOneHave;
    @BindView(R.id.activity_money_flow_zhou_bang_one_icon)
    AvatarImageView activityMoneyFlowZhouBangOneIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_one_name)
    TextView activityMoneyFlowZhouBangOneName;
    @BindView(R.id.activity_money_flow_zhou_bang_one_no)
    LinearLayout activityMoneyFlowZhouBangOneNo;
    @BindView(R.id.activity_money_flow_zhou_bang_one_rate)
    TextView activityMoneyFlowZhouBangOneRate;
    @BindView(R.id.activity_money_flow_zhou_bang_one_year)
    TextView activityMoneyFlowZhouBangOneYear;
    @BindView(R.id.activity_money_flow_zhou_bang_three)
    LinearLayout activityMoneyFlowZhouBangThree;
    @BindView(R.id.activity_money_flow_zhou_bang_three_count)
    TextView activityMoneyFlowZhouBangThreeCount;
    @BindView(R.id.activity_money_flow_zhou_bang_three_grade)
    ImageView activityMoneyFlowZhouBangThreeGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_three_have)
    LinearLayout activityMoneyFlowZhouBangThreeHave;
    @BindView(R.id.activity_money_flow_zhou_bang_three_icon)
    AvatarImageView activityMoneyFlowZhouBangThreeIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_three_name)
    TextView activityMoneyFlowZhouBangThreeName;
    @BindView(R.id.activity_money_flow_zhou_bang_three_no)
    LinearLayout activityMoneyFlowZhouBangThreeNo;
    @BindView(R.id.activity_money_flow_zhou_bang_three_rate)
    TextView activityMoneyFlowZhouBangThreeRate;
    @BindView(R.id.activity_money_flow_zhou_bang_three_year)
    TextView activityMoneyFlowZhouBangThreeYear;
    @BindView(R.id.activity_money_flow_zhou_bang_two)
    LinearLayout activityMoneyFlowZhouBangTwo;
    @BindView(R.id.activity_money_flow_zhou_bang_two_count)
    TextView activityMoneyFlowZhouBangTwoCount;
    @BindView(R.id.activity_money_flow_zhou_bang_two_grade)
    ImageView activityMoneyFlowZhouBangTwoGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_two_have)
    LinearLayout activityMoneyFlowZhouBangTwoHave;
    @BindView(R.id.activity_money_flow_zhou_bang_two_icon)
    AvatarImageView activityMoneyFlowZhouBangTwoIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_two_name)
    TextView activityMoneyFlowZhouBangTwoName;
    @BindView(R.id.activity_money_flow_zhou_bang_two_no)
    LinearLayout activityMoneyFlowZhouBangTwoNo;
    @BindView(R.id.activity_money_flow_zhou_bang_two_rate)
    TextView activityMoneyFlowZhouBangTwoRate;
    @BindView(R.id.activity_money_flow_zhou_bang_two_year)
    TextView activityMoneyFlowZhouBangTwoYear;
    @BindView(R.id.activity_money_flow_zhou_bang_wrap)
    RecyclerView activityMoneyFlowZhouBangWrap;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_count)
    TextView adapterMoneyFlowZhouBangItemCount;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_grade)
    ImageView adapterMoneyFlowZhouBangItemGrade;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_icon)
    AvatarImageView adapterMoneyFlowZhouBangItemIcon;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_name)
    TextView adapterMoneyFlowZhouBangItemName;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_position)
    TextView adapterMoneyFlowZhouBangItemPosition;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_rate)
    TextView adapterMoneyFlowZhouBangItemRate;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_year)
    TextView adapterMoneyFlowZhouBangItemYear;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_year_text)
    TextView adapterMoneyFlowZhouBangItemYearText;
    @BindView(R.id.fragment_money_flow_ranking_remark)
    TextView fragmentMoneyFlowRankingRemark;
    @BindView(R.id.iv_money_flow_ranking_head)
    ImageView ivMoneyFlowRankingHead;
    @BindView(R.id.money_flow_ranking_oneself_img)
    ImageView moneyFlowRankingOneselfImg;
    /**
     * Page number sent with each ranking request; initData resets it to 1, and a successful
     * response with a null list decrements it.
     */
    private int pageNum = 1;
    /**
     * When true, the next ranking response replaces the podium and list. When false, it is
     * appended to the adapter. initData always sets it back to true.
     */
    private boolean isClean = true;
    private int pageSize = 10;
    private MultiRankAdapter multiRankAdapter;
    /**
     * Holds the latest response list. On a fresh load it is then narrowed to the entries after the
     * podium, which is what the adapter receives.
     */
    private List<DanrenRangkingResponse> list;
    /**
     * The full list from the latest fresh load, top three included. getMyRanking and the podium
     * click handler index into it, so it stays null until the first successful response.
     */
    private List<DanrenRangkingResponse> dataList;
    private DanrenRangkingResponse danrenRangkingResponse;
    /**
     * position is the zero-based argument; requests send position + 1. type selects the ranking: 0
     * uses the sole endpoints and images, any other value uses the multi ones.
     */
    private int position, type;

    /**
     * isInit marks that the bound views exist. isLoad marks that the user's own entry has arrived.
     * Together they keep the lazy load from running before the view is ready or running again once
     * done.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * Stores both values in the arguments Bundle rather than in fields, so they are read back in
     * initView after the fragment is created.
     */
    public static MoneyFlowRankingMoreFragmentFragment newInstance(int position, int type) {
        MoneyFlowRankingMoreFragmentFragment fragment = new MoneyFlowRankingMoreFragmentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, position);
        args.putInt(ARG_PARAM2, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_flow_ranking_more_fragment;
    }

    @Override
    protected SoleRankingPresenter createPresenter() {
        return new SoleRankingPresenter(this);
    }

    @Override
    public void initView(View view) {
        // With no arguments, position and type keep their field default of 0, which selects the
        // sole ranking for the first page.
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM1, 0);
            type = getArguments().getInt(ARG_PARAM2, 0);
        }
        fragmentMoneyFlowRankingRemark.setText("晋级和成就记录取自多人数据");
        // Only the decorative images differ between the two ranking types; the data request is
        // chosen separately in initData.
        if (type == 0) {
            ivMoneyFlowRankingHead.setImageResource(R.mipmap.money_flow_ranking_head_img_02);
            moneyFlowRankingOneselfImg.setImageResource(R.mipmap.money_flow_ranking_img_02);
            adapterMoneyFlowZhouBangItemPosition.setBackgroundResource(R.mipmap.money_flow_ranking_position_img_02);
        } else {
            ivMoneyFlowRankingHead.setImageResource(R.mipmap.money_flow_ranking_head_img);
            moneyFlowRankingOneselfImg.setImageResource(R.mipmap.money_flow_ranking_img_01);
            adapterMoneyFlowZhouBangItemPosition.setBackgroundResource(R.mipmap.money_flow_ranking_position_img_01);
        }
        // Returning false from canScrollVertically keeps the list from scrolling on its own; its
        // rows are laid out at full height instead.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        activityMoneyFlowZhouBangWrap.setLayoutManager(layoutManager);
        activityMoneyFlowZhouBangWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Starts with no data; setNewData fills it once the ranking arrives.
        multiRankAdapter = new MultiRankAdapter(null);
        activityMoneyFlowZhouBangWrap.setAdapter(multiRankAdapter);
        activityMoneyFlowZhouBangWrap.scrollToPosition(0);
        multiRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The double-click guard returns early, so a quick second tap does not start
                // AchievementActivity twice.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                DanrenRangkingResponse danrenRangkingResponse = (DanrenRangkingResponse) adapter.getData().get(position);
                Intent mIntent = new Intent(getActivity(), AchievementActivity.class);
                // The "id" extra is added only for another user's entry. Tapping your own row
                // starts AchievementActivity with no id.
                if (!user.getId().equals(danrenRangkingResponse.getUserId())) {
                    mIntent.putExtra("id", danrenRangkingResponse.getUserId());
                }
                startActivity(mIntent);
            }
        });
        // isInit must be set before calling isCanLoadData; otherwise the guard there returns at
        // once and nothing loads when the page is already visible at creation.
        isInit = true;
        isCanLoadData();
    }

    /**
     * The handler and runnable delay the request. Keeping one Runnable instance lets
     * removeCallbacks cancel a pending load when the page is hidden or its view is destroyed.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        //要执行的操作
        @Override
        public void run() {
            initData();
        }
    };

    /**
     * 开始请求数据
     */
    private void initData() {
        // Each call starts again from page 1 and forces the response to rebuild the podium rather
        // than append. Page, size and rank index are all sent as strings, for example position 0
        // sends "1", "10", "1".
        pageNum = 1;
        isClean = true;
        if (type == 0) {
            presenter.getSoleRank(user.getToken(), pageNum + "", pageSize + "", (position + 1) + "");
        } else {
            presenter.getMultiRank(user.getToken(), pageNum + "", pageSize + "", (position + 1) + "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();

    }

    /**
     * Posts initData with a 500 ms delay when the page is visible and the user's entry has not yet
     * loaded. In any other state it cancels a pending post, so swiping past a page within half a
     * second sends no request.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint() && !isLoad) {
            handler.postDelayed(runnable, 500);
        } else {
            handler.removeCallbacks(runnable);
        }
    }

    @OnClick({R.id.activity_money_flow_zhou_bang_one, R.id.activity_money_flow_zhou_bang_two, R.id.activity_money_flow_zhou_bang_three, R.id.adapter_money_flow_zhou_bang_item_icon})
    public void onViewClicked(View view) {
        // dataList is checked after the double-click guard, so taps on the podium before the first
        // response do nothing.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        // 数据尚未加载时忽略点击
        if (dataList == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_money_flow_zhou_bang_one:
                // Each podium slot checks the list size before indexing. With only two entries, a
                // tap on slot three passes the size check as false and starts nothing.
                if (dataList.size() > 0) {
                    Intent mIntent = new Intent(getActivity(), AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(0).getUserId())) {
                        mIntent.putExtra("id", dataList.get(0).getUserId());
                    }
                    startActivity(mIntent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_two:
                if (dataList.size() > 1) {
                    Intent mIntent = new Intent(getActivity(), AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(1).getUserId())) {
                        mIntent.putExtra("id", dataList.get(1).getUserId());
                    }
                    startActivity(mIntent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_three:
                if (dataList.size() > 2) {
                    Intent mIntent = new Intent(getActivity(), AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(2).getUserId())) {
                        mIntent.putExtra("id", dataList.get(2).getUserId());
                    }
                    startActivity(mIntent);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing both flags makes a recreated view load again on its next visible call. Removing
        // the callback stops a pending initData from running against views that are gone.
        super.onDestroyView();
        isInit = false;
        isLoad = false;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void getSoleRank(BaseResponse<List<DanrenRangkingResponse>> baseResponse) {
        // Only status 200 is handled as data; any other status shows the response message as a
        // toast and leaves the current content as it is.
        if (baseResponse.getStatus() == 200) {
            list = baseResponse.getObj();
            // A null list on success steps pageNum back, so the next page request repeats the same
            // page number.
            if (list == null) {
                pageNum--;
            }
            if (isClean) {
                // dataList keeps the full response, top three included, before list is narrowed
                // below.
                dataList = baseResponse.getObj();
                if (list != null && list.size() > 0) {
                    // The loop runs over the whole list, but only indices 0 to 2 touch any view;
                    // later entries are skipped here and go to the adapter. Podium slots with no
                    // matching entry are not changed by this code.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            // An empty avatar URL skips the Glide load, so the icon keeps whatever
                            // image it already shows.
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            }
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangOneYear.setText(list.get(i).getFastAge() + "岁");
                            activityMoneyFlowZhouBangOenCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangOneRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 1) {
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            }
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoYear.setText(list.get(i).getFastAge() + "岁");
                            activityMoneyFlowZhouBangTwoCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangTwoRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 2) {
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            }
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeYear.setText(list.get(i).getFastAge() + "岁");
                            activityMoneyFlowZhouBangThreeCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangThreeRate.setText("胜率" + list.get(i).getWinRate());
                        }
                    }
                    // Drops the three podium entries from what the adapter shows. For example, a
                    // 10-entry response gives the adapter 7 rows (ranks 4 to 10); a response of 3
                    // or fewer gives an empty list. subList is a view backed by the same list that
                    // dataList holds.
                    if (list.size() > 3) {
                        list = list.subList(3, list.size()); // 排除已列出的前三名
                    } else
                        list = new ArrayList<>();
                }
                // If the response list was null, null is passed straight through here, since the
                // narrowing above only runs for a non-empty list.
                multiRankAdapter.setNewData(list);
                // The user's own entry is requested only after a fresh load, so getMyRanking can
                // search the dataList set just above. The "2" is passed as given.
                presenter.getSoleRankMyInfo(user.getToken(), "2");
            } else {
                // Appends the page as received; unlike a fresh load, the first three entries are
                // not moved to the podium.
                multiRankAdapter.addData(list);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Same handling as getSoleRank, but for type values other than 0. It ends by requesting the
     * multi-ranking entry for the user instead of the sole one.
     */
    @Override
    public void getMultiRank(BaseResponse<List<DanrenRangkingResponse>> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            list = baseResponse.getObj();
            if (list == null) {
                pageNum--;
            }
            if (isClean) {
                // The full list is kept for rank lookup and podium taps, as in the sole ranking.
                dataList = baseResponse.getObj();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            }
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangOneYear.setText(list.get(i).getFastAge() + "岁");
                            activityMoneyFlowZhouBangOenCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangOneRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 1) {
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            }
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoYear.setText(list.get(i).getFastAge() + "岁");
                            activityMoneyFlowZhouBangTwoCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangTwoRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 2) {
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            }
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeYear.setText(list.get(i).getFastAge() + "岁");
                            activityMoneyFlowZhouBangThreeCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangThreeRate.setText("胜率" + list.get(i).getWinRate());
                        }
                    }
                    // Same narrowing to ranks 4 and beyond as in getSoleRank.
                    if (list.size() > 3) {
                        list = list.subList(3, list.size()); // 排除已列出的前三名
                    } else
                        list = new ArrayList<>();
                }
                multiRankAdapter.setNewData(list);
                // Leads to getMultiRankMyInfo, which fills the user's summary row and sets isLoad.
                presenter.getMultiRankMyInfo(user.getToken(), "2");
            } else {
                multiRankAdapter.addData(list);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * 根据列表自己获取排行名次
     */
    public String getMyRanking() {
        // Searches dataList by user id and returns the 1-based index as a string. For example, a
        // match at index 4 gives "5". dataList holds only the first page of pageSize entries, so a
        // user ranked past it, or a dataList that is null, gets the fixed fallback text.
        for (int i = 0; dataList != null && i < dataList.size(); i++) {
            if (user.getId().equals(dataList.get(i).getUserId())) {
                //我是第多少名
                return "" + (i + 1);
            }
        }
        return "榜外";
    }


    @Override
    public void getMultiRankMyInfo(BaseResponse<DanrenRangkingResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // A null object on success leaves the summary row untouched and isLoad false, so the
            // next time the page becomes visible the whole load runs again.
            danrenRangkingResponse = baseResponse.getObj();
            if (danrenRangkingResponse != null) {
                // The avatar and nickname come from the local user object, not the response.
                // Grade, count, rate and age come from the response.
                if (!TextUtils.isEmpty(user.getAvatar())) {
                    Glide.with(this).load(user.getAvatar()).into(adapterMoneyFlowZhouBangItemIcon);
                }
                adapterMoneyFlowZhouBangItemName.setText(user.getNickName());
                adapterMoneyFlowZhouBangItemGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(danrenRangkingResponse.getFinanceGrade()));
                adapterMoneyFlowZhouBangItemCount.setText("财务自由次数 " + danrenRangkingResponse.getLibertyCount());
                adapterMoneyFlowZhouBangItemRate.setText("胜率 " + danrenRangkingResponse.getWinRate());
                // An empty age value shows a dash placeholder instead of a blank before the age
                // suffix.
                if (!TextUtils.isEmpty(danrenRangkingResponse.getFastAge())) {
                    adapterMoneyFlowZhouBangItemYear.setText(danrenRangkingResponse.getFastAge() + "岁");
                } else {
                    adapterMoneyFlowZhouBangItemYear.setText("- 岁");
                }
                adapterMoneyFlowZhouBangItemYearText.setText("最快财务自由");
                // The rank text comes from the list already on screen, not from this response, so
                // it matches the podium and rows shown.
                adapterMoneyFlowZhouBangItemPosition.setText(getMyRanking());
                // Set only here and in getSoleRankMyInfo. Once true, isCanLoadData stops
                // scheduling requests until onDestroyView clears it.
                isLoad = true;
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Mirrors getMultiRankMyInfo for the sole ranking. It fills the same summary views, with the
     * same local avatar and nickname and the same dash placeholder for a missing age.
     */
    @Override
    public void getSoleRankMyInfo(BaseResponse<DanrenRangkingResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            danrenRangkingResponse = baseResponse.getObj();
            if (danrenRangkingResponse != null) {
                if (!TextUtils.isEmpty(user.getAvatar())) {
                    Glide.with(this).load(user.getAvatar()).into(adapterMoneyFlowZhouBangItemIcon);
                }
                adapterMoneyFlowZhouBangItemName.setText(user.getNickName());
                adapterMoneyFlowZhouBangItemGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(danrenRangkingResponse.getFinanceGrade()));
                adapterMoneyFlowZhouBangItemCount.setText("财务自由次数 " + danrenRangkingResponse.getLibertyCount());
                adapterMoneyFlowZhouBangItemRate.setText("胜率 " + danrenRangkingResponse.getWinRate());
                if (!TextUtils.isEmpty(danrenRangkingResponse.getFastAge())) {
                    adapterMoneyFlowZhouBangItemYear.setText(danrenRangkingResponse.getFastAge() + "岁");
                } else {
                    adapterMoneyFlowZhouBangItemYear.setText("- 岁");
                }
                adapterMoneyFlowZhouBangItemYearText.setText("最快财务自由");
                adapterMoneyFlowZhouBangItemPosition.setText(getMyRanking());
                // Marks the page as loaded only after both the ranking and the user's entry have
                // arrived. A failed status here leaves isLoad false, so the load runs again the
                // next time the page becomes visible.
                isLoad = true;
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }
}
