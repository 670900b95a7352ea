/*
 * Shows the first page of a money-flow leaderboard. The top three entries fill fixed header slots,
 * the rest go into a RecyclerView, and a footer row shows the current user's own stats and rank.
 * Loading is lazy: initView and setUserVisibleHint both call isCanLoadData, which posts a delayed
 * initData only once the views are bound, the page is visible and nothing has loaded yet. initData
 * picks the single-player or multi-player presenter call from type. The matching callback fills
 * the header and list, then requests the user's own entry, and that callback sets isLoad so later
 * visibility changes do not reload. Tapping a header slot or a list row opens AchievementActivity
 * for that entry.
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
import com.alnetix.practice.ui.adapter.moneyFlow.SoleRankAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MoneyFlowRanking2Fragment extends BaseFragment<SoleRankingPresenter> implements SoleRankingView {


    /**
     * Argument keys used by newInstance and read back in initView: the first carries the tab
     * position, the second the ranking type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @BindView(R.id.fragment_money_flow_ranking_remark)
    TextView fragmentMoneyFlowRankingRemark;
    @BindView(R.id.activity_money_flow_zhou_bang_wrap)
    RecyclerView activityMoneyFlowZhouBangWrap;
    @BindView(R.id.activity_money_flow_zhou_bang_one_icon)
    AvatarImageView activityMoneyFlowZhouBangOneIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_one_name)
    TextView activityMoneyFlowZhouBangOneName;
    @BindView(R.id.activity_money_flow_zhou_bang_one_grade)
    ImageView activityMoneyFlowZhouBangOneGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_one_year)
    TextView activityMoneyFlowZhouBangOneYear;
    @BindView(R.id.activity_money_flow_zhou_bang_oen_count)
    TextView activityMoneyFlowZhouBangOenCount;
    @BindView(R.id.activity_money_flow_zhou_bang_one_rate)
    TextView activityMoneyFlowZhouBangOneRate;
    @BindView(R.id.activity_money_flow_zhou_bang_one_have)
    LinearLayout activityMoneyFlowZhouBangOneHave;
    @BindView(R.id.activity_money_flow_zhou_bang_one_no)
    LinearLayout activityMoneyFlowZhouBangOneNo;
    @BindView(R.id.activity_money_flow_zhou_bang_two_icon)
    AvatarImageView activityMoneyFlowZhouBangTwoIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_two_name)
    TextView activityMoneyFlowZhouBangTwoName;
    @BindView(R.id.activity_money_flow_zhou_bang_two_grade)
    ImageView activityMoneyFlowZhouBangTwoGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_two_year)
    TextView activityMoneyFlowZhouBangTwoYear;
    @BindView(R.id.activity_money_flow_zhou_bang_two_count)
    TextView activityMoneyFlowZhouBangTwoCount;
    @BindView(R.id.activity_money_flow_zhou_bang_two_rate)
    TextView activityMoneyFlowZhouBangTwoRate;
    @BindView(R.id.activity_money_flow_zhou_bang_two_have)
    LinearLayout activityMoneyFlowZhouBangTwoHave;
    @BindView(R.id.activity_money_flow_zhou_bang_two_no)
    LinearLayout activityMoneyFlowZhouBangTwoNo;
    @BindView(R.id.activity_money_flow_zhou_bang_three_icon)
    AvatarImageView activityMoneyFlowZhouBangThreeIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_three_name)
    TextView activityMoneyFlowZhouBangThreeName;
    @BindView(R.id.activity_money_flow_zhou_bang_three_grade)
    ImageView activityMoneyFlowZhouBangThreeGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_three_year)
    TextView activityMoneyFlowZhouBangThreeYear;
    @BindView(R.id.activity_money_flow_zhou_bang_three_count)
    TextView activityMoneyFlowZhouBangThreeCount;
    @BindView(R.id.activity_money_flow_zhou_bang_three_rate)
    TextView activityMoneyFlowZhouBangThreeRate;
    @BindView(R.id.activity_money_flow_zhou_bang_three_have)
    LinearLayout activityMoneyFlowZhouBangThreeHave;
    @BindView(R.id.activity_money_flow_zhou_bang_three_no)
    LinearLayout activityMoneyFlowZhouBangThreeNo;
    @BindView(R.id.activity_money_flow_zhou_bang_one)
    RelativeLayout activityMoneyFlowZhouBangOne;
    @BindView(R.id.activity_money_flow_zhou_bang_two)
    LinearLayout activityMoneyFlowZhouBangTwo;
    @BindView(R.id.activity_money_flow_zhou_bang_three)
    LinearLayout activityMoneyFlowZhouBangThree;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_icon)
    AvatarImageView adapterMoneyFlowZhouBangItemIcon;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_name)
    TextView adapterMoneyFlowZhouBangItemName;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_grade)
    ImageView adapterMoneyFlowZhouBangItemGrade;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_year)
    TextView adapterMoneyFlowZhouBangItemYear;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_year_text)
    TextView adapterMoneyFlowZhouBangItemYearText;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_count)
    TextView adapterMoneyFlowZhouBangItemCount;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_rate)
    TextView adapterMoneyFlowZhouBangItemRate;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_position)
    TextView adapterMoneyFlowZhouBangItemPosition;
    @BindView(R.id.money_flow_ranking_oneself_img)
    ImageView moneyFlowRankingOneselfImg;
    @BindView(R.id.iv_money_flow_ranking_head)
    ImageView ivMoneyFlowRankingHead;

    /**
     * Tab index from the arguments. It is sent to the rank request as position + 1, and it picks
     * "1" (position 0) or "2" (any other value) for the own-entry request.
     */
    private int position;

    /**
     * Page sent with each rank request. initData resets it to 1, and a response with a null list
     * steps it back by one, so 1 becomes 0.
     */
    private int pageNum = 1;
    /**
     * Tells the rank callbacks to replace the header and list (true) or append to the list
     * (false). initData always sets it to true before requesting.
     */
    private boolean isClean = true;
    private SoleRankAdapter soleRankAdapter;
    private int pageSize = 10;
    /**
     * Latest response list. After a fresh load it is cut down to the entries after the top three,
     * and that is what the adapter receives.
     */
    private List<DanrenRangkingResponse> list;
    /**
     * Untrimmed first-page response, top three included. Header clicks and getMyRanking index into
     * it, so its position 0 is rank 1.
     */
    private List<DanrenRangkingResponse> dataList;
    /**
     * The current user's own ranking entry from the last successful own-entry response.
     */
    private DanrenRangkingResponse danrenRangkingResponse;
    /**
     * Any value other than 0 takes the multi-player path in initData.
     */
    private int type;// 0：单人   1：多人

    /**
     * Builds the fragment with position and type stored in its arguments. They are only read in
     * initView, so setting fields directly instead would be ignored.
     */
    public static MoneyFlowRanking2Fragment newInstance(int position, int type) {
        MoneyFlowRanking2Fragment fragment = new MoneyFlowRanking2Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, position);
        args.putInt(ARG_PARAM2, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_flow_ranking2;
    }

    /**
     * The presenter reports back through this fragment's SoleRankingView methods (getSoleRank,
     * getMultiRank and the two MyInfo callbacks).
     */
    @Override
    protected SoleRankingPresenter createPresenter() {
        return new SoleRankingPresenter(this);
    }

    /**
     * Reads the arguments, wires the list and its click handling, then marks the view as ready and
     * tries the lazy load. If no arguments were set, position and type stay 0.
     */
    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM1, 0);
            type = getArguments().getInt(ARG_PARAM2, 0);
        }
        // The remark text is fixed and does not depend on type or position.
        fragmentMoneyFlowRankingRemark.setText("晋级和成就记录取自多人数据");
        // This layout manager refuses vertical scrolling, so the RecyclerView never scrolls its
        // rows by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        activityMoneyFlowZhouBangWrap.setLayoutManager(layoutManager);
        activityMoneyFlowZhouBangWrap.addItemDecoration(new SpaceItemDecoration(1,
                0, false, false));
        // The adapter starts with no data. The rank callbacks fill it with setNewData or extend it
        // with addData.
        soleRankAdapter = new SoleRankAdapter(null);
        activityMoneyFlowZhouBangWrap.setAdapter(soleRankAdapter);
        activityMoneyFlowZhouBangWrap.scrollToPosition(0);
        // Opens the achievements screen for a tapped list row, ignoring repeated taps that the
        // double-click utility reports.
        soleRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // This position is the adapter index, which shadows the field of the same name. On
                // a fresh load, adapter index 0 is dataList index 3, because the top three were
                // cut off.
                DanrenRangkingResponse danrenRangkingResponse = (DanrenRangkingResponse) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), AchievementActivity.class);
                // For the user's own entry no "id" extra is added. Any other entry passes its
                // userId to AchievementActivity.
                if (!user.getId().equals(danrenRangkingResponse.getUserId())) {
                    intent.putExtra("id", danrenRangkingResponse.getUserId());
                }
                startActivity(intent);

            }
        });
        // isInit must be true before isCanLoadData runs, otherwise that check returns at once and
        // the first visible page would never load.
        isInit = true;
        isCanLoadData();

    }

    /**
     * Starts a fresh first-page load. pageNum and isClean are reset so the callback replaces what
     * is shown instead of appending.
     */
    private void initData() {
        pageNum = 1;
        isClean = true;
        if (type == 0) {
            // All values go out as strings. For example, position 0 sends page "1", size "10" and
            // the position value "1".
            presenter.getSoleRank(user.getToken(), pageNum + "", pageSize + "", position + 1 + "");
        } else {
            presenter.getMultiRank(user.getToken(), pageNum + "", pageSize + "", position + 1 + "");
        }
    }

    /**
     * isInit is true only while the bound views exist. isLoad becomes true once the user's own
     * entry has been shown, and it blocks any later reload.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * May run before initView, when isInit is still false. In that case nothing is scheduled, and
     * initView later makes the same check itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * Schedules a load only when the view is ready, the page is visible to the user and no load
     * has completed. In every other ready case it cancels a pending load, so hiding the page
     * within the delay stops the request.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint() && !isLoad) {
            // Loads 500 ms after becoming visible. Swiping past the page before then cancels it in
            // the else branch.
            handler.postDelayed(runnable, 500);
        } else {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initData();
        }
    };

    /**
     * Clears both flags so a recreated view loads again, and drops any pending load so initData
     * does not fire after the bound views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        isInit = false;
        isLoad = false;

        handler.removeCallbacks(runnable);
    }

    /**
     * Opens the achievements screen for the header slot tapped. Each slot reads the dataList entry
     * that the rank callbacks drew into it, and does nothing if the list is too short.
     */
    @OnClick({R.id.activity_money_flow_zhou_bang_one, R.id.activity_money_flow_zhou_bang_three, R.id.activity_money_flow_zhou_bang_two})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        // nothing to open before the ranking has loaded
        if (dataList == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_money_flow_zhou_bang_one:
                if (dataList.size() > 0) {
                    Intent intent = new Intent(getActivity(), AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(0).getUserId())) {
                        intent.putExtra("id", dataList.get(0).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_two:
                // The "two" slot shows dataList index 2, as filled in the rank callbacks, so it
                // needs at least three entries.
                if (dataList.size() > 2) {
                    Intent intent = new Intent(getActivity(), AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(2).getUserId())) {
                        intent.putExtra("id", dataList.get(2).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_three:
                // The "three" slot shows dataList index 1, so it needs at least two entries.
                if (dataList.size() > 1) {
                    Intent intent = new Intent(getActivity(), AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(1).getUserId())) {
                        intent.putExtra("id", dataList.get(1).getUserId());
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Single-player rank result. A 200 status with a fresh load fills the three header slots and
     * the list, then requests the user's own entry. A 200 status otherwise appends to the list,
     * and any other status shows the server message in a toast.
     */
    @Override
    public void getSoleRank(BaseResponse<List<DanrenRangkingResponse>> response) {
        if (response.getStatus() == 200) {
            list = response.getObj();
            // A null body counts as no page, so pageNum goes back one step.
            if (list == null) {
                --pageNum;
            }
            if (isClean) {
                // Keeps the full list before trimming, so rank lookups and header clicks see the
                // top three too.
                dataList = response.getObj();
                if (list != null && list.size() > 0) {
                    // The loop visits every entry, but only indices 0 to 2 reach a header slot;
                    // the others fall through the if chain.
                    for (int i = 0; i < list.size(); i++) {
                        // Index 0 fills the "one" slot: its filled layout is shown and its empty
                        // layout is hidden. The avatar loads only for a non-empty URL, otherwise
                        // the view keeps its previous image.
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            }
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangOneYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangOenCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangOneRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 1) {
                            // Index 1 goes into the "three" views, matching the click mapping in
                            // onViewClicked.
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            }
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangThreeCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangThreeRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 2) {
                            // Index 2 goes into the "two" views.
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            }
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangTwoCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangTwoRate.setText("胜率" + list.get(i).getWinRate());
                        }
                    }
                    // Drops the top three so the list holds only rank 4 onward. With 10 entries
                    // the adapter gets 7; with 3 or fewer it gets an empty list.
                    if (list.size() > 3) {
                        list = list.subList(3, list.size());
                    } else {
                        list = new ArrayList<>();
                    }
                }

                // Replaces the adapter data. When the body was null, the trimming above is skipped
                // and null is passed.
                soleRankAdapter.setNewData(list);
                // The own-entry request uses "1" for the first tab and "2" for every other
                // position. It is sent only after a fresh load, so getMyRanking has dataList to
                // search.
                if (position == 0) {
                    presenter.getSoleRankMyInfo(user.getToken(), "1");
                } else {
                    presenter.getSoleRankMyInfo(user.getToken(), "2");
                }

            } else {
                // Appends the untrimmed response body to the list without touching the header
                // slots.
                soleRankAdapter.addData(response.getObj());
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }

    }

    /**
     * Same flow as getSoleRank, but for the multi-player ranking. It finishes by requesting the
     * user's own multi-player entry.
     */
    @Override
    public void getMultiRank(BaseResponse<List<DanrenRangkingResponse>> response) {
        if (response.getStatus() == 200) {
            list = response.getObj();
            if (list == null) {
                --pageNum;
            }
            if (isClean) {
                dataList = response.getObj();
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
                            activityMoneyFlowZhouBangOneYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangOenCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangOneRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 1) {
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            }
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangThreeCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangThreeRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 2) {
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            }
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangTwoCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangTwoRate.setText("胜率" + list.get(i).getWinRate());
                        }
                    }
                    // Same trimming: only entries after the top three reach the adapter.
                    if (list.size() > 3) {
                        list = list.subList(3, list.size());
                    } else {
                        list = new ArrayList<>();
                    }
                }

                // Replaces the list data. The value is null when the response body was null.
                soleRankAdapter.setNewData(list);
                // Asks for the user's own multi-player entry with "1" for position 0 and "2"
                // otherwise.
                if (position == 0) {
                    presenter.getMultiRankMyInfo(user.getToken(), "1");
                } else {
                    presenter.getMultiRankMyInfo(user.getToken(), "2");
                }
            } else {
                soleRankAdapter.addData(response.getObj());
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Returns the current user's 1-based rank by matching the user id against dataList. For
     * example, a match at index 4 gives "5". Only the loaded first page is searched.
     */
    public String getMyRanking() {
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (user.getId().equals(dataList.get(i).getUserId())) {
                    return i + 1 + "";
                }
            }
        }
        // Returned when dataList is null or holds no entry with the user's id.
        return "榜外";
    }

    /**
     * Fills the footer row. The name and avatar come from the locally held user, while grade,
     * counts, win rate, wealth and rank come from the response and dataList.
     */
    @Override
    public void getMultiRankMyInfo(BaseResponse<DanrenRangkingResponse> response) {
        if (response.getStatus() == 200) {
            danrenRangkingResponse = response.getObj();
            if (danrenRangkingResponse != null) {
                if (!TextUtils.isEmpty(user.getAvatar())) {
                    Glide.with(this).load(user.getAvatar()).into(adapterMoneyFlowZhouBangItemIcon);
                }
                adapterMoneyFlowZhouBangItemName.setText(user.getNickName());
                adapterMoneyFlowZhouBangItemGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(danrenRangkingResponse.getFinanceGrade()));
                adapterMoneyFlowZhouBangItemCount.setText("财务自由次数 " + danrenRangkingResponse.getLibertyCount());
                adapterMoneyFlowZhouBangItemRate.setText("胜率 " + danrenRangkingResponse.getWinRate());
                adapterMoneyFlowZhouBangItemYear.setText(danrenRangkingResponse.getAmassNetAsset());
                adapterMoneyFlowZhouBangItemYearText.setText("财富");
                adapterMoneyFlowZhouBangItemPosition.setText(getMyRanking());
                // Marks the page as loaded only when an entry came back. A null entry or an error
                // leaves isLoad false, so the next time the page becomes visible everything is
                // requested again.
                isLoad = true;
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Single-player version of the footer fill, with the same sources and the same rule for
     * setting isLoad.
     */
    @Override
    public void getSoleRankMyInfo(BaseResponse<DanrenRangkingResponse> response) {
        if (response.getStatus() == 200) {
            danrenRangkingResponse = response.getObj();
            if (danrenRangkingResponse != null) {
                if (!TextUtils.isEmpty(user.getAvatar())) {
                    Glide.with(this).load(user.getAvatar()).into(adapterMoneyFlowZhouBangItemIcon);
                }
                adapterMoneyFlowZhouBangItemName.setText(user.getNickName());
                adapterMoneyFlowZhouBangItemGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(danrenRangkingResponse.getFinanceGrade()));
                adapterMoneyFlowZhouBangItemCount.setText("财务自由次数 " + danrenRangkingResponse.getLibertyCount());
                adapterMoneyFlowZhouBangItemRate.setText("胜率 " + danrenRangkingResponse.getWinRate());
                adapterMoneyFlowZhouBangItemYear.setText(danrenRangkingResponse.getAmassNetAsset());
                adapterMoneyFlowZhouBangItemYearText.setText("财富");
                adapterMoneyFlowZhouBangItemPosition.setText(getMyRanking());
                // After this, isCanLoadData no longer schedules loads until onDestroyView clears
                // the flag.
                isLoad = true;
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }
}
